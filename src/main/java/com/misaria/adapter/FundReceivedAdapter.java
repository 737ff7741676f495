/*
 * Binds a list of fund-received entries to RecyclerView rows. Each row can be shared as plain
 * text, and the list can be filtered locally by a search string. When the last row is bound,
 * another page is requested from the server, and the result comes back to this same adapter
 * through onStatus. The constructor takes a working copy (arraylist) of the caller's list. filter
 * rebuilds the shown list from that copy, and onStatus appends new pages to both lists. The static
 * AppConfig.SHOW_DIALOG flag and the instance filtering flag decide whether more pages may be
 * requested.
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
 * Implements RequestListener so that page responses it requests come back to itself; the
 * constructor sets _requestListener to this.
 */
public class FundReceivedAdapter extends RecyclerView.Adapter<FundReceivedAdapter.MyViewHolder> implements RequestListener {
    public static final String TAG = "FundReceivedAdapter";
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;
    public Snackbar snackbar;
    public LayoutInflater LAYOUT_INFLATER;
    /**
     * Held by reference, not copied: filter clears and refills it and onStatus appends to it, so
     * the caller's list changes too.
     */
    public List<FundReceivedBean> FUND_RECEIVED;
    public final Context CONTEXT;
    public SessionManager session;
    public RequestListener _requestListener;
    public HistoryListener _historyListener;
    /**
     * _d1 and _d2 are sent unchanged as the two date parameters of every page request.
     */
    public String _d1;
    public String _d2;
    public ProgressDialog pDialog;
    public int Size = 0;
    public String _username = "";
    /**
     * True while a non-empty query is active; it stops paging, which would otherwise use the
     * filtered row count as the server offset.
     */
    private boolean filtering = false;

    /**
     * Every row loaded so far, whether or not it is currently shown; filter reads its matches from
     * here.
     */
    public List<FundReceivedBean> arraylist;
    public List<FundReceivedBean> loadlist;


    public FundReceivedAdapter(final Context context, List<FundReceivedBean> FundReceivedBean, HistoryListener listener, String d1, String d2) {
        this.CONTEXT = context;
        this.FUND_RECEIVED = FundReceivedBean;
        this._historyListener = listener;
        this._requestListener = this;
        this._d1 = d1;
        this._d2 = d2;
        session = new SessionManager(context);
        pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The copies are taken before any filtering, so clearing FUND_RECEIVED in filter never
        // loses rows.
        this.arraylist = new ArrayList<FundReceivedBean>();
        this.arraylist.addAll(FUND_RECEIVED);
        this.loadlist = new ArrayList<FundReceivedBean>();
        this.loadlist.addAll(FUND_RECEIVED);

    }

    /**
     * One row view; only the share view has a click listener, so onClick handles just that id.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView firstname, username, balance, credit, debit, time, info, trans, vp, mode;
        public ImageView icon;
        public TextView share;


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
            vp = (TextView) view.findViewById(R.id.vp);
            time = (TextView) view.findViewById(R.id.list_time);

            share = (TextView) view.findViewById(R.id.share);
            share.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.share:
                        try {
                            // The row is looked up at click time with getAdapterPosition, so after
                            // a filter it reflects the list currently shown. Amounts are appended
                            // as raw strings, not normalised through Double as in binding. The
                            // timestamp goes through convertTime, which returns the raw string if
                            // parsing fails.
                            String body = "Payment By : " + FUND_RECEIVED.get(getAdapterPosition()).getPaymentby() + "\n" +
                                    "Payment Mode : " + FUND_RECEIVED.get(getAdapterPosition()).getPaymentMode() + "\n" +
                                    "CREDIT : " + AppConfig.RUPEE_SIGN + FUND_RECEIVED.get(getAdapterPosition()).getCREDIT() + "\n" +
                                    "DEBIT : " + AppConfig.RUPEE_SIGN + FUND_RECEIVED.get(getAdapterPosition()).getDEBIT() + "\n" +
                                    "Balance : " + AppConfig.RUPEE_SIGN + FUND_RECEIVED.get(getAdapterPosition()).getBalance() + "\n" +
                                    "Txn ID : " + FUND_RECEIVED.get(getAdapterPosition()).getTranid() + "\n" +
                                    "Payment Info : " + FUND_RECEIVED.get(getAdapterPosition()).getPaymentinfo() + "\n" +
                                    "Timestamp : " + convertTime(FUND_RECEIVED.get(getAdapterPosition()).getTimestamp()) + "\n";

                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, body);
                            sendIntent.setType("text/plain");
                            // A chooser is shown instead of a fixed target, so the user picks the
                            // app that receives the text.
                            CONTEXT.startActivity(Intent.createChooser(sendIntent, "Share via"));

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure while building the text or starting the chooser shows a
                            // short centred toast instead of crashing.
                            Toast toast = Toast.makeText(CONTEXT, CONTEXT.getResources().getString(R.string.something_try), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            break;
                        }
                        break;
                }
            } catch (Exception e) {
                // Catches anything thrown outside the inner block, for example by the switch
                // itself, and logs it to Crashlytics.
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }


    @Override
    public FundReceivedAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself; the parent
        // is still passed so the layout params from the XML apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_fundtransfer, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            if (FUND_RECEIVED.size() > 0 && FUND_RECEIVED != null) {
                // Double.valueOf normalises the amount, so "100" is shown as "100.0". A
                // non-numeric debit is shown blank; a non-numeric credit throws, and the outer
                // catch then skips the rest of this row's binding.
                try {
                    if (FUND_RECEIVED.get(position).getDEBIT() != null && FUND_RECEIVED.get(position).getDEBIT().length() > 0 && !FUND_RECEIVED.get(position).getDEBIT().equals("null"))
                        holder.debit.setText(AppConfig.RUPEE_SIGN + Double.valueOf(FUND_RECEIVED.get(position).getDEBIT()).toString());
                    else holder.debit.setText("");
                } catch (NumberFormatException e) {
                    holder.debit.setText("");
                }

                holder.mode.setText(FUND_RECEIVED.get(position).getPaymentMode());
                // Same rule as debit, except a non-numeric credit is not caught here (see the
                // comment above).
                if (FUND_RECEIVED.get(position).getCREDIT().length() > 0 && !FUND_RECEIVED.get(position).getCREDIT().equals("null")
                            && FUND_RECEIVED.get(position).getCREDIT() != null)
                    holder.credit.setText(AppConfig.RUPEE_SIGN + Double.valueOf(FUND_RECEIVED.get(position).getCREDIT()).toString());
                else holder.credit.setText("");

                // The label is fixed text, and the payer is shown in the view named username.
                holder.firstname.setText("Payment By");
                holder.username.setText(FUND_RECEIVED.get(position).getPaymentby());

                // For the Vendor role the balance is made INVISIBLE rather than GONE, so it keeps
                // its space in the row. Its text is still set below.
                if (session.getUSER_ROLE().equals("Vendor"))
                    holder.balance.setVisibility(View.INVISIBLE);
                else
                    holder.balance.setVisibility(View.VISIBLE);

                // Balance is shown as received, with no numeric parsing.
                holder.balance.setText(AppConfig.RUPEE_SIGN + FUND_RECEIVED.get(position).getBalance());

                // Holders are recycled, so both branches set the visibility explicitly; otherwise
                // a row with no id could keep a previous row's VISIBLE state. For example, id "T1"
                // is shown as "T1 ( Txn. ID )".
                if (FUND_RECEIVED.get(position).getTranid().length() > 0) {
                    holder.trans.setVisibility(View.VISIBLE);
                    holder.trans.setText(FUND_RECEIVED.get(position).getTranid() + " ( Txn. ID )");
                } else {
                    holder.trans.setVisibility(View.GONE);
                }
                holder.info.setText(FUND_RECEIVED.get(position).getPaymentinfo());

                holder.vp.setText(FUND_RECEIVED.get(position).getSrc_vpa());

                try {
                    // The literal string "null" and the empty string are shown as they are,
                    // without trying to parse them.
                    if (FUND_RECEIVED.get(position).getTimestamp().equals("null") || FUND_RECEIVED.get(position).getTimestamp().equals("")) {
                        holder.time.setText(FUND_RECEIVED.get(position).getTimestamp());
                    } else
                        holder.time.setText(convertTime(FUND_RECEIVED.get(position).getTimestamp()));
                } catch (Exception e) {
                    // Any exception here falls back to the raw timestamp. Parse errors are already
                    // caught inside convertTime, so this path covers other failures.
                    holder.time.setText(FUND_RECEIVED.get(position).getTimestamp());

                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
            // Fetch the next page once the last row is bound
            if (position == getItemCount() - 1) {

                // The offset is the number of rows loaded so far; with 50 rows it is "50", so the
                // server is asked for rows after the first 50.
                String _offset = Integer.toString(getItemCount());
                // All three conditions must hold. Paging is blocked during a search and after the
                // server has answered "ELSE", which clears SHOW_DIALOG. It is also blocked while
                // fewer than 50 rows are held: a first load of 30 rows never requests more.
                if (!filtering && AppConfig.SHOW_DIALOG && getItemCount() >= 50) {
                    loadHistory(_offset, AppConfig.ROWS_NO, _d1, _d2, _username);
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
        // Counts the rows currently shown, which after a filter may be fewer than arraylist holds.
        return FUND_RECEIVED.size();
    }


    /**
     * Clears and refills FUND_RECEIVED in place, which is the caller's list, not a copy. Matches
     * come from arraylist, the rows taken in the constructor and those onStatus appends later. An
     * empty query restores them all. Matching is a
     * case-insensitive substring test over payer, balance, txn id, info, mode and debit, but not
     * credit.
     */
    public void filter(String charText) {
        try {
            // The query and every field compared below are lowercased with the same default
            // locale, so the match ignores case.
            charText = charText.toLowerCase(Locale.getDefault());
            // Set before the list changes so that binding during the refresh already sees the new
            // paging state.
            filtering = charText.length() > 0;
            FUND_RECEIVED.clear();
            if (charText.length() == 0) {
                FUND_RECEIVED.addAll(arraylist);
            } else {
                // The else-if chain adds each row at most once, even when several fields match.
                // For example, the query "upi" matching both the mode and the info of one row adds
                // it once.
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
            // A full refresh, because matching rows can be removed or reordered anywhere in the
            // list.
            notifyDataSetChanged();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Does nothing but show an alert when the network check fails. Otherwise it shows the progress
     * dialog and posts the API token, offset, row count, both dates and the response format. The
     * reply arrives later, asynchronously, in onStatus through _requestListener.
     */
    public final void loadHistory(String _offset, String _rows, String d1, String d2, String _username) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage("Please wait loading...");
                // The dialog is placed at the bottom of the screen, so the rows above stay in view
                // while the next page loads.
                pDialog.getWindow().setGravity(android.view.Gravity.BOTTOM);
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_OFFSET(), _offset);
                params.put(session.PARAM_ROW(), _rows);
                params.put(session.PARAM_DATE_ONE(), d1);
                params.put(session.PARAM_DATE_TWO(), d2);

                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is built from the session's domain, then its version segment, then the
                // statement path.
                FundReceivedRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.getV5() + AppConfig.FUND_RECEIVED_STATEMENT_URL, params);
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
                            // Both button handlers are empty, so clicking either one triggers no
                            // further action from this adapter.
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
    public void onStatus(String callbckdata, String msg) {
        try {
            hideDialog();
            if (callbckdata.equals("DOWN")) {
                // The new page is read from the static Constant.FUND_RECEIVED. It is appended only
                // when the static Constant.HISTORY has at least HISTORY_SIZE_COMPARE entries;
                // otherwise nothing is added and SHOW_DIALOG stays as it was.
                if (Constant.HISTORY.size() >= AppConfig.HISTORY_SIZE_COMPARE) {
                    FUND_RECEIVED.addAll(Constant.FUND_RECEIVED);
                    // Also appended to arraylist so that later searches can find rows loaded by
                    // paging.
                    arraylist.addAll(Constant.FUND_RECEIVED);
                    // Re-enables paging, so binding the new last row can request the page after
                    // this one.
                    AppConfig.SHOW_DIALOG = true;
                    FundReceivedAdapter.this.notifyDataSetChanged();
                }
            } else if (callbckdata.equals("ELSE")) {
                // Stops all further paging. SHOW_DIALOG is static, so the flag stays false for
                // every reader of AppConfig until something sets it true again.
                AppConfig.SHOW_DIALOG = false;

            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(msg)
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

    public final void showDialog() {
        // The guard makes repeated calls harmless when a request is started while the dialog is
        // already showing.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        // Safe to call in every onStatus branch, even when no dialog was shown.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Parses input shaped like yyyy-MM-dd'T'HH:mm:ss. Any text after the seconds is ignored,
     * because DateFormat.parse only needs a matching prefix. Vendor, API Member and Member roles
     * get the date alone as dd-MM-yyyy. Other roles also get a second line with 12-hour time, so
     * 14:05:00 becomes 02:05 PM. On any failure the input string is returned unchanged.
     */
    public final String convertTime(String time) {
        try {
            SimpleDateFormat sdf;
            if (session.getUSER_ROLE().equals("Vendor") || session.getUSER_ROLE().equals("API Member") || session.getUSER_ROLE().equals("Member")) {
                Date date = null;
                // These formatters use the default locale and time zone, so no zone conversion
                // happens: the clock time is shown as it was received.
                date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(time);
                sdf = new SimpleDateFormat("dd-MM-yyyy");
                return sdf.format(date);
            } else {
                Date d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(time);
                return new SimpleDateFormat("dd-MM-yyyy\nhh:mm aa").format(d);
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return time;
        }
    }
}
