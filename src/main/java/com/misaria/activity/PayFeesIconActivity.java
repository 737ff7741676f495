/*
 * Offers two fee categories and opens OperatorsActivity for the one tapped, passing a title from
 * string resources and the matching AppConfig selection type. onCreate sets the layout, a toolbar
 * whose navigation icon goes back, and a non-cancelable progress dialog, then sends clicks on both
 * category views to onClick.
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

public class PayFeesIconActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = PayFeesIconActivity.class.getSimpleName();
    public Context CONTEXT;
    public String invalidamt = "invalid ";
    public int minamt = 1, maxamt = 100000;
    public RequestListener requestListener;
    public ProgressDialog pDialog;
    public SessionManager session;
    public Toolbar toolbar;
    public Button btn_add;

    static {
        // Turns on AppCompat vector drawable loading from resources for the whole process when the
        // class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_payfeesicon);
        CONTEXT = PayFeesIconActivity.this;
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        session = new SessionManager(getApplicationContext());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.payfees));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both category views share onClick, which tells them apart by id.
        findViewById(R.id.edu_fees).setOnClickListener(this);
        findViewById(R.id.sub_fees).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.edu_fees:
                    try {
                        Intent intent = new Intent(CONTEXT, OperatorsActivity.class);
                        // The title here is a localized string resource, while the selection type
                        // is the AppConfig constant that OperatorsActivity receives under
                        // SELECTTYPE.
                        intent.putExtra(AppConfig.TITLE, getResources().getString(R.string.edu_fees));
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Education_Fees);
                        ((Activity) CONTEXT).startActivity(intent);
                        overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } catch (Exception e) {
                        // A failure to start the screen is only printed; the outer catch and
                        // Crashlytics never see it.
                        e.printStackTrace();
                    }
                    break;
                case R.id.sub_fees:
                    try {
                        Intent intent = new Intent(CONTEXT, OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, getResources().getString(R.string.sub_fees));
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Subscription_Fees);
                        ((Activity) CONTEXT).startActivity(intent);
                        overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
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
