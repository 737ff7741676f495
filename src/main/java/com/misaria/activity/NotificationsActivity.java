/*
 * Shows the signed-in user's notifications in a sticky-header list fetched from the server, and
 * lets the user clear them all. loadNotification and clearAllNotification each send an
 * asynchronous request through a singleton request class, with this activity as RequestListener.
 * Both replies arrive in onStatus. There, a code of "ND" rebuilds the list from the shared
 * Constant.NOTIFICATIONS list, "SUCCESS" starts a fresh load, and any other code shows the status
 * text in a dialog. The list adapter reports deletions through onDelete, which reloads the whole
 * list.
 */
package com.misaria.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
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
import com.misaria.listener.DeleteListener;
import com.misaria.listener.RequestListener;
import com.misaria.notificationAdapter.NotificationAdapter;
import com.misaria.requestmanager.ClearNotificationsRequest;
import com.misaria.requestmanager.NotificationListRequest;
import com.misaria.utils.Constant;

import java.util.HashMap;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Acts as its own request listener and delete listener, so server replies and adapter deletions
 * come back to this instance.
 */
public class NotificationsActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, DeleteListener {
    public static final String TAG = NotificationsActivity.class.getSimpleName();

    public Context CONTEXT;
    public SessionManager session;
    public RequestListener requestListener;
    public NotificationAdapter adapterSocial;
    public DeleteListener deleteListener;
    public Toolbar toolbar;
    public LayoutInflater inflater;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recycler;
    public FloatingActionButton fab;
    public AlphaInAnimationAdapter ANIMATION_ADAPTER;
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notifications);
        CONTEXT = NotificationsActivity.this;
        // Both fields point to this instance. They are handed to the request singletons and the
        // adapter so that callbacks land in onStatus and onDelete.
        requestListener = this;
        deleteListener = this;
        session = new SessionManager(getApplicationContext());
        swipeRefreshLayout = findViewById(R.id.swirefersh);
        // The pull-to-refresh spinner cycles through these colors in this order.
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CONTEXT.getResources().getString(R.string.title_nav_notification));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        try {
            // A load is sent only when a token exists, is not "0", and the login state is not
            // "logout". Otherwise a generic error toast is shown and no request is made.
            if (session.getUSER_API_TOKEN() != null && !session.getUSER_API_TOKEN().equals("0") && !session.getUSER_LOGIN().equals("logout")) {
                loadNotification();
            } else {
                Toast.makeText(CONTEXT, CONTEXT.getResources().getString(R.string.something), Toast.LENGTH_LONG).show();
            }
            // Pull-to-refresh repeats the same session check and load. The spinner it starts is
            // stopped in onStatus, or in loadNotification when offline.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (session.getUSER_API_TOKEN() != null && !session.getUSER_API_TOKEN().equals("0") && !session.getUSER_LOGIN().equals("logout")) {
                        loadNotification();
                    } else {
                        Toast.makeText(CONTEXT, CONTEXT.getResources().getString(R.string.something), Toast.LENGTH_LONG).show();
                    }
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // Registered outside the try block, so the clear button is wired even if setting up the
        // initial load throws.
        findViewById(R.id.btn_clear).setOnClickListener(this);
    }

    @Override
    public void onDelete(String id, String position, String msg) {
        try {
            if (session.getUSER_API_TOKEN() != null && !session.getUSER_API_TOKEN().equals("00") && !session.getUSER_LOGIN().equals("logout")) {
                loadNotification();
            } else {
                Toast.makeText(CONTEXT, CONTEXT.getResources().getString(R.string.something), Toast.LENGTH_LONG).show();
            }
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
                case R.id.btn_clear:
                    // Clearing goes ahead only for a non-null token other than "00" and a login
                    // state other than "logout".
                    if (session.getUSER_API_TOKEN() != null && !session.getUSER_API_TOKEN().equals("00") && !session.getUSER_LOGIN().equals("logout")) {
                        clearAllNotification();
                    } else {
                        Toast.makeText(CONTEXT, CONTEXT.getResources().getString(R.string.something), Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sends the list request only when the network check passes. The spinner is turned on here and
     * turned off in onStatus when the reply arrives. When offline, the spinner is stopped at once
     * and a warning dialog is built whose two button listeners are empty.
     */
    public final void loadNotification() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                swipeRefreshLayout.setRefreshing(true);
                Map<String, String> params = new HashMap<String, String>();
                // Parameter names come from SessionManager: the API token goes under PARAM_API and
                // the response format under PARAM_FORMAT.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is the session domain, then the API version segment, then the
                // notifications path, concatenated with no separator added here.
                NotificationListRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + session.NOTIFICATIONS_URL(), params);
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
                        }).build();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    /**
     * Follows the same flow as loadNotification, but uses the clear endpoint and
     * ClearNotificationsRequest. If the reply's code is SUCCESS, onStatus loads the list again, so
     * the screen then shows the server's list after clearing.
     */
    public final void clearAllNotification() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                swipeRefreshLayout.setRefreshing(true);
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                // The id key is sent with an empty value alongside the token and the format.
                params.put(session.PARAM_ID(), "");
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                ClearNotificationsRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + session.CLEARNOTIFICATIONS_URL(), params);
            } else {
                // The spinner is stopped here because no request was sent, so no reply will reach
                // onStatus to stop it.
                swipeRefreshLayout.setRefreshing(false);
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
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
                        }).build();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Both requests share this method, so the code alone decides the branch, and the spinner is
     * stopped first on every reply. Example: clear all, reply SUCCESS, loadNotification runs. If
     * the later reply's code is ND, setAdapter then shows the current list.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            swipeRefreshLayout.setRefreshing(false);
            if (code.equals("ND")) {
                setAdapter();
            } else if (code.equals("SUCCESS")) {
                if (session.getUSER_API_TOKEN() != null && !session.getUSER_API_TOKEN().equals("00") && !session.getUSER_LOGIN().equals("logout")) {
                    loadNotification();
                } else {
                    Toast.makeText(CONTEXT, CONTEXT.getResources().getString(R.string.something), Toast.LENGTH_LONG).show();
                }
            } else {
                // Any other code, including an unrecognized one, shows the server's status text in
                // a warning dialog whose button listeners are empty.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(status)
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
                        }).build();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter chain from the shared Constant.NOTIFICATIONS list on every call, so it
     * must run after that list holds the data to show. An empty list gets the bell drawable as its
     * background instead of the gray color, which serves as an empty-state picture behind zero
     * rows.
     */
    public void setAdapter() {
        try {
            StickyListHeadersListView strickyList = (StickyListHeadersListView) findViewById(R.id.activity_stickylistheaders_listview);
            if (Constant.NOTIFICATIONS.size() > 0) {
                strickyList.setBackgroundResource(R.color.gray);
            } else {
                strickyList.setBackgroundResource(R.drawable.ic_bell);
            }
            // The adapter receives deleteListener, which is this activity, so the adapter's delete
            // callbacks reach onDelete.
            adapterSocial = new NotificationAdapter(this, Constant.NOTIFICATIONS, deleteListener);
            // Row taps get an empty handler, so tapping a row does nothing.
            strickyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                }
            });
            // Wrapping order: NotificationAdapter sits inside AlphaInAnimationAdapter for the
            // fade-in, which sits inside StickyListHeadersAdapterDecorator for the headers. The
            // wrapper ties the decorator to the sticky list view so its animator can reach the
            // rows.
            ANIMATION_ADAPTER = new AlphaInAnimationAdapter(adapterSocial);
            StickyListHeadersAdapterDecorator stickyListHeadersAdapterDecorator = new StickyListHeadersAdapterDecorator(ANIMATION_ADAPTER);
            stickyListHeadersAdapterDecorator.setListViewWrapper(new StickyListHeadersListViewWrapper((strickyList)));
            // Both animators wait 500 ms before the first row animates.
            ANIMATION_ADAPTER.getViewAnimator().setInitialDelayMillis(500);
            stickyListHeadersAdapterDecorator.getViewAnimator().setInitialDelayMillis(500);
            strickyList.setAdapter(stickyListHeadersAdapterDecorator);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

}
