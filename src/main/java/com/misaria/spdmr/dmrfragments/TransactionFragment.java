/*
 * Loads the current customer's transaction history into a sticky-header list and reloads it on
 * pull-to-refresh. onCreate sets up the session and registers the fragment itself as the
 * RequestListener. onCreateView inflates the layout, binds an adapter over the shared
 * SPConstant.TRANSACTION_SP list and calls getTrans once. getTrans sends the request through
 * GetTransactionRequest with this fragment as the callback, or shows a no-internet dialog. The
 * reply arrives in onStatus, which stops the spinner and then either rebinds a new adapter over
 * the same static list or shows the status text in a warning dialog. getTrans relies on onCreate's
 * session and mActivity, and its no-network branch relies on onCreateView's swipeRefreshLayout.
 */
package com.misaria.spdmr.dmrfragments;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.spdmr.spadapter.SPTransHistoryAdapter;
import com.misaria.spdmr.sprequestdmr.GetTransactionRequest;
import com.misaria.spdmr.utils.SPConstant;

import java.util.HashMap;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Shows the transaction history list for the current customer.
 */
public class TransactionFragment extends Fragment implements RequestListener {
    /**
     * Log or request TAG
     */
    public static final String TAG = TransactionFragment.class.getSimpleName();
    /**
     * Defines local Objects
     */
    public Activity mActivity = null;
    /**
     * Source of the request parameter names, API token, domain and the customer number that is
     * sent.
     */
    public SessionManager session;
    /**
     * Layout view
     */
    public View view;
    /**
     * Receives the request results
     */
    public RequestListener requestListener;
    // list and pull to refresh
    public StickyListHeadersListView morelist_view;
    /**
     * Stays null until onCreateView runs, which is why onStatus checks it before stopping the
     * spinner.
     */
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Constructor of <code>TransactionFragment</code>
     */
    public TransactionFragment() {
    }

    /**
     * The soft input mode is set before super.onCreate; getActivity() is already non-null here
     * because onAttach runs first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // keep the soft keyboard hidden
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        // mActivity is first set in onAttach; it is assigned again here from the hosting activity.
        mActivity = getActivity();
        //initialisation
        session = new SessionManager(getActivity());
        // Interface
        requestListener = this;
    }

    /**
     * Inflates the layout and loads the transactions
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_spalltran, container, false);
        // pull on refresh
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swirefersh);
        // The spinner cycles through these three colours while a refresh is running.
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
        // Listview
        morelist_view = (StickyListHeadersListView) view.findViewById(R.id.activity_stickylistheaders_listview);
        // The adapter holds the static list itself, so it shows whatever that list contains right
        // now, which may be empty before the first reply.
        SPTransHistoryAdapter adapter = new SPTransHistoryAdapter(getActivity(), SPConstant.TRANSACTION_SP);
        morelist_view.setAdapter(adapter);

        // If anything here throws, the spinner is stopped, and the refresh listener may stay
        // unregistered.
        try {
            //method to hit api
            getTrans(session.getPrefCustomer());
            // swipe refresh
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Each pull reads the customer from the session again, so a changed customer
                    // number is picked up.
                    getTrans(session.getPrefCustomer());
                }
            });
        } catch (Exception e) {
            swipeRefreshLayout.setRefreshing(false);
            e.printStackTrace();
        }
        return view;
    }

    /**
     * To get the transactions of the given number.
     **/
    public void getTrans(String inputnumber) {
        // Any exception from building or sending the request is logged to Crashlytics under TAG.
        try {
            // check Internet status
            if (CommonsObjects.networkCheck.checkNow(mActivity)) {
                // Request a string response from the provided URL.
                Map<String, String> dataLoan = new HashMap<>();
                // The parameter keys come from SessionManager, and the API key maps to the user's
                // token.
                dataLoan.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                // The session value is "d" followed by the current time in milliseconds, so a time
                // of 1234 gives "d1234" and each call sends a different value.
                dataLoan.put(session.PARAM_SESSION(), "d" + System.currentTimeMillis());
                dataLoan.put(session.PARAM_NUMBER(), inputnumber);
                // Requests the reply format given by session.PARAM_JSONFILE().
                dataLoan.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is domain + SPAISA_WS + SPAISA_GET_TRANS joined with no separator added,
                // so any slashes must already be in those values. The reply comes back through
                // onStatus on requestListener, which is this fragment.
                GetTransactionRequest.getInstance(mActivity).
                        serverRequest(requestListener, session.getDomain() +
                                session.SPAISA_WS() +
                                session.SPAISA_GET_TRANS(), dataLoan);
            } else {
                // no internet: stop refreshing
                swipeRefreshLayout.setRefreshing(false);
                //Error alert
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            // Both button handlers are empty, so pressing either one does nothing
                            // beyond the dialog's own behaviour.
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
     * @param code   with <code>String</code>
     * @param status with <code>String</code>
     */
    @Override
    public void onStatus(String code, String status) {
        // A null code would throw at equals; that exception is caught and logged below.
        try {
            // stop refreshing
            if (swipeRefreshLayout != null) {
                // The spinner is stopped first, for every outcome.
                swipeRefreshLayout.setRefreshing(false);
            }
            // check status
            if (code.equals("TD")) {
                // On "TD" the list view is looked up again and given a new adapter over the same
                // static list, so the rows match its current contents.
                morelist_view = (StickyListHeadersListView) view.findViewById(R.id.activity_stickylistheaders_listview);
                SPTransHistoryAdapter adapter = new SPTransHistoryAdapter(getActivity(), SPConstant.TRANSACTION_SP);
                morelist_view.setAdapter(adapter);
            } else if (code.equals("ERROR")) {
                // show error message
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            // Shows the server's status text as the message; the handlers are
                            // empty, as in getTrans.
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
                // "ELSE" is handled exactly like "TD".
                morelist_view = (StickyListHeadersListView) view.findViewById(R.id.activity_stickylistheaders_listview);
                SPTransHistoryAdapter adapter = new SPTransHistoryAdapter(getActivity(), SPConstant.TRANSACTION_SP);
                morelist_view.setAdapter(adapter);
            } else {
                // error
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            // Any code other than TD, ERROR or ELSE shows the same warning dialog,
                            // with status as the message.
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
            // Failures while handling the reply are logged under TAG and do not reach the caller.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * mActivity is set only when the context really is an Activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // check mActivity
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    /**
     * Only calls super; the fields keep their references after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }
}
