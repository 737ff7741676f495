/*
 * Refunds one EKO transaction once the user enters the customer's OTP, and can ask the server to
 * send that OTP again. Submit rejects a blank field and otherwise calls refund, while resend calls
 * resendOtp; both pass through online, send the API token with T_ID, and report back to onStatus.
 * A refund accepted with code "0" sets off a chain: onStatus calls userLogin, tells the shared
 * transactions listener, and shows an alert that closes the screen. The token reply later returns
 * to onStatus as "SUCCESS" and calls both balance listeners, which are static AppConfig fields
 * checked for null before use.
 */
package com.misaria.eko.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.eko.ekorequestmanager.RefundRequest;
import com.misaria.eko.ekorequestmanager.ResendRFOTPRequest;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.VerifyTokenRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Refund of one EKO transaction, picked in TransactionsAdapter: its t_id arrives under
 * INTENT_T_ID and its operator reference under INTENT_TXN. The refund needs the OTP the customer
 * received, which can be sent again from here.
 */
public class ResendRf extends AppCompatActivity implements View.OnClickListener, RequestListener {

    public static final String TAG = ResendRf.class.getSimpleName();
    public Context CONTEXT;
    public SessionManager session;
    public RequestListener requestListener;
    /**
     * Copied from AppConfig once in onCreate, so a listener set there afterwards is not seen by
     * this screen; either may be null.
     */
    public BalUpdateListener balUpdateListener, balUpdateListener_eko;
    public ProgressDialog pDialog;
    public Toolbar toolbar;
    public TextInputLayout inputLayoutOtc;
    public EditText inputOtc;
    /**
     * Both are empty when the intent has no extras. TXN is only shown as the toolbar subtitle,
     * while T_ID is sent in every refund request and passed to the transactions listener.
     */
    public String T_ID = "", TXN = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_reotp_eko);
        CONTEXT = ResendRf.this;
        requestListener = this;
        balUpdateListener = AppConfig.BALUPDATELISTENER;
        balUpdateListener_eko = AppConfig.BALUPDATELISTENER_EKO;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        // Non-cancelable, so it stays until onStatus hides it.
        pDialog.setCancelable(false);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            T_ID = extras.getString(AppConfig.INTENT_T_ID, "");
            TXN = extras.getString(AppConfig.INTENT_TXN, "");
        }
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.hint_otp));
        toolbar.setSubtitle(TXN);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        inputLayoutOtc = findViewById(R.id.input_layout_otc);
        inputOtc = findViewById(R.id.input_otc);
        findViewById(R.id.btn_otc).setOnClickListener(this);
        findViewById(R.id.re_otc).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_otc:
                    // Only blank input is rejected here; " 1234 " is trimmed to "1234" before it
                    // is sent.
                    if (inputOtc.getText().toString().trim().length() < 1) {
                        inputLayoutOtc.setError(getString(R.string.err_msg_rbl_otp));
                        inputOtc.requestFocus();
                    } else {
                        inputLayoutOtc.setErrorEnabled(false);
                        refund(inputOtc.getText().toString().trim());
                    }
                    break;
                case R.id.re_otc:
                    resendOtp();
                    break;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Sends the token, T_ID and OTP to domain + EKO_WS + EKO_REFUND. No customer id goes with it;
     * T_ID alone names the transaction.
     */
    public final void refund(String _otp) {
        if (online()) {
            Map<String, String> params = new HashMap<>();
            params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
            params.put(session.PARAM_T_ID(), T_ID);
            params.put(session.PARAM_OTP(), _otp);
            params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
            RefundRequest.getInstance(CONTEXT).serverRequest(requestListener,
                    session.getDomain() + session.EKO_WS() + session.EKO_REFUND(), params);
        }
    }

    /**
     * Asks for the refund OTP again with only the token and T_ID. The reply comes back to
     * onStatus, where "OTP" shows a success alert that keeps the screen open.
     */
    public final void resendOtp() {
        if (online()) {
            Map<String, String> params = new HashMap<>();
            params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
            params.put(session.PARAM_T_ID(), T_ID);
            params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
            ResendRFOTPRequest.getInstance(CONTEXT).serverRequest(requestListener,
                    session.getDomain() + session.EKO_WS() + session.EKO_RESEND_REFUND_OTP(), params);
        }
    }

    /**
     * Re-verifies the token, which reloads the wallet balances; the reply comes back as
     * "SUCCESS".
     */
    public final void userLogin() {
        // Shows no progress dialog and no offline warning: offline, it just skips, so the balances
        // are not reloaded.
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            Map<String, String> params = new HashMap<>();
            params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
            params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
            // Unlike the EKO calls, this one goes to domain + V5 + VERIFYTOKE_URL and also passes
            // the user name. Its reply arrives in onStatus as "SUCCESS".
            VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getUSER_NAME(),
                    session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);
        }
    }

    /**
     * Shows the wait dialog only when the network check passes, so each request that starts is
     * matched by hideDialog in onStatus. Offline, it shows a warning that keeps the screen open
     * and returns false.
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
     * RefundRequest reports a refund as "0" and a refusal, a wrong OTP among them, as "00";
     * ResendRFOTPRequest reports a new OTP as "OTP".
     */
    @Override
    public void onStatus(String code, String message) {
        try {
            // Also runs for the token reply, when no dialog was shown; hideDialog then does
            // nothing.
            hideDialog();
            // The token reply: each balance listener that is set receives the session with the
            // fixed arguments null, "1" and "2".
            if (code.equals("SUCCESS")) {
                if (balUpdateListener != null)
                    balUpdateListener.onUpdate(session, null, "1", "2");
                if (balUpdateListener_eko != null)
                    balUpdateListener_eko.onUpdate(session, null, "1", "2");
            } else if (code.equals("0")) {
                // Started before the alert; its reply comes back to this same method as "SUCCESS".
                userLogin();
                if (AppConfig.TRANSACTIONS_LISTENER != null) {
                    // The listener receives the code, this screen's T_ID and the server message.
                    AppConfig.TRANSACTIONS_LISTENER.onTransactions(code, T_ID, message);
                }
                // close is true, so either button finishes the screen after a refund.
                showAlert(AppConfig.SUCCESS, getString(R.string.success), message, R.drawable.ic_success, true);
            } else if (code.equals("OTP")) {
                showAlert(AppConfig.SUCCESS, getString(R.string.success), message, R.drawable.ic_success, false);
            } else if (code.equals("00")) {
                // close is false, so the user can correct the OTP or ask for a new one.
                showAlert(AppConfig.FAILED, getString(R.string.oops), message, R.drawable.ic_failed, false);
            } else {
                // Codes not matched above get a warning and the screen stays open.
                showAlert(AppConfig.WARNING, getString(R.string.oops), message, R.drawable.ic_warning_black_24dp, false);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * A message dialog; with close, either button finishes the screen.
     */
    public final void showAlert(String color, String title, String message, int icon, final boolean close) {
        // One listener serves both buttons, so OK and Cancel behave the same and finish the screen
        // only when close is true.
        FancyAlertDialogListener listener = new FancyAlertDialogListener() {
            @Override
            public void OnClick() {
                if (close) {
                    finish();
                }
            }
        };
        // color must be accepted by Color.parseColor, which throws IllegalArgumentException
        // otherwise; Cancel always uses AppConfig.CANCEL.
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
     * The isShowing check keeps repeated calls from stacking dialogs.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Does nothing when no dialog is showing, as after the token request, which never shows one.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
