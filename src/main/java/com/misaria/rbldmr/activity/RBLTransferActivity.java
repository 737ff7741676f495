/*
 * Takes an amount and a mode for one beneficiary, checks it, asks for confirmation and posts the
 * transfer to the RBL web service. onCreate fills the header from the intent and the session, and
 * keeps impstype in step with the radio group. The transfer button runs validateAmount() and, if
 * it passes, opens a confirmation dialog whose positive button calls transfer(). The reply comes
 * to onRecharge, which on SUCCESS or PENDING notifies the balance listener and calls
 * queryRegistration(); that query's reply, in onStatus, redraws the limit from the session. The
 * screen stays open after each result, so another transfer can follow.
 */
package com.misaria.rbldmr.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RechargeListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.RechargeBean;
import com.misaria.rbldmr.rblrequestmanager.RBLAutoQueryRegistrationRequest;
import com.misaria.rbldmr.rblrequestmanager.RBLTransferRequest;
import com.misaria.rbldmr.utils.RBLConstant;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends money by IMPS or NEFT from the RBL sender to one beneficiary of RBLBeneficiariesAdapter,
 * whose code, name, account, bank and IFSC arrive under the RBL_INTENT_ keys. The transfer goes
 * as the RBL_TRANSFER_OP operation and is answered like a recharge; after it the sender's limit
 * is queried again.
 */
public class RBLTransferActivity extends AppCompatActivity implements View.OnClickListener, RechargeListener, RequestListener {

    /**
     * Logged to Crashlytics ahead of each exception caught in validateAmount, onClick and
     * onRecharge.
     */
    public static final String TAG = RBLTransferActivity.class.getSimpleName();
    public Context CONTEXT;
    public SessionManager session;
    /**
     * Both this one and requestListener are set to this activity: transfers answer through
     * onRecharge, the limit query through onStatus.
     */
    public RechargeListener rechargeListener;
    public RequestListener requestListener;
    /**
     * Taken from a static AppConfig field on creation; it may be null, which onRecharge checks.
     */
    public BalUpdateListener balUpdateListener_rbl;
    public ProgressDialog pDialog;
    public Toolbar toolbar;
    public ImageView gender;
    public TextView acname, acno, bankname, ifsc, sendername, limit, errorinputAmt;
    public EditText inputAmt;
    public RadioGroup radioGroup;
    /**
     * impstype stays "IMPS" until the radio group reports a change; the beneficiary fields stay
     * empty without extras.
     */
    public String BENCODE = "", NAME = "", NO = "", BANK = "", IFSC = "", impstype = "IMPS";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_rbltransfer);
        CONTEXT = RBLTransferActivity.this;
        rechargeListener = this;
        requestListener = this;
        balUpdateListener_rbl = AppConfig.BALUPDATELISTENER_RBL;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // BENCODE is the only beneficiary value sent; the name, account, bank and IFSC serve
            // the header and the confirmation title.
            BENCODE = extras.getString(AppConfig.RBL_INTENT_BENCODE, "");
            NAME = extras.getString(AppConfig.RBL_INTENT_NAME, "");
            NO = extras.getString(AppConfig.RBL_INTENT_NO, "");
            BANK = extras.getString(AppConfig.RBL_INTENT_BANK, "");
            IFSC = extras.getString(AppConfig.RBL_INTENT_IFSC, "");
        }
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.Paying_to) + NAME);
        setSupportActionBar(toolbar);
        acname = findViewById(R.id.acname);
        acno = findViewById(R.id.acno);
        bankname = findViewById(R.id.bankname);
        ifsc = findViewById(R.id.ifsc);
        acname.setText(getString(R.string.account_name) + " " + NAME);
        acno.setText(getString(R.string.account_number) + " " + NO);
        bankname.setText(getString(R.string.bank_name) + BANK);
        ifsc.setText(getString(R.string.ifsccode) + " " + IFSC);
        gender = findViewById(R.id.gender);
        sendername = findViewById(R.id.sendername);
        limit = findViewById(R.id.limit);
        // Only the exact value "FEMALE" swaps in the woman icon; any other value keeps the
        // layout's image.
        if (session.getPrefRblGender().equals("FEMALE")) {
            gender.setImageDrawable(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_woman));
        }
        sendername.setText(session.getPrefRblSenderName());
        limit.setText(getString(R.string.AVAILLIMIT) + session.getPrefRblSenderLimit());
        inputAmt = findViewById(R.id.input_amt);
        errorinputAmt = findViewById(R.id.errorinputAmt);
        radioGroup = findViewById(R.id.radiogroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the NEFT button maps to "IMPS".
                impstype = checkedId == R.id.neft ? "NEFT" : "IMPS";
            }
        });
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_transfer).setOnClickListener(this);
    }

    /**
     * Checks, in order, an empty field, the range of the RBL settings (whose display message
     * states it) and the sender's available limit; only the first failure is shown.
     */
    public final boolean validateAmount() {
        try {
            String amt = inputAmt.getText().toString().trim();
            // Example: with a minimum of "100", a maximum of "25000" and a sender limit of "5000",
            // an entry of "6000" passes the range but fails the limit, so the error shows the
            // limit label followed by 5000.
            if (amt.length() < 1) {
                errorinputAmt.setText(getString(R.string.err_msg_rbl_amt));
            } else if (Double.parseDouble(amt) < Double.parseDouble(RBLConstant.RBLDMR.getMinamt())
                    || Double.parseDouble(amt) > Double.parseDouble(RBLConstant.RBLDMR.getMaxamt())) {
                // Reached only when the amount is below the minimum or above the maximum; an
                // amount equal to either bound passes.
                errorinputAmt.setText(RBLConstant.RBLDMR.getDisplaymessage());
            } else if (Double.parseDouble(amt) > Double.parseDouble(session.getPrefRblSenderLimit())) {
                // Names the available limit, using the same session value it was just compared
                // with.
                errorinputAmt.setText(getString(R.string.AVAILLIMIT) + session.getPrefRblSenderLimit());
            } else {
                errorinputAmt.setVisibility(View.GONE);
                return true;
            }
            // Shared by the three failure branches; the success branch has already returned.
            errorinputAmt.setVisibility(View.VISIBLE);
            inputAmt.requestFocus();
        } catch (Exception e) {
            // Text that does not parse as a number, whether typed or taken from the RBL settings
            // or the session limit, lands here and returns false without this call making the
            // error visible.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.back:
                    onBackPressed();
                    break;
                case R.id.btn_transfer:
                    if (validateAmount()) {
                        // Captured when the button is pressed, so transfer() sends the amount
                        // shown in the confirmation.
                        final String amt = inputAmt.getText().toString().trim();
                        // Only the positive button has a listener; declining sends nothing.
                        new FancyAlertDialogs.Builder(CONTEXT)
                                .setBackgroundColor(Color.parseColor(AppConfig.WHITE))
                                .setTitle(NAME + " ( " + NO + " )" + AppConfig.BR + getString(R.string.amount) + " " + AppConfig.RUPEE_SIGN + amt)
                                .setMessage(getString(R.string.imps_confirm))
                                .setNegativeBtnText(getString(R.string.cancel))
                                .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                .setPositiveBtnText(getString(R.string.Continue))
                                .setPositiveBtnBackground(Color.parseColor(AppConfig.CONTINUE))
                                .setAnimation(Animation.POP).isCancellable(false)
                                .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible)
                                .OnPositiveClicked(new FancyAlertDialogListener() {
                                    @Override
                                    public void OnClick() {
                                        transfer(amt);
                                    }
                                })
                                .build();
                    }
                    break;
            }
        } catch (Exception e) {
            // Exceptions from clicks are logged and swallowed, so the screen stays open.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final void transfer(String _amt) {
        // Offline, only the warning is shown and the progress dialog is never opened.
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            pDialog.setMessage(getString(R.string.please_wait));
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
            params.put(session.PARAM_RBL_SESSION_ID(), session.getPrefRblSession());
            params.put(session.PARAM_RBL_REMIT_CODE(), session.getPrefRblCustomer());
            params.put(session.PARAM_RBL_BENE_CODE(), BENCODE);
            // The amount goes as the trimmed text that passed validateAmount().
            params.put(session.PARAM_RBL_AMOUNTS(), _amt);
            params.put(session.PARAM_RBL_REMITTANCETYPE(), impstype);
            params.put(session.PARAM_CODE(), AppConfig.RBL_TRANSFER_OP);
            // The request id joins the user's API token and the current time in milliseconds;
            // token "abc" at 1234567 ms gives "abc_1234567".
            params.put(session.PARAM_REQID(), session.getUSER_API_TOKEN() + "_" + System.currentTimeMillis());
            params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
            RBLTransferRequest.getInstance(CONTEXT).serverRequest(rechargeListener,
                    session.getDomain() + session.RBL_WS() + session.RBL_TRANSFER(), params);
        } else {
            showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp);
        }
    }

    /**
     * Queries the sender again for the limit left after a transfer; the reply comes back as "QR0".
     */
    public final void queryRegistration() {
        // No progress dialog is shown, and offline the query is skipped without a message, leaving
        // the old limit on screen.
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            Map<String, String> params = new HashMap<>();
            params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
            params.put(session.PARAM_RBL_SESSION_ID(), session.getPrefRblSession());
            // The customer value from the session is sent under the mobile key.
            params.put(session.PARAM_RBL_MOBILE(), session.getPrefRblCustomer());
            params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
            RBLAutoQueryRegistrationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                    session.getDomain() + session.RBL_WS() + session.RBL_QUERY_REG(), params);
        }
    }

    /**
     * SUCCESS and PENDING clear the amount and refresh the wallet header and the limit; any other
     * status shows the remark.
     */
    @Override
    public void onRecharge(String code, String status, RechargeBean bean) {
        try {
            // Hides the progress dialog opened by transfer() before any result dialog.
            hideDialog();
            // A reply whose code is not "TRANSFER", or that has no bean, shows its status text as
            // the message.
            if (code.equals("TRANSFER") && bean != null) {
                if (status.equals("SUCCESS") || status.equals("PENDING")) {
                    inputAmt.setText("");
                    if (balUpdateListener_rbl != null)
                        balUpdateListener_rbl.onUpdate(session, bean, "1", "2");
                    // Sent before the alert; the limit label updates when its own reply arrives,
                    // independent of the alert.
                    queryRegistration();
                    // The amount is cleared and the screen stays, since this alert has no back
                    // action.
                    showAlert(AppConfig.SUCCESS, status, bean.getRemark(), R.drawable.ic_success);
                } else {
                    // Any other status shows the bean's remark with the failed colour and icon.
                    showAlert(AppConfig.FAILED, status, bean.getRemark(), R.drawable.ic_failed);
                }
            } else {
                showAlert(AppConfig.WARNING, getString(R.string.oops), status, R.drawable.ic_warning_black_24dp);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onStatus(String code, String message) {
        // Other codes, a failed query included, are ignored, so the old limit stays shown.
        if (code.equals("QR0")) {
            limit.setText(getString(R.string.AVAILLIMIT) + session.getPrefRblSenderLimit());
        }
    }

    public final void showAlert(String color, String title, String message, int icon) {
        // No click listeners are attached, so unlike the alerts of the OTP and refund screens this
        // one never leaves the screen.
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
     * RBLBeneficiariesAdapter finished the tabs screen when it opened this one.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(CONTEXT, RBLTabsActivity.class));
        finish();
        // The override follows finish() so this screen leaves with the slide animation.
        overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
    }

    public final void showDialog() {
        // The check keeps repeated calls from showing the dialog twice.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        // Checked first, so a reply that arrives with no dialog up does nothing here.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
