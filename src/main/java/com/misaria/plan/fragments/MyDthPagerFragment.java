/*
 * Shows the DTH plans of one plan type in a vertical list. The type comes from the "type"
 * argument. The fragment filters the shared PlanConstant.TARIFFS_DTH list down to entries whose
 * type matches exactly and hands them to a DthPlanListAdapter. Nothing is fetched here, so that
 * list must already be filled when the view is created.
 */
package com.misaria.plan.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.plan.adapters.DthPlanListAdapter;
import com.misaria.plan.adapters.PlanListAdapter;
import com.misaria.plan.model.TariffsListDTHBean;
import com.misaria.plan.planutils.PlanConstant;

import java.util.ArrayList;
import java.util.List;

public class MyDthPagerFragment extends Fragment {

    public static final String TAG = MyDthPagerFragment.class.getSimpleName();
    public RecyclerView recyclerView;
    public PlanListAdapter adapter;
    public SessionManager session;
    public String Type="Recharge";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        session = new SessionManager(getActivity());
    }

    public View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        view = inflater.inflate(R.layout.fragment_plan, container, false);
        try {
            getArguments().getInt("position");
            // A null type argument matches no entry. Matching uses equals, so case and spacing
            // must agree. An entry whose own type is null makes equals throw, and the catch leaves
            // the list without an adapter.
            String type = getArguments().getString("type");
            // With no DTH plans loaded, a toast is shown and the list stays empty.
            if (PlanConstant.TARIFFS_DTH != null && PlanConstant.TARIFFS_DTH.size() > 0) {
                List<TariffsListDTHBean> tariffsListDTHBeans = new ArrayList<>();
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                for (int i = 0; i < PlanConstant.TARIFFS_DTH.size(); i++) {
                    if (PlanConstant.TARIFFS_DTH.get(i).getType().equals(type)) {
                        tariffsListDTHBeans.add(PlanConstant.TARIFFS_DTH.get(i));
                    }
                }
                DthPlanListAdapter adapter = new DthPlanListAdapter(getActivity(), tariffsListDTHBeans, type);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(adapter);
            }else{
                Toast.makeText(getActivity(), getResources().getString(R.string.something_try), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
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
