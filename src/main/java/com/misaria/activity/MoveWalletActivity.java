/*
 * Takes an amount from the user and sends it in a wallet-move request, then shows the server's
 * answer in a dialog. onCreate wires the validate control and a watcher on the amount field. A tap
 * runs validateAmount and then MoveWallet, whose reply comes back through onStatus, which hides
 * the progress dialog, shows a success or warning dialog titled with the raw status, and clears
 * the field. The watcher keeps the error label in step with typing and wipes a lone "0". onUpdate,
 * required by BalUpdateListener, does nothing.
 */
package com.misaria.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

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
import com.misaria.requestmanager.MoveWalletRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as click handler, request callback and balance listener for its own screen; only the
 * first two have bodies.
 */
public class MoveWalletActivity extends AppCompatActivity implements View.OnClickListener,
        RequestListener, BalUpdateListener {

    public static final String TAG = MoveWalletActivity.class.getSimpleName();
    public Context CONTEXT;
    public Toolbar toolbar;
    public SessionManager session;
    public RequestListener requestListener;
    public CoordinatorLayout coordinatorLayout;
    public Intent intent;
    public ProgressDialog pDialog;
    public TextView note, marqueetext;
    public Common common;
    public TextView validate, errorinputAmount;
    public EditText inputAmount;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_wallet_move);
        CONTEXT = MoveWalletActivity.this;
        // Stored so that MoveWalletRequest calls back into onStatus on this instance.
        requestListener = this;
        session = new SessionManager(CONTEXT);
        common = new Common(CONTEXT);
        AppConfig.POSITION = 0;
        // This later assignment replaces the session built just above, so the rest of the class
        // uses one bound to the application context.
        session = new SessionManager(getApplicationContext());

        pDialog = new ProgressDialog(this);
        // Not cancelable, so once shown it stays until onStatus calls hideDialog.
        pDialog.setCancelable(false);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(AppConfig.MOVE_WALLET);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(this.getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        note = (TextView) findViewById(R.id.note);
        inputAmount = (EditText) findViewById(R.id.input_amount);
        errorinputAmount = findViewById(R.id.errorinputAmount);
        validate = findViewById(R.id.validate);
        marqueetext = findViewById(R.id.marqueetext);
        // The notice is parsed as HTML, and the view is selected because a TextView only scrolls a
        // marquee while it is selected or focused.
        marqueetext.setText(Html.fromHtml(session.getUSER_APP_NOTICE()));
        marqueetext.setSelected(true);
        findViewById(R.id.validate).setOnClickListener(this);
        inputAmount.addTextChangedListener(new MyTextWatcher(inputAmount));

    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.validate:
                    try {
                        if (validateAmount()) {
                            // The trimmed text is sent as a string; no number parsing or range
                            // check happens on the device.
                            MoveWallet(inputAmount.getText().toString().trim());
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

    @Override
    public void onUpdate(SessionManager session, RechargeBean rechargeBean, String status, String msg) {

    }


    public final boolean validateAmount() {
        try {
            // Only emptiness after trimming is checked; for example "  " is rejected, while "00"
            // passes.
            if (inputAmount.getText().toString().trim().length() < 1) {
                errorinputAmount.setText(getString(R.string.err_msg_amount));

                errorinputAmount.setVisibility(View.VISIBLE);
                requestFocus(inputAmount);
                return false;
            } else {
                errorinputAmount.setVisibility(View.GONE);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            // Unlike the empty case, an exception here returns true, so the click handler still
            // submits the amount.
            return true;
        }

    }

    public final void requestFocus(View view) {
        // The keyboard is forced visible only if the field really took focus, which overrides the
        // hidden mode set in onCreate.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public final void MoveWallet(final String inputtext) {
        try {
            // Offline, nothing is sent and a warning dialog with no-op buttons is shown; the
            // amount stays in the field.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_AMT(), inputtext);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The endpoint is the session domain plus the session's versioned path plus the
                // move-wallet suffix, and the amount, token and format are the only parameters.
                MoveWalletRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.MOVEWALLET_URL, params);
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
    public void onStatus(String status, String message) {
        try {
            hideDialog();
            // Exact, case-sensitive match: any other status, including "success", takes the
            // warning branch; both branches use the raw status as the title.
            if (status.equals("SUCCESS")) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(status)
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible)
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
                        .setTitle(status)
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
            // Runs after either outcome, so the amount is cleared even on failure; the resulting
            // empty text makes the watcher hide the error label.
            inputAmount.setText("");
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void showDialog() {
        // The guard stops a second show while a request is still pending.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    public class MyTextWatcher implements TextWatcher {
        public View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @SuppressLint("NonConstantResourceId")
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The work runs in onTextChanged rather than afterTextChanged; only the amount field's
            // id is handled.
            switch (view.getId()) {
                case R.id.input_amount:
                    if (!inputAmount.getText().toString().trim().isEmpty()) {
                        validateAmount();
                        // Only an input that is exactly "0" after trimming is wiped, so " 0" is
                        // cleared but "00" and "05" are not; the setText call re-enters this
                        // method with empty text, which takes the else branch and stops there.
                        if (inputAmount.getText().toString().trim().equals("0")) {
                            inputAmount.setText("");
                        }
                    } else
                        errorinputAmount.setVisibility(View.GONE);
                    break;
            }
        }

        public void afterTextChanged(Editable editable) {
        }
    }
}
