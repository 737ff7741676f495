/*
 * Fetches the merchant's payment QR image from the server, shows it with outlet and support
 * details, and lets the user save or share it as a picture. onCreate fills the labels from
 * SessionManager, picks a provider logo and requests the QR for the "main" type at once. The main
 * and dmr buttons repeat that request with the other type and swap the button styling. QR_CODE
 * picks a request singleton and endpoint from the same provider checks and passes this activity as
 * the listener, so the answer lands in onStatus. onStatus closes the progress dialog, stores the
 * image location in URL_PATH and loads it into QR_CODE, or shows a warning. Download renders
 * either the whole card or only the QR image into a bitmap through getBitmapFromView and hands it
 * to SaveAndShare.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.misaria.requestmanager.MyQRCodeRequest;
import com.misaria.requestmanager.MyQRRazorCodeRequest;
import com.misaria.utils.ImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import savebitmapandsharelib.SaveAndShare;

public class AcceptPaymentActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {
    /**
     * Logged to Crashlytics as a marker just before each caught exception is recorded.
     */
    public static final String TAG = AcceptPaymentActivity.class.getSimpleName();
    static {
        // Runs once when the class loads, before any instance exists, so AppCompat can inflate
        // vector drawables that other drawable resources reference.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public Context CONTEXT;
    public SessionManager session;
    /**
     * Handed to the request singletons so their results call back into onStatus on this activity.
     */
    public RequestListener requestListener;
    public Toolbar toolbar;
    /**
     * Its value 0 equals PackageManager.PERMISSION_GRANTED; it seeds the READ_EXTERNAL_STORAGE
     * entry in onRequestPermissionsResult before the real results overwrite it.
     */
    public static final int PERMISSION_WRITE = 0;
    public ProgressDialog pDialog;

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult, so only this
     * activity's storage request is handled there.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * The card layout that callSaveAndShare and OnClickShare render into an image; the shared
     * picture is whatever this view shows on screen at that moment.
     */
    public RelativeLayout file;

    public LinearLayout idForSaveView;

    public ImageView QR_CODE, icici;
    public TextView outlet, call, web;

    public static long BACK_PRESS;
    public Bitmap bitmap;
    public String fileUri;

    /**
     * Holds the last non-empty status from a "QR" response. It stays empty until the first
     * success, and callSaveAndShareRazorPay appends it to the share text.
     */
    public String URL_PATH = "";
    public LinearLayout dmr_view;
    public Button main, dmr;
    /**
     * Either "main" or "dmr". It is sent as the AppConfig.TYPE request parameter and must be
     * assigned before QR_CODE is called.
     */
    public String type = "main";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden, since the screen has no text input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_acceptpayment);

        CONTEXT = AcceptPaymentActivity.this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());

        pDialog = new ProgressDialog(this);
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

        file = findViewById(R.id.file);
        file.setDrawingCacheEnabled(true);
        idForSaveView = findViewById(R.id.idForSaveView);
        QR_CODE = this.findViewById(R.id.QR_CODE);
        icici = this.findViewById(R.id.icici);
        outlet = this.findViewById(R.id.outlet);
        outlet.setText(session.getUSER_OUTLETNAME());
        call = this.findViewById(R.id.call);
        call.setText("Customer Care Number " + session.getPrefSettingsSupportcontact());
        web = this.findViewById(R.id.web);
        web.setText(session.getPrefSettingsWebsitename());

        dmr_view = findViewById(R.id.dmr_view);
        main = findViewById(R.id.main);
        dmr = findViewById(R.id.dmr);
        main.setTextColor(Color.BLACK);
        // Marks main as the selected tab (black text on the edittext background) and dmr as
        // unselected; onClick swaps these exact pairs.
        main.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));
        dmr.setTextColor(Color.WHITE);
        dmr.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));

        // The main/dmr switch is shown only when the setting is exactly "true". Otherwise it is
        // GONE and only the "main" QR can ever be requested.
        if (session.getPrefEnableSeparatedmrbalance().equals("true"))
            dmr_view.setVisibility(View.VISIBLE);
        else
            dmr_view.setVisibility(View.GONE);

        findViewById(R.id.main).setOnClickListener(AcceptPaymentActivity.this);
        findViewById(R.id.dmr).setOnClickListener(AcceptPaymentActivity.this);

        // Checks run in order, so if several provider names match, the first wins; iciciqr beats
        // razorpayqr. When native UPI is off or no name matches, the ICICI logo is set as the
        // background rather than as the image drawable.
        if (session.enableupinative().equals("true") && session.upinativeapi("iciciqr")) {
            icici.setImageDrawable(ContextCompat.getDrawable(CONTEXT, R.drawable.icici_bank_logo));
        } else if (session.enableupinative().equals("true") && session.upinativeapi("razorpayqr")) {
            icici.setImageDrawable(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_razorpay_logo));
        } else if (session.enableupinative().equals("true") && session.upinativeapi("clareinfotechqr")) {
            icici.setImageDrawable(ContextCompat.getDrawable(CONTEXT, R.drawable.upi_logo));
        } else if (session.enableupinative().equals("true") && session.upinativeapi("hdfcqr")) {
            icici.setImageDrawable(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_hdfc_bank));
        } else {
            icici.setBackgroundResource(R.drawable.icici_bank_logo);
        }

        // The first request goes out during onCreate, so the progress dialog appears as soon as
        // the screen opens.
        QR_CODE(type);

        findViewById(R.id.download).setOnClickListener(AcceptPaymentActivity.this);

    }

    /**
     * Switches on resource ids, which lint flags as non-constant in library modules; the
     * annotation silences that check.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.download:
                    // Only razorpayqr captures the QR image alone with the URL in the text.
                    // iciciqr, clareinfotechqr, hdfcqr and every other case capture the full card.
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
                        // type is updated before the request so the new value goes into the
                        // params. The button styling changes at once, before the server answers.
                        type = "main";
                        QR_CODE(type);

                        main.setTextColor(Color.BLACK);
                        findViewById(R.id.main).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));
                        dmr.setTextColor(Color.WHITE);
                        findViewById(R.id.dmr).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;

                case R.id.dmr:
                    try {
                        type = "dmr";
                        QR_CODE(type);

                        main.setTextColor(Color.WHITE);
                        findViewById(R.id.main).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));
                        dmr.setTextColor(Color.BLACK);
                        findViewById(R.id.dmr).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
            }
        } catch (Exception e) {
            // Catches anything thrown by the per-case code so a failed tap never crashes the
            // screen.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @SuppressLint("SdCardPath")
    public final void callSaveAndShare() {
        try {
            file.buildDrawingCache();
            String filename = System.currentTimeMillis() + "_" + CONTEXT.getResources().getString(R.string.app_name);
            SaveAndShare.save(AcceptPaymentActivity.this, getBitmapFromView(file), filename, "QR Code", "Scan this QR Code Any UPI ID ");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    @SuppressLint("SdCardPath")
    public final void callSaveAndShareRazorPay() {
        try {
            // Captures only the QR ImageView. The share text carries URL_PATH, which is empty if
            // no QR has loaded yet.
            QR_CODE.buildDrawingCache();
            String filename = System.currentTimeMillis() + "_" + CONTEXT.getResources().getString(R.string.app_name);
            SaveAndShare.save(AcceptPaymentActivity.this, getBitmapFromView(QR_CODE), filename, "QR Code", "Scan this QR Code Any UPI ID : " + URL_PATH);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly, and the toolbar's back arrow routes here too.
        finish();
    }

    /**
     * Sends the QR request for the given type. Offline, it shows a warning dialog and neither
     * sends anything nor shows the progress dialog.
     */
    public final void QR_CODE(String type) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {

                pDialog.setMessage(CONTEXT.getString(R.string.please_wait));
                // Shown before the request goes out; onStatus calls hideDialog when the answer
                // arrives.
                showDialog();

                Map<String, String> params = new HashMap<String, String>();
                // The API token is stored under a parameter name that comes from the session, not
                // a fixed key.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(AppConfig.TYPE, type);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The endpoint follows the same order as the logo checks. Only razorpayqr uses
                // MyQRRazorCodeRequest, and the fallback reuses the ICICI URL.
                if (session.enableupinative().equals("true") && session.upinativeapi("iciciqr")) {
                    MyQRCodeRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.GENERATE_MYQR_ICICI_URL, params);
                } else if (session.enableupinative().equals("true") && session.upinativeapi("razorpayqr")) {
                    MyQRRazorCodeRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.GENERATE_MYQR_RAZORPAY_URL, params);
                } else if (session.enableupinative().equals("true") && session.upinativeapi("clareinfotechqr")) {
                    MyQRCodeRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.GENERATE_MYQR_CLARE_URL, params);
                } else if (session.enableupinative().equals("true") && session.upinativeapi("hdfcqr")) {
                    MyQRCodeRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.GENERATE_MYQR_HDFC_URL, params);
                } else {
                    MyQRCodeRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.GENERATE_MYQR_ICICI_URL, params);
                }

            } else {
                // Both buttons do nothing, and the dialog cannot be cancelled, so the user must
                // press a button to close it.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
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

    @SuppressLint("SetTextI18n")
    @Override
    public void onStatus(String code, String status) {
        try {
            hideDialog();
            if (code.equals("QR")) {
                findViewById(R.id.down).setVisibility(View.VISIBLE);

                // An empty status on a "QR" code keeps the previous image and URL_PATH but still
                // reveals the download area.
                if (status.length() > 0) {
                    URL_PATH = status;
                    // ImageUtil loads the image from the server-given location into QR_CODE.
                    ImageUtil.displayImageKYC(QR_CODE, status, null);
                }
            } else {
                QR_CODE.setImageDrawable(ContextCompat.getDrawable(CONTEXT, R.drawable.default_image));
                findViewById(R.id.down).setVisibility(View.INVISIBLE);

                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(code)
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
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
     * The isShowing check makes repeated calls harmless, e.g. two quick tab taps that each start a
     * request.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Safe to call when nothing is showing, as on an error response after a dismissed dialog.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }


    @SuppressLint("SdCardPath")
    public void OnClickShare() {
        Bitmap bitmap = getBitmapFromView(file);
        try {
            File file = new File(this.getExternalCacheDir(), CONTEXT.getResources().getString(R.string.app_name) + getPackageName() + ".png");
            FileOutputStream fOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            // Makes the file readable by all users so the receiving app can open it.
            file.setReadable(true, false);
            final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            // Starts the chooser as a new task.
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
     * The bitmap takes the view's current width and height. If the view is not laid out yet (0×0),
     * createBitmap throws, the exception is caught and null is returned.
     */
    public final Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Drawable bgDrawable = view.getBackground();
            // The background is painted first and white is the fallback, so transparent parts come
            // out white in the saved image; the view's own content is then drawn on top.
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            view.draw(canvas);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Returns true if READ_EXTERNAL_STORAGE is already granted. If not, it starts the system
     * request and returns false, and the answer arrives later in onRequestPermissionsResult with
     * PERMISSION_REQUEST_CODE. Any exception also gives false.
     */
    public final boolean checkPhonePermission() {
        try {
            int result = ContextCompat.checkSelfPermission(CONTEXT, Manifest.permission.READ_EXTERNAL_STORAGE);

            if (result != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestcode, @NonNull String[] permission, @NonNull int[] grantRequest) {
        super.onRequestPermissionsResult(requestcode, permission, grantRequest);

        if (requestcode == PERMISSION_REQUEST_CODE) {
            try {
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSION_WRITE);
                // permission and grantRequest are parallel arrays, so index i in one matches index
                // i in the other. A real result replaces the seeded 0 for READ_EXTERNAL_STORAGE.
                for (int i = 0; i < permission.length; i++) {
                    perms.put(permission[i], grantRequest[i]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
