/*
 * Loads a downline outstanding report for a date range and shows it, with both date fields
 * starting on today. Every load goes through loadOutStanding, which posts the API token, both date
 * strings and the format to the outstanding-downline endpoint. The reply arrives later in
 * onStatus, and on code "OUT" setAdapter fills the totals and the sticky-header list from
 * Constant.OUTSTAND and Constant.DATA. The date pickers only change dt1, dt2 and the stored day,
 * month and year. Nothing reloads until the view button is pressed or the list is swiped, and both
 * of these read the shown date text again.
 */
package com.misaria.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.appearance.StickyListHeadersAdapterDecorator;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.util.StickyListHeadersListViewWrapper;
import com.misaria.R;
import com.misaria.adapter.DownlineOutAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.OutListRequest;
import com.misaria.utils.Constant;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Outstanding of each downline user between two dates: totals and one row per user, whose details
 * link opens DownlineOutDetailsActivity, where amounts are collected.
 */
public class DownlineOutActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {
    static {
        // Runs once when the class loads, before any instance exists, so that AppCompat can
        // inflate vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static final String TAG = DownlineOutActivity.class.getSimpleName();
    public SessionManager session;
    public Context CONTEXT;
    public RequestListener requestListener;
    public DownlineOutAdapter adapterSocial;
    public AlphaInAnimationAdapter ANIMATION_ADAPTER;
    public Calendar calendar;
    /**
     * Day, month and year that each picker opens on. Months are zero-based as in Calendar.MONTH
     * and DatePickerDialog. The 1/1/2018 defaults never reach a dialog, because onCreate replaces
     * them with today.
     */
    public int DD1 = 1, MM1 = 1, YYYY1 = 2018, DD2 = 1, MM2 = 1, YYYY2 = 2018;
    public TextView totalamtgiven, totalamtreceived, totalamtoutstanding, dt1, dt2, ver;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Dates of the last request sent, not the dates now on screen. setAdapter passes them to the
     * adapter so that each row works on the range the data was loaded for.
     */
    public String DATE_ONE = "", DATE_TWO = "";
    public DatePickerDialog fromDatePickerDialog;
    public DatePickerDialog toDatePickerDialog;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the keyboard hidden when the screen opens, since it has no text input of its own.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_downlineout);
        CONTEXT = this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());

        swipeRefreshLayout = findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.R_DOWNLINEOUTSTANDINGS));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        calendar = Calendar.getInstance();
        DD1 = calendar.get(Calendar.DAY_OF_MONTH);
        MM1 = calendar.get(Calendar.MONTH);
        YYYY1 = calendar.get(Calendar.YEAR);
        DD2 = calendar.get(Calendar.DAY_OF_MONTH);
        MM2 = calendar.get(Calendar.MONTH);
        YYYY2 = calendar.get(Calendar.YEAR);
        dt1 = findViewById(R.id.dt1);
        dt2 = findViewById(R.id.dt2);
        // Both date fields start as today's date in AppConfig.DD_MM_YYYY, and that text is exactly
        // what loadOutStanding sends.
        dt1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        dt2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        // The totals block stays hidden until a reply with code "OUT" reaches setAdapter.
        findViewById(R.id.total).setVisibility(View.GONE);
        totalamtgiven = findViewById(R.id.totalamtgiven);
        totalamtreceived = findViewById(R.id.totalamtreceived);
        totalamtoutstanding = findViewById(R.id.totalamtoutstanding);
        findViewById(R.id.date1).setOnClickListener(this);
        findViewById(R.id.date2).setOnClickListener(this);
        findViewById(R.id.btn_view).setOnClickListener(this);
        // The first load runs straight away with today as both dates.
        loadOutStanding(dt1.getText().toString().trim(), dt2.getText().toString().trim());
        try {
            swipeRefreshLayout.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // A swipe reloads with whatever the fields show now, which may differ
                            // from DATE_ONE and DATE_TWO if a date was picked but not yet viewed.
                            loadOutStanding(dt1.getText().toString().trim(), dt2.getText().toString().trim());
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Picking a date only updates the text. The range is applied when btn_view is pressed.
            switch (v.getId()) {
                case R.id.date1:
                    setDateOne();
                    break;
                case R.id.date2:
                    setDateTwo();
                    break;
                case R.id.btn_view:
                    loadOutStanding(dt1.getText().toString().trim(), dt2.getText().toString().trim());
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
        try {
            fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {
                    // The picker gives a zero-based month, so one is added to build an M/d/yyyy
                    // string that the Date(String) constructor parses. For example, monthyear 0
                    // and day 9 builds "1/9/" plus the year, which is the ninth of the first
                    // month.
                    Date date = new Date(((monthyear + 1) + "/" + dayOfmonth + "/" + year));
                    dt1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(date));
                    YYYY1 = year;
                    // Keeps the picked month zero-based, so the next dialog reopens on the same
                    // day.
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

    public final void setDateTwo() {
        try {
            toDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {
                    // Same conversion as in setDateOne: the zero-based month plus one, then parsed
                    // as M/d/yyyy and shown in AppConfig.DD_MM_YYYY.
                    Date date = new Date((monthyear + 1) + "/" + dayOfmonth + "/" + year);
                    dt2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(date));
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

    public final void loadOutStanding(String date1, String date2) {
        try {
            // When offline, no request is sent and the refresh spinner is stopped, because no
            // reply will ever come back to onStatus to stop it.
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                swipeRefreshLayout.setRefreshing(true);
                // Hides the totals of the previous load while the new request is in flight.
                findViewById(R.id.total).setVisibility(View.GONE);
                // These are recorded before sending, so setAdapter pairs the reply with the dates
                // that were requested.
                this.DATE_ONE = date1;
                this.DATE_TWO = date2;
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_DATE_ONE(), date1);
                params.put(session.PARAM_DATE_TWO(), date2);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The endpoint is the session domain plus the v5 prefix plus the
                // outstanding-downline path. The reply is delivered to onStatus through this
                // activity as RequestListener.
                OutListRequest.getInstance(CONTEXT).serverRequest(requestListener, (session.getDomain() + session.getV5() + session.OUTSTANDINGSDOWNLINE_URL()), params);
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
    public void onStatus(String code, String status) {
        try {
            // Stops the spinner on every reply, whether it succeeded or not.
            swipeRefreshLayout.setRefreshing(false);
            // Only code "OUT" means the data is ready. For any other code, the status text is
            // shown as the dialog message.
            if (code.equals("OUT")) {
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


    public void setAdapter() {
        try {
            final StickyListHeadersListView stickyList = (StickyListHeadersListView) findViewById(R.id.activity_stickylistheaders_listview);
            // Totals are taken from Constant.OUTSTAND, which the request reporting "OUT" leaves in
            // place.
            findViewById(R.id.total).setVisibility(View.VISIBLE);
            totalamtgiven.setText(Constant.OUTSTAND.getTotalamtgiven());
            totalamtreceived.setText(Constant.OUTSTAND.getTotalamtreceived());
            totalamtoutstanding.setText(Constant.OUTSTAND.getTotalamtoutstanding());
            // Each successful load builds a new adapter over Constant.DATA, which replaces the
            // previous list.
            adapterSocial = new DownlineOutAdapter(this, Constant.DATA, DATE_ONE, DATE_TWO);
            stickyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                        long arg3) {
                }
            });
            // The row adapter is wrapped twice: first for the fade-in, then for sticky headers.
            // The list is given only the outer decorator.
            ANIMATION_ADAPTER = new AlphaInAnimationAdapter(adapterSocial);
            StickyListHeadersAdapterDecorator stickyListHeadersAdapterDecorator = new StickyListHeadersAdapterDecorator(ANIMATION_ADAPTER);
            // The decorator needs the list wrapper to find the StickyListHeadersListView it
            // animates.
            stickyListHeadersAdapterDecorator.setListViewWrapper(new StickyListHeadersListViewWrapper(stickyList));

            // Both the inner and the outer animator wait 500 ms before the first rows fade in.
            ANIMATION_ADAPTER.getViewAnimator().setInitialDelayMillis(500);
            stickyListHeadersAdapterDecorator.getViewAnimator().setInitialDelayMillis(500);
            stickyList.setAdapter(stickyListHeadersAdapterDecorator);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
