package com.misaria.upiqrcode;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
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
import com.misaria.qrcodescanner.BarcodeScanningActivity;
import com.misaria.service.LocationUpdatesService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as its own click listener for the verify, submit and QR buttons, and as the RequestListener
 * that receives the verification reply in onStatus.
 */
public class UPIPayActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    /**
     * Used both as the Log tag and as the message passed to Crashlytics log before each recorded
     * exception.
     */
    public final String TAG = "QRCScanner-MainActivity";
    /**
     * Intent extra key under which the scanner activity's result text is read in onActivityResult.
     */
    public final String GOT_RESULT = "got_qr_scan_relult";
    /**
     * The two permission codes (1, 2) and REQUEST_PERMISSIONS_REQUEST_CODE (34) are matched in
     * onRequestPermissionsResult; REQUEST_CHECK_SETTINGS (100) and REQUEST_CODE_QR_SCAN (101) are
     * matched in onActivityResult, so the values must stay distinct.
     */
    public static final int PERMISSION_REQUEST_FILE_CODE = 1;
    public static final int PERMISSION_REQUEST_CAMERA_CODE = 2;
    public static final int REQUEST_CODE_QR_SCAN = 101;
    public static final int REQUEST_CHECK_SETTINGS = 100;
    public static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

    /**
     * Both CONTEXT and requestListener are set to this activity in onCreate; CONTEXT is cast to
     * Activity when starting the next screen.
     */
    public Context CONTEXT;
    public RequestListener requestListener;
    public SessionManager session;
    public Common common;
    /**
     * Created non-cancelable in onCreate, shown by Verify before the request and dismissed only
     * through hideDialog at the start of onStatus.
     */
    public ProgressDialog pDialog;
    /**
     * Filled either from a parsed QR code or from a successful verification reply, and reset to
     * empty before each QR parse.
     */
    public String UPIID, UPINAME;
    public Toolbar toolbar;
    public TextView payto, errorNumber;
    public EditText inputUPIID;
    public Button button;


    /**
     * Both settings fields are rebuilt on every showSettingDialog call, so they hold the latest
     * request only.
     */
    public SettingsClient mSettingsClient;
    public LocationSettingsRequest mLocationSettingsRequest;

    // A reference to the service used to get location updates.
    public LocationUpdatesService mService = null;

    // Tracks the bound state of the service.
    public boolean mBound = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upiscan);

        CONTEXT = UPIPayActivity.this;
        requestListener = UPIPayActivity.this;
        // Session and Common are built from this activity before any view work, because the verify
        // button's visibility and the Verify parameters read from the session.
        session = new SessionManager(CONTEXT);
        common = new Common(CONTEXT);

        // Not cancelable, so the user cannot dismiss it while a verification is pending; onStatus
        // closes it.
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(CONTEXT.getResources().getString(R.string.UPI_SCAN));
        setSupportActionBar(toolbar);

        // Shows the up arrow on the toolbar; no menu handling appears in this class.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        payto = (TextView) findViewById(R.id.payto);
        inputUPIID = (EditText) findViewById(R.id.input_upiid);
        // requestFocus asks for a visible keyboard, but the ALWAYS_HIDDEN mode set after it
        // overrides that, so the screen opens with the keyboard hidden.
        requestFocus(inputUPIID);
        errorNumber = (TextView) findViewById(R.id.errorNumber);
        // The success tick stays hidden until onStatus receives a SUCCESS reply.
        findViewById(R.id.success_tick).setVisibility(View.GONE);
        findViewById(R.id.verify).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        // The login response decides whether server verification is offered; INVISIBLE keeps the
        // button's layout space when it is off.
        if (session.LOGIN_RESPONSE().isEnablevpaverification()) {
            findViewById(R.id.verify).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.verify).setVisibility(View.INVISIBLE);
        }
        findViewById(R.id.QRCODE_IMG).setOnClickListener(this);

        inputUPIID.addTextChangedListener(new MyTextWatcher(inputUPIID));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The service is bound here with BIND_AUTO_CREATE, and bound again in onStart after onStop
        // unbinds it and clears mBound. mService stays set until onServiceDisconnected.
        bindService(new Intent(this, LocationUpdatesService.class), mServiceConnection, Context.BIND_AUTO_CREATE);


        // Without fine location permission a non-cancellable explanation dialog is shown first;
        // with it, the settings check runs only when location is off.
        if (!checkPermissions()) {

            new FancyAlertDialogs.Builder(CONTEXT)
                    .setBackgroundColor(Color.parseColor(AppConfig.WHITE))  //Don't pass R.color.colorvalue
                    .setTitle(getString(R.string.location_permission))
                    .setMessage(getString(R.string.location_des))
                    .setNegativeBtnText(getResources().getString(R.string.cancel))
                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color.colorvalue
                    .setPositiveBtnText(getResources().getString(R.string.grant_permission))
                    .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))  //Don't pass R.color.colorvalue
                    .setAnimation(Animation.POP)
                    .isCancellable(false)
                    .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.location), Icon.Visible)
                    .OnPositiveClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {
                            // Checks again before asking, since permission may have been granted
                            // while the dialog was open; the answer arrives under
                            // REQUEST_PERMISSIONS_REQUEST_CODE.
                            if (!checkPermissions()) {
                                requestPermissions();
                            }
                        }
                    })
                    .OnNegativeClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {

                        }
                    })
                    .build();


        } else {
            // isLocationEnabled is a static helper on Common; when it reports location off, the
            // settings resolution flow is started.
            if (!Common.isLocationEnabled(CONTEXT)) {
                showSettingDialog();
            }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Each button case has its own try/catch, so a failure is logged to Crashlytics and
            // the activity stays on screen.
            switch (v.getId()) {

                case R.id.verify:
                    try {
                        // Verification is gated on location permission first; with no permission
                        // only the explanation dialog appears and nothing is validated.
                        if (!checkPermissions()) {

                            new FancyAlertDialogs.Builder(CONTEXT)
                                    .setBackgroundColor(Color.parseColor(AppConfig.WHITE))  //Don't pass R.color.colorvalue
                                    .setTitle(getString(R.string.location_permission))
                                    .setMessage(getString(R.string.location_des))
                                    .setNegativeBtnText(getResources().getString(R.string.cancel))
                                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color.colorvalue
                                    .setPositiveBtnText(getResources().getString(R.string.grant_permission))
                                    .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))  //Don't pass R.color.colorvalue
                                    .setAnimation(Animation.POP)
                                    .isCancellable(false)
                                    .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.location), Icon.Visible)
                                    .OnPositiveClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {
                                            if (!checkPermissions()) {
                                                requestPermissions();
                                            }
                                        }
                                    })
                                    .OnNegativeClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {

                                        }
                                    })
                                    .build();


                        } else {

                            // Location updates start just before the request so a device location
                            // can be gathered; if the field is empty but location is off, the
                            // settings dialog is still offered.
                            if (validateUPI()) {
                                if (Common.isLocationEnabled(CONTEXT)) {
                                    // mService comes from the service connection;
                                    // requestLocationUpdates is called on it just before Verify
                                    // runs.
                                    mService.requestLocationUpdates();

                                    Verify(inputUPIID.getText().toString().trim());
                                } else {
                                    showSettingDialog();
                                }
                            } else {
                                if (!Common.isLocationEnabled(CONTEXT)) {
                                    showSettingDialog();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }


                    break;
                case R.id.btn_submit:
                    try {
                        // Submit skips the server check: the account name extra is empty and both
                        // the handle and data extras carry the typed text.
                        if (validateUPI()) {
                            Intent intent = new Intent(CONTEXT, UPIQRScanActivity.class);
                            intent.putExtra(AppConfig.ACNAME, "");
                            intent.putExtra(AppConfig.UPIHANDLE, inputUPIID.getText().toString().trim());
                            intent.putExtra(AppConfig.UPIDATA, inputUPIID.getText().toString().trim());
                            ((Activity) CONTEXT).startActivity(intent);
                            ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                case R.id.QRCODE_IMG:
                    try {
                        // Without camera permission the dialog only asks; the scanner is not
                        // opened in the same tap.
                        if (!checkPermissionCamera()) {
                            new FancyAlertDialogs.Builder(CONTEXT)
                                    .setBackgroundColor(Color.parseColor(AppConfig.WHITE))  //Don't pass R.color.colorvalue
                                    .setTitle(getString(R.string.camera_permission))
                                    .setMessage(getString(R.string.camera_des))
                                    .setNegativeBtnText(getResources().getString(R.string.cancel))
                                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color.colorvalue
                                    .setPositiveBtnText(getResources().getString(R.string.grant_permission))
                                    .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))  //Don't pass R.color.colorvalue
                                    .setAnimation(Animation.POP)
                                    .isCancellable(false)
                                    .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.camera), Icon.Visible)
                                    .OnPositiveClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {
                                            if (!checkPermissionCamera()) {
                                                requestPermissionsCamera();
                                            }
                                        }
                                    })
                                    .OnNegativeClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {

                                        }
                                    })
                                    .build();
                        }
                        // Checked again after the dialog branch, so the scanner opens only when
                        // permission was already held; granting through the dialog needs another
                        // tap, since the camera result handler reacts only to denial.
                        if (checkPermissionCamera()) {
                            startActivityForResult(new Intent(UPIPayActivity.this, BarcodeScanningActivity.class), REQUEST_CODE_QR_SCAN);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns false only when the trimmed text is empty, showing the error and refocusing the
     * field; a caught exception falls through to true.
     */
    public final boolean validateUPI() {
        try {
            if (inputUPIID.getText().toString().trim().length() < 1) {
                errorNumber.setText(getString(R.string.err_msg_upi));
                errorNumber.setVisibility(View.VISIBLE);
                requestFocus(inputUPIID);
                return false;
            } else {
                errorNumber.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return true;
    }

    /**
     * Asks the keyboard to show only if the view actually accepted focus.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Attached to the UPI field only; the switch on the view id lets the same watcher class serve
     * other fields.
     */
    public class MyTextWatcher implements TextWatcher {

        public View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (view.getId()) {
                case R.id.input_upiid:
                    try {
                        // Either branch ends with the error hidden: empty text hides it directly,
                        // and non-empty text passes validateUPI, which hides it too.
                        if (inputUPIID.getText().toString().trim().isEmpty()) {
                            errorNumber.setVisibility(View.GONE);
                        } else {
                            validateUPI();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

    /**
     * Sends the handle to the server for verification when the network check passes; the reply
     * comes back asynchronously to onStatus through requestListener.
     */
    public void Verify(String _upi) {
        try {
            // With no network a warning dialog is shown and no request is sent, so the progress
            // dialog is never opened.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                // Parameters are the API token under a session-defined key, the user name, the
                // handle, the stored device location, and a format value from the session.
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(AppConfig.TRANSFERER, session.getUSER_NAME());
                params.put(AppConfig.UPIHANDLE, _upi);
                params.put(AppConfig.LATLONG, session.getDeviceLOC());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is joined from the session domain, a session path segment and the verify
                // endpoint constant.
                VerifyRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.CLARE_WS() + AppConfig.VERIFY_UPI_AC, params);
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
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
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Handles the verification reply: "UPI" carries a JSON body, "FAILED" and any other code show
     * the status text as a warning dialog.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            // Dismissed first, before any parsing that might throw, so the progress dialog never
            // stays stuck.
            hideDialog();
            if (code.equals("UPI")) {
                // The literal strings "null", "" and "[]" are treated as no data and ignored
                // without any message.
                if (!status.equals("null") && !status.equals("") && !status.equals("[]")) {
                    JSONObject response = new JSONObject(status);
                    // Missing keys leave their value as "", so a reply without status is treated
                    // as failure and shows its remark, or an empty toast.
                    String responseStatus = "", responseData = "", remarkStatus = "";
                    if (response.has("status")) {
                        responseStatus = response.getString("status");
                    }
                    if (response.has("remark")) {
                        remarkStatus = response.getString("remark");
                    }
                    if (response.has("acname")) {
                        responseData = response.getString("acname");
                    }
                    // Example: {"status":"SUCCESS","acname":"Shop One"} sets UPINAME to "Shop
                    // One", shows "Pay to Shop One" with the tick, and opens the next screen.
                    if (responseStatus.equals("SUCCESS")) {
                        UPIID = inputUPIID.getText().toString().trim();
                        UPINAME = responseData;
                        payto.setText("Pay to " + UPINAME);
                        findViewById(R.id.success_tick).setVisibility(View.VISIBLE);
                        // A SUCCESS reply without acname still updates the label and tick, but the
                        // next screen opens only when both handle and name are non-empty.
                        if (UPIID.length() > 0 && UPINAME.length() > 0) {
                            Intent intent = new Intent(CONTEXT, UPIQRScanActivity.class);
                            intent.putExtra(AppConfig.ACNAME, UPINAME);
                            intent.putExtra(AppConfig.UPIHANDLE, UPIID);
                            intent.putExtra(AppConfig.UPIDATA, UPIID);
                            ((Activity) CONTEXT).startActivity(intent);
                            ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                    } else {
                        // Any status other than SUCCESS shows the server's remark as a long toast.
                        Toast.makeText(CONTEXT, remarkStatus, Toast.LENGTH_LONG).show();
                    }
                }
            } else if (code.equals("FAILED")) {
                // The dialog's message is the raw status text from the listener; both buttons just
                // close it.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
                        .setTitle(getString(R.string.oops))
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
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
                // Any unrecognised code is shown the same way as FAILED.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
                        .setTitle(getString(R.string.oops))
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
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
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The isShowing checks make repeated show or hide calls harmless.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Handles the location settings resolution (100) and the QR scanner (101); other request codes
     * fall through.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    // Only RESULT_OK starts updates; a declined settings dialog is ignored.
                    case Activity.RESULT_OK:
                        try {
                            mService.requestLocationUpdates();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
                break;
            case REQUEST_CODE_QR_SCAN:
                // A cancelled scan or a missing intent ends handling with no message.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                if (data == null) {
                    return;
                }
                //getting the passed value
                try {
                    String result = data.getStringExtra(GOT_RESULT);
                    try {
                        if (result != null) {
                            if (result.contains("upi://pay?")) {
                                String values[] = result.replace("upi://pay?", "").split("&");
                                UPIID = "";
                                UPINAME = "";
                                // Each part is tested with contains, and a later matching part
                                // overwrites an earlier one; from the example, UPIID becomes
                                // "payee1" and UPINAME, URI-decoded, becomes "Shop One".
                                for (String value : values) {
                                    if (value.contains("pa=")) {
                                        UPIID = value.replaceFirst("pa=", "");
                                    }
                                    if (value.contains("pn=")) {
                                        UPINAME = Uri.decode(value.replaceFirst("pn=", ""));
                                    }
                                }
                                // The cursor is moved to the end of the filled-in handle.
                                if (UPIID.length() > 0) {
                                    inputUPIID.setText(UPIID);
                                    inputUPIID.setSelection(inputUPIID.length());
                                }

                                if (UPINAME.length() > 0) {
                                    payto.setText("Pay to " + UPINAME);
                                }

                                // The next screen opens only when both handle and name were found;
                                // unlike manual entry, the data extra carries the full scanned
                                // text.
                                if (UPIID.length() > 0 && UPINAME.length() > 0 && result.length() > 0) {
                                    Intent intent = new Intent(CONTEXT, UPIQRScanActivity.class);
                                    intent.putExtra(AppConfig.ACNAME, UPINAME);
                                    intent.putExtra(AppConfig.UPIHANDLE, UPIID);
                                    intent.putExtra(AppConfig.UPIDATA, result);
                                    ((Activity) CONTEXT).startActivity(intent);
                                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                                }

                            }
                        } else {
                            // A null scan result and any exception while parsing both show the
                            // same generic toast.
                            Toast.makeText(CONTEXT, CONTEXT.getResources().getString(R.string.something), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(CONTEXT, CONTEXT.getResources().getString(R.string.something), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    // FILE PERMISSIION CHECK
    public final boolean checkPermissionFile() {
        // Returns true only when READ_EXTERNAL_STORAGE is granted.
        int result = ContextCompat.checkSelfPermission(UPIPayActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    public final void requestPermissionsFile() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(UPIPayActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // The request is the same whether or not a rationale is due; the answer comes back
            // under PERMISSION_REQUEST_FILE_CODE.
            ActivityCompat.requestPermissions(UPIPayActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_FILE_CODE);
        } else {
            ActivityCompat.requestPermissions(UPIPayActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_FILE_CODE);
        }
    }

    // CAMERA PERMISSIION CHECK
    public final boolean checkPermissionCamera() {
        // Returns true only when CAMERA is granted; both QR checks in onClick use it.
        int result = ContextCompat.checkSelfPermission(UPIPayActivity.this, Manifest.permission.CAMERA);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    public final void requestPermissionsCamera() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(UPIPayActivity.this, Manifest.permission.CAMERA)) {
            // Both branches make the same request; the answer arrives under
            // PERMISSION_REQUEST_CAMERA_CODE.
            ActivityCompat.requestPermissions(UPIPayActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA_CODE);
        } else {
            ActivityCompat.requestPermissions(UPIPayActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA_CODE);
        }
    }

    /**
     * Location gating here uses only ACCESS_FINE_LOCATION.
     */
    public final boolean checkPermissions() {
        int permissionState = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestPermissions() {
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION);

        // The rationale result does not change the request; any explanation is the dialog shown
        // before this call.
        if (shouldProvideRationale) {
            ActivityCompat.requestPermissions(UPIPayActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
        } else {
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the request
            // previously and checked "Never ask again".
            ActivityCompat.requestPermissions(UPIPayActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (AppConfig.LOG) Log.e(TAG, "onRequestPermissionResult");

        // The location branch is the only one that acts on a grant, by starting updates on the
        // bound service.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                if (AppConfig.LOG) Log.e(TAG, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mService.requestLocationUpdates();
            } else {
                // A denial shows an indefinite snackbar whose action opens the system app details
                // screen, where the permission can be changed.
                Snackbar.make(
                        findViewById(R.id.coordinatorprepaid),
                        R.string.permission_denied_explanation,
                        Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.settings, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The package name passed here is a fixed string, not read from
                                // this context.
                                Uri uri = Uri.fromParts("package",
                                        "com.misaria", null);
                                intent.setData(uri);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .show();
            }
        }

        // File and camera denials show the same snackbar; a grant of either does nothing further
        // here.
        if (requestCode == PERMISSION_REQUEST_FILE_CODE) {
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                if (AppConfig.LOG) Log.e(TAG, "User interaction was cancelled.");
            } else if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Snackbar.make(
                        findViewById(R.id.coordinatorprepaid),
                        R.string.permission_denied_explanation,
                        Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.settings, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package",
                                        "com.misaria", null);
                                intent.setData(uri);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .show();
            }
        }
        if (requestCode == PERMISSION_REQUEST_CAMERA_CODE) {
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                if (AppConfig.LOG) Log.e(TAG, "User interaction was cancelled.");
            } else if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Snackbar.make(
                        findViewById(R.id.coordinatorprepaid),
                        R.string.permission_denied_explanation,
                        Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.settings, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package",
                                        "com.misaria", null);
                                intent.setData(uri);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .show();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start mService is still null because the bind from onCreate is pending, so
        // no second bind is made; after onStop, mService is still set and the service is bound
        // again.
        if (!mBound && mService != null) {
            bindService(new Intent(this, LocationUpdatesService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // Unbinding before super.onStop keeps connection state in step with the lifecycle;
        // mService is not cleared here.
        if (mBound) {
            // Unbind from the service.
            unbindService(mServiceConnection);
            mBound = false;
        }
        super.onStop();
    }

    /**
     * Connection results set mService and mBound, which onStart, onStop and the location calls
     * depend on.
     */
    public final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes the service returns its LocalBinder from onBind.
            LocationUpdatesService.LocalBinder binder = (LocationUpdatesService.LocalBinder) service;
            mService = binder.getService();
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service connection is lost; clearing both fields lets onStart's
            // check skip rebinding until a new connection arrives.
            mService = null;
            mBound = false;
        }
    };

    /**
     * Asks Play services whether current settings meet a high-accuracy request; when they do not
     * but can be fixed, the system dialog is shown and its answer returns as
     * REQUEST_CHECK_SETTINGS.
     */
    public final void showSettingDialog() {
        mSettingsClient = LocationServices.getSettingsClient(CONTEXT);
        LocationRequest locationRequest = new LocationRequest();
        // Interval 10000 ms and fastest interval 5000 ms describe the request used only for this
        // settings check.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        mLocationSettingsRequest = builder.build();
        try {
            mSettingsClient
                    .checkLocationSettings(mLocationSettingsRequest)
                    .addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        }
                    })

                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // The failure is cast to ApiException to read its status code; only
                            // RESOLUTION_REQUIRED is handled, and other codes pass silently.
                            int statusCode = ((ApiException) e).getStatusCode();
                            switch (statusCode) {
                                case CommonStatusCodes.RESOLUTION_REQUIRED:
                                    // Ask the user to turn on location; the result arrives in onActivityResult().
                                    try {
                                        ResolvableApiException rae = (ResolvableApiException) e;
                                        rae.startResolutionForResult(UPIPayActivity.this, REQUEST_CHECK_SETTINGS);
                                    } catch (IntentSender.SendIntentException sie) {

                                    }
                                    break;
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
