/*
 * Collects a one-time code and submits it with the registration details carried in the launching
 * intent, so a remote KYC registration can be completed. onCreate copies the intent extras into
 * fields and wires the verify and resend controls. Verify runs validateOtp and then
 * ValidateKycRegistration; resend calls kycOtp. Both requests report back to onStatus on this
 * activity, which hides the progress dialog and picks a dialog from the status string. The detail
 * fields are filled only in onCreate; if the intent had no extras they stay null and go into the
 * request map as null.
 */
package com.misaria.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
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
import com.misaria.ipaydmr.ipayrequestmanager.IPayRemitterKycOTPRequest;
import com.misaria.listener.RequestListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own click handler and request callback, so every button tap and every server reply
 * for this screen lands in the methods below.
 */
public class KycipayOTPActivity extends AppCompatActivity implements View.OnClickListener,
        RequestListener {

    public static final String TAG = KycipayOTPActivity.class.getSimpleName();
    public TextView back, errorinputOTP, re_otc, limit, sendername;
    public EditText inputOTP;
    public Toolbar toolbar;
    public Context CONTEXT;
    public ProgressDialog pDialog;
    public SessionManager session;
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;
    public Intent intent;
    public RequestListener requestListener;
    /**
     * Registration details read from the intent extras in onCreate and forwarded unchanged by
     * ValidateKycRegistration; a missing key leaves the field null, because Bundle.get returns
     * null for absent keys.
     */
    public String FIRSTNAME, OUTLETNAME, PINCODE, ADDRESS;
    public String EMAIL;

    static {
        // Runs once when the class loads and switches on vector drawables from resources for the
        // whole process, not just this screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with the keyboard hidden; requestFocus later switches the mode to always visible
        // when validation fails.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_kycotp);
        CONTEXT = KycipayOTPActivity.this;
        // Kept as a field so both request singletons call back into onStatus on this instance.
        requestListener = this;
        session = new SessionManager(getApplicationContext());

        // Not cancelable, so after showDialog it stays up until onStatus calls hideDialog.
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        coordinatorLayout = findViewById(R.id.coordinator);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("OTP");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // A value that is not a String throws ClassCastException here, which stops the
                // reads at that key; the fields after it stay null and the exception goes to
                // Crashlytics.
                FIRSTNAME = (String) extras.get(session.PARAM_FNAME());
                OUTLETNAME = (String) extras.get(session.PARAM_OUTLETNAME());
                PINCODE = (String) extras.get(session.PARAM_IPAY_PINCODE());
                ADDRESS = (String) extras.get(session.PARAM_ADDRESS());
                EMAIL = (String) extras.get(session.PARAM_EMAILID());
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        inputOTP = (EditText) findViewById(R.id.input_otp);
        errorinputOTP = (TextView) findViewById(R.id.errorinputOTP);
        re_otc = (TextView) findViewById(R.id.re_otc);
        findViewById(R.id.btn_otc).setOnClickListener(this);
        findViewById(R.id.re_otc).setOnClickListener(this);

        // Revalidates on each edit so the error label clears once the user starts typing a code.
        inputOTP.addTextChangedListener(new MyTextWatcher(inputOTP));
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btn_otc:
                    if (validateOtp()) {
                        // The code is trimmed before sending, and validateOtp has already ensured
                        // it is not empty after trimming.
                        ValidateKycRegistration(inputOTP.getText().toString().trim());
                    }
                    break;
                case R.id.re_otc:
                    // Resend does not look at the input field and shows no progress dialog; its
                    // reply still arrives through onStatus with the "SEND" status.
                    kycOtp();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    @Override
    public void onBackPressed() {
        // The toolbar arrow also routes here, so both ways of going back close the screen without
        // sending anything.
        finish();
    }


    // Method to validate the OTP text
    public final boolean validateOtp() {
        try {
            // Only emptiness is checked: "  " trims to length 0 and fails, while "1" passes;
            // length and format are left to the server.
            if (inputOTP.getText().toString().trim().length() < 1) {
                errorinputOTP.setText(getString(R.string.err_msg_rbl_otp));

                errorinputOTP.setVisibility(View.VISIBLE);
                // Moving focus back to the field also brings up the keyboard through requestFocus.
                requestFocus(inputOTP);
                return false;
            } else {
                errorinputOTP.setVisibility(View.GONE);
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            // A failure inside validation counts as invalid, so no request is sent.
            return false;
        }
    }


    public final void requestFocus(View view) {
        // The mode changes only when the view actually takes focus, which overrides the
        // always-hidden mode set in onCreate.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public final void kycOtp() {
        try {
            // When offline, no request is made; the warning dialog's buttons do nothing, so the
            // user just taps the control again.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // Only the token and format are sent: the resend request carries no registration
                // details or code.
                IPayRemitterKycOTPRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + "/ws/ipaykyc/registrationOTP", params);
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .build();

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void ValidateKycRegistration(final String _otp) {
        try {
            // The network check and the request here use the application context, while kycOtp
            // uses the activity context.
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                pDialog.setMessage(CONTEXT.getResources().getString(R.string.IPAY_OTP_VERIFY));
                // Shown before the request goes out so that hideDialog in onStatus has something
                // to dismiss when the reply arrives.
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FIRSTNAME(), FIRSTNAME);
                params.put(session.PARAM_OUTLETNAME(), OUTLETNAME);
                params.put(session.PARAM_IPAY_PINCODE(), PINCODE);
                params.put(session.PARAM_ADDRESS(), ADDRESS);
                params.put(session.PARAM_EMAILID(), EMAIL);
                params.put(session.PARAM_IPAY_OTP(), _otp);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                IPayBeneficiaryRegisterValidateRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + "/ws/ipaykyc/registration", params, "blank");
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .build();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public void onStatus(String status, String message) {
        try {
            hideDialog();
            // Status strings are matched exactly and are case-sensitive; a null status throws here
            // and is caught below, which leaves the progress dialog already hidden.
            if (status.equals("TXN")) {
                // "TXN" marks a completed registration: the server message is shown, and either
                // button closes this screen.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(getString(R.string.success))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                                ((Activity) CONTEXT).finish();
                            }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                                ((Activity) CONTEXT).finish();
                            }
                        })
                        .build();
                // Clears the code right away, before the user dismisses the dialog, so an old code
                // cannot be resubmitted.
                inputOTP.setText("");
            } else if (status.equals("SEND")) {
                // The reply to a resend: a fixed "OTP sent" text is shown and the server message
                // is ignored.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(getString(R.string.success))
                        .setMessage(CONTEXT.getResources().getString(R.string.otp_send))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .build();
            } else {
                // Any other status counts as a failure and shows the server message; the entered
                // code is kept so the user can edit it and retry.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .build();

            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void showDialog() {
        // The guard stops a second show while a request is still in flight.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Holds the watched view so one watcher class could serve several fields by id; only the OTP
     * field is handled.
     */
    public class MyTextWatcher implements TextWatcher {
        public View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            try {
                switch (view.getId()) {
                    case R.id.input_otp:
                        // A non-empty value always passes validateOtp, so this branch only hides
                        // the label; clearing the field also just hides it, and the empty-code
                        // error appears only on submit.
                        if (!inputOTP.getText().toString().trim().isEmpty())
                            validateOtp();
                        else
                            errorinputOTP.setVisibility(View.GONE);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
