/*
 * Runs the login screen: it resets a few session values, checks whether the stored configuration
 * is complete, and if it is not, fetches Firebase Remote Config before any button is enabled. Once
 * the configuration passes, it asks the server for settings. It also saves the Firebase instance
 * ID and token, binds LocationUpdatesService, and leads the user through the location permission
 * and location-settings prompts. On a login tap, both fields are validated, the bound service is
 * asked for location updates, and a LoginRequest is sent. The reply comes back to onStatus, which
 * opens the main screen or the OTP screen, or shows an alert. The session, mService/mBound and
 * pDialog are the state these steps share.
 */
package com.misaria.activity;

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
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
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
import com.misaria.model.OTPBean;
import com.misaria.requestmanager.AutoSettingsRequest;
import com.misaria.requestmanager.LoginRequest;
import com.misaria.service.LocationUpdatesService;
import com.misaria.utils.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity serves as its own click listener, request listener and permission-result callback.
 * Button taps, server replies and permission results all come back into this one instance and
 * reach the same fields.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Also used as the message passed to Crashlytics' log before each recorded exception.
     */
    public static final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Set to this in onCreate, which is why the casts of CONTEXT to Activity further down hold.
     */
    public Context CONTEXT;
    /**
     * Passed unchanged to LoginRequest.serverRequest; nothing in this class assigns it again.
     */
    public boolean check = true;
    public String address = "address";
    public Toolbar toolbar;
    public CoordinatorLayout coordinatorLayout;
    //Snackbar
    public Snackbar snackbar;
    /**
     * Made non-cancelable in onCreate. userLogin shows it before sending, and onStatus hides it
     * when a reply arrives.
     */
    public ProgressDialog pDialog;
    public EditText inputUserName, inputPassword;
    public TextView errorinputUserName, errorinputPassword, show_hide, eye;
    public ImageView mLogo;
    public TextView logo_text;
    public Button btn_login;
    public Intent intent;
    /**
     * True while the password is masked; each tap on show_hide_pw flips it and swaps the input
     * type to match.
     */
    public boolean show = true;

    //Session Manager
    public SessionManager session;
    public Common common;

    /**
     * Holds this activity so request managers can pass their replies back to onStatus.
     */
    public RequestListener requestListener;
    public FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * A fresh instance is made on each onCreate and published through Constant.OTP, so other code
     * reaching Constant.OTP sees this same object.
     */
    public OTPBean otpBean;
    /**
     * Non-null only after onServiceConnected has run. onServiceDisconnected clears it, but
     * unbinding in onStop does not.
     */
    public LocationUpdatesService mService = null;
    /**
     * Tells onStop whether there is a binding to release, and tells onStart whether it needs to
     * bind again.
     */
    public boolean mBound = false;
    /*
     * Code used in requesting runtime permissions.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Request code for the fine-location request. It is the only code onRequestPermissionsResult
     * acts on.
     */
    public static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    /**
     * Passed to startResolutionForResult and matched in onActivityResult. The notification
     * permission request also uses 100, but its result goes to onRequestPermissionsResult, so the
     * two never meet.
     */
    public static final int REQUEST_CHECK_SETTINGS = 100;
    /**
     * Provides access to the Location Settings API.
     */
    public SettingsClient mSettingsClient;
    /**
     * Stores the types of location services the client is interested in using. Used for checking
     * settings to determine if the device has optimal location settings.
     */
    public LocationSettingsRequest mLocationSettingsRequest;

    /**
     * Receives the local binder from LocationUpdatesService; the connection is given to
     * bindService in onCreate and onStart and to unbindService in onStop.
     */
    public final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast only works because the service is bound in the same process and returns its
            // LocalBinder.
            LocationUpdatesService.LocalBinder binder = (LocationUpdatesService.LocalBinder) service;
            mService = binder.getService();
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears both fields so later code sees no service and onStop skips unbinding.
            mService = null;
            mBound = false;
        }
    };



    /**
     * Order matters: the layout must be set before any findViewById. The session and Common are
     * built before the config check reads them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
         // Keeps the keyboard closed when the screen opens. requestFocus switches this to
         // ALWAYS_VISIBLE when validation fails.
         getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_login);

        CONTEXT = this;
        requestListener = this;


        // Resets these static AppConfig values each time the login screen is created, so state
        // left by a previous session does not carry over.
        AppConfig.SMS_ORIGIN = null;
        AppConfig.DMRBAL_LOAD = true;
        session = new SessionManager(getApplicationContext());
        common = new Common(getApplicationContext());
        // Writes AppConfig.USER_LOGOUT and AppConfig.USER_TOKEN into the session, passing the
        // token value for both of the last two arguments.
        session.setApiToken(AppConfig.USER_LOGOUT, AppConfig.USER_TOKEN, AppConfig.USER_TOKEN);

        // Resets these session flags on every visit to the login screen.
        session.setClareNoticeFirstTime("true");
        session.setQRCODE("");
        session.setFirstTimeUser(false);
        otpBean = new OTPBean();
        Constant.OTP = otpBean;

        // Built with the activity context, since a dialog needs a window token.
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator2);

        inputUserName = (EditText) findViewById(R.id.input_username);
        errorinputUserName = (TextView) findViewById(R.id.errorinputUserName);
        inputPassword = (EditText) findViewById(R.id.input_password);
        errorinputPassword = (TextView) findViewById(R.id.errorinputPassword);

        mLogo = (ImageView) findViewById(R.id.logo);

        logo_text = (TextView) findViewById(R.id.logo_text);

        btn_login = (Button) findViewById(R.id.btn_login);
        show_hide = (TextView) findViewById(R.id.show_hide);
        eye = (TextView) findViewById(R.id.eye);


        // All four views send their taps to onClick, which dispatches on the view id.
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.show_hide_pw).setOnClickListener(this);
        findViewById(R.id.btn_forgot).setOnClickListener(this);
        findViewById(R.id.btn_reg).setOnClickListener(this);


        try {

            // Remote config is fetched first if the stored version is "1.0" or any session check
            // returns false. For example, version "2.1" with every check true skips the fetch and
            // goes straight to userSettings. Version "1.0" disables the buttons and runs
            // mainfunction.
            if (session.getPrefVER().equals("1.0") || !session.getDevHit() || !session.getDevParam()
                    || !session.getSpaisa() || !session.getEko()
                    || !session.getRbl() || !session.getTariffsMplan()
                    || !session.getCLARE()) {

                // setClickable(false) must come after setOnClickListener above, because setting a
                // listener makes a view clickable again. fetchWelcome re-enables these views only
                // if the fetched config passes.
                btn_login.setText(getResources().getString(R.string.fetching));
                btn_login.setClickable(false);
                findViewById(R.id.btn_forgot).setClickable(false);
                findViewById(R.id.btn_reg).setClickable(false);
                // mainfunction sets the defaults and then calls fetchWelcome, whose listener
                // decides the button state later, asynchronously.
                mainfunction();
            } else {
                userSettings();
            }


            /**
             * 1st time fetching token
             */
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        // Runs asynchronously. If the user logs in before this completes,
                        // userLogin sends whatever registration token the session already held.
                        @Override
                        public void onComplete(@NonNull Task<InstanceIdResult> task) {
                            // On failure the session is left untouched and the exception is only
                            // logged when AppConfig.LOG is set.
                            if (!task.isSuccessful()) {
                                task.getException().getMessage();
                                if (AppConfig.LOG)
                                    Log.w("TOKEN Failed", task.getException());
                                return;
                            }
                            // The token stored as the reg ID is sent later as the PARAM_REG value
                            // in userLogin.
                            String token = task.getResult().getToken();
                            String id = task.getResult().getId();
                            if (AppConfig.LOG) Log.e("TOKEN", token);
                            if (AppConfig.LOG) Log.e("id", id);
                            session.setID(id);
                            session.setRegID(token);
                        }
                    });

            // start logo and text animations
            animationAutoLogo();
            // Both animations start together; each one catches its own errors, so a failure there
            // does not stop the service bind below.
            animationAutoText();

            // BIND_AUTO_CREATE starts the service if needed. The connection arrives later, so
            // mService stays null until onServiceConnected runs.
            bindService(new Intent(this, LocationUpdatesService.class), mServiceConnection,
                    Context.BIND_AUTO_CREATE);
            // Without fine-location permission, an explanation dialog is shown first. If
            // permission is already granted, the code goes straight to the location-settings
            // check.
            if (!checkPermissions()) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WHITE))
                        .setTitle(getString(R.string.location_permission))
                        .setMessage(getString(R.string.location_des))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.grant_permission))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.location),
                                Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                                // Checks again on click, because the permission may have changed
                                // while the dialog was open.
                                if (!checkPermissions()) {
                                    requestPermissions();
                                } else {
                                    // The settings prompt is shown only when permission is granted
                                    // but location is switched off.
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
            } else {
                // Permission is already held, so the only remaining step is making sure location
                // is switched on.
                if (!Common.isLocationEnabled(CONTEXT)) {
                    showSettingDialog();
                }
            }

            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older
            // versions the block is skipped and nothing is asked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int permission = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.POST_NOTIFICATIONS);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // Permission is not available. Request it
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.POST_NOTIFICATIONS},
                            100);
                }
            }
        } catch (Exception e) {
            // Any failure during setup is logged here. The text watchers below sit outside the
            // try, so they are still attached even when setup throws.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        // Each watcher holds its own field and re-validates it after every edit.
        inputUserName.addTextChangedListener(new MyTextWatcher(inputUserName));
        inputPassword.addTextChangedListener(new MyTextWatcher(inputPassword));


    }

    /**
     * Starts the logo animation.
     */
    public final void animationAutoLogo() {
        // Loads slide_lefttime and runs it once on the logo. Errors are recorded and not rethrown,
        // so onCreate carries on.
        try {
            //To make  animation
            android.view.animation.Animation animation2
                    = AnimationUtils.loadAnimation(this, R.anim.slide_lefttime);
            mLogo.startAnimation(animation2);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Starts the logo text animation.
     */
    public final void animationAutoText() {
        // Same as the logo animation, but with slide_righttime on the logo text.
        try {
            //To make  animation
            android.view.animation.Animation animation2
                    = AnimationUtils.loadAnimation(this, R.anim.slide_righttime);
            logo_text.startAnimation(animation2);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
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
    public void onClick(View v) {
        try {
            // btn_reg has no case here, so a tap on it falls through the switch.
            switch (v.getId()) {
                case R.id.btn_login:
                    // Because of &&, the password is checked only after the username passes, so at
                    // most one error is shown and focused at a time.
                    if (validateUserName() && validatePassword()) {
                        // Asks the bound service for location updates before the request goes out;
                        // this relies on the binding made in onCreate having connected.
                        mService.requestLocationUpdates();
                        userLogin();
                        // hide keyboard on press login btn
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(inputPassword.getWindowToken(), 0);
                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                    break;
                case R.id.btn_forgot:
                    // The login screen is not finished here, so Back returns to it from
                    // ForgotActivity.
                    startActivity(new Intent(CONTEXT, ForgotActivity.class));
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                    break;
                case R.id.show_hide_pw:
                    // setInputType resets the typeface and the cursor, so bold is applied again
                    // and the selection is moved to the end of the text.
                    if (show) {
                        inputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        inputPassword.setTypeface(null, Typeface.BOLD);
                        inputPassword.setSelection(inputPassword.getText().length());
                        show = false;
                        show_hide.setText(getResources().getString(R.string.SHOW));
                        show_hide.setTextColor(Color.BLACK);
                        eye.setTextColor(Color.BLACK);
                    } else {
                        // Masks the password again and restores show to true, using the same
                        // typeface and cursor fix as the other branch.
                        inputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        inputPassword.setTypeface(null, Typeface.BOLD);
                        inputPassword.setSelection(inputPassword.getText().length());
                        show = true;
                        show_hide.setText(getResources().getString(R.string.HIDE));
                        show_hide.setTextColor(Color.BLACK);
                        eye.setTextColor(Color.BLACK);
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
     * Checks the trimmed username length. Zero characters gives err_msg_userid, 1 to 9 gives
     * err_v_msg_userid, and 10 or more passes. For example, "987654321" (9) fails and "9876543210"
     * (10) passes. The error label is hidden only on a pass.
     */
    public final boolean validateUserName() {
        try {

            // Trimming first means input made only of spaces counts as empty.
            if (inputUserName.getText().toString().trim().length() < 1) {
                errorinputUserName.setText(getString(R.string.err_msg_userid));
                errorinputUserName.setVisibility(View.VISIBLE);
                requestFocus(inputUserName);
                return false;
            } else if (inputUserName.getText().toString().trim().length() <= 9) {
                errorinputUserName.setText(getString(R.string.err_v_msg_userid));
                errorinputUserName.setVisibility(View.VISIBLE);
                requestFocus(inputUserName);
                return false;
            } else {
                errorinputUserName.setVisibility(View.GONE);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
    }

    /**
     * Only requires non-empty trimmed text; any length passes.
     */
    public final boolean validatePassword() {
        try {
            if (inputPassword.getText().toString().trim().length() < 1) {
                errorinputPassword.setText(getString(R.string.err_msg_password));
                errorinputPassword.setVisibility(View.VISIBLE);
                requestFocus(inputPassword);
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The keyboard is forced visible only if the view actually took focus.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * check double tap to exit
     */
    public static long BACK_PRESS;

    /**
     * Exits only if the previous press was within 2000 ms. For example, a press at t=10000 shows
     * the snackbar and stores 10000. A press at t=11500 meets 12000 > 11500 and exits. BACK_PRESS
     * starts at 0, so the first press never exits.
     */
    @Override
    public void onBackPressed() {
        try {
            if (BACK_PRESS + 2000L > System.currentTimeMillis()) {
                super.onBackPressed();
            } else {
                Snackbar.make(coordinatorLayout, getString(R.string.exit), Snackbar.LENGTH_LONG).show();
            }
            // Updated on every press, including the one that exits, so each press starts a new
            // 2-second window.
            BACK_PRESS = System.currentTimeMillis();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Validates the watched field as its text changes.
     */
    public class MyTextWatcher implements TextWatcher {
        /**
         * The field this watcher was made for; afterTextChanged uses its id to choose which check
         * to run.
         */
        public View view;

        /**
         * Private, so only LoginActivity creates these watchers, one per input field in onCreate.
         */
        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Runs the full check after each edit while the field has text. Clearing the field hides
         * the error instead of showing the empty-field message. Because validateUserName runs on
         * every keystroke, the length error shows while fewer than 10 characters are typed.
         */
        public void afterTextChanged(Editable editable) {
            try {
                switch (view.getId()) {
                    case R.id.input_username:
                        if (!inputUserName.getText().toString().trim().isEmpty()) {
                            validateUserName();
                        } else {
                            errorinputUserName.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.input_password:
                        if (!inputPassword.getText().toString().trim().isEmpty()) {
                            validatePassword();
                        } else {
                            errorinputPassword.setVisibility(View.GONE);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    // Sends the login request when the network is available
    public final void userLogin() {
        try {
            // Without a network nothing is sent and pDialog is never shown. The user gets an alert
            // whose buttons only close it.
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {

                pDialog.setMessage(getResources().getString(R.string.please_wait));
                // Shown before the request. onStatus hides it when a reply comes back.
                showDialog();

                // Keys come from the session's PARAM_ getters. The device ID is sent under
                // PARAM_IP_ADDRESS, and the reg value is the token saved by the instance-ID
                // listener in onCreate.
                Map<String, String> stringStringMap = new HashMap<>();
                stringStringMap.put(session.PARAM_USERID(), inputUserName.getText().toString().trim());
                stringStringMap.put(session.PARAM_PASSWORD(), inputPassword.getText().toString().trim());
                stringStringMap.put(session.PARAM_IP_ADDRESS(), session.getDeviceID());
                stringStringMap.put(session.PARAM_LOCATION(), session.getDeviceLOC());
                stringStringMap.put(session.PARAM_REG(), session.getRegID());
                stringStringMap.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The URL is built as domain + V5 path + login path from the session. The trimmed
                // username is also passed on its own, and the reply comes back through
                // requestListener to onStatus.
                LoginRequest.getInstance(getApplicationContext()).serverRequest(requestListener, inputUserName.getText().toString().trim(),
                        check, session.getDomain() + session.getV5() + session.USER_LOGIN_URL(), stringStringMap);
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
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp),
                                Icon.Visible)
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
     * Sends only the format parameter to the settings URL built the same way as the login URL. The
     * reply also comes back through requestListener to onStatus.
     */
    public final void userSettings() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                Map<String, String> stringStringMap = new HashMap<>();
                stringStringMap.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                AutoSettingsRequest.getInstance(CONTEXT).serverRequest(requestListener,
                        session.getDomain() + session.getV5() + session.SETTINGS_URL(), stringStringMap);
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
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp),
                                Icon.Visible)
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
            // Runs first so the progress dialog closes whatever the outcome. hideDialog does
            // nothing when the dialog isn't showing, as after userSettings.
            hideDialog();
            // On SUCCESS the main screen opens and this activity finishes, so Back does not return
            // to login.
            if (code.equals("SUCCESS")) {
                startActivity(new Intent(this, CustomMain.class));
                finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            } else if (code.equals("LOGINOTP")) {
                // Only the trimmed password is passed on, under the PARAM_PASSWORD key. The login
                // screen finishes before OTPActivity takes over.
                Intent intent = new Intent(CONTEXT, OTPActivity.class);
                intent.putExtra(session.PARAM_PASSWORD(), inputPassword.getText().toString().trim());
                ((Activity) CONTEXT).startActivity(intent);
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
            } else if (code.equals("FAILED")) {
                // FAILED shows the code itself as the title and the server's status text as the
                // message. ERROR and any other code show the same warning dialog with a fixed
                // title.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.FAILED))
                        .setTitle(code)
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.FAILED)).setAnimation(Animation.POP).isCancellable(false)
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
                // Same as the final else branch: a warning dialog with the oops title and the
                // status text.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP).isCancellable(false)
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
                // Catches any code not matched above. The buttons only close the dialog.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP).isCancellable(false)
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
     * The isShowing guard makes repeated calls harmless.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }


    /**
     * The guard lets onStatus call this even when no dialog was opened.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Sets the remote config defaults and fetches the remote config.
     */
    public final void mainfunction() {

        // Sets up Remote Config and its defaults, then fetches only if the network is up.
        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // Developer mode follows AppConfig.LOG. fetchWelcome reads this back and drops the
            // cache expiration to 0 when it is on.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setDeveloperModeEnabled(AppConfig.LOG)
                    .build();
            mFirebaseRemoteConfig.setConfigSettings(configSettings);

            // Most defaults are the current session values, so getString in fetchWelcome returns
            // them when nothing new has been activated. The six flag keys default to an empty
            // string instead.
            final HashMap<String, Object> defaults = new HashMap<>();
            defaults.put(AppConfig.AUTHTOKEN, session.getAuth());
            defaults.put(AppConfig.KEY, session.getkey());
            defaults.put(AppConfig.VER, session.getPrefVER());
            defaults.put(AppConfig.DOMAIN, session.getDomain());
            defaults.put(AppConfig.V5, session.getV5());
            defaults.put(AppConfig.BILL, session.getBill());
            defaults.put(AppConfig.DTHCONN, session.getDTHConn());
            defaults.put(AppConfig.DEVHIT, "");
            defaults.put(AppConfig.DEVPARAM, "");
            defaults.put(AppConfig.SPAISA, "");
            defaults.put(AppConfig.EKO, "");
            defaults.put(AppConfig.RBL, "");
            defaults.put(AppConfig.CLARE, "");
            defaults.put(AppConfig.IPAY, "");
            defaults.put(AppConfig.MPLAN_URL, session.getTariffsMPLAN_URL());
            defaults.put(AppConfig.MPLAN_CIRCLE, session.getTariffsMPLAN_CIRCLE());
            defaults.put(AppConfig.MPLAN_OP, session.getTariffsMOBILE_OP());
            defaults.put(AppConfig.MPLAN_DTH_OP, session.getTariffsDTH_OP());
            mFirebaseRemoteConfig.setDefaults(defaults);
            // Without a network only a toast is shown. The buttons stay disabled with the fetching
            // text, because fetchWelcome is the only place that re-enables them.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT))
                fetchWelcome();
            else
                Toast.makeText(getApplicationContext(),
                        getApplicationContext().getResources().getString(R.string.no_internet_connection),
                        Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Check Auth Token, Paramkey, VersionName
     */
    public final void fetchWelcome() {
        try {
            // In developer mode this becomes 0, so every fetch goes past the cache to the server.
            long cacheExpiration = AppConfig.CACHEEXPIRATION;

            if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
                cacheExpiration = 0;
            }

            // Passing this activity scopes the listener, so it is removed when the activity stops
            // and cannot touch its views afterwards.
            mFirebaseRemoteConfig.fetch(cacheExpiration)
                    .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            // Fetched values stay inactive until activateFetched runs. On failure,
                            // getString keeps returning the previously active values or the
                            // defaults.
                            if (task.isSuccessful()) {
                                // After config data is successfully fetched, it must be activated before newly fetched
                                // values are returned.
                                mFirebaseRemoteConfig.activateFetched();
                            } else {
                                FirebaseCrashlytics.getInstance().recordException(new Exception(AppConfig.VER));
                            }
                            // Copied into the session whether or not the fetch succeeded. Values
                            // set as defaults from the session are simply written back unchanged.
                            session.setAuth(mFirebaseRemoteConfig.getString(AppConfig.AUTHTOKEN));
                            session.setKEY(mFirebaseRemoteConfig.getString(AppConfig.KEY));
                            session.setVER(mFirebaseRemoteConfig.getString(AppConfig.VER));
                            session.setV5(mFirebaseRemoteConfig.getString(AppConfig.V5));
                            session.setBill(mFirebaseRemoteConfig.getString(AppConfig.BILL));
                            session.setDTHConn(mFirebaseRemoteConfig.getString(AppConfig.DTHCONN));
                            session.setDevHit(mFirebaseRemoteConfig.getString(AppConfig.DEVHIT));
                            session.setDevParam(mFirebaseRemoteConfig.getString(AppConfig.DEVPARAM));
                            session.setSpaisa(mFirebaseRemoteConfig.getString(AppConfig.SPAISA));
                            session.setEko(mFirebaseRemoteConfig.getString(AppConfig.EKO));
                            session.setRbl(mFirebaseRemoteConfig.getString(AppConfig.RBL));
                            session.setCLARE(mFirebaseRemoteConfig.getString(AppConfig.CLARE));
                            session.setTariffsMPLAN_URL(mFirebaseRemoteConfig.getString(AppConfig.MPLAN_URL));
                            session.setTariffsMPLAN_CIRCLE(mFirebaseRemoteConfig.getString(AppConfig.MPLAN_CIRCLE));
                            session.setTariffsMOBILE_OP(mFirebaseRemoteConfig.getString(AppConfig.MPLAN_OP));
                            session.setTariffsDTH_OP(mFirebaseRemoteConfig.getString(AppConfig.MPLAN_DTH_OP));
                            // The same check onCreate makes, run again on the freshly stored
                            // values. If any value still fails, the views stay disabled and show
                            // something_try. If all pass, the buttons are enabled and userSettings
                            // is requested.
                            if (session.getPrefVER().equals("1.0") || !session.getDevHit() || !session.getDevParam()
                                    || !session.getSpaisa() || !session.getEko()
                                    || !session.getRbl() || !session.getCLARE()
                                    || !session.getTariffsMplan()) {
                                btn_login.setText(getResources().getString(R.string.something_try));
                                btn_login.setClickable(false);
                                findViewById(R.id.btn_forgot).setClickable(false);
                                findViewById(R.id.btn_reg).setClickable(false);
                            } else {
                                btn_login.setText(getResources().getString(R.string.btn_login));
                                btn_login.setClickable(true);
                                findViewById(R.id.btn_forgot).setClickable(true);
                                findViewById(R.id.btn_reg).setClickable(true);
                                userSettings();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns the current state of the permissions needed.
     */
    public final boolean checkPermissions() {
        // Checks fine location only; coarse location alone counts as not granted.
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestPermissions() {
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION);

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            // LENGTH_INDEFINITE keeps the rationale on screen until the user taps OK, and only
            // that tap sends the request.
            Snackbar.make(
                    findViewById(R.id.coordinator2),
                    R.string.permission_rationale,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request permission
                            ActivityCompat.requestPermissions(LoginActivity.this,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                    REQUEST_PERMISSIONS_REQUEST_CODE);
                        }
                    })
                    .show();
        } else {
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".
            ActivityCompat.requestPermissions(LoginActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Notification requests made with code 100 reach here too, but only
        // REQUEST_PERMISSIONS_REQUEST_CODE is acted on.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (AppConfig.LOG)
            Log.e(TAG, "onRequestPermissionResult");
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                if (AppConfig.LOG)
                    Log.e(TAG, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Even with permission granted, updates need location turned on, so the settings
                // check runs next.
                if (!Common.isLocationEnabled(CONTEXT)) {
                    showSettingDialog();
                }
            } else {
                // Permission denied.

                // Notify the user via a SnackBar that they have rejected a core permission and
                // offer a shortcut to the app settings screen.
                Snackbar.make(findViewById(R.id.coordinator2),
                        R.string.permission_denied_explanation,
                        Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.settings, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // Uses a fixed package name, so it opens this app's details page
                                // only while the application id stays com.misaria.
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

    //turn on GPS
    public final void showSettingDialog() {

        // Builds a settings check for a high-accuracy request, every 10000 ms with a 5000 ms
        // fastest interval. The device settings are checked against what that request needs.
        mSettingsClient = LocationServices.getSettingsClient(CONTEXT);

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);


        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        mLocationSettingsRequest = builder.build();

        try {
            // Success needs no action. Only a failure carrying RESOLUTION_REQUIRED leads to the
            // system dialog that turns location on.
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
                            // The cast assumes checkLocationSettings fails with an ApiException,
                            // which carries the status code.
                            int statusCode = ((ApiException) e).getStatusCode();
                            switch (statusCode) {
                                // Other status codes fall out of the switch and nothing is shown.
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    // Location settings are not satisfied. Attempt to upgrade
                                    // location settings
                                    try {
                                        // Show the dialog by calling startResolutionForResult(), and check the
                                        // result in onActivityResult().
                                        ResolvableApiException rae = (ResolvableApiException) e;
                                        // The user's answer comes back to onActivityResult with
                                        // REQUEST_CHECK_SETTINGS.
                                        rae.startResolutionForResult(LoginActivity.this, REQUEST_CHECK_SETTINGS);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check for the integer request code originally supplied to startResolutionForResult().
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                // Only acceptance starts updates. The try handles the case where mService is still
                // null or the call fails.
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        mService.requestLocationUpdates();
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreate binds first; mService is set only once a bind has connected, so this rebinds
        // after onStop only.
        if (!mBound && mService != null) {
            bindService(new Intent(this, LocationUpdatesService.class), mServiceConnection,
                    Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onStop() {
        // Unbinds only if a binding is active, which avoids the IllegalArgumentException
        // unbindService throws for an unregistered connection.
        if (mBound) {
            // Unbind from the location updates service.
            unbindService(mServiceConnection);
            // mService is left set here, since a normal unbind does not call
            // onServiceDisconnected. That is what onStart's check relies on to bind again.
            mBound = false;
        }
        super.onStop();
    }
}
