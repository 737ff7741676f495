/*
 * Runs the first screen of the money-transfer flow: the user types a 10-character customer number,
 * the screen sends a login request, and then a registration query, and the server's result codes
 * decide the next screen. onCreate builds the views and shows the balance, then starts the coin
 * animations. It also publishes this activity to AppConfig as the balance-update listener and puts
 * two empty lists into RBLConstant. MyTextWatcher fires rblLogin once the input reaches exactly 10
 * characters. The validate view calls QueryRegistration. Both requests report back through
 * onStatus, which closes the progress dialog and branches on the code. onUpdate redraws the
 * balance when balance updates arrive through AppConfig.
 */
package com.misaria.rbldmr.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.misaria.rbldmr.model.BeneficiaryDetail;
import com.misaria.rbldmr.model.GetHistory;
import com.misaria.rbldmr.rblrequestmanager.RBLLoginRequest;
import com.misaria.rbldmr.rblrequestmanager.RBLQueryRegistrationRequest;
import com.misaria.rbldmr.utils.RBLConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as its own click handler, its own request callback and its own balance listener, so the
 * network results and balance pushes for this screen all land on this instance.
 */
public class MoneyRBLActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, BalUpdateListener {

    public static final String TAG = MoneyRBLActivity.class.getSimpleName();
    public Context CONTEXT;
    public SessionManager session;
    public RequestListener requestListener;
    public Common common;
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;
    public ProgressDialog pDialog;
    public TextView rblmsg, responsemsg, validate, dmr;
    public TextView marqueetext;

    public ImageView coin0, coin1, coin2, coin3, coin4, coin5, coin6, coin7, coin8, coin9, coin10, coin11, coin12;
    public TextInputLayout inputLayoutCustomer;
    public EditText inputCustomer;

    /**
     * Balance update callback
     **/
    public BalUpdateListener balUpdateListener_rbl;

    public View view;
    public Intent intent;
    public List<BeneficiaryDetail> beneficiarydetail;
    public List<GetHistory> gethistory;

    static {
        // Runs once when the class loads, and turns on AppCompat vector drawable loading from
        // resources for the whole process before any view is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens; requestFocus switches this to
        // always visible when validation fails.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setContentView(R.layout.fragment_threemoney);

        CONTEXT = MoneyRBLActivity.this;
        requestListener = this;
        balUpdateListener_rbl = this;
        // Registers this instance in a static slot so that balance updates raised elsewhere reach
        // onUpdate; onDestroy clears the slot only if it still holds this instance.
        AppConfig.BALUPDATELISTENER_RBL = this;

        /* Session Manager */
        session = new SessionManager(CONTEXT);

        /* class Objects */
        common = new Common(CONTEXT);

        gethistory = new ArrayList<>();
        beneficiarydetail = new ArrayList<>();
        // Hands these exact list instances to RBLConstant, so code that reads
        // RBLConstant.BENEFICIARYDETAIL or GETHISTORY shares them with this activity; assigning
        // new lists here later would break that sharing.
        RBLConstant.BENEFICIARYDETAIL = beneficiarydetail;
        RBLConstant.GETHISTORY = gethistory;

        /* Progress Dialog */
        pDialog = new ProgressDialog(CONTEXT);
        // The progress dialog cannot be dismissed by the user; only hideDialog closes it, and it
        // is called at the start of onStatus.
        pDialog.setCancelable(false);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(RBLConstant.RBLDMR.getName());

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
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
        rblmsg = (TextView) findViewById(R.id.rblmsg);
        responsemsg = (TextView) findViewById(R.id.responsemsg);
        inputLayoutCustomer = (TextInputLayout) findViewById(R.id.input_layout_customernumber);
        inputCustomer = (EditText) findViewById(R.id.customer_no);
        validate = (TextView) findViewById(R.id.validate);
        dmr = (TextView) findViewById(R.id.dmr);
        marqueetext = (TextView) findViewById(R.id.marqueetext);
        marqueetext.setSingleLine(true);
        // The app notice from the session is rendered as HTML; single-line mode together with the
        // selected state is what lets the TextView scroll as a marquee.
        marqueetext.setText(Html.fromHtml(session.getUSER_APP_NOTICE()));
        marqueetext.setSelected(true);

        // Only the exact string "true" selects the separate DMR balance; any other value shows the
        // user balance. Double.toString formats the stored value, so a stored "250" is shown as
        // the rupee sign followed by "250.0".
        if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
            dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getDMRBAL()).toString());
        } else {
            dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
        }

        rblmsg.setText(RBLConstant.RBLDMR.getDisplaymessage());
        findViewById(R.id.validate).setOnClickListener(this);
        // Starts the coin frame animations after all coin views have been looked up above, because
        // coinanimation reads those fields.
        coinanimation();
        inputCustomer.addTextChangedListener(new MyTextWatcher(inputCustomer));
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the validate view is wired to this listener, so it is the only id handled. The
            // inner try keeps a failure in validation or in the query from escaping, and the outer
            // try covers anything else.
            switch (v.getId()) {
                case R.id.validate:
                    try {
                        if (validateNumber()) {
                            // Stores the trimmed number in the session before the query runs, and
                            // sends that same trimmed text as the mobile parameter.
                            session.setRBLCustomerNumber(inputCustomer.getText().toString().trim());
                            QueryRegistration(inputCustomer.getText().toString().trim());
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
     * Holds the view it was attached to, so that onTextChanged can branch on that view's id; only
     * the customer number field is handled.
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
                        // Fires the login as soon as the raw length is exactly 10. For example,
                        // typing the tenth digit triggers rblLogin, while an 11th character or a
                        // deletion falls to the else branch, which clears the response message and
                        // hides validate again. Because rblLogin runs on every change that lands
                        // on length 10, pasting or editing back to 10 characters sends the request
                        // again.
                        if (inputCustomer.getText().toString().toLowerCase(Locale.getDefault()).length() == 10) {

                            rblLogin();

                            // This local shadows the watcher's view field; its window token is
                            // used to close the keyboard once a full number has been entered.
                            View view = inputCustomer;
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) CONTEXT.getSystemService(INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }
                        } else {
                            responsemsg.setText("");
                            validate.setVisibility(View.INVISIBLE);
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
     * Validating customer number *
     */
    public final boolean validateNumber() {
        // Checks the trimmed text in two steps: an empty string gets the "enter number" error, and
        // lengths from 1 to 9 get the second error. For example, "98765" has length 5 and fails on
        // the second check, while 10 or more characters clear the error and return true. Any
        // exception also returns false.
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

    public final void requestFocus(View view) {
        // Shows the keyboard only if the field actually took focus, reversing the always-hidden
        // mode that onCreate set.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Rbl Login
     **/
    public final void rblLogin() {
        try {
            // check internet connection
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                // The login carries only the API token and the response format; the parameter keys
                // themselves come from the session.
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The endpoint is built by plain concatenation of domain, service path and login
                // path, so each part must carry its own separators. The response comes back to
                // onStatus through requestListener. No progress dialog is shown for this request.
                RBLLoginRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.RBL_WS() +
                        session.RBL_LOGIN(), params);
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
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Rbl registration query *
     */

    public final void QueryRegistration(final String inputtext) {
        try {
            // check internet connection
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                // Showing progress dialog before making request
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                // Shows the dialog before sending, and onStatus closes it whatever code comes
                // back; showDialog does nothing if the dialog is already visible.
                showDialog();


                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                // Unlike the login, this query also sends the RBL session id read from preferences
                // and the mobile number passed in as inputtext.
                params.put(session.PARAM_RBL_SESSION_ID(), session.getPrefRblSession());
                params.put(session.PARAM_RBL_MOBILE(), inputtext);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The URL is built the same way as in rblLogin, and the result is again delivered
                // to onStatus.
                RBLQueryRegistrationRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.RBL_WS() +
                        session.RBL_QUERY_REG(), params);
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
    public void onStatus(String code, String status) {
        try {
            // The dialog is closed first for every code, including the login's replies, for which
            // none was shown; hideDialog ignores that case. A null code throws at equals and is
            // caught below, so the rest of the handling is skipped.
            hideDialog();
            // Code "0" is the only branch in this class that makes validate visible, so a
            // registration query can start only after this reply, with the status shown in one
            // color.
            if ((code.equals("0"))) {
                responsemsg.setText(status);
                responsemsg.setTextColor(Color.parseColor("#4CAF50"));
                validate.setVisibility(View.VISIBLE);
            } else if (code.equals("RM")) {
                responsemsg.setText(status);
                responsemsg.setTextColor(Color.parseColor("#F44336"));
                validate.setVisibility(View.INVISIBLE);
            } else if (code.equals("RM1")) {
                responsemsg.setText(status);
                responsemsg.setTextColor(Color.parseColor("#F44336"));
                validate.setVisibility(View.INVISIBLE);
            } else if (code.equals("QR0")) {
                // Clearing the field fires onTextChanged at length 0, which clears the response
                // message and hides validate. The next screen then opens with this one left on the
                // back stack.
                inputCustomer.setText("");
                validate.setVisibility(View.INVISIBLE);
                startActivity(new Intent(CONTEXT, RBLTabsActivity.class));
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
            } else if (code.equals("QR1")) {
                inputCustomer.setText("");
                validate.setVisibility(View.INVISIBLE);
                startActivity(new Intent(CONTEXT, RBLCreateSenderActivity.class));
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
            } else if (code.equals("ERROR")) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(status)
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
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(status)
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

    public final void showDialog() {
        // The guard keeps a second show call from being issued on an already visible dialog.
        if (!pDialog.isShowing())
            pDialog.show();
    }


    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Clears the static listener only when it still points here, so a newer instance that
        // registered later keeps its registration.
        if (AppConfig.BALUPDATELISTENER_RBL == this) {
            AppConfig.BALUPDATELISTENER_RBL = null;
        }
        super.onDestroy();
    }

    @Override
    public void onUpdate(SessionManager sessionManager, RechargeBean rechargeBean, String code, String msg) {
        try {
            // The session passed in is used only when both it and the recharge bean are non-null;
            // otherwise the balance is re-read from this activity's own session. Either way the
            // text is built the same way as in onCreate.
            if(sessionManager!=null && rechargeBean!=null){
                if (sessionManager.getPrefEnableSeparatedmrbalance().equals("true")) {
                    dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf(sessionManager.getDMRBAL()).toString());
                } else {
                    dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf(sessionManager.getUSER_BALANCE()).toString());
                }

            }else{
                if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
                    dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getDMRBAL()).toString());
                } else {
                    dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf( session.getUSER_BALANCE()).toString());
                }
            }

            // Sets up the image loader with the default configuration the first time a balance
            // update arrives, if nothing has set it up yet; later updates skip this step.
            ImageLoader imageLoader = ImageLoader.getInstance();
            if (!imageLoader.isInited()) {
                ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(CONTEXT);
                imageLoader.init(config);
            }
        } catch (Exception e) {

            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);


        }
    }

    /**
     * For each of the 13 coins, the foreground image is cleared so the background can be seen, the
     * background is set to its drawable, and that drawable is started as a frame animation. The
     * cast needs each coin drawable to be an animation-list. If one cast fails, the catch stops
     * the rest of the sequence, so coins after it stay still.
     */
    public final void coinanimation() {
        try {

            coin0.setImageDrawable(null);
            coin0.setBackgroundResource(R.drawable.coin0);
            AnimationDrawable frameAnimation1 = (AnimationDrawable) coin0.getBackground();
            frameAnimation1.start();

            coin1.setImageDrawable(null);
            coin1.setBackgroundResource(R.drawable.coin1);
            AnimationDrawable frameAnimation2 = (AnimationDrawable) coin1.getBackground();
            frameAnimation2.start();

            coin2.setImageDrawable(null);
            coin2.setBackgroundResource(R.drawable.coin2);
            AnimationDrawable frameAnimation3 = (AnimationDrawable) coin2.getBackground();
            frameAnimation3.start();

            coin3.setImageDrawable(null);
            coin3.setBackgroundResource(R.drawable.coin3);
            AnimationDrawable frameAnimation4 = (AnimationDrawable) coin3.getBackground();
            frameAnimation4.start();

            coin4.setImageDrawable(null);
            coin4.setBackgroundResource(R.drawable.coin4);
            AnimationDrawable frameAnimation5 = (AnimationDrawable) coin4.getBackground();
            frameAnimation5.start();

            coin5.setImageDrawable(null);
            coin5.setBackgroundResource(R.drawable.coin5);
            AnimationDrawable frameAnimation6 = (AnimationDrawable) coin5.getBackground();
            frameAnimation6.start();

            coin6.setImageDrawable(null);
            coin6.setBackgroundResource(R.drawable.coin6);
            AnimationDrawable frameAnimation7 = (AnimationDrawable) coin6.getBackground();
            frameAnimation7.start();

            coin7.setImageDrawable(null);
            coin7.setBackgroundResource(R.drawable.coin7);
            AnimationDrawable frameAnimation8 = (AnimationDrawable) coin7.getBackground();
            frameAnimation8.start();

            coin8.setImageDrawable(null);
            coin8.setBackgroundResource(R.drawable.coin8);
            AnimationDrawable frameAnimation9 = (AnimationDrawable) coin8.getBackground();
            frameAnimation9.start();

            coin9.setImageDrawable(null);
            coin9.setBackgroundResource(R.drawable.coin9);
            AnimationDrawable frameAnimation10 = (AnimationDrawable) coin9.getBackground();
            frameAnimation10.start();

            coin10.setImageDrawable(null);
            coin10.setBackgroundResource(R.drawable.coin10);
            AnimationDrawable frameAnimation11 = (AnimationDrawable) coin10.getBackground();
            frameAnimation11.start();

            coin11.setImageDrawable(null);
            coin11.setBackgroundResource(R.drawable.coin11);
            AnimationDrawable frameAnimation12 = (AnimationDrawable) coin11.getBackground();
            frameAnimation12.start();

            coin12.setImageDrawable(null);
            coin12.setBackgroundResource(R.drawable.coin12);
            AnimationDrawable frameAnimation13 = (AnimationDrawable) coin12.getBackground();
            frameAnimation13.start();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }



}
