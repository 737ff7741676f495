/*
 * Loads one URL into a WebView under a toolbar showing a title; both values come from the intent
 * extras. When there are no extras or a key is missing, both stay at their empty defaults. The
 * back arrow and the back key both finish the activity.
 */
package com.misaria.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.config.AppConfig;

/**
 * Shows one policy page (terms, privacy, refund, payment terms) of the portal. The caller passes
 * the title under AppConfig.TITLE and the page URL under AppConfig.TYPE.
 */
public class PolicyActivity extends AppCompatActivity {

    public static final String TAG = PolicyActivity.class.getSimpleName();

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public Toolbar toolbar;
    public WebView webView;
    public String TITLE = "", URL = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // The default argument keeps the values non-null when a key is missing.
                TITLE = extras.getString(AppConfig.TITLE, "");
                URL = extras.getString(AppConfig.TYPE, "");
            }
        } catch (Exception e) {
            // Only the exception is recorded here; no tag is logged before it.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(TITLE);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The view id is shared with the payment layout's WebView.
        webView = findViewById(R.id.payment_webview);
        // Links inside the page open here, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        // The WebView settings are left at their defaults before this load.
        webView.loadUrl(URL);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
