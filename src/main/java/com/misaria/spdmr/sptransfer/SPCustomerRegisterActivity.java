/*
 * Collects a customer number and a first and last name, checks them on the device, and posts them
 * as a registration request whose reply comes back through onStatus. onCreate wires the views and
 * prefills the number from SessionManager. onClick runs the three validators in a fixed order and
 * calls customerreg only when all three pass. customerreg shows the progress dialog, then hands
 * the params to SPCustomerRegisterRequest with this activity as the listener. onStatus hides that
 * dialog; on code "23" it opens SPOTCActivity with the reply message, an empty IFSC and the
 * trimmed number, then finishes, and any other code shows the message in a warning dialog.
 */
package com.misaria.spdmr.sptransfer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.Common;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.spdmr.sprequestdmr.SPCustomerRegisterRequest;

import java.util.HashMap;
import java.util.Map;

public class SPCustomerRegisterActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    public static final String TAG = SPCustomerRegisterActivity.class.getSimpleName();
    public View view;
    public TextView ver;
    public TextInputLayout input_layout_customer_no, input_layout_first, input_layout_last;
    public EditText input_customer_no, input_first, input_last;
    /**
     * Shared by customerreg, which shows it before the request, and onStatus, which hides it when
     * the reply arrives, so it stays up for the whole round trip.
     */
    public ProgressDialog pDialog;
    /**
     * The activity itself, kept as a Context so the dialog builders and the request singleton can
     * reach it from the anonymous listeners.
     */
    public Context CONTEXT;
    public Common common;
    public SessionManager session;
    /**
     * Holds this activity as the RequestListener passed to SPCustomerRegisterRequest, so the
     * server reply reaches onStatus below.
     */
    public RequestListener requestListener;
    public Toolbar toolbar;
    public CoordinatorLayout coordinatorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden when the screen opens; requestFocus switches the mode to
        // always visible once a field fails validation.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_customerregister);
        CONTEXT = SPCustomerRegisterActivity.this;
        requestListener = this;
        //session manager
        session = new SessionManager(getApplicationContext());
        //all common methods
        common = new Common(CONTEXT);
        //progress dialog
        pDialog = new ProgressDialog(CONTEXT);
        // Not cancelable, so the user cannot dismiss it while a request is pending; only
        // hideDialog in onStatus closes it.
        pDialog.setCancelable(false);
        //back control
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.customer_reg));
        setSupportActionBar(toolbar);
        // Back arrow in the toolbar; the click listener below routes it to the normal back
        // handling, so it behaves like the system back button.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorabout);
        //customer number, first and last name
        input_layout_customer_no = (TextInputLayout) findViewById(R.id.input_layout_customer_no);
        input_layout_first = (TextInputLayout) findViewById(R.id.input_layout_first);
        input_layout_last = (TextInputLayout) findViewById(R.id.input_layout_last);

        input_customer_no = (EditText) findViewById(R.id.input_customer_no);
        input_first = (EditText) findViewById(R.id.input_first);
        input_last = (EditText) findViewById(R.id.input_last);

        //set customer number retrieve from session
        input_customer_no.setText(session.getPrefCustomer());

        // register button click event
        findViewById(R.id.btn_reg_cust).setOnClickListener(this);
    }

    // button click event

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                // Only the register button is wired to this listener, so this is the only case.
                case R.id.btn_reg_cust:
                    // Validate customer details
                    try {
                        // Validators run in field order and return at the first failure, so only
                        // the first bad field gets an error and focus. Each validator clears its
                        // own error when it passes.
                        if (!validateCustNumber()) {
                            return;
                        }
                        if (!validatefirst()) {
                            return;
                        }
                        if (!validatelast()) {
                            return;
                        }
                        //register method call
                        customerreg(input_customer_no.getText().toString().trim(), input_first.getText().toString().trim(), input_last.getText().toString().trim());

                    } catch (Exception e) {
                        // A failure anywhere in validation or request setup is logged to
                        // Crashlytics and swallowed, so the screen stays open with no request
                        // sent.
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    // Validating customer number
    public final boolean validateCustNumber() {
        try {
            // Empty after trimming gets the "missing number" message.
            if (input_customer_no.getText().toString().trim().length() < 1) {
                input_layout_customer_no.setError(getString(R.string.err_msg_cust_number));
                requestFocus(input_customer_no);
                return false;
            } else if (input_customer_no.getText().toString().trim().length() <= 9) {
                input_layout_customer_no.setError(getString(R.string.err_msg_cust_numberp));
                requestFocus(input_customer_no);
                return false;
            } else {
                // Turning the error off clears a message left from an earlier failed attempt.
                input_layout_customer_no.setErrorEnabled(false);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            // An exception counts as a failed check, so onClick stops before sending anything.
            return false;
        }
        return true;
    }

    // Validating first name
    public final boolean validatefirst() {
        try {
            if (input_first.getText().toString().trim().length() < 1) {
                input_layout_first.setError(getString(R.string.err_msg_cust_first));
                requestFocus(input_first);
                return false;
            } else {
                input_layout_first.setErrorEnabled(false);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return false;
        }


        return true;
    }

    // Validating last name
    public final boolean validatelast() {
        try {
            if (input_last.getText().toString().trim().length() < 1) {
                input_layout_last.setError(getString(R.string.err_msg_cust_last));
                requestFocus(input_last);
                return false;
            } else {
                input_layout_last.setErrorEnabled(false);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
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
     * Sends the customer registration request.
     */
    public final void customerreg(final String _number, final String _first, final String _last) {
        try {
            // check internet connection
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                // Shown before the request is queued, so it is already up when onStatus calls
                // hideDialog.
                showDialog();
                // add params
                Map<String, String> params = new HashMap<>();
                // The API token comes from the session. The session value is "d" followed by the
                // current epoch milliseconds, so each call sends a different value.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_SESSION(), "d" + System.currentTimeMillis());
                params.put(session.PARAM_NUMBER(), _number);
                params.put(session.PARAM_FIRSTNAME(), _first);
                params.put(session.PARAM_LASTNAME(), _last);
                // Asks the server for a JSON reply, using the format value held by the session.
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The URL is domain + web-service path + register path, all taken from
                // SessionManager. The result arrives later through onStatus on this activity.
                SPCustomerRegisterRequest.getInstance(CONTEXT).serverRequest(requestListener, (session.getDomain() + session.SPAISA_WS() + session.SPAISA_REGISTER()), params);

            } else {

                // The warning dialog for no connection. Both button listeners are empty and it is
                // not cancellable, so the user stays on the form and can press register again.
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
            // Hidden first, so the progress dialog goes away whatever code arrives.
            hideDialog();
            // Only the exact string "23" moves on to the code-entry screen; every other code,
            // including an empty one, takes the warning branch.
            if (code.equals("23")) {
                // The reply message becomes the OTC_CODE extra that SPOTCActivity sends back as
                // its reference code. IFSC is passed empty, and the number is re-read from the
                // field, trimmed.
                Intent intent = new Intent(SPCustomerRegisterActivity.this, SPOTCActivity.class);
                intent.putExtra(AppConfig.OTC_CODE, message);
                intent.putExtra(AppConfig.IFSC, "");
                intent.putExtra(AppConfig.CUST, input_customer_no.getText().toString().trim());
                startActivity(intent);
                // Finishing removes the form from the back stack, so leaving SPOTCActivity does
                // not return here. The transition override set right after finish controls the
                // slide animation.
                finish();
                overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            } else {
                // Shows the server's own message text. Both buttons are no-ops, so the form stays
                // filled in for another attempt.
                new FancyAlertDialogs.Builder(CONTEXT)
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
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    public final void showDialog() {
        // The guard skips show when already visible, so repeated calls are harmless.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        // Dismisses only a showing dialog, so onStatus can call this even when nothing was shown.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

}
