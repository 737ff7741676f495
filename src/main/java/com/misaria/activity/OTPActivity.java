/*
 * Collects the OTP and checks that it is not blank. It then posts the OTP to the login-OTP
 * endpoint, together with the session user name, the password from the intent, the device id and
 * the format. The reply comes to onStatus, which first closes the progress dialog. SUCCESS opens
 * CustomMain and closes this screen. Any other code is shown in a failure dialog that titles it
 * with the code. All dialogs here, including the no-internet one, use the failure colour and icon.
 */
package com.misaria.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.databinding.ActivityOtpBinding;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.LoginOtpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Second step of a login that the server answered with LOGINOTP: the user types the OTP sent to
 * them, and the user id (stored by that login) and password (passed by LoginActivity) go with it.
 */
public class OTPActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    public static final String TAG = "OTPActivity";

    public ActivityOtpBinding binding;
    public SessionManager session;
    public ProgressDialog pDialog;
    /**
     * Keeps its default when the intent has no password extra.
     */
    public String password = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        // The extra is read under the same parameter name that the request uses for the password.
        if (getIntent().getStringExtra(session.PARAM_PASSWORD()) != null) {
            password = getIntent().getStringExtra(session.PARAM_PASSWORD());
        }
        binding.btnOtp.setOnClickListener(this);
        binding.close.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The close button does the same as the back key.
        if (view.getId() == R.id.close) {
            onBackPressed();
        } else if (view.getId() == R.id.btn_otp && validateOtp()) {
            sendOtp();
        }
    }

    public final boolean validateOtp() {
        // Only blankness is checked; length and format are left to the server.
        if (binding.inputOtp.getText().toString().trim().isEmpty()) {
            binding.errorinputotp.setText(getString(R.string.err_msg_otp));
            binding.errorinputotp.setVisibility(View.VISIBLE);
            binding.inputOtp.requestFocus();
            return false;
        }
        // Clears an error left from an earlier failed attempt.
        binding.errorinputotp.setVisibility(View.GONE);
        return true;
    }

    public final void sendOtp() {
        try {
            // When offline, only the failure dialog appears; no request is sent.
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                pDialog.setMessage(getString(R.string.please_wait));
                pDialog.show();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_USERID(), session.getUSER_NAME());
                params.put(session.PARAM_PASSWORD(), password);
                params.put(session.PARAM_OTP(), binding.inputOtp.getText().toString().trim());
                // The IP-address parameter carries the session's device id.
                params.put(session.PARAM_IP_ADDRESS(), session.getDeviceID());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                LoginOtpRequest.getInstance(getApplicationContext()).serverRequest(this,
                        session.getDomain() + session.getV5() + session.USER_LOGIN_OTP_URL(), params);
            } else {
                showMessage(getString(R.string.oops), getString(R.string.no_internet_connection));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onStatus(String code, String status) {
        // Dismissed first so no progress dialog remains over the next screen or the alert.
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
        if (code.equals("SUCCESS")) {
            startActivity(new Intent(this, CustomMain.class));
            // Finishing removes this screen, so pressing back in the main screen does not return
            // to the OTP form.
            finish();
            // Called right after startActivity and finish so the custom animations apply to this
            // switch of screens.
            overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
        } else {
            showMessage(code, status);
        }
    }

    public final void showMessage(String title, String message) {
        // Neither button is given a click handler here; the same failure styling is used for every
        // message.
        new FancyAlertDialogs.Builder(this)
                .setBackgroundColor(Color.parseColor(AppConfig.FAILED))
                .setTitle(title)
                .setMessage(message)
                .setNegativeBtnText(getString(R.string.cancel))
                .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                .setPositiveBtnText(getString(R.string.ok))
                .setPositiveBtnBackground(Color.parseColor(AppConfig.FAILED))
                .setAnimation(Animation.POP).isCancellable(false)
                .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_failed), Icon.Visible)
                .build();
    }
}
