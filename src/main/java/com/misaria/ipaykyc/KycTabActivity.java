/*
 * Lets the user pick one of two KYC routes. The OTP button opens KYCIPayActivity and closes this
 * screen. The biometric button configures the eKYC SDK from the session and starts its activity
 * for a result. onActivityResult turns the returned status and message extras into a success or
 * warning dialog, then calls userLogin, which sends the stored API token to the token check
 * endpoint when the network check passes. On creation the activity publishes itself in AppConfig
 * as the balance listener, and onDestroy clears that reference only if it still points here.
 */
package com.misaria.ipaykyc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.welsaro.android.sdk.ekyc.EKycActivity;
import com.welsaro.android.sdk.ekyc.EKycApp;
import com.welsaro.android.sdk.ekyc.EKycConfig;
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
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.RechargeBean;
import com.misaria.requestmanager.VerifyTokenRequest;
import com.misaria.utils.EkycUtil;

import java.util.HashMap;
import java.util.Map;

public class KycTabActivity extends AppCompatActivity implements  View.OnClickListener, RequestListener, BalUpdateListener {
    /**
     * Used as the Crashlytics log breadcrumb before each exception this class records.
     */
    public static final String TAG = KycTabActivity.class.getSimpleName();
    /**
     * Set to this activity in onCreate, and every later cast of CONTEXT to Activity depends on
     * that.
     */
    public Context CONTEXT;
    public RequestListener requestListener;
    public BalUpdateListener balUpdateListener_ipay;
    public SessionManager session;
    public Common common;

    public Toolbar toolbar;
    public ProgressDialog pDialog;
    public TextView marqueetext;

    /**
     * Request codes matched in onActivityResult. The biometric button starts the SDK with 600.
     * Both codes get the same dialogs and differ only in whether the dialog buttons close this
     * screen.
     */
    public final int REQUEST_EKYC_UPDATE = 600;
    public final int REQUEST_EKYC_EDIT = 601;

    static {
        // Runs once when the class is loaded, before any onCreate. It lets AppCompat inflate
        // vector drawables from resources process-wide, for every AppCompat activity and not only
        // this one.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_kyctab);

        // requestListener and balUpdateListener_ipay both alias this activity, so passing either
        // one elsewhere hands out the activity itself.
        CONTEXT = KycTabActivity.this;
        requestListener = this;
        balUpdateListener_ipay = this;
        // This publishes the instance through a static field, so other code can reach its balance
        // callbacks. The field keeps pointing at this activity until something overwrites it or
        // this activity is destroyed.
        AppConfig.BALUPDATELISTENER_IPAY = this;

        // session is created again two lines down with the application context, and that later
        // instance is the one every other method reads.
        session = new SessionManager(CONTEXT);
        common = new Common(CONTEXT);
        // Session manager
        session = new SessionManager(getApplicationContext());

        // The dialog is not cancelable, so once showDialog shows it, it stays until hideDialog
        // dismisses it, and the back key does not close it.
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(""+getString(R.string.title_nav_kyc));
        setSupportActionBar(toolbar);
        // The toolbar arrow routes to onBackPressed, so it behaves the same as the system back
        // key.
        toolbar.setNavigationIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        marqueetext = (TextView) findViewById(R.id.marqueetext);
        // The stored notice is parsed as HTML, so tags in it render as styling rather than as
        // text. setSelected(true) lets a marquee TextView scroll, because the marquee animates
        // only while the view is selected or focused.
        marqueetext.setText(Html.fromHtml(session.getUSER_APP_NOTICE()));
        marqueetext.setSelected(true);

        // Both buttons share onClick, which tells them apart by view id.
        findViewById(R.id.otpkyc).setOnClickListener(this);
        findViewById(R.id.biometric).setOnClickListener(this);

    }

    /**
     * Lint flags a switch on R.id values because resource ids are not guaranteed to be
     * compile-time constants, and the suppression keeps the switch.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Each case has its own try, so the outer catch only sees failures outside them, such as
        // from getId. Every catch here logs TAG and records the exception without rethrowing, so a
        // failed click leaves the user on this screen.
        try {

            switch (view.getId()) {

                case R.id.otpkyc:
                    try {
                        // The OTP screen is started before this activity finishes, so the user
                        // lands there and Back from it does not return here. The transition
                        // override after finish applies the slide animation to this switch.
                        startActivity(new Intent(CONTEXT, KYCIPayActivity.class));
                        ((Activity) CONTEXT).finish();
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } catch (Exception e){
                        e.printStackTrace();
                        // log adds TAG as a breadcrumb to the next Crashlytics report, and
                        // recordException sends the error as a non-fatal event.
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;

                case R.id.biometric:
                    try {
                        // The SDK is initialised and then given the configuration built from the
                        // session before its activity starts. The result comes back to
                        // onActivityResult under REQUEST_EKYC_UPDATE.
                        EKycConfig kycConfig = EkycUtil.INSTANCE.config(CONTEXT, session);

                        EKycApp.Companion.init(CONTEXT);
                        EKycApp.getInstance().setEKycConfig(kycConfig); // set ekyc sdk configarations
                        Intent intent = new Intent(CONTEXT, EKycActivity.class);
                        startActivityForResult(intent, REQUEST_EKYC_UPDATE); // start ekyc activity
                    } catch (Exception e){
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
     * Sends the session's API token and the format parameter, naming the user, to a URL built from
     * the session's domain and version path followed by AppConfig.VERIFYTOKE_URL, with this
     * activity as the listener. Without a connection it only shows a warning whose two buttons
     * have empty handlers. Any exception is logged and recorded, not rethrown.
     */
    public final void userLogin() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> params = new HashMap<String, String>();
                // The parameter names come from the session as well, so both the keys and the
                // values depend on SessionManager.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                VerifyTokenRequest mVerifyTCRequest = VerifyTokenRequest.getInstance(CONTEXT);
                mVerifyTCRequest.serverRequest(requestListener, session.getUSER_NAME(),session.getDomain() + session.getV5() +AppConfig.VERIFYTOKE_URL, params);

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
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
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
     * The isShowing checks mean repeated calls add nothing: two showDialog calls show the dialog
     * once, and hideDialog on a hidden dialog does nothing.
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
     * Callbacks for the two listener roles this activity takes on: onUpdate for the balance
     * listener published through AppConfig, and onStatus for the RequestListener handed to the
     * token check in userLogin.
     */
    @Override
    public void onUpdate(SessionManager sessionManager, RechargeBean commissionbean, String error_code, String message) {

    }

    @Override
    public void onStatus(String status, String message) {

    }
    /**
     * Handles both request codes alike apart from the dialog buttons. RESULT_CANCELED shows a
     * Cancelled warning. RESULT_OK reads the intent_status and intent_result extras, then shows a
     * success dialog titled with the status when it equals success, and otherwise a warning
     * carrying the result text. Any other result code shows nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Declared final but assigned in separate branches; Java accepts this because only one
        // RESULT_OK branch can run per call.
        final String status, result;

        if (requestCode == REQUEST_EKYC_UPDATE) {
            // The cancel branch never reads intent, so a cancellation that returns no data intent
            // still shows its dialog.
            if (resultCode == Activity.RESULT_CANCELED) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getResources().getString(R.string.oops))
                        .setMessage("Cancelled")
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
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
            } else if (resultCode == Activity.RESULT_OK) {
                status = intent.getStringExtra("intent_status");
                result = intent.getStringExtra("intent_result");

                // The match is exact and case-sensitive. A status of success shows the success
                // dialog, while Success or SUCCESS falls to the warning branch.
                if ( status.equals("success")) {
                    // In the update flow either button of either result dialog finishes this
                    // activity, so after a completed attempt, successful or not, the user leaves
                    // this screen. Only a cancel keeps it open.
                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                            .setTitle(status)
                            .setMessage(result)
                            .setNegativeBtnText(getResources().getString(R.string.cancel))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(getResources().getString(R.string.ok))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                            .setAnimation(Animation.POP).isCancellable(false)
                            .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_success), Icon.Visible)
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
                } else {
                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(CONTEXT.getResources().getString(R.string.oops))
                            .setMessage(result)
                            .setNegativeBtnText(getResources().getString(R.string.cancel))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(getResources().getString(R.string.ok))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                            .setAnimation(Animation.POP).isCancellable(false)
                            .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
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
                }
            }
        } else if (requestCode == REQUEST_EKYC_EDIT) {
            // Mirrors the update flow, but here every dialog button has an empty handler, so the
            // activity stays open after the result.
            if (resultCode == Activity.RESULT_CANCELED) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getResources().getString(R.string.oops))
                        .setMessage("Cancelled")
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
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
            } else if (resultCode == Activity.RESULT_OK) {
                status = intent.getStringExtra("intent_status");
                result = intent.getStringExtra("intent_result");

                if (status.equals("success")) {

                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                            .setTitle(status)
                            .setMessage(result)
                            .setNegativeBtnText(getResources().getString(R.string.cancel))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(getResources().getString(R.string.ok))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                            .setAnimation(Animation.POP).isCancellable(false)
                            .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_success), Icon.Visible)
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

                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(CONTEXT.getResources().getString(R.string.oops))
                            .setMessage(result)
                            .setNegativeBtnText(getResources().getString(R.string.cancel))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(getResources().getString(R.string.ok))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                            .setAnimation(Animation.POP).isCancellable(false)
                            .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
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
            }
        }
        // Runs right after the dialog is built, not after the user dismisses it. It also runs for
        // cancellations and for request codes this activity did not start.
        userLogin();

    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points here. If a newer KycTabActivity has
        // already registered itself, clearing unconditionally would drop that newer listener.
        if (AppConfig.BALUPDATELISTENER_IPAY == this) {
            AppConfig.BALUPDATELISTENER_IPAY = null;
        }
        super.onDestroy();
    }
}
