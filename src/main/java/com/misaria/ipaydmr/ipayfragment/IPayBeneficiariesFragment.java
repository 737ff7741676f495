/*
 * Shows the beneficiaries held in the shared static list IPayConstant.IPAY_BENEFICIARYDETAIL in a
 * RecyclerView with a search box, or inflates a separate layout with no list when that collection
 * is empty. onCreateView finds the search box, refresh layout and list, then calls
 * BeneficiaryListRefersh. That method builds a new adapter over the same shared collection and
 * connects the search box to the adapter's filter. A swipe gesture calls the same method again, so
 * refreshing makes no request and only rebuilds the list from what the collection currently holds.
 */
package com.misaria.ipaydmr.ipayfragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.ipaydmr.adapter.IPayBeneficiariesAdapter;
import com.misaria.ipaydmr.utils.IPayConstant;
import com.misaria.listener.RequestListener;

import java.util.Locale;

public class IPayBeneficiariesFragment extends Fragment implements RequestListener {
    public View view;
    public static final String TAG = IPayBeneficiariesFragment.class.getSimpleName();
    public IPayBeneficiariesAdapter adapter;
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

    public IPayBeneficiariesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view;
        // The collection's size is checked only when the view is created. If it becomes non-empty
        // later, the empty layout stays until the view is recreated, and in that layout search,
        // listView and swipeRefreshLayout are never assigned.
        if (IPayConstant.IPAY_BENEFICIARYDETAIL.size()>0){
            view = inflater.inflate(R.layout.fragment_ipaybeneficiarieslist, container, false);
            search=view.findViewById(R.id.searchtext);
            swipeRefreshLayout = view.findViewById(R.id.swirefersh);
            swipeRefreshLayout .setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
            try {
                listView=view.findViewById(R.id.activity_listview);
                // Must run after listView and search are found, because the method uses both
                // without null checks.
                BeneficiaryListRefersh();
                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        BeneficiaryListRefersh();
                    }
                });
            } catch (Exception e) {
                // Only an exception thrown in this block reaches here, and it stops the refresh
                // spinner.
                swipeRefreshLayout.setRefreshing(false);
                e.printStackTrace();
            }
        }else {
            view = inflater.inflate(R.layout.tab2_fragment, container, false);
        }


        return view;
    }

    public final void BeneficiaryListRefersh() {
        try {
            if (swipeRefreshLayout != null) {
                // The spinner is stopped at once because the rebuild below runs right away and
                // there is no response to wait for.
                swipeRefreshLayout.setRefreshing(false);
            }

            // The adapter is given the shared collection itself, along with the two listeners from
            // AppConfig.
            adapter = new IPayBeneficiariesAdapter(getActivity(),IPayConstant.IPAY_BENEFICIARYDETAIL, AppConfig.BALUPDATELISTENER, AppConfig.BALUPDATELISTENER_IPAY);
            listView.setHasFixedSize(true);
            LinearLayoutManager horizontalLayout = new LinearLayoutManager(getActivity());
            listView.setLayoutManager(horizontalLayout);
            listView.setItemAnimator(new DefaultItemAnimator());
            listView.setAdapter(adapter);
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable arg0) {
                    // The query is lowercased with the default locale before it reaches the
                    // adapter, so "RaJ" is passed as "raj".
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

        } catch (Exception e) {
            // Failures are printed and sent to Crashlytics, with TAG as a log line to show where
            // they came from.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    @Override
    public void onStatus(String statuscode, String message) {

    }
}
