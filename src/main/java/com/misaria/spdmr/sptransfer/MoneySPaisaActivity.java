/*
 * Takes a customer number, checks it locally and asks the server whether that customer exists,
 * then sends the user on according to the reply. onClick runs validateNumber, saves the trimmed
 * number in the session and calls validate, which posts the request with this activity as
 * RequestListener. The reply comes back through onStatus, which hides the spinner and then opens
 * registration (code "23"), opens the beneficiary tabs (code "0"), redraws the balance ("DMR") or
 * shows the server message. The balance label is written in onCreate, onStatus and onUpdate, and
 * each picks the separate DMR balance or the main user balance by the same session flag.
 */
package com.misaria.spdmr.sptransfer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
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
import com.misaria.spdmr.sprequestdmr.SPValidateCustomerRequest;
import com.misaria.spdmr.utils.SPConstant;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance plays three parts: click handler for the validate button, receiver of the server
 * reply, and target of balance-update callbacks. That is why CONTEXT, requestListener and
 * balUpdateListener_sp all hold this same object.
 */
public class MoneySPaisaActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, BalUpdateListener {
    public static final String TAG = MoneySPaisaActivity.class.getSimpleName();
    static {
        // Runs once when the class loads, before any layout is inflated, so AppCompat can load
        // vector drawables referenced through resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public Context CONTEXT;
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;
    public TextInputLayout inputLayoutCustomer;
    public EditText inputCustomer;
    public View view;
    public TextView dmr;
    public ProgressDialog pDialog;
    public RequestListener requestListener;
    public Intent intent;
    public BalUpdateListener balUpdateListener_sp;
    public Common common;
    public SessionManager session;
    public TextView spmsg, marqueetext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard down on entry; requestFocus switches this to always visible when
        // validation fails.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.fragment_onemoney);
        CONTEXT = this;
        requestListener = this;
        balUpdateListener_sp = this;
        // Stores this instance in a static slot so balance updates raised elsewhere reach onUpdate
        // here. The slot is cleared in onDestroy if it still points at this activity.
        AppConfig.BALUPDATELISTENER_SP = balUpdateListener_sp;

        session = new SessionManager(getApplicationContext());
        common = new Common(CONTEXT);
        pDialog = new ProgressDialog(CONTEXT);
        // The user cannot dismiss the spinner; only hideDialog, called at the start of onStatus,
        // removes it.
        pDialog.setCancelable(false);

        coordinatorLayout = findViewById(R.id.coordinator);
        toolbar = findViewById(R.id.toolbar);
        // The title comes from SPConstant.SPMSG, the same constant whose display message fills
        // spmsg below.
        toolbar.setTitle(SPConstant.SPMSG.getName());
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        inputLayoutCustomer = (TextInputLayout) findViewById(R.id.input_layout_customernumber);
        inputCustomer = (EditText) findViewById(R.id.customer_no);
        dmr = findViewById(R.id.dmr);

        marqueetext = findViewById(R.id.marqueetext);
        // TextView marquee scrolling runs only on a single-line view that is selected, so both are
        // set. The notice is parsed as HTML, so tags in it render as styling rather than as text.
        marqueetext.setSingleLine(true);
        marqueetext.setText(Html.fromHtml(session.getUSER_APP_NOTICE()));
        marqueetext.setSelected(true);

        // The flag is compared with the exact string "true"; any other value, such as "TRUE",
        // shows the main user balance. Example: a stored balance of "250" goes through
        // Double.valueOf and is printed as "250.0" after the rupee sign.
        if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
            dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getDMRBAL()).toString());
        } else {
            dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
        }

        spmsg = findViewById(R.id.spmsg);
        spmsg.setText(SPConstant.SPMSG.getDisplaymessage());
        // Only the validate button is routed to onClick; the toolbar back arrow has its own
        // listener above.
        findViewById(R.id.validate).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.validate) {

                try {
                    if (validateNumber()) {
                        // The number is saved to the session before the request is sent, so it is
                        // already stored when onStatus opens the next screen.
                        session.setCustomerNumber(inputCustomer.getText().toString().trim());
                        validate(inputCustomer.getText().toString().trim());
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
     * Checks only the trimmed length. "" fails with the empty-number message, 1 to 9 characters
     * fail with the short-number message, and 10 or more pass. For example, "98765 4321" is 10
     * characters including the space and passes, because the characters are not checked to be
     * digits. Any exception counts as invalid.
     */
    public final boolean validateNumber() {
        try {
            if (inputCustomer.getText().toString().trim().length() < 1) {
                inputLayoutCustomer.setError(getString(R.string.err_msg_cust_number));
                requestFocus(inputCustomer);
                return false;
            } else if (inputCustomer.getText().toString().trim().length() <= 9) {
                inputLayoutCustomer.setError(getString(R.string.err_msg_cust_numberp));
                requestFocus(inputCustomer);
                return false;
            } else {
                inputLayoutCustomer.setErrorEnabled(false);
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
     * Shows the keyboard only if the view actually took focus, which undoes the always-hidden mode
     * set in onCreate.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

    }

    /**
     * Sends the request only when the network check passes. The reply reaches onStatus through
     * requestListener, and onStatus hides the spinner shown here.
     */
    public final void validate(String inputtext) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();

                final Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                // The session value is "d" followed by the current time in milliseconds, so each
                // request carries a fresh value.
                params.put(session.PARAM_SESSION(), "d" + System.currentTimeMillis());
                params.put(session.PARAM_NUMBER(), inputtext);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The URL is the domain, the service path and the validate path joined directly,
                // with no separator added here.
                SPValidateCustomerRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain()+session.SPAISA_WS()+session.SPAISA_VALIDATE(), params);

            } else {

                // In the offline case no request is sent and no spinner is shown. Both button
                // handlers are empty, so the dialog only informs.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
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
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public void onStatus(String statuscode, String message) {
        try {
            // The spinner is hidden first so that it goes away whatever status comes back,
            // including unknown codes that reach the alert below.
            hideDialog();

            if (statuscode.equals("DMR")) {
                // Clears the shared load flag in AppConfig, then redraws the balance from the
                // session with the same DMR-or-main choice as onCreate.
                AppConfig.DMRBAL_LOAD = false;
                if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
                    dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getDMRBAL()).toString());
                } else {
                    dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
                }

            } else if (statuscode.equals("23")) {
                // The input is cleared after navigating, so returning to this screen starts with
                // an empty field.
                startActivity(new Intent((CONTEXT), SPCustomerRegisterActivity.class));
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                inputCustomer.setText("");

            } else if (statuscode.equals("0")) {
                startActivity(new Intent((CONTEXT), SPAddBeneAndBeneDataTabsActivity.class));
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                inputCustomer.setText("");
            } else {

                // Every unrecognised code shows the server-supplied message as it is.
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


        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The guard avoids calling show on a dialog already on screen; hideDialog mirrors it for
     * dismiss.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // If another instance has registered since, the slot holds that one and is left alone, so
        // its updates keep arriving.
        if (AppConfig.BALUPDATELISTENER_SP == balUpdateListener_sp) {
            AppConfig.BALUPDATELISTENER_SP = null;
        }
        super.onDestroy();
    }

    @Override
    public void onUpdate(SessionManager sessionManager, RechargeBean rechargeBean, String commission_tds, String tds) {
        try {
            if (sessionManager != null && rechargeBean != null) {
                if (sessionManager.getPrefEnableSeparatedmrbalance().equals("true")) {
                    dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf(sessionManager.getDMRBAL()).toString());
                } else {
                    dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf(sessionManager.getUSER_BALANCE()).toString());
                }

            } else {
                if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
                    dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getDMRBAL()).toString());
                } else {
                    dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
                }
            }
            ImageLoader imageLoader = ImageLoader.getInstance();
            if (!imageLoader.isInited()) {
                imageLoader.init(ImageLoaderConfiguration.createDefault(CONTEXT));
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
