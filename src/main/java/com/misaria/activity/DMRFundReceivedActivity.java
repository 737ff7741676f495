/*
 * Shows a list of fund-received records between two dates, loaded from the server and shown in a
 * RecyclerView that can be filtered by typed text and sorted by name. onCreate reads TYPE and
 * TITLE from the launching intent, fills both date fields with today's date and calls loadHistory
 * at once. loadHistory picks one of three request singletons by TYPE; all three post the same
 * parameters to the same URL and report back to this activity as RequestListener. The reply
 * arrives in onStatus, which on code "FUND" builds the adapter from the shared static list
 * Constant.FUND_RECEIVED through setAdapter. Date fields are checked on every text change and
 * before every refresh or search, and turn red and take focus when a check fails.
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.adapter.DMRFundReceivedAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.Common;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.HistoryListener;
import com.misaria.listener.RecyclerTouchListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.FundReceivedBean;
import com.misaria.model.HistoryBean;
import com.misaria.requestmanager.AEPSRequest;
import com.misaria.requestmanager.AcceptPaymentRequest;
import com.misaria.requestmanager.FundReceivedRequest;
import com.misaria.utils.Constant;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The activity passes itself as both RequestListener and HistoryListener, so server results come
 * back to onStatus and adapter callbacks come back to onHistory and onRefershlist.
 */
public class DMRFundReceivedActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, HistoryListener {

    public static final String TAG = DMRFundReceivedActivity.class.getSimpleName();
    /**
     * Holds the activity itself rather than the application context, because the progress dialog
     * and alert dialogs built with it need an activity window to attach to.
     */
    public Context CONTEXT;
    public CoordinatorLayout coordinatorLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RequestListener requestListener;
    public HistoryListener historyListener;
    public Toolbar toolbar;
    public Intent intent;
    public DMRFundReceivedAdapter adapterSocial;
    /**
     * Created once on the first setAdapter call and then reused, so rebuilding the list does not
     * stack one more touch listener on the RecyclerView each time.
     */
    private RecyclerTouchListener touchListener;
    public static long BACK_PRESS;
    public LinearLayout SEARCH_BAR;
    public EditText SEARCH_FIELD;
    /**
     * Kept so setAdapter can remove the previous search watcher before adding a new one. Without
     * this, every reload would add one more watcher to the same field.
     */
    private TextWatcher searchWatcher;
    public SessionManager session;
    public Common common;
    public ProgressDialog pDialog;
    public Snackbar snackbar;
    public EditText inputDate1, inputDate2;
    public DatePickerDialog fromDatePickerDialog;
    public DatePickerDialog toDatePickerDialog;
    public SimpleDateFormat dateFormatter;
    public DatePicker picker;
    public Calendar calendar;
    public int dd;
    public int mm;
    public int yyyy;
    /**
     * Picker state for the "from" date. Months are zero-based, as Calendar.MONTH and
     * DatePickerDialog use them. These defaults are replaced with today in onCreate before any
     * picker can open.
     */
    public int DD1 = 1, MM1 = 1, YYYY1 = 2018;
    public int DD2 = 1, MM2 = 1, YYYY2 = 2018;
    public String TITLE = "";
    public String TYPE = "";

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens, even though the date EditTexts can take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_fundtransfer);

        CONTEXT = DMRFundReceivedActivity.this;
        requestListener = this;
        historyListener = this;
        session = new SessionManager(getApplicationContext());
        common = new Common(getApplicationContext());

        /**
         * Type Casting of layout - Coordinator and Swipe refresh
         * */
        coordinatorLayout = findViewById(R.id.coordinator);
        swipeRefreshLayout = findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);

        /**
         * Toolbar declaration and default configuration
         * */
        toolbar = findViewById(R.id.toolbar);
        try {
            Bundle bundle = getIntent().getExtras();
            // Checking string message existence in intent data using extra key
            if (bundle != null) {
                // If either value is not a String, the cast throws and the catch below records it.
                // TITLE then keeps its empty default, and so does TYPE if its own cast was the one
                // that failed.
                TYPE = (String) bundle.get(session.PARAM_TYPE());
                TITLE = (String) bundle.get(session.PARAM_TITLE());
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // The title goes on the toolbar before it becomes the support action bar, so the action
        // bar starts with it. getSupportActionBar on the next lines is non-null only because of
        // setSupportActionBar.
        toolbar.setTitle(TITLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Initialize click listeners
        findViewById(R.id.search_btn).setOnClickListener(this);
        findViewById(R.id.search_x).setOnClickListener(this);

        /**
         * Adding look for search engine field and text field declaration
         * */
        SEARCH_BAR = findViewById(R.id.search_bar);
        SEARCH_FIELD = findViewById(R.id.search_field);

        // Progress bar initializing
        pDialog = new ProgressDialog(CONTEXT);
        // The dialog cannot be cancelled, so it stays on screen for the whole request until
        // hideDialog in onStatus dismisses it.
        pDialog.setCancelable(false);

        // Input calling and binding
        inputDate1 = findViewById(R.id.inputDate1);
        inputDate2 = findViewById(R.id.inputDate2);

        //calendar instance
        calendar = Calendar.getInstance();
        // Both pickers start on today. Each picker then remembers its own last choice in these
        // fields.
        DD1 = calendar.get(Calendar.DAY_OF_MONTH);
        MM1 = calendar.get(Calendar.MONTH);
        YYYY1 = calendar.get(Calendar.YEAR);
        DD2 = calendar.get(Calendar.DAY_OF_MONTH);
        MM2 = calendar.get(Calendar.MONTH);
        YYYY2 = calendar.get(Calendar.YEAR);
        // Both fields start on today, so the first load covers a single day. The text is written
        // in the AppConfig.DD_MM_YYYY pattern with the default locale.
        inputDate1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        inputDate2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        inputDate1.setSelection(inputDate1.getText().length());
        inputDate2.setSelection(inputDate2.getText().length());

        // The watchers are attached after the initial setText calls, so filling in today's date
        // does not run validation.
        inputDate1.addTextChangedListener(new MyTextWatcher(inputDate1));
        inputDate2.addTextChangedListener(new MyTextWatcher(inputDate2));
        findViewById(R.id.date_icon1).setOnClickListener(this);
        findViewById(R.id.date_icon2).setOnClickListener(this);
        findViewById(R.id.icon_search).setOnClickListener(this);
        findViewById(R.id.icon_atoz).setOnClickListener(this);
        // The sort icon stays hidden until onStatus gets a "FUND" reply with at least one row.
        findViewById(R.id.icon_atoz).setVisibility(View.GONE);

        // The first load skips validation because both fields hold freshly formatted dates. The
        // dialog flag is the shared static AppConfig.SHOW_DIALOG, which setAdapter sets to true.
        loadHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO, inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(), AppConfig.SHOW_DIALOG);
        try {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The refresh runs only when both dates pass. Otherwise the spinner has to be
                    // stopped here, because no request is made and so onStatus, which normally
                    // stops it, never runs.
                    if (validateDateOne() && validateDateTwo()) {
                        loadHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO, inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(), AppConfig.SHOW_DIALOG);
                    } else {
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
            switch (v.getId()) {
                case R.id.search_btn:
                    // This only reveals the bar. The filtering itself comes from the watcher that
                    // setAdapter attaches to SEARCH_FIELD.
                    SEARCH_BAR.setVisibility(View.VISIBLE);
                    break;
                case R.id.search_x:
                    SEARCH_BAR.setVisibility(View.GONE);
                    // A failure while hiding the keyboard is ignored on purpose, so closing the
                    // search bar still goes on to reset the soft input mode and clear the field.
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception e) {
                        // keyboard may already be hidden
                    }
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    // Clearing the text fires the search watcher, if setAdapter has attached one,
                    // with an empty query, so the adapter filters against "" and the list is no
                    // longer narrowed by the old text.
                    SEARCH_FIELD.setText("");
                    break;
                case R.id.icon_atoz:
                    try {
                        // With rows present, the list is sorted in place and the adapter rebuilt.
                        // With none, the icon hides itself and a fresh load runs for the current
                        // dates, if they are valid.
                        if (Constant.FUND_RECEIVED.size() > 0) {
                            setAdapter(true);
                        } else {
                            findViewById(R.id.icon_atoz).setVisibility(View.GONE);
                            if (validateDateOne() && validateDateTwo()) {
                                loadHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO, inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(), AppConfig.SHOW_DIALOG);
                            }
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    break;
                case R.id.icon_search:
                    try {
                        // Search reloads from the first offset for the current range. The keyboard
                        // is hidden whether or not the dates pass.
                        if (validateDateOne() && validateDateTwo()) {
                            loadHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO, inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(), AppConfig.SHOW_DIALOG);
                        }
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    break;
                case R.id.date_icon1:
                    setDateOne();
                    break;
                case R.id.date_icon2:
                    setDateTwo();
                    break;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Opens a picker that starts on the last date chosen here. On selection it builds a Date from
     * a month/day/year string using the legacy Date(String) constructor, which reads the first
     * number as the month. For example, monthyear 2 and dayOfmonth 5 give "3/5/" followed by the
     * year, which parses as the fifth of March. That Date is then written in the
     * AppConfig.DD_MM_YYYY pattern.
     */
    public final void setDateOne() {
        try {
            fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {
                    Date date = new Date(monthyear + 1 + "/" + dayOfmonth + "/" + year);
                    // setText fires MyTextWatcher, so the new text is validated straight away.
                    inputDate1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(date));
                    inputDate1.setSelection(inputDate1.getText().length());
                    // Stored so the next picker opens on this date. Text typed into the field by
                    // hand does not update these values.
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
     * Mirrors setDateOne for the "to" date, with its own picker state in YYYY2, MM2 and DD2.
     */
    public final void setDateTwo() {
        try {
            toDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {
                    Date date = new Date(monthyear + 1 + "/" + dayOfmonth + "/" + year);
                    inputDate2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(date));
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
     * Fails when the trimmed text is empty or validationUtils.validate rejects it. In both cases
     * it turns the text red and requests focus, which may show the keyboard. On success it turns
     * the text black, so a corrected date loses its red colour on the next change.
     */
    public final boolean validateDateOne() {
        if (inputDate1.getText().toString().trim().length() < 1) {
            inputDate1.setTextColor(Color.RED);
            requestFocus(inputDate1);
            return false;
        }
        if (!CommonsObjects.validationUtils.validate(inputDate1.getText().toString().trim())) {
            inputDate1.setTextColor(Color.RED);
            requestFocus(inputDate1);
            return false;
        } else {
            inputDate1.setTextColor(Color.BLACK);
        }

        return true;
    }

    /**
     * Mirrors validateDateOne for inputDate2.
     */
    public final boolean validateDateTwo() {
        if (inputDate2.getText().toString().trim().length() < 1) {
            inputDate2.setTextColor(Color.RED);
            requestFocus(inputDate2);
            return false;
        }
        if (!CommonsObjects.validationUtils.validate(inputDate2.getText().toString().trim())) {
            inputDate2.setTextColor(Color.RED);
            requestFocus(inputDate2);
            return false;
        } else {
            inputDate2.setTextColor(Color.BLACK);
        }

        return true;
    }

    /**
     * One watcher class serves both date fields. It chooses which check to run from the id of the
     * view it was built with, so each field gets its own instance.
     */
    public class MyTextWatcher implements TextWatcher {

        public View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        /**
         * The result of validation is ignored here. The call is made only for its colour and focus
         * side effects while the user edits.
         */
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
     * The keyboard is switched to always visible only when the view actually took focus.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Does nothing but show a warning dialog when offline. In that case it also stops the refresh
     * spinner, and no progress dialog is shown. When online, it shows the progress dialog if
     * showpDialog is set and sends the request. The dialog then stays up until onStatus hides it.
     */
    public final void loadHistory(final String offset, final String rows, final String date1, final String date2, final boolean showpDialog) {
        try {
            // check internet connection
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {

                if (showpDialog) {
                    pDialog.setMessage(AppConfig.PLEASEWAIT);
                    showDialog();
                }

                // Every request carries the user's API token, the paging window, both date strings
                // as typed and the response format value.
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_OFFSET(), offset);
                params.put(session.PARAM_ROW(), rows);
                params.put(session.PARAM_DATE_ONE(), date1);
                params.put(session.PARAM_DATE_TWO(), date2);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // TYPE is matched exactly and case-sensitively against "QR Scan" and "AEPS". Any
                // other value, including the empty default, uses FundReceivedRequest. The URL and
                // parameters are the same in all three branches; only the request class differs.
                if (TYPE.equals("QR Scan")) {

                    // make a network call
                    AcceptPaymentRequest.getInstance(this).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.DMRFUND_RECEIVED_STATEMENT_URL, params);

                } else if (TYPE.equals("AEPS")) {

                    // make a network call
                    AEPSRequest.getInstance(this).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.DMRFUND_RECEIVED_STATEMENT_URL, params);

                } else {

                    // make a network call
                    FundReceivedRequest.getInstance(this).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.DMRFUND_RECEIVED_STATEMENT_URL, params);

                }
            } else {
                swipeRefreshLayout.setRefreshing(false);

                // Both buttons do nothing, so the dialog only tells the user they are offline.
                // Retrying is left to refresh or search.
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

    /**
     * Hides both loading indicators first, so they are cleared whatever the outcome. The code
     * "FUND" means rows are ready in Constant.FUND_RECEIVED. Any other code shows status as the
     * message of a warning dialog.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            hideDialog();
            swipeRefreshLayout.setRefreshing(false);
            if (code.equals("FUND")) {
                // An empty result leaves the RecyclerView and the sort icon as they were.
                if (Constant.FUND_RECEIVED.size() > 0) {
                    findViewById(R.id.icon_atoz).setVisibility(View.VISIBLE);
                    setAdapter(false);
                }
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
     * The isShowing guards make repeated show or hide calls harmless, for example a refresh
     * started while the dialog is already up.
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
     * Rebuilds the whole list on each call with a new adapter and layout manager. It also sets the
     * shared AppConfig.SHOW_DIALOG to true, so later loads that pass it show the progress dialog.
     */
    public void setAdapter(boolean AtoZ) {
        try {
            AppConfig.SHOW_DIALOG = true;
            final RecyclerView recyclerView = findViewById(R.id.activity_listview);
            if (AtoZ) {
                // Sorts the shared static list itself, not a copy, so the name order stays in
                // Constant.FUND_RECEIVED for later setAdapter(false) calls that reuse the same
                // list.
                Collections.sort(Constant.FUND_RECEIVED, FundReceivedBean.NameComparator);
            }
            // The adapter also gets the current trimmed text of both date fields.
            adapterSocial = new DMRFundReceivedAdapter(this, Constant.FUND_RECEIVED, historyListener, inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim());
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(CONTEXT);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapterSocial);
            if (touchListener == null) {
                touchListener = new RecyclerTouchListener(CONTEXT, recyclerView, new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                    }

                    @Override
                    public void onLongClick(View view, int position) {
                    }
                });
                recyclerView.addOnItemTouchListener(touchListener);
            }
            // Looks up the same view again, then swaps the old search watcher for a new one bound
            // to this adapter.
            SEARCH_FIELD = findViewById(R.id.search_field);
            if (searchWatcher != null) SEARCH_FIELD.removeTextChangedListener(searchWatcher);
            SEARCH_FIELD.addTextChangedListener(searchWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The query is lower-cased with the default locale before it reaches the
                    // adapter. Because adapterSocial is read when the text changes, filtering
                    // always goes to the newest adapter.
                    adapterSocial.filter(SEARCH_FIELD.getText().toString().toLowerCase(Locale.getDefault()));
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Left empty, so history callbacks from the adapter through historyListener have no effect on
     * this screen.
     */
    @Override
    public void onHistory(HistoryBean contact) {

    }

    /**
     * Left empty as well, so the adapter cannot trigger a reload through this callback. Reloads
     * come only from refresh, search and the sort icon.
     */
    @Override
    public void onRefershlist(String offset, String rows, HistoryBean contact) {

    }
}
