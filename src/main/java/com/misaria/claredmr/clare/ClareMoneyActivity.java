/*
 * Runs the money-transfer entry screen. It shows the wallet balance and a notice, takes a customer
 * number and, once the number passes validation, fetches that customer's beneficiaries before
 * opening the tabbed beneficiary screen. Location access gates the lookup. The screen binds a
 * location-updates service, asks for fine-location permission and uses Play services settings
 * checks to get location turned on, then starts updates through the bound service. Server calls go
 * out through request singletons with this activity passed as the RequestListener; its onStatus
 * hides the progress dialog and branches on the status code. Balance changes pushed from elsewhere
 * reach onUpdate through a static slot in AppConfig that onCreate fills and onDestroy clears.
 */
package com.misaria.claredmr.clare;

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
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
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
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.claredmr.clareimps.BeneficiariesListRequest;
import com.misaria.claredmr.utils.ClareConstant;
import com.misaria.config.AppConfig;
import com.misaria.config.Common;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.RechargeBean;
import com.misaria.requestmanager.AutoSettingsRequest;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as its own click handler, request listener and balance listener, so the same instance is
 * handed to views, request singletons and AppConfig. The fields are public and set in onCreate,
 * and most stay null until it runs.
 */
public class ClareMoneyActivity extends AppCompatActivity implements View.OnClickListener, RequestListener,BalUpdateListener {
    /**
     * Thirteen coin views, looked up in onCreate and animated together by coinanimation.
     */
    public ImageView coin0,coin1,coin2,coin3,coin4,coin5,coin6,coin7,coin8,coin9,coin10,coin11,coin12;
    public static final String TAG = ClareMoneyActivity.class.getSimpleName();
    /**
     * Tags the fine-location permission request; onRequestPermissionsResult acts only on results
     * carrying this code.
     */
    public static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    public Intent intent;
    /**
     * Bound service instance, null until onServiceConnected runs. Binding is asynchronous, so it
     * stays null for a while after bindService returns, and each call to requestLocationUpdates on
     * it depends on the connection being up.
     */
    public com.misaria.service.LocationUpdatesService mService = null;
    /**
     * True between onServiceConnected and either an unexpected disconnect or the unbind in onStop.
     */
    public boolean mBound = false;
    public SessionManager session;
    public CoordinatorLayout coordinatorLayout;
    /**
     * The activity itself, kept as a Context for dialogs, system services and the request
     * singletons.
     */
    public   Context CONTEXT;
    public TextView claremsg,validate,marqueetext,dmrtype,dmr;
    public ProgressDialog pDialog;
    /**
     * Both listener fields point at this activity; requestListener is what the request singletons
     * receive for their callbacks.
     */
    public RequestListener requestListener;
    public BalUpdateListener balUpdateListener_clare;
    public TextInputLayout inputLayoutCustomer;
    public EditText inputCustomer;
    public Common common;
    public Toolbar toolbar;
    /**
     * Tags the location-settings resolution dialog so onActivityResult can pick out its result.
     */
    public static final int REQUEST_CHECK_SETTINGS = 100;
    /**
     * Both are rebuilt on each showSettingDialog call, so the fields hold only the latest pair.
     */
    public SettingsClient mSettingsClient;
    public LocationSettingsRequest mLocationSettingsRequest;


    // Monitors the state of the connection to the service.
    public final ServiceConnection mServiceConnection = new ServiceConnection() {

        // Runs on the main thread once the bind completes. The cast to LocalBinder holds only
        // because the service runs in this process and returns that binder.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            com.misaria.service.LocationUpdatesService.LocalBinder binder = (com.misaria.service.LocationUpdatesService.LocalBinder) service;
            mService = binder.getService();
            mBound = true;
        }

        // Called only when the service is lost unexpectedly, not on unbindService, which is why
        // onStop clears mBound itself.
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
            mBound = false;
        }
    };

    static {
        // Runs once when the class loads, before any instance exists, so vector drawables
        // referenced through resources inflate on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed on entry; requestFocus later switches this to always visible
        // when a validation error needs input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_clare);
        CONTEXT =  this;
        requestListener = this;
        balUpdateListener_clare= this;
        // Registers this instance in the static slot through which balance updates reach onUpdate;
        // onDestroy clears it again.
        AppConfig.BALUPDATELISTENER_MONEY_CLARE = this;
        session = new SessionManager(CONTEXT);
        common = new Common(CONTEXT);
        AppConfig.POSITION = 0;
        // Replaces the session built three lines up with one on the application context; every
        // later read uses this one.
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        coordinatorLayout = (CoordinatorLayout)findViewById(R.id.coordinator);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title here, and later the message, the notice flag and the content path, all come
        // from the CLAREMSG constant.
        toolbar.setTitle(ClareConstant.CLAREMSG.getName());
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        coin0 = (ImageView) findViewById(R.id.coin0);
        coin1 = (ImageView) findViewById(R.id.coin1);
        coin2 = (ImageView) findViewById(R.id.coin2);
        coin3 = (ImageView) findViewById(R.id.coin3);
        coin4 = (ImageView) findViewById(R.id.coin4);
        coin5 = (ImageView) findViewById(R.id.coin5);
        coin6 = (ImageView) findViewById(R.id.coin6);
        coin7 = (ImageView) findViewById(R.id.coin7);
        coin8 = (ImageView) findViewById(R.id.coin8);
        coin9 = (ImageView) findViewById(R.id.coin9);
        coin10 = (ImageView) findViewById(R.id.coin10);
        coin11 = (ImageView) findViewById(R.id.coin11);
        coin12 = (ImageView) findViewById(R.id.coin12);
        claremsg = (TextView)findViewById(R.id.claremsg);
        inputLayoutCustomer = findViewById(R.id.input_layout_customernumber);
        inputCustomer = (EditText)findViewById(R.id.customer_no);
        validate = (TextView) findViewById(R.id.validate);
        marqueetext = (TextView) findViewById(R.id.marqueetext);
        // The notice is stored as HTML and rendered through Html.fromHtml.
        marqueetext.setText(Html.fromHtml(session.getUSER_APP_NOTICE()));
        // A marquee TextView scrolls only while selected, so this starts the notice moving without
        // user focus.
        marqueetext.setSelected(true);
        dmrtype = (TextView)findViewById(R.id.dmrtype);
        dmr = (TextView)findViewById(R.id.dmr);
        // Shows the separate transfer balance when that preference is the string "true", and
        // otherwise the main balance. Double.valueOf turns a stored "150" into "150.0", so the
        // view shows the rupee sign followed by 150.0. Both branches set the same label here,
        // while onUpdate later switches between two wallet labels.
        if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
            dmrtype.setText("Personal Payouts");
            dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getDMRBAL()).toString());

        }else {
            dmrtype.setText("Personal Payouts");
            dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());

        }
        claremsg.setText(ClareConstant.CLAREMSG.getDisplaymessage());
        findViewById(R.id.validate).setOnClickListener(this);
        findViewById(R.id.btn_tc).setOnClickListener(this);
        // Starts the coin animations as soon as the views are found.
        coinanimation();
        // The watcher shows the validate button only when the field holds exactly ten characters.
        inputCustomer.addTextChangedListener(new MyTextWatcher(inputCustomer));
        // Fires the settings request at once; its reply comes back through onStatus.
        userSettings();
        // BIND_AUTO_CREATE starts the service if it is not running. mService is set later in
        // onServiceConnected, not by this call.
        bindService(new Intent(this, com.misaria.service.LocationUpdatesService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
        // Without fine-location permission, a non-cancellable dialog explains why location is
        // needed before anything is requested.
        if (!checkPermissions()) {
           new FancyAlertDialogs.Builder(CONTEXT)
                    .setBackgroundColor(Color.parseColor(AppConfig.WHITE))
                    .setTitle(getString(R.string.location_permission))
                    .setMessage(getString(R.string.location_des))
                    .setNegativeBtnText(getResources().getString(R.string.cancel))
                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                    .setPositiveBtnText(getResources().getString(R.string.grant_permission))
                    .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                    .setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.location), Icon.Visible)
                    .OnPositiveClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {

                            // Re-checks at click time, since permission may have changed while the
                            // dialog was open, then either requests it or, if it is already held,
                            // asks for location to be switched on.
                            if (!checkPermissions()) {
                                requestPermissions();
                            } else {
                                if (!(Common.isLocationEnabled(CONTEXT)))
                                    showSettingDialog();
                            }

                        }
                    }).OnNegativeClicked(new FancyAlertDialogListener() {
                // Cancel only closes the dialog. The lookup stays blocked, because onClick repeats
                // the permission check on every tap.
                @Override
                public void OnClick() {



                }
            })
                    .build();

        } else {
            // With permission already held, only a switched-off location needs the settings
            // prompt.
            if (!(Common.isLocationEnabled(CONTEXT)))
                showSettingDialog();
        }
        // The payout notice flag is compared with the string "false"; any other value keeps the
        // terms button and loads the notice page.
        if (ClareConstant.CLAREMSG.getEnablepayoutnotice().equals("false")) {
            findViewById(R.id.btn_tc).setVisibility(View.GONE);
        } else {
            WebView webView = (WebView) findViewById(R.id.content);
            // An initial scale of 1 with a wide viewport opens the page zoomed fully out, and the
            // built-in zoom controls let the user zoom back in.
            webView.setInitialScale(1);
            webView.getSettings().setUseWideViewPort(true);
            webView.setScrollbarFadingEnabled(true);
            webView.setVerticalScrollBarEnabled(true);
            webView.setHorizontalScrollBarEnabled(true);
            webView.getSettings().setBuiltInZoomControls(true);
            // The page address is the session domain joined to the notice content path, with no
            // separator added between them.
            webView.loadUrl(session.getDomain()+ ClareConstant.CLAREMSG.getContentpath());
        }
    }

    @Override
    public void onClick(View view) {
        // Only clicks on the validate view do anything here; other views fall through with no
        // action.
        try {
            if (view.getId() == R.id.validate) {
                try {


                    // Shows the same permission dialog as onCreate again, on each tap, until fine
                    // location is granted.
                    if (!checkPermissions()) {
                        new FancyAlertDialogs.Builder(CONTEXT)
                                .setBackgroundColor(Color.parseColor(AppConfig.WHITE))
                                .setTitle(getString(R.string.location_permission))
                                .setMessage(getString(R.string.location_des))
                                .setNegativeBtnText(getResources().getString(R.string.cancel))
                                .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                .setPositiveBtnText(getResources().getString(R.string.grant_permission))
                                .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                                .setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.location), Icon.Visible)
                                .OnPositiveClicked(new FancyAlertDialogListener() {
                                    @Override
                                    public void OnClick() {

                                        if (!checkPermissions()) {
                                            requestPermissions();
                                        } else {
                                            if (!(Common.isLocationEnabled(CONTEXT)))
                                                showSettingDialog();
                                        }

                                    }
                                }).OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {



                            }
                        })
                                .build();
                    }else {
                        // validateNumber runs first, so its field error appears even when location
                        // is off; both must pass before the lookup starts.
                        if (validateNumber() && Common.isLocationEnabled(CONTEXT)) {
                            // Starts location updates through the bound service alongside the
                            // beneficiary lookup.
                            mService.requestLocationUpdates();
                            // The trimmed number is stored in the session for later screens and is
                            // also sent as the transferer parameter.
                            session.setCustomerNumber(inputCustomer.getText().toString().trim());
                            getBeneficiaries(inputCustomer.getText().toString().trim());
                            // Clearing the field fires the text watcher with length 0, which hides
                            // the validate button again.
                            inputCustomer.setText("");
                        } else {
                            // Reached when the number fails or location is off. Only the second
                            // case gets the settings prompt, because validateNumber has already
                            // set its own error.
                            if (!(Common.isLocationEnabled(CONTEXT)))
                                showSettingDialog();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns true only for a trimmed entry of ten or more characters. "   " trims to length 0 and
     * gets the empty-number error, "12345" has length 5 and gets the short-number error, and a
     * ten-digit entry clears the error. Any exception counts as invalid.
     */
    public final boolean validateNumber() {
        try {
            if (inputCustomer.getText().toString().trim().length()<1) {
                inputLayoutCustomer.setError(getString(R.string.err_msg_cust_number));
                requestFocus(inputCustomer);
                return false;
            }
            if (inputCustomer.getText().toString().trim().length()<=9) {
                inputLayoutCustomer.setError(getString(R.string.err_msg_cust_numberp));
                requestFocus(inputCustomer);
                return false;
            }
            else {
                // Turning error display off also removes an earlier message from the layout.
                inputLayoutCustomer.setErrorEnabled(false);
            }
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
        return true;
    }

    /**
     * The keyboard is forced visible for the whole window only when the view actually takes focus.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Holds the view it watches so one class could serve several fields by switching on the id;
     * only customer_no is handled.
     */
    public class MyTextWatcher implements TextWatcher {

        public View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            switch (view.getId()) {
                case R.id.customer_no:
                    try {
                        // Checks the raw, untrimmed text, so ten characters that include spaces
                        // also count. At exactly ten the button appears and the keyboard closes;
                        // at 9 or 11 characters the button is hidden.
                        if (inputCustomer.getText().toString().toLowerCase(Locale.getDefault()).length() == 10) {
                            validate.setVisibility(View.VISIBLE);
                            View view = inputCustomer;
                            if (view != null) {
                                // Hiding the keyboard needs the window token of a view in that
                                // window, taken here from the input field.
                                InputMethodManager inputMethodManager = (InputMethodManager) CONTEXT.getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }

                        } else {

                            validate.setVisibility(View.GONE);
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
        public void afterTextChanged(Editable editable) {

        }
    }



    /**
     * Sends the customer number to the beneficiary endpoint. The progress dialog shown here stays
     * up until onStatus hides it when the reply arrives.
     */
    public final void getBeneficiaries(final String s) {
        try {
            // Without a connection no request is made and no progress dialog is shown; both
            // buttons of the warning only close it.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(AppConfig.PLEASEWAIT);
                showDialog();
                Map<String, String> args = new HashMap<>();
                // Parameter names come from the session, so the keys sent depend on its
                // configuration; the values are the API token, the customer number and the
                // response format.
                args.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                args.put(session.PARAM_CLARE_TRANSFERER(), s);
                args.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The endpoint is the domain, the service path and the beneficiary path
                // concatenated in that order.
                BeneficiariesListRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.CLARE_WS() + session.CLARE_GETBEN_URL(), args);
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {


                            }
                        }).OnNegativeClicked(new FancyAlertDialogListener() {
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
     * Fetches the server settings with only the format parameter. No progress dialog is shown, and
     * a failure is logged to Crashlytics without printing a stack trace.
     */
    public final void userSettings() {

        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                Map<String, String> args = new HashMap<>();
                args.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                AutoSettingsRequest.getInstance(CONTEXT).serverRequest(requestListener,session.getDomain() + session.getV5() + session.SETTINGS_URL(), args);

            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {


                            }
                        }).OnNegativeClicked(new FancyAlertDialogListener() {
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

    /**
     * Callback for each request this screen starts. It hides the progress dialog first so that no
     * branch leaves it showing.
     */
    @Override
    public void onStatus(String code, String msg) {
        try {
            hideDialog();
            // A null code throws here and lands in the catch block, which only logs. Otherwise the
            // code string selects one of four branches.
            if (code.equals("DMR")) {
                // Clears the shared balance-loading flag, then redraws the balance the same way
                // onCreate does.
                AppConfig.BAL_LOAD = false;
                if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
                    dmr.setText(AppConfig.RUPEE_SIGN  + Double.valueOf(session.getDMRBAL()).toString());
                } else {
                    dmr.setText(AppConfig.RUPEE_SIGN  + Double.valueOf(session.getUSER_BALANCE()).toString());
                }

            }else if (code.equals("BENE")) {

                // A BENE reply opens the tabbed beneficiary screen on top of this one with a
                // right-to-left slide.
                Intent intent=new Intent(CONTEXT,MoneyIconTextTabsActivity.class);
                startActivity(intent);
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);

            } else if (code.equals("ERROR")) {
                // ERROR and any unrecognised code both show msg in the same warning dialog, whose
                // buttons only close it.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(msg)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {


                            }
                        }).OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {

                    }
                })
                        .build();
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(msg)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {


                            }
                        }).OnNegativeClicked(new FancyAlertDialogListener() {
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

    //Method to show the dialog
    public final void showDialog() {
        // The isShowing checks make showDialog and hideDialog idempotent, so onStatus can hide the
        // dialog even after userSettings, which never showed it.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    //Method to hide the dialog
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Balance callback reached through AppConfig.BALUPDATELISTENER_MONEY_CLARE. It uses the
     * session passed in, and falls back to this screen's own session when either argument is null.
     */
    @Override
    public void onUpdate( SessionManager sessionManager, RechargeBean balanceBean, String field1, String field2) {
        try {
            // Both arguments must be non-null for the passed session to be used; balanceBean
            // itself is never read.
            if (sessionManager != null && balanceBean != null) {

                if (sessionManager.getPrefEnableSeparatedmrbalance().equals("true")) {
                    // Unlike onCreate, this label switches between the two wallet strings
                    // according to the separate-balance preference.
                    dmrtype.setText(CONTEXT.getResources().getString(R.string.dmr_wallet));
                    dmr.setText(AppConfig.RUPEE_SIGN  + Double.valueOf(sessionManager.getDMRBAL()).toString());

                }else {
                    dmrtype.setText(CONTEXT.getResources().getString(R.string.main_wallet));
                    dmr.setText(AppConfig.RUPEE_SIGN  + Double.valueOf(sessionManager.getUSER_BALANCE()).toString());

                }
            }else {
                if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
                    dmrtype.setText(CONTEXT.getResources().getString(R.string.dmr_wallet));
                    dmr.setText(AppConfig.RUPEE_SIGN  + Double.valueOf(session.getDMRBAL()).toString());

                }else {
                    dmrtype.setText(CONTEXT.getResources().getString(R.string.main_wallet));
                    dmr.setText(AppConfig.RUPEE_SIGN  + Double.valueOf(session.getUSER_BALANCE()).toString());

                }
            }
            // Initialises the shared image loader with default settings the first time; the
            // isInited guard stops repeated updates from initialising it again.
            ImageLoader imageLoader = ImageLoader.getInstance();
            if (!imageLoader.isInited())
                imageLoader.init(ImageLoaderConfiguration.createDefault(CONTEXT));
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Starts the thirteen coin frame animations. Each coin's image is cleared so that the animated
     * background shows through.
     */
    public final void coinanimation() {
        try {
            coin0.setImageDrawable(null);
            coin0.setBackgroundResource(R.drawable.coin0);
            // getBackground returns the drawable built from the resource just set. The cast needs
            // that resource to be an animation list, and a failure here stops every later coin
            // from starting.
            AnimationDrawable anim0 = (AnimationDrawable) coin0.getBackground();
            anim0.start();

            coin1.setImageDrawable(null);
            coin1.setBackgroundResource(R.drawable.coin1);
            AnimationDrawable anim1 = (AnimationDrawable) coin1.getBackground();
            anim1.start();

            coin2.setImageDrawable(null);
            coin2.setBackgroundResource(R.drawable.coin2);
            AnimationDrawable anim2 = (AnimationDrawable) coin2.getBackground();
            anim2.start();

            coin3.setImageDrawable(null);
            coin3.setBackgroundResource(R.drawable.coin3);
            AnimationDrawable anim3 = (AnimationDrawable) coin3.getBackground();
            anim3.start();

            coin4.setImageDrawable(null);
            coin4.setBackgroundResource(R.drawable.coin4);
            AnimationDrawable anim4 = (AnimationDrawable) coin4.getBackground();
            anim4.start();

            coin5.setImageDrawable(null);
            coin5.setBackgroundResource(R.drawable.coin5);
            AnimationDrawable anim5 = (AnimationDrawable) coin5.getBackground();
            anim5.start();

            coin6.setImageDrawable(null);
            coin6.setBackgroundResource(R.drawable.coin6);
            AnimationDrawable anim6 = (AnimationDrawable) coin6.getBackground();
            anim6.start();

            coin7.setImageDrawable(null);
            coin7.setBackgroundResource(R.drawable.coin7);
            AnimationDrawable anim7 = (AnimationDrawable) coin7.getBackground();
            anim7.start();

            coin8.setImageDrawable(null);
            coin8.setBackgroundResource(R.drawable.coin8);
            AnimationDrawable anim8 = (AnimationDrawable) coin8.getBackground();
            anim8.start();

            coin9.setImageDrawable(null);
            coin9.setBackgroundResource(R.drawable.coin9);
            AnimationDrawable anim9 = (AnimationDrawable) coin9.getBackground();
            anim9.start();

            coin10.setImageDrawable(null);
            coin10.setBackgroundResource(R.drawable.coin10);
            AnimationDrawable anim10 = (AnimationDrawable) coin10.getBackground();
            anim10.start();

            coin11.setImageDrawable(null);
            coin11.setBackgroundResource(R.drawable.coin11);
            AnimationDrawable anim11 = (AnimationDrawable) coin11.getBackground();
            anim11.start();

            coin12.setImageDrawable(null);
            coin12.setBackgroundResource(R.drawable.coin12);
            AnimationDrawable anim12 = (AnimationDrawable) coin12.getBackground();
            anim12.start();


        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Checks only fine location, so coarse location alone counts as not granted.
     */
    public final boolean checkPermissions() {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Both branches make the same request; the outcome arrives in onRequestPermissionsResult under
     * REQUEST_PERMISSIONS_REQUEST_CODE.
     */
    public final void requestPermissions() {
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION);

        if (shouldProvideRationale) {

            ActivityCompat.requestPermissions(ClareMoneyActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(ClareMoneyActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (AppConfig.LOG) {
            Log.e(TAG, "onRequestPermissionResult");
        }
        // Results under other request codes are ignored. Since one permission was requested, only
        // the first result is examined.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // An empty result means the request was interrupted, and nothing further happens.
            if (grantResults.length <= 0) {
                if (AppConfig.LOG) {
                    Log.e(TAG, "User interaction was cancelled.");
                }
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // With permission just granted, the settings prompt follows if location is still
                // off.
                if (!(Common.isLocationEnabled(CONTEXT)))
                    showSettingDialog();

            } else {

                // The snackbar stays until acted on. Its action opens this app's system settings
                // page for the package com.misaria, where the permission can be granted by hand.
                Snackbar.make(
                        findViewById(R.id.coordinator),
                        R.string.permission_denied_explanation,
                        Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.settings, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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

    /**
     * Asks Play services whether the device settings allow a high-accuracy request every 10
     * seconds, and at most every 5. If they do, updates start at once; if they can be fixed, the
     * system dialog is shown under REQUEST_CHECK_SETTINGS.
     */
    public final void showSettingDialog() {
        mSettingsClient = LocationServices.getSettingsClient(CONTEXT);
        LocationRequest locationRequest = new LocationRequest();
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
                        @Override
                        @SuppressLint("MissingPermission")
                        public void onSuccess(LocationSettingsResponse locationSettingsResponse) {

                            mService.requestLocationUpdates();

                        }
                    })
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // The cast assumes the failure is an ApiException; status codes other
                            // than RESOLUTION_REQUIRED fall through with no action.
                            int statusCode = ((ApiException) e).getStatusCode();
                            switch (statusCode) {
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    try {

                                        ResolvableApiException rae = (ResolvableApiException) e;
                                        // The user's choice in the system dialog returns through
                                        // onActivityResult.
                                        rae.startResolutionForResult(ClareMoneyActivity.this, REQUEST_CHECK_SETTINGS);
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
        // Only the settings-resolution result is handled. Acceptance starts updates, and
        // cancellation reopens the prompt while location stays off, so declining brings the dialog
        // back each time.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {

                try {
                    mService.requestLocationUpdates();

                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            } else if (resultCode == Activity.RESULT_CANCELED) {
                try {
                    if (!(Common.isLocationEnabled(CONTEXT)))
                        showSettingDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreate binds first; mService is set only once a bind has connected, so this rebinds
        // after onStop only.
        if (!mBound && mService != null) {
            bindService(new Intent(this, com.misaria.service.LocationUpdatesService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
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
        if (mBound) {
            // Unbinding does not trigger onServiceDisconnected, so mBound is cleared here by hand.
            // After this the activity holds no connection until onStart binds again.
            unbindService(mServiceConnection);
            mBound = false;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Clears the static slot only if it still points here, so a newer instance that has
        // registered itself since then keeps its registration.
        if (AppConfig.BALUPDATELISTENER_MONEY_CLARE == this) {
            AppConfig.BALUPDATELISTENER_MONEY_CLARE = null;
        }
        super.onDestroy();
    }
}
