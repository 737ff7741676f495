/*
 * Lets the signed-in user top up a wallet through the Cashfree payment SDK. The user types an
 * amount and picks the "main" or "dmr" wallet; generatororder_cashfree asks the server to create
 * an order, and onStatus receives the reply. From that reply, onStatus stores the order id, the
 * token and the environment, then starts either drop checkout or UPI intent checkout, chosen by
 * the launch extra held in CASHFREE_TYPE. The SDK later calls onPaymentVerify or onPaymentFailure.
 * Both go to callbackOrderID, which posts the order id to the server, shows the verdict and then
 * calls userLogin. The checkout callback must be registered in onCreate before any doPayment call,
 * or the SDK result never reaches this activity.
 */
package com.misaria.usingupi.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.cashfree.pg.api.CFPaymentGatewayService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.upi.intent.CFIntentTheme;
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckout;
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckoutPayment;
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
import com.misaria.requestmanager.CashFreeRequest;
import com.misaria.requestmanager.VerifyTokenRequest;
import com.misaria.utils.OkhttpUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own RequestListener, so server replies come back to onStatus. It is also the
 * SDK's checkout callback, so payment results come back to onPaymentVerify and onPaymentFailure.
 */
public class CashFreePgActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, CFCheckoutResponseCallback {

    /**
     * Holds this activity. Dialog button handlers cast it back to Activity so they can call
     * finish().
     */
    public Context CONTEXT;
    /**
     * Always this. It is handed to the request singletons so their replies arrive in onStatus.
     */
    public RequestListener requestListener;
    /**
     * Created non-cancelable in onCreate, so the user cannot dismiss it while a server call is
     * running. Only hideDialog closes it.
     */
    public ProgressDialog pDialog;
    public SessionManager session;
    public static final String TAG = CashFreePgActivity.class.getSimpleName();
    public Toolbar toolbar;
    public TextView name, load_username, load_user;
    /**
     * The wallet sent as AppConfig.TYPE with the order request. onCreate sets it to match the
     * radio button it checks, and the radio listener updates it afterwards.
     */
    public String type = "main";
    public TextView load_amount, valid;
    public RadioGroup radioGroup;
    public RadioButton main, dmr;
    public BalUpdateListener balUpdateListener;
    /**
     * Defaults until a SUCCESS order reply reaches onStatus. That reply overwrites all four, and
     * the checkout methods then read the order id and token.
     */
    public String ORDER_ID = "0", ENVIRONMENT = "sandbox", CF_ORDER_ID = "", ORDER_TOKEN = "";
    /**
     * Set from the reply's "environment" field. Only the exact string "sandbox" keeps SANDBOX; any
     * other value selects PRODUCTION.
     */
    public CFSession.Environment cfEnvironment = CFSession.Environment.SANDBOX;
    /**
     * "pg" launches drop checkout and "intent" launches UPI intent checkout. Any other value means
     * onStatus starts no payment at all.
     */
    public String CASHFREE_TYPE = "pg";

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard starts hidden. requestFocus later switches the mode to always visible once
        // the amount field has taken focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_cashfreepg);
        CONTEXT = this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        // A failure while reading the extra or registering the callback is only recorded to
        // Crashlytics, and the rest of the screen setup still runs.
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // When the launch intent carries extras, their AppConfig.TYPE value replaces the
                // default "pg".
                CASHFREE_TYPE = (String) bundle.get(AppConfig.TYPE);
            }
            // Registers this activity as the receiver of SDK payment results. This must happen
            // before doPayment is called in either checkout method.
            CFPaymentGatewayService.getInstance().setCheckoutCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        load_amount = (TextView) findViewById(R.id.load_amount);
        // Re-validates the amount on every keystroke and shows the min/max hint in the valid view.
        load_amount.addTextChangedListener(new MyTextWatcher(load_amount));
        name = (TextView) findViewById(R.id.name);
        name.setText(session.getUSER_FIRST() + " " + session.getUSER_LAST());
        load_username = (TextView) findViewById(R.id.userid);
        load_username.setText(session.getUSER_NAME());
        valid = (TextView) findViewById(R.id.valid);
        load_user = (TextView) findViewById(R.id.load_user);
        // Produces text such as "to Asha Rao( asha01 )". Note there is no space after the name and
        // spaces inside the brackets.
        load_user.setText("to " + session.getUSER_FIRST() + " " + session.getUSER_LAST() + "( " + session.getUSER_NAME() + " )");
        radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
        // The "main" wallet is checked by default. This matches the field's initial type of
        // "main".
        radioGroup.check(R.id.main);
        main = (RadioButton) findViewById(R.id.main);
        dmr = (RadioButton) findViewById(R.id.dmr);

        // The enable flags are stored as strings and compared exactly with "true". Any other value
        // hides the "main" button and switches the selection and type to "dmr".
        if (session.getPrefenablepgmain().equals("true")) {
            main.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the button keeps its place in the layout.
            main.setVisibility(View.INVISIBLE);
            radioGroup.check(R.id.dmr);
            type = "dmr";
        }

        // This block runs after the "main" block, so its choice wins. When both flags are "false",
        // the first block picks dmr and this block then picks main again: the final state is main
        // checked with type "main".
        if (session.getPrefenablepgdmr().equals("true")) {
            dmr.setVisibility(View.VISIBLE);
        } else {
            dmr.setVisibility(View.INVISIBLE);
            radioGroup.check(R.id.main);
            type = "main";
        }
        // The dmr_view container is removed only when both flags are exactly "false". Any other
        // pair leaves it shown, even if both buttons are invisible.
        if (session.getPrefenablepgmain().equals("false") && session.getPrefenablepgdmr().equals("false")) {
            findViewById(R.id.dmr_view).setVisibility(View.GONE);
        }
        // The listener is attached after the check() calls above, so those calls set type
        // themselves; it then changes only when the user picks a button. It is sent as
        // AppConfig.TYPE with the order request.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(@NonNull RadioGroup group, int checkedId) {
                if (checkedId == R.id.main) {
                    type = "main";
                } else if (checkedId == R.id.dmr) {
                    type = "dmr";
                }
            }
        });
        // Focuses the amount field. If focus is granted, the keyboard mode switches to always
        // visible.
        requestFocus(load_amount);
        // The load button is the only view wired to onClick.
        findViewById(R.id.btn_load).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the load button is handled. Any exception is logged to Crashlytics and the
            // screen stays as it is.
            if (v.getId() == R.id.btn_load) {
                try {

                    // Nothing is sent unless the amount is within the session's min/max range.
                    // validateAmount shows the hint for each failed case.
                    if (validateAmount()) {
                        // The trimmed text is sent as typed, not the parsed double. For example,
                        // "250.50" goes to the server as that exact string.
                        generatororder_cashfree(load_amount.getText().toString().trim());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    // Validating Amount
    @SuppressLint("SetTextI18n")
    public final boolean validateAmount() {
        // The minimum and maximum are session strings parsed as doubles, and both bounds are
        // inclusive. With min 100 and max 5000, both 100 and 5000 pass, while 99.5 and 5000.01
        // fail. Any parse error, such as a non-numeric limit, is caught and returns false.
        try {
            // An empty field fails with the minimum-amount hint, the same as an amount below the
            // minimum.
            if (load_amount.getText().toString().trim().length() > 0) {
                if (Double.parseDouble(load_amount.getText().toString().trim()) < Double.parseDouble(session.getPrefPgminamt())) {
                    valid.setVisibility(View.VISIBLE);
                    valid.setText("Paying Default Amount ₹ " + session.getPrefPgminamt());
                    return false;
                } else if (Double.parseDouble(load_amount.getText().toString().trim()) > Double.parseDouble(session.getPrefPgmaxamt())) {
                    valid.setVisibility(View.VISIBLE);
                    valid.setText("Paying Max Amount ₹ " + session.getPrefPgmaxamt());
                    return false;
                } else {
                    // A valid amount hides the hint completely (GONE), so it takes no space.
                    valid.setVisibility(View.GONE);
                    return true;
                }
            } else {
                valid.setVisibility(View.VISIBLE);
                valid.setText("Paying Default Amount ₹ " + session.getPrefPgminamt());
                return false;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            // Exceptions count as invalid, so onClick starts no order.
            return false;
        }
    }

    /**
     * The keyboard is forced visible only when the view actually takes focus. If it does not, the
     * hidden mode set in onCreate stays.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Sends the stored API token to the verify-token endpoint under the user's name. Its reply is
     * delivered to onStatus through requestListener. callbackOrderID calls this after it shows a
     * parsed server verdict.
     */
    public final void userLogin() {
        try {
            // When offline, a warning dialog is shown instead, and its buttons do nothing.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The endpoint URL is built by joining the session domain, the V5 segment and the
                // verify path.
                VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getUSER_NAME(), session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);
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
     * Starts order creation on the server with the token, amount, wallet type and response format.
     * The reply arrives in onStatus under the "CASHFREE" key, and that is where the progress
     * dialog is hidden.
     */
    public final void generatororder_cashfree(final String _amt) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                pDialog.setMessage("Please wait....");
                // The dialog stays up until onStatus runs, because hideDialog is its first step.
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(AppConfig.AMT, _amt);
                // type is read at call time, so it reflects the radio button checked when the user
                // pressed load.
                params.put(AppConfig.TYPE, type);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                CashFreeRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.CASH_FREE_PG_URL, params);
            } else {
                // Offline: no request is made and the progress dialog is never shown.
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
        }
    }

    @Override
    public void onStatus(String url, String status) {
        try {
            hideDialog();
            // "CASHFREE" is the reply to the order request.
            if (url.equals("CASHFREE")) {
                // Clears the field before parsing. The text watcher then shows the minimum-amount
                // hint again.
                load_amount.setText("");
                // The strings "null", "" and "[]" are treated as having no body, and their text is
                // shown as a toast.
                if (!status.equals("null") && !status.equals("") && !status.equals("[]")) {
                    // getString throws if "statuscode", "status" or any SUCCESS field is missing.
                    // The outer catch then only logs, and no checkout starts.
                    JSONObject jsonObject = new JSONObject(status);
                    String statuscode = jsonObject.getString("statuscode");
                    String st = jsonObject.getString("status");
                    // Only "SUCCESS" stores the order fields. Any other code is shown in a dialog
                    // whose buttons close the activity.
                    if (statuscode.equals("SUCCESS")) {
                        CF_ORDER_ID = jsonObject.getString("cf_order_id");
                        ENVIRONMENT = jsonObject.getString("environment");
                        // For example, "sandbox" gives SANDBOX, while "Sandbox" or "production"
                        // both give PRODUCTION.
                        if (ENVIRONMENT.equals("sandbox")) {
                            cfEnvironment = CFSession.Environment.SANDBOX;
                        } else {
                            cfEnvironment = CFSession.Environment.PRODUCTION;
                        }
                        ORDER_ID = jsonObject.getString("orderid");
                        ORDER_TOKEN = jsonObject.getString("order_token");
                        // Checkout starts only when both the order id and the token are non-empty.
                        // Otherwise the reply is silently dropped.
                        if (!ORDER_ID.equals("") && !ORDER_TOKEN.equals("")) {
                            if (CASHFREE_TYPE.equals("pg")) {
                                DropCheckoutPaymentPg(ORDER_ID, ORDER_TOKEN);
                            } else if (CASHFREE_TYPE.equals("intent")) {
                                DropCheckoutPaymentIntent(ORDER_ID, ORDER_TOKEN);
                            }
                        }
                    } else {
                        // The server's statuscode becomes the title and its status becomes the
                        // message. Both buttons finish the activity.
                        new FancyAlertDialogs.Builder(CONTEXT)
                                .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                                .setTitle(statuscode)
                                .setMessage(st)
                                .setNegativeBtnText(getResources().getString(R.string.cancel))
                                .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                .setPositiveBtnText(getResources().getString(R.string.ok))
                                .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                                .setAnimation(Animation.POP).isCancellable(false)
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
                } else {
                    // For an empty reply, the raw text is shown, for example "[]".
                    Toast.makeText(getApplicationContext(), status, Toast.LENGTH_LONG).show();
                }
            } else if (url.equals("SUCCESS")) {
                // Nothing to show on success
            } else if (url.equals("PENDING")) {
                // Uses the success icon and success button colour but the warning background. Both
                // buttons finish the activity.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(url)
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP).isCancellable(false)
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

            } else if (url.equals("FAILED")) {
                // Both buttons finish the activity, so the user returns to the previous screen
                // after a failure.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(url)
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
                // Any key not matched above gets the same warning dialog, with the key as the
                // title. Both buttons finish the activity.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(url)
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
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Gives live feedback on the amount only. It changes the hint and never blocks or changes
     * input, except for a lone zero.
     */
    public class MyTextWatcher implements TextWatcher {
        public View view;

        /**
         * Stores the view it watches, so onTextChanged can act only for the amount field.
         */
        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The watcher checks the view's id, so it does nothing when attached to any other
            // field.
            if (view.getId() == R.id.load_amount) {
                try {
                    // A field holding just "0" is cleared. The setText call re-enters this method
                    // with empty text, and both runs then show the minimum hint. "00" or "0.5" are
                    // not cleared.
                    if (load_amount.getText().toString().trim().equals("0")) {
                        load_amount.setText("");
                    }
                    if (load_amount.getText().toString().trim().length() < 1) {
                        valid.setVisibility(View.VISIBLE);
                        valid.setText("Paying Default Amount ₹ " + session.getPrefPgminamt());
                    } else {
                        // Applies the same inclusive bounds as validateAmount, but here they only
                        // set the hint text. A parse error is caught and leaves the hint as it
                        // was.
                        if (Double.parseDouble(load_amount.getText().toString().trim()) < Double.parseDouble(session.getPrefPgminamt())) {
                            valid.setVisibility(View.VISIBLE);
                            valid.setText("Paying Default Amount ₹ " + session.getPrefPgminamt());
                        } else if (Double.parseDouble(load_amount.getText().toString().trim()) > Double.parseDouble(session.getPrefPgmaxamt())) {
                            valid.setVisibility(View.VISIBLE);
                            valid.setText("Paying Max Amount ₹ " + session.getPrefPgmaxamt());
                        } else {
                            valid.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Guards against a second show() while the dialog is already up, since onClick and
     * callbackOrderID can both call this.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Dismisses only when showing, so the repeated hide calls in onStatus and the OkHttp callbacks
     * are harmless.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Builds an SDK session from cfEnvironment and the order id stored by onStatus, using the
     * token as the payment session id. It applies a colour theme and hands the checkout to the
     * SDK. The outcome returns through onPaymentVerify or onPaymentFailure, not through a return
     * value.
     */
    public void DropCheckoutPaymentPg(String order_id,String order_Token){
        try {
            // Initialize payment session
            CFSession cfSession = new CFSession.CFSessionBuilder()
                    .setEnvironment(cfEnvironment)
                    .setPaymentSessionID(order_Token)
                    .setOrderId(order_id)
                    .build();
            // Build theme
            CFTheme theme = new CFTheme.CFThemeBuilder()
                    .setNavigationBarBackgroundColor("#147aa2")
                    .setNavigationBarTextColor("#000000")
                    .setButtonBackgroundColor("#147aa2")
                    .setButtonTextColor("#000000")
                    .setPrimaryTextColor("#000000")
                    .setSecondaryTextColor("#000000")
                    .build();
            // Create drop checkout payment object
            CFDropCheckoutPayment cfDropCheckoutPayment = new CFDropCheckoutPayment.CFDropCheckoutPaymentBuilder()
                    .setSession(cfSession)
                    .setCFNativeCheckoutUITheme(theme)
                    .build();
            // Start payment
            CFPaymentGatewayService.getInstance().doPayment(this, cfDropCheckoutPayment);
        } catch (Exception e) {
            // Builder or SDK errors are shown to the user as a toast and recorded. The activity
            // stays open so the user can try again.
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Same session setup as drop checkout, but opens UPI intent checkout. The listed UPI apps are
     * offered in the order given in the list.
     */
    public void DropCheckoutPaymentIntent(String orderid,String order_Token){
        try {
            // Initialize payment session
            CFSession cfSession = new CFSession.CFSessionBuilder()
                    .setEnvironment(cfEnvironment)
                    .setPaymentSessionID(order_Token)
                    .setOrderId(orderid)
                    .build();

            //theme building for UPI Intent
            CFIntentTheme cfIntentTheme = new CFIntentTheme.CFIntentThemeBuilder()
                    .setBackgroundColor("#147aa2")
                    .setPrimaryTextColor("#000000")
                    .build();

            // Order in which UPI apps are offered
            CFUPIIntentCheckout cfUPIIntentCheckout = new CFUPIIntentCheckout.CFUPIIntentBuilder()
                    .setOrder(Arrays.asList(
                            CFUPIIntentCheckout.CFUPIApps.BHIM,
                            CFUPIIntentCheckout.CFUPIApps.PHONEPE,
                            CFUPIIntentCheckout.CFUPIApps.YES_BANK,
                            CFUPIIntentCheckout.CFUPIApps.IDFC_BANK,
                            CFUPIIntentCheckout.CFUPIApps.AMAZON_PAY,
                            CFUPIIntentCheckout.CFUPIApps.GOOGLE_PAY,
                            CFUPIIntentCheckout.CFUPIApps.ICICI_IMOBILE,
                            CFUPIIntentCheckout.CFUPIApps.AXIS_PAY,
                            CFUPIIntentCheckout.CFUPIApps.CRED
                    ))
                    .build();

            //upi intent object
            CFUPIIntentCheckoutPayment cfUPIIntentCheckoutPayment = new CFUPIIntentCheckoutPayment
                    .CFUPIIntentPaymentBuilder()
                    .setSession(cfSession)
                    .setCfUPIIntentCheckout(cfUPIIntentCheckout)
                    .setCfIntentTheme(cfIntentTheme)
                    .build();

            // Uses the same SDK entry point as drop checkout. The result arrives through the
            // callback registered in onCreate.
            CFPaymentGatewayService.getInstance().doPayment(this, cfUPIIntentCheckoutPayment);

        } catch (Exception e) {
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentVerify(String orderID) {
        // Report the order to the server to confirm its status
        if (AppConfig.LOG)
            Log.e("onPaymentVerify", "verifyPayment triggered");
        callbackOrderID(orderID);
    }

    @Override
    public void onPaymentFailure(CFErrorResponse cfErrorResponse, String orderID) {
        // Report the order to the server to confirm its status
        if (AppConfig.LOG)
            Log.e("onPaymentFailure " + orderID, cfErrorResponse.getMessage());
        callbackOrderID(orderID);
    }

    /**
     * Shows progress, then on a new thread builds the JSON body {"orderId": id} and enqueues a raw
     * OkHttp POST. The server reply is turned into a success or warning dialog, and userLogin then
     * refreshes the session check. This URL is the domain plus the callback path, with no V5
     * segment, unlike the order and token calls.
     */
    public void callbackOrderID(String orderID) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage("Please wait....");
                showDialog();
                // The thread only builds the body and enqueues the request. OkHttp runs the call
                // itself on its own threads.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //  Create the JSONObject
                        JSONObject jsonObject = new JSONObject();

                        //  Add key/value pairs
                        try {
                            jsonObject.put("orderId", orderID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (AppConfig.LOG)
                            Log.e("map : ", jsonObject.toString());
                        // enqueue returns at once, and the reply comes back through onResponse or
                        // onFailure.
                        OkhttpUtil.getInstance().RawRequest((session.getDomain() + AppConfig.CASH_FREE_CALL_BACK_URL), jsonObject.toString()).enqueue(new Callback() {
                            @Override
                            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                                // OkHttp runs this callback on one of its own worker threads, not
                                // the main thread.
                                hideDialog();
                                // The body can be read only once. It is read here, on the OkHttp
                                // thread, so the UI runnable captures a plain string.
                                String bodyString = response.body().string();
                                if (AppConfig.LOG)
                                    Log.e("success........", "success" + bodyString);
                                // The dialogs are built on the main thread, and this OkHttp
                                // thread returns once they are posted.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A body of "null", "" or "[]" produces no dialog and does
                                        // not call userLogin.
                                        if (!bodyString.equals("null")) {
                                            if (!bodyString.equals("") && !bodyString.equals("[]")) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject(bodyString);
                                                    // Missing keys stay as empty strings. For example, a
                                                    // body of {} falls into the warning dialog with an
                                                    // empty title and message.
                                                    String statuscode = "", st = "";
                                                    if (jsonObject.has("statuscode")) {
                                                        statuscode = jsonObject.getString("statuscode");
                                                    }
                                                    if (jsonObject.has("status")) {
                                                        st = jsonObject.getString("status");
                                                    }
                                                    // PENDING is shown with the same success styling as
                                                    // SUCCESS. Every other code gets the warning
                                                    // styling.
                                                    if (statuscode.equals("SUCCESS") || statuscode.equals("PENDING")) {
                                                        // Unlike the dialogs in onStatus, these buttons do
                                                        // nothing, so the activity stays open after the
                                                        // verdict.
                                                        new FancyAlertDialogs.Builder(CONTEXT)
                                                                .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                                                                .setTitle(statuscode)
                                                                .setMessage(st)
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
                                                                .setTitle(statuscode)
                                                                .setMessage(st)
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
                                                    // Runs after either dialog, so the token is verified
                                                    // again once the server has given its verdict.
                                                    userLogin();
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                                // The network error text is later shown as a short toast, for
                                // example a timeout message.
                                hideDialog();
                                if (AppConfig.LOG)
                                    Log.e("IOException : ", e.toString());
                                // Same rule as the success path: the Toast is shown from the main
                                // thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Toasts must be shown from the main thread, which is why
                                        // this call is inside runOnUiThread.
                                        Toast.makeText(CashFreePgActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                    }
                }).start();
            } else {
                // Offline: the order id is not reported, and this warning dialog's buttons do
                // nothing.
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
            // Errors while starting the report are shown as a toast and recorded to Crashlytics.
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


}
