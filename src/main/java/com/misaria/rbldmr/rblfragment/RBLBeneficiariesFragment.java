/*
 * Chooses its layout once, in onCreateView, from the size of the shared beneficiary list. A
 * non-empty list gets a searchable, pull-to-refresh list; an empty one gets a layout with none of
 * these views wired. A pull rebuilds the adapter over the same shared list, and the search box
 * hands its lower-cased text to the adapter's filter after each change. Because the choice happens
 * only at view creation, a list that fills up later is not shown until the view is created again.
 */
package com.misaria.rbldmr.rblfragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.config.AppConfig;
import com.misaria.rbldmr.adapter.RBLBeneficiariesAdapter;
import com.misaria.rbldmr.utils.RBLConstant;

import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Lists the sender's beneficiaries held in RBLConstant.BENEFICIARYDETAIL, which RBLTabsActivity
 * loads, with a search box; the rows' own buttons transfer, re-send the registration OTP or
 * deactivate. An empty list shows tab2_fragment instead.
 */
public class RBLBeneficiariesFragment extends Fragment {

    public static final String TAG = RBLBeneficiariesFragment.class.getSimpleName();
    public StickyListHeadersListView listView;
    public RBLBeneficiariesAdapter adapter;
    public EditText search;
    public SwipeRefreshLayout swipeRefreshLayout;

    public RBLBeneficiariesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the host window takes focus; this affects the whole
        // activity's window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // In the empty branch, search, listView and swipeRefreshLayout stay null, so
        // beneficiaryListRefresh must not run for that layout.
        if (RBLConstant.BENEFICIARYDETAIL.size() > 0) {
            view = inflater.inflate(R.layout.fragment_rblbeneficiarieslist, container, false);
            search = view.findViewById(R.id.searchtext);
            listView = view.findViewById(R.id.activity_stickylistheaders_listview);
            swipeRefreshLayout = view.findViewById(R.id.swirefersh);
            swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
            // Builds the first adapter before the search listener is attached, so adapter is
            // already set when afterTextChanged calls filter.
            beneficiaryListRefresh();
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    beneficiaryListRefresh();
                }
            });
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Lower-cases with the device's default locale and passes the whole text each
                    // time, not just the change.
                    adapter.filter(search.getText().toString().toLowerCase(Locale.getDefault()));
                }
            });
        } else {
            view = inflater.inflate(R.layout.tab2_fragment, container, false);
        }
        return view;
    }

    /**
     * Rebuilds the adapter over the shared list as it stands, without going to the server.
     */
    public final void beneficiaryListRefresh() {
        try {
            // Stops the spinner first, so a pull ends even if building the adapter throws.
            swipeRefreshLayout.setRefreshing(false);
            // The new adapter is not given the search box's current text, which stays in the box.
            adapter = new RBLBeneficiariesAdapter(getActivity(), RBLConstant.BENEFICIARYDETAIL, AppConfig.BALUPDATELISTENER, AppConfig.BALUPDATELISTENER_RBL);
            listView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
