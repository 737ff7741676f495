/*
 * Lets a signed-in user top up a wallet through a Worldline checkout, from amount entry to showing
 * the server's verdict. onCreate fills the user labels, picks the "main" or "dmr" wallet from two
 * session flags and registers this activity as the Worldline result listener. A button tap
 * validates the amount and sends an order request, and onStatus turns the order reply into the
 * checkout payload, keeps its return URL in CALLBACK_URL and opens the checkout screen. The
 * checkout result then passes through CallBack, which posts its "msg" to that URL, and the reply
 * to that post comes back to onStatus as a status dialog. The three server requests all report to
 * onStatus through requestListener, and the shared fields type, CALLBACK_URL and pDialog link the
 * steps.
 */
package com.misaria.usingupi.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.misaria.requestmanager.CallBackURlRequest;
import com.misaria.requestmanager.UPIOrderIDRequest;
import com.misaria.requestmanager.VerifyTokenRequest;
import com.razorpay.Checkout;
import com.weipl.checkout.WLCheckoutActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own click handler, its own server-request listener and its own
 * checkout-result listener, so every stage of the flow ends up in a method of this class.
 */
public class WorldLinePgActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, WLCheckoutActivity.PaymentResponseListener {
    public static final String TAG = WorldLinePgActivity.class.getSimpleName();
    public Button btn_load;
    public TextView load_amount, load_user, load_username, valid, rs;
    public TextInputLayout inputLayoutName, inputLayoutNumber, inputLayoutEmail;
    public Intent intent;
    public ProgressDialog pDialog;
    public Snackbar snackbar;
    public Toolbar toolbar;
    public BalUpdateListener balUpdateListener;
    public Context CONTEXT;
    public static long BACK_PRESS;
    public String ORDER_ID = "0";
    /**
     * Starts as "0" and is replaced only when an order reply is parsed in onStatus, so CallBack
     * posts to the return URL of the latest order opened in this activity.
     */
    public String CALLBACK_URL = "0";
    /**
     * Sent as the type parameter of the order request, and kept in step with the radio group by
     * onCreate and its change listener.
     */
    public String type = "main";
    public RadioButton main, dmr;
    public RadioGroup radioGroup;
    public SessionManager session;
    public EditText amt;
    public CoordinatorLayout coordinatorLayout;
    /**
     * Set to this activity in onCreate, so replies from the token, order and callback requests all
     * arrive in onStatus.
     */
    public RequestListener requestListener;

    public String URL = "0";
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard starts hidden, and requestFocus switches it to always visible once the
        // amount field takes focus later in onCreate.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_worldlinepg);
        CONTEXT = this;
        requestListener = this;

        Checkout.preload(getApplicationContext());
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(this);
        // The progress dialog can't be dismissed by the user, so it stays up until onStatus hides
        // it when a reply arrives.
        pDialog.setCancelable(false);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);


        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // User details
        load_amount = (TextView) findViewById(R.id.load_amount);
        // The watcher checks the amount on every edit so the limit hint in valid appears and
        // disappears as the user types.
        load_amount.addTextChangedListener(new MyTextWatcher(load_amount));
        // The field is first bound to the name view to fill in the full name, then rebound below
        // to the load_user view, so afterwards it refers to the "to ..." label.
        load_user = (TextView) findViewById(R.id.name);
        load_user.setText(session.getUSER_FIRST() + " " + session.getUSER_LAST());
        load_username = (TextView) findViewById(R.id.userid);
        load_username.setText(session.getUSER_NAME());
        valid = (TextView) findViewById(R.id.valid);
        load_user = (TextView) findViewById(R.id.load_user);
        load_user.setText("to " + session.getUSER_FIRST() + " " + session.getUSER_LAST()
                + "( " + session.getUSER_NAME() + " )");

        radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
        // Main is checked by default, and the two flag checks below may change the selection
        // before the listener exists.
        radioGroup.check(R.id.main);
        main = (RadioButton) findViewById(R.id.main);
        dmr = (RadioButton) findViewById(R.id.dmr);

        // Trace of the flags. main true and dmr false leaves main checked. main false and dmr true
        // checks dmr at the first else, and type becomes "dmr" below. If both are false, dmr is
        // checked and then main again, so type stays "main" while the whole selector is hidden.
        if (session.getPrefenablepgmain().equals("true")) {
            main.setVisibility(View.VISIBLE);
        } else {
            main.setVisibility(View.INVISIBLE);
            radioGroup.check(R.id.dmr);
        }

        if (session.getPrefenablepgdmr().equals("true")) {
            dmr.setVisibility(View.VISIBLE);
        } else {
            dmr.setVisibility(View.INVISIBLE);
            radioGroup.check(R.id.main);
        }

        // With neither wallet enabled the selector row is removed from the layout entirely, not
        // just made invisible.
        if (session.getPrefenablepgmain().equals("false") && session.getPrefenablepgdmr().equals("false")) {
            findViewById(R.id.dmr_view).setVisibility(View.GONE);
        }
        if (radioGroup.getCheckedRadioButtonId() == R.id.dmr) {
            type = "dmr";
        }
        // The listener is attached after the initial checks above, so type is taken from the
        // button those checks left selected; it then changes only when the user taps a button.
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

        requestFocus(load_amount);
        WLCheckoutActivity.PaymentResponseListener paymentResponse;
        paymentResponse = this;
        // The listener is static on the checkout class, so it has to be registered before
        // WLCheckoutActivity.open in onStatus, or the payment result would not reach this
        // activity.
        WLCheckoutActivity.setPaymentResponseListener(paymentResponse);
        WLCheckoutActivity.preloadData(CONTEXT);


        findViewById(R.id.btn_load).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        try {
            // Only the load button is handled; other views routed here fall through the switch and
            // do nothing.
            switch (view.getId()) {
                case R.id.btn_load:
                    try {
                        if (validateAmount()) {
                            // An empty field passes validateAmount, so an empty amount string is
                            // sent, while the hint says the default amount will be paid.
                            String _amt = load_amount.getText().toString().trim();
                            CheckOrderID(type, _amt);
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    break;
            }
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    /**
     * Example with min 100 and max 5000. An empty field shows the default hint and returns true,
     * "50" shows the default hint and returns false, "6000" shows the max hint and returns false,
     * and "250" returns true. Text that can't be parsed, such as "abc", throws and returns false.
     * An in-range amount leaves the hint as it was; only the text watcher hides it.
     */
    public final boolean validateAmount() {

        try {
            if ((load_amount.getText().toString().trim().length() < 1)) {
                valid.setVisibility(View.VISIBLE);
                valid.setText("Paying Default Amount " + "\u20B9 " + session.getPrefPgminamt());
            } else if (Double.parseDouble(load_amount.getText().toString().trim()) < Double.parseDouble(session.getPrefPgminamt())) {
                valid.setVisibility(View.VISIBLE);
                valid.setText("Paying Default Amount " + "\u20B9 " + session.getPrefPgminamt());
                return false;
            } else if (Double.parseDouble(load_amount.getText().toString().trim()) > Double.parseDouble(session.getPrefPgmaxamt())) {
                valid.setVisibility(View.VISIBLE);
                valid.setText("Paying Max Amount " + "\u20B9 " + session.getPrefPgmaxamt());
                return false;
            }
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return false;
        }
        return true;
    }
    /**
     * The keyboard is switched to always visible only if the view actually took focus.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()){
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Only onTextChanged does any work; the before and after callbacks are empty.
     */
    public class MyTextWatcher implements TextWatcher {

        public View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The id check limits the watcher to the amount field, the only view it is attached
            // to.
            if (view.getId() == R.id.load_amount){
                try {
                    // A lone "0" is wiped, so the amount can't begin with a zero: typing "0" and
                    // then "5" gives "5", not "05". The setText call fires this method again with
                    // empty text, which shows the default hint.
                    if (load_amount.getText().toString().trim().equals("0")) {
                        load_amount.setText("");
                    }
                    // This repeats the checks in validateAmount but only shows or hides the hint
                    // and never blocks anything; the actual check runs again on the button tap.
                    if ((load_amount.getText().toString().trim().length() < 1)) {
                        valid.setVisibility(View.VISIBLE);
                        valid.setText("Paying Default Amount " + "\u20B9 " + session.getPrefPgminamt());
                    } else if (Double.parseDouble(load_amount.getText().toString().trim()) < Double.parseDouble(session.getPrefPgminamt())) {
                        valid.setVisibility(View.VISIBLE);
                        valid.setText("Paying Default Amount " + "\u20B9 " + session.getPrefPgminamt());
                    } else if (Double.parseDouble(load_amount.getText().toString().trim()) > Double.parseDouble(session.getPrefPgmaxamt())) {
                        valid.setVisibility(View.VISIBLE);
                        valid.setText("Paying Max Amount " + "\u20B9 " + session.getPrefPgmaxamt());
                    } else {
                        // The hint is hidden only when the amount parses and lies within the
                        // session min and max, inclusive.
                        valid.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }

        }

        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Sends the stored API token and format to the token-verify endpoint, built from the session
     * domain, the V5 path and the URL constant, together with the user name. The reply goes to
     * onStatus like every other request.
     */
    public final void userLogin() {

        try {


        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

            Map<String, String> params = new HashMap<>();
            params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
            params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

            VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getUSER_NAME(),
                    session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);
        } else {
            // When there is no network the alert is the only result; both buttons just close it
            // and nothing is retried.
            new FancyAlertDialogs.Builder(CONTEXT)
                    .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                    .setTitle(getString(R.string.oops))
                    .setMessage(getString(R.string.no_internet_connection))
                    .setNegativeBtnText(getResources().getString(R.string.cancel))
                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                    .setPositiveBtnText(getResources().getString(R.string.ok))
                    .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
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
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * The progress dialog is shown before the request goes out, and the first line of onStatus
     * hides it, so the spinner covers the whole round trip.
     */
    public final void CheckOrderID(String _type, String _amt) {

        try {


            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {

                pDialog.setMessage("Please wait....");
                showDialog();
                Map<String, String> params = new HashMap<>();
                // The order request carries the API token, the chosen wallet type, the raw amount
                // text and the response format.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_TYPE(), _type);
                params.put(session.PARAM_AMOUNT(), _amt);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                UPIOrderIDRequest.getInstance(CONTEXT).serverRequest(requestListener,
                        session.getDomain() + session.getV5() + AppConfig.GENERATE_ORORDER_WORLDLINE_URL, params);
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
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
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Takes the "msg" string from the checkout result. If that key is missing, getString throws,
     * the catch records it and nothing is posted. No progress dialog is shown here; the hideDialog
     * call in onStatus is harmless because it checks isShowing first.
     */
    public final void CallBack(JSONObject response) {

        try {


            String message = response.getString("msg");
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                Map<String, String> params = new HashMap<>();
                params.put("msg", message);
                // The post carries the checkout message and the JSON format marker to
                // CALLBACK_URL, the return URL saved from the last order reply.
                params.put("src", session.PARAM_JSONFILE());

                CallBackURlRequest.getInstance(CONTEXT).serverRequest(requestListener,
                        CALLBACK_URL, params);
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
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
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }
    @Override
    public void onStatus(String responseCode, String message) {

        try {


            // Hiding the spinner first means every reply, even one that later throws while
            // parsing, clears the non-cancellable dialog.
            hideDialog();
            if (responseCode.equals("ORDERID")) {


                if (AppConfig.LOG) {
                    Log.e("Response", " " + message);
                }
                // A null, empty or "[]" body gets a generic retry toast instead of a JSON parse
                // attempt.
                if (message.equals("null") || message.equals("") || message.equals("[]")) {
                    Toast.makeText(CONTEXT, R.string.something_try, Toast.LENGTH_LONG).show();
                } else {
                    JSONObject payresponse = new JSONObject(message);
                    // Both default to "0", so a reply without statuscode falls to the toast
                    // branch, and a reply without status shows "0" in that toast.
                    String statuscode = "0";
                    String status = "0";

                    if (payresponse.has("statuscode")) {
                        statuscode = payresponse.getString("statuscode");
                    }
                    if (payresponse.has("status")) {
                        status = payresponse.getString("status");
                    }

                    // Checkout opens only when statuscode is "SUCCESS" and a data object is
                    // present; every other case just toasts the status.
                    if (statuscode.equals("SUCCESS")) {
                        if (payresponse.has("data")) {
                            // A fresh object is built holding only the listed keys. Any missing
                            // features or consumerData key throws, the outer catch records it, and
                            // checkout never opens.
                            JSONObject response = new JSONObject();
                            JSONObject data = payresponse.getJSONObject("data");

                            {
                                JSONObject features = data.getJSONObject("features");
                                JSONObject _features = new JSONObject();
                                _features.put("enableExpressPay", features.getBoolean("enableExpressPay"));
                                _features.put("enableInstrumentDeRegistration", features.getBoolean("enableInstrumentDeRegistration"));
                                _features.put("enableAbortResponse", features.getBoolean("enableAbortResponse"));
                                _features.put("enableMerTxnDetails", features.getBoolean("enableMerTxnDetails"));
                                response.put("features", _features);
                            }
                            {
                                JSONObject consumerData = data.getJSONObject("consumerData");
                                JSONObject _consumerData = new JSONObject();
                                _consumerData.put("deviceId", consumerData.getString("deviceId"));
                                _consumerData.put("token", consumerData.getString("token"));
                                _consumerData.put("paymentMode", consumerData.getString("paymentMode"));
                                _consumerData.put("merchantLogoUrl", consumerData.getString("merchantLogoUrl"));
                                _consumerData.put("merchantId", consumerData.getString("merchantId"));
                                _consumerData.put("currency", consumerData.getString("currency"));
                                _consumerData.put("consumerId", consumerData.getString("consumerId"));
                                _consumerData.put("consumerMobileNo", consumerData.getString("consumerMobileNo"));
                                _consumerData.put("consumerEmailId", consumerData.getString("consumerEmailId"));
                                _consumerData.put("txnId", consumerData.getString("txnId"));

                                // The return URL is stored before the items are read, so it is
                                // kept even when the items part fails.
                                CALLBACK_URL = consumerData.getString("returnUrl");
                                // Only the first item is copied, and any failure here just leaves
                                // items out of the payload; checkout still opens.
                                try {
                                    JSONArray items = consumerData.getJSONArray("items");
                                    JSONObject item = items.getJSONObject(0);
                                    JSONArray _items = new JSONArray();

                                    JSONObject i = new JSONObject();
                                    i.put("itemId", item.getString("itemId"));
                                    i.put("amount", item.getString("amount"));
                                    i.put("comAmt", item.getString("comAmt"));
                                    _items.put(i);

                                    _consumerData.put("items", _items);

                                } catch (Exception e) {

                                    e.printStackTrace();
                                }
                                {
                                    // Fixed colour codes are added to the payload whatever the
                                    // server sent.
                                    JSONObject customStyle = new JSONObject();
                                    customStyle.put("PRIMARY_COLOR_CODE", "#147aa2");
                                    customStyle.put("SECONDARY_COLOR_CODE", "#ffffff");
                                    customStyle.put("BUTTON_COLOR_CODE_1", "#147aa2");
                                    customStyle.put("BUTTON_COLOR_CODE_2", "#ffffff");
                                    _consumerData.put("customStyle", customStyle);
                                }
                                response.put("consumerData", _consumerData);
                            }
                            // The checkout result comes back through wlCheckoutPaymentResponse or
                            // wlCheckoutPaymentError, registered in onCreate.
                            WLCheckoutActivity.open(CONTEXT, response);
                        } else {
                            Toast.makeText(CONTEXT, "" + status, Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(CONTEXT, "" + status, Toast.LENGTH_LONG).show();
                    }


                }
            } else if (responseCode.equals("SUCCESS")) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(responseCode)
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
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
                load_amount.setText("");
            } else if (responseCode.equals("PENDING")) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(responseCode)
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP)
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
            } else if (responseCode.equals("FAILED")) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(responseCode)
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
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
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(responseCode)
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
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
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    /**
     * The isShowing check makes repeated calls harmless.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * The isShowing check makes this safe to call on every reply, even when no request had shown
     * the dialog.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Errors are forwarded to CallBack in the same way as normal results, so the server gets the
     * checkout message either way and its reply decides the dialog shown.
     */
    @Override
    public void wlCheckoutPaymentError(@NonNull JSONObject jsonObject) {
        if (AppConfig.LOG) {
            Log.e("Response", " " + jsonObject.toString());
        }
        CallBack(jsonObject);
    }

    /**
     * The raw result is logged only when AppConfig.LOG is set, then handed to CallBack for posting
     * to the saved return URL.
     */
    @Override
    public void wlCheckoutPaymentResponse(@NonNull JSONObject jsonObject) {
        if (AppConfig.LOG) {
            Log.e("Response", " " + jsonObject.toString());
        }
        CallBack(jsonObject);
    }
}
