/*
 * Shows a searchable transaction history for a chosen date range. onCreate reads the report type
 * and title from the launching intent, fills both date fields with today's date, and wires up the
 * date pickers, the search controls and pull-to-refresh. Every load path (search icon, refresh,
 * onHistory) first validates both dates, then loadHistory posts the filters through
 * HistoryListRequest with this activity as listener. onStatus closes the progress dialog and
 * refresh spinner, then either builds the list in setAdapter or shows the server's message in a
 * warning dialog. The TYPE read in onCreate is appended to every request URL.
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
import com.misaria.adapter.HistoryAdapter;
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
import com.misaria.requestmanager.HistoryListRequest;
import com.misaria.utils.Constant;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class HistoryActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, HistoryListener {

    /**
     * Written to Crashlytics as a log line before each recorded exception.
     */
    public static final String TAG = HistoryActivity.class.getSimpleName();

    public Toolbar toolbar;
    public static long BACK_PRESS;
    public HistoryAdapter adapterSocial;
    /**
     * Passed to the adapter as the status filter; loadHistory turns "ALL" into an empty status
     * parameter.
     */
    public String select_status = "ALL";
    public LinearLayout SEARCH_BAR;
    public EditText SEARCH_FIELD;
    public Context CONTEXT;
    public ProgressDialog pDialog;
    public SessionManager session;
    /**
     * This activity itself, handed to the request layer so replies arrive in onStatus.
     */
    public RequestListener requestListener;
    /**
     * This activity itself, handed to HistoryAdapter so it can call back into onHistory.
     */
    public HistoryListener historyListener;
    public Intent intent;
    public EditText inputDate1, inputDate2, inputnumber;
    public Snackbar snackbar;
    public Calendar calendar;
    public DatePickerDialog fromDatePickerDialog;
    public CoordinatorLayout coordinatorLayout;
    public SimpleDateFormat dateFormatter;
    public DatePickerDialog toDatePickerDialog;
    public DatePicker picker;
    public AlphaInAnimationAdapter ANIMATION_ADAPTER;
    public int yyyy, mm, dd;
    /**
     * Picker state for the start (1) and end (2) dates, with months 0-based like Calendar.MONTH;
     * onCreate replaces these starting values with today's date.
     */
    public int DD1 = 1, MM1 = 1, YYYY1 = 2020, DD2 = 1, MM2 = 1, YYYY2 = 2020;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Both come from intent extras and stay empty when there are none; TYPE becomes the last part
     * of the request URL.
     */
    public String TITLE = "", TYPE = "";
    /**
     * The watcher currently attached to SEARCH_FIELD, kept so setAdapter can detach it before
     * adding a new one.
     */
    private TextWatcher searchWatcher;

    static {
        // Lets AppCompat inflate vector drawables from resources; set once when the class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard stays hidden on entry even though the screen contains edit fields.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // FLAG_SECURE blocks screenshots and showing the window on non-secure displays.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_history);

        // The self-references are set before any listener or request can use them.
        CONTEXT = HistoryActivity.this;
        requestListener = HistoryActivity.this;
        historyListener = HistoryActivity.this;
        session = new SessionManager(getApplicationContext());
        coordinatorLayout = findViewById(R.id.coordinator);
        swipeRefreshLayout = findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
        toolbar = findViewById(R.id.toolbar);
        try {
            // Key names come from the session; an absent key yields null, and a non-String value
            // throws, which is caught and recorded.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                TYPE = (String) bundle.get(session.PARAM_TYPE());
                TITLE = (String) bundle.get(session.PARAM_TITLE());
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        toolbar.setTitle(TITLE);
        // Set action bar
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
        SEARCH_BAR = findViewById(R.id.search_bar);
        SEARCH_FIELD = findViewById(R.id.search_field);
        // A single non-cancelable dialog is reused by showDialog and hideDialog, so the user
        // cannot dismiss it while a request is running.
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        inputDate1 = findViewById(R.id.inputDate1);
        inputDate2 = findViewById(R.id.inputDate2);
        inputnumber = findViewById(R.id.inputnumber);

        calendar = Calendar.getInstance();

        // Seeding the picker state with today makes both dialogs open on the current date; MM1 and
        // MM2 are 0-based, so January is 0.
        DD1 = calendar.get(Calendar.DATE);
        MM1 = calendar.get(Calendar.MONTH);
        YYYY1 = calendar.get(Calendar.YEAR);
        DD2 = calendar.get(Calendar.DATE);
        MM2 = calendar.get(Calendar.MONTH);
        YYYY2 = calendar.get(Calendar.YEAR);

        // Both fields start at today in AppConfig.DD_MM_YYYY, so a search made right away covers
        // only today; the cursor is moved to the end of each field.
        inputDate1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        inputDate2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        inputDate1.setSelection(inputDate1.getText().length());
        inputDate2.setSelection(inputDate2.getText().length());
        // The watchers revalidate on every edit, turning the text red or black as the user types.
        inputDate1.addTextChangedListener(new HistoryActivity.MyTextWatcher(inputDate1));
        inputDate2.addTextChangedListener(new HistoryActivity.MyTextWatcher(inputDate2));

        findViewById(R.id.date_icon1).setOnClickListener(this);
        findViewById(R.id.date_icon2).setOnClickListener(this);

        findViewById(R.id.icon_search).setOnClickListener(this);
        try {
            // Refresh reloads without a mobile-number filter. When validation fails no request is
            // sent and onStatus will never run, so the spinner must be stopped here.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (validateDateOne() && validateDateTwo()) {
                        loadHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO,
                                inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(),
                                "", "", AppConfig.SHOW_DIALOG, TYPE);
                    } else
                        swipeRefreshLayout.setRefreshing(false);
                }
            });

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.search_btn:
                    SEARCH_BAR.setVisibility(View.VISIBLE);
                    break;
                case R.id.search_x:
                    SEARCH_BAR.setVisibility(View.GONE);
                    try {
                        // A failure to hide the keyboard is ignored, and the soft input mode is
                        // reset afterwards anyway.
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    // Clearing the text fires searchWatcher, if one is set, which re-runs the
                    // adapter filter with an empty string.
                    SEARCH_FIELD.setText("");
                    break;
                case R.id.date_icon1:
                    setDateOne();
                    break;
                case R.id.date_icon2:
                    setDateTwo();
                    break;

                case R.id.icon_search:
                    try {
                        // Unlike refresh, this path sends inputnumber as the mobile-number filter.
                        // The keyboard is hidden whether or not the dates are valid.
                        if (validateDateOne() && validateDateTwo()) {
                            loadHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO,
                                    inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(),
                                    inputnumber.getText().toString().trim(), "", AppConfig.SHOW_DIALOG, TYPE);
                        }
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    try {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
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
     * Opens a picker at YYYY1/MM1/DD1; the chosen date is written to inputDate1, and that text
     * change triggers validation through MyTextWatcher.
     */
    public final void setDateOne(){
        try {
            fromDatePickerDialog = new DatePickerDialog(HistoryActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {

                    // The picker's month is 0-based, hence the +1. Picking 5 March 2021 gives
                    // monthyear 2, which becomes "3/5/2021"; Date(String) reads that as
                    // month/day/year, and the result is then reformatted with DD_MM_YYYY.
                    Date ds = new Date((monthyear + 1) + "/" + dayOfmonth + "/" + year);
                    inputDate1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(ds));
                    inputDate1.setSelection(inputDate1.getText().length());
                    // The pick is stored so the next opening of the dialog starts on the last
                    // chosen date.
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
     * Mirrors setDateOne for the end date, using inputDate2 and the YYYY2/MM2/DD2 state.
     */
    public final void setDateTwo(){
        try {
            toDatePickerDialog = new DatePickerDialog(HistoryActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {

                    Date ds = new Date((monthyear + 1) + "/" + dayOfmonth + "/" + year);
                    inputDate2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(ds));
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
     * Text that is empty after trimming, or that fails validationUtils.validate, turns red, takes
     * focus and returns false; otherwise it turns black and returns true. These side effects
     * happen on every call.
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
            }
        }
        inputDate1.setTextColor(Color.BLACK);
        return true;
    }

    /**
     * Callers combine this with validateDateOne using &&, so when the start date fails this check
     * never runs and inputDate2 keeps its previous colour.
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
            }
        }
        inputDate2.setTextColor(Color.BLACK);
        return true;
    }

    /**
     * The keyboard is forced visible only when the view actually accepted focus.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * A callback from the adapter reloads the first page with the current dates, but with no
     * mobile-number or status filter.
     */
    @Override
    public void onHistory(HistoryBean bean) {
        loadHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO,
                inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(),
                "", "", AppConfig.SHOW_DIALOG, TYPE);
    }

    @Override
    public void onRefershlist(String offset, String rows, HistoryBean bean) {
    }

    /**
     * Bound to one view; afterTextChanged picks the validator by that view's id, and ids other
     * than the two date fields do nothing.
     */
    public class MyTextWatcher implements TextWatcher {
        public View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        public void afterTextChanged(Editable editable) {
            try {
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

    /**
     * When offline, it stops the refresh spinner and shows a no-internet dialog without sending
     * anything. When online, it optionally shows the progress dialog and sends every filter as
     * form parameters to domain + V5 + type.
     */
    public final void loadHistory(String offset, String rows, String date1, String date2, final String mobileno,
                             String status, final boolean is_dialog, String type) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                if (is_dialog) {
                    pDialog.setMessage(getResources().getString(R.string.please_wait));
                    showDialog();
                }

                if (status.equals("ALL"))
                    status = "";

                Map<String, String> params = new HashMap<>();
                // Each key name comes from the session; the user's API token and the requested
                // response format travel with the filters.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_OFFSET(), offset);
                params.put(session.PARAM_ROW(), rows);
                params.put(session.PARAM_DATE_ONE(), date1);
                params.put(session.PARAM_DATE_TWO(), date2);
                params.put(session.PARAM_MOBILE_NUMBER(), mobileno);
                params.put(session.PARAM_STATUS(), status);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The reply is handled in onStatus, which also closes the dialog opened above.
                HistoryListRequest.getInstance(HistoryActivity.this).serverRequest(
                        requestListener,
                        session.getDomain() + session.getV5() + type, params);
            } else {
                swipeRefreshLayout.setRefreshing(false);
                // Both button handlers are empty, so the dialog only informs the user.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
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
    public void onStatus(String code, final String status) {
        try {
            hideDialog();
            swipeRefreshLayout.setRefreshing(false);
            if (code.equals("HISTORY")) {
                setAdapter();
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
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
     * The guards stop a second show of a visible dialog and a dismiss of one already hidden.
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
     * Builds the adapter from Constant.HISTORY plus the current date, number and status filters,
     * then wraps it in a fade-in animation and a sticky-header decorator.
     */
    public void setAdapter() {
        try {
            StickyListHeadersListView stickyListView = findViewById(R.id.activity_stickylistheaders_listview);

            // This shared flag is set to true, so later loads that pass AppConfig.SHOW_DIALOG show
            // the progress dialog.
            AppConfig.SHOW_DIALOG = true;
            adapterSocial = new HistoryAdapter(HistoryActivity.this, Constant.HISTORY, historyListener,
                    inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(),
                    inputnumber.getText().toString().trim(), select_status);
            stickyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                }
            });
            // The previous watcher is detached so repeated loads leave only one watcher, and it
            // filters the newest adapter.
            if (searchWatcher != null)
                SEARCH_FIELD.removeTextChangedListener(searchWatcher);
            searchWatcher = new TextWatcher() {

                @Override
                public void afterTextChanged(Editable arg0) {

                    // The query is lowercased with the default locale before being passed to the
                    // filter.
                    adapterSocial.filter(SEARCH_FIELD.getText().toString().toLowerCase(Locale.getDefault()));
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }
            };
            SEARCH_FIELD.addTextChangedListener(searchWatcher);

            // The chain runs HistoryAdapter, then AlphaInAnimationAdapter, then
            // StickyListHeadersAdapterDecorator. The decorator needs the list wrapper to drive
            // animations, and both animators wait 500 ms before showing the first item.
            ANIMATION_ADAPTER = new AlphaInAnimationAdapter(adapterSocial);
            StickyListHeadersAdapterDecorator stickyListDecorator = new StickyListHeadersAdapterDecorator(
                    ANIMATION_ADAPTER);
            stickyListDecorator.setListViewWrapper(new StickyListHeadersListViewWrapper(stickyListView));
            ANIMATION_ADAPTER.getViewAnimator().setInitialDelayMillis(500);
            stickyListDecorator.getViewAnimator().setInitialDelayMillis(500);
            stickyListView.setAdapter(stickyListDecorator);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
