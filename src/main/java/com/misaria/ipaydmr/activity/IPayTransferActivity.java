/*
 * Shows the chosen beneficiary and the remitter's remaining limit, and takes an amount checked
 * against the DMR type's minimum and maximum. After a confirmation dialog, it posts the transfer.
 * The radio group keeps impstype in step with the selection: IMPS unless NEFT is checked. transfer
 * builds the parameters, and the reply arrives in onRecharge, which hides the progress dialog. On
 * success or pending, onRecharge passes the RechargeBean to the shared BalUpdateListener and then
 * returns to IPayTabsActivity. The beneficiary fields are read once from the extras in onCreate
 * and are not changed afterwards.
 */
package com.misaria.ipaydmr.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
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
import com.misaria.ipaydmr.ipayrequestmanager.IPayTransferRequest;
import com.misaria.ipaydmr.utils.IPayConstant;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RechargeListener;
import com.misaria.model.RechargeBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends money to one beneficiary by IMPS or NEFT. The beneficiary comes from
 * IPayBeneficiariesAdapter: its reply object under IPAY_INTENT_BENCODE, and its name, account,
 * bank and IFSC. The transfer goes through the recharge call with the transfer operator of the
 * stored DMR type, as the account verification of IPayAddBenefFragment does.
 */
public class IPayTransferActivity extends AppCompatActivity implements View.OnClickListener, RechargeListener {

    /**
     * Written to the Crashlytics log just before each caught exception is recorded.
     */
    public static final String TAG = IPayTransferActivity.class.getSimpleName();
    public Context CONTEXT;
    public SessionManager session;
    public RechargeListener rechargeListener;
    /**
     * Read from the static AppConfig field when the screen is created. It may be null, and
     * onRecharge checks it before calling it.
     */
    public BalUpdateListener balUpdateListener_ipay;
    public ProgressDialog pDialog;
    public Toolbar toolbar;
    public TextView acname, acno, bankname, ifsc, sendername, limit, errorinputAmt;
    public EditText inputAmt;
    public RadioGroup radioGroup;
    /**
     * These default to "" when an extra is missing. BENCODE must parse as JSON with an "id" key,
     * or transfer throws inside its try and sends nothing.
     */
    public String BENCODE = "", NAME = "", NO = "", BANK = "", IFSC = "";
    /**
     * The change listener fires only on changes, so the mode stays IMPS until the user picks a
     * different radio button.
     */
    public String impstype = "IMPS";

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_ipaytransfer);
        CONTEXT = IPayTransferActivity.this;
        rechargeListener = this;
        balUpdateListener_ipay = AppConfig.BALUPDATELISTENER_IPAY;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            BENCODE = extras.getString(AppConfig.IPAY_INTENT_BENCODE, "");
            NAME = extras.getString(AppConfig.IPAY_INTENT_NAME, "");
            NO = extras.getString(AppConfig.IPAY_INTENT_NO, "");
            BANK = extras.getString(AppConfig.IPAY_INTENT_BANK, "");
            IFSC = extras.getString(AppConfig.IPAY_INTENT_IFSC, "");
        }
        toolbar = findViewById(R.id.toolbar);
        // The toolbar title is the "Paying to" string followed directly by the beneficiary name.
        toolbar.setTitle(getString(R.string.Paying_to) + NAME);
        setSupportActionBar(toolbar);
        acname = findViewById(R.id.acname);
        acno = findViewById(R.id.acno);
        bankname = findViewById(R.id.bankname);
        ifsc = findViewById(R.id.ifsc);
        acname.setText(getString(R.string.account_name) + " " + NAME);
        acno.setText(getString(R.string.account_number) + " " + NO);
        bankname.setText(getString(R.string.bank_name) + " " + BANK);
        ifsc.setText(getString(R.string.ifsccode) + " " + IFSC);
        sendername = findViewById(R.id.sendername);
        limit = findViewById(R.id.limit);
        sendername.setText(session.getPref_IPAY_NAME() + " ( " + getString(R.string.PLUS_NINEONE) + session.getPrefIPayCustomer() + " )");
        limit.setText(getString(R.string.TOTAL_REMAIN) + session.getPref_IPAY_REMAININGLIMIT());
        inputAmt = findViewById(R.id.input_amt);
        errorinputAmt = findViewById(R.id.errorinputAmt);
        radioGroup = findViewById(R.id.radiogroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than neft gives IMPS, including -1 when the group is
                // cleared.
                impstype = checkedId == R.id.neft ? "NEFT" : "IMPS";
            }
        });
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_transfer).setOnClickListener(this);
    }

    /**
     * The amount must lie within the minimum and maximum of the DMR type's settings model.
     */
    public final boolean validateAmount() {
        // The stored DMR type picks the settings model: IPAYDMR for IPAY_TYPE, DMRSIX for any
        // other type.
        boolean ipay = session.getDMRType().equals(AppConfig.IPAY_TYPE);
        String min = ipay ? IPayConstant.IPAYDMR.getMinamt() : IPayConstant.DMRSIX.getMinamt();
        String max = ipay ? IPayConstant.IPAYDMR.getMaxamt() : IPayConstant.DMRSIX.getMaxamt();
        String amt = inputAmt.getText().toString().trim();
        if (amt.length() < 1) {
            errorinputAmt.setText(getString(R.string.err_amt));
        } else if (Double.parseDouble(amt) < Double.parseDouble(min) || Double.parseDouble(amt) > Double.parseDouble(max)) {
            errorinputAmt.setText(ipay ? IPayConstant.IPAYDMR.getValidationmessage() : IPayConstant.DMRSIX.getValidationmessage());
        } else {
            errorinputAmt.setVisibility(View.GONE);
            return true;
        }
        // Both failing cases share this tail: show the error, focus the field and raise the
        // keyboard.
        errorinputAmt.setVisibility(View.VISIBLE);
        if (inputAmt.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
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
                        // The validated amount is captured in a final local, so the confirm
                        // callback sends that value even if the field changes while the dialog is
                        // open.
                        final String amt = inputAmt.getText().toString().trim();
                        new FancyAlertDialogs.Builder(CONTEXT)
                                .setBackgroundColor(Color.parseColor(AppConfig.WHITE))
                                .setTitle(NAME + " ( " + NO + " )" + AppConfig.BR + getString(R.string.amount) + " " + AppConfig.RUPEE_SIGN + amt)
                                .setMessage(getString(R.string.imps_confirm))
                                .setNegativeBtnText(getString(R.string.cancel))
                                .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                .setPositiveBtnText(getString(R.string.Continue))
                                .setPositiveBtnBackground(Color.parseColor(AppConfig.CONTINUE))
                                .setAnimation(Animation.POP).isCancellable(false)
                                .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_money_one), Icon.Visible)
                                .OnPositiveClicked(new FancyAlertDialogListener() {
                                    @Override
                                    public void OnClick() {
                                        transfer(amt);
                                    }
                                })
                                .OnNegativeClicked(new FancyAlertDialogListener() {
                                    // Cancel only closes the dialog; the amount stays in the
                                    // field.
                                    @Override
                                    public void OnClick() {
                                    }
                                })
                                .build();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * field1 and field2 carry the account and IFSC, field3 the mode, field4 the beneficiary id
     * from the reply object and field5 the remitter id.
     */
    public final void transfer(String amt) {
        try {
            // With no network, only the alert is shown. No dialog opens and nothing is sent.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getString(R.string.please_wait));
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_MOBILE_NUMBER(), session.getPrefIPayCustomer());
                params.put(session.PARAM_AMOUNT(), amt);
                // The operator code follows the DMR type, just as validateAmount picks its limits.
                params.put(session.PARAM_CODE(), session.getDMRType().equals(AppConfig.IPAY_TYPE) ? AppConfig.IPAY_TRANSFER_OP : AppConfig.DMRSIX_TRANSFER_OP);
                params.put(session.PARAM_FIELD1(), NO);
                params.put(session.PARAM_FIELD2(), IFSC);
                params.put(session.PARAM_FIELD3(), impstype);
                // BENCODE is parsed on every transfer, and the beneficiary id is the "id" value of
                // that reply object.
                params.put(session.PARAM_FIELD4(), new JSONObject(BENCODE).getString("id"));
                params.put(session.PARAM_FIELD5(), session.getPref_IPAY_ID());
                // The request id is the token, an underscore and the current milliseconds, so each
                // confirmed transfer carries a different id.
                params.put(session.PARAM_REQID(), session.getUSER_API_TOKEN() + "_" + System.currentTimeMillis());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL uses getV5() and the recharge path, not ws(). The DMR type travels in
                // the operator code instead.
                IPayTransferRequest.getInstance(CONTEXT).serverRequest(rechargeListener, session.getDomain() + session.getV5() + session.IPAY_RECHARGE(), params);
            } else {
                showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp, false);
            }
        } catch (Exception e) {
            // The dialog is hidden here because an exception after showDialog would otherwise
            // leave the non-cancellable dialog on screen.
            hideDialog();
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * SUCCESS and PENDING refresh the wallet headers and return to the tabs, which load the new
     * limit and history; other statuses show the remark.
     */
    @Override
    public void onRecharge(String code, String status, RechargeBean bean) {
        try {
            hideDialog();
            // Only a TRANSFER code with a bean has a remark to show. Any other reply shows its
            // status text as a warning.
            if (code.equals("TRANSFER") && bean != null) {
                if (status.equals("SUCCESS") || status.equals("PENDING")) {
                    // The amount is cleared before the screen leaves.
                    inputAmt.setText("");
                    // The wallet header refresh receives the session and the reply bean, but only
                    // when a listener was registered.
                    if (balUpdateListener_ipay != null)
                        balUpdateListener_ipay.onUpdate(session, bean, "1", "2");
                    // PENDING gets the "Accepted" title instead of "Success". With back=true,
                    // either button returns to the tabs.
                    showAlert(AppConfig.SUCCESS, status.equals("SUCCESS") ? getString(R.string.success) : getString(R.string.Accepted),
                            bean.getRemark(), R.drawable.ic_success, true);
                } else {
                    // A failed transfer uses its status as the title and the remark as the
                    // message, and the screen stays open.
                    showAlert(AppConfig.WARNING, status, bean.getRemark(), R.drawable.ic_warning_black_24dp, false);
                }
            } else {
                showAlert(AppConfig.WARNING, getString(R.string.oops), status, R.drawable.ic_warning_black_24dp, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * A message dialog; with back, either button leaves for the tabs screen.
     */
    public final void showAlert(String color, String title, String message, int icon, final boolean back) {
        FancyAlertDialogListener listener = new FancyAlertDialogListener() {
            @Override
            public void OnClick() {
                if (back) {
                    onBackPressed();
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

    /**
     * IPayBeneficiariesAdapter finished the tabs screen when it opened this one.
     */
    @Override
    public void onBackPressed() {
        // The tabs screen is started again before this one finishes.
        startActivity(new Intent(CONTEXT, IPayTabsActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
    }

    public final void showDialog() {
        // The check avoids a second show() if the dialog is already up.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        // dismiss() runs only while the dialog is showing, so both onRecharge and the catch in
        // transfer can call this.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
