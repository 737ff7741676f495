/*
 * Android screen for sending an amount to one beneficiary account that the launching intent
 * supplies. onCreate reads bid, acname, acno and ifsc from the intent extras, fills the labels,
 * and wires the IMPS/NEFT radio group, the amount watcher and the transfer button. The button runs
 * validateAmount, then shows a confirmation dialog whose OK button calls transfer. transfer posts
 * a parameter map through TransferRequest with this activity as its RequestListener, so the
 * outcome it reports comes back through onStatus. onStatus hides the progress dialog, shows a
 * result dialog, may call userLogin, and may notify the two balance listeners; impstype and the
 * beneficiary fields are shared state read at send time.
 */
package com.misaria.spdmr.sptransfer;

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
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.VerifyTokenRequest;
import com.misaria.spdmr.sprequestdmr.TransferRequest;
import com.misaria.spdmr.utils.SPConstant;

import java.util.HashMap;
import java.util.Map;

public class SPTransferActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {
    public static final String TAG = SPTransferActivity.class.getSimpleName();
    public static long BACK_PRESS;
    public Context CONTEXT;
    public SessionManager session;
    public Snackbar snackbar;
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;
    public TextInputLayout inputLayoutAmount;
    public EditText inputAmt;
    /**
     * impstype starts as "IMPS", so a transfer made without touching the radio group is sent as
     * IMPS. bid stays null when the intent had no extras, and onClick then stops after validation.
     */
    public String bid, acname, acno, ifsc, impstype = "IMPS";
    public TextView no, name, ac_name, ac_no, ac_ifsc;
    public RadioGroup radioGroup;
    public RadioButton imps, neft;
    public ProgressDialog pDialog;
    public RequestListener requestListener;
    public BalUpdateListener balUpdateListener;
    public BalUpdateListener balUpdateListener_sp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard shown when the screen opens, so the amount can be typed at once.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setContentView(R.layout.activity_transfer);
        CONTEXT = SPTransferActivity.this;
        // The request classes receive this reference, which routes their callbacks into onStatus.
        requestListener = this;
        // Both balance listeners are read from AppConfig statics once, at creation, and either may
        // be null; onStatus checks each one before calling it.
        balUpdateListener = AppConfig.BALUPDATELISTENER;
        balUpdateListener_sp = AppConfig.BALUPDATELISTENER_SP;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(this);
        // The user cannot dismiss the progress dialog while a request is in flight; only
        // hideDialog, called from onStatus, removes it.
        pDialog.setCancelable(false);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorprofile);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        inputLayoutAmount = (TextInputLayout) findViewById(R.id.input_layout_amount);
        inputAmt = (EditText) findViewById(R.id.input_amt);
        name = (TextView) findViewById(R.id.name);
        ac_name = (TextView) findViewById(R.id.acname);
        ac_no = (TextView) findViewById(R.id.acno);
        ac_ifsc = (TextView) findViewById(R.id.ifsc);
        // Each extra is cast to String, so a value of another type throws ClassCastException,
        // which the catch only prints. For example, if INTENT_NO held a non-String value, bid and
        // acname would already be set, acno and ifsc would stay null, and none of the labels would
        // be filled, because setText runs after all four reads.
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                bid = (String) extras.get(AppConfig.INTENT_BENCODE);
                acname = (String) extras.get(AppConfig.INTENT_NAME);
                acno = (String) extras.get(AppConfig.INTENT_NO);
                ifsc = (String) extras.get(AppConfig.INTENT_IFSC);
                // The newline puts the account holder's name on its own line under "Paying to".
                name.setText("Paying to \n" + acname);
                ac_name.setText("A/C Name : " + acname);
                ac_no.setText("A/C Number : " + acno);
                ac_ifsc.setText("IFSC Code : " + ifsc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.imps) {
                    impstype = "IMPS";
                } else if (checkedId == R.id.neft) {
                    impstype = "NEFT";
                }
            }
        });
        // The watcher runs validateAmount on each edit, so limit errors show while the user types
        // rather than only on submit.
        inputAmt.addTextChangedListener(new MyTextWatcher(inputAmt));

        // Only the transfer button is routed to onClick; the radio buttons are handled by the
        // group listener above.
        findViewById(R.id.btn_transfer).setOnClickListener(this);
    }

    /**
     * Validating amount from input
     */
    public final boolean validateAmount() {
        try {
            // Text that is not a whole number within int range, such as "100.5" or "3000000000",
            // throws NumberFormatException. The catch logs it and returns false without setting
            // any field error.
            int amt = Integer.parseInt(inputAmt.getText().toString().trim().length() > 0 ? inputAmt.getText().toString().trim() : "0");
            // A non-numeric limit or bound from the session or SPMSG also lands in the catch, so
            // every amount is then rejected.
            int limit_available = Integer.parseInt(session.getPrefValidationRemitlimitavailable());

            int min = Integer.parseInt(SPConstant.SPMSG.getMinamt());
            int max = Integer.parseInt(SPConstant.SPMSG.getMaxamt());

            if (inputAmt.getText().toString().trim().length() < 1) {
                inputLayoutAmount.setError(getString(R.string.err_amt));
                requestFocus(inputAmt);
                return false;
            } else {
                if (amt < min) {
                    inputLayoutAmount.setError(getString(R.string.space) + SPConstant.SPMSG.getDisplaymessage());
                    requestFocus(inputAmt);
                    return false;
                } else if (amt > max) {
                    inputLayoutAmount.setError(getString(R.string.space) + SPConstant.SPMSG.getValidationmessage());
                    requestFocus(inputAmt);
                    return false;
                } else if (amt > limit_available) {
                    // The error text ends with the raw remaining-limit string from the session, so
                    // the user sees the exact ceiling that was exceeded.
                    inputLayoutAmount.setError(getString(R.string.space) + CONTEXT.getResources().getString(R.string.AVAILLIMIT) + session.getPrefValidationRemitlimitavailable());
                    requestFocus(inputAmt);
                    return false;
                } else {
                    // Clears any error left by an earlier failed check; without this the old
                    // message would stay after a valid amount is entered.
                    inputLayoutAmount.setErrorEnabled(false);
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }

        return true;
    }

    /**
     * Re-applies the always-visible keyboard mode only when the view actually took focus.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /*
    Button Clicked
     */
    @Override
    public void onClick(View v) {
        // Validation runs first, and the confirmation dialog appears only when bid is set. The
        // transfer itself starts only from the dialog's OK button, which rereads the amount text
        // at that moment.
        try {
            int i = v.getId();
            if (i == R.id.btn_transfer) {
                try {
                    if (validateAmount()) {
                        if (bid != null) {
                            // The dialog title is the account number, and its message joins the
                            // account name, the number in parentheses, AppConfig.BR and the
                            // trimmed amount.
                            new FancyAlertDialogs.Builder(CONTEXT)
                                    .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                                    .setTitle(acno)
                                    .setMessage(acname + "( " + acno + " )" + AppConfig.BR + " Amount " + inputAmt.getText().toString().trim())
                                    .setNegativeBtnText(getResources().getString(R.string.cancel))
                                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                    .setPositiveBtnText(getResources().getString(R.string.ok))
                                    .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                                    .setAnimation(Animation.POP)
                                    .isCancellable(false)
                                    .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible)
                                    .OnPositiveClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {
                                            // Sends the customer value stored in the session as
                                            // the number, along with the beneficiary code, trimmed
                                            // amount and IFSC from the intent.
                                            transfer(session.getPrefCustomer(), bid, inputAmt.getText().toString().trim(), ifsc);
                                        }
                                    })
                                    .OnNegativeClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {
                                            // Cancel clears the amount; the watcher then sees
                                            // empty text and skips validation, so no error
                                            // appears.
                                            inputAmt.setText("");
                                        }
                                    })
                                    .build();

                        } else {
                            // Without a beneficiary code nothing is shown and no request is made.
                            return;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    Remit amount
     */
    public final void transfer(final String _number, final String _bencode, final String _amt, final String _ifsc) {
        // Only the online branch shows the progress dialog and sends the request; offline, only a
        // warning dialog appears, so nothing is left for onStatus to hide.
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                // The session value is "d" followed by the current time in milliseconds, so each
                // request carries a distinct value.
                params.put(session.PARAM_SESSION(), "d" + System.currentTimeMillis());
                params.put(session.PARAM_NUMBER(), _number);
                params.put(session.PARAM_BENECODE(), _bencode);
                params.put(session.PARAM_AMOUNTS(), _amt);
                params.put(session.PARAM_BENEIFSC(), _ifsc);
                // impstype is read when the request is built, so the mode selected at OK time is
                // the one sent.
                params.put(session.PARAM_IMPSTYPE(), impstype);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The endpoint is the session domain, the SPAISA web-service path and the remit
                // path joined with no separators, so each part must carry its own slashes.
                TransferRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.SPAISA_WS() + session.SPAISA_REMIT(), params);

            } else {
                // Both dialog buttons have empty handlers; the dialog exists only to report that
                // there is no connection.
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

    /*
    Verify token
     */
    public final void userLogin() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getUSER_NAME(), session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);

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
     * Handles every status reported to this listener. The progress dialog is hidden before the
     * code is examined, so it closes whatever the outcome. A null code throws inside the try and
     * is only logged.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            hideDialog();
            // SUCCESS only notifies the balance listeners and shows no dialog.
            if (code.equals("SUCCESS")) {
                if (balUpdateListener != null) {
                    // Both listeners receive the session, null, "1" and "2" in every branch that
                    // notifies them.
                    balUpdateListener.onUpdate(session, null, "1", "2");
                }
                if (balUpdateListener_sp != null) {
                    balUpdateListener_sp.onUpdate(session, null, "1", "2");
                }
            } else if (code.equals("TRANS")) {
                // TRANS and PENDING first start a token check, then show a success-styled dialog
                // with the server's status text.
                userLogin();
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(getString(R.string.success))
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP)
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
                // Clears the amount after an accepted transfer; the empty text is skipped by the
                // watcher, so no error is shown.
                inputAmt.setText("");
            } else if (code.equals("PENDING")) {
                userLogin();
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(getString(R.string.success))
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP)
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
            } else if (code.equals("ERROR")) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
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

                if (balUpdateListener != null) {
                    balUpdateListener.onUpdate(session, null, "1", "2");
                }
                if (balUpdateListener_sp != null) {
                    balUpdateListener_sp.onUpdate(session, null, "1", "2");
                }
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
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

                if (balUpdateListener != null) {
                    balUpdateListener.onUpdate(session, null, "1", "2");
                }
                if (balUpdateListener_sp != null) {
                    balUpdateListener_sp.onUpdate(session, null, "1", "2");
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /*
    Text Watcher
     */
    public class MyTextWatcher implements TextWatcher {

        public View view;

        /**
         * The watcher keeps the view it was attached to, so onTextChanged can act only when that
         * view is the amount field.
         */
        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        /**
         * A lone "0" is wiped, which fires this method again with empty text, and that empty text
         * is skipped. Other text, including "05", goes to validateAmount, which parses "05" as 5.
         */
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            int i3 = view.getId();
            if (i3 == R.id.input_amt) {
                try {
                    if (!inputAmt.getText().toString().trim().isEmpty()) {
                        if (inputAmt.getText().toString().trim().equals("0")) {
                            inputAmt.setText("");
                        } else {
                            validateAmount();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }

        public void afterTextChanged(Editable editable) {
        }
    }


    /**
     * The isShowing guard keeps repeated calls from showing the dialog twice.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();

    }

    /**
     * The guard makes hideDialog harmless when a status arrives with no dialog showing, such as
     * the result of userLogin.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /*
       Exit
        */
    @Override
    public void onBackPressed() {
        // Closes the screen directly with finish instead of calling the superclass handler.
        finish();
    }

}
