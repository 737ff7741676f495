/*
 * Lets a signed-in user change the password. Taps on the two show/hide toggles and on the submit
 * button all reach onClick. Submit runs validate, then changePassword, which sends the trimmed old
 * and new passwords with the API token. The reply comes back to onStatus, which closes the
 * progress dialog and shows the server code as title and the status as message; only a SUCCESS
 * code lets OK close the screen.
 */
package com.misaria.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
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
import com.misaria.databinding.ActivityChangepasswordBinding;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.ChangePasswordRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Change password, opened from the drawer. The screen checks that every field is filled and that
 * the new password and its confirmation match; the server checks the old password. On success
 * the screen closes.
 */
public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    public static final String TAG = "ChangePasswordActivity";

    public ActivityChangepasswordBinding binding;
    public SessionManager session;
    /**
     * Not cancellable, so the user cannot dismiss it while the request runs; onStatus closes it.
     */
    public ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangepasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        binding.toolbar.setTitle(getString(R.string.title_nav_change_password));
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The notice text is HTML. Selecting the view is what lets a marquee TextView scroll.
        binding.marqueetext.setText(Html.fromHtml(session.getUSER_APP_NOTICE()));
        binding.marqueetext.setSelected(true);
        binding.showHidePw.setOnClickListener(this);
        binding.showHidePwNew.setOnClickListener(this);
        binding.recharge.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.show_hide_pw) {
            showHide(binding.inputOld, binding.showHide);
        } else if (view.getId() == R.id.show_hide_pw_new) {
            // One toggle drives both the new and the confirmation fields, and both calls write the
            // same label, so the label ends up showing the confirmation field's state. From both
            // masked, one tap makes both visible and the label reads HIDE. The two fields stay in
            // step only while both start in the same mode.
            showHide(binding.inputNew, binding.showHideNew);
            showHide(binding.inputConf, binding.showHideNew);
        } else if (view.getId() == R.id.recharge && validate()) {
            changePassword(binding.inputOld.getText().toString().trim(), binding.inputNew.getText().toString().trim());
        }
    }

    /** Switches a field between masked and visible text; the label names the next action. */
    public final void showHide(EditText input, TextView label) {
        // Compares just the variation bits, so other flags on the input type do not affect whether
        // the field counts as masked.
        boolean masked = (input.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD;
        // The new type is rebuilt from the text class plus one variation, so any other flags the
        // field had are dropped.
        input.setInputType(InputType.TYPE_CLASS_TEXT | (masked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Puts the cursor back at the end of the text after the type change.
        input.setSelection(input.getText().length());
        // A masked field becomes visible, so the label now offers HIDE; a visible field becomes
        // masked and the label offers SHOW.
        label.setText(getString(masked ? R.string.HIDE : R.string.SHOW));
    }

    /** Old and new password must be filled, and the confirmation must equal the new password. */
    public final boolean validate() {
        // Every check runs even after one fails, because valid sits on the right of &&, so all
        // errors show at once and focus ends on the last failing field. Example: an empty old
        // password and a mismatched confirmation show both errors, with focus on the confirmation.
        // An empty new password with an empty confirmation shows only the new-password error,
        // since the two empty values match.
        boolean valid = check(binding.inputOld, binding.errorinputOld, binding.inputOld.getText().toString().trim().isEmpty(), getString(R.string.err_msg_password));
        valid = check(binding.inputNew, binding.errorinputNew, binding.inputNew.getText().toString().trim().isEmpty(), getString(R.string.err_msg_password)) && valid;
        return check(binding.inputConf, binding.errorinputConf, !binding.inputConf.getText().toString().trim().equals(binding.inputNew.getText().toString().trim()),
                "New password and confirmation do not match") && valid;
    }

    public final boolean check(EditText input, TextView error, boolean failed, String message) {
        // The message is always set and only the visibility decides whether it shows, so a field
        // that now passes hides its earlier error.
        error.setText(message);
        error.setVisibility(failed ? View.VISIBLE : View.GONE);
        if (failed) {
            input.requestFocus();
        }
        return !failed;
    }

    public final void changePassword(String oldPassword, String newPassword) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                pDialog.setMessage(getString(R.string.please_wait));
                pDialog.show();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_OLDPASSWORD(), oldPassword);
                params.put(session.PARAM_NEWPASSWORD(), newPassword);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The reply comes back to this activity's onStatus.
                ChangePasswordRequest.getInstance(getApplicationContext()).serverRequest(this,
                        session.getDomain() + session.getV5() + session.CHANGEPASSWORD_URL(), params);
            } else {
                // When offline, done is false, so OK leaves the screen open.
                showMessage(getString(R.string.oops), getString(R.string.no_internet_connection), false);
            }
        } catch (Exception e) {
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
        // Only the exact code SUCCESS marks the result done; any other code shows as a warning,
        // with the code itself as the title.
        showMessage(code, status, code.equals("SUCCESS"));
    }

    public final void showMessage(String title, String message, final boolean done) {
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
                        // On failure the screen stays open so the user can correct the fields and
                        // submit again.
                        if (done) {
                            finish();
                        }
                    }
                })
                .build();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
