/*
 * Fills form fields from the session profile, checks the edited fields, and posts them with the
 * API token to the user-update endpoint. Replies come to onStatus in two steps. An "UPDATE" reply
 * stores its message in updateMessage and starts the token check. The token check's reply then
 * either refills the form and shows the stored message, or shows the failure. The progress dialog
 * opened in update stays up across both requests. It closes only on a reply whose code is not
 * "UPDATE".
 */
package com.misaria.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.databinding.ActivityMainprofileBinding;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.UserUpdateRequest;
import com.misaria.requestmanager.VerifyTokenRequest;
import com.misaria.utils.ImageUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's profile, opened from the drawer photo. It shows the profile held in the session; the
 * name, e-mail, outlet name and date of birth can be changed and sent to the server. After an
 * update the token check reloads the session from the server, and the screen shows the result.
 */
public class MainProfileActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    public static final String TAG = "MainProfileActivity";

    public ActivityMainprofileBinding binding;
    public SessionManager session;
    public ProgressDialog pDialog;
    /** The server's message for the last update, shown once the session is reloaded. */
    public String updateMessage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainprofileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = new SessionManager(getApplicationContext());
        // Not cancellable, so the user cannot dismiss it while a request is running; only onStatus
        // closes it.
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The user name is the login id (the mobile number); neither can be changed here.
        binding.inputUsername.setEnabled(false);
        binding.inputNumber.setEnabled(false);
        binding.btnReg.setOnClickListener(this);
        fill();
    }

    /** Puts the session's profile into the fields. */
    public final void fill() {
        binding.inputUsername.setText(session.getUSER_NAME());
        // Both disabled fields show the same session user name, as noted above.
        binding.inputNumber.setText(session.getUSER_NAME());
        binding.inputFirst.setText(session.getUSER_FIRST());
        binding.inputLast.setText(session.getUSER_LAST());
        binding.inputEmail.setText(session.getUSER_EMAIL());
        binding.inputOutletname.setText(session.getUSER_OUTLETNAME());
        binding.inputDbo.setText(session.getUSER_DBO());
        // The picture loads only when the session holds a path; the URL is the domain followed by
        // that path.
        if (session.getKycProfilepicturepath().length() > 0) {
            ImageUtil.displayImageKYC(binding.imageView, session.getDomain() + session.getKycProfilepicturepath(), null);
        }
    }

    @Override
    public void onClick(View view) {
        // The && means update runs only after validate passes, and only for the submit button.
        if (view.getId() == R.id.btn_reg && validate()) {
            update();
        }
    }

    /** Every editable field must be filled, and the e-mail must look like one. */
    public final boolean validate() {
        // valid is placed on the right of each &&, so every check runs and every error label
        // updates in one tap. Each failure calls requestFocus in turn, so the last failing field
        // ends up with focus. Example: an empty first name and a bad e-mail show both errors, and
        // focus ends on the e-mail.
        boolean valid = check(binding.inputFirst, binding.errorinputFirst, getString(R.string.err_msg_cust_first), false);
        valid = check(binding.inputLast, binding.errorinputLast, getString(R.string.err_msg_cust_last), false) && valid;
        valid = check(binding.inputEmail, binding.errorinputEmail, "Enter a valid e-mail",
                !Patterns.EMAIL_ADDRESS.matcher(binding.inputEmail.getText().toString().trim()).matches()) && valid;
        valid = check(binding.inputOutletname, binding.errorinputOutletname, "Enter the outlet name", false) && valid;
        return check(binding.inputDbo, binding.errorinputDBO, getString(R.string.hint_dbo), false) && valid;
    }

    public final boolean check(EditText input, TextView error, String message, boolean invalid) {
        // A field fails if the caller flagged it or its trimmed text is empty; for example, "  "
        // counts as empty.
        boolean failed = invalid || input.getText().toString().trim().isEmpty();
        // The message is always set; only its visibility tells pass from fail.
        error.setText(message);
        error.setVisibility(failed ? View.VISIBLE : View.GONE);
        if (failed) {
            input.requestFocus();
        }
        return !failed;
    }

    public final void update() {
        try {
            // When offline, a warning is shown and neither a request nor the progress dialog is
            // started.
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                pDialog.setMessage(getString(R.string.please_wait));
                pDialog.show();
                Map<String, String> params = new HashMap<>();
                // The token is sent with the editable fields only; the user name and number are
                // not sent.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FNAME(), binding.inputFirst.getText().toString().trim());
                params.put(session.PARAM_LNAME(), binding.inputLast.getText().toString().trim());
                params.put(session.PARAM_EMAILID(), binding.inputEmail.getText().toString().trim());
                params.put(session.PARAM_OUTLETNAME(), binding.inputOutletname.getText().toString().trim());
                params.put(session.PARAM_DOB(), binding.inputDbo.getText().toString().trim());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is the domain, then the V5 path, then the update path; the reply comes
                // back to this activity's onStatus.
                UserUpdateRequest.getInstance(getApplicationContext()).serverRequest(this,
                        session.getDomain() + session.getV5() + session.USER_UPDATE_URL(), params);
            } else {
                showMessage(getString(R.string.oops), getString(R.string.no_internet_connection), false);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /** Reloads the session from the server after an update, as the KYC screen does. */
    public final void reload() {
        // Only the token and the format go in the body; the user name is passed to the request
        // separately.
        Map<String, String> params = new HashMap<>();
        params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
        params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
        VerifyTokenRequest.getInstance(getApplicationContext()).serverRequest(this, session.getUSER_NAME(),
                session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);
    }

    @Override
    public void onStatus(String code, String status) {
        // The first reply of an update. Its message is kept for the final dialog and the reload is
        // chained. The method returns before the dismiss below, so the progress dialog stays up.
        if (code.equals("UPDATE")) {
            updateMessage = status;
            reload();
            return;
        }
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
        // "SUCCESS" here is the token check's reply. fill reads the reloaded session, and the
        // dialog shows the message saved earlier, not this reply's status.
        if (code.equals("SUCCESS")) {
            fill();
            showMessage(code, updateMessage, true);
        } else {
            // Any other code, from either request, shows its own status as a warning, with the
            // code as the title.
            showMessage(code, status, false);
        }
    }

    public final void showMessage(String title, String message, boolean done) {
        // done selects the success or warning colour and icon; the positive handler is empty.
        new FancyAlertDialogs.Builder(this)
                .setBackgroundColor(Color.parseColor(done ? AppConfig.SUCCESS : AppConfig.WARNING))
                .setTitle(title)
                .setMessage(message)
                .setPositiveBtnText(getString(R.string.ok))
                .setPositiveBtnBackground(Color.parseColor(done ? AppConfig.SUCCESS : AppConfig.WARNING))
                .setAnimation(Animation.POP).isCancellable(false)
                .setIcon(ContextCompat.getDrawable(this, done ? R.drawable.ic_success : R.drawable.ic_warning_black_24dp), Icon.Visible)
                .OnPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                })
                .build();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
