/*
 * Collects and submits a user's KYC details: an Aadhaar number, a PAN, a GST number that is sent
 * without any check, a camera photo of the Aadhaar front and a photo of the shop. On creation the
 * form is pre-filled from values cached in SessionManager, refresh() locks or unlocks each field
 * according to the stored KYC status, and userLogin() sends a VerifyTokenRequest. Captured photos
 * arrive through onActivityResult and are kept as Bitmap fields until the upload button validates
 * the form and userupdate() posts everything, with the images Base64-encoded. Every server reply
 * comes back through onStatus(), which hides the progress dialog and then, by result code, starts
 * the OTP request, refreshes the form, opens KycipayOTPActivity or shows an alert.
 */
package com.misaria.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.KeyListener;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.imagepicker.ImagePicker;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.Common;
import com.misaria.config.CommonsObjects;
import com.misaria.crop.ImageViewExtensionKt;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.ipaydmr.ipayrequestmanager.IPayRemitterKycOTPRequest;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.KycUpdateRequest;
import com.misaria.requestmanager.VerifyTokenRequest;
import com.misaria.utilities.ValidationUtils;
import com.misaria.utils.ImageUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own click listener for the two photo tiles and the upload button. It also acts as
 * its own RequestListener: it passes itself to each request manager, so every server reply lands
 * in onStatus().
 */
public class KycActivity extends AppCompatActivity implements View.OnClickListener,RequestListener{

    static {
        // Runs once when the class loads, before any instance exists. It lets AppCompat inflate
        // vector drawables referenced from resources, which the fingerprint and warning icons set
        // later depend on.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static final String TAG = KycActivity.class.getSimpleName();
    /**
     * Only the Aadhaar and PAN layouts ever receive error text here. The other layouts are looked
     * up but only their EditTexts are used.
     */
    public TextInputLayout inputLayoutAadhaar, inputLayoutPan,inputLayoutgst;
    public TextInputLayout inputLayoutFirstname,inputLayoutOutletname,inputLayoutPincode,inputLayoutAddress,inputLayoutEmail;
    public EditText inputAadhaar, inputPan, inputgst;

    public EditText inputFirstname,inputOutletname,inputPincode,inputAddress,inputEmail;
    public ImageView adhaarfront,aadhaarback,shop,photo;
    /**
     * Each bitmap stays null until a camera capture for its tile succeeds. The upload path refuses
     * to proceed while the Aadhaar-front or shop bitmap is null. They live only as long as this
     * activity instance.
     */
    public Bitmap bitmap_aadhaar_front = null,bitmap_aadhaar_back = null,bitmap_photo = null,bitmap_shop = null;
    public SessionManager session;
    public ProgressDialog pDialog;
    public RequestListener requestListener;
    public Intent intent;
    public Common common;
    public static final int PERMISSION_REQUEST_CODE = 1;
    public Toolbar toolbar;
    public Context CONTEXT;
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;
    /**
     * These codes are passed to ImagePicker and come back as requestCode in onActivityResult. Only
     * ONE (Aadhaar front) and FOUR (shop) are matched there, and any other code is ignored.
     */
    public static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE_ONE = 101;
    public static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE_TWO = 102;
    public static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE_THREE = 103;
    public static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE_FOUR = 104;
    public Uri mCameraUri;
    public static long BACK_PRESS;
    public BalUpdateListener balUpdateListener;
    public ImageView thumb;
    public TextView kycstatus,reason;
    /**
     * Original key listeners of the three ID fields. The SCREENING and APPROVED states null them
     * to block typing, and the REJECTED state puts them back so the fields become editable again.
     */
    private KeyListener aadhaarKeyListener, panKeyListener, gstKeyListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keyboard starts hidden. requestFocus() later switches the window to always-visible
        // when validation moves focus to a bad field.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_kyc);
        // Kept as the Activity itself so dialogs and the cast to Activity in onStatus() get an
        // Activity context rather than the application context.
        CONTEXT = KycActivity.this;

        requestListener = this;
        // Read once from a static in AppConfig, so it may be null. onStatus() checks for null
        // before notifying it.
        balUpdateListener = AppConfig.BALUPDATELISTENER;
        session = new SessionManager(getApplicationContext());
        common = new Common(getApplicationContext());
        pDialog = new ProgressDialog(this);
        // Non-cancelable so the user cannot dismiss it while an upload is in flight. Only
        // hideDialog(), called at the top of onStatus(), closes it.
        pDialog.setCancelable(false);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorprofile);
        // Initializing Toolbar and setting it as the actionbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(CONTEXT.getResources().getString(R.string.title_nav_kyc));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        // The toolbar back arrow goes through onBackPressed(), which simply finishes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        thumb = findViewById(R.id.thumb);
        kycstatus = findViewById(R.id.kyc_status);
        reason = findViewById(R.id.kyc_reason);

        inputLayoutFirstname = (TextInputLayout) findViewById(R.id.input_layout_firstname);
        inputFirstname = (EditText) findViewById(R.id.input_firstname);
        // The profile fields are filled from the session here. refresh() fills them again in every
        // status except REQUIRED, so their text always reflects the cached values.
        inputFirstname.setText(session.getUSER_FIRST());

        inputLayoutOutletname = (TextInputLayout) findViewById(R.id.input_layout_outletname);
        inputOutletname = (EditText) findViewById(R.id.input_outletname);
        inputOutletname.setText(session.getUSER_OUTLETNAME());
        inputLayoutPincode = (TextInputLayout) findViewById(R.id.input_layout_pincode);
        inputPincode = (EditText) findViewById(R.id.input_pincode);
        inputPincode.setText(session.getUSER_PINCODE());
        inputLayoutAddress = (TextInputLayout) findViewById(R.id.input_layout_address);
        inputAddress = (EditText) findViewById(R.id.input_address);
        inputAddress.setText(session.getUSER_ADDRESS());
        inputLayoutEmail = (TextInputLayout) findViewById(R.id.input_layout_email);
        inputEmail = (EditText) findViewById(R.id.input_email);
        inputEmail.setText(session.getUSER_EMAIL());

        inputLayoutAadhaar = (TextInputLayout) findViewById(R.id.input_layout_aadhaar);
        inputAadhaar = (EditText) findViewById(R.id.input_aadhaarnumber);
        inputLayoutPan = (TextInputLayout) findViewById(R.id.input_layout_pan);
        inputPan = (EditText) findViewById(R.id.input_pan);
        inputLayoutgst = (TextInputLayout) findViewById(R.id.input_layout_gst);
        inputgst = (EditText) findViewById(R.id.input_gst);
        // These must be captured before refresh() runs, because the SCREENING and APPROVED
        // branches replace them with null. Without the saved copies, the REJECTED branch would
        // have nothing to restore.
        aadhaarKeyListener = inputAadhaar.getKeyListener();
        panKeyListener = inputPan.getKeyListener();
        gstKeyListener = inputgst.getKeyListener();

        adhaarfront = (ImageView) findViewById(R.id.aadhaar_front_img);
        shop = (ImageView) findViewById(R.id.shop_img);
        findViewById(R.id.aadhaar_front_click).setOnClickListener(this);
        findViewById(R.id.shop_click).setOnClickListener(this);

        findViewById(R.id.btn_upload).setOnClickListener(this);

        // Live validation is wired only to Aadhaar and PAN. GST and the profile fields get no
        // watcher.
        inputAadhaar.addTextChangedListener(new MyTextWatcher(inputAadhaar));
        inputPan.addTextChangedListener(new MyTextWatcher(inputPan));

        // Shows the cached KYC state first. The reply to userLogin() can later call refresh()
        // again through onStatus() once the server answers.
        refresh();

        userLogin();

    }

    /**
     * Shapes the form from session.getKycStatus(): REQUIRED, SCREENING, REJECTED or APPROVED. A
     * status matching none of these leaves the views as onCreate set them. Any exception,
     * including one from a missing session value, is logged to Crashlytics instead of crashing the
     * screen. It can run more than once per instance, so each branch sets state explicitly rather
     * than relying on defaults.
     */
    public final void refresh() {
        try {

            // REQUIRED only updates the status banner and shows the upload button. The ID fields
            // stay empty and editable, and the photo tiles keep their placeholders until a capture
            // replaces them.
            if(session.getKycStatus().equals("REQUIRED")){
                thumb.setImageDrawable(getResources().getDrawable(R.drawable.ic_fingerprint_black));
                kycstatus.setText(CONTEXT.getResources ().getString(R.string.your_kyc)+" "+session.getKycStatus());
                reason.setText(session.getKycRemark());

                findViewById(R.id.btn_upload).setVisibility(View.VISIBLE);
            }else if(session.getKycStatus().equals("SCREENING")){
                // SCREENING means a submission is pending. Every field is locked, and the stored
                // images are shown read-only.
                thumb.setImageDrawable(getResources().getDrawable(R.drawable.ic_fingerprint_orange));
                kycstatus.setText(CONTEXT.getResources ().getString(R.string.your_kyc)+" "+session.getKycStatus());
                kycstatus.setTextColor(Color.parseColor("#FF9900"));
                reason.setText(session.getKycRemark());

                // The locking pattern below: the selection goes to the end of the text, then the
                // field is made non-focusable and disabled, the cursor is hidden, the key listener
                // is set to null to block input, and the background is cleared so the value reads
                // as plain text.
                inputFirstname.setText(session.getUSER_FIRST());
                inputFirstname.setSelection(inputFirstname.length());
                inputFirstname.setFocusable(false);
                inputFirstname.setEnabled(false);
                inputFirstname.setCursorVisible(false);
                inputFirstname.setKeyListener(null);
                inputFirstname.setBackgroundColor(Color.TRANSPARENT);

                inputOutletname.setText(session.getUSER_OUTLETNAME());
                inputOutletname.setSelection(inputOutletname.length());
                inputOutletname.setFocusable(false);
                inputOutletname.setEnabled(false);
                inputOutletname.setCursorVisible(false);
                inputOutletname.setKeyListener(null);
                inputOutletname.setBackgroundColor(Color.TRANSPARENT);

                inputPincode.setText(session.getUSER_PINCODE());
                inputPincode.setSelection(inputPincode.length());
                inputPincode.setFocusable(false);
                inputPincode.setEnabled(false);
                inputPincode.setCursorVisible(false);
                inputPincode.setKeyListener(null);
                inputPincode.setBackgroundColor(Color.TRANSPARENT);

                inputAddress.setText(session.getUSER_ADDRESS());
                inputAddress.setSelection(inputAddress.length());
                inputAddress.setFocusable(false);
                inputAddress.setEnabled(false);
                inputAddress.setCursorVisible(false);
                inputAddress.setKeyListener(null);
                inputAddress.setBackgroundColor(Color.TRANSPARENT);

                inputEmail.setText(session.getUSER_EMAIL());
                inputEmail.setSelection(inputEmail.length());
                inputEmail.setFocusable(false);
                inputEmail.setEnabled(false);
                inputEmail.setCursorVisible(false);
                inputEmail.setKeyListener(null);
                inputEmail.setBackgroundColor(Color.TRANSPARENT);

                inputAadhaar.setText(session.getKycAadhaarnumber());
                inputAadhaar.setSelection(inputAadhaar.length());
                inputAadhaar.setFocusable(false);
                inputAadhaar.setEnabled(false);
                inputAadhaar.setCursorVisible(false);
                inputAadhaar.setKeyListener(null);
                inputAadhaar.setBackgroundColor(Color.TRANSPARENT);

                inputPan.setText(session.getKycPancard());
                inputPan.setFocusable(false);
                inputPan.setEnabled(false);
                inputPan.setCursorVisible(false);
                inputPan.setKeyListener(null);
                inputPan.setBackgroundColor(Color.TRANSPARENT);

                inputgst.setText(session.getKycGST());
                inputgst.setFocusable(false);
                inputgst.setEnabled(false);
                inputgst.setCursorVisible(false);
                inputgst.setKeyListener(null);
                inputgst.setBackgroundColor(Color.TRANSPARENT);


                if(session.getKycAadhaarfilepathfront().length() > 0){
                    findViewById(R.id.aadhaar_front_click).setClickable(false);
                    findViewById(R.id.aadhaar_front_hide).setVisibility(View.GONE);
                    ImageUtil.displayImageKYC(adhaarfront,session.getDomain()+session.getKycAadhaarfilepathfront(), null);
                }
                if(session.getKycShoppicturepath().length() > 0){
                    findViewById(R.id.shop_click).setClickable(false);
                    findViewById(R.id.shop_hide).setVisibility(View.GONE);
                    ImageUtil.displayImageKYC(shop,session.getDomain()+session.getKycShoppicturepath(), null);
                }

                // INVISIBLE rather than GONE keeps the button's space in the layout, so the
                // surrounding views do not shift.
                findViewById(R.id.btn_upload).setVisibility(View.INVISIBLE);

            }else if(session.getKycStatus().equals("REJECTED")){
                // REJECTED lets the user correct and resubmit. The banner turns to the failure
                // colour and the server's remark is shown as the reason.
                thumb.setImageDrawable(getResources().getDrawable(R.drawable.ic_fingerprint_red));
                kycstatus.setText(CONTEXT.getResources ().getString(R.string.your_kyc)+" "+session.getKycStatus());
                kycstatus.setTextColor(Color.parseColor(AppConfig.FAILED));
                reason.setText(session.getKycRemark());

                // The profile fields only get their text refreshed and the cursor hidden here.
                // They are not explicitly re-enabled, so they keep whatever enabled state they
                // already had.
                inputFirstname.setText(session.getUSER_FIRST());
                inputFirstname.setSelection(inputFirstname.length());
                inputFirstname.setCursorVisible(false);

                inputOutletname.setText(session.getUSER_OUTLETNAME());
                inputOutletname.setSelection(inputOutletname.length());
                inputOutletname.setCursorVisible(false);

                inputPincode.setText(session.getUSER_PINCODE());
                inputPincode.setSelection(inputPincode.length());
                inputPincode.setCursorVisible(false);

                inputAddress.setText(session.getUSER_ADDRESS());
                inputAddress.setSelection(inputAddress.length());
                inputAddress.setCursorVisible(false);

                inputEmail.setText(session.getUSER_EMAIL());
                inputEmail.setSelection(inputEmail.length());
                inputEmail.setCursorVisible(false);

                inputAadhaar.setText(session.getKycAadhaarnumber());
                inputAadhaar.setSelection(inputAadhaar.length());
                inputAadhaar.setCursorVisible(false);
                // Editing is restored by re-enabling the field, making it focusable in both normal
                // and touch mode, and putting back the key listener saved in onCreate. Without the
                // saved listener the field would accept focus but ignore typing.
                inputAadhaar.setEnabled(true);
                inputAadhaar.setFocusable(true);
                inputAadhaar.setFocusableInTouchMode(true);
                inputAadhaar.setKeyListener(aadhaarKeyListener);

                inputPan.setText(session.getKycPancard());
                inputPan.setSelection(inputPan.length());
                inputPan.setCursorVisible(false);
                inputPan.setEnabled(true);
                inputPan.setFocusable(true);
                inputPan.setFocusableInTouchMode(true);
                inputPan.setKeyListener(panKeyListener);

                inputgst.setText(session.getKycGST());
                inputgst.setSelection(inputgst.length());
                inputgst.setCursorVisible(false);
                inputgst.setEnabled(true);
                inputgst.setFocusable(true);
                inputgst.setFocusableInTouchMode(true);
                inputgst.setKeyListener(gstKeyListener);

                // The previously uploaded image is displayed, but the bitmap field stays null. The
                // upload still requires a new capture of each photo before validation passes.
                if(session.getKycAadhaarfilepathfront().length() > 0){
                    findViewById(R.id.aadhaar_front_click).setClickable(true);
                    findViewById(R.id.aadhaar_front_hide).setVisibility(View.GONE);
                    ImageUtil.displayImageKYC(adhaarfront,session.getDomain()+session.getKycAadhaarfilepathfront(), null);
                }
                if(session.getKycShoppicturepath().length() > 0){
                    // Tiles become clickable again so the user can retake the rejected photo.
                    findViewById(R.id.shop_click).setClickable(true);
                    findViewById(R.id.shop_hide).setVisibility(View.GONE);
                    ImageUtil.displayImageKYC(shop,session.getDomain()+session.getKycShoppicturepath(), null);
                }

                findViewById(R.id.btn_upload).setVisibility(View.VISIBLE);

            }else if(session.getKycStatus().equals("APPROVED")){
                // APPROVED locks the form the same way SCREENING does, using the success colour.
                // It skips moving the selection because the fields are never edited in this state.
                thumb.setImageDrawable(getResources().getDrawable(R.drawable.ic_fingerprint_green));
                kycstatus.setText(CONTEXT.getResources ().getString(R.string.your_kyc)+" "+session.getKycStatus());
                kycstatus.setTextColor(Color.parseColor(AppConfig.SUCCESS));
                reason.setText(session.getKycRemark());

                inputFirstname.setText(session.getUSER_FIRST());
                inputFirstname.setFocusable(false);
                inputFirstname.setEnabled(false);
                inputFirstname.setCursorVisible(false);
                inputFirstname.setKeyListener(null);
                inputFirstname.setBackgroundColor(Color.TRANSPARENT);

                inputOutletname.setText(session.getUSER_OUTLETNAME());
                inputOutletname.setFocusable(false);
                inputOutletname.setEnabled(false);
                inputOutletname.setCursorVisible(false);
                inputOutletname.setKeyListener(null);
                inputOutletname.setBackgroundColor(Color.TRANSPARENT);

                inputPincode.setText(session.getUSER_PINCODE());
                inputPincode.setFocusable(false);
                inputPincode.setEnabled(false);
                inputPincode.setCursorVisible(false);
                inputPincode.setKeyListener(null);
                inputPincode.setBackgroundColor(Color.TRANSPARENT);

                inputAddress.setText(session.getUSER_ADDRESS());
                inputAddress.setFocusable(false);
                inputAddress.setEnabled(false);
                inputAddress.setCursorVisible(false);
                inputAddress.setKeyListener(null);
                inputAddress.setBackgroundColor(Color.TRANSPARENT);

                inputEmail.setText(session.getUSER_EMAIL());
                inputEmail.setFocusable(false);
                inputEmail.setEnabled(false);
                inputEmail.setCursorVisible(false);
                inputEmail.setKeyListener(null);
                inputEmail.setBackgroundColor(Color.TRANSPARENT);

                inputAadhaar.setText(session.getKycAadhaarnumber());
                inputAadhaar.setFocusable(false);
                inputAadhaar.setEnabled(false);
                inputAadhaar.setCursorVisible(false);
                inputAadhaar.setKeyListener(null);
                inputAadhaar.setBackgroundColor(Color.TRANSPARENT);

                inputPan.setText(session.getKycPancard());
                inputPan.setFocusable(false);
                inputPan.setEnabled(false);
                inputPan.setCursorVisible(false);
                inputPan.setKeyListener(null);
                inputPan.setBackgroundColor(Color.TRANSPARENT);

                inputgst.setText(session.getKycGST());
                inputgst.setFocusable(false);
                inputgst.setEnabled(false);
                inputgst.setCursorVisible(false);
                inputgst.setKeyListener(null);
                inputgst.setBackgroundColor(Color.TRANSPARENT);


                if(session.getKycAadhaarfilepathfront().length() > 0){
                    findViewById(R.id.aadhaar_front_click).setClickable(false);
                    findViewById(R.id.aadhaar_front_hide).setVisibility(View.GONE);
                    ImageUtil.displayImageKYC(adhaarfront,session.getDomain()+session.getKycAadhaarfilepathfront(), null);
                }
                if(session.getKycShoppicturepath().length() > 0){
                    findViewById(R.id.shop_click).setClickable(false);
                    findViewById(R.id.shop_hide).setVisibility(View.GONE);
                    ImageUtil.displayImageKYC(shop,session.getDomain()+session.getKycShoppicturepath(), null);
                }

                findViewById(R.id.btn_upload).setVisibility(View.INVISIBLE);
            }

        }catch (Exception e){
            // Failures during refresh are printed and sent to Crashlytics with this class's tag.
            // The screen then stays in whatever partial state was reached.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onClick(View v) {

        try {
            // Dispatches on the clicked view's id. Tile clicks launch the camera with the request
            // code that onActivityResult uses to know which tile to fill.
            switch (v.getId()) {
                case R.id.aadhaar_front_click:
                    pickCameraImage(CAMERA_CAPTURE_IMAGE_REQUEST_CODE_ONE);
                    break;

                case R.id.shop_click:
                    pickCameraImage(CAMERA_CAPTURE_IMAGE_REQUEST_CODE_FOUR);
                    break;

                case R.id.btn_upload:
                    // Checks run in this order and stop at the first failure, so only one problem
                    // is reported per tap. For example, a valid Aadhaar with an empty PAN shows
                    // the PAN error and never reaches the photo checks.
                    if (!validateAadhaar()) {
                        return;
                    }

                    if (!validatePanCard()) {
                        return;
                    }

                    if (!validateAadhaarFrontImg()) {
                        return;
                    }


                    if (!validateShopImg()) {
                        return;
                    }

                    // Text values are trimmed before sending, so surrounding spaces never reach
                    // the server.
                    userupdate(inputAadhaar.getText().toString().trim(), inputPan.getText().toString().trim(),
                            inputgst.getText().toString().trim(),bitmap_aadhaar_front,bitmap_aadhaar_back,bitmap_photo,bitmap_shop);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns true only when the trimmed Aadhaar text has at least 12 characters. Empty input
     * shows the "required" message, and 1 to 11 characters show the "valid" message. For example,
     * "1234" fails the second check, while a 12-digit entry clears the error. Each failure also
     * pulls focus to the field.
     */
    public final boolean validateAadhaar() {
        if (inputAadhaar.getText().toString().trim().length() < 1) {
            inputLayoutAadhaar.setError(getString(R.string.err_msg_kyc_aadhaar));
            requestFocus(inputAadhaar);
            return false;
        } else if (inputAadhaar.getText().toString().trim().length() < 12) {
            inputLayoutAadhaar.setError(getString(R.string.err_msg_kyc_valid_aadhaar));
            requestFocus(inputAadhaar);
            return false;
        } else {
            inputLayoutAadhaar.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Empty input shows the "required" message. Otherwise the trimmed text must pass
     * ValidationUtils.validatePanNumber, or the "valid" message is shown. On success the error
     * area is disabled entirely, not just emptied.
     */
    public final boolean validatePanCard() {
        if (inputPan.getText().toString().trim().length() < 1) {
            inputLayoutPan.setError(getString(R.string.err_msg_kyc_pan));
            requestFocus(inputPan);
            return false;
        } else if (!ValidationUtils.validatePanNumber(inputPan.getText().toString().trim())) {
            inputLayoutPan.setError(getString(R.string.err_msg_kyc_valid_pan));
            requestFocus(inputPan);
            return false;
        } else {
            inputLayoutPan.setErrorEnabled(false);
        }
        return true;
    }



    /**
     * Image checks report through a long Toast rather than an inline error, because the tiles have
     * no TextInputLayout to carry one.
     */
    public final boolean validateAadhaarFrontImg() {

        if (null == bitmap_aadhaar_front) {
            Toast.makeText(CONTEXT, getString(R.string.err_msg_kyc_aadhaar_front_img), Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    public final boolean validateAadhaarBackImg() {

        if (null == bitmap_aadhaar_back) {
            Toast.makeText(CONTEXT, getString(R.string.err_msg_kyc_aadhaar_back_img), Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    public final boolean validatePhotoImg() {

        if (null == bitmap_photo) {
            Toast.makeText(CONTEXT, getString(R.string.err_msg_kyc_profile_img), Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * The shop bitmap is set only by a successful capture with request code FOUR.
     */
    public final boolean validateShopImg() {

        if (null == bitmap_shop) {
            Toast.makeText(CONTEXT, getString(R.string.err_msg_kyc_shop_img), Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * Only when the view actually takes focus does the keyboard mode switch to always-visible.
     * That mode then stays in effect for this window.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Revalidates on every keystroke for the one field it was built with. The view id chosen in
     * the constructor decides which branch runs.
     */
    public class MyTextWatcher implements TextWatcher {

        public View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            switch (view.getId()) {
                case R.id.input_aadhaarnumber:
                    try {
                        // Clearing the field removes the error instead of showing the "required"
                        // message, so a user who deletes everything is not scolded mid-edit. Any
                        // other text runs the full validator, which may also move focus to the
                        // field.
                        if (inputAadhaar.getText().toString().trim().length() == 0) {
                            inputLayoutAadhaar.setErrorEnabled(false);
                        } else {
                            validateAadhaar();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                case R.id.input_pan:
                    try {
                        if (inputPan.getText().toString().trim().length() == 0) {
                            inputLayoutPan.setErrorEnabled(false);
                        } else {
                            validatePanCard();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
            }
        }

        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Posts the KYC update. When a network connection is detected, it shows the progress dialog,
     * encodes both images, builds the parameter map and hands it to KycUpdateRequest; the reply
     * later arrives in onStatus(). When offline, it shows a warning dialog and sends nothing.
     * Exceptions are logged to Crashlytics.
     */
    public final void userupdate(final String _aadhaar ,final String _pan, final String _gst,
                            final Bitmap _bitmap_aadhaar_front, final Bitmap _bitmap_aadhaar_back,
                            final Bitmap _bitmap_photo, final Bitmap _bitmap_shop) {

        try {
            // check internet connection
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {

                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();

                // A null bitmap would encode to an empty string. The click path has already
                // ensured that both of these are non-null.
                final String aadhaar_front = getStringImage(_bitmap_aadhaar_front);
                final String shop = getStringImage(_bitmap_shop);

                Map<String, String> params = new HashMap<String, String>();
                // Parameter names come from SessionManager, so the keys sent depend on that class.
                // The map is a HashMap, so the keys follow no insertion order.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_AADHAAR_NUMBER(), _aadhaar);
                params.put(session.PARAM_AADHAAR_FRONT(), aadhaar_front);
                params.put(session.PARAM_SHOP(), shop);
                params.put(session.PARAM_PANCARD_NO(), _pan);
                // The GST value uses the literal key "gstin" rather than a SessionManager name,
                // and is sent even when empty.
                params.put("gstin", _gst);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The endpoint is the domain, the V5 segment and the update path joined with no
                // separator added, so each part must carry its own slashes.
                KycUpdateRequest.getInstance(getApplicationContext()).serverRequest(
                        requestListener,
                        session.getDomain() + session.getV5() + session.USER_UPDATEKYC_URL(),
                        params);

            } else {
                // The offline alert cannot be cancelled by tapping outside. Both button handlers
                // do nothing further, so no retry is attempted.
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
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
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
     * Sends the stored API token to the verify-token URL along with the session user name. It
     * shows no progress dialog, and the hideDialog() call in onStatus() is guarded, so a reply
     * without a visible dialog is harmless.
     */
    public final void userLogin() {
        try {
            // check internet connection
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(),  session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener,session.getUSER_NAME(),session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL,params);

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
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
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

    /**
     * Called from onStatus() when the reply code is "UPDATE". It sends only the API token and
     * format to a fixed path appended directly to the domain, without the V5 segment used by the
     * other requests.
     */
    public final void kycOtp() {

        try {
            // check internet connection
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                IPayRemitterKycOTPRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + "/ws/ipaykyc/registrationOTP", params);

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
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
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

    /**
     * Single handler for every server reply. The progress dialog is hidden first, then the code
     * string chooses the action. Unknown codes fall through to the generic warning alert that
     * shows the status text.
     */
    @Override
    public void onStatus(String code, String status) {

        try {
            hideDialog();
            if(code.equals("UPDATE")) {

                kycOtp();

            }else if(code.equals("SUCCESS")) {
                    // SUCCESS notifies the balance listener when one exists, then re-reads the
                    // session through refresh(), so any values the request stored there appear on
                    // screen.
                    if (balUpdateListener != null)
                        balUpdateListener.onUpdate(session,null,"1","2");

                refresh();

            }else if(code.equals("SEND")){
                // SEND hands the current profile field values to KycipayOTPActivity and closes
                // this screen. The values are taken from the EditTexts at this moment, so any
                // edits the user made are carried over.
                Intent intent = new Intent(CONTEXT,KycipayOTPActivity.class);
                intent.putExtra(session.PARAM_FNAME(),inputFirstname.getText().toString().trim());
                intent.putExtra(session.PARAM_OUTLETNAME(),inputOutletname.getText().toString().trim());
                intent.putExtra(session.PARAM_IPAY_PINCODE(),inputPincode.getText().toString().trim());
                intent.putExtra(session.PARAM_ADDRESS(),inputAddress.getText().toString().trim());
                intent.putExtra(session.PARAM_EMAILID(),inputEmail.getText().toString().trim());

                ((Activity) CONTEXT).startActivity(intent);
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

            } else if (code.equals("FAILED")) {

                // FAILED uses the code itself as the dialog title and the server's status text as
                // the message.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.FAILED))
                        .setTitle(code)
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.FAILED))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_failed), Icon.Visible)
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

            } else if (code.equals("ERROR")) {

                // ERROR shows the status text under the generic "oops" title in warning colours.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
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

            }else {

                // Any other code, for example an empty string or an unexpected value, gets the
                // same warning layout as ERROR.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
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

    public final void showDialog() {
        // Both dialog helpers check the current state first, so repeated calls never show or
        // dismiss the dialog twice.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onBackPressed() {

        // Finishes directly without a double-press check, so one back press always leaves this
        // screen.
        finish();
    }

    /**
     * Opens the ImagePicker camera flow with cropping, size compression and a 1080x1080 cap. The
     * result returns to onActivityResult with the given CODE, which decides which tile receives
     * the photo. Failures while launching are logged to Crashlytics instead of crashing.
     */
    public void pickCameraImage(int CODE) {
        try {

            // saveDir is called several times with different directories, and the library decides
            // which one takes effect.
            ImagePicker.Companion.with(this)
                    .crop()
                    .cameraOnly()	    			//User can only capture image using Camera
                    .compress(1024)//Final image size will be less than 1 MB(Optional)
                    .maxResultSize(1080, 1080)	//Final image resolution will be less than 1080 x 1080(Optional)
                    .saveDir(getExternalFilesDir(null))
                    .saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM))
                    .saveDir(getExternalFilesDir (Environment.DIRECTORY_DOWNLOADS))
                    .saveDir(getExternalFilesDir(Environment.DIRECTORY_PICTURES))
                    .saveDir(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ImagePicker"))
                    .saveDir(getExternalFilesDir("ImagePicker"))
                    .saveDir(new File(getExternalCacheDir(), "ImagePicker"))
                    .saveDir(new File(getCacheDir(), "ImagePicker"))
                    .saveDir(new File(getFilesDir(), "ImagePicker"))
                    .start(CODE);

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Handles the picker's result. On success, the returned URI is shown in the matching tile, the
     * tile's placeholder overlay is hidden, and the decoded Bitmap is kept for upload. Errors and
     * cancellations only raise a short Toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            final Uri resultUri = data.getData();

            switch (requestCode) {

                case  CAMERA_CAPTURE_IMAGE_REQUEST_CODE_ONE:
                    mCameraUri = resultUri;
                    adhaarfront.setImageURI(resultUri);
                    findViewById(R.id.aadhaar_front_hide).setVisibility(View.GONE);
                    // The bitmap is read back from the ImageView's drawable, so setImageURI must
                    // run first. Reading before it would return the old drawable or none at all.
                    // The captured bitmap is what getStringImage later compresses.
                    bitmap_aadhaar_front = ((BitmapDrawable) adhaarfront.getDrawable()).getBitmap();
                    ImageViewExtensionKt.setLocalImage(adhaarfront, resultUri, false);

                    break;

                // Same steps for the shop photo: the tile, its overlay and bitmap_shop.
                case CAMERA_CAPTURE_IMAGE_REQUEST_CODE_FOUR:
                    mCameraUri = resultUri;
                    shop.setImageURI(resultUri);
                    findViewById(R.id.shop_hide).setVisibility(View.GONE);
                    bitmap_shop = ((BitmapDrawable) shop.getDrawable()).getBitmap();
                    ImageViewExtensionKt.setLocalImage(shop, resultUri, false);

                    break;
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // The library reports its own failure text inside the result Intent, and this shows it
            // as a short Toast.
            Toast.makeText(this, ImagePicker.Companion.getError(data), Toast.LENGTH_SHORT).show();
        } else {
            // Any other result code, such as the user backing out of the camera, ends up here.
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Converts a bitmap to a single-line Base64 string of its JPEG form. It returns an empty
     * string for null input or any failure, so callers never receive null. For example, a
     * 100,000-byte JPEG encodes to 4 × ceil(100000 / 3) = 133,336 characters.
     */
    public String getStringImage(Bitmap bmp) {
        if (bmp != null) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // JPEG quality 80 trades some detail for a smaller request. This second
                // compression happens on top of the picker's own size limit.
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                byte[] imageBytes = baos.toByteArray();
                // NO_WRAP leaves out the line breaks that Base64 would otherwise insert, so the
                // value is sent as one unbroken form field.
                return Base64.encodeToString(imageBytes, Base64.NO_WRAP).toString();
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return "";
    }
}
