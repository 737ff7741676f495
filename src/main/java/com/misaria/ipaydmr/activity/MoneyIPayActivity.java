/*
 * Drives the remitter side of the money transfer as one activity that swaps between two layouts:
 * showLookup builds the mobile search screen, and showRegistration builds the form, with or
 * without the server's field rows. Every request method fills a parameter map from the session,
 * calls online() to raise the progress dialog, and posts to an address built with ws(), with this
 * activity as the listener. onStatus takes each reply code and picks the next screen or dialog.
 * The REGISTERED flag and the three field arrays are shared state, reset each time
 * showRegistration runs and read by the click, validation and registration code.
 */
package com.misaria.ipaydmr.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.ipaydmr.ipayrequestmanager.IPayBeneficiaryValidationRequest;
import com.misaria.ipaydmr.ipayrequestmanager.IPayRemitterDetailsRequest;
import com.misaria.ipaydmr.ipayrequestmanager.IPayRemitterKycOTPRequest;
import com.misaria.ipaydmr.ipayrequestmanager.IPayRemitterRegistrationRequest;
import com.misaria.ipaydmr.model.IPayRegistrationFields;
import com.misaria.ipaydmr.utils.IPayConstant;
import com.misaria.listener.RequestListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry of the IPAY and DMR6 money transfer. SendMoneyActivity stores the DMR type before opening
 * it, and that type picks the service path (IPAY_WS or SIX_WS) of every request sent from here
 * and from the screens behind it. The remitter mobile is looked up first. A verified remitter opens
 * IPayTabsActivity; an unknown one gets the registration form built from the server's registration
 * fields, and an unverified one only the OTP step. Replies arrive in onStatus.
 */
public class MoneyIPayActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    /**
     * Label written to Crashlytics by each catch block in this class.
     */
    public static final String TAG = MoneyIPayActivity.class.getSimpleName();
    /**
     * The activity itself; onStatus casts it back to Activity to set the screen transition.
     */
    public Context CONTEXT;
    public SessionManager session;
    /**
     * Set to this in onCreate and passed to every request, so each server reply comes back through
     * onStatus.
     */
    public RequestListener requestListener;
    /**
     * Created non-cancelable in onCreate; online() shows it before a request and onStatus hides it
     * first thing on each reply.
     */
    public ProgressDialog pDialog;
    public Toolbar toolbar;
    /**
     * These views belong to the lookup layout and are bound again each time showLookup runs after
     * a layout swap.
     */
    public TextView ipaymsg, dmr, dmrtype, marqueetext;
    public TextInputLayout inputLayoutCustomer;
    public EditText inputCustomer;

    /**
     * Views of the registration layout, filled by showRegistration.
     */
    public EditText inputUsername, inputOtp;
    /**
     * Error text for the OTP row, hidden by showRegistration and shown by validateOtp.
     */
    public TextView errorinputotp;
    /**
     * Three parallel arrays: slot i holds the row, input and error view of registration field i,
     * bound from FIELD_IDS[i], INPUT_IDS[i] and ERROR_IDS[i] each time showRegistration runs.
     */
    public LinearLayout[] fieldLayouts = new LinearLayout[15];
    public EditText[] inputFields = new EditText[15];
    public TextView[] errorFields = new TextView[15];
    /**
     * True once the server holds a remitter id for this mobile; btn_sendotp then asks for the OTP
     * again instead of registering again.
     */
    public boolean REGISTERED = false;

    /**
     * Fifteen rows, matching the array sizes above; the loops stop at the shorter of this and the
     * field list, so a sixteenth server field is never shown, checked or sent.
     */
    public static final int[] FIELD_IDS = {R.id.field1, R.id.field2, R.id.field3, R.id.field4, R.id.field5,
            R.id.field6, R.id.field7, R.id.field8, R.id.field9, R.id.field10, R.id.field11, R.id.field12,
            R.id.field13, R.id.field14, R.id.field15};
    public static final int[] INPUT_IDS = {R.id.input_field1, R.id.input_field2, R.id.input_field3,
            R.id.input_field4, R.id.input_field5, R.id.input_field6, R.id.input_field7, R.id.input_field8,
            R.id.input_field9, R.id.input_field10, R.id.input_field11, R.id.input_field12,
            R.id.input_field13, R.id.input_field14, R.id.input_field15};
    public static final int[] ERROR_IDS = {R.id.errorinputfield1, R.id.errorinputfield2,
            R.id.errorinputfield3, R.id.errorinputfield4, R.id.errorinputfield5, R.id.errorinputfield6,
            R.id.errorinputfield7, R.id.errorinputfield8, R.id.errorinputfield9, R.id.errorinputfield10,
            R.id.errorinputfield11, R.id.errorinputfield12, R.id.errorinputfield13,
            R.id.errorinputfield14, R.id.errorinputfield15};

    static {
        // Runs once when the class loads, before any instance, so vector drawables can be loaded
        // from resources on the compat path.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on open; requestFocus switches it to visible when a field
        // needs input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        CONTEXT = MoneyIPayActivity.this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        // The lookup screen comes first; the registration layout only replaces it after a reply.
        showLookup();
    }

    /**
     * Builds the mobile lookup screen. Name and notice come from the settings model of the stored
     * DMR type.
     */
    public final void showLookup() {
        setContentView(R.layout.activity_ipay_money);
        // Any type other than IPAY_TYPE gets the DMRSIX name and notice, the same split that ws()
        // uses for the address.
        boolean ipay = session.getDMRType().equals(AppConfig.IPAY_TYPE);
        setToolbar(ipay ? IPayConstant.IPAYDMR.getName() : IPayConstant.DMRSIX.getName());

        inputLayoutCustomer = findViewById(R.id.input_layout_customernumber);
        inputCustomer = findViewById(R.id.customer_no);
        ipaymsg = findViewById(R.id.ipaymsg);
        ipaymsg.setText(ipay ? IPayConstant.IPAYDMR.getDisplaymessage() : IPayConstant.DMRSIX.getDisplaymessage());
        marqueetext = findViewById(R.id.marqueetext);
        marqueetext.setSingleLine(true);
        marqueetext.setText(Html.fromHtml(session.getUSER_APP_NOTICE()));
        marqueetext.setSelected(true);

        dmrtype = findViewById(R.id.dmrtype);
        dmr = findViewById(R.id.dmr);
        // The preference is compared as the string "true"; the chosen balance is parsed with
        // Double.valueOf and printed, so a stored "150" shows as the rupee sign followed by 150.0.
        if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
            dmrtype.setText(getResources().getString(R.string.dmr_wallet));
            dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getDMRBAL()).toString());
        } else {
            dmrtype.setText(getResources().getString(R.string.main_wallet));
            dmr.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
        }
        // Only the validate button has a listener on this layout; its click starts the lookup.
        findViewById(R.id.validate).setOnClickListener(this);
        coinanimation();
    }

    /**
     * Builds the remitter registration screen. With withFields the first registration fields fill
     * the fifteen field rows (title as hint, default value, enabled flag, maximum length) and the
     * rest are hidden; without, only the mobile and, once an OTP is sent, the OTP row show.
     */
    public final void showRegistration(boolean withFields) {
        // Replaces the lookup layout, so the lookup views held in fields no longer sit on screen.
        setContentView(R.layout.activity_ipay_remitter);
        setToolbar(getString(R.string.customer_reg));
        // A form without fields is the OTP-only path for a known but unverified remitter, so
        // btn_sendotp must resend the OTP rather than register again.
        REGISTERED = !withFields;
        inputUsername = findViewById(R.id.input_username);
        // The mobile shown read-only is the one stored in the session at lookup, and it is the one
        // registration sends.
        inputUsername.setText(session.getPrefIPayCustomer());
        inputUsername.setEnabled(false);
        for (int i = 0; i < FIELD_IDS.length; i++) {
            fieldLayouts[i] = findViewById(FIELD_IDS[i]);
            inputFields[i] = findViewById(INPUT_IDS[i]);
            errorFields[i] = findViewById(ERROR_IDS[i]);
            errorFields[i].setVisibility(View.GONE);
            // With four registration fields, rows 0 to 3 are shown and filled, and rows 4 to 14
            // drop to the else branch and are hidden.
            if (withFields && i < IPayConstant.IPAY_REGISTRATIONFIELDS.size()) {
                IPayRegistrationFields field = IPayConstant.IPAY_REGISTRATIONFIELDS.get(i);
                fieldLayouts[i].setVisibility(View.VISIBLE);
                inputFields[i].setHint(field.title);
                inputFields[i].setText(field.defaultvalue);
                inputFields[i].setEnabled(field.enabled);
                // A maxlength of zero or less adds no length filter, which matches validateFields
                // skipping the maximum check in that case.
                if (field.maxlength > 0) {
                    inputFields[i].setFilters(new InputFilter[]{new InputFilter.LengthFilter(field.maxlength)});
                }
            } else {
                fieldLayouts[i].setVisibility(View.GONE);
            }
        }
        inputOtp = findViewById(R.id.input_otp);
        errorinputotp = findViewById(R.id.errorinputotp);
        errorinputotp.setVisibility(View.GONE);
        // The OTP row and the add button stay hidden until onStatus receives TXN11 or SEND.
        findViewById(R.id.otp).setVisibility(View.GONE);
        findViewById(R.id.btn_add).setVisibility(View.GONE);
        findViewById(R.id.btn_sendotp).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
    }

    /**
     * Called after each setContentView, because each new layout brings its own toolbar that must
     * become the action bar again.
     */
    public final void setToolbar(String title) {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * IPAY requests go under IPAY_WS, every other type under SIX_WS.
     */
    public final String ws() {
        // For example, with the stored type equal to IPAY_TYPE, a lookup posts to domain + IPAY_WS
        // + IPAY_REMITTER_DETAILS; with any other type, SIX_WS takes its place.
        return session.getDMRType().equals(AppConfig.IPAY_TYPE) ? session.IPAY_WS() : session.SIX_WS();
    }

    @Override
    public void onClick(View v) {
        // A failure in any branch is logged to Crashlytics and swallowed, so the screen stays as
        // it was.
        try {
            switch (v.getId()) {
                case R.id.validate:
                    if (validateNumber()) {
                        // The trimmed number is stored before the lookup; registration, OTP resend
                        // and validation later read it from the session, not from this field.
                        session.setIPayCustomerNumber(inputCustomer.getText().toString().trim());
                        remitterDetails(inputCustomer.getText().toString().trim());
                    }
                    break;
                case R.id.btn_sendotp:
                    // Set by showRegistration(false) or by an OTP reply, it turns this button into
                    // an OTP resend with no field checks.
                    if (REGISTERED) {
                        resendOtp();
                    } else if (validateFields()) {
                        registerRemitter();
                    }
                    break;
                case R.id.btn_add:
                    // Only a non-empty OTP is sent; the server decides if it is right.
                    if (validateOtp()) {
                        validateRemitter(inputOtp.getText().toString().trim());
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final boolean validateNumber() {
        // The first check catches an empty entry and the second anything under ten characters:
        // "98765" fails the second, while any ten characters pass, with no digit check.
        if (inputCustomer.getText().toString().trim().length() < 1) {
            inputLayoutCustomer.setError(getString(R.string.err_msg_cust_number));
            requestFocus(inputCustomer);
            return false;
        } else if (inputCustomer.getText().toString().trim().length() <= 9) {
            inputLayoutCustomer.setError(getString(R.string.err_msg_cust_numberp));
            requestFocus(inputCustomer);
            return false;
        }
        // Clears an error left over from an earlier failed attempt.
        inputLayoutCustomer.setErrorEnabled(false);
        return true;
    }

    /**
     * Checks each shown field against its registration rules: mandatory, minimum and maximum
     * length and the validation pattern. Every failing field shows its error; the first is focused.
     */
    public final boolean validateFields() {
        // Also marks whether focus has been given yet, so only the first failing field takes it.
        boolean valid = true;
        for (int i = 0; i < FIELD_IDS.length && i < IPayConstant.IPAY_REGISTRATIONFIELDS.size(); i++) {
            IPayRegistrationFields field = IPayConstant.IPAY_REGISTRATIONFIELDS.get(i);
            String value = inputFields[i].getText().toString().trim();
            boolean bad;
            // An empty value fails only when the field is mandatory; an empty optional field skips
            // the length and pattern checks.
            if (value.isEmpty()) {
                bad = field.ismandatory;
            } else {
                // String.matches must match the whole value. With minlength 4 and maxlength 6,
                // "12" fails and "12345" passes if the pattern allows it.
                bad = value.length() < field.minlength || (field.maxlength > 0 && value.length() > field.maxlength)
                        || (field.validationregex != null && field.validationregex.length() > 0 && !value.matches(field.validationregex));
            }
            if (bad) {
                // The message uses the field title, the same text shown as the hint.
                errorFields[i].setText("Enter a valid " + field.title);
                errorFields[i].setVisibility(View.VISIBLE);
                // valid is still true only for the first failing field, so focus lands there and
                // not on later ones.
                if (valid) {
                    requestFocus(inputFields[i]);
                }
                valid = false;
            } else {
                errorFields[i].setVisibility(View.GONE);
            }
        }
        return valid;
    }

    /**
     * Only an empty OTP is rejected here.
     */
    public final boolean validateOtp() {
        if (inputOtp.getText().toString().trim().length() < 1) {
            errorinputotp.setText(getString(R.string.err_msg_rbl_otp));
            errorinputotp.setVisibility(View.VISIBLE);
            requestFocus(inputOtp);
            return false;
        }
        errorinputotp.setVisibility(View.GONE);
        return true;
    }

    public final void requestFocus(View view) {
        // The keyboard becomes visible only when the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Looks up the remitter with the outlet id from the login response, as the limit request of
     * IPayTabsActivity does.
     */
    public final void remitterDetails(String mobile) {
        // Each request map carries the API token and the format parameter with the
        // request-specific values.
        Map<String, String> params = new HashMap<>();
        params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
        params.put(session.PARAM_IPAY_MOBILE(), mobile);
        // The outlet id is read from the stored login response.
        params.put(AppConfig.OUTLETID, session.LOGIN_RESPONSE().getIpayoutletid());
        params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
        // online() raises the progress dialog; nothing is sent when it returns false.
        if (online()) {
            // The address joins the domain, the service path from ws() and the remitter details
            // endpoint.
            IPayRemitterDetailsRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + ws() + session.IPAY_REMITTER_DETAILS(), params);
        }
    }

    /**
     * Sends the mobile with each shown field under its parameter name. The reply stores the new
     * remitter id and the server sends the OTP.
     */
    public final void registerRemitter() {
        Map<String, String> params = new HashMap<>();
        params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
        // The mobile comes from the session, not from a form field.
        params.put(session.PARAM_IPAY_MOBILE(), session.getPrefIPayCustomer());
        params.put(AppConfig.OUTLETID, session.LOGIN_RESPONSE().getIpayoutletid());
        // Each field value goes under its own parameter name; two fields with the same name leave
        // only the later value in the HashMap.
        for (int i = 0; i < FIELD_IDS.length && i < IPayConstant.IPAY_REGISTRATIONFIELDS.size(); i++) {
            params.put(IPayConstant.IPAY_REGISTRATIONFIELDS.get(i).parametername, inputFields[i].getText().toString().trim());
        }
        params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
        if (online()) {
            IPayRemitterRegistrationRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + ws() + session.IPAY_REMITTER(), params);
        }
    }

    /**
     * Asks for a new OTP for the remitter id held in the session; a TXN11 or SEND reply then
     * reveals the OTP row in onStatus.
     */
    public final void resendOtp() {
        Map<String, String> params = new HashMap<>();
        params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
        params.put(session.PARAM_IPAY_REMITTER_ID(), session.getPref_IPAY_ID());
        params.put(session.PARAM_IPAY_MOBILE(), session.getPrefIPayCustomer());
        params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
        if (online()) {
            IPayRemitterKycOTPRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + ws() + session.IPAY_REMITTER_RESENDOTP(), params);
        }
    }

    /**
     * Verifies the remitter with the OTP. The reply carries the remitter details, which the
     * request stores as the lookup does.
     */
    public final void validateRemitter(String otp) {
        // Sends the stored remitter id and mobile with the typed OTP; a TXN0 reply is handled in
        // onStatus.
        Map<String, String> params = new HashMap<>();
        params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
        params.put(session.PARAM_IPAY_REMITTER_ID(), session.getPref_IPAY_ID());
        params.put(session.PARAM_IPAY_MOBILE(), session.getPrefIPayCustomer());
        params.put(session.PARAM_IPAY_OTP(), otp);
        params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
        if (online()) {
            IPayBeneficiaryValidationRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + ws() + session.IPAY_REMITTER_VALIDATE(), params);
        }
    }

    /**
     * Shows the progress dialog when online; offline it shows the warning instead and the caller
     * sends nothing.
     */
    public final boolean online() {
        // The progress message is set before showing, since the same dialog serves every request.
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            pDialog.setMessage(getResources().getString(R.string.please_wait));
            showDialog();
            return true;
        }
        // The offline warning uses the same dialog as server errors.
        showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp);
        return false;
    }

    /**
     * TXN and IRN come from the lookup: a verified remitter opens the tabs, an unverified one gets
     * the OTP step. RNF opens the registration form. TXN11 (registered) and SEND (OTP sent) show the
     * OTP row. TXN0 means the OTP verified the remitter.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            // Hiding comes first so the dialog does not stay up on any path, including an
            // exception below.
            hideDialog();
            // These three codes share one branch and are told apart by the verified flag in the
            // session as it stands after the reply.
            if (code.equals("TXN") || code.equals("IRN") || code.equals("TXN0")) {
                // TXN0 with the flag still "0" means verification did not take; the server status
                // is shown and the OTP form stays.
                if (session.getPref_IPAY_IS_VERIFIED().equals("0") && code.equals("TXN0")) {
                    showAlert(AppConfig.WARNING, getString(R.string.oops), status, R.drawable.ic_warning_black_24dp);
                } else if (session.getPref_IPAY_IS_VERIFIED().equals("0")) {
                    // A known but unverified remitter gets the OTP-only form, and an OTP is
                    // requested at once, without a button press.
                    showRegistration(false);
                    resendOtp();
                } else {
                    // The lookup layout is rebuilt before the tabs open, so pressing back from the
                    // tabs returns to the search and not to the OTP form.
                    showLookup();
                    startActivity(new Intent(CONTEXT, IPayTabsActivity.class));
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                }
            } else if (code.equals("RNF")) {
                // No remitter for this mobile: the full form with the server's fields replaces the
                // lookup.
                showRegistration(true);
            } else if (code.equals("TXN11") || code.equals("SEND")) {
                // From here btn_sendotp resends the OTP, so a second press does not register the
                // same mobile twice.
                REGISTERED = true;
                findViewById(R.id.otp).setVisibility(View.VISIBLE);
                findViewById(R.id.btn_add).setVisibility(View.VISIBLE);
                showAlert(AppConfig.SUCCESS, getString(R.string.success), getString(R.string.otp_send), R.drawable.ic_success);
            } else {
                // Any other code shows the server's status text as a warning and changes no
                // screen.
                showAlert(AppConfig.WARNING, getString(R.string.oops), status, R.drawable.ic_warning_black_24dp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * A message dialog whose buttons only close it.
     */
    public final void showAlert(String color, String title, String message, int icon) {
        // The color strings are parsed with Color.parseColor, so each must be a color format it
        // accepts or it throws.
        new FancyAlertDialogs.Builder(CONTEXT)
                .setBackgroundColor(Color.parseColor(color))
                .setTitle(title)
                .setMessage(message)
                .setNegativeBtnText(getResources().getString(R.string.cancel))
                .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                .setPositiveBtnText(getResources().getString(R.string.ok))
                .setPositiveBtnBackground(Color.parseColor(color))
                .setAnimation(Animation.POP).isCancellable(false)
                .setIcon(ContextCompat.getDrawable(CONTEXT, icon), Icon.Visible)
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

    public final void showDialog() {
        // Both guards let online() and onStatus call these on every request without showing twice
        // or dismissing a hidden dialog.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Starts the frame animation of each coin, as the other money screens do.
     */
    public final void coinanimation() {
        // coins and frames are parallel arrays of thirteen entries; view i takes frame list i.
        int[] coins = {R.id.coin0, R.id.coin1, R.id.coin2, R.id.coin3, R.id.coin4, R.id.coin5, R.id.coin6,
                R.id.coin7, R.id.coin8, R.id.coin9, R.id.coin10, R.id.coin11, R.id.coin12};
        int[] frames = {R.drawable.coin0, R.drawable.coin1, R.drawable.coin2, R.drawable.coin3, R.drawable.coin4,
                R.drawable.coin5, R.drawable.coin6, R.drawable.coin7, R.drawable.coin8, R.drawable.coin9,
                R.drawable.coin10, R.drawable.coin11, R.drawable.coin12};
        try {
            for (int i = 0; i < coins.length; i++) {
                ImageView coin = findViewById(coins[i]);
                // The image is cleared so the animated background shows; a background that is not
                // an AnimationDrawable throws, and the catch then stops the remaining coins.
                coin.setImageDrawable(null);
                coin.setBackgroundResource(frames[i]);
                ((AnimationDrawable) coin.getBackground()).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
