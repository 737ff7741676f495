/*
 * Loads one URL in a WebView with JavaScript on. onCreate reads the URL and the mode from the
 * intent extras once. In one mode it posts the user id as a form body; otherwise it does a GET.
 * Back simply finishes the activity.
 */
package com.misaria.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;

import java.net.URLEncoder;

/**
 * Opens a web page in the app: the URL comes under INTENT_BID. When INTENT_NAME is "true" the
 * user id is posted to it as uid (the travel B2B login), as CertificateViewActivity does;
 * otherwise the page is a plain GET.
 */
public class WebViewActivity extends AppCompatActivity {

    public static final String TAG = WebViewActivity.class.getSimpleName();
    public SessionManager session;
    public Toolbar toolbar;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        session = new SessionManager(getApplicationContext());
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.travels));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        webView = findViewById(R.id.payment_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        try {
            Bundle extras = getIntent().getExtras();
            // Without extras nothing is loaded, and the page stays blank.
            if (extras != null) {
                // Defaults to an empty string when the key is missing, so the calls below never
                // get null.
                String url = extras.getString(AppConfig.INTENT_BID, "");
                // Comparing the literal first is null-safe: a missing extra or any value other
                // than "true" falls through to the GET.
                if ("true".equals(extras.getString(AppConfig.INTENT_NAME))) {
                    // The user id is URL-encoded to form a valid form body; for example, "a b"
                    // becomes "a+b".
                    String postdata = "uid=" + URLEncoder.encode(session.LOGIN_RESPONSE().getUserid(), "UTF-8");
                    webView.postUrl(url, postdata.getBytes());
                } else {
                    webView.loadUrl(url);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back only finishes this activity; any WebView history is not walked back.
        finish();
    }
}
