/*
 * Runs a form that checks its fields, then sends one of two requests built from the session and
 * the trimmed field texts, and turns the replies into dialogs or navigation. Checks run in field
 * order and stop at the first failing field. Both requests go through online(), which shows the
 * shared progress dialog, and each reply callback hides it before anything else. Verification
 * replies through onRecharge and fills the name field on success; registration replies through
 * onStatus. The bank picker fills ifsclist from Constant.BANKIFSC and maps a tapped name back to
 * its IFSC.
 */
package com.misaria.rbldmr.rblfragment;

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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RechargeListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.BankListBean;
import com.misaria.model.RechargeBean;
import com.misaria.rbldmr.activity.RBLOTPActivity;
import com.misaria.rbldmr.rblrequestmanager.RBLBeneficiaryRegistrationRequest;
import com.misaria.rbldmr.rblrequestmanager.RBLValidateBenRequest;
import com.misaria.rbldmr.utils.RBLConstant;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Form for a new beneficiary of the RBL sender: name, account, IFSC (picked from the bank list
 * RBLTabsActivity loads into Constant.BANKIFSC) and mobile. The account can be verified first,
 * which fills in the holder's name; a registration continues to the OTP in RBLOTPActivity.
 */
public class RBLAddBenefFragment extends Fragment implements View.OnClickListener, RequestListener, RechargeListener {

    /**
     * Written to the Crashlytics log before each recorded exception, so reports from this screen
     * can be told apart.
     */
    public static final String TAG = RBLAddBenefFragment.class.getSimpleName();
    public View view;
    public SessionManager session;
    /**
     * The fragment itself, held under each listener interface so the two request classes can call
     * back into it; onCreate sets both before any click can use them.
     */
    public RequestListener requestListener;
    public RechargeListener rechargeListener;
    /**
     * Created once, not cancellable, and shared by both requests; showDialog and hideDialog check
     * isShowing, so repeated calls neither stack dialogs nor dismiss one that is not shown.
     */
    public ProgressDialog pDialog;
    public EditText inputUserName, inputName, inputNumber, inputIfsc, inputMobile;
    public TextView errorinputUserName, errorinputName, errorinputNumber, errorinputIfsc, errorinputMobile;
    /**
     * Replaced on every search keystroke; the item-click handler indexes into the latest list,
     * which is the same list the current adapter was given.
     */
    public ArrayList<String> ifsclist;

    public RBLAddBenefFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden whenever the host window takes focus; this changes the
        // whole activity's window, not only this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        requestListener = this;
        rechargeListener = this;
        session = new SessionManager(getActivity());
        pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_rbl_createbene, container, false);
        inputUserName = view.findViewById(R.id.input_username);
        inputName = view.findViewById(R.id.input_name);
        inputNumber = view.findViewById(R.id.input_number);
        inputIfsc = view.findViewById(R.id.input_ifsc);
        inputMobile = view.findViewById(R.id.input_mobile);
        errorinputUserName = view.findViewById(R.id.errorinputUserName);
        errorinputName = view.findViewById(R.id.errorinputName);
        errorinputNumber = view.findViewById(R.id.errorinputNumber);
        errorinputIfsc = view.findViewById(R.id.errorinputIfsc);
        errorinputMobile = view.findViewById(R.id.errorinputMobile);
        // Pre-filled from the session's stored RBL customer; if that value is shorter than ten
        // characters, both buttons stop at the first check.
        inputUserName.setText(session.getPrefRblCustomer());
        // All three buttons share onClick, which tells them apart by view id.
        view.findViewById(R.id.search).setOnClickListener(this);
        view.findViewById(R.id.btn_validate).setOnClickListener(this);
        view.findViewById(R.id.btn_add).setOnClickListener(this);
        return view;
    }

    /**
     * Shows the error when the field's trimmed text is shorter than min characters.
     */
    public final boolean check(EditText input, TextView error, int min, String message) {
        // Only the trimmed length is checked, not the content: with min 10, "98765 43210" keeps
        // its inner space and has 11 characters, so it passes, while "   12345   " trims to 5 and
        // fails.
        if (input.getText().toString().trim().length() < min) {
            error.setText(message);
            error.setVisibility(View.VISIBLE);
            // Focus moves to the failing field so the user lands on it.
            input.requestFocus();
            return false;
        }
        // A passing field hides any error left from an earlier attempt.
        error.setVisibility(View.GONE);
        return true;
    }

    public final boolean validateAccount() {
        // The && chain stops at the first failing field, so only that field's error is updated and
        // focused; later fields keep whatever error state they already had.
        return check(inputUserName, errorinputUserName, 10, getString(R.string.err_msg_cust_numberp))
                && check(inputNumber, errorinputNumber, 5, getString(R.string.err_msg_rbl_acount_number))
                && check(inputIfsc, errorinputIfsc, 1, getString(R.string.err_msg_ifsc));
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.search:
                    createCustomDialog(getActivity());
                    break;
                case R.id.btn_validate:
                    if (validateAccount()) {
                        validateBene();
                    }
                    break;
                case R.id.btn_add:
                    // Registration re-runs the account checks, then needs a name of at least one
                    // character and a ten-character mobile; the name can come from a prior
                    // verification or be typed.
                    if (validateAccount()
                            && check(inputName, errorinputName, 1, getString(R.string.err_msg_rbl_acount_name))
                            && check(inputMobile, errorinputMobile, 10, getString(R.string.err_msg_mobilep))) {
                        addBenef();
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
     * Verifies the account as the RBL_VALIDATE_OP operation; the reply's field1 is the holder's
     * name.
     */
    public final void validateBene() {
        // online() shows the progress dialog before returning true, so the reply handler
        // onRecharge is what hides it.
        if (online()) {
            Map<String, String> params = new HashMap<>();
            params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
            params.put(session.PARAM_RBL_SESSION_ID(), session.getPrefRblSession());
            params.put(session.PARAM_RBL_REMIT_CODE(), inputUserName.getText().toString().trim());
            params.put(session.PARAM_RBL_BANK_ACCOUNT_NO(), inputNumber.getText().toString().trim());
            params.put(session.PARAM_RBL_BANK_IFSC(), inputIfsc.getText().toString().trim());
            params.put(session.PARAM_CODE(), AppConfig.RBL_VALIDATE_OP);
            // The request id joins the API token and the current time in milliseconds, e.g. token
            // "abc" at 123456789 gives "abc_123456789", so repeated verifications get different
            // ids unless sent in the same millisecond.
            params.put(session.PARAM_REQID(), session.getUSER_API_TOKEN() + "_" + System.currentTimeMillis());
            params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
            // The reply arrives in onRecharge.
            RBLValidateBenRequest.getInstance(getActivity()).serverRequest(rechargeListener,
                    session.getDomain() + session.RBL_WS() + session.RBL_VALIDATE(), params);
        }
    }

    public final void addBenef() {
        if (online()) {
            // Unlike verification, this request sends no operation code and no request id; it adds
            // the name and mobile to the account fields.
            Map<String, String> params = new HashMap<>();
            params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
            params.put(session.PARAM_RBL_SESSION_ID(), session.getPrefRblSession());
            params.put(session.PARAM_RBL_REMIT_CODE(), inputUserName.getText().toString().trim());
            params.put(session.PARAM_RBL_NAME(), inputName.getText().toString().trim());
            params.put(session.PARAM_RBL_MOBILE(), inputMobile.getText().toString().trim());
            params.put(session.PARAM_RBL_BANK_ACCOUNT_NO(), inputNumber.getText().toString().trim());
            params.put(session.PARAM_RBL_BANK_IFSC(), inputIfsc.getText().toString().trim());
            params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
            // Sent with requestListener, so the reply comes back through onStatus.
            RBLBeneficiaryRegistrationRequest.getInstance(getActivity()).serverRequest(requestListener,
                    session.getDomain() + session.RBL_WS() + session.RBL_BEN_REG(), params);
        }
    }

    public final boolean online() {
        // The progress message is set on each call, so it reads the same for both requests.
        if (CommonsObjects.networkCheck.checkNow(getActivity())) {
            pDialog.setMessage(getString(R.string.please_wait));
            showDialog();
            return true;
        }
        // Offline, no request is made and no progress dialog is shown, so no reply callback will
        // follow.
        showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp);
        return false;
    }

    /**
     * "BR0" stored the registration's references in RBLConstant.BENEFICIARYREGISTRATION; the OTP
     * screen continues with them, and this tabs screen is finished as the adapter's actions do.
     */
    @Override
    public void onStatus(String code, String message) {
        try {
            hideDialog();
            // Any other code shows the server message as a warning, and the OTP screen is not
            // opened.
            if (code.equals("BR0")) {
                Intent intent = new Intent(getActivity(), RBLOTPActivity.class);
                // Only the transaction reference and beneficiary code go to the OTP screen; the
                // acknowledgement number in the same object is not passed.
                intent.putExtra(session.PARAM_RBL_TRANS_REFNO(), RBLConstant.BENEFICIARYREGISTRATION.transactionRefNo);
                intent.putExtra(session.PARAM_RBL_BENE_CODE(), RBLConstant.BENEFICIARYREGISTRATION.beneficiaryCode);
                startActivity(intent);
                // Called after startActivity, so the slide animation set just below is used for
                // this switch of screens.
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            } else {
                showAlert(AppConfig.WARNING, getString(R.string.oops), message, R.drawable.ic_warning_black_24dp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onRecharge(String code, String status, RechargeBean bean) {
        try {
            hideDialog();
            // RVB0 with a null bean is handled like any other failure, and the dialog shows the
            // status text as its message.
            if (code.equals("RVB0") && bean != null) {
                if (status.equals("SUCCESS")) {
                    // field1 overwrites whatever name was typed, and registration then sends that
                    // name.
                    inputName.setText(bean.getField1());
                    showAlert(AppConfig.SUCCESS, status, bean.getRemark(), R.drawable.ic_success);
                } else {
                    showAlert(AppConfig.WARNING, status, bean.getRemark(), R.drawable.ic_warning_black_24dp);
                }
            } else {
                showAlert(AppConfig.WARNING, getString(R.string.oops), status, R.drawable.ic_warning_black_24dp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Bank names of Constant.BANKIFSC, in its order, narrowed to those containing the filter.
     */
    public final void getBankArray(String filter) {
        ifsclist = new ArrayList<>();
        for (BankListBean bank : Constant.BANKIFSC) {
            // Case-insensitive substring match, lower-casing both sides: filter "ban" matches
            // "Alpha Bank" and "BANCO", and an empty filter matches every name.
            if (bank.getBankname().toLowerCase().contains(filter.toLowerCase())) {
                // Only names are kept, so the click handler has to look the IFSC up again by name.
                ifsclist.add(bank.getBankname());
            }
        }
    }

    /**
     * A searchable bank list; tapping a bank puts its IFSC into the form.
     */
    public void createCustomDialog(Context context) {
        View dialog = View.inflate(context, R.layout.abc_dialog, null);
        final TextView ifsc_select = dialog.findViewById(R.id.ifsc_select);
        final ListView lv = dialog.findViewById(R.id.banklist);
        EditText searchField = dialog.findViewById(R.id.search_field);
        // Starts with every bank, since an empty filter matches all names.
        getBankArray("");
        lv.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, ifsclist));
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                getBankArray(cs.toString());
                // A new adapter is made on each keystroke, over the list getBankArray has just
                // rebuilt.
                lv.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, ifsclist));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
                for (BankListBean bank : Constant.BANKIFSC) {
                    // Exact name match, stopping at the first hit; if two entries share a name,
                    // the later one's IFSC can never be chosen.
                    if (bank.getBankname().equals(ifsclist.get(pos))) {
                        inputIfsc.setText(bank.getIfsc());
                        ifsc_select.setText(bank.getIfsc());
                        break;
                    }
                }
            }
        });
        // Done has an empty handler, so it only closes the dialog; the IFSC is already in the form
        // by then.
        new AlertDialog.Builder(context)
                .setView(dialog)
                .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                    }
                })
                .create().show();
    }

    public final void showAlert(String color, String title, String message, int icon) {
        // Colors go through Color.parseColor, which throws IllegalArgumentException on a string it
        // cannot read, so AppConfig values must be in a form it accepts, such as "#RRGGBB".
        new FancyAlertDialogs.Builder(getActivity())
                .setBackgroundColor(Color.parseColor(color))
                .setTitle(title)
                .setMessage(message)
                .setNegativeBtnText(getString(R.string.cancel))
                .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                .setPositiveBtnText(getString(R.string.ok))
                .setPositiveBtnBackground(Color.parseColor(color))
                .setAnimation(Animation.POP).isCancellable(false)
                .setIcon(ContextCompat.getDrawable(getActivity(), icon), Icon.Visible)
                .build();
    }

    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
