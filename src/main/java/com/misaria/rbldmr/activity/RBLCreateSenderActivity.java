/*
 * onCreate wires the form, prefills the mobile field from the session, and routes the calendar
 * icon and the add button to onClick. The add button runs length checks in field order. Only if
 * all pass does senderRegistration build the parameter map and hand it to
 * RBLSenderRegistrationRequest, with this activity as listener. The reply arrives in onStatus,
 * which hides the progress dialog that senderRegistration opened and shows a success or warning
 * alert; showAlert decides whether dismissing it finishes the screen.
 */
package com.misaria.rbldmr.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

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
import com.misaria.rbldmr.rblrequestmanager.RBLSenderRegistrationRequest;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Registers the sender whose number MoneyRBLActivity found unregistered ("QR1"): mobile, first
 * and last name, date of birth, gender and PIN code. Once registered, the screen closes and the
 * number can be queried again.
 */
public class RBLCreateSenderActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    public static final String TAG = RBLCreateSenderActivity.class.getSimpleName();
    public Context CONTEXT;
    public SessionManager session;
    public RequestListener requestListener;
    public ProgressDialog pDialog;
    public Toolbar toolbar;
    public EditText inputUsername, inputFirst, inputLast, inputBirth, inputAddress;
    public TextView errorinputUserName, errorinputFirst, errorinputLast, errorinputBirth, errorinputAddress;
    public RadioButton female;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed on entry, so it opens only when the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_rbl_createsender);
        CONTEXT = RBLCreateSenderActivity.this;
        // This reference is what senderRegistration passes to the request manager, so the reply
        // reaches this activity's onStatus.
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        // Not cancellable, so the spinner stays until onStatus calls hideDialog.
        pDialog.setCancelable(false);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.customer_reg));
        setSupportActionBar(toolbar);
        // The toolbar arrow goes through onBackPressed, behaving like the system back button.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        inputUsername = findViewById(R.id.input_username);
        inputFirst = findViewById(R.id.input_first);
        inputLast = findViewById(R.id.input_last);
        inputBirth = findViewById(R.id.input_birth);
        inputAddress = findViewById(R.id.input_address);
        errorinputUserName = findViewById(R.id.errorinputUserName);
        errorinputFirst = findViewById(R.id.errorinputFirst);
        errorinputLast = findViewById(R.id.errorinputLast);
        errorinputBirth = findViewById(R.id.errorinputBirth);
        errorinputAddress = findViewById(R.id.errorinputAddress);
        female = findViewById(R.id.female);
        // The number queried on the previous screen.
        inputUsername.setText(session.getPrefRblCustomer());
        // Both views share this activity as listener, and onClick tells them apart by view id.
        findViewById(R.id.calendar).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
    }

    /**
     * Shows the error when the field's trimmed text is shorter than min characters.
     */
    public final boolean check(EditText input, TextView error, int min, String message) {
        // Length is measured after trimming, so "  98765 " counts as 5 and fails the 10-character
        // minimum for the mobile field.
        if (input.getText().toString().trim().length() < min) {
            error.setText(message);
            error.setVisibility(View.VISIBLE);
            input.requestFocus();
            return false;
        }
        // Hiding the error on success clears a message left from an earlier failed attempt.
        error.setVisibility(View.GONE);
        return true;
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.calendar:
                    // The picker opens on today's day and month eighteen years back. No minimum or
                    // maximum date is set, so any date can still be chosen.
                    Calendar calendar = Calendar.getInstance();
                    new DatePickerDialog(CONTEXT, new DatePickerDialog.OnDateSetListener() {
                        // The month arrives zero-based, hence the plus one: day 7, month 2, year
                        // 1990 becomes "07-03-1990". That is always ten characters, which is what
                        // the birth-date check in the add branch requires.
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            // DD-MM-YYYY, the form hint_dbo asks for.
                            inputBirth.setText(String.format(Locale.ENGLISH, "%02d-%02d-%04d", day, month + 1, year));
                        }
                    }, calendar.get(Calendar.YEAR) - 18, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                    break;
                case R.id.btn_add:
                    // The && chain stops at the first failure, so only that field shows its error
                    // and takes focus. Minimums, all by trimmed length, are 10 for mobile, 1 for
                    // each name, 10 for the date and 6 for the PIN code.
                    if (check(inputUsername, errorinputUserName, 10, getString(R.string.err_msg_cust_numberp))
                            && check(inputFirst, errorinputFirst, 1, getString(R.string.err_msg_cust_first))
                            && check(inputLast, errorinputLast, 1, getString(R.string.err_msg_cust_last))
                            && check(inputBirth, errorinputBirth, 10, getString(R.string.hint_dbo))
                            && check(inputAddress, errorinputAddress, 6, getString(R.string.err_msg_pincode))) {
                        senderRegistration();
                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception here is reported to Crashlytics under TAG and swallowed, so the screen
            // stays open.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final void senderRegistration() {
        // Offline, no dialog opens and no request is sent; only the warning alert appears.
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            pDialog.setMessage(getString(R.string.please_wait));
            // The dialog opens before the request is queued, so it is up when onStatus later calls
            // hideDialog.
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
            params.put(session.PARAM_RBL_SESSION_ID(), session.getPrefRblSession());
            // Values are trimmed exactly as check measured them, so what passed validation is what
            // is sent.
            params.put(session.PARAM_RBL_MOBILE(), inputUsername.getText().toString().trim());
            params.put(session.PARAM_RBL_FIRST_NAME(), inputFirst.getText().toString().trim());
            params.put(session.PARAM_RBL_LAST_NAME(), inputLast.getText().toString().trim());
            // Anything other than the female button being checked, including neither button, sends
            // "MALE".
            params.put(session.PARAM_RBL_GENDER(), female.isChecked() ? "FEMALE" : "MALE");
            params.put(session.PARAM_RBL_DATE_OF_BIRTH(), inputBirth.getText().toString().trim());
            params.put(session.PARAM_RBL_PIN_CODE(), inputAddress.getText().toString().trim());
            params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
            // The endpoint is the session's domain, then the RBL service path, then the
            // registration path, joined without separators.
            RBLSenderRegistrationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                    session.getDomain() + session.RBL_WS() + session.RBL_SENDER_REG_URL(), params);
        } else {
            showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp, false);
        }
    }

    @Override
    public void onStatus(String code, String message) {
        try {
            hideDialog();
            // Only "SR0" counts as success. A null code throws here and is caught below, after the
            // progress dialog has already been hidden.
            if (code.equals("SR0")) {
                showAlert(AppConfig.SUCCESS, getString(R.string.success), message, R.drawable.ic_success, true);
            } else {
                // Failure keeps the screen open with the form as typed, so the user can correct a
                // field and submit again.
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
        // One listener serves both buttons. With close set, either button finishes the activity;
        // without it, neither does anything here.
        FancyAlertDialogListener listener = new FancyAlertDialogListener() {
            @Override
            public void OnClick() {
                if (close) {
                    finish();
                }
            }
        };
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

    public final void showDialog() {
        // The isShowing guards make repeated show or hide calls harmless.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
