/*
 * Lets the user enter an amount, pick a balance type ("main" or "dmr") and pay it through a UPI
 * app picked from the system chooser. A click on the add button validates the amount and posts it
 * with the type to the order URL. The reply arrives in onStatus, which stores the order id, deep
 * link and callback URL in fields and launches the deep link with request code 4400. When an app
 * returns, onActivityResult posts the stored order id as JSON to the stored callback URL off the
 * main thread, shows the reported status in a dialog and then re-sends the token check through
 * userLogin. ORDER_ID and CALLBACK_URL are the shared state linking the order reply to that status
 * call, so an order reply must reach onStatus before the chosen app returns.
 */
package com.misaria.usingupi.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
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
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.UPIOrderIDRequest;
import com.misaria.requestmanager.VerifyTokenRequest;
import com.misaria.utils.OkhttpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener and as the RequestListener handed to both request classes, so the
 * replies to both requests come back into onStatus.
 */
public class UsingUPIHdfcActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {
    static {
        // Enables AppCompat's loading of vector drawables from resources for the whole process; it
        // runs once when the class is loaded, before any layout here is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    public static final String TAG = UsingUPIHdfcActivity.class.getSimpleName();
    public ProgressDialog pDialog;
    public RequestListener requestListener;
    public SessionManager session;
    public Common common;
    public static long BACK_PRESS;
    public Context CONTEXT;
    public Toolbar toolbar;
    public EditText input_amount;
    public TextView errorinputAmt;
    public LinearLayout dmr_view;
    public Button main, dmr;
    /**
     * The first three hold "0" until an order reply overwrites them in onStatus; type starts as
     * "main" and only the main and dmr clicks change it.
     */
    public String ORDER_ID = "0", DEEPLINK = "0", CALLBACK_URL = "0", type = "main";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden when the screen opens; requestFocus later switches this mode
        // to always visible when validation fails.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_upihdfc);
        CONTEXT = UsingUPIHdfcActivity.this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        common = new Common(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        // Not cancelable, so the back key cannot dismiss it; it stays up until hideDialog runs at
        // the start of onStatus.
        pDialog.setCancelable(false);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.using_upi));
        setSupportActionBar(toolbar);
        // The toolbar back arrow routes to onBackPressed, which finishes the activity.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        input_amount = findViewById(R.id.input_amount);
        errorinputAmt = findViewById(R.id.errorinputAmount);
        dmr_view = findViewById(R.id.dmr_view);
        main = findViewById(R.id.main);
        dmr = findViewById(R.id.dmr);
        // The starting colours mirror the "main" selection, matching the starting value of type;
        // onClick swaps the same pair of drawables when the selection changes.
        main.setTextColor(Color.WHITE);
        main.setBackground(ContextCompat.getDrawable(CONTEXT,R.drawable.abc_android_selector_iconcolor));
        dmr.setTextColor(Color.BLACK);
        dmr.setBackground(ContextCompat.getDrawable(CONTEXT,R.drawable.abc_android_edittext_icon));
        // The balance selector is shown only when the session flag is exactly the string "true";
        // while it is gone the dmr button cannot be tapped, so type stays "main".
        if (session.getPrefEnableSeparatedmrbalance().equals("true")) dmr_view.setVisibility(View.VISIBLE);
        else dmr_view.setVisibility(View.GONE);
        // onClick tells these three views apart by their view id.
        findViewById(R.id.main).setOnClickListener(this);
        findViewById(R.id.dmr).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(UsingUPIHdfcActivity.this);
    }

    /**
     * Returns false and shows the error text when the trimmed input is empty, so "   " trims to
     * length 0 and fails; any non-empty trimmed text passes and hides the error. An exception
     * while reading the views is logged to Crashlytics and also counts as invalid.
     */
    public final boolean validateAmount() {
        try {
            if (input_amount.getText().toString().trim().length() < 1) {
                errorinputAmt.setText(getString(R.string.err_msg_rbl_amt));
                errorinputAmt.setVisibility(View.VISIBLE);
                requestFocus(input_amount);
                return false;
            } else {
                errorinputAmt.setVisibility(View.GONE);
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
     * The soft input mode changes only when the view actually takes focus, so the keyboard is
     * asked to show for that field; otherwise the window keeps the hidden mode set in onCreate.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * The SuppressLint covers switching on R.id values, which lint flags because resource ids are
     * not constants in library modules.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btn_add:
                    if (validateAmount()) {
                        // The amount is trimmed again here, so the server receives the same text
                        // validateAmount checked, together with the type selected at this moment.
                        CheckOrderID(type,input_amount.getText().toString().trim());
                    }
                    break;
                case R.id.main:
                    try {
                        // Sets the type sent with the next order and swaps the highlight: white
                        // text on the selector drawable for the chosen button, black text on the
                        // edit-text drawable for the other.
                        type = "main";
                        main.setTextColor(Color.WHITE);
                        findViewById(R.id.main).setBackground(ContextCompat.getDrawable(CONTEXT,R.drawable.abc_android_selector_iconcolor));
                        dmr.setTextColor(Color.BLACK);
                        findViewById(R.id.dmr).setBackground(ContextCompat.getDrawable(CONTEXT,R.drawable.abc_android_edittext_icon));
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                case R.id.dmr:
                    try {
                        // Mirror of the main case, so "dmr" becomes the type parameter of the next
                        // order.
                        type = "dmr";
                        main.setTextColor(Color.BLACK);
                        findViewById(R.id.main).setBackground(ContextCompat.getDrawable(CONTEXT,R.drawable.abc_android_edittext_icon));
                        dmr.setTextColor(Color.WHITE);
                        findViewById(R.id.dmr).setBackground(ContextCompat.getDrawable(CONTEXT,R.drawable.abc_android_selector_iconcolor));
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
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
     * Posts the stored API token and the format value to the token verification URL, built from
     * the session domain, a version segment and a fixed path. The user name goes to the request
     * class as a separate argument. The reply comes back through onStatus. When offline it only
     * builds a non-cancelable warning dialog whose two button listeners are empty.
     */
    public final void userLogin() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> map1 = new HashMap<>();
                map1.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                map1.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener,session.getUSER_NAME(), (session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL), map1);
            } else {
                FancyAlertDialogs.Builder builder = new FancyAlertDialogs.Builder(CONTEXT);
                builder.setBackgroundColor(Color.parseColor(AppConfig.WARNING));
                builder.setTitle(getString(R.string.oops));
                builder.setMessage(getString(R.string.no_internet_connection));
                builder.setNegativeBtnText(getResources().getString(R.string.cancel));
                builder.setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL));
                builder.setPositiveBtnText(getResources().getString(R.string.ok));
                builder.setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING));
                builder.setAnimation(Animation.POP);
                builder.isCancellable(false);
                builder.setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible);
                builder.OnPositiveClicked(new FancyAlertDialogListener() {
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
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shows the wait dialog, then posts token, type, amount and format to the order URL; in this
     * class the dialog is dismissed only in onStatus. When offline it builds the same warning
     * dialog as userLogin, and the wait dialog is never shown.
     */
    public final void CheckOrderID(String _type , String _amt) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getString(R.string.please_wait));
                showDialog();
                Map<String, String> map = new HashMap<>();
                map.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                map.put(session.PARAM_TYPE(), _type);
                map.put(session.PARAM_AMOUNT(), _amt);
                map.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                UPIOrderIDRequest.getInstance(CONTEXT).serverRequest(requestListener, (session.getDomain() + session.getV5() + AppConfig.GENERATE_ORORDER_UPI_V7_URL), map);
            } else {
                FancyAlertDialogs.Builder builder = new FancyAlertDialogs.Builder(CONTEXT);
                builder.setBackgroundColor(Color.parseColor(AppConfig.WARNING));
                builder.setTitle(getString(R.string.oops));
                builder.setMessage(getString(R.string.no_internet_connection));
                builder.setNegativeBtnText(getResources().getString(R.string.cancel));
                builder.setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL));
                builder.setPositiveBtnText(getResources().getString(R.string.ok));
                builder.setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING));
                builder.setAnimation(Animation.POP);
                builder.isCancellable(false);
                builder.setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible);
                builder.OnPositiveClicked(new FancyAlertDialogListener() {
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
        }catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    /**
     * The wait dialog is hidden first, before any parsing, so an error reply does not leave it on
     * screen. A code of ORDERID carries the order JSON, SUCCESS raises nothing, and any other code
     * is shown as a warning with the code as title and the message as body.
     */
    @Override
    public void onStatus(String code, String message) {
        try {
            hideDialog();
            if (code.equals("ORDERID")) {
                // The texts "null", "" and "[]" count as no order; anything else is parsed as a
                // JSON object, and a parse failure jumps to the catch below, which also skips
                // clearing the amount.
                if (!message.equals("null") && !message.equals("") && !message.equals("[]")) {
                    JSONObject jsonObject = new JSONObject(message);
                    ORDER_ID = jsonObject.has("orderid") ? jsonObject.getString("orderid") : "";
                    DEEPLINK = jsonObject.has("deeplink") ? jsonObject.getString("deeplink") : "upi://pay";
                    CALLBACK_URL = jsonObject.has("callback") ? jsonObject.getString("callback") : "";
                    // Only an explicit empty deeplink value in the reply reaches the toast branch,
                    // because a missing key already got a default above.
                    if(DEEPLINK.length() > 0) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(DEEPLINK));
                        // The chooser lets the user pick any installed app that handles the link.
                        // onActivityResult does not check request code 4400 and reacts to every
                        // result.
                        Intent chooser = Intent.createChooser(intent, "Pay with...");
                        startActivityForResult(chooser, 4400, null);
                    } else {
                        Toast.makeText(CONTEXT, R.string.something_try, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(CONTEXT, R.string.something_try, Toast.LENGTH_LONG).show();
                }
            } else {
                // SUCCESS raises no dialog; for every other code the server's code and message
                // text are shown to the user unchanged.
                if (!code.equals("SUCCESS")) {
                    FancyAlertDialogs.Builder builder = new FancyAlertDialogs.Builder(CONTEXT);
                    builder.setBackgroundColor(Color.parseColor(AppConfig.WARNING));
                    builder.setTitle(code);
                    builder.setMessage(message);
                    builder.setNegativeBtnText(getResources().getString(R.string.cancel));
                    builder.setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL));
                    builder.setPositiveBtnText(getResources().getString(R.string.ok));
                    builder.setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING));
                    builder.setAnimation(Animation.POP);
                    builder.isCancellable(false);
                    builder.setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible);
                    builder.OnPositiveClicked(new FancyAlertDialogListener() {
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
            // Cleared after each reply handled without an exception, so the next payment starts
            // from an empty field.
            input_amount.setText("");
        }catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final void showDialog() {
        // Guarded so a second call while the dialog is already up does not show it again.
        if (!pDialog.isShowing()) pDialog.show();
    }

    public final void hideDialog() {
        // Guarded so calling this when no dialog is up, as in an offline flow, is harmless.
        if (pDialog.isShowing()) pDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of using the default back handling; the toolbar arrow also
        // leads here.
        finish();
    }

    /**
     * Runs when the chooser or the chosen app returns, whatever the request or result code, and
     * asks the callback URL for the status of ORDER_ID instead of reading the returned Intent,
     * which is only logged. The work runs on a new thread and the call is enqueued, so the main
     * thread is never blocked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Logging depends on a config flag, and the result data may be null, so its string is
            // read only when present.
            if(AppConfig.LOG)
            Log.e("Payment", requestCode + " resultCode = " + resultCode + " data = " + (data != null ? data.getDataString() : null));
            // Report the order id to the callback URL to get the payment status
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The body is a single-key JSON object, for example {"orderId":"A1"} for the
                    // order traced in onStatus; the key here is orderId, while the order reply
                    // used orderid.
                    JSONObject map = new JSONObject();
                    try {
                        map.put("orderId", ORDER_ID);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    if(AppConfig.LOG)
                    Log.e("map : ", map.toString());
                    // RawRequest gets the callback URL and the JSON text; enqueue runs the call
                    // asynchronously, and OkHttp then calls exactly one of the two callbacks
                    // below.
                    OkhttpUtil.getInstance().RawRequest(CALLBACK_URL, map.toString()).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // OkHttp runs this callback on its own worker thread, so the Toast is
                            // shown from the main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A failure shows only this short toast; no status dialog and
                                    // no userLogin call follow.
                                    Toast.makeText(UsingUPIHdfcActivity.this, "failed......", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The body is read in full on the OkHttp thread before the thread
                            // switch, because reading it blocks and a response body can be read
                            // only once.
                            String responseStr = response.body().string();
                            if(AppConfig.LOG)
                            Log.e("success........", "success" + responseStr);
                            // The dialogs are built on the main thread, and this OkHttp thread
                            // returns once they are posted.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The same empty checks as in onStatus; a reply of "null", ""
                                    // or "[]" shows nothing and skips userLogin.
                                    if (!responseStr.equals("null") && !responseStr.equals("") && !responseStr.equals("[]")) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(responseStr);
                                            // Missing keys become empty strings, so a reply
                                            // without statuscode takes the warning branch below
                                            // with an empty title.
                                            String statuscode = jsonObject.has("statuscode") ? jsonObject.getString("statuscode") : "";
                                            String status = jsonObject.has("status") ? jsonObject.getString("status") : "";
                                            // SUCCESS and PENDING both get the success colour and
                                            // icon; any other value, the empty string included,
                                            // gets the warning style with the same title and
                                            // message.
                                            if (statuscode.equals("SUCCESS") || statuscode.equals("PENDING")) {
                                                FancyAlertDialogs.Builder builder = new FancyAlertDialogs.Builder(CONTEXT);
                                                builder.setBackgroundColor(Color.parseColor(AppConfig.SUCCESS));
                                                builder.setTitle(statuscode);
                                                builder.setMessage(status);
                                                builder.setNegativeBtnText(getResources().getString(R.string.cancel));
                                                builder.setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL));
                                                builder.setPositiveBtnText(getResources().getString(R.string.ok));
                                                builder.setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS));
                                                builder.setAnimation(Animation.POP);
                                                builder.isCancellable(false);
                                                builder.setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible);
                                                builder.OnPositiveClicked(new FancyAlertDialogListener() {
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
                                                FancyAlertDialogs.Builder builder = new FancyAlertDialogs.Builder(CONTEXT);
                                                builder.setBackgroundColor(Color.parseColor(AppConfig.WARNING));
                                                builder.setTitle(statuscode);
                                                builder.setMessage(status);
                                                builder.setNegativeBtnText(getResources().getString(R.string.cancel));
                                                builder.setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL));
                                                builder.setPositiveBtnText(getResources().getString(R.string.ok));
                                                builder.setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING));
                                                builder.setAnimation(Animation.POP);
                                                builder.isCancellable(false);
                                                builder.setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible);
                                                builder.OnPositiveClicked(new FancyAlertDialogListener() {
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
                                            // This re-sends the token check after the status dialog is
                                            // built. Its reply comes back through onStatus, where any code
                                            // other than ORDERID or SUCCESS is shown as an alert.
                                            userLogin();
                                        } catch (JSONException e) {
                                            // A reply that is not a JSON object is only printed,
                                            // so no dialog appears and userLogin is not called.
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }
                    });
                }
            }).start();
        } catch (Exception e) {
            // Any exception while starting the status thread is logged to Crashlytics with the
            // class tag, and the screen stays as it is.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

}
