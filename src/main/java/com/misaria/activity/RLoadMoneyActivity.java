/*
 * Lets the signed-in user load money into a wallet through Razorpay checkout, routed by a "main"
 * or "dmr" type that session flags and a radio group choose. A click on the load button checks the
 * amount against the session minimum and maximum, then posts an order request with amount and
 * type, and remembers the amount in AMOUNT. Reply codes arrive at onStatus: a "RAZOR" code carries
 * the order id, which is kept in ORDER_ID and opens checkout with AMOUNT. Checkout's success and
 * error callbacks both go to CheckStatus, whose reply code decides which closing dialog onStatus
 * shows.
 */
package com.misaria.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.RazorOrderIDRequest;
import com.misaria.requestmanager.RazorPayRequest;
import com.misaria.requestmanager.VerifyTokenRequest;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Serves as its own click handler, request listener and Razorpay result listener, so each callback
 * lands on a method of this class and reads the same fields.
 */
public class RLoadMoneyActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, PaymentResultWithDataListener {
    public static final String TAG = RLoadMoneyActivity.class.getSimpleName();
    public Toolbar toolbar;
    public TextInputLayout inputLayoutName, inputLayoutEmail, inputLayoutNumber;
    public EditText amt;
    public BalUpdateListener balUpdateListener;
    public Snackbar snackbar;
    public CoordinatorLayout coordinatorLayout;
    public SessionManager session;
    public Context CONTEXT;
    public RequestListener requestListener;
    public RadioGroup radioGroup;
    /**
     * The route sent with every order request and status check, and read again when checkout picks
     * its key. The code here sets it to "main" or "dmr" only.
     */
    public String type = "main";
    public RadioButton main, dmr;
    public TextView load_amount, load_user, valid, rs, load_username;
    public Button btn_load;
    public ProgressDialog pDialog;
    public Intent intent;
    public static long BACK_PRESS;
    /**
     * Holds the order id from the last "RAZOR" reply, and "0" before any order exists.
     * onPaymentError reports this value because it does not read its own PaymentData.
     */
    public String ORDER_ID="0";
    /**
     * The amount the last order was requested with; checkout opens for this same amount.
     */
    public String AMOUNT="";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The keyboard starts hidden. requestFocus at the end of onCreate switches the window to
        // always visible if the amount field takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_rloadmoney);
        CONTEXT=this;
        requestListener=this;
        // Warms up Razorpay checkout so it is ready before startPayment first opens it.
        Checkout.preload(getApplicationContext());
        session = new SessionManager(getApplicationContext());

        pDialog = new ProgressDialog(this);
        // The user cannot dismiss the progress dialog. Only hideDialog closes it, which onStatus
        // calls first for every reply.
        pDialog.setCancelable(false);

        /* Initializing Toolbar and setting it as the actionbar */
        coordinatorLayout = findViewById(R.id.coordinator);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        load_amount = findViewById(R.id.load_amount);
        // Shows the minimum and maximum hints while the user types, so the hint is current before
        // validateAmount runs on click.
        load_amount.addTextChangedListener(new MyTextWatcher(load_amount));
        load_user = findViewById(R.id.name);
        load_user.setText(session.getUSER_FIRST() + " " + session.getUSER_LAST());

        load_username = findViewById(R.id.userid);
        load_username.setText(session.getUSER_NAME());
        valid = findViewById(R.id.valid);

        // The same field first filled the name view above and is now pointed at the load_user
        // view. Later code sees only this second view.
        load_user = findViewById(R.id.load_user);
        load_user.setText("to " + session.getUSER_FIRST() + " " + session.getUSER_LAST() + "( " + session.getUSER_NAME() + " )");

        radioGroup = findViewById(R.id.radiogroup);

        // Main is checked by default. The two flag blocks below may override it.
        radioGroup.check(R.id.main);
        main = findViewById(R.id.main);
        dmr = findViewById(R.id.dmr);

        // The flags are compared as strings, so only exactly "true" shows an option. If main is
        // off, dmr is selected and type becomes "dmr".
        if (session.getPrefenablepgmain().equals("true")) {
            main.setVisibility(View.VISIBLE);
        } else {
            main.setVisibility(View.INVISIBLE);
            radioGroup.check(R.id.dmr);
            type = "dmr";
        }

        // This block runs after the main block, so it wins. Example: with both flags "false", the
        // first block sets "dmr", then this block sets "main" again and checks main.
        if (session.getPrefenablepgdmr().equals("true")) {
            dmr.setVisibility(View.VISIBLE);

        } else {
            dmr.setVisibility(View.INVISIBLE);
            radioGroup.check(R.id.main);
            type = "main";
        }

        // With both options disabled, the whole dmr_view container is removed from layout. Type is
        // still "main" from the block above.
        if(session.getPrefenablepgmain().equals("false") && session.getPrefenablepgdmr().equals("false") ){
            findViewById(R.id.dmr_view).setVisibility(View.GONE);
        }
        // The listener is registered after the initial check calls, so those calls never reach it.
        // That is why the code above assigns type by hand.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                if (checkedId == R.id.main) {

                    type = "main";

                } else if (checkedId == R.id.dmr) {

                    type = "dmr";

                }
            }
        });
        // Called last so its soft-input mode replaces the hidden mode set at the top of onCreate.
        requestFocus(load_amount);

        // Only the load button is registered. The switch in onClick has no other case.
        findViewById(R.id.btn_load).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_load:
                    try {
                        if (validateAmount()) {
                            // Reached only when validateAmount returns true. That includes an
                            // empty field, in which case the default (minimum) amount is sent.
                            generatororderrazorpay(load_amount.getText().toString().trim().length() < 1 ? session.getPrefPgminamt() : load_amount.getText().toString().trim());
                        }
                    } catch (Exception e) {
                        // Failures from validation or the order request are only printed here. The
                        // outer catch, which reports to Crashlytics, does not see them.
                        e.printStackTrace();
                    }
                    break;
            }

        } catch (Exception e) {
            {
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks the amount field against session limits and writes a hint into valid. Example with
     * minimum "100" and maximum "10000": empty gives true and the default-amount hint; "50" gives
     * false with the default hint; "20000" gives false with the max hint; "500" gives true and
     * leaves valid as the watcher set it. Text that does not parse, such as ".", throws, is
     * logged, and gives false.
     */
    public final boolean validateAmount() {

        try {
            if (load_amount.getText().toString().trim().length() < 1) {

                valid.setVisibility(View.VISIBLE);
                valid.setText("Paying Default Amount ₹ " + session.getPrefPgminamt());
                return true;
            } else if (Double.parseDouble(load_amount.getText().toString().trim()) < Double.parseDouble(session.getPrefPgminamt())) {
                valid.setVisibility(View.VISIBLE);
                valid.setText("Paying Default Amount ₹ " + session.getPrefPgminamt());
                return false;
            } else if (Double.parseDouble(load_amount.getText().toString().trim()) > Double.parseDouble(session.getPrefPgmaxamt())) {
                valid.setVisibility(View.VISIBLE);
                valid.setText("Paying Max Amount ₹ " + session.getPrefPgmaxamt());
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Focuses the view and shows the soft keyboard if it took focus.
     */
    public final void requestFocus(View view) {
        // requestFocus returns false when the view cannot take focus. In that case the keyboard
        // mode stays hidden.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Opens the Razorpay checkout for the given amount and order id.
     */
    public void startPayment(String amt, String order_id) {
        // Kept so that both checkout.open and the error Toast receive an Activity.
        final Activity activity = this;
        Checkout checkout = new Checkout();

        try {
            JSONObject options = new JSONObject();
            // The key follows the current type, so the dmr route uses its own session key. The
            // display name is the same in both branches.
            if (type.equals("dmr")) {
                checkout.setKeyID(session.getPrefrazorpay_key_dmr());
                options.put("name", getString(R.string.app_name));
            }
            else{
                checkout.setKeyID(session.getPrefrazorpay_key());
                options.put("name", getString(R.string.app_name));
            }

            options.put("description", "Load Wallet");
            // Binds checkout to the order id the server returned in the "RAZOR" reply.
            options.put("order_id", order_id);


            // The logo URL is built from the session domain. A domain that does not end in a slash
            // yields one separator here.
            options.put("image", session.getDomain() + "/Images/logo.png");
            options.put("currency", "INR");
            // The amount is the one the order was requested with, unchanged.
            options.put("amount",amt);

            options.put("theme.color", this.getColor(R.color.colorPrimary));
            JSONObject prefill = new JSONObject();
            prefill.put("email", session.getUSER_EMAIL());
            // Sends the user name as the contact prefill, next to the email.
            prefill.put("contact", session.getUSER_NAME());
            options.put("prefill", prefill);
            // The result returns to onPaymentSuccess or onPaymentError, because this activity
            // implements PaymentResultWithDataListener.
            checkout.open(activity, options);
        } catch (Exception e) {
            // Failures while building options or opening checkout are shown with the exception
            // message. No status check is started.
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData) {
        try {
            // Forwards payment id, order id and signature from PaymentData rather than the
            // separate payment-id argument.
            CheckStatus(paymentData.getPaymentId(),paymentData.getOrderId(),paymentData.getSignature());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        try {
            // A failed or closed checkout still triggers a status check, using the stored order id
            // with an empty payment id and signature. onStatus then shows a dialog for whatever
            // code comes back.
            CheckStatus("",ORDER_ID,"");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }


    /**
     * Posts payment id, type, order id and signature to the callback path, and shows a verifying
     * message while the request runs. Unlike the other requests, its URL has no getV5 segment.
     * Offline, no request is sent and the progress dialog is not shown.
     */
    public final void CheckStatus(final String RAZORPAY_PAYMENT_ID, final String RAZORPAY_ORDER_ID, final String RAZORPAY_SIGNATURE) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getString(R.string.msg_verifying_status));
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(AppConfig.RAZORPAY_PAYMENT_ID, RAZORPAY_PAYMENT_ID);
                params.put(AppConfig.TYPE, type);
                params.put(AppConfig.RAZORPAY_ORDER_ID, RAZORPAY_ORDER_ID);
                params.put(AppConfig.RAZORPAY_SIGNATURE, RAZORPAY_SIGNATURE);

                RazorOrderIDRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + AppConfig.RAZORPAY_GET_CALLBACKPGAPP, params);

            } else {

                // The no-connection alert has empty button handlers, so the activity stays open
                // and the user can tap load again.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops)).setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP)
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

    /**
     * Posts the user's API token and format to the verify-token URL, passing the user name and
     * this same listener. onStatus calls it on an "ORDERID" reply, alongside the success dialog.
     */
    public final void userLogin() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getUSER_NAME(), session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);

            } else {

                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops)).setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP)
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

    /**
     * Requests a gateway order for the given amount and the current type. The network check and
     * request singleton use the application context, while the offline alert uses the activity,
     * since a dialog needs one.
     */
    public final void generatororderrazorpay(final String _amt) {
        try {

            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                pDialog.setMessage("Please wait....");
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(AppConfig.AMT, _amt);
                params.put(AppConfig.TYPE, type);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // Stored before the request goes out, so the "RAZOR" reply opens checkout with
                // exactly this amount.
                AMOUNT=_amt;

                // The order URL is domain plus the getV5 segment plus the gateway path.
                RazorPayRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.RAZORPAY_URL, params);

            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops)).setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP)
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

        }
    }

    /**
     * Dispatches on the reply code string. The progress dialog is always hidden first, so each
     * outcome, including a thrown exception, leaves no spinner behind.
     */
    @Override
    public void onStatus(String Code, String Msg) {

        try {
            hideDialog();
            // Both dialog buttons finish the activity, so the user returns to the previous screen
            // after confirming.
            if (Code.equals("ORDERID")) {
                userLogin();
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle("Payment Successful").setMessage(Msg)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS)).setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible)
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
            } else if (Code.equals("SUCCESS")) {

            } else if (Code.equals("PENDING")) {
                // Uses the code itself as the title, with success colour and icon. Either button
                // closes the activity.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(Code).setMessage(Msg)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS)).setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible)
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
            } else if (Code.equals("FAILED")) {

                // Uses warning colour and icon, with the code as the title. Either button closes
                // the activity.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(Code).setMessage(Msg)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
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
            } else if (Code.equals("RAZOR")) {
                // The amount is the value sent to create the order, not the field read again, so
                // checkout matches the order even if the field was edited meanwhile.
                String amt=AMOUNT;
                // Stored so that onPaymentError can still report which order the checkout belonged
                // to.
                ORDER_ID=Msg;
                startPayment(amt,Msg);


            } else {

                // Any code not handled above gets a warning dialog titled with that code. Either
                // button finishes the activity.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(Code).setMessage(Msg)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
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
        } catch (Exception e) {
            {
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }

    }

    /**
     * An inner class, so it reads the activity's load_amount, valid and session directly. It
     * switches on the watched view's id, and only the amount field is attached.
     */
    public class MyTextWatcher implements TextWatcher {

        public View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

            switch (view.getId()) {

                case R.id.load_amount:
                    try {
                        // A lone "0" is cleared. setText re-enters this watcher with empty text,
                        // which shows the default-amount hint. This call then continues and also
                        // sees the empty field.
                        if (load_amount.getText().toString().trim().equals("0")) {
                            load_amount.setText("");
                        }
                        // Uses the same thresholds as validateAmount but also hides valid when the
                        // amount is in range. Example with limits "100" and "10000": "250" hides
                        // the hint, "99" shows the default hint.
                        if (load_amount.getText().toString().trim().length() < 1) {

                            valid.setVisibility(View.VISIBLE);
                            valid.setText("Paying Default Amount ₹ " + session.getPrefPgminamt());

                        } else if (Double.parseDouble(load_amount.getText().toString().trim()) < Double.parseDouble(session.getPrefPgminamt())) {
                            valid.setVisibility(View.VISIBLE);
                            valid.setText("Paying Default Amount ₹ " + session.getPrefPgminamt());
                        } else if (Double.parseDouble(load_amount.getText().toString().trim()) > Double.parseDouble(session.getPrefPgmaxamt())) {
                            valid.setVisibility(View.VISIBLE);
                            valid.setText("Paying Max Amount ₹ " + session.getPrefPgmaxamt());
                        } else {
                            valid.setVisibility(View.GONE);
                        }


                    } catch (Exception e) {
                        // Text that is not a number, such as ".", lands here. The hint keeps
                        // whatever it showed before.
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    break;

            }
        }

        public void afterTextChanged(Editable s) {
        }

    }


    /**
     * The guard keeps a second request from calling show on an open dialog.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Lets onStatus call this for every reply, even when no progress dialog was shown.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }


}
