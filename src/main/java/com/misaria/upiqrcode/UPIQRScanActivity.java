/*
 * Shows the payee name and UPI handle passed in the launching intent, collects an amount and a
 * note, and posts a UPI payment once the user confirms. The pay button opens a confirmation
 * dialog. Its positive button calls VPA, which builds the request map from the session and hands
 * it to VPARequest, with this activity as the RequestListener. Every server reply comes back
 * through onStatus. A "VPA" status shows the server remark, clears the inputs and starts
 * userLogin; a "SUCCESS" status redraws the balance labels from the session. The wait dialog is
 * shown before the payment request and hidden as the first step of onStatus.
 */
package com.misaria.upiqrcode;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.misaria.requestmanager.VerifyTokenRequest;

import java.util.HashMap;
import java.util.Map;

public class UPIQRScanActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {
    public static final String TAG = UPIQRScanActivity.class.getSimpleName();
    public Context CONTEXT;
    public SessionManager session;
    public Toolbar toolbar;
    public TextView bal, name, userid, errorinputAmount, errorinputInfo,dmr_bal;
    public ImageView image;
    public Button btn_pay,btn_credit_debit;
    /**
     * Holds this activity so the anonymous dialog callbacks and the request methods can pass it to
     * the request classes as the reply target.
     */
    public RequestListener requestListener;
    /**
     * Read from the global AppConfig slot once in onCreate and may be null, which onStatus checks
     * before notifying it.
     */
    public BalUpdateListener balUpdateListener;
    public EditText inputAmount,inputInfo;
    public TextView logout;
    /**
     * Payee details copied from the intent extras in onCreate. UPIDATA is sent unchanged in the
     * payment request, and UPIHANDLE must be non-empty before the pay button opens the
     * confirmation.
     */
    public String ACNAME, UPIHANDLE, UPIDATA;
    /**
     * Non-cancellable wait dialog, shown only by VPA and closed in onStatus or in VPA's catch.
     */
    public ProgressDialog pDialog;
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call below.
        setContentView(R.layout.activity_upiqrscan);
        CONTEXT = this;
        requestListener = this;
        balUpdateListener = AppConfig.BALUPDATELISTENER;
        session = new SessionManager(CONTEXT);
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CONTEXT.getResources().getString(R.string.UPI_SCAN));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //Balance : Visibility
        bal =  findViewById(R.id.bal);
        dmr_bal =  findViewById(R.id.dmr_bal);
        // The separate DMR balance is shown only when the session preference string equals "true".
        // Otherwise only the main balance is written and the DMR label is removed from the layout.
        // onStatus repeats this same block after a refresh.
        if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
            bal.setVisibility(View.VISIBLE);
            dmr_bal.setVisibility(View.VISIBLE);
            bal.setText(AppConfig.RUPEE_SIGN+session.getUSER_BALANCE() );
            dmr_bal.setText(AppConfig.RUPEE_SIGN+session.getDMRBAL());
        } else {
            bal.setText(AppConfig.RUPEE_SIGN+session.getUSER_BALANCE() );
            dmr_bal.setVisibility(View.GONE);
        }

        image =  findViewById(R.id.image);
        name =  findViewById(R.id.name);
        userid =  findViewById(R.id.userid);
        btn_pay = findViewById(R.id.btn_pay);
        inputAmount = findViewById(R.id.input_amount);
        errorinputAmount =  findViewById(R.id.errorinputAmount);
        inputInfo = findViewById(R.id.input_info);
        errorinputInfo =  findViewById(R.id.errorinputInfo);

        try{
            // Extras are cast to String, so a value of another type under any of these keys throws
            // ClassCastException. The catch logs and reports it; fields assigned before the throw
            // keep their values, and the rest stay null.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                ACNAME = (String) bundle.get(AppConfig.ACNAME);
                UPIHANDLE= (String) bundle.get(AppConfig.UPIHANDLE);
                UPIDATA = (String) bundle.get(AppConfig.UPIDATA);

                name.setText(ACNAME);
                userid.setText(UPIHANDLE);
            }
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Only the pay button is routed to onClick, and only the amount field gets a text watcher.
        // The watcher is attached after every view it touches has been looked up.
        findViewById(R.id.btn_pay).setOnClickListener(this);
        inputAmount.addTextChangedListener(new MyTextWatcher(inputAmount));
    }

    /**
     * Returns false when the trimmed amount is empty, shows the amount error and moves focus to
     * the field. Any non-blank text, such as "abc" or "0.5", passes, because no numeric check is
     * made here.
     */
    public final boolean validateAmount() {
        boolean valid = true;
        try{
            if (inputAmount.getText().toString().trim().length() < 1) {
                valid = false;

                errorinputAmount.setText(getString(R.string.err_msg_amount));
                errorinputAmount.setVisibility(View.VISIBLE);
                requestFocus(inputAmount);
            }
            else {

                errorinputAmount.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            return true;
        }
        return valid;
    }
    /**
     * Same rule as validateAmount, applied to the payment-info field with its own error label and
     * message.
     */
    public final boolean validateInfo() {
        boolean valid = true;
        try{
            if (inputInfo.getText().toString().trim().length() < 1) {
                valid = false;

                errorinputInfo.setText(getString(R.string.err_v_msg_info));
                errorinputInfo.setVisibility(View.VISIBLE);
                requestFocus(inputInfo);
            }
            else {

                errorinputInfo.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            return true;
        }
        return valid;
    }


    /**
     * Forces the soft keyboard visible only when the view actually took focus; otherwise the
     * window's input mode is left as it was.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles only btn_pay. The confirmation opens when the payee handle is non-empty and
        // validateAmount passes; after that check the keyboard is hidden and the window set to
        // keep it hidden.
        try {
            switch (v.getId()) {
                case R.id.btn_pay:
                    try {
                        if (UPIHANDLE.length() > 0 && validateAmount()) {
                            {
                                // The title stacks payee name, handle and amount on three lines.
                                // For example, an amount field holding " 100 " gives a last line
                                // of the rupee sign followed by 100. The dialog cannot be
                                // dismissed except through its buttons.
                                new FancyAlertDialogs.Builder(UPIQRScanActivity.this)
                                        .setBackgroundColor(Color.parseColor(AppConfig.WHITE))
                                        .setTitle(name.getText().toString().trim()+"\n"
                                                           +userid.getText().toString().trim()+"\n" +
                                                        AppConfig.RUPEE_SIGN+inputAmount.getText().toString().trim())
                                        .setMessage(getResources().getString(R.string.pay_confirm))
                                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                        .setPositiveBtnText(getResources().getString(R.string.Send))
                                        .setPositiveBtnBackground(Color.parseColor(AppConfig.CONTINUE))
                                        .setAnimation(Animation.POP)
                                        .isCancellable(false)
                                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.invoice), Icon.Visible)
                                        .OnPositiveClicked(new FancyAlertDialogListener() {
                                            @Override
                                            public void OnClick() {
                                                // Amount and note are read and trimmed when Send is
                                                // pressed, so the request carries the field contents
                                                // at that moment.
                                                VPA(inputAmount.getText().toString().trim(),  inputInfo.getText().toString().trim());
                                            }
                                            } )
                                        .OnNegativeClicked(new FancyAlertDialogListener() {
                                            @Override
                                            public void OnClick() {
                                                // Clearing the amount fires the watcher's empty
                                                // branch, which hides the amount error and resets
                                                // the button to the plain pay text.
                                                inputAmount.setText("");
                                                inputInfo.setText("");
                                            }
                                        }).build();


                            }
                        }
                        // The keyboard is hidden through the amount field's window token and then
                        // kept hidden by the window's input mode.
                        InputMethodManager inp = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inp.hideSoftInputFromWindow(inputAmount.getWindowToken(), 0);
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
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
     * Acts only in afterTextChanged and only for the amount field; the view captured at
     * construction selects the branch.
     */
    public class MyTextWatcher implements TextWatcher {

        public View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                switch (view.getId()) {

                    case R.id.input_amount:
                        // For non-blank input it re-runs validation, then either clears a lone "0"
                        // or shows the amount on the button. For example, typing 250 sets the
                        // label to the pay text, two spaces, the rupee sign and 250.
                        if(!inputAmount.getText().toString().trim().isEmpty()) {
                            validateAmount();
                            if (inputAmount.getText().toString().trim().equals("0")) {
                                // This setText re-enters afterTextChanged with empty text, which
                                // takes the else branch and resets the button label.
                                inputAmount.setText("");
                            } else {
                                btn_pay.setText(getString(R.string.pay) +
                                        "  " + AppConfig.RUPEE_SIGN + inputAmount.getText().toString().trim());
                            }

                        }
                        else {
                            // Blank input hides any earlier error without showing a new one, so an
                            // emptied amount is flagged only when pay is pressed.
                            errorinputAmount.setVisibility(View.GONE);
                            btn_pay.setText(getString(R.string.pay));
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
     * Sends one payment request when the network check passes. Otherwise it shows a warning dialog
     * whose buttons do nothing, and sends nothing.
     */
    public final void VPA(String _amt, String _info) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                // The wait dialog is shown before the request is queued. onStatus hides it, or the
                // catch below does if building the request throws.
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                // Parameter names for token, location, info and format come from the session, the
                // others from AppConfig. The operator code is taken from the stored login
                // response, and the amount and note arrive already trimmed.
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(AppConfig.UPIDATA, UPIDATA);
                params.put(AppConfig.AMOUNT, _amt);
                params.put(AppConfig.OP, session.LOGIN_RESPONSE().getScantopayopcode());
                params.put(session.PARAM_LOCATION(), session.getDeviceLOC());
                params.put(session.PARAM_PAYMENTINFO(), _info);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The URL is domain, version segment and VPA path joined together. The reply
                // arrives later in onStatus through requestListener.
                VPARequest.getInstance(CONTEXT).serverRequest(requestListener,session.getDomain() + session.getV5() + AppConfig.VPA_TRANSFER_URL, params);

            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getResources().getString(R.string.oops))
                        .setMessage(CONTEXT.getResources().getString(R.string.something_try))
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                            } )
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        }).build();

            }

        } catch (Exception e) {
            hideDialog();
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * Called from onStatus after a payment succeeds to verify the session token. Its reply also
     * comes back through onStatus, and no wait dialog is shown for it. When offline it shows a
     * no-internet warning instead.
     */
    public final void userLogin() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The user name is passed as its own argument, apart from the token and format in
                // the params map.
                VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getUSER_NAME(),session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                            } )
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        }).build();

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }



    @Override
    public void onStatus(String statuscode, String message) {
        try {
            hideDialog();
            // SUCCESS only redraws the balances from the session and notifies the balance
            // listener; it shows no dialog.
            if (statuscode.equals("SUCCESS")) {


                //Balance : Visibility
                if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
                    bal.setVisibility(View.VISIBLE);


                    dmr_bal.setVisibility(View.VISIBLE);
                    bal.setText(AppConfig.RUPEE_SIGN+session.getUSER_BALANCE() );
                    dmr_bal.setText(AppConfig.RUPEE_SIGN+session.getDMRBAL());
                } else {
                    bal.setText(AppConfig.RUPEE_SIGN+session.getUSER_BALANCE() );
                    dmr_bal.setVisibility(View.GONE);
                }
                // Notified only when AppConfig held a listener at the time onCreate ran.
                if (balUpdateListener != null) {
                    balUpdateListener.onUpdate(session, null,"1","2");
                }

            }
            else if (statuscode.equals("VPA")) {
                // A payment success queues token verification, shows the server remark in a
                // success dialog, then clears both fields. Clearing them also resets the pay
                // button label through the watcher.
                userLogin();
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(CONTEXT.getResources().getString(R.string.success))
                        .setMessage(message)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                            } )
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        }).build();

                inputAmount.setText("");
                inputInfo.setText("");

            }


            else if (statuscode.equals("FAILED")) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getResources().getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                            } )
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        }).build();


            }

            else if (statuscode.equals("ERROR")) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getResources().getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                            } )
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        }).build();

            }
            else {
                // Fallback for any status the branches above don't match, for example "ELSE" from
                // VPARequest; the raw status is used as the title.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(statuscode)
                        .setMessage(message)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                            } )
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        }).build();

            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }


    /**
     * Checks isShowing first, so a second call while the dialog is visible does nothing.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Checks isShowing first, so onStatus can call it for userLogin replies, which never showed
     * the dialog.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }


}
