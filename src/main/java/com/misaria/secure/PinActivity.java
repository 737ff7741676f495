/*
 * Shows a numeric keypad that either creates the app's PIN or checks an entered PIN against the
 * one stored in the session. Digit keys feed a code view, and once the code reaches four
 * characters the key listener checks or saves it at once; the done button runs the same check on
 * demand. A stored PIN of four or more characters puts the screen in check mode; otherwise the
 * entered code becomes the new PIN and the screen switches to check mode. A match clears the
 * wrong-try count and opens either the send-money screen or the splash screen marked as unlocked,
 * depending on TYPE, while a mismatch goes to countWrongPin.
 */
package com.misaria.secure;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import co.infinum.goldfinger.Goldfinger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.activity.LoginActivity;
import com.misaria.activity.SendMoneyActivity;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.splash.SplashActivity;

public class PinActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = PinActivity.class.getSimpleName();
    /**
     * Preferences key that holds the number of wrong PINs entered in a row.
     */
    public static final String PIN_TRIES = "PIN_TRIES";
    /**
     * A run of this many wrong PINs sends the user to the login screen.
     */
    public static final int MAX_PIN_TRIES = 5;
    public SessionManager session;
    public TextView title_text_view;
    public PinPFCodeView mCodeView;
    public View mDeleteButton;
    public Goldfinger goldfinger;
    public Context CONTEXT;

    /**
     * Stays empty unless the launching intent carries AppConfig.TYPE; showMain compares it with
     * "1" to choose the next screen.
     */
    public String TYPE="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CONTEXT = this;
        session = new SessionManager(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin);
        mCodeView = findViewById(R.id.code_view);
        initKeyViews();
        title_text_view = findViewById(R.id.title_text_view);
        // A stored PIN of four or more characters counts as set, so the title asks for it; a
        // shorter or empty one makes the title ask the user to create one.
        if (session.getPinCode().length() > 3) {
            title_text_view.setText(getString(R.string.lock_screen_title_pin));
        }else {
            title_text_view.setText(getString(R.string.lock_screen_title_pin_cr));
        }
        try {
            Bundle b = getIntent().getExtras();
            if (b != null) {
                // An intent without the extra sets TYPE to null, which showMain treats like any
                // value other than "1"; a non-String extra throws here and leaves TYPE empty.
                TYPE = (String) b.get(AppConfig.TYPE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        mDeleteButton = findViewById(R.id.button_delete);
        mDeleteButton.setOnClickListener(mOnDeleteButtonClickListener);
        mDeleteButton.setOnLongClickListener(mOnDeleteButtonOnLongClickListener);
        findViewById(R.id.button_done).setOnClickListener(this);

    }



    /**
     * Builds the fingerprint prompt settings, with "Use Pin" as the button that turns it down;
     * returns null if the builder throws.
     */
    public Goldfinger.PromptParams buildPromptParams() {
        try {
            return new Goldfinger.PromptParams.Builder(this)
                    .title("Using Fingerprint")
                    .description("Place your Finger on the fingerprint scanner to process").negativeButtonText("Use Pin")
                    .build();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Every digit button shares one listener, which takes the digit from the button's own text.
     */
    public final void initKeyViews(){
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

    public final View.OnClickListener mOnKeyClickListener= new View.OnClickListener() {
        @Override public void onClick(View v) {
            // Only a TextView with one-character text adds a digit; any other view adds nothing
            // but still falls through to the length check below.
            if(v instanceof TextView){
                String key=((TextView)v).getText().toString();
                if(key.length() !=1){
                    return;
                }else{
                    // input appends the digit and returns the new code length, which decides
                    // whether the delete button shows.
                    int code_length=mCodeView.input(key);
                    configureRightButton(code_length);
                }
            }

            // Once four digits are entered, either verify against the stored PIN or store it as the new PIN
            if (mCodeView.getCode().length() > 3 ) {
                if (session.getPinCode().length() > 3 ) {


                    if (mCodeView.getCode().equals(session.getPinCode())) {
                        showMain();
                    }else{
                        Toast.makeText(PinActivity.this, "Pin validation error", Toast.LENGTH_SHORT).show();
                        countWrongPin(PinActivity.this, session);
                    }
                }else{
                    Toast.makeText(PinActivity.this, "Pin Generated Successfully", Toast.LENGTH_SHORT).show();
                    // The new PIN is saved, and clearing the code lets the next four digits be
                    // checked against it.
                    session.setPinCode(mCodeView.getCode());
                    title_text_view.setText(getString(R.string.lock_screen_title_pin));
                    mCodeView.clearCode();
                }
            }
        }
    };
    /**
     * The delete button shows while the code has at least one character and is hidden at zero.
     */
    public final void configureRightButton(int code_length) {
        try {
            if (code_length > 0) {
                mDeleteButton.setVisibility(View.VISIBLE);
            } else {
                mDeleteButton.setVisibility(View.GONE);
            }


            if (code_length > 0) {
                mDeleteButton.setVisibility(View.VISIBLE);
                mDeleteButton.setEnabled(true);
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final View.OnClickListener mOnDeleteButtonClickListener= new View.OnClickListener() {
        @Override public void onClick(View v) {
            // delete removes the last character and returns how many remain.
            int code_length=mCodeView.delete();
            configureRightButton(code_length);
        }
    };

    public final View.OnLongClickListener mOnDeleteButtonOnLongClickListener=
            new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press clears the whole code, so 0 is passed to hide the delete
                    // button.
                    mCodeView.clearCode();

                    configureRightButton(0);
                    // Returning true consumes the long press, so the click listener does not also
                    // delete a character.
                    return true;
                }
            };

    /**
     * The done button applies the same rules as the key listener, but with fewer than four
     * characters it only asks for the PIN.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == R.id.button_done) {
                if (mCodeView.getCode().length() > 3) {
                    if (session.getPinCode().length() > 3) {
                        if (mCodeView.getCode().equals(session.getPinCode())) {

                            showMain();
                        } else {
                            Toast.makeText(PinActivity.this, "Pin validation error", Toast.LENGTH_SHORT).show();
                            countWrongPin(PinActivity.this, session);
                        }
                    }else {
                        Toast.makeText(PinActivity.this, "Pin Generated Successfully", Toast.LENGTH_SHORT).show();
                        session.setPinCode(mCodeView.getCode());
                        title_text_view.setText(getString(R.string.lock_screen_title_pin));
                        mCodeView.clearCode();
                    }
                } else {
                    Toast.makeText(this, "Enter Pin", Toast.LENGTH_SHORT).show();

                }
            }
        }catch (Exception e){
            // Failures are logged to Crashlytics under this class's TAG instead of ending the
            // activity.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Wrong PINs are counted in the session's preferences, so the count outlives the app's process.
     * The MAX_PIN_TRIES-th wrong PIN in a row opens the login screen, which ends the session; the
     * correct PIN (showMain) sets the count back to zero. TransactionPinActivity counts its wrong
     * PINs here too, as it asks for the same PIN.
     */
    public static void countWrongPin(Activity activity, SessionManager session){
        // Example: with 3 stored, a wrong PIN gives 4, which is saved; the next gives 5, so 0 is
        // saved and the login screen opens.
        int tries = session.FIREBASE.getInt(PIN_TRIES, 0) + 1;
        session.FIREBASE.edit().putInt(PIN_TRIES, tries < MAX_PIN_TRIES ? tries : 0).apply();
        if (tries >= MAX_PIN_TRIES) {
            // NEW_TASK with CLEAR_TASK empties the task, so Back cannot return to the PIN screen
            // or what lay beneath it.
            activity.startActivity(new Intent(activity.getApplicationContext(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            activity.finish();
        }
    }

    public final void showMain(){
        try {
            // Removing the key resets the count, since countWrongPin reads a missing value as 0.
            session.FIREBASE.edit().remove(PIN_TRIES).apply();
            // Finishing first keeps the PIN screen out of the back stack of whichever screen
            // starts below.
            finish();
            // Calling equals on the literal also handles a null TYPE, which opens the splash
            // screen.
            if("1".equals(TYPE)){
                startActivity(new Intent(getApplicationContext(), SendMoneyActivity.class));
                overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            }else {

                // The UNLOCKED extra tells the splash screen that the PIN has already been
                // entered.
                startActivity(new Intent(getApplicationContext(), SplashActivity.class).putExtra(SplashActivity.UNLOCKED, true));
                overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            }
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }
}
