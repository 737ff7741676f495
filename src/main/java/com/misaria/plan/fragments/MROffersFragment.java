/*
 * Lets the user pick an operator in a spinner and enter a 10-digit number, then requests offers
 * for that pair and lists the result. The operator list is parsed from a JSON array held in the
 * session: loadMplan_OP offers every operator that has a usable roffer value, while
 * loadMplan_OPSelect narrows the list to the operator code passed in the arguments. Spinner
 * selection turns the chosen name into OP, the operator's roffer value; either a selection or a
 * change to the number can then call tariffs, which sends the request with this fragment as
 * listener. onStatus hides the progress dialog and, on SUCCESS, fills the RecyclerView from
 * PlanConstant.TARIFFS_MOBILE; any other status shows a warning with the returned message.
 */
package com.misaria.plan.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.misaria.listener.RecyclerTouchListener;
import com.misaria.listener.RequestListener;
import com.misaria.plan.adapters.CustomSpinner;
import com.misaria.plan.adapters.PlanListAdapter;
import com.misaria.plan.model.ItemData;
import com.misaria.plan.model.TariffsOperatorBean;
import com.misaria.plan.planutils.PlanConstant;
import com.misaria.plan.requestplan.ROffersTariffsListRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MROffersFragment extends Fragment implements RequestListener
{
    /**
     * Rows shown in the spinner, so a row's index is its spinner position, and the selection
     * listener looks rows up by that position.
     */
    public ArrayList<ItemData> oplist;

    public static final String TAG     = MROffersFragment.class.getSimpleName();

    /**
     * Every operator parsed from the session JSON, whether or not it has a roffer value, published
     * to PlanConstant.TARIFFS_OPERATOR once parsing ends.
     */
    public List<TariffsOperatorBean> OPERATOR;
    /**
     * OP starts as the placeholder text, and validateOP treats "still equal to operator_select" as
     * "no operator chosen". Once a row with a matching operator is picked, OP holds that
     * operator's roffer value.
     */
    public String OP="Select Operator",operator_select="Select Operator";
    public ProgressDialog pDialog;
    public SessionManager session;

    public ViewPager viewPager;
    public TabLayout tabLayout;

    /**
     * Static fields, so one instance's arguments are seen by every instance; onCreateView
     * overwrites them from the arguments each time.
     */
    public static String OPCODE="OPCODE",OPNAME="OPNAME",INPUT_NUMBER="";

    public EditText inputNumber;

    public static MROffersFragment newInstance()
    {
        MROffersFragment fragment = new MROffersFragment();
        return fragment;
    }

    public ArrayList<String> type;

    public View view;

    /**
     * Holds this fragment so the request class can report back to onStatus.
     */
    public RequestListener requestListener;
    public Spinner select_op;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the keyboard hidden when the screen opens, so it does not cover the spinner before
        // the user taps the number field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        session = new SessionManager(getActivity());

        // Set here, before any view exists, because both tariffs callers pass this listener to the
        // request.
        requestListener=this;
        pDialog = new ProgressDialog(getActivity());
        // Non-cancellable so the user cannot dismiss the progress dialog while a request runs;
        // only hideDialog closes it.
        pDialog.setCancelable(false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        view = inflater.inflate(R.layout.fragment_planroffers, container, false);

        try {
            // A missing key leaves a null here. The length check below then throws into the catch
            // at the end of this method, and the rest of the setup (listener, number field,
            // watcher) is skipped.
            OPCODE=getArguments().getString(AppConfig.OPCODE);
            OPNAME=getArguments().getString(AppConfig.OPNAME);
            INPUT_NUMBER=getArguments().getString(AppConfig.INPUT_NUMBER);


            select_op=(Spinner) view.findViewById(R.id.select_op);

            // Both the code and the name must be non-empty to narrow the spinner to one operator;
            // otherwise the full list with a placeholder row is loaded.
            if (OPCODE.length()>0 && OPNAME.length()>0)
            {
                loadMplan_OPSelect(OPCODE);
            }
            else
            {
                loadMplan_OP();
            }
            select_op.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {

                    try {
                        // Reset to the placeholder first, so a row that matches no operator (such
                        // as the placeholder at position 0) leaves validateOP false and sends no
                        // request.
                        OP=operator_select;

                        String selected=oplist.get(position).getText();
                        if (PlanConstant.TARIFFS_OPERATOR!=null && PlanConstant.TARIFFS_OPERATOR.size()>0)
                        {
                            for (int i=0;i<PlanConstant.TARIFFS_OPERATOR.size();i++)
                            {
                                // Matching is by display name, and the loop does not stop at the
                                // first hit, so with duplicate names the last matching operator's
                                // roffer wins.
                                if (PlanConstant.TARIFFS_OPERATOR.get(i).getOperator().equals(selected)) {

                                    OP = PlanConstant.TARIFFS_OPERATOR.get(i).getRoffer();
                                }
                            }
                        }

                        // A request goes out only when the trimmed number has exactly 10
                        // characters and an operator is resolved. Picking an operator before the
                        // number is complete just stores OP, and the text watcher sends the
                        // request later.
                        if (inputNumber.getText().toString().trim().length() == 10 && validateOP())
                        {

                            // Builds the URL as domain plus the session's template, with the
                            // token, number and operator markers replaced. replaceAll treats each
                            // AppConfig marker as a regular expression. Spaces become %20 last, so
                            // a roffer value like "A B" is sent as "A%20B".
                            String url = session.getDomain()+session.getTariffsURL_ROFFER().replaceAll(AppConfig.MPLAN_TOKEN_R, session.getUSER_API_TOKEN())
                                    .replaceAll(AppConfig.MPLAN_NO_R, inputNumber.getText().toString().trim())
                                    .replaceAll(AppConfig.MPLAN_OP_R, OP)
                                    .replaceAll(" ", "%20");
                            tariffs(url);

                        }
                    }
                    catch (Exception w)
                    {
                        w.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(w);

                    }



                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });


            inputNumber = (EditText) view.findViewById(R.id.input_number);

            // A prefilled 10-digit number locks the field so it cannot be edited. Any other
            // length, including an empty argument, leaves the field editable.
            if (INPUT_NUMBER.length()==10)
            {
                inputNumber.setClickable(false);
                inputNumber.setFocusable(false);
                inputNumber.setText(INPUT_NUMBER);
                // Moves the cursor to the end of the prefilled text.
                inputNumber.setSelection(inputNumber.length());
                inputNumber.setEnabled(false);
            }



            // Added after the prefill, so setting the text above does not fire the watcher; for a
            // prefilled number, the request comes from the spinner selection instead.
            inputNumber.addTextChangedListener(new MyTextWatcher(inputNumber));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return view;
    }


    /**
     * Watches the number field and sends the offers request as soon as the trimmed text reaches 10
     * characters, using whatever operator OP currently holds.
     */
    public class MyTextWatcher implements TextWatcher
    {

        public View view;
        private MyTextWatcher(View view)
        {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {
            // Dispatches on the watched view's id; only the number field has a case, and any other
            // view is ignored.
            switch (view.getId())
            {
                case R.id.input_number:
                    try
                    {
                        if(!inputNumber.getText().toString().trim().isEmpty() )
                        {
                            // This runs on every edit, so each change that leaves exactly 10
                            // characters (for example, replacing one digit) sends a new request.
                            if (inputNumber.getText().toString().trim().length() == 10 )
                            {

                                // Without a resolved operator no request is sent, but the keyboard
                                // is still hidden below.
                                if (validateOP())
                                {

                                    String url = session.getDomain()+session.getTariffsURL_ROFFER().replaceAll(AppConfig.MPLAN_TOKEN_R, session.getUSER_API_TOKEN())
                                            .replaceAll(AppConfig.MPLAN_NO_R, inputNumber.getText().toString().trim())
                                            .replaceAll(AppConfig.MPLAN_OP_R, OP)
                                            .replaceAll(" ", "%20");
                                    tariffs(url);

                                }
                                try
                                {
                                    // Hides the keyboard once a full number is entered; a failure
                                    // here is swallowed so it cannot stop the soft-input mode
                                    // change that follows.
                                    InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    im.hideSoftInputFromWindow(inputNumber.getWindowToken(), 0);
                                }catch (Exception e){}


                                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG+"  input_pn");
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;


            }
        }

        public void afterTextChanged(Editable editable) {}
    }

    /**
     * Returns false while OP is still the placeholder. If OP is null, equals throws and the catch
     * also returns false; any other value, even an empty string, counts as valid.
     */
    public final boolean validateOP()
    {
        try
        {
            if (OP.equals(operator_select))
            {
                return false;
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Fills the spinner with a placeholder at position 0, followed by each operator whose roffer
     * value is longer than one character, in JSON order. Each entry must have operator, code,
     * simple and roffer keys; a missing key throws a JSONException, which is caught, leaving the
     * spinner without a new adapter. Nothing happens when there is no activity or the stored JSON
     * is null or empty.
     */
    public final void  loadMplan_OP()
    {
        try
        {
            if (getActivity() != null && session.getTariffsMOBILE_OP() != null && session.getTariffsMOBILE_OP().length() > 0) {
                OPERATOR = new ArrayList<TariffsOperatorBean>();
                oplist = new ArrayList<>();
                oplist.add(0, new ItemData(operator_select, R.drawable.ic_finger_right_direction));
                JSONArray jsonary = new JSONArray(session.getTariffsMOBILE_OP());
                // p is the next free spinner index, starting after the placeholder. Example: three
                // operators where only the second has an empty roffer give rows placeholder,
                // first, third at positions 0, 1, 2.
                int p = 1;
                for (int i = 0; i < jsonary.length(); i++) {

                    JSONObject jsonobject = jsonary.getJSONObject(i);
                    TariffsOperatorBean tariffsOperatorBean = new TariffsOperatorBean();

                    tariffsOperatorBean.setOperator(jsonobject.getString("operator"));
                    tariffsOperatorBean.setCode(jsonobject.getString("code"));
                    tariffsOperatorBean.setSimple(jsonobject.getString("simple"));
                    tariffsOperatorBean.setRoffer(jsonobject.getString("roffer"));
                    OPERATOR.add(tariffsOperatorBean);

                    // Operators without a usable roffer are still kept in OPERATOR but are not
                    // offered in the spinner.
                    if (jsonobject.getString("roffer").length()>1)
                    {
                        oplist.add(p, new ItemData(jsonobject.getString("operator"), R.drawable.ic_tower));
                        p++;
                    }

                }

                // Published so the spinner listener can map a selected name back to its roffer
                // value.
                PlanConstant.TARIFFS_OPERATOR=OPERATOR;

                CustomSpinner adapter = new CustomSpinner(getActivity(), R.id.custome_txt, oplist, 14, getResources().getColor(R.color.white), 48);
                select_op.setAdapter(adapter);

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sends the offers request with an empty parameter map after showing the progress dialog; the
     * outcome arrives in onStatus through requestListener. When the network check fails, no
     * request is made and a non-cancellable no-internet warning is built instead, with empty
     * handlers on both buttons.
     */
    public final void tariffs(String  url)
    {
        try
        {
            if (CommonsObjects.networkCheck.checkNow(getActivity()))
            {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                HashMap<String, String> params = new HashMap<String, String>();

                ROffersTariffsListRequest.getInstance(getActivity()).serverRequest(requestListener, url, params);

            }
            else
            {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener()
                        {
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
        }
        catch (Exception e)
        {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    /**
     * Hides the progress dialog first, so the dialog is cleared for every status. SUCCESS rebuilds
     * the list; FAILED, ERROR and any other status each build the same warning showing the
     * message. A null Status throws on equals and is only logged.
     */
    @Override
    public void onStatus(String Status, String message) {

        try
        {
            hideDialog();
            if (Status.equals("SUCCESS"))
            {

                setAdapter();

            }
            else if (Status.equals("FAILED"))
            {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener()
                        {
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
            else if (Status.equals("ERROR"))
            {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener()
                        {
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
            else
            {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener()
                        {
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

        }
        catch (Exception e)
        {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    /**
     * The isShowing guard keeps repeated calls from showing the dialog twice while a request is
     * pending.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * The isShowing guard makes this harmless when onStatus arrives with no dialog showing.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Creates one MyMobilePagerFragment per entry in type, each with its own empty Bundle. If type
     * is null, the exception is caught and the list comes back empty.
     */
    public final List<Fragment> buildFragments()
    {
        List<Fragment> fragmentList = new ArrayList<>();

        try
        {
            for (int i=0;i<type.size();i++)
            {
                Bundle mpDTH = new Bundle();
                fragmentList.add(Fragment.instantiate(getActivity(), MyMobilePagerFragment.class.getName(), mpDTH));

            }
        }
        catch(Exception e)
        {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return fragmentList;
    }

    public PlanListAdapter adapterSocial;

    /**
     * Binds the list view to a new PlanListAdapter over PlanConstant.TARIFFS_MOBILE on each
     * successful response. Each call also adds another touch listener, whose click and long-click
     * handlers are empty.
     */
    public void setAdapter()
    {
        try
        {
            final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.activity_listview);

            adapterSocial=new PlanListAdapter(getActivity(),PlanConstant.TARIFFS_MOBILE,"");
            // Fixed size tells the RecyclerView that item changes do not resize the view itself,
            // so it can skip a full relayout when the adapter changes.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapterSocial);
            recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, int position)
                {
                }

                @Override
                public void onLongClick(View view, int position)
                {

                }
            }));

        }
        catch (Exception e)
        {

            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    /**
     * Like loadMplan_OP, but the spinner only shows operators whose code equals the given code and
     * whose roffer value is longer than one character. The parameter hides the static OPCODE
     * field. If nothing matches, the placeholder is the only row, so no selection can resolve OP.
     */
    public final void  loadMplan_OPSelect(String OPCODE)
    {
        try
        {
            if (getActivity() != null && session.getTariffsMOBILE_OP() != null && session.getTariffsMOBILE_OP().length() > 0) {
                OPERATOR = new ArrayList<TariffsOperatorBean>();
                oplist = new ArrayList<ItemData>();
                JSONArray jsonary = new JSONArray(session.getTariffsMOBILE_OP());
                for (int i = 0; i < jsonary.length(); i++) {

                    JSONObject jsonobject = jsonary.getJSONObject(i);
                    TariffsOperatorBean tariffsOperatorBean = new TariffsOperatorBean();

                    tariffsOperatorBean.setOperator(jsonobject.getString("operator"));
                    tariffsOperatorBean.setCode(jsonobject.getString("code"));
                    tariffsOperatorBean.setSimple(jsonobject.getString("simple"));
                    tariffsOperatorBean.setRoffer(jsonobject.getString("roffer"));
                    OPERATOR.add(tariffsOperatorBean);

                    if (jsonobject.getString("roffer").length()>1 && jsonobject.getString("code").equals(OPCODE))
                    {
                        // Each match is inserted at index 0, so with several matches the last one
                        // in JSON order is at position 0. With a single match, position 0 is that
                        // operator, so a selection there resolves OP with no placeholder to step
                        // past.
                        oplist.add(0, new ItemData(jsonobject.getString("operator"), R.drawable.ic_tower));
                    }

                }

                // Falls back to the placeholder so the spinner never gets an empty list.
                if (oplist.size()==0)
                {
                    oplist.add(0, new ItemData(operator_select, R.drawable.ic_finger_right_direction));
                }
                // All operators are still published, not just the matches, because the listener
                // looks names up in this full list.
                PlanConstant.TARIFFS_OPERATOR=OPERATOR;

                CustomSpinner adapter = new CustomSpinner(getActivity(), R.id.custome_txt, oplist, 14, getResources().getColor(R.color.white), 48);
                select_op.setAdapter(adapter);

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
