/*
 * Collects an OTP and sends it to the RBL web service, either to validate a beneficiary
 * registration or to confirm a deactivation, and can ask for a new OTP. onCreate reads the codes
 * from the intent. The submit and resend buttons each pass through online(), which shows the
 * progress dialog, then build the shared params() map and pick their request by deactivation().
 * Every reply arrives in onStatus, which hides the progress dialog and shows a message dialog.
 * Only a validated OTP makes that dialog leave for the tabs screen.
 */
package com.misaria.rbldmr.activity;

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
import com.misaria.listener.RequestListener;
import com.misaria.rbldmr.rblrequestmanager.RBLDeactivateBeneficiaryRequest;
import com.misaria.rbldmr.rblrequestmanager.RBLReSendBeneficiaryRegistrationOTPRequest;
import com.misaria.rbldmr.rblrequestmanager.RBLValidateBeneficiaryRegistrationRequest;
import com.misaria.rbldmr.rblrequestmanager.RBLValidateDeactivateBeneficiaryRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * OTP step of a beneficiary registration or deactivation. The beneficiary code and the
 * registration's transaction reference arrive under the PARAM_RBL_BENE_CODE and
 * PARAM_RBL_TRANS_REFNO names; a reference of "0" marks a deactivation. The callers finished the
 * tabs screen, so leaving opens it again.
 */
public class RBLOTPActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    /**
     * Logged to Crashlytics ahead of each exception caught in onClick and onStatus.
     */
    public static final String TAG = RBLOTPActivity.class.getSimpleName();
    public Context CONTEXT;
    public SessionManager session;
    /**
     * Set to this in onCreate; the request managers report each reply to onStatus through it.
     */
    public RequestListener requestListener;
    /**
     * Not cancellable, so while a request is out the screen stays blocked until onStatus hides it.
     */
    public ProgressDialog pDialog;
    public Toolbar toolbar;
    public TextView sendername, limit, errorinputOTP;
    public EditText inputOTP;
    /**
     * TRANS_REFNO starts at "0" and the extra also defaults to "0", so a screen opened without
     * that extra takes the deactivation path.
     */
    public String TRANS_REFNO = "0", BENE_CODE = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_rbl_otp);
        CONTEXT = RBLOTPActivity.this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        // Read before any click can happen, because params(), validate() and resend() all read
        // these two fields.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            TRANS_REFNO = extras.getString(session.PARAM_RBL_TRANS_REFNO(), "0");
            BENE_CODE = extras.getString(session.PARAM_RBL_BENE_CODE(), "");
        }
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.hint_otp));
        setSupportActionBar(toolbar);
        sendername = findViewById(R.id.sendername);
        limit = findViewById(R.id.limit);
        sendername.setText(session.getPrefRblSenderName());
        // The limit is shown as the session holds it; nothing on this screen refreshes it.
        limit.setText(getString(R.string.AVAILLIMIT) + session.getPrefRblSenderLimit());
        inputOTP = findViewById(R.id.input_otp);
        errorinputOTP = findViewById(R.id.errorinputOTP);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_otc).setOnClickListener(this);
        findViewById(R.id.re_otc).setOnClickListener(this);
    }

    /**
     * Decides, for both validate and resend, which endpoint is called and whether TRANS_REFNO is
     * sent.
     */
    public final boolean deactivation() {
        return TRANS_REFNO.equals("0");
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.back:
                    onBackPressed();
                    break;
                case R.id.btn_otc:
                    // The OTP is trimmed before the check and before sending, so spaces alone
                    // count as empty; no length or digit rule is applied here.
                    if (inputOTP.getText().toString().trim().length() < 1) {
                        errorinputOTP.setText(getString(R.string.err_msg_rbl_otp));
                        errorinputOTP.setVisibility(View.VISIBLE);
                        inputOTP.requestFocus();
                    } else {
                        errorinputOTP.setVisibility(View.GONE);
                        validate(inputOTP.getText().toString().trim());
                    }
                    break;
                case R.id.re_otc:
                    resend();
                    break;
            }
        } catch (Exception e) {
            // Any exception from a click is logged and swallowed, so the screen stays open.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Builds a new map on each call, so the OTP or reference added by one request never carries
     * over to the next.
     */
    public final Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
        params.put(session.PARAM_RBL_SESSION_ID(), session.getPrefRblSession());
        params.put(session.PARAM_RBL_REMIT_CODE(), session.getPrefRblCustomer());
        params.put(session.PARAM_RBL_BENE_CODE(), BENE_CODE);
        params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
        return params;
    }

    public final void validate(String _otp) {
        // When online() returns true it has already shown the progress dialog; offline, nothing is
        // sent and the warning dialog appears instead.
        if (online()) {
            Map<String, String> params = params();
            params.put(session.PARAM_RBL_OTP(), _otp);
            if (deactivation()) {
                // The deactivation request carries no transaction reference, only the shared
                // fields and the OTP.
                RBLValidateDeactivateBeneficiaryRequest.getInstance(CONTEXT).serverRequest(requestListener,
                        session.getDomain() + session.RBL_WS() + session.RBL_VALIDATE_DEACTIVATE_BEN(), params);
            } else {
                params.put(session.PARAM_RBL_TRANS_REFNO(), TRANS_REFNO);
                RBLValidateBeneficiaryRegistrationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                        session.getDomain() + session.RBL_WS() + session.RBL_VALIDATE_BEN_REG(), params);
            }
        }
    }

    /**
     * A deactivation is asked for again, which sends a new OTP; a registration has its OTP resent.
     */
    public final void resend() {
        // Uses the same progress message as validation, since online() always sets RBL_OTP_VERIFY.
        if (online()) {
            Map<String, String> params = params();
            if (deactivation()) {
                RBLDeactivateBeneficiaryRequest.getInstance(CONTEXT).serverRequest(requestListener,
                        session.getDomain() + session.RBL_WS() + session.RBL_DEACTIVATE_BEN(), params);
            } else {
                params.put(session.PARAM_RBL_TRANS_REFNO(), TRANS_REFNO);
                RBLReSendBeneficiaryRegistrationOTPRequest.getInstance(CONTEXT).serverRequest(requestListener,
                        session.getDomain() + session.RBL_WS() + session.RBL_RESEND_BEN_REG_OTP(), params);
            }
        }
    }

    /**
     * Shared gate for both requests: true means connected and the progress dialog is up, which
     * onStatus later hides.
     */
    public final boolean online() {
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            pDialog.setMessage(AppConfig.RBL_OTP_VERIFY);
            showDialog();
            return true;
        }
        showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp, false);
        return false;
    }

    /**
     * "VBR0" and "VDB0" are a validated OTP; "RSBR0" and "DB0" a new OTP on its way. A wrong OTP
     * comes as "VBR1" or "VDB1" and is shown like any other refusal.
     */
    @Override
    public void onStatus(String code, String message) {
        try {
            // Hidden first, so the progress dialog closes for every reply, whatever its code.
            hideDialog();
            if (code.equals("VBR0") || code.equals("VDB0")) {
                // Clears the entered OTP, and back is true so the alert's button returns to the
                // tabs screen; after a resend back stays false so the user can type the new OTP.
                inputOTP.setText("");
                showAlert(AppConfig.SUCCESS, getString(R.string.success), message, R.drawable.ic_success, true);
            } else if (code.equals("RSBR0") || code.equals("DB0")) {
                showAlert(AppConfig.SUCCESS, getString(R.string.success), message, R.drawable.ic_success, false);
            } else {
                showAlert(AppConfig.WARNING, getString(R.string.oops), message, R.drawable.ic_warning_black_24dp, false);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * A message dialog; with back, either button leaves for the tabs screen.
     */
    public final void showAlert(String color, String title, String message, int icon, final boolean back) {
        // The same listener serves both buttons, so cancel and ok act alike.
        FancyAlertDialogListener listener = new FancyAlertDialogListener() {
            @Override
            public void OnClick() {
                if (back) {
                    onBackPressed();
                }
            }
        };
        // Not cancellable, so only a button closes the dialog, and when back is set either button
        // leaves the screen.
        new FancyAlertDialogs.Builder(CONTEXT)
                .setBackgroundColor(Color.parseColor(color))
                .setTitle(title)
                .setMessage(message)
                .setNegativeBtnText(getString(R.string.cancel))
                .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                .setPositiveBtnText(getString(R.string.ok))
                .setPositiveBtnBackground(Color.parseColor(color))
                .setAnimation(Animation.POP).isCancellable(false)
                .setIcon(ContextCompat.getDrawable(CONTEXT, icon), Icon.Visible)
                .OnPositiveClicked(listener)
                .OnNegativeClicked(listener)
                .build();
    }

    @Override
    public void onBackPressed() {
        // The tabs screen is started before this one finishes; the transition override follows
        // finish() so the slide replaces the default exit animation.
        startActivity(new Intent(CONTEXT, RBLTabsActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
    }

    public final void showDialog() {
        // The check keeps repeated calls from showing the dialog twice.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        // Checked first, so a reply that arrives with no dialog up does nothing here.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
