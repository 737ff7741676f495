/*
 * Collects a transfer amount for one beneficiary whose details arrive as intent extras, checks it
 * against limits held in ClareConstant.CLAREMSG, asks for confirmation and then posts a transfer
 * request. onCreate fills the labels and wires the radio group, the text watcher and the button.
 * The watcher re-validates on every keystroke. The button runs the same check before a
 * confirmation dialog whose positive button calls impsTrans. Both TransferRequest and the
 * VerifyTokenRequest sent by userLogin report back through the same onStatus, which closes the
 * progress dialog, shows a dialog chosen by result code and pings the listeners read from
 * AppConfig. The transfer type is shared state: the radio group writes it and the confirm button
 * reads it when the request is built.
 */
package com.misaria.claredmr.clare;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.claredmr.clareimps.TransferRequest;
import com.misaria.claredmr.utils.ClareConstant;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.eko.listener.TransactionsListener;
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
 * Acts as its own click listener for the transfer button and as the RequestListener that receives
 * every server reply started from this screen.
 */
public class ClareTransferActivity extends AppCompatActivity implements View.OnClickListener, RequestListener{

    /**
     * Used as the label passed to Crashlytics before each recorded exception.
     */
    public static final String TAG = ClareTransferActivity.class.getSimpleName();
    public CoordinatorLayout coordinatorLayout;
    public TextInputLayout inputLayoutAmount;
    public EditText inputAmt;

    public static long BACK_PRESS;
    public Toolbar toolbar;
    public Snackbar snackbar;
    public ProgressDialog pDialog;
    public TextView name, no, bankname, ac_name, ac_no, ac_ifsc;
    public RadioGroup radioGroup;
    public RadioButton imps, neft;

    public SessionManager session;
    /**
     * Filled only from intent extras in onCreate; bid stays null when no extras arrive, and a null
     * bid makes the transfer button do nothing after validation.
     */
    public String bid, acname, ifsc, acno, mob, bank;
    public Context CONTEXT;
    public RequestListener requestListener;
    public TransactionsListener transactionsListener;
    /**
     * Read from static AppConfig fields once, at creation; any of them may be null, so onStatus
     * checks each before calling it.
     */
    public BalUpdateListener balUpdateListener, balUpdateListener_clare,balUpdateListener_custom;

    /**
     * Sent as the transfer-type parameter; it stays "IMPS" until the radio group reports the NEFT
     * button.
     */
    public String impstype="IMPS";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard open whenever this window gains focus, so the amount field is
        // ready for typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setContentView(R.layout.activity_cltransfer);
        CONTEXT = ClareTransferActivity.this;
        // Because this activity is the listener, replies to both the transfer request and the
        // token check land in onStatus.
        requestListener = ClareTransferActivity.this;
        balUpdateListener = AppConfig.BALUPDATELISTENER;
        balUpdateListener_clare = AppConfig.BALUPDATELISTENER_MONEY_CLARE;
        balUpdateListener_custom = AppConfig.BALUPDATELISTENER;
        transactionsListener = AppConfig.TRANSACTIONS_LISTENER;
        // Session Manager Class
        session = new SessionManager(getApplicationContext());

        pDialog = new ProgressDialog(this);
        // Not cancellable, so the user cannot dismiss it while a request is running; hideDialog in
        // onStatus is what closes it.
        pDialog.setCancelable(false);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorprofile);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        inputLayoutAmount = (TextInputLayout) findViewById(R.id.input_layout_amount);
        inputAmt = (EditText) findViewById(R.id.input_amt);
        name = (TextView) findViewById(R.id.name);
        radioGroup =(RadioGroup) findViewById(R.id.radiogroup);
        bankname = (TextView) findViewById(R.id.bankname);
        ac_name = (TextView) findViewById(R.id.acname);
        ac_no = (TextView) findViewById(R.id.acno);
        ac_ifsc = (TextView) findViewById(R.id.ifsc);

        try {

            // Each extra is cast to String; a value of another type throws ClassCastException,
            // which the catch below prints, leaving later fields unset and the radio listener
            // unregistered.
            Bundle extras = getIntent().getExtras();
            // Without extras the labels keep their layout text and bid stays null.
            if (extras != null) {
                bid = (String) extras.get(AppConfig.INTENT_BID);
                acname = (String) extras.get(AppConfig.INTENT_NAME);
                acno = (String) extras.get(AppConfig.INTENT_NO);
                ifsc = (String) extras.get(AppConfig.INTENT_IFSC);
                mob = (String) extras.get(AppConfig.INTENT_MOB);
                bank = (String) extras.get(AppConfig.INTENT_BANK);

                // String concatenation turns a missing extra into the literal text "null" on the
                // label.
                name.setText(CONTEXT.getResources().getString(R.string.Paying_to) + acname);
                bankname.setText(CONTEXT.getResources().getString(R.string.bank_name) + " " + bank);
                ac_name.setText(CONTEXT.getResources().getString(R.string.account_name) + " " + acname);
                ac_no.setText(CONTEXT.getResources().getString(R.string.account_number) + " " + acno);
                ac_ifsc.setText(CONTEXT.getResources().getString(R.string.ifsccode) + " " + ifsc);
            }

            // Registered inside the try, so it is skipped if reading the extras throws; impstype
            // then keeps its default.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    // Any other checked id, including -1 when the selection is cleared, leaves
                    // impstype unchanged.
                    if (checkedId == R.id.imps)
                        impstype = "IMPS";
                    else if (checkedId == R.id.neft)
                        impstype = "NEFT";
                }
            });

        } catch (Exception e) {
            // Printed only; the screen still opens, with whatever fields were set before the
            // exception.
            e.printStackTrace();
        }

        // The same validateAmount runs on each keystroke and again on this button, so the button
        // never relies on the watcher having passed.
        findViewById(R.id.btn_transfer).setOnClickListener(this);
        inputAmt.addTextChangedListener(new MyTextWatcher(inputAmt));

    }




    /**
     * Re-validates the amount field as the user types; the view is kept so the switch can tell
     * which field fired, and only input_amt is handled.
     */
    public class MyTextWatcher implements TextWatcher {

        public View view;

        /**
         * Private, so only this activity creates watchers.
         */
        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (view.getId()) {
                case R.id.input_amt:
                    try {
                        // Text such as "." or "-" makes Double.parseDouble throw
                        // NumberFormatException; it is logged and swallowed so typing continues,
                        // and the field keeps its previous error state.
                        validateAmount();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    break;

            }
        }

        public void afterTextChanged(Editable editable) {

        }

    }


    /**
     * Returns true only when the trimmed text parses to a number within the inclusive range from
     * getMinamt to getMaxamt. Both bounds are strings re-parsed on every call, and both
     * out-of-range cases show the same validation message. On failure it sets the error and moves
     * focus to the field; on success it clears the error.
     */
    public final boolean validateAmount() {
        // Empty or whitespace-only input fails here before any parsing, so it gets err_amt rather
        // than a NumberFormatException.
        if (inputAmt.getText().toString().trim().length() < 1) {
            inputLayoutAmount.setError(getString(R.string.err_amt));
            requestFocus(inputAmt);
            return false;
        }else if(Double.parseDouble(inputAmt.getText().toString().trim()) < Double.parseDouble(ClareConstant.CLAREMSG.getMinamt())){
            inputLayoutAmount.setError("" + ClareConstant.CLAREMSG.getValidationmessage());
            requestFocus(inputAmt);
            return false;
        }else if(Double.parseDouble(inputAmt.getText().toString().trim()) > Double.parseDouble(ClareConstant.CLAREMSG.getMaxamt())){
            inputLayoutAmount.setError("" + ClareConstant.CLAREMSG.getValidationmessage());
            requestFocus(inputAmt);
            return false;
        }
        else {
            // Disabling the error removes both the message and the space the layout reserved for
            // it.
            inputLayoutAmount.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * If the view cannot take focus, requestFocus returns false and the soft input mode is left as
     * it was.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Only btn_transfer is handled; clicks from any other view fall through the switch without
     * effect.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_transfer:
                    try {
                        // An unparsable amount throws here rather than returning false; the inner
                        // catch prints it and the click ends without a dialog.
                        if (!validateAmount()) {
                            return;
                        }
                        // A missing beneficiary id gives the user no message; the click simply
                        // ends.
                        if (bid != null) {
                            FancyAlertDialogs.Builder builder;
                            // The title joins the account name, the account number, AppConfig.BR
                            // and the amount with a rupee sign. The dialog cannot be cancelled, so
                            // only its two buttons close it.
                            builder = new FancyAlertDialogs.Builder(this)
                                    .setBackgroundColor(Color.parseColor(AppConfig.WHITE))  // Don't pass R.color.colorvalue
                                    .setTitle(acname + " ( " + acno + " )" + AppConfig.BR + CONTEXT.getResources().getString(R.string.amount) + " " + AppConfig.RUPEE_SIGN + inputAmt.getText().toString().trim())  // Don't pass R.string.stringvalue
                                    .setMessage(getResources().getString(R.string.imps_confirm)) // Don't pass R.string.stringvalue
                                    .setNegativeBtnText(getResources().getString(R.string.cancel))
                                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  // Don't pass R.color.colorvalue
                                    .setPositiveBtnText(getResources().getString(R.string.Continue))
                                    .setPositiveBtnBackground(Color.parseColor(AppConfig.CONTINUE))  // Don't pass R.color.colorvalue
                                    .setAnimation(Animation.POP)
                                    .isCancellable(false)
                                    .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_money_one), Icon.Visible)
                                    .OnPositiveClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {
                                            // The amount and impstype are read again when Continue
                                            // is pressed, not when the transfer button was
                                            // clicked, and they are not re-validated at this
                                            // point.
                                            impsTrans(bid, inputAmt.getText().toString().trim(), impstype);

                                        }
                                    })
                                    .OnNegativeClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {
                                            // Clearing the field fires MyTextWatcher, which
                                            // validates the empty text and shows err_amt.
                                            inputAmt.setText("");
                                        }
                                    });
                            builder.build();

                        }

        } catch (Exception e) {
            e.printStackTrace();
        }
        break;
    }
    } catch (Exception e) {
        e.printStackTrace();
    }
    }

    /**
     * Posts the stored API token to the verify-token URL, built from the session domain, getV5 and
     * VERIFYTOKE_URL. The reply comes back through requestListener into onStatus. No progress
     * dialog is shown here; hideDialog in onStatus does nothing when none is showing.
     */
    public final void userLogin() {
        try {
            // When offline, only a warning is shown; both buttons just close it, and the token
            // check is not retried.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // Posting params to login url
                VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getUSER_NAME(), session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  // Don't pass R.color.colorvalue
                        .setTitle(getString(R.string.oops))  // Don't pass R.string.stringvalue
                        .setMessage(getString(R.string.no_internet_connection)) // Don't pass R.string.stringvalue
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  // Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  // Don't pass R.color.colorvalue
                        .setAnimation(Animation.POP) // Don't Change Or Modify Animation.
                        .isCancellable(false)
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
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sends six parameters: the API token, the session's customer, the beneficiary id, the amount
     * as a trimmed string, the transfer type and the format flag. The progress dialog stays up
     * until onStatus hides it.
     */
    public final void impsTrans(String _bid, String _amt, String _type) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                // Shown before the request is sent, so hideDialog in onStatus has a dialog to
                // close.
                showDialog();
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_CLARE_TRANSFERER(), session.getPrefCustomer());
                params.put(session.PARAM_CLARE_BID(), _bid);
                params.put(session.PARAM_AMOUNTS(), _amt);
                params.put(session.PARAM_CLARE_TYPE(), _type);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The endpoint is the session domain followed by CLARE_WS and
                // CLARE_INITIATEIMPS_URL.
                TransferRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.CLARE_WS() + session.CLARE_INITIATEIMPS_URL(), params);

            } else {
                // Offline path: showDialog sits only in the online branch, so no progress dialog
                // needs closing here.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  // Don't pass R.color.colorvalue
                        .setTitle(getString(R.string.oops))  // Don't pass R.string.stringvalue
                        .setMessage(getString(R.string.no_internet_connection)) // Don't pass R.string.stringvalue
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  // Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  // Don't pass R.color.colorvalue
                        .setAnimation(Animation.POP) // Don't Change Or Modify Animation.
                        .isCancellable(false)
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
     * Receives results for both the transfer and the token check. hideDialog runs first, so the
     * progress dialog closes even if the code after it throws; a null res throws
     * NullPointerException at the first equals and is logged below.
     */
    @Override
    public void onStatus(String res, String msg) {
        try {
            hideDialog();
            // Codes are matched exactly and case-sensitively. "00", "PENDING" and "FAILED" show a
            // dialog, clear the amount and run userLogin. "SUCCESS" only notifies listeners.
            // "ERROR" and any other code show a warning but keep the amount so the user can try
            // again.
            if (res.equals("00")) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))  // Don't pass R.color.colorvalue
                        .setTitle(getString(R.string.success))  // Don't pass R.string.stringvalue
                        .setMessage(msg) // Don't pass R.string.stringvalue
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  // Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))  // Don't pass R.color.colorvalue
                        .setAnimation(Animation.POP) // Don't Change Or Modify Animation.
                        .isCancellable(false)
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

                // Clearing fires the text watcher, so the empty field shows err_amt right after
                // the result dialog.
                inputAmt.setText("");
                // The token check it sends replies into this same method, so onStatus runs a
                // second time with that reply's code.
                userLogin();

            } else if (res.equals("SUCCESS")) {
                // This branch shows no dialog; it only pushes refreshes to whichever listeners
                // were set in AppConfig at creation.
                if (balUpdateListener_custom != null) {
                    balUpdateListener_custom.onUpdate(session, null, "", "");
                }

                if (balUpdateListener != null) {
                    balUpdateListener.onUpdate(session, null, "", "");
                }
                if (balUpdateListener_clare != null) {
                    balUpdateListener_clare.onUpdate(session, null, "", "");
                }

                if (transactionsListener != null) {
                    // All three arguments are the string "0".
                    transactionsListener.onTransactions("0", "0", "0");
                }
            } else if (res.equals("PENDING")) {

                // Shown with the success colours and icon but the Accepted title, and followed by
                // the same clear-and-recheck steps as "00".
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))  // Don't pass R.color.colorvalue
                        .setTitle(getString(R.string.Accepted))  // Don't pass R.string.stringvalue
                        .setMessage(msg) // Don't pass R.string.stringvalue
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  // Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))  // Don't pass R.color.colorvalue
                        .setAnimation(Animation.POP) // Don't Change Or Modify Animation.
                        .isCancellable(false)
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

                inputAmt.setText("");
                userLogin();
            } else if (res.equals("FAILED")) {

                // The title is the raw result code rather than a localized string.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.FAILED))  // Don't pass R.color.colorvalue
                        .setTitle(res)  // Don't pass R.string.stringvalue
                        .setMessage(msg) // Don't pass R.string.stringvalue
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  // Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.FAILED))  // Don't pass R.color.colorvalue
                        .setAnimation(Animation.POP) // Don't Change Or Modify Animation.
                        .isCancellable(false)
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

                inputAmt.setText("");
                userLogin();
            } else if (res.equals("ERROR")) {

                // The amount is not cleared and userLogin is not called, unlike the three branches
                // above.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  // Don't pass R.color.colorvalue
                        .setTitle(getString(R.string.oops))  // Don't pass R.string.stringvalue
                        .setMessage(msg) // Don't pass R.string.stringvalue
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  // Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  // Don't pass R.color.colorvalue
                        .setAnimation(Animation.POP) // Don't Change Or Modify Animation.
                        .isCancellable(false)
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

                // Any code not matched above, including an empty string, ends here with the
                // message shown as received.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  // Don't pass R.color.colorvalue
                        .setTitle(getString(R.string.oops))  // Don't pass R.string.stringvalue
                        .setMessage(msg) // Don't pass R.string.stringvalue
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  // Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  // Don't pass R.color.colorvalue
                        .setAnimation(Animation.POP) // Don't Change Or Modify Animation.
                        .isCancellable(false)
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


            // These notifications run after every branch that completes without throwing, so the
            // "SUCCESS" path reaches its listeners both above and here.
            if (balUpdateListener_custom != null) {
                balUpdateListener_custom.onUpdate(session, null, "", "");
            }

            if (balUpdateListener != null) {
                balUpdateListener.onUpdate(session, null, "", "");
            }
            if (balUpdateListener != null) {
                balUpdateListener.onUpdate(session, null, "", "");
            }
            if (balUpdateListener_clare != null) {
                balUpdateListener_clare.onUpdate(session, null, "", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Guarded so that calling it again while the dialog is already open does nothing.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Guarded so that calling it with no dialog showing, as after userLogin or an offline attempt,
     * does nothing.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
