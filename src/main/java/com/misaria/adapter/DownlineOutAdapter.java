/*
 * Shows downline outstanding entries (role, user, parent, and the given, outstanding and received
 * amounts) in a sticky-header list, and opens a details screen when an entry's link is tapped.
 * Rows come from OUT_LIST through a view-holder pattern in getView(). The adapter itself handles
 * taps on each row's details link, using the row position stored in that link's tag. Headers are
 * plain inflated layouts, grouped in blocks of 100 rows.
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
import com.misaria.activity.DownlineOutDetailsActivity;
import com.misaria.appsession.SessionManager;
import com.misaria.model.Data;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Extends a String ArrayAdapter but takes its count and row data from OUT_LIST instead of from the
 * adapter's own items.
 */
public class DownlineOutAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener {
    public static final String TAG = DownlineOutAdapter.class.getSimpleName();
    public final Context CONTEXT;
    public List<Data> OUT_LIST;
    public ProgressDialog pDialog;
    public LayoutInflater LAYOUT_INFLATER;
    public SessionManager session;
    /**
     * The date range forwarded to the details screen with every tap.
     */
    public String DATE_ONE = "", DATE_TWO = "";
    public List<Data> arraylist;
    public List<Data> loadlist;

    public DownlineOutAdapter(final Context CONTEXT, List<Data> OUT_LIST, String date1, String date2) {
        this.CONTEXT = CONTEXT;
        this.OUT_LIST = OUT_LIST;
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        DATE_ONE = date1;
        DATE_TWO = date2;
        session = new SessionManager(CONTEXT);
        LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        arraylist = new ArrayList<>();
        arraylist.addAll(OUT_LIST);
        loadlist = new ArrayList<>();
        loadlist.addAll(OUT_LIST);
    }

    @Override
    public int getCount() {
        return OUT_LIST.size();
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Child views are looked up only when a new row view is inflated. A recycled view reuses
        // the holder stored in its tag, so findViewById runs once per view.
        if (view == null) {
            view = LAYOUT_INFLATER.inflate(R.layout.list_downline_outstand, parent, false);
            holder = new ViewHolder();
            holder.card_books = (CardView) view.findViewById(R.id.card_books);
            holder.role = (TextView) view.findViewById(R.id.role);
            holder.user = (TextView) view.findViewById(R.id.user);
            holder.parent = (TextView) view.findViewById(R.id.parent);
            holder.amtgiven = (TextView) view.findViewById(R.id.amtgiven);
            holder.amtoutstanding = (TextView) view.findViewById(R.id.amtoutstanding);
            holder.amtreceived = (TextView) view.findViewById(R.id.amtreceived);
            holder.view_details = (TextView) view.findViewById(R.id.view_details);
            // The listener is set once per created view, and the position tag is refreshed on
            // every bind below. This keeps a recycled link pointing at the row it currently shows.
            holder.view_details.setOnClickListener(this);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        try {
            if (OUT_LIST.size() > 0 && OUT_LIST != null) {
                holder.role.setText(OUT_LIST.get(position).getRolename());
                holder.user.setText(OUT_LIST.get(position).getUser());
                holder.parent.setText(OUT_LIST.get(position).getParent());
                holder.amtgiven.setText(OUT_LIST.get(position).getAmtgiven());
                holder.amtoutstanding.setText(OUT_LIST.get(position).getAmtoutstanding());
                holder.amtreceived.setText(OUT_LIST.get(position).getAmtreceived());
                holder.view_details.setTag(position);
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return view;
    }

    /**
     * The private constructor means only the enclosing adapter creates holders.
     */
    public static class ViewHolder {
        public TextView role, user, parent, amtgiven, amtoutstanding, amtreceived, view_details;
        public CardView card_books;

        private ViewHolder() {
        }
    }


    /**
     * The header holder has no views to bind, so every header shows list_header as inflated, and
     * position does not change its content.
     */
    @Override
    public View getHeaderView(final int position, View convertView, final ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {

            holder = new HeaderViewHolder();
            View convertView1 = LayoutInflater.from(CONTEXT).inflate(R.layout.list_header, parent, false);

            convertView1.setTag(holder);
            convertView = convertView1;

        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        return convertView;
    }

    @Override
    public long getHeaderId(final int position) {
        // Integer division groups rows into blocks of 100: positions 0 to 99 share header 0, and
        // positions 100 to 199 share header 1.
        return position / 100;
    }

    @Override
    public void onClick(View v) {
        try {
            // Reads the position stored in getView(). The details screen receives it under the key
            // "P", along with the two dates under the session's date keys.
            int pos = (int) v.getTag();
            switch (v.getId()) {
                case R.id.view_details:
                    // CONTEXT is cast to Activity to start the screen and set its transition. The
                    // adapter therefore needs an Activity context; any other context throws
                    // ClassCastException, which the catch below records.
                    Intent intent = new Intent(CONTEXT, DownlineOutDetailsActivity.class);
                    intent.putExtra("P", pos);
                    intent.putExtra(session.PARAM_DATE_ONE(), DATE_ONE);
                    intent.putExtra(session.PARAM_DATE_TWO(), DATE_TWO);
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public static class HeaderViewHolder {

        private HeaderViewHolder() {
        }
    }
}
