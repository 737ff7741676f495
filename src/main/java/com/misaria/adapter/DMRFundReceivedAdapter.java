/*
 * Adapter that lists received-fund history rows, each with payer, payment mode, debit, credit,
 * balance, transaction id, info and time, and lets the user share one row as plain text. The
 * visible list is the caller's own list object; filter clears and refills it from a full copy kept
 * in arraylist. Binding the last row calls loadHistory, which posts a paging request with this
 * adapter as the listener. onStatus then appends the page taken from Constant.FUND_RECEIVED to
 * both lists and sets AppConfig.SHOW_DIALOG, the flag that allows further paging. The progress
 * dialog is shown before each request and hidden first thing on every reply.
 */
package com.misaria.adapter;

import android.app.Activity;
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
import com.misaria.model.FundReceivedBean;
import com.misaria.requestmanager.FundReceivedRequest;
import com.misaria.utils.Constant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements RequestListener itself so that page replies from FundReceivedRequest come back to
 * onStatus in this same instance.
 */
public class DMRFundReceivedAdapter extends RecyclerView.Adapter<DMRFundReceivedAdapter.MyViewHolder> implements RequestListener {

    /**
     * Used for the session, the progress and warning dialogs, toasts, string resources and
     * starting the share chooser.
     */
    public final Context CONTEXT;
    public LayoutInflater LAYOUT_INFLATER;
    public HistoryListener _historyListener;
    public RequestListener _requestListener;
    public int Size = 0;
    public static final String TAG = "DMRFundReceivedAdapter";
    /**
     * Holds the reference passed to the constructor rather than a copy, so clearing or appending
     * here also changes the caller's list.
     */
    public List<FundReceivedBean> FUND_RECEIVED; // for main list
    /**
     * Full set of loaded rows: filter reads from it, paging appends to it, and binding compares
     * its size with the visible count to tell whether a search is active.
     */
    public List<FundReceivedBean> arraylist; // for search purpose
    /**
     * Filled once in the constructor and not changed anywhere else in this class.
     */
    public List<FundReceivedBean> loadlist;
    public Toolbar toolbar;
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;
    public ProgressDialog pDialog;
    /**
     * _d1 and _d2 keep the constructor's date range so that every page request resends the same
     * range.
     */
    public String _d1, _d2, _username = "";
    public SessionManager session;


    /**
     * Copies of the starting rows are taken here, before filter can ever clear FUND_RECEIVED, so
     * the full list can always be restored.
     */
    public DMRFundReceivedAdapter(Context context, List<FundReceivedBean> fundReceivedList, HistoryListener historyListener, String date1, String date2) {
        CONTEXT = context;
        FUND_RECEIVED = fundReceivedList;
        _historyListener = historyListener;
        _requestListener = this;
        _d1 = date1;
        _d2 = date2;
        session = new SessionManager(CONTEXT);

        // Not cancelable, so the user cannot dismiss it while a page is loading; only hideDialog
        // removes it.
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        LAYOUT_INFLATER = (LayoutInflater) CONTEXT
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        arraylist = new ArrayList<>();
        arraylist.addAll(FUND_RECEIVED);
        loadlist = new ArrayList<>();
        loadlist.addAll(FUND_RECEIVED);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the row gets the parent's layout params and
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_fundtransfer, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            if (FUND_RECEIVED.size() > 0 && FUND_RECEIVED != null) {
                // The debit is parsed as a Double before display, so "100" shows as the rupee sign
                // plus "100.0". An empty value or the literal text "null" shows blank. Text that
                // is not a number throws, and the outer catch logs it.
                if (FUND_RECEIVED.get(position).getDEBIT().length() > 0 && FUND_RECEIVED.get(position).getDEBIT() != null && !FUND_RECEIVED.get(position).getDEBIT().equals("null")) {
                    holder.debit.setText(AppConfig.RUPEE_SIGN + Double.valueOf(FUND_RECEIVED.get(position).getDEBIT()).toString());
                } else {
                    holder.debit.setText("");
                }
                holder.mode.setText(FUND_RECEIVED.get(position).getPaymentMode());
                // Follows the same rules as debit: parsed as a Double, and blank for empty or
                // "null".
                if (FUND_RECEIVED.get(position).getCREDIT().length() > 0 && FUND_RECEIVED.get(position).getCREDIT() != null && !FUND_RECEIVED.get(position).getCREDIT().equals("null")) {
                    holder.credit.setText(AppConfig.RUPEE_SIGN + Double.valueOf(FUND_RECEIVED.get(position).getCREDIT()).toString());
                } else {
                    holder.credit.setText("");
                }
                holder.firstname.setText("Payment By");
                holder.username.setText(FUND_RECEIVED.get(position).getPaymentby());
                // Vendors get INVISIBLE, which hides the balance but keeps its space in the
                // layout. The text is still set just below.
                if (session.getUSER_ROLE().equals("Vendor")) {
                    holder.balance.setVisibility(View.INVISIBLE);
                } else {
                    holder.balance.setVisibility(View.VISIBLE);
                }
                holder.balance.setText(AppConfig.RUPEE_SIGN + FUND_RECEIVED.get(position).getBalance());
                // An empty transaction id gives GONE, which collapses the line. An id such as
                // "TX1" shows as "TX1 ( Txn. ID )".
                if (FUND_RECEIVED.get(position).getTranid().length() > 0) {
                    holder.trans.setVisibility(View.VISIBLE);
                    holder.trans.setText(FUND_RECEIVED.get(position).getTranid() + " ( Txn. ID )");
                } else {
                    holder.trans.setVisibility(View.GONE);
                }
                holder.info.setText(FUND_RECEIVED.get(position).getPaymentinfo());
                try {
                    // An empty or "null" timestamp is shown as it is instead of being parsed. If
                    // parsing throws, the inner catch shows the raw text and logs the error.
                    if (FUND_RECEIVED.get(position).getTimestamp().equals("null") || FUND_RECEIVED.get(position).getTimestamp().equals("")) {
                        holder.time.setText(FUND_RECEIVED.get(position).getTimestamp());
                    } else {
                        holder.time.setText(convertTime(FUND_RECEIVED.get(position).getTimestamp()));
                    }
                } catch (Exception ex) {
                    holder.time.setText(FUND_RECEIVED.get(position).getTimestamp());
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    ex.printStackTrace();
                }
            }

            // Paging trigger: binding the last row requests the next page, using the current row
            // count as the offset. With 50 rows, binding position 49 sends offset "50". Nothing is
            // requested while SHOW_DIALOG is false, fewer than 50 rows are loaded or a search
            // narrows them.
            if (position == getItemCount() - 1) {
                // The current visible row count as text; for example, 50 rows gives "50", which
                // becomes the next page's offset.
                String size = String.valueOf(Integer.toString(getItemCount()));
                if (AppConfig.SHOW_DIALOG && getItemCount() >= 50 && getItemCount() == arraylist.size()) {
                    // The request is asynchronous, so new rows appear only when onStatus later
                    // receives "DOWN".
                    loadHistory(size, AppConfig.ROWS_NO, _d1, _d2, _username);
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
        // Counts the visible list, which may be filtered, not the full loaded set in arraylist.
        return FUND_RECEIVED.size();
    }

    // Filters the list by the search text
    public void filter(String charText) {
        try {
            charText = charText.toLowerCase(Locale.getDefault());
            // Clears the caller's list too, since FUND_RECEIVED is that same object; arraylist
            // keeps the full rows.
            FUND_RECEIVED.clear();
            if (charText.length() == 0) {
                FUND_RECEIVED.addAll(arraylist);
            } else {
                for (FundReceivedBean wp : arraylist) {
                    if (wp.getPaymentby().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_RECEIVED.add(wp);
                    } else if (wp.getBalance().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_RECEIVED.add(wp);
                    } else if (wp.getTranid().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_RECEIVED.add(wp);
                    } else if (wp.getPaymentinfo().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_RECEIVED.add(wp);
                    } else if (wp.getPaymentMode().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_RECEIVED.add(wp);
                    } else if (wp.getDEBIT().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_RECEIVED.add(wp);
                    }
                }
            }
            // Refreshes the whole list, because rows may be removed or added anywhere.
            notifyDataSetChanged();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * A non-static inner class, so the click handler can read FUND_RECEIVED and CONTEXT from the
     * adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView firstname, username, mode, debit, credit, trans, info, balance, time, share;
        public ImageView icon;

        public MyViewHolder(View itemView) {
            super(itemView);

            debit = (TextView) itemView.findViewById(R.id.list_debit);
            mode = (TextView) itemView.findViewById(R.id.list_mode);
            credit = (TextView) itemView.findViewById(R.id.list_credit);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            firstname = (TextView) itemView.findViewById(R.id.list_firstname);
            username = (TextView) itemView.findViewById(R.id.list_username);
            balance = (TextView) itemView.findViewById(R.id.list_balance);
            trans = (TextView) itemView.findViewById(R.id.list_transid);
            info = (TextView) itemView.findViewById(R.id.list_info);
            time = (TextView) itemView.findViewById(R.id.list_time);
            share = (TextView) itemView.findViewById(R.id.share);

            // Only the share view gets this listener, so a tap elsewhere on the row does nothing
            // in this holder.
            itemView.findViewById(R.id.share).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                if (v.getId() == R.id.share) {
                    try {
                        // getAdapterPosition gives the row that this holder currently shows, which
                        // can change after filtering. Each field is read through it separately.
                        String paymentby = FUND_RECEIVED.get(getAdapterPosition()).getPaymentby();
                        String Paymentmode = FUND_RECEIVED.get(getAdapterPosition()).getPaymentMode();
                        // Raw strings are used here, not the parsed Doubles used in binding, so a
                        // credit of "100" is shared as the rupee sign plus "100".
                        String Credit = AppConfig.RUPEE_SIGN + FUND_RECEIVED.get(getAdapterPosition()).getCREDIT();
                        String Debit = AppConfig.RUPEE_SIGN + FUND_RECEIVED.get(getAdapterPosition()).getDEBIT();
                        String Balance = AppConfig.RUPEE_SIGN + FUND_RECEIVED.get(getAdapterPosition()).getBalance();
                        String Trasanctionid = FUND_RECEIVED.get(getAdapterPosition()).getTranid();
                        String PaymentInfo = FUND_RECEIVED.get(getAdapterPosition()).getPaymentinfo();
                        // If parsing fails, convertTime returns the raw timestamp, so sharing
                        // still goes ahead.
                        String TimeStamp = convertTime(FUND_RECEIVED.get(getAdapterPosition()).getTimestamp());
                        String header = "Payment By" + " : " + paymentby + "\n";
                        String Mode = "Payment Mode" + " : " + Paymentmode + "\n";
                        String Credits = "CREDIT" + " : " + Credit + "\n";
                        String Debits = "DEBIT" + " : " + Debit + "\n";
                        String balance = "Balance" + " : " + Balance + "\n";
                        String transaction = "Txn ID" + " : " + Trasanctionid + "\n";
                        String paymentinfo = "Payment Info" + " : " + PaymentInfo + "\n";
                        String timestamp = "Timestamp" + " : " + TimeStamp + "\n";
                        // Builds one "Label : value" line per field, in a fixed order, from payer
                        // down to timestamp.
                        String shareBody = header + "" + Mode + "" + Credits + "" + Debits + "" + balance + "" + transaction + "" + paymentinfo + "" + timestamp + "";

                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        // Wraps the intent in a chooser so the user picks the app to send the text
                        // with.
                        CONTEXT.startActivity(Intent.createChooser(sharingIntent, "Share via"));
                    } catch (Exception e) {
                        // This inner failure shows a toast and is not sent to Crashlytics. Only
                        // errors that escape it reach the outer handler, which logs them.
                        e.printStackTrace();
                        Toast toast = Toast.makeText(CONTEXT, CONTEXT.getResources().getString(R.string.something_try), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }

    // This method is for loading more data in history...
    public final void loadHistory(String offset, String row, String date1, String date2, String username) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage("Please wait loading...");
                // Moves the progress dialog to the bottom of the window, where the list is being
                // extended.
                pDialog.getWindow().setGravity(Gravity.BOTTOM);
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_OFFSET(), offset);
                params.put(session.PARAM_ROW(), row);
                params.put(session.PARAM_DATE_ONE(), date1);
                params.put(session.PARAM_DATE_TWO(), date2);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                FundReceivedRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.getV5() + AppConfig.DMRFUND_RECEIVED_STATEMENT_URL, params);
            } else {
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
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    @Override
    public void onStatus(@NonNull String status_code, String object) {
        try {
            hideDialog();
            // "DOWN" appends a page only when Constant.HISTORY has at least
            // AppConfig.HISTORY_SIZE_COMPARE entries. The rows themselves come from the shared
            // Constant.FUND_RECEIVED list, not from the object argument.
            if (status_code.equals("DOWN")) {
                if (Constant.HISTORY.size() >= AppConfig.HISTORY_SIZE_COMPARE) {
                    // Both lists get the same page, so the visible count stays equal to
                    // arraylist.size and the next scroll to the end can trigger paging again.
                    FUND_RECEIVED.addAll(Constant.FUND_RECEIVED);
                    arraylist.addAll(Constant.FUND_RECEIVED);
                    // Turns paging back on.
                    AppConfig.SHOW_DIALOG = true;
                    notifyDataSetChanged();
                }
            } else if (status_code.equals("ELSE")) {
                // "ELSE" turns paging off. In this class, only a later "DOWN" reply sets the flag
                // back to true.
                AppConfig.SHOW_DIALOG = false;
            } else {
                // Any other status shows the object text as the dialog message; both buttons only
                // close it.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(object)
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
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * This is used to show progess dialog...
     */
    public final void showDialog() {
        // Checks isShowing first, so a second call while a request is pending does not show the
        // dialog again.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    /**
     * This is used to hide progess dialog...
     */
    public final void hideDialog() {
        // Safe to call on every reply, whether or not a dialog was ever shown.
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Parses the timestamp as "yyyy-MM-dd'T'HH:mm:ss". For the Vendor, API Member and Member roles
     * it returns only the day, month and year. Other roles also get a 12-hour time on a second
     * line, so 14:05 becomes "02:05" plus the default locale's PM marker. Any parse failure is
     * logged, and the input is returned unchanged.
     */
    public final String convertTime(String timestamp) {
        try {
            if (session.getUSER_ROLE().equals("Vendor") || session.getUSER_ROLE().equals("API Member") || session.getUSER_ROLE().equals("Member")) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date date = format.parse(timestamp);
                SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy");
                return format1.format(date);
            } else {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date date = format.parse(timestamp);
                SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy\nhh:mm aa");
                return format1.format(date);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return timestamp;
        }
    }
}
