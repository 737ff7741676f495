/*
 * Lists fund requests. onCreate titles the toolbar, wires pull-to-refresh and calls loadRequests.
 * The reply reaches onStatus, which rebuilds the list from the shared Constant.REQUESTS through
 * setAdapter. The adapter gets this activity as its DeleteListener, so after an accept or reject
 * onDelete triggers another loadRequests. The spinner goes on before each request and off in
 * onStatus, or at once when offline.
 */
package com.misaria.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.appearance.StickyListHeadersAdapterDecorator;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.util.StickyListHeadersListViewWrapper;
import com.misaria.R;
import com.misaria.adapter.RequestsAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.DeleteListener;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.RequestsListRequest;
import com.misaria.utils.Constant;

import java.util.HashMap;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The upline's list of fund requests raised by its downline. Accept and reject run in
 * RequestsAdapter; when either is done the adapter calls onDelete and the list is loaded again.
 */
public class UserPaymentRequestActivity extends AppCompatActivity implements RequestListener, DeleteListener {

    /**
     * Logged to Crashlytics as the message in every catch block of this class.
     */
    public static final String TAG = UserPaymentRequestActivity.class.getSimpleName();
    /**
     * The activity itself, used to build the adapter and the dialogs.
     */
    public Context CONTEXT;
    public Toolbar toolbar;
    public SessionManager session;
    /**
     * Set to this activity, so RequestsListRequest reports back through onStatus.
     */
    public RequestListener requestListener;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RequestsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_cashback);
        CONTEXT = this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());

        toolbar = findViewById(R.id.toolbar);
        // Line breaks in the configured title become spaces so it fits on one toolbar line; for
        // example, "A\nB" shows as "A B".
        toolbar.setTitle(AppConfig.USER_PAYMENT_REQUEST.replace("\n", " "));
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
        // A swipe reloads the whole list through the same path as the first load.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRequests();
            }
        });
        // First load; the rows appear only once onStatus runs.
        loadRequests();
    }

    /**
     * Requests the pending fund requests of the downline; the reply arrives in onStatus.
     */
    public final void loadRequests() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                // Turned on here and turned off again in onStatus when the reply arrives.
                swipeRefreshLayout.setRefreshing(true);
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // Sends only the token and the format, with no role or filter, to domain + v5 +
                // PAYMENTREQUEST_LIST_URL.
                RequestsListRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + session.PAYMENTREQUEST_LIST_URL(), params);
            } else {
                // Switched off here because no reply will come to turn it off when offline.
                swipeRefreshLayout.setRefreshing(false);
                showWarning(getString(R.string.oops), getString(R.string.no_internet_connection));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * "REQ" shows the list; "ELSE" (no requests) shows the emptied list and the server text.
     */
    @Override
    public void onStatus(String code, String message) {
        try {
            // Cleared first for every code, including unknown ones.
            swipeRefreshLayout.setRefreshing(false);
            if (code.equals("REQ")) {
                // setAdapter reads Constant.REQUESTS directly, so the rows are whatever the
                // request manager left in that shared list.
                setAdapter();
            } else if (code.equals("ELSE")) {
                setAdapter();
                showWarning(getString(R.string.oops), message);
            } else {
                // For any other code the current rows stay as they are and only the server message
                // is shown.
                showWarning(getString(R.string.oops), message);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * All three arguments are ignored; any completed action simply reloads the list from the
     * server.
     */
    @Override
    public void onDelete(String content, String status, String message) {
        loadRequests();
    }

    /**
     * Builds a new adapter chain on each call: RequestsAdapter, then a fade-in adapter, then a
     * sticky-header decorator bound to the list view. It passes this activity so that accept and
     * reject can call onDelete.
     */
    public void setAdapter() {
        try {
            final StickyListHeadersListView stickyList = findViewById(R.id.activity_stickylistheaders_listview);
            adapter = new RequestsAdapter(CONTEXT, Constant.REQUESTS, this);
            AlphaInAnimationAdapter animationAdapter = new AlphaInAnimationAdapter(adapter);
            StickyListHeadersAdapterDecorator decorator = new StickyListHeadersAdapterDecorator(animationAdapter);
            decorator.setListViewWrapper(new StickyListHeadersListViewWrapper(stickyList));
            stickyList.setAdapter(decorator);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Unlike the one in UserListActivity, the caller chooses the title. The dialog cannot be
     * cancelled, and both button listeners are empty.
     */
    public final void showWarning(String title, String message) {
        new FancyAlertDialogs.Builder(CONTEXT)
                .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                .setTitle(title)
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
        // Back only finishes this activity.
        finish();
    }
}
