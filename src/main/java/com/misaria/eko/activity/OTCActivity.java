/*
 * Lets the user confirm the stored EKO customer by typing the OTP, or ask for another one. A tap
 * on the submit button rejects a blank field and otherwise calls verify, while the resend button
 * calls resend. Both go through online, which shows the shared progress dialog only after a
 * network check passes. Each then builds a parameter map from the session's API token and customer
 * id and hands it to a request class, which is given this activity as listener so replies reach
 * onStatus. onStatus hides the dialog and picks an alert by result code, and only code "0" closes
 * the screen.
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
import com.misaria.eko.ekorequestmanager.OTCRequest;
import com.misaria.eko.ekorequestmanager.ResendOTPRequest;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Verifies the OTP sent to the stored EKO customer. The customer's name arrives under
 * INTENT_CUSTOMER_NAME, because a resend repeats the create-customer call, which sends a new OTP.
 */
public class OTCActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    public static final String TAG = OTCActivity.class.getSimpleName();
    /**
     * Set to this activity in onCreate and handed to the request singletons, the progress dialog
     * and every alert builder, so all of them attach to this screen.
     */
    public Context CONTEXT;
    public SessionManager session;
    /**
     * Points at this activity, so both request classes deliver their replies to onStatus here.
     */
    public RequestListener requestListener;
    /**
     * Made non-cancelable below, so the user cannot dismiss it while a request is out; hideDialog
     * in onStatus takes it down.
     */
    public ProgressDialog pDialog;
    public Toolbar toolbar;
    public TextInputLayout inputLayoutOtc;
    public EditText inputOtc;
    /**
     * Stays empty when the intent has no extras or no name. It is then shown as an empty subtitle
     * and sent as an empty name by resend.
     */
    public String NAME = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_otc);
        CONTEXT = OTCActivity.this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        // getExtras returns null when the intent carried none, hence the check; NAME then keeps
        // its empty default.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            NAME = extras.getString(AppConfig.INTENT_CUSTOMER_NAME, "");
        }
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.otc));
        toolbar.setSubtitle(NAME);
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
                    // Only blank input is rejected here, after trimming, so "  " counts as empty
                    // and shows the hint as an error. Length and digits are left to the server.
                    if (inputOtc.getText().toString().trim().length() < 1) {
                        inputLayoutOtc.setError(getString(R.string.hint_otc));
                        inputOtc.requestFocus();
                    } else {
                        // Clears an error left by an earlier blank submit before the request goes
                        // out.
                        inputLayoutOtc.setErrorEnabled(false);
                        verify(inputOtc.getText().toString().trim());
                    }
                    break;
                case R.id.re_otc:
                    resend();
                    break;
            }
        } catch (Exception e) {
            // An exception from either branch is reported to Crashlytics and printed, and the
            // screen stays open.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Sends the typed OTP with the session's API token and EKO customer id to domain + EKO_WS +
     * EKO_VERIFICATION. Offline, nothing is sent and online shows its warning instead.
     */
    public final void verify(String _otp) {
        if (online(getString(R.string.Otc_verification))) {
            Map<String, String> params = new HashMap<>();
            params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
            params.put(session.PARAM_CUST_ID(), session.getPrefEkoCustomerId());
            params.put(session.PARAM_OTP(), _otp);
            params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
            OTCRequest.getInstance(CONTEXT).serverRequest(requestListener,
                    session.getDomain() + session.EKO_WS() + session.EKO_VERIFICATION(), params);
        }
    }

    /**
     * Gets a new OTP by repeating the create-customer call with the same customer id and NAME. Its
     * reply comes back through the same onStatus, where code "OTP" shows a success alert that
     * keeps the screen open.
     */
    public final void resend() {
        if (online(getString(R.string.please_wait))) {
            Map<String, String> params = new HashMap<>();
            params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
            params.put(session.PARAM_CUST_ID(), session.getPrefEkoCustomerId());
            params.put(session.PARAM_NAME(), NAME);
            params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
            ResendOTPRequest.getInstance(CONTEXT).serverRequest(requestListener,
                    session.getDomain() + session.EKO_WS() + session.EKO_CREATE_CUSTOMER(), params);
        }
    }

    /**
     * Shows the progress dialog when a request can go out; offline, a warning instead.
     */
    public final boolean online(String message) {
        // The progress message depends on the caller: verify passes the verification text and
        // resend a generic wait text.
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            pDialog.setMessage(message);
            showDialog();
            return true;
        }
        // close is false, so the warning leaves the user on this screen to retry once connected.
        showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp, false);
        return false;
    }

    /**
     * "0" is a verified customer and closes the screen, "OTP" a new OTP on its way; "302" is a
     * wrong OTP, shown like any other refusal.
     */
    @Override
    public void onStatus(String code, String message) {
        try {
            // Runs first for every code, so the progress dialog never stays up behind the alert
            // that follows.
            hideDialog();
            // A null code makes equals throw; the catch below then logs it and shows no alert.
            if (code.equals("0")) {
                // close is true, so either button of this alert finishes the screen.
                showAlert(AppConfig.SUCCESS, getString(R.string.success), message, R.drawable.ic_success, true);
            } else if (code.equals("OTP")) {
                showAlert(AppConfig.SUCCESS, getString(R.string.success), message, R.drawable.ic_success, false);
            } else if (code.equals("302")) {
                showAlert(AppConfig.FAILED, getString(R.string.oops), message, R.drawable.ic_failed, false);
            } else {
                // Any code not matched above, unknown ones included, gets a warning that keeps the
                // screen open.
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
        // One listener serves both buttons, so OK and Cancel act the same: each finishes the
        // screen only when close is true.
        FancyAlertDialogListener listener = new FancyAlertDialogListener() {
            @Override
            public void OnClick() {
                if (close) {
                    finish();
                }
            }
        };
        // color must be a string Color.parseColor accepts, or it throws IllegalArgumentException;
        // it tints the background and the OK button, while Cancel always uses AppConfig.CANCEL.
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
     * The isShowing check keeps a second show call from stacking another dialog when a request
     * starts before the last reply.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Does nothing when no dialog is showing, so onStatus can call it for every reply.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
