/*
 * Collects a remitter's name, a 12-digit Aadhaar number and a photo of the Aadhaar card front,
 * then runs KYC as two requests. Continue posts all three, with the photo as Base64 JPEG. Once the
 * server answers SEND, the hidden OTP row and Submit button appear, and Submit posts the OTP with
 * the same Aadhaar number. Both requests report back through onStatus, which this activity
 * receives as the RequestListener; online() opens the blocking progress dialog that onStatus
 * closes. The photo exists only in bitmap_aadhaar_front, which onActivityResult sets when the
 * image picker returns.
 */
package com.misaria.ipaydmr.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.imagepicker.ImagePicker;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.ipaydmr.ipayrequestmanager.IPayRemitterKYCRequest;
import com.misaria.ipaydmr.ipayrequestmanager.IPayRemitterKycOTPRequest;
import com.misaria.listener.RequestListener;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Remitter KYC, opened from the banner of IPayTabsActivity while the remitter's documents are
 * REQUIRED. Continue sends the name, Aadhaar number and Aadhaar card photo and the server sends an
 * OTP; Submit sends the OTP to complete the KYC.
 */
public class IPayKycActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    /**
     * Written to the Crashlytics log just before each caught exception is recorded, so recorded
     * exceptions can be traced to this screen.
     */
    public static final String TAG = IPayKycActivity.class.getSimpleName();
    /**
     * Passed to the image picker for both camera and gallery picks; onActivityResult accepts a
     * picked image only under this code.
     */
    public static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 1;
    public Context CONTEXT;
    public SessionManager session;
    public RequestListener requestListener;
    public ProgressDialog pDialog;
    public Toolbar toolbar;
    public EditText inputUsername, inputAadhaar, inputOtp;
    public TextView errorinputUserName, errorinputaadhaar, errorinputotp;
    public ImageView aadhaarFrontPhoto;
    /**
     * Null until a picture is picked, and validateImage stops Continue while it is null. A later
     * pick replaces the earlier bitmap.
     */
    public Bitmap bitmap_aadhaar_front = null;

    static {
        // Set once when the class loads, so vector drawables from resources can be used in compat
        // views on this screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard starts hidden. check() switches it to always visible when a field with an
        // error takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_ipay_kyc);
        CONTEXT = IPayKycActivity.this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        // The dialog cannot be cancelled, so the user cannot dismiss the wait while a request is
        // running; only hideDialog closes it.
        pDialog.setCancelable(false);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.title_nav_kyc));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        inputUsername = findViewById(R.id.input_username);
        // Prefilled with the remitter name stored in the session, but still editable; sendKyc
        // posts whatever the field holds.
        inputUsername.setText(session.getPref_IPAY_NAME());
        inputAadhaar = findViewById(R.id.input_aadhaar);
        inputOtp = findViewById(R.id.input_otp);
        errorinputUserName = findViewById(R.id.errorinputUserName);
        errorinputaadhaar = findViewById(R.id.errorinputaadhaar);
        errorinputotp = findViewById(R.id.errorinputotp);
        aadhaarFrontPhoto = findViewById(R.id.aadhaar_front_photo);
        // The OTP row and Submit stay hidden until onStatus receives SEND, so Submit cannot be
        // pressed before an OTP has been requested.
        findViewById(R.id.layout_otp).setVisibility(View.GONE);
        findViewById(R.id.btn_submit).setVisibility(View.GONE);
        findViewById(R.id.camera2).setOnClickListener(this);
        findViewById(R.id.gallery2).setOnClickListener(this);
        findViewById(R.id.btn_continue).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    public final String ws() {
        // With a stored type equal to IPAY_TYPE the path is IPAY_WS; any other type, including an
        // unknown one, uses SIX_WS.
        return session.getDMRType().equals(AppConfig.IPAY_TYPE) ? session.IPAY_WS() : session.SIX_WS();
    }

    @Override
    public void onClick(View v) {
        // An exception in any click handler is logged to Crashlytics and swallowed, and the screen
        // stays open.
        try {
            switch (v.getId()) {
                case R.id.camera2:
                    pickImage(true);
                    break;
                case R.id.gallery2:
                    pickImage(false);
                    break;
                case R.id.btn_continue:
                    // The && chain stops at the first failure, so only that field shows its error
                    // and takes focus. For example, an empty name leaves the Aadhaar error as it
                    // was, and the photo is not checked.
                    if (validateName() && validateAadhaar() && validateImage()) {
                        sendKyc();
                    }
                    break;
                case R.id.btn_submit:
                    // The Aadhaar number is checked again because validateKyc reads it from the
                    // field, which may have been edited after Continue.
                    if (validateAadhaar() && validateOtp()) {
                        validateKyc(inputOtp.getText().toString().trim());
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final boolean validateName() {
        // A name that is only spaces trims to length 0 and fails.
        return check(inputUsername.getText().toString().trim().length() > 0, errorinputUserName, getString(R.string.err_msg_name), inputUsername);
    }

    public final boolean validateAadhaar() {
        String aadhaar = inputAadhaar.getText().toString().trim();
        // Empty input gets the "required" message. Any other text that is not exactly 12 digits
        // gets the "valid Aadhaar" message.
        if (aadhaar.length() < 1) {
            return check(false, errorinputaadhaar, getString(R.string.err_msg_kyc_aadhaar), inputAadhaar);
        }
        // matches() tests the whole string. "123456789012" passes, while "12345678901" (11 digits)
        // and "1234 5678 9012" (inner spaces survive trim) fail.
        return check(aadhaar.matches("[0-9]{12}"), errorinputaadhaar, getString(R.string.err_msg_kyc_valid_aadhaar), inputAadhaar);
    }

    public final boolean validateOtp() {
        return check(inputOtp.getText().toString().trim().length() > 0, errorinputotp, getString(R.string.err_msg_rbl_otp), inputOtp);
    }

    public final boolean validateImage() {
        // The photo has no error label of its own, so the problem is shown as a Toast.
        if (bitmap_aadhaar_front == null) {
            Toast.makeText(CONTEXT, getString(R.string.err_msg_kyc_aadhaar_front_img), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Shows or hides one field's error; a failing field takes the focus.
     */
    public final boolean check(boolean ok, TextView error, String message, View field) {
        // A passing field hides any error left from an earlier attempt.
        if (ok) {
            error.setVisibility(View.GONE);
            return true;
        }
        error.setText(message);
        error.setVisibility(View.VISIBLE);
        // The keyboard is forced visible only when the focus actually moved to the failing field.
        if (field.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        return false;
    }

    public void pickImage(boolean camera) {
        try {
            // Cropping, compress(1024) and maxResultSize(1080, 1080) limit the size and pixel
            // dimensions of the image before it is Base64-encoded for upload.
            ImagePicker.Builder builder = ImagePicker.Companion.with(this)
                    .crop()
                    .compress(1024)
                    .maxResultSize(1080, 1080)
                    .saveDir(getExternalFilesDir(null));
            if (camera) {
                // Camera restricts the picker to capture. Gallery leaves the builder without a
                // source restriction.
                builder.cameraOnly();
            }
            // Both sources share one request code, so onActivityResult handles them the same way.
            builder.start(CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick matches neither branch, so the previous picture and bitmap stay.
        if (resultCode == RESULT_OK && requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            // The ImageView loads the file first, and the bitmap is then taken from the drawable
            // that setImageURI built, so the preview and the upload are the same image. The cast
            // expects that drawable to be a BitmapDrawable.
            aadhaarFrontPhoto.setImageURI(data.getData());
            bitmap_aadhaar_front = ((BitmapDrawable) aadhaarFrontPhoto.getDrawable()).getBitmap();
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // The picker's own error text is shown. The current bitmap is left unchanged.
            Toast.makeText(this, ImagePicker.Companion.getError(data), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * JPEG at quality 80, Base64 without line breaks, as KycActivity sends its photos.
     */
    public String getStringImage(Bitmap bmp) {
        // The JPEG is written to memory only; no file is created.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    public final void sendKyc() {
        Map<String, String> params = new HashMap<>();
        // The parameter names and the token, remitter id and mobile all come from the session.
        params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
        params.put(session.PARAM_IPAY_REMITTER_ID(), session.getPref_IPAY_ID());
        params.put(session.PARAM_IPAY_MOBILE(), session.getPrefIPayCustomer());
        params.put(session.PARAM_IPAY_NAME(), inputUsername.getText().toString().trim());
        params.put(session.PARAM_IPAY_AADHAAR_NUMBER(), inputAadhaar.getText().toString().trim());
        params.put(session.PARAM_IPAY_AADHAAR_CARD(), getStringImage(bitmap_aadhaar_front));
        // Each request gets a new name from the current time in milliseconds, giving
        // "aadhaar_<millis>.jpg".
        params.put(session.PARAM_IPAY_FILENAME(), "aadhaar_" + System.currentTimeMillis() + ".jpg");
        params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
        // The request goes out only when online() found a network and opened the progress dialog.
        // Otherwise online() has already shown the no-internet alert.
        if (online()) {
            // The URL is the domain, then the DMR-type path from ws(), then the KYC endpoint.
            IPayRemitterKycOTPRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + ws() + session.IPAY_KYC_REMITTER(), params);
        }
    }

    public final void validateKyc(String otp) {
        Map<String, String> params = new HashMap<>();
        params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
        params.put(session.PARAM_IPAY_REMITTER_ID(), session.getPref_IPAY_ID());
        params.put(session.PARAM_IPAY_MOBILE(), session.getPrefIPayCustomer());
        // This request carries no name and no photo, only the Aadhaar number beside the remitter,
        // mobile and OTP.
        params.put(session.PARAM_IPAY_AADHAAR_NUMBER(), inputAadhaar.getText().toString().trim());
        params.put(session.PARAM_IPAY_OTP(), otp);
        params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
        if (online()) {
            IPayRemitterKYCRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + ws() + session.IPAY_KYC_REMITTER_VALIDATE(), params);
        }
    }

    public final boolean online() {
        // The progress dialog opens before the request is sent, and onStatus closes it whatever
        // code arrives.
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            pDialog.setMessage(getString(R.string.please_wait));
            showDialog();
            return true;
        }
        // close is false here, so the screen stays open for a retry.
        showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp, false);
        return false;
    }

    /**
     * SEND: the OTP went out, so the OTP row and Submit show. KYC: the KYC is complete and the
     * screen closes.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            // The dialog is hidden first, so every reply, including a failure, releases the
            // screen.
            hideDialog();
            if (code.equals("SEND")) {
                findViewById(R.id.layout_otp).setVisibility(View.VISIBLE);
                findViewById(R.id.btn_submit).setVisibility(View.VISIBLE);
                showAlert(AppConfig.SUCCESS, getString(R.string.success), getString(R.string.otp_send), R.drawable.ic_success, false);
            } else if (code.equals("KYC")) {
                // The server's status text is shown, and close=true finishes the screen after
                // either button.
                showAlert(AppConfig.SUCCESS, getString(R.string.success), status, R.drawable.ic_success, true);
            } else {
                // Any other code shows the server text as a warning. The OTP row keeps its current
                // visibility so the user can retry.
                showAlert(AppConfig.WARNING, getString(R.string.oops), status, R.drawable.ic_warning_black_24dp, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * A message dialog; with close, either button closes the screen.
     */
    public final void showAlert(String color, String title, String message, int icon, final boolean close) {
        // Both buttons share this one listener, so Cancel and OK behave alike.
        FancyAlertDialogListener listener = new FancyAlertDialogListener() {
            @Override
            public void OnClick() {
                if (close) {
                    finish();
                }
            }
        };
        new FancyAlertDialogs.Builder(CONTEXT)
                .setBackgroundColor(Color.parseColor(color))
                .setTitle(title)
                .setMessage(message)
                .setNegativeBtnText(getString(R.string.cancel))
                .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                .setPositiveBtnText(getString(R.string.ok))
                .setPositiveBtnBackground(Color.parseColor(color))
                .setAnimation(Animation.POP).isCancellable(false)
                .setIcon(ContextCompat.getDrawable(CONTEXT, icon), Icon.Visible)
                .OnPositiveClicked(listener)
                .OnNegativeClicked(listener)
                .build();
    }

    public final void showDialog() {
        // The check avoids a second show() if two requests overlap.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        // dismiss() runs only while the dialog is showing, so onStatus can call this even after a
        // request that never opened it.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
