/*
 * Shows a menu of two gas bill categories and, when one is tapped, opens OperatorsActivity with
 * that category's display title and select type in the intent extras. onCreate sets up the layout,
 * toolbar and click wiring, and onClick is the single handler for both tiles. The two branches
 * differ only in the title string and the AppConfig select type they pass, and nothing is read
 * back from the launched screen.
 */
package com.misaria.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;

public class GasIconActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String TAG = com.misaria.activity.GasIconActivity.class.getSimpleName();

    static {
        // Runs once when the class loads, before any instance inflates its layout, so vector
        // drawables referenced from resources can be drawn through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public Context CONTEXT;
    public Button btn_add;
    public String invalidamt = "invalid ";

    public SessionManager session;
    public Toolbar toolbar;
    public ProgressDialog pDialog;

    public int minamt = 1;
    public int maxamt = 100000;
    public RequestListener requestListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Keeps the soft keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_gasicon);
        CONTEXT = this;
        pDialog = new ProgressDialog(CONTEXT);
        // The progress dialog cannot be dismissed with the back key or by touching outside it.
        pDialog.setCancelable(false);
        // Session Manager
        session = new SessionManager(getApplicationContext());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.TITLE_GAS_HOME));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        // The toolbar arrow goes through onBackPressed, so it behaves exactly like the system back
        // key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.piped_gas).setOnClickListener(this);
        findViewById(R.id.lpg_gas).setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.lpg_gas:
                    // Failures inside this block are only printed; the inner catch stops them from
                    // reaching the outer catch, so they are not sent to Crashlytics.
                    try {
                        // CONTEXT is this activity, set in onCreate, so the Activity casts that
                        // follow always succeed.
                        Intent intent = new Intent(CONTEXT, OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, getResources().getString(R.string.lpg_gas));
                        // LPG_Gas here and Gas in the piped branch are the only values besides the
                        // title that tell the two launches apart.
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.LPG_Gas);
                        ((Activity) CONTEXT).startActivity(intent);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.piped_gas:

                    try {
                        Intent intent = new Intent(CONTEXT, OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, getResources().getString(R.string.piped_gas));
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Gas);
                        ((Activity) CONTEXT).startActivity(intent);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            // Only exceptions thrown outside the inner try blocks land here and are recorded to
            // Crashlytics.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

}
