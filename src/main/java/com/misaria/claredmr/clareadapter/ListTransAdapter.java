/*
 * Binds a list of money-transfer records to the rows of a sticky-header list. getView inflates or
 * recycles a row, caches its TextViews in a ViewHolder and fills them from the record at that
 * position. getHeaderId groups every hundred rows under one header, and no data is bound to that
 * header's view. The adapter keeps the caller's own list as TRANS_LIST, so getCount and getView
 * both read that live list, while the constructor also makes two separate snapshot copies of it.
 */
package com.misaria.claredmr.clareadapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.claredmr.claremodel.TransaListBean;
import com.misaria.config.AppConfig;
import com.misaria.listener.DeleteListener;
import com.misaria.listener.RequestListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ListTransAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener {
    public static final String TAG = ListTransAdapter.class.getSimpleName();
    public int Size = 0;
    /**
     * This is the caller's list itself, not a copy, so changes the caller makes to it show up on
     * the next getCount and getView.
     */
    public List<TransaListBean> TRANS_LIST;
    public SessionManager session;
    /**
     * Filled once in the constructor with the records present at that moment; later changes to
     * TRANS_LIST do not reach this list or loadlist.
     */
    public List<TransaListBean> arraylist;
    public List<TransaListBean> loadlist;
    public ProgressDialog pDialog;
    public final Context CONTEXT;
    public LayoutInflater LAYOUT_INFLATER;
    public Snackbar snackbar;
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;
    public RequestListener _requestListener;
    public DeleteListener _deleteListener;

    /**
     * TRANS_LIST is assigned before the copies are made, so a null list makes addAll throw and the
     * adapter is never built.
     */
    public ListTransAdapter(final Context context, List<TransaListBean> transaList) {
        CONTEXT = context;
        TRANS_LIST = transaList;
        session = new SessionManager(CONTEXT);
        pDialog = new ProgressDialog(CONTEXT);
        // Once this dialog is shown, the back button cannot dismiss it.
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        arraylist = new ArrayList<TransaListBean>();
        arraylist.addAll(TRANS_LIST);

        loadlist = new ArrayList<TransaListBean>();
        loadlist.addAll(TRANS_LIST);
    }

    @Override
    public void onClick(View v) {

    }

    public static class ViewHolder {
        public TextView acname;
        public TextView acno;
        public TextView ifsc;

        public TextView amt;
        public TextView yourcost;
        public TextView status;
        public TextView rrn;
        public TextView timestamp;
        public TextView time;

        private ViewHolder() {
        }
    }

    @Override
    public int getCount() {
        return TRANS_LIST.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle. The row is inflated and its holder
        // is stored in the view's tag, so later recycled calls skip the findViewById lookups.
        if (convertView == null) {
            convertView = LAYOUT_INFLATER.inflate(R.layout.list_clare_trans, parent, false);
            holder = new ViewHolder();
            holder.acname = (TextView) convertView.findViewById(R.id.acname);
            holder.acno = (TextView) convertView.findViewById(R.id.acno);
            holder.ifsc = (TextView) convertView.findViewById(R.id.ifsc);

            holder.amt = (TextView) convertView.findViewById(R.id.amt);
            holder.yourcost = (TextView) convertView.findViewById(R.id.yourcost);
            holder.status = (TextView) convertView.findViewById(R.id.status);
            holder.rrn = (TextView) convertView.findViewById(R.id.rrn);
            // The holder's timestamp field is bound to the view with id time.
            holder.timestamp = (TextView) convertView.findViewById(R.id.time);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Any failure while binding, such as a null status, is logged to Crashlytics, and the row
        // is returned still showing whatever its recycled views held before.
        try {
            if (TRANS_LIST.size() > 0 && TRANS_LIST != null) {
                holder.acname.setText(TRANS_LIST.get(position).getAcname());
                holder.acno.setText(TRANS_LIST.get(position).getAcno());
                holder.ifsc.setText(TRANS_LIST.get(position).getIfsc());

                // Each amount is shown as the rupee sign from AppConfig followed by the raw value,
                // so an amount of 250 shows as that sign then 250.
                holder.amt.setText(AppConfig.RUPEE_SIGN + TRANS_LIST.get(position).getAmt());
                holder.yourcost.setText(AppConfig.RUPEE_SIGN + TRANS_LIST.get(position).getYourcost());
                holder.rrn.setText("RRN " + TRANS_LIST.get(position).getRrn());

                // Status is compared exactly, case included. SUCCESS, PENDING and FAILED each get
                // their own fixed colour, and any other value, such as success in lower case, is
                // drawn in black.
                if (TRANS_LIST.get(position).getStatus().equals("SUCCESS")) {
                    holder.status.setText(TRANS_LIST.get(position).getStatus());
                    holder.status.setTextColor(Color.parseColor("#ff007700"));
                } else if (TRANS_LIST.get(position).getStatus().equals("PENDING")) {
                    holder.status.setText(TRANS_LIST.get(position).getStatus());
                    holder.status.setTextColor(Color.parseColor("#0093C4"));
                } else if (TRANS_LIST.get(position).getStatus().equals("FAILED")) {
                    holder.status.setText(TRANS_LIST.get(position).getStatus());
                    holder.status.setTextColor(Color.parseColor("#ffff0000"));
                } else {
                    holder.status.setText(TRANS_LIST.get(position).getStatus());
                    holder.status.setTextColor(Color.BLACK);
                }

                // Text in the form yyyy-MM-ddTHH:mm:ss is shown again with a space in place of the
                // T. The literal text null is shown unchanged, and text that fails to parse is
                // shown raw while the error is recorded in Crashlytics.
                try {
                    if (!TRANS_LIST.get(position).getTimestamp().equals("null")) {
                        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        Date newDate = spf.parse(TRANS_LIST.get(position).getTimestamp());
                        spf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String date = spf.format(newDate);
                        holder.timestamp.setText(date);
                    } else {
                        holder.timestamp.setText(TRANS_LIST.get(position).getTimestamp());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.timestamp.setText(TRANS_LIST.get(position).getTimestamp());
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return convertView;
    }

    @Override
    public long getHeaderId(final int position) {
        // Integer division puts rows 0 to 99 under header 0 and rows 100 to 199 under header 1, so
        // position 250 falls under header 2.
        return position / 100;
    }

    @Override
    public View getHeaderView(final int position, View convertView, final ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = LayoutInflater.from(CONTEXT).inflate(R.layout.list_header, parent, false);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        return convertView;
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
