/*
 * Shows a list of winners, one WinnerBean per row, inside a sticky-header list. getView binds the
 * scheme name, user, awarded amount, description and a reformatted timestamp from WIN_LIST.
 * getHeaderId groups rows 100 to a header. Unlike the wallet list, nothing here pages or searches.
 */
package com.misaria.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.misaria.R;
import com.misaria.model.WinnerBean;
import com.misaria.utilities.DateTimeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class WinnerAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter{

    public static final String TAG = WinnerAdapter.class.getSimpleName();
    public final Context CONTEXT;
    /**
     * The rows shown. This is the caller's list itself, so changes the caller makes to it are what
     * getCount and getView report.
     */
    public List<WinnerBean> WIN_LIST;
    public List<WinnerBean> arraylist;
    public List<WinnerBean> loadlist;
    public ProgressDialog pDialog;
    public LayoutInflater LAYOUT_INFLATER;


    public WinnerAdapter(final Context context, List<WinnerBean> winners) {
        this.CONTEXT = context;
        this.WIN_LIST = winners;

        pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(WIN_LIST);
        this.loadlist = new ArrayList<>();
        this.loadlist.addAll(WIN_LIST);
    }

    @Override
    public int getCount() {
        return WIN_LIST.size();
    }

    @Override
    public View getView(final int mi, View vi, final ViewGroup parent) {
        final ViewHolder holder;
        if (vi == null) {
            vi = LAYOUT_INFLATER.inflate(R.layout.list_winner, parent, false);

            holder = new ViewHolder();
            holder.schemename = (TextView) vi.findViewById(R.id.schemename);
            holder.user = (TextView) vi.findViewById(R.id.user);
            holder.awardedamount = (TextView) vi.findViewById(R.id.awardedamount);
            holder.description = (TextView) vi.findViewById(R.id.description);
            holder.time = (TextView) vi.findViewById(R.id.time);
            holder.parent = (TextView) vi.findViewById(R.id.parent);

            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        try {
            if (WIN_LIST.size() > 0 && WIN_LIST != null) {
                holder.schemename.setText(WIN_LIST.get(mi).getSchemename());
                holder.user.setText(WIN_LIST.get(mi).getUser());
                holder.awardedamount.setText(WIN_LIST.get(mi).getAwardedamount());
                holder.description.setText(WIN_LIST.get(mi).getDescription());

                try {
                    // Only the literal string "null" skips parsing. Any other timestamp is
                    // reformatted through DateTimeHelper, and a parse failure shows the raw value
                    // and is reported to Crashlytics.
                    if (!WIN_LIST.get(mi).getTimestamp().equals("null")) {
                        Date D_txns_time = DateTimeHelper.parseDateFormat(WIN_LIST.get(mi).getTimestamp());
                        holder.time.setText(DateTimeHelper.toLocaleDateMonth(D_txns_time));
                    } else {
                        holder.time.setText(WIN_LIST.get(mi).getTimestamp());
                    }
                } catch (Exception e) {
                    holder.time.setText(WIN_LIST.get(mi).getTimestamp());
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }


            }
        } catch (Exception e) {
            // An outer failure is logged and the recycled view keeps its earlier text.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return vi;
    }

    @Override
    public long getHeaderId(final int pos) {
        // Integer division gives one header per 100 rows: positions 0 to 99 map to header 0, and
        // 100 to 199 map to header 1.
        return pos / 100;
    }

    @Override
    public View getHeaderView(final int pos, final View miew, final ViewGroup parent) {
        View view = miew;
        HeaderViewHolder holder;
        if (view == null) {
            holder = new HeaderViewHolder();
            final LayoutInflater inflater = LayoutInflater.from(CONTEXT);
            view = inflater.inflate(R.layout.list_header, parent, false);
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }
        return view;
    }

    public static class HeaderViewHolder {
        private HeaderViewHolder() {
        }
    }


    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Caches the TextViews of one list_winner row, including the one with id parent.
     */
    public static class ViewHolder {
        public TextView schemename, user, awardedamount, description, time, parent;

        private ViewHolder() {
        }
    }


}
