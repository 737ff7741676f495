/*
 * Binds money-transfer history entries from a GetTransactionsBean list into rows of a
 * sticky-header list, and opens ResendRf for a row when its refund view is tapped. getView fills
 * each row through a ViewHolder and stores the row position on the refund view. onClick,
 * registered once per inflated row, reads that position back and uses it to pick the transaction
 * id and operator reference from EKOConstant.TRANSACTION_EKO. Headers group rows in blocks of 100
 * and carry no content. The list is held by reference, so getCount and getView reflect later
 * changes to it.
 */
package com.misaria.eko.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import com.misaria.config.AppConfig;
import com.misaria.eko.activity.ResendRf;
import com.misaria.eko.ekomodel.GetTransactionsBean;
import com.misaria.eko.utils.EKOConstant;
import com.misaria.utilities.DateTimeHelper;

import java.util.Date;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The String type argument plays no part here; rows come from DMR_HISTORY_LIST, and this adapter
 * is also the click listener for every row's refund view.
 */
public class TransactionsAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener {
    private static final String TAG = TransactionsAdapter.class.getSimpleName();
    private final Context CONTEXT;
    private LayoutInflater LAYOUT_INFLATER;
    private ProgressDialog pDialog;
    private SessionManager session;
    private Snackbar snackbar;
    private Toolbar toolbar;
    /**
     * DMR_HISTORY_LIST is the list passed to the constructor, kept by reference rather than
     * copied, so each getCount and getView call sees its current contents.
     */
    public List<com.misaria.eko.ekomodel.GetTransactionsBean> DMR_HISTORY_LIST, arraylist;
    int Size = 0;
    CoordinatorLayout coordinatorLayout;

    /**
     * The context inflates rows and, in onClick, is cast to Activity to launch ResendRf, so it
     * must be an Activity for a refund tap to open anything.
     */
    public TransactionsAdapter(Context mContext, List<com.misaria.eko.ekomodel.GetTransactionsBean> DMR_HISTORY) {
        super();
        this.CONTEXT = mContext;
        this.DMR_HISTORY_LIST = DMR_HISTORY;
        this.session = new SessionManager(CONTEXT);
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The item count comes from DMR_HISTORY_LIST alone, so that list must be non-null before the
     * adapter is attached to a list view.
     */
    @Override
    public int getCount() {
        //returns total of items in the list
        return DMR_HISTORY_LIST.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A row is inflated only when there is no view to recycle; the refund listener is attached
        // once here, and the position it needs is carried in the tag set on each bind below.
        if (convertView == null) {
            convertView = LAYOUT_INFLATER.inflate(R.layout.list_transactions_eko, parent, false);
            holder = new ViewHolder();
            holder.status = (TextView) convertView.findViewById(R.id.status);
            holder.optxn = (TextView) convertView.findViewById(R.id.optxn);
            holder.bank = (TextView) convertView.findViewById(R.id.bank);
            holder.acno = (TextView) convertView.findViewById(R.id.acno);
            holder.ifsc = (TextView) convertView.findViewById(R.id.ifsc);
            holder.amount = (TextView) convertView.findViewById(R.id.amount);
            holder.timestamp = (TextView) convertView.findViewById(R.id.timestamp);
            holder.refund = (TextView) convertView.findViewById(R.id.refund);
            holder.refund.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses the holder stored in its tag, so its views are not looked up
            // again.
            holder = (ViewHolder) convertView.getTag();
        }

        try {
            if (DMR_HISTORY_LIST.size() > 0 && DMR_HISTORY_LIST != null) {
                // SUCCESS is shown in green and FAILED in red; any other status, including null,
                // takes the last branch and is also green. The text is always "Status : " followed
                // by the raw value.
                if ("SUCCESS".equals(DMR_HISTORY_LIST.get(position).getStatus())) {
                    holder.status.setText("Status : " + DMR_HISTORY_LIST.get(position).getStatus());
                    holder.status.setTextColor(Color.parseColor("#ff007700"));
                } else if ("FAILED".equals(DMR_HISTORY_LIST.get(position).getStatus())) {
                    holder.status.setText("Status : " + DMR_HISTORY_LIST.get(position).getStatus());
                    holder.status.setTextColor(Color.RED);
                } else {
                    holder.status.setText("Status : " + DMR_HISTORY_LIST.get(position).getStatus());
                    holder.status.setTextColor(Color.parseColor("#ff007700"));
                }
                holder.optxn.setText("OP Txn. : " + DMR_HISTORY_LIST.get(position).getOptxn());
                holder.bank.setText("Bank : " + DMR_HISTORY_LIST.get(position).getBank());
                holder.ifsc.setText("IFSC : " + DMR_HISTORY_LIST.get(position).getIfsc());
                holder.acno.setText("Account No. : " + DMR_HISTORY_LIST.get(position).getAcno());
                holder.amount.setText("Amount : " + AppConfig.RUPEE_SIGN + DMR_HISTORY_LIST.get(position).getAmount());
                // The tag is reset on every bind because rows are recycled; without this a tapped
                // refund would act on whichever position first used this row.
                holder.refund.setTag(position);
                Date date = null;
                try {
                    // The server value may be the literal text "null", which is shown raw after
                    // "Time : ". A parse failure, or a null timestamp that throws on equals, lands
                    // in the catch below and gets the same raw fallback.
                    if(!DMR_HISTORY_LIST.get(position).getTimestamp().equals("null")) {
                        date = DateTimeHelper.parseDateFormat(DMR_HISTORY_LIST.get(position).getTimestamp());

                        holder.timestamp.setText(DateTimeHelper.toLocaleDateMonth(date));
                    } else {
                        holder.timestamp.setText("Time : " + DMR_HISTORY_LIST.get(position).getTimestamp());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    holder.timestamp.setText("Time : " + DMR_HISTORY_LIST.get(position).getTimestamp());
                    // The fallback text is already set, so this only records the parse error to
                    // Crashlytics.
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        } catch (Exception  e) {
            // Errors while binding the other fields are only logged, so the row is returned with
            // whatever text it still held from an earlier bind.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return convertView;
    }

    @Override
    public long getHeaderId(final int position) {
        // Integer division groups rows in blocks of 100: positions 0 to 99 share header 0,
        // positions 100 to 199 get header 1, and so on.
        return position / 100;
    }

    @Override
    public View getHeaderView(final int position, final View convertView, final ViewGroup parent) {
        final HeaderViewHolder holder;
        View view = convertView;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            LayoutInflater inflater = LayoutInflater.from(CONTEXT);
            view = inflater.inflate(R.layout.list_header, parent, false);
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        return view;
    }

    @Override
    public void onClick(View view) {
        try {
            // The tag is the Integer set in getView; a view without that tag throws here, and the
            // catch below only logs it.
            int pos = (Integer) view.getTag();

            if (view.getId() == R.id.refund) {

                Intent resend = new Intent(CONTEXT, ResendRf.class);
                // The position indexes EKOConstant.TRANSACTION_EKO; TransactionsFragment passes
                // that same list in as DMR_HISTORY_LIST, so in that screen both names refer to one
                // list.
                resend.putExtra(AppConfig.INTENT_T_ID, EKOConstant.TRANSACTION_EKO.get(pos).getT_id());
                resend.putExtra(AppConfig.INTENT_TXN, EKOConstant.TRANSACTION_EKO.get(pos).getOptxn());
                Activity.class.cast(CONTEXT).startActivity(resend);
                // The slide animation is applied to the Activity that just started ResendRf.
                Activity.class.cast(CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            }
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private static class HeaderViewHolder {
    }

    private static class ViewHolder {
        TextView status;
        TextView optxn;
        TextView bank;
        TextView acno;
        TextView ifsc;
        TextView amount;
        TextView timestamp;
        TextView refund;
    }
}
