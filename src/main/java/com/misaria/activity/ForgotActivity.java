/*
 * Asks the server to recover the password for the user id typed in. onCreate wires the send and
 * back buttons to onClick. Sending runs only after validateUserName accepts the id; forgot then
 * checks the network, shows a non-cancellable wait dialog and posts the id through ForgotRequest,
 * with this activity as the listener. onStatus dismisses the wait dialog and hands the reply to
 * showMessage, which finishes the activity from its OK button only when the code is SUCCESS.
 */
package com.misaria.activity;

import android.app.ProgressDialog;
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
import com.misaria.databinding.ActivityForgotBinding;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.ForgotRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Forgot password, opened from the login screen: sends the user id to the server, which sends the
 * password to the user's registered mobile. On success the screen closes back to the login.
 */
public class ForgotActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    public static final String TAG = "ForgotActivity";

    public ActivityForgotBinding binding;
    public SessionManager session;
    public ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(this);
        // Not cancellable, so the wait dialog stays up until onStatus dismisses it.
        pDialog.setCancelable(false);
        binding.btnForgot.setOnClickListener(this);
        binding.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        } else if (view.getId() == R.id.btn_forgot && validateUserName()) {
            forgot();
        }
    }

    /** The same rule as the login screen: a user id of at least 10 characters. */
    public final boolean validateUserName() {
        String userId = binding.inputUsername.getText().toString().trim();
        // Worked cases on the trimmed id: "" shows err_msg_userid, "987654321" (9 characters)
        // shows err_v_msg_userid, and "9876543210" passes.
        if (userId.isEmpty() || userId.length() <= 9) {
            binding.errorUserid.setText(getString(userId.isEmpty() ? R.string.err_msg_userid : R.string.err_v_msg_userid));
            binding.errorUserid.setVisibility(View.VISIBLE);
            binding.inputUsername.requestFocus();
            return false;
        }
        // Clears any error left over from an earlier failed attempt.
        binding.errorUserid.setVisibility(View.GONE);
        return true;
    }

    public final void forgot() {
        try {
            // When offline, no request is made and the failed-style message is shown instead.
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                pDialog.setMessage(getString(R.string.please_wait));
                pDialog.show();
                Map<String, String> params = new HashMap<>();
                // Sends the same trimmed id that validateUserName checked, plus the format
                // parameter set to the session's JSON value.
                params.put(session.PARAM_USERID(), binding.inputUsername.getText().toString().trim());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is domain, version path and password-forgot endpoint joined in order;
                // the reply comes back through onStatus.
                ForgotRequest.getInstance(getApplicationContext()).serverRequest(this,
                        session.getDomain() + session.getV5() + session.USER_PASSWORD_FORGOT_URL(), params);
            } else {
                showMessage(getString(R.string.oops), getString(R.string.no_internet_connection), false);
            }
        } catch (Exception e) {
            // Exceptions are logged to Crashlytics under TAG and swallowed, leaving the screen
            // open.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onStatus(String code, String status) {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
        // Only an exact, case-sensitive "SUCCESS" code is treated as done; the code also serves as
        // the dialog title.
        showMessage(code, status, code.equals("SUCCESS"));
    }

    public final void showMessage(String title, String message, final boolean done) {
        // Failures use the FAILED colour and the ic_failed icon, while success uses the SUCCESS
        // colour and icon; not cancellable, so only OK closes it.
        new FancyAlertDialogs.Builder(this)
                .setBackgroundColor(Color.parseColor(done ? AppConfig.SUCCESS : AppConfig.FAILED))
                .setTitle(title)
                .setMessage(message)
                .setPositiveBtnText(getString(R.string.ok))
                .setPositiveBtnBackground(Color.parseColor(done ? AppConfig.SUCCESS : AppConfig.FAILED))
                .setAnimation(Animation.POP).isCancellable(false)
                .setIcon(ContextCompat.getDrawable(this, done ? R.drawable.ic_success : R.drawable.ic_failed), Icon.Visible)
                .OnPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                        // After a failure the screen stays open so the id can be corrected and
                        // sent again.
                        if (done) {
                            finish();
                        }
                    }
                })
                .build();
    }
}
