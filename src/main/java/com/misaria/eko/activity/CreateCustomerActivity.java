/*
 * Registers a new Eko customer from a form holding a customer number and a name; the number is
 * prefilled from the session's Eko customer id. Tapping the register button validates the number
 * first and then the name, and posts both with the user's API token. On reply code "00" the screen
 * opens OTCActivity with the entered name and finishes itself; any other code shows the server
 * message in an alert. The progress dialog is opened just before the request and dismissed in
 * onStatus or onDestroy.
 */
package com.misaria.eko.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.Common;
import com.misaria.config.CommonsObjects;
import com.misaria.eko.ekorequestmanager.CreateCustomerRequest;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;

import java.util.HashMap;
import java.util.Map;

public class CreateCustomerActivity extends AppCompatActivity implements View.OnClickListener, RequestListener
{
    public static final String TAG = CreateCustomerActivity.class.getSimpleName();
    public EditText input_customer_no,input_first;
    public Context CONTEXT;
    public View view;
    public SessionManager session;
    public Common common;
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;
    public ProgressDialog pDialog;
    public RequestListener requestListener;
    public TextInputLayout input_layout_customer_no,input_layout_first;
    public TextView ver;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed on entry; requestFocus switches it to always visible once a
        // field fails validation.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView( R.layout.activity_createcustomer_eko);
        CONTEXT = this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        common = new Common(CONTEXT);
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString( R.string.customer_reg ));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                onBackPressed();            }
        });

        coordinatorLayout = (CoordinatorLayout)findViewById(R.id.coordinator);

        input_layout_customer_no = (TextInputLayout) findViewById(R.id.input_layout_customer_no);
        input_layout_first = (TextInputLayout) findViewById(R.id.input_layout_first);

        input_customer_no = (EditText) findViewById(R.id.input_customer_no);
        input_first = (EditText) findViewById(R.id.input_first);



        // Prefills the number with the stored Eko customer id, so an existing id can be
        // resubmitted or edited.
        input_customer_no.setText(session.getPrefEkoCustomerId());

        findViewById( R.id.btn_reg_cust ).setOnClickListener(this);
    }


    /**
     * Only btn_reg_cust is handled. The inner try logs failures from validation or the request
     * with a stack trace, and the outer one catches anything else.
     */
    @Override
    public void onClick(View view)
    {

        try
        {
            switch (view.getId())
            {
                case R.id.btn_reg_cust:
                    try
                    {
                        // Short-circuit order: validatefirst runs only after the number passes, so
                        // an empty name is reported only on a later tap.
                        if (!validateCustNumber())
                        {
                            return;
                        }else if(!validatefirst()){
                            return;
                        }else
                        {
                            createCustomer(input_customer_no.getText().toString().trim(),input_first.getText().toString().trim());
                        }

                    } catch (Exception e)
                    {
                     e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG );
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG );
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Checks only the trimmed length: 0 characters gives err_msg_cust_number, 1 to 9 gives
     * err_msg_cust_numberp, and 10 or more clears the error. Example: "12345" (5) fails and
     * "1234567890" (10) passes. The characters are not checked.
     */
    public final boolean validateCustNumber()
    {
        try {
            if ( input_customer_no.getText().toString().trim().length()<1)
            {
                input_layout_customer_no.setError(getString(R.string.err_msg_cust_number));
                requestFocus(input_customer_no);
                return false;

            } else if(input_customer_no.getText().toString().trim().length()<=9)
            {
                input_layout_customer_no.setError(getString(R.string.err_msg_cust_numberp
                ));
                requestFocus(input_customer_no);
                return false;
            }else {
                // setErrorEnabled(false) removes any message left from an earlier failed attempt.
                input_layout_customer_no.setErrorEnabled(false);
                return true;
            }

        } catch (Exception e)
        {
          e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG );
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Reached only when the checks throw. The field then counts as invalid, so no request is
        // sent.
        return false;
    }

    /**
     * The name passes when it has at least one non-space character; there is no length cap or
     * character check.
     */
    public final boolean validatefirst()
    {
        try
        {
            if ( input_first.getText().toString().trim().length()<1)
            {
                input_layout_first.setError(getString(R.string.err_msg_name));
                requestFocus(input_first);
                return false;

            } else {
                input_layout_first.setErrorEnabled(false);
                return true;
            }

        } catch (Exception e)
        {
          e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG );
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }


    /**
     * If the view takes focus, the window switches to always-visible soft input so the keyboard
     * opens on the failing field.
     */
    public final void requestFocus(View view)
    {
        if (view.requestFocus())  {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Sends the number and name along with the API token and format. The URL is the session domain
     * plus the Eko service path plus the create-customer endpoint.
     */
    public final void createCustomer(String _number,String _first)
    {
        try {
            // Offline, a no-connection alert is shown, no request is sent and the progress dialog
            // is never opened.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT))
            {
               pDialog.setMessage(getResources().getString( R.string.please_wait ));
                showDialog();

                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN() );
                params.put(session.PARAM_CUST_ID(), _number );
                params.put(session.PARAM_NAME(), _first );
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE() );

                CreateCustomerRequest.getInstance(CONTEXT).serverRequest
                        (
                                requestListener,
                                session.getDomain()+session.EKO_WS()+session.EKO_CREATE_CUSTOMER(),
                                params
                        );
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
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp),Icon.Visible)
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
        } catch (Exception e)
        {
            FirebaseCrashlytics.getInstance().log(TAG );
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    /**
     * Success here is code "00". The dialog is hidden first for every outcome, including a thrown
     * exception after this point.
     */
    @Override
    public void onStatus(String code, String message)
    {
        try {
            hideDialog();

            if(code.equals("00"))
            {
                // The name comes from the still-filled input_first field, not from the reply. This
                // screen is then finished so Back does not return to the form.
                Intent intent = new Intent(this,OTCActivity.class );
                intent.putExtra(AppConfig.INTENT_CUSTOMER_NAME,input_first.getText().toString().trim());
                startActivity(intent);
                finish();
                // Called after startActivity and finish so the custom slide animation replaces the
                // default transition.
                overridePendingTransition( R.anim.slide_right, R.anim.abc_anim);

            }else if (code.equals("ERROR"))
            {
                // Both non-success branches show the same alert with the server's message, and its
                // buttons have empty handlers.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp),Icon.Visible)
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

                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp),Icon.Visible)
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
            FirebaseCrashlytics.getInstance().log(TAG );
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void showDialog()
    {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog()
    {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Dismisses the dialog so it does not outlive the window if the activity closes while a
     * request is pending.
     */
    @Override
    protected void onDestroy()
    {
        hideDialog();
        super.onDestroy();
    }

}
