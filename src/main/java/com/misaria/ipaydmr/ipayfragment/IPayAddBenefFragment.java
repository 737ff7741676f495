/*
 * Runs the screen where a money-transfer customer adds a bank beneficiary. The account number
 * typed by the user drives a bank lookup, and the reply opens a searchable bank picker. Picking a
 * bank fills the bank name, the IFSC and BANKID, and it may show or hide the IFSC row and the
 * verify button. The user can then ask the server to verify the account, which can fill in the
 * holder's name, or register the beneficiary directly. Requests go out through request singletons
 * with this fragment as listener, so every result comes back to onStatus or onRecharge. Those
 * callbacks, the picker and the text watchers share the fields TYPE, BANKID, ifsclist and
 * ifsc_select.
 */
package com.misaria.ipaydmr.ipayfragment;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.Common;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.ipaydmr.activity.IPayOTPActivity;
import com.misaria.ipaydmr.activity.IPayTabsActivity;
import com.misaria.ipaydmr.ipayrequestmanager.IPayBankIFSCListRequest;
import com.misaria.ipaydmr.ipayrequestmanager.IPayBeneficiaryRegistrationRequest;
import com.misaria.ipaydmr.ipayrequestmanager.IPayGetIfscCodeRequest;
import com.misaria.ipaydmr.ipayrequestmanager.IPayValidateBenRequest;
import com.misaria.ipaydmr.utils.IPayConstant;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RechargeListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.RechargeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles clicks for the search icon and the validate and add buttons. It also receives request
 * results through onStatus (RequestListener) and the verification result through onRecharge
 * (RechargeListener). Every request method shows the shared non-cancellable progress dialog before
 * sending, and both callbacks call hideDialog before doing anything else.
 */
public class IPayAddBenefFragment extends Fragment implements View.OnClickListener, RequestListener, RechargeListener {

    /**
     * Written to the Crashlytics log just before an exception is recorded, so recorded exceptions
     * can be traced to this screen.
     */
    public static final String TAG = IPayAddBenefFragment.class.getSimpleName();
    public Common common;
    /**
     * Each error TextView sits under its input. The validate methods fill and show it on failure
     * and hide it on success. The watcher also hides it when its field becomes blank. note is
     * shown and hidden together with the IFSC row.
     */
    public TextView errorinputNumber, errorinputName, errorinputbank, errorinputIfsc,note;
    public EditText SEARCH_FIELD;
    /**
     * Assigned only inside createCustomDialog, so it stays null until the picker has been opened
     * at least once. It mirrors the IFSC that was picked or looked up.
     */
    public TextView ifsc_select;
    public ListView lv;
    public ArrayAdapter<String> stringArrayAdapter;
    public AlertDialog.Builder builder;
    /**
     * Bank names shown in the picker. getBankArray swaps in a fresh full list and the search
     * filter swaps in the matches, so positions in it follow the visible rows rather than
     * IPayConstant.IPAY_BANKIFSC.
     */
    public ArrayList<String> ifsclist;
    /**
     * Both fields hold this fragment. They are handed to the request singletons so that replies
     * arrive in onStatus and onRecharge.
     */
    public RequestListener requestListener;
    public RechargeListener rechargeListener;
    /**
     * Copied from AppConfig statics in onCreate. Any of them may be null, which is why the TXN
     * branch of onStatus checks each one before calling onUpdate.
     */
    public BalUpdateListener home_balUpdateListener, balUpdateListener_ipay, limit_UpdateListener;
    public SessionManager session;
    /**
     * _AMT is the amount sent with a verification request. TYPE picks the picker path: "2" uses
     * the bank's IFSC alias and its flags, and any other value uses the branch IFSC. BANKID starts
     * as "0", is replaced by the id of the bank chosen in the picker, and is sent with both
     * verification and registration.
     */
    public String _AMT = "1", TYPE = "0",BANKID="0";
    /**
     * One progress dialog serves every request. Since onCreate makes it non-cancellable, it stays
     * up until a callback calls hideDialog.
     */
    public ProgressDialog pDialog;
    public View view;
    public EditText inputName, inputNumber, inputIfsc, inputBank;
    public CoordinatorLayout coordinatorLayout;
    public Button btn_validate;
    public ImageView search;
    /**
     * Container of the IFSC input. Any non-empty edit of the account number shows it. On the alias
     * path the picker hides it when the chosen bank does not require an IFSC.
     */
    public LinearLayout ifsc;

    /**
     * Sets up listeners, session helpers and the progress dialog once per fragment instance,
     * before any view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts with the keyboard hidden. requestFocus switches this mode to always visible only
        // when a validation fails and a field takes focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        requestListener = this;
        rechargeListener = this;
        // The balance and limit listeners are read only here. A listener stored in AppConfig after
        // this fragment is created is not seen until a new instance is made.
        home_balUpdateListener = AppConfig.BALUPDATELISTENER;
        balUpdateListener_ipay = AppConfig.BALUPDATELISTENER_IPAY;
        limit_UpdateListener = AppConfig.BALUPDATELISTENER_LIMIT_IPAY;
        // AppConfig.IFSC is static, app-wide state. It is reset here to the literal "IFSC" and
        // overwritten with the submitted code in addBenef.
        AppConfig.IFSC="IFSC";
        session = new SessionManager(getActivity());
        common = new Common(getActivity());
        pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(false);
    }

    /**
     * Inflates the form, wires each text input to its own watcher, and routes the search icon and
     * both buttons to onClick. The keyboard mode is set again here because the view can be
     * recreated without onCreate running.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        view = inflater.inflate(R.layout.fragment_ipay_createbene, container, false);
        coordinatorLayout = view.findViewById(R.id.coordinator);
        inputName = view.findViewById(R.id.input_name);
        errorinputName = view.findViewById(R.id.errorinputName);
        inputBank = view.findViewById(R.id.input_bankid);
        errorinputbank = view.findViewById(R.id.errorinputbank);
        ifsc =  view.findViewById(R.id.ifsc);
        note =  view.findViewById(R.id.note);
        inputIfsc = view.findViewById(R.id.input_ifsc);
        search = view.findViewById(R.id.search);
        // The search icon is made visible in code, whatever the layout sets, so the bank lookup
        // can always be started.
        search.setVisibility(View.VISIBLE);
        errorinputIfsc = view.findViewById(R.id.errorinputIfsc);
        inputNumber = view.findViewById(R.id.input_number);
        errorinputNumber = view.findViewById(R.id.errorinputNumber);
        // Each watcher keeps the view it watches, so afterTextChanged can switch on that view's
        // id. inputBank gets no watcher, so its error clears only the next time validateBank runs.
        inputName.addTextChangedListener(new MyTextWatcher(inputName));
        inputNumber.addTextChangedListener(new MyTextWatcher(inputNumber));
        inputIfsc.addTextChangedListener(new MyTextWatcher(inputIfsc));
        btn_validate = view.findViewById(R.id.btn_validate);
        // The search icon starts the bank lookup. The validate and add buttons each run their own
        // chain of validations in onClick.
        view.findViewById(R.id.search).setOnClickListener(this);
        view.findViewById(R.id.btn_validate).setOnClickListener(this);
        view.findViewById(R.id.btn_add).setOnClickListener(this);
        return view;
    }

    /**
     * Fails when the trimmed name is empty: "   " trims to "", so the error shows and focus moves
     * to the field. Any other text hides the error. An exception is logged and returns false, and
     * because the buttons join checks with &&, a failed check stops the submit.
     */
    public final boolean validateName() {
        try {
            if (inputName.getText().toString().trim().length() < 1) {
                errorinputName.setText(getString(R.string.err_msg_rbl_acount_name));
                errorinputName.setVisibility(View.VISIBLE);
                requestFocus(inputName);
                return false;
            } else {
                errorinputName.setVisibility(View.GONE);
            }
            return true;
        } catch (final Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
    }

    /**
     * Needs at least five characters after trimming: " 1234 " becomes "1234" (length 4) and fails,
     * while "12345" passes. Only the length is checked, not whether the characters are digits.
     * Called by the search icon, both submit buttons, the LOAD and LOAD2 callbacks and the number
     * watcher.
     */
    public final boolean validateNumber() {
        try {
            if (inputNumber.getText().toString().trim().length() < 5) {
                errorinputNumber.setText(getString(R.string.err_msg_rbl_acount_number));
                errorinputNumber.setVisibility(View.VISIBLE);
                requestFocus(inputNumber);
                return false;
            } else {
                errorinputNumber.setVisibility(View.GONE);
            }
            return true;
        } catch (final Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
    }



    /**
     * Checks that inputBank, which the picker fills with the chosen bank's name, is not blank. On
     * failure the error asks the user to select a bank.
     */
    public final boolean validateBank() {
        try {
            if (inputBank.getText().toString().trim().length() < 1) {
                errorinputbank.setText(getString(R.string.select_banks));
                errorinputbank.setVisibility(View.VISIBLE);
                requestFocus(inputBank);
                return false;
            } else {
                errorinputbank.setVisibility(View.GONE);
            }
            return true;
        } catch (final Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
    }

    /**
     * Fails only when BANKID is null. It then shows an alert whose buttons just close it. The
     * initial "0" and any id set by the picker pass. This catch block does not report to
     * Crashlytics.
     */
    public final boolean validateBankID() {
        try {
            if (BANKID == null) {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor((AppConfig.APP_COLOR)))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.select_bank_id))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor((AppConfig.APP_COLOR)))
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
                return false;
            }
            return true;
        } catch (final Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The same blank check for the IFSC field, which the picker, the IFSC lookup or the user can
     * fill.
     */
    public final boolean validateifsc() {
        try {
            if (inputIfsc.getText().toString().trim().length() < 1) {
                errorinputIfsc.setText(getString(R.string.err_msg_ifsc));
                errorinputIfsc.setVisibility(View.VISIBLE);
                requestFocus(inputIfsc);
                return false;
            } else {
                errorinputIfsc.setVisibility(View.GONE);
            }
            return true;
        } catch (final Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
    }

    /**
     * Forces the keyboard visible only when the view actually takes focus, so the failing field is
     * ready for typing.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Each button branch has its own try block. A failure inside one branch is printed there, and
     * the outer catch reports only what escapes those blocks.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.search:
                    try {
                        // Clearing the IFSC first means both submit buttons fail validateifsc
                        // until a bank is picked again or a code is typed. The clear also fires
                        // the IFSC watcher, which hides the error for the now-empty field.
                        inputIfsc.setText("");
                        if (validateNumber()) {
                            // The lookup sends the trimmed account number. Its reply reaches
                            // onStatus, where LOAD or LOAD2 decide which IFSC the picker will use.
                            loadbank(inputNumber.getText().toString().trim());
                        }
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.btn_validate:
                    try {
                        // Because && short-circuits, only the first failing check shows its
                        // message and takes focus. With a four-character number, the IFSC, bank
                        // and bank-id checks never run. The name is not required here, since a
                        // successful verification fills it in.
                        if (validateNumber() && validateifsc() && validateBank() && validateBankID()) {
                            // Verification is sent only after the user confirms the message kept
                            // in the session under getPrefIPay504. Tapping No just closes the
                            // alert.
                            new FancyAlertDialogs.Builder(getActivity())
                                    .setBackgroundColor(Color.parseColor((AppConfig.WARNING)))
                                    .setTitle(getActivity().getResources().getString(R.string.title))
                                    .setMessage(session.getPrefIPay504())
                                    .setNegativeBtnText(getResources().getString(R.string.no))
                                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                    .setPositiveBtnText(getResources().getString(R.string.yes))
                                    .setPositiveBtnBackground(Color.parseColor((AppConfig.WARNING)))
                                    .setAnimation(Animation.POP).isCancellable(false)
                                    .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
                                    .OnPositiveClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {
                                        // All values are read when Yes is tapped, not when the
                                        // button was pressed: the current time in milliseconds as
                                        // text, the trimmed account number as field1 and the
                                        // trimmed IFSC as field2.
                                        onValidateBeneCall(session.getPrefIPayCustomer(),"",_AMT,""+System.currentTimeMillis(), inputNumber.getText().toString().trim(),inputIfsc.getText().toString().trim());
                                        }

                                    })
                                    .OnNegativeClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {
                                        }

                                    })
                                    .build();
                        }
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.btn_add:
                    try {
                        // Registration needs all five fields, checked in the order number, bank,
                        // bank id, IFSC, name. The first failure in that order is the one shown.
                        if (validateNumber() && validateBank() && validateBankID() && validateifsc() && validateName()) {
                            // The session's customer number goes in as the mobile. The bank id
                            // comes from the last picker selection, not from anything typed.
                            addBenef(BANKID, inputName.getText().toString().trim(), session.getPrefIPayCustomer(), inputNumber.getText().toString().trim(), inputIfsc.getText().toString().trim());
                        }
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                    break;

                default:
                    break;
            }
        } catch (final Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }
    /**
     * Builds the verification request when the network check passes; otherwise it shows the
     * no-internet alert. Both DMR types post to domain + getV5 + IPAY_RECHARGE and differ only in
     * the operation code. The reply arrives in onRecharge through rechargeListener.
     */
    public final void onValidateBeneCall(String _mn, String _opcode, String _amt, String _reqid, String _field1, String _field2) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_MOBILE_NUMBER(), session.getPrefIPayCustomer());
                params.put(session.PARAM_AMOUNT(), _amt);
                params.put(session.PARAM_REQID(), _reqid);
                params.put(session.PARAM_FIELD1(), _field1);
                params.put(session.PARAM_FIELD2(), _field2);
                // The transfer mode field is fixed to IMPS. The BANKID from the picker goes in
                // field6.
                params.put(session.PARAM_FIELD3(), "IMPS");
                params.put(session.PARAM_FIELD6(), BANKID);
                params.put(session.PARAM_REQID(), session.getUSER_API_TOKEN() + "_" + System.currentTimeMillis());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // Only the IPAY and DMR6 session types send a request. For any other type, no
                // request is made from here.
                if (session.getDMRType().equals(AppConfig.IPAY_TYPE)) {
                    params.put(session.PARAM_CODE(), AppConfig.IPAY_VALIDATE_OP);
                    IPayValidateBenRequest.getInstance(getActivity()).serverRequest(rechargeListener, session.getDomain() + session.getV5() + session.IPAY_RECHARGE(), params);
                }else if (session.getDMRType().equals(AppConfig.DMR6_TYPE)) {
                    params.put(session.PARAM_CODE(), "DMR6ACVERIFY");
                    IPayValidateBenRequest.getInstance(getActivity()).serverRequest(rechargeListener, session.getDomain() + session.getV5() + session.IPAY_RECHARGE(), params);
                }
            } else {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor((AppConfig.WARNING)))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor((AppConfig.WARNING)))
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
        } catch (final Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Hides the progress dialog first. Only code "RVB0" with a non-null bean goes on to read the
     * bean's status; every other code shows msg in a warning alert. An exception, such as a null
     * status, is caught and recorded.
     */
    @Override
    public void onRecharge(String code, String msg, RechargeBean bean) {
        try {
            hideDialog();
            if (code.equals("RVB0") && bean!=null) {
                    if (bean.getStatus().equals("SUCCESS")) {
                        {
                            // On SUCCESS, the bean's field1 becomes the beneficiary name. That
                            // setText fires the name watcher, which validates the new text and
                            // hides any name error. The title and message come from the bean.
                            inputName.setText(bean.getField1());
                            new FancyAlertDialogs.Builder(getActivity())
                                    .setBackgroundColor(Color.parseColor((AppConfig.SUCCESS)))
                                    .setTitle(bean.getStatus())
                                    .setMessage(bean.getRemark())
                                    .setNegativeBtnText(getResources().getString(R.string.cancel))
                                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                    .setPositiveBtnText(getResources().getString(R.string.ok))
                                    .setPositiveBtnBackground(Color.parseColor((AppConfig.SUCCESS)))
                                    .setAnimation(Animation.POP).isCancellable(false)
                                    .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_success), Icon.Visible)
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
                    } else if (bean.getStatus().equals("PENDING")) {
                        // PENDING is shown as accepted with success colours, but the name field is
                        // left as it was.
                        new FancyAlertDialogs.Builder(getActivity())
                                .setBackgroundColor(Color.parseColor((AppConfig.SUCCESS)))
                                .setTitle(getString(R.string.Accepted))
                                .setMessage(bean.getRemark())
                                .setNegativeBtnText(getResources().getString(R.string.cancel))
                                .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                .setPositiveBtnText(getResources().getString(R.string.ok))
                                .setPositiveBtnBackground(Color.parseColor((AppConfig.SUCCESS)))
                                .setAnimation(Animation.POP).isCancellable(false)
                                .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_success), Icon.Visible)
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
                        // Any status other than SUCCESS or PENDING is shown as a warning, with the
                        // raw status as the title and the bean's remark as the message.
                        new FancyAlertDialogs.Builder(getActivity())
                                .setBackgroundColor(Color.parseColor((AppConfig.WARNING)))
                                .setTitle(bean.getStatus())
                                .setMessage(bean.getRemark())
                                .setNegativeBtnText(getResources().getString(R.string.cancel))
                                .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                .setPositiveBtnText(getResources().getString(R.string.ok))
                                .setPositiveBtnBackground(Color.parseColor((AppConfig.WARNING)))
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
                } else {

                    new FancyAlertDialogs.Builder(getActivity())
                            .setBackgroundColor(Color.parseColor((AppConfig.WARNING)))
                            .setTitle(getString(R.string.oops))
                            .setMessage(msg)
                            .setNegativeBtnText(getResources().getString(R.string.cancel))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(getResources().getString(R.string.ok))
                            .setPositiveBtnBackground(Color.parseColor((AppConfig.WARNING)))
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
        } catch (final Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }


    /**
     * Sends the trimmed account number to the bank-details endpoint. The path uses IPAY_WS or
     * SIX_WS depending on the session's DMR type. The reply goes to onStatus through
     * requestListener.
     */
    public final void loadbank(final String _ac) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {
                pDialog.setMessage(AppConfig.PLEASEWAIT);
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_IPAY_ACCOUNT(), _ac);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                if (session.getDMRType().equals(AppConfig.IPAY_TYPE)) {
                    IPayBankIFSCListRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.IPAY_WS() + session.IPAY_BANK_DETAILS(), params);
                } else if (session.getDMRType().equals(AppConfig.DMR6_TYPE)) {
                    IPayBankIFSCListRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.SIX_WS() + session.IPAY_BANK_DETAILS(), params);
                }
            } else {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor((AppConfig.WARNING)))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor((AppConfig.WARNING)))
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
        } catch (final Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sends the registration request with the "ADD_BEN" tag. The path uses IPAY_WS or SIX_WS
     * depending on the DMR type, and the outcome reaches onStatus through requestListener.
     */
    public final void addBenef(String _bankid, final String _name, String _mobile, final String _number, final String _ifsc) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {
                // Set only after the network check passes and before the request is sent, so it
                // holds the submitted code even if the request later fails.
                AppConfig.IFSC = _ifsc;
                pDialog.setMessage(AppConfig.PLEASEWAIT);
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                // _mobile is used twice: once as the customer mobile and again as the beneficiary
                // mobile.
                params.put(session.PARAM_IPAY_MOBILE(), _mobile);
                params.put(session.PARAM_BANKID(), _bankid);
                params.put(session.PARAM_IPAY_BENIFICIARY_NAME(), _name);
                params.put(session.PARAM_IPAY_BENIFICIARY_MOBILE(), _mobile);
                params.put(session.PARAM_IPAY_BENIFICIARY_ACCOUNT_NO(), _number);
                params.put(session.PARAM_IPAY_BENIFICIARY_IFSC(), _ifsc);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                if (session.getDMRType().equals(AppConfig.IPAY_TYPE)) {
                IPayBeneficiaryRegistrationRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.IPAY_WS() + session.IPAY_BENEFICIARY_REGISTER(), params, "ADD_BEN");
                } else if (session.getDMRType().equals(AppConfig.DMR6_TYPE)) {
                    IPayBeneficiaryRegistrationRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.SIX_WS() + session.IPAY_BENEFICIARY_REGISTER(), params, "ADD_BEN");
                }
            } else {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor((AppConfig.WARNING)))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor((AppConfig.WARNING)))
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
        } catch (final Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Asks the server for an IFSC for the given bank id. The picker calls it when a bank's branch
     * IFSC is blank or the text "null". The result comes back to onStatus.
     */
    public final void GetIFSCCode(final String _bank_code) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {
                pDialog.setMessage(AppConfig.PLEASEWAIT);
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                // The key here comes from AppConfig.BANK_CODE, unlike the other keys, which come
                // from session methods. Both DMR types use the DMR6_GET_IFSC_URL path under their
                // own WS prefix.
                params.put(AppConfig.BANK_CODE, _bank_code);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                if (session.getDMRType().equals(AppConfig.IPAY_TYPE)) {
                    IPayGetIfscCodeRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.IPAY_WS() + session.DMR6_GET_IFSC_URL(), params);
                } else if (session.getDMRType().equals(AppConfig.DMR6_TYPE)) {
                    IPayGetIfscCodeRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.SIX_WS() + session.DMR6_GET_IFSC_URL(), params);
                }
            } else {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor((AppConfig.WARNING)))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor((AppConfig.WARNING)))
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
        } catch (final Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Dispatches on the code string: ADD, TXN, LOAD, LOAD2 and IFSCCODE each have a branch, and
     * any other code shows the status text as an error. hideDialog runs first, so the progress
     * dialog closes whichever branch is taken.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            hideDialog();
            if (code.equals("ADD")) {
                // The inputs are cleared before the status is checked, so the form is empty after
                // either outcome. Clearing fires the watchers, which hide the errors for the empty
                // fields. inputBank and BANKID keep their values.
                inputName.setText("");
                inputNumber.setText("");
                inputIfsc.setText("");
                // Status "1" completes the add. Either alert button opens IPayTabsActivity and
                // finishes the host activity.
                if (status.equals("1")) {
                    new FancyAlertDialogs.Builder(getActivity())
                            .setBackgroundColor(Color.parseColor((AppConfig.SUCCESS)))
                            .setTitle(getString(R.string.success))
                            .setMessage("Transaction Successful")
                            .setNegativeBtnText(getResources().getString(R.string.cancel))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(getResources().getString(R.string.ok))
                            .setPositiveBtnBackground(Color.parseColor((AppConfig.SUCCESS)))
                            .setAnimation(Animation.POP).isCancellable(false)
                            .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_success), Icon.Visible)
                            .OnPositiveClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {
                                    startActivity(new Intent(getActivity(), IPayTabsActivity.class));
                                    getActivity().finish();
                                }

                            })
                            .OnNegativeClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {
                                    startActivity(new Intent(getActivity(), IPayTabsActivity.class));
                                    getActivity().finish();
                                }

                            })
                            .build();
                } else {
                    // Any other status is passed on as the beneficiary id for the OTP screen, with
                    // an empty OTP reference, an empty number and "ADD_BEN" under
                    // IPAY_INTENT_BENEFICIARY_REMOVE. The host activity is finished before the
                    // slide transition is applied.
                    Intent in = new Intent(getActivity(), IPayOTPActivity.class);
                    in.putExtra(AppConfig.IPAY_INTENT_BENEFICIARY_ID, status);
                    in.putExtra(AppConfig.IPAY_INTENT_OTPREFERENCE, "");
                    in.putExtra(AppConfig.IPAY_INTENT_NO, "");
                    in.putExtra(AppConfig.IPAY_INTENT_BENEFICIARY_REMOVE, "ADD_BEN");
                    getActivity().startActivity(in);
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                }
            } else if (code.equals("TXN")) {
                // Each non-null listener gets the same onUpdate call with the session, null, "1"
                // and "2".
                if (limit_UpdateListener != null)
                    limit_UpdateListener.onUpdate(session, null, "1", "2");
                if (balUpdateListener_ipay != null)
                    balUpdateListener_ipay.onUpdate(session, null, "1", "2");
                if (home_balUpdateListener != null)
                    home_balUpdateListener.onUpdate(session, null, "1", "2");
            } else if (code.equals("LOAD")) {
                // LOAD and LOAD2 both open the bank picker after the account lookup. LOAD sets
                // TYPE back to the branch path, and LOAD2 sets it so the picker takes the alias path.
                TYPE = "0";
                // The picker opens only if the number still has at least five characters.
                // Otherwise validateNumber shows its error and takes focus instead.
                if (validateNumber()) {
                    createCustomDialog(getActivity());
                }
            } else if (code.equals("LOAD2")) {
                TYPE = "2";
                if (validateNumber()) {
                    createCustomDialog(getActivity());
                }
            } else if (code.equals("IFSCCODE")) {
                // The status carries the looked-up code, which goes into the form and the picker's
                // label. ifsc_select exists only after the picker has been built; if it is still
                // null, the exception is caught after inputIfsc has already been updated.
                inputIfsc.setText(status);
                ifsc_select.setText(status);
            } else {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor((AppConfig.WARNING)))
                        .setTitle(getString(R.string.oops))
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor((AppConfig.WARNING)))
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
        } catch (final Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Builds a new list of bank names in the same order as IPayConstant.IPAY_BANKIFSC. If the
     * source is null or empty, the list is empty. The filter calls it on every keystroke, so
     * filtering always starts from the full set, and deleting characters widens the results again.
     */
    public final void getBankArray() {
        ifsclist = new ArrayList<>();
        if (IPayConstant.IPAY_BANKIFSC != null) {
            if (IPayConstant.IPAY_BANKIFSC.size() > 0)
                for (int i = 0; i < IPayConstant.IPAY_BANKIFSC.size(); i++) {
                    ifsclist.add(i, IPayConstant.IPAY_BANKIFSC.get(i).getBank_name());
                }
        }
    }

    /**
     * Each call inflates a fresh picker and reassigns ifsc_select, lv, stringArrayAdapter and
     * SEARCH_FIELD. A tapped row is applied to the form straight away. Done and Cancel only close
     * the dialog, so Cancel does not undo a selection.
     */
    public void createCustomDialog(final Context context) {
        try {
            final View view = View.inflate(context, R.layout.abc_dialog, null);
            getBankArray();
            ifsc_select = view.findViewById(R.id.ifsc_select);
            lv = view.findViewById(R.id.banklist);
            stringArrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, ifsclist);
            SEARCH_FIELD = view.findViewById(R.id.search_field);
            SEARCH_FIELD.addTextChangedListener(new TextWatcher() {

                // Runs on every change to the search text and swaps a new adapter into the list
                // for each result.
                @Override
                public void onTextChanged(CharSequence charText, int start, int before, int count) {

                    // Empty search text restores the full bank list.
                    if (charText.length() == 0) {
                        getBankArray();
                        lv.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, ifsclist));
                    } else {
                        getBankArray();
                        // The match is a case-insensitive substring: typing "ban" keeps "Alpha
                        // Bank", because "alpha bank" contains "ban". Order follows the source
                        // list.
                        ArrayList<String> pc = new ArrayList<>(ifsclist.size());
                        for (int i = 0; i < ifsclist.size(); i++) {
                            String planet = ifsclist.get(i);
                            if (planet.contentEquals(charText))
                                pc.add(planet);
                            else if (planet.toLowerCase().contains(charText.toString().toLowerCase()))
                                pc.add(planet);
                            else if (planet.toUpperCase().contains(charText.toString().toUpperCase()))
                                pc.add(planet);
                        }
                        // ifsclist now holds only the matches, so the positions used in
                        // onItemClick line up with the rows the user sees.
                        ifsclist.clear();
                        ifsclist = pc;
                        lv.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, ifsclist));
                    }
                    stringArrayAdapter.notifyDataSetChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {


                }
            });
            lv.setAdapter(stringArrayAdapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener()

            {
                // Maps the tapped row back to a bank record by name, comparing each record's name
                // with the row's text. The first record with that name wins, and return ends the
                // scan, so duplicate names always resolve to the earliest record.
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (IPayConstant.IPAY_BANKIFSC != null) {
                        if (IPayConstant.IPAY_BANKIFSC.size() > 0)
                            for (int i = 0; i < IPayConstant.IPAY_BANKIFSC.size(); i++) {
                                if (IPayConstant.IPAY_BANKIFSC.get(i).getBank_name().equals(ifsclist.get(position))) {
                                    // Alias path, used after LOAD2. The bank's IFSC-required flag
                                    // "1" shows the IFSC row and note, and any other value hides
                                    // them. The IFSC alias fills both the form and the picker
                                    // label.
                                    if (TYPE.equals("2")) {
                                        if (IPayConstant.IPAY_BANKIFSC.get(i).getIfscrequired().equals("1")) {
                                            ifsc.setVisibility(View.VISIBLE);
                                            note.setVisibility(View.VISIBLE);
                                        } else {
                                            ifsc.setVisibility(View.GONE);
                                            note.setVisibility(View.GONE);
                                        }
                                        inputBank.setText(IPayConstant.IPAY_BANKIFSC.get(i).getBank_name());
                                        inputIfsc.setText(IPayConstant.IPAY_BANKIFSC.get(i).getIfsc_alias());
                                        ifsc_select.setText(IPayConstant.IPAY_BANKIFSC.get(i).getIfsc_alias());
                                        BANKID = IPayConstant.IPAY_BANKIFSC.get(i).getId();
                                        // The verify button is shown only when the bank's
                                        // verification flag is "1". INVISIBLE hides it but keeps
                                        // its space in the layout.
                                        if (IPayConstant.IPAY_BANKIFSC.get(i).getIsverificationavailable().equals("1")) {
                                            btn_validate.setVisibility(View.VISIBLE);
                                        } else {
                                            btn_validate.setVisibility(View.INVISIBLE);
                                        }
                                    } else {
                                        // Branch path: the branch IFSC fills the form and the
                                        // picker label. The visibility of the IFSC row, the note
                                        // and the verify button is left as it was.
                                        inputBank.setText(IPayConstant.IPAY_BANKIFSC.get(i).getBank_name());
                                        inputIfsc.setText(IPayConstant.IPAY_BANKIFSC.get(i).getBranch_ifsc());
                                        ifsc_select.setText(IPayConstant.IPAY_BANKIFSC.get(i).getBranch_ifsc());
                                        BANKID = IPayConstant.IPAY_BANKIFSC.get(i).getId();
                                    }
                                    // No branch IFSC known for this bank: ask the server for it
                                    if (IPayConstant.IPAY_BANKIFSC.get(i).branch_ifsc.equals("") || IPayConstant.IPAY_BANKIFSC.get(i).branch_ifsc.equals("null")) {
                                        GetIFSCCode(BANKID);
                                    }
                                    return;
                                }
                            }
                    }
                }

            });
            // Both buttons have empty handlers, so tapping either one only closes the dialog.
            builder = new AlertDialog.Builder(context).setView(view)

                    .setPositiveButton("Done", new DialogInterface.OnClickListener()

                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener()

                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            builder.create().show();
        } catch (final Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The guard makes repeated calls harmless, since the dialog is shown only if it is not already
     * up.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Dismisses only a dialog that is showing, so callbacks can call it even when no request
     * started the dialog.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Re-validates a field only when its trimmed text is non-empty, so emptying a field hides its
     * error instead of showing it. setText calls made in code fire it too, which is why the clears
     * and picker fills elsewhere update the error labels.
     */
    public class MyTextWatcher implements TextWatcher {

        public View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                switch (view.getId()) {
                    case R.id.input_name:
                        if(!inputName.getText().toString().trim().isEmpty()) {
                            validateName();
                        }else{
                            errorinputName.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.input_number:
                        if(!inputNumber.getText().toString().trim().isEmpty()) {
                            // A non-empty edit of the account number shows the IFSC row and note
                            // and clears the IFSC, so a bank has to be picked again or a code
                            // typed before either submit passes. BANKID and inputBank keep their
                            // earlier values.
                            ifsc.setVisibility(View.VISIBLE);
                            note.setVisibility(View.VISIBLE);
                            inputIfsc.setText("");
                            validateNumber();
                        }else{
                            errorinputNumber.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.input_ifsc:
                        if(!inputIfsc.getText().toString().trim().isEmpty()) {
                            validateifsc();
                        }else{
                            errorinputIfsc.setVisibility(View.GONE);
                        }
                        break;

                }
            } catch (final Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }


}
