/*
 * Collects one text value, checks that it has at least 12 characters after trimming, and submits
 * it as a request with a fixed code and amount, then reports the outcome in a dialog. onCreate
 * wires up the toolbar, a blocking progress dialog and a text watcher that re-runs validation on
 * each edit. The upload button runs validateAadhaar and, only if it passes, onRechargeCall.
 * onRechargeCall checks connectivity, shows the progress dialog, builds the parameter map from
 * session values and the field, and hands it to RechargeRequest with this activity as the
 * listener. The reply arrives in onRecharge, which hides the progress dialog, updates the stored
 * balance for three known statuses, shows a colored dialog and clears the field.
 */
package com.misaria.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RechargeListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.RechargeBean;
import com.misaria.requestmanager.RechargeRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements RechargeListener so that RechargeRequest can deliver its result back to onRecharge on
 * this same instance.
 */
public class ApplyLoanActivity extends AppCompatActivity implements View.OnClickListener, RechargeListener {
    public static final String TAG = ApplyLoanActivity.class.getSimpleName();
    /**
     * Set to this in onCreate and used for resources, dialogs and the network check, so it is null
     * until onCreate has run.
     */
    public Context CONTEXT;
    public SessionManager session;
    public ProgressDialog pDialog;
    /**
     * Holds this activity as a RechargeListener and is what gets passed to
     * RechargeRequest.serverRequest, so replies land in onRecharge.
     */
    public RechargeListener rechargeListener;
    public RequestListener requestListener;
    public Toolbar toolbar;
    public Spanned result;
    public TextView text;
    public ImageView loan;
    public TextInputLayout inputLayoutAadhaar;
    public EditText inputAadhaar;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens; requestFocus switches the mode to
        // always visible once validation puts focus on the field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_applyloan);
        CONTEXT = this;

        rechargeListener = this;

        session = new SessionManager(CONTEXT);
        session = new SessionManager(getApplicationContext());
        // A single progress dialog is reused for every request; showDialog and hideDialog toggle
        // it.
        pDialog = new ProgressDialog(this);
        // Not cancellable, so the user cannot dismiss it while a request is running; only
        // hideDialog in onRecharge closes it.
        pDialog.setCancelable(false);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(CONTEXT.getResources().getString(R.string.LOAN_HOME));
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was called on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        inputLayoutAadhaar = (TextInputLayout) findViewById(R.id.input_layout_aadhaar);
        inputAadhaar = (EditText) findViewById(R.id.input_aadhaarnumber);

        // The watcher is bound to this field so that errors appear and clear while the user types,
        // not only when the button is pressed.
        inputAadhaar.addTextChangedListener(new MyTextWatcher(inputAadhaar));
        (findViewById(R.id.btn_upload)).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns true only when the trimmed text has at least 12 characters, with no upper limit and
     * no check on which characters they are. Example: "  1234 " trims to "1234" (length 4) and
     * gets the second error, an empty or all-space entry gets the first, and any 12 characters
     * clear the error. Inner spaces count, so "1234 5678 90" passes.
     */
    public final boolean validateAadhaar() {
        if (inputAadhaar.getText().toString().trim().length() < 1) {
            inputLayoutAadhaar.setError(getString(R.string.err_msg_kyc_aadhaar));
            requestFocus(inputAadhaar);
            return false;
        } else if (inputAadhaar.getText().toString().trim().length() < 12) {
            inputLayoutAadhaar.setError(getString(R.string.err_msg_kyc_valid_aadhaar));
            requestFocus(inputAadhaar);
            return false;
        } else {
            // Disabling the error removes both the message and the space the layout reserved for
            // it.
            inputLayoutAadhaar.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * View.requestFocus returns false when the view cannot take focus, and the keyboard is forced
     * visible only when focus really moved.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Only the upload button is handled; any other id falls through the switch and does nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btn_upload:
                    if (validateAadhaar()) {
                        onRechargeCall();
                    }
                    break;
            }
        } catch (Exception ex) {
            // Exceptions from validation or from starting the request are logged to Crashlytics
            // with the class tag and recorded, so a click never crashes the activity.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity directly instead of calling super.
        finish();
    }

    /**
     * Sends the request only when the connectivity check passes; otherwise it shows a warning
     * dialog and no progress dialog is opened, so nothing needs hiding.
     */
    public final void onRechargeCall() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                // Shown before the request starts so the screen is blocked until onRecharge hides
                // it.
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_MOBILE_NUMBER(), session.getUSER_NAME());
                // The code and amount are fixed literals sent with every request from this screen,
                // no matter what was entered.
                params.put(session.PARAM_CODE(), "511");
                params.put(session.PARAM_AMOUNT(), "99");
                // Sends the same trimmed text that validateAadhaar checked, so leading or trailing
                // spaces never reach the server.
                params.put(session.PARAM_FIELD1(), inputAadhaar.getText().toString().trim());
                params.put(session.PARAM_FIELD2(), "");
                // Request id is the API token, an underscore and the current time in milliseconds,
                // for example token "abc" at 1700000000000 gives "abc_1700000000000", so two taps
                // in the same millisecond would share an id.
                params.put(session.PARAM_REQID(), session.getUSER_API_TOKEN() + "_" + System.currentTimeMillis());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The endpoint is the session's domain, version segment and recharge path joined
                // with no separator added here, so any slashes must already be in those values.
                RechargeRequest.getInstance(CONTEXT).serverRequest(rechargeListener, session.getDomain() + session.getV5() + session.RECHARGE_URL(), params);
            } else {
                // Both buttons have empty handlers and the dialog is not cancellable, so the user
                // must tap one of them to close it; the request is not retried.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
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
            FirebaseCrashlytics.getInstance().log(TAG + "  oRC");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onRecharge(String code, String message, RechargeBean recharge_model) {
        try {
            hideDialog();
            if (code.equals("RECHARGE") && recharge_model != null) {
                if (recharge_model.getStatus().equals("SUCCESS")) {
                    // Each of the three known statuses stores the balance the server returned; an
                    // unknown status leaves the stored balance as it was.
                    session.setBalance(recharge_model.getBalance());
                    new FancyAlertDialogs.Builder(this)
                            .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                            .setTitle(recharge_model.getStatus())
                            .setMessage(getResources().getString(R.string.success_Activation))
                            .setNegativeBtnText(getResources().getString(R.string.cancel))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(getResources().getString(R.string.ok))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.CONTINUE))
                            .setAnimation(Animation.POP)
                            .isCancellable(false)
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

                } else if (recharge_model.getStatus().equals("PENDING")) {
                    // A pending result uses the same success colors, icon and message as SUCCESS;
                    // only the title, which is the raw status, tells the two apart.
                    session.setBalance(recharge_model.getBalance());
                    new FancyAlertDialogs.Builder(this)
                            .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                            .setTitle(recharge_model.getStatus())
                            .setMessage(getResources().getString(R.string.success_Activation))
                            .setNegativeBtnText(getResources().getString(R.string.cancel))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(getResources().getString(R.string.ok))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.CONTINUE))
                            .setAnimation(Animation.POP)
                            .isCancellable(false)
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
                } else if (recharge_model.getStatus().equals("FAILED")) {
                    // For a failure the message comes from the server's remark rather than from a
                    // string resource.
                    session.setBalance(recharge_model.getBalance());
                    new FancyAlertDialogs.Builder(this)
                            .setBackgroundColor(Color.parseColor(AppConfig.FAILED))
                            .setTitle(recharge_model.getStatus())
                            .setMessage(recharge_model.getRemark())
                            .setNegativeBtnText(getResources().getString(R.string.cancel))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(getResources().getString(R.string.ok))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.FAILED))
                            .setAnimation(Animation.POP)
                            .isCancellable(false)
                            .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_failed), Icon.Visible)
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
                    // Any status other than the three known ones shows its status as the title and
                    // its remark as the message, with warning colors.
                    new FancyAlertDialogs.Builder(this)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(recharge_model.getStatus())
                            .setMessage(recharge_model.getRemark())
                            .setNegativeBtnText(getResources().getString(R.string.cancel))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(getResources().getString(R.string.ok))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                            .setAnimation(Animation.POP)
                            .isCancellable(false)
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
                // The field is cleared after every "RECHARGE" reply, whatever its status. The
                // watcher then sees an empty field and turns the error off instead of flagging it.
                inputAadhaar.setText("");
            } else if (code.equals("ERROR")) {
                new FancyAlertDialogs.Builder(this)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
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
            } else {
                new FancyAlertDialogs.Builder(this)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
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
            FirebaseCrashlytics.getInstance().log(TAG + "  oR");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The isShowing guard makes repeated calls harmless while the dialog is already on screen.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }


    /**
     * The guard lets onRecharge call this even when no progress dialog was shown.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * A non-static inner class, so it reads and updates the activity's field and layout directly.
     */
    public class MyTextWatcher implements TextWatcher {

        public View view;

        /**
         * Private, but still reachable from onCreate because inner-class members are accessible
         * within the enclosing class.
         */
        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }


        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Compares the view id so the watcher acts only when it is bound to the input field.
            if (view.getId() == R.id.input_aadhaarnumber) {
                try {
                    // An empty field clears the error, so the field does not show an error right
                    // after it is cleared. Any other text is fully validated on each keystroke,
                    // which also calls requestFocus and can force the keyboard visible while
                    // typing a value shorter than 12 characters.
                    if (inputAadhaar.getText().toString().trim().length() == 0) {
                        inputLayoutAadhaar.setErrorEnabled(false);
                    } else {
                        validateAadhaar();
                    }
                } catch (Exception e) {
                    // Exceptions thrown during validation are recorded and swallowed so that
                    // typing never crashes the screen.
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }

        public void afterTextChanged(Editable editable) {
        }
    }
}
