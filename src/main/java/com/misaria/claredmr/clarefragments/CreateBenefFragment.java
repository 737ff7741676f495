/*
 * Lets the customer held in the session register a money-transfer beneficiary, either a bank
 * account (account number plus IFSC) or a UPI handle, and verify it first if they want. The
 * fragment is its own click handler and its own RequestListener. Each button runs field validators
 * and then passes a parameter map to a request singleton, and every server reply comes back to
 * onStatus, which branches on a code string. The field type, set by the radio group, decides which
 * fields are checked and sent. The bank picker reads a shared static bank list in IPayConstant,
 * fetches it first when that list is empty, and writes the chosen bank's IFSC into the form.
 */
package com.misaria.claredmr.clarefragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.claredmr.clare.MoneyIconTextTabsActivity;
import com.misaria.claredmr.clareimps.AddBeneRequest;
import com.misaria.claredmr.clareimps.BeneficiariesListRequest;
import com.misaria.claredmr.clareimps.VerifyRequest;
import com.misaria.claredmr.utils.ClareConstant;
import com.misaria.config.AppConfig;
import com.misaria.config.Common;
import com.misaria.config.CommonsObjects;
import com.misaria.eko.listener.TransactionsListener;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.ipaydmr.ipayrequestmanager.IPayBankIFSCListRequest;
import com.misaria.ipaydmr.model.IPayBankListBean;
import com.misaria.ipaydmr.utils.IPayConstant;
import com.misaria.listener.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implementing both interfaces lets the same instance be registered on the three buttons and
 * passed to every request as the callback, so all replies arrive in onStatus.
 */
public class CreateBenefFragment extends Fragment implements View.OnClickListener,RequestListener{
    /**
     * The framework recreates fragments through this public no-argument constructor, so it must
     * stay and must take no arguments.
     */
    public CreateBenefFragment() {

    }
    public static final String TAG = CreateBenefFragment.class.getSimpleName();
    public SessionManager session;
    /**
     * A single non-cancelable progress dialog is shared by every request. It is shown before a
     * request is sent and dismissed at the top of onStatus.
     */
    public ProgressDialog pDialog;
    public EditText  inputName, inputNumber, inputIfsc,inputMobile,inputUpi;
    public TextView errorinputname, errorinputnumber, errorinputifsc,errorinputmobile,errorinputbank,errorinputupi;
    public Common common;
    public ImageView search;
    public EditText inputBank,SEARCH_FIELD;
    public ListView lv;
    public ArrayAdapter<String> stringArrayAdapter;
    public AlertDialog.Builder builder;
    /**
     * Holds the bank names currently shown in the picker. It is rebuilt from the shared bank list
     * on every search keystroke, and onItemClick indexes into it, so it must always match what the
     * list view displays.
     */
    public ArrayList<String> ifsclist;
    public TextView ifsc_select;
    public LinearLayout dmr_view;
    public EditText inputUserName;
    public TextView errorinputusername;
    /**
     * Holds this fragment (set in onCreate) and is what the requests receive as their callback.
     */
    public RequestListener requestListener;
    public CoordinatorLayout coordinatorLayout;
    public RadioGroup radiogroupdmr;
    public RadioButton main, dmr;
    // "0" = bank account beneficiary, "1" = UPI beneficiary
    public String type = "0";
    /**
     * Kept as a field so the radio listener can look up and toggle the bank-only and UPI-only
     * sections after onCreateView returns.
     */
    public View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts with the soft keyboard hidden. requestFocus later switches it to visible when a
        // validator focuses a field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        // Must be set before any button can be clicked, because every request method passes
        // requestListener as the reply target.
        requestListener = this;
        session = new SessionManager(getActivity());
        common = new Common(getActivity());
        pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        view = inflater.inflate(R.layout.fragment_clcreatebenef, container, false);
        coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinator);

        dmr_view = (LinearLayout) view.findViewById(R.id.dmr_view);
        // The UPI/bank selector is shown only when the transfer-modes string contains "UPI". With
        // an empty string the selector is hidden and the form is forced into bank mode.
        if (ClareConstant.CLAREMSG.getTransfermodes().length() > 0) {
            if (ClareConstant.CLAREMSG.getTransfermodes().contains("UPI")) {
                dmr_view.setVisibility(View.VISIBLE);
            } else {
                dmr_view.setVisibility(View.GONE);
            }
        } else {
            dmr_view.setVisibility(View.GONE);
            type = "0";
        }

        radiogroupdmr = (RadioGroup) view.findViewById(R.id.radiogroupdmr);
        // Switching mode changes both the visible fields and the type flag, so later clicks
        // validate and send only the fields of the selected mode.
        radiogroupdmr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.bank) {
                    type = "0";
                    view.findViewById(R.id.upiaddress).setVisibility(View.GONE);
                    view.findViewById(R.id.accountnumber).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.ifsc).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.note).setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.upi) {
                    type = "1";
                    view.findViewById(R.id.upiaddress).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.accountnumber).setVisibility(View.GONE);
                    view.findViewById(R.id.ifsc).setVisibility(View.GONE);
                    view.findViewById(R.id.note).setVisibility(View.GONE);
                }
            }
        });

        inputUserName = (EditText) view.findViewById(R.id.input_username);
        errorinputusername = (TextView) view.findViewById(R.id.errorinputusername);
        // Pre-fills the remitter number from the session. The add and verify requests also read
        // the transferer from the session rather than from this field.
        inputUserName.setText(session.getPrefCustomer());

        inputName = (EditText) view.findViewById(R.id.input_name);
        errorinputname = (TextView) view.findViewById(R.id.errorinputname);

        inputNumber = (EditText) view.findViewById(R.id.input_number);
        errorinputnumber = (TextView) view.findViewById(R.id.errorinputnumber);

        inputIfsc = (EditText) view.findViewById(R.id.input_ifsc);
        search = (ImageView) view.findViewById(R.id.search);
        // The IFSC search icon is always shown, whatever the transfer modes are.
        search.setVisibility(View.VISIBLE);
        errorinputifsc = (TextView) view.findViewById(R.id.errorinputIfsc);

        inputMobile = (EditText) view.findViewById(R.id.input_mobile);
        errorinputmobile = (TextView) view.findViewById(R.id.errorinputmobile);

        inputUpi = (EditText) view.findViewById(R.id.input_upi);
        errorinputupi = (TextView) view.findViewById(R.id.errorinputupi);

        view.findViewById(R.id.search).setOnClickListener(this);
        view.findViewById(R.id.verify).setOnClickListener(this);
        view.findViewById(R.id.btn_addbenef).setOnClickListener(this);
        // Run here only for its side effect: if no device location is stored yet and GPS is off,
        // the location settings screen opens. The returned value is ignored.
        validateLatlong();

        return view;
    }



    /**
     * A value passes only with at least 10 characters after trimming. Empty input gets
     * err_msg_customer_number, and 1 to 9 characters (e.g. "98765", 5 chars) gets
     * err_msg_customer_numberp. On failure the field is focused and false is returned. If an
     * exception is thrown, it is recorded to Crashlytics and the method returns true.
     */
    public final boolean validateUserName() {
        try {
            if (inputUserName.getText().toString().trim().length() < 1) {
                errorinputusername.setText(getString(R.string.err_msg_customer_number));
                errorinputusername.setVisibility(View.VISIBLE);
                requestFocus(inputUserName);
                return false;
            } else if (inputUserName.getText().toString().trim().length() <= 9) {
                errorinputusername.setText(getString(R.string.err_msg_customer_numberp));
                errorinputusername.setVisibility(View.VISIBLE);
                requestFocus(inputUserName);
                return false;
            } else {
                errorinputusername.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return true;
    }


    /**
     * Checks only that the trimmed holder name is non-empty. No format or length rule is applied.
     */
    public final boolean validateName() {

        try {
            if (inputName.getText().toString().trim().length() < 1) {
                errorinputname.setText(getString(R.string.err_msg_acount_name));
                errorinputname.setVisibility(View.VISIBLE);
                requestFocus(inputName);
                return false;
            } else {
                errorinputname.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return true;
    }

    /**
     * Presence check only. Any non-blank account number passes, and the search and verify buttons
     * use this same check.
     */
    public final boolean validateNumber() {
        try {
            if (inputNumber.getText().toString().trim().length() < 1) {
                errorinputnumber.setText(getString(R.string.err_msg_acount_number));
                errorinputnumber.setVisibility(View.VISIBLE);
                requestFocus(inputNumber);
                return false;
            } else {
                errorinputnumber.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return true;
    }

    /**
     * Presence check only. A hand-typed IFSC is accepted as long as it is non-blank, with no
     * pattern check.
     */
    public final boolean validateifsc() {
        try {

            if (inputIfsc.getText().toString().trim().length() < 1) {
                errorinputifsc.setText(getString(R.string.err_msg_ifsc_code));
                errorinputifsc.setVisibility(View.VISIBLE);
                requestFocus(inputIfsc);
                return false;
            } else {
                errorinputifsc.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return true;
    }

    /**
     * Passes only once the session holds a non-empty device location string. Until then it returns
     * false, and it opens location settings only if the GPS provider is off. With GPS on but no
     * stored location it fails without showing anything.
     */
    public final boolean validateLatlong() {

        try {

            if (session.getDeviceLOC().length() < 1) {
                // No stored location yet: ask the user to turn on GPS if it is off
                if (!isLocationEnabled(getActivity())) {
                    openSettings();
                }

                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return true;
    }

    /**
     * Applies only in UPI mode (type "1"). In bank mode it always returns true without touching
     * the UPI field.
     */
    public final boolean validateUpi() {

        try {
            if (type.equals("1")) {
                if (inputUpi.getText().toString().trim().length() < 1) {
                    errorinputupi.setText(getString(R.string.error_upi));
                    errorinputupi.setVisibility(View.VISIBLE);
                    requestFocus(inputUpi);
                    return false;
                } else {
                    errorinputupi.setVisibility(View.GONE);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return true;
    }

    /**
     * Same length rule as the customer number: empty gives err_msg_numberp, 1 to 9 characters
     * gives err_v_msg_numberp, and 10 or more passes (e.g. "9876543210" is exactly 10 and passes).
     */
    public final boolean validateMobileNumber() {
        try {
            if (inputMobile.getText().toString().trim().length() < 1) {
                errorinputmobile.setText(getString(R.string.err_msg_numberp));
                errorinputmobile.setVisibility(View.VISIBLE);
                requestFocus(inputMobile);
                return false;
            } else if (inputMobile.getText().toString().trim().length() <= 9) {
                errorinputmobile.setText(getString(R.string.err_v_msg_numberp));
                errorinputmobile.setVisibility(View.VISIBLE);
                requestFocus(inputMobile);
                return false;
            } else {
                errorinputmobile.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return true;
    }

    /**
     * Shows the keyboard only if the view actually took focus. After this the window stays in
     * always-visible mode until the fragment's onCreate or onCreateView runs again.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btn_addbenef:
                    try {
                        if (type.equals("0")) {
                            // The && chain short-circuits, so only the first failing field (in the
                            // order account number, IFSC, name, mobile) shows its error and takes
                            // focus. Later fields keep any earlier error text until they are
                            // checked again.
                            if (validateNumber() && validateifsc() && validateName() && validateMobileNumber()) {
                                // In bank mode the UPI argument is sent as an empty string.
                                addBenef(inputUserName.getText().toString().trim(), inputName.getText().toString().trim(), inputNumber.getText().toString().trim(), inputIfsc.getText().toString().trim(), inputMobile.getText().toString().trim(), "");
                            }
                        } else if (type.equals("1")) {
                            if (validateUpi() && validateName() && validateMobileNumber()) {
                                // In UPI mode the account number and IFSC go out as empty strings
                                // and only the handle identifies the payee.
                                addBenef(inputUserName.getText().toString().trim(), inputName.getText().toString().trim(), "", "", inputMobile.getText().toString().trim(), inputUpi.getText().toString().trim());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case R.id.search:
                    try {
                        // The picker opens only once an account number is entered. If the shared
                        // bank list is already filled, it opens straight away without a network
                        // call.
                        if (validateNumber()) {
                            if (IPayConstant.IPAY_BANKIFSC != null && IPayConstant.IPAY_BANKIFSC.size() > 0) {
                                createCustomDialog(getActivity());
                            } else {
                                // Otherwise the list is fetched first, and the dialog is opened
                                // from onStatus when a "LOAD" reply arrives.
                                loadbank(inputNumber.getText().toString().trim());
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case R.id.verify:
                    try {
                        if (type.equals("0")) {
                            // Verification also requires a stored device location, because Verify
                            // sends it as the LATLONG parameter.
                            if (validateNumber() && validateifsc() && validateLatlong()) {
                                Verify(inputNumber.getText().toString().trim(), inputIfsc.getText().toString().trim(), "");
                            }
                        } else if(type.equals("1")){
                            if (validateUpi() && validateLatlong()) {
                                Verify("", "", inputUpi.getText().toString().trim());
                            }
                        }
                        else{
                            // Reached only if type holds something other than "0" or "1". It shows
                            // a generic error toast.
                            Toast.makeText(getActivity(),getResources().getString(R.string.something),Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }




    /**
     * Sends a verification request for either an account/IFSC pair or a UPI handle. Empty strings
     * fill the fields the current mode does not use. The reply goes to onStatus, where a "UPI"
     * code fills the holder name from the result.
     */
    public void Verify(final String _acno, final String _ifsc, final String _upi){
        try {

            // Offline, nothing is sent and no progress dialog appears, only the warning dialog in
            // the else branch.
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {



                pDialog.setMessage("Please wait...");
                showDialog();
                Map<String, String> stringMap = new HashMap<>();
                // The API token is stored under a key name that comes from the session, not a
                // fixed constant.
                stringMap.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                stringMap.put(AppConfig.TRANSFERER, session.getPrefCustomer());
                stringMap.put(AppConfig.ACNO,_acno);
                stringMap.put(AppConfig.CL_IFSC,_ifsc);
                stringMap.put(AppConfig.UPIHANDLE,_upi);
                // Reads the stored location again at send time. The caller has already checked it
                // is non-empty through validateLatlong.
                stringMap.put(AppConfig.LATLONG,session.getDeviceLOC());
                stringMap.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The endpoint is domain + CLARE_WS + a mode-specific path, so the same parameter
                // map goes to the bank or the UPI verify URL depending on type.
                if(type.equals("0")) {
                    VerifyRequest.getInstance(getActivity())
                            .serverRequest(requestListener,session.getDomain()+session.CLARE_WS()+session.VERIFY_BANK_AC_URL(), stringMap);
                }
                else if(type.equals("1")) {
                    VerifyRequest.getInstance(getActivity())
                            .serverRequest(requestListener,session.getDomain()+session.CLARE_WS()+session.VERIFY_UPI_AC_URL(), stringMap);
                }
                else{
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
                                public void OnClick()
                                {
                                }
                            })
                            .OnNegativeClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {
                                }
                            })
                            .build();
                }

            } else {
                // Both buttons of this warning have empty handlers. It only informs the user, and
                // no retry is made.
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
                        }).build();


            }


        }catch (Exception e){
            // Failures are only logged to Crashlytics. If the exception happens after showDialog,
            // the progress dialog stays until some later onStatus hides it.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }




    }

    /**
     * Builds the add-beneficiary parameter map and posts it. The transferer is read from the
     * session, while name, account, IFSC, mobile and UPI handle come from the arguments. The reply
     * arrives in onStatus.
     */
    public final void addBenef(final String _username, final String _acname, final String _acno, final String _ifsc, final String _mobile, final String _upi) {

        try {

            if (CommonsObjects.networkCheck.checkNow(getActivity())) {
                pDialog.setMessage("Please wait...");
                showDialog();
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                stringMap.put(AppConfig.TRANSFERER, session.getPrefCustomer());
                stringMap.put(AppConfig.BENEMOBILE, _mobile);
                stringMap.put(AppConfig.ACNAME, _acname);
                stringMap.put(AppConfig.ACNO, _acno);
                stringMap.put(AppConfig.CL_IFSC, _ifsc);
                // The UPI handle key is always present. In bank mode it carries an empty string,
                // just as ACNO and CL_IFSC do in UPI mode.
                stringMap.put(AppConfig.UPIHANDLE,_upi);
                stringMap.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                AddBeneRequest.getInstance(getActivity())
                        .serverRequest(requestListener, session.getDomain() + session.CLARE_WS() + session.CLARE_ADDBEN_URL(), stringMap);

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
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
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
     * Requests the beneficiary list for the session's customer. Unlike the other requests it shows
     * no progress dialog, and it is run after the user closes the success dialog.
     */
    public final void getBeneficiaries() {

        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                stringMap.put(AppConfig.TRANSFERER, session.getPrefCustomer());
                stringMap.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                BeneficiariesListRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.CLARE_WS() + session.CLARE_GETBEN_URL(), stringMap);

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
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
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
     * Fetches the bank/IFSC list with only the token and format parameters, so the account number
     * passed in is not part of the request. The progress dialog stays up until onStatus.
     */
    public final void loadbank(final String _ac) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {
                pDialog.setMessage(AppConfig.PLEASEWAIT);
                showDialog();
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                stringMap.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                IPayBankIFSCListRequest.getInstance(getActivity())
                        .serverRequest(requestListener, session.getDomain() + session.CLARE_WS() + session.CLARE_BANK_DETAILSPAYOUTS_URL(), stringMap);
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
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {


                            }
                        }).build();


            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }




    /**
     * Handles every reply from the requests started here. "SUCCESS" confirms and clears the form,
     * "UPI" shows a verification result, "BENE" leaves for the transfer tabs screen, "LOAD" opens
     * the bank picker, and any other code shows the message as a warning.
     */
    @Override
    public void onStatus(String code, String message) {


        try {
            // Dismissed first so that no reply, error or not, leaves the blocking progress dialog
            // on screen.
            hideDialog();
            if (code.equals("SUCCESS")) {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(getString(R.string.success))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_success), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                                // Either button refreshes the beneficiary list, so closing the
                                // dialog in any way triggers the same follow-up request.
                                getBeneficiaries();

                            }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                                getBeneficiaries();

                            }
                        }).build();

                // Clears the bank-mode fields and the name so a second beneficiary can be entered.
                // The customer number and the UPI field keep their text.
                inputName.setText("");
                inputNumber.setText("");
                inputIfsc.setText("");
                inputMobile.setText("");
            }
            else if(code.equals("UPI")){
                // A body of "null", "" or "[]" is skipped silently. Anything else must be a JSON
                // object, or the parse throws and the catch below records the error.
                if (!message.equals("null") && !message.equals("") && !message.equals("[]")) {
                    JSONObject jsonObject = new JSONObject(message);
                    String title = "";
                    String td = "";
                    String name = "";
                    // Each key is optional and defaults to "". For example,
                    // {"status":"S","remark":"R"} gives a dialog titled S with text R, and the
                    // name field is set to "".
                    if (jsonObject.has("status")) {
                        title = jsonObject.getString("status");
                    }
                    if (jsonObject.has("remark")) {
                        td = jsonObject.getString("remark");
                    }
                    if (jsonObject.has("acname")) {
                        name = jsonObject.getString("acname");
                    }



                    // Writes the verified holder name into the form so it does not have to be
                    // typed. If acname is missing, the field is overwritten with an empty string.
                    inputName.setText(name);




                    new FancyAlertDialogs.Builder(getActivity())
                            .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                            .setTitle(title)
                            .setMessage(td)
                            .setNegativeBtnText(getResources().getString(R.string.cancel))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(getResources().getString(R.string.ok))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                            .setAnimation(Animation.POP).isCancellable(false)
                            .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_success), Icon.Visible)
                            .OnPositiveClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick()
                                {

                                }
                            })
                            .OnNegativeClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {

                                }
                            }).build();




                }
            }

            else if (code.equals("BENE")) {
                // Opens the transfer tabs screen and finishes the host activity, so this fragment
                // is gone after a "BENE" reply.
                startActivity(new Intent(getActivity(), MoneyIconTextTabsActivity.class));
                getActivity().finish();
            } else if (code.equals("LOAD")) {
                // The account number is checked again because the form may have changed while the
                // bank list was loading. If it is now empty, no picker opens.
                if (validateNumber()) {
                    createCustomDialog(getActivity());
                }

            } else {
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
                        }).build();


            }

            // Runs after every branch, errors included, so the shared transactions listener is
            // told something changed. It receives three nulls, so it cannot tell which reply
            // caused the call.
            TransactionsListener listener = AppConfig.TRANSACTIONS_LISTENER;
            if (listener != null) {
                listener.onTransactions(null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * The checks make repeated show or hide calls harmless, since overlapping requests share this
     * one dialog.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }


    /**
     * Opens the system location settings screen. If no activity can handle the intent, the
     * exception is caught and logged instead of crashing.
     */
    public final void openSettings() {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Checks only the GPS provider, so a device with network location on but GPS off counts as
     * disabled.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * Rebuilds ifsclist as a fresh list of bank names in the same order as the shared bank list.
     * If that list is null or empty, the result is empty. Because it creates a new list, the
     * filter can change ifsclist without touching the shared data.
     */
    public final void getBankArray() {

        ifsclist = new ArrayList<>();
        List<IPayBankListBean> list = IPayConstant.IPAY_BANKIFSC;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < IPayConstant.IPAY_BANKIFSC.size(); i++) {
                ifsclist.add(i, IPayConstant.IPAY_BANKIFSC.get(i).getBank_name());

            }
        }

    }


    /**
     * Builds and shows the bank picker. ifsclist is filled first and shown through
     * stringArrayAdapter. A search field narrows it, and tapping a row copies that bank's IFSC
     * into the form at once, before Done is pressed.
     */
    public void createCustomDialog(Context context) {
        try {
            View vg = View.inflate(context, R.layout.abc_dialog, null);
            getBankArray();
            ifsc_select = (TextView) vg.findViewById(R.id.ifsc_select);
            lv = (ListView) vg.findViewById(R.id.banklist);
            // This adapter is bound to the ifsclist object as it is at this moment. The filter
            // below installs new adapters rather than changing this one's data.
            stringArrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, ifsclist);

            SEARCH_FIELD = (EditText) vg.findViewById(R.id.search_field);
            SEARCH_FIELD.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charText, int start, int before, int count) {

                    // Clearing the search restores the full name list.
                    if (charText.length() == 0) {
                        getBankArray();
                        lv.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, ifsclist));
                    } else {
                        // The full list is rebuilt before each filter pass, so deleting characters
                        // widens the result. For example, "ba" matches any name containing "ba" in
                        // any case, and erasing the "a" matches every name containing "b".
                        getBankArray();
                        ArrayList<String> filterdNames = new ArrayList<>(ifsclist.size());
                        for (int i = 0; i < ifsclist.size(); i++) {
                            String name = ifsclist.get(i);
                            if (name.toLowerCase().contains(charText.toString().toLowerCase())) {
                                filterdNames.add(name);
                            }
                        }
                        // This clears only the freshly rebuilt copy. ifsclist then points at the
                        // filtered list, so row positions in onItemClick match what is displayed.
                        ifsclist.clear();
                        ifsclist = filterdNames;
                        lv.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, ifsclist));


                    }

                    // Notifies the adapter that was created when the dialog opened. The list view
                    // itself is now showing the adapter set just above.
                    stringArrayAdapter.notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            lv.setAdapter(stringArrayAdapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {


                    // Finds the tapped name in the shared list and takes the branch IFSC of the
                    // first bank whose name is equal. If two banks share a name, the first one
                    // always wins.
                    if (IPayConstant.IPAY_BANKIFSC != null && IPayConstant.IPAY_BANKIFSC.size() > 0) {
                        for (int i = 0; i < IPayConstant.IPAY_BANKIFSC.size(); i++) {
                            if (IPayConstant.IPAY_BANKIFSC.get(i).getBank_name().equals(ifsclist.get(pos))) {
                                // Fills both the form's IFSC field and the label inside the
                                // dialog, so the choice is visible before the dialog is closed.
                                inputIfsc.setText(IPayConstant.IPAY_BANKIFSC.get(i).getBranch_ifsc());
                                ifsc_select.setText(IPayConstant.IPAY_BANKIFSC.get(i).getBranch_ifsc());
                                break;
                            }
                        }
                    }


                }
            });


            // Neither button has an action of its own. The IFSC has already been written on row
            // tap, so Done and Cancel both just close the dialog and Cancel does not undo the
            // choice.
            builder = new AlertDialog.Builder(context)
                    .setView(vg)
                    .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

            // A new dialog and adapter are built on each call, so reopening the picker shows the
            // full list again.
            AlertDialog alertDialog = builder.create();
            alertDialog.show();


        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
