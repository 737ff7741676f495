/*
 * Lists DMR history records between a from date and a to date, loaded from one of two server
 * endpoints chosen by the TYPE extra. onCreate fills both date fields with today and starts the
 * first load. After that, the swipe refresh and the search icon reload, each only after
 * validateDateOne and validateDateTwo pass. loadDMRHistory sends the request with this activity as
 * listener, and onStatus ends the loading state and, on success, builds the list adapter and a
 * search filter through setAdapter. The date pickers and the text watchers share the DD, MM and
 * YYYY fields and the two date EditTexts.
 */
package com.misaria.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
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
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.ipaydmr.adapter.IPayGetHistoryAdapter;
import com.misaria.ipaydmr.ipayrequestmanager.IPayGetHistoryListRequest;
import com.misaria.ipaydmr.utils.IPayConstant;
import com.misaria.listener.HistoryListener;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.GetIPayDmrHistoryUPIRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GetDMRHistoryActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static final String TAG = com.misaria.activity.GetDMRHistoryActivity.class.getSimpleName();
    public static long BACK_PRESS;
    public Context CONTEXT;
    public SessionManager session;
    public Toolbar toolbar;
    public RecyclerView listView;
    public LinearLayout SEARCH_BAR;
    public EditText SEARCH_FIELD;
    /**
     * Holds the watcher added by the latest setAdapter call, so that the next call can find and
     * remove it.
     */
    private TextWatcher searchWatcher;
    public HistoryListener historyListener;
    public IPayGetHistoryAdapter adapterSocial;
    public AlphaInAnimationAdapter ANIMATION_ADAPTER;
    public Snackbar snackbar;
    public CoordinatorLayout coordinatorLayout;
    public ProgressDialog pDialog;
    public EditText inputDate1, inputDate2;
    public DatePickerDialog fromDatePickerDialog;
    public DatePickerDialog toDatePickerDialog;
    public SimpleDateFormat dateFormatter;
    public String select_status = "ALL";
    public RequestListener requestListener;
    public Calendar calendar;
    /**
     * Day, zero-based month and year that seed each DatePickerDialog; onCreate overwrites these
     * defaults with today before any picker opens, and each picker writes its choice back here.
     */
    public int DD1 = 1, MM1 = 1, YYYY1 = 2018, DD2 = 1, MM2 = 1, YYYY2 = 2018;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * TYPE selects the endpoint in loadDMRHistory; with no extras both stay empty, so the toolbar
     * title is blank and no request is sent.
     */
    public String TITLE = "", TYPE = "";
    public int yyyy, mm, dd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_dmr_history);
        CONTEXT = this;
        // The request managers report back through onStatus on this activity.
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green,
                R.color.swipe_blue);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Get extra from previous intent
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Both values are read with keys supplied by SessionManager. A non-String value
                // throws ClassCastException here, which is caught and recorded, and the empty
                // defaults stay in place for whatever was not yet read.
                TYPE = (String) extras.get(session.PARAM_TYPE());
                TITLE = (String) extras.get(session.PARAM_TITLE());
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        toolbar.setTitle(TITLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.search_btn).setOnClickListener(this);
        findViewById(R.id.search_x).setOnClickListener(this);
        SEARCH_BAR = (LinearLayout) findViewById(R.id.search_bar);
        SEARCH_FIELD = (EditText) findViewById(R.id.search_field);

        // Created before the first load so that showDialog has a dialog to show.
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        inputDate1 = (EditText) findViewById(R.id.inputDate1);
        inputDate2 = (EditText) findViewById(R.id.inputDate2);
        listView = (RecyclerView) findViewById(R.id.activity_listview);
        calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects, so these
        // values go to the pickers unchanged.
        DD1 = calendar.get(Calendar.DAY_OF_MONTH);
        MM1 = calendar.get(Calendar.MONTH);
        YYYY1 = calendar.get(Calendar.YEAR);

        DD2 = calendar.get(Calendar.DAY_OF_MONTH);
        MM2 = calendar.get(Calendar.MONTH);
        YYYY2 = calendar.get(Calendar.YEAR);

        // Both fields start at today, so the first load covers a single day.
        inputDate1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        inputDate2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));

        inputDate1.setSelection(inputDate1.getText().length());
        inputDate2.setSelection(inputDate2.getText().length());
        // The watchers are added after setText, so the initial text does not trigger validation.
        inputDate1.addTextChangedListener(new MyTextWatcher(inputDate1));
        inputDate2.addTextChangedListener(new MyTextWatcher(inputDate2));

        findViewById(R.id.date_icon1).setOnClickListener(this);
        findViewById(R.id.date_icon2).setOnClickListener(this);
        findViewById(R.id.icon_search).setOnClickListener(this);
        // The first load runs before the refresh listener below is attached.
        loadDMRHistory(inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(), AppConfig.SHOW_DIALOG);

        try {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Without valid dates no request is sent, so the spinner is stopped here;
                    // nothing else would clear it, because onStatus only runs after a request.
                    if (validateDateOne() && validateDateTwo()) {
                        loadDMRHistory(inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(), AppConfig.SHOW_DIALOG);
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
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.date_icon1:
                    setDateOne();
                    break;
                case R.id.date_icon2:
                    setDateTwo();
                    break;

                case R.id.search_btn:
                    // Showing the bar filters nothing by itself; the search field filters only
                    // after setAdapter has attached its watcher.
                    SEARCH_BAR.setVisibility(View.VISIBLE);
                    break;
                case R.id.icon_search:
                    try {
                        // With invalid dates the reload is skipped, but the keyboard is still
                        // hidden below.
                        if (validateDateOne() && validateDateTwo()) {
                            loadDMRHistory(inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim(), AppConfig.SHOW_DIALOG);
                        }
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    try {
                        Window window = getWindow();
                        // This resets the soft input mode after a validation failure, because
                        // requestFocus switches it to always visible.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    break;
                case R.id.search_x:
                    // Hiding the bar is paired with clearing the field. Once setAdapter has run,
                    // clearing the field fires the search watcher with an empty query.
                    SEARCH_BAR.setVisibility(View.GONE);
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    Window window = getWindow();
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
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
     * Opens a picker seeded with the last from date chosen, or today. The pick is written into
     * inputDate1 in AppConfig.DD_MM_YYYY form and into DD1, MM1 and YYYY1. It does not reload the
     * list; the new range takes effect on the next search tap or swipe refresh.
     */
    public final void setDateOne() {
        try {
            fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // The picker month is zero-based, so one is added and the string is read month
                    // first. For example, monthOfYear 2 and dayOfMonth 5 give 3/5/ followed by the
                    // year, the fifth day of the third month.
                    Date d = new Date(monthOfYear + 1 + "/" + dayOfMonth + "/" + year);
                    // setText fires MyTextWatcher, which revalidates the field right away.
                    inputDate1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(d));
                    inputDate1.setSelection(inputDate1.getText().length());
                    YYYY1 = year;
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
     * Same as setDateOne, but for the to date, using inputDate2, DD2, MM2 and YYYY2.
     */
    public final void setDateTwo() {
        try {
            toDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Date d = new Date(monthOfYear + 1 + "/" + dayOfMonth + "/" + year);
                    inputDate2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(d));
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
     * Empty or whitespace-only text fails without calling the validator; otherwise
     * CommonsObjects.validationUtils.validate decides. A failure turns the text red and requests
     * focus, and a pass turns it black. Each date is checked on its own, with no comparison to the
     * other.
     */
    public final boolean validateDateOne() {
        if (!(inputDate1.getText().toString().trim().length() < 1)) {
            if (!CommonsObjects.validationUtils.validate(inputDate1.getText().toString().trim())) {
                inputDate1.setTextColor(Color.RED);
                requestFocus(inputDate1);
                return false;
            } else {
                inputDate1.setTextColor(Color.BLACK);
                return true;
            }
        } else {
            inputDate1.setTextColor(Color.RED);
            requestFocus(inputDate1);
            return false;
        }

    }

    /**
     * Mirrors validateDateOne for inputDate2.
     */
    public final boolean validateDateTwo() {

        if (!(inputDate2.getText().toString().trim().length() < 1)) {
            if (!CommonsObjects.validationUtils.validate(inputDate2.getText().toString().trim())) {
                inputDate2.setTextColor(Color.RED);
                requestFocus(inputDate2);
                return false;
            } else {
                inputDate2.setTextColor(Color.BLACK);
                return true;
            }
        } else {
            inputDate2.setTextColor(Color.RED);
            requestFocus(inputDate2);
            return false;
        }

    }

    /**
     * Forces the keyboard visible only if the view actually took focus; callers that want it
     * hidden again must reset the soft input mode.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Revalidates after each edit, choosing the validator by the id of the view it was built for,
     * so a field's colour follows its text as it is typed or picked.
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
     * Sends one history request for the dates as given; callers validate them first. When offline,
     * it stops the refresh spinner and shows a warning dialog instead, and the progress dialog is
     * not shown in that branch. A TYPE other than "0" or "1" sends nothing and clears both loading
     * indicators at once.
     */
    public final void loadDMRHistory(String date1, String date2, boolean showdiallog) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                // Once shown, the progress dialog stays up until onStatus hides it.
                if (showdiallog) {
                    pDialog.setMessage(getResources().getString(R.string.please_wait));
                    showDialog();
                }
                // The map carries the user's API token, both dates and the format value, all under
                // keys supplied by SessionManager.
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_DATE_ONE(), date1);
                params.put(session.PARAM_DATE_TWO(), date2);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is the session domain plus the getV5 segment plus an endpoint path that
                // differs per type.
                if ("0".equals(TYPE)) {
                    GetIPayDmrHistoryUPIRequest.getInstance(this).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.GET_IPAY_DMRHISTORY_UPI_URL, params);
                } else if ("1".equals(TYPE)) {
                    IPayGetHistoryListRequest.getInstance(this).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + session.IPAY_GET_DMR_HISTORY(), params);
                } else {
                    // Hides the progress dialog shown above when showdiallog was true.
                    hideDialog();
                    swipeRefreshLayout.setRefreshing(false);
                }


            } else {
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
                            // Both buttons run empty handlers, so neither one retries the load.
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
     * Called by the request managers with a result code and a message. Both loading indicators are
     * cleared first, so every outcome ends the loading state, including a null code, which throws
     * on equals and lands in the catch. Only IPAYH0 rebuilds the list; any other code shows status
     * as the dialog message.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            hideDialog();
            swipeRefreshLayout.setRefreshing(false);
            if (code.equals("IPAYH0")) {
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
     * The isShowing checks let showDialog and hideDialog be called repeatedly, as the refresh and
     * search paths do, without a second show or a dismiss of a hidden dialog.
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
     * Builds a new adapter on every successful response. The adapter takes
     * IPayConstant.IPAY_GETHISTORY, not anything passed to onStatus, together with the two balance
     * update listeners from AppConfig. The list's layout manager and animator are also replaced
     * each time.
     */
    public void setAdapter() {
        try {
            adapterSocial = new IPayGetHistoryAdapter(CONTEXT, IPayConstant.IPAY_GETHISTORY, AppConfig.BALUPDATELISTENER,
                    AppConfig.BALUPDATELISTENER_IPAY);
            // setHasFixedSize tells RecyclerView that adapter changes do not change the list's own
            // size.
            listView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(CONTEXT);
            listView.setLayoutManager(layoutManager);
            listView.setItemAnimator(new DefaultItemAnimator());
            listView.setAdapter(adapterSocial);
            // The watcher of the previous call is replaced. It filters through the adapterSocial
            // field, so it acts on the newest adapter.
            if (searchWatcher != null) SEARCH_FIELD.removeTextChangedListener(searchWatcher);
            SEARCH_FIELD.addTextChangedListener(searchWatcher = new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    // The query is lower-cased with the default locale before filtering; for
                    // example, ABC becomes abc.
                    adapterSocial.filter(SEARCH_FIELD
                            .getText().toString()
                            .toLowerCase(Locale.getDefault()));
                }

            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
