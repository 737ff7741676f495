/*
 * Shows a downline fund-transfer history filtered by a from date, a to date and a picked downline
 * user. At start the screen reads a type extra, which sets the toolbar title and later the history
 * endpoint, fills both date fields with today and requests the downline user list. Both server
 * requests answer through onStatus with a code: "DOWNUSER" rebuilds the picker names from
 * Constant.DOWNLINE_USER, "FUND" builds the history list from Constant.FUND_TRANSFER_DOWNLINE, and
 * any other code is shown as a warning. The search icon and swipe refresh validate the fields and
 * then call loadHistory. The user picker dialog sets select_user, which the request and the
 * adapter both read.
 */
package com.misaria.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.misaria.adapter.FundTransferDownlineAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.Common;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.HistoryListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.HistoryBean;
import com.misaria.requestmanager.DownLineUserRequest;
import com.misaria.requestmanager.FundTransferHistoryDownlineRequest;
import com.misaria.utils.Constant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class FundTransferDownlineActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, HistoryListener {

    static {
        // Runs once when the class is loaded, before any instance exists, and lets AppCompat load
        // vector drawables from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static final String TAG = FundTransferDownlineActivity.class.getSimpleName();
    public static long BACK_PRESS;
    FundTransferDownlineAdapter adapterSocial;
    Context CONTEXT;
    /**
     * useredit is the view with id status: tapping it opens the user picker, which also writes the
     * picked name into it. SEARCH_USER_FIELD is the filter box inside that dialog and is
     * reassigned each time the dialog opens.
     */
    EditText SEARCH_FIELD, inputDate1, inputDate2, useredit, SEARCH_USER_FIELD;
    /**
     * Keeps the watcher attached to SEARCH_FIELD, so setAdapter can remove it before adding a new
     * one and each "FUND" response leaves exactly one watcher.
     */
    private TextWatcher searchWatcher;
    LinearLayout SEARCH_BAR;
    ArrayAdapter<String> stringArrayAdapter;
    AlphaInAnimationAdapter ANIMATION_ADAPTER;
    DatePickerDialog fromDatePickerDialog;
    DatePickerDialog toDatePickerDialog;
    DatePicker picker;
    Calendar calendar;
    /**
     * Date parts that seed the two pickers. The MM fields hold zero-based months, as Calendar and
     * DatePickerDialog use them, so January is 0. onCreate overwrites the defaults with today.
     */
    int DD1 = 1, MM1 = 1, YYYY1 = 2019, DD2 = 1, MM2 = 1, YYYY2 = 2019, yyyy, dd, mm;
    /**
     * type picks the title and the endpoint. select_user "0" marks that no user is picked:
     * validateUser rejects it, and the search icon and setAdapter send "" in its place.
     */
    String type = "", user = "--Select User--", select_user = "0";
    SimpleDateFormat dateFormatter;
    CoordinatorLayout coordinatorLayout;
    Snackbar snackbar;
    Toolbar toolbar;
    //session manager
    SessionManager session;
    /**
     * Both listener fields point at this activity, so the request singletons and the adapter call
     * back into onStatus and the HistoryListener methods here. onCreate sets them.
     */
    RequestListener requestListener;
    HistoryListener historyListener;
    ProgressDialog pDialog;
    SwipeRefreshLayout swipeRefreshLayout;
    Common common;
    Intent intent;
    TextView user_select;
    AlertDialog.Builder builder;
    ListView lv;
    /**
     * Names shown in the picker list. getUserArray replaces it and the filter swaps in a filtered
     * copy, so a position in it matches a row of the adapter currently on the list view.
     */
    ArrayList<String> userlist;

    /**
     * Builds the screen in a fixed order. It sets up the views and the toolbar, seeds both dates
     * with today, attaches the date watchers after that first setText so they do not fire for it,
     * starts the user request, and finally wires swipe refresh to the history request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //for enable auto hide keyboard
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_fundtransferdown);

        // The activity itself, not the application context, is kept for the dialogs, which need an
        // activity window. Session and Common get the application context instead.
        CONTEXT = FundTransferDownlineActivity.this;
        requestListener = this;
        historyListener = this;
        session = new SessionManager(getApplicationContext());
        common = new Common(getApplicationContext());
        //SnackBar reference
        coordinatorLayout = findViewById(R.id.coordinator);
        //swipe manager
        swipeRefreshLayout = findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
        // Set toolbar
        toolbar = findViewById(R.id.toolbar);
        try {
            // With no extras, type stays "" and falls to the last branch, which uses the same
            // title as "Main". A bundle without the key yields null, type.equals then throws, and
            // the catch leaves the title unset.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                type = (String) extras.get(AppConfig.SELECTTYPE);
            }

            // Only the exact strings "Main" and "DMR" are told apart here; any other value gets
            // the main title.
            if( type.equals("Main")){
                toolbar.setTitle(AppConfig.USER_FUND_TRANSFER_DOWNLINE);
            }else   if( type.equals("DMR")){
                toolbar.setTitle(AppConfig.USER_DMRFUND_TRANSFER_DOWNLINE);
            }else{
                toolbar.setTitle(AppConfig.USER_FUND_TRANSFER_DOWNLINE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // for search option
        View x = findViewById(R.id.search_btn);
        // search_btn only shows SEARCH_BAR. search_x hides it again and clears the query.
        x.setOnClickListener(FundTransferDownlineActivity.this);
        View y = findViewById(R.id.search_x);
        y.setOnClickListener(FundTransferDownlineActivity.this);
        SEARCH_BAR = findViewById(R.id.search_bar);
        SEARCH_FIELD = findViewById(R.id.search_field);

        //dialog
        pDialog = new ProgressDialog(CONTEXT);
        // The progress dialog cannot be dismissed by the user; only hideDialog in onStatus removes
        // it once a response arrives.
        pDialog.setCancelable(false);

        //edittext from date and todate
        inputDate1 = findViewById(R.id.inputDate1);
        inputDate2 = findViewById(R.id.inputDate2);
        // The same view is both the picked-user display and the button that opens the picker.
        useredit = findViewById(R.id.status);
        findViewById(R.id.status).setOnClickListener(this);

        //get current date
        calendar = Calendar.getInstance();
        // Both pickers start at today's date. Calendar.MONTH is zero-based, which matches what
        // DatePickerDialog expects.
        DD1 = calendar.get(Calendar.DAY_OF_MONTH);
        MM1 = calendar.get(Calendar.MONTH);
        YYYY1 = calendar.get(Calendar.YEAR);

        DD2 = calendar.get(Calendar.DAY_OF_MONTH);
        MM2 = calendar.get(Calendar.MONTH);
        YYYY2 = calendar.get(Calendar.YEAR);

        // set current date and time
        inputDate1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        inputDate2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        //set the cursor to last character
        inputDate1.setSelection(inputDate1.getText().length());
        inputDate2.setSelection(inputDate2.getText().length());

        //input text listener
        inputDate1.addTextChangedListener(new MyTextWatcher(inputDate1));
        inputDate2.addTextChangedListener(new MyTextWatcher(inputDate2));
        findViewById(R.id.date_icon1).setOnClickListener(this);
        findViewById(R.id.date_icon2).setOnClickListener(this);
        findViewById(R.id.icon_search).setOnClickListener(this);
        // The picker reads whatever Constant.DOWNLINE_USER holds when it opens, so it stays empty
        // until the "DOWNUSER" response has been handled.
        loadUser();
        try {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Swipe refresh needs both dates and a picked user, so select_user is sent as
                    // is and is never "0". When a check fails no request runs, so the spinner is
                    // stopped here, since onStatus would never stop it. The && short-circuits, so
                    // only the first failing check gives feedback.
                    if (validateDateOne() && validateDateTwo() && validateUser())
                        loadHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO, inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(), select_user, AppConfig.SHOW_DIALOG);
                    else
                        swipeRefreshLayout.setRefreshing(false);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    /**
     * Sends each click to its action by view id. Every branch runs inside one try, so an exception
     * from any of them is logged to Crashlytics rather than thrown.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.date_icon1:
                    setDateOne();
                    break;

                case R.id.status:
                    createCustomDialog(CONTEXT);
                    break;
                case R.id.date_icon2:
                    setDateTwo();
                    break;

                case R.id.icon_search:
                    try {
                        if (validateDateOne() && validateDateTwo()) {
                            // The search icon checks only the dates and sends the picked user, or an
                            // empty username when none is picked. Unlike a swipe refresh, it does not
                            // require a user to be picked.
                            loadHistory(AppConfig.OFFSET_NO, AppConfig.ROWS_NO, inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(), select_user.equals("0") ? "" : select_user, AppConfig.SHOW_DIALOG);
                        }
                        // The keyboard is hidden whether or not validation passed.
                        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //for enable auto hide keyboard
                    try {
                        // Puts back the hidden soft-input mode, undoing the ALWAYS_VISIBLE state
                        // that requestFocus sets when a date fails validation.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    break;

                case R.id.search_btn:
                    SEARCH_BAR.setVisibility(View.VISIBLE);
                    break;
                case R.id.search_x:
                    SEARCH_BAR.setVisibility(View.GONE);
                    try {
                        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception e) {
                    }

                    //for enable auto hide keyboard
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    // Clearing the field fires the search watcher with an empty query, if
                    // setAdapter has attached one.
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
     * Returns false and builds a warning when select_user is still "0". Both dialog buttons only
     * close it. An exception also returns false, so a refresh never runs on an unknown state.
     */
    private boolean validateUser() {
        try {
            if (select_user.equals("0")) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.select_user))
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
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens the from-date picker at YYYY1/MM1/DD1, so reopening it shows the last picked date
     * rather than today.
     */
    private void setDateOne() {
        try {
            fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {
                    // Builds an "M/d/yyyy" string for the Date(String) constructor, which is why
                    // the zero-based month gets +1. For example, day 5 of month index 2 in year Y
                    // gives "3/5/Y", which is then reformatted with DD_MM_YYYY.
                    Date dateStr = new Date((monthyear + 1) + "/" + dayOfmonth + "/" + year);
                    // Setting the text fires MyTextWatcher, which validates the new date at once.
                    inputDate1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(dateStr));
                    inputDate1.setSelection(inputDate1.getText().length());
                    // Stores the picked parts so the next opening starts from this date.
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
     * Works like setDateOne, but for the to-date field and its YYYY2/MM2/DD2 state.
     */
    private void setDateTwo() {
        try {
            toDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {
                    Date dateStr = new Date((monthyear + 1) + "/" + dayOfmonth + "/" + year);
                    inputDate2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(dateStr));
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
     * Marks an error by text colour. Empty text, or text that
     * CommonsObjects.validationUtils.validate rejects, turns red, takes focus and returns false.
     * Otherwise the text turns black and the method returns true. It runs on every edit and before
     * each history request.
     */
    private boolean validateDateOne() {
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
     * Same checks and colouring as validateDateOne, applied to the to-date field.
     */
    private boolean validateDateTwo() {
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
     * Forces the keyboard visible only when the view actually took focus, so the user lands on the
     * bad field ready to type.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Asks the server for this account's downline users, sending the API token and the format
     * parameter. The spinner started here is stopped in onStatus. Offline, it stops the spinner
     * and shows a warning instead.
     */
    private void loadUser() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                //set refersh
                swipeRefreshLayout.setRefreshing(true);

                Map<String, String> parameter = new HashMap<>();
                parameter.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                parameter.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The reply arrives through requestListener.onStatus, where the code "DOWNUSER"
                // refreshes the picker names.
                DownLineUserRequest.getInstance(this).serverRequest(requestListener, session.getDomain() + session.getV5() + session.DOWNLINE_USERS_URL(), parameter);
            } else {
                //set refersh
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
            //set refersh
            swipeRefreshLayout.setRefreshing(false);
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Sends one page of history, given by offset and rows, for the date range and username. When
     * showpDialog is false, only the swipe spinner shows that work is in progress. The reply
     * arrives in onStatus, where "FUND" builds the list.
     */
    private void loadHistory(final String offset, final String rows, final String date1, final String date2, final String username, boolean showpDialog) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                //show dialog
                if (showpDialog) {
                    pDialog.setMessage(AppConfig.PLEASEWAIT);
                    showDialog();
                }

                Map<String, String> parameter = new HashMap<>();
                parameter.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                parameter.put(session.PARAM_OFFSET(), offset);
                parameter.put(session.PARAM_ROW(), rows);
                parameter.put(session.PARAM_DATE_ONE(), date1);
                parameter.put(session.PARAM_DATE_TWO(), date2);
                parameter.put(session.PARAM_USERNAME(), username);
                parameter.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // Only the exact type "Main" uses the main endpoint. Any other type, including the
                // empty default, goes to the DMR endpoint.
                if( type.equals("Main")){
                    FundTransferHistoryDownlineRequest.getInstance(this).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.USER_FUND_TRANSFER_DOWNLINE_URL, parameter);
                }else{
                    FundTransferHistoryDownlineRequest.getInstance(this).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.USER_DMRFUND_TRANSFER_DOWNLINE_URL, parameter);
                }

            } else {
                //set refersh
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

    /**
     * Receives the replies to both requests. It first hides the progress dialog and the spinner,
     * so neither stays up whatever code comes back, then branches on the code string.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            //hide dialog
            hideDialog();
            //set refersh
            swipeRefreshLayout.setRefreshing(false);

            if (code.equals("DOWNUSER")) {
                getUserArray();
            } else if (code.equals("FUND")) {
                setAdapter();
            } else {
                // Any code other than "DOWNUSER" or "FUND" is treated as a failure, and the
                // server's status text becomes the warning message.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(status)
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
     * The isShowing guards make repeated show or hide calls harmless.
     */
    private void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Builds a new list adapter for each "FUND" response. It passes the adapter the same dates,
     * user ("" when none is picked) and type used in the request, together with historyListener.
     */
    public void setAdapter() {
        try {
            StickyListHeadersListView stickyListHeadersListView = findViewById(R.id.activity_stickylistheaders_listview);
            // Sets a static shared across the app, so later loadHistory calls from this screen
            // show the progress dialog.
            AppConfig.SHOW_DIALOG = true;
            adapterSocial = new FundTransferDownlineAdapter(FundTransferDownlineActivity.this, Constant.FUND_TRANSFER_DOWNLINE, historyListener, inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(), select_user.equals("0") ? "" : select_user, type);
            stickyListHeadersListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                }
            });
            // Drops the previous watcher so text changes do not run several filters at once.
            if (searchWatcher != null) SEARCH_FIELD.removeTextChangedListener(searchWatcher);
            SEARCH_FIELD.addTextChangedListener(searchWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int i, int i2, int i3) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The query is lowercased in the default locale before it is passed to the
                    // adapter's filter.
                    String text = SEARCH_FIELD.getText().toString().toLowerCase(Locale.getDefault());
                    adapterSocial.filter(text);
                }
            });
            // Wraps the adapter twice, first in a fade-in animation adapter and then in a
            // sticky-header decorator. The decorator needs the list-view wrapper to drive its
            // animation, and both animators get a 500 ms initial delay.
            ANIMATION_ADAPTER = new AlphaInAnimationAdapter(adapterSocial);
            StickyListHeadersAdapterDecorator adapterDecorator = new StickyListHeadersAdapterDecorator(ANIMATION_ADAPTER);
            adapterDecorator.setListViewWrapper(new StickyListHeadersListViewWrapper(stickyListHeadersListView));
            //set Animation Adapter
            ANIMATION_ADAPTER.getViewAnimator().setInitialDelayMillis(500);
            adapterDecorator.getViewAnimator().setInitialDelayMillis(500);
            //set Adapter
            stickyListHeadersListView.setAdapter(adapterDecorator);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Validating form
     */
    private class MyTextWatcher implements TextWatcher {
        /**
         * The field this watcher checks. afterTextChanged picks the validator from its id, and any
         * other id is ignored.
         */
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
        /**
         * Re-validates after each edit, so the red or black colouring follows the text as it is
         * typed.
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

    @Override
    public void onHistory(HistoryBean historyBean) {
    }

    @Override
    public void onRefershlist(String offset, String rows, HistoryBean historyBean) {
    }

    /**
     * Replaces userlist with a new list of names in the order of Constant.DOWNLINE_USER, and
     * leaves it empty when that list is null or empty. Because the list is replaced and not
     * cleared, an adapter built earlier keeps pointing at the old list.
     */
    private void getUserArray() {
        userlist = new ArrayList<>();
        //set the values
        if (Constant.DOWNLINE_USER != null && Constant.DOWNLINE_USER.size() > 0) {
            for (int i = 0; i < Constant.DOWNLINE_USER.size(); i++)
                userlist.add(i, Constant.DOWNLINE_USER.get(i).getName());
        }
    }

    /**
     * Opens a dialog listing downline names, with a filter box. Tapping a name applies the choice
     * at once, so Done and Cancel both only close the dialog and Cancel does not undo a pick. Each
     * tap on the status field builds a new dialog and adapter.
     */
    public void createCustomDialog(Context context) {
        try {
            View abc_dialog_user = View.inflate(context, R.layout.abc_dialog_user, null);
            getUserArray();
            user_select = (TextView) abc_dialog_user.findViewById(R.id.user_select);
            lv = (ListView) abc_dialog_user.findViewById(R.id.userlist);
            stringArrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, userlist);
            SEARCH_USER_FIELD = abc_dialog_user.findViewById(R.id.search_user_field);
            SEARCH_USER_FIELD.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                    // When user changed the Text
                    if (cs.length() == 0) {
                        getUserArray();
                        lv.setAdapter(new ArrayAdapter<String>(CONTEXT, android.R.layout.simple_list_item_1, userlist));
                    } else {
                        // When user change the text
                        getUserArray();
                        ArrayList<String> tempList = new ArrayList<>(Constant.DOWNLINE_USER.size());
                        String query = cs.toString().toLowerCase();
                        //searching  the  user using charater sequence as it is changing
                        for (int i = 0; i < Constant.DOWNLINE_USER.size(); i++) {
                            String aStr = Constant.DOWNLINE_USER.get(i).getName();
                            if (aStr.toLowerCase().contains(query))
                                //List is copied to temperory ArrayList
                                tempList.add(aStr);
                        }
                        userlist.clear();
                        userlist = tempList;
                        lv.setAdapter(new ArrayAdapter<String>(CONTEXT, android.R.layout.simple_list_item_1, userlist));
                    }
                    stringArrayAdapter.notifyDataSetChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public void afterTextChanged(Editable arg0) {
                }
            });
            lv.setAdapter(stringArrayAdapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapter, View v, int pos, long l) {
                    // Maps the tapped row back to a user by comparing names against the currently
                    // shown userlist. The loop stops at the first match, so duplicate names
                    // resolve to the earliest entry in Constant.DOWNLINE_USER.
                    if (Constant.DOWNLINE_USER != null && Constant.DOWNLINE_USER.size() > 0) {
                        for (int i = 0; i < Constant.DOWNLINE_USER.size(); i++) {
                            if (Constant.DOWNLINE_USER.get(i).getName().equals(userlist.get(pos))) {
                                user_select.setText(Constant.DOWNLINE_USER.get(i).getName());
                                useredit.setText(Constant.DOWNLINE_USER.get(i).getName());
                                if (userlist != null) {
                                    // select_user takes whatever Common.downline_username returns
                                    // for the picked name. The swipe refresh and the search icon
                                    // send that value.
                                    select_user = Common.downline_username(CONTEXT, Constant.DOWNLINE_USER.get(i).getName());
                                }
                                break;
                            }
                        }
                    }
                }
            });
            // Neither button has its own action, since the choice was already applied when the row
            // was tapped.
            builder = new AlertDialog.Builder(context)
                    .setView(abc_dialog_user)
                    .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            builder.create().show();
        } catch (Exception e) {

            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }
}
