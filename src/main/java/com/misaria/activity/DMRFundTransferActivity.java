/*
 * Shows a fund-transfer statement for a date range chosen in two date fields. onCreate reads the
 * screen type and title from the launching intent, fills both fields with today's date and
 * requests the first page straight away. loadHistory sends the request through FundTransferRequest
 * with this activity as the RequestListener, and onStatus handles the reply. onStatus does not
 * receive the rows as arguments: it reads the static Constant.FUND_TRANSFER list and, through
 * setAdapter, binds it to the RecyclerView. Swipe refresh, the search icon and the sort icon each
 * check both dates before loading again, and the search bar filters the adapter as the user types.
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
import com.misaria.adapter.DMRFundTransferAdapter;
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
import com.misaria.model.FundTransferBean;
import com.misaria.model.HistoryBean;
import com.misaria.requestmanager.FundTransferRequest;
import com.misaria.utils.Constant;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Implements click handling for its own views, the request callback and the history callbacks, and
 * passes itself as all three; the two history callbacks are empty.
 */
public class DMRFundTransferActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, HistoryListener {
    public static final String TAG = DMRFundTransferActivity.class.getSimpleName();
    public Context CONTEXT;
    public ProgressDialog pDialog;
    public CoordinatorLayout coordinatorLayout;
    public SimpleDateFormat dateFormatter;
    public EditText inputDate1, inputDate2;
    public Calendar calendar;
    /**
     * Start-date picker state; MM1 is a zero-based Calendar month, and onCreate overwrites all
     * three starting values with today.
     */
    public int DD1 = 1, MM1 = 1, YYYY1 = 2018;
    public int DD2 = 1, MM2 = 1, YYYY2 = 2018;
    public DatePickerDialog fromDatePickerDialog, toDatePickerDialog;
    public int dd, mm, yyyy;
    public DatePicker picker;
    /**
     * Both point at this activity; they are assigned in onCreate before the first loadHistory call
     * reads requestListener.
     */
    public RequestListener requestListener;
    public HistoryListener historyListener;
    public Intent intent;
    public Toolbar toolbar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Snackbar snackbar;

    public Common common;
    /**
     * Both default to empty, so the toolbar title is blank when the intent carries no extras.
     */
    public String TITLE = "", TYPE = "";
    public SessionManager session;
    public DMRFundTransferAdapter adapterSocial;

    public LinearLayout SEARCH_BAR;
    public EditText SEARCH_FIELD;
    /**
     * Kept so setAdapter can remove the previous watcher before adding a new one; without this
     * each reload would stack another filter watcher on the search field.
     */
    private TextWatcher searchWatcher;
    /**
     * Held for the same reason as searchWatcher, so each rebuilt list carries just one touch
     * listener.
     */
    private RecyclerView.OnItemTouchListener listTouchListener;

    static {
        // Runs once when the class loads, before any instance exists, so AppCompat can load vector
        // drawable resources for every screen built from this class.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops the keyboard opening on the date fields when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_fundtransfer);
        CONTEXT = DMRFundTransferActivity.this;
        requestListener = this;
        historyListener = this;
        session = new SessionManager(getApplicationContext());
        common = new Common(getApplicationContext());

        coordinatorLayout = findViewById(R.id.coordinator);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
        toolbar = findViewById(R.id.toolbar);
        // A non-String extra throws ClassCastException, which is caught here. TYPE is read first,
        // so if that cast fails TITLE keeps its empty default.
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                TYPE = (String) extras.get(session.PARAM_TYPE());
                TITLE = (String) extras.get(session.PARAM_TITLE());
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        toolbar.setTitle(TITLE);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar is present here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.search_btn).setOnClickListener(this);
        findViewById(R.id.search_x).setOnClickListener(this);
        SEARCH_BAR = findViewById(R.id.search_bar);
        SEARCH_FIELD = findViewById(R.id.search_field);

        //Initializing ProgressDialog
        pDialog = new ProgressDialog(CONTEXT);
        // The dialog cannot be cancelled by the user; only hideDialog, called from onStatus,
        // removes it.
        pDialog.setCancelable(false);

        inputDate1 = (EditText) findViewById(R.id.inputDate1);
        inputDate2 = (EditText) findViewById(R.id.inputDate2);

        // Calendar.MONTH is zero-based, matching the month argument DatePickerDialog expects;
        // March is stored as 2.
        calendar = Calendar.getInstance();
        DD1 = calendar.get(Calendar.DATE);
        MM1 = calendar.get(Calendar.MONTH);
        YYYY1 = calendar.get(Calendar.YEAR);

        DD2 = calendar.get(Calendar.DATE);
        MM2 = calendar.get(Calendar.MONTH);
        YYYY2 = calendar.get(Calendar.YEAR);

        // Both fields start as today in the AppConfig.DD_MM_YYYY pattern, so the first load covers
        // a single day.
        inputDate1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        inputDate2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        inputDate1.setSelection(inputDate1.getText().length());
        inputDate2.setSelection(inputDate2.getText().length());

        // The watchers recolour each field as it is edited, whether typed by hand or set by a
        // picker.
        inputDate1.addTextChangedListener(new MyTextWatcher(inputDate1));
        inputDate2.addTextChangedListener(new MyTextWatcher(inputDate2));
        findViewById(R.id.date_icon1).setOnClickListener(this);
        findViewById(R.id.date_icon2).setOnClickListener(this);
        findViewById(R.id.icon_search).setOnClickListener(this);
        findViewById(R.id.icon_atoz).setOnClickListener(this);

        // The sort icon stays hidden until onStatus has rows to show.
        findViewById(R.id.icon_atoz).setVisibility(View.GONE);
        // AppConfig.SHOW_DIALOG is a static that setAdapter sets to true, so it may hold a value
        // left by an earlier screen.
        loadHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO, inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(), AppConfig.SHOW_DIALOG);
        try {
            swipeRefreshLayout.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // && short-circuits: when the start date fails, the end date is not
                            // checked or recoloured. On failure the spinner has to be stopped
                            // here; on success onStatus stops it.
                            if (validateDateOne() && validateDateTwo()) {
                                loadHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO, inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(), AppConfig.SHOW_DIALOG);
                            } else {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        }
                    }
            );
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Each case deals with one tapped view; any exception that its inner try blocks do not
            // catch is recorded by the outer catch.
            switch (v.getId()) {
                case R.id.date_icon1:
                    setDateOne();
                    break;
                case R.id.date_icon2:
                    setDateTwo();
                    break;
                case R.id.icon_search:
                    try {
                        // The keyboard is hidden whether or not validation passes.
                        if (validateDateOne() && validateDateTwo()) {
                            loadHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO, inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(), AppConfig.SHOW_DIALOG);
                        }
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // A failed validation calls requestFocus, which sets the keyboard to
                        // always visible; resetting the mode here hides it again after a search
                        // tap.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    break;
                case R.id.icon_atoz:
                    try {
                        // With rows present, the tap sorts the list by name and rebuilds the list
                        // view. With no rows it hides the icon and loads again instead.
                        if (Constant.FUND_TRANSFER.size() > 0) {
                            setAdapter(true);
                        } else {
                            findViewById(R.id.icon_atoz).setVisibility(View.GONE);
                            if (validateDateOne() && validateDateTwo()) {
                                loadHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO, inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(), AppConfig.SHOW_DIALOG);
                            }
                            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    break;
                case R.id.search_btn:
                    // This only reveals the bar; filtering comes from the watcher that setAdapter
                    // installs on SEARCH_FIELD.
                    SEARCH_BAR.setVisibility(View.VISIBLE);
                    break;
                case R.id.search_x:
                    SEARCH_BAR.setVisibility(View.GONE);
                    try {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception e) {

                    }
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    // Clearing the text fires the watcher from setAdapter, if a list has been
                    // built, with an empty string. If setAdapter has never run, no watcher is
                    // attached and nothing else happens.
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
     * Opens the picker at the last date picked here, or at today on first use. Editing the field
     * by hand does not move this starting point.
     */
    public final void setDateOne() {
        try {
            fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {
                    // Builds a month/day/year string parsed by the Date(String) constructor;
                    // adding 1 turns the zero-based monthyear into a calendar month, so 0 becomes
                    // 1.
                    Date date = new Date((monthyear + 1) + "/" + dayOfmonth + "/" + year);
                    inputDate1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(date));
                    inputDate1.setSelection(inputDate1.getText().length());
                    // Stored so the next opening of this picker starts on the date just chosen.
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
     * Same flow as setDateOne, but for the end date, inputDate2 and the DD2/MM2/YYYY2 state.
     */
    public final void setDateTwo() {
        try {
            toDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {
                    Date date = new Date((monthyear + 1) + "/" + dayOfmonth + "/" + year);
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
     * Bound to one field at creation; after each edit its view id picks which validator runs,
     * which recolours that field and may move focus to it.
     */
    public class MyTextWatcher implements TextWatcher {
        public View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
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
     * Fails on an empty field or on text rejected by CommonsObjects.validationUtils.validate: the
     * text turns red, focus moves to the field and false is returned. Otherwise the text turns
     * black. Only this field is checked; its order against the end date is not compared.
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
     * Same rules as validateDateOne, applied to inputDate2.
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
     * When the field accepts focus, the keyboard is set to always visible so the user can correct
     * the date. The text watchers call this too, so invalid typing keeps focus on the field.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    /**
     * Offset and row count page the results; the dates are sent as the trimmed field text. The
     * progress dialog is shown only when online and showpDialog is true.
     */
    public final void loadHistory(String offset, String rows, String date1, String date2, boolean showpDialog) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                if (showpDialog) {
                    pDialog.setMessage(AppConfig.PLEASEWAIT);
                    showDialog();
                }
                Map<String, String> params = new HashMap<String, String>();
                // The key names come from SessionManager, and the user's API token is sent with
                // every request.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_OFFSET(), offset);
                params.put(session.PARAM_ROW(), rows);
                params.put(session.PARAM_DATE_ONE(), date1);
                params.put(session.PARAM_DATE_TWO(), date2);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The endpoint is the session domain plus the V5 path plus the statement path. The
                // reply goes to requestListener, which is this activity.
                FundTransferRequest.getInstance(this).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.DMRFUND_TRANSFER_STATEMENT_URL, params);
            } else {
                // When offline no request is sent here, so onStatus will not stop the refresh
                // spinner; it is stopped here instead. Both alert buttons do nothing beyond
                // closing the alert.
                swipeRefreshLayout.setRefreshing(false);
                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING)).setTitle(getString(R.string.oops)).setMessage(getString(R.string.no_internet_connection)).setNegativeBtnText(getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)).setPositiveBtnText(getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible).OnPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                }).OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                }).build();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Hides the progress dialog and the refresh spinner first, so both clear whatever the outcome.
     * A null code throws inside the try, and the dialog is already gone by then.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            hideDialog();
            swipeRefreshLayout.setRefreshing(false);
            if (code.equals("FUND")) {
                // A "FUND" reply with an empty list changes nothing, so the previously bound rows
                // stay on screen. A non-empty list shows the sort icon and is bound unsorted.
                if (Constant.FUND_TRANSFER.size() > 0) {
                    findViewById(R.id.icon_atoz).setVisibility(View.VISIBLE);
                    setAdapter(false);
                }
            } else
                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING)).setTitle(getString(R.string.oops)).setMessage(status).setNegativeBtnText(getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)).setPositiveBtnText(getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible).OnPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                }).OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                }).build();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Guarded so a second load while the dialog is up does not call show twice.
     */
    public final void showDialog() {
        if (!pDialog.isShowing()) pDialog.show();
    }

    /**
     * Safe to call when the dialog is not showing, which is why onStatus can call it
     * unconditionally.
     */
    public final void hideDialog() {
        if (pDialog.isShowing()) pDialog.dismiss();
    }

    /**
     * historyListener is passed to the adapter, so any call the adapter makes to either history
     * callback has no effect here.
     */
    @Override
    public void onRefershlist(String offset, String rows, HistoryBean bean) {
    }

    @Override
    public void onHistory(HistoryBean bean) {
    }

    /**
     * With AtoZ true the shared list is sorted before binding. A new adapter replaces the old one
     * on every call.
     */
    public void setAdapter(boolean AtoZ) {
        try {
            // Writes a global static, so later loads from any screen reading it will show the
            // progress dialog.
            AppConfig.SHOW_DIALOG = true;
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_listview);
            // Sorts the static list in place, so the name order persists for later
            // setAdapter(false) calls until the list's contents change.
            if (AtoZ)
                Collections.sort(Constant.FUND_TRANSFER, FundTransferBean.NameComparator);

            // The adapter gets the shared list and the date texts as they stand now; later edits
            // to the fields do not reach this adapter.
            adapterSocial = new DMRFundTransferAdapter(this, Constant.FUND_TRANSFER, historyListener, inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim());
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(CONTEXT));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapterSocial);

            // Removing the old listener first keeps one touch listener per list after repeated
            // reloads. Its click and long-click handlers are empty.
            if (listTouchListener != null) recyclerView.removeOnItemTouchListener(listTouchListener);
            recyclerView.addOnItemTouchListener(listTouchListener = new RecyclerTouchListener(CONTEXT, recyclerView, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, int position) {

                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));

            SEARCH_FIELD = (EditText) findViewById(R.id.search_field);
            // Removing the previous watcher keeps a single filter running against the current
            // adapter.
            if (searchWatcher != null) SEARCH_FIELD.removeTextChangedListener(searchWatcher);
            SEARCH_FIELD.addTextChangedListener(searchWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The query is lower-cased with the default locale before it is passed to the
                    // adapter's filter.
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
     * Static, so one value is shared by every instance of this activity.
     */
    public static long BACK_PRESS;


}
