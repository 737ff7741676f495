/*
 * Takes an amount and a target balance (main, or dmr when the session enables it), asks the server
 * for an order, and hands the returned deeplink to whichever UPI app the user picks from a
 * chooser. onClick validates the amount and calls CheckOrderID. Its reply reaches onStatus with
 * code ORDERID, and onStatus stores the order id, deeplink and callback URL in fields. When the
 * chooser returns, onActivityResult posts the stored order id to the stored callback URL and shows
 * the reported status in a dialog, then calls userLogin. userLogin passes the same listener, so
 * onStatus tells the two replies apart by code.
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
import android.widget.ImageView;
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
 * Add money by a UPI app through the Razorpay UPI intent: the order comes from
 * GENERATE_ORORDER_UPI_V5_URL (the Razorpay route, as in AcceptPaymentsActivity), the deeplink
 * goes out to the chosen UPI app, and the status is then asked from the order's callback URL.
 */
public class UsingUPIRazorPayActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    public static final String TAG = UsingUPIRazorPayActivity.class.getSimpleName();
    public Toolbar toolbar;
    public Common common;
    public ProgressDialog pDialog;
    public SessionManager session;
    /**
     * Holds the activity itself rather than the application context, because ProgressDialog and
     * the alert dialogs need a window-bearing context.
     */
    public Context CONTEXT;
    /**
     * Set to this in onCreate and handed to both request classes, so each of their replies comes
     * back through onStatus.
     */
    public RequestListener requestListener;
    public EditText input_amount;
    public TextView errorinputAmt;
    public LinearLayout dmr_view;
    public Button main, dmr;
    /**
     * Balance the order is for, sent as the type parameter. It starts as "main" to match the main
     * button styled as selected in onCreate, and only the main and dmr buttons change it.
     */
    public String type = "main";
    public static long BACK_PRESS;

    static {
        // Runs once when the class loads, before any onCreate, so AppCompat can inflate vector
        // drawables referenced from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    /**
     * These three fields are filled from the latest ORDERID reply and hold "0" until the first one
     * arrives. onActivityResult reads whatever is stored here at the moment the chooser returns.
     */
    public String ORDER_ID = "0";
    public String DEEPLINK = "0";
    public String CALLBACK_URL = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens. requestFocus switches it to visible
        // only after a failed validation.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_paddbalrazorpay);
        CONTEXT = UsingUPIRazorPayActivity.this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        common = new Common(getApplicationContext());
        // Cannot be cancelled, so back does not dismiss the wait dialog while an order request
        // runs. hideDialog at the top of onStatus is what closes it.
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.using_upi));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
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
        ((ImageView) findViewById(R.id.icici)).setImageDrawable(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_razorpay_logo));
        // The start styling matches type = "main": the selected button gets white text on the
        // icon-colour selector, and the other gets black text on the edit-text background. onClick
        // swaps these same pairs.
        main.setTextColor(Color.WHITE);
        main.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));
        dmr.setTextColor(Color.BLACK);
        dmr.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));
        // The dmr choice appears only when the session flag is exactly the string "true".
        // Otherwise the user can pick only main, and type stays "main".
        if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
            dmr_view.setVisibility(View.VISIBLE);
        } else {
            dmr_view.setVisibility(View.GONE);
        }
        // All three buttons route to onClick below, which dispatches on the view id.
        findViewById(R.id.main).setOnClickListener(this);
        findViewById(R.id.dmr).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
    }

    /**
     * Checks only that something was typed. An empty or all-space entry shows the amount error,
     * focuses the field and returns false. Any other text passes here and is sent trimmed. An
     * exception is logged and counts as invalid.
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
     * Opens the keyboard only if the view actually took focus, overriding the always-hidden mode
     * set in onCreate.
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
            switch (v.getId()) {
                // Picking a balance only restyles the two buttons and sets type. Nothing is sent
                // to the server until btn_add is pressed.
                case R.id.main:
                    try {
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
                // Example: with dmr selected and "  250 " typed, CheckOrderID receives type "dmr"
                // and amount "250".
                case R.id.btn_add:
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
     * Sends the API token and format, with the user name, to the verify-token endpoint through
     * VerifyTokenRequest, with no wait dialog shown. Its reply returns through requestListener to
     * onStatus. There, SUCCESS only clears the amount field, and any other code raises a warning
     * dialog. onActivityResult calls this after each parsed status reply.
     */
    public final void userLogin() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getUSER_NAME(), session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);
            } else {
                // Offline case: both button handlers of this dialog are empty, and no request is
                // queued for a later retry.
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
     * Shows the wait dialog and posts the API token, type, amount and format to the UPI order
     * endpoint. The result arrives in onStatus with code ORDERID, which hides the dialog before
     * anything else.
     */
    public final void CheckOrderID(String _type, String _amt) {

        try {
            // When offline, the wait dialog is never shown, so there is nothing for onStatus to
            // hide.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getString(R.string.please_wait));
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_TYPE(), _type);
                params.put(session.PARAM_AMOUNT(), _amt);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                UPIOrderIDRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.GENERATE_ORORDER_UPI_V5_URL, params);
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
     * Receives both the order reply (code ORDERID) and the token-check reply from userLogin. Each
     * call first hides the wait dialog. Unless an exception is thrown on the way, it ends by
     * clearing the amount field.
     */
    @Override
    public void onStatus(String code, String status) {

        try {
            hideDialog();
            if (code.equals("ORDERID")) {
                // The strings "null", "" and "[]" count as no data and show the generic retry
                // toast. Any other reply must parse as a JSON object; otherwise the exception is
                // logged and the amount field keeps its text.
                if (!status.equals("null") && !status.equals("") && !status.equals("[]")) {

                    JSONObject jsonObject = new JSONObject(status);
                    ORDER_ID = jsonObject.has("orderid") ? jsonObject.getString("orderid") : "";
                    DEEPLINK = jsonObject.has("deeplink") ? jsonObject.getString("deeplink") : "upi://pay";
                    CALLBACK_URL = jsonObject.has("callback") ? jsonObject.getString("callback") : "";

                    if (DEEPLINK.length() > 0) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(DEEPLINK));
                        // The chooser lists the apps that handle this UPI URI. Request code 4400
                        // tags the launch, but onActivityResult reacts the same way to any code.
                        startActivityForResult(Intent.createChooser(intent, "Pay with..."), 4400, null);
                    } else {
                        Toast.makeText(CONTEXT, R.string.something_try, Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(CONTEXT, R.string.something_try, Toast.LENGTH_LONG).show();
                }
            } else {
                // A SUCCESS from the token check needs no message. Any other code is shown as a
                // warning dialog, with the code as title and the status text as message.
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

            input_amount.setText("");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Guarded so that a second call while the dialog is already up does nothing.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Does nothing when no dialog is showing. That is the case for the token-check reply, since
     * userLogin never opens one.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Both the back key and the toolbar arrow just finish the activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Runs whenever the chooser returns, for any request or result code, including when the user
     * backs out without paying. The UPI app's reply in data is only logged. With network, the
     * payment status is asked from the server using the stored ORDER_ID and CALLBACK_URL.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (AppConfig.LOG)
                Log.e("Payment", requestCode + " resultCode = " + resultCode + " data = " + (data != null ? data.getDataString() : null));

            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                // The request is built and enqueued on a new thread. OkHttp then delivers the
                // reply on its own thread.
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        JSONObject map = new JSONObject();
                        try {
                            // The body carries only the stored order id. If the ORDERID reply had
                            // no orderid key, an empty string is sent here.
                            map.put("orderId", ORDER_ID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (AppConfig.LOG) {
                            Log.e("map : ", map.toString());
                        }

                        // CALLBACK_URL comes straight from the order reply, so the status is asked
                        // from whatever endpoint the server named there.
                        OkhttpUtil.getInstance().RawRequest(CALLBACK_URL, map.toString()).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                // OkHttp runs this callback on its own worker thread, so the Toast is
                                // shown from the main thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A network-level failure of the status call ends with
                                        // this short toast. No dialog follows and userLogin is not
                                        // called.
                                        Toast.makeText(UsingUPIRazorPayActivity.this, "Login failed......", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // Read here on the OkHttp thread, because an OkHttp body can be
                                // consumed only once. The text is kept in a final local for the
                                // main-thread runnable.
                                final String resp = response.body().string();

                                if (AppConfig.LOG) Log.e("success........", "success" + resp);

                                // The dialogs are built on the main thread, and this OkHttp thread
                                // returns once they are posted.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Replies of "null", "" or "[]" show nothing at all and
                                        // also skip userLogin.
                                        if (!resp.equals("null") && !resp.equals("") && !resp.equals("[]")) {
                                            try {
                                                final JSONObject object = new JSONObject(resp);
                                                String status_code = "", status = "";

                                                // Either key may be missing and then stays "". A
                                                // reply with neither key shows a warning dialog with
                                                // an empty title and an empty message.
                                                if (object.has("statuscode")) {
                                                    status_code = object.getString("statuscode");
                                                }
                                                if (object.has("status")) {
                                                    status = object.getString("status");
                                                }

                                                // SUCCESS and PENDING both get the success-coloured
                                                // dialog. Every other statuscode, including a
                                                // missing one, gets the warning dialog.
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

                                                // Runs after either dialog has been built, so the
                                                // token check follows every status reply that parsed
                                                // as JSON.
                                                userLogin();

                                            } catch (JSONException e) {
                                                // A reply that is not a JSON object stops here after
                                                // printing the stack trace. No dialog appears,
                                                // nothing is sent to the crash report, and userLogin
                                                // is not called.
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });

                            }
                        });

                    }
                });
                thread.start();
            } else {
                // Offline on return: the status is not asked, and nothing retries it later. The
                // stored order fields stay as they are until the next ORDERID reply.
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
