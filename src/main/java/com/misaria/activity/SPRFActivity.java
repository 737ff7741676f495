/*
 * Shows one day's transaction history for a single status (success, failed, pending or refund),
 * with a main list and, when the separate DMR balance preference is on, a second DMR list tab.
 * onCreate maps the launch extra to a status and loads the main list. loadStatusMain or
 * loadStatusDMR then post today's date, that status and the user's token to the matching endpoint,
 * passing this activity as the RequestListener. onStatus stops the refresh spinner and, going by
 * the MAIN flag, rebuilds the main or DMR list from the shared Constant.HISTORY or
 * Constant.DMRHISTORY. Tab clicks, swipe refresh, history row callbacks and onStatus all read MAIN
 * and status to decide which list to reload and with which status, and the search field filters
 * whichever adapter was built last.
 */
package com.misaria.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.misaria.adapter.DMRHistoryAdapter;
import com.misaria.adapter.HistoryAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.HistoryListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.HistoryBean;
import com.misaria.requestmanager.DMRHistoryListRequest;
import com.misaria.requestmanager.HistoryListRequest;
import com.misaria.utils.Constant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The activity is its own click, request and history listener; onCreate sets requestListener and
 * historyListener to this, and they are handed to the list requests and to the adapters.
 */
public class SPRFActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, HistoryListener {
    public static final String TAG = SPRFActivity.class.getSimpleName();
    public static long BACK_PRESS = 0;
    /**
     * These strings are sent as the status parameter. The status field holds the one currently
     * shown; it is set once in onCreate and kept when switching tabs, so both tabs query the same
     * status.
     */
    public String SUCCESS = "SUCCESS";
    public String FAILED = "FAILED";
    public String PENDING = "PENDING";
    public String REFUND = "REFUND";
    /**
     * Holds the raw launch code "0" to "3"; it becomes null when the intent has extras but no
     * status key.
     */
    public String BundleStatus = "0";
    public String status = "SUCCESS";
    /**
     * Both the from and the to date parameters take this one value, so every query covers a single
     * day only.
     */
    public static String date = new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis()));
    public Context CONTEXT;
    /**
     * True while the main tab is selected and false for the DMR tab; every reload and every
     * response uses it to pick the request, the list and the adapter.
     */
    public boolean MAIN = true;
    public SessionManager session;
    public ProgressDialog pDialog;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Toolbar toolbar;
    public TextView maintext, dmrtext;
    public LinearLayout SEARCH_BAR;
    public EditText SEARCH_FIELD;
    /**
     * Kept so the previous watcher can be removed before a new one is added each time a list is
     * rebuilt.
     */
    private TextWatcher searchWatcher;
    public Snackbar snackbar;
    public HistoryAdapter adapterSocial;
    public DMRHistoryAdapter dmradapterSocial;
    public CoordinatorLayout coordinatorLayout;
    public AlphaInAnimationAdapter ANIMATION_ADAPTER;
    public RequestListener requestListener;
    public HistoryListener historyListener;

    static {
        // Runs once when the class is loaded, before any instance inflates its layout, so vector
        // drawables referenced from resources work in the compat widgets.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen first shows, even if the search field takes
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_sprf);
        CONTEXT = SPRFActivity.this;
        requestListener = this;
        historyListener = this;
        session = new SessionManager(getApplicationContext());
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.total_success));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);

        findViewById(R.id.search_btn).setOnClickListener(this);
        findViewById(R.id.search_x).setOnClickListener(this);
        SEARCH_BAR = findViewById(R.id.search_bar);
        SEARCH_FIELD = findViewById(R.id.search_field);
        maintext = (TextView) findViewById(R.id.maintext);
        dmrtext = (TextView) findViewById(R.id.dmrtext);

        // The preference is compared to the string "true"; any other value hides bal_sep and
        // leaves the main list as the only one. Constant.HISTORY is replaced with a fresh empty
        // list in both branches, so setAdapterMain starts from an empty list rather than rows left
        // by an earlier screen; Constant.DMRHISTORY is replaced only when the DMR tab is enabled.
        if (session.getPrefEnableSeparatedmrbalance().equals("true")){
            (findViewById(R.id.bal_sep)).setVisibility(View.VISIBLE);
            // Marks the main tab as the selected one at start, matching MAIN = true.
            maintext.setTextColor(Color.BLACK);
            Constant.HISTORY = new ArrayList<>();
            Constant.DMRHISTORY = new ArrayList<>();
        } else {
            (findViewById(R.id.bal_sep)).setVisibility(View.GONE);
            Constant.HISTORY = new ArrayList<>();
        }
        findViewById(R.id.main).setOnClickListener(this);
        findViewById(R.id.dmr).setOnClickListener(this);

        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);

        try {
            // Recomputed because the static initial value is set only once per process, so it
            // could still hold an earlier day if the process outlives midnight.
            date = new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis()));
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // The cast expects a String extra. Another type throws ClassCastException, which
                // the catch below records, so no list is requested and the title stays at
                // total_success.
                BundleStatus = (String) extras.get(session.PARAM_STATUS());
            }

            // Maps the launch code to a title and status and loads the main tab. For example, "2"
            // gives the total_pending title, sets status to PENDING and calls
            // loadStatusMain("PENDING"). Null or any unknown code falls back to SUCCESS.
            if (BundleStatus != null && BundleStatus.equals("0")) {
                toolbar.setTitle(getResources().getString(R.string.total_success));
                status = SUCCESS;
                loadStatusMain(SUCCESS);
            } else if (BundleStatus != null && BundleStatus.equals("1")) {
                toolbar.setTitle(getResources().getString(R.string.total_failed));
                status = FAILED;
                loadStatusMain(FAILED);
            } else if (BundleStatus != null && BundleStatus.equals("2")) {
                toolbar.setTitle(getResources().getString(R.string.total_pending));
                status = PENDING;
                loadStatusMain(PENDING);
            } else if (BundleStatus != null && BundleStatus.equals("3")) {
                toolbar.setTitle(getResources().getString(R.string.total_refund));
                status = REFUND;
                loadStatusMain(REFUND);
            } else {
                toolbar.setTitle(getResources().getString(R.string.total_success));
                status = SUCCESS;
                loadStatusMain(SUCCESS);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            // Pulling to refresh reloads whichever tab is selected with the current status, so a
            // pull after switching to DMR reloads the DMR list.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (MAIN) {
                        loadStatusMain(status);
                    } else {
                        loadStatusDMR(status);
                    }
                }
            });
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Switching tabs flips MAIN and the label colours but keeps status, then requests that
            // tab's list right away. "#50000000" is black with partial alpha, which dims the label
            // of the unselected tab.
            switch (v.getId()) {
                case R.id.main:
                    MAIN = true;
                    maintext.setTextColor(Color.BLACK);
                    dmrtext.setTextColor(Color.parseColor("#50000000"));
                    loadStatusMain(status);
                    break;

                case R.id.dmr:
                    MAIN = false;
                    dmrtext.setTextColor(Color.BLACK);
                    maintext.setTextColor(Color.parseColor("#50000000"));
                    loadStatusDMR(status);
                    break;

                case R.id.search_btn:
                    // Only shows the bar; the field's watcher was already attached by the last
                    // setAdapterMain or setAdapterDMR call.
                    SEARCH_BAR.setVisibility(View.VISIBLE);
                    break;

                case R.id.search_x:
                    SEARCH_BAR.setVisibility(View.GONE);
                    try {
                        // A failure to hide the keyboard is ignored, so the bar is still hidden
                        // and the field still cleared.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    // Clearing the text fires the current watcher's afterTextChanged, which passes
                    // "" to the visible adapter's filter.
                    SEARCH_FIELD.setText("");
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly; the toolbar's navigation icon also routes here.
        finish();
    }

    @Override
    public void onRefershlist(String offset, String rows, HistoryBean bean) {
    }

    @Override
    public void onHistory(HistoryBean bean) {
        // Any history row callback reloads the list of the tab that is showing, for the current
        // status.
        if (MAIN) {
            loadStatusMain(status);
        } else {
            loadStatusDMR(status);
        }
    }

    /**
     * The status parameter shadows the field. The request sends the argument, while setAdapterMain
     * later builds the adapter from the field, so the callers pass the field to keep the two
     * equal. The mobile number parameter is always sent empty, and the format parameter is the
     * session's PARAM_JSONFILE value.
     */
    public final void loadStatusMain(String status) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                // The spinner turned on here is turned off in onStatus, or in the offline branch
                // below.
                swipeRefreshLayout.setRefreshing(true);

                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_DATE_ONE(), date);
                params.put(session.PARAM_DATE_TWO(), date);
                params.put(session.PARAM_MOBILE_NUMBER(), "");
                params.put(session.PARAM_STATUS(), status);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The URL is plain concatenation of the domain, getV5 and HISTORY_URL with no
                // separator added, so those session values must carry their own slashes.
                // requestListener is this activity, and onStatus is its RequestListener method.
                HistoryListRequest.getInstance(getApplicationContext()).serverRequest(
                        requestListener, session.getDomain() + session.getV5() + session.HISTORY_URL(), params);
            } else {
                // Offline: the spinner stops and a warning dialog is built with empty button
                // listeners, so nothing retries; the user has to pull to refresh or switch tabs to
                // try again.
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
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Mirrors loadStatusMain with the same parameters, but uses DMRHistoryListRequest and
     * DMRHISTORY_URL; a change to the request parameters has to be made in both methods.
     */
    public final void loadStatusDMR(String status) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                swipeRefreshLayout.setRefreshing(true);

                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_DATE_ONE(), date);
                params.put(session.PARAM_DATE_TWO(), date);
                params.put(session.PARAM_MOBILE_NUMBER(), "");
                params.put(session.PARAM_STATUS(), status);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // Only the request class and the path differ from the main load; the response also
                // arrives through this activity's onStatus.
                DMRHistoryListRequest.getInstance(getApplicationContext()).serverRequest(
                        requestListener, session.getDomain() + session.getV5() + session.DMRHISTORY_URL(), params);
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
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onStatus(String code, String status) {
        try {
            // Stopped first, so every reply that reaches this method ends the spinner, whichever
            // branch runs.
            swipeRefreshLayout.setRefreshing(false);
            if (code.equals("HISTORY")) {
                if (MAIN) {
                    setAdapterMain();
                } else {
                    setAdapterDMR();
                }
            } else if (code.equals("ELSE")) {
                Toast.makeText(CONTEXT, status, Toast.LENGTH_SHORT).show();
                if (MAIN) {
                    setAdapterMain();
                } else {
                    setAdapterDMR();
                }
            } else if (code.equals("ERROR"))
                new FancyAlertDialogs.Builder(this)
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
            else
                new FancyAlertDialogs.Builder(this)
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
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Builds a new adapter and animation chain on each call instead of updating the old one. An
     * empty Constant.HISTORY shows the no_records background and hides the search button. The
     * adapter gets date twice, an empty mobile number and the status field, matching what
     * loadStatusMain sent.
     */
    public void setAdapterMain() {
        try{
            StickyListHeadersListView activity_stickylistheaders_listview2 = (StickyListHeadersListView) findViewById(R.id.activity_stickylistheaders_listview);
            if (Constant.HISTORY.size() > 0) {
                activity_stickylistheaders_listview2.setBackgroundResource(R.color.white);
                findViewById(R.id.search_btn).setVisibility(View.VISIBLE);
            } else {
                activity_stickylistheaders_listview2.setBackgroundResource(R.drawable.no_records);
                findViewById(R.id.search_btn).setVisibility(View.GONE);
            }
            adapterSocial = new HistoryAdapter(CONTEXT, Constant.HISTORY, historyListener, date, date, "", status);
            activity_stickylistheaders_listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
            });

            // Without this removal each rebuild would add another watcher, and older watchers
            // would keep filtering adapters that are no longer shown.
            if (searchWatcher != null) SEARCH_FIELD.removeTextChangedListener(searchWatcher);
            SEARCH_FIELD.addTextChangedListener(searchWatcher = new TextWatcher() {

                @Override
                public void afterTextChanged(Editable arg0) {
                    // The query is lowercased with the device locale before it reaches the
                    // adapter's filter.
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

            // HistoryAdapter is wrapped by AlphaInAnimationAdapter, which is wrapped by
            // StickyListHeadersAdapterDecorator. The decorator is given a wrapper of the list
            // view, and the outermost adapter is the one set on the list.
            ANIMATION_ADAPTER = new AlphaInAnimationAdapter(adapterSocial);
            final StickyListHeadersAdapterDecorator stickyAdapterSocial = new StickyListHeadersAdapterDecorator(ANIMATION_ADAPTER);
            final StickyListHeadersListViewWrapper listViewWrapper = new StickyListHeadersListViewWrapper(activity_stickylistheaders_listview2);
            stickyAdapterSocial.setListViewWrapper(listViewWrapper);
            // Both animators wait 500 ms before the first rows fade in.
            ANIMATION_ADAPTER.getViewAnimator().setInitialDelayMillis(500);
            stickyAdapterSocial.getViewAnimator().setInitialDelayMillis(500);
            activity_stickylistheaders_listview2.setAdapter(stickyAdapterSocial);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Mirrors setAdapterMain for the DMR tab, reading Constant.DMRHISTORY, which onCreate resets
     * only when the separate DMR balance preference is "true".
     */
    public void setAdapterDMR() {
        try{
            StickyListHeadersListView activity_stickylistheaders_listview2 = (StickyListHeadersListView) findViewById(R.id.activity_stickylistheaders_listview);
            if (Constant.DMRHISTORY.size() > 0) {
                activity_stickylistheaders_listview2.setBackgroundResource(R.color.white);
                findViewById(R.id.search_btn).setVisibility(View.VISIBLE);
            } else {
                activity_stickylistheaders_listview2.setBackgroundResource(R.drawable.no_records);
                findViewById(R.id.search_btn).setVisibility(View.GONE);
            }
            dmradapterSocial = new DMRHistoryAdapter(CONTEXT, Constant.DMRHISTORY, historyListener, date, date, "", status);
            activity_stickylistheaders_listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
            });

            // The same single-watcher rule as the main list: typing now filters dmradapterSocial
            // only.
            if (searchWatcher != null) SEARCH_FIELD.removeTextChangedListener(searchWatcher);
            SEARCH_FIELD.addTextChangedListener(searchWatcher = new TextWatcher() {

                @Override
                public void afterTextChanged(Editable arg0) {
                    String text = SEARCH_FIELD.getText().toString().toLowerCase(Locale.getDefault());
                    dmradapterSocial.filter(text);
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }
            });

            // The DMR adapter gets the same fade-in and sticky-header chain as the main list, with
            // the same 500 ms delays.
            ANIMATION_ADAPTER = new AlphaInAnimationAdapter(dmradapterSocial);
            final StickyListHeadersAdapterDecorator stickyAdapterSocial = new StickyListHeadersAdapterDecorator(ANIMATION_ADAPTER);
            final StickyListHeadersListViewWrapper listViewWrapper = new StickyListHeadersListViewWrapper(activity_stickylistheaders_listview2);
            stickyAdapterSocial.setListViewWrapper(listViewWrapper);
            ANIMATION_ADAPTER.getViewAnimator().setInitialDelayMillis(500);
            stickyAdapterSocial.getViewAnimator().setInitialDelayMillis(500);
            activity_stickylistheaders_listview2.setAdapter(stickyAdapterSocial);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
