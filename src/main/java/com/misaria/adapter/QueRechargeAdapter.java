/*
 * Backs a sticky-header list of queued recharge records, showing each record's amount with the
 * rupee sign, its remark and a formatted time. The list passed to the constructor is the live data
 * for getCount and getView, while arraylist holds a snapshot taken at construction that filter
 * rebuilds from. Because filter clears and refills that same live list object, the caller's list
 * is changed in place. Records the caller adds to it after construction are dropped by the next
 * filter call, since the snapshot never sees them.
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
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.model.QueRechargeBean;
import com.misaria.utilities.DateTimeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class QueRechargeAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener {

    public static final String TAG = QueRechargeAdapter.class.getSimpleName();
    public final Context CONTEXT;
    public List<QueRechargeBean> QUE_RECH_LIST;
    public List<QueRechargeBean> arraylist;
    public List<QueRechargeBean> loadlist;
    public RequestListener _requestListener;
    public ProgressDialog pDialog;
    public SessionManager session;
    public LayoutInflater LAYOUT_INFLATER;

    public QueRechargeAdapter(Context context, List<QueRechargeBean> QueRechargeBean) {
        this.CONTEXT = context;
        this.QUE_RECH_LIST = QueRechargeBean;
        session = new SessionManager(CONTEXT);
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        this.LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(CONTEXT.LAYOUT_INFLATER_SERVICE);
        // These copies hold the full set. An empty query in filter brings back exactly the records
        // held in arraylist.
        arraylist = new ArrayList<>();
        arraylist.addAll(QUE_RECH_LIST);
        loadlist = new ArrayList<>();
        loadlist.addAll(QUE_RECH_LIST);
    }

    @Override
    public int getCount() {
        return QUE_RECH_LIST.size();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    public static class ViewHolder {
        public TextView bal, info, dr, cr, time;

        private ViewHolder() {}
    }

    /**
     * Reuses convertView when the list hands one back and reads its cached holder from the tag.
     * Only bal, info and time are looked up in the inflated layout.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        if (convertView == null) {
            convertView = LAYOUT_INFLATER.inflate(R.layout.list_qrecharge, parent, false);
            vh = new ViewHolder();
            vh.bal = convertView.findViewById(R.id.bal);
            vh.info = convertView.findViewById(R.id.info);
            vh.time = convertView.findViewById(R.id.time);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        try {
            if (QUE_RECH_LIST.size() > 0 && QUE_RECH_LIST != null) {
                vh.bal.setText(AppConfig.RUPEE_SIGN + QUE_RECH_LIST.get(position).getAmt());
                vh.info.setText(QUE_RECH_LIST.get(position).getRemark());
                try {
                    // A timestamp whose text is "null" is shown unchanged rather than parsed. Any
                    // other value is parsed and reformatted by DateTimeHelper. If parsing throws,
                    // the raw timestamp text is shown instead.
                    if (!QUE_RECH_LIST.get(position).getTimestamp().equals("null")) {
                        Date time = DateTimeHelper.parseDateFormat(QUE_RECH_LIST.get(position).getTimestamp());
                        vh.time.setText(DateTimeHelper.toLocaleDateMonth(time));
                    } else {
                        vh.time.setText(QUE_RECH_LIST.get(position).getTimestamp());
                    }
                } catch (Exception e) {
                    vh.time.setText(QUE_RECH_LIST.get(position).getTimestamp());
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return convertView;
    }

    public static class HeaderViewHolder {
        private HeaderViewHolder() {}
    }

    @Override
    public View getHeaderView(final int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(CONTEXT).inflate(R.layout.list_header, parent, false);
            holder = new HeaderViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        return convertView;
    }

    @Override
    public long getHeaderId(final int position) {
        // Integer division groups rows in blocks of 100. Positions 0 to 99 give id 0 and 100 to
        // 199 give id 1, so a new header begins every hundred rows.
        return position / 100;
    }

    /**
     * Matching is a case-insensitive substring test in the default locale on the amount, then the
     * remark, then the timestamp. The else-if chain adds a record at most once even when several
     * fields match. For example, query "50" keeps a record with amount "500" or with a remark
     * containing "50". Results keep the snapshot's order, and notifyDataSetChanged redraws the
     * list.
     */
    public void filter(String charText) {
        try {
            final String lowerCaseQuery = charText.toLowerCase(Locale.getDefault());
            QUE_RECH_LIST.clear();
            if (lowerCaseQuery.length() == 0) {
                QUE_RECH_LIST.addAll(arraylist);
            } else {
                for (QueRechargeBean loadrec : arraylist) {
                    if (loadrec.getAmt().toLowerCase(Locale.getDefault()).contains(lowerCaseQuery)) {
                        QUE_RECH_LIST.add(loadrec);
                    } else if (loadrec.getRemark().toLowerCase(Locale.getDefault()).contains(lowerCaseQuery)) {
                        QUE_RECH_LIST.add(loadrec);
                    } else if (loadrec.getTimestamp().toLowerCase(Locale.getDefault()).contains(lowerCaseQuery)) {
                        QUE_RECH_LIST.add(loadrec);
                    }
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

}
