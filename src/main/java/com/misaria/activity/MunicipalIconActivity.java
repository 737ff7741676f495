/*
 * Shows a two-entry municipal menu. Tapping either entry opens OperatorsActivity with a screen
 * title and a selection type taken from AppConfig. onCreate builds the toolbar and registers this
 * activity as the click handler for both entries. onClick then picks the title string and the type
 * by the tapped view's id. The two paths differ only in those two extras.
 */
package com.misaria.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

public class MunicipalIconActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String TAG = MunicipalIconActivity.class.getSimpleName();
    public Context CONTEXT;
    public RequestListener requestListener;
    public Toolbar toolbar;
    public ProgressDialog pDialog;
    public SessionManager session;
    public String invalidamt = "invalid ";
    public int minamt = 1;
    public int maxamt = 100000;
    public Button btn_add;

    static {
        // Lets AppCompat inflate vector drawables referenced from resources on older platforms. It
        // runs once, when the class loads, before any instance exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_muncipalicon);
        CONTEXT = MunicipalIconActivity.this;
        pDialog = new ProgressDialog(CONTEXT);
        // The dialog is non-cancelable, so the back key cannot dismiss it while it is showing.
        pDialog.setCancelable(false);
        session = new SessionManager(getApplicationContext());
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.TITLE_MUNICIPAL_HOME));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        // The toolbar back arrow behaves exactly like the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Both entries share one handler, and onClick tells them apart by view id.
        findViewById(R.id.municipal_services).setOnClickListener(this);
        findViewById(R.id.municipal_taxes).setOnClickListener(this);


    }

    @Override
    public void onClick(View v){
        try {
            int id = v.getId();
            switch (id) {
                case R.id.municipal_services:
                    try {
                        // CONTEXT was set to this activity in onCreate, so the casts to Activity
                        // that follow succeed. The slide animation is applied right after
                        // startActivity, which is when overridePendingTransition takes effect.
                        Intent intent = new Intent(CONTEXT, OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, getResources().getString(R.string.municipal_services));
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Municipal_Services);
                        ((Activity) CONTEXT).startActivity(intent);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } catch (Exception e) {
                        // The exception is caught here, so a failed launch is only printed and
                        // never reaches the outer catch or Crashlytics.
                        e.printStackTrace();
                    }
                    break;
                case R.id.municipal_taxes:
                    try {
                        Intent intent = new Intent(CONTEXT, OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, getResources().getString(R.string.municipal_taxes));
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Municipal_Taxes);
                        ((Activity) CONTEXT).startActivity(intent);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            // Reached only for failures outside the per-branch try blocks, and those are also sent
            // to Crashlytics.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
