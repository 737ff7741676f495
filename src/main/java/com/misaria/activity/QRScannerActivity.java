/*
 * Shows the payee passed in the extras next to the user's wallet balance. It checks that the
 * amount and note are filled, asks for confirmation, and posts the transfer with the API token to
 * the QR-code add-balance endpoint. requestListener is this activity, so every reply reaches
 * onStatus. A W2W reply shows success, clears the inputs and starts a token check; that check's
 * SUCCESS reply redraws the balance from the session. The progress dialog is shown only for the
 * payment and is hidden at every reply.
 */
package com.misaria.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.misaria.requestmanager.Add_WalletBalanceRequest;
import com.misaria.requestmanager.VerifyTokenRequest;
import com.misaria.utils.ImageUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an amount from this user's wallet to the user ScanPayActivity found (extras ACNAME,
 * PARAM_USERNAME, PARAM_OUTLETNAME). A "W2W" reply is the success; the balance is then fetched
 * again.
 */
public class QRScannerActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    public static final String TAG = QRScannerActivity.class.getSimpleName();
    public Context CONTEXT;
    /**
     * Set to this in onCreate; the requests receive it, so their replies come back to onStatus.
     */
    public RequestListener requestListener;
    public SessionManager session;
    public ProgressDialog pDialog;
    public Toolbar toolbar;
    public TextView balance, name, userid, outlet, errorinputAmount, errorinputInfo;
    public EditText inputAmount, inputInfo;
    /**
     * The payee's user id; it stays empty without extras, and the pay button then does nothing.
     */
    public String USERNAME = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_qrscanner);
        CONTEXT = QRScannerActivity.this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.scan_to_pay));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        balance = findViewById(R.id.balance);
        name = findViewById(R.id.name);
        userid = findViewById(R.id.userid);
        outlet = findViewById(R.id.outlet);
        inputAmount = findViewById(R.id.input_amount);
        inputInfo = findViewById(R.id.input_info);
        errorinputAmount = findViewById(R.id.errorinputAmount);
        errorinputInfo = findViewById(R.id.errorinputInfo);
        // Shows the balance held in the session when the screen opens; onStatus updates it only on
        // a SUCCESS reply.
        balance.setText(AppConfig.RUPEE_SIGN + session.getUSER_BALANCE());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The default keeps USERNAME non-null when the key is missing.
            USERNAME = extras.getString(session.PARAM_USERNAME(), "");
            name.setText(extras.getString(AppConfig.ACNAME));
            userid.setText(USERNAME);
            outlet.setText(extras.getString(session.PARAM_OUTLETNAME()));
            // The same profile image path UserListAdapter shows for a user.
            ImageUtil.displayImage((ImageView) findViewById(R.id.image), session.getDomain() + AppConfig.PROFILE_IMAGE_PATH + USERNAME + AppConfig.ICON_FORMAT_JPG, null);
        }
        findViewById(R.id.btn_pay).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            // The conditions short-circuit in order: payee, amount, then note. The note is checked
            // only if the amount passes, so one tap shows at most one error. Example: an empty
            // amount and an empty note show only the amount error.
            if (v.getId() == R.id.btn_pay && USERNAME.length() > 0
                    && validate(inputAmount, errorinputAmount, R.string.err_msg_amount)
                    && validate(inputInfo, errorinputInfo, R.string.err_v_msg_info)) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(name.getText().toString().trim() + "\n" + USERNAME + "\n"
                                + AppConfig.RUPEE_SIGN + inputAmount.getText().toString().trim())
                        .setMessage(getResources().getString(R.string.pay_confirm))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.Send))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                                // The amount and note are read when Send is tapped, not when the
                                // dialog opened.
                                pay(inputAmount.getText().toString().trim(), inputInfo.getText().toString().trim());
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

    public final boolean validate(EditText field, TextView error, int message) {
        // Only blankness after trimming is checked; number format and limits are left to the
        // server.
        if (field.getText().toString().trim().length() < 1) {
            error.setText(getString(message));
            error.setVisibility(View.VISIBLE);
            field.requestFocus();
            return false;
        }
        error.setVisibility(View.GONE);
        return true;
    }

    public final void pay(String _amt, String _info) {
        try {
            // When offline, a warning is shown and no request or progress dialog is started.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                // The user-id parameter carries the payee, not the logged-in user.
                params.put(session.PARAM_USERID(), USERNAME);
                params.put(session.PARAM_AMOUNT(), _amt);
                params.put(session.PARAM_PAYMENTINFO(), _info);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                Add_WalletBalanceRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() + session.USER_ADDBAL_QRCODE_URL(), params);
            } else {
                showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Runs without a progress dialog; offline it does nothing, and exceptions are only recorded.
     */
    public final void userLogin() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getUSER_NAME(), session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onStatus(String code, String status) {
        try {
            // Hidden for every reply, including the token check's reply, when no dialog is
            // showing.
            hideDialog();
            if (code.equals("SUCCESS")) {
                // SUCCESS is the token check's reply, so the balance is read from the session
                // after that check.
                balance.setText(AppConfig.RUPEE_SIGN + session.getUSER_BALANCE());
            } else if (code.equals("W2W")) {
                // The token check starts before the alert, so the balance refreshes behind the
                // success dialog.
                userLogin();
                showAlert(AppConfig.SUCCESS, getString(R.string.success), status, R.drawable.ic_success);
                // The inputs are cleared only after a W2W reply, so a failure keeps them for
                // another try.
                inputAmount.setText("");
                inputInfo.setText("");
            } else if (code.equals("FAILED")) {
                showAlert(AppConfig.FAILED, getString(R.string.oops), status, R.drawable.ic_failed);
            } else {
                // Covers every other code, including a failed token check; after a payment, that
                // would show a warning after the success alert.
                showAlert(AppConfig.WARNING, getString(R.string.oops), status, R.drawable.ic_warning_black_24dp);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * color sets both the background and the positive button; the negative button always uses the
     * cancel colour.
     */
    public final void showAlert(String color, String title, String message, int icon) {
        new FancyAlertDialogs.Builder(CONTEXT)
                .setBackgroundColor(Color.parseColor(color))
                .setTitle(title)
                .setMessage(message)
                .setNegativeBtnText(getResources().getString(R.string.cancel))
                .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                .setPositiveBtnText(getResources().getString(R.string.ok))
                .setPositiveBtnBackground(Color.parseColor(color))
                .setAnimation(Animation.POP).isCancellable(false)
                .setIcon(ContextCompat.getDrawable(CONTEXT, icon), Icon.Visible)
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

    public final void showDialog() {
        // The guard stops a second show on a dialog that is already visible.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        // The guard makes this safe to call at every reply, even when nothing was shown.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
