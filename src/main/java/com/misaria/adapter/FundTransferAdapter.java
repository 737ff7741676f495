/*
 * Shows fund transfer statement rows in a RecyclerView, lets the user share one row as plain text,
 * filters rows by a search query, and fetches further pages as the list is scrolled to its end.
 * Binding the last row calls loadHistory, which sends a paged request through FundTransferRequest
 * with this adapter as listener. onStatus then appends Constant.FUND_TRANSFER to both the shown
 * list and the search source arraylist. Paging is gated by the static AppConfig.SHOW_DIALOG flag,
 * which onStatus sets, and by _searching, which filter sets. The list passed to the constructor is
 * the one shown, so filter and onStatus change the caller's list in place.
 */
package com.misaria.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.HistoryListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.FundTransferBean;
import com.misaria.requestmanager.FundTransferRequest;
import com.misaria.utils.Constant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Also acts as its own RequestListener, so each page response for a request started here comes
 * back to onStatus on this same instance.
 */
public class FundTransferAdapter extends RecyclerView.Adapter<FundTransferAdapter.MyViewHolder> implements RequestListener {

    public static final String TAG = FundTransferAdapter.class.getSimpleName();

    /**
     * Used to read resources, build dialogs and toasts, and launch the share chooser.
     */
    public final Context CONTEXT;
    /**
     * Same object the caller passed in, not a copy, so clearing or appending here is visible to
     * the caller.
     */
    public List<FundTransferBean> FUND_TRANSFER;
    public LayoutInflater LAYOUT_INFLATER;
    public HistoryListener _historyListener;
    public RequestListener _requestListener;
    public int Size = 0;
    /**
     * Date range sent with every page request as the two date parameters.
     */
    public String _d1, _d2;
    public String _username = "";

    public SessionManager session;
    /**
     * Non-cancelable progress dialog shown while a page request runs and closed in onStatus.
     */
    public ProgressDialog pDialog;

    /**
     * Binds views from list_fundtransfer; only the share view gets a click listener, so onClick
     * reacts to nothing else.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView debit, mode, credit,
                firstname, username, balance;

        public TextView trans,info,time;

        public TextView share;

        public ImageView icon;


        public MyViewHolder(View view) {
            super(view);

            debit = (TextView) view.findViewById(R.id.list_debit);
            mode = (TextView) view.findViewById(R.id.list_mode);
            credit = (TextView) view.findViewById(R.id.list_credit);

            icon = (ImageView) view.findViewById(R.id.icon);

            firstname = (TextView) view.findViewById(R.id.list_firstname);
            username = (TextView) view.findViewById(R.id.list_username);
            balance = (TextView) view.findViewById(R.id.list_balance);

            trans = (TextView) view.findViewById(R.id.list_transid);
            info = (TextView) view.findViewById(R.id.list_info);
            time = (TextView) view.findViewById(R.id.list_time);

            share = (TextView) view.findViewById(R.id.share);

            share.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            try {
                if (v.getId() == R.id.share) {
                        try {

                            // getAdapterPosition is read at click time; if the holder is no longer
                            // bound it returns -1, get throws, and the inner catch shows the retry
                            // toast instead of sharing.
                            String n1 = FUND_TRANSFER.get(getAdapterPosition()).getFirstName();
                            String n2 = FUND_TRANSFER.get(getAdapterPosition()).getUserName();
                            String n3 = FUND_TRANSFER.get(getAdapterPosition()).getPaymentMode();
                            // Amounts here are the raw strings with the rupee sign, unlike
                            // onBindViewHolder, which parses them; a debit of "100" is shared as
                            // "₹100" but shown as "₹100.0".
                            String n4 = AppConfig.RUPEE_SIGN+FUND_TRANSFER.get(getAdapterPosition()).getCREDIT();
                            String n5 = AppConfig.RUPEE_SIGN+FUND_TRANSFER.get(getAdapterPosition()).getDEBIT();
                            String n6 = AppConfig.RUPEE_SIGN+FUND_TRANSFER.get(getAdapterPosition()).getBalance();
                            String n7 = FUND_TRANSFER.get(getAdapterPosition()).getTranid();
                            String n8 = FUND_TRANSFER.get(getAdapterPosition()).getPaymentinfo();

                            String message = "Name ( ID ) : " + n1 + "\n" +
                                    "UserName : " + n2 + "\n" +
                                    "Payment Mode : " + n3 + "\n" +
                                    "CREDIT : " + n4 + "\n" +
                                    "DEBIT : " + n5 + "\n" +
                                    "Balance : " + n6 + "\n" +
                                    "Txn ID : " + n7 + "\n" +
                                    "Payment Info : " + n8 + "\n" +
                                    "Timestamp : " + convertTime(FUND_TRANSFER.get(getAdapterPosition()).getTimestamp()) + "\n";

                            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
                            // The chooser lets the user pick the app that receives the text; no
                            // app is named.
                            CONTEXT.startActivity(Intent.createChooser(shareIntent, "Share via"));
                        }catch (Exception e){
                            e.printStackTrace();
                            Toast toast = Toast.makeText(CONTEXT, CONTEXT.getResources().getString(R.string.something_try), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                }
            }catch (Exception e){
                // Errors that escape the inner handler are only logged to Crashlytics; the user
                // sees nothing.
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * _d1 and _d2 are kept for every later page request; both lists below are filled from the rows
     * present at construction.
     */
    public FundTransferAdapter(Context context, List<FundTransferBean> FundTransferBean, HistoryListener _historyListener, String _d1, String _d2) {
        this.CONTEXT = context;
        this.FUND_TRANSFER = FundTransferBean;
        this._historyListener = _historyListener;
        this._requestListener = this;
        this._d1 = _d1;
        this._d2 = _d2;

        session = new SessionManager(CONTEXT);

        pDialog = new ProgressDialog(CONTEXT);
        // The user cannot dismiss the dialog, so only hideDialog closes it.
        pDialog.setCancelable(false);

        LAYOUT_INFLATER = (LayoutInflater)CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // arraylist is the source that filter searches, and onStatus extends it with each new
        // page; loadlist keeps only the starting rows and is not updated by the shown code.
        arraylist = new ArrayList<FundTransferBean>();
        arraylist.addAll(FUND_TRANSFER);

        loadlist = new ArrayList<FundTransferBean>();
        loadlist.addAll(FUND_TRANSFER);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_fundtransfer, parent, false);

        return new MyViewHolder(itemView);
    }

    public void onBindViewHolder(MyViewHolder holder, int position) {

        try {
            // Row fields are filled only when rows exist; the paging check after this block runs
            // either way.
            if (FUND_TRANSFER.size() > 0 && FUND_TRANSFER != null) {

        /* DEBIT CREDIT */

                if (FUND_TRANSFER.get(position).getDEBIT().length()>0 && !FUND_TRANSFER.get(position).getDEBIT().equals("null")&& FUND_TRANSFER.get(position).getDEBIT()!=null) {
                    // The debit is parsed as a Double and printed back, so "250" shows as
                    // "₹250.0"; a non-numeric value throws, the outer catch logs it, and the rest
                    // of this row stays as the recycled view left it.
                    holder.debit.setText(AppConfig.RUPEE_SIGN+(Double.valueOf(FUND_TRANSFER.get(position).getDEBIT()).toString()));
                }else{
                    // Empty text or the literal "null" shows a blank debit.
                    holder.debit.setText("");
                }

                holder.mode.setText(FUND_TRANSFER.get(position).getPaymentMode());

                if (FUND_TRANSFER.get(position).getCREDIT().length()>0 && !FUND_TRANSFER.get(position).getCREDIT().equals("null")&& FUND_TRANSFER.get(position).getCREDIT()!=null) {
                    // Credit follows the same rules as debit: parsed and reprinted, blank for
                    // empty or "null".
                    holder.credit.setText(AppConfig.RUPEE_SIGN+(Double.valueOf(FUND_TRANSFER.get(position).getCREDIT()).toString()));
                }else{
                    holder.credit.setText("");
                }

        /* FIRST NAME - USER NAME - BALANCE */

                holder.firstname.setText(FUND_TRANSFER.get(position).getFirstName());
                holder.username.setText(FUND_TRANSFER.get(position).getUserName());

                // Balance is shown as received, without parsing.
                holder.balance.setText(AppConfig.RUPEE_SIGN+FUND_TRANSFER.get(position).getBalance());

        /* TRANS ID - PAYMENT INFO */

                if(FUND_TRANSFER.get(position).getTranid().length()>0){
                    // Both branches set visibility because holders are recycled; GONE also removes
                    // the line's space when there is no transaction id.
                    holder.trans.setVisibility(View.VISIBLE);
                    holder.trans.setText(FUND_TRANSFER.get(position).getTranid() + " ( Txn. ID )");
                }else{
                    holder.trans.setVisibility(View.GONE);
                }

                holder.info.setText(FUND_TRANSFER.get(position).getPaymentinfo());

        /* TIMESTAMP */

                try {
                    // A value in yyyy-MM-dd'T'HH:mm:ss form is cut down to day-month-year,
                    // dropping the clock time; text after the seconds is ignored by parse.
                    if(!FUND_TRANSFER.get(position).getTimestamp().equals("null")&&!FUND_TRANSFER.get(position).getTimestamp().equals("")) {
                        Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(FUND_TRANSFER.get(position).getTimestamp());
                        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
                        String time = outputFormat.format(date);
                        holder.time.setText(time);
                    }else{
                        // Empty text or the literal "null" is shown unchanged.
                        holder.time.setText(FUND_TRANSFER.get(position).getTimestamp());
                    }
                } catch (Exception e) {
                    // On a parse failure the raw timestamp is shown instead.
                    holder.time.setText(FUND_TRANSFER.get(position).getTimestamp());
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }

            }

            // Binding the last row starts the next page; the offset is the current count, so with
            // 50 rows the request asks from offset "50".
            if (position == getItemCount() - 1) {
                String _offset = Integer.toString(getItemCount());
                // More rows are fetched only while AppConfig.SHOW_DIALOG is true and at least 50
                // rows are present, and no search is active. onStatus sets that flag, and it is
                // shared by every user of AppConfig.
                if (AppConfig.SHOW_DIALOG && getItemCount()>=50 && !_searching)
                    loadHistory(_offset, AppConfig.ROWS_NO, _d1, _d2, _username);
            }

        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Counts the shown, possibly filtered, list rather than arraylist.
        return FUND_TRANSFER.size() ;
    }


    /* SEARCH USER WISE */

    public List<FundTransferBean> arraylist, loadlist;
    /**
     * While true, paging is blocked because getItemCount then counts only the matching rows and
     * would give a wrong offset.
     */
    private boolean _searching = false;
    /**
     * Rebuilds the shown list from arraylist, the rows copied in the constructor and every page
     * appended since. An empty query restores them all.
     */
    public void filter(final String text) {
        try {
            // Both query and fields are lowercased with the default locale, so matching ignores
            // case.
            String charText = text;
            charText = charText.toLowerCase(Locale.getDefault());
            _searching = charText.length() != 0;
            // Clears the caller's list too; it is refilled from arraylist just below.
            FUND_TRANSFER.clear();

            if (charText.length() == 0) {
                FUND_TRANSFER.addAll(arraylist);
            } else {
                // The else-if chain stops at the first matching field, so each row is added at
                // most once; credit and timestamp are not searched. A query "ab" matches a
                // username "xAbc".
                for (FundTransferBean wa : arraylist) {
                    if (wa.getUserName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_TRANSFER.add(wa);
                    }else if (wa.getBalance().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_TRANSFER.add(wa);
                    }else if (wa.getFirstName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_TRANSFER.add(wa);
                    }else if (wa.getTranid().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_TRANSFER.add(wa);
                    }else if (wa.getPaymentinfo().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_TRANSFER.add(wa);
                    }else if (wa.getPaymentMode().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_TRANSFER.add(wa);
                    }else if (wa.getDEBIT().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_TRANSFER.add(wa);
                    }
                }
            }
            // A full refresh, since rows may have been removed anywhere.
            notifyDataSetChanged();
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /* LOAD MORE ON SCROLL */

    public final void loadHistory(String offset, String rows, String date1, String date2, String username){
        try {
            // With no connection no request is sent, so the progress dialog is not shown and
            // SHOW_DIALOG keeps its value.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                pDialog.setMessage("Please wait loading...");
                // Shown at the bottom so it sits over the end of the list being extended.
                pDialog.getWindow().setGravity(Gravity.BOTTOM);
                showDialog();

                Map<String, String> params = new HashMap<String, String>();
                // Parameter keys come from SessionManager; the user's API token goes with every
                // page request.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_OFFSET(), offset);
                params.put(session.PARAM_ROW(), rows);
                params.put(session.PARAM_DATE_ONE(), date1);
                params.put(session.PARAM_DATE_TWO(), date2);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The response is delivered to _requestListener, which is this adapter, through
                // onStatus.
                FundTransferRequest.getInstance(CONTEXT).serverRequest(_requestListener,
                        session.getDomain() + session.getV5() + AppConfig.FUND_TRANSFER_STATEMENT_URL,
                        params);

            } else {
                // Offline alert; both buttons do nothing beyond closing it.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(CONTEXT.getString(R.string.no_internet_connection))
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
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
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onStatus(String status, String response) {
        try{
            // Closed first, whatever the status, so the non-cancelable dialog never stays up.
            hideDialog();
            switch (status) {
                case "DOWN":
                    // Rows are appended only when Constant.HISTORY has reached
                    // AppConfig.HISTORY_SIZE_COMPARE; otherwise a "DOWN" status changes nothing.
                    if (Constant.HISTORY.size()>=AppConfig.HISTORY_SIZE_COMPARE) {
                        FUND_TRANSFER.addAll(Constant.FUND_TRANSFER);
                        // Appending to arraylist as well keeps new pages searchable after a later
                        // filter.
                        arraylist.addAll(Constant.FUND_TRANSFER);
                        // Keeps paging enabled so binding the new last row can fetch again.
                        AppConfig.SHOW_DIALOG = true;
                        notifyDataSetChanged();
                    }
                    break;
                case "ELSE":
                    // Turns paging off; since the flag is static, any other code reading it sees
                    // the change too.
                    AppConfig.SHOW_DIALOG = false;
                    break;
                // Any other status shows the response text in an alert.
                default:
                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(CONTEXT.getString(R.string.oops))
                            .setMessage(response)
                            .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                            .setAnimation(Animation.POP)
                            .isCancellable(false)
                            .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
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
                    break;
            }
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final void showDialog() {
        // Guards against showing the same dialog twice when requests overlap.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    public final void hideDialog() {
        // Dismissing only when showing makes repeated calls from onStatus harmless.
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Converts yyyy-MM-dd'T'HH:mm:ss to dd-MM-yyyy, the same as onBindViewHolder; any parse
     * failure, null input included, returns the input unchanged.
     */
    public final String convertTime(String dob) {
        String time = "";
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dob);
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
            time = outputFormat.format(date);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            time = dob;
        }
        return time;
    }

    public Toolbar toolbar;
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;
}
