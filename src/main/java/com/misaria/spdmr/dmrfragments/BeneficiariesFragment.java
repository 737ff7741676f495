/*
 * Shows the beneficiaries in SPConstant.BENEFICIARIES_SP as a sticky-header list, or a different
 * layout when that list is empty. The list is read only when the view is created, so later changes
 * to it appear only once the view is built again.
 */
package com.misaria.spdmr.dmrfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.spdmr.spadapter.SPBeneficiariesAdapter;
import com.misaria.spdmr.utils.SPConstant;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class BeneficiariesFragment extends Fragment {

    public SessionManager session;
    public SwipeRefreshLayout swipeRefreshLayout;

    public BeneficiariesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        session = new SessionManager(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // A size of zero picks tab2_fragment instead, and no adapter is created.
        if (SPConstant.BENEFICIARIES_SP.size() > 0) {
            view = inflater.inflate(R.layout.fragment_allbeneficiaries, container, false);
            StickyListHeadersListView stickyList = view.findViewById(R.id.activity_stickylistheaders_listview);
            // Both balance-update listeners from AppConfig are passed to the adapter.
            stickyList.setAdapter(new SPBeneficiariesAdapter(getActivity(), SPConstant.BENEFICIARIES_SP, AppConfig.BALUPDATELISTENER, AppConfig.BALUPDATELISTENER_SP));
        } else {
            view = inflater.inflate(R.layout.tab2_fragment, container, false);
        }
        return view;
    }
}
