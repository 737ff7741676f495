/*
 * Full-screen language picker used on the way into the app. It always opens with English ticked
 * and an instance field holding en. The English and Hindi handlers only move the tick, swap the
 * texts and set that field. The Next handler first saves and applies the chosen language, then
 * forwards to the welcome, PIN or splash screen depending on the stored session state, finishing
 * this activity on every path.
 */
package com.misaria.language;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.activity.WelcomeActivity;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.secure.PinActivity;
import com.misaria.splash.SplashActivity;

import java.util.Locale;

public class LanguageSwitch extends AppCompatActivity {
    public static final String TAG = "LanguageSwitch";
    public Locale locale;
    public TextView button_english,button_hindi,next_action_button,language_select_hi;
    public SessionManager session;
    public static final String LOCALE_PREF_KEY = "localePref";
    public static final String LOCALE_KEY = "localekey";
    /**
     * Instance field starting at en and never read from the session, so any language saved earlier
     * does not preselect an option here.
     */
    public String SELECTED_LOCALE="en";
    public static final String HINDI_LOCALE="hi";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature must run before setContentView or Android throws. Together with the
        // fullscreen flag, this gives a window with no title bar and no status bar.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_language);

        session = new SessionManager(getApplicationContext());

        button_english = (TextView)findViewById(R.id.button_english);
        button_hindi = (TextView)findViewById(R.id.button_hindi);
        next_action_button = (TextView)findViewById(R.id.next_action_button);
        language_select_hi = (TextView)findViewById(R.id.language_select_hi);

        // English is ticked and its texts are shown on every open, matching the starting value of
        // SELECTED_LOCALE.
        button_english.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick, 0);
        language_select_hi.setText("Please select your preferred language");
        next_action_button.setText("NEXT");

        button_english.setOnClickListener(new LanguageEn(this));
        button_hindi.setOnClickListener(new LanguageHi(this));
        next_action_button.setOnClickListener(new NextButton(this));

    }

    /**
     * Ticks English, clears the Hindi tick and relabels the prompt and the Next button in English;
     * the choice is applied only when Next is pressed.
     */
    public class LanguageEn implements View.OnClickListener {

        public final LanguageSwitch languageSwitch_en;


        public LanguageEn(LanguageSwitch languageSwitch) {
            this.languageSwitch_en = languageSwitch;

        }

        @Override
        public void onClick(View view) {
            language_select_hi.setText("Please select your preferred language");
            next_action_button.setText("NEXT");

            button_english.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick, 0);
            button_hindi.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            SELECTED_LOCALE ="en";

        }
    }

    /**
     * Mirror of LanguageEn for Hindi, including the Hindi label for the Next button.
     */
    public class LanguageHi implements View.OnClickListener {

        public final LanguageSwitch languageSwitch_hi;


        public LanguageHi(LanguageSwitch languageSwitch) {
            this.languageSwitch_hi = languageSwitch;

        }

        @Override
        public void onClick(View view) {
            language_select_hi.setText("आपकी पसन्द की भाषा चुनिए");
            next_action_button.setText("अगला");

            button_hindi.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick, 0);
            button_english.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            SELECTED_LOCALE ="hi";

        }
    }

    /**
     * Applies the chosen language and then picks the next screen from the session state.
     */
    public class NextButton implements View.OnClickListener{

        public final LanguageSwitch _languageSwitch;

        public NextButton(LanguageSwitch languageSwitch) {
            this._languageSwitch =languageSwitch;

        }

        @Override
        public void onClick(View view) {
            // Changelanguage catches its own exceptions, so the routing below still runs even if
            // saving or applying the locale failed.
            Changelanguage(SELECTED_LOCALE);

            // Routing order: a first-time user goes to WelcomeActivity; otherwise a stored PIN
            // shorter than 3 characters (for example an empty one, length 0) goes to PinActivity
            // with TYPE set to 0; any other case goes to SplashActivity.
            if (session.getFirstTimeUser()) {
                Intent loginIntent = new Intent(_languageSwitch, WelcomeActivity.class);
                startActivity(loginIntent);
                _languageSwitch.overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                finish();

            } else if (session.getPinCode().length() < 3) {

                // getPinCode must return a non-null string here, since length() is called on it in
                // the condition above.
                Intent i = new Intent(getApplicationContext(), PinActivity.class);
                i.putExtra(AppConfig.TYPE, "0");
                startActivity(i);
                _languageSwitch.overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                finish();
            } else {
                Intent splash = new Intent(_languageSwitch, SplashActivity.class);
                startActivity(splash);
                _languageSwitch.overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                finish();

            }

        }
    }


    /**
     * Same steps as ChangeLanguage.Changelanguage without any navigation: it saves the code, sets
     * the default Locale and updates the application resources, and the caller then starts the
     * next screen.
     */
    public final void Changelanguage(String localeCode) {

        try {
            session.setChangelanguage(localeCode);

            locale = new Locale(localeCode);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getApplicationContext().getResources().updateConfiguration(config, getApplicationContext().getResources().getDisplayMetrics());



        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

}
