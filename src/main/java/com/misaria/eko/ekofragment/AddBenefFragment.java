/*
 * Lets the user enter a payee's customer id, name, account number, IFSC and mobile number, check
 * the account with the server, and then register the payee. Input goes from the form through the
 * chained validators in onClick to one of two network calls. addBenef posts through
 * AddBenefRequest and its reply arrives in onStatus; onValidateCall posts through RechargeRequest
 * and its reply arrives in onRecharge, which can fill the form with the returned name, account and
 * IFSC. The bank picker built by createCustomDialog fills the IFSC field and sets bank_id, and
 * pickedBankIdFor sends that id only while the IFSC still shares its first four characters with
 * the IFSC of an entry carrying that id. The shared progress dialog is shown before each request
 * and hidden at the start of each callback.
 */
package com.misaria.eko.ekofragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.Common;
import com.misaria.config.CommonsObjects;
import com.misaria.eko.activity.AddBeneMain;
import com.misaria.eko.ekorequestmanager.AddBenefRequest;
import com.misaria.eko.utils.EKOConstant;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RechargeListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.RechargeBean;
import com.misaria.requestmanager.RechargeRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as its own click handler and as the callback target for both request managers, so every
 * reply lands back in this same instance.
 */
public class AddBenefFragment extends Fragment implements View.OnClickListener, RequestListener, RechargeListener {

    /**
     * Used as the Crashlytics log line in every catch block, so reported errors can be traced to
     * this screen.
     */
    public static final String TAG = AddBenefFragment.class.getSimpleName();
    public View view;
    public EditText inputNumber, inputName, inputIfsc, inputUserName, inputMobile;
    public TextInputLayout inputLayoutUsername, inputLayoutName, inputLayoutNumber, inputLayoutIfsc, inputLayoutMobile;
    public SessionManager session;
    public ProgressDialog pDialog;
    public CoordinatorLayout coordinatorLayout;
    public RequestListener requestListener;
    public AlertDialog.Builder builder;
    /**
     * Starts empty and is set only by a tap in the bank picker. It is not cleared when the IFSC
     * field is edited by hand, which is why pickedBankIdFor checks it again before sending.
     */
    public String bank_id = "";
    public Common common;
    /**
     * Bank names in the same order as EKOConstant.BANKIFSC, rebuilt by getBankArray and replaced
     * by the filtered list while the picker search runs; picker positions index into whatever list
     * this field holds at that moment.
     */
    public ArrayList<String> ifsclist;
    /**
     * Adapter first bound to the picker list; each keystroke in the search field binds a new
     * adapter, so after typing this one is no longer the list's adapter.
     */
    public ArrayAdapter<String> stringArrayAdapter;
    public RechargeListener rechargeListener;

    /**
     * Label inside the picker dialog that echoes the IFSC of the last bank tapped there.
     */
    public TextView  ifsc_select;
    public EditText SEARCH_FIELD; // SEARCHING WORD
    public ListView lv;            // SELECTING WORD

    public AddBenefFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The keyboard is set to stay hidden before super.onCreate runs; requestFocus is the only
        // place that switches it to visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        // Both listener fields point at this fragment, so AddBenefRequest reports to onStatus and
        // RechargeRequest reports to onRecharge.
        requestListener = this;
        rechargeListener = this;
        session = new SessionManager(getActivity());
        common = new Common(getActivity());
        pDialog = new ProgressDialog(getActivity());
        // Not cancelable, so the wait dialog stays on screen until hideDialog runs in one of the
        // callbacks.
        pDialog.setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resetting the mode here as well undoes a visible mode left by requestFocus whenever the
        // view is rebuilt.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        view = inflater.inflate(R.layout.fragment_eko_addbene, container, false);
        coordinatorLayout = view.findViewById(R.id.coordinator);

        inputLayoutUsername = (TextInputLayout) view.findViewById(R.id.input_layout_username);
        inputUserName = (EditText) view.findViewById(R.id.input_username);

        inputLayoutName = (TextInputLayout) view.findViewById(R.id.input_layout_name);
        inputName = (EditText) view.findViewById(R.id.input_name);

        inputLayoutNumber = (TextInputLayout) view.findViewById(R.id.input_layout_number);
        inputNumber = (EditText) view.findViewById(R.id.input_number);

        inputLayoutIfsc = (TextInputLayout) view.findViewById(R.id.input_layout_ifsc);
        inputIfsc = (EditText) view.findViewById(R.id.input_ifsc);

        inputLayoutMobile = (TextInputLayout) view.findViewById(R.id.input_layout_mobile);
        inputMobile = (EditText) view.findViewById(R.id.input_mobile);

        // The three clickable ids below are the cases of the switch in onClick; any other id falls
        // through it and does nothing.
        view.findViewById(R.id.btn_validate).setOnClickListener(this);
        view.findViewById(R.id.btn_addbenef).setOnClickListener(this);
        view.findViewById(R.id.mdi_ifsc).setOnClickListener(this);
        // The customer id is prefilled from the session but stays editable. addBenef sends the
        // text typed here, while onValidateCall sends the session value instead.
        inputUserName.setText(session.getPrefEkoCustomerId());
        return view;
    }

    /**
     * Trims the text and then applies two rules: empty text gets one error and 1 to 9 characters
     * get another, so at least ten characters are needed. For example, "123456789" fails the
     * second check and "1234567890" passes and clears the error. If anything throws, the error is
     * reported and false is returned.
     */
    public final boolean validateUserName() {
        try {
            if (inputUserName.getText().toString().trim().length() < 1) {
                inputLayoutUsername.setError(getString(R.string.err_msg_userid));
                requestFocus(inputUserName);
                return false;
            } else if (inputUserName.getText().toString().trim().length() <= 9) {
                inputLayoutUsername.setError(getString(R.string.err_v_msg_userid));
                requestFocus(inputUserName);
                return false;
            }
            inputLayoutUsername.setErrorEnabled(false);
            return true;
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * Only checks that the trimmed name is not empty, so "   " fails. Length and character set are
     * not checked.
     */
    public final boolean validateName() {
        try {
            if (inputName.getText().toString().trim().length() < 1) {
                inputLayoutName.setError(getString(R.string.err_msg_acount_name));
                requestFocus(inputName);
                return false;
            } else {
                inputLayoutName.setErrorEnabled(false);
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * Only checks that the trimmed account number is not empty. No digit or length rule applies
     * here.
     */
    public final boolean validateNumber() {
        try {
            if (inputNumber.getText().toString().trim().length() < 1) {
                inputLayoutNumber.setError(getString(R.string.err_msg_acount_number));
                requestFocus(inputNumber);
                return false;
            } else {
                inputLayoutNumber.setErrorEnabled(false);
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * Only checks that the trimmed IFSC is not empty. Its format is not checked, although
     * pickedBankIdFor needs at least four characters to match the picked bank.
     */
    public final boolean validateifsc() {
        try {
            if (inputIfsc.getText().toString().trim().length() < 1) {
                inputLayoutIfsc.setError(getString(R.string.err_msg_ifsc_code));
                requestFocus(inputIfsc);
                return false;
            } else {
                inputLayoutIfsc.setErrorEnabled(false);
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * Same rule as the user id: at least ten characters after trimming. Trimming removes only
     * outer spaces, so " 987654321 " becomes nine characters and fails the second check, while
     * inner spaces still count toward the length.
     */
    public final boolean validateMobile() {
        try {
            if (inputMobile.getText().toString().trim().length() < 1) {
                inputLayoutMobile.setError(getString(R.string.err_msg_mobilep));
                requestFocus(inputMobile);
                return false;
            } else if (inputMobile.getText().toString().trim().length() <= 9) {
                inputLayoutMobile.setError(getString(R.string.err_v_msg_mobilep));
                requestFocus(inputMobile);
                return false;
            }
            inputLayoutMobile.setErrorEnabled(false);
            return true;
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * Only when the view actually takes focus does the window switch to an always-visible
     * keyboard, so the user can correct the field at once. The mode stays visible until onCreate
     * or onCreateView sets it back to hidden.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Each case has its own try block that only prints the stack trace. The outer catch
            // reports to Crashlytics only for errors thrown outside those blocks.
            switch (view.getId()) {
                case R.id.btn_addbenef:
                    try {
                        // The && chain stops at the first failing field, so only one error and one
                        // focus change happen per click, in the order user id, name, number, IFSC,
                        // mobile. The IFSC is read at click time and matched to the picked bank.
                        if (validateUserName() && validateName() && validateNumber() && validateifsc() && validateMobile()) {
                            // The last argument is bank_id only if the typed IFSC still matches
                            // the picked bank; otherwise an empty bank id is sent.
                            addBenef(inputUserName.getText().toString().trim(), inputName.getText().toString().trim(), inputNumber.getText().toString().trim(), inputIfsc.getText().toString().trim(), inputMobile.getText().toString().trim(), pickedBankIdFor(inputIfsc.getText().toString().trim()));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case R.id.btn_validate:
                    try {
                        // Runs the same five checks as the add button, although only the IFSC and
                        // the account number go into the request.
                        if (validateUserName() && validateName() && validateNumber() && validateifsc() && validateMobile()) {
                            // The check request is sent only from the positive button of this
                            // confirmation dialog; the negative button closes it without doing
                            // anything.
                            new FancyAlertDialogs.Builder(getActivity())
                                    .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                                    .setTitle(getResources().getString(R.string.title))
                                    .setMessage(getResources().getString(R.string.EKO_VALID_TEXT))
                                    .setNegativeBtnText(getResources().getString(R.string.cancel))
                                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                    .setPositiveBtnText(getResources().getString(R.string.ok))
                                    .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                                    .setAnimation(Animation.POP).isCancellable(false)
                                    .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
                                    .OnPositiveClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {
                                            // Passes the fixed strings "166" and "1" as the code
                                            // and amount, then the IFSC as field1 and the account
                                            // number as field2. Swapping the last two arguments
                                            // would swap them in the request.
                                            onValidateCall("166", "1", inputIfsc.getText().toString().trim(), inputNumber.getText().toString().trim());
                                        }
                                    }).OnNegativeClicked(new FancyAlertDialogListener() {
                                    @Override
                                    public void OnClick() {

                                    }
                                }).build();

                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case R.id.mdi_ifsc:
                    try {
                        // Builds and shows a new picker dialog on every tap, so search text from
                        // an earlier opening is not kept.
                        createCustomDialog(getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * When offline, only a warning dialog is shown: no progress dialog appears and no request is
     * sent. When online, the wait dialog is shown before the request, and onStatus hides it.
     */
    public final void addBenef(final String _username, final String _name, final String _number, final String _ifsc, final String _mobile, final String _bank_id) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                // The recipient id joins the account number and IFSC with an underscore. For
                // example, "1234567890" and "ABCD0001234" give "1234567890_ABCD0001234".
                String recipientid=_number+"_"+_ifsc;
                Map<String, String> params = new HashMap<String, String>();
                // Parameter keys come from the session, and the user's API token goes with every
                // request as a credential.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_CUST_ID(), _username);
                params.put(session.PARAM_RECIPIENT_NAME(), _name);
                params.put(session.PARAM_RECIPIENT_MOBILE(), _mobile);
                params.put(session.PARAM_RECIPIENT_ID(), recipientid);
                params.put(session.PARAM_BANK_ID(), _bank_id);
                // Asks the server for a JSON reply.
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is the session domain, then the service path, then the add-recipient
                // path. The reply comes back through requestListener, which is this fragment's
                // onStatus.
                AddBenefRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.EKO_WS() + session.EKO_ADDRECEIPENT(), params);
            } else {
                // Both buttons have empty handlers, so this dialog only tells the user about the
                // missing connection.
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
                        }).OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {

                    }
                }).build();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Hides the wait dialog first, whatever the result. A code of "0" is treated as success; any
     * other code shows the server message as a failure.
     */
    @Override
    public void onStatus(String _code, String _msg) {
        try {
                hideDialog();
                if (_code.equals("0")) {
                    new FancyAlertDialogs.Builder(getActivity())
                            .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                            .setTitle(getString(R.string.success))
                            .setMessage(_msg)
                            .setNegativeBtnText(getResources().getString(R.string.cancel))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(getResources().getString(R.string.ok))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                            .setAnimation(Animation.POP).isCancellable(false)
                            .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_success), Icon.Visible)
                            .OnPositiveClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {
                                    // Both buttons of the success dialog start AddBeneMain with
                                    // the same transition and finish the current activity, so the
                                    // user leaves this screen whichever button is pressed.
                                    Intent i = new Intent(getActivity(), AddBeneMain.class);
                                    getActivity().startActivity(i);
                                    getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                                    getActivity().finish();
                                }
                            }).OnNegativeClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {
                            Intent i = new Intent(getActivity(), AddBeneMain.class);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                            getActivity().finish();
                        }
                    }).build();
                    // The form is cleared right after the dialog is built, except for the user id.
                    // That means a second tap cannot resend the same payee with the old data.
                    inputName.setText("");
                    inputNumber.setText("");
                    inputIfsc.setText("");
                    inputMobile.setText("");

                } else {
                    // On failure the server message is shown and the form is kept as it was, so
                    // the user can correct it and send again.
                    new FancyAlertDialogs.Builder(getActivity())
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(getString(R.string.oops))
                            .setMessage(_msg)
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
                            }).OnNegativeClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {

                        }
                    }).build();
                }

        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Builds a new list on every call instead of reusing the old one. If BANKIFSC is null or
     * empty, the result is an empty list, so ifsclist is never null after this runs.
     */
    public final void getBankArray() {
        ifsclist = new ArrayList<>();
        if (EKOConstant.BANKIFSC!=null && EKOConstant.BANKIFSC.size() > 0) {
            for (int i = 0; i < EKOConstant.BANKIFSC.size(); i++) {
                // Inserting at index i is the same as appending, because i always equals the
                // current size of the list.
                ifsclist.add(i, EKOConstant.BANKIFSC.get(i).getBankname());
            }
        }

    }

    /**
     * Returns bank_id only while the given IFSC still belongs to the picked bank (the same first
     * four letters, the bank code), else "".
     */
    private String pickedBankIdFor(String ifsc) {
        // A null BANKIFSC, an empty BANKIFSC, or no matching entry all lead to the empty result at
        // the end.
        if (EKOConstant.BANKIFSC != null) {
            for (int i = 0; i < EKOConstant.BANKIFSC.size(); i++) {
                // regionMatches with ignoreCase compares the first four characters of both IFSCs
                // without regard to case, and it is false if either string is shorter than four.
                // For example, a picked entry "ABCD0001234" accepts a typed "abcd0009999" but
                // rejects "WXYZ0001234" or "ABC".
                if (bank_id.equals(EKOConstant.BANKIFSC.get(i).getBank_id()) && ifsc.regionMatches(true, 0, String.valueOf(EKOConstant.BANKIFSC.get(i).getIfsc()), 0, 4)) {
                    return bank_id;
                }
            }
        }
        return "";
    }

    /**
     * Builds the bank picker: a search field, a list of bank names, and a label. Tapping a name
     * applies the choice to the form at once. If any step throws, the error is reported and no
     * dialog is shown.
     */
    public void createCustomDialog(Context context) {
        try {
            View abcView = View.inflate(context, R.layout.abc_dialog, null);
            // The name list must exist before the adapter is created, because the adapter is built
            // over ifsclist.
            getBankArray();
            ifsc_select=abcView.findViewById(R.id.ifsc_select);
            lv=abcView.findViewById(R.id.banklist);
            stringArrayAdapter=new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, ifsclist);
            SEARCH_FIELD=(EditText)abcView.findViewById(R.id.search_field);
            // Filters the bank names on every change to the search text.
            SEARCH_FIELD.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                          int arg3)
                {
                    // When user changed the Text
                    if (cs.length() == 0) {
                        // An empty query brings back the full list, rebuilt from BANKIFSC.
                        getBankArray();
                        lv.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, ifsclist));
                    } else {
                    // Rebuilds the full list before filtering, so each query filters all banks and
                    // not the previous result. For example, going from "ab" back to "a" widens the
                    // results again.
                    getBankArray();
                    ArrayList<String> tempList = new ArrayList<String>(ifsclist.size());
                    for (int i = 0; i < ifsclist.size(); i++) {
                        String text = ifsclist.get(i);
                        // The match is case-insensitive and looks for the query anywhere in the
                        // name. For example, "ban" matches "Alpha Bank" and "Beta Bank".
                        if (text.toLowerCase().contains(cs.toString().toLowerCase())) {
                            tempList.add(text);
                        }
                    }
                        // Clears the unfiltered list that was just built, then replaces it with
                        // the filtered one.
                        ifsclist.clear();
                        // From here on ifsclist holds only the filtered names, so the pos given to
                        // the item click below indexes this filtered list.
                        ifsclist = tempList;
                        // A new adapter is needed because the list field now refers to a different
                        // list object.
                        lv.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, ifsclist));
                    }

                    stringArrayAdapter.notifyDataSetChanged();
                }
                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                              int arg3) {
                }
                @Override
                public void afterTextChanged(Editable arg0) {
                }
            });

            lv.setAdapter(stringArrayAdapter);
            // Finds the tapped name in BANKIFSC and copies that entry's IFSC and bank id into the
            // form.
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View view,
                                        int pos, long id) {

                    if (EKOConstant.BANKIFSC!=null && EKOConstant.BANKIFSC.size() > 0) {
                        for (int i = 0; i < EKOConstant.BANKIFSC.size(); i++) {
                        // The lookup compares bank names exactly, and the break makes the first
                        // match win, so a duplicate name always resolves to the earliest entry.
                        if (EKOConstant.BANKIFSC.get(i).getBankname().equals(ifsclist.get(pos))) {
                            inputIfsc.setText(EKOConstant.BANKIFSC.get(i).getIfsc());
                            ifsc_select.setText(EKOConstant.BANKIFSC.get(i).getIfsc());
                            // bank_id is set together with the IFSC, so pickedBankIdFor accepts
                            // this choice unless the user later changes the first four characters
                            // of the IFSC.
                            bank_id=EKOConstant.BANKIFSC.get(i).getBank_id();
                                break;
                        }
                        }

                    }
                }
            });
           // Both buttons have empty handlers and only close the dialog. The choice is already
           // applied when a name is tapped, so Cancel does not undo it.
           builder = new AlertDialog.Builder(context)
                    .setView(abcView)
                    .setPositiveButton("Done", new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            AlertDialog dlg = builder.create();
            dlg.show();
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Sends the account check. It uses the same offline handling and wait dialog as addBenef, but
     * goes through RechargeRequest so the reply arrives in onRecharge.
     */
    public final void onValidateCall(final String _op, final String _amt, final String _field1, final String _field2) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                // The mobile-number parameter takes the customer id stored in the session, not the
                // text in the user id field.
                params.put(session.PARAM_MOBILE_NUMBER(), session.getPrefEkoCustomerId());
                params.put(session.PARAM_CODE(), _op);
                params.put(session.PARAM_AMOUNT(), _amt);
                params.put(session.PARAM_FIELD1(), _field1);
                params.put(session.PARAM_FIELD2(), _field2);
                // The request id joins the API token and the current time in milliseconds with an
                // underscore. For example, token "T" at time 123456 gives "T_123456", so two calls
                // get different ids unless they fall in the same millisecond.
                params.put(session.PARAM_REQID(), session.getUSER_API_TOKEN() + "_" + System.currentTimeMillis());
                params.put(session.PARAM_FORMAT(),session.PARAM_JSONFILE());
                // The URL is the session domain, then the versioned path, then the recharge path.
                // The reply goes to rechargeListener, which is this fragment.
                RechargeRequest.getInstance(getActivity()).serverRequest(rechargeListener, session.getDomain() + session.getV5() + session.RECHARGE_URL(), params);
            } else {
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
                        }).OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {

                    }
                }).build();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Hides the wait dialog, then branches on the code. "RECHARGE" with a non-null bean is split
     * by its status; "ERROR" and any other code only show the message passed in.
     */
    @Override
    public void onRecharge(String _code, String _msg, RechargeBean rb) {
        try {
            hideDialog();
            if (_code.equals("RECHARGE") && rb != null) {
                if (rb.getStatus().equals("SUCCESS")) {
                    // The session balance is updated for SUCCESS, PENDING and FAILED, but not for
                    // any other status.
                    session.setBalance(rb.getBalance());
                    // The remark is compared with the literal text "null". Any other remark is
                    // parsed as JSON, and if it is not valid JSON or has no "data" object, the
                    // JSONException goes to the outer catch and no dialog is shown.
                    if(!rb.getRemark().equals("null")) {
                        String bank="";
                        JSONObject jsonROOT = new JSONObject(rb.getRemark());
                        JSONObject data=jsonROOT.getJSONObject("data");
                        // Each value is copied into the form only if its key is present; a missing
                        // key leaves the user's typed value in place.
                        if(data.has("recipient_name")) {
                            inputName.setText(data.getString("recipient_name"));
                        }
                        if(data.has("account")) {
                            inputNumber.setText(data.getString("account"));
                        }
                        if(data.has("ifsc")) {
                            inputIfsc.setText(data.getString("ifsc"));
                        }
                        if(data.has("bank")) {
                            bank=data.getString("bank");
                        }

                        // The summary reads the values back from the form fields, so any value the
                        // server left out shows what the user typed.
                        new FancyAlertDialogs.Builder(getActivity())
                                .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                                .setTitle(rb.getStatus())
                                .setMessage("Bank : "+bank+AppConfig.BR+
                                        "Name : "+inputName.getText().toString().trim()+AppConfig.BR+
                                        "A/C No. : "+inputNumber.getText().toString().trim()+AppConfig.BR+
                                        "IFSC : "+inputIfsc.getText().toString().trim())
                                .setNegativeBtnText(getResources().getString(R.string.cancel))
                                .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                .setPositiveBtnText(getResources().getString(R.string.ok))
                                .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                                .setAnimation(Animation.POP).isCancellable(false)
                                .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_success), Icon.Visible)
                                .OnPositiveClicked(new FancyAlertDialogListener() {
                                    @Override
                                    public void OnClick() {

                                    }
                                }).OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        }).build();
                    }else{
                        // This branch shows the remark text itself as the message.
                        new FancyAlertDialogs.Builder(getActivity())
                                .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                                .setTitle(rb.getStatus())
                                .setMessage(rb.getRemark())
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
                                }).OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        }).build();
                    }
                } else if (rb.getStatus().equals("PENDING")) {
                    session.setBalance(rb.getBalance());
                    if(!rb.getRemark().equals("null")) {
                        // A PENDING remark must be JSON with a "message" key; otherwise the outer
                        // catch takes over and no dialog appears.
                        JSONObject rt0 = new JSONObject(rb.getRemark());
                        new FancyAlertDialogs.Builder(getActivity())
                                .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                                .setTitle(rb.getStatus())
                                .setMessage(rt0.getString("message"))
                                .setNegativeBtnText(getResources().getString(R.string.cancel))
                                .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                .setPositiveBtnText(getResources().getString(R.string.ok))
                                .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                                .setAnimation(Animation.POP).isCancellable(false)
                                .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_success), Icon.Visible)
                                .OnPositiveClicked(new FancyAlertDialogListener() {
                                    @Override
                                    public void OnClick() {

                                    }
                                }).OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        }).build();
                    }else{
                        new FancyAlertDialogs.Builder(getActivity())
                                .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                                .setTitle(rb.getStatus())
                                .setMessage(rb.getRemark())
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
                                }).OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        }).build();
                    }

                }else if (rb.getStatus().equals("FAILED")) {
                    // FAILED follows the same pattern as PENDING, but uses the warning style.
                    session.setBalance(rb.getBalance());
                    if(!rb.getRemark().equals("null")) {
                        JSONObject rt0 = new JSONObject(rb.getRemark());

                        new FancyAlertDialogs.Builder(getActivity())
                                .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                                .setTitle(rb.getStatus())
                                .setMessage(rt0.getString("message"))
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
                                }).OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        }).build();
                    }else{
                        new FancyAlertDialogs.Builder(getActivity())
                                .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                                .setTitle(rb.getStatus())
                                .setMessage(rb.getRemark())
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
                                }).OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        }).build();
                    }
                }
                else {

                    // Any other status shows the raw remark, and the balance is left unchanged.
                    new FancyAlertDialogs.Builder(getActivity())
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(rb.getStatus())
                            .setMessage(rb.getRemark())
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
                            }).OnNegativeClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {

                        }
                    }).build();

                }
            }  else if (_code.equals("ERROR")) {
                // An "ERROR" code shows the message passed with the callback.
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(_msg)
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
                        }).OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {

                    }
                }).build();
            }
            else {

                // Any other code, or "RECHARGE" with a null bean, ends up here.
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(_msg)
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
                        }).OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {

                    }
                }).build();

            }
        } catch (Exception e) {
            // Adds the bean's string form to the log line; String.valueOf turns a null bean into
            // the text "null" instead of throwing.
            FirebaseCrashlytics.getInstance().log(TAG+"  "+String.valueOf(rb));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * The guard means a second request started while the dialog is showing does not show it again.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * The guard makes it safe to call this from every callback, even when the dialog was never
     * shown.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
