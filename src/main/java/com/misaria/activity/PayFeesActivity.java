/*
 * Collects a fee payment form (a picked institute or subscriber, an address, an amount and a
 * description) and shows inline errors while the user types. onCreate reads the screen title from
 * the launch intent and uses it as the picker hint and its error text. It also stores the activity
 * in the static AppConfig.SELECTLISTENER, so whatever holds that field can hand a selection back
 * through onSelect. Tapping the picker row opens OperatorsActivity for education or subscription
 * fees, depending on that title. addPackages and addUser post parameters through singleton request
 * objects with this activity as listener; onStatus then closes the progress dialog, shows the
 * outcome and clears the form on success.
 */
package com.misaria.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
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
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.plan.planlistener.SelectListener;
import com.misaria.requestmanager.CreateUserRequest;
import com.misaria.requestmanager.PackagesRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements RequestListener so server replies land in onStatus, and SelectListener so picker
 * results land in onSelect; View.OnClickListener serves the two views registered at the end of
 * onCreate.
 */
public class PayFeesActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, SelectListener {
    public static final String TAG = PayFeesActivity.class.getSimpleName();
    public Context CONTEXT;
    /**
     * Error text shown for every amount failure, whether the field is too short, below minamt or
     * at or above maxamt.
     */
    public String invalidamt = "invalid ";
    /**
     * The accepted amount range is minamt inclusive to maxamt exclusive, so 1 and 99999.5 pass
     * while 0.5 and 100000 fail; minamt is also the minimum text length checked first in
     * validateAmount.
     */
    public int minamt = 1, maxamt = 100000;
    /**
     * Set to this activity in onCreate and handed to the request singletons, which is why their
     * replies arrive in onStatus.
     */
    public RequestListener requestListener;
    public ProgressDialog pDialog;
    public SelectListener _selSelectListener;
    public SessionManager session;
    public EditText inputPayfees, inputAddress, inputAmount, inputDesc;
    public TextView errorinputPayfees, erroraddress, erroramount, errordesc;
    public Toolbar toolbar;
    public CoordinatorLayout coordinatorLayout;
    public Button btn_add;
    /**
     * title steers which fee list the picker opens and which placeholder the form resets to; the
     * other three stay empty until onSelect fills them.
     */
    public String title = "", OPCODE = "", ICON_URL = "", ICONNAME = "";

    static {
        // Turns on AppCompat loading of vector drawables from resources for the whole process,
        // once when the class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The requestFocus call at the end of onCreate replaces this mode with always-visible
        // whenever the picker field accepts focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_payfees);
        CONTEXT = PayFeesActivity.this;
        requestListener = this;
        _selSelectListener = this;
        // Static hook that stays pointed at this instance until onDestroy clears it, so a
        // selection can come back through onSelect without a result intent.
        AppConfig.SELECTLISTENER = this;
        pDialog = new ProgressDialog(CONTEXT);
        // Non-cancelable, so the user cannot dismiss the wait dialog; only hideDialog, called at
        // the start of onStatus, closes it.
        pDialog.setCancelable(false);
        session = new SessionManager(getApplicationContext());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.payfees));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // With no extras, title keeps its empty default; a bundle without the key yields null, and
        // a non-String value throws a cast error that is logged here.
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                title = (String) extras.get(AppConfig.TITLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        coordinatorLayout = findViewById(R.id.coordinator);

        inputPayfees = findViewById(R.id.input_payfees);
        // The same title is the hint here and the error text in validatePayfess.
        inputPayfees.setHint(title);
        errorinputPayfees = findViewById(R.id.errorinputpayfees);

        inputAddress = findViewById(R.id.inst_address);
        erroraddress = findViewById(R.id.erroraddress);
        inputAmount = findViewById(R.id.inst_amount);
        erroramount = findViewById(R.id.erroramount);
        inputDesc = findViewById(R.id.inst_desc);
        errordesc = findViewById(R.id.errordesc);

        // Each watcher is bound to one field and re-runs only that field's check after every edit.
        inputPayfees.addTextChangedListener(new MyTextWatcher(inputPayfees));
        inputAddress.addTextChangedListener(new MyTextWatcher(inputAddress));
        inputAmount.addTextChangedListener(new MyTextWatcher(inputAmount));
        inputDesc.addTextChangedListener(new MyTextWatcher(inputDesc));
        // Focuses the picker field, which through requestFocus also switches the keyboard to
        // always visible.
        requestFocus(inputPayfees);

        // The picker row and the add button both go to onClick below.
        findViewById(R.id.payfees).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
    }

    /**
     * Stores the three values of a selection and shows the third in the picker field; that setText
     * fires the field's watcher, so validatePayfess runs and hides the error unless the text
     * equals one of the two placeholders.
     */
    @Override
    public void onSelect(String filed1, String filed2, String filed3) {
        try {
            OPCODE = filed1;
            ICON_URL = filed2;
            ICONNAME = filed3;
            inputPayfees.setText(filed3);

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Fails only while the picker still shows one of the two placeholder strings; any other text,
     * even empty, passes. On failure the error label shows the screen title and focus returns to
     * the field.
     */
    public final boolean validatePayfess() {
        try {
            if (inputPayfees.getText().toString().equals(getString(R.string.select_institute))
                    || inputPayfees.getText().toString().equals(getString(R.string.select_subscriber))) {
                errorinputPayfees.setText(title);
                errorinputPayfees.setVisibility(View.VISIBLE);
                requestFocus(inputPayfees);
                return false;
            } else {
                errorinputPayfees.setVisibility(View.GONE);
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    public final boolean validateAddress() {
        try {
            // Trimmed, so an address of only spaces counts as empty.
            if (inputAddress.getText().toString().trim().length() < 1) {
                erroraddress.setText(getString(R.string.err_msg_address));
                erroraddress.setVisibility(View.VISIBLE);
                requestFocus(inputAddress);
                return false;
            } else {
                erroraddress.setVisibility(View.GONE);
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * Three checks run in order: trimmed text shorter than minamt characters, value below minamt,
     * value at or above maxamt; each shows invalidamt and refocuses the field. Text that is not a
     * number, such as "abc", makes Double.parseDouble throw, and the catch below returns false
     * without touching the error label.
     */
    public final boolean validateAmount() {
        try {
            if (inputAmount.getText().toString().trim().length() < minamt) {
                erroramount.setText(invalidamt);
                erroramount.setVisibility(View.VISIBLE);
                requestFocus(inputAmount);
                return false;
            } else if (Double.parseDouble(inputAmount.getText().toString().trim()) < Double.parseDouble((Integer.toString(minamt)))) {
                erroramount.setText(invalidamt);
                erroramount.setVisibility(View.VISIBLE);
                requestFocus(inputAmount);
                return false;
            } else if (Double.parseDouble(inputAmount.getText().toString().trim())
                    >= Double.parseDouble((Integer.toString(maxamt)))) {
                erroramount.setText(invalidamt);
                erroramount.setVisibility(View.VISIBLE);
                requestFocus(inputAmount);
                return false;
            } else {
                erroramount.setVisibility(View.GONE);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + "  validateAmount");
            FirebaseCrashlytics.getInstance().recordException(e);

        }
        return false;
    }

    public final boolean validateDesc() {
        try {
            // Same trimmed empty check as the address; the message reuses the err_msg_name string.
            if (inputDesc.getText().toString().trim().length() < 1) {
                errordesc.setText(getString(R.string.err_msg_name));
                errordesc.setVisibility(View.VISIBLE);
                requestFocus(inputDesc);
                return false;
            } else {
                errordesc.setVisibility(View.GONE);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * One instance per input, bound to its view in onCreate; only afterTextChanged does any work.
     */
    public class MyTextWatcher implements TextWatcher {

        public View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        /**
         * Empty text hides the field's error instead of reporting it, so a cleared field never
         * shows one; non-empty text runs the matching validator, which can also move focus.
         */
        public void afterTextChanged(Editable editable) {
            try {
                switch (view.getId()) {
                    case R.id.input_payfees:
                        if (!inputPayfees.getText().toString().trim().isEmpty()) {
                            validatePayfess();
                        } else {
                            errorinputPayfees.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.inst_address:
                        if (!inputAddress.getText().toString().trim().isEmpty()) {
                            validateAddress();
                        } else {
                            erroraddress.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.inst_amount:
                        if (!inputAmount.getText().toString().trim().isEmpty()) {
                            validateAmount();
                        } else {
                            erroramount.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.inst_desc:
                        if (!inputDesc.getText().toString().trim().isEmpty()) {
                            validateDesc();
                        } else {
                            errordesc.setVisibility(View.GONE);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Forces the soft keyboard to stay visible whenever the view accepts focus, overriding the
     * hidden mode set in onCreate; if the view refuses focus, the mode is left as it was.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.payfees:
                    try {
                        Intent intent;
                        // Only a title equal to the institute placeholder opens education fees;
                        // any other title, including empty, opens subscription fees. A null title
                        // throws here, and the inner catch only prints it.
                        if (title.equals(getString(R.string.select_institute))) {
                            intent = new Intent(CONTEXT, OperatorsActivity.class);
                            // The same AppConfig constant serves as both the title and the
                            // selection type for the next screen.
                            intent.putExtra(AppConfig.TITLE, AppConfig.Education_Fees);
                            intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Education_Fees);
                            ((Activity) CONTEXT).startActivity(intent);
                            // Applies the slide-in transition right after the start call.
                            overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else {
                            intent = new Intent(CONTEXT, OperatorsActivity.class);
                            intent.putExtra(AppConfig.TITLE, AppConfig.Subscription_Fees);
                            intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Subscription_Fees);
                            ((Activity) CONTEXT).startActivity(intent);
                            overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sends the API token and response format to the packages list URL, built from the session's
     * domain, version segment and path; the reply comes back through onStatus because
     * requestListener is this activity. When offline it shows only a warning dialog and makes no
     * request.
     */
    public final void addPackages() {
        try {
            // The network check runs before the dialog is shown, so the offline path never leaves
            // a progress dialog open.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                // Only hideDialog, run first thing in onStatus, closes this dialog, because
                // pDialog is non-cancelable.
                showDialog();
                Map<String, String> jsonParams = new HashMap<>();
                jsonParams.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                jsonParams.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                PackagesRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() +
                        session.PACKAGES_LIST_URL(), jsonParams);
            } else {
                // Both buttons have empty handlers, so the dialog only informs the user and the
                // request is not retried.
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

    //sends a create-user request with the given details
    public final void addUser(String _role, String _id, String _username, String _name, String _mobile, String _address,
                         String _email) {
        // Same flow as addPackages, but posts the caller's user details to the create URL; every
        // parameter key is supplied by a SessionManager accessor instead of being written here.
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                Map<String, String> jsonParams = new HashMap<>();
                jsonParams.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                jsonParams.put(session.PARAM_ROLE(), _role);
                jsonParams.put(session.PARAM_PACKAGEID(), _id);
                jsonParams.put(session.PARAM_USERNAME(), _username);
                jsonParams.put(session.PARAM_EMAILID(), _email);
                jsonParams.put(session.PARAM_ADDRESSADD(), _address);
                jsonParams.put(session.PARAM_MOBILE(), _mobile);
                jsonParams.put(session.PARAM_NAME(), _name);
                jsonParams.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                CreateUserRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() +
                        session.CREATE_URL(), jsonParams);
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
     * Runs for each reply to either request and closes the progress dialog before anything else.
     * "PK" ends there with no further UI. SUCCESS, FAILED and ERROR each show the status text with
     * their own colours and icons, and any other code falls back to the warning style.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            hideDialog();
            // A null code throws here, and the catch below logs it after the dialog has already
            // been hidden.
            if (code.equals("PK")) {

            } else if (code.equals("SUCCESS")) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(getString(R.string.success))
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
                // After success the picker returns to the placeholder that matches the title, and
                // the other three fields are emptied. The emptied fields hide their errors through
                // the watcher, while the placeholder text makes validatePayfess run and show the
                // picker error.
                inputPayfees.setText(title.equals(getString(R.string.select_institute))
                        ? getString(R.string.select_institute) : getString(R.string.select_subscriber));
                inputAddress.setText("");
                inputAmount.setText("");
                inputDesc.setText("");
            } else if (code.equals("FAILED")) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.FAILED))
                        .setTitle(getString(R.string.oops))
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.FAILED))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_failed), Icon.Visible)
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
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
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
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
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
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * The isShowing guard keeps a second call from showing the dialog twice; hideDialog likewise
     * does nothing when no dialog is showing.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }


    /**
     * Saves nothing beyond the default state; after recreation onCreate re-reads title from the
     * launch intent, while OPCODE, ICON_URL and ICONNAME start empty again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Clears the static hook only if it still points at this instance, so a newer instance
        // that registered itself keeps it, and the field stops referring to a destroyed activity.
        if (AppConfig.SELECTLISTENER == this) {
            AppConfig.SELECTLISTENER = null;
        }
        super.onDestroy();
    }


}
