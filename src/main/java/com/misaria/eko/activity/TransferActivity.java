/*
 * Collects an amount and a transfer mode for one EKO recipient, confirms them, and sends the
 * transfer for the stored customer. A tap runs onClick, then validateAmount, then a confirmation
 * dialog whose OK calls transfer with the amount captured at tap time; Cancel clears the field.
 * transfer shows the progress dialog and posts the token, customer id, recipient id, amount and
 * impstype to the send-money path, and the reply reaches onStatus. There, every transfer reply is
 * passed to the history listener. A token re-check follows, and its "SUCCESS" reply, returning to
 * onStatus, drives the balance listeners.
 */
package com.misaria.eko.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.eko.ekorequestmanager.GetAutoCustomersRequest;
import com.misaria.eko.ekorequestmanager.TransferRequest;
import com.misaria.eko.utils.EKOConstant;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.VerifyTokenRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends money by IMPS or NEFT from the stored EKO customer to one recipient, whose id, bank, name,
 * account and IFSC arrive from BeneficiariesAdapter. The amount must lie within the EKO settings'
 * minimum and maximum and the customer's remaining limit.
 */
public class TransferActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    public static final String TAG = TransferActivity.class.getSimpleName();
    public Context CONTEXT;
    public SessionManager session;
    public RequestListener requestListener;
    /**
     * Copied from AppConfig once in onCreate; either may be null and is checked before each use.
     */
    public BalUpdateListener balUpdateListener, balUpdateListener_eko;
    public ProgressDialog pDialog;
    public Toolbar toolbar;
    public TextView name, ac_name, ac_no, ac_ifsc, bankname;
    public TextInputLayout inputLayoutAmount;
    public EditText inputAmt;
    public RadioGroup radioGroup;
    /**
     * Each recipient field stays empty when the intent has no extras. impstype starts as "IMPS"
     * and changes only when the radio group's checked item changes.
     */
    public String ID = "", BANK = "", NAME = "", NO = "", IFSC = "", impstype = "IMPS";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the keyboard with the screen so the amount can be typed at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setContentView(R.layout.activity_transfer);
        CONTEXT = TransferActivity.this;
        requestListener = this;
        balUpdateListener = AppConfig.BALUPDATELISTENER;
        balUpdateListener_eko = AppConfig.BALUPDATELISTENER_EKO;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        toolbar = findViewById(R.id.toolbar);
        // The title comes from the EKO settings in EKOConstant.EKODMR, the same object
        // validateAmount reads its bounds and messages from.
        toolbar.setTitle(EKOConstant.EKODMR.getName());
        setSupportActionBar(toolbar);
        // setSupportActionBar has just run, so getSupportActionBar returns the toolbar here; the
        // Up arrow is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ID = extras.getString(AppConfig.INTENT_ID, "");
            BANK = extras.getString(AppConfig.INTENT_BANK, "");
            NAME = extras.getString(AppConfig.INTENT_NAME, "");
            NO = extras.getString(AppConfig.INTENT_NO, "");
            IFSC = extras.getString(AppConfig.INTENT_IFSC, "");
        }
        name = findViewById(R.id.name);
        ac_name = findViewById(R.id.acname);
        ac_no = findViewById(R.id.acno);
        ac_ifsc = findViewById(R.id.ifsc);
        bankname = findViewById(R.id.bankname);
        name.setText(getString(R.string.Paying_to) + "\n" + NAME);
        ac_name.setText(getString(R.string.account_name) + " " + NAME);
        ac_no.setText(getString(R.string.account_number) + " " + NO);
        ac_ifsc.setText(getString(R.string.ifsccode) + " " + IFSC);
        bankname.setText(getString(R.string.bank_name) + BANK);

        inputLayoutAmount = findViewById(R.id.input_layout_amount);
        inputAmt = findViewById(R.id.input_amt);
        radioGroup = findViewById(R.id.radiogroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the NEFT button gives "NEFT"; any other checked id gives "IMPS".
                impstype = checkedId == R.id.neft ? "NEFT" : "IMPS";
            }
        });
        findViewById(R.id.btn_transfer).setOnClickListener(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishes this screen rather than opening a parent activity.
        finish();
        return true;
    }

    /**
     * Checks, in order, an empty field, the minimum, the maximum and the limit AddBeneMain stored;
     * only the first failure is shown.
     */
    public final boolean validateAmount() {
        try {
            // The amount and every bound are parsed as doubles. With a minimum of 100, a maximum
            // of 5000 and a stored limit of 3000, an amount of 50 fails the minimum, 6000 the
            // maximum, 4000 the limit, and 2500 passes. Non-numeric text, in the field or in a
            // setting, makes parseDouble throw; the catch logs it and the method returns false
            // with no error set.
            String amt = inputAmt.getText().toString().trim();
            if (amt.length() < 1) {
                inputLayoutAmount.setError(getString(R.string.err_amt));
            } else if (Double.parseDouble(amt) < Double.parseDouble(EKOConstant.EKODMR.getMinamt())) {
                inputLayoutAmount.setError(getString(R.string.space) + EKOConstant.EKODMR.getDisplaymessage());
            } else if (Double.parseDouble(amt) > Double.parseDouble(EKOConstant.EKODMR.getMaxamt())) {
                inputLayoutAmount.setError(getString(R.string.space) + EKOConstant.EKODMR.getValidationmessage());
            } else if (Double.parseDouble(amt) > Double.parseDouble(session.getEKOLimit())) {
                inputLayoutAmount.setError(getString(R.string.space) + getString(R.string.AVAILLIMIT) + session.getEKOLimit());
            } else {
                inputLayoutAmount.setErrorEnabled(false);
                return true;
            }
            // Reached only after one of the checks failed, so focus returns to the field that
            // needs correcting.
            inputAmt.requestFocus();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // validateAmount runs only for the transfer button; if it fails, its error is already
        // shown and nothing else happens.
        if (v.getId() == R.id.btn_transfer && validateAmount()) {
            // Captured as final, so OK sends exactly the amount that was validated.
            final String amt = inputAmt.getText().toString().trim();
            // Nothing is sent until OK. The title is the account number, and the message repeats
            // the name, number and amount for the user to check.
            new FancyAlertDialogs.Builder(CONTEXT)
                    .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                    .setTitle(NO)
                    .setMessage(NAME + "( " + NO + " )" + AppConfig.BR + " Amount " + amt)
                    .setNegativeBtnText(getString(R.string.cancel))
                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                    .setPositiveBtnText(getString(R.string.ok))
                    .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                    .setAnimation(Animation.POP).isCancellable(false)
                    .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible)
                    .OnPositiveClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {
                            transfer(amt);
                        }
                    })
                    .OnNegativeClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {
                            // Clears the amount, so a new one must be typed and validated before
                            // the next transfer.
                            inputAmt.setText("");
                        }
                    })
                    .build();
        }
    }

    public final void transfer(String _amt) {
        // The dialog is shown only once the network check passes; offline, a warning is shown and
        // nothing is sent.
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            pDialog.setMessage(getString(R.string.please_wait));
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
            params.put(session.PARAM_CUST_ID(), session.getPrefEkoCustomerId());
            params.put(session.PARAM_RECIPIENT_ID(), ID);
            params.put(session.PARAM_AMT(), _amt);
            // The mode last set by the radio group, "IMPS" unless NEFT was checked.
            params.put(session.PARAM_IMPSTYPE(), impstype);
            params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
            TransferRequest.getInstance(CONTEXT).serverRequest(requestListener,
                    session.getDomain() + session.EKO_WS() + session.EKO_SENDMONEY(), params);
        } else {
            showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp);
        }
    }

    /**
     * Re-verifies the token, which reloads the wallet balances; the reply comes back as
     * "SUCCESS".
     */
    public final void userLogin() {
        // Offline, it sends nothing and the balances are not reloaded.
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            Map<String, String> params = new HashMap<>();
            params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
            params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
            VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getUSER_NAME(),
                    session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);
        }
    }

    /**
     * "EKO" is a transfer the server accepted: balances and the customer's limits are reloaded.
     * "SUCCESS" is the token check that follows it. Any answer to the transfer reloads the history
     * tab, which registered itself as AppConfig.TRANSACTIONS_LISTENER, and a refusal the balances
     * too (a transfer the bank failed has still been taken).
     */
    @Override
    public void onStatus(String code, String message) {
        try {
            hideDialog();
            // The token reply is left out, so the history listener hears once per transfer reply
            // rather than twice. It gets an empty id, since this screen has no transaction id.
            if (!code.equals("SUCCESS") && AppConfig.TRANSACTIONS_LISTENER != null) {
                AppConfig.TRANSACTIONS_LISTENER.onTransactions(code, "", message);
            }
            if (code.equals("SUCCESS")) {
                // The token reply: each balance listener that is set receives the session with the
                // fixed arguments null, "1" and "2".
                if (balUpdateListener != null)
                    balUpdateListener.onUpdate(session, null, "1", "2");
                if (balUpdateListener_eko != null)
                    balUpdateListener_eko.onUpdate(session, null, "1", "2");
            } else if (code.equals("EKO")) {
                // Starts the token re-check whose "SUCCESS" reply reloads both balances.
                userLogin();
                GetAutoCustomersRequest.getInstance(CONTEXT).serverRequest();
                // With the field cleared, a second tap fails validateAmount's empty check until a
                // new amount is typed.
                inputAmt.setText("");
                showAlert(AppConfig.SUCCESS, getString(R.string.success), message, R.drawable.ic_success);
            } else {
                // A refusal or unknown code still starts the token re-check, so the balances
                // reload after any answer to the transfer.
                userLogin();
                showAlert(AppConfig.WARNING, getString(R.string.oops), message, R.drawable.ic_warning_black_24dp);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * No button listener is attached, so nothing in this alert finishes the screen. color must be
     * accepted by Color.parseColor.
     */
    public final void showAlert(String color, String title, String message, int icon) {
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
                .build();
    }

    /**
     * The isShowing check keeps repeated calls from stacking dialogs.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Does nothing when no dialog is showing, as for the token reply.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
