/*
 * Binds transaction history rows into a sticky-header list, pages in more rows from the server,
 * and lets the user file a complaint against a row. getView picks a layout state from each row's
 * status and, when the last row is drawn, may call loadHistory for the next page. Server replies
 * come back to onStatus because the adapter passes itself as the request listener. onStatus
 * appends new rows to both the shown list and the full list. filter rebuilds the shown list from
 * the full list, and the static flag AppConfig.SHOW_DIALOG decides whether paging continues. Every
 * request opens the shared progress dialog, and onStatus closes it.
 */
package com.misaria.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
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
import com.misaria.model.DMRHistoryBean;
import com.misaria.model.HistoryBean;
import com.misaria.requestmanager.ComplaintRequest;
import com.misaria.requestmanager.DMRHistoryListRequest;
import com.misaria.utilities.DateTimeHelper;
import com.misaria.utils.Constant;
import com.misaria.utils.ImageUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The parent is an ArrayAdapter<String>, but row data never goes through it: getCount and getView
 * read HISTORY_LIST directly. StickyListHeadersAdapter adds header grouping, View.OnClickListener
 * handles the refund button, and RequestListener receives server replies.
 */
public class DMRHistoryAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener, RequestListener {
    /**
     * This class name is logged to Crashlytics as the message in the outer catch blocks, ahead of
     * the recorded exception.
     */
    public static final String TAG = DMRHistoryAdapter.class.getSimpleName();

    /**
     * Used for inflation, resources, the session, request singletons and every dialog. Because it
     * hosts ProgressDialog, Dialog and FancyAlertDialogs windows, it has to be a context that can
     * show windows.
     */
    public final Context CONTEXT;
    public LayoutInflater LAYOUT_INFLATER;
    /**
     * These are the rows currently shown. The constructor stores the caller's list by reference,
     * so when filter clears it or onStatus appends to it, the caller's list changes too.
     */
    public List<DMRHistoryBean> HISTORY_LIST;
    /**
     * The constructor sets this to the adapter itself, so replies to both loadHistory and
     * onComplaint arrive in onStatus.
     */
    public RequestListener _requestListener;
    /**
     * Holds every row loaded so far, without any search applied. filter rebuilds from it. getView
     * compares its size with getCount to tell whether a search is narrowing the list.
     */
    public List<DMRHistoryBean> arraylist;
    /**
     * A copy of the rows given at construction. onStatus and filter never update it.
     */
    public List<DMRHistoryBean> loadlist;
    /**
     * Told after a complaint succeeds. It may be null; onStatus checks for that before calling it.
     */
    public HistoryListener _historyListener;
    /**
     * Hold the constructor's startdate, enddate, mobileno and status arguments. Every later page
     * request reuses them, so all pages share one query.
     */
    public String _d1, _d2, _mn, _status;
    /**
     * One progress dialog serves both request types. showDialog opens it and hideDialog, called
     * from onStatus, closes it.
     */
    public ProgressDialog pDialog;
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;
    public Toolbar toolbar;
    /**
     * Supplies the server domain, icon path, user role, API token, request parameter names and
     * endpoint paths.
     */
    public SessionManager session;
    public int Size = 0;

    /**
     * The constructor keeps the caller's list as HISTORY_LIST and takes two separate copies of it.
     * The copies hold the same row objects, but later clears and additions to HISTORY_LIST do not
     * touch them.
     */
    public DMRHistoryAdapter(Context context, List<DMRHistoryBean> historyList, HistoryListener historyListener, String startdate, String enddate,
                          String mobileno, String status) {
        this.CONTEXT = context;
        this.HISTORY_LIST = historyList;
        this._historyListener = historyListener;
        // Routes the request callbacks back into onStatus; without this, replies would have
        // nowhere to go.
        this._requestListener = this;
        this._d1 = startdate;
        this._d2 = enddate;
        this._mn = mobileno;
        this._status = status;

        session = new SessionManager(CONTEXT);
        // The dialog is built once and reused. Because it is not cancellable, the user cannot
        // dismiss it; only hideDialog closes it once a reply comes in.
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        // The inflater is fetched once here and used for every new row in getView.
        LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        arraylist = new ArrayList<>();
        // The full list is snapshotted before any filtering, so the first search has every row to
        // choose from.
        arraylist.addAll(HISTORY_LIST);
        loadlist = new ArrayList<>();
        loadlist.addAll(HISTORY_LIST);
    }

    @Override
    public int getCount() {
        return HISTORY_LIST.size();
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // A row layout is inflated and its views looked up only when the list has no recycled view
        // to reuse. Otherwise the holder comes back from the view's tag.
        if (view == null) {
            view = LAYOUT_INFLATER.inflate(R.layout.list_history, parent, false);

            holder = new ViewHolder();
            holder.rs = view.findViewById(R.id.rs);
            holder.amt = view.findViewById(R.id.amt);
            holder.loading = view.findViewById(R.id.loading);
            holder.status_first = view.findViewById(R.id.status_first);
            holder.provider_icon = view.findViewById(R.id.provider_icon);
            holder.deductionview = view.findViewById(R.id.deductionview);
            holder.deduction = view.findViewById(R.id.deduction);
            holder.balanceview = view.findViewById(R.id.balanceview);
            holder.balance = view.findViewById(R.id.balance);
            holder.txnid = view.findViewById(R.id.txnid);
            holder.provider = view.findViewById(R.id.provider);
            holder.mn = view.findViewById(R.id.mn);
            holder.time = view.findViewById(R.id.time);
            holder.summary = view.findViewById(R.id.summary);
            holder.request_refund_card =  view.findViewById(R.id.request_refund_card);
            holder.request_refund = view.findViewById(R.id.request_refund);
            // The click listener is attached once, when the row is inflated. Because a row is
            // reused for many positions, onClick finds the current row from the tag set on each
            // bind, not from when the listener was attached.
            holder.request_refund.setOnClickListener(this);

            // Storing the holder on the view is what lets the else branch skip findViewById on
            // reuse.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        try {
            // Guards against an empty list before any get(position) call.
            if (HISTORY_LIST.size() > 0 && HISTORY_LIST != null) {
                // The success state shows the deduction and balance sections, hides the spinner,
                // uses the SUCCESS colour and shows the complaint button.
                if (HISTORY_LIST.get(position).getStatus().equals(AppConfig.SUCCESS_TEXT)) {
                    holder.loading.setVisibility(View.GONE);
                    // The amount shows only when it is non-empty and not exactly "0". It is
                    // reformatted through Double, so "25" displays as "25.0" and "0.00" still
                    // shows, as "0.0". A non-numeric amount throws; the outer catch takes it and
                    // the row is left part-bound.
                    if (HISTORY_LIST.get(position).getAmt().length() > 0 && !HISTORY_LIST.get(position).getAmt().equals("") && !HISTORY_LIST.get(position).getAmt().equals("0")) {
                        holder.rs.setVisibility(View.VISIBLE);
                        holder.amt.setVisibility(View.VISIBLE);
                        holder.amt.setTextColor(Color.BLACK);
                        holder.amt.setText(Double.valueOf(HISTORY_LIST.get(position).getAmt()).toString());
                    } else {
                        holder.rs.setVisibility(View.INVISIBLE);
                        holder.amt.setVisibility(View.INVISIBLE);
                    }
                    holder.mn.setText(HISTORY_LIST.get(position).getMn());
                    holder.status_first.setText((HISTORY_LIST.get(position).getStatus()));
                    // The status colour comes from a colour string in AppConfig, parsed by
                    // Color.parseColor. A malformed value would throw into the outer catch.
                    holder.status_first.setTextColor(Color.parseColor(AppConfig.SUCCESS));
                    holder.provider.setText(HISTORY_LIST.get(position).getOpname());
                    holder.deductionview.setVisibility(View.VISIBLE);
                    holder.balanceview.setVisibility(View.VISIBLE);
                    // The deduction is shown as the currency sign resource, a space, then the raw
                    // deduction string, without numeric formatting.
                    holder.deduction.setText(CONTEXT.getResources().getString(R.string.ruppe_sign) + " " + HISTORY_LIST.get(position).getDeduction());
                    // The transaction id line collapses when the id is empty, so rows without one
                    // take less height.
                    if (HISTORY_LIST.get(position).getTranid().length() > 0) {
                        holder.txnid.setVisibility(View.VISIBLE);
                        holder.txnid.setText("Txn. ID : " + HISTORY_LIST.get(position).getTranid());
                    } else {
                        holder.txnid.setVisibility(View.GONE);
                    }
                    // icon load
                    String url = session.getDomain() + session.getIconPath() + HISTORY_LIST.get(position).getOpname() + AppConfig.ICON_FORMAT;
                    // The icon URL joins domain, icon path, the operator name taken as the file
                    // name, and the icon extension constant. A row's icon therefore depends on its
                    // getOpname text exactly as stored.
                    ImageUtil.displayImage(holder.provider_icon, url, null);
                    // time load
                    try {
                        // A timestamp equal to AppConfig.NULL is shown as it is. Any other value
                        // is parsed and reformatted according to the user's role.
                        if (!HISTORY_LIST.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            // The roles SDealer, MDealer and Dealer get full date and time through
                            // toDateTime. Every other role gets toLocaleDateMonth. The role is
                            // read from the session on every bind.
                            if (session.getUSER_ROLE().equals("SDealer") || session.getUSER_ROLE().equals("MDealer") ||
                                    session.getUSER_ROLE().equals("Dealer")) {
                                Date dates = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                                holder.time.setText(DateTimeHelper.toDateTime(dates));
                            } else {
                                Date dates = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                                holder.time.setText(DateTimeHelper.toLocaleDateMonth(dates));
                            }
                        } else {
                            holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        }
                    } catch (Exception e) {
                        // If the timestamp does not parse, the row shows the raw timestamp and the
                        // exception is recorded. The rest of the row still binds.
                        e.printStackTrace();
                        holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    //summary
                    holder.summary.setText(HISTORY_LIST.get(position).getSummary());
                    // The button text is the row's getIsrefundprocessed value. onClick compares
                    // that same value with "Complain" to decide whether a complaint may be filed.
                    holder.request_refund.setText(HISTORY_LIST.get(position).getIsrefundprocessed());
                    // The complaint button is shown here and in the pending state. The other
                    // status branches hide it.
                    holder.request_refund_card.setVisibility(View.VISIBLE);
                    holder.request_refund.setVisibility(View.VISIBLE);
                } else if (HISTORY_LIST.get(position).getStatus().equals(AppConfig.PENDING_TEXT)) {
                    holder.loading.setVisibility(View.VISIBLE);
                    if (HISTORY_LIST.get(position).getAmt().length() > 0 && !HISTORY_LIST.get(position).getAmt().equals("") && !HISTORY_LIST.get(position).getAmt().equals("0")) {
                        holder.rs.setVisibility(View.VISIBLE);
                        holder.amt.setVisibility(View.VISIBLE);
                        holder.amt.setTextColor(Color.BLACK);
                        holder.amt.setText(Double.valueOf(HISTORY_LIST.get(position).getAmt()).toString());
                    } else {
                        holder.rs.setVisibility(View.INVISIBLE);
                        holder.amt.setVisibility(View.INVISIBLE);
                    }
                    holder.mn.setText(HISTORY_LIST.get(position).getMn());
                    holder.status_first.setText((HISTORY_LIST.get(position).getStatus()));
                    holder.status_first.setTextColor(Color.parseColor(AppConfig.PENDING));
                    holder.provider.setText(HISTORY_LIST.get(position).getOpname());
                    // The deduction and balance sections collapse for pending rows, so the balance
                    // tap handler has no visible target.
                    holder.deductionview.setVisibility(View.GONE);
                    holder.balanceview.setVisibility(View.GONE);

                    if (HISTORY_LIST.get(position).getTranid().length() > 0) {
                        holder.txnid.setVisibility(View.VISIBLE);
                        holder.txnid.setText("Txn. ID : " + HISTORY_LIST.get(position).getTranid());
                    } else {
                        holder.txnid.setVisibility(View.GONE);
                    }
                    // icon load
                    String url = session.getDomain() + session.getIconPath() + HISTORY_LIST.get(position).getOpname() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, url, null);

                    // time load
                    try {
                        if (!HISTORY_LIST.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            if (session.getUSER_ROLE().equals("SDealer") || session.getUSER_ROLE().equals("MDealer") ||
                                    session.getUSER_ROLE().equals("Dealer")) {
                                Date dates = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                                holder.time.setText(DateTimeHelper.toDateTime(dates));
                            } else {
                                Date dates = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                                holder.time.setText(DateTimeHelper.toLocaleDateMonth(dates));
                            }
                        } else {
                            holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    //summary
                    holder.summary.setText(HISTORY_LIST.get(position).getSummary());
                    holder.request_refund.setText(HISTORY_LIST.get(position).getIsrefundprocessed());
                    holder.request_refund_card.setVisibility(View.VISIBLE);
                    holder.request_refund.setVisibility(View.VISIBLE);
                } else if (HISTORY_LIST.get(position).getStatus().equals(AppConfig.FAILED_TEXT)) {
                    holder.loading.setVisibility(View.GONE);
                    holder.mn.setText(HISTORY_LIST.get(position).getMn());
                    if (HISTORY_LIST.get(position).getAmt().length() > 0 && !HISTORY_LIST.get(position).getAmt().equals("") && !HISTORY_LIST.get(position).getAmt().equals("0")) {
                        holder.rs.setVisibility(View.VISIBLE);
                        holder.amt.setVisibility(View.VISIBLE);
                        holder.amt.setTextColor(Color.BLACK);
                        holder.amt.setText(Double.valueOf(HISTORY_LIST.get(position).getAmt()).toString());
                    } else {
                        holder.rs.setVisibility(View.INVISIBLE);
                        holder.amt.setVisibility(View.INVISIBLE);
                    }
                    holder.status_first.setText(HISTORY_LIST.get(position).getStatus());
                    holder.status_first.setTextColor(Color.parseColor(AppConfig.FAILED));
                    holder.provider.setText(HISTORY_LIST.get(position).getOpname());
                    holder.deductionview.setVisibility(View.GONE);
                    // Balance stays tappable for failed rows, unlike pending rows.
                    holder.balanceview.setVisibility(View.VISIBLE);

                    if (HISTORY_LIST.get(position).getTranid().length() > 0) {
                        holder.txnid.setVisibility(View.VISIBLE);
                        holder.txnid.setText("Txn. ID : " + HISTORY_LIST.get(position).getTranid());
                    } else {
                        holder.txnid.setVisibility(View.GONE);
                    }
                    // icon load
                    String url = session.getDomain() + session.getIconPath() + HISTORY_LIST.get(position).getOpname() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, url, null);

                    // time load
                    try {
                        if (!HISTORY_LIST.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            if (session.getUSER_ROLE().equals("SDealer") || session.getUSER_ROLE().equals("MDealer") ||
                                    session.getUSER_ROLE().equals("Dealer")) {
                                Date dates = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                                holder.time.setText(DateTimeHelper.toDateTime(dates));
                            } else {
                                Date dates = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                                holder.time.setText(DateTimeHelper.toLocaleDateMonth(dates));
                            }
                        } else {
                            holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    holder.summary.setText(HISTORY_LIST.get(position).getSummary());
                    holder.request_refund.setText(HISTORY_LIST.get(position).getIsrefundprocessed());
                    // Both the card and the button inside it are hidden, so the card takes no
                    // space.
                    holder.request_refund_card.setVisibility(View.GONE);
                    holder.request_refund.setVisibility(View.GONE);
                } else if (HISTORY_LIST.get(position).getStatus().equals(AppConfig.REFUND_TEXT)) {
                    holder.loading.setVisibility(View.GONE);
                    holder.mn.setText(HISTORY_LIST.get(position).getMn());
                    if (HISTORY_LIST.get(position).getAmt().length() > 0 && !HISTORY_LIST.get(position).getAmt().equals("") && !HISTORY_LIST.get(position).getAmt().equals("0")) {
                        holder.rs.setVisibility(View.VISIBLE);
                        holder.amt.setVisibility(View.VISIBLE);
                        holder.amt.setTextColor(Color.BLACK);
                        holder.amt.setText(Double.valueOf(HISTORY_LIST.get(position).getAmt()).toString());
                    } else {
                        holder.rs.setVisibility(View.INVISIBLE);
                        holder.amt.setVisibility(View.INVISIBLE);
                    }
                    holder.status_first.setText(HISTORY_LIST.get(position).getStatus());
                    // Colour for the refund status comes from its own AppConfig constant, separate
                    // from success and failed.
                    holder.status_first.setTextColor(Color.parseColor(AppConfig.REFUND));
                    holder.provider.setText(HISTORY_LIST.get(position).getOpname());
                    holder.deductionview.setVisibility(View.GONE);
                    holder.balanceview.setVisibility(View.VISIBLE);

                    if (HISTORY_LIST.get(position).getTranid().length() > 0) {
                        holder.txnid.setVisibility(View.VISIBLE);
                        holder.txnid.setText("Txn. ID : " + HISTORY_LIST.get(position).getTranid());
                    } else {
                        holder.txnid.setVisibility(View.GONE);
                    }
                    // icon load
                    String url = session.getDomain() + session.getIconPath() + HISTORY_LIST.get(position).getOpname() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, url, null);

                    // time load
                    try {
                        if (!HISTORY_LIST.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            if (session.getUSER_ROLE().equals("SDealer") || session.getUSER_ROLE().equals("MDealer") ||
                                    session.getUSER_ROLE().equals("Dealer")) {
                                Date dates = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                                holder.time.setText(DateTimeHelper.toDateTime(dates));
                            } else {
                                Date dates = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                                holder.time.setText(DateTimeHelper.toLocaleDateMonth(dates));
                            }
                        } else {
                            holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    holder.summary.setText(HISTORY_LIST.get(position).getSummary());
                    holder.request_refund.setText(HISTORY_LIST.get(position).getIsrefundprocessed());
                    holder.request_refund_card.setVisibility(View.GONE);
                    holder.request_refund.setVisibility(View.GONE);
                } else if (HISTORY_LIST.get(position).getStatus().equals(AppConfig.ADDREFUND_TEXT)) {
                    holder.loading.setVisibility(View.GONE);
                    if (HISTORY_LIST.get(position).getAmt().length() > 0 && !HISTORY_LIST.get(position).getAmt().equals("") && !HISTORY_LIST.get(position).getAmt().equals("0")) {
                        holder.rs.setVisibility(View.VISIBLE);
                        holder.amt.setVisibility(View.VISIBLE);
                        holder.amt.setTextColor(Color.BLACK);
                        holder.amt.setText(Double.valueOf(HISTORY_LIST.get(position).getAmt()).toString());
                    } else {
                        holder.rs.setVisibility(View.INVISIBLE);
                        holder.amt.setVisibility(View.INVISIBLE);
                    }
                    holder.mn.setText(HISTORY_LIST.get(position).getMn());
                    holder.status_first.setText(HISTORY_LIST.get(position).getStatus());
                    // The SUCCESS colour is reused here, so these rows match successful ones in
                    // the status label only.
                    holder.status_first.setTextColor(Color.parseColor(AppConfig.SUCCESS));
                    holder.provider.setText(HISTORY_LIST.get(position).getOpname());
                    holder.deductionview.setVisibility(View.GONE);
                    holder.balanceview.setVisibility(View.VISIBLE);

                    if (HISTORY_LIST.get(position).getTranid().length() > 0) {
                        holder.txnid.setVisibility(View.VISIBLE);
                        holder.txnid.setText("Txn. ID : " + HISTORY_LIST.get(position).getTranid());
                    } else {
                        holder.txnid.setVisibility(View.GONE);
                    }
                    // icon load
                    String url = session.getDomain() + session.getIconPath() + HISTORY_LIST.get(position).getOpname() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, url, null);

                    // time load
                    try {
                        if (!HISTORY_LIST.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            if (session.getUSER_ROLE().equals("SDealer") || session.getUSER_ROLE().equals("MDealer") ||
                                    session.getUSER_ROLE().equals("Dealer")) {
                                Date dates = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                                holder.time.setText(DateTimeHelper.toDateTime(dates));
                            } else {
                                Date dates = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                                holder.time.setText(DateTimeHelper.toLocaleDateMonth(dates));
                            }
                        } else {
                            holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    holder.summary.setText(HISTORY_LIST.get(position).getSummary());
                    holder.request_refund.setText(HISTORY_LIST.get(position).getIsrefundprocessed());
                    holder.request_refund_card.setVisibility(View.GONE);
                    holder.request_refund.setVisibility(View.GONE);
                } else if (HISTORY_LIST.get(position).getStatus().equals(AppConfig.BALTRANSFER_TEXT)) {
                    holder.loading.setVisibility(View.GONE);
                    // Same non-empty, not-"0" check as the other branches, applied to the
                    // deduction instead. A deduction of "150" shows as "150.0" in the FAILED
                    // colour.
                    if (HISTORY_LIST.get(position).getDeduction().length() > 0 && !HISTORY_LIST.get(position).getDeduction().equals("") && !HISTORY_LIST.get(position).getDeduction().equals("0")) {
                        holder.rs.setVisibility(View.VISIBLE);
                        holder.amt.setVisibility(View.VISIBLE);
                        // Only this branch colours the amount; every other branch sets it to
                        // black. This matters because a recycled row keeps whatever colour it was
                        // last given.
                        holder.amt.setTextColor(Color.parseColor(AppConfig.FAILED));
                        holder.amt.setText(Double.valueOf(HISTORY_LIST.get(position).getDeduction()).toString());
                    } else {
                        holder.rs.setVisibility(View.INVISIBLE);
                        holder.amt.setVisibility(View.INVISIBLE);
                    }
                    holder.mn.setText(HISTORY_LIST.get(position).getMn());
                    holder.status_first.setText(HISTORY_LIST.get(position).getStatus());
                    holder.status_first.setTextColor(Color.BLACK);
                    holder.provider.setText(HISTORY_LIST.get(position).getOpname());
                    holder.deductionview.setVisibility(View.GONE);
                    holder.balanceview.setVisibility(View.VISIBLE);
                    // The id line is hidden without checking getTranid, so an id on a transfer row
                    // never shows.
                    holder.txnid.setVisibility(View.GONE);
                    // icon load
                    String url = session.getDomain() + session.getIconPath() + HISTORY_LIST.get(position).getOpname() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, url, null);

                    // time load
                    try {
                        if (!HISTORY_LIST.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            if (session.getUSER_ROLE().equals("SDealer") || session.getUSER_ROLE().equals("MDealer") ||
                                    session.getUSER_ROLE().equals("Dealer")) {
                                Date dates = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                                holder.time.setText(DateTimeHelper.toDateTime(dates));
                            } else {
                                Date dates = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                                holder.time.setText(DateTimeHelper.toLocaleDateMonth(dates));
                            }
                        } else {
                            holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    holder.summary.setText(HISTORY_LIST.get(position).getSummary());
                    holder.request_refund.setText(HISTORY_LIST.get(position).getIsrefundprocessed());
                    holder.request_refund_card.setVisibility(View.GONE);
                    holder.request_refund.setVisibility(View.GONE);
                }  else if (HISTORY_LIST.get(position).getStatus().equals(AppConfig.ADDCASHBACK_TEXT)) {
                    holder.loading.setVisibility(View.GONE);
                    if (HISTORY_LIST.get(position).getAmt().length() > 0 && !HISTORY_LIST.get(position).getAmt().equals("") && !HISTORY_LIST.get(position).getAmt().equals("0") &&
                            !HISTORY_LIST.get(position).getAmt().equals("") && !HISTORY_LIST.get(position).getAmt().equals("0")) {
                        holder.rs.setVisibility(View.VISIBLE);
                        holder.amt.setVisibility(View.VISIBLE);
                        holder.amt.setTextColor(Color.BLACK);
                        holder.amt.setText(Double.valueOf(HISTORY_LIST.get(position).getAmt()).toString());
                    } else {
                        holder.rs.setVisibility(View.INVISIBLE);
                        holder.amt.setVisibility(View.INVISIBLE);
                    }
                    holder.mn.setText(HISTORY_LIST.get(position).getMn());
                    holder.status_first.setText(HISTORY_LIST.get(position).getStatus());
                    // ORANGE is used only by this branch.
                    holder.status_first.setTextColor(Color.parseColor(AppConfig.ORANGE));
                    holder.provider.setText(HISTORY_LIST.get(position).getOpname());
                    holder.deductionview.setVisibility(View.GONE);
                    // Balance is hidden here, so the tap-to-reveal handler has no visible target
                    // for these rows.
                    holder.balanceview.setVisibility(View.GONE);
                    if (HISTORY_LIST.get(position).getTranid().length() > 0) {
                        holder.txnid.setVisibility(View.VISIBLE);
                        holder.txnid.setText("Txn. ID : " + HISTORY_LIST.get(position).getTranid());
                    } else {
                        holder.txnid.setVisibility(View.GONE);
                    }
                    // icon load
                    String url = session.getDomain() + session.getIconPath() + HISTORY_LIST.get(position).getOpname() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, url, null);

                    // time load
                    try {
                        if (!HISTORY_LIST.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            if (session.getUSER_ROLE().equals("SDealer") || session.getUSER_ROLE().equals("MDealer") ||
                                    session.getUSER_ROLE().equals("Dealer")) {
                                Date dates = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                                holder.time.setText(DateTimeHelper.toDateTime(dates));
                            } else {
                                Date dates = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                                holder.time.setText(DateTimeHelper.toLocaleDateMonth(dates));
                            }
                        } else {
                            holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    holder.summary.setText(HISTORY_LIST.get(position).getSummary());
                    holder.request_refund.setText(HISTORY_LIST.get(position).getIsrefundprocessed());
                    holder.request_refund_card.setVisibility(View.GONE);
                    holder.request_refund.setVisibility(View.GONE);
                }
                else {
                    holder.loading.setVisibility(View.GONE);
                    if (HISTORY_LIST.get(position).getAmt().length() > 0 && !HISTORY_LIST.get(position).getAmt().equals("") && !HISTORY_LIST.get(position).getAmt().equals("0") &&
                            !HISTORY_LIST.get(position).getAmt().equals("") && !HISTORY_LIST.get(position).getAmt().equals("0")) {
                        holder.rs.setVisibility(View.VISIBLE);
                        holder.amt.setVisibility(View.VISIBLE);
                        holder.amt.setTextColor(Color.BLACK);
                        holder.amt.setText(Double.valueOf(HISTORY_LIST.get(position).getAmt()).toString());
                    } else {
                        holder.rs.setVisibility(View.INVISIBLE);
                        holder.amt.setVisibility(View.INVISIBLE);
                    }
                    holder.mn.setText(HISTORY_LIST.get(position).getMn());
                    holder.status_first.setText(HISTORY_LIST.get(position).getStatus());
                    // The label is black so unknown statuses stand apart from the coloured known
                    // ones.
                    holder.status_first.setTextColor(Color.BLACK);
                    holder.provider.setText(HISTORY_LIST.get(position).getOpname());
                    holder.deductionview.setVisibility(View.GONE);
                    holder.balanceview.setVisibility(View.GONE);
                    if (HISTORY_LIST.get(position).getTranid().length() > 0) {
                        holder.txnid.setVisibility(View.VISIBLE);
                        holder.txnid.setText("Txn. ID : " + HISTORY_LIST.get(position).getTranid());
                    } else {
                        holder.txnid.setVisibility(View.GONE);
                    }
                    // icon load
                    String url = session.getDomain() + session.getIconPath() + HISTORY_LIST.get(position).getOpname() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, url, null);

                    // time load
                    try {
                        if (!HISTORY_LIST.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            if (session.getUSER_ROLE().equals("SDealer") || session.getUSER_ROLE().equals("MDealer") ||
                                    session.getUSER_ROLE().equals("Dealer")) {
                                Date dates = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                                holder.time.setText(DateTimeHelper.toDateTime(dates));
                            } else {
                                Date dates = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                                holder.time.setText(DateTimeHelper.toLocaleDateMonth(dates));
                            }
                        } else {
                            holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    holder.summary.setText(HISTORY_LIST.get(position).getSummary());
                    holder.request_refund.setText(HISTORY_LIST.get(position).getIsrefundprocessed());
                    holder.request_refund_card.setVisibility(View.GONE);
                    holder.request_refund.setVisibility(View.GONE);
                }

                // The position is re-tagged on every bind so that onClick, registered once per
                // inflated row, reads the row currently shown.
                holder.request_refund.setTag(position);
                // A final copy of the holder, so the anonymous listener below can capture it.
                final ViewHolder rowHolder = holder;
                // The listener is replaced on each bind, so a tap always uses the position bound
                // last.
                holder.balanceview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // balance load
                            if (CONTEXT != null) {
                                // Ten seconds with a one-second tick. Each tick writes the balance
                                // into the row and onFinish blanks it, so a tap shows the balance
                                // for about ten seconds. Every tap starts its own timer; the first
                                // one to finish blanks the text, and any timer still running
                                // writes it back on its next tick.
                                new CountDownTimer(10000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // The balance is read from HISTORY_LIST at the captured
                                        // position on every tick, not once at tap time.
                                        rowHolder.balance.setText(CONTEXT.getResources().getString(R.string.ruppe_sign) + " " + HISTORY_LIST.get(position).getBalance());
                                    }
                                    @Override
                                    public void onFinish() {
                                        // Clearing the text hides the balance again until the next
                                        // tap.
                                        rowHolder.balance.setText("");
                                    }
                                }.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            // Load more when the last row is shown
            if (position == getCount() - 1) {
                // Paging offset is the current row count, so with 50 rows shown the next request
                // asks the server for rows starting at offset "50".
                String startd = Integer.toString(getCount());
                // A further page is requested only while AppConfig.SHOW_DIALOG is true, at least
                // 50 rows are shown and no search narrows them. onStatus turns the flag on after
                // a "HISTORY" page and off on "ELSE", which is what stops paging at the end of the
                // data.
                if (AppConfig.SHOW_DIALOG && getCount() >= 50 && getCount() == arraylist.size()) {
                    // The next page is requested with AppConfig.ROWS_NO rows and the same date,
                    // number and status values the adapter was built with. The reply is appended
                    // in onStatus.
                    loadHistory(startd, AppConfig.ROWS_NO, _d1, _d2, _mn, _status);
                }
            }
        } catch (Exception e) {
            // Any failure while binding is logged and recorded here, and the row is returned as
            // far as it was bound, so one bad record does not stop the list.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // The view returned here is reused by the list when rows scroll, which is why every branch
        // resets all the visibilities it touches.
        return view;
    }

    @Override
    public View getHeaderView(final int position, final View convertView, final ViewGroup parent) {
        HeaderViewHolder holder;
        // The holder has no fields and is kept only as the view's tag.
        if (convertView == null) {
            holder = new HeaderViewHolder();
            LayoutInflater inflater = LayoutInflater.from(CONTEXT);
            View view = inflater.inflate(R.layout.list_header, parent, false);
            view.setTag(holder);
            return view;
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
            return convertView;
        }
    }

    @Override
    public long getHeaderId(final int position) {
        // 100 items per header
        return position / 100;
    }

    @Override
    public void onClick(View v) {
        try {
            // The tag is the Integer set in getView. A view without it would throw, and the catch
            // below would take it.
            int position = (int) v.getTag();
            // Only request_refund is handled; other ids fall through with no action.
            switch (v.getId()) {
                case R.id.request_refund:
                    String reqid = HISTORY_LIST.get(position).getTranid();
                    String refund = HISTORY_LIST.get(position).getIsrefundprocessed();
                    String summary = HISTORY_LIST.get(position).getSummary();
                    // The comparison is exact and case-sensitive, so the button text must be
                    // exactly "Complain" for a complaint to proceed.
                    if (refund.equals("Complain")) {
                        // The transaction id is what onComplaint sends as the request id, so a row
                        // without one cannot be complained about.
                        if (reqid != null && reqid.length() > 0) {
                            new FancyAlertDialogs.Builder(CONTEXT)
                                    .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                                    .setTitle(CONTEXT.getResources().getString(R.string.are))
                                    .setMessage(CONTEXT.getResources().getString(R.string.refund))
                                    .setNegativeBtnText(CONTEXT.getResources().getString(R.string.no))
                                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                    .setPositiveBtnText(CONTEXT.getResources().getString(R.string.yes))
                                    .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                                    .setAnimation(Animation.POP)
                                    .isCancellable(false)
                                    .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                                    .OnPositiveClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {
                                            // Confirming opens the reason form. The request is
                                            // sent only after a reason is entered there.
                                            OffersDialog(summary, reqid);
                                        }
                                    })
                                    .OnNegativeClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {
                                        }
                                    })
                                    .build();
                        } else {
                            // Reached when the row says "Complain" but has no transaction id; it
                            // only informs, with both buttons doing nothing.
                            new FancyAlertDialogs.Builder(CONTEXT)
                                    .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                                    .setTitle(CONTEXT.getResources().getString(R.string.oops))
                                    .setMessage(CONTEXT.getResources().getString(R.string.req_not))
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
                    } else {
                        // Any other button value ends here with an informational dialog and no
                        // request.
                        new FancyAlertDialogs.Builder(CONTEXT)
                                .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                                .setTitle(CONTEXT.getResources().getString(R.string.oops))
                                .setMessage(CONTEXT.getResources().getString(R.string.sorry))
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
                    // With one case, the break only marks the end of the complaint handling.
                    break;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Case-insensitive substring search over balance, status and transaction id, using the default
     * locale. Each row is added at most once, at its first matching field. An empty query restores
     * every loaded row.
     */
    public void filter(String charText) {
        try {
        // Lowercasing the query here, and each field below in the same default locale, is what
        // makes the match case-insensitive. "SUC" becomes "suc" and matches a status of "Success".
        charText = charText.toLowerCase(Locale.getDefault());
        // Clearing before rebuilding means each search starts from the full list, so typing more
        // text re-filters all rows instead of narrowing the last result.
        HISTORY_LIST.clear();
        // An empty query restores all rows, which also makes getCount equal arraylist.size() again
        // so paging can resume.
        if (charText.length() == 0) {
            HISTORY_LIST.addAll(arraylist);
        } else {
            // Fields are tried in order: balance, then status, then transaction id. The else-if
            // chain keeps a row from being added twice when several fields match.
            for (DMRHistoryBean wp : arraylist) {
                if (wp.getBalance().toLowerCase(Locale.getDefault()).contains(charText)) {
                    HISTORY_LIST.add(wp);
                } else if (wp.getStatus().toLowerCase(Locale.getDefault()).contains(charText)) {
                    HISTORY_LIST.add(wp);
                } else if (wp.getTranid().toLowerCase(Locale.getDefault()).contains(charText)) {
                    HISTORY_LIST.add(wp);
                }
            }
        }
        // Redraws the list. While a search leaves fewer rows than arraylist, the paging check in
        // getView stays false.
        notifyDataSetChanged();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Caches one row's view lookups from list_history, so reuse skips findViewById.
     */
    public static class ViewHolder {
        public TextView rs, amt, status_first, deduction, provider, mn, txnid, time, balance, summary, request_refund;
        public ProgressBar loading;
        public ImageView provider_icon;
        public LinearLayout deductionview, balanceview;
        public CardView request_refund_card;

        /**
         * Private, so only this adapter creates holders.
         */
        private ViewHolder() {
        }
    }

    /**
     * Has no fields; it exists only to mark a header view as already inflated.
     */
    public static class HeaderViewHolder {
        private HeaderViewHolder() {
        }
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Sends one page request, and only when the network check passes. The startdate argument is
     * sent as the offset parameter and limit as the row count. The progress dialog is shown first,
     * and onStatus reads the new rows from Constant.DMRHISTORY.
     */
    public final void loadHistory(final String startdate, String limit, final String d1, final String d2, final String mn, String status) {
        try {
            // If offline, no request is sent and no progress dialog appears; the else branch only
            // shows a warning.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait));
                // The dialog window is moved to the bottom of the screen, so the list stays
                // visible above it while the next page loads.
                pDialog.getWindow().setGravity(Gravity.BOTTOM);
                showDialog();
                String statustwo;
                // "ALL" is sent as an empty status value; any other status is sent as given.
                if (status.equals("ALL")) {
                    statustwo = "";
                } else {
                    statustwo = status;
                }
                // Every parameter key comes from the session, and the output format is set to the
                // session's JSON value.
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_OFFSET(), startdate);
                params.put(session.PARAM_ROW(), limit);
                params.put(session.PARAM_DATE_ONE(), d1);
                params.put(session.PARAM_DATE_TWO(), d2);
                params.put(session.PARAM_MOBILE_NUMBER(), mn);
                params.put(session.PARAM_STATUS(), statustwo);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The endpoint is domain, then the V5 path, then the history path, all from the
                // session. The adapter itself is passed as the listener.
                DMRHistoryListRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.getV5() + session.DMRHISTORY_URL(), params);
            } else {
                // The offline warning has no-op buttons; it only informs.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getResources().getString(R.string.oops))
                        .setMessage(CONTEXT.getResources().getString(R.string.no_internet_connection))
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
     * Files a complaint for one transaction: its id and the user's reason are posted to the
     * complaint endpoint. onStatus then handles "COMP" or an error.
     */
    public final void onComplaint(String reqid,String reason) {
        try {
            // As with loadHistory, being offline shows a warning instead of sending.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait));
                showDialog();
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                // The request id here is the row's transaction id, passed on from onClick through
                // OffersDialog.
                params.put(session.PARAM_REQID(), reqid);
                params.put(session.PARAM_REASON(), reason);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // Same base path as the history request, with the session's complaint path
                // appended.
                ComplaintRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.getV5() + session.COMPLAINT_URL(), params);
            } else {
                // This dialog matches the offline warning in loadHistory and only informs.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getResources().getString(R.string.oops))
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
     * Handles replies to both request types, keyed by code. It closes the progress dialog before
     * anything else.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            // Runs first for every code, so the spinner closes even for codes that show nothing
            // else.
            hideDialog();
            // "HISTORY" carries a page of rows, "ELSE" ends paging, "COMP" confirms a complaint
            // and "ERROR" or any other code shows the status text as a warning.
            if (code.equals("HISTORY")) {
                // A page is used only when Constant.DMRHISTORY holds at least
                // AppConfig.HISTORY_SIZE_COMPARE rows. A smaller page is dropped and leaves the
                // paging flag as it was.
                if (Constant.DMRHISTORY.size() >= AppConfig.HISTORY_SIZE_COMPARE) {
                    // The page is appended to both lists. This keeps getCount equal to
                    // arraylist.size() when no search is active, which the paging check in getView
                    // needs.
                    HISTORY_LIST.addAll(Constant.DMRHISTORY);
                    arraylist.addAll(Constant.DMRHISTORY);
                    // The flag is static on AppConfig, so it is shared by every adapter instance
                    // and any other code that reads it.
                    AppConfig.SHOW_DIALOG = true;
                    notifyDataSetChanged();
                }
            } else if (code.equals("ELSE")) {
                // Nothing is shown for this code; only further page requests stop.
                AppConfig.SHOW_DIALOG = false;
            } else if (code.equals("COMP")) {
                // The success dialog shows the server's status text as its message.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(CONTEXT.getResources().getString(R.string.success))
                        .setMessage(status)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible)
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
                // After a complaint succeeds, the host is told through onHistory. The HistoryBean
                // passed is freshly built and carries no data set here.
                if (_historyListener != null) {
                    _historyListener.onHistory(new HistoryBean());
                }
            } else if (code.equals("ERROR")) {
                // Error replies show the server's status text in a warning dialog.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getResources().getString(R.string.oops))
                        .setMessage(status)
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
            } else {
                // Any unrecognised code is treated like an error and shows the status text.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getResources().getString(R.string.oops))
                        .setMessage(status)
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
     * The isShowing check means a second request while one is running does not show the dialog
     * twice.
     */
    public final void showDialog() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    /**
     * The isShowing check lets onStatus call this for every reply, even when no dialog is open.
     */
    public final void hideDialog() {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Reformats a timestamp such as the pattern yyyy-MM-dd'T'HH:mm:ss into dd-MMM-yyyy. If parsing
     * fails it returns the input unchanged.
     */
    public final String convertTime(String dateStr) {
        try {
            // Both formatters use the default locale and time zone, so the date is not shifted
            // between zones and the month abbreviation follows the device language.
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date newDateStr = input.parse(dateStr);
            // The time of day is dropped; only day, month abbreviation and year remain.
            SimpleDateFormat output = new SimpleDateFormat("dd-MMM-yyyy");
            return output.format(newDateStr);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // Reached only after a parse failure, so callers get the original text instead of null.
        return dateStr;
    }

    /**
     * Shows the complaint form for one transaction: the row summary is displayed, and a non-blank
     * reason is required before onComplaint is called.
     */
    public final void OffersDialog(final String summary,final String reqid) {
        try {
            // A plain Dialog is built on CONTEXT, so it needs a context that can show windows, as
            // the other dialogs do.
            final Dialog dialog = new Dialog(CONTEXT);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancellable, so back presses and outside taps do nothing; only the cancel and
            // submit buttons close it.
            dialog.setCancelable(false);
            // A transparent window background lets the complain layout's own background shape
            // show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.complain);
            // The row summary is shown so the user can see which transaction the complaint is
            // about.
            TextView tv = (TextView) dialog.findViewById(R.id.summary);
            tv.setText(summary);
            final EditText reason = (EditText) dialog.findViewById(R.id.input_reason);
            Button cancel = (Button) dialog.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            Button otpsubmit = (Button) dialog.findViewById(R.id.btn_submit);
            otpsubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reason is trimmed before checking, so an input of only spaces is
                    // rejected with a toast and the dialog stays open.
                    if (reason.getText().toString().trim().length() < 1) {
                        Toast.makeText(CONTEXT, CONTEXT.getString(R.string.err_msg_reason), Toast.LENGTH_LONG).show();
                    } else {
                        // The form is dismissed before sending, so the progress dialog opened by
                        // onComplaint is not covered by it.
                        dialog.dismiss();
                        onComplaint(reqid,reason.getText().toString().trim());
                    }
                }
            });
             // Shown only after both button listeners are attached.
             dialog.show();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
