/*
 * Moves balance from this user's wallet to a downline user, or back when the session allows
 * reverse, after asking for confirmation. onCreate sets the defaults, offers usernames from
 * Constant.USELIST and takes payment modes from Constant.PAYMENTMODE, or requests them when that
 * list is empty; the "MODE" reply fills the spinner through loadMode. Picking a mode stores its id
 * in ID and shows or hides the received-amount row. A confirmed submit calls addReverse. Its
 * "CRDR" reply clears the amounts and calls userLogin, whose "SUCCESS" reply redraws the two
 * balances held in the session.
 */
package com.misaria.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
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
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.Add_ReverseBalanceRequest;
import com.misaria.requestmanager.PaymentModeRequest;
import com.misaria.requestmanager.VerifyTokenRequest;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Credits a downline user's wallet from this user's balance, or debits it back (only when the
 * session allows reverse). UserListAdapter passes the username under PARAM_USERNAME. The amount
 * received is asked for only in the credit payment mode, as RequestsAdapter sends it.
 */
public class CreditAndDebitActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {
    /**
     * Used as the Crashlytics log message in the catch blocks.
     */
    public static final String TAG = CreditAndDebitActivity.class.getSimpleName();
    public Context CONTEXT;
    /**
     * Set to this activity, so mode, transfer and token replies all reach onStatus.
     */
    public RequestListener requestListener;
    public ProgressDialog pDialog;
    public SessionManager session;
    public Toolbar toolbar;
    /**
     * Both are AutoCompleteTextViews, but only the username field gets an adapter of suggestions.
     */
    public AutoCompleteTextView inputUserName, inputAmount;
    public EditText inputInfo, inputReceAmount;
    public TextView errorinputUserName, errorinputAmount, errorinputInfo, errorinputReceAmount, bal_current, dmr_current;
    /**
     * credit and debit pick the URL; main and dmr pick the wallet type sent as "main" or "dmr".
     */
    public RadioButton credit, debit, main, dmr;
    /**
     * Its rows are built by loadMode in Constant.PAYMENTMODE order, which the selection listener
     * relies on when it indexes that list.
     */
    public Spinner payment;
    /**
     * Payment mode id of the selected spinner row; "" until the modes are loaded.
     */
    public String ID = "";

    static {
        // Lets AppCompat load vector drawables from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_credit_debit);
        CONTEXT = CreditAndDebitActivity.this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        toolbar = findViewById(R.id.toolbar);
        // The title reads credit-and-debit only when the allow-reverse flag is exactly "true", and
        // credit alone otherwise.
        toolbar.setTitle(getResources().getString(session.getAllowReverse().equals("true") ? R.string.CR_DR : R.string.CR));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        bal_current = findViewById(R.id.bal_current);
        dmr_current = findViewById(R.id.dmr_current);
        inputUserName = findViewById(R.id.input_username);
        inputAmount = findViewById(R.id.input_amount);
        inputInfo = findViewById(R.id.input_info);
        inputReceAmount = findViewById(R.id.input_receamount);
        errorinputUserName = findViewById(R.id.errorinputUserName);
        errorinputAmount = findViewById(R.id.errorinputAmount);
        errorinputInfo = findViewById(R.id.errorinputInfo);
        errorinputReceAmount = findViewById(R.id.errorinputReceAmount);
        credit = findViewById(R.id.credit);
        debit = findViewById(R.id.debit);
        main = findViewById(R.id.main);
        dmr = findViewById(R.id.dmr);
        payment = findViewById(R.id.select_paymentmode);

        // Credit and the main wallet start checked. With reverse not allowed, the debit button is
        // hidden, so the user can't select it.
        credit.setChecked(true);
        main.setChecked(true);
        debit.setVisibility(session.getAllowReverse().equals("true") ? View.VISIBLE : View.GONE);
        // The separate DMR balance flag, also compared to "true", shows or hides both the DMR
        // wallet choice and its balance text.
        boolean separate = session.getPrefEnableSeparatedmrbalance().equals("true");
        findViewById(R.id.dmr_view).setVisibility(separate ? View.VISIBLE : View.GONE);
        findViewById(R.id.dmrtext).setVisibility(separate ? View.VISIBLE : View.GONE);
        // Balances come from the session strings as stored, each prefixed with the rupee sign; no
        // request is made here.
        showBalance();
        // Hidden until a selected payment mode turns it on; onClick reads this visibility to
        // decide whether the received amount is required.
        findViewById(R.id.received).setVisibility(View.GONE);

        // Usernames of the downline list already loaded, if any, as suggestions.
        List<String> users = new ArrayList<>();
        // The null test sits in the loop condition, so a null USELIST gives an empty list of
        // suggestions rather than an exception.
        for (int i = 0; Constant.USELIST != null && i < Constant.USELIST.size(); i++) {
            users.add(Constant.USELIST.get(i).getUsername());
        }
        inputUserName.setAdapter(new ArrayAdapter<>(CONTEXT, android.R.layout.simple_list_item_1, users));
        // A username passed in the extras fills the field, and the user can still edit it.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getString(session.PARAM_USERNAME()) != null) {
            inputUserName.setText(extras.getString(session.PARAM_USERNAME()));
        }

        payment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Indexes Constant.PAYMENTMODE by spinner position, so this stays correct only
                // while loadMode builds the rows from that same list.
                ID = Constant.PAYMENTMODE.get(position).getId();
                // Only the credit mode records how much of the amount was received now.
                findViewById(R.id.received).setVisibility(AppConfig.CREDIT.equals(ID.toLowerCase()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Payment modes already cached are reused, and the request is made only when the list is
        // null or empty.
        if (Constant.PAYMENTMODE != null && Constant.PAYMENTMODE.size() > 0) {
            loadMode();
        } else {
            getPaymentMode();
        }
        // Only this button is registered here, which is why onClick tests for btn_credit_debit.
        findViewById(R.id.btn_credit_debit).setOnClickListener(this);
    }

    public final void showBalance() {
        // Shows the session's stored values with the rupee sign prefixed; it is called again after
        // the balance refresh succeeds.
        bal_current.setText(AppConfig.RUPEE_SIGN + session.getUSER_BALANCE());
        dmr_current.setText(AppConfig.RUPEE_SIGN + session.getDMRBAL());
    }

    public final void loadMode() {
        // Setting an adapter normally selects row 0, which fires the listener in onCreate, so ID
        // gets the first mode's id without a tap.
        List<String> modes = new ArrayList<>();
        for (int i = 0; i < Constant.PAYMENTMODE.size(); i++) {
            modes.add(Constant.PAYMENTMODE.get(i).getPaymentmode());
        }
        payment.setAdapter(new ArrayAdapter<>(CONTEXT, android.R.layout.simple_list_item_1, modes));
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.btn_credit_debit) {
                // Read at click time and kept final for the dialog callback, so the received
                // amount is required, and sent, only while its row is shown.
                final boolean receivedAsked = findViewById(R.id.received).getVisibility() == View.VISIBLE;
                // The checks stop at the first failure, and only lengths are tested: username at
                // least 10 characters, the others at least 1. For example, an amount of "abc"
                // passes here.
                if (validate(inputUserName, errorinputUserName, 10, R.string.err_v_msg_userid)
                        && validate(inputAmount, errorinputAmount, 1, R.string.err_msg_amount)
                        && (!receivedAsked || validate(inputReceAmount, errorinputReceAmount, 1, R.string.err_msg_amount))
                        && validate(inputInfo, errorinputInfo, 1, R.string.err_v_msg_info)) {
                    // ID is still empty when no payment mode was loaded or selected, so the
                    // transfer is stopped with a prompt to choose one.
                    if (ID.length() < 1) {
                        showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.select_payment), R.drawable.ic_warning_black_24dp);
                        return;
                    }
                    // Username and amount are fixed when the button is pressed. The received
                    // amount and info are read again when Yes is pressed.
                    final String username = inputUserName.getText().toString().trim();
                    final String amount = inputAmount.getText().toString().trim();
                    // The confirmation shows the username and the rupee amount on two lines;
                    // nothing is sent until Yes.
                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(getString(R.string.are))
                            .setMessage(username + "\n" + AppConfig.RUPEE_SIGN + amount)
                            .setNegativeBtnText(getResources().getString(R.string.no))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(getResources().getString(R.string.yes))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                            .setAnimation(Animation.POP).isCancellable(false)
                            .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                            .OnPositiveClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {
                                    // Debit checked picks the reverse URL and anything else picks
                                    // the add URL. A hidden received row sends "", and the dmr
                                    // radio decides the wallet type.
                                    addReverse(debit.isChecked() ? session.REVERSEBALANCE_URL() : session.ADDBALANCE_URL(),
                                            username, amount, receivedAsked ? inputReceAmount.getText().toString().trim() : "",
                                            inputInfo.getText().toString().trim(), ID, dmr.isChecked() ? "dmr" : "main");
                                }
                            })
                            .OnNegativeClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {
                                }
                            })
                            .build();
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Trims before measuring. A short text shows the message under the field and focuses it, and
     * enough text hides the label again.
     */
    public final boolean validate(EditText field, TextView error, int min, int message) {
        if (field.getText().toString().trim().length() < min) {
            error.setText(getString(message));
            error.setVisibility(View.VISIBLE);
            field.requestFocus();
            return false;
        }
        error.setVisibility(View.GONE);
        return true;
    }

    /**
     * Fetches payment modes; the request class answers "MODE", and onStatus then rebuilds the
     * spinner.
     */
    public void getPaymentMode() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // URL is domain, V5 segment, then the payment-modes path, with token and format as
                // the only parameters.
                PaymentModeRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() + session.PAYMENTMODES_URL(), params);
            } else {
                showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Same parameters as RequestsAdapter.add; the URL picks credit (add) or debit (reverse).
     */
    public final void addReverse(String url, String _username, String _amt, String _amtrecevied, String _info, String _id, String _type) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                // The username typed in the form is sent under the user-id key. Denomination is
                // always sent empty.
                params.put(session.PARAM_USERID(), _username);
                params.put(session.PARAM_AMOUNT(), _amt);
                params.put(session.PARAM_AMTRCVD(), _amtrecevied);
                params.put(session.PARAM_DENOM(), "");
                params.put(session.PARAM_PAYMENTMODEID(), _id);
                params.put(session.PARAM_TYPE(), _type);
                params.put(session.PARAM_PAYMENTINFO(), _info);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The same request class serves both credit and debit; only the URL passed in
                // differs.
                Add_ReverseBalanceRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() + url, params);
            } else {
                showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the session balance; its "SUCCESS" redraws the balances.
     */
    public final void userLogin() {
        try {
            // A background refresh: no progress dialog, and no alert when offline, so the balances
            // simply stay as they were.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // Unlike the other requests, this one also takes the session's username as its own
                // argument.
                VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getUSER_NAME(), session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);
            }
        } catch (Exception e) {
            // Only the exception is recorded, without the TAG log line the other handlers add.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onStatus(String code, String status) {
        try {
            // Called for every reply, including the token refresh, which opened no dialog;
            // hideDialog does nothing then.
            hideDialog();
            if (code.equals("MODE")) {
                // Builds the spinner from the list the mode request has filled.
                loadMode();
            } else if (code.equals("SUCCESS")) {
                showBalance();
            } else if (code.equals("CRDR")) {
                // Starts the balance refresh before showing the alert; the username stays filled
                // for another transfer to the same user.
                userLogin();
                showAlert(AppConfig.SUCCESS, getString(R.string.success), status, R.drawable.ic_success);
                inputAmount.setText("");
                inputReceAmount.setText("");
                inputInfo.setText("");
            } else if (code.equals("FAILED")) {
                showAlert(AppConfig.FAILED, getString(R.string.oops), status, R.drawable.ic_failed);
            } else {
                // Unknown codes show as a warning carrying the server's text.
                showAlert(AppConfig.WARNING, getString(R.string.oops), status, R.drawable.ic_warning_black_24dp);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Color strings go through Color.parseColor for both the background and the positive button.
     * Both button handlers are empty.
     */
    public final void showAlert(String color, String title, String message, int icon) {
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
        // The check stops a second show when requests overlap.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        // Does nothing when no dialog is up.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Ends the screen without returning a result.
        finish();
    }
}
