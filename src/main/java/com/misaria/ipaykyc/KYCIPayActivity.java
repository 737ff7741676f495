/*
 * Runs a two-step KYC in one activity. The first form is checked by validateForm and sent by
 * initiate. onStatus reads the reply, stores OTPREFERENCEID and swaps the layout through showOtp.
 * The OTP is then sent by validate, and a success triggers userLogin and a closing alert. Whether
 * inputOtp is null decides which step the shared btn_reg performs. KYC_PARAMS is kept so a resend
 * can repeat the first request. Each request except userLogin goes through online(), which shows
 * the progress dialog that onStatus hides first.
 */
package com.misaria.ipaykyc;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Patterns;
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
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.VerifyTokenRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * KYC by OTP, required before IPAY transfers when the login marks it mandatory. The form
 * (activity_kycipay) starts the KYC with mobile, email, Aadhaar, PAN and bank account; its reply
 * carries the OTP reference, and the screen turns into the OTP form (activity_kycipayotp). A
 * validated OTP refreshes the login data, which then reports the KYC as approved.
 */
public class KYCIPayActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    /**
     * Label written to Crashlytics before each recorded exception.
     */
    public static final String TAG = KYCIPayActivity.class.getSimpleName();
    public Context CONTEXT;
    public SessionManager session;
    public RequestListener requestListener;
    public ProgressDialog pDialog;
    public Toolbar toolbar;
    public EditText inputNumber, inputEmail, inputAadhaar, inputPancard, inputAcnumber, inputIfsc, inputOtp;
    public TextView errorinputNumber, errorinputEmail, errorinputaadhaar, errorinputpancard, errorinputacnumber,
            errorinputifsccode, errorinputotp;
    /**
     * The form values, kept for a resend from the OTP form.
     */
    public Map<String, String> KYC_PARAMS;
    /**
     * Stays empty until an UPDATE reply succeeds. validate sends whatever it holds at that moment.
     */
    public String OTPREFERENCEID = "";

    static {
        // Runs once when the class loads, so vector drawables can be used from resources in this
        // screen's layouts.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with the keyboard hidden. check() switches it to visible only when it focuses a
        // field that failed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_kycipay);
        CONTEXT = KYCIPayActivity.this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        // Not cancelable, so the user cannot dismiss the wait while a request runs; onStatus
        // dismisses it.
        pDialog.setCancelable(false);
        setToolbar();
        inputNumber = findViewById(R.id.input_number);
        inputEmail = findViewById(R.id.input_email);
        inputAadhaar = findViewById(R.id.input_aadhaar);
        inputPancard = findViewById(R.id.input_pancard);
        inputAcnumber = findViewById(R.id.input_acnumber);
        inputIfsc = findViewById(R.id.input_ifsc);
        errorinputNumber = findViewById(R.id.errorinputNumber);
        errorinputEmail = findViewById(R.id.errorinputEmail);
        errorinputaadhaar = findViewById(R.id.errorinputaadhaar);
        errorinputpancard = findViewById(R.id.errorinputpancard);
        errorinputacnumber = findViewById(R.id.errorinputacnumber);
        errorinputifsccode = findViewById(R.id.errorinputifsccode);
        findViewById(R.id.btn_reg).setOnClickListener(this);
    }

    /**
     * Called again from showOtp, because the new layout brings its own toolbar view.
     */
    public final void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.title_nav_kyc));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Turns the screen into the OTP form; its btn_reg submits the OTP.
     */
    public final void showOtp() {
        // Replaces the whole view tree; the first form's fields are no longer on screen after
        // this.
        setContentView(R.layout.activity_kycipayotp);
        setToolbar();
        inputOtp = findViewById(R.id.input_otp);
        errorinputotp = findViewById(R.id.errorinputotp);
        findViewById(R.id.btn_reg).setOnClickListener(this);
        findViewById(R.id.otpresend).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btn_reg:
                    // inputOtp is assigned only in showOtp, so null means the first form is still
                    // showing.
                    if (inputOtp == null) {
                        if (validateForm()) {
                            // A fresh map on every submit, so a later resend sends the values of
                            // the last successful check.
                            KYC_PARAMS = new HashMap<>();
                            KYC_PARAMS.put(AppConfig.MOBILE, inputNumber.getText().toString().trim());
                            KYC_PARAMS.put(AppConfig.EMAIL, inputEmail.getText().toString().trim());
                            KYC_PARAMS.put(AppConfig.AADHAARNUMBER, inputAadhaar.getText().toString().trim());
                            // PAN and IFSC are upper-cased here just as in validateForm, so the
                            // stored value is the one that passed the check.
                            KYC_PARAMS.put(AppConfig.PAN, inputPancard.getText().toString().trim().toUpperCase());
                            KYC_PARAMS.put(AppConfig.BANKACCOUNT_NO, inputAcnumber.getText().toString().trim());
                            KYC_PARAMS.put(AppConfig.BANKIFSC, inputIfsc.getText().toString().trim().toUpperCase());
                            initiate();
                        }
                    } else if (check(inputOtp.getText().toString().trim().length() > 0, errorinputotp, R.string.err_msg_rbl_otp, inputOtp)) {
                        validate(inputOtp.getText().toString().trim());
                    }
                    break;
                case R.id.otpresend:
                    // Repeats the first request with the stored KYC_PARAMS. The UPDATE reply then
                    // replaces OTPREFERENCEID.
                    initiate();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Checks every field in order and stops at the first that fails.
     */
    public final boolean validateForm() {
        // The checks are joined by short-circuit &&, so only the first failing field gets its
        // error shown and focus. Fields after it keep whatever error visibility they had. Example:
        // "98765 43210" still holds a space after trim and fails [0-9]{10}. "abcde1234f" is
        // upper-cased to "ABCDE1234F" and matches the PAN pattern. The account number needs at
        // least 5 characters, and the IFSC needs exactly 11 characters of any kind.
        return check(inputNumber.getText().toString().trim().matches("[0-9]{10}"), errorinputNumber, R.string.err_msg_cust_numberp, inputNumber)
                && check(Patterns.EMAIL_ADDRESS.matcher(inputEmail.getText().toString().trim()).matches(), errorinputEmail, R.string.err_msg_email, inputEmail)
                && check(inputAadhaar.getText().toString().trim().matches("[0-9]{12}"), errorinputaadhaar, R.string.err_msg_kyc_valid_aadhaar, inputAadhaar)
                && check(inputPancard.getText().toString().trim().toUpperCase().matches("[A-Z]{5}[0-9]{4}[A-Z]"), errorinputpancard, R.string.err_msg_kyc_valid_pan, inputPancard)
                && check(inputAcnumber.getText().toString().trim().length() >= 5, errorinputacnumber, R.string.err_msg_acount_number, inputAcnumber)
                && check(inputIfsc.getText().toString().trim().length() == 11, errorinputifsccode, R.string.err_msg_ifsc_code, inputIfsc);
    }

    /**
     * Returns ok unchanged. On success it hides the error view. On failure it shows the message,
     * moves focus to the field and raises the keyboard if focus was taken.
     */
    public final boolean check(boolean ok, TextView error, int message, View field) {
        if (ok) {
            error.setVisibility(View.GONE);
            return true;
        }
        error.setText(getString(message));
        error.setVisibility(View.VISIBLE);
        if (field.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        return false;
    }

    public final void initiate() {
        // Copies KYC_PARAMS so the token and format keys never enter the stored map. KYC_PARAMS is
        // set in btn_reg before the first call, and otpresend exists only on the OTP form, which
        // that first call leads to.
        Map<String, String> params = new HashMap<>(KYC_PARAMS);
        params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
        params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
        if (online()) {
            // The reply arrives through onStatus because requestListener is this activity.
            KycUpdateIPayRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + AppConfig.IPAYKYC_V2, params);
        }
    }

    public final void validate(String otp) {
        Map<String, String> params = new HashMap<>();
        params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
        params.put(AppConfig.OTPREFERENCEID, OTPREFERENCEID);
        params.put(AppConfig.OTP, otp);
        params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
        // No request is sent offline; online() has already shown the warning.
        if (online()) {
            KycValidateRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + AppConfig.VALIDATE, params);
        }
    }

    /**
     * Refreshes the login data, so the stored KYC approval follows the server.
     */
    public final void userLogin() {
        // Unlike the other requests it skips online(), so no progress dialog or network check
        // happens. onStatus ignores its SUCCESS code.
        Map<String, String> params = new HashMap<>();
        params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
        params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
        // The URL adds session.getV5() between the domain and the path, unlike the KYC requests.
        VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getUSER_NAME(), session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);
    }

    /**
     * Returns true after showing the progress dialog. Returns false after showing the no-internet
     * alert, and then the caller sends nothing.
     */
    public final boolean online() {
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            pDialog.setMessage(getString(R.string.please_wait));
            showDialog();
            return true;
        }
        showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp, false);
        return false;
    }

    /**
     * UPDATE and KYC_VALID carry the raw reply {statuscode, status, data}; statuscode TXN is
     * success, and the UPDATE success holds data.otpReferenceID. SUCCESS is the login refresh.
     */
    @Override
    public void onStatus(String code, String message) {
        try {
            // Runs before any branch, so every reply, success or not, clears the wait dialog.
            hideDialog();
            if (code.equals("UPDATE") || code.equals("KYC_VALID")) {
                JSONObject reply = new JSONObject(message);
                // Any statuscode other than TXN is a failure, and the server's status text is
                // shown as is.
                if (!reply.getString("statuscode").equals("TXN")) {
                    showAlert(AppConfig.WARNING, getString(R.string.oops), reply.getString("status"), R.drawable.ic_warning_black_24dp, false);
                } else if (code.equals("UPDATE")) {
                    // data arrives as a JSON string and is parsed a second time. A missing key
                    // throws, and the catch below logs it without an alert.
                    OTPREFERENCEID = new JSONObject(reply.getString("data")).getString(AppConfig.OTPREFERENCEID);
                    // On a resend the OTP form is already showing, so the layout and any typed OTP
                    // are kept.
                    if (inputOtp == null) {
                        showOtp();
                    }
                    showAlert(AppConfig.SUCCESS, getString(R.string.success), getString(R.string.otp_send), R.drawable.ic_success, false);
                } else {
                    // The login refresh starts while the success alert is shown. Either button of
                    // that alert then finishes the activity.
                    userLogin();
                    showAlert(AppConfig.SUCCESS, getString(R.string.success), reply.getString("status"), R.drawable.ic_success, true);
                }
            } else if (!code.equals("SUCCESS")) {
                showAlert(AppConfig.WARNING, getString(R.string.oops), message, R.drawable.ic_warning_black_24dp, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * A message dialog; with close, either button closes the screen.
     */
    public final void showAlert(String color, String title, String message, int icon, final boolean close) {
        // One listener serves both buttons, so with close false both just dismiss the dialog.
        FancyAlertDialogListener listener = new FancyAlertDialogListener() {
            @Override
            public void OnClick() {
                if (close) {
                    finish();
                }
            }
        };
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

    /**
     * The isShowing checks make showDialog and hideDialog safe to call repeatedly, for example a
     * resend while the dialog is already up.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
