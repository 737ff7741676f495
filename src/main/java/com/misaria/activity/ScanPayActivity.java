/*
 * Finds the payee for a wallet payment and then hands off to the amount screen. Two inputs lead to
 * getName: the text watcher on input_number, once the trimmed text is ten characters long, and the
 * scanner result delivered to onActivityResult after camera permission has been checked or
 * requested. getName posts the API token, the input as the user id, and the format to the get-name
 * endpoint, with this activity as the listener. onStatus then either opens QRScannerActivity with
 * the payee's full name, username and outlet name, or shows the server message under the field. A
 * non-cancellable progress dialog covers each request.
 */
package com.misaria.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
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
import com.misaria.qrcodescanner.BarcodeScanningActivity;
import com.misaria.requestmanager.GetUsernameRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Scan & pay to another user's wallet: the payee comes from a scanned QR or a typed 10-digit
 * username, the server names them (GetUsernameRequest) and QRScannerActivity takes the amount.
 * my_QRCode opens this user's own QR (AcceptPaymentActivity) for others to scan.
 */
public class ScanPayActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    /**
     * Written to the Crashlytics log before each recorded exception.
     */
    public static final String TAG = ScanPayActivity.class.getSimpleName();
    /**
     * Extra key under which BarcodeScanningActivity returns the scanned text.
     */
    public final String GOT_RESULT = "got_qr_scan_relult";
    /**
     * Matched in onActivityResult to recognise the scanner's reply.
     */
    public static final int REQUEST_CODE_QR_SCAN = 101;
    /**
     * Matched in onRequestPermissionsResult to recognise the camera prompt's answer.
     */
    public static final int PERMISSION_REQUEST_CAMERA_CODE = 2;

    /**
     * The activity itself, used for intents, dialogs and request singletons.
     */
    public Context CONTEXT;
    /**
     * Set to this activity, so server replies to getName arrive in onStatus.
     */
    public RequestListener requestListener;
    public SessionManager session;
    public ProgressDialog pDialog;
    public Toolbar toolbar;
    public EditText inputNumber;
    public TextView errorNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_scan);
        CONTEXT = ScanPayActivity.this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        // The user cannot dismiss the dialog; only hideDialog in onStatus closes it.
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

        inputNumber = findViewById(R.id.input_number);
        errorNumber = findViewById(R.id.errorNumber);
        // A full 10-digit username asks the server for the payee at once.
        inputNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the last server error.
                errorNumber.setVisibility(View.GONE);
                // Counts characters after trimming, not digits: typing the tenth character sends a
                // request, an eleventh gives length 11 and sends nothing, and deleting back to ten
                // sends again.
                if (s.toString().trim().length() == 10) {
                    getName(s.toString().trim());
                }
            }
        });
        findViewById(R.id.QRCODE_IMG).setOnClickListener(this);
        findViewById(R.id.my_QRCode).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.QRCODE_IMG:
                    // With the permission already granted the scanner opens directly; otherwise
                    // the system prompt is shown and the flow resumes in
                    // onRequestPermissionsResult.
                    if (checkPermissionCamera()) {
                        startActivityForResult(new Intent(CONTEXT, BarcodeScanningActivity.class), REQUEST_CODE_QR_SCAN);
                    } else {
                        ActivityCompat.requestPermissions(ScanPayActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA_CODE);
                    }
                    break;
                case R.id.my_QRCode:
                    startActivity(new Intent(CONTEXT, AcceptPaymentActivity.class));
                    // Slide-in animation for the incoming screen.
                    overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    break;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final boolean checkPermissionCamera() {
        return ContextCompat.checkSelfPermission(ScanPayActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Once camera access is granted the scanner opens; denied, nothing happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-checks the live permission state instead of reading grantResults, so a grant from any
        // source lets the scanner open.
        if (requestCode == PERMISSION_REQUEST_CAMERA_CODE && checkPermissionCamera()) {
            startActivityForResult(new Intent(CONTEXT, BarcodeScanningActivity.class), REQUEST_CODE_QR_SCAN);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, a missing intent or a missing extra does nothing.
        if (requestCode == REQUEST_CODE_QR_SCAN && resultCode == Activity.RESULT_OK && data != null
                && data.getStringExtra(GOT_RESULT) != null) {
            // The scanned text is trimmed and then sent the same way a typed username is.
            getName(data.getStringExtra(GOT_RESULT).trim());
        }
    }

    /**
     * Asks the server who the typed username or scanned code belongs to; "200" carries the name.
     */
    public final void getName(String input) {
        try {
            // Offline, no request is made and a warning is shown instead.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                // The typed or scanned text goes to the server as the user id, unchanged apart
                // from the trim.
                params.put(session.PARAM_USERID(), input);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is the session domain, then the version path, then the get-name path.
                GetUsernameRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() + session.USER_GETNAME_BY_URL(), params);
            } else {
                showWarning(getString(R.string.no_internet_connection));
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
            hideDialog();
            // On "200" the message is parsed as a JSON object; a missing key throws and lands in
            // the catch below, after the dialog is already hidden.
            if (code.equals("200")) {
                JSONObject user = new JSONObject(message);
                Intent intent = new Intent(CONTEXT, QRScannerActivity.class);
                // Joins first and last name with a space and trims; for example, first name "X"
                // with an empty last name gives "X", with no trailing space.
                intent.putExtra(AppConfig.ACNAME, (user.getString(session.PARAM_FIRSTNAME()) + " " + user.getString(session.PARAM_LASTNAME())).trim());
                intent.putExtra(session.PARAM_USERNAME(), user.getString(session.PARAM_USERNAME()));
                intent.putExtra(session.PARAM_OUTLETNAME(), user.getString(session.PARAM_OUTLETNAME()));
                startActivity(intent);
                overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                // Clearing the field re-runs the watcher with length 0, which hides the error and
                // sends no new request.
                inputNumber.setText("");
            } else {
                // Any code other than "200" shows the server's message text under the field.
                errorNumber.setText(message);
                errorNumber.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final void showWarning(String message) {
        // Builds a non-cancellable warning titled with R.string.oops; both button listeners are
        // empty, so the alert only informs the user.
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

    public final void showDialog() {
        // Guarded, so a second request while one is pending does not show the dialog twice.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        // Safe to call when nothing is showing, as onStatus does on every reply.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Closes only this screen.
        finish();
    }
}
