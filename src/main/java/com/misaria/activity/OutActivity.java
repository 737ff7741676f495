/*
 * Lets the user pick a start and end date, sends them with the session's API token to a server
 * endpoint through OutListRequest, and shows the result as totals plus a sticky-header list. The
 * two dates live both as text in dt1/dt2 (what gets sent) and as day/month/year fields (what seeds
 * the pickers). Loading starts in onCreate, on pull-to-refresh and on the view button; the answer
 * comes back through onStatus, since this activity is its own RequestListener. On success the
 * totals and rows are read from static fields of Constant rather than from the callback arguments,
 * together with the dates saved when the request was sent.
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
import com.misaria.adapter.OutAdapter;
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

public class OutActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {
    static {
        // Runs once when the class loads, before any instance exists, so vector drawables from
        // resources work on every screen this activity inflates.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static final String TAG = OutActivity.class.getSimpleName();
    public SessionManager session;
    public Context CONTEXT;
    public RequestListener requestListener;
    public OutAdapter adapterSocial;
    public AlphaInAnimationAdapter ANIMATION_ADAPTER;
    public Calendar calendar;
    /**
     * These defaults are replaced with today's date in onCreate. Months are zero-based here, as
     * Calendar and DatePickerDialog both use them, so MM1 = 0 means January.
     */
    public int DD1 = 1, MM1 = 1, YYYY1 = 2018, DD2 = 1, MM2 = 1, YYYY2 = 2018;
    public TextView totalamtgiven, totalamtreceived, totalamtoutstanding, dt1, dt2, ver;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Dates of the last request actually sent. They can differ from the dt1/dt2 text if the user
     * picks new dates without reloading, and they are what setAdapter hands to the adapter.
     */
    public String DATE_ONE = "", DATE_TWO = "";
    public DatePickerDialog fromDatePickerDialog;
    public DatePickerDialog toDatePickerDialog;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard from opening when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_out);
        CONTEXT = this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());

        swipeRefreshLayout = findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.R_OUTSTANDINGS));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back icon behaves exactly like the system back button.
                onBackPressed();
            }
        });
        // Both ranges start at today, so the first load covers a single day.
        calendar = Calendar.getInstance();
        DD1 = calendar.get(Calendar.DAY_OF_MONTH);
        MM1 = calendar.get(Calendar.MONTH);
        YYYY1 = calendar.get(Calendar.YEAR);
        DD2 = calendar.get(Calendar.DAY_OF_MONTH);
        MM2 = calendar.get(Calendar.MONTH);
        YYYY2 = calendar.get(Calendar.YEAR);
        dt1 = findViewById(R.id.dt1);
        dt2 = findViewById(R.id.dt2);
        // The displayed text, not the int fields, is what loadOutStanding sends, so this format is
        // the one the server receives.
        dt1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        dt2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        // The totals panel stays hidden until a response with code "OUT" arrives.
        findViewById(R.id.total).setVisibility(View.GONE);
        totalamtgiven = findViewById(R.id.totalamtgiven);
        totalamtreceived = findViewById(R.id.totalamtreceived);
        totalamtoutstanding = findViewById(R.id.totalamtoutstanding);
        findViewById(R.id.date1).setOnClickListener(this);
        findViewById(R.id.date2).setOnClickListener(this);
        findViewById(R.id.btn_view).setOnClickListener(this);
        // Loads immediately with today's range; the refresh listener is attached only afterwards.
        loadOutStanding(dt1.getText().toString().trim(), dt2.getText().toString().trim());
        try {
            swipeRefreshLayout.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // Pull-to-refresh reuses whatever dates are currently displayed.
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
            // Both date rows and the view button share this listener; any other id is ignored.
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


    /**
     * Opens a picker seeded with the last chosen start date. Picking a date only updates the label
     * and fields; nothing reloads until the user presses view or pulls to refresh.
     */
    public final void setDateOne() {
        try {
            fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {
                    // The picker's month is zero-based, so one is added before building an M/D/Y
                    // string for the Date(String) parser; monthyear 0 with day 5 becomes "1/5/"
                    // followed by the year. The extra parentheses around the concatenation do not
                    // change the result.
                    Date date = new Date(((monthyear + 1) + "/" + dayOfmonth + "/" + year));
                    dt1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(date));
                    YYYY1 = year;
                    // Stored as the zero-based value so the next picker opens on the same month.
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
     * Same as setDateOne, but for the end date shown in dt2 and its own fields.
     */
    public final void setDateTwo() {
        try {
            toDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {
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

    /**
     * With a connection, it shows the spinner, hides the old totals, records the dates and posts
     * the parameters; the reply comes to onStatus. Without one, it stops the spinner and shows a
     * warning dialog instead, and no request is sent.
     */
    public final void loadOutStanding(String date1, String date2) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                // The spinner is turned off again in onStatus, whatever code comes back.
                swipeRefreshLayout.setRefreshing(true);
                findViewById(R.id.total).setVisibility(View.GONE);
                // Saved here, at send time, so the list later shows the dates of the request that
                // produced its data.
                this.DATE_ONE = date1;
                this.DATE_TWO = date2;
                Map<String, String> params = new HashMap<String, String>();
                // Parameter names and the token both come from the session, so this map holds no
                // literal keys.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_DATE_ONE(), date1);
                params.put(session.PARAM_DATE_TWO(), date2);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The endpoint is the session's domain, the V5 part and the outstandings path
                // joined with no separator added here.
                OutListRequest.getInstance(CONTEXT).serverRequest(requestListener, (session.getDomain() + session.getV5() + session.OUTSTANDINGS_URL()), params);
            } else {
                // Needed because a pull-to-refresh turns the spinner on before this method runs.
                swipeRefreshLayout.setRefreshing(false);
                // Both button listeners have empty bodies, so the dialog only informs and triggers
                // no retry.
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
     * Every outcome stops the spinner first. Only the code "OUT" fills the list; "ERROR" and any
     * other code show the same warning with the server's status text. A null code throws inside
     * the try and is only logged, so no dialog appears.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            swipeRefreshLayout.setRefreshing(false);
            if (code.equals("OUT")) {
                setAdapter();
            } else if (code.equals("ERROR")) {
                // Warning for an explicit error code, showing the status string as its message.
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
            } else {
                // Fallback for any unrecognised code; it builds the same dialog as the "ERROR"
                // branch.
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
     * Shows the totals panel and fills it from Constant.OUTSTAND, then builds a fresh OutAdapter
     * over Constant.DATA for every successful load, so earlier rows are replaced rather than
     * appended.
     */
    public void setAdapter() {
        try {
            final StickyListHeadersListView stickyList = (StickyListHeadersListView) findViewById(R.id.activity_stickylistheaders_listview);
            findViewById(R.id.total).setVisibility(View.VISIBLE);
            totalamtgiven.setText(Constant.OUTSTAND.getTotalamtgiven());
            totalamtreceived.setText(Constant.OUTSTAND.getTotalamtreceived());
            totalamtoutstanding.setText(Constant.OUTSTAND.getTotalamtoutstanding());
            // The saved request dates are passed in here, not the current dt1/dt2 text.
            adapterSocial = new OutAdapter(this, Constant.DATA, DATE_ONE, DATE_TWO);
            // The click listener has an empty body, so tapping a row does nothing in this
            // activity.
            stickyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                        long arg3) {
                }
            });
            // The adapters are stacked in this order: the alpha fade wraps the data adapter, and
            // the sticky-header decorator wraps the fade.
            ANIMATION_ADAPTER = new AlphaInAnimationAdapter(adapterSocial);
            StickyListHeadersAdapterDecorator stickyListHeadersAdapterDecorator = new StickyListHeadersAdapterDecorator(ANIMATION_ADAPTER);
            // The decorator gets the list wrapper before the list gets the decorator as its
            // adapter, so the decorator already knows its list when rows first appear.
            stickyListHeadersAdapterDecorator.setListViewWrapper(new StickyListHeadersListViewWrapper(stickyList));

            // Both animators wait 500 ms before animating the first rows.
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
