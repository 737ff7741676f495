/*
 * Backs a sticky-header list of downline fund-transfer rows: getView binds each
 * FundTransferDownlineBean to a recycled row, and getHeaderId groups rows in blocks of 100.
 * Binding the last row can call loadHistory, which posts the user token, offset, page size, date
 * range and username. The response comes back through onStatus on this same adapter, which appends
 * the new rows and sets the shared AppConfig.SHOW_DIALOG flag that gates the next page. filter
 * rebuilds the displayed list from arraylist, a copy that also receives each appended page. Each
 * row's share button sends a text summary of that row through a chooser.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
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
import com.misaria.listener.HistoryListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.FundTransferDownlineBean;
import com.misaria.requestmanager.FundTransferHistoryDownlineRequest;
import com.misaria.utils.Constant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The adapter is its own RequestListener, so loadHistory results come back to onStatus, and its
 * own click listener, so one instance serves every row's share button.
 */
public class FundTransferDownlineAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener, RequestListener {

    public static final String TAG = FundTransferDownlineAdapter.class.getSimpleName();
    public final Context CONTEXT;
    public LayoutInflater LAYOUT_INFLATER;
    /**
     * Holds the caller's list by reference rather than a copy, so filter and onStatus change the
     * caller's list too.
     */
    public List<FundTransferDownlineBean> FUND_DOWN_LIST;
    public Snackbar snackbar;
    public RequestListener _requestListener;
    public HistoryListener _historyListener;
    public SessionManager session;
    public ProgressDialog pDialog;
    /**
     * _d1 and _d2 go out as the two date parameters and _username as the username parameter of
     * every page request; _type chooses the endpoint.
     */
    public String _d1, _d2, _username, _type;
    public List<FundTransferDownlineBean> arraylist;
    public List<FundTransferDownlineBean> loadlist;
    public Toolbar toolbar;
    public CoordinatorLayout coordinatorLayout;
    public int Size = 0;

    public FundTransferDownlineAdapter(Context context, List<FundTransferDownlineBean> OP_LIST, HistoryListener historyListener, String d1, String d2, String username, String type) {
        this.CONTEXT = context;
        this.FUND_DOWN_LIST = OP_LIST;
        this._historyListener = historyListener;
        // Points requests at this adapter, so responses from loadHistory reach onStatus.
        this._requestListener = this;
        this._d1 = d1;
        this._d2 = d2;
        this._username = username;
        this._type = type;
        // session Manager
        session = new SessionManager(context);
        pDialog = new ProgressDialog(context);
        // The user cannot dismiss the loader; only hideDialog closes it, which onStatus calls
        // first.
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        // Load list into array list
        this.arraylist = new ArrayList<FundTransferDownlineBean>();
        // filter searches this list. Rows that paging appends later are added to it too,
        // so an empty query restores every loaded row.
        this.arraylist.addAll(FUND_DOWN_LIST);

        // Full List
        this.loadlist = new ArrayList<FundTransferDownlineBean>();
        this.loadlist.addAll(this.FUND_DOWN_LIST);

    }

    @Override
    public int getCount() {
        // Counts the displayed, possibly filtered list rather than arraylist, and getView takes
        // its paging offset from this count.
        return FUND_DOWN_LIST.size();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        // Return the layout for row of ListView
        final ViewHolder holder;

        // A row is inflated only when there is no recycled view; otherwise the holder kept in the
        // view's tag is reused.
        if (view == null) {
            view = LAYOUT_INFLATER.inflate(R.layout.list_fundtransfer_down, parent, false);

            holder = new ViewHolder();
            holder.paymentby = view.findViewById(R.id.list_paymentby);

            holder.username = view.findViewById(R.id.list_username);
            holder.mn = view.findViewById(R.id.list_mn);
            holder.charged = view.findViewById(R.id.list_charged);
            holder.trans = view.findViewById(R.id.list_transid);
            holder.reqid = view.findViewById(R.id.list_reqid);
            holder.time = view.findViewById(R.id.list_time);

            holder.status = view.findViewById(R.id.list_status);
            holder.amt = view.findViewById(R.id.list_amt);
            holder.share = view.findViewById(R.id.share);
            // Share clicks go to this adapter; the row position is written into the button's tag
            // on every bind, because a recycled button may have belonged to another row.
            holder.share.setOnClickListener(this);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        try {

            if (FUND_DOWN_LIST.size() > 0 && FUND_DOWN_LIST != null) {

                // Debit is tested first, so a row with both amounts positive shows as a debit.
                // When neither is positive, charged is cleared so a recycled row shows no earlier
                // amount. A null or non-numeric amount makes parseDouble throw;
                // the outer catch then skips binding the rest of the row.
                if (Double.parseDouble(FUND_DOWN_LIST.get(position).getDEBIT()) > 0) {
                    holder.charged.setText(AppConfig.RUPEE_SIGN + FUND_DOWN_LIST.get(position).getDEBIT() + AppConfig.SIGN_DR);
                    holder.charged.setTextColor(Color.parseColor("#FFFF0000"));
                } else if (Double.parseDouble(FUND_DOWN_LIST.get(position).getCREDIT()) > 0) {
                    holder.charged.setText(AppConfig.RUPEE_SIGN + FUND_DOWN_LIST.get(position).getCREDIT() + AppConfig.SIGN_CR);
                    holder.charged.setTextColor(Color.parseColor("#32C24D"));
                } else {
                    holder.charged.setText("");
                }


                holder.status.setText(FUND_DOWN_LIST.get(position).getPaymentMode());
                // Balance goes through Double, so a balance of "1500" shows as the rupee sign
                // followed by 1500.0; a non-numeric balance throws into the outer catch.
                holder.amt.setText(AppConfig.RUPEE_SIGN + Double.valueOf(FUND_DOWN_LIST.get(position).getBalance()).toString());
                holder.paymentby.setText("Payment By : " + FUND_DOWN_LIST.get(position).getPaymentby());
                holder.username.setText(FUND_DOWN_LIST.get(position).getUserName());
                holder.mn.setText(FUND_DOWN_LIST.get(position).getFirstName());

                // An empty transaction id hides the id line, so a recycled row cannot show another
                // row's id.
                if (FUND_DOWN_LIST.get(position).getTranid().length() > 0) {
                    holder.trans.setVisibility(View.VISIBLE);
                    holder.trans.setText("Txn. ID : " + FUND_DOWN_LIST.get(position).getTranid());
                } else {
                    holder.trans.setVisibility(View.GONE);
                }


                holder.reqid.setText(FUND_DOWN_LIST.get(position).getPaymentinfo());

                try {
                    // time
                    if (FUND_DOWN_LIST.get(position).getTimestamp().equals("null") || FUND_DOWN_LIST.get(position).getTimestamp().equals("")) {
                        holder.time.setText(FUND_DOWN_LIST.get(position).getTimestamp());
                    } else {
                        // No time zone or locale is given, so the device defaults apply; text not
                        // in this pattern throws ParseException, and the catch below shows the raw
                        // string.
                        Date d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(FUND_DOWN_LIST.get(position).getTimestamp());
                        // The date and the time go on two lines. hh is a 12-hour clock with an
                        // AM/PM marker, so 14:05:09 shows as 02:05:09 PM.
                        SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy\nhh:mm:ss aa");
                        holder.time.setText(output.format(d));
                    }
                } catch (Exception e) {
                    // On any parse failure the row still shows the raw timestamp, and the
                    // exception is reported to Crashlytics.
                    holder.time.setText(FUND_DOWN_LIST.get(position).getTimestamp());
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }

                holder.share.setTag(position);

            }

            // Load the next page once the last row is shown
            if (position == getCount() - 1) {
                // The current row count becomes the offset of the next page: with 100 rows shown,
                // binding position 99 asks for rows from offset 100, AppConfig.ROWS_NO at a time.
                String limit = Integer.toString(getCount());
                // Paging runs only while the shared SHOW_DIALOG flag is set, and onStatus clears
                // it on an ELSE response. It also needs at least 100 rows on screen, so a first
                // page of fewer than 100 rows never requests more.
                if (AppConfig.SHOW_DIALOG && getCount() >= 100) {
                    loadHistory(limit, AppConfig.ROWS_NO, _d1, _d2, _username);
                }
            }

        } catch (Exception e) {
            // A binding failure leaves the rest of the row's views as they were, possibly from a
            // recycled row, and also skips the paging check above.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return view;
    }

    // Class for holding row views
    public static class ViewHolder {
        public TextView username, mn, amt, paymentby;
        public TextView trans, time, status, charged, reqid, share;

        private ViewHolder() {
        }
    }

    @Override
    public View getHeaderView(final int position, View convertView, final ViewGroup parent) {
        final HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            final LayoutInflater inflater = LayoutInflater.from(CONTEXT);

            convertView = inflater.inflate(R.layout.list_header, parent, false);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        try {
            // The tag is the row position set in getView; a view without an Integer tag throws
            // here, and the outer catch only logs it.
            final int position = (Integer) v.getTag();

            switch (v.getId()) {

                case R.id.share:
                    try {

                        // The timestamp goes through convertTime, so the shared text has minutes
                        // but no seconds, on one line, unlike the two-line time in the row.
                        String shareBody = "Payment By : " + FUND_DOWN_LIST.get(position).getPaymentby() + "\n"
                                + "FirstName : " + FUND_DOWN_LIST.get(position).getFirstName() + "\n"
                                + "User Name : " + FUND_DOWN_LIST.get(position).getUserName() + "\n"
                                + "PaymentMode : " + FUND_DOWN_LIST.get(position).getPaymentMode() + "\n"
                                + "Balance : " + AppConfig.RUPEE_SIGN + FUND_DOWN_LIST.get(position).getBalance() + "\n"
                                + "CREDIT : " + AppConfig.RUPEE_SIGN + FUND_DOWN_LIST.get(position).getCREDIT() + "\n"
                                + "DEBIT : " + AppConfig.RUPEE_SIGN + FUND_DOWN_LIST.get(position).getDEBIT() + "\n"
                                + "Txn ID : " + FUND_DOWN_LIST.get(position).getTranid() + "\n"
                                + "Payment Info : " + FUND_DOWN_LIST.get(position).getPaymentinfo() + "\n"
                                + "Timestamp : " + convertTime(FUND_DOWN_LIST.get(position).getTimestamp()) + "\n";


                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        CONTEXT.startActivity(Intent.createChooser(shareIntent, "Share via"));
                    } catch (Exception e) {
                        // Any failure while building or starting the share is shown as a short
                        // centred toast and does not reach the outer handler.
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


    public static class HeaderViewHolder {
        private HeaderViewHolder() {
        }
    }

    // Filter Class
    public void filter(String charText) {
        // Matching is a case-insensitive substring test in the device locale across eight text
        // fields. The else-if chain adds a row at most once even when several fields match, and
        // amounts are matched as text, so "50" finds a balance of "1500".
        try {
            charText = charText.toLowerCase(Locale.getDefault());
            // The displayed list is emptied and refilled from arraylist, which keeps every loaded
            // row, so narrowing and then widening a query brings the rows back.
            FUND_DOWN_LIST.clear();
            if (charText.length() == 0) {
                FUND_DOWN_LIST.addAll(arraylist);
            } else {
                for (FundTransferDownlineBean wp : arraylist) {
                    if (wp.getUserName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_DOWN_LIST.add(wp);
                    } else if (wp.getFirstName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_DOWN_LIST.add(wp);
                    } else if (wp.getPaymentinfo().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_DOWN_LIST.add(wp);
                    } else if (wp.getTranid().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_DOWN_LIST.add(wp);
                    } else if (wp.getBalance().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_DOWN_LIST.add(wp);
                    } else if (wp.getCREDIT().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_DOWN_LIST.add(wp);
                    } else if (wp.getDEBIT().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_DOWN_LIST.add(wp);
                    } else if (wp.getPaymentby().toLowerCase(Locale.getDefault()).contains(charText)) {
                        FUND_DOWN_LIST.add(wp);
                    }
                }
            }
            // Runs only when the loop finishes; a null field in any row throws first, which leaves
            // the rows matched up to that point without a refresh.
            notifyDataSetChanged();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public long getHeaderId(int i) {
        // Groups rows into blocks of 100 under one sticky header: positions 0 to 99 share id 0,
        // and 100 to 199 share id 1.
        return i / 100;
    }

    /**
     * limit is the offset and rows the page size; the outcome is reported to onStatus through
     * _requestListener, and onStatus hides the loader shown here.
     */
    public final void loadHistory(String limit, String rows, String d1, String d2, String username) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                pDialog.setMessage("Please wait loading...");
                pDialog.getWindow().setGravity(Gravity.BOTTOM);
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                // limit goes under the session's offset key and rows under its row key; each key
                // name comes from SessionManager.
                params.put(session.PARAM_OFFSET(), limit);
                params.put(session.PARAM_ROW(), rows);
                params.put(session.PARAM_DATE_ONE(), d1);
                params.put(session.PARAM_DATE_TWO(), d2);
                params.put(session.PARAM_USERNAME(), username);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // A _type of "Main" builds the URL from the session's domain and V5 parts; any
                // other type uses the fixed DMR downline URL. A null _type throws and is only
                // logged.
                if (_type.equals("Main")) {
                    FundTransferHistoryDownlineRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.getV5() + AppConfig.USER_FUND_TRANSFER_DOWNLINE_URL, params);
                } else {
                    FundTransferHistoryDownlineRequest.getInstance(CONTEXT).serverRequest(_requestListener, AppConfig.USER_DMRFUND_TRANSFER_DOWNLINE_URL, params);
                }

            } else {
                // Without a network no request is sent and no loader is shown; the user sees a
                // warning dialog whose button callbacks are empty.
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

    /**
     * Handles the result of a page request; the loader is hidden first for every code.
     */
    @Override
    public void onStatus(String code, String msg) {
        // hide loader
        try {

            hideDialog();
            if (code.equals("DOWN")) {

                // Rows are appended only when Constant.HISTORY holds at least
                // AppConfig.HISTORY_SIZE_COMPARE items, and the new page itself is read from
                // Constant.FUND_TRANSFER_DOWNLINE.
                if (Constant.HISTORY.size() >= AppConfig.HISTORY_SIZE_COMPARE) {

                    // Appended rows go into the displayed list and into arraylist.
                    FUND_DOWN_LIST.addAll(Constant.FUND_TRANSFER_DOWNLINE);
                    arraylist.addAll(Constant.FUND_TRANSFER_DOWNLINE);
                    // Turns paging back on, so binding the new last row can request the page after
                    // it.
                    AppConfig.SHOW_DIALOG = true;
                    notifyDataSetChanged();
                }

            } else if (code.equals("ELSE")) {
                // ELSE turns paging off; because the flag lives on AppConfig, every user of it
                // sees the change.
                AppConfig.SHOW_DIALOG = false;
            } else {
                // Any other code shows msg in a warning dialog and leaves the list and the paging
                // flag unchanged.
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

    /**
     * Checks isShowing first, so repeated calls neither show the dialog twice nor dismiss one that
     * is already closed.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }


    /**
     * Formats a timestamp as day-month-year with 12-hour minutes, so 14:05:09 becomes 02:05 PM;
     * text that fails to parse is returned unchanged.
     */
    public final String convertTime(String time) {
        String outputPattern = "dd-MM-yyyy hh:mm aa";
        String date = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        try {
            Date d = inputFormat.parse(time);
            date = outputFormat.format(d);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            date = time;
        }
        return date;
    }
}
