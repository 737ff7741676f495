/*
 * Drives a refund in two requests to the RBL web service: refund() asks for it, and
 * validateRefund() sends the OTP the sender receives. onCreate shows the transaction from the
 * intent, stores its tranid and ack number in TRANSID and ACKNO, and fires the first refund()
 * itself; the resend button repeats that call. Both requests share the params() map and the
 * online() gate, and every reply comes back to onStatus. A completed refund notifies whichever
 * balance listeners are set and then leaves for the tabs screen.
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
import com.misaria.listener.RequestListener;
import com.misaria.rbldmr.rblrequestmanager.RBLRefundTransactionRequest;
import com.misaria.rbldmr.rblrequestmanager.RBLValidateRefundTransactionRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Refund of one RBL transaction of RBLGetHistoryAdapter, whose tranid, ack number, amount, type,
 * account, bank and IFSC arrive under the RBL_INTENT_ keys. Opening the screen asks for the
 * refund, which sends the sender an OTP; the OTP then completes it.
 */
public class RBLRefundActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    /**
     * Logged to Crashlytics ahead of each exception caught in onClick and onStatus.
     */
    public static final String TAG = RBLRefundActivity.class.getSimpleName();
    public Context CONTEXT;
    public SessionManager session;
    public RequestListener requestListener;
    /**
     * Read from static AppConfig fields when the screen is created; either may be null, so
     * onStatus checks each before use.
     */
    public BalUpdateListener balUpdateListener, balUpdateListener_rbl;
    public ProgressDialog pDialog;
    public Toolbar toolbar;
    public ImageView gender;
    public TextView sendername, limit, acno, amt, bankname, ifsc, type, errorinputOTP;
    public EditText inputOTP;
    /**
     * Identify the original transaction in every request; both stay empty when the intent brings
     * no extras.
     */
    public String TRANSID = "", ACKNO = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_rblrefund);
        CONTEXT = RBLRefundActivity.this;
        requestListener = this;
        balUpdateListener = AppConfig.BALUPDATELISTENER;
        balUpdateListener_rbl = AppConfig.BALUPDATELISTENER_RBL;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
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
        acno = findViewById(R.id.acno);
        amt = findViewById(R.id.amt);
        bankname = findViewById(R.id.bankname);
        ifsc = findViewById(R.id.ifsc);
        type = findViewById(R.id.type);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            TRANSID = extras.getString(AppConfig.RBL_INTENT_TRANSID, "");
            ACKNO = extras.getString(AppConfig.RBL_INTENT_ORGACNO, "");
            // The remaining extras are only displayed, each after its AppConfig label, and are
            // never sent; a missing one shows the label alone.
            acno.setText(AppConfig.RBL_ACCOUNTNO + extras.getString(AppConfig.RBL_INTENT_NO, ""));
            amt.setText(AppConfig.RBL_AMOUNT + AppConfig.RUPEE_SIGN + extras.getString(AppConfig.RBL_INTENT_AMT, ""));
            bankname.setText(AppConfig.RBL_BANKNAME + extras.getString(AppConfig.RBL_INTENT_BANK, ""));
            ifsc.setText(AppConfig.RBL_IFSCCODE + extras.getString(AppConfig.RBL_INTENT_IFSC, ""));
            type.setText(AppConfig.RBL_TYPE + extras.getString(AppConfig.RBL_INTENT_TYPE, ""));
        }
        toolbar = findViewById(R.id.toolbar);
        // With no extras the title is the label alone, since TRANSID stays empty.
        toolbar.setTitle(AppConfig.RBL_TRANSID + TRANSID);
        setSupportActionBar(toolbar);
        inputOTP = findViewById(R.id.input_otp);
        errorinputOTP = findViewById(R.id.errorinputOTP);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        findViewById(R.id.re_otp).setOnClickListener(this);
        // Called last, after TRANSID and ACKNO are read and pDialog exists, because params() and
        // online() depend on them.
        refund();
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.back:
                    onBackPressed();
                    break;
                case R.id.btn_submit:
                    // Trimmed text must be non-empty; spaces alone show the error and send
                    // nothing.
                    if (inputOTP.getText().toString().trim().length() < 1) {
                        errorinputOTP.setText(getString(R.string.err_msg_rbl_otp));
                        errorinputOTP.setVisibility(View.VISIBLE);
                        inputOTP.requestFocus();
                    } else {
                        errorinputOTP.setVisibility(View.GONE);
                        validateRefund(inputOTP.getText().toString().trim());
                    }
                    break;
                case R.id.re_otp:
                    // A new OTP is had by asking for the refund again with the same params.
                    refund();
                    break;
            }
        } catch (Exception e) {
            // Exceptions from clicks are logged and swallowed, so the screen stays open.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * A fresh map per call, so the OTP added by validateRefund never reaches a later refund().
     */
    public final Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
        params.put(session.PARAM_RBL_SESSION_ID(), session.getPrefRblSession());
        params.put(session.PARAM_RBL_REMIT_CODE(), session.getPrefRblCustomer());
        params.put(session.PARAM_RBL_ORIGINAL_TRANS_REFNO(), TRANSID);
        params.put(session.PARAM_RBL_ORIGINALACKNO(), ACKNO);
        params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
        return params;
    }

    /**
     * Asks for the refund; the server answers by sending the OTP, again on each call.
     */
    public final void refund() {
        // Offline, online() shows the warning and nothing is sent, including on the automatic call
        // from onCreate.
        if (online()) {
            RBLRefundTransactionRequest.getInstance(CONTEXT).serverRequest(requestListener,
                    session.getDomain() + session.RBL_WS() + session.RBL_REFUND_TRANS(), params());
        }
    }

    public final void validateRefund(String _otp) {
        if (online()) {
            Map<String, String> params = params();
            // The OTP is the only field added to the shared set.
            params.put(session.PARAM_RBL_OTP(), _otp);
            RBLValidateRefundTransactionRequest.getInstance(CONTEXT).serverRequest(requestListener,
                    session.getDomain() + session.RBL_WS() + session.RBL_VALIDATEREFUND_TRANS(), params);
        }
    }

    public final boolean online() {
        // When connected, the progress dialog is shown before the caller sends its request;
        // onStatus hides it.
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            pDialog.setMessage(getString(R.string.please_wait));
            showDialog();
            return true;
        }
        showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp, false);
        return false;
    }

    /**
     * "RT0" is the OTP on its way, "VRT0" the refund done; a wrong OTP comes as "VRT1" and is
     * shown like any other refusal.
     */
    @Override
    public void onStatus(String code, String message) {
        try {
            // Closed first, so every reply ends the wait, refusals included.
            hideDialog();
            if (code.equals("RT0")) {
                showAlert(AppConfig.SUCCESS, getString(R.string.success), message, R.drawable.ic_success, false);
            } else if (code.equals("VRT0")) {
                // Clears the used OTP from the field.
                inputOTP.setText("");
                // Both balance listeners get the session, no bean and the values "1" and "2"; a
                // null listener is skipped.
                if (balUpdateListener != null)
                    balUpdateListener.onUpdate(session, null, "1", "2");
                if (balUpdateListener_rbl != null)
                    balUpdateListener_rbl.onUpdate(session, null, "1", "2");
                // back is true only here, so the end of a refund returns to the tabs screen; after
                // "RT0" or a refusal the user stays to enter or retry the OTP.
                showAlert(AppConfig.SUCCESS, getString(R.string.success), message, R.drawable.ic_success, true);
            } else {
                showAlert(AppConfig.WARNING, getString(R.string.oops), message, R.drawable.ic_warning_black_24dp, false);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * A message dialog; with back, either button leaves for the tabs screen.
     */
    public final void showAlert(String color, String title, String message, int icon, final boolean back) {
        // One listener for both buttons, acting only when back is set.
        FancyAlertDialogListener listener = new FancyAlertDialogListener() {
            @Override
            public void OnClick() {
                if (back) {
                    onBackPressed();
                }
            }
        };
        // Not cancellable, so only a button closes the dialog.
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

    /**
     * RBLGetHistoryAdapter finished the tabs screen when it opened this one.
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
