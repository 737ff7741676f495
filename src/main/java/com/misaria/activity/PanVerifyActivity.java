/*
 * Lets the user type a PAN, checks its format locally, sends it to the server and shows the
 * returned holder details on a card. onCreate binds the views and hides the card. The validate
 * button runs validatePanCard and, only if that passes, panverify, which shows a non-cancellable
 * progress dialog and posts a parameter map. onStatus hides that dialog, parses the JSON reply
 * when the code is "PAN", fills the card on SUCCESS or shows a warning dialog otherwise, then
 * clears the input. A text watcher re-runs validation on every edit, and exceptions are recorded
 * in Crashlytics instead of being thrown.
 */
package com.misaria.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.RechargeBean;
import com.misaria.requestmanager.PanVerifyRequest;
import com.misaria.utilities.ValidationUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as its own click handler and request listener; requestListener is set to this in onCreate
 * and is the listener passed with each PAN request.
 */
public class PanVerifyActivity extends AppCompatActivity implements
        View.OnClickListener, RequestListener, BalUpdateListener {
    /**
     * Passed to Crashlytics as the log message in the catch blocks that call log, so recorded
     * exceptions can be traced to this screen.
     */
    public static final String TAG = PanVerifyActivity.class.getSimpleName();
    public RequestListener requestListener;
    public SessionManager session;
    /**
     * Set to this activity in onCreate; the dialogs, the session, the network check and the
     * request singleton all take it, so it must not be read before onCreate runs.
     */
    public Context CONTEXT;
    /**
     * Non-cancellable progress dialog shown by panverify before the request and hidden at the top
     * of onStatus; showDialog and hideDialog guard it against a double show or dismiss.
     */
    public ProgressDialog pDialog;
    public Intent intent;
    public CoordinatorLayout coordinatorLayout;
    /**
     * Holds the PAN text the user types; its trimmed value is what validatePanCard checks and what
     * panverify sends.
     */
    public EditText inputAmount;
    /**
     * Card fields filled by onStatus; onStatus declares locals with most of these names, so it
     * writes to them through this.
     */
    public TextView pan_no, firstname, middlename, lastname, pan_modified, pan_status, pan_status_des;
    /**
     * errorinputAmount shows the validation message under the input and is hidden when the input
     * is valid or empty.
     */
    public TextView errorinputAmount, validate, marqueetext;
    public Toolbar toolbar;
    public Common common;

    static {
        // Runs once when the class loads and turns on AppCompat loading of vector drawables from
        // resources for the whole process, before any layout here is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden on entry; requestFocus switches this to always visible
        // when validation fails.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_panverify);
        CONTEXT = PanVerifyActivity.this;
        requestListener = this;
        session = new SessionManager(CONTEXT);
        common = new Common(CONTEXT);
        // Resets the shared static AppConfig.POSITION to 0 each time this screen is created.
        AppConfig.POSITION = 0;
        // session manager
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(AppConfig.VERIFY_PANCARD);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed(); // finish activity
            }
        });
        inputAmount = (EditText) findViewById(R.id.input_amount);
        errorinputAmount = (TextView) findViewById(R.id.errorinputAmount);
        validate = (TextView) findViewById(R.id.validate);
        marqueetext = (TextView) findViewById(R.id.marqueetext);
        // Renders the session's notice string as HTML; setSelected(true) is what lets a marquee
        // TextView start scrolling.
        marqueetext.setText(Html.fromHtml(session.getUSER_APP_NOTICE()));
        marqueetext.setSelected(true);
        pan_no = (TextView) findViewById(R.id.pan_no);
        pan_modified = (TextView) findViewById(R.id.pan_modified);
        pan_status = (TextView) findViewById(R.id.pan_status);
        pan_status_des = (TextView) findViewById(R.id.pan_status_des);
        firstname = (TextView) findViewById(R.id.firstname);
        middlename = (TextView) findViewById(R.id.middlename);
        lastname = (TextView) findViewById(R.id.lastname);
        findViewById(R.id.validate).setOnClickListener(this);
        // The result card stays hidden until onStatus receives a reply with the "PAN" code.
        findViewById(R.id.card_view).setVisibility(View.GONE);
        // The watcher is attached after errorinputAmount is bound, since its callback writes to
        // that view.
        inputAmount.addTextChangedListener(new PanVerifyActivity.MyTextWatcher(inputAmount));

    }

    @Override
    public void onClick(View v) {
        try {
            // Only the validate view registers this listener in onCreate; any other id falls to
            // default and does nothing.
            switch (v.getId()) {
                case R.id.validate:
                    // Validate input
                    try {
                        // panverify runs only when validation passes and receives the same trimmed
                        // text that was validated.
                        if (validatePanCard()) {
                            panverify(inputAmount.getText().toString().trim());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;

                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Checks the trimmed input in two steps: empty text shows err_msg_pan, and text failing
     * ValidationUtils.validatePanNumber shows err_msg_v_pan. Each failure shows the error view,
     * moves focus to the input and returns false; passing input hides the error and returns true.
     * For example, "   " trims to length 0 and stops at the first check without reaching the
     * validator.
     */
    public final boolean validatePanCard() {
        try {
            if (inputAmount.getText().toString().trim().length() < 1) {
                errorinputAmount.setText(getString(R.string.err_msg_pan));
                errorinputAmount.setVisibility(View.VISIBLE);
                requestFocus(inputAmount);
                return false;
            } else if (!ValidationUtils.validatePanNumber(inputAmount.getText().toString().trim())) {
                errorinputAmount.setText(getString(R.string.err_msg_v_pan));
                errorinputAmount.setVisibility(View.VISIBLE);
                requestFocus(inputAmount);
                return false;
            } else {
                errorinputAmount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return true;
    }

    /**
     * Only when the view actually takes focus does it switch the window to keep the keyboard
     * visible, replacing the hidden mode set in onCreate.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Sends one verify call when checkNow returns true, otherwise shows the no_internet_connection
     * warning and sends nothing. The progress dialog is shown before the request goes out, and in
     * this class only onStatus hides it, so the screen stays blocked until onStatus is called.
     */
    public final void panverify(String inputtext) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                // Three form fields: the user API token under the session's API key name, the PAN
                // under AppConfig.PARAM_PAN, and the format key with the session's JSON format
                // value.
                Map<String, String> map = new HashMap<>();
                map.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                map.put(AppConfig.PARAM_PAN, inputtext);
                map.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The endpoint is plain concatenation of the domain, the V5 path part and
                // VERIFYPAN_URL, so any separators must already be inside those values.
                PanVerifyRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.VERIFYPAN_URL, map);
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
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            // Both button callbacks are empty, so either press runs no code of
                            // this screen.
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
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Hides the progress dialog before anything else. When code is "PAN", msg is read as a JSON
     * object whose optional status and statuscode strings default to empty; any other code is
     * shown as it is, as the title of a warning dialog with msg as its text.
     */
    @Override
    public void onStatus(String code, String msg) {
        try {
            hideDialog();
            if (code.equals("PAN")) {
                // Shown up front and hidden again below if statuscode is not SUCCESS.
                findViewById(R.id.card_view).setVisibility(View.VISIBLE);
                JSONObject object = new JSONObject(msg);
                String status = "", statuscode = "";
                if (object.has("status"))
                    status = object.getString("status");
                if (object.has("statuscode"))
                    statuscode = object.getString("statuscode");

                // Exact, case-sensitive match; a missing statuscode stays "" and takes the warning
                // branch with an empty message.
                if (statuscode.equals("SUCCESS")) {
                    // If SUCCESS arrives without data, the card is shown with whatever text it
                    // already held.
                    if (object.has("data")) {
                        JSONObject dataObject = object.getJSONObject("data");
                        // These locals shadow the TextView fields of the same names, which is why
                        // most setText calls below go through this.
                        String pan = "", pan_modified = "", pan_status = "", pan_status_desc = "";
                        String firstname = "", middlename = "", lastname = "";
                        if (dataObject.has("pan"))
                            pan = dataObject.getString("pan");
                        if (dataObject.has("pan_modified"))
                            pan_modified = dataObject.getString("pan_modified");
                        if (dataObject.has("pan_status"))
                            pan_status = dataObject.getString("pan_status");
                        if (dataObject.has("pan_status_desc"))
                            pan_status_desc = dataObject.getString("pan_status_desc");
                        if (dataObject.has("firstname"))
                            firstname = dataObject.getString("firstname");
                        if (dataObject.has("middlename"))
                            middlename = dataObject.getString("middlename");
                        if (dataObject.has("lastname"))
                            lastname = dataObject.getString("lastname");
                        // Each field gets a fixed label, and an absent key leaves just the label;
                        // for data {"pan":"P1"} the card reads "Pan Number : P1" and "Pan Status :
                        // " with nothing after it.
                        pan_no.setText("Pan Number : " + pan);
                        this.pan_modified.setText("Pan Modified : " + pan_modified);
                        this.pan_status.setText("Pan Status : " + pan_status);
                        this.pan_status_des.setText("Pan Desc : " + pan_status_desc);
                        this.firstname.setText("First Name : " + firstname);
                        this.middlename.setText("Middle Name : " + middlename);
                        this.lastname.setText("LastName : " + lastname);
                    }
                } else {
                    findViewById(R.id.card_view).setVisibility(View.GONE);
                    // Non-success reply: the status text becomes the title and the statuscode the
                    // message, so status "FAILED" with statuscode "ERR" shows title FAILED and
                    // message ERR.
                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(status)
                            .setMessage(statuscode)
                            .setNegativeBtnText(getResources().getString(R.string.cancel))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(getResources().getString(R.string.ok))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                            .setAnimation(Animation.POP).isCancellable(false)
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
            } else {
                // Any code other than "PAN" is shown raw, code as title and msg as message, with
                // the card hidden.
                findViewById(R.id.card_view).setVisibility(View.GONE);
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(code)
                        .setMessage(msg)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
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
            // Clearing the input fires MyTextWatcher with empty text, which hides the error view;
            // this runs after all three branches but is skipped when parsing throws.
            inputAmount.setText("");
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Required by BalUpdateListener; this screen takes no action on balance updates.
     */
    @Override
    public void onUpdate(SessionManager session, RechargeBean recharge, String bal, String number) {
    }

    /**
     * Showing only when not already showing keeps repeated calls from stacking the dialog.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Dismissing only when showing lets onStatus call this even when no dialog is up.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Inner class so it can reach the activity's inputAmount and errorinputAmount; the view passed
     * in only selects the branch by its id.
     */
    public class MyTextWatcher implements TextWatcher {

        public View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @SuppressLint("NonConstantResourceId")
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (view.getId()) {
                case R.id.input_amount:
                    // Non-empty text is re-validated on each change, so errors appear and clear
                    // while typing; empty text only hides the error, without the focus and
                    // keyboard changes of validatePanCard.
                    if (!inputAmount.getText().toString().trim().isEmpty()) {
                        validatePanCard();
                    } else {
                        errorinputAmount.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        public void afterTextChanged(Editable s) {
        }
    }

}
