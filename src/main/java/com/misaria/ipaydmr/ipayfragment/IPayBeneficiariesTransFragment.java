/*
 * Shows transaction history from the shared static list IPayConstant.IPAY_GETHISTORY in a
 * searchable RecyclerView, and a swipe refresh asks the server for history again. onCreateView
 * builds the list when the collection has items; otherwise it inflates a separate layout. A swipe
 * calls Gethistory, which checks the network, builds request parameters from SessionManager, picks
 * an endpoint by DMR type and sends it through the IPayGetHistoryListRequest singleton. The result
 * comes back through onStatus on requestListener, which must be set in onCreate first. On
 * "IPAYH0", onStatus rebuilds the adapter over the shared collection; other codes show a warning
 * dialog.
 */
package com.misaria.ipaydmr.ipayfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.misaria.ipaydmr.adapter.IPayGetHistoryAdapter;
import com.misaria.ipaydmr.ipayrequestmanager.IPayGetHistoryListRequest;
import com.misaria.ipaydmr.utils.IPayConstant;
import com.misaria.listener.RequestListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class IPayBeneficiariesTransFragment extends Fragment implements RequestListener {
    public View view;
    public static final String TAG = IPayBeneficiariesTransFragment.class.getSimpleName();
    public IPayGetHistoryAdapter adapter;
    public RequestListener requestListener;
    public RecyclerView listView;
    public EditText search;
    public SwipeRefreshLayout swipeRefreshLayout;
    public SessionManager session;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Hides the keyboard when the fragment is created, so the search box does not open it on
        // its own.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        session = new SessionManager(getActivity());
        requestListener = this;
    }

    public IPayBeneficiariesTransFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // The collection's emptiness is checked only here. The fallback layout assigns no fields
        // and has no swipe listener, so no request can start from it.
        if (IPayConstant.IPAY_GETHISTORY.size()>0){
            view = inflater.inflate(R.layout.fragment_ipaybeneficiarieslist, container, false);
            search = view.findViewById(R.id.searchtext);
            swipeRefreshLayout = view.findViewById(R.id.swirefersh);
            swipeRefreshLayout .setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
            listView = view.findViewById(R.id.activity_listview);
            // The adapter wraps the shared collection itself; onStatus later replaces this field
            // with a new adapter.
            adapter = new IPayGetHistoryAdapter(getActivity(), IPayConstant.IPAY_GETHISTORY, AppConfig.BALUPDATELISTENER, AppConfig.BALUPDATELISTENER_IPAY);
            listView.setHasFixedSize(true);
            LinearLayoutManager horizontalLayout = new LinearLayoutManager(getActivity());
            listView.setLayoutManager(horizontalLayout);
            listView.setItemAnimator(new DefaultItemAnimator());
            listView.setAdapter(adapter);
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable arg0) {
                    // The watcher reads the adapter field each time text changes, so after
                    // onStatus swaps adapters, typing filters the new one. The query is lowercased
                    // with the default locale, so "RaJ" becomes "raj".
                    String text = search.getText().toString().toLowerCase(Locale.getDefault());
                    adapter.filter(text);
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,
                                              int arg2, int arg3) {
                }
                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
                }
            });
            // Only registering the refresh listener is inside this try; the list setup above has
            // no exception handling.
            try {
                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The refresh spinner stays on until onStatus or Gethistory's offline
                        // branch turns it off.
                        Gethistory();
                    }
                });
            } catch (Exception e) {
                swipeRefreshLayout.setRefreshing(false);
                e.printStackTrace();
            }
        }else {
            view = inflater.inflate(R.layout.tab3_fragment, container,false);
        }

        // Inflate the layout for this fragment
        return view;
    }
    public void Gethistory() {
        try {
            // With no network, nothing is sent, and the offline branch below handles the refresh
            // instead.
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {

                Map<String, String> params = new HashMap<String, String>();
                // The parameter names come from SessionManager, and the values are the user's API
                // token, the stored iPay customer id and the response format.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_IPAY_REMITTER_ID(), session.getPrefIPayCustomer());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The two endpoint branches differ only in the service path segment. Any other DMR
                // type sends no request.
                if (session.getDMRType().equals(AppConfig.IPAY_TYPE)) {
                    // The URL is the session domain followed by the service path and the history
                    // path. The response goes to requestListener, which is this fragment.
                    IPayGetHistoryListRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.IPAY_WS() + session.IPAY_GET_HISTORY(), params);
                }else if  (session.getDMRType().equals(AppConfig.DMR6_TYPE)) {
                    IPayGetHistoryListRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.SIX_WS() + session.IPAY_GET_HISTORY(), params);
                }

            }else {
                // Offline: the spinner is stopped and a warning dialog is built that cannot be
                // dismissed by cancelling. Both of its buttons have empty handlers.
                swipeRefreshLayout.setRefreshing(false);
                new FancyAlertDialogs.Builder(getActivity()).setBackgroundColor(Color.parseColor(AppConfig.WARNING)).setTitle(getString(R.string.oops)).setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        }).OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                }).build();
            }



        } catch (Exception e) {
            // Any failure while building or sending the request is printed and sent to Crashlytics
            // with TAG as a log line.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    @Override
    public void onStatus(String statuscode, String message) {


        try {
            // This is checked for null because the field is assigned only when the list layout was
            // inflated.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            // The status code is compared on the left, so a null code throws inside the try and is
            // only logged.
            if (statuscode.equals("IPAYH0")) {
                // The response can arrive after the fragment has left its activity; the adapter
                // and layout manager need that activity as context.
                if (getActivity() != null) {
                    // This rebuilds the adapter and layout manager from the shared collection
                    // instead of notifying the old adapter, so the list shows whatever the
                    // collection holds now.
                    adapter = new IPayGetHistoryAdapter(getActivity(), IPayConstant.IPAY_GETHISTORY, AppConfig.BALUPDATELISTENER, AppConfig.BALUPDATELISTENER_IPAY);
                    listView.setHasFixedSize(true);
                    LinearLayoutManager horizontalLayout = new LinearLayoutManager(getActivity());
                    listView.setLayoutManager(horizontalLayout);
                    listView.setItemAnimator(new DefaultItemAnimator());
                    listView.setAdapter(adapter);
                }
            }else if (statuscode.equals("IPAYH1")){


            }else if (statuscode.equals("ERROR")){

                new FancyAlertDialogs.Builder(getActivity()).setBackgroundColor(Color.parseColor(AppConfig.WARNING)).setTitle(getString(R.string.oops)).setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        }).OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                }).build();

            }else {
                // Any unrecognised status code shows the same warning dialog with the message it
                // came with.
                new FancyAlertDialogs.Builder(getActivity()).setBackgroundColor(Color.parseColor(AppConfig.WARNING)).setTitle(getString(R.string.oops)).setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        }).OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                }).build();
            }


        } catch (Exception e) {
            // Exceptions raised while handling the response, for example when the fragment has no
            // activity for getString or the dialog, are printed and sent to Crashlytics.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
