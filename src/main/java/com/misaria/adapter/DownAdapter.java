/*
 * Binds a list of downline transaction rows into a sticky-header list view, filters them by a
 * search string, and fetches more pages from the server as the user scrolls to the end. DOWN_LIST
 * is the list on screen and is the same object the caller passed in, while arraylist keeps every
 * loaded row so filter can rebuild DOWN_LIST from it. When getView draws the last row it may call
 * loadHistory, which posts an offset, page size, date range and username. The adapter is its own
 * RequestListener, so the reply arrives in onStatus, which appends rows read from
 * Constant.DOWNLINE to both lists. The static AppConfig.SHOW_DIALOG flag, set and cleared in
 * onStatus, decides whether getView may ask for another page.
 */
package com.misaria.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.misaria.model.DownLineBean;
import com.misaria.requestmanager.DownLineRequest;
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
 * Row data is read from DOWN_LIST through the overridden getCount and getView, not from the base
 * adapter's own String items.
 */
public class DownAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener, RequestListener {

    /**
     * Logged to Crashlytics just before each recorded exception, so reports can be traced back to
     * this adapter.
     */
    public static final String TAG = DownAdapter.class.getSimpleName();
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;
    public Toolbar toolbar;
    /**
     * Used to inflate layouts, read strings and drawables, build the warning dialogs and obtain
     * the DownLineRequest instance.
     */
    public final Context CONTEXT;
    public SessionManager session;
    /**
     * Set to this adapter in the constructor, so replies to loadHistory's requests are delivered
     * to onStatus.
     */
    public RequestListener _requestListener;
    public HistoryListener _historyListener;
    public int Size = 0;
    public LayoutInflater LAYOUT_INFLATER;
    /**
     * Holds a reference to the caller's list, not a copy, so filter and onStatus change the
     * caller's list as well.
     */
    public List<DownLineBean> DOWN_LIST = null;
    public List<DownLineBean> arraylist;
    public List<DownLineBean> loadlist;
    /**
     * A single progress dialog shared by showDialog and hideDialog; it is created non-cancelable,
     * so it stays up until hideDialog runs in onStatus.
     */
    public ProgressDialog pDialog;
    /**
     * _d1 and _d2 are the date bounds and _username the user; all three are sent unchanged with
     * every page request made from getView.
     */
    public String _username, _d1, _d2;


    /**
     * Keeps the passed list by reference and takes two separate copies of its starting rows, then
     * prepares the session, progress dialog and inflater used by the other methods.
     */
    public DownAdapter(final Context context, final List<DownLineBean> down_list, HistoryListener historyListener, String _data1, String _data2, String username) {
        this.CONTEXT = context;
        this.DOWN_LIST = down_list;
        this._historyListener = historyListener;
        // Routing replies to this adapter is what makes onStatus run after each loadHistory
        // request.
        this._requestListener = this;
        this._d1 = _data1;
        this._d2 = _data2;
        this._username = username;

        session = new SessionManager(context);
        pDialog = new ProgressDialog(context);
        // With cancelling turned off, the back key does not close the loading dialog, so it closes
        // only through hideDialog.
        pDialog.setCancelable(false);

        // Fetched once here and reused by getView for every newly inflated row.
        LAYOUT_INFLATER = (LayoutInflater) this.CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // arraylist starts with the construction-time rows. onStatus adds later pages to it as
        // well, so filter() rebuilds from every loaded row.
        arraylist = new ArrayList<DownLineBean>();
        arraylist.addAll(DOWN_LIST);

        // loadlist is a second copy of the starting rows, kept apart from arraylist, which later
        // pages extend.
        loadlist = new ArrayList<DownLineBean>();
        loadlist.addAll(DOWN_LIST);
    }

    /**
     * Counts only the rows now shown, which after filter can be fewer than arraylist holds;
     * getView's paging test compares the two sizes.
     */
    public int getCount() {
        return DOWN_LIST.size();
    }

    /**
     * Places every 100 consecutive rows under one sticky header by integer division: positions 0
     * to 99 get id 0, 100 to 199 get id 1, and position 250 falls under header 2.
     */
    @Override
    public long getHeaderId(final int position) {
        return position / 100;
    }

    /**
     * Fills a row from the DOWN_LIST entry at position, choosing the spinner and status colour by
     * status text, and may request the next page when that position is the last one. Any exception
     * while binding is recorded to Crashlytics and the view is still returned, possibly with only
     * some of its fields set.
     */
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder;

        // Child views are looked up only when a new row is inflated; a recycled row carries its
        // ViewHolder in its tag, so every field below has to be set or hidden on each call or the
        // values of an earlier row would remain.
        if (convertView == null) {
            convertView = LAYOUT_INFLATER.inflate(R.layout.list_down, parent, false);

            holder = new ViewHolder();

            holder.username = (TextView) convertView.findViewById(R.id.list_username);
            holder.providertype = (TextView) convertView.findViewById(R.id.list_provider);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.mn = (TextView) convertView.findViewById(R.id.list_mn);
            holder.optrans = (TextView) convertView.findViewById(R.id.list_optrans);
            holder.trans = (TextView) convertView.findViewById(R.id.list_transid);
            holder.reqid = (TextView) convertView.findViewById(R.id.list_reqid);
            holder.time = (TextView) convertView.findViewById(R.id.list_time);
            holder.status = (TextView) convertView.findViewById(R.id.list_status);
            holder.loading = (ProgressBar) convertView.findViewById(R.id.loading);
            holder.rs = (TextView) convertView.findViewById(R.id.rs);
            holder.amt = (TextView) convertView.findViewById(R.id.list_amt);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        try {
            if (DOWN_LIST.size() > 0 && DOWN_LIST != null) {

                // The four AppConfig status texts pick the branch; the branches differ only in
                // whether the spinner shows and which colour the status text gets, and every other
                // field is bound the same way in each.
                if (DOWN_LIST.get(position).getStatus().equals(AppConfig.SUCCESS_TEXT)) {

                    // Hidden explicitly because a recycled row may come from a pending entry with
                    // its spinner showing.
                    holder.loading.setVisibility(View.GONE);

                    // The amount and its currency label show only for a non-empty value other than
                    // the exact text 0. Double.valueOf then reformats it, so 100 shows as 100.0,
                    // and 0.00, which is not the text 0, shows as 0.0. A non-numeric amount
                    // throws, jumping to the outer catch before the later fields of this row are
                    // set.
                    if (DOWN_LIST.get(position).getAmt().length() > 0 && !DOWN_LIST.get(position).getAmt().equals("") && !DOWN_LIST.get(position).getAmt().equals("0")) {
                        holder.rs.setVisibility(View.VISIBLE);
                        holder.amt.setVisibility(View.VISIBLE);
                        holder.amt.setTextColor(Color.BLACK);
                        holder.amt.setText(Double.valueOf(DOWN_LIST.get(position).getAmt()).toString());
                    } else {
                        // INVISIBLE rather than GONE keeps the amount's space, so the rest of the
                        // row keeps its layout.
                        holder.rs.setVisibility(View.INVISIBLE);
                        holder.amt.setVisibility(View.INVISIBLE);
                    }
                    holder.username.setText(DOWN_LIST.get(position).getUname());
                    holder.mn.setText(DOWN_LIST.get(position).getMn());
                    holder.status.setText(DOWN_LIST.get(position).getStatus());
                    // The colour string from AppConfig.SUCCESS is parsed on every bind; an invalid
                    // string would throw into the outer catch.
                    holder.status.setTextColor(Color.parseColor(AppConfig.SUCCESS));
                    // The icon address joins the session's domain and icon path with the provider
                    // name and AppConfig.ICON_FORMAT, so each provider name maps to one image.
                    ImageUtil.displayImage(holder.icon, session.getDomain() + session.getIconPath() + DOWN_LIST.get(position).getProvidername() + AppConfig.ICON_FORMAT, null);
                    // Shows the provider name followed by its type in parentheses, so name P with
                    // type T reads as P ( T ) with a trailing space.
                    holder.providertype.setText(DOWN_LIST.get(position).getProvidername() + " ( " + DOWN_LIST.get(position).getProvidertype() + " ) ");

                    // Each ID line shows with its label only when the value is non-empty and is
                    // collapsed with GONE otherwise, so blank IDs take no room in the row.
                    if (DOWN_LIST.get(position).getOptranid().length() > 0) {
                        holder.optrans.setVisibility(View.VISIBLE);
                        holder.optrans.setText(DOWN_LIST.get(position).getOptranid() + " ( OP Txn. ID )");
                    } else {
                        holder.optrans.setVisibility(View.GONE);
                    }

                    if (DOWN_LIST.get(position).getTranid().length() > 0) {
                        holder.trans.setVisibility(View.VISIBLE);
                        holder.trans.setText(DOWN_LIST.get(position).getTranid() + " ( Txn. ID )");
                    } else {
                        holder.trans.setVisibility(View.GONE);
                    }


                    if (DOWN_LIST.get(position).getReqid().length() > 0) {
                        holder.reqid.setVisibility(View.VISIBLE);
                        holder.reqid.setText(DOWN_LIST.get(position).getReqid() + " ( Req. ID )");
                    } else {
                        holder.reqid.setVisibility(View.GONE);
                    }


                    try {
                        // A timestamp that is empty or the literal text null is shown as it is;
                        // anything else is parsed by DateTimeHelper and shown as a localised date
                        // and month.
                        if (!DOWN_LIST.get(position).getTimestamp().equals("null") && !DOWN_LIST.get(position).getTimestamp().equals("")) {
                            final Date d = DateTimeHelper.parseDateFormat(DOWN_LIST.get(position).getTimestamp());
                            holder.time.setText(DateTimeHelper.toLocaleDateMonth(d));
                        } else {
                            holder.time.setText(DOWN_LIST.get(position).getTimestamp());
                        }
                    } catch (Exception exp) {
                        // A parse failure falls back to the raw timestamp and is recorded to
                        // Crashlytics without stopping the rest of the row.
                        exp.printStackTrace();
                        holder.time.setText(DOWN_LIST.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(exp);
                    }

                } else if (DOWN_LIST.get(position).getStatus().equals(AppConfig.PENDING_TEXT)) {

                    // Pending is the only status that shows the spinner; the rest of this branch
                    // binds exactly as the success branch does, with the pending colour.
                    holder.loading.setVisibility(View.VISIBLE);

                    if (DOWN_LIST.get(position).getAmt().length() > 0 && !DOWN_LIST.get(position).getAmt().equals("") && !DOWN_LIST.get(position).getAmt().equals("0")) {
                        holder.rs.setVisibility(View.VISIBLE);
                        holder.amt.setVisibility(View.VISIBLE);
                        holder.amt.setTextColor(Color.BLACK);
                        holder.amt.setText(Double.valueOf(DOWN_LIST.get(position).getAmt()).toString());
                    } else {
                        holder.rs.setVisibility(View.INVISIBLE);
                        holder.amt.setVisibility(View.INVISIBLE);
                    }
                    holder.username.setText(DOWN_LIST.get(position).getUname());
                    holder.mn.setText(DOWN_LIST.get(position).getMn());
                    holder.status.setText(DOWN_LIST.get(position).getStatus());
                    holder.status.setTextColor(Color.parseColor(AppConfig.PENDING));
                    ImageUtil.displayImage(holder.icon, session.getDomain() + session.getIconPath() + DOWN_LIST.get(position).getProvidername() + AppConfig.ICON_FORMAT, null);
                    holder.providertype.setText(DOWN_LIST.get(position).getProvidername() + " ( " + DOWN_LIST.get(position).getProvidertype() + " ) ");

                    if (DOWN_LIST.get(position).getOptranid().length() > 0) {
                        holder.optrans.setVisibility(View.VISIBLE);
                        holder.optrans.setText(DOWN_LIST.get(position).getOptranid() + " ( OP Txn. ID )");
                    } else {
                        holder.optrans.setVisibility(View.GONE);
                    }

                    if (DOWN_LIST.get(position).getTranid().length() > 0) {
                        holder.trans.setVisibility(View.VISIBLE);
                        holder.trans.setText(DOWN_LIST.get(position).getTranid() + " ( Txn. ID )");
                    } else {
                        holder.trans.setVisibility(View.GONE);
                    }


                    if (DOWN_LIST.get(position).getReqid().length() > 0) {
                        holder.reqid.setVisibility(View.VISIBLE);
                        holder.reqid.setText(DOWN_LIST.get(position).getReqid() + " ( Req. ID )");
                    } else {
                        holder.reqid.setVisibility(View.GONE);
                    }


                    try {
                        if (!DOWN_LIST.get(position).getTimestamp().equals("null") && !DOWN_LIST.get(position).getTimestamp().equals("")) {
                            final Date d = DateTimeHelper.parseDateFormat(DOWN_LIST.get(position).getTimestamp());
                            holder.time.setText(DateTimeHelper.toLocaleDateMonth(d));
                        } else {
                            holder.time.setText(DOWN_LIST.get(position).getTimestamp());
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                        holder.time.setText(DOWN_LIST.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(exp);
                    }

                } else if (DOWN_LIST.get(position).getStatus().equals(AppConfig.FAILED_TEXT)) {

                    // Failed rows hide the spinner and take the AppConfig.FAILED colour; all other
                    // fields bind as in the success branch.
                    holder.loading.setVisibility(View.GONE);

                    if (DOWN_LIST.get(position).getAmt().length() > 0 && !DOWN_LIST.get(position).getAmt().equals("") && !DOWN_LIST.get(position).getAmt().equals("0")) {
                        holder.rs.setVisibility(View.VISIBLE);
                        holder.amt.setVisibility(View.VISIBLE);
                        holder.amt.setTextColor(Color.BLACK);
                        holder.amt.setText(Double.valueOf(DOWN_LIST.get(position).getAmt()).toString());
                    } else {
                        holder.rs.setVisibility(View.INVISIBLE);
                        holder.amt.setVisibility(View.INVISIBLE);
                    }
                    holder.username.setText(DOWN_LIST.get(position).getUname());
                    holder.mn.setText(DOWN_LIST.get(position).getMn());
                    holder.status.setText(DOWN_LIST.get(position).getStatus());
                    holder.status.setTextColor(Color.parseColor(AppConfig.FAILED));
                    ImageUtil.displayImage(holder.icon, session.getDomain() + session.getIconPath() + DOWN_LIST.get(position).getProvidername() + AppConfig.ICON_FORMAT, null);
                    holder.providertype.setText(DOWN_LIST.get(position).getProvidername() + " ( " + DOWN_LIST.get(position).getProvidertype() + " ) ");

                    if (DOWN_LIST.get(position).getOptranid().length() > 0) {
                        holder.optrans.setVisibility(View.VISIBLE);
                        holder.optrans.setText(DOWN_LIST.get(position).getOptranid() + " ( OP Txn. ID )");
                    } else {
                        holder.optrans.setVisibility(View.GONE);
                    }

                    if (DOWN_LIST.get(position).getTranid().length() > 0) {
                        holder.trans.setVisibility(View.VISIBLE);
                        holder.trans.setText(DOWN_LIST.get(position).getTranid() + " ( Txn. ID )");
                    } else {
                        holder.trans.setVisibility(View.GONE);
                    }


                    if (DOWN_LIST.get(position).getReqid().length() > 0) {
                        holder.reqid.setVisibility(View.VISIBLE);
                        holder.reqid.setText(DOWN_LIST.get(position).getReqid() + " ( Req. ID )");
                    } else {
                        holder.reqid.setVisibility(View.GONE);
                    }


                    try {
                        if (!DOWN_LIST.get(position).getTimestamp().equals("null") && !DOWN_LIST.get(position).getTimestamp().equals("")) {
                            final Date d = DateTimeHelper.parseDateFormat(DOWN_LIST.get(position).getTimestamp());
                            holder.time.setText(DateTimeHelper.toLocaleDateMonth(d));
                        } else {
                            holder.time.setText(DOWN_LIST.get(position).getTimestamp());
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                        holder.time.setText(DOWN_LIST.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(exp);
                    }

                } else if (DOWN_LIST.get(position).getStatus().equals(AppConfig.REFUND_TEXT)) {

                    // Refund rows hide the spinner and take the AppConfig.REFUND colour; all other
                    // fields bind as in the success branch.
                    holder.loading.setVisibility(View.GONE);

                    if (DOWN_LIST.get(position).getAmt().length() > 0 && !DOWN_LIST.get(position).getAmt().equals("") && !DOWN_LIST.get(position).getAmt().equals("0")) {
                        holder.rs.setVisibility(View.VISIBLE);
                        holder.amt.setVisibility(View.VISIBLE);
                        holder.amt.setTextColor(Color.BLACK);
                        holder.amt.setText(Double.valueOf(DOWN_LIST.get(position).getAmt()).toString());
                    } else {
                        holder.rs.setVisibility(View.INVISIBLE);
                        holder.amt.setVisibility(View.INVISIBLE);
                    }
                    holder.username.setText(DOWN_LIST.get(position).getUname());
                    holder.mn.setText(DOWN_LIST.get(position).getMn());
                    holder.status.setText(DOWN_LIST.get(position).getStatus());
                    holder.status.setTextColor(Color.parseColor(AppConfig.REFUND));
                    ImageUtil.displayImage(holder.icon, session.getDomain() + session.getIconPath() + DOWN_LIST.get(position).getProvidername() + AppConfig.ICON_FORMAT, null);
                    holder.providertype.setText(DOWN_LIST.get(position).getProvidername() + " ( " + DOWN_LIST.get(position).getProvidertype() + " ) ");

                    if (DOWN_LIST.get(position).getOptranid().length() > 0) {
                        holder.optrans.setVisibility(View.VISIBLE);
                        holder.optrans.setText(DOWN_LIST.get(position).getOptranid() + " ( OP Txn. ID )");
                    } else {
                        holder.optrans.setVisibility(View.GONE);
                    }

                    if (DOWN_LIST.get(position).getTranid().length() > 0) {
                        holder.trans.setVisibility(View.VISIBLE);
                        holder.trans.setText(DOWN_LIST.get(position).getTranid() + " ( Txn. ID )");
                    } else {
                        holder.trans.setVisibility(View.GONE);
                    }


                    if (DOWN_LIST.get(position).getReqid().length() > 0) {
                        holder.reqid.setVisibility(View.VISIBLE);
                        holder.reqid.setText(DOWN_LIST.get(position).getReqid() + " ( Req. ID )");
                    } else {
                        holder.reqid.setVisibility(View.GONE);
                    }


                    try {
                        if (!DOWN_LIST.get(position).getTimestamp().equals("null") && !DOWN_LIST.get(position).getTimestamp().equals("")) {
                            final Date d = DateTimeHelper.parseDateFormat(DOWN_LIST.get(position).getTimestamp());
                            holder.time.setText(DateTimeHelper.toLocaleDateMonth(d));
                        } else {
                            holder.time.setText(DOWN_LIST.get(position).getTimestamp());
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                        holder.time.setText(DOWN_LIST.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(exp);
                    }

                } else {
                    // Any other status text is shown as it arrives, in black, with the spinner
                    // hidden.
                    holder.loading.setVisibility(View.GONE);

                    if (DOWN_LIST.get(position).getAmt().length() > 0 && !DOWN_LIST.get(position).getAmt().equals("") && !DOWN_LIST.get(position).getAmt().equals("0")) {
                        holder.rs.setVisibility(View.VISIBLE);
                        holder.amt.setVisibility(View.VISIBLE);
                        holder.amt.setTextColor(Color.BLACK);
                        holder.amt.setText(Double.valueOf(DOWN_LIST.get(position).getAmt()).toString());
                    } else {
                        holder.rs.setVisibility(View.INVISIBLE);
                        holder.amt.setVisibility(View.INVISIBLE);
                    }
                    holder.username.setText(DOWN_LIST.get(position).getUname());
                    holder.mn.setText(DOWN_LIST.get(position).getMn());
                    holder.status.setText(DOWN_LIST.get(position).getStatus());
                    holder.status.setTextColor(Color.BLACK);
                    ImageUtil.displayImage(holder.icon, session.getDomain() + session.getIconPath() + DOWN_LIST.get(position).getProvidername() + AppConfig.ICON_FORMAT, null);
                    holder.providertype.setText(DOWN_LIST.get(position).getProvidername() + " ( " + DOWN_LIST.get(position).getProvidertype() + " ) ");

                    if (DOWN_LIST.get(position).getOptranid().length() > 0) {
                        holder.optrans.setVisibility(View.VISIBLE);
                        holder.optrans.setText(DOWN_LIST.get(position).getOptranid() + " ( OP Txn. ID )");
                    } else {
                        holder.optrans.setVisibility(View.GONE);
                    }

                    if (DOWN_LIST.get(position).getTranid().length() > 0) {
                        holder.trans.setVisibility(View.VISIBLE);
                        holder.trans.setText(DOWN_LIST.get(position).getTranid() + " ( Txn. ID )");
                    } else {
                        holder.trans.setVisibility(View.GONE);
                    }


                    if (DOWN_LIST.get(position).getReqid().length() > 0) {
                        holder.reqid.setVisibility(View.VISIBLE);
                        holder.reqid.setText(DOWN_LIST.get(position).getReqid() + " ( Req. ID )");
                    } else {
                        holder.reqid.setVisibility(View.GONE);
                    }


                    try {
                        if (!DOWN_LIST.get(position).getTimestamp().equals("null") && !DOWN_LIST.get(position).getTimestamp().equals("")) {
                            final Date d = DateTimeHelper.parseDateFormat(DOWN_LIST.get(position).getTimestamp());
                            holder.time.setText(DateTimeHelper.toLocaleDateMonth(d));
                        } else {
                            holder.time.setText(DOWN_LIST.get(position).getTimestamp());
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                        holder.time.setText(DOWN_LIST.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(exp);
                    }

                }
            }

            // Reaching the last row requests the next page from the server
            if (position == getCount() - 1) {

                // The current row count becomes the offset of the next page, so with 50 rows
                // loaded and row 49 drawn, the request asks the server to start at 50.
                final String COUNT = Integer.toString(getCount());

                // SHOW_DIALOG is static and shared with onStatus: it is set true after a page is
                // appended and false when the server answers ELSE, which stops any further paging.
                if (AppConfig.SHOW_DIALOG) {
                    // Paging starts only once at least 50 rows are loaded and no filter narrows the
                    // list, so a first page shorter than 50 never asks for more.
                    if (getCount() >= 50 && getCount() == arraylist.size()) {
                        // AppConfig.ROWS_NO sets the page size, and the date range and username
                        // stored by the constructor are sent again so every page belongs to the
                        // same query.
                        loadHistory(COUNT, AppConfig.ROWS_NO, _d1, _d2, _username);
                    }
                }

            }

        } catch (Exception ex) {
            // Binding errors are logged under TAG and swallowed so the list keeps drawing;
            // convertView is returned below even when it is only partly filled.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
        return convertView;
    }

    /**
     * Inflates list_header once per header view and reuses it afterwards; nothing is bound per
     * position, so every group of 100 rows shows the header layout as inflated.
     */
    @Override
    public View getHeaderView(final int position, View convertView, final ViewGroup parent) {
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
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Rebuilds DOWN_LIST in place from arraylist. An empty query restores every loaded row;
     * otherwise a row is kept when getUname, getStatus, getAmountcharged, getTranid, getOptranid,
     * getReqid or getMn contains the query. The else-if chain adds each row at most once even when
     * several fields match. Matching uses getAmountcharged, while rows display getAmt.
     */
    public void filter(String charText) {
        try {
            // Both query and fields are lowercased with the default locale, so the query Ab
            // matches a username Rahab.
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing first is needed because the loop below only adds; since DOWN_LIST is the
            // caller's list, the caller sees the filtered contents too.
            DOWN_LIST.clear();
            if (charText.length() == 0) {
                DOWN_LIST.addAll(arraylist);
            } else {
                for (final DownLineBean item : arraylist) {
                    if (item.getUname().toLowerCase(Locale.getDefault()).contains(charText)) {
                        DOWN_LIST.add(item);
                    } else if (item.getStatus().toLowerCase(Locale.getDefault()).contains(charText)) {
                        DOWN_LIST.add(item);
                    } else if (item.getAmountcharged().toLowerCase(Locale.getDefault()).contains(charText)) {
                        DOWN_LIST.add(item);
                    } else if (item.getTranid().toLowerCase(Locale.getDefault()).contains(charText)) {
                        DOWN_LIST.add(item);
                    } else if (item.getOptranid().toLowerCase(Locale.getDefault()).contains(charText)) {
                        DOWN_LIST.add(item);
                    } else if (item.getReqid().toLowerCase(Locale.getDefault()).contains(charText)) {
                        DOWN_LIST.add(item);
                    } else if (item.getMn().toLowerCase(Locale.getDefault()).contains(charText)) {
                        DOWN_LIST.add(item);
                    }
                }
            }
            // Tells the list view to redraw from the rebuilt DOWN_LIST; getCount now reports the
            // filtered size, which also holds paging off in getView.
            notifyDataSetChanged();
        } catch (Exception ex) {
            // The exception is recorded and not rethrown, and notifyDataSetChanged above is then
            // not reached.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Requests one page of downline rows starting at offset and sized by rows, for the two dates
     * and the username, after a network check. Online, it shows the progress dialog at the bottom
     * of the screen and posts the parameters, and the reply reaches onStatus, which hides the
     * dialog. Offline, it builds a warning dialog whose button handlers are empty.
     */
    public final void loadHistory(final String offset, final String rows, final String date1, final String date2, String username) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait_loading));
                // Placing the dialog's window at the bottom leaves the list above it in view while
                // the next page loads.
                pDialog.getWindow().setGravity(Gravity.BOTTOM);
                // showDialog skips showing when the dialog is already up, so a repeated call here
                // does not stack dialogs.
                showDialog();
                Map<String, String> params = new HashMap<String, String>();
                // Every key name comes from SessionManager, so the request sends whatever names
                // the session defines; the API token from the session goes under the session's API
                // key name.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_OFFSET(), offset);
                params.put(session.PARAM_ROW(), rows);
                params.put(session.PARAM_DATE_ONE(), date1);
                params.put(session.PARAM_DATE_TWO(), date2);
                params.put(session.PARAM_USERNAME(), username);
                // The format entry carries the session's PARAM_JSONFILE value under the session's
                // format key.
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The address joins the session's domain, its V5 path and DOWNLINE_URL;
                // _requestListener is this adapter, so the reply comes back to onStatus.
                DownLineRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.getV5() + session.DOWNLINE_URL(), params);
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
                        }).build();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Handles each reply to loadHistory. It always hides the progress dialog first, then branches
     * on code: DOWN appends a page, ELSE stops further paging, and ERROR or any other code shows
     * status in a warning dialog.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            hideDialog();
            if (code.equals("DOWN")) {
                // Rows are appended only when Constant.HISTORY holds at least
                // AppConfig.HISTORY_SIZE_COMPARE entries; otherwise nothing is added and
                // SHOW_DIALOG keeps its value. The rows themselves are read from
                // Constant.DOWNLINE.
                if (Constant.HISTORY.size() >= AppConfig.HISTORY_SIZE_COMPARE) {
                    // Appending to both lists keeps getCount equal to arraylist.size, which
                    // getView requires before it asks for the following page.
                    DOWN_LIST.addAll(Constant.DOWNLINE);
                    arraylist.addAll(Constant.DOWNLINE);
                    // Setting the shared flag lets the next scroll to the last row request another
                    // page.
                    AppConfig.SHOW_DIALOG = true;
                    notifyDataSetChanged();
                }
            } else if (code.equals("ELSE")) {
                // Clearing the shared flag stops getView from requesting more pages; only a later
                // DOWN reply that passes the size check sets it again.
                AppConfig.SHOW_DIALOG = false;
            } else if (code.equals("ERROR")) {
                // The server's status text becomes the dialog message; both button handlers are
                // empty.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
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
                        }).build();
            } else {
                // Codes other than DOWN, ELSE and ERROR get the same warning dialog carrying the
                // status text.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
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
                        }).build();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Shows the progress dialog only if it is not already up, so a second loadHistory call before
     * the reply does not show it twice.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Dismisses only a visible dialog, so onStatus can call this for every reply, including ones
     * that arrive with no dialog showing.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Reformats a timestamp such as one ending T14:05:00 into day-month-year with a 12-hour clock,
     * so that time part comes out as 02:05 PM in an English locale. Any parse or format failure is
     * recorded to Crashlytics and the input is returned unchanged.
     */
    public final String convertTime(String TIMESTAMP) {
        try {
            // Both formats are built on each call with the default locale and time zone, so the AM
            // or PM marker follows the device language.
            final SimpleDateFormat MY_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            final Date MY_DATE = MY_DATE_FORMAT.parse(TIMESTAMP);
            SimpleDateFormat newDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
            return newDateFormat.format(MY_DATE);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
            return TIMESTAMP;
        }
    }


    /**
     * An empty tag object for header views; the private constructor leaves only DownAdapter able
     * to create it.
     */
    public static class HeaderViewHolder {
        private HeaderViewHolder() {}
    }

    /**
     * Caches a row's child views so getView looks each one up only once per inflated row; the
     * private constructor leaves only DownAdapter able to create it.
     */
    public static class ViewHolder {
        public TextView username, providertype, mn, optrans, trans, reqid, time, status, amt, rs;
        public ImageView icon;
        public ProgressBar loading;

        private ViewHolder() {}
    }

}
