/*
 * Hosts the settings screen, with three entries: a reset entry, a forgotten-PIN screen and a
 * notification-settings screen, the last shown only when the session allows voice notifications.
 * Clicks from all three entries go through the single onClick switch, which catches any exception
 * and sends it to Crashlytics instead of crashing. Reset asks for confirmation in a warning
 * dialog, then clears application data. It then shows a blocking progress dialog while a
 * one-second timer counts up on the UI thread and finally ends the process. The toolbar back arrow
 * and the system back key both return to CustomMain and close this screen.
 */
package com.misaria.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.network.AppController;
import com.misaria.secure.ForgotMpinActivity;

import java.util.Timer;
import java.util.TimerTask;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String TAG = SettingsActivity.class.getSimpleName();
    public static long BACK_PRESS;
    public Context CONTEXT;
    public ProgressDialog pDialog;
    /**
     * Ticks counted by the reset timer; it starts at zero and is never reset, so a second reset in
     * the same instance would not restart the countdown.
     */
    public int TimeCounter = 0;
    public Toolbar toolbar;
    public SessionManager sessionManager;

    static {
        // Lets vector drawables from resources be used through AppCompat on older platform
        // versions; it runs once when the class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_settings);

        CONTEXT = SettingsActivity.this;
        sessionManager = new SessionManager(CONTEXT);
        pDialog = new ProgressDialog(CONTEXT);
        // Not cancelable, so while the reset countdown runs the user cannot dismiss the wait
        // dialog with back or an outside tap.
        pDialog.setCancelable(false);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(CONTEXT.getResources().getString(R.string.title_nav_settings));
        setSupportActionBar(toolbar);
        // Both this arrow and onBackPressed start CustomMain and finish, so leaving this screen
        // always lands on CustomMain rather than on whatever was below in the back stack.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent home = new Intent(CONTEXT, CustomMain.class);
                startActivity(home);
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
            }
        });

        findViewById(R.id.reset).setOnClickListener(this);
        findViewById(R.id.forgot_pin).setOnClickListener(this);
        findViewById(R.id.notification).setOnClickListener(this);
        // Only the exact string "true" shows the entry; any other value, including "TRUE", hides
        // it with GONE, so it takes no layout space.
        if (sessionManager.enablevoicenotification().equals("true")) {
            findViewById(R.id.notification).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.notification).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.reset:
                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(getString(R.string.are))
                            .setMessage(getString(R.string.are_yo_sure_you_want_to_delete))
                            .setNegativeBtnText(getResources().getString(R.string.cancel))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(getResources().getString(R.string.ok))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                            .setAnimation(Animation.POP)
                            .isCancellable(false)
                            .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                            .OnPositiveClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {
                                    // The message is set before showDialog so the dialog never
                                    // appears without text.
                                    pDialog.setMessage(getString(R.string.please_wait_loading));
                                    showDialog();
                                    // Data is cleared first and the process is ended later by the
                                    // timer, which leaves the wait dialog on screen in between.
                                    AppController.getInstance().clearApplicationData();
                                    // The timer's first task runs with no delay and then every
                                    // 1000 ms. Each task hops to the UI thread, so TimeCounter is
                                    // read and changed only on the main thread.
                                    final Timer timer = new Timer();
                                    // exit the app after about 15 seconds
                                    timer.scheduleAtFixedRate(new TimerTask() {
                                        @Override
                                        public void run() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Traced: the ticks at 0 s through 14 s raise the
                                                    // counter from 0 to 15, and the tick at 15 s sees
                                                    // 15, cancels the timer and exits. The increment
                                                    // after the exit block is never reached in that run.
                                                    if (TimeCounter == 15) {
                                                        timer.cancel();
                                                        hideDialog();
                                                        ((Activity) CONTEXT).finish();
                                                        // Ends the whole process, not just this activity, so
                                                        // nothing started before the reset survives.
                                                        System.exit(0);
                                                    }
                                                    TimeCounter++;
                                                }
                                            });
                                        }
                                    }, 0, 1000);
                                }
                            })
                            .OnNegativeClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {
                                }
                            })
                            .build();
                    break;

                case R.id.forgot_pin:
                    Intent i = new Intent(CONTEXT, ForgotMpinActivity.class);
                    ((Activity) CONTEXT).startActivity(i);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    break;

                case R.id.notification:
                    Intent more = new Intent(CONTEXT, NotificationSettings.class);
                    ((Activity) CONTEXT).startActivity(more);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    break;
            }
        } catch (Exception e) {
            // Logging the tag first ties the recorded exception to this screen in the crash
            // report.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final void showDialog() {
        // Checking isShowing keeps repeated calls from showing the same dialog twice.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        // Dismisses only when showing, so calling it twice or before any show does nothing.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        Intent home = new Intent(CONTEXT, CustomMain.class);
        startActivity(home);
        ((Activity) CONTEXT).finish();
        ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
    }
}
