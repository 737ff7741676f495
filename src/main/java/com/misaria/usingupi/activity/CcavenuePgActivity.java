/*
 * Lets the user enter a top-up amount, choose the main or dmr wallet type, and start a card
 * payment through a server-issued order. onCreate reads per-type enable flags and amount limits
 * from SessionManager, and the text watcher shows live range hints as the user types. The load
 * button runs validateAmount and then CheckOrderID, which shows a progress dialog and sends the
 * token, type and amount through UPIOrderIDRequest with this activity as listener. onStatus hides
 * the dialog. For an ORDERID reply it builds a URL from the returned fields and opens
 * WebViewCcPgActivity, while other tags show a dialog that closes the activity.
 */
package com.misaria.usingupi.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import com.misaria.requestmanager.UPIOrderIDRequest;
import com.misaria.requestmanager.VerifyTokenRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CcavenuePgActivity extends AppCompatActivity  implements View.OnClickListener, RequestListener {

    public static final String TAG = CcavenuePgActivity.class.getSimpleName();
    public TextView rs;
    public Context CONTEXT;
    public Intent intent;
    public Snackbar snackbar;
    public EditText amt;
    public Button btn_load;
    public TextView load_amount, load_username, load_user, valid;
    public TextInputLayout inputLayoutName, inputLayoutNumber, inputLayoutEmail;
    public RequestListener requestListener;
    public ProgressDialog pDialog;
    public static long BACK_PRESS;
    public SessionManager session;
    public RadioGroup radioGroup;
    public RadioButton main,dmr;
    public BalUpdateListener balUpdateListener;
    /**
     * type holds the wallet type sent to the server and is changed only by the visibility checks
     * in onCreate and by the radio listener. CheckOrderID and onStatus have parameters of the same
     * name that shadow it. The other strings start as "0" and are overwritten from an ORDERID
     * reply.
     */
    public String type = "main", ORDER_ID = "0", URL = "0",encRequest = "0",access_code = "0",endpoint="0";
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed at start. requestFocus at the end of onCreate switches it to
        // always visible once the amount field takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_ccavenuepg);
        CONTEXT = CcavenuePgActivity.this;

        // Requests are given this field, so every server reply arrives in this activity's
        // onStatus.
        requestListener = this;
        session = new SessionManager(getApplicationContext());

        pDialog = new ProgressDialog(this);

        // Not cancellable, so the progress dialog stays up until onStatus hides it.
        pDialog.setCancelable(false);

        coordinatorLayout = findViewById(R.id.coordinator);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        load_amount = findViewById(R.id.load_amount);
        load_amount.addTextChangedListener(new MyTextWatcher(load_amount));
        load_user = findViewById(R.id.name);
        load_user.setText(session.getUSER_FIRST() + " " + session.getUSER_LAST());
        load_username = findViewById(R.id.userid);
        load_username.setText(session.getUSER_NAME());
        valid = findViewById(R.id.valid);
        // The field is reassigned here and from now on points to the load_user view. The name view
        // keeps the full name set above.
        load_user = findViewById(R.id.load_user);
        load_user.setText("to " + session.getUSER_FIRST() + " " + session.getUSER_LAST() + "( " + session.getUSER_NAME() + " )");
        radioGroup = findViewById(R.id.radiogroup);
        main = findViewById(R.id.main);
        // Checked before the listener below is attached, so these programmatic checks do not fire
        // it. That is why the branches that follow set type by hand.
        radioGroup.check(R.id.main);
        dmr = findViewById(R.id.dmr);


        //VISIBLE CHECK START
        if (session.getPrefenablepgmain().equals("true")){
            main.setVisibility(View.VISIBLE);

        }else {
            main.setVisibility(View.INVISIBLE);
            radioGroup.check(R.id.dmr);
            type = "dmr";
        }

        if (session.getPrefenablepgdmr().equals("true")){
            dmr.setVisibility(View.VISIBLE);
        }else {
            dmr.setVisibility(View.INVISIBLE);
            radioGroup.check(R.id.main);
            type = "main";
        }

        // The selector block is hidden only when both flags equal "false". Other off values, such
        // as empty strings, leave the block in place with both radios invisible and type set to
        // main.
        if(session.getPrefenablepgmain().equals("false") && session.getPrefenablepgdmr().equals("false") ){
            findViewById(R.id.dmr_view).setVisibility(View.GONE);
        }
        //VISIBLE CHECK END





        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.main) {
                    type = "main";
                }

                else if (checkedId == R.id.dmr) {
                    type = "dmr";
                }
            }
        });


        requestFocus(load_amount);
        findViewById(R.id.btn_load).setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {

        try {
            switch (v.getId()) {
                case R.id.btn_load:


                    try {
                        // An empty field passes validation, and the empty string is then sent as
                        // the amount. Out-of-range or non-numeric values stop here, leaving only
                        // the hint on screen.
                        if (validateAmount()) {
                            String value = load_amount.getText().toString().trim();
                            CheckOrderID(type, value);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;


            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Returns true for an empty field or for a value between the session's minimum and maximum,
     * inclusive at both ends. With minimum 100 and maximum 5000: "50" fails with the
     * default-amount hint, "6000" fails with the max hint, "100" and "5000" pass, and "" passes
     * after showing the default hint. A value that does not parse, whether in the field or in the
     * session, is caught and returns false.
     */
    @SuppressLint("SetTextI18n")
    public final boolean validateAmount() {
        try {

            // An empty amount is accepted; the minimum amount is paid by default
            if (load_amount.getText().toString().trim().length() < 1) {
                valid.setVisibility(View.VISIBLE);
                valid.setText("Paying Default Amount ₹ " + session.getPrefPgminamt());
                return true;
            }

            // Below the minimum the click ends here. The amount in the field is not raised for the
            // user.
            if ((Double.parseDouble(load_amount.getText().toString().trim())) < (Double.parseDouble(session.getPrefPgminamt()))) {
                valid.setVisibility(View.VISIBLE);
                valid.setText("Paying Default Amount ₹ " + session.getPrefPgminamt());
                return false;
            }

            if ((Double.parseDouble(load_amount.getText().toString().trim())) > (Double.parseDouble(session.getPrefPgmaxamt()))) {
                valid.setVisibility(View.VISIBLE);
                valid.setText("Paying Max Amount ₹ " + session.getPrefPgmaxamt());
                return false;
            }


        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();

            return false;
        }

        return true;
    }

    /**
     * The keyboard is shown only if the view actually accepted focus; otherwise the hidden mode
     * set in onCreate stays.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public final void userLogin() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                Map<String, String> map = new HashMap<>();
                map.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                map.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener,
                        session.getUSER_NAME(),
                        session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL,
                        map);

            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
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
     * Sends the trimmed amount exactly as typed, which may be empty, under parameter names taken
     * from the session. The first onStatus call dismisses the progress dialog shown here. Without
     * a network, only a warning dialog is built, and its button handlers are empty.
     */
    public final void CheckOrderID(final String type, final String amt) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                pDialog.setMessage("Please wait....");
                showDialog();

                Map<String, String> map = new HashMap<>();
                map.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                map.put(session.PARAM_TYPE(), type);
                map.put(session.PARAM_AMOUNT(), amt);
                map.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The reply comes back to onStatus through requestListener, which is this
                // activity.
                UPIOrderIDRequest.getInstance(CONTEXT).serverRequest(requestListener,
                        session.getDomain() + session.getV5() + AppConfig.CCAVENUE_URL,
                        map);
            } else {

                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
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

        }
    }

    /**
     * Called for each reply to the requests sent here. The dialog is hidden first so that it
     * closes whatever the tag. An exception, such as malformed JSON in an ORDERID reply, is caught
     * and logged, and it skips the clearing of the amount field.
     */
    @Override
    public void onStatus(String type, String response) {

        try {


           hideDialog();



            if (type.equals("ORDERID")) {
                    // A reply of exactly "null", "" or "[]" gets a try-again toast instead of
                    // opening the payment page.
                    if (!(response.equals("null")) && !(response.equals("")) && !(response.equals("[]"))) {

                            JSONObject object = new JSONObject(response);

                            // The data field is read as a string and parsed as its own JSON
                            // object. A missing data key, or text that is not a JSON object,
                            // throws and lands in the catch.
                            JSONObject data = new JSONObject(object.getString("data"));

                            // Missing keys become empty strings instead of failing, so the URL
                            // below can carry empty values.
                            encRequest = data.has("encRequest") ? data.getString("encRequest") : "";
                            access_code = data.has("access_code") ? data.getString("access_code") : "";
                            endpoint = data.has("endpoint") ? data.getString("endpoint") : "";


                            // The URL joins four parts in order: the ENCREQUEST prefix,
                            // encRequest, the ACCESS_CODE prefix and access_code.
                            URL = AppConfig.ENCREQUEST+encRequest+AppConfig.ACCESS_CODE+access_code;

                            // CONTEXT is this activity, set in onCreate, so the Activity casts in
                            // this method hold. The URL travels to the web view under the
                            // AppConfig.TYPE key.
                            Intent intent = new Intent(CONTEXT, WebViewCcPgActivity.class);
                            intent.putExtra(AppConfig.TYPE, URL);



                            ((Activity) CONTEXT).startActivity(intent);

                    } else {
                        //TRY AGAIN
                        Toast.makeText(CONTEXT, R.string.something_try, Toast.LENGTH_LONG).show();
                    }

                    // Runs after either branch, so the field is cleared for a new attempt whether
                    // or not the page opened. The text watcher then shows the default hint for the
                    // empty field.
                    load_amount.setText("");

            }




            else if (type.equals("SUCCESS")) {

                // nothing to do on success


            } else if (type.equals("PENDING")) {

                // PENDING shows a non-cancellable dialog with the tag as title and the reply as
                // message, and both buttons finish the activity.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(type)
                        .setMessage(response)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                                ((Activity) CONTEXT).finish();

                            }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                                ((Activity) CONTEXT).finish();

                            }
                        })
                        .build();

            } else if (type.equals("FAILED")) {

                // FAILED differs from PENDING only in the positive button colour and the warning
                // icon.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(type)
                        .setMessage(response)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                                ((Activity) CONTEXT).finish();

                            }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                                ((Activity) CONTEXT).finish();

                            }
                        })
                        .build();
            }
            else{

                // Any other tag gets the same dialog as FAILED, with the tag as its title, so
                // unrecognised replies also close the activity.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(type)
                        .setMessage(response)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                                ((Activity) CONTEXT).finish();

                            }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                                ((Activity) CONTEXT).finish();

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
     * Uses the same limits as validateAmount to update the hint under the amount field on each
     * change, and hides the hint once the value is in range.
     */
    public class MyTextWatcher implements TextWatcher {
        public View view;

        private MyTextWatcher(View view) {
            this.view = view;


        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            switch (view.getId()) {
                case R.id.load_amount:
                    try {

                        // A lone "0" is cleared. setText here calls onTextChanged again, and that
                        // nested call sees the empty field and shows the default hint. Values such
                        // as "00" are not cleared and go through the numeric checks below.
                        if (load_amount.getText().toString().trim().equals("0")) {
                            load_amount.setText("");
                        }

                        if (load_amount.getText().toString().trim().length() < 1) {
                            valid.setVisibility(View.VISIBLE);
                            valid.setText("Paying Default Amount ₹ " + session.getPrefPgminamt());
                        } else if ((Double.parseDouble(load_amount.getText().toString().trim())) < (Double.parseDouble(session.getPrefPgminamt()))) {
                            valid.setVisibility(View.VISIBLE);
                            valid.setText("Paying Default Amount ₹ " + session.getPrefPgminamt());

                        } else if ((Double.parseDouble(load_amount.getText().toString().trim())) > (Double.parseDouble(session.getPrefPgmaxamt()))) {
                            valid.setVisibility(View.VISIBLE);
                            valid.setText("Paying Max Amount ₹ " + session.getPrefPgmaxamt());

                        } else {
                            valid.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {

                        // Input that does not parse, such as a lone ".", ends up here, and the
                        // hint is left as it was.
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();


                    }
                    break;


            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * The guard keeps repeated calls from showing the dialog twice.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Does nothing when the dialog is not showing, so onStatus can call it for every reply.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
