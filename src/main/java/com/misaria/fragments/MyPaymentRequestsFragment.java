/*
 * Lists the user's own payment requests from the shared static list Constant.MYREQUESTS and
 * refreshes that list through a server request. The fragment acts as the request's listener:
 * getRequest sends the call, and the outcome comes back to onStatus, which rebinds the list or
 * shows a warning dialog. The fragment also registers itself in the global
 * AppConfig.DELETELISTENER slot, so a delete reported from elsewhere reloads the list. The order
 * is onAttach and onCreate to set up the activity and listeners, then onCreateView to bind and
 * fetch, then pull-to-refresh or onDelete to fetch again, and finally onDestroy to release the
 * global slot.
 */
package com.misaria.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.adapter.MyRequestsAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.DeleteListener;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.MyRequestsListRequest;
import com.misaria.utils.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 */

public class MyPaymentRequestsFragment extends Fragment implements RequestListener, DeleteListener {
    public static final String TAG = MyPaymentRequestsFragment.class.getSimpleName();
    public View view;
    /**
     * This field is set in onAttach and again in onCreate. getRequest uses it for the network
     * check and the request, so those calls depend on the fragment having been attached.
     */
    public Activity mActivity = null;
    /**
     * Always points to this fragment. It is handed to the request manager so results arrive in
     * onStatus.
     */
    public RequestListener requestListener;
    /**
     * Always points to this fragment. It is passed to each adapter so row deletes call back into
     * onDelete.
     */
    public DeleteListener deleteListener;
    public SessionManager session;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView listView;

    // Required empty public constructor
    public MyPaymentRequestsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        session = new SessionManager(getActivity());
        // Both listener fields are set before onCreateView, which passes them to the adapter and
        // the request.
        requestListener = this;
        deleteListener = this;
        // This static slot lets code outside this fragment reach it. onDestroy clears the slot so
        // it does not keep pointing at a destroyed fragment.
        AppConfig.DELETELISTENER = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses mActivity, which onAttach has already set because onAttach runs before onCreate and
        // onCreateView.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        view = inflater.inflate(R.layout.fragment_paymentrequest_my, container, false);
        swipeRefreshLayout = view.findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
        listView = view.findViewById(R.id.activity_listview);
        // Binds whatever the static list holds at this moment, so previously loaded rows show at
        // once. getRequest below then refreshes the data.
        MyRequestsAdapter theAdapter = new MyRequestsAdapter(getActivity(), Constant.MYREQUESTS, deleteListener);
        listView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        listView.setLayoutManager(mLayoutManager);
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setAdapter(theAdapter);
        // If the first request or the listener setup throws, the spinner is stopped and the error
        // is logged; the view is still returned.
        try {
            getRequest();

            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getRequest();
                }
            });
        } catch (Exception e) {
            swipeRefreshLayout.setRefreshing(false);
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onDelete(String filed1, String filed2, String filed3) {
        getRequest();
    }

    /**
     * Reads the API token and format from the session and builds the URL as domain plus version
     * plus list path. It sends the request only when the network check passes. Without a
     * connection, it stops the spinner and shows a non-cancellable warning whose button handlers
     * are empty. Exceptions are logged, not thrown, so callers such as the refresh listener never
     * see them.
     */
    public void getRequest() {
        try {
            if (CommonsObjects.networkCheck.checkNow(mActivity)) {
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The reply is delivered through requestListener, so the list refresh happens in
                // onStatus, not here.
                MyRequestsListRequest.getInstance(mActivity).serverRequest(requestListener, session.getDomain() + session.getV5() + session.MYPAYMENTREQUEST_LIST_URL(), params);
            } else {
                swipeRefreshLayout.setRefreshing(false);
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING)) // Don't pass R.color.colorvalue
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)) // Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)) // Don't pass R.color.colorvalue
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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
    public void onStatus(String code, String message) {
        try {
            // This null check covers a callback that arrives before onCreateView has created the
            // refresh layout. The spinner is stopped first for every code.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (code.equals("REQ")) {
                // Skips rebinding when the fragment is no longer attached, because the adapter and
                // layout manager need an activity.
                if (getActivity() != null) {
                    listView = view.findViewById(R.id.activity_listview);
                    // A new adapter is built over the shared static list each time, not just
                    // notified, so it reflects the list as it now stands.
                    MyRequestsAdapter theAdapter = new MyRequestsAdapter(getActivity(), Constant.MYREQUESTS, deleteListener);
                    listView.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                    listView.setLayoutManager(mLayoutManager);
                    listView.setItemAnimator(new DefaultItemAnimator());
                    listView.setAdapter(theAdapter);
                }
            } else if (code.equals("ERROR")) {

                // This dialog uses mActivity, while the fallback branch below uses getActivity(),
                // which is null once the fragment is detached.
                new FancyAlertDialogs.Builder(mActivity)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING)) // Don't pass R.color.colorvalue
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)) // Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)) // Don't pass R.color.colorvalue
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(mActivity, R.drawable.ic_warning_black_24dp), Icon.Visible)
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
            } else if (code.equals("ELSE")) {
                // Handled the same way as "REQ": the list is rebound from the current static data
                // without any dialog.
                if (getActivity() != null) {
                    listView = view.findViewById(R.id.activity_listview);
                    MyRequestsAdapter theAdapter = new MyRequestsAdapter(getActivity(), Constant.MYREQUESTS, deleteListener);
                    listView.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                    listView.setLayoutManager(mLayoutManager);
                    listView.setItemAnimator(new DefaultItemAnimator());
                    listView.setAdapter(theAdapter);
                }
            } else {
                // Any other code, including an unexpected one, shows the server message. A null
                // code throws on the first equals call and ends in the catch block.
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING)) // Don't pass R.color.colorvalue
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)) // Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)) // Don't pass R.color.colorvalue
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context is kept. Doing this before onCreate means mActivity is ready
        // for onCreateView and getRequest.
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // The slot is cleared only if it still holds this fragment, so a newer instance that
        // registered later keeps its place.
        if (AppConfig.DELETELISTENER == this) {
            AppConfig.DELETELISTENER = null;
        }
        super.onDestroy();
    }
}
