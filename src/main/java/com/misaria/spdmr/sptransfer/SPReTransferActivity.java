/*
 * Lets the user choose a beneficiary and send an earlier transfer again, where the amount is shown
 * but fixed. onCreate reads the transaction id and amount from the intent, fills a spinner from
 * the shared beneficiary list and keeps the current pick in bene. The button asks for
 * confirmation, then reTransfer posts the transaction id with the chosen beneficiary's code and
 * IFSC. A "RETRANS" reply triggers userLogin, whose "SUCCESS" reply tells the two balance
 * listeners to update. All replies pass through onStatus, which hides the shared progress dialog
 * first.
 */
package com.misaria.spdmr.sptransfer;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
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
import com.misaria.requestmanager.VerifyTokenRequest;
import com.misaria.spdmr.sprequestdmr.ReTransferRequest;
import com.misaria.spdmr.transfermodel.GetBeneficiariesBean;
import com.misaria.spdmr.utils.SPConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends a failed transaction again, picked in SPTransHistoryAdapter: its agent transaction id
 * arrives under INTENT_AGENT and its amount under INTENT_AMT. The beneficiary to pay is chosen
 * from the customer's list in SPConstant.BENEFICIARIES_SP.
 */
public class SPReTransferActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    public static final String TAG = SPReTransferActivity.class.getSimpleName();
    public Context CONTEXT;
    public SessionManager session;
    public RequestListener requestListener;
    /**
     * Copied from static AppConfig fields when the screen is created. Either may be null, which
     * onStatus checks before calling it.
     */
    public BalUpdateListener balUpdateListener, balUpdateListener_sp;
    public ProgressDialog pDialog;
    public Toolbar toolbar;
    public TextView name, ac_name, ac_no, ac_ifsc, info;
    public EditText inputAmt;
    public Spinner spinner;
    /**
     * Both stay empty strings when no extras arrive, and getString with a default also yields ""
     * for a missing key.
     */
    public String AGENT = "", AMT = "";
    /**
     * Null until the spinner reports a selection. onClick does nothing while it is null, for
     * example when the beneficiary list is empty.
     */
    public GetBeneficiariesBean bene;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_retransfer);
        CONTEXT = SPReTransferActivity.this;
        requestListener = this;
        balUpdateListener = AppConfig.BALUPDATELISTENER;
        balUpdateListener_sp = AppConfig.BALUPDATELISTENER_SP;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(SPConstant.SPMSG.getName());
        setSupportActionBar(toolbar);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            AGENT = extras.getString(AppConfig.INTENT_AGENT, "");
            AMT = extras.getString(AppConfig.INTENT_AMT, "");
        }
        name = findViewById(R.id.name);
        ac_name = findViewById(R.id.acname);
        ac_no = findViewById(R.id.acno);
        ac_ifsc = findViewById(R.id.ifsc);
        info = findViewById(R.id.info);
        // Shows the transaction id that reTransfer later sends as the trans-ref-id parameter.
        info.setText(AGENT);
        // The amount is that of the transaction being sent again.
        inputAmt = findViewById(R.id.input_amt);
        inputAmt.setText(AMT);
        // The field is display only: reTransfer sends no amount, only the transaction id in AGENT.
        inputAmt.setEnabled(false);

        // Labels are built in the same order as BENEFICIARIES_SP, so a spinner position indexes
        // that list directly. Example: nickname "Home" and number "00123" give "Home ( 00123 )".
        List<String> names = new ArrayList<>();
        for (GetBeneficiariesBean b : SPConstant.BENEFICIARIES_SP) {
            names.add(b.getAcnickname() + " ( " + b.getAcnumber() + " )");
        }
        spinner = findViewById(R.id.select_paymentbenf);
        spinner.setAdapter(new ArrayAdapter<>(CONTEXT, android.R.layout.simple_spinner_dropdown_item, names));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Relies on the label list built above having the same order and length as
                // BENEFICIARIES_SP.
                bene = SPConstant.BENEFICIARIES_SP.get(position);
                name.setText(getString(R.string.Paying_to) + "\n" + bene.getAcnickname());
                ac_name.setText(getString(R.string.account_name) + " " + bene.getAcnickname());
                ac_no.setText(getString(R.string.account_number) + " " + bene.getAcnumber());
                ac_ifsc.setText(getString(R.string.ifsccode) + " " + bene.getAcifsc());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                bene = null;
            }
        });
        findViewById(R.id.btn_retransfer).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ignores the tap until a beneficiary is selected.
        if (v.getId() == R.id.btn_retransfer && bene != null) {
            new FancyAlertDialogs.Builder(CONTEXT)
                    .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                    .setTitle(bene.getAcnumber())
                    .setMessage(bene.getAcnickname() + "( " + bene.getAcnumber() + " )" + AppConfig.BR + " Amount " + AMT)
                    .setNegativeBtnText(getString(R.string.cancel))
                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                    .setPositiveBtnText(getString(R.string.ok))
                    .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                    .setAnimation(Animation.POP).isCancellable(false)
                    .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible)
                    .OnPositiveClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {
                            // bene is read when OK is pressed, not when the dialog was built, so
                            // it sends whatever is selected at that moment.
                            reTransfer(bene.getBenecode(), bene.getAcifsc());
                        }
                    })
                    .build();
        }
    }

    /**
     * Offline, it sends nothing and shows a warning that leaves the screen open.
     */
    public final void reTransfer(String _bencode, String _ifsc) {
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            pDialog.setMessage(getString(R.string.please_wait));
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
            // Gives each call a fresh session value: "d" followed by the current epoch
            // milliseconds.
            params.put(session.PARAM_SESSION(), "d" + System.currentTimeMillis());
            // The customer number comes from session preferences, not from this screen.
            params.put(session.PARAM_NUMBER(), session.getPrefCustomer());
            params.put(session.PARAM_TRANSREFID(), AGENT);
            params.put(session.PARAM_BENECODE(), _bencode);
            params.put(session.PARAM_BENEIFSC(), _ifsc);
            params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
            ReTransferRequest.getInstance(CONTEXT).serverRequest(requestListener,
                    session.getDomain() + session.SPAISA_WS() + session.SPAISA_REINITIALIZE(), params);
        } else {
            showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp, false);
        }
    }

    /**
     * Re-verifies the token, which reloads the wallet balances; the reply comes back as
     * "SUCCESS".
     */
    public final void userLogin() {
        // Sends no progress dialog and does nothing when offline, since it runs only after a
        // retransfer has already succeeded.
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            Map<String, String> params = new HashMap<>();
            params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
            params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
            VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getUSER_NAME(),
                    session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);
        }
    }

    /**
     * "RETRANS" carries the operator reference of the new transfer and closes the screen.
     */
    @Override
    public void onStatus(String code, String message) {
        try {
            hideDialog();
            if (code.equals("SUCCESS")) {
                // Both listeners get the session, null and the same "1" and "2" arguments.
                if (balUpdateListener != null)
                    balUpdateListener.onUpdate(session, null, "1", "2");
                if (balUpdateListener_sp != null)
                    balUpdateListener_sp.onUpdate(session, null, "1", "2");
            } else if (code.equals("RETRANS")) {
                // The balance refresh starts before the success alert, and that alert's buttons
                // close the screen.
                userLogin();
                showAlert(AppConfig.SUCCESS, getString(R.string.success), message, R.drawable.ic_success, true);
            } else {
                // Other codes warn without closing, so the user can pick another beneficiary and
                // try again.
                showAlert(AppConfig.WARNING, getString(R.string.oops), message, R.drawable.ic_warning_black_24dp, false);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * A message dialog; with close, either button finishes the screen.
     */
    public final void showAlert(String color, String title, String message, int icon, final boolean close) {
        // One listener serves both buttons, so with close set, either OK or cancel finishes the
        // activity.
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

    /**
     * The guard keeps a second show from running while the dialog is already up.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Dismisses only when showing, so onStatus can call it even for userLogin's reply, which never
     * showed the dialog.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
