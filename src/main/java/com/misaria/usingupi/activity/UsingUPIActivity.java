/*
 * Lets the user enter an amount, pick one of two balance types ("main" or "dmr"), and pay for it
 * through an external app opened by a deep link. Tapping add validates the amount and sends an
 * order request, with this activity as its listener. When onStatus receives the "ORDERID" reply,
 * it stores the order id, deep link and callback URL in fields and opens the deep link through a
 * chooser. When the chosen app returns, onActivityResult posts the stored order id to the stored
 * callback URL on a background thread and shows the returned status in a dialog. It then calls
 * userLogin to send a token verification request. The three order fields are the only state
 * linking the two steps, so a payment result is reported against whatever order reply this
 * instance received last.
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

public class UsingUPIActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    /**
     * Passed to Crashlytics as a log line before each recorded exception, so crash reports show
     * which screen failed.
     */
    public static final String TAG = UsingUPIActivity.class.getSimpleName();
    public Toolbar toolbar;
    public Common common;
    public ProgressDialog pDialog;
    public SessionManager session;
    /**
     * Alias for this activity. Dialogs and the progress dialog are built with it, not with the
     * application context used for the session and Common.
     */
    public Context CONTEXT;
    /**
     * Set to this in onCreate and handed to both server requests.
     */
    public RequestListener requestListener;
    public EditText input_amount;
    public TextView errorinputAmt;
    public LinearLayout dmr_view;
    public Button main, dmr;
    /**
     * Balance type sent as the type parameter of the order request. The shown code only ever sets
     * "main" or "dmr". The default "main" matches the button styling applied in onCreate.
     */
    public String type = "main";
    public static long BACK_PRESS;

    static {
        // Runs once when the class loads, before any instance inflates its layout, so AppCompat
        // can load vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    /**
     * Placeholder "0" values stay until an "ORDERID" reply overwrites them. onActivityResult reads
     * ORDER_ID and CALLBACK_URL from here.
     */
    public String ORDER_ID = "0";
    public String DEEPLINK = "0";
    public String CALLBACK_URL = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden when the screen opens. requestFocus switches the mode to
        // always visible only after a validation failure.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_paddbal);
        CONTEXT = UsingUPIActivity.this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        common = new Common(getApplicationContext());
        // Not cancellable, so the user cannot dismiss it while an order request is in flight.
        // onStatus hides it.
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.using_upi));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        // Back arrow routes to onBackPressed, which simply finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        input_amount = findViewById(R.id.input_amount);
        errorinputAmt = findViewById(R.id.errorinputAmount);
        dmr_view = findViewById(R.id.dmr_view);
        main = findViewById(R.id.main);
        dmr = findViewById(R.id.dmr);
        // Initial styling marks "main" as selected (white text on the selected background), in
        // step with the default value of type. The onClick branches swap these two styles.
        main.setTextColor(Color.WHITE);
        main.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));
        dmr.setTextColor(Color.BLACK);
        dmr.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));
        // The "dmr" choice is shown only when the stored preference is exactly the string "true".
        // Any other value hides it, and the user stays on "main".
        if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
            dmr_view.setVisibility(View.VISIBLE);
        } else {
            dmr_view.setVisibility(View.GONE);
        }
        // All three views share this activity's onClick, which dispatches on the view id.
        findViewById(R.id.main).setOnClickListener(this);
        findViewById(R.id.dmr).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
    }

    /**
     * Only checks that the trimmed text is non-empty. For example, "  " trims to "" and shows the
     * error, while any non-blank text passes and no numeric check is made here. An exception also
     * returns false, so no order request is sent.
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
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * The keyboard is forced visible only if the view actually took focus, so the user can correct
     * the amount at once.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        try {
            // The lint suppression is needed because resource ids used in a switch may not be
            // compile-time constants in library modules.
            switch (v.getId()) {
                case R.id.main:
                    try {
                        // type is assigned before the styling calls. If restyling throws, the
                        // inner catch records it, but the selection still takes effect.
                        type = "main";
                        main.setTextColor(Color.WHITE);
                        findViewById(R.id.main).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));
                        dmr.setTextColor(Color.BLACK);
                        findViewById(R.id.dmr).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                case R.id.dmr:
                    try {
                        // Mirror of the "main" branch: sets "dmr" and swaps the selected and
                        // unselected styles.
                        type = "dmr";
                        main.setTextColor(Color.BLACK);
                        findViewById(R.id.main).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));
                        dmr.setTextColor(Color.WHITE);
                        findViewById(R.id.dmr).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                case R.id.btn_add:
                    // The same trimmed text that passed validation is sent, with whichever type is
                    // currently selected.
                    if (validateAmount()) {
                        CheckOrderID(type, input_amount.getText().toString().trim());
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
     * Sends a token verification request with the user's API token and the JSON format parameter.
     * The user name is passed separately. It is called only after a payment status dialog has been
     * built. When offline, it shows a warning dialog instead.
     */
    public final void userLogin() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The endpoint URL is the session domain, then the version segment, then the
                // endpoint constant, joined with no separator added.
                VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getUSER_NAME(), session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);
            } else {
                // Offline warning, not cancellable by touching outside. Both button listeners are
                // empty, so nothing runs after either button.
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
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shows the progress dialog, then sends the API token, type, amount and format parameters. The
     * dialog stays up until onStatus hides it. When offline, no progress dialog appears and only
     * the warning is shown.
     */
    public final void CheckOrderID(String _type, String _amt) {

        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                // The message is set before showing, so the dialog appears with its text.
                pDialog.setMessage(getString(R.string.please_wait));
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_TYPE(), _type);
                params.put(session.PARAM_AMOUNT(), _amt);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The reply is expected in onStatus under the code "ORDERID".
                UPIOrderIDRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.GENERATE_ORORDER_UPI_URL, params);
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
     * Handles replies delivered to this listener. The progress dialog is hidden first, so it never
     * stays over the screen, whatever the code.
     */
    @Override
    public void onStatus(String code, String status) {

        try {
            hideDialog();
            if (code.equals("ORDERID")) {
                // The literal strings "null", "" and "[]" are treated as no data and give a
                // generic error toast.
                if (!status.equals("null") && !status.equals("") && !status.equals("[]")) {

                    JSONObject jsonObject = new JSONObject(status);
                    ORDER_ID = jsonObject.has("orderid") ? jsonObject.getString("orderid") : "";
                    DEEPLINK = jsonObject.has("deeplink") ? jsonObject.getString("deeplink") : "upi://pay";
                    CALLBACK_URL = jsonObject.has("callback") ? jsonObject.getString("callback") : "";

                    // Because a missing deeplink is defaulted, this length is 0 only when the
                    // reply carries an empty deeplink string.
                    if (DEEPLINK.length() > 0) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(DEEPLINK));
                        // The chooser lets the user pick which installed app handles the link. The
                        // result comes back in onActivityResult, tagged with request code 4400.
                        startActivityForResult(Intent.createChooser(intent, "Pay with..."), 4400, null);
                    } else {
                        Toast.makeText(CONTEXT, R.string.something_try, Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(CONTEXT, R.string.something_try, Toast.LENGTH_LONG).show();
                }
            } else {
                // "SUCCESS" is deliberately silent. Any other code is shown as a warning, with the
                // code as title and the status text as message.
                if (code.equals("SUCCESS")) {

                } else {
                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(code)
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
            }

            // Reached after every reply handled without an exception, errors included, so each new
            // order needs the amount entered again.
            input_amount.setText("");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * The guard makes repeated calls harmless. CheckOrderID calls this once per order.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Guarded the same way, so onStatus can call this even when no dialog is showing.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Finishes straight away with no confirmation. The toolbar arrow also ends up here.
        finish();
    }

    // Once the UPI app returns, report the order to the callback URL and show the payment status
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles every request code and result code alike. super is called first so AppCompat can
        // dispatch the result to fragments.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Logs only when AppConfig.LOG is true. data may be null if the paying app returns no
            // intent.
            if (AppConfig.LOG)
                Log.e("Payment", requestCode + " resultCode = " + resultCode + " data = " + (data != null ? data.getDataString() : null));

            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                // The thread only builds the body and enqueues the call, which itself runs
                // asynchronously, so the thread ends quickly. With ORDER_ID "A1", the body is
                // {"orderId":"A1"}.
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        JSONObject map = new JSONObject();
                        try {
                            // A JSONException here is only printed, and the request is still sent
                            // with whatever the map holds.
                            map.put("orderId", ORDER_ID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (AppConfig.LOG) {
                            Log.e("map : ", map.toString());
                        }

                        // Sends the JSON text to CALLBACK_URL through the shared OkhttpUtil
                        // client. OkHttp then calls exactly one of the two methods below.
                        OkhttpUtil.getInstance().RawRequest(CALLBACK_URL, map.toString()).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                // OkHttp runs this callback on a background thread, so the Toast
                                // is shown from the main thread.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        // The same short message is shown for every failure cause.
                                        Toast.makeText(UsingUPIActivity.this, "Login failed......", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // A response body can be read only once, so it is captured into a
                                // final string before being handed to the UI thread.
                                final String resp = response.body().string();

                                if (AppConfig.LOG) Log.e("success........", "success" + resp);

                                // The dialogs are built on the main thread, and this OkHttp
                                // thread returns once they are posted.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        // Same no-data checks as onStatus. If one matches, no
                                        // dialog appears and userLogin is not called.
                                        if (!resp.equals("null") && !resp.equals("") && !resp.equals("[]")) {
                                            try {
                                                final JSONObject object = new JSONObject(resp);
                                                String status_code = "", status = "";


                                                // Missing keys leave empty strings. For example,
                                                // {"statuscode":"PENDING","status":"Awaiting"}
                                                // yields a success-styled dialog titled PENDING,
                                                // while a reply without statuscode gives a warning
                                                // dialog with an empty title.
                                                if (object.has("statuscode")) {
                                                    status_code = object.getString("statuscode");
                                                }
                                                if (object.has("status")) {
                                                    status = object.getString("status");
                                                }

                                                // SUCCESS and PENDING both use the success colour
                                                // and icon. Every other status code uses the warning
                                                // style.
                                                if (status_code.equals("SUCCESS") || status_code.equals("PENDING")) {
                                                    new FancyAlertDialogs.Builder(CONTEXT)
                                                            .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                                                            .setTitle(status_code)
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
                                                            .setTitle(status_code)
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

                                                // Runs on the main thread after either dialog is
                                                // built. It is reached only when the reply parsed as
                                                // JSON. A parse error is printed, and neither a
                                                // dialog nor a verification request follows.
                                                userLogin();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });

                            }
                        });

                    }
                });
                // The thread is started only when the network check passed.
                thread.start();
            } else {
                // When offline, the order id is not reported to the callback URL, and only this
                // warning is shown.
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
}
