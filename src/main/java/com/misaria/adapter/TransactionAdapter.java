/*
 * Shows transaction history rows in a RecyclerView and narrows them by a search string. Each row
 * gets a provider icon loaded from a URL built from session values, plus the provider name, mobile
 * number, amount, ids, status and a formatted time. The constructor keeps the caller's list as the
 * displayed list and copies it into arraylist. filter clears the displayed list, refills it from
 * that copy and then calls notifyDataSetChanged. Errors while binding or filtering are logged to
 * Crashlytics and are not rethrown.
 */
package com.misaria.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.model.TransactionBean;
import com.misaria.utils.ImageUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.MyViewHolder> {
    public final Context CONTEXT;
    public static final String TAG = TransactionAdapter.class.getSimpleName();
    /**
     * The same list object the caller passed in, so filter rewrites the caller's list in place.
     */
    public List<TransactionBean> TRANS_LIST;
    public SessionManager session;
    public LayoutInflater LAYOUT_INFLATER;
    public RequestListener requestListener;
    public ProgressDialog pDialog;
    /**
     * Snapshot taken once in the constructor, and the only source filter draws from. Transactions
     * added to the caller's list later are not searchable.
     */
    public List<TransactionBean> arraylist;




    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView provider_name,amount,mobile_no,op_transid,trans_status,time,reqid,tranid;
        public ImageView provider_icon;
        public MyViewHolder(View view) {
            super(view);


            provider_icon = (ImageView) view.findViewById(R.id.provider_icon);
            provider_name = (TextView) view.findViewById(R.id.provider_name);
            mobile_no = (TextView) view.findViewById(R.id.mobile_no);
            amount = (TextView) view.findViewById(R.id.amount);
            op_transid = (TextView) view.findViewById(R.id.op_transid);
            trans_status = (TextView) view.findViewById(R.id.trans_status);
            reqid = (TextView) view.findViewById(R.id.reqid);
            tranid = (TextView) view.findViewById(R.id.tranid);
            time = (TextView) view.findViewById(R.id.time);
            // The time view is hidden when each row is created, and nothing in this adapter makes
            // it visible again, so the time bound later stays out of sight.
            view.findViewById(R.id.time).setVisibility(View.GONE);

        }

        @Override
        public void onClick(View v) {}
    }


    /**
     * The snapshot is copied immediately, so the list passed in must be non-null and already
     * filled.
     */
    public TransactionAdapter(Context context, List<TransactionBean> transactionList) {
        this.CONTEXT = context;
        this.TRANS_LIST = transactionList;
        session = new SessionManager(CONTEXT);
        LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.arraylist = new ArrayList<>();
        arraylist.addAll(TRANS_LIST);
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_transaction, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            if (TRANS_LIST.size() > 0 && TRANS_LIST != null) {
                // The icon URL joins the session domain, the icon path, the provider name and
                // AppConfig.ICON_FORMAT with no separators between them, so any slash must already
                // be part of those values.
                String img_url = session.getDomain() + session.getIconPath() + TRANS_LIST.get(position).getProvidername() + AppConfig.ICON_FORMAT;
                ImageUtil.displayImage(holder.provider_icon, img_url, null);
                holder.provider_name.setText(TRANS_LIST.get(position).getProvidername());
                holder.mobile_no.setText(TRANS_LIST.get(position).getMn());
                // getAmt is text, parsed and printed back as a double. For example, "100" shows
                // "100.0" and "1e3" shows "1000.0". Non-numeric text is shown as it is.
                try {
                    holder.amount.setText(Double.valueOf(TRANS_LIST.get(position).getAmt()).toString());
                } catch (NumberFormatException e) {
                    holder.amount.setText(TRANS_LIST.get(position).getAmt());
                }
                holder.op_transid.setText("Trans.ID : "+TRANS_LIST.get(position).getOptranid());
                holder.trans_status.setText(TRANS_LIST.get(position).getStatus());

                holder.reqid.setText("Req. ID : " + TRANS_LIST.get(position).getReqid());
                holder.tranid.setText("Trans. ID : " + TRANS_LIST.get(position).getTranid());
                try {
                    // getUSER_Time is compared with the text "null", not with a null reference.
                    // The timestamp is reformatted only when it holds other text. A null return
                    // throws, and the catch below handles it.
                    if (!session.getUSER_Time().equals("null")) {
                        // Reads the timestamp as year-month-day, a literal T, then
                        // hours:minutes:seconds. parse ignores text after the seconds, and text
                        // that doesn't match from the start throws ParseException.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        Date d = dateFormat.parse(TRANS_LIST.get(position).getTimestamp());
                        // The output is the short weekday name, two-digit day, full month name,
                        // four-digit year, then the same time. Names come from the default locale.
                        SimpleDateFormat form = new SimpleDateFormat("EE dd MMMM yyyy HH:mm:ss");
                        holder.time.setText(form.format(d));

                    } else {
                        holder.time.setText(TRANS_LIST.get(position).getTimestamp());
                    }
                } catch (Exception e) {
                    // On any failure, the row falls back to the raw timestamp text, so a recycled
                    // row doesn't keep the previous row's time.
                    holder.time.setText(TRANS_LIST.get(position).getTimestamp());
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

    }

    @Override
    public int getItemCount() {
        return TRANS_LIST.size();
    }


    // Filter Class
    public void filter(String charText) {
        try {
            // Lowercasing runs before the clear, so a null query throws here and the displayed
            // list stays unchanged.
            charText = charText.toLowerCase(Locale.getDefault());
            // The list is emptied before rebuilding, so an exception inside the loop leaves it
            // partly filled and skips notifyDataSetChanged.
            TRANS_LIST.clear();
            // An empty query restores every transaction from the snapshot.
            if (charText.length() == 0) {
                TRANS_LIST.addAll(arraylist);
            } else {
                for (TransactionBean wp : arraylist) {
                    // Fields are tested in this order: amount, mobile number, provider name,
                    // status, request id, transaction id. Each test is a case-insensitive
                    // substring match in the default locale. The else-if chain adds a transaction
                    // at most once: query "98" matching both amount "980" and mobile number "9812"
                    // still adds the row a single time.
                    if (wp.getAmt().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        TRANS_LIST.add(wp);

                    } else if (wp.getMn().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        TRANS_LIST.add(wp);

                    } else if (wp.getProvidername().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        TRANS_LIST.add(wp);

                    } else if (wp.getStatus().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        TRANS_LIST.add(wp);

                    }   else if (wp.getReqid().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        TRANS_LIST.add(wp);

                    }   else if (wp.getTranid().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        TRANS_LIST.add(wp);

                    }


                }
            }
            // Tells the RecyclerView that the whole list may have changed, since rows were removed
            // and re-added in bulk.
            notifyDataSetChanged();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


}
