/*
 * Fetches one user's outstanding-amount report for a date range and shows it as three totals plus
 * an expandable list, where each group is a transaction with its cash denomination breakdown and
 * each child is one collection made against it. onCreate reads the user index and dates from the
 * intent and calls loadOutStandingDetails, which posts a request. The request classes report back
 * through onStatus with a type string. "OUTD" calls setAdapter, which reads the shared static
 * holders Constant.OUTSTAND_DETAILS and Constant.DATA_DETAILS, so those must hold the report by
 * then. A collection goes through showChangeLangDialog, then collectamount, then a "COLLECT"
 * status, which reloads the report.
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
import com.misaria.utilities.DateTimeHelper;
import com.misaria.utils.Constant;
import com.misaria.view.AnimatedExpandableListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the RequestListener for both network requests it starts, so every server result for this
 * screen arrives in onStatus on this activity.
 */
public class OutDetailsActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Kept as a field so the request singletons can be handed this activity as the callback target
     * for both the load and the collect request.
     */
    public RequestListener requestListener;
    public AnimatedExpandableListView listView;
    public ExampleAdapter adapter;
    public TextView totalamtgiven, totalamtreceived, totalamtoutstanding;
    public Toolbar toolbar;
    public AlphaInAnimationAdapter ANIMATION_ADAPTER;
    /**
     * The user and date range of the current report. Swipe-to-refresh and the reload after a
     * successful collection both reuse them. They start as empty strings, but when extras exist
     * the dates are overwritten with whatever the bundle holds, which is null for an absent key.
     */
    public String USERID = "", DATE_ONE = "", DATE_TWO = "";
    public SessionManager session;
    /**
     * Used as the Crashlytics log message before each recorded exception, so reports from this
     * screen can be told apart.
     */
    public static final String TAG = OutDetailsActivity.class.getSimpleName();
    /**
     * The activity itself, used as the context for dialogs, drawables and the request singletons.
     */
    public Context CONTEXT;
    public TextView ver;

    static {
        // Runs once when the class loads and switches AppCompat to inflate vector drawables from
        // resources for the whole process, not just this screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    //lifecycle method of activity it will be called on creation of activity
    @SuppressLint("NewApi")
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outdetails);
        CONTEXT = this;
        requestListener = this;
        // The refresh layout's spinner is the only progress indicator here. It is turned on before
        // each request and off in onStatus.
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swirefersh);

        session = new SessionManager(getApplicationContext());
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange,
                R.color.swipe_green,
                R.color.swipe_blue);

        //widget
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // The toolbar becomes the support action bar, so the up action arrives in
        // onOptionsItemSelected, while the navigation icon's own listener routes taps to
        // onBackPressed.
        toolbar.setTitle(getResources().getString(R.string.Outstanding_Details));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The totals card stays hidden until a report arrives; setAdapter makes it visible again.
        findViewById(R.id.total).setVisibility(View.GONE);
        totalamtgiven = (TextView) findViewById(R.id.totalamtgiven);
        totalamtreceived = (TextView) findViewById(R.id.totalamtreceived);
        totalamtoutstanding = (TextView) findViewById(R.id.totalamtoutstanding);
        // Index into Constant.DATA of the user whose report is shown. Bundle.getInt returns 0 for
        // a missing "P", so the first user is used by default.
        int p = 0;

        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                p = extras.getInt("P");
                // The extra keys come from the session, so the screen that starts this activity
                // must put the dates under the same keys.
                DATE_ONE = extras.getString(session.PARAM_DATE_ONE());
                DATE_TWO = extras.getString(session.PARAM_DATE_TWO());
            }
            // An index p past the end of the list throws IndexOutOfBoundsException, which the
            // catch below records, leaving USERID as an empty string.
            if (Constant.DATA.size() > 0) {
                if (Constant.DATA != null) {
                    USERID = Constant.DATA.get(p).getUserid();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // First load happens immediately. Its result, or a no-network dialog, follows without
            // any user action.
            loadOutStandingDetails(USERID, DATE_ONE, DATE_TWO);//fetch report from server
            // A pull-to-refresh repeats the same request with the stored user and dates. It does
            // not re-read the intent.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadOutStandingDetails(USERID, DATE_ONE, DATE_TWO);//fetch report from server
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Rebuilds the whole list from the shared static data each time it runs. It is called only for
     * the "OUTD" status, so a refresh or a reload after collecting replaces the previous adapter
     * and items rather than merging them.
     */
    public final void setAdapter() {
        try {


            findViewById(R.id.total).setVisibility(View.VISIBLE);
            // The totals are shown exactly as the server sent them, as text; nothing here sums the
            // rows.
            totalamtgiven.setText(Constant.OUTSTAND_DETAILS.getTotalamtgiven());
            totalamtreceived.setText(Constant.OUTSTAND_DETAILS.getTotalamtreceived());
            totalamtoutstanding.setText(Constant.OUTSTAND_DETAILS.getTotalamtoutstanding());
            // A fresh list is passed in, so rows from an earlier load never carry over.
            List<DataDetailOut> items = fillData(new ArrayList<DataDetailOut>());
            adapter = new ExampleAdapter(this);
            adapter.setData(items);
            listView = (AnimatedExpandableListView) findViewById(R.id.list_view);
            // Zero divider height leaves the spacing between rows to the row layouts themselves.
            listView.setDividerHeight(0);

            listView.setAdapter(adapter);

            // Returning true consumes the click, so the list's default instant expand and collapse
            // does not run; only the animated versions below change the group state.
            listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v,
                                            int groupPosition, long id) {
                    if (listView.isGroupExpanded(groupPosition)) {
                        listView.collapseGroupWithAnimation(groupPosition);
                    } else {
                        listView.expandGroupWithAnimation(groupPosition);
                    }
                    return true;
                }
            });

            // place the group indicator at the right edge of the screen
            Display display = getWindowManager().getDefaultDisplay();
            // Places the group indicator in the rightmost 50 dp of the screen width. Example: a
            // 1080 px wide display at density 3 gives 150 px, so the bounds are 930 to 1080.
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int indicatorWidth = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 50,
                    getResources().getDisplayMetrics());
            // The relative variant treats the bounds as start and end, so on a right-to-left
            // layout they count from the other edge.
            listView.setIndicatorBoundsRelative(width - indicatorWidth, width);


        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow closes the screen outright instead of going through onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies each report row from Constant.DATA_DETAILS into a DataDetailOut, along with its
     * collection records as children. It appends them to the given list and returns that same
     * list. If anything throws partway, the exception is recorded and the rows appended so far are
     * returned, so the list may be partial but is never null.
     */
    public final List<DataDetailOut> fillData(List<DataDetailOut> items) {
        try {
            if (Constant.DATA_DETAILS.size() > 0) {
                if (Constant.DATA_DETAILS != null) {

                    for (int i = 0; i < Constant.DATA_DETAILS.size(); i++) {

                        DataDetailOut dataDetailOut = new DataDetailOut();
                        // The amt fields are display strings, while the dec fields are integer
                        // copies of the same amounts. Only the strings are bound by getGroupView.
                        dataDetailOut.amtgiven = Constant.DATA_DETAILS.get(i).getAmtgiven();
                        dataDetailOut.amtpending = Constant.DATA_DETAILS.get(i).getAmtpending();
                        dataDetailOut.amtreceived = Constant.DATA_DETAILS.get(i).getAmtreceived();
                        dataDetailOut.decamtgiven = Constant.DATA_DETAILS.get(i).getDecamtgiven();
                        dataDetailOut.decamtpending = Constant.DATA_DETAILS.get(i).getDecamtpending();
                        dataDetailOut.decamtreceived = Constant.DATA_DETAILS.get(i).getDecamtreceived();
                        dataDetailOut.denoms = Constant.DATA_DETAILS.get(i).getDenoms();
                        // Each denomination is kept as a string. getGroupView shows a
                        // denomination's card only when its string is non-empty.
                        dataDetailOut.two_thousand = Constant.DATA_DETAILS.get(i).getTwo_thousand();
                        dataDetailOut.one_thousand = Constant.DATA_DETAILS.get(i).getOne_thousand();
                        dataDetailOut.five_hundred = Constant.DATA_DETAILS.get(i).getFive_hundred();
                        dataDetailOut.two_hundred = Constant.DATA_DETAILS.get(i).getTwo_hundred();
                        dataDetailOut.one_hundred = Constant.DATA_DETAILS.get(i).getOne_hundred();
                        dataDetailOut.fifty = Constant.DATA_DETAILS.get(i).getFifty();
                        dataDetailOut.twenty = Constant.DATA_DETAILS.get(i).getTwenty();
                        dataDetailOut.ten = Constant.DATA_DETAILS.get(i).getTen();
                        dataDetailOut.five = Constant.DATA_DETAILS.get(i).getFive();
                        dataDetailOut.two = Constant.DATA_DETAILS.get(i).getTwo();
                        dataDetailOut.one = Constant.DATA_DETAILS.get(i).getOne();
                        // Kept raw. getGroupView parses it and falls back to the raw text when
                        // parsing fails.
                        dataDetailOut.timestamp = Constant.DATA_DETAILS.get(i).getTimestamp();
                        dataDetailOut.tranid = Constant.DATA_DETAILS.get(i).getTranid();
                        // Each collection record becomes one child row with just its received
                        // amount and timestamp.
                        if (Constant.DATA_DETAILS.get(i).getAmtcollection().size() > 0) {
                            if (Constant.DATA_DETAILS.get(i).getAmtcollection() != null) {
                                for (int j = 0; j < Constant.DATA_DETAILS.get(i).getAmtcollection().size(); j++) {
                                    AmtCollectionOut amtCollectionout = new AmtCollectionOut();
                                    // Each element is read as an AmtCollection. Any other element
                                    // type throws ClassCastException, and the method then returns
                                    // only the rows appended before the failure.
                                    amtCollectionout.amtreceived = Constant.DATA_DETAILS.get(i).getAmtcollection().get(j).getAmtreceived();
                                    amtCollectionout.timestamp = Constant.DATA_DETAILS.get(i).getAmtcollection().get(j).getTimestamp();

                                    // The child list is created with the row, so no null check is
                                    // needed before adding.
                                    dataDetailOut.amtCollectionout.add(amtCollectionout);
                                }
                            }
                        }


                        // A row is appended only after all its children are copied, so an
                        // exception inside the child loop drops that row entirely.
                        items.add(dataDetailOut);
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // Same list object as the argument, now holding one entry per source row that copied
        // without error.
        return items;
    }

    /**
     * The body is empty, so a click routed to this listener has no effect.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Shows a dialog with the transaction id, an amount label, and an input prefilled with the
     * maximum _amt. On submit it accepts any value not above _amt and passes the trimmed text to
     * collectamount. Example with _amt 500: "300" is sent as "300" and the dialog closes; "600"
     * shows the error and the dialog stays open; an empty input becomes "0" and is sent.
     */
    public void showChangeLangDialog(final String _tranid, final int _amt, final String amount) {
        try {
            final Dialog dialog = new Dialog(CONTEXT);
            // A transparent window background lets the custom layout's own shape and margins show
            // instead of the default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.custom_dialog);
            dialog.setCancelable(true);
            TextView id = (TextView) dialog.findViewById(R.id.id);
            id.setText(_tranid);
            TextView amtreal = (TextView) dialog.findViewById(R.id.amtreal);
            amtreal.setText(amount);
            final EditText edt = (EditText) dialog.findViewById(R.id.input_amount);
            // Concatenating with an empty string turns the int into its decimal text. The cursor
            // is then moved to the end so typing appends.
            edt.setText(_amt + "");
            edt.setSelection(edt.length());
            final TextView errorinputAmount = (TextView) dialog.findViewById(R.id.errorinputAmount);

            Button submit = (Button) dialog.findViewById(R.id.submit);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Blank or whitespace-only input is treated as zero.
                    String am = edt.getText().toString().trim().length() > 0 ? edt.getText().toString().trim() : "0";
                    double newamt;
                    try {
                        // Parsed as a double so decimal input such as "250.5" is accepted.
                        // Non-numeric text shows the error line and keeps the dialog open.
                        newamt = Double.parseDouble(am);
                    } catch (NumberFormatException e) {
                        errorinputAmount.setVisibility(View.VISIBLE);
                        return;
                    }
                    // The int limit widens to double for this comparison, so 500.0 passes against
                    // 500 but 500.01 does not.
                    if (newamt <= _amt) {
                        // The text the user typed is sent, not the parsed number, so "250.50" goes
                        // to the server exactly as entered.
                        collectamount(_tranid, am);
                        errorinputAmount.setVisibility(View.GONE);
                        // The dialog closes only after the request is started; the result arrives
                        // later as a "COLLECT" or error status in onStatus.
                        dialog.dismiss();
                    } else {
                        errorinputAmount.setVisibility(View.VISIBLE);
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
     * Posts the report request when the network check passes; the response arrives in onStatus.
     * Without a network it shows a warning instead. The USERID parameter shadows the field of the
     * same name, and callers pass the field's value.
     */
    public final void loadOutStandingDetails(final String USERID, String _date_one, String _date_two) {
        try {
            // The connectivity check runs before any state changes, so the offline path leaves the
            // current list and totals in place.
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {

                // The spinner is started here and stopped only in onStatus, so each request must
                // end in a callback for the spinner to stop.
                swipeRefreshLayout.setRefreshing(true);
                // The totals are hidden during loading and reappear when setAdapter handles the
                // new report.
                findViewById(R.id.total).setVisibility(View.GONE);
                final Map<String, String> params = new HashMap<>();
                // Every parameter key and the API token come from the session, so the request
                // carries the logged-in user's token whatever user id is being viewed.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_USER_ID(), USERID);
                params.put(session.PARAM_DATE_ONE(), _date_one);
                params.put(session.PARAM_DATE_TWO(), _date_two);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The endpoint is the session's domain, then its version segment, then the path,
                // joined by plain string concatenation. Any separators must already be part of
                // those pieces.
                OutDetailsListRequest.getInstance(CONTEXT)
                        .serverRequest(
                                requestListener,
                                session.getDomain() + session.getV5() + session.OUTSTANDINGDETAIL_URL(),
                                params
                        );

            } else {
                // No request is made, so the spinner is stopped here; otherwise a pull-to-refresh
                // would leave it spinning.
                swipeRefreshLayout.setRefreshing(false);
                // The dialog is not cancellable, so the user must tap one of its buttons. Both
                // listeners are empty, so neither button retries the load.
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
     * Posts a collection of _amount against transaction _tranid. Unlike the load, it leaves the
     * totals card visible while the request runs. The result comes back as "COLLECT" or an error
     * status in onStatus.
     */
    public final void collectamount(String _tranid, String _amount) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                // Reuses the refresh spinner as the busy indicator for the collection request.
                swipeRefreshLayout.setRefreshing(true);

                final Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_TRANID(), _tranid);
                // The amount is sent as the text the dialog accepted, not reformatted.
                params.put(session.PARAM_AMOUNT(), _amount);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // A separate request singleton from the report load, but with the same listener,
                // so onStatus must tell the two apart by TYPE.
                CollectAmountRequest.getInstance(CONTEXT)
                        .serverRequest(
                                requestListener,
                                session.getDomain() + session.getV5() + session.COLLECTAMOUNT_URL(),
                                params
                        );

            } else {
                // In the offline path the spinner is never started, so nothing has to be stopped
                // before the warning is shown.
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
     * Single callback for both requests. It stops the spinner first for every outcome, then
     * dispatches on TYPE: "OUTD" builds the list, "COLLECT" confirms and reloads, and "ERROR" or
     * any other value shows the message as a warning. A null TYPE throws on equals; the catch
     * records it after the spinner is already stopped.
     */
    @Override
    public void onStatus(String TYPE, String message) {
        try {
            swipeRefreshLayout.setRefreshing(false);
            // The string comparisons must match exactly the type strings the request classes pass
            // to onStatus.
            if (TYPE.equals("OUTD")) {
                setAdapter();
            } else if (TYPE.equals("COLLECT")) {
                // Shows the server's message as the success text.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(getString(R.string.success))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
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
                // Reloads right after showing the success dialog so the amounts reflect the
                // collection. This restarts the spinner and hides the totals until the next "OUTD"
                // arrives.
                loadOutStandingDetails(USERID, DATE_ONE, DATE_TWO);//fetch report from server
            } else if (TYPE.equals("ERROR")) {
                //error
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(message)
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
                // Any status type not matched above is shown like "ERROR", so the server's message
                // still reaches the user.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(message)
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
     * One transaction row as shown in a group view. Its fields are filled directly by fillData,
     * and its child list is created here so children can be added without a null check. The
     * private constructor still lets the enclosing activity create rows, because Java gives an
     * outer class access to its nested classes' private members.
     */
    public static class DataDetailOut {

        public String amtgiven;
        public String amtpending;
        public String amtreceived;
        public int decamtgiven;
        public int decamtpending;
        public int decamtreceived;
        public String denoms;
        public String two_thousand;
        public String one_thousand;
        public String five_hundred;
        public String two_hundred;
        public String one_hundred;
        public String fifty;
        public String twenty;
        public String ten;
        public String five;
        public String two;
        public String one;
        public String timestamp;
        public String tranid;
        /**
         * The group's children. Its size is the child count the adapter reports.
         */
        public List<AmtCollectionOut> amtCollectionout = new ArrayList<>();

        private DataDetailOut() {
        }
    }

    /**
     * One collection against a transaction, shown as a child row with the received amount and its
     * timestamp.
     */
    public static class AmtCollectionOut {

        public String amtreceived;
        public String timestamp;

        private AmtCollectionOut() {
        }
    }

    /**
     * Caches a child row's two text views in the row's tag so a recycled row skips findViewById.
     */
    public static class ChildHolder {
        public TextView amtreceived;
        public TextView timestamp;

        private ChildHolder() {
        }
    }

    /**
     * Caches a group row's views. Each denomination has a text view for its count and a card that
     * is shown or hidden as a whole.
     */
    public static class GroupHolder {
        public TextView amtgiven;
        public TextView amtpending;
        public TextView amtreceived;
        public TextView two_thousand, one_thousand, five_hundred, two_hundred, one_hundred, fifty, twenty, ten, five, two, one;
        public TextView tranid;
        public TextView timestamp;
        public CardView card_details, card_two_thousand, card_one_thousand, card_five_hundred, card_two_hundred, card_one_hundred, card_fifty, card_twenty, card_ten, card_five, card_two, card_one;

        private GroupHolder() {
        }
    }

    /**
     * Serves the rows built by fillData to the animated expandable list, with groups as
     * transactions and children as their collections. setData must be called before the list is
     * attached, because every count and getter reads items directly.
     */
    public class ExampleAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter implements View.OnClickListener {
        public LayoutInflater inflater;

        public List<DataDetailOut> items;

        /**
         * Only the inflater is taken from the context; the adapter reads no other context state.
         */
        public ExampleAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Keeps the caller's list itself, so later changes to that list show on the next redraw.
         */
        public void setData(List<DataDetailOut> items) {
            this.items = items;
        }

        @Override
        public AmtCollectionOut getChild(int groupPosition, int childPosition) {
            // Indexes straight into the lists, so an out-of-range position throws instead of
            // returning null.
            return items.get(groupPosition).amtCollectionout.get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Child ids are their positions within the group, so the same position in two groups
            // shares an id.
            return childPosition;
        }

        /**
         * Binds one collection row, inflating a new view only when no recycled one is given. The
         * view's tag must hold a ChildHolder, because recycled rows are cast without a check.
         */
        @Override
        public View getRealChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            final AmtCollectionOut amtCollectionOut = getChild(groupPosition, childPosition);
            ChildHolder holder;
            if (convertView == null) {
                holder = new ChildHolder();
                convertView = inflater.inflate(R.layout.list_outdetails_expand_child, parent, false);
                holder.amtreceived = (TextView) convertView.findViewById(R.id.amtreceived);
                holder.timestamp = (TextView) convertView.findViewById(R.id.timestamp);

                convertView.setTag(holder);
            } else {
                holder = (ChildHolder) convertView.getTag();
            }
            try {
                holder.amtreceived.setText(amtCollectionOut.amtreceived);
                // A timestamp equal to the literal text "null" is shown as-is rather than parsed.
                // Any other value goes through DateTimeHelper, and a parse failure shows the raw
                // text instead.
                if (!amtCollectionOut.timestamp.equals("null")) {
                    Date dt = DateTimeHelper.parseDateFormat(amtCollectionOut.timestamp);
                    holder.timestamp.setText(DateTimeHelper.toLocaleDateMonth(dt));
                } else {
                    holder.timestamp.setText(amtCollectionOut.timestamp);
                }
            } catch (Exception e) {
                // If the catch is reached, the amount is set but the timestamp may not be. Setting
                // the raw text here ensures a recycled row never keeps the previous row's time.
                holder.timestamp.setText(amtCollectionOut.timestamp);
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

            return convertView;
        }

        @Override
        public int getRealChildrenCount(int groupPosition) {
            // Used by the animated list when expanding or collapsing, so it must match the
            // children that getRealChildView can bind.
            return items.get(groupPosition).amtCollectionout.size();
        }

        @Override
        public DataDetailOut getGroup(int groupPosition) {
            return items.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            // Zero rows gives an empty list.
            return items.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Group ids are positions, so after a reload the same id can refer to a different
            // transaction.
            return groupPosition;
        }

        /**
         * Binds one transaction row: the three amounts, the denomination cards, the transaction
         * id, and a reformatted timestamp. It inflates and caches views only for new rows. A null
         * denomination string throws on equals, and the outer catch then skips the remaining
         * bindings for that row.
         */
        @Override
        public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
            GroupHolder holder;
            DataDetailOut item = getGroup(groupPosition);
            // Recycled rows keep whatever text and visibility the previous row set, which is why
            // every binding below sets state for both branches.
            if (convertView == null) {
                holder = new GroupHolder();
                convertView = inflater.inflate(R.layout.list_outdetails_expand, parent, false);
                holder.card_details = (CardView) convertView.findViewById(R.id.card_details);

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

                convertView.setTag(holder);
            } else {
                holder = (GroupHolder) convertView.getTag();
            }
            try {

                holder.amtgiven.setText(item.amtgiven);
                holder.amtpending.setText(item.amtpending);
                holder.amtreceived.setText(item.amtreceived);

                // Each denomination card is shown only when its string is non-empty, and
                // explicitly hidden otherwise. Example: a recycled row whose previous transaction
                // showed a two-thousand count of "3" would keep that card visible for a new row
                // with "" if the GONE branch were not set.
                if (!item.two_thousand.equals("")) {
                    holder.two_thousand.setText(item.two_thousand);
                    holder.card_two_thousand.setVisibility(View.VISIBLE);
                } else {
                    holder.card_two_thousand.setVisibility(View.GONE);
                }
                if (!item.one_thousand.equals("")) {
                    holder.one_thousand.setText(item.one_thousand);
                    holder.card_one_thousand.setVisibility(View.VISIBLE);
                } else {
                    holder.card_one_thousand.setVisibility(View.GONE);
                }
                if (!item.five_hundred.equals("")) {
                    holder.five_hundred.setText(item.five_hundred);
                    holder.card_five_hundred.setVisibility(View.VISIBLE);
                } else {
                    holder.card_five_hundred.setVisibility(View.GONE);
                }
                if (!item.two_hundred.equals("")) {
                    holder.two_hundred.setText(item.two_hundred);
                    holder.card_two_hundred.setVisibility(View.VISIBLE);
                } else {
                    holder.card_two_hundred.setVisibility(View.GONE);
                }
                if (!item.one_hundred.equals("")) {
                    holder.one_hundred.setText(item.one_hundred);
                    holder.card_one_hundred.setVisibility(View.VISIBLE);
                } else {
                    holder.card_one_hundred.setVisibility(View.GONE);
                }
                if (!item.fifty.equals("")) {
                    holder.fifty.setText(item.fifty);
                    holder.card_fifty.setVisibility(View.VISIBLE);
                } else {
                    holder.card_fifty.setVisibility(View.GONE);
                }
                if (!item.twenty.equals("")) {
                    holder.twenty.setText(item.twenty);
                    holder.card_twenty.setVisibility(View.VISIBLE);
                } else {
                    holder.card_twenty.setVisibility(View.GONE);
                }
                if (!item.ten.equals("")) {
                    holder.ten.setText(item.ten);
                    holder.card_ten.setVisibility(View.VISIBLE);
                } else {
                    holder.card_ten.setVisibility(View.GONE);
                }
                if (!item.five.equals("")) {
                    holder.five.setText(item.five);
                    holder.card_five.setVisibility(View.VISIBLE);
                } else {
                    holder.card_five.setVisibility(View.GONE);
                }
                if (!item.two.equals("")) {
                    holder.two.setText(item.two);
                    holder.card_two.setVisibility(View.VISIBLE);
                } else {
                    holder.card_two.setVisibility(View.GONE);
                }
                if (!item.one.equals("")) {
                    holder.one.setText(item.one);
                    holder.card_one.setVisibility(View.VISIBLE);
                } else {
                    holder.card_one.setVisibility(View.GONE);
                }

                // The transaction id is set before the timestamp, so a timestamp failure leaves
                // the id correct.
                holder.tranid.setText(item.tranid);
                try {
                    // Parses the server form with a literal T between date and time, then formats
                    // it as day-month-year with a 12-hour clock and marker. For example, a time
                    // part of 14:05:00 shows as 02:05 PM. Both formats use the default locale and
                    // time zone. The text "null" is shown unchanged.
                    if (!item.timestamp.equals("null")) {
                        Date dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(item.timestamp);
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
                        holder.timestamp.setText(sdf1.format(dt));
                    } else {
                        holder.timestamp.setText(item.timestamp);
                    }
                } catch (Exception e) {
                    // Text that does not match the expected pattern is shown raw instead of
                    // leaving a recycled row's old time.
                    holder.timestamp.setText(item.timestamp);
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            return convertView;
        }

        /**
         * Casts the clicked view's tag to Integer; a missing or non-Integer tag throws, and the
         * exception is logged and recorded.
         */
        @Override
        public void onClick(View view) {

            try {
                ((Integer) view.getTag()).intValue();

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

        }

        /**
         * Tells the list that ids are stable, although the ids returned here are positions rather
         * than values tied to the row data.
         */
        @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * Children report as selectable, so the list delivers child clicks.
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

    }
}
