/*
 * Shows one user's outstanding amounts as an expandable list and lets a collection be posted
 * against a pending transaction. onCreate picks the user and two date values from the launching
 * intent and shared Constant data, then calls loadFosOutStandingDetails, which posts a request
 * whose reply reaches onStatus. An "OUTD" reply makes setAdapter copy Constant.DATA_DETAILS into
 * DataDetailOut groups, each with AmtCollectionOut children, and bind them through ExampleAdapter.
 * Tapping a group's collect button opens an amount dialog, and a valid entry goes to
 * collectamount. A "COLLECT" reply then shows the server message and reloads the list, so the
 * shown totals are always rebuilt from fresh shared data.
 */
package com.misaria.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.CollectAmountRequest;
import com.misaria.requestmanager.OutDetailsListRequest;
import com.misaria.utils.Constant;
import com.misaria.view.AnimatedExpandableListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own RequestListener, so both server calls report back into onStatus on this
 * instance.
 */
public class FosOutDetailsActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {
    /**
     * Label written to the Crashlytics log before each recorded exception, so reports can be
     * traced to this screen.
     */
    public static final String TAG = FosOutDetailsActivity.class.getSimpleName();
    public AlphaInAnimationAdapter ANIMATION_ADAPTER;
    public Context CONTEXT;
    /**
     * Recreated on every setAdapter call, so it always reflects the latest Constant.DATA_DETAILS
     * copy.
     */
    public ExampleAdapter adapter;
    /**
     * Assigned only inside setAdapter, so it stays null until the first "OUTD" reply.
     */
    public AnimatedExpandableListView listView;
    public RequestListener requestListener;

    /**
     * Its spinner marks a request in flight: started by each request method and stopped at the top
     * of onStatus.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public SessionManager session;
    public Toolbar toolbar;

    /**
     * The three totals are filled from Constant.OUTSTAND_DETAILS in setAdapter and sit in the
     * "total" panel, which is hidden while a load is running.
     */
    public TextView totalamtgiven;

    public TextView totalamtreceived;

    public TextView totalamtoutstanding;

    public TextView ver;
    /**
     * Defaults stay empty when the intent has no extras or the user lookup throws. The request
     * then still goes out with those values. getString may replace a date with null when its key
     * is absent.
     */
    public String USERID = "";
    public String DATE_ONE = "";
    public String DATE_TWO = "";

    /**
     * One recorded collection under a transaction, bound as a child row of its group.
     */
    public static class AmtCollectionOut {
        public String amtreceived;
        public String timestamp;

        private AmtCollectionOut() {
        }
    }

    /**
     * View holder for a child row, stored in the row's tag so recycled rows skip findViewById.
     */
    public static class ChildHolder {
        public TextView amtreceived;
        public TextView timestamp;

        private ChildHolder() {
        }
    }

    /**
     * One transaction group copied from a Constant.DATA_DETAILS entry. The string fields are shown
     * as text. decamtpending alone decides whether the collect button appears.
     */
    public static class DataDetailOut {
        public String amtgiven;
        public String amtpending;
        public String amtreceived;
        public int decamtgiven;
        public int decamtpending;
        public int decamtreceived;
        public String denoms;
        /**
         * Starts empty on each instance, so fillData appends only that entry's collections.
         */
        public List<AmtCollectionOut> amtCollectionout = new ArrayList<>();
        public String fifty;
        public String five;
        public String five_hundred;
        public String one;
        public String one_hundred;
        public String one_thousand;
        public String ten;
        public String timestamp;
        public String tranid;
        public String twenty;
        public String two;
        public String two_hundred;
        public String two_thousand;

        private DataDetailOut() {
        }
    }

    /**
     * View holder for a group row: the amount texts, the collect button, and one card plus one
     * text per denomination.
     */
    public static class GroupHolder {
        public TextView amtgiven;
        public TextView amtpending;
        public TextView amtreceived;
        public CardView card_details;
        public CardView collect_amt;
        public CardView card_fifty;
        public CardView card_five;
        public CardView card_five_hundred;
        public CardView card_one;
        public CardView card_one_hundred;
        public CardView card_one_thousand;
        public CardView card_ten;
        public CardView card_twenty;
        public CardView card_two;
        public CardView card_two_hundred;
        public CardView card_two_thousand;
        public TextView fifty;
        public TextView five;
        public TextView five_hundred;
        public TextView one;
        public TextView one_hundred;
        public TextView one_thousand;
        public TextView ten;
        public TextView timestamp;
        public TextView tranid;
        public TextView twenty;
        public TextView two;
        public TextView two_hundred;
        public TextView two_thousand;

        private GroupHolder() {
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_outdetails);
        // Kept as a field because the dialogs, builders and request singletons below all take this
        // context.
        CONTEXT = this;
        this.requestListener = this;
        this.session = new SessionManager(getApplicationContext());
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swirefersh);
        // Cycles through the three colours while a refresh runs.
        this.swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar.setTitle(getResources().getString(R.string.MORE_OUTSTANDINGS_DETAILS));
        setSupportActionBar(this.toolbar);
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FosOutDetailsActivity.this.onBackPressed();
            }
        });
        // Hidden until a list reply arrives; setAdapter makes it visible again.
        findViewById(R.id.total).setVisibility(View.GONE);
        this.totalamtgiven = (TextView) findViewById(R.id.totalamtgiven);
        this.totalamtreceived = (TextView) findViewById(R.id.totalamtreceived);
        this.totalamtoutstanding = (TextView) findViewById(R.id.totalamtoutstanding);
        // Index into Constant.DATA. It stays 0 when there are no extras or no "P" key, since
        // getInt defaults to 0.
        int pos1 = 0;
        try {
            Bundle b = getIntent().getExtras();
            if (b != null) {
                pos1 = b.getInt("P");
                // The extra keys come from the session, and the same keys name the request
                // parameters later, so both sides must agree.
                this.DATE_ONE = b.getString(this.session.PARAM_DATE_ONE());
                this.DATE_TWO = b.getString(this.session.PARAM_DATE_TWO());
            }
            if (Constant.DATA.size() > 0 && Constant.DATA != null) {
                // The selected row's user id scopes every later load and refresh on this screen.
                this.USERID = Constant.DATA.get(pos1).getUserid();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            // Loads once on creation. The refresh listener below repeats the call with the same
            // stored user and dates.
            loadFosOutStandingDetails(this.USERID, this.DATE_ONE, this.DATE_TWO);
            this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    FosOutDetailsActivity.this.loadFosOutStandingDetails(FosOutDetailsActivity.this.USERID, FosOutDetailsActivity.this.DATE_ONE, FosOutDetailsActivity.this.DATE_TWO);
                }
            });
        } catch (Exception e2) {
            e2.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e2);
        }
    }

    /**
     * Runs only from onStatus on an "OUTD" reply. It reads the shared Constant data that the list
     * request filled and rebinds the whole screen.
     */
    public final void setAdapter() {
        try {
            findViewById(R.id.total).setVisibility(View.VISIBLE);
            this.totalamtgiven.setText(Constant.OUTSTAND_DETAILS.getTotalamtgiven());
            this.totalamtreceived.setText(Constant.OUTSTAND_DETAILS.getTotalamtreceived());
            this.totalamtoutstanding.setText(Constant.OUTSTAND_DETAILS.getTotalamtoutstanding());
            // A fresh list each time, so repeated refreshes never duplicate groups.
            List<DataDetailOut> items = fillData(new ArrayList<>());
            this.adapter = new ExampleAdapter(this);
            this.adapter.setData(items);
            // The view is looked up here rather than in onCreate. A refresh reattaches a new
            // adapter to the same view.
            this.listView = (AnimatedExpandableListView) findViewById(R.id.list_view);
            this.listView.setDividerHeight(0);
            this.listView.setAdapter(this.adapter);
            // The list animates each toggle through its own expand and collapse methods.
            this.listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    if (FosOutDetailsActivity.this.listView.isGroupExpanded(groupPosition)) {
                        FosOutDetailsActivity.this.listView.collapseGroupWithAnimation(groupPosition);
                    } else {
                        FosOutDetailsActivity.this.listView.expandGroupWithAnimation(groupPosition);
                    }
                    // Returning true consumes the click, so the default expand does not also run
                    // on top of the animated one.
                    return true;
                }
            });
            // Display size drives the group indicator position set below.
            Display display = getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            // This uses the full display width, not the list's own width. At 1080 px wide and
            // density 3.0, 50dp is 150 px, so the indicator spans 930 to 1080.
            int width = point.x;
            // group indicator sits in the rightmost 50dp
            this.listView.setIndicatorBoundsRelative(width - ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f, getResources().getDisplayMetrics())), width);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // android.R.id.home is the toolbar's up item; it finishes the activity directly.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Appends one DataDetailOut per Constant.DATA_DETAILS entry to the given list and returns that
     * same list. Each entry's amount collections become its children in order. If an entry throws
     * partway, the catch stops the loop and the entries already added are kept. For example, a
     * failure on entry index 1 of 3 returns a list holding only entry 0.
     */
    public final List<DataDetailOut> fillData(List<DataDetailOut> items) {
        try {
            // The loop runs only when the shared list holds at least one entry; otherwise the list
            // comes back unchanged.
            if (!(Constant.DATA_DETAILS.size() <= 0 || Constant.DATA_DETAILS == null)) {
                for (int k = 0; k < Constant.DATA_DETAILS.size(); k++) {
                    DataDetailOut item = new DataDetailOut();
                    item.amtgiven = Constant.DATA_DETAILS.get(k).getAmtgiven();
                    item.amtpending = Constant.DATA_DETAILS.get(k).getAmtpending();
                    item.amtreceived = Constant.DATA_DETAILS.get(k).getAmtreceived();
                    item.decamtgiven = Constant.DATA_DETAILS.get(k).getDecamtgiven();
                    item.decamtpending = Constant.DATA_DETAILS.get(k).getDecamtpending();
                    item.decamtreceived = Constant.DATA_DETAILS.get(k).getDecamtreceived();
                    item.denoms = Constant.DATA_DETAILS.get(k).getDenoms();
                    item.two_thousand = Constant.DATA_DETAILS.get(k).getTwo_thousand();
                    item.one_thousand = Constant.DATA_DETAILS.get(k).getOne_thousand();
                    item.five_hundred = Constant.DATA_DETAILS.get(k).getFive_hundred();
                    item.two_hundred = Constant.DATA_DETAILS.get(k).getTwo_hundred();
                    item.one_hundred = Constant.DATA_DETAILS.get(k).getOne_hundred();
                    item.fifty = Constant.DATA_DETAILS.get(k).getFifty();
                    item.twenty = Constant.DATA_DETAILS.get(k).getTwenty();
                    item.ten = Constant.DATA_DETAILS.get(k).getTen();
                    item.five = Constant.DATA_DETAILS.get(k).getFive();
                    item.two = Constant.DATA_DETAILS.get(k).getTwo();
                    item.one = Constant.DATA_DETAILS.get(k).getOne();
                    item.timestamp = Constant.DATA_DETAILS.get(k).getTimestamp();
                    item.tranid = Constant.DATA_DETAILS.get(k).getTranid();
                    // Entries with an empty collection list become groups with no children.
                    if (!(Constant.DATA_DETAILS.get(k).getAmtcollection().size() <= 0 || Constant.DATA_DETAILS.get(k).getAmtcollection() == null)) {
                        for (int l = 0; l < Constant.DATA_DETAILS.get(k).getAmtcollection().size(); l++) {
                            AmtCollectionOut child = new AmtCollectionOut();
                            child.amtreceived = Constant.DATA_DETAILS.get(k).getAmtcollection().get(l).getAmtreceived();
                            child.timestamp = Constant.DATA_DETAILS.get(k).getAmtcollection().get(l).getTimestamp();
                            item.amtCollectionout.add(child);
                        }
                    }
                    // Added only after all of its fields and children are copied, so a failed
                    // entry never appears half-filled.
                    items.add(item);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return items;
    }

    @Override
    public void onClick(View view) {
        try {
            view.getId();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Opens the collection dialog for one transaction. _amt is the pending amount as an int, and
     * it is the upper limit for the entry. amount is the pending amount as display text.
     * Submitting a valid value calls collectamount and closes the dialog. Otherwise the dialog
     * stays open and shows its error text.
     */
    public void showChangeLangDialog(final String _tranid, final int _amt, final String amount) {
        try {
            final Dialog dialog = new Dialog(this.CONTEXT);
            // A transparent window background lets the custom layout's own shape show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.custom_dialog);
            dialog.setCancelable(true);
            ((TextView) dialog.findViewById(R.id.id)).setText(_tranid);
            ((TextView) dialog.findViewById(R.id.amtreal)).setText(amount);
            final EditText edt = (EditText) dialog.findViewById(R.id.input_amount);
            // Pre-filled with the full pending amount, so an unchanged submit collects everything
            // pending.
            edt.setText("" + _amt);
            // Moves the cursor after the pre-filled digits so typing continues at the end.
            edt.setSelection(edt.length());
            final TextView errorinputAmount = (TextView) dialog.findViewById(R.id.errorinputAmount);
            ((Button) dialog.findViewById(R.id.submit)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    double entered;
                    try {
                        // Empty input counts as 0. Text that is not a number shows the error and
                        // leaves the dialog open.
                        entered = Double.parseDouble(edt.getText().toString().trim().length() > 0 ? edt.getText().toString().trim() : "0");
                    } catch (NumberFormatException e) {
                        errorinputAmount.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Compared as a double against the int limit. With _amt 500, "250.5" and "500"
                    // pass, while "500.01" fails and shows the error.
                    if (entered <= _amt) {
                        // Sends the trimmed text as typed, not the parsed number, so the server
                        // receives exactly what the user entered.
                        FosOutDetailsActivity.this.collectamount(_tranid, edt.getText().toString().trim());
                        errorinputAmount.setVisibility(View.GONE);
                        dialog.dismiss();
                        return;
                    }
                    errorinputAmount.setVisibility(View.VISIBLE);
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
     * Starts an asynchronous list load for one user and date pair. The reply arrives in onStatus,
     * where the "OUTD" branch calls setAdapter. With no network, it stops the spinner and shows a
     * warning dialog, and no request is sent.
     */
    public final void loadFosOutStandingDetails(String _userid, String _date1, String _date2) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                this.swipeRefreshLayout.setRefreshing(true);
                // The totals are hidden during loading, so stale totals are not shown beside a
                // list that is being replaced.
                findViewById(R.id.total).setVisibility(View.GONE);
                Map<String, String> params = new HashMap<>();
                // The API token and format value come from the session, and each key is named by a
                // session parameter getter.
                params.put(this.session.PARAM_API(), this.session.getUSER_API_TOKEN());
                params.put(this.session.PARAM_USER_ID(), _userid);
                params.put(this.session.PARAM_DATE_ONE(), _date1);
                params.put(this.session.PARAM_DATE_TWO(), _date2);
                params.put(this.session.PARAM_FORMAT(), this.session.PARAM_JSONFILE());
                // The endpoint is built from the session's domain, version segment and path,
                // joined with no separator, so each part must carry its own slashes.
                OutDetailsListRequest.getInstance(this.CONTEXT).serverRequest(this.requestListener, this.session.getDomain() + this.session.getV5() + this.session.OUTSTANDINGDETAILFOS_URL(), params);
                // Returning here skips the offline dialog below, so the spinner keeps running
                // until onStatus stops it.
                return;
            }
            this.swipeRefreshLayout.setRefreshing(false);
            // Non-cancellable warning with no-op buttons, so the user must tap a button to dismiss
            // it.
            FancyAlertDialogs.Builder iid = new FancyAlertDialogs.Builder(this.CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING)).setTitle(this.CONTEXT.getString(R.string.oops)).setMessage(this.CONTEXT.getString(R.string.no_internet_connection)).setNegativeBtnText(this.CONTEXT.getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)).setPositiveBtnText(this.CONTEXT.getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(this.CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible);
            iid.OnPositiveClicked(new FancyAlertDialogListener() {
                @Override
                public void OnClick() {
                }
            });
            iid.OnNegativeClicked(new FancyAlertDialogListener() {
                @Override
                public void OnClick() {
                }
            });
            // build() presents the configured dialog.
            iid.build();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Posts a collection of _amount against transaction _tranid. The reply comes back through
     * onStatus with code "COLLECT" or an error code. Offline, it shows the same no-network warning
     * as the list load.
     */
    public final void collectamount(String _tranid, String _amount) {
        try {
            if (CommonsObjects.networkCheck.checkNow(this.CONTEXT)) {
                // Reuses the list's refresh spinner as the busy indicator; onStatus stops it when
                // the reply arrives.
                this.swipeRefreshLayout.setRefreshing(true);
                Map<String, String> params = new HashMap<>();
                params.put(this.session.PARAM_API(), this.session.getUSER_API_TOKEN());
                params.put(this.session.PARAM_TRANID(), _tranid);
                params.put(this.session.PARAM_AMOUNT(), _amount);
                params.put(this.session.PARAM_FORMAT(), this.session.PARAM_JSONFILE());
                // Same URL pattern as the list request, with the collection path at the end.
                CollectAmountRequest.getInstance(this.CONTEXT).serverRequest(this.requestListener, this.session.getDomain() + this.session.getV5() + this.session.COLLECTAMOUNT_URL(), params);
                return;
            }
            FancyAlertDialogs.Builder iid = new FancyAlertDialogs.Builder(this.CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING)).setTitle(this.CONTEXT.getString(R.string.oops)).setMessage(this.CONTEXT.getString(R.string.no_internet_connection)).setNegativeBtnText(this.CONTEXT.getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)).setPositiveBtnText(this.CONTEXT.getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(this.CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible);
            iid.OnPositiveClicked(new FancyAlertDialogListener() {
                @Override
                public void OnClick() {
                }
            });
            iid.OnNegativeClicked(new FancyAlertDialogListener() {
                @Override
                public void OnClick() {
                }
            });
            iid.build();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Single callback for both requests, routed by code. Every code first stops the spinner.
     * "OUTD" rebinds the list. "COLLECT" shows the server's message as a success and reloads.
     * "ERROR" and any other code show the message in a warning dialog. A null code throws and is
     * only recorded.
     */
    @Override
    public void onStatus(String code, String status) {
        FancyAlertDialogs.Builder iid;
        try {
            this.swipeRefreshLayout.setRefreshing(false);
            // Compared with the literal on the right, so a null code throws here, and the outer
            // catch records it.
            if (code.equals("OUTD")) {
                setAdapter();
            } else if (code.equals("COLLECT")) {
                iid = new FancyAlertDialogs.Builder(this.CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.SUCCESS)).setTitle(getString(R.string.success)).setMessage(status).setNegativeBtnText(getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)).setPositiveBtnText(getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS)).setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(this.CONTEXT, R.drawable.ic_success), Icon.Visible);
                iid.OnPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                });
                iid.OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                });
                iid.build();
                // Reloading after a collection refreshes pending amounts, so a fully paid group
                // loses its collect button.
                loadFosOutStandingDetails(this.USERID, this.DATE_ONE, this.DATE_TWO);
            } else if (code.equals("ERROR")) {
                iid = new FancyAlertDialogs.Builder(this.CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING)).setTitle(this.CONTEXT.getString(R.string.oops)).setMessage(status).setNegativeBtnText(this.CONTEXT.getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)).setPositiveBtnText(this.CONTEXT.getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(this.CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible);
                iid.OnPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                });
                iid.OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                });
                iid.build();
            } else {
                iid = new FancyAlertDialogs.Builder(this.CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING)).setTitle(this.CONTEXT.getString(R.string.oops)).setMessage(status).setNegativeBtnText(this.CONTEXT.getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)).setPositiveBtnText(this.CONTEXT.getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(this.CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible);
                iid.OnPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                });
                iid.OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                });
                iid.build();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Inner, not static, so its click handler can open the activity's collection dialog. setData
     * must run before the list queries it, because items starts null.
     */
    public class ExampleAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter implements View.OnClickListener {
        public List<DataDetailOut> items;
        public LayoutInflater inflater;

        public ExampleAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        public void setData(List<DataDetailOut> items) {
            this.items = items;
        }

        @Override
        public AmtCollectionOut getChild(int groupPosition, int childPosition) {
            // Children come straight from the group's copied collection list, so child positions
            // match the order that fillData appended.
            return this.items.get(groupPosition).amtCollectionout.get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Positions serve as ids. hasStableIds returns true, which holds only while the data
            // is not reordered under a bound list.
            return childPosition;
        }

        /**
         * Binds one collection row. It inflates and caches a ChildHolder only when no recycled
         * view is given, and otherwise reuses the holder from the tag.
         */
        @Override
        public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildHolder holder;
            AmtCollectionOut items = getChild(groupPosition, childPosition);
            if (convertView == null) {
                holder = new ChildHolder();
                convertView = this.inflater.inflate(R.layout.list_outdetails_expand_child, parent, false);
                holder.amtreceived = (TextView) convertView.findViewById(R.id.amtreceived);
                holder.timestamp = (TextView) convertView.findViewById(R.id.timestamp);
                convertView.setTag(holder);
            } else {
                holder = (ChildHolder) convertView.getTag();
            }
            try {
                holder.amtreceived.setText(items.amtreceived);
                // The literal text "null" is shown as it is. Any other value is parsed as a
                // 24-hour "yyyy-MM-dd'T'HH:mm:ss" stamp and shown as day-month-year with a 12-hour
                // clock and an AM/PM marker.
                if (!items.timestamp.equals("null")) {
                    holder.timestamp.setText(new SimpleDateFormat("dd-MM-yyyy hh:mm aa").format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(items.timestamp)));
                } else {
                    holder.timestamp.setText(items.timestamp);
                }
            } catch (Exception e) {
                holder.timestamp.setText(items.timestamp);
                FirebaseCrashlytics.getInstance().log(FosOutDetailsActivity.TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            return convertView;
        }

        @Override
        public int getRealChildrenCount(int groupPosition) {
            // Sets how many child rows a group expands to; a group with no collections expands to
            // nothing.
            return this.items.get(groupPosition).amtCollectionout.size();
        }

        @Override
        public DataDetailOut getGroup(int groupPosition) {
            return this.items.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            // The group count follows the list passed to setData, one group per copied entry.
            return this.items.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * Binds one transaction group. On first inflation it caches every view in a GroupHolder
         * and attaches this adapter as the collect button's listener. Each bind then refreshes all
         * fields and visibilities from the group's data.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupHolder holder;
            DataDetailOut items = getGroup(groupPosition);
            if (convertView == null) {
                holder = new GroupHolder();
                convertView = this.inflater.inflate(R.layout.list_outdetails_expand, parent, false);
                holder.card_details = (CardView) convertView.findViewById(R.id.card_details);
                holder.collect_amt = (CardView) convertView.findViewById(R.id.collect_amt);
                holder.amtgiven = (TextView) convertView.findViewById(R.id.amtgiven);
                holder.amtpending = (TextView) convertView.findViewById(R.id.amtpending);
                holder.amtreceived = (TextView) convertView.findViewById(R.id.amtreceived);
                holder.card_two_thousand = (CardView) convertView.findViewById(R.id.card_two_thousand);
                holder.card_one_thousand = (CardView) convertView.findViewById(R.id.card_one_thousand);
                holder.card_five_hundred = (CardView) convertView.findViewById(R.id.card_five_hundred);
                holder.card_two_hundred = (CardView) convertView.findViewById(R.id.card_two_hundred);
                holder.card_one_hundred = (CardView) convertView.findViewById(R.id.card_one_hundred);
                holder.card_fifty = (CardView) convertView.findViewById(R.id.card_fifty);
                holder.card_twenty = (CardView) convertView.findViewById(R.id.card_twenty);
                holder.card_ten = (CardView) convertView.findViewById(R.id.card_ten);
                holder.card_five = (CardView) convertView.findViewById(R.id.card_five);
                holder.card_two = (CardView) convertView.findViewById(R.id.card_two);
                holder.card_one = (CardView) convertView.findViewById(R.id.card_one);
                holder.two_thousand = (TextView) convertView.findViewById(R.id.two_thousand);
                holder.one_thousand = (TextView) convertView.findViewById(R.id.one_thousand);
                holder.five_hundred = (TextView) convertView.findViewById(R.id.five_hundred);
                holder.two_hundred = (TextView) convertView.findViewById(R.id.two_hundred);
                holder.one_hundred = (TextView) convertView.findViewById(R.id.one_hundred);
                holder.fifty = (TextView) convertView.findViewById(R.id.fifty);
                holder.twenty = (TextView) convertView.findViewById(R.id.twenty);
                holder.ten = (TextView) convertView.findViewById(R.id.ten);
                holder.five = (TextView) convertView.findViewById(R.id.five);
                holder.two = (TextView) convertView.findViewById(R.id.two);
                holder.one = (TextView) convertView.findViewById(R.id.one);
                holder.tranid = (TextView) convertView.findViewById(R.id.tranid);
                holder.timestamp = (TextView) convertView.findViewById(R.id.timestamp);
                // The group position reaches onClick through the button's tag, set on each bind.
                holder.collect_amt.setOnClickListener(this);
                convertView.setTag(holder);
            } else {
                holder = (GroupHolder) convertView.getTag();
            }
            try {
                holder.amtgiven.setText(items.amtgiven);
                holder.amtpending.setText(items.amtpending);
                holder.amtreceived.setText(items.amtreceived);
                // Each denomination card shows only when its count text is non-empty and is hidden
                // otherwise. Both branches set visibility, so a recycled row never keeps the
                // previous group's state. A null count throws, and the outer catch leaves the
                // remaining fields of this bind unset.
                if (!items.two_thousand.equals("")) {
                    holder.two_thousand.setText(items.two_thousand);
                    holder.card_two_thousand.setVisibility(View.VISIBLE);
                } else {
                    holder.card_two_thousand.setVisibility(View.GONE);
                }
                if (!items.one_thousand.equals("")) {
                    holder.one_thousand.setText(items.one_thousand);
                    holder.card_one_thousand.setVisibility(View.VISIBLE);
                } else {
                    holder.card_one_thousand.setVisibility(View.GONE);
                }
                if (!items.five_hundred.equals("")) {
                    holder.five_hundred.setText(items.five_hundred);
                    holder.card_five_hundred.setVisibility(View.VISIBLE);
                } else {
                    holder.card_five_hundred.setVisibility(View.GONE);
                }
                if (!items.two_hundred.equals("")) {
                    holder.two_hundred.setText(items.two_hundred);
                    holder.card_two_hundred.setVisibility(View.VISIBLE);
                } else {
                    holder.card_two_hundred.setVisibility(View.GONE);
                }
                if (!items.one_hundred.equals("")) {
                    holder.one_hundred.setText(items.one_hundred);
                    holder.card_one_hundred.setVisibility(View.VISIBLE);
                } else {
                    holder.card_one_hundred.setVisibility(View.GONE);
                }
                if (!items.fifty.equals("")) {
                    holder.fifty.setText(items.fifty);
                    holder.card_fifty.setVisibility(View.VISIBLE);
                } else {
                    holder.card_fifty.setVisibility(View.GONE);
                }
                if (!items.twenty.equals("")) {
                    holder.twenty.setText(items.twenty);
                    holder.card_twenty.setVisibility(View.VISIBLE);
                } else {
                    holder.card_twenty.setVisibility(View.GONE);
                }
                if (!items.ten.equals("")) {
                    holder.ten.setText(items.ten);
                    holder.card_ten.setVisibility(View.VISIBLE);
                } else {
                    holder.card_ten.setVisibility(View.GONE);
                }
                if (!items.five.equals("")) {
                    holder.five.setText(items.five);
                    holder.card_five.setVisibility(View.VISIBLE);
                } else {
                    holder.card_five.setVisibility(View.GONE);
                }
                if (!items.two.equals("")) {
                    holder.two.setText(items.two);
                    holder.card_two.setVisibility(View.VISIBLE);
                } else {
                    holder.card_two.setVisibility(View.GONE);
                }
                if (!items.one.equals("")) {
                    holder.one.setText(items.one);
                    holder.card_one.setVisibility(View.VISIBLE);
                } else {
                    holder.card_one.setVisibility(View.GONE);
                }
                // The collect button shows only while a positive amount is pending.
                holder.collect_amt.setTag(groupPosition);
                holder.collect_amt.setVisibility(items.decamtpending > 0 ? View.VISIBLE : View.GONE);
                holder.tranid.setText(items.tranid);
                try {
                    // Uses the same "null" and parse-fallback rules for the group's stamp as for
                    // the child rows.
                    if (!items.timestamp.equals("null")) {
                        holder.timestamp.setText(new SimpleDateFormat("dd-MM-yyyy hh:mm aa").format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(items.timestamp)));
                    } else {
                        holder.timestamp.setText(items.timestamp);
                    }
                } catch (Exception e) {
                    holder.timestamp.setText(items.timestamp);
                    FirebaseCrashlytics.getInstance().log(FosOutDetailsActivity.TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            } catch (Exception e3) {
                e3.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e3);
            }
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are positions, per getGroupId and getChildId above.
            return true;
        }

        @Override
        public boolean isChildSelectable(int arg0, int arg1) {
            return true;
        }

        /**
         * The tagged position indexes Constant.DATA_DETAILS directly, not the adapter's copy. The
         * two line up because fillData copies entries in order, one group per entry.
         */
        @Override
        public void onClick(View v) {
            try {
                // Only the collect button listens here; its tag is the group position.
                int position = (Integer) v.getTag();
                // Passes the transaction id, the pending amount as an int limit, and the pending
                // amount as display text.
                showChangeLangDialog(Constant.DATA_DETAILS.get(position).getTranid(),
                        Constant.DATA_DETAILS.get(position).getDecamtpending(), Constant.DATA_DETAILS.get(position).getAmtpending());
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(FosOutDetailsActivity.TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }

    static {
        // Runs once when the class loads, before any instance exists, so AppCompat can load vector
        // drawables from resources such as the warning icon.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
