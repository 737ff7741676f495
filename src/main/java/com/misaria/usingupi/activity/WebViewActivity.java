/*
 * Loads the URL passed in the intent extra into a WebView under a toolbar with a back arrow. Back
 * closes the screen.
 */
package com.misaria.usingupi.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.misaria.R;
import com.misaria.config.AppConfig;

/**
 * Hosted payment page of a gateway order (PhonePePgActivity passes its URL under AppConfig.TYPE).
 * The payment status is not read here: the server learns it from the gateway.
 */
public class WebViewActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.title_nav_money));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        webView = findViewById(R.id.payment_webview);
        // JavaScript is switched on because the page is loaded as served, scripts included.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link clicks and redirects inside this WebView instead of
        // handing them to an external browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(AppConfig.TYPE);
        // Without the extra, nothing is loaded and the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen at once; the WebView's own page history is not stepped back.
        finish();
    }
}
