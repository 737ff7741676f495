/*
 * Takes an OTP for one of four actions chosen by the TYPE extra and posts it to the matching
 * endpoint, using BENEFICIARY_ID and OTPREFERENCE from the caller's extras. onCreate requests an
 * OTP at once for VAL_BEN and REFUND. re_otc requests one again for any type through resendOtp,
 * and btn_otc posts the typed OTP through submitOtp. Every reply arrives in onStatus: a SEND reply
 * replaces OTPREFERENCE, so a later submit carries the newest reference. A success updates
 * IPayConstant.IPAY_BENEFICIARYDETAIL so the reopened tabs screen shows the change.
 */
package com.misaria.ipaydmr.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.ipaydmr.ipayrequestmanager.IPayBeneficiaryRegisterValidateRequest;
import com.misaria.ipaydmr.ipayrequestmanager.IPayBeneficiaryRemoveRequest;
import com.misaria.ipaydmr.ipayrequestmanager.IPayBeneficiaryRemoveValidateRequest;
import com.misaria.ipaydmr.ipayrequestmanager.IPayBeneficiaryResendOtpRequest;
import com.misaria.ipaydmr.ipayrequestmanager.IPayRefundResendOtpRequest;
import com.misaria.ipaydmr.utils.IPayConstant;
import com.misaria.listener.RequestListener;

import java.util.HashMap;
import java.util.Map;

/**
 * OTP step of a beneficiary or refund action. The caller names the action under
 * IPAY_INTENT_BENEFICIARY_REMOVE: ADD_BEN (new beneficiary, OTP already sent), VAL_BEN (inactive
 * beneficiary, OTP asked here), DEL (removal, OTP reference given) or REFUND (the transaction's
 * tranid arrives under the OTP reference key; the OTP is asked here). The callers finished the
 * tabs screen, so leaving a beneficiary action opens it again.
 */
public class IPayOTPActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    /**
     * Written to the Crashlytics log just before each caught exception is recorded.
     */
    public static final String TAG = IPayOTPActivity.class.getSimpleName();
    public Context CONTEXT;
    public SessionManager session;
    public RequestListener requestListener;
    public ProgressDialog pDialog;
    public Toolbar toolbar;
    public TextView sendername, limit, errorinputOTP;
    public EditText inputOTP;
    /**
     * These start as "" so that missing extras leave them non-null for the equals calls below. An
     * empty or unknown TYPE falls into the beneficiary branches: resend through
     * IPAY_BENEFICIARY_RESEND_OTP and submit through the register-validate request.
     */
    public String BENEFICIARY_ID = "", OTPREFERENCE = "", TYPE = "";

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_ipay_otp);
        CONTEXT = IPayOTPActivity.this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.hint_otp));
        setSupportActionBar(toolbar);
        sendername = findViewById(R.id.sendername);
        limit = findViewById(R.id.limit);
        // The header shows the remitter's name and mobile from the session, and the next line
        // shows the remaining limit.
        sendername.setText(session.getPref_IPAY_NAME() + " ( " + getString(R.string.PLUS_NINEONE) + session.getPrefIPayCustomer() + " )");
        limit.setText(getString(R.string.TOTAL_REMAIN) + session.getPref_IPAY_REMAININGLIMIT());
        inputOTP = findViewById(R.id.input_otp);
        errorinputOTP = findViewById(R.id.errorinputOTP);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_otc).setOnClickListener(this);
        findViewById(R.id.re_otc).setOnClickListener(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing key returns the "" default, so each field keeps a non-null value.
            BENEFICIARY_ID = extras.getString(AppConfig.IPAY_INTENT_BENEFICIARY_ID, "");
            OTPREFERENCE = extras.getString(AppConfig.IPAY_INTENT_OTPREFERENCE, "");
            TYPE = extras.getString(AppConfig.IPAY_INTENT_BENEFICIARY_REMOVE, "");
        }
        // No OTP has been sent yet for these two actions.
        if (TYPE.equals("VAL_BEN") || TYPE.equals("REFUND")) {
            resendOtp();
        }
    }

    /**
     * IPAY requests go under IPAY_WS, every other type under SIX_WS.
     */
    public final String ws() {
        return session.getDMRType().equals(AppConfig.IPAY_TYPE) ? session.IPAY_WS() : session.SIX_WS();
    }

    @Override
    public void onClick(View v) {
        try {
            // An exception in any click handler is logged to Crashlytics and swallowed.
            switch (v.getId()) {
                case R.id.back:
                    onBackPressed();
                    break;
                case R.id.btn_otc:
                    if (validateOtp()) {
                        submitOtp(inputOTP.getText().toString().trim());
                    }
                    break;
                case R.id.re_otc:
                    resendOtp();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final boolean validateOtp() {
        // Only empty input fails. Any non-empty text is posted, and the server judges the OTP's
        // length and digits.
        if (inputOTP.getText().toString().trim().length() < 1) {
            errorinputOTP.setText(getString(R.string.err_msg_rbl_otp));
            errorinputOTP.setVisibility(View.VISIBLE);
            if (inputOTP.requestFocus()) {
                // The keyboard is forced visible only when the focus actually moved to the OTP
                // field.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
            return false;
        }
        errorinputOTP.setVisibility(View.GONE);
        return true;
    }

    /**
     * Asks for an OTP: the refund OTP for REFUND, the removal again for DEL (which sends a new OTP
     * reference), and the beneficiary OTP otherwise.
     */
    public final void resendOtp() {
        Map<String, String> params = new HashMap<>();
        // The token and format go with every type. The other parameters depend on TYPE below.
        params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
        params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
        if (TYPE.equals("REFUND")) {
            // For REFUND the tranid is held in OTPREFERENCE and is the only action parameter; no
            // remitter or beneficiary id is sent.
            params.put(AppConfig.TRANID, OTPREFERENCE);
            if (online())
                IPayRefundResendOtpRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + ws() + session.DMR6_SEND_REFUND_OTP_URL(), params);
            // The return keeps REFUND out of the beneficiary parameters and endpoints below.
            return;
        }
        params.put(session.PARAM_IPAY_REMITTER_ID(), session.getPref_IPAY_ID());
        params.put(session.PARAM_IPAY_BENEFICIARY_ID(), BENEFICIARY_ID);
        // online() runs once, before the DEL/other branch, so the progress dialog opens for either
        // request.
        if (!online()) {
            return;
        }
        if (TYPE.equals("DEL")) {
            // For DEL the removal request is sent again. Its SEND reply carries a fresh reference,
            // which onStatus stores for the next submit.
            IPayBeneficiaryRemoveRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + ws() + session.IPAY_BENEFICIARY_REMOVE(), params);
        } else {
            IPayBeneficiaryResendOtpRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + ws() + session.IPAY_BENEFICIARY_RESEND_OTP(), params);
        }
    }

    public final void submitOtp(String otp) {
        Map<String, String> params = new HashMap<>();
        params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
        params.put(session.PARAM_IPAY_OTP(), otp);
        params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
        if (TYPE.equals("REFUND")) {
            // REFUND verification uses the same request class as the refund resend; only the
            // endpoint differs, and onStatus reads the reply code.
            params.put(AppConfig.TRANID, OTPREFERENCE);
            if (online())
                IPayRefundResendOtpRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + ws() + session.DMR6_VERIFY_REFUND_OTP_URL(), params);
            return;
        }
        params.put(session.PARAM_IPAY_REMITTER_ID(), session.getPref_IPAY_ID());
        params.put(session.PARAM_IPAY_BENEFICIARY_ID(), BENEFICIARY_ID);
        // The parameter name is the AppConfig intent key itself. Its value is the latest
        // reference, from the extras or from a SEND reply.
        params.put(AppConfig.IPAY_INTENT_OTPREFERENCE, OTPREFERENCE);
        if (!online()) {
            return;
        }
        if (TYPE.equals("DEL")) {
            IPayBeneficiaryRemoveValidateRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + ws() + session.IPAY_BENEFICIARY_REMOVE_VALIDATE(), params);
        } else {
            // ADD_BEN adds the validated beneficiary of the reply to the shared list.
            IPayBeneficiaryRegisterValidateRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + ws() + session.IPAY_BENEFICIARY_REGISTER_VALIDATE(), params, TYPE);
        }
    }

    public final boolean online() {
        // The progress dialog opens before the request is sent, and onStatus closes it whatever
        // code arrives.
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            pDialog.setMessage(getResources().getString(R.string.please_wait));
            showDialog();
            return true;
        }
        showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp, false);
        return false;
    }

    /**
     * SEND carries a new OTP reference and OTP means the refund OTP went out. TXN is a verified
     * OTP, and "0" a removal that needed none: the shared beneficiary list follows the action
     * before the tabs open again.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            hideDialog();
            // SEND and OTP both mean an OTP went out. Only SEND's status becomes the new
            // reference. For example, a DEL resend answering SEND replaces the reference from the
            // extras.
            if (code.equals("SEND") || code.equals("OTP")) {
                if (code.equals("SEND")) {
                    OTPREFERENCE = status;
                }
                showAlert(AppConfig.SUCCESS, getString(R.string.success), getString(R.string.otp_send), R.drawable.ic_success, false);
            } else if (code.equals("TXN") || (code.equals("0") && TYPE.equals("DEL"))) {
                // The loop looks for the first entry whose id matches BENEFICIARY_ID. Because
                // break follows remove(i), the index shift after a removal never matters. When no
                // id matches, the list stays unchanged.
                for (int i = 0; i < IPayConstant.IPAY_BENEFICIARYDETAIL.size(); i++) {
                    if (IPayConstant.IPAY_BENEFICIARYDETAIL.get(i).getId().equals(BENEFICIARY_ID)) {
                        // Only DEL and VAL_BEN change the matched entry. ADD_BEN and REFUND leave
                        // it as it is.
                        if (TYPE.equals("DEL")) {
                            IPayConstant.IPAY_BENEFICIARYDETAIL.remove(i);
                        } else if (TYPE.equals("VAL_BEN")) {
                            // Status "1" replaces the inactive status the entry had before
                            // validation, so the reopened tabs show the beneficiary as validated.
                            IPayConstant.IPAY_BENEFICIARYDETAIL.get(i).setStatus("1");
                        }
                        break;
                    }
                }
                // The used OTP is cleared before the closing alert.
                inputOTP.setText("");
                // back=true sends either button to onBackPressed, which reopens the tabs for
                // beneficiary actions.
                showAlert(AppConfig.SUCCESS, getString(R.string.success), status, R.drawable.ic_success, true);
            } else {
                showAlert(AppConfig.WARNING, getString(R.string.oops), status, R.drawable.ic_warning_black_24dp, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * A message dialog; with back, either button leaves for the tabs screen.
     */
    public final void showAlert(String color, String title, String message, int icon, final boolean back) {
        FancyAlertDialogListener listener = new FancyAlertDialogListener() {
            @Override
            public void OnClick() {
                if (back) {
                    // onBackPressed is the single exit path, so the REFUND check there decides
                    // whether the tabs reopen.
                    onBackPressed();
                }
            }
        };
        new FancyAlertDialogs.Builder(CONTEXT)
                .setBackgroundColor(Color.parseColor(color))
                .setTitle(title)
                .setMessage(message)
                .setNegativeBtnText(getResources().getString(R.string.cancel))
                .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                .setPositiveBtnText(getResources().getString(R.string.ok))
                .setPositiveBtnBackground(Color.parseColor(color))
                .setAnimation(Animation.POP).isCancellable(false)
                .setIcon(ContextCompat.getDrawable(CONTEXT, icon), Icon.Visible)
                .OnPositiveClicked(listener)
                .OnNegativeClicked(listener)
                .build();
    }

    /**
     * A refund may come from the DMR report as well, so it only closes.
     */
    @Override
    public void onBackPressed() {
        // For any type other than REFUND, the tabs screen is started before this one finishes.
        if (!TYPE.equals("REFUND")) {
            startActivity(new Intent(CONTEXT, IPayTabsActivity.class));
        }
        finish();
        // The slide plays as this screen closes.
        overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
    }

    public final void showDialog() {
        // The check avoids a second show() when requests overlap.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        // dismiss() runs only while the dialog is showing, so onStatus can call this after any
        // reply.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
