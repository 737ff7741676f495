/*
 * Shows the users of one role and lets the user search them. onCreate reads the role, titles the
 * toolbar, wires the search buttons and pull-to-refresh, then calls loadUsers. Both loadUsers and
 * searchUsers send the API token, ROLE and format with this activity as the listener. The reply
 * comes back through onStatus, which turns the spinner off and rebuilds the list through
 * setAdapter. Exceptions inside these methods are logged to Crashlytics and printed instead of
 * being rethrown.
 */
package com.misaria.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.appearance.StickyListHeadersAdapterDecorator;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.util.StickyListHeadersListViewWrapper;
import com.misaria.R;
import com.misaria.adapter.UserListAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.model.UserListBean;
import com.misaria.requestmanager.UserListRequest;
import com.misaria.requestmanager.UserSearchListRequest;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Downline users of the role PanelActivity passes under PARAM_ROLE. The search button opens the
 * search bar; tapping it again with text searches the server. Row actions (credit/debit, FOS
 * report, password reset) are in UserListAdapter.
 */
public class UserListActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    /**
     * Logged to Crashlytics as the message in every catch block of this class.
     */
    public static final String TAG = UserListActivity.class.getSimpleName();
    /**
     * Holds the activity itself rather than the application context, because the adapter and the
     * warning dialog are built with it; it is set in onCreate before either is used.
     */
    public Context CONTEXT;
    public Toolbar toolbar;
    public SessionManager session;
    /**
     * Set to this activity in onCreate, so the request managers report back through onStatus
     * below.
     */
    public RequestListener requestListener;
    public SwipeRefreshLayout swipeRefreshLayout;
    public EditText SEARCH_FIELD;
    public LinearLayout SEARCH_BAR;
    public UserListAdapter adapter;
    /**
     * Starts empty so the equals checks in onCreate and the request parameters never see null; it
     * stays empty when no role extra is passed.
     */
    public String ROLE = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on entry, even though the layout holds a search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_qrecharge);
        CONTEXT = this;
        requestListener = this;
        // Supplies the parameter names, the API token and the parts of every request URL used
        // below.
        session = new SessionManager(getApplicationContext());
        Bundle extras = getIntent().getExtras();
        // Guards against missing extras and a missing role key; in either case ROLE keeps its
        // empty default.
        if (extras != null && extras.getString(session.PARAM_ROLE()) != null) {
            ROLE = extras.getString(session.PARAM_ROLE());
        }

        toolbar = findViewById(R.id.toolbar);
        // The title follows the role: MDEALER_LIST, DEALER_LIST or VENDOR_LIST for the three known
        // roles, and MEMBER_LIST for anything else, including an empty role. For example, ROLE
        // equal to AppConfig.ROLE_DEALER gives DEALER_LIST.
        int title = R.string.MEMBER_LIST;
        if (ROLE.equals(AppConfig.ROLE_MDEALER)) title = R.string.MDEALER_LIST;
        else if (ROLE.equals(AppConfig.ROLE_DEALER)) title = R.string.DEALER_LIST;
        else if (ROLE.equals(AppConfig.ROLE_VENDOR)) title = R.string.VENDOR_LIST;
        toolbar.setTitle(getResources().getString(title));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The search button and the close button both go to onClick, which tells them apart by
        // view id.
        findViewById(R.id.search_btn).setOnClickListener(this);
        findViewById(R.id.search_x).setOnClickListener(this);
        SEARCH_BAR = findViewById(R.id.search_bar);
        SEARCH_FIELD = findViewById(R.id.search_field);

        swipeRefreshLayout = findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
        // Pull-to-refresh always reloads the full list, even when a search result is showing.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadUsers();
            }
        });
        // First load; the result arrives later in onStatus, so the list stays empty until then.
        loadUsers();
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.search_btn:
                    // Needs two taps. The first tap only shows the bar. A tap while the bar is
                    // visible searches only when the trimmed text is not blank. For example, "  ab
                    // " searches "ab", while "   " just leaves the bar open.
                    if (SEARCH_BAR.getVisibility() == View.VISIBLE && SEARCH_FIELD.getText().toString().trim().length() > 0) {
                        searchUsers(SEARCH_FIELD.getText().toString().trim());
                    } else {
                        SEARCH_BAR.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.search_x:
                    SEARCH_BAR.setVisibility(View.GONE);
                    // Hiding the keyboard has its own try, so a failure there still clears the
                    // field and reloads the list.
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    // The field is cleared before the reload, so the full list and an empty search
                    // bar match.
                    SEARCH_FIELD.setText("");
                    loadUsers();
                    break;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Checks the network first. When online it turns the spinner on and posts the token, ROLE and
     * format to domain + v5 + USERLIST_URL. When offline it only warns.
     */
    public final void loadUsers() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                swipeRefreshLayout.setRefreshing(true);
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_ROLE(), ROLE);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                UserListRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + session.USERLIST_URL(), params);
            } else {
                // The spinner may already be on from a swipe gesture, so it is switched off here,
                // where no onStatus will follow.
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
     * Works like loadUsers, but also sends the search text under PARAM_INPUT to
     * SEARCHUSERLIST_URL; its reply goes through the same onStatus.
     */
    public final void searchUsers(String input) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                swipeRefreshLayout.setRefreshing(true);
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_ROLE(), ROLE);
                params.put(session.PARAM_INPUT(), input);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                UserSearchListRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + session.SEARCHUSERLIST_URL(), params);
            } else {
                showWarning(getString(R.string.no_internet_connection));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * "USER" shows Constant.USELIST; "NOUSER" (empty list) and "ELSE" (no match) empty the list.
     */
    @Override
    public void onStatus(String code, String message) {
        try {
            // Switched off for every code, so the spinner never outlives a reply.
            swipeRefreshLayout.setRefreshing(false);
            if (code.equals("USER")) {
                // Copies Constant.USELIST into a new list, so the adapter holds its own list.
                // Codes other than the three handled here show a warning and leave the current
                // rows in place.
                setAdapter(new ArrayList<>(Constant.USELIST));
            } else if (code.equals("NOUSER") || code.equals("ELSE")) {
                setAdapter(new ArrayList<UserListBean>());
                showWarning(message);
            } else {
                showWarning(message);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter chain on each call and replaces the old one: the UserListAdapter,
     * wrapped in a fade-in adapter, wrapped in a sticky-header decorator bound to the list view.
     */
    public void setAdapter(ArrayList<UserListBean> users) {
        try {
            final StickyListHeadersListView stickyList = findViewById(R.id.activity_stickylistheaders_listview);
            adapter = new UserListAdapter(CONTEXT, users, null);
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
     * The dialog cannot be cancelled from outside, and both button listeners are empty, so it
     * carries no follow-up action.
     */
    public final void showWarning(String message) {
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
        // Back only finishes this activity; nothing is saved.
        finish();
    }
}
