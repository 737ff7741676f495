/*
 * List adapter that shows outstanding-balance rows under sticky headers and opens a details screen
 * for a chosen row. getView binds the role, user, parent and three amount fields of each Data item
 * in OUT_LIST, and tags the row's view-details view with its position. onClick reads that tag and
 * starts OutDetailsActivity with the position and the two date strings given at construction.
 */
package com.misaria.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.misaria.R;
import com.misaria.activity.OutDetailsActivity;
import com.misaria.appsession.SessionManager;
import com.misaria.model.Data;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The adapter is itself the click listener for every row's view-details view.
 */
public class OutAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener {
	public static final String TAG = OutAdapter.class.getSimpleName();

	public final Context CONTEXT;
	public LayoutInflater LAYOUT_INFLATER;
	public List<Data> OUT_LIST;
	public SessionManager session;
	public ProgressDialog pDialog;
	public String DATE_ONE = "";
	public String DATE_TWO = "";
	public List<Data> arraylist;
	public List<Data> loadlist;

	public OutAdapter(final Context context, List<Data> outlist, String _one, String _two) {
		CONTEXT = context;
		OUT_LIST = outlist;
		session = new SessionManager(CONTEXT);
		pDialog = new ProgressDialog(CONTEXT);
		pDialog.setCancelable(false);
		DATE_ONE = _one;
		DATE_TWO = _two;
		LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// arraylist and loadlist are new lists holding the items OUT_LIST had at construction.
		arraylist = new ArrayList<>();
		arraylist.addAll(OUT_LIST);

		loadlist = new ArrayList<>();
		loadlist.addAll(OUT_LIST);
	}

	@Override
	public int getCount() {
		return OUT_LIST.size();
	}

	public static class ViewHolder {
		public CardView card_books;
		public TextView role, parent, user, amtgiven, amtoutstanding, amtreceived, view_details;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LAYOUT_INFLATER.inflate(R.layout.list_outstand, parent, false);
			holder = new ViewHolder();

			holder.card_books = (CardView) convertView.findViewById(R.id.card_books);
			holder.role = (TextView) convertView.findViewById(R.id.role);
			holder.user = (TextView) convertView.findViewById(R.id.user);
			holder.parent = (TextView) convertView.findViewById(R.id.parent);
			holder.amtgiven = (TextView) convertView.findViewById(R.id.amtgiven);
			holder.amtoutstanding = (TextView) convertView.findViewById(R.id.amtoutstanding);
			holder.amtreceived = (TextView) convertView.findViewById(R.id.amtreceived);

			holder.view_details = (TextView) convertView.findViewById(R.id.view_details);
			// Set once, when the row is inflated; recycled rows keep this listener and only get a
			// new position tag on each bind.
			holder.view_details.setOnClickListener(this);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		try {
			if (OUT_LIST.size() > 0) {
				// The role label follows the logged-in user's session role, so for these four
				// roles every row shows the same label. Only other roles fall back to each row's
				// own role name.
				if (session.getUSER_ROLE().equals("Vendor")) {
					holder.role.setText(CONTEXT.getResources().getString(R.string.USER_TYPE_R));
				} else if (session.getUSER_ROLE().equals("Dealer")) {
					holder.role.setText(CONTEXT.getResources().getString(R.string.USER_TYPE_D));
				} else if (session.getUSER_ROLE().equals("MDealer")) {
					holder.role.setText(CONTEXT.getResources().getString(R.string.USER_TYPE_MD));
				} else if (session.getUSER_ROLE().equals("SDealer")) {
					holder.role.setText(CONTEXT.getResources().getString(R.string.USER_TYPE_SD));
				} else {
					holder.role.setText(OUT_LIST.get(position).getRolename());
				}
				holder.user.setText(OUT_LIST.get(position).getUser());
				holder.parent.setText(OUT_LIST.get(position).getParent());
				holder.amtgiven.setText(OUT_LIST.get(position).getAmtgiven());
				holder.amtoutstanding.setText(OUT_LIST.get(position).getAmtoutstanding());
				holder.amtreceived.setText(OUT_LIST.get(position).getAmtreceived());
				// onClick relies on this tag being the Integer position; rebinding a recycled row
				// overwrites it.
				holder.view_details.setTag(position);
			}
		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		return convertView;

	}

	/**
	 * Empty, because the header has nothing to bind; each header is the plain list_header layout.
	 */
	public static class HeaderViewHolder {
	}

	@Override
	public View getHeaderView(final int position, final View convertView, final ViewGroup parent) {
		HeaderViewHolder holder;
		View view = convertView;
		if (view == null) {
			holder = new HeaderViewHolder();
			view = LayoutInflater.from(CONTEXT).inflate(R.layout.list_header, parent, false);

			view.setTag(holder);

		} else {
			holder = (HeaderViewHolder) view.getTag();
		}

		return view;
	}

	@Override
	public long getHeaderId(int position) {
		// Integer division groups rows in blocks of 100: positions 0 to 99 share header id 0 and
		// 100 to 199 share id 1, so a new header starts every 100 rows.
		return position / 100;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public void onClick(View v) {
		try {
			// Unboxes the position stored in getView; the same value is sent as the extra "P".
			int i = (int) v.getTag();
			if (v.getId() == R.id.view_details) {
				// CONTEXT is cast to Activity to start the screen and set the slide transition, so
				// the adapter needs an Activity as its context. Any other context makes the cast
				// fail into the catch below.
				Intent inReport = new Intent(CONTEXT, OutDetailsActivity.class);
				inReport.putExtra("P", i);
				inReport.putExtra(session.PARAM_DATE_ONE(), DATE_ONE);
				inReport.putExtra(session.PARAM_DATE_TWO(), DATE_TWO);
				((Activity) CONTEXT).startActivity(inReport);
				((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
			}
		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}
}
