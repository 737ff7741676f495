/*
 * Lets the user pick one of two card transaction types on a micro-ATM device, checks the amount
 * and merchant PIN, and passes the transaction to the SDK's login screen, then shows the result
 * extras it returns. For the withdraw option, onClick calls CheckTransID, which posts the amount
 * to the server through MicroATMRequest; the reply reaches onStatus, which reads TXN_ID from the
 * JSON and only then calls startCardSwipe. The balance option skips the server and builds its own
 * ID. selectedRadioOption (2 or 4) is shared state: the toggle buttons set it, onClick branches on
 * it, and startCardSwipe sends it as the TYPE extra. The activity binds to LocationUpdatesService
 * in onCreate and onRestart and unbinds in onStop, asks for fine-location permission and for the
 * device location setting, and onActivityResult handles both the SDK result and the settings
 * dialog result.
 */
package com.misaria.micro;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welsaro.android.sdk.ekyc.SharedPref;
import com.fingpay.microatmsdk.MicroAtmLoginScreen;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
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
import com.misaria.service.LocationUpdatesService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as its own click handler and as the RequestListener handed to MicroATMRequest, so the
 * server's transaction-ID reply comes back to onStatus on this same instance.
 */
public class CardUPIActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {


    public static final String TAG = CardUPIActivity.class.getSimpleName();

    /**
     * Request code passed to ActivityCompat.requestPermissions and matched in
     * onRequestPermissionsResult; a result under any other code is ignored there.
     */
    public static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    // Constants
    public static final int REQUEST_CHECK_SETTINGS = 100;
    static {
        // Runs once when the class loads, before any instance exists, so vector drawables from
        // resources (the back arrow, dialog icons) can be loaded through AppCompat on older
        // platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    /**
     * Request code for the SDK screen launched by startCardSwipe; onActivityResult reads the
     * transaction extras only when a result arrives under this code.
     */
    public static final int FINGPAY = 105;
    public Context CONTEXT;
    public Toolbar toolbar;
    /**
     * Holds this activity so CheckTransID can pass it to MicroATMRequest as the target for
     * onStatus.
     */
    public RequestListener requestListener;
    public SessionManager session;
    /**
     * When the session holds a merchant login PIN, input_pin is filled from it even while hidden,
     * so startCardSwipe can always read the PIN from the field.
     */
    public EditText input_amount, input_pin;
    public TextView errorinputpin, errorinputAmt;
    public Button cashwith, balcheck;
    public Common common;
    public ProgressDialog pDialog;

    /**
     * Result views filled from the SDK's result extras in onActivityResult; most are blanked by
     * refersh when the user switches transaction type.
     */
    public TextView MESSAGE, TRANS_AMOUNT, BALANCE_AMOUNT, RRN, TRANS_TYPE, TYPE, CARD_NAME, BANK_NAME, CARD_TYPE, TERMINAL_ID, FP_TRANS_ID, TRANS_ID, MINI_STATEMENT;

    /**
     * Transaction type: 2 for the withdraw button, which shows the amount field, and 4 for the
     * balance button, which hides it. It starts at 2 to match the withdraw button's initial
     * highlight in onCreate.
     */
    public int selectedRadioOption = 2;

    public String TXN_ID = "";
    public String ORDER_ID = "0";
    public String DEEPLINK = "0";
    public String CALLBACK_URL = "0";

    public static long BACK_PRESS;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the keyboard closed when the screen opens; requestFocus later switches the mode to
        // always visible once a validation error focuses a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setContentView(R.layout.activity_card);

        CONTEXT = this;
        requestListener = this;
        // The session supplies the API token, domain and version path for the server call, the
        // stored merchant PIN, the user ID and the last latitude and longitude used in the SDK
        // intent.
        session = new SessionManager(getApplicationContext());
        common = new Common(getApplicationContext());
        // A single non-cancelable progress dialog: CheckTransID shows it before the server call
        // and onStatus hides it, so it stays up until a reply arrives.
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.micro_atm));
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back arrow goes through onBackPressed, which here just finishes the
                // activity.
                onBackPressed();
            }
        });


        input_amount = (EditText) findViewById(R.id.input_amount);
        errorinputAmt = (TextView) findViewById(R.id.errorinputAmount);

        input_pin = (EditText) findViewById(R.id.input_pin);
        errorinputpin = (TextView) findViewById(R.id.errorinputpin);

        // An empty stored PIN means the merchant must type one, so the PIN row is shown. Otherwise
        // the stored PIN is copied into the hidden field and its error label is hidden as well.
        if (session.fingpay_merchantLoginPin().equals("")) {
            findViewById(R.id.edit_pin).setVisibility(View.VISIBLE);
        } else {
            input_pin.setText(session.fingpay_merchantLoginPin());
            findViewById(R.id.edit_pin).setVisibility(View.GONE);
            findViewById(R.id.errorinputpin).setVisibility(View.GONE);

        }

        cash_view = (LinearLayout) findViewById(R.id.cash_view);
        cashwith = (Button) findViewById(R.id.cashwith);
        balcheck = (Button) findViewById(R.id.balcheck);

        // The initial styling marks the withdraw button as selected, in line with
        // selectedRadioOption starting at 2.
        cashwith.setTextColor(Color.WHITE);
        cashwith.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));
        balcheck.setTextColor(Color.BLACK);
        balcheck.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));

        findViewById(R.id.cashwith).setOnClickListener(this);
        findViewById(R.id.balcheck).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
        // The result panel stays hidden until onActivityResult gets a RESULT_OK from the SDK
        // screen.
        findViewById(R.id.data_response).setVisibility(View.GONE);

        MESSAGE = (TextView) findViewById(R.id.MESSAGE);
        TRANS_AMOUNT = (TextView) findViewById(R.id.TRANS_AMOUNT);
        BALANCE_AMOUNT = (TextView) findViewById(R.id.BALANCE_AMOUNT);
        RRN = (TextView) findViewById(R.id.RRN);
        TRANS_TYPE = (TextView) findViewById(R.id.TRANS_TYPE);
        TYPE = (TextView) findViewById(R.id.TYPE);
        CARD_NAME = (TextView) findViewById(R.id.CARD_NAME);
        BANK_NAME = (TextView) findViewById(R.id.BANK_NAME);
        CARD_TYPE = (TextView) findViewById(R.id.CARD_TYPE);
        TERMINAL_ID = (TextView) findViewById(R.id.TERMINAL_ID);
        FP_TRANS_ID = (TextView) findViewById(R.id.FP_TRANS_ID);
        TRANS_ID = (TextView) findViewById(R.id.TRANS_ID);
        MINI_STATEMENT = (TextView) findViewById(R.id.MINI_STATEMENT);

        // Bind to the location service.
        bindService(new Intent(this, LocationUpdatesService.class), mServiceConnection,
                Context.BIND_AUTO_CREATE);

        // Without fine-location permission, a non-cancelable prompt explains the need first. If
        // permission is already granted but device location is off, the settings check runs at
        // once. If both are satisfied, nothing is shown.
        if (!checkPermissions()) {

            new FancyAlertDialogs.Builder(CONTEXT)
                    .setBackgroundColor(Color.parseColor(AppConfig.WHITE))
                    .setTitle(getString(R.string.location_permission))
                    .setMessage(getString(R.string.location_des))
                    .setNegativeBtnText(getResources().getString(R.string.cancel))
                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                    .setPositiveBtnText(getResources().getString(R.string.grant_permission))
                    .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))   //Don't pass R.color.colorvalue
                    .setAnimation(Animation.POP)
                    .isCancellable(false)
                    .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.location), Icon.Visible)
                    .OnPositiveClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {
                            // Checks again at click time: it requests the permission if it is
                            // still missing, or else opens the settings check when location is
                            // off. Nothing happens if both are already in place.
                            if (!checkPermissions()) {
                                requestPermissions();
                            } else {
                                if (!Common.isLocationEnabled(CONTEXT)) {
                                    showSettingDialog();
                                }
                            }
                        }
                    })
                    .OnNegativeClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {

                        }
                    })
                    .build();
        } else if (!Common.isLocationEnabled(CONTEXT)) {
            showSettingDialog();
        }
    }
    public LinearLayout cash_view;
    /**
     * Clears the last SDK result and hides the panel, so figures from one transaction are not left
     * on screen after the user switches type.
     */
    public final void refersh() {

        findViewById(R.id.data_response).setVisibility(View.GONE);
        MESSAGE.setText("");
        TRANS_AMOUNT.setText("");
        BALANCE_AMOUNT.setText("");
        RRN.setText("");
        TRANS_TYPE.setText("");
        TYPE.setText("");
        CARD_NAME.setText("");
        BANK_NAME.setText("");
        CARD_TYPE.setText("");
        TERMINAL_ID.setText("");
        FP_TRANS_ID.setText("");
        TRANS_ID.setText("");

    }

    /**
     * Fails only when the trimmed text is empty. For example, "   " trims to length 0, which shows
     * the error and focuses the field. Any non-empty text passes and is sent as typed, after
     * trimming, to the server and the SDK.
     */
    public final boolean validateAmount() {
        try {
            if (input_amount.getText().toString().trim().length() < 1) {
                errorinputAmt.setText(getString(R.string.err_msg_rbl_amt));
                errorinputAmt.setVisibility(View.VISIBLE);
                requestFocus(input_amount);
                return false;

            } else {
                errorinputAmt.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
        return true;
    }

    /**
     * A typed PIN is required only when the session has none. With a stored PIN, the field is
     * rewritten from the session and the check passes unless setText throws.
     */
    public final boolean validatePin() {
        try {
            if (session.fingpay_merchantLoginPin().equals("")) {
                if (input_pin.getText().toString().trim().length() < 1) {
                    errorinputpin.setText(getString(R.string.enter_merchantLoginPin));
                    errorinputpin.setVisibility(View.VISIBLE);
                    requestFocus(input_pin);
                    return false;

                } else {
                    errorinputpin.setVisibility(View.GONE);
                }
            } else {
                input_pin.setText(session.fingpay_merchantLoginPin());

            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
        return true;
    }

    /**
     * Shows the keyboard only if the view actually took focus; View.requestFocus returns false for
     * views that cannot take focus, such as hidden ones.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        try {
            // The two toggle cases only change the selection and styling; only btn_add starts a
            // request or the SDK.
            switch (v.getId()) {
                case R.id.cashwith:
                    try {
                        // Clears first so the previous type's result is not shown under the new
                        // selection.
                        refersh();
                        selectedRadioOption = 2;
                        // The amount row is shown for type 2 because that path sends the typed
                        // amount to both the server and the SDK.
                        findViewById(R.id.edit_amount).setVisibility(View.VISIBLE);
                        cashwith.setTextColor(Color.WHITE);
                        findViewById(R.id.cashwith).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));
                        balcheck.setTextColor(Color.BLACK);
                        findViewById(R.id.balcheck).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));

                        // Repeats the onCreate PIN handling, reading the session again on each
                        // toggle.
                        if (session.fingpay_merchantLoginPin().equals("")) {
                            findViewById(R.id.edit_pin).setVisibility(View.VISIBLE);
                        } else {
                            input_pin.setText(session.fingpay_merchantLoginPin());
                            findViewById(R.id.edit_pin).setVisibility(View.GONE);
                            findViewById(R.id.errorinputpin).setVisibility(View.GONE);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    break;
                case R.id.balcheck:
                    try {
                        refersh();
                        // Type 4 hides the amount row; its path passes an empty amount to
                        // startCardSwipe and never reads input_amount.
                        selectedRadioOption = 4;
                        findViewById(R.id.edit_amount).setVisibility(View.GONE);
                        cashwith.setTextColor(Color.BLACK);
                        findViewById(R.id.cashwith).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));
                        balcheck.setTextColor(Color.WHITE);
                        findViewById(R.id.balcheck).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));
                        if (session.fingpay_merchantLoginPin().equals("")) {
                            findViewById(R.id.edit_pin).setVisibility(View.VISIBLE);
                        } else {
                            input_pin.setText(session.fingpay_merchantLoginPin());
                            findViewById(R.id.edit_pin).setVisibility(View.GONE);

                            findViewById(R.id.errorinputpin).setVisibility(View.GONE);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    break;

                case R.id.btn_add:

                    // Precondition: mService must already be set by onServiceConnected. If it is
                    // still null, the NullPointerException goes to the outer catch, gets logged,
                    // and nothing is submitted.
                    mService.requestLocationUpdates();

                    // Type 2 checks the amount and then the PIN, stopping at the first failure so
                    // only one field gets focus. The SDK is not started here but later, from
                    // onStatus.
                    if (selectedRadioOption == 2) {


                        if (!validateAmount()) {
                            return;
                        } else if (!validatePin()) {
                            return;
                        }

                        // Starts the server round trip; the result returns through onStatus, not
                        // as a return value.
                        CheckTransID(input_amount.getText().toString().trim());

                    } else if (selectedRadioOption == 4) {
                        // Type 4 needs only a valid PIN, since no amount is sent.
                        if (!validatePin())
                            return;

                        // The balance path gets a transaction ID without any server call. It is
                        // built by applying + to session.getID() and System.currentTimeMillis(),
                        // and an empty string is passed as the amount.
                        startCardSwipe(session.getID() + System.currentTimeMillis(), "", input_pin.getText().toString().trim());
                    }
                    break;

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    /**
     * Requests a transaction ID for the given amount. The reply is delivered to onStatus through
     * requestListener. When the network check fails, a warning dialog is shown and no request is
     * sent, so the progress dialog never appears.
     */
    public final void CheckTransID(final String _amt) {

        try {

            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                pDialog.setMessage(getString(R.string.please_wait));
                // Shows the progress dialog before sending, so the hideDialog call at the start of
                // onStatus has something to close.
                showDialog();
                Map<String, String> params = new HashMap<String, String>();
                // The parameter names come from session getters, so the keys are set there. The
                // URL is domain + version path + AppConfig.INITIATE_FINGPAY_MATM_TXN_URL.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_AMOUNT(), _amt);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                MicroATMRequest.getInstance(CONTEXT).serverRequest(requestListener,
                        session.getDomain() + session.getV5() + AppConfig.INITIATE_FINGPAY_MATM_TXN_URL, params);
            } else {
                // In the offline case both buttons do nothing; the user has to press submit again
                // once connected.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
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
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onStatus(String code, String status) {
        try {

            // Hides the progress dialog first for every reply, including non-"0000" codes and
            // bodies that later fail to parse.
            hideDialog();

            // Only code "0000" is parsed as JSON. Any other code becomes the title of a warning
            // dialog, with the status text as its message.
            if (code.equals("0000")) {
                // The literal strings "null", "" and "[]" count as an empty body and produce the
                // generic something_try toast instead of a parse.
                if (!status.equals("null") && !status.equals("") && !status.equals("[]")) {
                    JSONObject jsonobject = new JSONObject(status);
                    // Each field defaults to "" and is read only when its key exists, so a missing
                    // key falls through to the message toast instead of throwing JSONException.
                    String response_code = "", response_msg = "", TXN_ID = "";

                    if (jsonobject.has("response_code"))
                        response_code = jsonobject.getString("response_code");

                    if (jsonobject.has("response_msg"))
                        response_msg = jsonobject.getString("response_msg");

                    if (jsonobject.has("TXN_ID"))
                        TXN_ID = jsonobject.getString("TXN_ID");

                    // The SDK starts only when TXN_ID is present and non-empty. For example,
                    // {"TXN_ID":"A1"} starts the swipe with the current amount and PIN, while
                    // {"TXN_ID":"","response_msg":"Low balance"} or a body without TXN_ID shows "
                    // Low balance" as a toast.
                    if (jsonobject.has("TXN_ID")) {

                        if (TXN_ID.length() > 0) {

                            // The amount is read from the field here, before the clear further
                            // down empties it; moving that clear above this call would send an
                            // empty amount.
                            startCardSwipe(TXN_ID, input_amount.getText().toString().trim(), input_pin.getText().toString().trim());

                        } else {
                            Toast.makeText(CONTEXT, " " + response_msg, Toast.LENGTH_LONG).show();

                        }
                    } else {
                        Toast.makeText(CONTEXT, " " + response_msg, Toast.LENGTH_LONG).show();

                    }


                } else {
                    Toast.makeText(CONTEXT, R.string.something_try, Toast.LENGTH_LONG).show();

                }
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(code)
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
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
            // Clears the amount after each reply that gets this far without an exception, success
            // or not. startCardSwipe has already copied the value into the intent by this point.
            input_amount.setText("");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * The isShowing guard keeps a second show call from stacking on a dialog already visible.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Dismisses only a showing dialog, so replies that arrive with no dialog up are harmless.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Finishes directly without calling super; the activity closes even while a server request is
     * still pending.
     */
    @Override
    public void onBackPressed() {

        finish();
    }


    /**
     * Builds the SDK login-screen intent from three sources: merchant user ID, mobile number and
     * super-merchant ID from SharedPref, the PIN and amount from the caller, and coordinates from
     * the session. It launches the screen for a result under FINGPAY. Any exception while
     * building, such as a missing SharedPref value or unparsable coordinates, is logged and the
     * screen does not open.
     */
    public final void startCardSwipe(String txnIdDate, String amt, String pin) {

        try {


            Intent intent = new Intent(CONTEXT, MicroAtmLoginScreen.class);
            intent.putExtra("MERCHANT_USERID", SharedPref.Companion.getInstance().getString(SharedPref.Key.MERCHANT_USERID).toString());
            intent.putExtra("MERCHANT_PASSWORD", pin);
            intent.putExtra("AMOUNT", amt);
            intent.putExtra("REMARKS", "remark transactions");
            intent.putExtra("MOBILE_NUMBER", SharedPref.Companion.getInstance().getString(SharedPref.Key.MOBILE_NUMBER).toString());
            intent.putExtra("AMOUNT_EDITABLE", true);
            intent.putExtra("TXN_ID", txnIdDate);
            intent.putExtra("SUPER_MERCHANTID", SharedPref.Companion.getInstance().getString(SharedPref.Key.SUPER_MERCHANTID).toString());
            intent.putExtra("IMEI", "sampleImei");
            // The session keeps coordinates as strings; Double.parseDouble throws
            // NumberFormatException on text such as "" or "abc". The catch below then takes over
            // and no SDK screen is launched.
            intent.putExtra("LATITUDE", Double.parseDouble(session.getLatitude()));
            intent.putExtra("LONGITUDE", Double.parseDouble(session.getLongitude()));
            intent.putExtra("MICROATM_MANUFACTURER", 2);
            // The SDK receives the same type code the user selected: 2 or 4.
            intent.putExtra("TYPE", selectedRadioOption);
            Bundle extras = new Bundle();
            extras = intent.getExtras();
            // This will print the Bundle data, leaving out the merchant PIN
            if (extras != null)
                for (String key : extras.keySet()) {
                    // Nothing is printed when AppConfig.LOG is false; when it is true, every other
                    // extra, including the mobile number, goes to the error log under "SimpleTAG".
                    if (AppConfig.LOG && !key.equals("MERCHANT_PASSWORD"))
                        Log.e("SimpleTAG", key + " : " + extras.get(key));
                }

            // The SDK's outcome comes back to onActivityResult with requestCode FINGPAY and
            // RESULT_OK or RESULT_CANCELED.
            startActivityForResult(intent, FINGPAY);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes by request code: FINGPAY for the card SDK and REQUEST_CHECK_SETTINGS for the
        // location dialog started by showSettingDialog. Other codes fall through untouched.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            switch (requestCode) {
                case FINGPAY:
                    switch (resultCode) {
                        case RESULT_OK:
                            try {
                                // Shows the panel and then fills it. Missing extras take the
                                // defaults given here: false status, 0 amounts, type 2, and null
                                // strings, which TextView.setText shows as empty.
                                findViewById(R.id.data_response).setVisibility(View.VISIBLE);

                                Boolean transactionStatus = data.getBooleanExtra("TRANS_STATUS", false);
                                String message = data.getStringExtra("MESSAGE");
                                Double transactionAmount = data.getDoubleExtra("TRANS_AMOUNT", 0);
                                Double balanceAmount = data.getDoubleExtra("BALANCE_AMOUNT", 0);
                                String rrnNumber = data.getStringExtra("RRN");
                                String transactionType = data.getStringExtra("TRANS_TYPE");
                                int typeTransaction = data.getIntExtra("TYPE", 2);
                                String cardName = data.getStringExtra("CARD_NAME");
                                String bankName = data.getStringExtra("BANK_NAME");
                                String cardType = data.getStringExtra("CARD_TYPE");
                                String terminalIdValue = data.getStringExtra("TERMINAL_ID");
                                String fpTransactionId = data.getStringExtra("FP_TRANS_ID");
                                String transIdValue = data.getStringExtra("TRANS_ID");
                                if (typeTransaction == 7) {
                                    data.getParcelableArrayListExtra("LIST");
                                }

                                MESSAGE.setText(message);
                                // The color comes from TRANS_STATUS, which defaults to false, so a
                                // result without that extra shows the failure color.
                                if (transactionStatus)
                                    MESSAGE.setTextColor(Color.parseColor(AppConfig.SUCCESS));
                                else
                                    MESSAGE.setTextColor(Color.parseColor(AppConfig.FAILED));
                                // Amounts are the rupee sign plus Double's string form; for
                                // example, a TRANS_AMOUNT of 500 displays as the sign followed by
                                // "500.0".
                                TRANS_AMOUNT.setText(AppConfig.RUPEE_SIGN + transactionAmount);
                                BALANCE_AMOUNT.setText(AppConfig.RUPEE_SIGN + balanceAmount);
                                RRN.setText(rrnNumber);
                                TRANS_TYPE.setText(transactionType);
                                // Shows the type as a plain number; for example, 4 becomes "4".
                                TYPE.setText(typeTransaction + "");
                                CARD_NAME.setText(cardName);
                                BANK_NAME.setText(bankName);
                                CARD_TYPE.setText(cardType);
                                TERMINAL_ID.setText(terminalIdValue);
                                FP_TRANS_ID.setText(fpTransactionId);
                                TRANS_ID.setText(transIdValue);


                            } catch (Exception e) {
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().log(TAG);
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }

                            break;


                        // The SDK screen closed without success, for example when the user backs
                        // out. A "Cancelled" warning is shown and the result panel is left as it
                        // was.
                        case RESULT_CANCELED:
                            new FancyAlertDialogs.Builder(CONTEXT)
                                    .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                                    .setTitle(CONTEXT.getResources().getString(R.string.oops))
                                    .setMessage("Cancelled")
                                    .setNegativeBtnText(getResources().getString(R.string.cancel))
                                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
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


                            break;
                        default:
                            break;
                    }
                    break;
                // Only RESULT_OK starts location updates; if the user declines the settings
                // dialog, nothing further happens here.
                case REQUEST_CHECK_SETTINGS:
                    switch (resultCode) {
                        case RESULT_OK:
                            mService.requestLocationUpdates();
                            break;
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
     * Checks fine location only; a device that has granted just coarse location still returns
     * false and gets the prompt.
     */
    public final boolean checkPermissions() {

        int state = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        return state == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for fine location, with a rationale Snackbar first when Android reports that one is
     * due. Either way the result arrives in onRequestPermissionsResult under
     * REQUEST_PERMISSIONS_REQUEST_CODE.
     */
    public final void requestPermissions() {
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION);

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {

            // The indefinite Snackbar stays until the user presses OK, and only that press sends
            // the system request.
            Snackbar.make(
                    findViewById(R.id.coordinator2),
                    R.string.permission_rationale,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request permission
                            ActivityCompat.requestPermissions(CardUPIActivity.this,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                    REQUEST_PERMISSIONS_REQUEST_CODE);
                        }
                    })
                    .show();
        } else {
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the request
            // previously and checked "Never ask again".
            ActivityCompat.requestPermissions(CardUPIActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (AppConfig.LOG)
            Log.e(TAG, "onRequestPermissionResult");

        // Only results for this activity's own request code are handled; an empty grantResults
        // array is just logged.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length <= 0) {

                if (AppConfig.LOG)
                    // If user interaction was interrupted, the permission request is cancelled and you
                    // receive empty arrays.
                    Log.e(TAG, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Permission granted.
                if (!Common.isLocationEnabled(CONTEXT))
                    showSettingDialog();

            } else {
                // Permission denied: notify the user via a SnackBar that links to the app settings.
                Snackbar.make(
                        findViewById(R.id.coordinator2),
                        R.string.permission_denied_explanation,
                        Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.settings, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // Opens the details screen for package com.misaria, where the
                                // user can grant the permission by hand.
                                Uri uri = Uri.fromParts("package",
                                        "com.misaria", null);
                                intent.setData(uri);
                                // Opens the settings screen as a new task rather than on top of
                                // this activity's stack.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .show();
            }
        }
    }

    public LocationSettingsRequest mLocationSettingsRequest;
    public SettingsClient mSettingsClient;

    /**
     * Builds a high-accuracy location request only to ask Play services whether the device's
     * current settings can satisfy it. On success there is nothing to do. On RESOLUTION_REQUIRED
     * the system dialog opens, and its outcome arrives in onActivityResult under
     * REQUEST_CHECK_SETTINGS. Any other status code is ignored.
     */
    public final void showSettingDialog() {

        // A new settings client is obtained on each call; only the listeners registered below
        // react to the check.
        mSettingsClient = LocationServices.getSettingsClient(CONTEXT);

        LocationRequest mLocationRequest;
        mLocationRequest = new LocationRequest();
        // Times are in milliseconds: 10000 is 10 s and 5000 is 5 s. This request goes only into
        // the settings check and does not configure LocationUpdatesService.
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();

        try {
            mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                    .addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onSuccess(LocationSettingsResponse locationSettingsResponse) {


                        }
                    })
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // The status code is read from the ApiException. RESOLUTION_REQUIRED
                            // means the user can fix the settings from a system dialog, and the
                            // exception is then cast to ResolvableApiException to launch it.
                            int statusCode = ((ApiException) e).getStatusCode();
                            switch (statusCode) {
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                                    try {
                                        // Show the dialog by calling startResolutionForResult(), and check the
                                        // result in onActivityResult().
                                        ResolvableApiException rae = (ResolvableApiException) e;
                                        rae.startResolutionForResult(CardUPIActivity.this, REQUEST_CHECK_SETTINGS);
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


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Binds the location service again after onStop unbound it (the card screen stops this one),
     * so the next transaction uses a bound service.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        bindService(new Intent(this, LocationUpdatesService.class), mServiceConnection,
                Context.BIND_AUTO_CREATE);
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
        // Unbinds only while bound and clears the flag, so a second onStop skips the call.
        // mService keeps its last reference, because onServiceDisconnected is not called for an
        // explicit unbindService.
        if (mBound) {
            unbindService(mServiceConnection);
            mBound = false;
        }
        super.onStop();
    }


    /**
     * Set by onServiceConnected and cleared by onServiceDisconnected. onClick and the settings
     * result in onActivityResult call requestLocationUpdates on it.
     */
    public LocationUpdatesService mService = null;

    /**
     * Tracks the bound state of the service.
     */
    public boolean mBound = false;

    // Monitors the state of the connection to the service.
    public final ServiceConnection mServiceConnection = new ServiceConnection() {


        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            // Casts the IBinder to the service's LocalBinder to reach the service instance
            // directly, and records that the binding is live.
            LocationUpdatesService.LocalBinder binder = (LocationUpdatesService.LocalBinder) service;

            mService = binder.getService();
            mBound = true;

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the connection is lost, not on unbindService. Clearing mBound here means
            // onStop will not try to unbind the lost connection.
            mService = null;
            mBound = false;
        }
    };


}
