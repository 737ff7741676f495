/*
 * Shows DTH tariffs grouped into tabs, after the user picks an operator in a spinner. onCreateView
 * reads an operator code and name from the arguments and fills the spinner from the operator JSON
 * kept in the session: with both values present it shows only the matching operator, otherwise a
 * prompt row followed by every operator that has a plan. Picking a row maps the operator name to
 * its plan value through PlanConstant.TARIFFS_DTH_OP, builds the tariff URL and sends the request
 * with this fragment as listener. On SUCCESS, onStatus reads PlanConstant.TARIFFS_DTH, orders its
 * distinct types with "Plan" and "Add-On Pack" first, and builds one MyDthPagerFragment page and
 * tab per type; any other status shows the server message in an alert.
 */
package com.misaria.plan.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Spinner;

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
import com.misaria.plan.model.TariffsDTHOperatorBean;
import com.misaria.plan.model.TariffsListDTHBean;
import com.misaria.plan.planutils.PlanConstant;
import com.misaria.plan.requestplan.DthTariffsListRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class MDthFragment extends Fragment implements RequestListener {
    public static final String TAG = MDthFragment.class.getSimpleName();
    public View view;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public Spinner select_op;
    public MyFragmentPageAdapter myFragmentPageAdapter;
    /**
     * Holds the tab titles in display order and is rebuilt on each successful response;
     * buildFragments reads it, so the two must stay in step.
     */
    public ArrayList<String> type;
    /**
     * This field is static, yet onCreateView overwrites it with the argument value, so every
     * instance of this fragment sees the last value written.
     */
    public static String OPCODE = "OPCODE";
    public static String OPNAME = "OPNAME";
    public List<TariffsDTHOperatorBean> OPERATOR;
    /**
     * Holds the spinner rows; the position reported by onItemSelected indexes straight into this
     * list.
     */
    public ArrayList<ItemData> oplist;
    /**
     * Holds the plan value for the chosen operator, or the prompt text when no plan matched;
     * validateOP compares it against operator_select.
     */
    public String OP = "Select Operator";
    /**
     * This prompt text is both the label of the spinner's first row and the sentinel meaning
     * nothing valid is selected.
     */
    public String operator_select = "Select Operator";
    public RequestListener requestListener;
    public SessionManager session;
    public ProgressDialog pDialog;


    public MDthFragment() {
    }

    public static MDthFragment newInstance() {
        MDthFragment fragment = new MDthFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the keyboard hidden when the screen opens; onCreateView sets the same mode again.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        session = new SessionManager(getActivity());
        // The fragment itself receives the request result through onStatus.
        requestListener = this;
        //////////////// ProgressDialog /////////////////
        pDialog = new ProgressDialog(getActivity());
        // The dialog cannot be cancelled by the user; only hideDialog in onStatus dismisses it.
        pDialog.setCancelable(false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        view = inflater.inflate(R.layout.fragment_plandth, container, false);
        try {
            // If the fragment has no arguments or lacks either key, the length checks below throw,
            // the catch at the end logs it, and the view is returned with no spinner items or
            // listener.
            OPCODE = getArguments().getString(AppConfig.OPCODE);
            OPNAME = getArguments().getString(AppConfig.OPNAME);

            viewPager = (ViewPager) view.findViewById(R.id.viewpagerrecharge);
            tabLayout = (TabLayout) view.findViewById(R.id.tabs);
            select_op = (Spinner) view.findViewById(R.id.select_op);

            // When both code and name are non-empty, the spinner is limited to that operator;
            // otherwise the full list is shown behind the prompt row.
            if (OPCODE.length() > 0 && OPNAME.length() > 0) {
                loadMplan_DTHOPSelect(OPCODE);
            } else {
                loadMplan_DTHOP();
            }

            // A Spinner also reports its initial selection once an adapter is set, so in the
            // single-operator mode the tariff request starts without a tap, while the prompt row
            // in the full list is rejected by validateOP.
            select_op.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {

                        // OP is reset to the sentinel first, so a name with no matching operator
                        // leaves validateOP false and no request is sent.
                        OP = operator_select;
                        String op_name = oplist.get(i).getText();
                        if (PlanConstant.TARIFFS_DTH_OP != null && PlanConstant.TARIFFS_DTH_OP.size() > 0) {
                            for (int k = 0; k < PlanConstant.TARIFFS_DTH_OP.size(); k++) {
                                // Operators are matched by display name, and the loop does not
                                // stop, so with duplicate names the last one in the list supplies
                                // the plan.
                                if (PlanConstant.TARIFFS_DTH_OP.get(k).getOperator().equals(op_name)) {
                                    OP = PlanConstant.TARIFFS_DTH_OP.get(k).getPlan();
                                }
                            }
                        }

                        if (validateOP()) {

                            // Puts the user's API token and the plan value into the session's URL
                            // template. replaceAll treats the placeholders as regular expressions
                            // and the replacement text as special for dollar signs and
                            // backslashes. Spaces become %20 after substitution, so a plan value
                            // "ab c" ends up as "ab%20c".
                            String url = session.getDomain() + session.getTariffsURL_DTH()
                                    .replaceAll(AppConfig.MPLAN_TOKEN_R, session.getUSER_API_TOKEN())
                                    .replaceAll(AppConfig.MPLAN_OP_R, OP)
                                    .replaceAll(" ", "%20");
                            tariffsdth(url);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return view;
    }

    /**
     * Returns true only when OP has been changed from the prompt text to a plan value; a null OP
     * throws inside the try and gives false.
     */
    public final boolean validateOP() {
        try {
            if (OP.equals(operator_select)) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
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
     * Parses the operator JSON array held in the session. Every object must carry operator, code,
     * custinfo and plan strings; otherwise getString throws and the load stops before any adapter
     * is set. All operators go into OPERATOR, but the spinner gets only those whose plan is longer
     * than one character and whose code equals codes.
     */
    public final void loadMplan_DTHOPSelect(String codes) {
        try {

            if (getActivity() != null) {
                if (session.getTariffsDTH_OP() != null && session.getTariffsDTH_OP().length() > 0) {
                    OPERATOR = new ArrayList<>();
                    oplist = new ArrayList<>();

                    JSONArray array = new JSONArray(session.getTariffsDTH_OP());

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject operatorJO = array.getJSONObject(i);
                        TariffsDTHOperatorBean tariffsOperatorBean = new TariffsDTHOperatorBean();
                        tariffsOperatorBean.setOperator(operatorJO.getString("operator"));
                        tariffsOperatorBean.setCode(operatorJO.getString("code"));
                        tariffsOperatorBean.setCustinfo(operatorJO.getString("custinfo"));
                        tariffsOperatorBean.setPlan(operatorJO.getString("plan"));
                        OPERATOR.add(tariffsOperatorBean);

                        if (operatorJO.getString("plan").length() > 1) {
                            if (operatorJO.getString("code").equals(codes)) {
                                // Each match is inserted at index 0, so with several matches the
                                // last one parsed comes first.
                                oplist.add(0, new ItemData(operatorJO.getString("operator"), R.drawable.ic_tower));
                            }
                        }

                    }


                    // When nothing matched, the prompt row is added so the spinner is not empty;
                    // selecting it sends no request.
                    if (oplist.size() == 0) {
                        oplist.add(0, new ItemData(operator_select, R.drawable.ic_finger_right_direction));
                    }

                    // Publishes the full parsed list, not only the spinner rows, for the
                    // name-to-plan lookup in onItemSelected.
                    PlanConstant.TARIFFS_DTH_OP = OPERATOR;
                    CustomSpinner dropadapter = new CustomSpinner(getActivity(), R.id.custome_txt, oplist, 14, getResources().getColor(R.color.white), 48);
                    select_op.setAdapter(dropadapter);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Uses the same parsing as loadMplan_DTHOPSelect, but keeps the prompt at index 0 and lists
     * every operator whose plan string is longer than one character, in JSON order.
     */
    public final void loadMplan_DTHOP() {
        try {

            if (getActivity() != null) {
                if (session.getTariffsDTH_OP() != null && session.getTariffsDTH_OP().length() > 0) {

                    OPERATOR = new ArrayList<>();
                    oplist = new ArrayList<>();
                    oplist.add(0, new ItemData(operator_select, R.drawable.ic_finger_right_direction));

                    // Holds the next insert slot, starting right after the prompt row; with three
                    // qualifying operators they land at 1, 2 and 3 in parse order.
                    int zoho_pos = 1;

                    JSONArray array = new JSONArray(session.getTariffsDTH_OP());
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject operatorJO = array.getJSONObject(i);
                        TariffsDTHOperatorBean tariffsOperatorBean = new TariffsDTHOperatorBean();
                        tariffsOperatorBean.setOperator(operatorJO.getString("operator"));
                        tariffsOperatorBean.setCode(operatorJO.getString("code"));
                        tariffsOperatorBean.setCustinfo(operatorJO.getString("custinfo"));
                        tariffsOperatorBean.setPlan(operatorJO.getString("plan"));
                        OPERATOR.add(tariffsOperatorBean);

                        // Operators whose plan has length 0 or 1 are kept in OPERATOR for lookup
                        // but are not offered in the spinner.
                        if (operatorJO.getString("plan").length() > 1) {
                            oplist.add(zoho_pos, new ItemData(operatorJO.getString("operator"), R.drawable.ic_tower));
                            zoho_pos += 1;
                        }

                    }


                    PlanConstant.TARIFFS_DTH_OP = OPERATOR;
                    CustomSpinner dropadapter = new CustomSpinner(getActivity(), R.id.custome_txt, oplist, 14, getResources().getColor(R.color.white), 48);
                    select_op.setAdapter(dropadapter);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /////////////////////////// tariffs /////////////////////////
    public final void tariffsdth(String url) {

        // The progress dialog is shown and the request sent only when the network check passes.
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                HashMap<String, String> params = new HashMap<String, String>();
                // All request data travels in the URL built by the spinner listener, so the
                // parameter map is sent empty; the result arrives through onStatus on
                // requestListener.
                DthTariffsListRequest.getInstance(getActivity()).serverRequest(requestListener, url, params);
            } else {
                // With no network, a warning is shown, no request is sent, and the pager keeps the
                // pages it already had.
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getActivity().getResources().getString(R.string.oops))
                        .setMessage(getActivity().getResources().getString(R.string.no_internet_connection))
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
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the progress dialog first on every status. SUCCESS rebuilds the tabs; FAILED,
     * ERROR and any other status all show the message in the same alert with empty button
     * handlers.
     */
    @Override
    public void onStatus(String status, String message) {
        try {
            hideDialog();

            if (status.equals("SUCCESS")) {


                type = new ArrayList<>();

                // Collects the type of each tariff; a null or empty PlanConstant.TARIFFS_DTH gives
                // no types and so no pages.
                if (PlanConstant.TARIFFS_DTH != null && PlanConstant.TARIFFS_DTH.size() > 0) {
                    for (int i = 0; i < PlanConstant.TARIFFS_DTH.size(); i++) {
                        type.add(PlanConstant.TARIFFS_DTH.get(i).getType());
                    }

                }


                //Remove duplicates
                Set<String> set = new HashSet<>(type);
                // Deduplicating through a HashSet leaves type in hash order, which is why the
                // known types are moved to the front next.
                type.clear();
                type.addAll(set);

                //Arrange Array Values

                ArrayList<String> artemp = new ArrayList<String>();

                // "Plan" then "Add-On Pack" lead when present, and the remaining types follow in
                // set order; for example, types Top, Plan, Top, Add-On Pack become Plan, Add-On
                // Pack, Top.
                List<String> fixed = new ArrayList<>(Arrays.asList("Plan", "Add-On Pack"));


                for (int i = 0; i < fixed.size(); i++) {
                    String obj = fixed.get(i);
                    if (type.contains(obj)) {
                        artemp.add(obj);
                        // obj is a String, so this removes by value rather than by index.
                        type.remove(obj);
                    }
                }

                artemp.addAll(type);
                type = artemp;


                List<Fragment> fragments = buildFragments();
                // Tab titles come from type and pages from buildFragments, which iterates the same
                // list, so page i always matches title i.
                myFragmentPageAdapter = new MyFragmentPageAdapter(getActivity(), getChildFragmentManager(), fragments, type);
                // A fresh adapter is set on each successful response, replacing the previous
                // operator's pages; setupWithViewPager then rebuilds the tabs from that adapter.
                viewPager.setAdapter(myFragmentPageAdapter);
                tabLayout.setupWithViewPager(viewPager);

            } else if (status.equals("FAILED")) {
                // The server message is shown as is, and the pager keeps the pages it already had.
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getActivity().getResources().getString(R.string.oops))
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
            } else if (status.equals("ERROR")) {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getActivity().getResources().getString(R.string.oops))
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
            } else {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getActivity().getResources().getString(R.string.oops))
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
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    //////////////////////// progressBar ///////////////////////
    public final void showDialog() {
        // The isShowing guards make repeated show or hide calls harmless.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }


    /**
     * Makes one MyDthPagerFragment per entry of type, passing its index as "position" and its type
     * string as "type" in the arguments; it must run after type holds the final order. If an
     * exception occurs partway through, the pages built so far are returned.
     */
    public final List<Fragment> buildFragments() {
        List<Fragment> fragments = new ArrayList<Fragment>();
        try {
            for (int i = 0; i < type.size(); i++) {
                Bundle b = new Bundle();
                b.putInt("position", i);
                b.putString("type", type.get(i));
                fragments.add(Fragment.instantiate(getActivity(), MyDthPagerFragment.class.getName(), b));

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return fragments;
    }


}
