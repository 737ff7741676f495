/*
 * Shows fund transfer statement rows in a RecyclerView, loads more rows page by page, supports
 * searching them, and lets each row be shared as text. Rows are bound from FUND_TRANSFER, while
 * arraylist keeps every row loaded so far, and filter() rebuilds FUND_TRANSFER from arraylist
 * using the current query. When the last row is bound, loadHistory() posts a request for the next
 * page with this adapter as the listener. onStatus() then receives the outcome, appends
 * Constant.FUND_TRANSFER to arraylist and reapplies the query. The AppConfig.SHOW_DIALOG flag
 * gates further page requests, and one progress dialog is shown before each request and hidden
 * when its status arrives.
 */
package com.misaria.adapter;

import android.annotation.SuppressLint;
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

public class DMRFundTransferAdapter extends RecyclerView.Adapter<DMRFundTransferAdapter.MyViewHolder> implements RequestListener {

    public static final String TAG = "DMRFundTransferAdapter";
    public final Context CONTEXT;
    /**
     * The rows the RecyclerView displays. This is the same list object passed to the constructor,
     * so filter() clears and refills the caller's list as well.
     */
    public List<FundTransferBean> FUND_TRANSFER;
    public RequestListener _requestListener;
    public SessionManager session;
    public LayoutInflater LAYOUT_INFLATER;
    public ProgressDialog pDialog;
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;
    public Snackbar snackbar;
    public int Size = 0;
    public HistoryListener _historyListener;
    /**
     * _d1 and _d2 are the date range sent with every page request. _username starts empty and is
     * passed as the last argument of loadHistory().
     */
    public String _d1, _d2, _username = "";
    public List<FundTransferBean> arraylist;
    public List<FundTransferBean> loadlist;
    /**
     * The last query given to filter(), already lowercased. onStatus() reapplies it so newly
     * loaded rows obey the active search, and an empty value means no filtering.
     */
    private String query = "";

    /**
     * Sets up the session and a non-cancelable progress dialog that every page request reuses. The
     * incoming rows are copied into arraylist and loadlist before any filtering can change
     * FUND_TRANSFER.
     */
    public DMRFundTransferAdapter(final Context CONTEXT, List<FundTransferBean> FUND_TRANSFER, HistoryListener historyListener, String d1, String d2) {
        this.CONTEXT = CONTEXT;
        this.FUND_TRANSFER = FUND_TRANSFER;
        this._historyListener = historyListener;
        // Page requests are sent with this adapter as their callback, so their results arrive at
        // onStatus() on this same instance.
        this._requestListener = this;
        this._d1 = d1;
        this._d2 = d2;

        session = new SessionManager(CONTEXT);
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // arraylist is the snapshot filter() searches and restores from. Rows appended later by
        // paging are added to it as well.
        arraylist = new ArrayList<>();
        arraylist.addAll(FUND_TRANSFER);
        loadlist = new ArrayList<>();
        loadlist.addAll(FUND_TRANSFER);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_fundtransfer, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            if (FUND_TRANSFER.size() > 0 && FUND_TRANSFER != null) {

                // An amount is shown only when it is non-empty and not the literal text "null". It
                // is parsed as a Double, so "500" displays as the rupee sign followed by "500.0".
                // A value that does not parse throws, and the outer catch then skips the remaining
                // bindings and the paging check for this row.
                if (FUND_TRANSFER.get(position).getDEBIT().length() > 0 && !FUND_TRANSFER.get(position).getDEBIT().equals("null") && FUND_TRANSFER.get(position).getDEBIT() != null) {
                    holder.debit.setText(AppConfig.RUPEE_SIGN + (Double.valueOf(FUND_TRANSFER.get(position).getDEBIT()).toString()));
                } else {
                    holder.debit.setText("");
                }
                holder.mode.setText(FUND_TRANSFER.get(position).getPaymentMode());
                if (FUND_TRANSFER.get(position).getCREDIT().length() > 0 && !FUND_TRANSFER.get(position).getCREDIT().equals("null") && FUND_TRANSFER.get(position).getCREDIT() != null) {
                    holder.credit.setText(AppConfig.RUPEE_SIGN + (Double.valueOf(FUND_TRANSFER.get(position).getCREDIT()).toString()));
                } else {
                    holder.credit.setText("");
                }

                holder.firstname.setText(FUND_TRANSFER.get(position).getFirstName());
                holder.username.setText(FUND_TRANSFER.get(position).getUserName());
                // The balance is printed exactly as received, without the Double formatting used
                // for debit and credit.
                holder.balance.setText(AppConfig.RUPEE_SIGN + FUND_TRANSFER.get(position).getBalance());
                // An empty transaction ID hides the line entirely; otherwise the ID gets a " (
                // Txn. ID )" suffix.
                if (FUND_TRANSFER.get(position).getTranid().length() > 0) {
                    holder.trans.setVisibility(View.VISIBLE);
                    holder.trans.setText(FUND_TRANSFER.get(position).getTranid() + " ( Txn. ID )");
                } else {
                    holder.trans.setVisibility(View.GONE);
                }
                holder.info.setText(FUND_TRANSFER.get(position).getPaymentinfo());
                try {
                    // A timestamp of the form yyyy-MM-dd'T'HH:mm:ss is cut down to dd-MM-yyyy,
                    // dropping the time. The text "null", an empty value, or a string that fails
                    // to parse is shown as given, the last one through the catch below.
                    if (!FUND_TRANSFER.get(position).getTimestamp().equals("null") && !FUND_TRANSFER.get(position).getTimestamp().equals("")) {
                        Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(FUND_TRANSFER.get(position).getTimestamp());
                        SimpleDateFormat targetFormat = new SimpleDateFormat("dd-MM-yyyy");
                        holder.time.setText(targetFormat.format(date));
                    } else {
                        holder.time.setText(FUND_TRANSFER.get(position).getTimestamp());
                    }
                } catch (Exception e) {
                    holder.time.setText(FUND_TRANSFER.get(position).getTimestamp());
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();

                }
            }
            // Last row bound: request the next page
            if (position == getItemCount() - 1) {
                // The count of rows loaded so far is the next offset. With 50 rows loaded, the
                // request asks for rows starting at 50.
                String offset = Integer.toString(arraylist.size());
                // Once onStatus() has received the "ELSE" code this flag is false, and no further
                // page is requested.
                if (AppConfig.SHOW_DIALOG) {
                    // Paging runs only when at least 50 rows are displayed, so a shorter list is
                    // treated as complete. Because this counts displayed rows, a filter that
                    // leaves fewer than 50 matches also stops paging, even though the offset above
                    // comes from the full arraylist.
                    if (getItemCount() >= 50) {
                        loadHistory(offset, AppConfig.ROWS_NO, _d1, _d2, _username);
                    }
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
        // Counts only the displayed, possibly filtered rows, not everything held in arraylist.
        return FUND_TRANSFER.size();
    }

    /**
     * Matches by case-insensitive substring against user name, balance, first name, transaction
     * ID, payment info, payment mode and debit, in that order. The else-if chain adds each row at
     * most once even when several fields match, and credit is not searched. For example, "ab"
     * keeps a row whose user name is "AB12".
     */
    public void filter(String charText) {
        try {
            charText = charText.toLowerCase(Locale.getDefault());
            query = charText;
            // The list is cleared first, so each call rebuilds the result from arraylist instead
            // of narrowing the previous result. An empty query restores every loaded row.
            FUND_TRANSFER.clear();
            if (charText.length() == 0) {
                FUND_TRANSFER.addAll(arraylist);
            } else {
                for (FundTransferBean wp : arraylist) {
                    if (wp.getUserName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_TRANSFER.add(wp);
                    } else if (wp.getBalance().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_TRANSFER.add(wp);
                    } else if (wp.getFirstName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_TRANSFER.add(wp);
                    } else if (wp.getTranid().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_TRANSFER.add(wp);
                    } else if (wp.getPaymentinfo().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_TRANSFER.add(wp);
                    } else if (wp.getPaymentMode().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_TRANSFER.add(wp);
                    } else if (wp.getDEBIT().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_TRANSFER.add(wp);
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

    /**
     * Sends one statement page request: offset is the starting row, row_no is the page size, and
     * datone and dattwo bound the date range. The reply comes back asynchronously to onStatus(),
     * which dismisses the dialog shown here.
     */
    public final void loadHistory(String offset, String row_no, String datone, String dattwo, String username) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage("Please wait loading...");
                pDialog.getWindow().setGravity(Gravity.BOTTOM);
                showDialog();

                Map<String, String> params = new HashMap<>();
                // Parameter keys come from SessionManager, and the API token and format value are
                // read from the same session.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_OFFSET(), offset);
                params.put(session.PARAM_ROW(), row_no);
                params.put(session.PARAM_DATE_ONE(), datone);
                params.put(session.PARAM_DATE_TWO(), dattwo);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The URL is the session's domain, followed by its version path and then the
                // statement endpoint.
                FundTransferRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.getV5() + AppConfig.DMRFUND_TRANSFER_STATEMENT_URL, params);

            } else {
                // Without a connection no request is sent and the progress dialog is not shown. A
                // warning dialog is built instead, and its button handlers do nothing further.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(CONTEXT.getString(R.string.no_internet_connection))
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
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
     * Handles the result of a page request. On "DOWN", rows are appended only when
     * Constant.HISTORY holds at least AppConfig.HISTORY_SIZE_COMPARE entries. "ELSE" turns paging
     * off, and any other code shows status as the dialog message.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            // The dialog is dismissed first so it closes on every outcome, including error codes.
            hideDialog();
            if (code.equals("DOWN")) {
                if (Constant.HISTORY.size() >= AppConfig.HISTORY_SIZE_COMPARE) {
                    // New rows go into arraylist rather than the displayed list. filter(query)
                    // then rebuilds the view so they appear only if they match the current search,
                    // and arraylist.size() becomes the offset of the next request.
                    arraylist.addAll(Constant.FUND_TRANSFER);
                    filter(query);
                    // Re-enables paging so that binding the new last row can request the page
                    // after this one.
                    AppConfig.SHOW_DIALOG = true;
                    notifyDataSetChanged();
                }
            } else if (code.equals("ELSE")) {
                // Stops paging, because onBindViewHolder checks this flag before each request.
                AppConfig.SHOW_DIALOG = false;
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(status)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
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
     * An inner, non-static class, so the click handler can read the adapter's FUND_TRANSFER and
     * CONTEXT directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView debit, mode, credit, firstname, username, balance, trans, info, time, share;
        public ImageView icon;

        public MyViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.icon);
            debit = (TextView) view.findViewById(R.id.list_debit);
            mode = (TextView) view.findViewById(R.id.list_mode);
            credit = (TextView) view.findViewById(R.id.list_credit);
            firstname = (TextView) view.findViewById(R.id.list_firstname);
            username = (TextView) view.findViewById(R.id.list_username);
            balance = (TextView) view.findViewById(R.id.list_balance);
            trans = (TextView) view.findViewById(R.id.list_transid);
            info = (TextView) view.findViewById(R.id.list_info);
            time = (TextView) view.findViewById(R.id.list_time);
            share = view.findViewById(R.id.share);
            // Only the share view gets this listener, so onClick only ever sees that id.
            view.findViewById(R.id.share).setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.share:
                        try {

                            // Built from the row at the holder's current adapter position. Amounts
                            // are the raw strings rather than the Double formatting used in the
                            // list, and the timestamp goes through convertTime(). If the holder
                            // has no position, get() throws and the toast below is shown.
                            @SuppressLint("StringFormatMatches") String message =
                                    "Name ( ID ) : " + FUND_TRANSFER.get(getAdapterPosition()).getFirstName() +
                                            "\nUserName : " + FUND_TRANSFER.get(getAdapterPosition()).getUserName() +
                                            "\nPayment Mode : " + FUND_TRANSFER.get(getAdapterPosition()).getPaymentMode() +
                                            "\nCREDIT : " + AppConfig.RUPEE_SIGN + FUND_TRANSFER.get(getAdapterPosition()).getCREDIT() +
                                            "\nDEBIT : " + AppConfig.RUPEE_SIGN + FUND_TRANSFER.get(getAdapterPosition()).getDEBIT() +
                                            "\nBalance : " + AppConfig.RUPEE_SIGN + FUND_TRANSFER.get(getAdapterPosition()).getBalance() +
                                            "\nTxn ID : " + FUND_TRANSFER.get(getAdapterPosition()).getTranid() +
                                            "\nPayment Info : " + FUND_TRANSFER.get(getAdapterPosition()).getPaymentinfo() +
                                            "\nTimestamp : " + convertTime(FUND_TRANSFER.get(getAdapterPosition()).getTimestamp()) + "\n";

                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
                            // Opens a system chooser so the user picks which app receives the
                            // plain text.
                            CONTEXT.startActivity(Intent.createChooser(shareIntent, "Share via"));
                        } catch (Exception e) {
                            e.printStackTrace();

                            Toast toast = Toast.makeText(CONTEXT, CONTEXT.getResources().getString(R.string.something_try), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                        break;
                }

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks isShowing first, so repeated page requests do not show the same dialog twice.
     */
    public final void showDialog() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    /**
     * Dismisses only a showing dialog, so onStatus() can call it whether or not a dialog was shown
     * for this request.
     */
    public final void hideDialog() {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Returns the input unchanged when it does not parse as yyyy-MM-dd'T'HH:mm:ss. A value that
     * does parse loses its time part and comes back as dd-MM-yyyy.
     */
    public final String convertTime(String date) {
        String convertedDate = date;
        try {
            Date mDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(date);

            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            convertedDate = sdf.format(mDate);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();

        }
        return convertedDate;
    }
}
