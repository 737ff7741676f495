package com.misaria.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.activity.CustomMain;
import com.misaria.activity.LoginActivity;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.databinding.AbcAndroidLoadingBinding;
import com.misaria.secure.PinActivity;

/**
 * The app's loading screen, shown after the language, welcome and PIN steps. With the PIN lock on,
 * a start that has not come through the PIN screen asks the stored PIN first. It shows the logo
 * and version for a moment, then opens the home screen when a session is stored, else the login
 * screen.
 */
public class SplashActivity extends AppCompatActivity {

    public static final String TAG = "SplashActivity";
    public static final long SPLASH_TIME = 1500;
    /** Set by PinActivity when the PIN has just been entered. */
    public static final String UNLOCKED = "UNLOCKED";

    public SessionManager session;
    public AbcAndroidLoadingBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AbcAndroidLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = new SessionManager(getApplicationContext());
        if (session.getEnablePinCode().equals("true") && session.getPinCode().length() > 3
                && !getIntent().getBooleanExtra(UNLOCKED, false)) {
            Intent intent = new Intent(this, PinActivity.class);
            intent.putExtra(AppConfig.TYPE, "0");
            startActivity(intent);
            finish();
            return;
        }
        binding.splashVersion.setText(getString(R.string.app_name) + " " + session.getAppVersion());
        handler.postDelayed(this::next, SPLASH_TIME);
    }

    /** A session is stored once login has kept a user and token; logout resets both. */
    public final void next() {
        try {
            boolean loggedIn = !AppConfig.USER_LOGOUT.equals(session.getUSER_LOGIN())
                    && !AppConfig.USER_TOKEN.equals(session.getUSER_API_TOKEN());
            startActivity(new Intent(this, loggedIn ? CustomMain.class : LoginActivity.class));
            overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            finish();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
