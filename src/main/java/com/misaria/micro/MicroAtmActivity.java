/*
 * Shows the micro ATM transactions for one chosen date in a filterable list. onCreate puts today's
 * date in inputDate1 and requests it at once. The search icon and pull-to-refresh request again
 * only when validateDateOne accepts the field, and every request sends that date as both the first
 * and the second date parameter. Replies arrive in onStatus because the activity passes itself as
 * the RequestListener: ATM builds a new adapter over Constant.MICRO_ATM_MODEL, and any other
 * status shows a warning dialog with the message. Text in the search bar, lowercased, is passed to
 * the adapter's filter.
 */
package com.misaria.micro;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.HistoryListener;
import com.misaria.listener.RequestListener;
import com.misaria.utils.Constant;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MicroAtmActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {
    // Debug tag, for logging
    public static final String TAG = MicroAtmActivity.class.getSimpleName();
    // Object of class
    public Context CONTEXT;
    // User session
    public SessionManager session;
    // refresher
    public SwipeRefreshLayout swipeRefreshLayout;
    // loader, toolar
    public ProgressDialog pDialog;
    public Toolbar toolbar;
    // recycler view
    public RecyclerView listView;
    public AlphaInAnimationAdapter ANIMATION_ADAPTER;
    //Date,calender
    public Calendar calendar;
    public DatePickerDialog fromDatePickerDialog;
    public DatePickerDialog toDatePickerDialog;
    public SimpleDateFormat dateFormatter;
    public int yyyy, dd, mm;
    // Edittexts
    public EditText inputDate1;
    // Users Object
    public com.misaria.adapter.MicroATMAdapter adapterSocial;
    // Coordinate layout
    public CoordinatorLayout coordinatorLayout;
    // Snackbar
    public Snackbar snackbar;
    // Listerner object
    public HistoryListener historyListener;
    public RequestListener requestListener;
    public String select_status = "ALL";
    //Layouts
    public LinearLayout SEARCH_BAR;
    public EditText SEARCH_FIELD;
    public static long BACK_PRESS;

    static {
        // Set in a static block so it is in place before this activity first inflates a layout;
        // the setting applies to the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    //activity lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard starts hidden even though inputDate1 can take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_micro_atm);
        CONTEXT = this;
        // Handed to each request so its result arrives in onStatus.
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        //refresher
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
        //toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.micro_atm_report));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // search bar
        findViewById(R.id.search_btn).setOnClickListener(this);
        findViewById(R.id.search_x).setOnClickListener(this);
        SEARCH_BAR = (LinearLayout) findViewById(R.id.search_bar);
        SEARCH_FIELD = (EditText) findViewById(R.id.search_field);
        // Progress dialog
        pDialog = new ProgressDialog(CONTEXT);
        // Not cancellable, so the loader stays up until onStatus hides it.
        pDialog.setCancelable(false);
        // edittext for date
        inputDate1 = (EditText) findViewById(R.id.inputDate1);

        //listview
        listView = (RecyclerView) findViewById(R.id.activity_listview);
        //date,calender
        calendar = Calendar.getInstance();
        // The picker starts at today; Calendar.MONTH is zero-based, which is the form
        // DatePickerDialog expects.
        DD1 = calendar.get(Calendar.DAY_OF_MONTH);
        MM1 = calendar.get(Calendar.MONTH);
        YYYY1 = calendar.get(Calendar.YEAR);
        DD2 = calendar.get(Calendar.DAY_OF_MONTH);
        MM2 = calendar.get(Calendar.MONTH);
        YYYY2 = calendar.get(Calendar.YEAR);
        // The watcher is added after this setText, so the starting date is not run through
        // validateDateOne; the cursor is moved to the end of the text.
        inputDate1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        inputDate1.setSelection(inputDate1.getText().length());
        inputDate1.addTextChangedListener(new MyTextWatcher(inputDate1));

        // Date setup
        findViewById(R.id.date_icon1).setOnClickListener(this);
        //search button
        findViewById(R.id.icon_search).setOnClickListener(this);
        //Data requests
        loadATMTrans(inputDate1.getText().toString().trim(), inputDate1.getText().toString().trim(), AppConfig.SHOW_DIALOG);
        // Refresh sends a request only for a valid date; otherwise no onStatus will come, so the
        // spinner is stopped here.
        try {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (validateDateOne()) {
                        loadATMTrans(inputDate1.getText().toString().trim(), inputDate1.getText().toString().trim(), AppConfig.SHOW_DIALOG);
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
                case R.id.date_icon1:
                    setDateOne();
                    break;
                case R.id.search_btn:
                    SEARCH_BAR.setVisibility(View.VISIBLE);
                    break;
                // Hiding the bar also hides the keyboard and clears the field; clearing fires any
                // search watcher setAdapter added, which passes an empty string to the adapter's
                // filter.
                case R.id.search_x:
                    SEARCH_BAR.setVisibility(View.GONE);
                    // A failure while hiding the keyboard is ignored so the field is still
                    // cleared.
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    // close keyboard in search bar
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    SEARCH_FIELD.setText("");
                    break;

                case R.id.icon_search:
                        try {
                            // An invalid date sends nothing, and validateDateOne has already
                            // coloured the field red; the hidden mode set just below replaces the
                            // visible mode requestFocus may have set.
                            if (validateDateOne()) {
                                loadATMTrans(inputDate1.getText().toString().trim(), inputDate1.getText().toString().trim(), AppConfig.SHOW_DIALOG);
                            }
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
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
     * Field initializers run before onCreate, which overwrites these with today's date before the
     * picker can read them.
     */
    public int DD1 = 1, MM1 = 1, YYYY1 = 2021;
    public int DD2 = 1, MM2 = 1, YYYY2 = 2021;

    /**
     * Opens the picker at the last chosen date, or at today. A pick writes the date into
     * inputDate1 and stores it for the next opening.
     */
    public final void setDateOne() {
        try {
            fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int years, int monthOfYear,
                                      int dayOfmonth) {

                    // monthOfYear is zero-based, so one is added to build a month-first string for
                    // Date's string parser; for example, monthOfYear 2 and dayOfmonth 5 give
                    // "3/5/" followed by the year.
                    Date date = new Date(monthOfYear + 1 + "/" + dayOfmonth + "/" + years);
                    // setText fires MyTextWatcher, so the new date is validated and coloured at
                    // once.
                    inputDate1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(date));
                    inputDate1.setSelection(inputDate1.getText().length());

                    // Stored with the zero-based month that the picker expects when it is
                    // reopened.
                    YYYY1 = years;
                    MM1 = monthOfYear;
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
     * Returns false, colours the text red and moves focus to the field when the trimmed text is
     * empty or rejected by CommonsObjects.validationUtils; only a passing date turns black again.
     * It also runs after every edit, so typing an invalid date can force the keyboard visible
     * through requestFocus.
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
     * Picks its check by the id of the view it was built with; only inputDate1 has a case, so for
     * any other view it does nothing.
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

        public void afterTextChanged(Editable editable) {
            try {
                switch (view.getId()) {
                    case R.id.inputDate1:
                        validateDateOne();
                        break;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }

    /*
     * Move focus to edit text
     * */
    public final void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /*
     * Show all transations
     * */
    public final void loadATMTrans(final String dateOne, final String dateTwo, final boolean showDialog) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                // hideDialog checks isShowing, so onStatus can call it whether or not the loader
                // was shown here.
                if (showDialog) {
                    pDialog.setMessage(getResources().getString(R.string.please_wait));
                    showDialog();
                }
                // The API token, both dates and the format value go under key names the session
                // supplies. The URL is the session's domain and version path followed by
                // AppConfig.FINGPAY_MATM_GET_TXN_URL.
                final Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_DATE_ONE(), dateOne);
                params.put(session.PARAM_DATE_TWO(), dateTwo);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                //request
                com.misaria.requestmanager.MicroATMTransRequest.getInstance(MicroAtmActivity.this).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.FINGPAY_MATM_GET_TXN_URL, params);
            } else {
                // No reply will arrive on this path, so the refresh spinner is stopped here.
                swipeRefreshLayout.setRefreshing(false);
                // Both buttons have empty handlers, so the dialog only informs.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  // Don't pass R.color.colorvalue
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  // Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  // Don't pass R.color.colorvalue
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
    public void onStatus(String status, String message) {
        try {
            hideDialog();
            swipeRefreshLayout.setRefreshing(false);
            if (status.equals("ATM")) {
                setAdapter();
            } else {
                //failed callback
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  // Don't pass R.color.colorvalue
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  // Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  // Don't pass R.color.colorvalue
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

    /*
     * Progress dialog
     * */
    public final void showDialog() {
        // Checked so a load started while the loader is already up does not show it again.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        // Checked so a reply that comes without a shown loader does not dismiss a dialog that is
        // not showing.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /*
     * Call adapter for listview,
     * */
    public void setAdapter() {
        // Builds a new adapter over Constant.MICRO_ATM_MODEL on each ATM reply, passing null for
        // the last two constructor arguments.
        try {
            adapterSocial = new com.misaria.adapter.MicroATMAdapter(CONTEXT, Constant.MICRO_ATM_MODEL, null, null);
            //recycler view layout manager
            listView.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(CONTEXT);
            listView.setLayoutManager(mLayoutManager);
            listView.setItemAnimator(new DefaultItemAnimator());
            // Each call adds another watcher to SEARCH_FIELD. All of them read the adapterSocial
            // field, so every watcher filters the newest adapter.
            listView.setAdapter(adapterSocial);
            /*
             * Enabling Search Filter
             * */
            SEARCH_FIELD.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,
                                              int arg2, int arg3) {
                }

                // Runs after each edit with the whole field lowercased in the default locale, so
                // the adapter always receives case-folded text.
                @Override
                public void afterTextChanged(Editable arg0) {
                    // When user changed the Text
                    adapterSocial.filter(SEARCH_FIELD.getText().toString()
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
