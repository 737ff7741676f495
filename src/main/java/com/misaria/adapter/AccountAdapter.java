/*
 * Shows payment rows in a sticky-header list, formats each row's amounts and timestamp, filters
 * rows by text, and fetches further pages from the server when the last row is drawn. ACCOUNT_LIST
 * holds the rows currently shown, and arraylist holds every row fetched so far. That larger list
 * is the filter source and sets the paging offset. getView calls loadAccount when it binds the
 * last row. loadAccount sends the request with this adapter as listener, and onStatus appends the
 * results read from Constant.PAYMENT. Paging depends on the shared static AppConfig.SHOW_DIALOG
 * and on the instance flag loading.
 */
package com.misaria.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.model.PaymentBean;
import com.misaria.requestmanager.MyPaymentHistoryListRequest;
import com.misaria.utilities.DateTimeHelper;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class AccountAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener, RequestListener {

    public static final String TAG = AccountAdapter.class.getSimpleName();
    public final Context CONTEXT;
    /**
     * Holds the caller's own list object, so filter and paging change the list the caller passed
     * in.
     */
    public List<PaymentBean> ACCOUNT_LIST;
    public LayoutInflater LAYOUT_INFLATER;
    public RequestListener _requestListener;
    public SessionManager session;
    public ProgressDialog pDialog;
    public List<PaymentBean> arraylist;
    public List<PaymentBean> loadlist;
    /**
     * True from the moment a page request is sent until onStatus runs, so redrawing the last row
     * meanwhile does not send a second request. Only onStatus sets it back to false.
     */
    private boolean loading;



    /**
     * The two date bounds are passed unchanged as the date parameters of every page request.
     */
    public String _dt1;
    public String _dt2;

    public AccountAdapter(Context context, List<PaymentBean> data, String dt1, String dt2) {
        this.CONTEXT = context;
        this.ACCOUNT_LIST = data;
        // The adapter is its own RequestListener, so server replies arrive in onStatus.
        this._requestListener = this;
        this._dt1 = dt1;
        this._dt2 = dt2;
        session = new SessionManager(CONTEXT);
        // One non-cancelable dialog is reused for every page load.
        pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);
        // Layout inflater for the row layouts
        LAYOUT_INFLATER = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //Arraylist for searching
        arraylist = new ArrayList<>();
        // Snapshot taken at construction and used as the filter source. Rows appended later
        // by paging are added to it as well.
        arraylist.addAll(ACCOUNT_LIST);
        loadlist = new ArrayList<>();
        loadlist.addAll(ACCOUNT_LIST);

    }

    @Override
    public int getCount() {
        return ACCOUNT_LIST.size();
    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Row views are inflated and their fields looked up once; a recycled row gets its holder
        // back from the view tag.
        if (convertView == null) {

            convertView = LAYOUT_INFLATER.inflate(R.layout.list_account, parent, false);
            holder = new ViewHolder();

            holder.cr  = (TextView) convertView.findViewById(R.id.cr);
            holder.dr  = (TextView) convertView.findViewById(R.id.dr);
            holder.info  = (TextView) convertView.findViewById(R.id.info);
            holder.time  = (TextView) convertView.findViewById(R.id.time);
            holder.vp  = (TextView) convertView.findViewById(R.id.vp);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {


        if (ACCOUNT_LIST.size() > 0 && ACCOUNT_LIST != null) {


            // Both amounts must be non-empty or both show as zero. Double.toString formats them,
            // so "150" shows as "150.0" and the zero case as "0.0". A non-numeric amount is shown
            // as its raw text.
            if (ACCOUNT_LIST.get(position).getCredit().length() >0 && ACCOUNT_LIST.get(position).getDebit().length() >0) {
                holder.cr.setText(formatAmount(ACCOUNT_LIST.get(position).getCredit()));
                holder.dr.setText(formatAmount(ACCOUNT_LIST.get(position).getDebit()));

            } else {
                holder.cr.setText(AppConfig.RUPEE_SIGN+ Double.valueOf("0").toString());
                holder.dr.setText(AppConfig.RUPEE_SIGN+ Double.valueOf("0").toString());
            }
                holder.info.setText(ACCOUNT_LIST.get(position).getSummary());
                holder.vp.setText(ACCOUNT_LIST.get(position).getSrc_vpa());

            try{
                // A timestamp equal to AppConfig.NULL is shown as raw text. Otherwise it is
                // parsed, then formatted with toDateTime for the roles SDealer, MDealer and
                // Dealer, and with toLocaleDateMonth for every other role. If parsing or
                // formatting throws, the catch shows the raw timestamp.
                if (!ACCOUNT_LIST.get(position).getTimestamp().equals(AppConfig.NULL)) {
                    if(session.getUSER_ROLE().equals("SDealer")||session.getUSER_ROLE().equals("MDealer")||session.getUSER_ROLE().equals("Dealer")){

                        Date d = DateTimeHelper.parseDateFormat(ACCOUNT_LIST.get(position).getTimestamp());

                        holder.time.setText(DateTimeHelper.toDateTime(d));

                    } else {

                        Date d = DateTimeHelper.parseDateFormat(ACCOUNT_LIST.get(position).getTimestamp());

                        holder.time.setText( DateTimeHelper.toLocaleDateMonth(d));
                    }



                } else {
                    holder.time.setText(ACCOUNT_LIST.get(position).getTimestamp());


                }
            }
            catch (Exception ex)
            {
                holder.time.setText(ACCOUNT_LIST.get(position).getTimestamp());

                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(ex);
                ex.printStackTrace();
            }
        }
        // Offset is arraylist.size(), not the shown count, so with 50 rows fetched the next
        // request asks from "50" even while a filter is active. A load also needs SHOW_DIALOG
        // true, at least 50 shown rows and no request in flight. A filter that leaves fewer than
        // 50 rows therefore stops paging.
        if (position == getCount() - 1) {
            String offset = Integer.toString(arraylist.size());
            if (AppConfig.SHOW_DIALOG && getCount() >= 50 && !loading) {
                this.loadAccount(offset, AppConfig.ROWS_NO, _dt1, _dt2);
            }
        }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();

        }
        return convertView;
    }

    /**
     * Double.valueOf trims surrounding whitespace and accepts exponents, so " 1e3 " shows as the
     * sign plus "1000.0".
     */
    private String formatAmount(String amount) {
        try {
            return AppConfig.RUPEE_SIGN + Double.valueOf(amount).toString();
        } catch (NumberFormatException e) {
            return AppConfig.RUPEE_SIGN + amount;
        }
    }


    @Override
    public View getHeaderView(final int position, View convertView, final ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            // Binds no data; the holder has no fields, so every header looks the same.
            convertView = LayoutInflater.from(CONTEXT).inflate(R.layout.list_header, parent, false);
            holder = new HeaderViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }



        return convertView;
    }

    public static class HeaderViewHolder {

        private HeaderViewHolder() {}
    }


    /**
     * Groups rows in blocks of 100: rows 0 to 99 get header 0 and rows 100 to 199 get header 1, so
     * a new header appears every 100 rows.
     */
    @Override
    public long getHeaderId(final int position) {
        //Return the section index of the current item
        return position / 100;
    }


    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public void onClick(View v) {
        try {

            int index = (int) v.getTag();
            switch (v.getId()) {


            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    public static class ViewHolder {

        public TextView cr, dr, time, info, vp;

        private ViewHolder() {}
    }

    /**
     * Matches lower-cased text in the default locale as a substring of credit, debit or summary.
     * The else-if chain adds each row at most once; for example, "50" matches a credit of "150".
     * Empty text restores every row in arraylist. A null field throws, which stops the loop, so
     * the list keeps only the rows matched before that row.
     */
    public void filter(String charText) {
        try {

            charText = charText.toLowerCase(Locale.getDefault());
            // Because ACCOUNT_LIST is the caller's list, clearing and refilling it here also
            // changes the caller's view of the data.
            ACCOUNT_LIST.clear();
            if (charText.length() == 0) {
                ACCOUNT_LIST.addAll(arraylist);
            }
            else
            {
                for (PaymentBean wp : arraylist)
                {
                    if (wp.getCredit().toLowerCase(Locale.getDefault()).contains(charText))
                    {
                        ACCOUNT_LIST.add(wp);
                    } else if (wp.getDebit().toLowerCase(Locale.getDefault()).contains(charText))
                    {
                        ACCOUNT_LIST.add(wp);
                    } else if (wp.getSummary().toLowerCase(Locale.getDefault()).contains(charText))
                    {
                        ACCOUNT_LIST.add(wp);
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


    public final void loadAccount(String offset, String row, String one, String two) {
        try {

        // Without a connection a warning dialog is shown and nothing is sent. loading stays false,
        // so the next bind of the last row tries again.
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            pDialog.setMessage("Please wait loading...");
            pDialog.getWindow().setGravity(Gravity.BOTTOM);
            showDialog();
            // Parameter names come from SessionManager; the format parameter gets the value
            // returned by session.PARAM_JSONFILE.
            Map<String, String> uploadParams = new HashMap<String, String>();
            uploadParams.put(session.PARAM_API(), session.getUSER_API_TOKEN());
            uploadParams.put(session.PARAM_DATE_ONE(), one);
            uploadParams.put(session.PARAM_DATE_TWO(), two);
            uploadParams.put(session.PARAM_OFFSET(), offset);
            uploadParams.put(session.PARAM_ROW(), row);
            uploadParams.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
            // Set only on the network branch, just before the request goes out.
            loading = true;

            // The URL is the domain, the v5 part and the statement path joined with no separator
            // added here.
            MyPaymentHistoryListRequest.getInstance(CONTEXT).
                    serverRequest(_requestListener,
                            session.getDomain() + session.getV5() + (session.MYSTATEMENTNEW_LIST_URL()), uploadParams);

        } else {




            new FancyAlertDialogs.Builder(CONTEXT)
                    .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                    .setTitle(CONTEXT.getString(R.string.oops))
                    .setMessage(CONTEXT.getString(R.string.no_internet_connection))
                    .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                    .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                    .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                    .setAnimation(Animation.POP).isCancellable(false)
                    .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                    .OnPositiveClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {

                        }
                    })
                    .OnNegativeClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {

                        }
                    })
                    .build();

        }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();

        }
    }

    /**
     * Server Callback
     */

    @Override
    public void onStatus(String CODE, String MESSAGE) {
        try {

        // The dialog is hidden and loading cleared for every code before branching, so an error
        // reply also allows a later page request.
        this.hideDialog();
        loading = false;

        if (CODE.equals("PAYMENT")) {


            // Results arrive through the shared static Constant.PAYMENT. They are appended to both
            // lists only when at least HISTORY_SIZE_COMPARE rows came back; a smaller batch is
            // dropped and SHOW_DIALOG is left unchanged. Appending to arraylist moves the next
            // offset forward. With a filter active, the new rows are added to the shown list
            // without being matched.
            if (Constant.PAYMENT.size() >= AppConfig.HISTORY_SIZE_COMPARE)
            {
                this.ACCOUNT_LIST.addAll(Constant.PAYMENT);
                arraylist.addAll(Constant.PAYMENT);
                AppConfig.SHOW_DIALOG = true;
                notifyDataSetChanged();
            }
        } else if (CODE.equals("ELSE"))
        {
            // Clearing the static flag stops paging in getView for every reader of the flag, until
            // a PAYMENT reply sets it back to true.
            AppConfig.SHOW_DIALOG = false;
        } else if (CODE.equals("ERROR")) {




            // Shows the server's MESSAGE in a warning dialog that cannot be cancelled; both
            // buttons have empty handlers, so they only close it.
            new FancyAlertDialogs.Builder(CONTEXT)
                    .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                    .setTitle(CONTEXT.getString(R.string.oops))
                    .setMessage(MESSAGE)
                    .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                    .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                    .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                    .setAnimation(Animation.POP).isCancellable(false)
                    .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                    .OnPositiveClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {

                        }
                    })
                    .OnNegativeClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {

                        }
                    })
                    .build();

        } else {




            // Any code other than PAYMENT, ELSE and ERROR gets the same warning dialog as ERROR.
            new FancyAlertDialogs.Builder(CONTEXT)
                    .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                    .setTitle(CONTEXT.getString(R.string.oops))
                    .setMessage(MESSAGE)
                    .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                    .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                    .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                    .setAnimation(Animation.POP).isCancellable(false)
                    .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                    .OnPositiveClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {

                        }
                    })
                    .OnNegativeClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {

                        }
                    })
                    .build();
        }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();

        }
    }

    /**
     * The isShowing check makes repeated show or hide calls do nothing.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            this.pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            this.pDialog.dismiss();
    }
}
