package com.misaria.usingupi.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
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
import com.misaria.model.HomeTabBean;
import com.misaria.requestmanager.UPIOrderIDRequest;
import com.misaria.requestmanager.VerifyTokenRequest;
import com.misaria.utils.OkhttpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the two balance buttons and as the RequestListener whose
 * onStatus receives server replies.
 */
public class UsingUPIPhonepeActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {
    public static final String TAG = UsingUPIPhonepeActivity.class.getSimpleName();
    static {
        // Runs once when the class loads, before any instance exists, so AppCompat can inflate
        // vector drawables referenced from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    /**
     * Shown only when the session flag for a separate second balance is on; it holds the main and
     * dmr buttons that choose the value sent as type.
     */
    public LinearLayout dmr_view;
    public Button main, dmr;
    public Context CONTEXT;
    /**
     * Either "main" or "dmr", set only by onClick; it is read when a grid item is clicked and sent
     * as the type parameter of the order request.
     */
    public String type = "main";
    public EditText input_amount;
    public TextView errorinputAmt;
    public ProgressDialog pDialog;
    public Toolbar toolbar;
    public GridView gridviewtab_upi;
    public static long BACK_PRESS;
    public SessionManager session;
    public UPIAdapter adapter;
    public Common common;

    /**
     * These three fields start as "0" and are overwritten by onStatus from the order reply;
     * onActivityResult later reads ORDER_ID and CALLBACK_URL without checking them, so a result
     * before any reply would post "0" to "0".
     */
    public String ORDER_ID = "0";
    public String DEEPLINK = "0";
    public String CALLBACK_URL = "0";
    /**
     * Package of the app the user tapped, set in the grid click handler before the order request;
     * onStatus uses it to pin the deep link intent to that app.
     */
    public String PACKAGE_SET = "";

    /**
     * Set to this activity in onCreate and handed to both request classes, so their replies come
     * back through onStatus here.
     */
    public RequestListener requestListener;

    /**
     * Builds the screen in a fixed order: window mode, layout, session helpers, progress dialog,
     * toolbar, input views, button styling, then the app grid. PanelIconUPI must run last because
     * it uses gridviewtab_upi, which is only looked up just before it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens; requestFocus switches it to always
        // visible once an empty amount is rejected.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_upiphonepe);

        CONTEXT = UsingUPIPhonepeActivity.this;
        requestListener = this;

        session = new SessionManager(getApplicationContext());
        common  = new Common(getApplicationContext());

        // Not cancellable, so the user cannot dismiss the wait state while the order request runs;
        // only hideDialog in onStatus closes it.
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);


        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.using_upi));

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        input_amount = (EditText) findViewById(R.id.input_amount);
        errorinputAmt = findViewById(R.id.errorinputAmount);
        dmr_view = findViewById(R.id.dmr_view);
        main = findViewById(R.id.main);
        dmr = findViewById(R.id.dmr);

        // Initial styling marks the main button as selected, which matches the field's starting
        // value type = "main".
        main.setTextColor(Color.WHITE);
        main.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));
        dmr.setTextColor(Color.BLACK);
        dmr.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));

        // Exact string comparison: only the stored value "true" shows the button row; any other
        // value, including "TRUE", hides it and leaves type at "main".
        if (session.getPrefEnableSeparatedmrbalance().equals("true")){
            dmr_view.setVisibility(View.VISIBLE);
        }else {
            dmr_view.setVisibility(View.GONE);
        }
        findViewById(R.id.main).setOnClickListener(this);
        findViewById(R.id.dmr).setOnClickListener(this);

        gridviewtab_upi      = (GridView) findViewById(R.id.gridviewtab_upi);

        // Fills the grid with the supported UPI apps found on the device, or hides the whole panel
        // when none are installed.
        PanelIconUPI();

    }

    /**
     * Validating amount
     */
    public final boolean validateAmount() {
        // Only emptiness is checked: the text is trimmed, so "   " counts as empty and fails,
        // while any non-empty text such as "0" or "abc" passes and is sent unchanged. Any
        // exception during the check is logged to Crashlytics and also counts as a failed
        // validation.
        try {
            String fieldval = input_amount.getText().toString().trim();
            if (fieldval.length() < 1) {
                errorinputAmt.setText(getString(R.string.err_msg_rbl_amt));
                errorinputAmt.setVisibility(View.VISIBLE);
                requestFocus(input_amount);
                return false;
            }else {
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
     * Asks for focus on the given view and, only if it is granted, makes the keyboard visible so
     * the user can correct the amount.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Switches the selected balance between main and dmr by updating type and swapping text
     * colours and backgrounds of the two buttons, so the one in use always shows white text on the
     * selector drawable.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.main:
                    try {
                        // The new type only takes effect on the next grid click; an order already
                        // requested keeps the type it was sent with.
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
     * Sends the stored API token and format, with the user name, to the endpoint built from the
     * session domain, the V5 path and AppConfig.VERIFYTOKE_URL. It is called after a payment
     * status dialog is shown; its reply also comes back through onStatus.
     */
    public final void userLogin() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> map = new HashMap<>();
                map.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                map.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getUSER_NAME(),
                        session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, map);

            } else {

                // Without a connection nothing is sent; a non-cancellable warning dialog is shown
                // instead, and both of its button handlers are empty.
                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING))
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
                        }).build();


            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Requests a new order for the chosen balance type, amount and target app package. The
     * progress dialog is shown here and stays up until onStatus hides it. The packagename argument
     * only goes into the request map; onStatus launches the app named by the PACKAGE_SET field,
     * and the only caller shown passes PACKAGE_SET itself, so both hold the same value.
     */
    public final void CheckOrderID(final String _type, final String _amt, final String packagename) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                // Shown before the request is queued so the user cannot tap another app while the
                // order is pending.
                pDialog.setMessage(getString(R.string.please_wait));
                showDialog();

                Map<String, String> map = new HashMap<>();
                map.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                map.put(session.PARAM_TYPE(), _type);
                map.put(session.PARAM_AMOUNT(), _amt);
                // The target app package goes under the key held in AppConfig.TARGETAPP rather
                // than a session parameter name like the other entries.
                map.put(AppConfig.TARGETAPP, packagename);
                map.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The URL is the session domain, then the V5 path, then
                // AppConfig.GENERATE_ORORDER_UPI_V9_URL.
                UPIOrderIDRequest.getInstance(CONTEXT).serverRequest(requestListener, (session.getDomain() +
                        session.getV5()+AppConfig.GENERATE_ORORDER_UPI_V9_URL),map);

            } else {

                // Offline, the progress dialog is never shown, so there is nothing to hide; the
                // user only sees the warning.
                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING))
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
                        }).build();


            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Handles every reply sent to this listener. The code "ORDERID" carries the order JSON;
     * "SUCCESS" shows nothing; any other code is shown in a warning dialog with the code as title
     * and msg as text. In every case that ends without an exception the amount field is cleared.
     */
    @Override
    public void onStatus(String code,String msg) {
        try {
            // Hidden first, whatever the reply, so the wait dialog opened by CheckOrderID never
            // stays up after an answer arrives.
            hideDialog();
            if (code.equals("ORDERID")) {

                // The literal strings "null", "" and "[]" all count as an empty reply and only
                // produce the retry toast; anything else must parse as a JSON object, otherwise
                // the JSONException is caught below and only logged.
                if (!msg.equals("null") && !msg.equals("") && !msg.equals("[]")) {
                    JSONObject object = new JSONObject(msg);
                    ORDER_ID = object.has("orderid") ? object.getString("orderid") : "";
                    DEEPLINK = object.has("deeplink") ? object.getString("deeplink") : "upi://pay";
                    CALLBACK_URL = object.has("callback") ? object.getString("callback") : "";

                    if (DEEPLINK.length() > 0) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(DEEPLINK));
                        // Pinning the package opens the deep link straight in the app the user
                        // tapped instead of asking the system to choose among all UPI apps.
                        intent.setPackage(PACKAGE_SET);
                        // Request code 777 is the only one this activity starts; onActivityResult
                        // does not check it or the result code.
                        startActivityForResult(intent, 777);
                    } else {
                        Toast.makeText(CONTEXT, R.string.something_try, Toast.LENGTH_LONG).show();
                    }

                }else {
                    Toast.makeText(CONTEXT, R.string.something_try, Toast.LENGTH_LONG).show();
                }

            } else if (!code.equals("SUCCESS")) {

                // Shown for any code other than ORDERID and SUCCESS, with the server's code and
                // message shown unchanged.
                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(code)
                        .setMessage(msg)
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
                        }).build();
            }

            // Runs after all three branches, so a successful, failed or ignored reply all leave
            // the amount empty for the next payment.
            input_amount.setText("");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Guarded so a second call while the dialog is up does not show it twice.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Guarded so calling it when no request is pending does nothing.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Closes the screen at once, without any check for a pending order or payment.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Runs when the payment app returns, whatever the request or result code, and reports the
     * order back. A worker thread builds {"orderId": ORDER_ID} and queues a raw POST-style request
     * to CALLBACK_URL through OkhttpUtil. The reply's statuscode picks the dialog: SUCCESS or
     * PENDING gets the success style, anything else the warning style, and userLogin runs after
     * either.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,  @Nullable  Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // ORDER_ID is read when the thread runs, so it holds the value from the latest
                    // ORDERID reply; before any reply it is still "0".
                    JSONObject object = new JSONObject();
                    try {
                        object.put("orderId", ORDER_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (AppConfig.LOG) {
                        Log.e("map : ", object.toString());
                    }

                    // enqueue returns at once and OkHttp calls one of the two callbacks later on
                    // its own thread.
                    OkhttpUtil.getInstance().RawRequest(CALLBACK_URL, object.toString()).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // OkHttp calls back on its own thread, so the Toast is shown from
                            // the main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(UsingUPIPhonepeActivity.this, "failed......", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The body is read here on the OkHttp thread, before switching
                            // threads.
                            String success = response.body().string();

                            if (AppConfig.LOG) {
                                Log.e("success........", "success" + success);
                            }

                            // The dialogs are built on the main thread, and this OkHttp thread
                            // returns once they are posted.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // As in onStatus, "null", "" and "[]" count as empty; for
                                    // these no dialog is shown and userLogin is not called.
                                    if (!success.equals("null") && !success.equals("") && !success.equals("[]")) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(success);
                                            // Missing keys become "", so a reply without
                                            // statuscode falls through to the warning dialog with
                                            // an empty title.
                                            String status = jsonObject.has("statuscode") ? jsonObject.getString("statuscode") : "";
                                            String msg = jsonObject.has("status") ? jsonObject.getString("status") : "";

                                            // Only these two exact upper-case values use the
                                            // success colours and icon; for example "FAILED" or
                                            // "success" get the warning dialog.
                                            if (status.equals("SUCCESS") || status.equals("PENDING")){
                                                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                                                        .setTitle(status)
                                                        .setMessage(msg)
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
                                                        }).build();
                                            }else {
                                                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                                                        .setTitle(status)
                                                        .setMessage(msg)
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
                                                        }).build();
                                            }

                                            // Runs only after a parsable reply, following
                                            // whichever dialog was shown; a JSONException skips it
                                            // and is only printed.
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
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final ArrayList<String> getInstalledUPIApps() {
        ArrayList<String> upi_apps = new ArrayList<>();
        try {
            Uri uri = Uri.parse(String.format("%s://%s", "upi", "pay"));
            Intent intent = new Intent();
            intent.setData(uri);

            PackageManager pm = this.getApplication().getPackageManager();
            // Only activities in the default category match, which is what a plain implicit intent
            // would start.
            int flag = PackageManager.MATCH_DEFAULT_ONLY;
            List<ResolveInfo> resInfos = pm.queryIntentActivities(intent, flag);

            if (resInfos != null) {
                for (ResolveInfo info : resInfos) {
                    upi_apps.add(info.activityInfo.packageName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return upi_apps;
    }

    /**
     * Maps installed package names to grid items for a fixed set of 14 known packages with ids 1
     * to 14; unknown packages are dropped. Output order follows the input, not the ids: if the
     * query returns the id-3 package and then the id-1 package, the list comes out as id 3 then id
     * 1. Each occurrence adds an item, so a package listed twice gives two tiles.
     */
    public List<HomeTabBean> getUPIList(ArrayList<String> upi_apps){
        List<HomeTabBean> items = new ArrayList<>();
        try {

            // The checks are independent ifs, but each compares with a different string, so at
            // most one can match per entry.
            for (int i = 0; i < upi_apps.size(); i++) {
                if (upi_apps.get(i).equals("in.org.npci.upiapp")){
                   items.add(new HomeTabBean(1, R.drawable.upi_bhim, "Bhim", "in.org.npci.upiapp"));
                }
                if (upi_apps.get(i).equals("com.google.android.apps.nbu.paisa.user")){
                    items.add(new HomeTabBean(2, R.drawable.upi_gpay, "GPay", "com.google.android.apps.nbu.paisa.user"));
                }
                if (upi_apps.get(i).equals("com.phonepe.app")){
                    items.add(new HomeTabBean(3, R.drawable.upi_phonepe, "PhonePe", "com.phonepe.app"));
                }
                if (upi_apps.get(i).equals("net.one97.paytm")){
                    items.add(new HomeTabBean(4, R.drawable.upi_paytm, "PayTM", "net.one97.paytm"));
                }
                if (upi_apps.get(i).equals("com.whatsapp.w4b")){
                    items.add(new HomeTabBean(5, R.drawable.upi_whatsapp, "WhatsApp", "com.whatsapp.w4b"));
                }
                if (upi_apps.get(i).equals("com.csam.icici.bank.imobile")){
                    items.add(new HomeTabBean(6, R.drawable.upi_icici, "ICICI", "com.csam.icici.bank.imobile"));
                }
                if (upi_apps.get(i).equals("com.sbi.upi")){
                    items.add(new HomeTabBean(7, R.drawable.upi_sbi, "SBI Pay", "com.sbi.upi"));
                }
                if (upi_apps.get(i).equals("com.upi.axispay")){
                    items.add(new HomeTabBean(8, R.drawable.upi_axis, "Axis Pay", "com.upi.axispay"));
                }
                if (upi_apps.get(i).equals("com.mobikwik_new")){
                    items.add(new HomeTabBean(9, R.drawable.upi_mobi, "MobiKwik", "com.mobikwik_new"));
                }
                if (upi_apps.get(i).equals("com.YesBank")){
                    items.add(new HomeTabBean(10, R.drawable.upi_yesbank, "YesBank", "com.YesBank"));
                }
                if (upi_apps.get(i).equals("com.fss.pnbpsp")){
                    items.add(new HomeTabBean(11, R.drawable.upi_pnb, "PNB Pay", "com.fss.pnbpsp"));
                }
                if (upi_apps.get(i).equals("com.bankofbaroda.upi")){
                    items.add(new HomeTabBean(12, R.drawable.upi_baroda, "BarodaPay", "com.bankofbaroda.upi"));
                }
                if (upi_apps.get(i).equals("in.amazon.mShop.android.shopping")){
                    items.add(new HomeTabBean(13, R.drawable.upi_amzone, "AmazonPay", "in.amazon.mShop.android.shopping"));
                }
                // The packages behind ids 5 and 14 are different, but both tiles carry the same
                // label, so the user tells them apart only by the icon.
                if (upi_apps.get(i).equals("com.whatsapp")){
                    items.add(new HomeTabBean(14, R.drawable.whatsapp, "WhatsApp", "com.whatsapp"));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return items;
    }

    /**
     * Builds the app grid and its click handling; when no known app is installed the
     * services_tab_upi container is hidden instead and no click listener is set.
     */
    public final void PanelIconUPI() {
        try {
            // Runs the installed-app query first, then filters and maps the result to grid items.
            List<HomeTabBean> UPIAPPS = getUPIList(getInstalledUPIApps());

            if (UPIAPPS.size() > 0) {
                adapter = new UPIAdapter(CONTEXT, UPIAPPS, "");
                gridviewtab_upi.setAdapter(adapter);

                gridviewtab_upi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // position indexes UPIAPPS, the same list given to the adapter, so the
                        // tapped tile and the stored package match only while the adapter keeps
                        // that list's order.
                        PACKAGE_SET = UPIAPPS.get(position).getEnable();
                        // PACKAGE_SET is stored before validation, so a tap with an empty amount
                        // still changes the package kept for the next order.
                        if (validateAmount()) {
                            // Guards only against null; an empty string would still be sent as the
                            // target package.
                            if (PACKAGE_SET != null){
                                CheckOrderID(type,input_amount.getText().toString().trim(), PACKAGE_SET);
                            }
                        }
                    }
                });
            }else {
                // With no supported app the whole panel is hidden, leaving no way to start a
                // payment from this screen.
                findViewById(R.id.services_tab_upi).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
