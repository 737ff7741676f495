/*
 * Asks for a transaction PIN and, once it matches the PIN held in the session, sends a recharge
 * request built from the intent extras and shows the server's result. onCreate copies the extras
 * into static fields and wires the digit keys. Each key press goes to mCodeView and is compared
 * with session.getPinCode(). A match calls showMain, which chooses which fields to send by TYPE
 * and hands them to onRechargeCall. That call posts to the server with this activity as the
 * RechargeListener, and onRecharge hides the progress dialog, shows the outcome and closes the
 * activity.
 */
package com.misaria.secure;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import co.infinum.goldfinger.Goldfinger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RechargeListener;
import com.misaria.model.RechargeBean;
import com.misaria.requestmanager.RechargeRequest;
import com.misaria.utils.ImageUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as its own RechargeListener, so the server answer to the request built here comes back to
 * onRecharge on the same instance.
 */
public class TransactionPinActivity extends AppCompatActivity implements View.OnClickListener, RechargeListener {

    public TextView title_text_view;
    public PinPFCodeView mCodeView;
    public View mDeleteButton;
    public SessionManager session;
    public ProgressDialog pDialog;
    /**
     * Declared and not set or used anywhere in this class.
     */
    public Goldfinger goldfinger;
    public RechargeListener rechargeListener;
    /**
     * Holds this activity, set in onCreate; the progress, alert and request calls below all use it
     * as their Context.
     */
    public Context CONTEXT;
    /**
     * Image reference for the operator logo, read from the extras; it stays empty when no extras
     * arrive, and the logo is drawn only when the extra is non-null.
     */
    public String OPICON = "";
    /**
     * These request fields are static, so one set of values is shared by every instance of the
     * activity. Each starts out as a key-like default and is overwritten with the matching extra
     * in onCreate. An extra that is absent turns its field into null.
     */
    public static String TYPE = "type";
    public static String MN = "mn";
    public static String OPCODE = "op";
    public static String AMT = "amt";
    public static String CUSTMN = "custmn";
    public static String FIELD1 = "field1";
    public static String FIELD2 = "field2";
    public static String FIELD3 = "field3";
    public static String FIELD4 = "field4";
    public static String FIELD5 = "field5";
    public static String FIELD6 = "field6";
    public static String FIELD7 = "field7";
    public static String FIELD8 = "field8";
    public static String FIELD9 = "field9";
    public static String FIELD10 = "field10";
    public static String TEXT = "text";
    public ImageView op_logo;
    public TextView rech_text;

    public static final String TAG = TransactionPinActivity.class.getSimpleName();

    //------------------------------------- Activity Override Method----------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_lock_pin);
        CONTEXT = this;
        // Passed to RechargeRequest as the callback target in onRechargeCall.
        rechargeListener = this;
        pDialog = new ProgressDialog(this);
        // Non-cancellable, so the user can't dismiss the wait dialog while a request is in flight;
        // only hideDialog in onRecharge closes it.
        pDialog.setCancelable(false);

        session = new SessionManager(getApplicationContext());
        op_logo = findViewById(R.id.op_logo);
        rech_text = findViewById(R.id.rech_text);

        mCodeView = (PinPFCodeView) findViewById(R.id.code_view);
        // Wires the ten digit keys to mOnKeyClickListener. This needs mCodeView to be set first,
        // because the listener writes into it.
        initKeyViews();

        title_text_view = (TextView) findViewById(R.id.title_text_view);
        title_text_view.setText(getString(R.string.lock_screen_title_pin));

        mDeleteButton = findViewById(R.id.button_delete);
        // A short tap removes one digit and a long press clears the whole code.
        mDeleteButton.setOnClickListener(mOnDeleteButtonClickListener);
        mDeleteButton.setOnLongClickListener(mOnDeleteButtonOnLongClickListener);

        try {
            // Every extra read below is done inside the try, so a missing view or a cast failure
            // is only printed and leaves the screen without request data.
            final Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                TYPE = (String) bundle.get(AppConfig.TYPE);
                MN = (String) bundle.get(AppConfig.MN);
                OPCODE = (String) bundle.get(AppConfig.OP);
                AMT = (String) bundle.get(AppConfig.AMT);

                CUSTMN = (String) bundle.get(AppConfig.CUSTMN);
                // The field keys come from the session, so the keys read here must match the ones
                // the launching screen used and the ones onRechargeCall posts.
                FIELD1 = (String) bundle.get(session.PARAM_FIELD1());
                FIELD2 = (String) bundle.get(session.PARAM_FIELD2());
                FIELD3 = (String) bundle.get(session.PARAM_FIELD3());
                FIELD4 = (String) bundle.get(session.PARAM_FIELD4());
                FIELD5 = (String) bundle.get(session.PARAM_FIELD5());
                FIELD6 = (String) bundle.get(session.PARAM_FIELD6());
                FIELD7 = (String) bundle.get(session.PARAM_FIELD7());
                FIELD8 = (String) bundle.get(session.PARAM_FIELD8());
                FIELD9 = (String) bundle.get(session.PARAM_FIELD9());
                FIELD10 = (String) bundle.get(session.PARAM_FIELD10());
                OPICON = (String) bundle.get(AppConfig.OPICON);
                TEXT = (String) bundle.get(AppConfig.TEXT);

                if (OPICON != null) {
                    ImageUtil.displayImage(op_logo, OPICON, null);
                }
                // Shows the caption passed in by the caller; the value can be null when the extra
                // is absent.
                rech_text.setText(TEXT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the ten digit buttons to one shared listener, which takes the digit from each button's
     * own text.
     */
    public final void initKeyViews() {
        findViewById(R.id.button_0).setOnClickListener(mOnKeyClickListener);
        findViewById(R.id.button_1).setOnClickListener(mOnKeyClickListener);
        findViewById(R.id.button_2).setOnClickListener(mOnKeyClickListener);
        findViewById(R.id.button_3).setOnClickListener(mOnKeyClickListener);
        findViewById(R.id.button_4).setOnClickListener(mOnKeyClickListener);
        findViewById(R.id.button_5).setOnClickListener(mOnKeyClickListener);
        findViewById(R.id.button_6).setOnClickListener(mOnKeyClickListener);
        findViewById(R.id.button_7).setOnClickListener(mOnKeyClickListener);
        findViewById(R.id.button_8).setOnClickListener(mOnKeyClickListener);
        findViewById(R.id.button_9).setOnClickListener(mOnKeyClickListener);
    }

    /**
     * Shows the delete key only while at least one digit is entered. For example, a length of 2
     * makes it visible and enabled, while 0 hides it with GONE so it takes no space.
     */
    public final void configureRightButton(int codeLength) {
        try {
            if (codeLength > 0) {
                mDeleteButton.setVisibility(View.VISIBLE);
            } else {
                mDeleteButton.setVisibility(View.GONE);
            }
            if (codeLength > 0) {
                mDeleteButton.setVisibility(View.VISIBLE);
                mDeleteButton.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles every digit key press and checks the PIN after each one.
     */
    public final View.OnClickListener mOnKeyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof TextView) {
                String input = ((TextView) v).getText().toString();
                // Ignores any key whose text is not exactly one character, so only single digits
                // reach the code view.
                if (input.length() != 1) {
                    return;
                }
                int codeLength = mCodeView.input(input);
                configureRightButton(codeLength);
            }
            // The comparison runs only when both the entered code and the stored PIN are longer
            // than three characters. With a stored PIN of "1234", entering "12" does nothing,
            // "1234" sends the request, and "1235" shows the error. After that, every later key
            // press re-runs the check.
            if (mCodeView.getCode().length() > 3 && session.getPinCode().length() > 3) {
                if (mCodeView.getCode().equals(session.getPinCode())) {
                    // A correct PIN clears the count of wrong tries stored under
                    // PinActivity.PIN_TRIES. A mismatch instead adds one to that count through
                    // PinActivity.countWrongPin.
                    session.FIREBASE.edit().remove(PinActivity.PIN_TRIES).apply();
                    showMain();
                    // The code is cleared after the request is started, so a following entry
                    // begins from empty.
                    mCodeView.clearCode();
                } else {
                    Toast.makeText(TransactionPinActivity.this, "Pin validation error", Toast.LENGTH_SHORT).show();
                    PinActivity.countWrongPin(TransactionPinActivity.this, session);
                }
            }
        }
    };

    /**
     * delete() returns the remaining length, which decides whether the delete key stays visible.
     */
    public final View.OnClickListener mOnDeleteButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int codeLength = mCodeView.delete();
            configureRightButton(codeLength);

        }
    };

    public final View.OnLongClickListener mOnDeleteButtonOnLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Clears every digit at once and hides the delete key by passing length 0.
            mCodeView.clearCode();
            configureRightButton(0);
            return true;
        }
    };

    @Override
    public void onClick(View view) {
        try {
            view.getId();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Selects which values to send by recharge TYPE. Prepaid, DTH and DTHCONNS send only number,
     * amount, operator, FIELD1 and FIELD2, with the other slots as empty strings. Every other type
     * sends the customer number and all ten fields. If TYPE is null, equals throws, the catch
     * records it to Crashlytics, and no request is sent.
     */
    public final void showMain() {
        try {
            if (TYPE.equals(AppConfig.Prepaid)) {
                onRechargeCall(MN, AMT, OPCODE, "", FIELD1, FIELD2, "", "", "", "", "", "", "", "");
            } else if (TYPE.equals(AppConfig.DTH)) {
                onRechargeCall(MN, AMT, OPCODE, "", FIELD1, FIELD2, "", "", "", "", "", "", "", "");
            } else if (TYPE.equals(AppConfig.DTHCONNS)) {
                onRechargeCall(MN, AMT, OPCODE, "", FIELD1, FIELD2, "", "", "", "", "", "", "", "");
            } else {
                onRechargeCall(MN, AMT, OPCODE, CUSTMN, FIELD1, FIELD2, FIELD3, FIELD4, FIELD5, FIELD6, FIELD7, FIELD8, FIELD9, FIELD10);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    //send recharge data
    public final void onRechargeCall(final String _mn, final String _amt, final String _opcode, final String _custno, final String _field1, final String _field2, final String _field3, final String _field4, final String _field5, final String _field6, final String _field7, final String _field8, final String _field9, final String _field10) {
        try {
            // The request is built only when the network check passes. Otherwise a non-cancellable
            // warning dialog is shown, and its buttons just close it.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(AppConfig.PLEASEWAIT);
                // The progress dialog stays up until onRecharge calls hideDialog.
                showDialog();

                Map<String, String> params = new HashMap<>();
                // The user's API token is sent along with every recharge request.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_MOBILE_NUMBER(), _mn);
                params.put(session.PARAM_CODE(), _opcode);
                params.put(session.PARAM_AMOUNT(), _amt);
                params.put(AppConfig.CUSTMN, _custno);
                params.put(session.PARAM_FIELD1(), _field1);
                params.put(session.PARAM_FIELD2(), _field2);
                params.put(session.PARAM_FIELD3(), _field3);
                params.put(session.PARAM_FIELD4(), _field4);
                params.put(session.PARAM_FIELD5(), _field5);
                params.put(session.PARAM_FIELD6(), _field6);
                params.put(session.PARAM_FIELD7(), _field7);
                params.put(session.PARAM_FIELD8(), _field8);
                params.put(session.PARAM_FIELD9(), _field9);
                params.put(session.PARAM_FIELD10(), _field10);
                // The request id joins the API token, an underscore and the current epoch
                // milliseconds. Two requests from the same token therefore get different ids
                // unless they fall in the same millisecond.
                params.put(session.PARAM_REQID(), session.getUSER_API_TOKEN() + "_" + System.currentTimeMillis());
                // Asks the server for the response format that the session names as its JSON
                // format.
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The endpoint is the session's domain, version segment and recharge path joined
                // with no separators, so each part must carry its own slashes. The answer arrives
                // through rechargeListener.onRecharge.
                RechargeRequest.getInstance(CONTEXT).serverRequest(rechargeListener, session.getDomain() + session.getV5() + session.RECHARGE_URL(), params);
            } else {
                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING)).setTitle(CONTEXT.getResources().getString(R.string.oops)).setMessage(CONTEXT.getResources().getString(R.string.no_internet_connection)).setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)).setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible).OnPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {


                    }
                }).OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {

                    }
                }).build();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + "  oRC");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onRecharge(String code, String msg, final RechargeBean rechargeBean) {
        try {
            hideDialog();
            if (code.equals("RECHARGE") && rechargeBean != null) {
                // Clears the number, amount and operator once a result arrives. Because these are
                // static, later instances also start with them empty until extras are read again.
                MN = "";
                AMT = "";
                OPCODE = "";

                // SUCCESS, PENDING and FAILED each store the returned balance and show the bean's
                // remark in a colored dialog. Any other status leaves the balance unchanged and
                // shows a warning. Every button in these dialogs finishes the activity.
                if (rechargeBean.getStatus().equals("SUCCESS")) {
                    session.setBalance(rechargeBean.getBalance());
                    new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.SUCCESS)).setTitle(rechargeBean.getStatus()).setMessage(rechargeBean.getRemark()).setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)).setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS)).setAnimation(Animation.POP).isCancellable(false).dismiss(999).setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible).OnPositiveClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {
                            finish();
                        }
                    }).OnNegativeClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {
                            finish();
                        }
                    }).build();
                } else if (rechargeBean.getStatus().equals("PENDING")) {
                    session.setBalance(rechargeBean.getBalance());
                    new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.SUCCESS)).setTitle(rechargeBean.getStatus()).setMessage(rechargeBean.getRemark()).setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)).setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS)).setAnimation(Animation.POP).isCancellable(false).dismiss(999).setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible).OnPositiveClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {
                            finish();
                        }
                    }).OnNegativeClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {
                            finish();
                        }
                    }).build();
                } else if (rechargeBean.getStatus().equals("FAILED")) {
                    session.setBalance(rechargeBean.getBalance());
                    new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.FAILED)).setTitle(rechargeBean.getStatus()).setMessage(rechargeBean.getRemark()).setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)).setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.FAILED)).setAnimation(Animation.POP).isCancellable(false).dismiss(999).setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible).OnPositiveClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {
                            finish();
                        }
                    }).OnNegativeClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {
                            finish();
                        }
                    }).build();
                } else {
                    new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING)).setTitle(rechargeBean.getStatus()).setMessage(rechargeBean.getRemark()).setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)).setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP).dismiss(999).isCancellable(false).setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible).OnPositiveClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {
                            finish();
                        }
                    }).OnNegativeClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {
                            finish();
                        }
                    }).build();
                }

                // When a PIN listener is registered in AppConfig.MPIN, it is called with the
                // session and empty values after each recharge outcome.
                PinListener pinListener = AppConfig.MPIN;
                if (pinListener != null) {
                    pinListener.PinAuth(session, "", "", null);
                }

                // Closes the activity 10 seconds after the result even if the user never taps the
                // dialog. The one-second ticks do nothing.
                final CountDownTimer newtimer = new CountDownTimer(10000, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        finish();

                    }
                };
                newtimer.start();


            } else {
                // Covers transport or server errors, where no bean is given or the code is not
                // "RECHARGE". Either button closes the activity.
                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING)).setTitle(getString(R.string.oops)).setMessage(msg).setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel)).setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL)).setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok)).setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING)).setAnimation(Animation.POP).isCancellable(false).setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible).OnPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                        finish();

                    }
                }).OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                        finish();

                    }
                }).build();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + "  oR");
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Checks the current state first, so a second show or dismiss while already in that state does
     * nothing.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

}
