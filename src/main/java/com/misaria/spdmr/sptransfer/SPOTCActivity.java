/*
 * Takes the code a customer received and sends it to the server for verification, and can also ask
 * the server to resend it. onCreate reads three extras into OTC, CUST and IFSC; the registration
 * activity supplies the server's reference message, the trimmed customer number and an empty IFSC.
 * otc sends the number, the typed code, the reference and IFSC through SPOTCRequest; reotc sends
 * only the number and reference through SPResendOTCRequest. Both requests report to onStatus,
 * which hides the progress dialog and builds a dialog chosen by the reply code. On "OTC" either
 * button finishes the activity, and every other code leaves the user on this screen.
 */
package com.misaria.spdmr.sptransfer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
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
import com.misaria.listener.RequestListener;
import com.misaria.spdmr.sprequestdmr.SPOTCRequest;
import com.misaria.spdmr.sprequestdmr.SPResendOTCRequest;

import java.util.HashMap;
import java.util.Map;

public class SPOTCActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    public static final String TAG = SPOTCActivity.class.getSimpleName();
    public TextInputLayout inputLayoutOtc;
    public EditText inputOtc;
    /**
     * OTC holds the reference value from the OTC_CODE extra, CUST the customer number, and IFSC
     * the bank code, which starts empty. All three are sent unchanged by the requests below.
     */
    public String OTC, CUST, IFSC = "";
    /**
     * Shared by otc and reotc, which show it, and onStatus, which hides it.
     */
    public ProgressDialog pDialog;
    public Context CONTEXT;
    public SessionManager session;
    public RequestListener requestListener;
    public Toolbar toolbar;
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard starts hidden; requestFocus shows it when the code field fails validation.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_otc);
        CONTEXT = SPOTCActivity.this;
        requestListener = this;
        //session manager
        session = new SessionManager(getApplicationContext());
        //progress dialog
        pDialog = new ProgressDialog(this);
        // Not cancelable, so it stays up until onStatus hides it.
        pDialog.setCancelable(false);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
        // toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.otc));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //components
        inputLayoutOtc = (TextInputLayout) findViewById(R.id.input_layout_otc);
        inputOtc = (EditText) findViewById(R.id.input_otc);
        // Extras are read inside a try, so a wrongly typed extra only prints a stack trace.
        // Without a bundle, OTC and CUST stay null and IFSC stays empty.
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                OTC = (String) bundle.get(AppConfig.OTC_CODE);
                CUST = (String) bundle.get(AppConfig.CUST);
                // The value from the extra replaces the "" default whenever a bundle exists, even
                // if the extra itself is absent.
                IFSC = (String) bundle.get(AppConfig.IFSC);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One listener serves both the verify button and the resend control; onClick tells them
        // apart by view id.
        findViewById(R.id.btn_otc).setOnClickListener(this);
        findViewById(R.id.re_otc).setOnClickListener(this);
    }


    // button click event
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                // Verify sends the trimmed code only after validateOtc passes.
                case R.id.btn_otc:
                    // Validate input_otc
                    if (validateOtc()) {
                        otc(inputOtc.getText().toString().trim());
                    }
                    break;
                // Resend needs no input, so it skips validation and goes straight to the request.
                case R.id.re_otc:
                    reotc();
                    break;
            }
        } catch (Exception e) {
            // Any exception from a click is logged to Crashlytics and swallowed; no request is
            // sent and the screen stays open.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    // Validating otc
    public final boolean validateOtc() {
        try {
            // Only emptiness is checked here, after trimming; any non-empty code is sent. The hint
            // text is reused as the error message.
            if (inputOtc.getText().toString().trim().length() < 1) {
                inputLayoutOtc.setError(getString(R.string.hint_otc));
                requestFocus(inputOtc);
                return false;
            } else {
                // Clears an error left from an earlier empty submit.
                inputLayoutOtc.setErrorEnabled(false);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            // An exception counts as invalid, so the click does not send a request.
            return false;
        }
        return true;
    }

    // request focus method
    public final void requestFocus(View view) {
        // The keyboard is forced visible only if the field actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    /**
     * Adds nothing to the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sends the OTC verification request.
     */
    public final void otc(final String _otc) {
        try {
            // check internet connection
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                // The progress message is set before showing, so the same dialog can carry the
                // verification or the resend message.
                pDialog.setMessage(getResources().getString(R.string.Otc_verification));
                showDialog();
                // add params
                Map<String, String> params = new HashMap<>();
                // The token and the session value ("d" plus the current epoch milliseconds) are
                // built the same way as in the registration request.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_SESSION(), "d" + System.currentTimeMillis());
                // The number and the reference both come from the launching extras, not from
                // anything typed on this screen.
                params.put(session.PARAM_NUMBER(), CUST);
                params.put(session.PARAM_OTC(), _otc);
                params.put(session.PARAM_OTCREFCODE(), OTC);
                // Sends the IFSC passed by the caller, which is empty in the registration flow.
                params.put(session.PARAM_BENEIFSC(), IFSC);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // URL = domain + web-service path + beneficiary-code path from SessionManager. The
                // reply arrives in onStatus.
                SPOTCRequest.getInstance(getApplicationContext()).serverRequest(requestListener, (session.getDomain() + session.SPAISA_WS() + session.SPAISA_ADDBENEFICIARYOTC()), params);

            } else {

                // When offline, only this dialog is built; no progress dialog is shown and nothing
                // is sent. Both buttons do nothing, so the typed code stays in the field.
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
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Asks for a fresh code, sending the number and reference but neither a typed code nor IFSC.
     * Its reply is handled in the same onStatus as verification.
     */
    public final void reotc() {
        try {
            // check internet connection
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                // A fixed English string here, unlike the string resource used in otc.
                pDialog.setMessage("Please wait....");
                showDialog();
                // add params
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_SESSION(), "d" + System.currentTimeMillis());
                params.put(session.PARAM_NUMBER(), CUST);
                params.put(session.PARAM_OTCREFCODE(), OTC);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // Same domain and web-service path as otc, but the resend path and a different
                // request singleton.
                SPResendOTCRequest.getInstance(getApplicationContext()).serverRequest(requestListener, (session.getDomain() + session.SPAISA_WS() + session.SPAISA_ADDBENEFICIARYOTCRESEND()), params);

            } else {
                // The dialog for no connection; both button listeners are empty.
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
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onStatus(String code, String message) {
        try {
            // Hidden first, so the progress dialog goes away for every reply code.
            hideDialog();
            // Codes are matched exactly, from "OTC" through "RESEND", "FAILED" and "ERROR";
            // anything else takes the final else.
            if (code.equals("OTC")) {
                // A success dialog whose two buttons both finish this activity. Because the
                // registration form finished itself when it opened this screen, the user goes back
                // past it.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(getString(R.string.success))
                        .setMessage(message)//set message
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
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
            } else if (code.equals("RESEND")) {
                // A success dialog for a resend. Its buttons do nothing, so the user stays here to
                // type the new code.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(getString(R.string.success))
                        .setMessage(message)//set message
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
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

            } else if (code.equals("FAILED")) {
                // The title is the raw code, so it reads "FAILED", with the failure color and
                // icon. The field keeps its text for another try.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.FAILED))
                        .setTitle(code)
                        .setMessage(message)//set message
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
            } else if (code.equals("ERROR")) {
                // An "ERROR" reply and any unrecognized code build the same warning dialog with
                // the server message.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)//set message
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

                // The fallback for codes not matched above. Its buttons do nothing, so the screen
                // stays open.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)//set message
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
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Skips show when the dialog is already visible, so pressing verify or resend twice is
     * harmless.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Dismisses only a showing dialog, so onStatus can call it whatever state the dialog is in.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

}
