/*
 * A transaction history screen that lists transactions for the session's stored customer in a
 * sticky-header list. onCreateView binds an adapter over the shared ClareConstant.CLARE_TRANSLIST
 * data and fires getTransaction at once; pull-to-refresh and onTransactions, which other code can
 * reach through the static TRANSACTIONS_LISTENER slot set in onCreate, fire it again. The result
 * comes back through onStatus, which stops the refresh spinner and, for "LIST" or "ELSE", binds a
 * fresh adapter over the same shared list so new contents appear, while "ERROR" shows the server
 * message. onDetach releases the static slot only if it still refers to this instance.
 */
package com.misaria.claredmr.clarefragments;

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
import com.misaria.claredmr.clareadapter.ListTransAdapter;
import com.misaria.claredmr.clareimps.TransListRequest;
import com.misaria.claredmr.utils.ClareConstant;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.eko.listener.TransactionsListener;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;

import java.util.HashMap;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class TransListFragment extends Fragment implements RequestListener, TransactionsListener {

    public static final String TAG = TransListFragment.class.getSimpleName();
    public StickyListHeadersListView morelist_view;
    public View view;
    public SwipeRefreshLayout swipeRefreshLayout;
    public SessionManager session;
    public RequestListener requestListener;
    public TransactionsListener transactionsListener;
    /**
     * Cached activity used for window access in onCreateView; filled in onAttach, which runs
     * before onCreate, and stored again in onCreate.
     */
    public Activity mActivity = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        mActivity = getActivity();

        session = new SessionManager(getActivity());
        requestListener = this;
        transactionsListener = this;
        AppConfig.TRANSACTIONS_LISTENER = this;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The keyboard is hidden again every time the view is rebuilt, not only when the fragment
        // is first created.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        view = inflater.inflate(R.layout.fragment_cltranslist, container, false);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
        morelist_view = (StickyListHeadersListView) view.findViewById(R.id.activity_stickylistheaders_listview);
        // The first adapter shows whatever the shared list already holds until the request below
        // returns and onStatus rebinds it.
        ListTransAdapter listtransAapter = new ListTransAdapter(getActivity(), ClareConstant.CLARE_TRANSLIST);
        morelist_view.setAdapter(listtransAapter);

        // getTransaction catches its own exceptions, so this handler mainly guards attaching the
        // refresh listener.
        try {
            getTransaction();
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getTransaction();
                }
            });
        } catch (Exception e) {
            swipeRefreshLayout.setRefreshing(false);
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return view;
    }

    /**
     * All three arguments are ignored; any transaction event simply reloads the whole list from
     * the server.
     */
    @Override
    public void onTransactions(String response, String status, String mode) {
        getTransaction();
    }

    /**
     * Posts the token, the stored customer from getPrefCustomer and the format to domain plus
     * CLARE service path plus transaction endpoint. Offline, the spinner is stopped here because
     * no onStatus callback will follow to stop it; the null check covers calls made before
     * onCreateView has run.
     */
    public final void getTransaction() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {
                Map<String, String> postParam = new HashMap<String, String>();
                postParam.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                postParam.put(session.PARAM_CLARE_TRANSFERER(), session.getPrefCustomer());
                postParam.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                TransListRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.CLARE_WS() + session.CLARE_GET_TRANSACTION_URL(), postParam);
            } else {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  // for custom background color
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
    public void onStatus(String resultCode, String message) {
        try {
            // The spinner is stopped for every result code, including codes that match no branch
            // below.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (resultCode.equals("LIST")) {
                // A new adapter is bound rather than the old one notified, which makes the list
                // re-read CLARE_TRANSLIST; the list view is looked up again from the stored root
                // view.
                morelist_view = (StickyListHeadersListView) view.findViewById(R.id.activity_stickylistheaders_listview);
                ListTransAdapter listtransAapter = new ListTransAdapter(getActivity(), ClareConstant.CLARE_TRANSLIST);
                morelist_view.setAdapter(listtransAapter);

            } else if (resultCode.equals("ERROR")) {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  // for custom background color
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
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

            } else if (resultCode.equals("ELSE")) {
                // Same rebinding as "LIST", so the list shows whatever the shared data now holds;
                // any other code leaves the list unchanged.
                morelist_view = (StickyListHeadersListView) view.findViewById(R.id.activity_stickylistheaders_listview);
                ListTransAdapter listtransAapter = new ListTransAdapter(getActivity(), ClareConstant.CLARE_TRANSLIST);
                morelist_view.setAdapter(listtransAapter);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared only when the slot still points at this instance, so a newer fragment that has
        // registered itself keeps its place.
        if (AppConfig.TRANSACTIONS_LISTENER == this) {
            AppConfig.TRANSACTIONS_LISTENER = null;
        }
    }

}
