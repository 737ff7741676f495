/*
 * Runs a two-date report screen. onCreate wires the toolbar, search bar, swipe refresh and two
 * date fields preset to today, then calls firstLoad, which by default calls load. load packs the
 * API token, both dates and the reply format into a map and hands it to the subclass's send. The
 * reply comes back through onStatus, which hides the progress dialog, stops the swipe spinner and,
 * on the list code, has setAdapter wrap the subclass's adapter in fade-in and sticky-header
 * decorators. Date pickers and typing keep the fields and the day, month and year ints in step,
 * and validateDate gates reloads from the swipe and the search icon.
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.nhaarman.listviewanimations.appearance.StickyListHeadersAdapterDecorator;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.util.StickyListHeadersListViewWrapper;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * A report between two dates in dd-MM-yyyy style, shared by AccountFillsActivity,
 * AepsReportActivity, DownActivity and WalletActivity. The first page loads on open; the search
 * icon and a swipe reload it, the search bar filters the rows, and the screen's adapter pages in
 * the rest.
 */
public abstract class DateRangeActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    /**
     * Written to the Crashlytics log just before each exception this class records.
     */
    public static final String TAG = DateRangeActivity.class.getSimpleName();

    static {
        // Runs once when the class loads and lets AppCompat inflate vector drawables from
        // resources; the setting is process-wide, not limited to this screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public Context CONTEXT;
    public SessionManager session;
    /**
     * Set to this activity in onCreate, so request objects given it deliver their replies to
     * onStatus.
     */
    public RequestListener requestListener;
    public Toolbar toolbar;
    /**
     * Built as non-cancelable, so once load shows it, only hideDialog, called from onStatus, takes
     * it down.
     */
    public ProgressDialog pDialog;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout SEARCH_BAR;
    public EditText SEARCH_FIELD, inputDate1, inputDate2;
    public Calendar calendar;
    public DatePickerDialog fromDatePickerDialog, toDatePickerDialog;
    /**
     * Replaced with today's date in onCreate. The MM fields hold zero-based months, as the
     * pickers use them.
     */
    public int DD1 = 1, MM1 = 1, YYYY1 = 2020, DD2 = 1, MM2 = 1, YYYY2 = 2020;
    /**
     * Null until the first list reply reaches setAdapter; the search watcher checks it, so typing
     * before then filters nothing.
     */
    public ArrayAdapter<String> adapterSocial;
    /**
     * Fade-in wrapper around adapterSocial, itself wrapped by the sticky-header decorator in
     * setAdapter.
     */
    public AlphaInAnimationAdapter ANIMATION_ADAPTER;

    /**
     * Must contain every view id looked up in onCreate and setAdapter; a missing id gives a null
     * view and the first call on it throws.
     */
    public abstract int layout();

    /**
     * String resource id shown as the toolbar title.
     */
    public abstract int title();

    /**
     * The reply code that carries the list.
     */
    public abstract String listCode();

    /**
     * Adds the screen's own parameters to the range and sends its request; the reply arrives in
     * onStatus.
     */
    public abstract void send(Map<String, String> params);

    /**
     * The adapter of the list that the reply filled, paging in the rest of the range.
     */
    public abstract ArrayAdapter<String> newAdapter(String date1, String date2);

    /**
     * Receives the search text lowercased with the default locale, once per edit, and only after
     * adapterSocial is set.
     */
    public abstract void filter(String text);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden on open; validateDate switches the mode to always visible
        // when a bad field takes focus, and hideKeyboard switches it back.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(layout());
        CONTEXT = this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(title()));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        swipeRefreshLayout = findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
        // Created before firstLoad runs, because load shows it.
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        findViewById(R.id.search_btn).setOnClickListener(this);
        findViewById(R.id.search_x).setOnClickListener(this);
        SEARCH_BAR = findViewById(R.id.search_bar);
        SEARCH_FIELD = findViewById(R.id.search_field);
        SEARCH_FIELD.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
                if (adapterSocial != null) {
                    filter(SEARCH_FIELD.getText().toString().toLowerCase(Locale.getDefault()));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
        });
        inputDate1 = findViewById(R.id.inputDate1);
        inputDate2 = findViewById(R.id.inputDate2);

        // Seeds the picker start values with today; Calendar.MONTH is zero-based, so March gives
        // 2, which is what DatePickerDialog expects.
        calendar = Calendar.getInstance();
        DD1 = DD2 = calendar.get(Calendar.DATE);
        MM1 = MM2 = calendar.get(Calendar.MONTH);
        YYYY1 = YYYY2 = calendar.get(Calendar.YEAR);
        // Both fields get today's date before their watchers are attached below, so this first
        // text is neither validated nor recoloured, and the first request covers a single day.
        inputDate1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        inputDate2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        // Puts the cursor after the text so further typing appends.
        inputDate1.setSelection(inputDate1.getText().length());
        inputDate2.setSelection(inputDate2.getText().length());
        inputDate1.addTextChangedListener(new MyTextWatcher(inputDate1));
        inputDate2.addTextChangedListener(new MyTextWatcher(inputDate2));
        findViewById(R.id.date_icon1).setOnClickListener(this);
        findViewById(R.id.date_icon2).setOnClickListener(this);
        findViewById(R.id.icon_search).setOnClickListener(this);

        // Called only after every view, field and the dialog above exist, since load reads the
        // date fields and shows pDialog; the refresh listener is attached afterwards.
        firstLoad();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // No request goes out when a date fails, so the spinner is stopped here.
                if (validateDateOne() && validateDateTwo()) {
                    load();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * What the screen asks for on open: the first page of today's range.
     */
    public void firstLoad() {
        load();
    }

    @Override
    public void onClick(View view) {
        // An exception from any handler is logged to Crashlytics and swallowed, leaving the screen
        // as it was.
        try {
            switch (view.getId()) {
                case R.id.search_btn:
                    SEARCH_BAR.setVisibility(View.VISIBLE);
                    break;
                case R.id.search_x:
                    SEARCH_BAR.setVisibility(View.GONE);
                    hideKeyboard();
                    // Clearing the text fires the search watcher, which refilters with an empty
                    // query once the adapter exists.
                    SEARCH_FIELD.setText("");
                    break;
                case R.id.date_icon1:
                    setDateOne();
                    break;
                case R.id.date_icon2:
                    setDateTwo();
                    break;
                case R.id.icon_search:
                    // The && skips the second check when the first fails, so only the first bad
                    // field is marked red and takes focus.
                    if (validateDateOne() && validateDateTwo()) {
                        load();
                    }
                    // Runs whether or not a load went out, resetting the soft-input mode that
                    // validateDate may have set to visible.
                    hideKeyboard();
                    break;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Uses the search bar's window token, which the whole activity window shares, so the keyboard
     * closes whichever field holds it; errors from the input service are ignored.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
        } catch (Exception e) {
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public final void setDateOne() {
        // Opens at the last date picked for field one, or today at first; setting the field's text
        // fires its watcher, which revalidates and recolours it.
        fromDatePickerDialog = new DatePickerDialog(CONTEXT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {
                // The picker month is zero-based; Date(String) reads month/day/year.
                Date ds = new Date((monthyear + 1) + "/" + dayOfmonth + "/" + year);
                // For example, monthyear 0, dayOfmonth 9 and year Y build "1/9/Y", the ninth of
                // January, which is then formatted with AppConfig.DD_MM_YYYY.
                inputDate1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(ds));
                inputDate1.setSelection(inputDate1.getText().length());
                // The ints change only here, so a date typed by hand does not move the picker's
                // start date.
                YYYY1 = year;
                MM1 = monthyear;
                DD1 = dayOfmonth;
            }
        }, YYYY1, MM1, DD1);
        fromDatePickerDialog.show();
    }

    public final void setDateTwo() {
        // Mirrors setDateOne for the second field and its own day, month and year ints.
        toDatePickerDialog = new DatePickerDialog(CONTEXT, new DatePickerDialog.OnDateSetListener() {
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
    }

    public final boolean validateDateOne() {
        return validateDate(inputDate1);
    }

    public final boolean validateDateTwo() {
        return validateDate(inputDate2);
    }

    /**
     * An empty or malformed date turns red and takes focus; a good one turns black.
     */
    public final boolean validateDate(EditText input) {
        String date = input.getText().toString().trim();
        // After trimming, a blank or whitespace-only entry has length 0 and fails at once;
        // anything else must pass the shared validator.
        if (date.length() < 1 || !CommonsObjects.validationUtils.validate(date)) {
            input.setTextColor(Color.RED);
            // The keyboard is forced visible only when the field actually takes focus, so the user
            // can correct the date there.
            if (input.requestFocus()) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
            return false;
        }
        input.setTextColor(Color.BLACK);
        return true;
    }

    /**
     * Revalidates a date field on every edit, so its colour follows the text as it is typed; the
     * field is chosen by its view id.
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
            if (view.getId() == R.id.inputDate1) {
                validateDateOne();
            } else if (view.getId() == R.id.inputDate2) {
                validateDateTwo();
            }
        }
    }

    /**
     * Asks for the first page of the range in the date fields.
     */
    public final void load() {
        // An exception here or from send is logged to Crashlytics and swallowed.
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                // A fresh map on each call; send adds the screen's own keys before the request
                // goes out.
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                // The dates are sent as the trimmed field text in the field format, not taken from
                // the day, month and year ints.
                params.put(session.PARAM_DATE_ONE(), inputDate1.getText().toString().trim());
                params.put(session.PARAM_DATE_TWO(), inputDate2.getText().toString().trim());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                send(params);
            } else {
                // With no network no reply will reach onStatus, so the swipe spinner is stopped
                // here instead.
                swipeRefreshLayout.setRefreshing(false);
                showWarning(getString(R.string.no_internet_connection));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * The list's code builds the list; any other code shows its message.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            // Runs for every reply code, so the progress dialog and the swipe spinner both end on
            // success and on error alike.
            hideDialog();
            swipeRefreshLayout.setRefreshing(false);
            // A null code throws here and is only logged, leaving the list as it was.
            if (code.equals(listCode())) {
                setAdapter();
            } else {
                showWarning(status);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final void showWarning(String message) {
        // Both buttons run empty handlers and the dialog is built with isCancellable(false); what
        // a tap does beyond that is left to FancyAlertDialogs.
        new FancyAlertDialogs.Builder(CONTEXT)
                .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                .setTitle(getString(R.string.oops))
                .setMessage(message)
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

    public final void showDialog() {
        // The isShowing check keeps back-to-back loads from calling show on a dialog already up.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    public void setAdapter() {
        try {
            // Each list reply builds a new adapter from the current field dates, replacing any
            // earlier one, so paging continues the range just loaded.
            StickyListHeadersListView stickyListView = findViewById(R.id.activity_stickylistheaders_listview);
            // Re-arms paging for the adapter, which reads this shared flag.
            AppConfig.SHOW_DIALOG = true;
            adapterSocial = newAdapter(inputDate1.getText().toString().trim(), inputDate2.getText().toString().trim());
            ANIMATION_ADAPTER = new AlphaInAnimationAdapter(adapterSocial);
            StickyListHeadersAdapterDecorator stickyListDecorator = new StickyListHeadersAdapterDecorator(ANIMATION_ADAPTER);
            stickyListDecorator.setListViewWrapper(new StickyListHeadersListViewWrapper(stickyListView));
            // Both animators wait 500 ms before the first row fades in.
            ANIMATION_ADAPTER.getViewAnimator().setInitialDelayMillis(500);
            stickyListDecorator.getViewAnimator().setInitialDelayMillis(500);
            // The list wrapper is given to the decorator before the decorator is set on the list.
            stickyListView.setAdapter(stickyListDecorator);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
