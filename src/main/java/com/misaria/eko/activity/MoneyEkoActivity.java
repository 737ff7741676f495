/*
 * Shows a screen where the user types a customer number and validates it, then sends that number
 * to the customer lookup endpoint; the reply code it gets back decides which screen opens next.
 * onCreate must run first, because it binds every view and creates the session, helper and
 * progress dialog that all other methods use. The request is handed this activity as its
 * RequestListener, so the reply arrives in onStatus, which always closes the spinner before
 * branching. The wallet balance shown at the top is drawn once on create and again whenever
 * onUpdate is called through the static AppConfig.BALUPDATELISTENER_EKO slot. The activity fills
 * that slot in onCreate and empties it in onDestroy only while it still holds it.
 */
package com.misaria.eko.activity;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.Common;
import com.misaria.config.CommonsObjects;
import com.misaria.eko.ekorequestmanager.GetCustomersRequest;
import com.misaria.eko.utils.EKOConstant;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.RechargeBean;
import com.misaria.rbldmr.model.BeneficiaryDetail;
import com.misaria.rbldmr.model.GetHistory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click handler, its own request callback and its own balance listener, so all
 * three kinds of events land on methods of this one instance.
 */
public class MoneyEkoActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, BalUpdateListener {
    /**
     * Written to the Crashlytics log just before each recorded exception, so crash reports show
     * which screen raised it.
     */
    public static final String TAG = MoneyEkoActivity.class.getSimpleName();
    public View view;
    /**
     * Set to this in onCreate and passed to GetCustomersRequest, so the server reply comes back to
     * onStatus.
     */
    public RequestListener requestListener;
    public Common common;
    public Intent intent;
    /**
     * Shown with a message by validateNumber when the number is rejected, and hidden when it
     * passes or the field is cleared.
     */
    public TextView error_customernumber;

    /**
     * Made non-cancelable in onCreate, so the user cannot dismiss the spinner while a lookup is
     * pending; only hideDialog at the start of onStatus closes it.
     */
    public ProgressDialog pDialog;
    public SessionManager session;
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;
    /**
     * The same object as this, assigned in onCreate; it is used as the Context for the session,
     * the dialogs and the intents.
     */
    public Context CONTEXT;
    public TextView marqueetext, ekomsg;
    public TextView dmr;
    public ImageView coin0, coin1, coin2, coin3, coin4, coin5, coin6, coin7, coin8, coin9, coin10, coin11, coin12;
    public List<GetHistory> gethistory;
    public List<BeneficiaryDetail> beneficiarydetail;
    public EditText inputCustomer;
    public TextView validate;
    public TextView responsemsg;

    /**
     * Kept in a field so onDestroy can compare it by identity with the shared static slot before
     * clearing that slot.
     */
    public BalUpdateListener balUpdateListener_eko;

    static {
        // Runs once when the class loads, before any instance's onCreate, so vector drawables from
        // resources can be used in compat views on this screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard stays hidden when the screen opens; requestFocus is the only place that
        // switches it to always visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.fragment_twomoney);
        CONTEXT = MoneyEkoActivity.this;
        requestListener = this;

        // Publishes this activity in a static slot so code elsewhere that changes the balance can
        // reach onUpdate; onDestroy removes it again.
        balUpdateListener_eko = (BalUpdateListener) this;
        AppConfig.BALUPDATELISTENER_EKO = balUpdateListener_eko;

        session = new SessionManager(CONTEXT);
        common = new Common(CONTEXT);
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar title and the ekomsg text both come from the same EKOConstant.EKODMR value.
        toolbar.setTitle(EKOConstant.EKODMR.getName());
        setSupportActionBar(toolbar);
        // The navigation arrow behaves like the system back button.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        coin0 = findViewById(R.id.coin0);
        coin1 = findViewById(R.id.coin1);
        coin2 = findViewById(R.id.coin2);
        coin3 = findViewById(R.id.coin3);
        coin4 = findViewById(R.id.coin4);
        coin5 = findViewById(R.id.coin5);
        coin6 = findViewById(R.id.coin6);
        coin7 = findViewById(R.id.coin7);
        coin8 = findViewById(R.id.coin8);
        coin9 = findViewById(R.id.coin9);
        coin10 = findViewById(R.id.coin10);
        coin11 = findViewById(R.id.coin11);
        coin12 = findViewById(R.id.coin12);
        ekomsg = findViewById(R.id.ekomsg);
        responsemsg = findViewById(R.id.responsemsg);
        error_customernumber = findViewById(R.id.error_customernumber);
        inputCustomer = (EditText) findViewById(R.id.customer_no);
        validate = (TextView) findViewById(R.id.validate);
        dmr = (TextView) findViewById(R.id.dmr);
        marqueetext = (TextView) findViewById(R.id.marqueetext);
        // The notice is parsed as HTML, and the single-line setting together with
        // setSelected(true) lets the TextView scroll it as a marquee; a TextView does not scroll a
        // marquee unless it is selected.
        marqueetext.setSingleLine(true);
        marqueetext.setText(Html.fromHtml(session.getUSER_APP_NOTICE()));

        marqueetext.setSelected(true);
        // The preference must equal the exact string "true" for the separate DMR balance to be
        // shown; any other value shows the main user balance. The string goes through Double, so
        // "150" is displayed as the rupee sign followed by "150.0", and 12000000 is displayed as
        // "1.2E7".
        if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
            dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getDMRBAL()).toString());
        } else {
            dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
        }

        ekomsg.setText(EKOConstant.EKODMR.getDisplaymessage());

        // This is the same view as the validate field; onClick tells the views apart by id.
        findViewById(R.id.validate).setOnClickListener(this);
        // The coin animations start once, here; nothing else in the class restarts them.
        coinanimation();
        // Validates while the user types, so the error label changes before Validate is pressed.
        inputCustomer.addTextChangedListener(new MyTextWatcher(inputCustomer));
    }

    @Override
    public void onClick(View v) {
        // Only the validate id is handled. When the number passes, the trimmed value is saved to
        // the session before the request goes out, so the session already holds it by the time
        // onStatus opens the next screen.
        try {
            switch (v.getId()) {
                case R.id.validate:
                    try {
                        if (validateNumber()) {
                            session.setEkocustomerId(inputCustomer.getText().toString().trim());
                            getCustomer(inputCustomer.getText().toString().trim());
                        }

                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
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
     * Checks only the trimmed length and not the characters. Zero characters shows
     * err_msg_cust_number, one to nine characters shows err_msg_cust_numberp, and ten or more
     * hides the error and returns true. For example, "  987654321 " trims to nine characters and
     * is rejected, while "98765 4321" counts its inner space and passes at ten. An exception also
     * returns false.
     */
    public final boolean validateNumber() {
        try {

            if (inputCustomer.getText().toString().trim().length() < 1) {
                error_customernumber.setText(getString(R.string.err_msg_cust_number));
                error_customernumber.setVisibility(View.VISIBLE);
                return false;
            } else if (inputCustomer.getText().toString().trim().length() <= 9) {
                error_customernumber.setText(getString(R.string.err_msg_cust_numberp));
                error_customernumber.setVisibility(View.VISIBLE);
                return false;
            } else {
                error_customernumber.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Switches the keyboard to always visible, but only when the view actually accepts focus.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * <p>
     * Get Customerdata
     **/
    public final void getCustomer(final String customerid) {
        // With a connection, the spinner is shown and a params map built from the session's
        // parameter names is posted to domain + EKO_WS + EKO_GET_CUSTOMER. Without one, no request
        // is sent and no spinner appears; only the warning dialog is built.
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                Map<String, String> params = new HashMap<String, String>();
                // Keys come from the session getters, so the wire names are defined there. The
                // format entry asks for a JSON reply.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_CUST_ID(), customerid);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                GetCustomersRequest.getInstance(CONTEXT)
                        .serverRequest(requestListener,
                                session.getDomain() + session.EKO_WS() + session.EKO_GET_CUSTOMER(),
                                params);
            } else {
                // The handlers for both buttons have empty bodies, so either button only closes
                // the dialog and the user stays on this screen.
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

    @Override
    public void onStatus(String status, String message) {
        // The spinner is hidden before any branch, so every reply, errors included, closes it. A
        // null status throws inside status.equals and lands in the catch, which only logs.
        try {
            hideDialog();
            // "463" opens CreateCustomerActivity and leaves this screen on the back stack, so back
            // returns here.
            if (status.equals("463")) {
                // CONTEXT is this activity, so the cast always succeeds and the transition applies
                // to this screen.
                startActivity(new Intent(CONTEXT, CreateCustomerActivity.class));
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
            } else if (status.equals("01")) {
                Intent intent = new Intent(this, OTCActivity.class);
                intent.putExtra(AppConfig.INTENT_CUSTOMER_NAME, message);
                startActivity(intent);
                // finish removes this screen, so back from OTCActivity does not return here. The
                // transition is set after startActivity and finish so it applies to this switch.
                finish();
                overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            } else if (status.equals("00")) {
                startActivity(new Intent(CONTEXT, AddBeneMain.class));
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
            } else if (status.equals("ERROR")) {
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
            } else {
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

    /*Checking for validation*/
    public class MyTextWatcher implements TextWatcher {
        public View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Every edit to a non-blank field re-runs validateNumber, so typing the tenth character
         * hides the error. An empty field hides the error instead of showing the "required"
         * message, so clearing the field does not nag the user.
         */
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (view.getId()) {
                case R.id.customer_no:
                    if (!inputCustomer.getText().toString().trim().isEmpty())
                        validateNumber();
                    else
                        error_customernumber.setVisibility(View.GONE);
                    break;

            }
        }

        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * The isShowing check makes repeat calls harmless: showing twice or dismissing a spinner that
     * is not shown does nothing.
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
        // The slot is cleared only if it still holds this instance, so an older instance being
        // destroyed cannot clear a newer instance that registered itself in its own onCreate.
        if (AppConfig.BALUPDATELISTENER_EKO == balUpdateListener_eko) {
            AppConfig.BALUPDATELISTENER_EKO = null;
        }
        super.onDestroy();
    }


 /*Balance Update listener*/

    @Override
    public void onUpdate(SessionManager sessionManager, RechargeBean bean, String field1, String field2) {
        // The sessionManager passed in is read only when both it and the bean are non-null;
        // otherwise the activity's own session is read. The same preference rule as in onCreate
        // picks which balance is shown.
        try {
            if (sessionManager != null && bean != null) {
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

            // Initializes the shared ImageLoader with default settings only if it has not been
            // initialized yet, so later calls do not initialize it again.
            ImageLoader imageLoader = ImageLoader.getInstance();
            if (!imageLoader.isInited()) {
                imageLoader.init(ImageLoaderConfiguration.createDefault(CONTEXT));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final void coinanimation() {
        // For each of the thirteen coins, the image is cleared so the animated background is not
        // drawn over, and the background is then cast to AnimationDrawable and started. The cast
        // needs each coinN drawable to be a frame animation. One try block covers every coin, so
        // an exception at one coin leaves all coins after it stopped.
        try {
            coin0.setImageDrawable(null);
            coin0.setBackgroundResource(R.drawable.coin0);
            AnimationDrawable spinningAnimation = (AnimationDrawable) coin0.getBackground();
            spinningAnimation.start();

            coin1.setImageDrawable(null);
            coin1.setBackgroundResource(R.drawable.coin1);
            AnimationDrawable spinningAnimation1 = (AnimationDrawable) coin1.getBackground();
            spinningAnimation1.start();

            coin2.setImageDrawable(null);
            coin2.setBackgroundResource(R.drawable.coin2);
            AnimationDrawable spinningAnimation2 = (AnimationDrawable) coin2.getBackground();
            spinningAnimation2.start();

            coin3.setImageDrawable(null);
            coin3.setBackgroundResource(R.drawable.coin3);
            AnimationDrawable spinningAnimation3 = (AnimationDrawable) coin3.getBackground();
            spinningAnimation3.start();

            coin4.setImageDrawable(null);
            coin4.setBackgroundResource(R.drawable.coin4);
            AnimationDrawable spinningAnimation4 = (AnimationDrawable) coin4.getBackground();
            spinningAnimation4.start();

            coin5.setImageDrawable(null);
            coin5.setBackgroundResource(R.drawable.coin5);
            AnimationDrawable spinningAnimation5 = (AnimationDrawable) coin5.getBackground();
            spinningAnimation5.start();

            coin6.setImageDrawable(null);
            coin6.setBackgroundResource(R.drawable.coin6);
            AnimationDrawable spinningAnimation6 = (AnimationDrawable) coin6.getBackground();
            spinningAnimation6.start();

            coin7.setImageDrawable(null);
            coin7.setBackgroundResource(R.drawable.coin7);
            AnimationDrawable spinningAnimation7 = (AnimationDrawable) coin7.getBackground();
            spinningAnimation7.start();

            coin8.setImageDrawable(null);
            coin8.setBackgroundResource(R.drawable.coin8);
            AnimationDrawable spinningAnimation8 = (AnimationDrawable) coin8.getBackground();
            spinningAnimation8.start();

            coin9.setImageDrawable(null);
            coin9.setBackgroundResource(R.drawable.coin9);
            AnimationDrawable spinningAnimation9 = (AnimationDrawable) coin9.getBackground();
            spinningAnimation9.start();

            coin10.setImageDrawable(null);
            coin10.setBackgroundResource(R.drawable.coin10);
            AnimationDrawable spinningAnimation10 = (AnimationDrawable) coin10.getBackground();
            spinningAnimation10.start();

            coin11.setImageDrawable(null);
            coin11.setBackgroundResource(R.drawable.coin11);
            AnimationDrawable spinningAnimation11 = (AnimationDrawable) coin11.getBackground();
            spinningAnimation11.start();

            coin12.setImageDrawable(null);
            coin12.setBackgroundResource(R.drawable.coin12);
            AnimationDrawable spinningAnimation12 = (AnimationDrawable) coin12.getBackground();
            spinningAnimation12.start();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

}
