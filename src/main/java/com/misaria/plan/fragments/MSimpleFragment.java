/*
 * Lets the user pick a mobile operator and a circle from two spinners, fetches the matching tariff
 * list, and shows one tab per plan type. Both spinners are filled from JSON strings held by
 * SessionManager. The parsed beans are published to PlanConstant so the selection listeners can
 * map a spinner label back to a code. Choosing an operator only stores its value. Choosing a
 * circle, once both choices are real, builds the tariffs URL and starts the request. The result
 * arrives in onStatus, which groups PlanConstant.TARIFFS_MOBILE by type and gives the ViewPager
 * and TabLayout one MyMobilePagerFragment per type.
 */
package com.misaria.plan.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.plan.adapters.CustomSpinner;
import com.misaria.plan.adapters.MyFragmentPageAdapter;
import com.misaria.plan.model.ItemData;
import com.misaria.plan.model.StateListBean;
import com.misaria.plan.model.TariffsOperatorBean;
import com.misaria.plan.planutils.PlanConstant;
import com.misaria.plan.requestplan.MobileTariffsListRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MSimpleFragment extends Fragment implements RequestListener {

    public static final String TAG = MSimpleFragment.class.getSimpleName();
    public MyFragmentPageAdapter myFragmentPageAdapter;
    public static MSimpleFragment newInstance() {
        return new MSimpleFragment();
    }
    public SessionManager session;
    public ProgressDialog pDialog;
    /**
     * OPCODE and OPNAME are static, so every instance shares them, and each onCreateView
     * overwrites both from its arguments.
     */
    public static String OPCODE="OPCODE";
    public static String OPNAME="OPNAME";

    public Spinner select_circle;
    public Spinner select_op;


    public ArrayList<String> type;
    /**
     * CIRCLE and OP start equal to the placeholder labels below and later hold the chosen circle
     * code and the operator's "simple" value. validateCircle and validateOP treat a value still
     * equal to its placeholder as no selection.
     */
    public String CIRCLE="Select Circle";
    public String OP="Select Operator";
    /**
     * These labels are shown at spinner position 0 and also serve as the "nothing chosen" sentinel
     * that the validate methods compare against.
     */
    public String circle_select="Select Circle";
    public String operator_select="Select Operator";
    /**
     * circlelist holds the placeholder at index 0 and circle k at index k, so spinner position p >
     * 0 matches STATE entry p - 1.
     */
    public ArrayList<ItemData> circlelist;
    public ArrayList<String> array_circlelist;
    public List<StateListBean> STATE;
    /**
     * oplist holds only the operators that are shown, so its positions do not line up with
     * OPERATOR, and the listener matches by label instead of by index.
     */
    public ArrayList<ItemData> oplist;
    public List<TariffsOperatorBean> OPERATOR;
    public RequestListener requestListener;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        session = new SessionManager(getActivity());
        // Kept as a field so tariffs() can pass this fragment to the request, and the result comes
        // back to this instance in onStatus.
        requestListener=this;
        pDialog = new ProgressDialog(getActivity());
        // Not cancelable, so the wait dialog stays up until onStatus calls hideDialog.
        pDialog.setCancelable(false);
    }
    public View view;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        view = inflater.inflate(R.layout.fragment_plansimple, container, false);
        try{
            // Bundle.getString returns null for a missing key, so an absent argument makes the
            // length check below throw. A missing arguments Bundle throws right here. In both
            // cases the outer catch records the error, and the spinners are left without
            // listeners.
            OPCODE=getArguments().getString(AppConfig.OPCODE);
            OPNAME=getArguments().getString(AppConfig.OPNAME);

            viewPager=(ViewPager) view.findViewById(R.id.viewpagerrecharge);
            tabLayout=(TabLayout) view.findViewById(R.id.tabs);
            select_op = (Spinner) view.findViewById(R.id.select_op);

            // When both a code and a name are given, the operator spinner is limited to that
            // operator. Otherwise every operator with a usable "simple" value is offered after a
            // placeholder.
            if (OPCODE.length() > 0 && OPNAME.length() > 0) {
                loadMplan_OPSelect(OPCODE);
            }else {
                loadMplan_OP();

            }

            // Choosing an operator only records OP and sends no request. A new operator therefore
            // refreshes the tabs only after the circle spinner reports a new selection.
            select_op.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try{
                        // OP is reset to the placeholder first, so a label with no match in
                        // TARIFFS_OPERATOR leaves validateOP false instead of keeping the previous
                        // operator.
                        OP = operator_select;
                        // The label is used rather than the position because oplist skips
                        // operators that OPERATOR still contains. The placeholder row finds no
                        // match, so OP stays at the placeholder. If two operators share a label,
                        // the last one in the list wins.
                        String sel_circle = oplist.get(position).getText();
                        if (PlanConstant.TARIFFS_OPERATOR != null) {
                            if (PlanConstant.TARIFFS_OPERATOR.size() > 0) {
                                for (int i = 0; i < PlanConstant.TARIFFS_OPERATOR.size(); i++) {
                                    if (PlanConstant.TARIFFS_OPERATOR.get(i).getOperator().equals(sel_circle)) {
                                        OP = PlanConstant.TARIFFS_OPERATOR.get(i).getSimple();
                                    }
                                }
                            }
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            select_circle = (Spinner) view.findViewById(R.id.select_circle);
            loadMplan_Circle();

            select_circle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try{
                        // This uses the same reset pattern as OP: a title missing from
                        // PlanConstant.STATE leaves CIRCLE at the placeholder and blocks the
                        // request.
                        CIRCLE = circle_select;
                        String sel_circle = circlelist.get(position).getText();
                        if (PlanConstant.STATE != null) {
                            if (PlanConstant.STATE.size() > 0) {
                                for (int i = 0; i < PlanConstant.STATE.size(); i++) {
                                    if (PlanConstant.STATE.get(i).getTitle().equals(sel_circle)) {
                                        CIRCLE = PlanConstant.STATE.get(i).getCode();
                                    }
                                }

                            }

                        }
                        // The request goes out only when both selections are real. With the
                        // operator still at its placeholder, choosing a circle does nothing.
                        if (validateOP() && validateCircle()) {
                            String newURL = session.getDomain() + session.getTariffsURL_SIMPLE();
                            // Fills the template's token, circle and operator slots, then encodes
                            // every space in the finished URL as %20. replaceAll reads each
                            // AppConfig placeholder as a regular expression and each value as a
                            // replacement pattern, where $ and backslash have special meaning. For
                            // example, an operator value "AB CD" reaches the URL as "AB%20CD".
                            String TARIFFS_URL = newURL.replaceAll(AppConfig.MPLAN_TOKEN_R, session.getUSER_API_TOKEN()).replaceAll(AppConfig.MPLAN_CIRCLE_R, CIRCLE).replaceAll(AppConfig.MPLAN_OP_R, OP).replaceAll(" ", "%20");

                            tariffs(TARIFFS_URL);
                        }


                    }catch (Exception e){
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }


                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });


        }catch (Exception e){
            // Any failure during setup still returns the inflated view, so the fragment shows
            // whatever parts were finished before the error.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return view;
    }

    /**
     * Returns true once OP holds something other than the operator placeholder. A null OP throws
     * inside the try and yields false.
     */
    public final boolean validateOP() {
        boolean flag = false;
        try{
            if(!OP.equals(operator_select)){
                flag=true;
            }
        }catch (Exception e){
            flag=false;
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Applies the same rule as validateOP, comparing CIRCLE against the circle placeholder.
     */
    public final boolean validateCircle() {
        boolean flag = false;
        try{
            if(!CIRCLE.equals(circle_select)){
                flag=true;
            }
        }catch (Exception e){
            flag=false;
            e.printStackTrace();
        }
        return flag;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }



    /**
     * Rebuilds the circle spinner from the session's circle JSON, an array of objects with "title"
     * and "code", where a missing key throws. Null or empty JSON leaves the spinner without an
     * adapter and PlanConstant.STATE unchanged. A parse error part-way has the same effect,
     * because publishing and setAdapter happen last.
     */
    public final void loadMplan_Circle() {
        try {
            if (getActivity() != null) {
                if (session.getTariffsMPLAN_CIRCLE() != null) {
                    if (session.getTariffsMPLAN_CIRCLE().length() > 0) {
                        STATE = new ArrayList<>();
                        circlelist = new ArrayList<>();
                        ItemData itemData = new ItemData(circle_select,R.drawable.ic_finger_right_direction);
                        circlelist.add(0,itemData);

                        JSONArray operatorjson = new JSONArray(session.getTariffsMPLAN_CIRCLE());
                        // k starts at 1 because index 0 holds the placeholder. It also gives each
                        // StateListBean a 1-based id: the third circle gets id "3" and sits at
                        // spinner position 3.
                        int k = 1;
                        for (int i = 0; i < operatorjson.length(); i++) {
                            JSONObject jsonObject = operatorjson.getJSONObject(i);
                            StateListBean stateListBean = new StateListBean();
                            stateListBean.setId("" + k);
                            stateListBean.setTitle(jsonObject.getString("title"));
                            stateListBean.setCode(jsonObject.getString("code"));
                            STATE.add(stateListBean);
                            circlelist.add(k,new ItemData(jsonObject.getString("title"),R.drawable.ic_india_republic));
                            k++;
                        }
                        // Published globally so the circle listener can turn a selected title into
                        // its code.
                        PlanConstant.STATE=STATE;
                        CustomSpinner adapter = new CustomSpinner(getActivity(), R.id.custome_txt, circlelist,14,getResources().getColor(R.color.white),Gravity.TOP);
                        select_circle.setAdapter(adapter);

                    }
                }


            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);

        }
    }

    /**
     * Parses the session operator JSON, whose entries need the keys "operator", "code", "simple"
     * and "roffer". Every operator is kept in OPERATOR, but the spinner offers only those whose
     * "simple" is longer than one character. Example: entry A with simple "" and entry B with
     * simple "xy" give OPERATOR [A, B] and oplist [placeholder, B].
     */
    public final void loadMplan_OP() {
        try {
            if (getActivity() != null) {
                if (session.getTariffsMOBILE_OP() != null) {
                    if (session.getTariffsMOBILE_OP().length() > 0) {
                        OPERATOR = new ArrayList<>();
                        oplist = new ArrayList<>();
                        ItemData itemData = new ItemData(operator_select,R.drawable.ic_finger_right_direction);
                        oplist.add(0,itemData);

                        JSONArray operatorjson = new JSONArray(session.getTariffsMOBILE_OP());
                        // k advances only for shown operators, so spinner rows stay contiguous
                        // after the placeholder.
                        int k = 1;
                        for (int i = 0; i < operatorjson.length(); i++) {
                            JSONObject jsonObject = operatorjson.getJSONObject(i);
                            TariffsOperatorBean tariffsOperatorBean = new TariffsOperatorBean();
                            tariffsOperatorBean.setOperator(jsonObject.getString("operator"));
                            tariffsOperatorBean.setCode(jsonObject.getString("code"));
                            tariffsOperatorBean.setSimple(jsonObject.getString("simple"));
                            tariffsOperatorBean.setRoffer(jsonObject.getString("roffer"));
                            OPERATOR.add(tariffsOperatorBean);
                            if (jsonObject.getString("simple").length() > 1) {
                                oplist.add(k,new ItemData(jsonObject.getString("operator"),R.drawable.ic_tower));
                                k++;
                            }
                        }
                        // Published so the operator listener can look up "simple" by label. It
                        // holds every parsed operator, including those hidden from the spinner.
                        PlanConstant.TARIFFS_OPERATOR=OPERATOR;
                        CustomSpinner adapter = new CustomSpinner(getActivity(), R.id.custome_txt, oplist,14,getResources().getColor(R.color.white),Gravity.TOP);
                        select_op.setAdapter(adapter);

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Parses the same data as loadMplan_OP, but the spinner gets only operators whose code equals
     * opcode and whose "simple" is longer than one character, with no placeholder. Each match is
     * inserted at index 0, so several matches appear in reverse JSON order. With no match, the
     * placeholder alone is shown, which keeps validateOP false and blocks any request.
     */
    public final void loadMplan_OPSelect(String opcode) {
        try {
            if (getActivity() != null) {
                if (session.getTariffsMOBILE_OP() != null) {
                    if (session.getTariffsMOBILE_OP().length() > 0) {
                        OPERATOR = new ArrayList<>();
                        oplist = new ArrayList<>();

                        JSONArray operatorjson = new JSONArray(session.getTariffsMOBILE_OP());
                        for (int i = 0; i < operatorjson.length(); i++) {
                            JSONObject jsonObject = operatorjson.getJSONObject(i);
                            TariffsOperatorBean tariffsOperatorBean = new TariffsOperatorBean();
                            tariffsOperatorBean.setOperator(jsonObject.getString("operator"));
                            tariffsOperatorBean.setCode(jsonObject.getString("code"));
                            tariffsOperatorBean.setSimple(jsonObject.getString("simple"));
                            tariffsOperatorBean.setRoffer(jsonObject.getString("roffer"));
                            OPERATOR.add(tariffsOperatorBean);

                            if (jsonObject.getString("simple").length() > 1) {
                                if (jsonObject.getString("code").equals(opcode)) {
                                    oplist.add(0,new ItemData(jsonObject.getString("operator"),R.drawable.ic_tower));
                                }
                            }
                        }
                        if(oplist.size()==0){
                            ItemData itemData = new ItemData(operator_select,R.drawable.ic_finger_right_direction);
                            oplist.add(0,itemData);
                        }
                        PlanConstant.TARIFFS_OPERATOR=OPERATOR;
                        CustomSpinner adapter = new CustomSpinner(getActivity(), R.id.custome_txt, oplist,14,getResources().getColor(R.color.white),Gravity.TOP);
                        select_op.setAdapter(adapter);

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Sends the tariffs request with an empty parameter map, so the selection travels only in the
     * URL built by the circle listener. If the network check fails, a warning dialog with empty
     * button handlers is shown instead, and no wait dialog or request follows.
     */
    public final void tariffs(String URL) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                HashMap<String, String> params = new HashMap<String, String>();
                // The wait dialog shown above stays up until onStatus runs and hides it.
                MobileTariffsListRequest.getInstance(getActivity()).serverRequest(requestListener, URL, params);
            } else {
                new FancyAlertDialogs
                        .Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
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

    /**
     * Hides the wait dialog for every outcome. On "SUCCESS" it rebuilds the tabs; on any other
     * flag it shows an alert with the response text. The plans are read from
     * PlanConstant.TARIFFS_MOBILE, not from response.
     */
    @Override
    public void onStatus(String flag, String response) {
        try {
            hideDialog();
            if (flag.equals("SUCCESS")) {
                type=new ArrayList<>();
                // A null or empty TARIFFS_MOBILE leaves type empty, which gives a pager with no
                // tabs.
                if (PlanConstant.TARIFFS_MOBILE != null) {
                    if (PlanConstant.TARIFFS_MOBILE.size() > 0) {
                        for (int i = 0; i < PlanConstant.TARIFFS_MOBILE.size(); i++) {
                            type.add(PlanConstant.TARIFFS_MOBILE.get(i).getType());
                        }
                    }
                }
                // The HashSet removes duplicate types but loses their order, so the loop below
                // imposes a fixed order.
                HashSet<String> hashSet = new HashSet<String>(type);
                type.clear();
                type.addAll(hashSet);
                ArrayList<String> sortArry=new ArrayList<>();

                // Known plan types come first in this order, the rest follow
                ArrayList<String> defaultType=new ArrayList<>(Arrays.asList("FULLTT","TOPUP","3G/4G","RATE CUTTER","SMS","Romaing","COMBO","FRC"));

                // Example: types {"SMS", "DATA", "TOPUP"} become ["TOPUP", "SMS", "DATA"]. Types
                // outside defaultType keep the HashSet's unspecified order, and matching is exact
                // and case-sensitive.
                for(int i=0; i<defaultType.size(); i++){
                   String type_=defaultType.get(i);
                   if(type.contains(type_)){
                       sortArry.add(type_);
                       type.remove(type_);
                   }
                }
                sortArry.addAll(type);
                type=sortArry;


                // The tab titles (type) and the pages (fragments) come from the same list, so tab
                // i shows the plans of type i.
                List<Fragment> fragments = buildFragments();
                myFragmentPageAdapter = new MyFragmentPageAdapter(getActivity(), getChildFragmentManager(), fragments, type);
                viewPager.setAdapter(myFragmentPageAdapter);
                tabLayout.setupWithViewPager(viewPager);
            } else if (flag.equals("FAILED")) {

                // The title is the flag itself and the message is the server response. Both button
                // handlers are empty.
                new FancyAlertDialogs
                        .Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.FAILED))  //Don't pass R.color.colorvalue
                        .setTitle(flag)
                        .setMessage(response)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.FAILED))  //Don't pass R.color.colorvalue
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_failed), Icon.Visible)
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
            } else {

                // Any flag other than "SUCCESS" or "FAILED" lands here and is shown under the
                // generic oops title.
                new FancyAlertDialogs
                        .Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
                        .setTitle(getString(R.string.oops))
                        .setMessage(response)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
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

    /**
     * The isShowing check means calling this while the dialog is already shown does nothing.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Called at the start of onStatus, and does nothing if the dialog is not showing.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Creates one MyMobilePagerFragment per entry in type, passing its index as "position" and its
     * label as "type", which the page uses to filter TARIFFS_MOBILE. type must be set before this
     * runs. On an exception, it returns the pages built so far.
     */
    public final List<Fragment> buildFragments() {
        List<Fragment> fragments = new ArrayList<Fragment>();
        try{
            for (int i = 0; i < type.size(); i++) {
                Bundle b = new Bundle();
                b.putInt("position", i);
                b.putString("type", type.get(i));
                Fragment fragment = Fragment.instantiate(getActivity(), MyMobilePagerFragment.class.getName(), b);
                fragments.add(fragment);
            }
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return fragments;
    }

}
