/*
 * Lets the user top up a chosen balance through a UPI payment app and then shows the payment
 * outcome. The entered amount and the selected balance type go to the server, whose reply arrives
 * in onStatus with an order id, a UPI deep link and a callback URL; these are kept in fields and
 * the deep link is opened through an app chooser. When the payment app returns, onActivityResult
 * posts the stored order id to the stored callback URL, shows the reported status and then asks
 * the server to verify the user's token, whose reply also comes back through onStatus. The fields
 * carry state between these two round trips, so onActivityResult uses whatever the last ORDERID
 * reply stored, or the "0" defaults if none arrived.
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
 * The activity is its own click listener and its own RequestListener, so the toggle buttons, the
 * add button and both server requests all report back into this one object.
 */
public class UsingUPIClareActivity extends AppCompatActivity implements View.OnClickListener,RequestListener{
    static {
        // Turns on AppCompat's loading of vector drawables from resources for the process, before
        // any instance inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Tag written to crash reports logged from this activity.
     */
    public static final String TAG = UsingUPIClareActivity.class.getSimpleName();

    public static long BACK_PRESS;
    /**
     * Set to this activity in onCreate and handed to both request classes, so their replies arrive
     * in onStatus.
     */
    public RequestListener requestListener;
    /**
     * Amount field; its trimmed text is validated and sent as the amount, and it is emptied after
     * each server reply.
     */
    public EditText input_amount;

    /**
     * Error label under the amount field; validateAmount shows it on empty input and hides it on
     * valid input.
     */
    public TextView errorinputAmt;
    /**
     * Order id, deep link and callback URL from the last ORDERID reply; onActivityResult reads
     * ORDER_ID and CALLBACK_URL, so until a reply arrives they hold "0".
     */
    public String ORDER_ID = "0",DEEPLINK = "0",CALLBACK_URL = "0";
    /**
     * Container of the main/dmr toggle, shown only when the session enables a separate dmr
     * balance.
     */
    public LinearLayout dmr_view;
    public ProgressDialog pDialog;
    public Context CONTEXT;
    /**
     * Supplies the API token, user name, domain, version segment, request parameter names and the
     * separate-balance setting.
     */
    public SessionManager session;
    public Button main, dmr;
    /**
     * Balance type sent with the order request; the toggles switch it between "main" and "dmr",
     * and it starts as "main" to match the highlight set in onCreate.
     */
    public String type = "main";
    public Common common;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens; requestFocus switches the mode to
        // always visible when a failed validation moves focus to the field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_clareupi);
        // The activity itself rather than the application context, since it is used to build the
        // wait dialog and the alert dialogs.
        CONTEXT = UsingUPIClareActivity.this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        common = new Common(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        // The user cannot dismiss the wait dialog, so it stays until hideDialog runs in onStatus.
        pDialog.setCancelable(false);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.using_upi));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through onBackPressed, which here just finishes the
                // activity.
                onBackPressed();
            }
        });

        input_amount = (EditText) findViewById(R.id.input_amount);

        errorinputAmt = (TextView) findViewById(R.id.errorinputAmount);

        dmr_view = (LinearLayout) findViewById(R.id.dmr_view);

        main = (Button) findViewById(R.id.main);
        dmr = (Button) findViewById(R.id.dmr);

        // Starts with main in the selected style (white text on the selector background) and dmr
        // in the unselected one, the same pair of styles onClick swaps.
        main.setTextColor(Color.WHITE);
        main.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));

        dmr.setTextColor(Color.BLACK);
        dmr.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));

        // The preference is compared with the exact string "true"; any other value, such as
        // "TRUE", hides the toggle and leaves type at "main".
        if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
            dmr_view.setVisibility(View.VISIBLE);
        } else {
            dmr_view.setVisibility(View.GONE);
        }

        // Clicks on both toggles and the add button are handled by onClick below.
        findViewById(R.id.main).setOnClickListener(this);
        findViewById(R.id.dmr).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
    }


    /**
     * Checks only that the trimmed amount is non-empty: "   " trims to length 0, shows the error
     * text, focuses the field and returns false, while "150" hides the error and returns true. An
     * exception is reported to Crashlytics and counts as invalid.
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
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * Moves focus to the view and, only if it takes focus, makes the keyboard always visible so
     * the user can correct the value.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Suppresses the lint warning about switching on resource ids.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        try {
            // Add starts the order request; the two toggles only change type and swap the button
            // styles, so the request uses whichever toggle was pressed last.
            switch (v.getId()) {
                case R.id.btn_add:
                    if (validateAmount()) {
                        // The amount is sent as trimmed text and is not parsed here, so " 100 " is
                        // sent as "100".
                        CheckOrderID(type, input_amount.getText().toString().trim());
                    }
                    break;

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
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Sends the stored API token to the token verification endpoint under the user name; the reply
     * arrives in onStatus, where a SUCCESS status shows nothing and any other status shows a
     * warning dialog.
     */
    public final void userLogin() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> map = new HashMap<>();
                // Parameter names come from the session, so the keys sent depend on it.
                map.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                map.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is the domain, the version segment and the endpoint path joined in that
                // order.
                VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getUSER_NAME(), session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, map);
            } else {
                // Without a network only this warning appears; both of its button listeners are
                // empty.
                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING)).setTitle(getString(R.string.oops)).setMessage(getString(R.string.no_internet_connection)).setNegativeBtnText(getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)).setPositiveBtnText(getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible).OnPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                }).OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                }).build();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Requests a new UPI order for the given balance type and amount, sending the API token, type,
     * amount and format, with the wait dialog open until the reply reaches onStatus.
     */
    public final void CheckOrderID(final String _type, final String _amt) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getString(R.string.please_wait));
                // Shown before the request goes out, and being non-cancelable it blocks further
                // taps on add until onStatus closes it.
                showDialog();

                Map<String, String> map = new HashMap<>();
                map.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                map.put(session.PARAM_TYPE(), _type);
                map.put(session.PARAM_AMOUNT(), _amt);
                map.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // Unlike userLogin, no user name is passed; the reply is handled in onStatus,
                // whose ORDERID branch reads the order fields.
                UPIOrderIDRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.GENERATE_CLARE_UPI_V5_URL, map);
            } else {
                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING)).setTitle(getString(R.string.oops)).setMessage(getString(R.string.no_internet_connection)).setNegativeBtnText(getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)).setPositiveBtnText(getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible).OnPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                }).OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                }).build();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Handles replies from both requests: the wait dialog is closed first, an ORDERID status opens
     * the payment chooser, SUCCESS shows nothing, and every other status is shown as a warning
     * with the status as title and the message as body.
     */
    @Override
    public void onStatus(String status, String message) {
        try {
            hideDialog();

            if (status.equals("ORDERID")) {

                // Only the exact strings "null", "" and "[]" count as an empty reply; other
                // non-JSON text goes to the parser, which throws into the catch below and skips
                // clearing the amount.
                if (message.equals("null") || message.equals("") || message.equals("[]")) {
                    Toast.makeText(CONTEXT, R.string.something_try, Toast.LENGTH_LONG).show();
                } else {

                    JSONObject urjObj = new JSONObject(message);
                    ORDER_ID = urjObj.has("orderid") ? urjObj.getString("orderid") : "";
                    DEEPLINK = urjObj.has("deeplink") ? urjObj.getString("deeplink") : "upi://pay";
                    CALLBACK_URL = urjObj.has("callback") ? urjObj.getString("callback") : "";

                    if (DEEPLINK.length() > 0) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(DEEPLINK));
                        // The chooser lets the user pick any installed app that handles the link;
                        // the launch uses request code 4400, and the result comes back in
                        // onActivityResult.
                        Intent chooser = Intent.createChooser(intent, "Pay with...");
                        startActivityForResult(chooser, 4400, null);
                    } else {
                        Toast.makeText(CONTEXT, R.string.something_try, Toast.LENGTH_LONG).show();
                    }

                }
            } else if (!status.equals("SUCCESS")) {
                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING)).setTitle(status).setMessage(message).setNegativeBtnText(getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)).setPositiveBtnText(getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible).OnPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                }).OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                }).build();
            }
            // Cleared after every reply, including the token check's, so the next payment needs
            // the amount typed again.
            input_amount.setText("");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    /**
     * Opens the dialog only when it is not already showing, so repeated calls leave a single
     * dialog.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Dismisses only a showing dialog, so the call at the top of onStatus does nothing for the
     * token reply, which never opened one.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Finishing here means both the toolbar arrow and the device back key close this screen.
        finish();
    }

    /**
     * Runs when the payment app returns; the request and result codes are only logged, and the
     * status check uses the ORDER_ID and CALLBACK_URL stored by the last ORDERID reply.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Logging happens only when AppConfig.LOG is set, and includes the returned data
            // string if there is one.
            if (AppConfig.LOG) {
                Log.e("Payment", requestCode + " resultCode = " + resultCode +
                        " data = " + (data != null ? data.getDataString() : null));
            }

            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                // Post the order id to the callback URL to get the payment status
                new Thread(new Runnable() {
                    public void run() {

                        // The body is JSON with one field, e.g. {"orderId":"A1"} for order id A1.
                        JSONObject params = new JSONObject();

                        try {
                            params.put("orderId", ORDER_ID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (AppConfig.LOG)
                            Log.e("map : ", params.toString());

                        // The request is enqueued, so this thread ends right away and OkHttp calls
                        // back on its own thread.
                        OkhttpUtil.getInstance().RawRequest(CALLBACK_URL,params.toString()).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                // OkHttp runs callbacks on its own background threads, so the
                                // Toast is shown from the main thread.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        Toast.makeText(UsingUPIClareActivity.this,"failed......",Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // The body is read here on OkHttp's thread, so the main thread
                                // only handles the finished string.
                                final String message = response.body().string();
                                if(AppConfig.LOG){
                                    Log.e("success........", "success" + message);
                                }

                                // The dialogs are built on the main thread, and this OkHttp
                                // thread returns once they are posted.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        // Empty replies ("null", "", "[]") show nothing, and the
                                        // token check below is skipped too.
                                        if(!message.equals("null")&&!message.equals("")&&!message.equals("[]")){
                                            try {
                                                JSONObject result = new JSONObject(message);
                                                // statuscode picks the dialog style and title, and
                                                // status is the message text; a missing key becomes
                                                // "", which takes the warning branch with an empty
                                                // title.
                                                String statusval = result.has("statuscode") ? result.getString("statuscode") : "";
                                                String status = result.has("status") ? result.getString("status") : "";
                                                // SUCCESS and PENDING share the success colours and
                                                // icon; any other code, including an empty one, gets
                                                // the warning dialog.
                                                if(statusval.equals("SUCCESS") || statusval.equals("PENDING")){
                                                    new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.SUCCESS)).setTitle(statusval).setMessage(status).setNegativeBtnText(getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)).setPositiveBtnText(getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS)).setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible).OnPositiveClicked(new FancyAlertDialogListener() {
                                                        @Override
                                                        public void OnClick() {
                                                        }
                                                    }).OnNegativeClicked(new FancyAlertDialogListener() {
                                                        @Override
                                                        public void OnClick() {
                                                        }
                                                    }).build();
                                                }else{
                                                    new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING)).setTitle(statusval).setMessage(status).setNegativeBtnText(getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)).setPositiveBtnText(getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible).OnPositiveClicked(new FancyAlertDialogListener() {
                                                        @Override
                                                        public void OnClick() {
                                                        }
                                                    }).OnNegativeClicked(new FancyAlertDialogListener() {
                                                        @Override
                                                        public void OnClick() {
                                                        }
                                                    }).build();
                                                }

                                                // Runs after either dialog is built, and its reply
                                                // comes back through onStatus; a JSON parse error
                                                // jumps to the catch and skips it.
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
                }).start();

            } else {
                // Without a network the callback is not posted for this return; only the warning
                // appears.
                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING)).setTitle(getString(R.string.oops)).setMessage(getString(R.string.no_internet_connection)).setNegativeBtnText(getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)).setPositiveBtnText(getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible).OnPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                }).OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                }).build();
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


}
