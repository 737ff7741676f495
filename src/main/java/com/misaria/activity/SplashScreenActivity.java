/*
 * Serves as the launch screen: it goes fullscreen, sets up the image loader and log flags once,
 * then chooses the next screen from session state. A first-time user goes to language selection. A
 * stored PIN shorter than three characters goes to PIN setup, and anything else goes to
 * SplashActivity; this screen closes in every case. A no-connection view offers a settings
 * shortcut and a retry button. A polling path on splashTimer re-checks the connection every two
 * seconds and calls openFragment. openFragment cancels that polling and reruns the routing as soon
 * as a connection is found. onDestroy cancels splashTimer, so pending polls stop with the
 * activity.
 */
package com.misaria.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.android.volley.VolleyLog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.L;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.language.LanguageSwitch;
import com.misaria.secure.PinActivity;
import com.misaria.splash.SplashActivity;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreenActivity extends Activity {

    public static final String TAG = "SplashScreenActivity";

    public SessionManager session;
    public Context CONTEXT;
    public RelativeLayout noNetConnectionView;
    public static long backPressTime;
    /**
     * splashTimer is created with the activity and shared by rnet, openFragment and onDestroy.
     * timer starts as null, which is why onBackPressed checks it before cancelling.
     */
    public Timer timer, splashTimer = new Timer();
    public ImageView splashImage;
    public MyTimerTask timerTask;
    public TextView setting;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, which is why this
        // comes first in onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // initialize image loader
        ImageLoader imageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton, so the check keeps a second launch of this
        // screen from initialising it again.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        }
        // One AppConfig flag switches both Volley's and the image loader's debug logging.
        VolleyLog.DEBUG = AppConfig.LOG;
        L.writeLogs(AppConfig.LOG);
        setContentView(R.layout.activity_splash);
        CONTEXT = SplashScreenActivity.this;

        session = new SessionManager(CONTEXT);
        noNetConnectionView = (RelativeLayout) findViewById(R.id.no_net_connection_view);

        findViewById(R.id.setting_internet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSettingsAlert();
            }
        });

        findViewById(R.id.refersh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tnet();
            }
        });

        // Routing runs straight away in onCreate, so the no-connection view and retry paths only
        // matter if this screen stays open.
        loadSplashFragment();
    }

    public final void loadSplashFragment() {
        try {
            // First-time status is checked before the PIN, so a new user sees language selection
            // even with no PIN stored.
            if (session.getFirstTimeUser()) {
                Intent intent = new Intent(CONTEXT, LanguageSwitch.class);
                startActivity(intent);
                ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                finish();
            } else {
                // Examples: an empty PIN or "12" (length 2) leads to PinActivity; "123" or "1234"
                // leads to SplashActivity.
                if (session.getPinCode().length() < 3) {
                    Intent intent = new Intent(getApplicationContext(), PinActivity.class);
                    intent.putExtra(AppConfig.TYPE, "0");
                    startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    finish();
                } else {
                    Intent intent = new Intent(CONTEXT, SplashActivity.class);
                    startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    finish();
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops the polling task from posting openFragment onto a destroyed
        // activity.
        splashTimer.cancel();
        super.onDestroy();
    }

    public final boolean isInternetConnectionActive(SplashScreenActivity activity) {
        try {
            ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // Returns true only when an active network exists and reports itself connected; any
            // exception in the lookup is logged and gives false.
            return activeNetwork != null && activeNetwork.isConnected();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return false;
    }

    public void onClick(View v) {
    }

    public class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            try {
                // Cancels the one-shot timer before doing any work, so this task cannot fire
                // again.
                timer.cancel();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isInternetConnectionActive(SplashScreenActivity.this)) {
                            openFragment();
                        } else {
                            noNetConnectionView.setVisibility(View.VISIBLE);
                            // With no connection, this shows the offline view and hands over to
                            // rnet's two-second polling instead of giving up.
                            rnet();
                        }
                    }
                });
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }

    public final void openFragment() {
        try {
            if (isInternetConnectionActive(this)) {
                // Cancelling first stops rnet's polling, so a later tick cannot route a second
                // time after a connection is found.
                splashTimer.cancel();
                loadSplashFragment();
            } else {
                noNetConnectionView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    // polls the connection every 2 seconds until it is available
    public void rnet() {
        try {
            // The Handler binds to the Looper of the thread calling rnet. When rnet is reached
            // through runOnUiThread, that is the main thread, so openFragment touches views from
            // the UI thread even though the TimerTask runs on the Timer's own thread.
            final Handler handler = new Handler();
            TimerTask t = new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                openFragment();
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().log(TAG);
                                FirebaseCrashlytics.getInstance().recordException(e);
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };
            // Runs at once and then every 2000 ms until openFragment cancels splashTimer. If
            // splashTimer was already cancelled, java.util.Timer throws IllegalStateException
            // here, and the catch below logs it.
            splashTimer.schedule(t, 0, 2000);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final void showSettingsAlert() {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(this.getApplicationContext().getResources().getString(R.string.setting));
            alertDialog.setMessage(this.getApplicationContext().getResources().getString(R.string.setting_enable));
            alertDialog.setPositiveButton(this.getApplicationContext().getResources().getString(R.string.settings), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Opens the general system Settings screen so the user can turn on a network
                    // before tapping retry.
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                }
            });
            alertDialog.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public void tnet() {
        try {
            // A manual retry from the refresh button: with a connection it routes immediately;
            // without one it only shows a centred toast and starts no polling.
            if (isInternetConnectionActive(this)) {
                openFragment();
            } else {
                Toast toast = Toast.makeText(CONTEXT, this.getApplicationContext().getResources().getString(R.string.no_network), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Only the optional timer is cancelled here; splashTimer is cancelled later in onDestroy
        // once finish takes effect.
        if (timer != null)
            timer.cancel();
        finish();
    }
}
