/*
 * Shows the sender's transaction history in a sticky-header list with a search box and
 * pull-to-refresh, or a fallback layout when the shared list RBLConstant.GETHISTORY is empty at
 * the moment the view is built. Building the history view sends a keep-alive request, and each
 * pull-to-refresh sends a history request. Both requests post to URLs built from SessionManager
 * values and pass this fragment as the listener. onStatus rebuilds the adapter from
 * RBLConstant.GETHISTORY on code RGH0, shows a toast on RGH1 and shows a warning dialog otherwise.
 * With the fallback layout the view fields stay null, which is why swipeRefreshLayout is
 * null-checked before use.
 */
package com.misaria.rbldmr.rblfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.listener.RequestListener;
import com.misaria.rbldmr.adapter.RBLGetHistoryAdapter;
import com.misaria.rbldmr.rblrequestmanager.RBLGetHistoryListRequest;
import com.misaria.rbldmr.rblrequestmanager.RBLKeepAliveRequest;
import com.misaria.rbldmr.utils.RBLConstant;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class RBLBeneficiariesTransFragment extends Fragment implements RequestListener {

    public static final String TAG = RBLBeneficiariesTransFragment.class.getSimpleName();
    public View view;
    public StickyListHeadersListView morelist_view;
    public RBLGetHistoryAdapter adapter;
    public EditText search;
    public SessionManager session;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set to this fragment in onCreate and handed to each request singleton, which then delivers
     * results to onStatus.
     */
    public RequestListener requestListener;

    public RBLBeneficiariesTransFragment() {
    }

    /**
     * The soft keyboard is set to stay hidden before the base onCreate runs, so the search box
     * does not open the keyboard when the screen appears; getActivity() must be non-null here,
     * which holds because onCreate runs after the fragment is attached.
     */
    public void onCreate(Bundle bundle) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(bundle);
        session = new SessionManager(getActivity());
        requestListener = this;
    }

    /**
     * The history layout is used only when RBLConstant.GETHISTORY already holds entries at this
     * point; with an empty list the fallback layout is returned, none of the view fields are
     * assigned and no keep-alive is sent.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view;
        if (RBLConstant.GETHISTORY.size() > 0) {
            view = layoutInflater.inflate(R.layout.fragment_rblbeneficiarieslist, viewGroup, false);
            search = (EditText) view.findViewById(R.id.searchtext);
            swipeRefreshLayout = view.findViewById(R.id.swirefersh);
            swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange,
                    R.color.swipe_green, R.color.swipe_blue);
            morelist_view = (StickyListHeadersListView) view.findViewById(R.id.activity_stickylistheaders_listview);
            // The adapter receives the shared GETHISTORY list itself, along with two
            // balance-update listeners taken from AppConfig.
            adapter = new RBLGetHistoryAdapter(getActivity(), RBLConstant.GETHISTORY, AppConfig.BALUPDATELISTENER, AppConfig.BALUPDATELISTENER_RBL);
            morelist_view.setAdapter(adapter);
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The whole field text is read on every change and lowercased with the device
                    // locale, so typing "ABC" sends "abc" to the adapter, and deleting characters
                    // re-filters as well.
                    String text = search.getText().toString().toLowerCase(Locale.getDefault());
                    adapter.filter(text);
                }
            });

            try {
                // One keep-alive is sent per view creation, before the refresh handler is
                // attached; KeepAlive catches its own exceptions, so a failing keep-alive does not
                // stop the handler from being attached.
                KeepAlive();
                swipeRefreshLayout.setOnRefreshListener(
                        new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                // Each pull starts a new history request, and the spinner keeps
                                // turning until onStatus or the offline branch of Gethistory stops
                                // it.
                                Gethistory();
                            }
                        }
                );
            } catch (Exception e) {
                swipeRefreshLayout.setRefreshing(false);
                e.printStackTrace();
            }

        } else {

            view = layoutInflater.inflate(R.layout.tab3_fragment, viewGroup, false);
        }
        return view;
    }


    /**
     * Sends the API token, RBL session id, remitter code and format to the history endpoint, and
     * the answer arrives in onStatus. When the network check fails nothing is sent: the spinner,
     * if present, is stopped and a non-cancellable warning dialog is built whose two button
     * handlers are empty.
     */
    public void Gethistory() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {

                Map<String, String> map = new HashMap<String, String>();
                map.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                map.put(session.PARAM_RBL_SESSION_ID(), session.getPrefRblSession());
                map.put(session.PARAM_RBL_REMIT_CODE(), session.getPrefRblCustomer());
                map.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is the session domain, then the RBL service path, then the history
                // endpoint.
                RBLGetHistoryListRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.RBL_WS() + session.RBL_GETHISTORY(), map);
            } else {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                new FancyAlertDialogs.Builder(getActivity()).setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(com.misaria.fancydialog.Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), com.misaria.fancydialog.Icon.Visible)
                        .OnPositiveClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .OnNegativeClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .build();
            }
        } catch (Exception e) {
            // Any exception from building or sending the request is recorded to Crashlytics under
            // this fragment's tag instead of being rethrown.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Follows the same pattern as Gethistory but leaves out the remitter code and targets the
     * keep-alive endpoint; when offline it only shows the warning dialog and never touches the
     * refresh spinner.
     */
    public final void KeepAlive() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {

                Map<String, String> map = new HashMap<String, String>();
                map.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                map.put(session.PARAM_RBL_SESSION_ID(), session.getPrefRblSession());
                map.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                RBLKeepAliveRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.RBL_WS() + session.RBL_KEEP(), map);
            } else {
                new FancyAlertDialogs.Builder(getActivity()).setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(com.misaria.fancydialog.Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), com.misaria.fancydialog.Icon.Visible)
                        .OnPositiveClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .OnNegativeClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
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
     * Receives the results of both requests this fragment sends. The spinner is stopped first for
     * every code, so an unknown or failing result never leaves it turning.
     */
    @Override
    public void onStatus(String code, String sta) {
        try {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (code.equals("RGH0")) {
                // On RGH0 a fresh adapter is built over RBLConstant.GETHISTORY, so whatever the
                // request stored there is shown; this code does not call filter on the new adapter
                // with the current search text.
                adapter = new RBLGetHistoryAdapter(getActivity(), RBLConstant.GETHISTORY, AppConfig.BALUPDATELISTENER, AppConfig.BALUPDATELISTENER_RBL);
                morelist_view.setAdapter(adapter);
            } else if (code.equals("RGH1")) {
                // On RGH1 the server's message is shown as a long toast.
                Toast.makeText(getActivity(), sta, Toast.LENGTH_LONG).show();
            } else {
                // Any other code shows the message text in a non-cancellable warning dialog.
                new FancyAlertDialogs.Builder(getActivity()).setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(sta)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(com.misaria.fancydialog.Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), com.misaria.fancydialog.Icon.Visible)
                        .OnPositiveClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .OnNegativeClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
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
}
