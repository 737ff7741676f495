/*
 * Shows a history list for a date range, optionally narrowed by a number field, and reloads it on
 * demand. onCreate reads the type and title extras, fills both date fields with today's date and
 * sends the first request at once. Pull-to-refresh, the search icon and the onHistory callback all
 * send the same request through loadDMRHistory. loadDMRHistory checks the network, builds a
 * parameter map from session values and field text, and posts it through one of two request
 * singletons chosen by TYPE. The reply arrives in onStatus, which dismisses progress and either
 * builds the sticky-header adapter chain or shows a warning dialog.
 */
package com.misaria.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.appearance.StickyListHeadersAdapterDecorator;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.util.StickyListHeadersListViewWrapper;
import com.misaria.R;
import com.misaria.adapter.DMRHistoryAdapter;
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
import com.misaria.requestmanager.DMRCommListRequest;
import com.misaria.requestmanager.DMRHistoryListRequest;
import com.misaria.utils.Constant;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class DMRHistoryActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, HistoryListener {

    //Data
    public static final String TAG = DMRHistoryActivity.class.getSimpleName();
    public static long BACK_PRESS;
    /**
     * Passed to the adapter in setAdapter; every request sent from this screen uses an empty
     * status instead.
     */
    public String select_status = "ALL";
    /**
     * The defaults are replaced with today's date in onCreate. Month is zero-based, as
     * Calendar.MONTH and DatePickerDialog expect, and these values seed the from-date picker and
     * track the last pick.
     */
    public int DD1 = 1, MM1 = 1, YYYY1 = 2018;
    /**
     * Same role as the from-date values, but for the to-date picker; the two sets are updated
     * independently.
     */
    public int DD2 = 1, MM2 = 1, YYYY2 = 2018;
    /**
     * TYPE selects the request class in loadDMRHistory and TITLE becomes the toolbar title; both
     * come from intent extras and start empty.
     */
    public String TITLE = "", TYPE = "";
    //Declaration
    public Toolbar toolbar;
    public Snackbar snackbar;
    public Calendar calendar;
    public int yyyy, mm, dd;
    public DatePickerDialog fromDatePickerDialog;
    public DatePickerDialog toDatePickerDialog;
    public SimpleDateFormat dateFormatter;
    public ProgressDialog pDialog;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Wraps adapterSocial for the fade-in effect; rebuilt on every setAdapter call.
     */
    public AlphaInAnimationAdapter ANIMATION_ADAPTER;
    public DMRHistoryAdapter adapterSocial;
    public Context CONTEXT;
    public CoordinatorLayout coordinatorLayout;
    // Session Manager Class
    public SessionManager session;
    public DatePicker picker;
    public EditText inputnumber, inputDate1, inputDate2;
    public LinearLayout SEARCH_BAR;
    public EditText SEARCH_FIELD;
    /**
     * Kept so setAdapter can detach the previous search watcher before adding a new one, so only
     * one stays attached across repeated loads.
     */
    private TextWatcher searchWatcher;
    /**
     * Both listener fields hold this activity: requestListener receives request results in
     * onStatus, and historyListener is handed to the adapter.
     */
    public RequestListener requestListener;
    public HistoryListener historyListener;
    public Intent intent;

    static {
        // Runs once when the class loads, before any instance inflates layouts, so vector
        // drawables in resources can be used through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the keyboard hidden when the screen opens, even though it contains editable date
        // and number fields.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps preview.
        getWindow().setFlags(
                android.view.WindowManager.LayoutParams.FLAG_SECURE,
                android.view.WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_history);

        //Retrieve View Required
        CONTEXT = DMRHistoryActivity.this;
        requestListener = this;
        historyListener = this;
        // The session supplies the request parameter key names, the user token and the parts of
        // the request URL.
        session = new SessionManager(getApplicationContext());
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // If there are no extras, TYPE and TITLE keep their empty defaults; any exception is
        // logged to Crashlytics and setup continues.
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // The "" default keeps TYPE non-null, which loadDMRHistory relies on when it calls
                // TYPE.equals.
                TYPE = extras.getString(session.PARAM_TYPE(), "");
                TITLE = (String) extras.get(session.PARAM_TITLE());
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        toolbar.setTitle(TITLE);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.search_btn).setOnClickListener(this);
        findViewById(R.id.search_x).setOnClickListener(this);
        SEARCH_BAR = (LinearLayout) findViewById(R.id.search_bar);
        SEARCH_FIELD = (EditText) findViewById(R.id.search_field);

        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        this.inputDate1 = (EditText) findViewById(R.id.inputDate1);
        this.inputDate2 = (EditText) findViewById(R.id.inputDate2);
        inputnumber = (EditText) findViewById(R.id.inputnumber);

        // Calendar.MONTH is zero-based, so the third month gives 2, which is exactly the month
        // argument DatePickerDialog takes.
        calendar = Calendar.getInstance();
        DD1 = calendar.get(Calendar.DAY_OF_MONTH);
        MM1 = calendar.get(Calendar.MONTH);
        YYYY1 = calendar.get(Calendar.YEAR);
        DD2 = calendar.get(Calendar.DAY_OF_MONTH);
        MM2 = calendar.get(Calendar.MONTH);
        YYYY2 = calendar.get(Calendar.YEAR);

        //openDateView
        inputDate1.setText((new SimpleDateFormat(AppConfig.DD_MM_YYYY)).format(new Date(System.currentTimeMillis())));
        // Both fields start with today's date in the AppConfig.DD_MM_YYYY pattern. This text, not
        // the integer fields, is what every request sends.
        inputDate2.setText((new SimpleDateFormat(AppConfig.DD_MM_YYYY)).format(new Date(System.currentTimeMillis())));
        // Places the cursor after the date text.
        inputDate1.setSelection(inputDate1.getText().length());
        inputDate2.setSelection(inputDate2.getText().length());
        // Watchers are added after the initial setText calls, so they validate only later edits
        // and picker results, not the starting value.
        inputDate1.addTextChangedListener(new MyTextWatcher(inputDate1));
        inputDate2.addTextChangedListener(new MyTextWatcher(inputDate2));

        findViewById(R.id.date_icon1).setOnClickListener(this);
        findViewById(R.id.date_icon2).setOnClickListener(this);
        findViewById(R.id.icon_search).setOnClickListener(this);

        //loadData
        loadDMRHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO, inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(), "", "", AppConfig.SHOW_DIALOG);

        // Reload the history on pull to refresh
        try {
            // A refresh reloads the first page with the current dates and no number filter.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (validateDateOne() && validateDateTwo()) {
                        loadDMRHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO, inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(), "", "", AppConfig.SHOW_DIALOG);
                    } else {
                        // No request is sent when a date fails validation, so the spinner must be
                        // stopped here; otherwise nothing would ever stop it.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        try {
            // Handles the two calendar icons, the search icon, and the buttons that open and close
            // the search bar.
            switch (v.getId()) {
                case R.id.date_icon1:
                    setDateOne();
                    break;
                case R.id.date_icon2:
                    setDateTwo();
                    break;
                case R.id.icon_search:
                    try {
                        // Sends the same request as refresh but adds the number field. If either
                        // date is invalid nothing is sent, but the keyboard is still hidden.
                        if (validateDateOne() && validateDateTwo()) {
                            loadDMRHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO, inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(), inputnumber.getText().toString().trim(), "", AppConfig.SHOW_DIALOG);
                        }
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception e) {

                    }
                    // Resets the soft input mode to hidden, undoing the ALWAYS_VISIBLE mode that
                    // requestFocus sets when validation fails.
                    try {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    break;
                case R.id.search_btn:
                    // Only reveals the bar; the list is filtered by the watcher that setAdapter
                    // attaches to SEARCH_FIELD.
                    SEARCH_BAR.setVisibility(View.VISIBLE);
                    break;
                case R.id.search_x:
                    // Closing the bar hides the keyboard and clears the field. Clearing the text
                    // fires the search watcher, if one is attached, with an empty string.
                    SEARCH_BAR.setVisibility(View.GONE);
                    try {
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception e) {

                    }
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    SEARCH_FIELD.setText("");
                    break;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Opens a picker seeded from YYYY1, MM1 and DD1. On a pick it rebuilds a Date from an
     * "M/d/yyyy" string, adding 1 to the zero-based month, so month 0 and day 5 become "1/5/" plus
     * the year. The date is then reformatted into the field, and that text change triggers
     * validateDateOne through MyTextWatcher.
     */
    public final void setDateOne() {
        try {
            fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {
                    Date d1 = new Date((monthyear + 1) + "/" + (dayOfmonth) + "/" + year);
                    inputDate1.setText((new SimpleDateFormat(AppConfig.DD_MM_YYYY)).format(d1));
                    inputDate1.setSelection(inputDate1.getText().length());
                    YYYY1 = year;
                    MM1 = monthyear;
                    DD1 = dayOfmonth;
                }
            }, YYYY1, MM1, DD1);
            fromDatePickerDialog.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Mirrors setDateOne for the to-date field and the YYYY2, MM2 and DD2 state, so the two
     * pickers remember their own last choice.
     */
    public final void setDateTwo() {
        try {
            toDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {
                    Date d1 = new Date((monthyear + 1) + "/" + (dayOfmonth) + "/" + year);
                    inputDate2.setText((new SimpleDateFormat(AppConfig.DD_MM_YYYY)).format(d1));
                    inputDate2.setSelection(inputDate2.getText().length());
                    YYYY2 = year;
                    MM2 = monthyear;
                    DD2 = dayOfmonth;
                }
            }, YYYY2, MM2, DD2);
            toDatePickerDialog.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Marks the field red, focuses it and returns false when it is empty or fails
     * CommonsObjects.validationUtils.validate; otherwise it turns the text black and returns true.
     * It is called from the watchers, the refresh handler and the search icon.
     */
    public final boolean validateDateOne() {
        if (inputDate1.getText().toString().trim().length() < 1) {
            inputDate1.setTextColor(Color.RED);
            requestFocus(inputDate1);
            return false;
        } else {
            if (!CommonsObjects.validationUtils.validate(inputDate1.getText().toString().trim())) {
                inputDate1.setTextColor(Color.RED);
                requestFocus(inputDate1);
                return false;
            } else {
                inputDate1.setTextColor(Color.BLACK);
            }
        }
        return true;
    }

    /**
     * Same checks and coloring as validateDateOne, applied to the to-date field.
     */
    public final boolean validateDateTwo() {
        if (inputDate2.getText().toString().trim().length() < 1) {
            inputDate2.setTextColor(Color.RED);
            requestFocus(inputDate2);
            return false;
        } else {
            if (!CommonsObjects.validationUtils.validate(inputDate2.getText().toString().trim())) {
                inputDate2.setTextColor(Color.RED);
                requestFocus(inputDate2);
                return false;
            } else {
                inputDate2.setTextColor(Color.BLACK);
            }
        }
        return true;
    }

    /**
     * Switches the keyboard to always visible only if the view actually took focus, so the user
     * can correct the field.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * HistoryListener callback, passed to the adapter in setAdapter. It reloads the first page
     * with the current dates, ignoring the given bean and the number field.
     */
    @Override
    public void onHistory(HistoryBean Ob) {
        loadDMRHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO, inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(), "", "", AppConfig.SHOW_DIALOG);
    }

    //Call Api
    public final void loadDMRHistory(String offset, String rows, String date1, String date2, String mn, String SELECTRED_STATUS, boolean isShowDialog) {
        try {
            // Offline, nothing is sent and a warning is shown instead. Online, progress is shown
            // only when isShowDialog is true.
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                //Display Progress Bar
                if (isShowDialog) {
                    pDialog.setMessage(getResources().getString(R.string.please_wait));
                    showDialog();
                }
                // "ALL" is sent as an empty status, so a caller passing select_status's default
                // gets the same request as passing "".
                if (SELECTRED_STATUS.equals("ALL")) {
                    SELECTRED_STATUS = "";
                }
                // Keys come from the session; values are the token, paging values, the date texts
                // as typed, the number, the status and the response format.
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_OFFSET(), offset);
                params.put(session.PARAM_ROW(), rows);
                params.put(session.PARAM_DATE_ONE(), date1);
                params.put(session.PARAM_DATE_TWO(), date2);
                params.put(session.PARAM_MOBILE_NUMBER(), mn);
                params.put(session.PARAM_STATUS(), SELECTRED_STATUS);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // Only TYPE "RECHARGECOM" uses DMRCommListRequest; every other value, including
                // "", uses DMRHistoryListRequest. Both post the same URL and parameters and report
                // back through requestListener.
                if (TYPE.equals("RECHARGECOM")) {
                    DMRCommListRequest.getInstance(DMRHistoryActivity.this).serverRequest(requestListener, session.getDomain() + session.getV5() + session.DMRHISTORY_URL(), params);
                } else {
                    DMRHistoryListRequest.getInstance(DMRHistoryActivity.this).serverRequest(requestListener, session.getDomain() + session.getV5() + session.DMRHISTORY_URL(), params);
                }
            } else {
                // Stops any pull-to-refresh spinner, because no reply will arrive to stop it. Both
                // dialog buttons only close the dialog.
                swipeRefreshLayout.setRefreshing(false);
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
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
    public void onRefershlist(String offset, String rows, HistoryBean Ob) {

    }

    /**
     * Progress and the spinner are cleared before the code is checked, so both end for success and
     * failure alike. Only code "HISTORY" rebuilds the list; any other code shows the server
     * message.
     */
    @Override
    public void onStatus(String code, String messsage) {
        try {
            //Hide the Progress
            hideDialog();
            swipeRefreshLayout.setRefreshing(false);
            if (code.equals("HISTORY")) {
                setAdapter();
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(messsage)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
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
     * method to show progress dialog
     */
    public final void showDialog() {
        // Guards against a second show call while the dialog is already visible.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    /**
     * method to hide progress dialog
     */
    public final void hideDialog() {
        // Makes a hide call harmless when no dialog is showing, as happens after an offline
        // attempt.
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Each successful load builds a fresh adapter from Constant.DMRHISTORY and the current field
     * values, then replaces the list's adapter chain.
     */
    public void setAdapter() {
        try {
            StickyListHeadersListView stickyList = (StickyListHeadersListView) findViewById(R.id.activity_stickylistheaders_listview);
            // This is a global flag read when each load call is made, so after any successful
            // load, later loads show the progress dialog.
            AppConfig.SHOW_DIALOG = true;
            adapterSocial = new DMRHistoryAdapter(this, Constant.DMRHISTORY, historyListener, inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(), inputnumber.getText().toString().trim(), select_status);
            stickyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

                }
            });

            // Without removing the old watcher, each reload would add another watcher and
            // filtering would run once per past load.
            if (searchWatcher != null) SEARCH_FIELD.removeTextChangedListener(searchWatcher);
            SEARCH_FIELD.addTextChangedListener(searchWatcher = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Filters on every edit with the text lowercased in the default locale; it
                    // always targets the current adapterSocial.
                    adapterSocial.filter(SEARCH_FIELD.getText().toString().toLowerCase(Locale.getDefault()));
                }
            });

            // The chain is DMRHistoryAdapter, then the fade-in animation, then the sticky-header
            // decorator. The wrapper gives the decorator access to the list, and both animators
            // wait 500 ms before the first item animates.
            ANIMATION_ADAPTER = new AlphaInAnimationAdapter(adapterSocial);
            StickyListHeadersAdapterDecorator stickyListHeadersAdapterDecorator = new StickyListHeadersAdapterDecorator(ANIMATION_ADAPTER);
            stickyListHeadersAdapterDecorator.setListViewWrapper(new StickyListHeadersListViewWrapper(stickyList));
            ANIMATION_ADAPTER.getViewAnimator().setInitialDelayMillis(500);
            stickyListHeadersAdapterDecorator.getViewAnimator().setInitialDelayMillis(500);
            stickyList.setAdapter(stickyListHeadersAdapterDecorator);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Tied to one date field; after each change it runs that field's validator, found by view id.
     */
    public class MyTextWatcher implements TextWatcher {

        public View view;

        /**
         * The private constructor means only this activity creates these watchers, one per date
         * field in onCreate.
         */
        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        public void afterTextChanged(Editable editable) {
            try {
                // An id other than the two date fields falls through silently, and a failure
                // inside validation is logged rather than thrown into the text-change callback.
                switch (view.getId()) {
                    case R.id.inputDate1:
                        validateDateOne();
                        break;
                    case R.id.inputDate2:
                        validateDateTwo();
                        break;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }
}
