/*
 * Shows the money-transfer history from EKOConstant.TRANSACTION_EKO in a sticky-header list. It
 * fetches the history again when the view is created, when the user pulls to refresh, and whenever
 * onTransactions is called. onCreate registers this fragment in the static
 * AppConfig.TRANSACTIONS_LISTENER so onTransactions can be reached from elsewhere, and onDetach
 * clears that slot. getTrans posts the session's token, customer id and format to the history
 * endpoint with this fragment as the listener. onStatus then rebuilds the adapter over the shared
 * list for flags "TD" and "ELSE", or shows the message in a warning dialog for any other flag.
 */
package com.misaria.eko.ekofragment;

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
import com.misaria.eko.adapter.TransactionsAdapter;
import com.misaria.eko.ekorequestmanager.TransactionsListRequest;
import com.misaria.eko.listener.TransactionsListener;
import com.misaria.eko.utils.EKOConstant;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;

import java.util.HashMap;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class TransactionsFragment extends Fragment implements RequestListener, TransactionsListener {
    private View view;
    private StickyListHeadersListView morelist_view;
    SessionManager session;
    private static final String TAG = TransactionsFragment.class.getSimpleName();
    private RequestListener requestListener;
    private TransactionsListener transactionsListener;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set in onAttach and again in onCreate; getTrans uses it for the network check and to get the
     * request instance.
     */
    private Activity mActivity = null;

    public TransactionsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the screen opens; the cast requires getActivity to
        // return an Activity at this point.
        Activity.class.cast(getActivity()).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);

        mActivity = getActivity();
        session = new SessionManager(getActivity());
        requestListener = this;
        transactionsListener = this;
        // Publishes this instance in a static slot so other code can call onTransactions; onDetach
        // clears it so the slot does not keep pointing at a detached fragment.
        AppConfig.TRANSACTIONS_LISTENER = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_alltran_eko, container, false);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange,
                R.color.swipe_green, R.color.swipe_blue);

        morelist_view = (StickyListHeadersListView) view.findViewById(R.id.activity_stickylistheaders_listview);
        // The adapter is set from whatever TRANSACTION_EKO already holds, so the list appears at
        // once, before the reply to getTrans arrives.
        TransactionsAdapter adapter = new TransactionsAdapter(getActivity(), EKOConstant.TRANSACTION_EKO);
        morelist_view.setAdapter(adapter);

        try {
            // A fetch runs on every view creation, not only on a pull. If getTrans or the listener
            // registration throws, the catch turns the spinner off.
            getTrans();
            swipeRefreshLayout.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            getTrans();
                        }
                    }
            );
        } catch (Exception e) {
            swipeRefreshLayout.setRefreshing(false);
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onTransactions(String flag, String optxn, String message) {
     getTrans();
    }


    /**
     * Unlike a pull, which shows the spinner through SwipeRefreshLayout itself, this method never
     * turns the spinner on; it only turns it off when there is no network. Because requestListener
     * is this fragment, the reply arrives in onStatus.
     */
    public void getTrans() {
        try {
            if (CommonsObjects.networkCheck.checkNow(mActivity)) {
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_CUST_ID(), session.getPrefEkoCustomerId());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The endpoint is built by joining the session's domain, EKO_WS and EKO_GETHISTORY
                // strings; the three parameters match those used for the recipients request.
                TransactionsListRequest.getInstance(mActivity).serverRequest(requestListener,session.getDomain()+session.EKO_WS()+session.EKO_GETHISTORY(), params);
            } else {
                swipeRefreshLayout.setRefreshing(false);
                // The no-network dialog is built with isCancellable(false), and both button
                // handlers are empty.
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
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
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onStatus(String flag, String message) {
        try {
            // The spinner is stopped for every flag; the null guard covers a reply that arrives
            // before onCreateView has run.
            if (swipeRefreshLayout != null)
                swipeRefreshLayout.setRefreshing(false);
            // Flags "TD" and "ELSE" both rebuild the list with a new adapter over TRANSACTION_EKO,
            // while "ERROR" and any unknown flag show the message in a warning dialog. A null flag
            // throws on equals and is only logged.
            if (flag.equals("TD")) {
                TransactionsAdapter adapter;
                // The list view is looked up again only while attached and when the list is
                // non-empty. Otherwise the reference from onCreateView is kept, so an empty result
                // still replaces the adapter.
                if (getActivity() != null && EKOConstant.TRANSACTION_EKO.size() > 0) {
                    morelist_view = (StickyListHeadersListView) view.findViewById(R.id.activity_stickylistheaders_listview);
                }
                adapter = new TransactionsAdapter(getActivity(), EKOConstant.TRANSACTION_EKO);
                morelist_view.setAdapter(adapter);
            } else if (flag.equals("ERROR")) {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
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
            }else if (flag.equals("ELSE")) {
                if (getActivity() != null && EKOConstant.TRANSACTION_EKO.size() > 0) {
                    morelist_view = (StickyListHeadersListView) view.findViewById(R.id.activity_stickylistheaders_listview);
                }
               TransactionsAdapter adapter = new TransactionsAdapter(getActivity(), EKOConstant.TRANSACTION_EKO);
                morelist_view.setAdapter(adapter);
            } else {

                // An unknown flag gets the same dialog as "ERROR", showing the message exactly as
                // given.
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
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
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so mActivity already holds the host before any request
        // can need it.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The slot is cleared only if it still holds this instance, so a newer
        // TransactionsFragment that has registered itself is not unhooked.
        if (AppConfig.TRANSACTIONS_LISTENER == this) {
            AppConfig.TRANSACTIONS_LISTENER = null;
        }
    }
}
