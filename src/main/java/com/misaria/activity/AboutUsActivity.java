/*
 * Shows the About screen: the app name, the website name stored in SessionManager and the version
 * from AppConfig. onCreate reads the intent extras once. The bottom panel appears only when the
 * extras carry a non-empty page address and the right flag, and a tap on it sends that address to
 * an app that can view it.
 */
package com.misaria.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.databinding.ActivityAboutusBinding;

/**
 * About us, opened from the drawer: the app's name and version and the portal's name. The caller
 * passes the portal's about page under AppConfig.INTENT_BID; with AppConfig.TYPE "Yes" the bottom
 * panel is shown, and a tap on it opens that page in the browser.
 */
public class AboutUsActivity extends AppCompatActivity {

    public static final String TAG = "AboutUsActivity";

    public ActivityAboutusBinding binding;
    /**
     * Starts empty rather than null, so the length check and Uri.parse below never see null when
     * the intent has no extras.
     */
    public String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(getString(R.string.title_nav_about_us));
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.title.setText(getString(R.string.app_name));
        binding.titledesc.setText(new SessionManager(getApplicationContext()).getPrefSettingsWebsitename());
        binding.ver.setText("Version " + AppConfig.VERSION_NAME);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The empty default keeps url non-null when the key is absent.
            url = extras.getString(AppConfig.INTENT_BID, "");
        }
        // Visible only when extras exist, TYPE is exactly "Yes" and url is not empty. So "yes" or
        // a missing TYPE hides the panel, and so does "Yes" without an INTENT_BID value.
        binding.bottomPanel.setVisibility(extras != null && "Yes".equals(extras.getString(AppConfig.TYPE)) && url.length() > 0 ? View.VISIBLE : View.GONE);
        binding.bottomPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
