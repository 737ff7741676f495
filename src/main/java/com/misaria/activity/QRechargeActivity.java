/*
 * Shows the user's queued recharges in a sticky-header list fetched from the server, with
 * pull-to-refresh and a text search over the rows. onCreate wires the views and calls loadQue,
 * which checks connectivity and sends a request through QRechargeListRequest with this activity as
 * the listener. The reply arrives in onStatus, which stops the refresh spinner and then either
 * builds the list through setAdapter or shows a warning dialog carrying the server's message.
 * setAdapter wraps QueRechargeAdapter in fade-in and sticky-header decorators and hooks the search
 * field to the adapter's filter. The spinner state of the swipe layout is shared between loadQue
 * and onStatus.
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

import androidx.appcompat.app.AppCompatActivity;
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
import com.misaria.adapter.QueRechargeAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.QRechargeListRequest;
import com.misaria.utils.Constant;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Implements both click handling for the search buttons and RequestListener, so the same instance
 * that starts a load also receives its result.
 */
public class QRechargeActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    public static final String TAG = QRechargeActivity.class.getSimpleName();
    public static long BACK_PRESS;
    public Toolbar toolbar;
    /**
     * Holds this activity; used as the context for dialog builders and drawable lookups, which
     * need an activity rather than the application context.
     */
    public Context CONTEXT;
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar = null;
    public AlphaInAnimationAdapter ANIMATION_ADAPTER;
    public ProgressDialog pDialog;
    public SessionManager session;
    /**
     * Set to this activity in onCreate and passed to every list request, so results come back
     * through onStatus.
     */
    public RequestListener requestListener;
    /**
     * Replaced by a new adapter on each successful load; the search watcher reads this field when
     * an edit happens, so it always filters the newest adapter.
     */
    public QueRechargeAdapter adapterSocial;
    public EditText SEARCH_FIELD;
    public LinearLayout SEARCH_BAR;
    public SwipeRefreshLayout swipeRefreshLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden when the screen opens, even though the layout contains the
        // search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_qrecharge);
        CONTEXT = this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);


        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange,R.color.swipe_green,R.color.swipe_blue);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(CONTEXT.getResources().getString(R.string.title_nav_que_recharges));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set on the line above, so the up arrow appears
        // on it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.search_btn).setOnClickListener(this);
        findViewById(R.id.search_x).setOnClickListener(this);
        SEARCH_BAR = (LinearLayout) findViewById(R.id.search_bar);
        SEARCH_FIELD = (EditText) findViewById(R.id.search_field);

        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);

        // The first load runs before the refresh listener is attached; loadQue turns the spinner
        // on itself, so the user sees progress without pulling.
        loadQue();

        try {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull-down gesture repeats exactly the same request as the first load.
                    loadQue();
                }
            });
        } catch (Exception e) {
            // Every catch block in this class logs the tag to Crashlytics, records the exception
            // and prints the stack trace, so a failure never reaches the user as a crash.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Only search_btn and search_x are registered with this listener in onCreate; any
            // other id falls through the switch and does nothing.
            switch (v.getId()) {

                case R.id.search_btn:
                    // Showing the bar does not focus the field or open the keyboard; the user taps
                    // the field for that.
                    SEARCH_BAR.setVisibility(View.VISIBLE);
                    break;

                case R.id.search_x:
                    SEARCH_BAR.setVisibility(View.GONE);
                    // A failure while hiding the keyboard is swallowed here so the bar still
                    // closes and the text is still cleared.
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception e) {

                    }
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    // Once setAdapter has attached its watcher, clearing the text fires
                    // afterTextChanged, so the adapter is filtered with an empty string; before
                    // any successful load there is no watcher and only the text changes.
                    SEARCH_FIELD.setText("");
                    break;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    //---------------LOAD QUEUED RECHARGES
    public final void loadQue() {
        try {
            // With no network the request is never sent, so no onStatus callback will arrive to
            // stop the spinner; the else branch does that instead.
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                // The spinner stays on until onStatus calls setRefreshing(false).
                swipeRefreshLayout.setRefreshing(true);
                Map<String, String> params = new HashMap<>();
                // Parameter names come from the session rather than fixed strings: the API token
                // is sent under the session's API key name and the format under its format key
                // name.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is built by plain concatenation of the session's domain, its version
                // path and the queued-recharges endpoint, so each part must carry its own slashes.
                QRechargeListRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + session.USER_GETQRECHARGES_URL(), params);
            } else {
                swipeRefreshLayout.setRefreshing(false);
                // The dialog cannot be dismissed by tapping outside it; both button handlers are
                // empty, so neither button triggers another load.
                new FancyAlertDialogs
                        .Builder(CONTEXT)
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


    // ---------------REQUEST WEB DATA CALLBACK
    @Override
    public void onStatus(String json_code, String message) {
        try {
            // The spinner is stopped first so it clears whatever code comes back; a null code
            // throws on the next line and is caught below, leaving the spinner off and no dialog
            // shown.
            swipeRefreshLayout.setRefreshing(false);
            if (json_code.equals("QUE")) {
                // Only the code QUE builds the list; the adapter takes its rows from
                // Constant.QUE_RECHARGE, so the list shows whatever that holds when this callback
                // runs.
                setAdapter();
            } else if (json_code.equals("ELSE")) {
                // The ELSE, ERROR and any other code all build the same warning dialog showing the
                // message passed in; the branches differ only in which code selects them.
                new FancyAlertDialogs
                        .Builder(this)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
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
            } else if (json_code.equals("ERROR")) {
                new FancyAlertDialogs
                        .Builder(this)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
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
                new FancyAlertDialogs
                        .Builder(this)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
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


    // ---------LIST ADAPTER
    public void setAdapter() {
        try {
            // Looked up on every call because the list view is not kept in a field.
            final StickyListHeadersListView stickyList = (StickyListHeadersListView) findViewById(R.id.activity_stickylistheaders_listview);
            // A new adapter on each load replaces the previous one, so rows from an older load are
            // not kept.
            adapterSocial = new QueRechargeAdapter(this, Constant.QUE_RECHARGE);
            // Tapping a row does nothing; the listener body is empty.
            stickyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
            });

            // Each successful load attaches one more watcher to the field; because each reads
            // adapterSocial at edit time, all of them filter the current adapter.
            SEARCH_FIELD.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,
                                              int arg2, int arg3) {

                }

                @Override
                public void afterTextChanged(Editable arg0) {
                    // The whole field text is lowercased with the device locale before filtering,
                    // so typing "ABC" passes "abc"; the adapter always receives lowercase text.
                    String text = SEARCH_FIELD.getText().toString().toLowerCase(Locale.getDefault());
                    adapterSocial.filter(text);
                }
            });

            // ---------ANIMATION
            ANIMATION_ADAPTER = new AlphaInAnimationAdapter(adapterSocial);
            // Adapters are chained from the inside out: QueRechargeAdapter supplies rows,
            // AlphaInAnimationAdapter fades them in, and the decorator adds sticky-header support
            // around both.
            final StickyListHeadersAdapterDecorator stickyListHeadersAdapterDecorator = new StickyListHeadersAdapterDecorator(ANIMATION_ADAPTER);
            // The wrapper lets the decorator's animator reach the sticky list view it must
            // animate.
            stickyListHeadersAdapterDecorator.setListViewWrapper(new StickyListHeadersListViewWrapper(stickyList));
            // Both animators get the same 500 ms delay before the first row animates, so the fade
            // and the header decoration start together.
            ANIMATION_ADAPTER.getViewAnimator().setInitialDelayMillis(500);
            stickyListHeadersAdapterDecorator.getViewAnimator().setInitialDelayMillis(500);
            // Setting the decorator on the list replaces any adapter chain from an earlier load.
            stickyList.setAdapter(stickyListHeadersAdapterDecorator);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {

        // Back closes this activity at once with finish, with no confirmation step.
        finish();

    }


}
