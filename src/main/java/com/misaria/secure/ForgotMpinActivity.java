/*
 * Lets the user change the PIN stored in SessionManager and switch PIN protection on or off, with
 * no network call. onCreate styles the enable and disable buttons from the stored flag and wires
 * three buttons to onClick. A PIN change needs the current PIN in one field and a new PIN of at
 * least four characters in another. Disabling needs the current PIN in a third field, while
 * enabling needs none. The validate methods show an error under their field and move focus there,
 * which also brings up the keyboard.
 */
package com.misaria.secure;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;

public class ForgotMpinActivity extends AppCompatActivity implements View.OnClickListener
{
    public static final String TAG = ForgotMpinActivity.class.getSimpleName();
    public ProgressDialog pDialog;
    public SessionManager session;
    public CoordinatorLayout coordinatorLayout;
    public EditText inputPin, inputNewPin, inputOldPin;
    public TextView errorinputpin, errorinputnewpin, errorinputoldpin;
    public Snackbar snackbar;
    public Intent intent;
    public Toolbar toolbar;
    public LinearLayout pin_view;
    public Button enable, disable;
    public Context CONTEXT;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The keyboard starts hidden; requestFocus switches the mode to always visible once a
        // field with an error takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_mpinforgot);
        CONTEXT = ForgotMpinActivity.this;

        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(ForgotMpinActivity.this);
        pDialog.setCancelable(false);

        coordinatorLayout = findViewById(R.id.coordinator);


        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.enable_disable));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        inputOldPin = findViewById(R.id.input_oldpin);
        errorinputoldpin = findViewById(R.id.errorinputoldpin);
        pin_view = findViewById(R.id.pin_view);
        enable = findViewById(R.id.enable);
        disable = findViewById(R.id.disable);

        // Only the exact string "true" counts as enabled; any other stored value styles disable as
        // the active button. White text on the selector drawable marks the active choice, and the
        // click cases below keep that pairing.
        if (session.getEnablePinCode().equals("true"))
        {
            enable.setTextColor(Color.WHITE);
            enable.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));
            disable.setTextColor(Color.BLACK);
            disable.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));
        } else
        {
            enable.setTextColor(Color.BLACK);
            enable.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));
            disable.setTextColor(Color.WHITE);
            disable.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));
        }

        // inputPin holds the current PIN for a change and inputNewPin its replacement; inputOldPin
        // above holds the current PIN for disabling.
        inputPin = findViewById(R.id.input_pin);
        errorinputpin = findViewById(R.id.errorinputpin);
        inputNewPin = findViewById(R.id.input_newpin);
        errorinputnewpin = findViewById(R.id.errorinputnewpin);

        findViewById(R.id.enable).setOnClickListener(this);
        findViewById(R.id.disable).setOnClickListener(this);
        findViewById(R.id.btn_forgot).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            switch (v.getId())
            {
                case R.id.btn_forgot:
                    // && short-circuits: with an empty or wrong current PIN, validateNewPin does
                    // not run and its error line keeps what it showed before. Example: stored
                    // 1234, inputs 1234 and 987; validatePin passes and 987, three characters, is
                    // rejected.
                    if (validatePin() && validateNewPin())
                    {
                        Toast.makeText(ForgotMpinActivity.this, "Pin Change Successfully", Toast.LENGTH_SHORT).show();
                        // The trimmed new PIN replaces the stored one without changing the enabled
                        // flag, and both fields are cleared afterwards.
                        session.setPinCode(inputNewPin.getText().toString().trim());
                        inputPin.setText("");
                        inputNewPin.setText("");
                    }
                    break;

                case R.id.enable:
                    try
                    {
                        // Enabling asks for no PIN and relies on whatever PIN is already stored.
                        session.setEnablePinCode("true");
                        enable.setTextColor(Color.WHITE);
                        findViewById(R.id.enable).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));
                        disable.setTextColor(Color.BLACK);
                        findViewById(R.id.disable).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));
                        // This break leaves the switch on success; the break after the catch is
                        // reached only if styling threw.
                        break;
                    } catch (Exception ee)
                    {
                        ee.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(ee);
                    }
                    break;

                case R.id.disable:
                    try
                    {
                        // Disabling the PIN requires the current PIN
                        if (validateOLDPin())
                        {
                            session.setEnablePinCode("false");
                            enable.setTextColor(Color.BLACK);
                            findViewById(R.id.enable).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));
                            disable.setTextColor(Color.WHITE);
                            findViewById(R.id.disable).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));
                            // Cleared only after a correct PIN; after a failure the typed text
                            // stays for correction.
                            inputOldPin.setText("");
                        }

                        break;
                    } catch (Exception ee)
                    {
                        ee.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(ee);
                    }
                    break;
            }
        } catch (Exception e)
        {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * True only when the trimmed field is non-empty and equals the stored PIN exactly; a failure
     * shows enter_pin or enter_pin_wrong and focuses the field, and success hides the error. Any
     * exception, such as a null stored PIN, returns false.
     */
    public final boolean validateOLDPin()
    {
        try
        {
            if (inputOldPin.getText().toString().trim().length() < 1)
            {
                errorinputoldpin.setText(getString(R.string.enter_pin));
                errorinputoldpin.setVisibility(View.VISIBLE);
                requestFocus(inputOldPin);
                return false;
            } else
            {
                if (!session.getPinCode().equals(inputOldPin.getText().toString().trim()))
                {
                    errorinputoldpin.setText(getString(R.string.enter_pin_wrong));
                    errorinputoldpin.setVisibility(View.VISIBLE);
                    requestFocus(inputOldPin);
                    return false;
                } else errorinputoldpin.setVisibility(View.GONE);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
        return true;
    }

    /**
     * Same checks as validateOLDPin, but on inputPin and its error line, with enter_old_pin as the
     * empty-field message.
     */
    public final boolean validatePin()
    {
        try
        {
            if (inputPin.getText().toString().trim().length() < 1)
            {
                errorinputpin.setText(getString(R.string.enter_old_pin));
                errorinputpin.setVisibility(View.VISIBLE);
                requestFocus(inputPin);
                return false;
            } else
            {
                if (!session.getPinCode().equals(inputPin.getText().toString().trim()))
                {
                    errorinputpin.setText(getString(R.string.enter_pin_wrong));
                    errorinputpin.setVisibility(View.VISIBLE);
                    requestFocus(inputPin);
                    return false;
                } else errorinputpin.setVisibility(View.GONE);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
        return true;
    }

    /**
     * Needs at least four characters after trimming, and both the empty and the short case show
     * enter_new_pin: "123" fails and " 1234 " passes as "1234". Digits, a maximum length and a
     * match with the current PIN are not checked.
     */
    public final boolean validateNewPin()
    {
        try
        {
            if (inputNewPin.getText().toString().trim().length() < 1)
            {
                errorinputnewpin.setText(getString(R.string.enter_new_pin));
                errorinputnewpin.setVisibility(View.VISIBLE);
                requestFocus(inputNewPin);
                return false;
            } else
            {
                if (inputNewPin.getText().toString().trim().length() <= 3)
                {
                    errorinputnewpin.setText(getString(R.string.enter_new_pin));
                    errorinputnewpin.setVisibility(View.VISIBLE);
                    requestFocus(inputNewPin);
                    return false;
                } else errorinputnewpin.setVisibility(View.GONE);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
        return true;
    }

    /**
     * Shows the keyboard only when the view actually takes focus; the window mode then stays
     * always visible for the rest of this activity.
     */
    public final void requestFocus(View view)
    {
        if (view.requestFocus())
        {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Closes the screen through finish() instead of the default back handling.
     */
    @Override
    public void onBackPressed()
    {
        finish();
    }

    public static long BACK_PRESS;
}
