/*
 * Shows the stored beneficiary list in a sticky-header list with a search box and pull-to-refresh,
 * or a placeholder layout when no beneficiaries are held. onCreateView builds the list over
 * EKOConstant.BENEFICIARIES_EKO. Typing in the search box filters the list through the adapter,
 * and a pull calls getAllReceipents, which posts the session's token, customer id and format to
 * the recipients endpoint with this fragment as the listener. onStatus receives the outcome: flag
 * "0" rebuilds the adapter over the same shared list, and any other flag shows the message in a
 * warning dialog. Refreshing works only when onCreateView took the list branch, since only that
 * branch sets up the swipe layout and its refresh listener.
 */
package com.misaria.eko.ekofragment;

import android.app.Activity;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.eko.adapter.BeneficiariesAdapter;
import com.misaria.eko.ekorequestmanager.GetAllRecipientRequest;
import com.misaria.eko.utils.EKOConstant;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * A simple {@link Fragment} subclass.
 */
public class BeneficiariesFragment extends Fragment implements RequestListener {
    private View view;
    private StickyListHeadersListView morelist_view;
    BeneficiariesAdapter adapter;
    SessionManager session;
    private EditText search;
    private static final String TAG = BeneficiariesFragment.class.getSimpleName();
    /**
     * Set to this fragment in onCreate and handed to GetAllRecipientRequest, so the reply reaches
     * onStatus as this fragment's RequestListener callback.
     */
    private RequestListener requestListener;
    /**
     * Stays null when the placeholder layout was inflated, which is why onStatus checks it before
     * stopping the spinner.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    public BeneficiariesFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the screen opens, so the search field does not raise
        // it; the cast requires getActivity to return an Activity at this point.
        Activity.class.cast(getActivity()).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        session = new SessionManager(getActivity());
        requestListener = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        if (EKOConstant.BENEFICIARIES_EKO.size() > 0) {
            // Only a non-empty list gets the full layout. An empty one shows tab2_fragment
            // instead, leaving the search field, list view and swipe layout null, with no refresh
            // listener registered.
            view = inflater.inflate(R.layout.fragment_allbeneficiaries_eko, container, false);
            search = (EditText) view.findViewById(R.id.searchtext);

            swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swirefersh);
            swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange,
                    R.color.swipe_green, R.color.swipe_blue);

            morelist_view = (StickyListHeadersListView) view.findViewById(R.id.activity_stickylistheaders_listview);
            // The adapter wraps the shared BENEFICIARIES_EKO list together with both
            // balance-update listeners held in AppConfig.
            adapter = new BeneficiariesAdapter(getActivity(), EKOConstant.BENEFICIARIES_EKO, AppConfig.BALUPDATELISTENER, AppConfig.BALUPDATELISTENER_EKO);
            morelist_view.setAdapter(adapter);

            search.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                // On every edit, the whole field text is lowercased with the default locale and
                // passed to the adapter; how entries are matched is decided by
                // BeneficiariesAdapter.filter.
                @Override
                public void afterTextChanged(Editable arg0) {
                    // When user changed the Text
                    adapter.filter(search.getText().toString().toLowerCase(Locale.getDefault()));
                }
            });

            try {
                swipeRefreshLayout.setOnRefreshListener(
                        new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                getAllReceipents();
                            }
                        }
                );
            } catch (Exception e) {
                // If registering the refresh listener throws, the spinner is forced off so it
                // cannot stay visible.
                swipeRefreshLayout.setRefreshing(false);
                e.printStackTrace();
            }
        } else {
            view = inflater.inflate(R.layout.tab2_fragment, container, false);
        }
        return view;
    }

    /**
     * On the network path, this turns the spinner on and sends the request; the spinner stays on
     * until onStatus turns it off. With no network, it stops the spinner at once and shows a
     * warning dialog. Any exception is printed and sent to Crashlytics.
     */
    public void getAllReceipents() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {
                swipeRefreshLayout.setRefreshing(true);
                Map<String, String> params = new HashMap<>();
                // The body carries three entries whose keys come from the session: the user API
                // token, the stored customer id, and the response format value.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_CUST_ID(), session.getPrefEkoCustomerId());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The endpoint is built by joining the session's domain, EKO_WS and
                // EKO_GETALLRECEIPENTS strings, with no separator added between them.
                GetAllRecipientRequest.getInstance(getActivity()).serverRequest(requestListener,session.getDomain()+session.EKO_WS()+session.EKO_GETALLRECEIPENTS(), params);
            } else {
                swipeRefreshLayout.setRefreshing(false);

                // The dialog is built with isCancellable(false), and both button handlers are
                // empty, so pressing either button does nothing beyond what the dialog library
                // does by default.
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
            // The spinner is stopped first for every flag; the null guard covers the placeholder
            // layout, which has no swipe layout.
            if (swipeRefreshLayout != null)
                swipeRefreshLayout.setRefreshing(false);

               // Only flag "0" refreshes the list: the list view is looked up again, and a new
               // adapter wraps BENEFICIARIES_EKO so its current contents are shown. A null flag
               // throws on equals, and the catch below only logs it.
               if (flag.equals("0")) {
                   morelist_view = (StickyListHeadersListView) view.findViewById(R.id.activity_stickylistheaders_listview);
                   adapter = new BeneficiariesAdapter(getActivity(), EKOConstant.BENEFICIARIES_EKO, AppConfig.BALUPDATELISTENER, AppConfig.BALUPDATELISTENER_EKO);
                   morelist_view.setAdapter(adapter);
                } else {
                    // Any other flag shows the message passed in, using the same warning dialog as
                    // the no-network case.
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
                // Failures while handling the reply are printed and recorded to Crashlytics; the
                // screen is left as it was.
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }

}
