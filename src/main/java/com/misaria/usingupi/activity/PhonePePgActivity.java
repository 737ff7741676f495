/*
 * Starts a payment-gateway load for the session user. The user enters an amount and picks the
 * "main" or "dmr" type, and the load button checks the amount against the session's minimum and
 * maximum before asking the server for an order id. The server's reply comes back through
 * onStatus, which reads the order id and URL and opens WebViewActivity with request code 4400; any
 * other reply code shows a dialog whose buttons close the activity. The type field is set first by
 * onCreate's visibility checks and then by the radio listener, and it is sent with each order
 * request. A text watcher shows the limit messages live as the amount is typed.
 */
package com.misaria.usingupi.activity;

import android.annotation.SuppressLint;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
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
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.UPIOrderIDRequest;
import com.misaria.requestmanager.VerifyTokenRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements RequestListener so the request classes can hand server replies back to onStatus on
 * this activity.
 */
public class PhonePePgActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    public static final String TAG = PhonePePgActivity.class.getSimpleName();
    public Context CONTEXT;
    public Intent intent;
    public ProgressDialog pDialog;
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;
    public Toolbar toolbar;
    public TextInputLayout inputLayoutName, inputLayoutNumber, inputLayoutEmail;
    public TextView load_amount, name, valid, load_user, load_username, rs;
    public EditText amt;
    public Button btn_load;
    public SessionManager session;
    public BalUpdateListener balUpdateListener;
    public RequestListener requestListener;
    public RadioGroup radioGroup;
    public RadioButton main, dmr;
    public static long BACK_PRESS;
    /**
     * type starts as "main" to match the radio button checked by default; ORDER_ID and URL keep
     * "0" until an ORDERID reply overwrites them.
     */
    public String type = "main", ORDER_ID = "0",URL="0";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard starts hidden; requestFocus later switches it to always visible once the
        // amount field takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_phonepepg);
        CONTEXT = PhonePePgActivity.this;
        // Kept as a field so that both request methods pass this activity as the callback that
        // receives onStatus.
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(this);
        // Not cancelable, so the progress dialog stays up until onStatus calls hideDialog after a
        // reply arrives.
        pDialog.setCancelable(false);

        coordinatorLayout = findViewById(R.id.coordinator);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        load_amount = findViewById(R.id.load_amount);
        load_amount.addTextChangedListener(new MyTextWatcher(load_amount));
        name = findViewById(R.id.name);
        name.setText(session.getUSER_FIRST() + " " + session.getUSER_LAST());
        load_username = findViewById(R.id.userid);
        load_username.setText(session.getUSER_NAME());
        valid = findViewById(R.id.valid);
        load_user = findViewById(R.id.load_user);
        load_user.setText("to " + session.getUSER_FIRST() + " " + session.getUSER_LAST() + "( " + session.getUSER_NAME() + " )");
        radioGroup = findViewById(R.id.radiogroup);
        // main is checked before the session flags are read, so it is the starting choice when
        // both types are enabled.
        radioGroup.check(R.id.main);
        main = findViewById(R.id.main);
        dmr = findViewById(R.id.dmr);
        // The flag is compared with the exact string "true"; any other value hides the main option
        // and moves the selection to dmr.
        if (session.getPrefenablepgmain().equals("true")) {
            main.setVisibility(View.VISIBLE);
        } else {
            main.setVisibility(View.INVISIBLE);
            radioGroup.check(R.id.dmr);
            // the listener is not attached yet, so keep the type in step with the checked button
            type = "dmr";
        }
        // This check runs after the main check, so it wins on conflict. With both flags "false",
        // dmr is checked and type becomes "dmr", then main is checked again and type ends as
        // "main".
        if (session.getPrefenablepgdmr().equals("true")) {
            dmr.setVisibility(View.VISIBLE);
        } else {
            dmr.setVisibility(View.INVISIBLE);
            radioGroup.check(R.id.main);
            type = "main";
        }
        // The whole selector row is hidden only when both flags are exactly "false"; other values
        // such as an empty string leave the row visible.
        if (session.getPrefenablepgmain().equals("false") && session.getPrefenablepgdmr().equals("false")) {
            findViewById(R.id.dmr_view).setVisibility(View.GONE);
        }

        // Only the main and dmr ids change type; any other checked id leaves the last value in
        // place.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup radioGroup, final int i) {
                if (i == R.id.main) {
                    type = "main";
                } else if (i == R.id.dmr) {
                    type = "dmr";
                }
            }
        });


        requestFocus(load_amount);
        findViewById(R.id.btn_load).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.btn_load) {
                try {
                    // When validation fails, the message under the field is updated and no request
                    // is sent, even though the text reads "Paying Default Amount".
                    if (validateAmount()) {
                        // This local string shadows the amt EditText field; it is the trimmed text
                        // that is sent as the amount parameter.
                        String amt = load_amount.getText().toString().trim();
                        // Sends whatever type is current at the time of the click, whether it was
                        // set in onCreate or by the radio listener.
                        CheckOrderID(type, amt);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    /**
     * Returns true only when the field is non-empty, parses as a number and lies within the
     * session range, both ends included. With min "10" and max "5000": "5" fails with the default
     * message, "5000" passes, "5000.5" fails with the max message, and "abc" throws and is caught,
     * so the result is false. A session limit that does not parse also gives false.
     */
    @SuppressLint("SetTextI18n")
    public final boolean validateAmount() {
        try {
            if (load_amount.getText().toString().trim().length() > 0) {
                if (Double.parseDouble(load_amount.getText().toString().trim()) < Double.parseDouble(session.getPrefPgminamt())) {
                    valid.setVisibility(View.VISIBLE);
                    valid.setText("Paying Default Amount ₹ " + session.getPrefPgminamt());
                    return false;
                } else if (Double.parseDouble(load_amount.getText().toString().trim()) > Double.parseDouble(session.getPrefPgmaxamt())) {
                    valid.setVisibility(View.VISIBLE);
                    valid.setText("Paying Max Amount ₹ " + session.getPrefPgmaxamt());
                    return false;
                } else {
                    valid.setVisibility(View.GONE);
                }

            } else {
                valid.setVisibility(View.VISIBLE);
                valid.setText("Paying Default Amount ₹ " + session.getPrefPgminamt());
                return false;
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Shows the keyboard only when the view actually accepts focus, which overrides the hidden
     * state set at the start of onCreate.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    /**
     * Sends the user's API token and the format parameter to the verify-token endpoint, with the
     * user name as an extra argument. Its reply also arrives through onStatus and falls into the
     * generic dialog branch unless the code matches one of the named ones.
     */
    public final void userLogin() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getUSER_NAME(), session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);
            } else {
                // When the device is offline, a warning dialog is built whose buttons do nothing,
                // so the activity stays open.
                FancyAlertDialogs alertDialogs = new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R
                                .string.cancel))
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
     * Shows the progress dialog and then posts the token, type, amount and format parameters to
     * the order-id endpoint, built from the domain, version and path. onStatus hides the dialog
     * when the reply arrives.
     */
    public final void CheckOrderID(final String type, final String amt) {
        try {
            // Uses the application context for the network check, while the request itself gets
            // the activity context.
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                pDialog.setMessage("Please wait....");
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_TYPE(), type);
                params.put(session.PARAM_AMOUNT(), amt);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                UPIOrderIDRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.GENERATE_ORORDER_PHONE_PE_URL, params);
            } else {
                // Offline case: no request is made and the progress dialog is never shown, so
                // nothing is left to hide.
                FancyAlertDialogs alertDialogs = new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R
                                .string.cancel))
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
     * Receives every server reply. Hiding the progress dialog first means every reply code,
     * including the ones that are ignored, releases the blocked screen.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            hideDialog();
            if (code.equals("ORDERID")) {
                // The strings "null", "" and "[]" count as an empty reply and only show the retry
                // toast.
                if (!status.equals("null") && !status.equals("") && !status.equals("[]")) {
                    JSONObject jsonObject = new JSONObject(status);
                    // A missing orderid becomes "", and a missing url falls back to the fixed
                    // default address. So the length check below fails only when the server sends
                    // an empty url, for example {"orderid":"A1","url":""}, while {"orderid":"A1"}
                    // opens the default page.
                    ORDER_ID = jsonObject.has("orderid") ? jsonObject.getString("orderid") : "";
                    URL= jsonObject.has("url") ? jsonObject.getString("url") : "https://www.phonepe.com/";

                    if(URL.length()>0) {
                        Intent intent = new Intent(CONTEXT, WebViewActivity.class);
                        intent.putExtra(AppConfig.TYPE, URL);
                        // The URL is passed under AppConfig.TYPE, and the result comes back to
                        // this activity with request code 4400.
                        startActivityForResult(intent, 4400);
                    }else{
                        Toast.makeText(CONTEXT, R.string.something_try, Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(CONTEXT, R.string.something_try, Toast.LENGTH_LONG).show();
                }
            }
            else if (code.equals("SUCCESS")) {

            }
            else if (code.equals("PENDING")) {
                // PENDING shows the server's status text under the code title, with success
                // colours and icon; either button finishes the activity.
                FancyAlertDialogs alertDialogs = new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(code)
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R
                                .string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                                ((Activity) CONTEXT).finish();
                            }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                                ((Activity) CONTEXT).finish();
                            }
                        })
                        .build();
            }
            else if (code.equals("FAILED")) {
                // FAILED uses the same dialog with warning colours, and both buttons close the
                // activity.
                FancyAlertDialogs alertDialogs = new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(code)
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R
                                .string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                                ((Activity) CONTEXT).finish();
                            }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                                ((Activity) CONTEXT).finish();
                            }
                        })
                        .build();
            }
            else {
                // Any other code, including the codes of the token-check reply, gets the warning
                // dialog that closes the activity.
                FancyAlertDialogs alertDialogs = new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(code)
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R
                                .string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                                ((Activity) CONTEXT).finish();
                            }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                                ((Activity) CONTEXT).finish();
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
     * The isShowing guard makes repeated calls harmless while a request is still pending.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Dismissing only when the dialog is showing lets onStatus call this for every reply, even
     * after the offline path where no dialog was shown.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Inner class, so it reads load_amount, valid and session from the activity; the view id check
     * limits its work to the amount field.
     */
    public class MyTextWatcher implements TextWatcher {

        public View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (view.getId() == R.id.load_amount) {
                try {

                    // A lone "0" is cleared. The setText call fires this watcher again with empty
                    // text, which then shows the default message. "0.5" and "00" are not cleared.
                    if (load_amount.getText().toString().trim().equals("0")) {
                        load_amount.setText("");
                    }

                    // Repeats the range checks of validateAmount but only updates the message; a
                    // parse error is caught and the message is left as it was.
                    if (load_amount.getText().toString().trim().length() < 1) {
                        valid.setVisibility(View.VISIBLE);
                        valid.setText("Paying Default Amount ₹ " + session.getPrefPgminamt());
                    } else if (Double.parseDouble(load_amount.getText().toString().trim()) < Double.parseDouble(session.getPrefPgminamt())) {
                        valid.setVisibility(View.VISIBLE);
                        valid.setText("Paying Default Amount ₹ " + session.getPrefPgminamt());

                    } else if (Double.parseDouble(load_amount.getText().toString().trim()) > Double.parseDouble(session.getPrefPgmaxamt())) {
                        valid.setVisibility(View.VISIBLE);
                        valid.setText("Paying Max Amount ₹ " + session.getPrefPgmaxamt());
                    } else {
                        valid.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }

            }
        }

        public void afterTextChanged(Editable editable) {

        }
    }


}
