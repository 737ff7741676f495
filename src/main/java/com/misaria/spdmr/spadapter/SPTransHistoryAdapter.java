/*
 * Binds each GetTransactionBean in a list to a row of labelled text fields and adds sticky headers
 * that group the rows in blocks of 100. getView inflates a row once, caches its views in a
 * ViewHolder, fills in the fields, and shows the re-initiate button only for FAILED entries,
 * tagging that button with the row position. onClick reads the tag back and starts
 * SPReTransferActivity with that entry's agent transaction id and amount, taken from
 * SPConstant.TRANSACTION_SP. The constructor keeps the given list by reference, so the count and
 * the rows follow later changes to that list.
 */
package com.misaria.spdmr.spadapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import com.misaria.spdmr.sptransfer.SPReTransferActivity;
import com.misaria.spdmr.transfermodel.GetTransactionBean;
import com.misaria.spdmr.utils.SPConstant;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * To Adapter for your DMR History List View.
 * To Adapter list array data
 **/
public class SPTransHistoryAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener {
    /**
     * Log or request TAG
     */
    public static final String TAG = SPTransHistoryAdapter.class.getSimpleName();
    public int Size = 0;
    public final Context CONTEXT;
    public Toolbar toolbar;
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;
    public ProgressDialog pDialog;
    public List<GetTransactionBean> arraylist;
    public LayoutInflater LAYOUT_INFLATER;
    /**
     * The list given to the constructor; getCount and getView read it directly.
     */
    public List<GetTransactionBean> DMR_HISTORY_LIST;
    public SessionManager session;

    /**
     * Adapter Constructor .
     **/
    public SPTransHistoryAdapter(Context context, List<GetTransactionBean> arraylist) {
        // No items are passed to super; getCount is overridden to report DMR_HISTORY_LIST's size
        // instead.
        super();
        this.CONTEXT = context;
        this.DMR_HISTORY_LIST = arraylist;
        //initialisation
        session = new SessionManager(context);
        pDialog = new ProgressDialog(context);
        // Disable Cancel Show Progress Dialog
        pDialog.setCancelable(false);
        // inflates layouts
        this.LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE
        );
    }

    @Override
    public int getCount() {
        // A null list makes this throw, because no null check is done here.
        return DMR_HISTORY_LIST.size();

    }


    /**
     * @param position    row position in the list
     * @param convertView recycled row view, or null
     * @param parent      ViewGroup
     * @return View getView
     */
    @SuppressLint({"SetTextI18n", "InflateParams"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // inflate the row on first use
        if (convertView == null) {
            //set the xml
            convertView = LAYOUT_INFLATER.inflate(R.layout.list_sptranshistory, parent, false);
            // set id (R.id.) all component's
            mViewHolder = new ViewHolder();
            // View lookups happen only when a new row is inflated; recycled rows reuse the holder
            // from their tag.
            mViewHolder.MrTransId = convertView.findViewById(R.id.MrTransId);
            mViewHolder.TopupTransId = convertView.findViewById(R.id.TopupTransId);
            mViewHolder.TransDateTime = convertView.findViewById(R.id.TransDateTime);
            mViewHolder.Amount = convertView.findViewById(R.id.Amount);
            mViewHolder.Status = convertView.findViewById(R.id.Status);
            mViewHolder.Reinitiate = convertView.findViewById(R.id.Reinitiate);
            mViewHolder.BenefAccNo = convertView.findViewById(R.id.BenefAccNo);
            mViewHolder.OriginalTransId = convertView.findViewById(R.id.OriginalTransId);
            mViewHolder.Remark = convertView.findViewById(R.id.Remark);
            mViewHolder.re_initi = convertView.findViewById(R.id.re_initi);

            // The listener is attached once per inflated row; which entry was clicked comes from
            // the tag that is set on each bind.
            mViewHolder.re_initi.setOnClickListener(this);
            // set the views
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // If binding throws, the error is logged and the row is returned with whatever text it
        // already had.
        try {
            // check not empty
            if (DMR_HISTORY_LIST.size() > 0 && DMR_HISTORY_LIST != null) {
                // get the data from array
                mViewHolder.MrTransId.setText("MrTransId : " + DMR_HISTORY_LIST.get(position).getMrTransId());
                mViewHolder.TopupTransId.setText("TopupTransId : " + DMR_HISTORY_LIST.get(position).getTopupTransId());
                mViewHolder.TransDateTime.setText("TransDateTime : " + DMR_HISTORY_LIST.get(position).getTransDateTime());
                // For an amount of "500" the field reads "Amount : " + RUPEE_SIGN + "500".
                mViewHolder.Amount.setText("Amount : " + AppConfig.RUPEE_SIGN + DMR_HISTORY_LIST.get(position).getAmount());
                mViewHolder.Status.setText("Status : " + DMR_HISTORY_LIST.get(position).getStatus());
                mViewHolder.Reinitiate.setText("Reinitiate : " + DMR_HISTORY_LIST.get(position).getReinitiate());
                mViewHolder.BenefAccNo.setText("BenefAccNo : " + DMR_HISTORY_LIST.get(position).getBenefAccNo());
                mViewHolder.OriginalTransId.setText("OriginalTransId : " + DMR_HISTORY_LIST.get(position).getOriginalTransId());
                mViewHolder.Remark.setText("Remark : " + DMR_HISTORY_LIST.get(position).getRemark());
                // show re-transfer only for failed transactions
                if (DMR_HISTORY_LIST.get(position).getStatus().equals("FAILED")) {
                    mViewHolder.re_initi.setVisibility(View.VISIBLE);
                } else {
                    mViewHolder.re_initi.setVisibility(View.GONE);
                }

                // Recycled rows keep their previous tag, so the position is set again on every
                // bind for onClick to read.
                mViewHolder.re_initi.setTag(position);

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Reports stable ids to the list view.
        return true;
    }

    @Override
    public View getHeaderView(final int position, View convertView, ViewGroup parent) {
        // Every header uses the same list_header layout with no data bound, so headers only
        // separate the groups.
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
    public long getHeaderId(final int position) {
        // Integer division groups rows in blocks of 100: positions 0–99 give id 0, and position
        // 250 gives id 2.
        return position / 100;
    }

    @Override
    public void onClick(View v) {
        try {
            // A view without an Integer tag makes this cast throw; the exception is caught and
            // logged.
            final int position = (Integer) v.getTag();
            switch (v.getId()) {
                case R.id.re_initi:
                    // open re-transfer for the selected transaction
                    Intent dmrTransfer_intent = new Intent(CONTEXT, SPReTransferActivity.class);
                    // Reads from the static SPConstant.TRANSACTION_SP, not DMR_HISTORY_LIST;
                    // TransactionFragment builds this adapter over that same list, so positions
                    // match.
                    dmrTransfer_intent.putExtra(AppConfig.INTENT_AGENT, SPConstant.TRANSACTION_SP.get(position).getAgentTransId());
                    dmrTransfer_intent.putExtra(AppConfig.INTENT_AMT, SPConstant.TRANSACTION_SP.get(position).getAmount());
                    ((Activity) CONTEXT).startActivity(dmrTransfer_intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    // CONTEXT is cast to Activity to start the screen and set its slide
                    // transition, so it must be an Activity.
                    break;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Caches the row's text views so they are looked up once per inflated row.
     */
    public static class ViewHolder {
        public TextView MrTransId, TopupTransId, TransDateTime, Amount, Status, Reinitiate, BenefAccNo, OriginalTransId, Remark, re_initi;

        private ViewHolder() {
        }
    }

    /**
     * Has no fields; it only marks a header view as already set up through its tag.
     */
    public static class HeaderViewHolder {
        private HeaderViewHolder() {
        }
    }
}
