/*
 * Shows a fund-transfer statement for a date range that the user picks in two date fields.
 * onCreate fills both fields with today's date and sends the first request. The search icon, the
 * A-to-Z icon and swipe-to-refresh validate both fields and then send the request again through
 * loadHistory. FundTransferRequest reports back asynchronously to onStatus, which closes the
 * progress UI and then either builds the list from the shared Constant.FUND_TRANSFER list in
 * setAdapter or shows a warning dialog. The DD/MM/YYYY field pairs hold the last picked date for
 * each field, so each picker reopens on it.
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
import com.misaria.adapter.FundTransferAdapter;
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
 * Acts as its own click handler, request callback and history callback. The two HistoryListener
 * methods have empty bodies, so only RequestListener.onStatus drives the screen.
 */
public class FundTransferActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, HistoryListener {

    public static final String TAG = FundTransferActivity.class.getSimpleName();
    public SessionManager session;
    public Context CONTEXT;
    public Toolbar toolbar;
    public Common common;
    public EditText SEARCH_FIELD;
    public LinearLayout SEARCH_BAR;
    public FundTransferAdapter adapterSocial;
    private RecyclerView.OnItemTouchListener listTouchListener;
    private TextWatcher searchWatcher;
    public Snackbar snackbar;
    public ProgressDialog pDialog;
    public CoordinatorLayout coordinatorLayout;
    public Intent intent;
    public SwipeRefreshLayout swipeRefreshLayout;
    public HistoryListener historyListener;
    public RequestListener requestListener;
    public static long BACK_PRESS;

    /**
     * MM1 and MM2 hold zero-based months, as Calendar and DatePicker use, so March is stored as 2.
     * onCreate overwrites these defaults with today's date before either picker can open.
     */
    public int DD1=1, MM1=1, YYYY1=2018;
    public EditText inputDate1, inputDate2;
    public DatePickerDialog fromDatePickerDialog, toDatePickerDialog;

    public int dd, mm, yyyy;
    public int DD2=1, MM2=1, YYYY2=2018;
    public DatePicker picker;
    public Calendar calendar;

    public SimpleDateFormat dateFormatter;

    static {
        // Runs once when the class loads, before any instance inflates its layout, so vector
        // drawables referenced from resources can load through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * TITLE and TYPE stay empty when the intent has no extras. When extras exist but lack a key,
     * extras.get returns null and the field becomes null.
     */
    public String TITLE="";
    public String TYPE="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with the keyboard hidden. requestFocus may later switch it to always visible when
        // a date fails validation.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_fundtransfer);
        CONTEXT = FundTransferActivity.this;
        // requestListener is passed to FundTransferRequest in loadHistory, and historyListener is
        // passed to the adapter in setAdapter; both point at this activity.
        requestListener = this;
        historyListener = this;
        session = new SessionManager(getApplicationContext());
        common = new Common(getApplicationContext());
        coordinatorLayout = findViewById(R.id.coordinator);
        swipeRefreshLayout = findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
        toolbar = findViewById(R.id.toolbar);

        try {
            final Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // A value that is not a String throws ClassCastException. The catch below logs it
                // to Crashlytics and leaves the rest of onCreate to run.
                TYPE = (String) extras.get(session.PARAM_TYPE());
                TITLE = (String) extras.get(session.PARAM_TITLE());
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Set after the extras are read, so the toolbar shows the title the caller passed in.
        toolbar.setTitle(TITLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.search_btn).setOnClickListener(this);
        findViewById(R.id.search_x).setOnClickListener(this);
        SEARCH_BAR = findViewById(R.id.search_bar);
        SEARCH_FIELD = findViewById(R.id.search_field);
        pDialog = new ProgressDialog(CONTEXT);
        // Not cancelable, so only hideDialog closes it, and that is called from onStatus.
        pDialog.setCancelable(false);

        inputDate1 = findViewById(R.id.inputDate1);
        inputDate2 = findViewById(R.id.inputDate2);

        calendar = Calendar.getInstance();
        // Seeded from today so the first picker opens on the same date the text field shows.
        DD1 = calendar.get(Calendar.DAY_OF_MONTH);
        MM1 = calendar.get(Calendar.MONTH);
        YYYY1 = calendar.get(Calendar.YEAR);

        DD2 = calendar.get(Calendar.DAY_OF_MONTH);
        MM2 = calendar.get(Calendar.MONTH);
        YYYY2 = calendar.get(Calendar.YEAR);

        // Both fields start at today, so the first request covers a single day. The text uses the
        // AppConfig.DD_MM_YYYY pattern, which the validation below must accept.
        inputDate1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        inputDate2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        // Moves the caret to the end of the pre-filled text.
        inputDate1.setSelection(inputDate1.getText().length());
        inputDate2.setSelection(inputDate2.getText().length());
        // Added after setText, so filling the fields with today's date does not trigger
        // validation. Every later edit does.
        inputDate1.addTextChangedListener(new MyTextWatcher(inputDate1));
        inputDate2.addTextChangedListener(new MyTextWatcher(inputDate2));

        findViewById(R.id.date_icon1).setOnClickListener(this);
        findViewById(R.id.date_icon2).setOnClickListener(this);
        findViewById(R.id.icon_search).setOnClickListener(this);
        findViewById(R.id.icon_atoz).setOnClickListener(this);
        // Stays hidden until onStatus finds data, so sorting is offered only when there is a list.
        findViewById(R.id.icon_atoz).setVisibility(View.GONE);

        // No validation here because both fields hold generated dates. The value of
        // AppConfig.SHOW_DIALOG at this moment decides whether the progress dialog appears.
        loadHistory(
                AppConfig.OFFSET_NO,
                AppConfig.ROWS_NO,
                inputDate1.getText().toString().trim(),
                inputDate2.getText().toString().trim(),
                AppConfig.SHOW_DIALOG);

        try {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // && short-circuits, so when the first date fails, the second is not checked
                    // or recoloured.
                    if (validateDateOne() &&
                            validateDateTwo()) {
                        loadHistory(
                                AppConfig.OFFSET_NO,
                                AppConfig.ROWS_NO,
                                inputDate1.getText().toString().trim(),
                                inputDate2.getText().toString().trim(),
                                AppConfig.SHOW_DIALOG);
                    } else {
                        // Without this the spinner would keep turning, because no request is sent
                        // and onStatus never runs to stop it.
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
                case R.id.icon_search:
                    try {
                        // Both dates must pass before a request is sent. A failed date is shown in
                        // red and takes focus.
                        if (validateDateOne() &&
                                validateDateTwo()) {
                            loadHistory(
                                    AppConfig.OFFSET_NO,
                                    AppConfig.ROWS_NO,
                                    inputDate1.getText().toString().trim(),
                                    inputDate2.getText().toString().trim(),
                                    AppConfig.SHOW_DIALOG);
                        }
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    break;
                case R.id.icon_atoz:
                    try {
                        // With data already loaded, this only sorts the cached list and rebuilds
                        // the adapter, without a network call. With an empty list it hides the
                        // icon and reloads instead.
                        if (Constant.FUND_TRANSFER.size() > 0) {
                            setAdapter(true);
                        } else {
                            findViewById(R.id.icon_atoz).setVisibility(View.GONE);
                            if (validateDateOne() &&
                                    validateDateTwo()) {
                                loadHistory(
                                        AppConfig.OFFSET_NO,
                                        AppConfig.ROWS_NO,
                                        inputDate1.getText().toString().trim(),
                                        inputDate2.getText().toString().trim(),
                                        AppConfig.SHOW_DIALOG);
                            }
                            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    break;
                case R.id.search_btn:
                    // Only shows the bar. The filtering itself is done by the text watcher that
                    // setAdapter installs on SEARCH_FIELD.
                    SEARCH_BAR.setVisibility(View.VISIBLE);
                    break;
                case R.id.search_x:
                    SEARCH_BAR.setVisibility(View.GONE);
                    try {
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception ignored) {
                    }
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    // Clearing the field fires that watcher, if one is installed, which passes an
                    // empty string to the adapter filter.
                    SEARCH_FIELD.setText("");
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
     * Opens a date picker for the from-date, starting at YYYY1/MM1/DD1. The listener writes the
     * formatted pick into inputDate1, which fires MyTextWatcher and so revalidates the field.
     */
    public final void setDateOne() {
        try {
            fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {
                    // The picker month is zero-based, so 1 is added before building a
                    // month/day/year string. For example, year 2018, month 0, day 5 gives
                    // "1/5/2018", which is then reformatted with DD_MM_YYYY.
                    Date date = new Date((monthyear + 1) + "/" + dayOfmonth + "/" + year);
                    inputDate1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(date));
                    inputDate1.setSelection(inputDate1.getText().length());
                    // Kept so the picker reopens on this date. Text typed by hand does not update
                    // these fields.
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
     * Same flow as setDateOne, for the to-date field and the DD2/MM2/YYYY2 state.
     */
    public final void setDateTwo() {
        try {
            toDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {
                    // Same zero-based month correction as in setDateOne.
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
     * Returns false for blank text or for text that CommonsObjects.validationUtils rejects. It
     * paints the field red and calls requestFocus on failure, and paints it black on success, so
     * the colour always shows the last result.
     */
    public final boolean validateDateOne() {
        if (inputDate1.getText().toString().trim().length() < 1) {
            inputDate1.setTextColor(Color.RED);
            requestFocus(inputDate1);
            return false;
        }
        // The accepted format is decided entirely by validationUtils.validate.
        if (!CommonsObjects.validationUtils.validate(inputDate1.getText().toString().trim())) {
            inputDate1.setTextColor(Color.RED);
            requestFocus(inputDate1);
            return false;
        }
        inputDate1.setTextColor(Color.BLACK);
        return true;
    }

    /**
     * Mirrors validateDateOne for inputDate2, with the same failure and success handling.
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
        }
        inputDate2.setTextColor(Color.BLACK);
        return true;
    }

    /**
     * One instance is attached to each date field and revalidates that field after every edit,
     * giving live red/black feedback.
     */
    public class MyTextWatcher implements TextWatcher {

        public View view;

        /**
         * Private, so only the enclosing activity creates watchers, and always with one of the two
         * date fields.
         */
        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // Picks the validator by the id of the field this watcher was built for. Any other
                // view id does nothing.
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


    public final void requestFocus(View view) {
        // requestFocus returns true only when the view actually took focus. Only then is the
        // keyboard forced visible.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Empty: this screen does not page or refresh through the history callback.
     */
    @Override
    public void
    onRefershlist(String offset, String rows, HistoryBean historyBean) {
        //list refresh not needed here
    }

    @Override
    public void onHistory(HistoryBean historyBean) {
        //not needed here
    }

    /**
     * Sends one statement request when the network check passes; nothing is returned here. The
     * reply arrives later through requestListener in onStatus. The two dates are sent exactly as
     * the field text shows them, and the URL is the session domain, then getV5, then the statement
     * path.
     */
    public final void loadHistory(String offset, String rows, String one, String two, final boolean showpDialog) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                // When showpDialog is false, no progress dialog appears. Swipe-to-refresh then
                // provides the only visual feedback.
                if (showpDialog) {
                    pDialog.setMessage(AppConfig.PLEASEWAIT);
                    showDialog();
                }
                Map<String, String> requestMaps = new HashMap<>();
                // Every key comes from SessionManager accessors, and the API token travels in the
                // same map as the paging and date values.
                requestMaps.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                requestMaps.put(session.PARAM_OFFSET(), offset);
                requestMaps.put(session.PARAM_ROW(), rows);
                requestMaps.put(session.PARAM_DATE_ONE(), one);
                requestMaps.put(session.PARAM_DATE_TWO(), two);
                requestMaps.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                FundTransferRequest.getInstance(this).serverRequest(requestListener, session.getDomain() +
                        session.getV5() +
                        AppConfig.FUND_TRANSFER_STATEMENT_URL,
                        requestMaps);
            } else {
                // No request is sent, so onStatus will not run. The spinner is stopped here
                // instead, and the progress dialog was never shown on this path.
                swipeRefreshLayout.setRefreshing(false);
                // Both buttons have empty handlers, so the dialog only informs and triggers no
                // retry.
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
    public void onStatus(String status, String msg) {
        try {
            // Runs first for every status, so the progress dialog and the refresh spinner are
            // closed even when an alert follows.
            hideDialog();
            swipeRefreshLayout.setRefreshing(false);
            // On "FUND" with an empty shared list, nothing changes: the old list and the hidden
            // sort icon stay as they were.
            if (status.equals("FUND")) {
                if (Constant.FUND_TRANSFER.size() > 0) {
                    findViewById(R.id.icon_atoz).setVisibility(View.VISIBLE);
                    setAdapter(false);
                }
            } else if (status.equals("ELSE")) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(msg)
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
            } else {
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
     * The isShowing guard makes repeated calls harmless when several loads overlap.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Mirrors showDialog, so calling it with no dialog open does nothing.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }


    /**
     * Builds a new adapter over the shared list each time it is called. AtoZ sorts first. It also
     * replaces the touch listener and the search watcher so they are never attached twice.
     */
    public void setAdapter(boolean AtoZ) {
        try {
            // Changes a global flag. Because loadHistory reads AppConfig.SHOW_DIALOG at call time,
            // every later load after the first list is built shows the progress dialog.
            AppConfig.SHOW_DIALOG = true;
            RecyclerView recyclerView = findViewById(R.id.activity_listview);
            if (AtoZ) {
                // Sorts the shared list in place, so the new order stays for later plain rebuilds
                // until the list is filled again.
                Collections.sort(Constant.FUND_TRANSFER, FundTransferBean.NameComparator);
            }
            // The adapter receives the current date text along with the list and the history
            // callback.
            adapterSocial = new FundTransferAdapter(this, Constant.FUND_TRANSFER, historyListener,
                    inputDate1.getText().toString().trim(),
                    inputDate2.getText().toString().trim());
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(CONTEXT);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapterSocial);
            // Removes the previous listener first. Otherwise each rebuild would add one more touch
            // listener to the same RecyclerView.
            if (listTouchListener != null) recyclerView.removeOnItemTouchListener(listTouchListener);
            recyclerView.addOnItemTouchListener(listTouchListener = new RecyclerTouchListener(CONTEXT,
                    recyclerView,
                    new RecyclerTouchListener.ClickListener() {
                        @Override
                        public void onClick(View view, int position) {

                        }

                        @Override
                        public void onLongClick(View view, int position) {

                        }
                    }));
            SEARCH_FIELD = findViewById(R.id.search_field);
            // Same reason as the touch listener: without this, each rebuild would stack another
            // watcher, and a single keystroke would filter several times.
            if (searchWatcher != null) SEARCH_FIELD.removeTextChangedListener(searchWatcher);
            SEARCH_FIELD.addTextChangedListener(searchWatcher = new TextWatcher() {

                @Override
                public void afterTextChanged(Editable arg0) {
                    // Lowercases with the default locale before filtering. The adapter's filter
                    // decides how matching is done.
                    String text = SEARCH_FIELD.getText().toString().toLowerCase(Locale.getDefault());
                    adapterSocial.filter(text);
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
