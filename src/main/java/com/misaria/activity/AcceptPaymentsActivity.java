/*
 * Lets a user enter an amount, check it against the session's QR limits, and ask a server for a
 * payment QR code through one of several endpoints picked from session settings. After validation,
 * onClick calls QR_CODE, which sends the request with `requestListener` (this activity). The reply
 * comes back in onStatus, which hides the progress dialog and either loads the returned image link
 * or shows an error. The main/dmr buttons set the shared `type` field, which the next request
 * reads. The shown QR area can be drawn into a bitmap and passed on for saving or sharing.
 */
package com.misaria.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.UPIOrderIDRequest;
import com.misaria.utils.ImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import savebitmapandsharelib.SaveAndShare;

/**
 * Both button clicks and server replies come back to this one instance. Every clickable id goes
 * through the single onClick switch, and every result from UPIOrderIDRequest goes through
 * onStatus.
 */
public class AcceptPaymentsActivity extends AppCompatActivity implements View.OnClickListener,
        RequestListener {
    /**
     * Holds this activity once onCreate has run. It is used wherever an activity context is
     * needed, such as for dialogs, drawables and toasts.
     */
    public Context CONTEXT;
    public static final int PERMISSION_WRITE = 0;
    /**
     * Sent with the storage permission request and matched again in onRequestPermissionsResult, so
     * the result can be tied to that request.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;
    public ProgressDialog pDialog;
    public static long BACK_PRESS;
    public static final String TAG = AcceptPaymentsActivity.class.getSimpleName();
    public Toolbar toolbar;
    /**
     * Set to this activity in onCreate and passed to every server request, so replies land in
     * onStatus.
     */
    public RequestListener requestListener;
    /**
     * QR_CODE receives the downloaded QR image. icici shows the logo of the first configured
     * provider.
     */
    public ImageView QR_CODE, icici;
    public EditText input_amount;
    public LinearLayout idForSaveView;
    public TextView errorinputAmt,outlet, call, web;
    public Bitmap bitmap;
    /**
     * The whole printable QR card; callSaveAndShare and OnClickShare render this layout into a
     * bitmap.
     */
    public RelativeLayout file;
    /**
     * URL_PATH keeps the last QR link from onStatus and is added to the share text in
     * callSaveAndShareRazorPay. type is "main" until the dmr button changes it, and its value is
     * sent with the next request.
     */
    public String fileUri,URL_PATH = "",type = "main";
    /**
     * Supplies the user token, limits, provider switches and request parameter names that this
     * screen reads.
     */
    public SessionManager session;
    public Button main,dmr;
    public LinearLayout dmr_view;
    public ImageView log;
    static {

        // Lets vector drawable resources be inflated through the compat wrappers on older platform
        // versions. It runs once, when the class loads, before any instance is made.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens; requestFocus switches it back to
        // visible when validation fails.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Marks the window content as secure, which blocks system screenshots. The bitmap capture
        // below is not affected, because it draws the views onto its own canvas.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_acceptpayments);
        CONTEXT = this;
        requestListener = this;
        // The session is built from the application context, so it does not keep a reference to
        // this activity.
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(this);
        // The dialog cannot be dismissed by the user; only hideDialog closes it, which onStatus
        // does when a reply arrives.
        pDialog.setCancelable(false);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CONTEXT.getResources().getString(R.string.title_nav_accept_payment));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        input_amount = findViewById(R.id.input_amount);
        errorinputAmt = findViewById(R.id.errorinputAmount);
        file = findViewById(R.id.file);
        file.setDrawingCacheEnabled(true);
        idForSaveView = findViewById(R.id.idForSaveView);
        QR_CODE = findViewById(R.id.QR_CODE);
        icici = findViewById(R.id.icici);
        outlet = findViewById(R.id.outlet);
        outlet.setText(session.getUSER_OUTLETNAME());
        call = findViewById(R.id.call);
        call.setText("Customer Care Number " + session.getPrefSettingsSupportcontact());
        web = findViewById(R.id.web);
        web.setText(session.getPrefSettingsWebsitename());
        dmr_view = findViewById(R.id.dmr_view);
        main = findViewById(R.id.main);
        dmr = findViewById(R.id.dmr);
        // Styles the main button as selected and dmr as unselected, matching the starting value
        // "main" of `type`.
        main.setTextColor(Color.WHITE);
        main.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));
        dmr.setTextColor(Color.BLACK);
        dmr.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));
        // The main/dmr choice is shown only when the session preference string is exactly "true".
        // Otherwise every request goes out with type "main".
        if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
            dmr_view.setVisibility(View.VISIBLE);
        } else {
            dmr_view.setVisibility(View.GONE);
        }
        findViewById(R.id.main).setOnClickListener(this);
        findViewById(R.id.dmr).setOnClickListener(this);

        // Picks the logo from the first provider key that session.upinativeapi accepts, checked in
        // a fixed order, and only while the native UPI flag is "true". If none matches, the
        // fallback sets a background resource rather than the image drawable.
        if (session.enableupinative().equals("true") && session.upinativeapi("iciciqr")) {
            icici.setImageDrawable(ContextCompat.getDrawable(CONTEXT, R.drawable.icici_bank_logo));
        } else if (session.enableupinative().equals("true") && session.upinativeapi("razorpayqr")) {
            icici.setImageDrawable(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_razorpay_logo));
        } else if (session.enableupinative().equals("true") && session.upinativeapi("clareinfotechqr")) {
            icici.setImageDrawable(ContextCompat.getDrawable(CONTEXT, R.drawable.upi_logo));
        } else if (session.enableupinative().equals("true") && session.upinativeapi("hdfcqr")) {
            icici.setImageDrawable(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_hdfc_bank));
        } else if (session.enableupinative().equals("true") && session.upinativeapi("phonepeqr")) {
            icici.setImageDrawable(ContextCompat.getDrawable(CONTEXT, R.drawable.upi_logo));
        } else {
            icici.setBackgroundResource(R.drawable.icici_bank_logo);
        }

        // Initial layout state: the amount form is visible while the QR view and the download
        // button are hidden. onStatus reverses the form and QR views after a successful reply.
        findViewById(R.id.btn_add).setOnClickListener(this);
        findViewById(R.id.download).setOnClickListener(this);
        findViewById(R.id.download).setVisibility(View.GONE);
        findViewById(R.id.amt_view).setVisibility(View.VISIBLE);
        if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
            findViewById(R.id.dmr_view).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.qrcode_view).setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    public final boolean validateAmount() {
        try {
            if (input_amount.getText().toString().trim().length() > 0) {
                if (Double.parseDouble(input_amount.getText().toString().trim()) < Double.parseDouble(session.LOGIN_RESPONSE().getQrminamt().toString())) {
                    errorinputAmt.setText("Min Amount ₹" + session.LOGIN_RESPONSE().getQrminamt().toString());
                    errorinputAmt.setVisibility(View.VISIBLE);
                    requestFocus(input_amount);
                    return false;
                } else if (Double.parseDouble(input_amount.getText().toString().trim()) > Double.parseDouble(session.LOGIN_RESPONSE().getQrmaxamt().toString())) {
                    errorinputAmt.setText("Max Amount ₹ " + session.LOGIN_RESPONSE().getQrmaxamt().toString());
                    errorinputAmt.setVisibility(View.VISIBLE);
                    requestFocus(input_amount);
                    return false;
                } else {
                    errorinputAmt.setVisibility(View.GONE);
                    return true;
                }
            } else {
                errorinputAmt.setText("Min Amount ₹ 100");
                errorinputAmt.setVisibility(View.VISIBLE);
                requestFocus(input_amount);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    // Requesting Focus
    public final void requestFocus(View view) {
        // Raises the keyboard only when the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    // Click Listener
    @Override
    public void onClick(View v) {
        try{
            switch (v.getId()) {
                case R.id.btn_add:
                    // The request goes out only after validation passes. The network is checked
                    // here and again in QR_CODE; showDialog's isShowing guard makes the second
                    // show call harmless.
                    if (validateAmount()) {
                        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                            pDialog.setMessage(getString(R.string.please_wait));
                            showDialog();
                            QR_CODE(type, input_amount.getText().toString().trim());
                        } else {
                            // When offline, no request is sent, and both alert buttons only close
                            // the dialog.
                            new FancyAlertDialogs.Builder(CONTEXT)
                                    .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                                    .setTitle(getString(R.string.oops))
                                    .setMessage(getString( R.string.no_internet_connection))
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

                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(input_amount.getWindowToken(), 0);
                        // Runs for any valid submission, online or not, so the keyboard hides
                        // after each submit.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                    break;

                case R.id.download:
                // Two paths give the same capture of the whole card. Only the second provider key
                // captures the QR image alone and adds the link text.
                if (session.enableupinative().equals("true") && session.upinativeapi("iciciqr")) {
                    callSaveAndShare();
                } else if (session.enableupinative().equals("true") && session.upinativeapi("razorpayqr")) {
                    callSaveAndShareRazorPay();
                } else {
                    callSaveAndShare();
                }
                    break;
                case R.id.main:
                    try {
                        // Only the field and the button colours change here; the new type takes
                        // effect at the next btn_add request.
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
                        // Mirror of the main case. It also selects the dmr type used by the
                        // following QR_CODE call.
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
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final void callSaveAndShare(){
        try{

                // The current time in milliseconds prefixes the file name, so repeated saves get
                // different names.
                file.buildDrawingCache();
                SaveAndShare.save(this, getBitmapFromView(file),
                        System.currentTimeMillis() + "_" + CONTEXT.getResources().getString(R.string.app_name),
                        "QR Code", "Scan this QR Code Any UPI ID ");


        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
    public final void callSaveAndShareRazorPay(){
        try{
                // Captures only the QR image view, not the surrounding card, and adds URL_PATH to
                // the share text. If no QR has loaded yet, that text ends with an empty link.
                QR_CODE.buildDrawingCache();
                SaveAndShare.save(this, getBitmapFromView(QR_CODE),
                        System.currentTimeMillis() + "_" + CONTEXT.getResources().getString(R.string.app_name),
                        "QR Code", "Scan this QR Code Any UPI ID : " + URL_PATH);


        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    // Override Back method
    @Override
    public void onBackPressed() {
        // Closes the screen at once, with no confirmation; the toolbar's back icon also goes
        // through here.
        finish();
    }



    // Server Request for Generating UPI OrderID
    public final void QR_CODE(final String _type, final String _amt) {
        // Sends the request asynchronously; the result reaches onStatus through requestListener.
        // The parameter keys come from the session, and the UPI type is always "qr".
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                pDialog.setMessage(CONTEXT.getString(R.string.please_wait));
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_TYPE(), _type);
                params.put(session.PARAM_AMOUNT(), _amt);
                params.put(AppConfig.UPITYPE, "qr");
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The endpoint is domain, then version path, then a provider-specific path, chosen
                // by the first matching key in the same order as the logo in onCreate. When native
                // UPI is off or no key matches, it falls back to the same path as the first
                // provider.
                if (session.enableupinative().equals("true") && session.upinativeapi("iciciqr")) { /*ICICI Banking*/
                    UPIOrderIDRequest.getInstance(getApplicationContext()).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.GENERATE_ORORDER_UPI_URL, params);
                } else if (session.enableupinative().equals("true") && session.upinativeapi("razorpayqr")) { /*RazorPay*/
                    UPIOrderIDRequest.getInstance(getApplicationContext()).serverRequest(requestListener,
                            session.getDomain() + session.getV5()+ AppConfig.GENERATE_ORORDER_UPI_V5_URL, params);
                } else if (session.enableupinative().equals("true") && session.upinativeapi("clareinfotechqr")) { /*Clare Infotech*/
                    UPIOrderIDRequest.getInstance(getApplicationContext()).serverRequest(requestListener,
                            session.getDomain() + session.getV5()+ AppConfig.GENERATE_CLARE_UPI_V5_URL, params);
                } else if (session.enableupinative().equals("true") && session.upinativeapi("hdfcqr")) { /*HDFC Banking*/
                    UPIOrderIDRequest.getInstance(getApplicationContext()).serverRequest(requestListener,
                            session.getDomain() + session.getV5()+ AppConfig.GENERATE_ORORDER_UPI_V7_URL, params);
                } else if (session.enableupinative().equals("true") && session.upinativeapi("phonepeqr")) { /*PhonePe*/
                    UPIOrderIDRequest.getInstance(getApplicationContext()).serverRequest(requestListener,
                            session.getDomain() + session.getV5()+ AppConfig.GENERATE_ORORDER_UPI_V9_URL, params);
                } else {
                    UPIOrderIDRequest.getInstance(getApplicationContext()).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.GENERATE_ORORDER_UPI_URL, params);
                }
            } else {
                // This alert appears only if the network drops between onClick's check and this
                // one.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString( R.string.no_internet_connection))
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

    // Response Listener
    @Override
    public void onStatus(String responseCode, String message) {
        String recmessage;

        try {
            // Runs first, so every reply, including error codes, closes the progress dialog.
            hideDialog();
            switch (responseCode) {
                case "ORDERID":
                    // Rejects the literal strings "null", "" and "[]" before parsing. For example,
                    // "{}" passes this check but has no qrcodelink, so URL_PATH becomes empty and
                    // the toast is shown. A non-JSON string throws and is only logged, with no
                    // toast.
                    if (!message.equals("null") && !message.equals("") && !message.equals("[]")) {
                        JSONObject response1 = new JSONObject(message);
                        recmessage = "";
                        if (response1.has("qrcodelink"))
                            recmessage = (response1.getString("qrcodelink"));
                        URL_PATH = recmessage;
                        if (URL_PATH.length() > 0) {
                            // Loads the link into QR_CODE, then swaps the form and toggle rows out
                            // for the QR view.
                            ImageUtil.displayImageKYC(QR_CODE, URL_PATH,null);
                            findViewById(R.id.qrcode_view).setVisibility(View.VISIBLE);
                            findViewById(R.id.amt_view).setVisibility(View.GONE);
                            findViewById(R.id.dmr_view).setVisibility(View.GONE);
                        } else {
                            Toast.makeText(CONTEXT, R.string.something_try, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(CONTEXT, R.string.something_try, Toast.LENGTH_LONG).show();
                    }
                    break;
                default:
                    // Any other code is shown as an alert, with the code as the title and the
                    // server message as the body.
                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(responseCode)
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
                            }).build();
                    break;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    // Progress Dialog Show
    public final void showDialog() {
        // The isShowing check lets showDialog be called twice in a row, as onClick followed by
        // QR_CODE does, without a second show.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    // Progress Dialog Hide
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }


    public void OnClickShare() {
        // If the card has not been laid out, this is null. The compress call below then throws,
        // and the exception is caught and logged.
        Bitmap bitmap = getBitmapFromView(file);
        try {
            // This local `file` hides the layout field inside the try block. The name is fixed
            // from the app name and package, so each share overwrites the previous PNG in the
            // external cache directory.
            File file = new File(this.getExternalCacheDir(), CONTEXT.getResources().getString(R.string.app_name) + getPackageName() + ".png");
            FileOutputStream fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            // Passing false as the second argument makes the file readable by every app, not only
            // by its owner, so the receiving app can open it.
            file.setReadable(true, false);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            intent.putExtra(Intent.EXTRA_TEXT, CONTEXT.getResources().getString(R.string.accept_share));
            intent.setType("image/png");
            startActivity(Intent.createChooser(intent, "Share QR Code"));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap sized to the view, at 4 bytes per pixel; a 600×800 view takes
     * 1,920,000 bytes. A view with zero width or height, such as one not yet laid out, makes
     * createBitmap throw. The exception is logged and null is returned.
     */
    public final Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = null;
        try {
            //Define a bitmap with the same size as the view
            returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            //Bind a canvas to it
            Canvas canvas = new Canvas(returnedBitmap);
            //Get the view's background
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                //has background drawable, then draw it on the canvas
                bgDrawable.draw(canvas);
            } else {
                //does not have background drawable, then draw white background on the canvas
                canvas.drawColor(Color.WHITE);
            }
            // draw the view on the canvas
            view.draw(canvas);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        //return the bitmap
        return returnedBitmap;
    }

    //This is the code to check for app permissions at run time and to ask for the permission:
    public final boolean checkPhonePermission() {
        try {
            // Checks read access to external storage only.
            int result = ContextCompat.checkSelfPermission(CONTEXT, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (result != PackageManager.PERMISSION_GRANTED) {
                // The request is asynchronous, so false is returned right away and the user's
                // answer arrives later in onRequestPermissionsResult. An exception also gives
                // false.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                return false;
            } else {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    // Collects the permission results into a map
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                try {
                    // Each permission starts as granted and is then overwritten by the actual
                    // result. For example, a denied read permission ends as PERMISSION_DENIED
                    // (-1). A cancelled request delivers empty arrays, so the granted seed value
                    // stays.
                    Map<String, Integer> perms = new HashMap<>();
                    // Initial
                    perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PermissionChecker.PERMISSION_GRANTED);
                    // Fill with results
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;

        }
    }

}
