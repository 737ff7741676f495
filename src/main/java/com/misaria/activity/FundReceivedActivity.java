/*
 * Shows a statement of funds received between two dates and lets the user change the range, reload
 * it, sort it by name and filter it. onCreate reads the screen type and title from the intent,
 * fills both date fields with today and starts a load at once. Later loads come from a swipe, the
 * search icon or the sort icon. loadHistory posts the range through one of three request managers
 * chosen by TYPE. The reply arrives in onStatus, which binds the shared Constant.FUND_RECEIVED
 * list through setAdapter. The date pickers keep their last choice in the YYYY/MM/DD fields, and a
 * text watcher checks each date field as it changes.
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
import com.misaria.adapter.FundReceivedAdapter;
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
 * Implements RequestListener and HistoryListener so it can hand itself to the request managers and
 * to the adapter as the callback target.
 */
public class FundReceivedActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, HistoryListener {


    /**
     * Passed as the log message with every exception this activity reports to Crashlytics.
     */
    public static final String TAG = FundReceivedActivity.class.getSimpleName();
    public Context CONTEXT;
    public FundReceivedAdapter adapterSocial;
    public RequestListener requestListener;
    public SwipeRefreshLayout swipeRefreshLayout;
    public SessionManager session;
    public Common common;
    public Calendar calendar;
    public EditText inputDate1, inputDate2, SEARCH_FIELD;
    public DatePickerDialog fromDatePickerDialog, toDatePickerDialog;
    public SimpleDateFormat dateFormatter;
    public DatePicker picker;
    public HistoryListener historyListener;
    public int yyyy, mm, dd;
    /**
     * These starting values are replaced with today's date in onCreate. Each MM field holds a
     * zero-based month, as Calendar.MONTH returns and DatePickerDialog expects.
     */
    public int DD1 = 1, MM1 = 1, YYYY1 = 2020, DD2 = 1, MM2 = 1, YYYY2 = 2020;
    public LinearLayout SEARCH_BAR;
    public Toolbar toolbar;
    /**
     * Both default to empty so that toolbar.setTitle and TYPE.equals in loadHistory still work
     * when the intent has no extras. TYPE picks the request manager.
     */
    public String TITLE = "", TYPE = "";
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;
    public Intent intent;
    public ProgressDialog pDialog;
    public static long BACK_PRESS;
    /**
     * Kept so setAdapter can remove the previous touch listener and search watcher before it adds
     * new ones; otherwise each rebind would stack another listener.
     */
    private RecyclerTouchListener itemTouchListener;
    private TextWatcher searchWatcher;

    static {
        // Runs once when the class loads, before any instance exists, so AppCompat can inflate
        // vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens, even though the date fields are
        // EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_fundtransfer);
        CONTEXT = this;
        requestListener = this;
        historyListener = this;
        session = new SessionManager(getApplicationContext());
        common = new Common(getApplicationContext());
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
        swipeRefreshLayout = findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // bundle.get returns Object. If an extra is not a String, the cast throws, the
                // catch below reports it, and TYPE and TITLE keep their empty defaults.
                TYPE = (String) bundle.get(session.PARAM_TYPE());
                TITLE = (String) bundle.get(session.PARAM_TITLE());
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // The title is set before setSupportActionBar, so the action bar takes it from the
        // toolbar.
        toolbar.setTitle(TITLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.search_btn).setOnClickListener(this);
        findViewById(R.id.search_x).setOnClickListener(this);
        SEARCH_BAR = (LinearLayout) findViewById(R.id.search_bar);
        SEARCH_FIELD = (EditText) findViewById(R.id.search_field);
        // Not cancellable, so the user cannot dismiss it while a load runs. loadHistory shows it
        // and onStatus hides it.
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        inputDate1 = findViewById(R.id.inputDate1);
        inputDate2 = findViewById(R.id.inputDate2);
        calendar = Calendar.getInstance();
        // Calendar months start at zero, so March gives 2. That is the same form onDateSet hands
        // back and DatePickerDialog takes.
        DD1 = calendar.get(Calendar.DATE);
        MM1 = calendar.get(Calendar.MONTH);
        YYYY1 = calendar.get(Calendar.YEAR);
        DD2 = calendar.get(Calendar.DATE);
        MM2 = calendar.get(Calendar.MONTH);
        YYYY2 = calendar.get(Calendar.YEAR);
        // Both fields start as today's date in AppConfig.DD_MM_YYYY, so the first load covers a
        // single day.
        inputDate1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        inputDate2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        // Puts the cursor after the text so that typing appends to it.
        inputDate1.setSelection(inputDate1.getText().length());
        inputDate2.setSelection(inputDate2.getText().length());
        // The watchers are added after the setText calls above, so the starting text does not
        // trigger validation.
        inputDate1.addTextChangedListener(new FundReceivedActivity.MyTextWatcher(inputDate1));
        inputDate2.addTextChangedListener(new FundReceivedActivity.MyTextWatcher(inputDate2));
        findViewById(R.id.date_icon1).setOnClickListener(this);
        findViewById(R.id.date_icon2).setOnClickListener(this);
        findViewById(R.id.icon_search).setOnClickListener(this);
        findViewById(R.id.icon_atoz).setOnClickListener(this);
        // Hidden until onStatus gets a non-empty result, because sorting needs loaded data.
        findViewById(R.id.icon_atoz).setVisibility(View.GONE);
        // The first load skips validation, since both fields hold a freshly formatted date.
        loadHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO, inputDate1.getText().toString().trim(),
                inputDate2.getText().toString().trim(), AppConfig.SHOW_DIALOG);
        try {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The && stops at the first failure, so when the first date is invalid the
                    // second is not checked, and only the first turns red and takes focus.
                    if (validateDateOne() && validateDateTwo()) {
                        loadHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO, inputDate1.getText().toString().trim(),
                                inputDate2.getText().toString().trim(), AppConfig.SHOW_DIALOG);
                    } else {
                        // No request is sent in this branch, so the spinner is stopped here.
                        // Otherwise it would keep spinning, because only onStatus stops it.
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
                case R.id.date_icon1:
                    setDateOne();
                    break;
                case R.id.date_icon2:
                    setDateTwo();
                    break;
                case R.id.search_btn:
                    // This only reveals the bar. The filtering itself is wired up by setAdapter.
                    SEARCH_BAR.setVisibility(View.VISIBLE);
                    break;
                case R.id.search_x:
                    SEARCH_BAR.setVisibility(View.GONE);
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception ignore) {
                    }
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    // Clearing the text fires the search watcher, if setAdapter has installed one,
                    // with an empty query.
                    SEARCH_FIELD.setText("");
                    break;
                case R.id.icon_atoz:
                    try {
                        // With data loaded, the list is rebound sorted by name. With no data, the
                        // icon is hidden again and a fresh load is tried instead.
                        if (Constant.FUND_RECEIVED.size() > 0) {
                            setAdapter(true);
                        } else {
                            findViewById(R.id.icon_atoz).setVisibility(View.GONE);
                            if (validateDateOne() && validateDateTwo()) {
                                loadHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO, inputDate1.getText().toString().trim(),
                                        inputDate2.getText().toString().trim(), AppConfig.SHOW_DIALOG);
                            }
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                        }
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception E) {
                            FirebaseCrashlytics.getInstance().log(TAG);
                            FirebaseCrashlytics.getInstance().recordException(E);
                            E.printStackTrace();
                            return;
                        }
                    }
                    try {
                        // Runs after either branch and resets the keyboard mode to hidden.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    break;
                case R.id.icon_search:
                    try {
                        // The keyboard is hidden whether or not the dates pass validation.
                        if (validateDateOne() && validateDateTwo()) {
                            loadHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO, inputDate1.getText().toString().trim(),
                                    inputDate2.getText().toString().trim(), AppConfig.SHOW_DIALOG);
                        }
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception E) {
                            FirebaseCrashlytics.getInstance().log(TAG);
                            FirebaseCrashlytics.getInstance().recordException(E);
                            E.printStackTrace();
                            return;
                        }
                    }
                    try {
                        // This overrides the always-visible mode that a failed validation sets
                        // through requestFocus, so the keyboard ends up hidden.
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
     * Opens a picker preset to the last date chosen here, or today's date before any choice.
     * Choosing a date rewrites the first field and the stored parts.
     */
    public final void setDateOne() {
        try {
            fromDatePickerDialog = new DatePickerDialog(FundReceivedActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    // Builds an M/D/Y string for the Date(String) constructor, so the zero-based
                    // month gets 1 added. For example, monthOfYear 2 and dayOfMonth 5 give "3/5/"
                    // plus the year, which is the fifth of March.
                    Date date = new Date((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);
                    // Setting the text fires MyTextWatcher, which validates the field again.
                    inputDate1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(date));
                    inputDate1.setSelection(inputDate1.getText().length());
                    YYYY1 = year;
                    // The zero-based month is stored as it came, so the next picker opens at the
                    // same date.
                    MM1 = monthOfYear;
                    DD1 = dayOfMonth;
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
     * Mirrors setDateOne for the second field and keeps its own stored parts, so the two pickers
     * remember their dates separately.
     */
    public final void setDateTwo() {
        try {
            toDatePickerDialog = new DatePickerDialog(FundReceivedActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    // Adds 1 to the zero-based month to form the M/D/Y string, as in setDateOne.
                    Date date = new Date((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);
                    inputDate2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(date));
                    inputDate2.setSelection(inputDate2.getText().length());
                    YYYY2 = year;
                    MM2 = monthOfYear;
                    DD2 = dayOfMonth;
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
     * One instance is attached to each date field. The view it holds decides which validator runs.
     */
    public class MyTextWatcher implements TextWatcher {
        public View view;

        /**
         * Private, but the enclosing activity can still call it because this is an inner class.
         */
        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * The validators' return values are ignored here. On each edit they only recolour the
         * field and move focus to it.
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
     * Fails when the trimmed text is empty or when CommonsObjects.validationUtils.validate rejects
     * it. A failure turns the text red and focuses the field; a pass turns it black. Callers use
     * the result to decide whether to load.
     */
    public final boolean validateDateOne() {
        if (inputDate1.getText().toString().trim().length() < 1) {
            inputDate1.setTextColor(Color.RED);
            requestFocus(inputDate1);
            return false;
        } else if (!CommonsObjects.validationUtils.validate(inputDate1.getText().toString().trim())) {
            inputDate1.setTextColor(Color.RED);
            requestFocus(inputDate1);
            return false;
        } else {
            inputDate1.setTextColor(Color.BLACK);
            return true;
        }
    }

    /**
     * Same checks as validateDateOne, applied to the second date field.
     */
    public final boolean validateDateTwo() {
        if (inputDate2.getText().toString().trim().length() < 1) {
            inputDate2.setTextColor(Color.RED);
            requestFocus(inputDate2);
            return false;
        } else if (!CommonsObjects.validationUtils.validate(inputDate2.getText().toString().trim())) {
            inputDate2.setTextColor(Color.RED);
            requestFocus(inputDate2);
            return false;
        } else {
            inputDate2.setTextColor(Color.BLACK);
            return true;
        }
    }

    /**
     * Switches to an always-visible keyboard only when the view actually takes focus, so the user
     * can correct the field.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * offset and rows are sent as given, and b decides whether the progress dialog appears. The
     * network check comes first, so an offline call never shows the dialog.
     */
    public final void loadHistory(final String offset, final String rows, String date1, String date2, boolean b) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                if (b) {
                    pDialog.setMessage(AppConfig.PLEASEWAIT);
                    showDialog();
                }
                Map<String, String> params = new HashMap<>();
                // The user's API token goes with every request, under the key that the session
                // supplies.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_OFFSET(), offset);
                params.put(session.PARAM_ROW(), rows);
                params.put(session.PARAM_DATE_ONE(), date1);
                params.put(session.PARAM_DATE_TWO(), date2);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // TYPE must match "QR Scan" or "AEPS" exactly; any other value, including empty,
                // uses FundReceivedRequest. All three post to the same URL, made of the session
                // domain, the V5 path and the statement path.
                if (TYPE.equals("QR Scan")) {
                    // This activity is passed as the RequestListener, so results come back through
                    // onStatus.
                    AcceptPaymentRequest.getInstance(FundReceivedActivity.this).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.FUND_RECEIVED_STATEMENT_URL, params);
                } else if (TYPE.equals("AEPS")) {
                    AEPSRequest.getInstance(FundReceivedActivity.this).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.FUND_RECEIVED_STATEMENT_URL, params);
                } else {
                    FundReceivedRequest.getInstance(FundReceivedActivity.this).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.FUND_RECEIVED_STATEMENT_URL, params);
                }
            } else {
                // Stops the swipe spinner before the no-internet alert, because no request will
                // arrive to stop it. Both alert buttons have empty callbacks.
                swipeRefreshLayout.setRefreshing(false);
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

    @Override
    public void onStatus(String code, String message) {
        try {
            // Runs first on every reply, success or error, so neither the dialog nor the spinner
            // is left running.
            hideDialog();
            swipeRefreshLayout.setRefreshing(false);
            // For "FUND" the list is bound only when Constant.FUND_RECEIVED is non-empty. An empty
            // result changes nothing on screen, so the previous adapter stays. Any other code
            // shows the server message in an alert.
            if (code.equals("FUND")) {
                if (Constant.FUND_RECEIVED.size() > 0) {
                    findViewById(R.id.icon_atoz).setVisibility(View.VISIBLE);
                    // Binds in the list's current order. The sort icon becomes visible so the user
                    // can switch to name order.
                    setAdapter(false);
                }
            } else {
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
     * Both HistoryListener callbacks are empty, so the adapter's calls to them have no effect in
     * this activity.
     */
    @Override
    public void onHistory(HistoryBean b) {

    }

    @Override
    public void onRefershlist(String offset, String rows, HistoryBean b) {

    }


    /**
     * The isShowing guard stops a second show call on a dialog that is already up.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Dismisses only when showing, so onStatus can call this even when the load ran without a
     * dialog.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Rebuilds the adapter over the shared Constant.FUND_RECEIVED list. It also sets the global
     * AppConfig.SHOW_DIALOG flag to true.
     */
    public void setAdapter(boolean isAtoZ) {
        try {
            AppConfig.SHOW_DIALOG = true;
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_listview);
            if (isAtoZ) {
                // The sort changes the shared list in place. A later setAdapter(false) therefore
                // keeps name order until the list is filled again.
                Collections.sort(Constant.FUND_RECEIVED, FundReceivedBean.NameComparator);
            }
            // The adapter receives the current date strings and this activity as its
            // HistoryListener.
            adapterSocial = new FundReceivedAdapter(FundReceivedActivity.this, Constant.FUND_RECEIVED, historyListener,
                    inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim());
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(CONTEXT);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapterSocial);
            // Removes the touch listener from the last bind, so only one is active on the
            // RecyclerView.
            if (itemTouchListener != null) recyclerView.removeOnItemTouchListener(itemTouchListener);
            itemTouchListener = new RecyclerTouchListener(CONTEXT, recyclerView, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, int position) {
                }

                @Override
                public void onLongClick(View view, int position) {
                }
            });
            recyclerView.addOnItemTouchListener(itemTouchListener);
            SEARCH_FIELD = (EditText) findViewById(R.id.search_field);
            // Removes the watcher from the last bind, so each keystroke filters only once.
            if (searchWatcher != null) SEARCH_FIELD.removeTextChangedListener(searchWatcher);
            searchWatcher = new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    // Reads the adapterSocial field when called, so it always filters the newest
                    // adapter. The query is lowercased with the default locale.
                    adapterSocial.filter(SEARCH_FIELD.getText().toString().toLowerCase(Locale.getDefault()));
                }

            };
            SEARCH_FIELD.addTextChangedListener(searchWatcher);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

}
