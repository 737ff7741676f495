/*
 * Shows a pageable, filterable list of transaction history rows in a sticky-header list and lets
 * the user raise a refund complaint from a row. getView fills each recycled row according to the
 * row's status text. When the last row is bound, getView asks loadHistory for the next page, using
 * the date, search and status values given at construction. Replies come back into onStatus
 * because the adapter registers itself as the request listener, and onStatus appends each page
 * both to the visible list and to the master copy that filter searches. A refund tap goes from
 * onClick through a confirmation dialog and OffersDialog into onComplaint, whose reply also lands
 * in onStatus; one progress dialog is shared by both request paths.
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
import com.misaria.model.HistoryBean;
import com.misaria.requestmanager.ComplaintRequest;
import com.misaria.requestmanager.HistoryListRequest;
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
 * Acts as its own click handler for every row's refund button and as its own RequestListener, so
 * one instance owns the progress dialog, the paging flag and the request filters for a single
 * list.
 */
public class HistoryAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener, RequestListener {

    /**
     * Written to the Crashlytics log just before each recorded exception, so every report from
     * this adapter carries the class name.
     */
    public static final String TAG = HistoryAdapter.class.getSimpleName();


    public int Size = 0;
    /**
     * Rows currently shown; getCount, getView and onClick all index into this list. It is the same
     * list object the caller passed in, not a copy, so the clear and add calls in filter and the
     * appends in onStatus change the caller's list as well.
     */
    public List<HistoryBean> HISTORY_LIST;
    /**
     * Master copy of every row loaded so far. filter rebuilds HISTORY_LIST from it, and onStatus
     * appends each new page here too, so a later search still sees rows that arrived by paging.
     */
    public List<HistoryBean> arraylist;
    /**
     * Snapshot of the rows given at construction; onStatus does not add later pages to it.
     */
    public List<HistoryBean> loadlist;
    /**
     * Used for inflation, string and drawable resources, every dialog, the session and the network
     * check, so it has to be a context that can host dialogs.
     */
    public final Context CONTEXT;
    public LayoutInflater LAYOUT_INFLATER;
    public HistoryListener _historyListener;
    /**
     * Set to this adapter in the constructor, so replies to history and complaint requests alike
     * arrive at onStatus.
     */
    public RequestListener _requestListener;
    public SessionManager session;
    /**
     * One non-cancelable progress dialog shared by loadHistory and onComplaint; onStatus hides it
     * on every reply, whatever the code.
     */
    public ProgressDialog pDialog;
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;
    public Toolbar toolbar;
    /**
     * Request filters kept from construction. loadHistory receives them as fromDate, toDate,
     * search and time for every page, so all pages of one adapter use the same filter.
     */
    public String _d1, _d2, _mn, _status;
    /**
     * True from the moment a page request is sent until onStatus receives any reply. getView
     * checks it, so at most one page request is outstanding at a time.
     */
    private boolean pageLoading = false;


    /**
     * Keeps the caller's list as the visible list and takes two separate copies of its current
     * rows. The session, the progress dialog and the inflater are created once here and reused by
     * every bind and request.
     */
    public HistoryAdapter(Context CONTEXT, List<HistoryBean> HISTORY_LIST, HistoryListener _historyListener, String _d1, String _d2, String _mn, String _status) {
        this.CONTEXT = CONTEXT;
        this.HISTORY_LIST = HISTORY_LIST;
        this._historyListener = _historyListener;
        this._requestListener = this;
        this._d1 = _d1;
        this._d2 = _d2;
        this._mn = _mn;
        this._status = _status;
        this.session = new SessionManager(CONTEXT);
        this.pDialog = new ProgressDialog(CONTEXT);
        this.pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // These copies are taken here. onStatus also adds appended pages to arraylist, and
        // filter rebuilds the visible rows from arraylist.
        this.arraylist = new ArrayList<HistoryBean>();
        // Both copies hold the same bean objects as HISTORY_LIST; only the list containers are
        // separate, so clearing HISTORY_LIST in filter leaves these copies intact.
        this.arraylist.addAll(HISTORY_LIST);
        this.loadlist = new ArrayList<HistoryBean>();
        this.loadlist.addAll(HISTORY_LIST);
    }

    @Override
    public int getCount() {
        return HISTORY_LIST.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // Child views are looked up only when a new row view is inflated. A recycled view carries
        // its ViewHolder in its tag, so the findViewById calls run once per row view rather than
        // on every bind.
        if (convertView == null) {
            convertView = LAYOUT_INFLATER.inflate(R.layout.list_history, parent, false);
            holder = new ViewHolder();
            holder.rs = (TextView) convertView.findViewById(R.id.rs);
            holder.amt = (TextView) convertView.findViewById(R.id.amt);
            holder.loading = (ProgressBar) convertView.findViewById(R.id.loading);
            holder.status_first = (TextView) convertView.findViewById(R.id.status_first);
            holder.provider_icon = (ImageView) convertView.findViewById(R.id.provider_icon);
            holder.deductionview = (LinearLayout) convertView.findViewById(R.id.deductionview);
            holder.deduction = (TextView) convertView.findViewById(R.id.deduction);
            holder.balanceview = (LinearLayout) convertView.findViewById(R.id.balanceview);
            holder.balance = (TextView) convertView.findViewById(R.id.balance);
            holder.txnid = (TextView) convertView.findViewById(R.id.txnid);
            holder.provider = (TextView) convertView.findViewById(R.id.provider);
            holder.mn = (TextView) convertView.findViewById(R.id.mn);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.summary = (TextView) convertView.findViewById(R.id.summary);
            holder.request_refund_card = (CardView) convertView.findViewById(R.id.request_refund_card);
            holder.request_refund = (TextView) convertView.findViewById(R.id.request_refund);
            // One listener serves all rows. Which row was tapped is read back from the position
            // tag that is rewritten on this view at each bind.
            holder.request_refund.setOnClickListener(HistoryAdapter.this);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        try {

            // Binding runs only while the list has rows. Each status branch below sets every
            // view's visibility itself, because a recycled row keeps whatever the previous row's
            // branch left behind.
            if (HISTORY_LIST.size() > 0 && HISTORY_LIST != null) {

                // The status text picks the branch by exact, case-sensitive match against the
                // AppConfig texts; any other value falls through to the final else.
                if (HISTORY_LIST.get(position).getStatus().equals(AppConfig.SUCCESS_TEXT)) {

                    holder.loading.setVisibility(View.GONE);

                    // The amount is shown only when it is non-empty and not the literal "0". It is
                    // reformatted through Double, so "150" shows as "150.0", while "0.00" passes
                    // the test and shows as "0.0". A non-numeric amount makes Double.valueOf
                    // throw; the outer catch reports it, and the rest of this row keeps its
                    // recycled values.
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
                    // Color.parseColor throws on a string it cannot parse; such a throw would end
                    // this bind in the outer catch.
                    holder.status_first.setTextColor(Color.parseColor(AppConfig.SUCCESS));
                    holder.provider.setText(HISTORY_LIST.get(position).getOpname());
                    // Success is the only branch that shows the deduction view and fills its text;
                    // every other branch hides it.
                    holder.deductionview.setVisibility(View.VISIBLE);
                    holder.balanceview.setVisibility(View.VISIBLE);
                    // Deduction is shown as the rupee-sign string resource, a space, then the raw
                    // deduction text, with no number formatting.
                    holder.deduction.setText(CONTEXT.getResources().getString(R.string.ruppe_sign) + " " + HISTORY_LIST.get(position).getDeduction());

                    // The transaction id line is hidden when the id is empty; an id of "12" shows
                    // as "Txn. ID : 12".
                    if (HISTORY_LIST.get(position).getTranid().length() > 0) {
                        holder.txnid.setVisibility(View.VISIBLE);
                        holder.txnid.setText("Txn. ID : " + HISTORY_LIST.get(position).getTranid());
                    } else {
                        holder.txnid.setVisibility(View.GONE);
                    }

                    // ================ PROVIDER ICON ===================================== //

                    final String PROIMG = session.getDomain() + session.getIconPath() + HISTORY_LIST.get(position).getOpname() + AppConfig.ICON_FORMAT;
                    // The icon URL is the session domain, then the icon path, then the operator
                    // name, then AppConfig.ICON_FORMAT, so each operator's icon is fetched by its
                    // name.
                    ImageUtil.displayImage(holder.provider_icon, PROIMG, null);
                    // ================ PROVIDER ICON ===================================== //

                    try {
                        // A timestamp equal to AppConfig.NULL is shown raw; any other value is
                        // parsed and shown in local form. If parsing throws, the raw timestamp is
                        // shown and the exception is reported, so one bad date never leaves the
                        // time field stale.
                        if (!HISTORY_LIST.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            Date date = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                            String parseTime = DateTimeHelper.toLocaleDate(date);
                            holder.time.setText(parseTime);
                        } else {
                            holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    holder.summary.setText(HISTORY_LIST.get(position).getSummary());
                    // The refund button text is the row's Isrefundprocessed value. onClick
                    // compares this same text to "Complain" to decide whether a complaint may be
                    // raised.
                    holder.request_refund.setText(HISTORY_LIST.get(position).getIsrefundprocessed());
                    // Success and pending rows are the only ones with the refund card visible.
                    holder.request_refund_card.setVisibility(View.VISIBLE);
                    holder.request_refund.setVisibility(View.VISIBLE);

                } else if (HISTORY_LIST.get(position).getStatus().equals(AppConfig.PENDING_TEXT)) {
                    // Pending rows show the progress spinner and hide both the deduction and
                    // balance views, so the balance tap listener set below has nothing visible to
                    // tap.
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
                    holder.status_first.setText(HISTORY_LIST.get(position).getStatus());
                    holder.status_first.setTextColor(Color.parseColor(AppConfig.PENDING));
                    holder.provider.setText(HISTORY_LIST.get(position).getOpname());
                    holder.deductionview.setVisibility(View.GONE);
                    holder.balanceview.setVisibility(View.GONE);


                    if (HISTORY_LIST.get(position).getTranid().length() > 0) {
                        holder.txnid.setVisibility(View.VISIBLE);
                        holder.txnid.setText("Txn. ID : " + HISTORY_LIST.get(position).getTranid());
                    } else {
                        holder.txnid.setVisibility(View.GONE);
                    }

                    // ================ PROVIDER ICON ===================================== //

                    final String PROIMG = session.getDomain() + session.getIconPath() + HISTORY_LIST.get(position).getOpname() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, PROIMG, null);
                    // ================ PROVIDER ICON ===================================== //

                    try {
                        // Same timestamp handling as the success branch: the raw text is kept for
                        // the AppConfig.NULL marker or when parsing fails.
                        if (!HISTORY_LIST.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            Date date = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                            String parseTime = DateTimeHelper.toLocaleDate(date);
                            holder.time.setText(parseTime);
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
                    holder.request_refund_card.setVisibility(View.VISIBLE);
                    holder.request_refund.setVisibility(View.VISIBLE);

                } else if (HISTORY_LIST.get(position).getStatus().equals(AppConfig.FAILED_TEXT)) {

                    // Failed rows hide the spinner, keep the balance view tappable and hide the
                    // refund card, so no complaint can be started from them.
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
                    holder.balanceview.setVisibility(View.VISIBLE);

                    if (HISTORY_LIST.get(position).getTranid().length() > 0) {
                        holder.txnid.setVisibility(View.VISIBLE);
                        holder.txnid.setText("Txn. ID : " + HISTORY_LIST.get(position).getTranid());
                    } else {
                        holder.txnid.setVisibility(View.GONE);
                    }

                    // ================ PROVIDER ICON ===================================== //

                    final String PROIMG = session.getDomain() + session.getIconPath() + HISTORY_LIST.get(position).getOpname() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, PROIMG, null);
                    // ================ PROVIDER ICON ===================================== //

                    try {
                        if (!HISTORY_LIST.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            Date date = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                            String parseTime = DateTimeHelper.toLocaleDate(date);
                            holder.time.setText(parseTime);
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
                    // Both the card and the button inside it are hidden; a recycled success row
                    // would otherwise keep its visible button.
                    holder.request_refund_card.setVisibility(View.GONE);
                    holder.request_refund.setVisibility(View.GONE);

                } else if (HISTORY_LIST.get(position).getStatus().equals(AppConfig.REFUND_TEXT)) {

                    // Refunded rows are bound like failed rows; only the status colour differs.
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

                    // ================ PROVIDER ICON ===================================== //

                    final String PROIMG = session.getDomain() + session.getIconPath() + HISTORY_LIST.get(position).getOpname() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, PROIMG, null);
                    // ================ PROVIDER ICON ===================================== //

                    try {
                        if (!HISTORY_LIST.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            Date date = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                            String parseTime = DateTimeHelper.toLocaleDate(date);
                            holder.time.setText(parseTime);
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

                    // Add-refund rows use the success colour, show the balance view and hide the
                    // refund card.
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

                    // ================ PROVIDER ICON ===================================== //

                    final String PROIMG = session.getDomain() + session.getIconPath() + HISTORY_LIST.get(position).getOpname() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, PROIMG, null);
                    // ================ PROVIDER ICON ===================================== //

                    try {
                        if (!HISTORY_LIST.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            Date date = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                            String parseTime = DateTimeHelper.toLocaleDate(date);
                            holder.time.setText(parseTime);
                        } else {
                            holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.time.setText(HISTORY_LIST.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // The summary is cleared here instead of taken from the row, unlike in every
                    // other branch; clearing it also stops a recycled row from keeping another
                    // row's summary.
                    holder.summary.setText("");
                    holder.request_refund.setText(HISTORY_LIST.get(position).getIsrefundprocessed());
                    holder.request_refund_card.setVisibility(View.GONE);
                    holder.request_refund.setVisibility(View.GONE);

                } else if (HISTORY_LIST.get(position).getStatus().equals(AppConfig.BALTRANSFER_TEXT)) {

                    // Balance-transfer rows show their deduction, not their amount, in the amount
                    // slot, coloured with the failed colour.
                    holder.loading.setVisibility(View.GONE);

                    // The same visibility test as the amount, applied to the deduction: "25" shows
                    // as "25.0", while "0" or an empty deduction hides the slot.
                    if (HISTORY_LIST.get(position).getDeduction().length() > 0 && !HISTORY_LIST.get(position).getDeduction().equals("") && !HISTORY_LIST.get(position).getDeduction().equals("0")) {
                        holder.rs.setVisibility(View.VISIBLE);
                        holder.amt.setVisibility(View.VISIBLE);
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
                    // The transaction id line is always hidden for balance transfers, whatever id
                    // the row holds.
                    holder.txnid.setVisibility(View.GONE);

                    // ================ PROVIDER ICON ===================================== //

                    final String PROIMG = session.getDomain() + session.getIconPath() + HISTORY_LIST.get(position).getOpname() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, PROIMG, null);
                    // ================ PROVIDER ICON ===================================== //

                    try {
                        if (!HISTORY_LIST.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            Date date = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                            String parseTime = DateTimeHelper.toLocaleDate(date);
                            holder.time.setText(parseTime);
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

                } else if (HISTORY_LIST.get(position).getStatus().equals(AppConfig.ADDCASHBACK_TEXT)) {

                    // Cashback rows use the orange status colour and hide both the deduction and
                    // balance views and the refund card.
                    holder.loading.setVisibility(View.GONE);

                    if (HISTORY_LIST.get(position).getAmt().length() > 0 && !HISTORY_LIST.get(position).getAmt().equals("") && !HISTORY_LIST.get(position).getAmt().equals("0")
                            && !HISTORY_LIST.get(position).getAmt().equals("") && !HISTORY_LIST.get(position).getAmt().equals("0")) {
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
                    holder.status_first.setTextColor(Color.parseColor(AppConfig.ORANGE));
                    holder.provider.setText(HISTORY_LIST.get(position).getOpname());
                    holder.deductionview.setVisibility(View.GONE);
                    holder.balanceview.setVisibility(View.GONE);

                    if (HISTORY_LIST.get(position).getTranid().length() > 0) {
                        holder.txnid.setVisibility(View.VISIBLE);
                        holder.txnid.setText("Txn. ID : " + HISTORY_LIST.get(position).getTranid());
                    } else {
                        holder.txnid.setVisibility(View.GONE);
                    }

                    // ================ PROVIDER ICON ===================================== //

                    final String PROIMG = session.getDomain() + session.getIconPath() + HISTORY_LIST.get(position).getOpname() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, PROIMG, null);
                    // ================ PROVIDER ICON ===================================== //

                    try {
                        if (!HISTORY_LIST.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            Date date = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                            String parseTime = DateTimeHelper.toLocaleDate(date);
                            holder.time.setText(parseTime);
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

                } else {

                    // Any unmatched status is drawn with black status text, no spinner, no
                    // deduction or balance views and no refund card.
                    holder.loading.setVisibility(View.GONE);

                    if (HISTORY_LIST.get(position).getAmt().length() > 0 && !HISTORY_LIST.get(position).getAmt().equals("") && !HISTORY_LIST.get(position).getAmt().equals("0")
                            && !HISTORY_LIST.get(position).getAmt().equals("") && !HISTORY_LIST.get(position).getAmt().equals("0")) {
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

                    // ================ PROVIDER ICON ===================================== //

                    final String PROIMG = session.getDomain() + session.getIconPath() + HISTORY_LIST.get(position).getOpname() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, PROIMG, null);
                    // ================ PROVIDER ICON ===================================== //

                    try {
                        if (!HISTORY_LIST.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            Date date = DateTimeHelper.parseDateFormat(HISTORY_LIST.get(position).getTimestamp());
                            String parseTime = DateTimeHelper.toLocaleDate(date);
                            holder.time.setText(parseTime);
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
                // The position tag is rewritten on every bind, so a recycled refund button reports
                // the row it now shows, not the one it was inflated for. onClick casts this tag
                // back to int.
                holder.request_refund.setTag(position);

                // A new listener replaces the previous one on each bind and captures this holder
                // and position, so a tap shows the balance of the row currently bound here.
                holder.balanceview.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        try {
                            if (CONTEXT != null) {

                                // Shows the balance for ten seconds, then clears it again
                                new CountDownTimer(10000, 1000) {

                                    // Runs about once a second during the ten-second window and
                                    // rewrites the same balance text each tick, reading the
                                    // balance from HISTORY_LIST at tick time.
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        holder.balance.setText(CONTEXT.getResources().getString(R.string.ruppe_sign) + " " + HISTORY_LIST.get(position).getBalance());
                                    }

                                    @Override
                                    public void onFinish() {
                                        holder.balance.setText("");
                                    }

                                }.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // Paging is checked only when the last visible row is bound. The offset is the current
            // row count, so with 50 rows loaded the next request asks for rows from offset "50"; a
            // list of fewer than 50 rows never pages.
            if (position == getCount() - 1) {
                String offset = Integer.toString(getCount());
                // AppConfig.SHOW_DIALOG is a static flag shared by every adapter. onStatus sets it
                // true after a page is appended and false on the "ELSE" code, and that false is
                // what stops further paging. No second request is sent while one still awaits
                // its reply.
                if (AppConfig.SHOW_DIALOG && getCount() >= 50 && !pageLoading) {
                    // Reuses the filters kept at construction and asks for AppConfig.ROWS_NO rows
                    // per page.
                    loadHistory(offset, AppConfig.ROWS_NO, this._d1, this._d2, this._mn, this._status);
                }
            }
        } catch (Exception e) {
            // Any exception while binding is logged and reported, and the partly bound view is
            // still returned so the list keeps drawing.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return convertView;

    }

    @Override
    public View getHeaderView(final int position, final View convertView, final ViewGroup parent) {
        final HeaderViewHolder holder;
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(CONTEXT).inflate(R.layout.list_header, parent, false);

            holder = new HeaderViewHolder();
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }
        return view;
    }

    /**
     * Rebuilds HISTORY_LIST from arraylist, the copy taken at construction. A row matches on a
     * case-insensitive substring of balance, status or transaction id, using the default locale.
     * An empty string restores every row. Rows appended later by onStatus are added to arraylist
     * as well. A null field on a scanned bean throws, and the catch
     * then leaves HISTORY_LIST partly rebuilt with no refresh.
     */
    public void filter(String charText) {
        try {
            // Both sides are lowercased with the same default locale, so a search for "succ"
            // matches a status of "SUCCESS".
            charText = charText.toLowerCase(Locale.getDefault());
            HISTORY_LIST.clear();

            if (charText.length() == 0) {
                HISTORY_LIST.addAll(arraylist);
            } else {

                for (HistoryBean wp : arraylist) {
                    // Balance is checked first, then status, then transaction id; the else-if
                    // chain adds each row at most once even when several fields match.
                    if (wp.getBalance().toLowerCase(Locale.getDefault()).contains(charText)) {
                        HISTORY_LIST.add(wp);
                    } else if (wp.getStatus().toLowerCase(Locale.getDefault()).contains(charText)) {
                        HISTORY_LIST.add(wp);
                    } else if (wp.getTranid().toLowerCase(Locale.getDefault()).contains(charText)) {
                        HISTORY_LIST.add(wp);
                    }
                }
            }
            // The refresh runs only if the loop finishes. Afterwards getCount reports the filtered
            // size, which also gates paging in getView.
            notifyDataSetChanged();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public long getHeaderId(final int position) {
        return position / 100;
    }

    /**
     * Requests one page of history. With no connection it only shows a warning dialog; pageLoading
     * stays false, so a later bind of the last row may try again. The reply arrives at onStatus
     * through _requestListener.
     */
    public final void loadHistory(final String offset, final String rowsNo, final String fromDate, final String toDate, final String search, final String time) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait));
                // Page loads place the dialog at the bottom of its window. onComplaint sets no
                // gravity, so it shows the shared dialog with whatever gravity was last set here.
                pDialog.getWindow().setGravity(Gravity.BOTTOM);
                showDialog();

                String status = time;
                // The value "ALL" is sent as an empty status, and any other value is sent
                // unchanged. A null time throws here and is caught below before any request or
                // flag change.
                if (status.equals("ALL")) {
                    status = "";
                }

                Map<String, String> params = new HashMap<String, String>();
                // Parameter keys come from the session, and the user's API token goes with every
                // request.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_OFFSET(), offset);
                params.put(session.PARAM_ROW(), rowsNo);
                params.put(session.PARAM_DATE_ONE(), fromDate);
                params.put(session.PARAM_DATE_TWO(), toDate);
                params.put(session.PARAM_MOBILE_NUMBER(), search);
                params.put(session.PARAM_STATUS(), status);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // Set only after the dialog is shown and the parameters are built, just before
                // sending; onStatus clears it on any reply.
                pageLoading = true;
                // The endpoint is the session domain, then the version path, then the history
                // path.
                HistoryListRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.getV5() + session.HISTORY_URL(), params);

            } else {
                // Offline path: a warning dialog whose buttons do nothing. No request is sent and
                // the progress dialog is not shown.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getResources().getString(R.string.oops))
                        .setMessage(CONTEXT.getResources().getString(R.string.no_internet_connection))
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
     * Sends a refund complaint for one transaction id with the user's reason. Called from
     * OffersDialog after the reason is checked to be non-empty. The reply reaches onStatus, which
     * shows a success dialog for "COMP" and a warning dialog for any other code.
     */
    public final void onComplaint(final String _reqid, final String _reason) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait));
                showDialog();

                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_REQID(), _reqid);
                params.put(session.PARAM_REASON(), _reason);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The complaint endpoint shares the domain and version path with history requests.
                // Unlike loadHistory, this path never sets pageLoading, though onStatus clears it
                // on the reply.
                ComplaintRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.getV5() + session.COMPLAINT_URL(), params);
            } else {

                // Offline path: the same no-op warning dialog as loadHistory, with no request
                // sent.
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

    @Override
    public void onStatus(String code, String msg) {

        try {
            hideDialog();
            pageLoading = false;
            if (code.equals("HISTORY")) {
                // A page is appended only when the shared Constant.HISTORY list holds at least
                // AppConfig.HISTORY_SIZE_COMPARE rows. A smaller page is dropped and SHOW_DIALOG
                // keeps its old value, so a later bind of the last row can send the same offset
                // again.
                if (Constant.HISTORY.size() >= AppConfig.HISTORY_SIZE_COMPARE) {
                    // The page is added to both lists so that a later filter call still finds the
                    // new rows; loadlist is not updated.
                    HISTORY_LIST.addAll(Constant.HISTORY);
                    arraylist.addAll(Constant.HISTORY);
                    AppConfig.SHOW_DIALOG = true;
                    // The refresh makes the list rebind, and drawing the new last row can then
                    // request the following page.
                    notifyDataSetChanged();
                }
            } else if (code.equals("ELSE")) {
                AppConfig.SHOW_DIALOG = false;
            } else if (code.equals("COMP")) {
                // Complaint accepted: the server message is shown in a success dialog whose
                // buttons do nothing.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(CONTEXT.getResources().getString(R.string.success))
                        .setMessage(msg)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP).isCancellable(false)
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

                // The listener gets a new, empty HistoryBean, not the complained-about row, so it
                // only learns that a complaint went through.
                if (_historyListener != null) {
                    _historyListener.onHistory(new HistoryBean());
                }
            } else if (code.equals("ERROR")) {
                // An error code shows the server message in a warning dialog.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getResources().getString(R.string.oops))
                        .setMessage(msg)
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
            } else {
                // Any other code gets the same warning dialog with the server message. A null code
                // throws at the first equals and is only reported.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getResources().getString(R.string.oops))
                        .setMessage(msg)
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


    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * The guard lets both request paths call this without showing the shared dialog twice.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Dismisses only if showing, so onStatus can call it for replies that arrive while no dialog
     * is up.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            int position = (int) v.getTag();

            switch (v.getId()) {

                case R.id.request_refund:

                    final String reqid = HISTORY_LIST.get(position).getTranid();
                    final String getComplain = HISTORY_LIST.get(position).getIsrefundprocessed();
                    final String summary = HISTORY_LIST.get(position).getSummary();

                    // Only a row whose refund text is exactly "Complain" may start a complaint;
                    // any other text shows the sorry dialog. A null text throws here and is only
                    // reported.
                    if (getComplain.equals("Complain")) {
                        // A complaint needs a non-empty transaction id, because that id is sent as
                        // the request id.
                        if (reqid != null && reqid.length() > 0) {
                            // Asks for confirmation. Yes opens OffersDialog with the row's summary
                            // and transaction id; No does nothing.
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
                            // The row has no transaction id, so only a warning is shown.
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
                        // The refund text is not "Complain", so only the sorry warning is shown.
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
                    break;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Reformats a timestamp from the yyyy-MM-dd'T'HH:mm:ss pattern to dd-MMM-yyyy, dropping the
     * time of day. Both formats use the default locale, so month abbreviations follow the device
     * language. If the input does not parse or is null, the exception is reported and the input is
     * returned unchanged.
     */
    public final String convertTime(String dateinput) {
        try {
            final Date newdate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dateinput);

            return new SimpleDateFormat("dd-MMM-yyyy").format(newdate);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return dateinput;
    }

    /**
     * Shows a non-cancelable complaint form with the transaction summary and a reason box. Submit
     * needs a reason that is not blank after trimming; a blank one only shows a toast and keeps
     * the form open. A valid reason closes the form and passes the trimmed text to onComplaint.
     */
    public final void OffersDialog(final String summary, final String reqid) {
        try {
            final Dialog dialog = new Dialog(CONTEXT);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            // The window background is made transparent, so only the complain layout's own
            // background is drawn.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.complain);

            TextView payratecard = (TextView) dialog.findViewById(R.id.summary);
            payratecard.setText(summary);
            final EditText reason = (EditText) dialog.findViewById(R.id.input_reason);
            Button btn_cancel = (Button) dialog.findViewById(R.id.cancel);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            Button btn_submit = (Button) dialog.findViewById(R.id.btn_submit);
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // "   " trims to empty and is rejected, while "  late " is sent as "late".
                    if (reason.getText().toString().trim().length() < 1) {
                        Toast.makeText(CONTEXT, CONTEXT.getString(R.string.err_msg_reason), Toast.LENGTH_LONG).show();
                    } else {
                        dialog.dismiss();
                        onComplaint(reqid, reason.getText().toString().trim());
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Empty holder for header views; the private constructor means only this adapter can create
     * one.
     */
    public static class HeaderViewHolder {
        private HeaderViewHolder() {
        }
    }

    /**
     * Caches one row's child views so getView looks them up once per inflated row; the private
     * constructor means only this adapter can create one.
     */
    public static class ViewHolder {
        public TextView rs, amt, provider, summary, time,
                status_first, deduction, txnid, mn, balance, request_refund;
        public ProgressBar loading;
        public LinearLayout deductionview, balanceview;
        public ImageView provider_icon;
        public CardView request_refund_card;

        private ViewHolder() {
        }
    }
}
