/*
 * Offers three insurance categories, and each tap opens OperatorsActivity with that category's
 * title and select-type extras, sliding in from the right. onCreate sets up a toolbar whose back
 * arrow calls onBackPressed and registers this activity as click listener for the three entries.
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

public class InsuranceIconActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String TAG = InsuranceIconActivity.class.getSimpleName();
    public Toolbar toolbar;
    public Button btn_add;
    public Context CONTEXT;
    public ProgressDialog pDialog;
    public String invalidamt = "invalid ";
    public int minamt = 1, maxamt = 100000;
    public RequestListener requestListener;
    public SessionManager session;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard stays hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_insuranceicon);
        CONTEXT = InsuranceIconActivity.this;
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        session = new SessionManager(getApplicationContext());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title is set on the toolbar before it becomes the support action bar.
        toolbar.setTitle(getResources().getString(R.string.TITLE_INSURANCE_HOME));
        // Set action bar
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }

        });
        findViewById(R.id.insurance).setOnClickListener(this);
        findViewById(R.id.life_insurance).setOnClickListener(this);
        findViewById(R.id.health_insurance).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.insurance:
                    try {
                        // The TITLE extra sets the next screen's heading, and SELECTTYPE tells it
                        // which category to load.
                        Intent intent = new Intent(CONTEXT, OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, getResources().getString(R.string.insurance));
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Insurance);
                        ((Activity) CONTEXT).startActivity(intent);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.life_insurance:
                    try {
                        // Same launch as the insurance case, but with the life-insurance title and
                        // type.
                        Intent intent = new Intent(CONTEXT, OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, getResources().getString(R.string.life_insurance));
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Life_Insurance);
                        ((Activity) CONTEXT).startActivity(intent);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.health_insurance:
                    try {
                        // Same launch as the insurance case, but with the health-insurance title
                        // and type.
                        Intent intent = new Intent(CONTEXT, OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, getResources().getString(R.string.health_insurance));
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Health_Insurance);
                        ((Activity) CONTEXT).startActivity(intent);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
