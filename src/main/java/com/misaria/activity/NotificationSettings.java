/*
 * Lets the user switch spoken payment notifications on or off and choose their language, storing
 * both choices as strings in SessionManager. onCreate restores the switch and the selected
 * language row from the session and starts a TextToSpeech engine. The engine's asynchronous onInit
 * callback applies the stored language. Tapping a language row in onClick saves it, retunes the
 * engine and plays a sample sentence through speak. onDestroy stops the engine and shuts it down.
 */
package com.misaria.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;

import java.util.Locale;

public class NotificationSettings extends AppCompatActivity implements View.OnClickListener,TextToSpeech.OnInitListener {
    public Context CONTEXT;

    public SessionManager session;
    public Toolbar toolbar;
    public Switch onoff;
    public static long BACK_PRESS;
    public String ON_OFF = "true";
    public static final String TAG = NotificationSettings.class.getSimpleName();
    /**
     * Set to true in onInit, and only when the engine started and accepted the stored language.
     */
    public boolean isInit;
    public TextToSpeech tts;
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    public TextView eng_text,hin_text;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_notificationsettings);
        CONTEXT = NotificationSettings.this;
        session = new SessionManager(CONTEXT);
        // Requests a specific engine by package name. Construction returns at once and onInit is
        // called later, so the engine may not be ready during the rest of onCreate.
        tts = new TextToSpeech(getApplicationContext(), this,"com.google.android.tts");
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CONTEXT.getResources().getString(R.string.payment_voice_settings));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        onoff = findViewById(R.id.onoff);
        // The setting is a string. Only the exact value "true" checks the switch; any other value
        // leaves the switch in its layout default state.
        if (session.getVoiceNotification().equals("true")) {
            onoff.setChecked(true);
        }
        // Flips the stored value instead of reading the switch, then forces the switch to match.
        // This keeps the session value as the source of truth. Example: stored "false" becomes
        // "true" and the switch is set checked.
        onoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (session.getVoiceNotification().equals("true")) {
                    session.setVoiceNotification("false");
                    onoff.setChecked(false);
                } else {
                    session.setVoiceNotification("true");
                    onoff.setChecked(true);
                }
            }
        });

        eng_text = findViewById(R.id.eng_text);
        hin_text = findViewById(R.id.hin_text);
        findViewById(R.id.eng).setOnClickListener(this);
        findViewById(R.id.hin).setOnClickListener(this);

        // Marks the stored language's row and shows the other row in black. Writing the same value
        // back leaves the session unchanged. A value equal to neither ENG nor HIN leaves both rows
        // as the layout defines them.
        if (session.getNotificationLang().equals(AppConfig.ENG)) {
            findViewById(R.id.eng_check).setVisibility(View.VISIBLE);
            eng_text.setTextColor(getColor(R.color.colorPrimary));
            findViewById(R.id.hin_check).setVisibility(View.INVISIBLE);
            hin_text.setTextColor(Color.BLACK);
            session.setNotificationLang(AppConfig.ENG);
        }else if (session.getNotificationLang().equals(AppConfig.HIN)) {
            findViewById(R.id.hin_check).setVisibility(View.VISIBLE);
            hin_text.setTextColor(getColor(R.color.colorPrimary));
            findViewById(R.id.eng_check).setVisibility(View.INVISIBLE);
            eng_text.setTextColor(Color.BLACK);
            session.setNotificationLang(AppConfig.HIN);
        }

    }
    /**
     * Applies the stored language tag once. isInit becomes true only when the engine has data for
     * that language. A language picked later in onClick is applied there before its sample plays.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // If setLanguage throws, the catch leaves isInit unchanged.
            int result = 0;
            try {
                result = tts.setLanguage(Locale.forLanguageTag(session.getNotificationLang()));
                if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                    isInit = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Pitch 1.05 and rate 0.95 are multipliers of the engine's normal 1.0 and are set again before
     * every utterance. QUEUE_ADD appends instead of interrupting, so tapping both language rows
     * quickly plays both samples one after the other.
     */
    public final void speak(final String word) {
        try {
            if (tts != null) {
                tts.setPitch((float) 1.05);
                tts.setSpeechRate((float) 0.95);
                tts.speak(word, TextToSpeech.QUEUE_ADD, null, "tts2");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // stop halts any queued speech before shutdown releases the engine. Both run before
        // super.onDestroy.
        try {
            if (tts != null) {
                tts.stop();
                tts.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.eng:
                    findViewById(R.id.eng_check).setVisibility(View.VISIBLE);
                    eng_text.setTextColor(getColor(R.color.colorPrimary));
                    findViewById(R.id.hin_check).setVisibility(View.INVISIBLE);
                    hin_text.setTextColor(Color.BLACK);
                    session.setNotificationLang(AppConfig.ENG);
                    tts.setLanguage(Locale.forLanguageTag(AppConfig.ENG));
                    speak(getString(R.string.en_tts_notification_example));
                    break;
                case R.id.hin:
                    findViewById(R.id.hin_check).setVisibility(View.VISIBLE);
                    hin_text.setTextColor(getColor(R.color.colorPrimary));
                    findViewById(R.id.eng_check).setVisibility(View.INVISIBLE);
                    eng_text.setTextColor(Color.BLACK);
                    session.setNotificationLang(AppConfig.HIN);
                    tts.setLanguage(Locale.forLanguageTag(AppConfig.HIN));
                    speak(getString(R.string.hi_tts_notification_example));
                    break;
            }
        } catch (Exception e) {
            // Failures here are logged with the class tag and recorded in Crashlytics.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }
}
