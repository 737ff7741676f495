/*
 * Lists outstanding balances per user (role, user, parent, and the given, outstanding and received
 * amounts) in a sticky-header list, and opens a detail screen for a tapped row. getView binds each
 * row through a cached ViewHolder and stamps the row's position on its View Details label. onClick
 * reads that position back and starts FosOutDetailsActivity with it and the two dates given to the
 * constructor. Headers carry no data and change every hundred rows.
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
import com.misaria.activity.FosOutDetailsActivity;
import com.misaria.appsession.SessionManager;
import com.misaria.model.Data;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class FosOutAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener {

    public static final String TAG = FosOutAdapter.class.getSimpleName();
    public final Context CONTEXT;
    public List<Data> OUT_LIST;
    public ProgressDialog pDialog;
    public SessionManager session;
    public LayoutInflater LAYOUT_INFLATER;
    /**
     * These defaults are overwritten by the constructor, and the dates are passed unchanged to the
     * detail screen on each click.
     */
    public String DATE_ONE = "", DATE_TWO = "";

    public FosOutAdapter(Context context, List<Data> OUT_LIST, String _date_one, String _date_two) {
        this.CONTEXT = context;
        this.OUT_LIST = OUT_LIST;
        //shared session
        session = new SessionManager(context);
        //dialog
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        this.DATE_ONE = _date_one;
        this.DATE_TWO = _date_two;


        LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // arraylist and loadlist get their own copies of the entries. OUT_LIST itself stays the
        // caller's list and is the only one that getCount and getView read.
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
    public View getView(final int i, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LAYOUT_INFLATER.inflate(R.layout.list_outstand, parent, false);
            holder = new ViewHolder();

            holder.card_books = (CardView) view.findViewById(R.id.card_books);
            holder.role = (TextView) view.findViewById(R.id.role);
            holder.user = (TextView) view.findViewById(R.id.user);
            holder.parent = (TextView) view.findViewById(R.id.parent);
            holder.amtgiven = (TextView) view.findViewById(R.id.amtgiven);
            holder.amtoutstanding = (TextView) view.findViewById(R.id.amtoutstanding);
            holder.amtreceived = (TextView) view.findViewById(R.id.amtreceived);

            holder.view_details = (TextView) view.findViewById(R.id.view_details);
            // The adapter is registered as the click listener once, when the row is inflated.
            // Recycled rows keep it, and only the position tag set below changes on each bind.
            holder.view_details.setOnClickListener(this);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        try {
            if (OUT_LIST.size() > 0 && OUT_LIST != null) {

                holder.role.setText(OUT_LIST.get(i).getRolename());

                holder.user.setText(OUT_LIST.get(i).getUser());
                holder.parent.setText(OUT_LIST.get(i).getParent());

                holder.amtgiven.setText(OUT_LIST.get(i).getAmtgiven());
                holder.amtoutstanding.setText(OUT_LIST.get(i).getAmtoutstanding());
                holder.amtreceived.setText(OUT_LIST.get(i).getAmtreceived());
                // onClick tells rows apart by this tag, so it must be refreshed on every bind of a
                // recycled row. Otherwise a tap would open the entry the row showed before.
                holder.view_details.setTag(i);
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return view;
    }

    @Override
    public View getHeaderView(int i, View view, ViewGroup viewGroup) {
        HeaderViewHolder holder;

        if (view == null) {
            holder = new HeaderViewHolder();
            view = LayoutInflater.from(CONTEXT).inflate(R.layout.list_header, viewGroup, false);
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }

        return view;
    }


    @Override
    public long getHeaderId(int i) {

        // Integer division starts a new header group every hundred rows. For example, position 150
        // has id 1 and shares its header with positions 100 to 199.
        return i / 100;
    }

    @Override
    public void onClick(View v) {

        try {
            // The tag is the row position set in getView. The detail screen receives it under the
            // key "P", along with both dates under keys supplied by SessionManager.
            int pos = (int) v.getTag();

            if (v.getId() == R.id.view_details) {
                Intent intent = new Intent(CONTEXT, FosOutDetailsActivity.class);
                intent.putExtra("P", pos);
                intent.putExtra(session.PARAM_DATE_ONE(), DATE_ONE);
                intent.putExtra(session.PARAM_DATE_TWO(), DATE_TWO);
                ((Activity) CONTEXT).startActivity(intent);
                ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Maps a stored role code to its display name by exact, case-sensitive match; for example,
     * "MDealer" gives "Master Distributor". Any other code gives an empty string. A null code
     * throws inside the try, is recorded, and also yields an empty string.
     */
    public final String getRole(String _role) {
        try {
            if (_role.equals("SDealer")) {
                return "Super Distributor";
            } else if (_role.equals("MDealer")) {
                return "Master Distributor";
            } else if (_role.equals("Dealer")) {
                return "Distributor";
            } else if (_role.equals("Vendor")) {
                return "Retailer";
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return "";
    }

    public static class HeaderViewHolder {
        private HeaderViewHolder() {
        }
    }


    /**
     * Caches one row's child views. The private constructor limits creation to code inside this
     * adapter.
     */
    public static class ViewHolder {
        public TextView role, user, parent, amtgiven, amtoutstanding, amtreceived;
        public TextView view_details;
        public CardView card_books;

        private ViewHolder() {
        }
    }
    public List<Data> arraylist;
    public List<Data> loadlist;

    @Override
    public boolean hasStableIds() {
        return true;
    }

}
