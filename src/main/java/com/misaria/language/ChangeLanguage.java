/*
 * Language settings screen for picking English or Hindi, opened from and returning to CustomMain.
 * onCreate reads the saved language code from SessionManager, ticks the matching option and writes
 * the prompt and button text in that language. The English and Hindi handlers only move the tick,
 * swap the texts and set the static SELECTED_LOCALE. The Done handler passes that value to
 * Changelanguage, which saves it, applies it to the application resources and restarts CustomMain.
 * The toolbar arrow and the back button return to CustomMain without saving anything.
 */
package com.misaria.language;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.activity.CustomMain;
import com.misaria.appsession.SessionManager;

import java.util.Locale;

public class ChangeLanguage extends AppCompatActivity {
    public static final String TAG = "ChangeLanguage";
    public Locale locale;
    public TextView button_english,button_hindi,next_action_button,language_select_hi;
    /**
     * Static, so one value is shared by every instance of this class and outlives the activity.
     * onCreate resets it from the session each time, and the option handlers overwrite it.
     */
    public static String SELECTED_LOCALE="en";
    public static String HINDI_LOCALE="hi";
    public static final String LOCALE_PREF_KEY = "localePref";
    public static final String LOCALE_KEY = "localekey";
    public SessionManager session;
    /**
     * Set to this activity in onCreate; the navigation code casts it back to Activity to call
     * finish and overridePendingTransition.
     */
    public Context CONTEXT;
    public Toolbar toolbar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
        CONTEXT = this;
        // Must be created before the branch below, which reads the saved language code from it.
        session = new SessionManager(getApplicationContext());

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CONTEXT.getResources().getString(R.string.title_nav_language));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Up navigation opens CustomMain and finishes this screen without writing the
                // current pick to the session.
                CONTEXT.startActivity(new Intent(CONTEXT, CustomMain.class));
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
            }
        });

        button_english = (TextView)findViewById(R.id.button_english);
        button_hindi = (TextView)findViewById(R.id.button_hindi);
        next_action_button = (TextView)findViewById(R.id.next_action_button);
        language_select_hi = (TextView)findViewById(R.id.language_select_hi);

        // Only the exact codes en and hi are matched; any other saved value falls to the last
        // branch and shows English. Prompt and button text are literal strings, not resources, so
        // each option reads in its own language whatever locale is active.
        if (session.getChangelanguage().equals("en")) {

            SELECTED_LOCALE = "en";
            button_english.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick, 0);
            language_select_hi.setText("Please select your preferred language");
            next_action_button.setText("DONE");
            button_english.setOnClickListener(new LanguageEn(this));
            button_hindi.setOnClickListener(new LanguageHi(this));
            // All three branches attach the same three listeners; only the tick, the texts and
            // SELECTED_LOCALE differ between them.
            next_action_button.setOnClickListener(new DoneButton(this));

        }

         else if(session.getChangelanguage().equals("hi")) {

            SELECTED_LOCALE = "hi";
            button_hindi.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick, 0);
            language_select_hi.setText("आपकी पसन्द की भाषा चुनिए");
            next_action_button.setText("पूर्ण");
            button_english.setOnClickListener(new LanguageEn(this));
            button_hindi.setOnClickListener(new LanguageHi(this));
            next_action_button.setOnClickListener(new DoneButton(this));

        }
        else {

            SELECTED_LOCALE = "en";
            button_english.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick, 0);
            language_select_hi.setText("Please select your preferred language");
            next_action_button.setText("DONE");
            button_english.setOnClickListener(new LanguageEn(this));
            button_hindi.setOnClickListener(new LanguageHi(this));
            next_action_button.setOnClickListener(new DoneButton(this));


        }

    }

    /**
     * Moves the tick to English, clears the Hindi tick and relabels the prompt and button in
     * English. Nothing is saved until Done is pressed. The handler works on the enclosing
     * activity's fields directly.
     */
    public class LanguageEn implements View.OnClickListener {

        public final ChangeLanguage languageSwitch_en;


        public LanguageEn(ChangeLanguage languageSwitch) {
            this.languageSwitch_en = languageSwitch;

        }

        @Override
        public void onClick(View view) {
            language_select_hi.setText("Please select your preferred language");
            next_action_button.setText("DONE");

            button_english.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick, 0);
            button_hindi.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            SELECTED_LOCALE ="en";

        }
    }

    /**
     * Mirror of LanguageEn for Hindi: ticks Hindi, clears the English tick and sets the Hindi
     * texts and the code hi.
     */
    public class LanguageHi implements View.OnClickListener {

        public final ChangeLanguage languageSwitch_hi;


        public LanguageHi(ChangeLanguage languageSwitch) {
            this.languageSwitch_hi = languageSwitch;

        }

        @Override
        public void onClick(View view) {
            language_select_hi.setText("आपकी पसन्द की भाषा चुनिए");
            next_action_button.setText("पूर्ण");

            button_hindi.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick, 0);
            button_english.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            SELECTED_LOCALE ="hi";

        }
    }

    /**
     * Applies whichever option was tapped last; if none was tapped since onCreate, that is the
     * language the session already held.
     */
    public class DoneButton implements View.OnClickListener{

        public final ChangeLanguage _languageSwitch;

        public DoneButton(ChangeLanguage languageSwitch) {
            this._languageSwitch =languageSwitch;
        }

        @Override
        public void onClick(View view) {
            // Passes the static field's current value.
            Changelanguage(SELECTED_LOCALE);
        }
    }

    /**
     * Saves the code first, then sets the JVM default locale and updates the application context's
     * resources, so activities created afterwards, starting with CustomMain, resolve strings in
     * the new language. Any exception is logged to Crashlytics and printed; this activity then
     * stays open because finish is never reached.
     */
    public final void Changelanguage(String localeCode) {

        try {
            session.setChangelanguage(localeCode);

            locale = new Locale(localeCode);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getApplicationContext().getResources().updateConfiguration(config, getApplicationContext().getResources().getDisplayMetrics());

            // Reads the title through this activity's own resources just before the activity is
            // finished.
            toolbar.setTitle(CONTEXT.getResources().getString(R.string.title_nav_language));
            CONTEXT.startActivity(new Intent(CONTEXT, CustomMain.class));
            ((Activity) CONTEXT).finish();
            ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    /**
     * Same as the toolbar arrow: opens CustomMain and finishes without saving a pick. Failures are
     * logged to Crashlytics instead of crashing the app.
     */
    @Override
    public void onBackPressed() {
        try {
            CONTEXT.startActivity(new Intent(CONTEXT, CustomMain.class));
            ((Activity) CONTEXT).finish();
            ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

}
