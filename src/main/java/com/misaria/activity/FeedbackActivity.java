/*
 * Collects a feedback kind and text and posts them to the server. onCreate fills the spinner with
 * KINDS and routes both buttons to onClick. Submit checks that the text is not blank, then send
 * builds form parameters from the session and the two inputs and hands them to FeedbackRequest,
 * with this activity as the listener. onStatus receives the reply, hides the progress dialog and
 * passes the reply to showMessage, whose OK button closes the screen only for a SUCCESS code. The
 * progress dialog is created once in onCreate and shared by send and onStatus.
 */
package com.misaria.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.databinding.ActivityFeedbackBinding;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.FeedbackRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Share feedback: the chosen kind goes as the title and the typed text as the message. On success
 * the screen closes.
 */
public class FeedbackActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    public static final String TAG = "FeedbackActivity";
    /**
     * Spinner entries in display order; the selected string itself is sent as the title, and reset
     * goes back to index 0, "Suggestion".
     */
    public static final String[] KINDS = {"Suggestion", "Problem", "Appreciation", "Other"};

    public ActivityFeedbackBinding binding;
    public SessionManager session;
    public ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(this);
        // Not cancellable, so the wait dialog stays up until onStatus dismisses it.
        pDialog.setCancelable(false);
        binding.toolbar.setTitle(getString(R.string.title_nav_share_feedback));
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.feedback.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, KINDS));
        binding.btnSubmit.setOnClickListener(this);
        binding.reset.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One listener serves both buttons, told apart by view id.
        if (view.getId() == R.id.reset) {
            binding.feedback.setSelection(0);
            binding.inputText.setText("");
        } else if (view.getId() == R.id.btn_submit) {
            // The check runs on trimmed text, so "   " shows the field error instead of sending,
            // and send receives the same trimmed text.
            if (binding.inputText.getText().toString().trim().isEmpty()) {
                binding.inputText.setError("Write your feedback");
                binding.inputText.requestFocus();
            } else {
                send(binding.feedback.getSelectedItem().toString(), binding.inputText.getText().toString().trim());
            }
        }
    }

    public final void send(String title, String message) {
        try {
            // When offline, no wait dialog is shown and no request is made; only the warning
            // dialog appears.
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                pDialog.setMessage(getString(R.string.please_wait));
                pDialog.show();
                Map<String, String> params = new HashMap<>();
                // The user's API token goes with every submission, and the format parameter is set
                // to the session's JSON value.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_TITLE(), title);
                params.put(session.PARAM_MESSAGE(), message);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is domain, version path and feedback endpoint joined in that order;
                // passing this activity as listener routes the reply to onStatus.
                FeedbackRequest.getInstance(getApplicationContext()).serverRequest(this,
                        session.getDomain() + session.getV5() + session.FEEDBACK_URL(), params);
            } else {
                showMessage(getString(R.string.oops), getString(R.string.no_internet_connection), false);
            }
        } catch (Exception e) {
            // Any exception while building or sending is logged to Crashlytics under TAG and
            // swallowed, so the screen stays open.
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
        // The server code becomes the dialog title and the status its message; only an exact,
        // case-sensitive "SUCCESS" counts as done, so any other code gets the warning style.
        showMessage(code, status, code.equals("SUCCESS"));
    }

    public final void showMessage(String title, String message, final boolean done) {
        // Background, button colour and icon all follow done: SUCCESS colour with the success
        // icon, otherwise WARNING with the warning icon; not cancellable, so only OK closes it.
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
                        // After a failure, OK just closes the dialog and the typed feedback stays
                        // in place for another attempt.
                        if (done) {
                            finish();
                        }
                    }
                })
                .build();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly, the same action as the toolbar's back arrow.
        finish();
    }
}
