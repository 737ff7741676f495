/*
 * Shows wallet movements for a date range; both ends start on today and the report loads as soon
 * as the screen opens. date1 and date2 open pickers that rewrite dt1 or dt2 and the matching day,
 * month and year fields, and btn_view asks again. Both requests build their body in reportParams
 * from the text of dt1 and dt2, so the shown text is what the server receives; the int fields only
 * seed the pickers. onStatus fills the main card on "RPM" and, when the separate-DMR preference is
 * "true", starts the DMR request. That request's "RPD" reply fills the second card. The progress
 * dialog is shown across both requests.
 */
package com.misaria.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.model.ReportDmrBean;
import com.misaria.model.ReportMainBean;
import com.misaria.requestmanager.ReportDmrRequest;
import com.misaria.requestmanager.ReportMainRequest;
import com.misaria.utils.Constant;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Sale report: opening balance, additions, transfers, refunds, commission, surcharge, recharges
 * and closing balance of the main wallet between two dates (today at first), and of the DMR
 * wallet when it is kept separately. The main report is asked first; its reply asks the DMR one.
 */
public class TodayReportActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    /**
     * Written to the Crashlytics log before each recorded exception.
     */
    public static final String TAG = TodayReportActivity.class.getSimpleName();

    static {
        // Runs once per class load so that AppCompat views here can use vector drawables from
        // resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public Context CONTEXT;
    public SessionManager session;
    public RequestListener requestListener;
    public Toolbar toolbar;
    public ProgressDialog pDialog;
    /**
     * user shows the name taken from the main report; dt1 and dt2 show the range start and end.
     */
    public TextView dt1, dt2, user;
    /**
     * Captured once in onCreate; it only supplies today's day, month and year.
     */
    public Calendar calendar;
    /**
     * A new picker is built on every tap, opened on the last chosen date.
     */
    public DatePickerDialog fromDatePickerDialog, toDatePickerDialog;
    /**
     * Replaced with today's date in onCreate. MM1 and MM2 are zero-based, as Calendar.MONTH.
     */
    public int DD1 = 1, MM1 = 1, YYYY1 = 2018, DD2 = 1, MM2 = 1, YYYY2 = 2018;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_report);
        CONTEXT = this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.fos_report_today));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The dialog is reused for every request, so its message is set once here.
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        pDialog.setMessage(getResources().getString(R.string.please_wait));
        calendar = Calendar.getInstance();
        // Both ends of the range start on the same day.
        DD1 = DD2 = calendar.get(Calendar.DAY_OF_MONTH);
        MM1 = MM2 = calendar.get(Calendar.MONTH);
        YYYY1 = YYYY2 = calendar.get(Calendar.YEAR);
        user = findViewById(R.id.user);
        dt1 = findViewById(R.id.dt1);
        dt2 = findViewById(R.id.dt2);
        // Both labels get today's date in AppConfig.DD_MM_YYYY, matching the int fields set just
        // above.
        dt1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        dt2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        // date1 edits the start of the range and date2 the end; btn_view sends whatever the labels
        // now show.
        findViewById(R.id.date1).setOnClickListener(this);
        findViewById(R.id.date2).setOnClickListener(this);
        findViewById(R.id.btn_view).setOnClickListener(this);
        // The DMR card is shown only when the DMR wallet is kept apart from the main one.
        findViewById(R.id.card_view_dmr).setVisibility(
                session.getPrefEnableSeparatedmrbalance().equals("true") ? View.VISIBLE : View.GONE);
        // Loads today's report at once, with no tap needed.
        loadReport();
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.date1:
                    setDateOne();
                    break;
                case R.id.date2:
                    setDateTwo();
                    break;
                case R.id.btn_view:
                    loadReport();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final void setDateOne() {
        // Opens on the last start date chosen, or on today's date before any pick.
        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {
                // The picker month is zero-based; Date(String) reads month/day/year.
                Date date = new Date((monthyear + 1) + "/" + dayOfmonth + "/" + year);
                // For example, a picker month of 0 becomes "1/" at the front of the string, so the
                // date is parsed as January.
                dt1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(date));
                // Stored so the next picker opens on this same day; MM1 keeps the picker's
                // zero-based month.
                YYYY1 = year;
                MM1 = monthyear;
                DD1 = dayOfmonth;
            }
        }, YYYY1, MM1, DD1);
        // Nothing is requested on a pick; the user must tap btn_view.
        fromDatePickerDialog.show();
    }

    public final void setDateTwo() {
        toDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {
                // Same month shift as the start date: the picker's zero-based month plus one, in
                // month/day/year order.
                Date date = new Date((monthyear + 1) + "/" + dayOfmonth + "/" + year);
                dt2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(date));
                YYYY2 = year;
                MM2 = monthyear;
                // Only seeds the next end-date picker; the request reads dt2's text.
                DD2 = dayOfmonth;
            }
        }, YYYY2, MM2, DD2);
        toDatePickerDialog.show();
    }

    /**
     * Shared by the main and DMR requests, so both cover the same range; the dates go in as shown,
     * in whatever order the user picked them.
     */
    public final Map<String, String> reportParams() {
        Map<String, String> params = new HashMap<>();
        params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
        params.put(session.PARAM_DATE_ONE(), dt1.getText().toString().trim());
        params.put(session.PARAM_DATE_TWO(), dt2.getText().toString().trim());
        params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
        return params;
    }

    /**
     * Asks for the main wallet report of the shown dates; the reply arrives in onStatus as "RPM".
     */
    public final void loadReport() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                // The dialog stays up until onStatus hides it.
                setRefreshing(true);
                ReportMainRequest.getInstance(CONTEXT).serverRequest(requestListener,
                        session.getDomain() + session.getV5() + session.TODAYSREPORT_URL(), reportParams());
            } else {
                // Dismisses any dialog left showing before the offline warning appears.
                setRefreshing(false);
                showWarning(getString(R.string.no_internet_connection));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * "RPM" fills the main card and, with a separate DMR wallet, asks for the DMR report; "RPD"
     * fills the DMR card. Any other code shows its message.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            // Hidden first on every reply; the DMR branch shows it again for the chained request.
            setRefreshing(false);
            if (code.equals("RPM")) {
                // Reads the shared Constant.REPORT object rather than the status string.
                ReportMainBean rb = Constant.REPORT;
                user.setText(rb.getUser());
                setAmounts(true, rb.getOpeningbal(), rb.getAddbalance(), rb.getBaltransfer(), rb.getAddoldrefund(),
                        rb.getCommission(), rb.getSurcharge(), rb.getTotalrecharge(), rb.getClosingbalance());
                // Checked again here, so the DMR request is sent only while the preference is
                // "true"; its reply comes back as "RPD".
                if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
                    setRefreshing(true);
                    ReportDmrRequest.getInstance(CONTEXT).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + session.TODAYSREPORT_DMR_URL(), reportParams());
                }
            } else if (code.equals("RPD")) {
                // Reads the shared Constant.REPORTDMR object in the same way as the main report.
                ReportDmrBean rd = Constant.REPORTDMR;
                setAmounts(false, rd.getOpeningbal(), rd.getAddbalance(), rd.getBaltransfer(), rd.getAddoldrefund(),
                        rd.getCommission(), rd.getSurcharge(), rd.getTotalrecharge(), rd.getClosingbalance());
            } else {
                // Any other code, from either request, shows its status text; a failed DMR request
                // leaves the main card already filled.
                showWarning(status);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Fills the main wallet's card, or the DMR wallet's when main is false.
     */
    public final void setAmounts(boolean main, String openingbal, String addbalance, String baltransfer,
                                 String addoldrefund, String commission, String surcharge,
                                 String totalrecharge, String closingbalance) {
        ((TextView) findViewById(main ? R.id.main_openingbal : R.id.dmr_openingbal)).setText(AppConfig.RUPEE_SIGN + openingbal);
        ((TextView) findViewById(main ? R.id.main_addbalance : R.id.dmr_addbalance)).setText(AppConfig.RUPEE_SIGN + addbalance);
        ((TextView) findViewById(main ? R.id.main_baltransfer : R.id.dmr_baltransfer)).setText(AppConfig.RUPEE_SIGN + baltransfer);
        ((TextView) findViewById(main ? R.id.main_addoldrefund : R.id.dmr_addoldrefund)).setText(AppConfig.RUPEE_SIGN + addoldrefund);
        ((TextView) findViewById(main ? R.id.main_commission : R.id.dmr_commission)).setText(AppConfig.RUPEE_SIGN + commission);
        ((TextView) findViewById(main ? R.id.main_surcharge : R.id.dmr_surcharge)).setText(AppConfig.RUPEE_SIGN + surcharge);
        ((TextView) findViewById(main ? R.id.main_totalrecharge : R.id.dmr_totalrecharge)).setText(AppConfig.RUPEE_SIGN + totalrecharge);
        ((TextView) findViewById(main ? R.id.main_closingbalance : R.id.dmr_closingbalance)).setText(AppConfig.RUPEE_SIGN + closingbalance);
    }

    /**
     * Shows only when hidden and dismisses only when showing, so repeated calls with the same
     * value change nothing.
     */
    public final void setRefreshing(boolean refreshing) {
        if (refreshing && !pDialog.isShowing())
            pDialog.show();
        else if (!refreshing && pDialog.isShowing())
            pDialog.dismiss();
    }

    public final void showWarning(String message) {
        // Non-cancellable warning titled with R.string.oops; both button listeners are empty.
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

    @Override
    public void onBackPressed() {
        // Closes only this screen.
        finish();
    }
}
