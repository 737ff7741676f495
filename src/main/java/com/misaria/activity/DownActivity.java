/*
 * Specialises the date-range report for the downline. firstLoad is replaced so the screen first
 * asks DownLineUserRequest for the downline users, and the "DOWNUSER" reply fills the spinner and
 * then calls load. send adds offset, row count and the picked username to the base parameters and
 * posts to the downline URL; a "DOWN" reply then makes the base class build a DownAdapter over
 * Constant.DOWNLINE. The spinner choice is read fresh in send and newAdapter, so a new pick takes
 * effect on the next search or swipe.
 */
package com.misaria.activity;

import android.widget.Spinner;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.misaria.R;
import com.misaria.adapter.DownAdapter;
import com.misaria.config.AppConfig;
import com.misaria.config.Common;
import com.misaria.config.CommonsObjects;
import com.misaria.listener.HistoryListener;
import com.misaria.model.HistoryBean;
import com.misaria.requestmanager.DownLineRequest;
import com.misaria.requestmanager.DownLineUserRequest;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Transactions of the downline between two dates, for the user picked in the spinner or, before
 * one is picked, for the whole downline. The downline users load on open, then the first page.
 */
public class DownActivity extends DateRangeActivity implements HistoryListener {

    public Spinner userSpinner;
    /**
     * Placeholder shown as the spinner's first entry; selectedUser compares against it to send an
     * empty username.
     */
    public String user = "--Select User--";

    @Override
    public int layout() {
        return R.layout.activity_down;
    }

    @Override
    public int title() {
        return R.string.R_DOWNLINE_HISTORY;
    }

    @Override
    public String listCode() {
        return "DOWN";
    }

    @Override
    public void firstLoad() {
        // Looked up here rather than in onCreate because the base onCreate calls firstLoad before
        // it returns.
        userSpinner = findViewById(R.id.status);
        loadUser();
    }

    /**
     * The downline users for the spinner; the reply arrives in onStatus as "DOWNUSER".
     */
    public final void loadUser() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                // Unlike load, this shows the swipe spinner instead of the progress dialog;
                // onStatus stops it when the users arrive.
                swipeRefreshLayout.setRefreshing(true);
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                DownLineUserRequest.getInstance(CONTEXT).serverRequest(requestListener,
                        session.getDomain() + session.getV5() + session.DOWNLINE_USERS_URL(), params);
            } else {
                swipeRefreshLayout.setRefreshing(false);
                showWarning(getString(R.string.no_internet_connection));
            }
        } catch (Exception e) {
            swipeRefreshLayout.setRefreshing(false);
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * The username of the user picked in the spinner, or "" while the first entry is selected.
     */
    public final String selectedUser() {
        Object picked = userSpinner.getSelectedItem();
        if (picked == null || picked.toString().equals(user)) {
            return "";
        }
        // Maps the displayed name back to a username through Common.downline_username.
        return Common.downline_username(CONTEXT, picked.toString());
    }

    @Override
    public void send(Map<String, String> params) {
        // Asks for the first page only, using AppConfig's offset and row counts.
        params.put(session.PARAM_OFFSET(), AppConfig.OFFSET_NO);
        params.put(session.PARAM_ROW(), AppConfig.ROWS_NO);
        params.put(session.PARAM_USERNAME(), selectedUser());
        DownLineRequest.getInstance(CONTEXT).serverRequest(requestListener,
                session.getDomain() + session.getV5() + session.DOWNLINE_URL(), params);
    }

    /**
     * "DOWNUSER" fills the spinner and loads the first page; other codes go as on every report.
     */
    @Override
    public void onStatus(String code, String status) {
        // Any other code, including the list's "DOWN", goes to the base handler, which also hides
        // the progress dialog; "DOWNUSER" needs no such step, because loadUser never shows it.
        if (!code.equals("DOWNUSER")) {
            super.onStatus(code, status);
            return;
        }
        try {
            swipeRefreshLayout.setRefreshing(false);
            ArrayList<String> users = new ArrayList<>();
            users.add(user);
            // Names follow the placeholder in Constant.DOWNLINE_USER order, so position 0 always
            // stands for the whole downline.
            for (int i = 0; i < Constant.DOWNLINE_USER.size(); i++) {
                users.add(Constant.DOWNLINE_USER.get(i).getName());
            }
            // Replacing the adapter resets the selection to the placeholder, so the load that
            // follows asks for the whole downline.
            userSpinner.setAdapter(new android.widget.ArrayAdapter<>(CONTEXT, android.R.layout.simple_spinner_dropdown_item, users));
            load();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public ArrayAdapter<String> newAdapter(String date1, String date2) {
        // The picked username is captured now, so later paging stays on the user this page was
        // loaded for.
        return new DownAdapter(CONTEXT, Constant.DOWNLINE, this, date1, date2, selectedUser());
    }

    @Override
    public void filter(String text) {
        ((DownAdapter) adapterSocial).filter(text);
    }

    @Override
    public void onHistory(HistoryBean bean) {
    }

    @Override
    public void onRefershlist(String offset, String rows, HistoryBean bean) {
    }
}
