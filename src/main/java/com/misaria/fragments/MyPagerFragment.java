/*
 * Shows one page of plans, picked from the shared static tariff list by the category passed in the
 * fragment's arguments. Only the mobile type builds the list; any other type shows a toast. Any
 * failure while reading arguments or building the list is logged to Crashlytics, and the inflated
 * view is returned in every case, so a failed page appears empty instead of crashing.
 */
package com.misaria.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.adapter.PlanListAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.model.TariffsListBean;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class MyPagerFragment extends Fragment {

    public SessionManager session;
    public static final String TAG = MyPagerFragment.class.getSimpleName();
    public View view;
    public RecyclerView recyclerView;
    public PlanListAdapter adapter;
    public String Type = "Recharge";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The soft keyboard is kept hidden for the hosting window both here and again in
        // onCreateView.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        session = new SessionManager(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        view = inflater.inflate(R.layout.fragment_plan, container, false);
        try {
            getArguments().getInt("position");
            final String categories = getArguments().getString("categories");
            String type = getArguments().getString("type");
            // If the arguments bundle or its type is null, this line throws, control falls to the
            // catch block, and the page stays empty.
            if (type.equals(AppConfig.TYPE_MOBILE)) {
                // When the static list is null or empty, no adapter is attached and no toast is
                // shown, so the page is simply blank.
                if (Constant.TARIFFS_MOBILE != null && Constant.TARIFFS_MOBILE.size() > 0) {
                    List<TariffsListBean> mobileRechargeLists = new ArrayList<>();
                    recyclerView = view.findViewById(R.id.recycler_view);
                    for (int i = 0; i < Constant.TARIFFS_MOBILE.size(); i++) {
                        // This is an exact string match. For example, with categories "A", an
                        // entry of type "A" is kept and one of type "a" is dropped. An entry whose
                        // type is null throws and sends control to the catch block.
                        if (Constant.TARIFFS_MOBILE.get(i).getType().equals(categories)) {
                            mobileRechargeLists.add(Constant.TARIFFS_MOBILE.get(i));
                        }
                    }
                    // This local adapter is built only from the filtered copy, so the shared
                    // static list itself is not changed.
                    PlanListAdapter adapter = new PlanListAdapter(getActivity(), mobileRechargeLists, categories);
                    recyclerView.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(adapter);
                }

            } else {
                // Reached for any type other than the mobile one, including an empty string.
                Toast.makeText(getActivity(), getResources().getString(R.string.something_try), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // The exception is both printed and sent to Crashlytics, tagged with the class name so
            // reports can be told apart.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
