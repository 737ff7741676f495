/*
 * Lists the company bank accounts. onCreate sets up the toolbar and swipe-to-refresh, then calls
 * loadBank, which sends the request with this activity as listener. onStatus stops the spinner and
 * then rebuilds the list through setAdapter, shows a warning, or does both. setAdapter gives
 * BankAdapter only the context and Constant.BANK, so onStatus passes no rows to it.
 */
package com.misaria.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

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
import com.misaria.adapter.BankAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.BankListRequest;
import com.misaria.utils.Constant;

import java.util.HashMap;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The company's bank accounts that funds can be paid into. They load on open and on a swipe.
 */
public class BankDetailsActivity extends AppCompatActivity implements RequestListener {

    public static final String TAG = BankDetailsActivity.class.getSimpleName();

    static {
        // Runs once when the class loads, before any layout of this activity inflates, and turns
        // on AppCompat's support for vector drawables referenced from resources for the whole
        // process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public Context CONTEXT;
    public Toolbar toolbar;
    public SessionManager session;
    public RequestListener requestListener;
    public SwipeRefreshLayout swipeRefreshLayout;
    public BankAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_cashback);
        CONTEXT = this;
        // Replies from BankListRequest come back to this activity's onStatus through this field.
        requestListener = this;
        session = new SessionManager(getApplicationContext());

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.O_BANK));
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
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadBank();
            }
        });
        // First load on open; later loads come from the swipe gesture.
        loadBank();
    }

    /**
     * Requests the bank list; the reply arrives in onStatus.
     */
    public final void loadBank() {
        try {
            // When offline, no request is made: the spinner is stopped and a warning is shown
            // instead.
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                // Keeps spinning until onStatus stops it.
                swipeRefreshLayout.setRefreshing(true);
                Map<String, String> params = new HashMap<>();
                // The API token and the response format are the only params. The address is the
                // domain, the version path and the bank path joined with no separator added.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                BankListRequest.getInstance(CONTEXT).serverRequest(requestListener,
                        session.getDomain() + session.getV5() + session.BANK_URL(), params);
            } else {
                swipeRefreshLayout.setRefreshing(false);
                showWarning(getString(R.string.no_internet_connection));
            }
        } catch (Exception e) {
            // Any failure while building or sending the request is logged to Crashlytics and
            // swallowed, so the screen stays open.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * "BANK" shows the list; "ELSE" (no accounts) shows the emptied list and the server text.
     */
    @Override
    public void onStatus(String code, String message) {
        try {
            // Stopped first, for every reply code, so no branch below can leave the spinner
            // running.
            swipeRefreshLayout.setRefreshing(false);
            // A null code throws here and lands in the catch below, after the spinner has already
            // stopped.
            if (code.equals("BANK")) {
                setAdapter();
            } else if (code.equals("ELSE")) {
                setAdapter();
                showWarning(message);
            } else {
                // Any other code leaves the current list as it is and only shows the message.
                showWarning(message);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh adapter chain on each call: BankAdapter, wrapped in a fade-in animation
     * adapter, wrapped in a sticky-header decorator.
     */
    public void setAdapter() {
        try {
            StickyListHeadersListView stickyList = findViewById(R.id.activity_stickylistheaders_listview);
            adapter = new BankAdapter(CONTEXT, Constant.BANK);
            AlphaInAnimationAdapter animationAdapter = new AlphaInAnimationAdapter(adapter);
            StickyListHeadersAdapterDecorator decorator = new StickyListHeadersAdapterDecorator(animationAdapter);
            // The decorator is handed the list through this wrapper before it is set as the list's
            // adapter.
            decorator.setListViewWrapper(new StickyListHeadersListViewWrapper(stickyList));
            stickyList.setAdapter(decorator);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final void showWarning(String message) {
        // Both button handlers are empty, so a tap does nothing beyond what the dialog itself
        // does. The dialog is built with isCancellable(false).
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
        finish();
    }
}
