/*
 * Makes each operator's toll-free number tappable. onCreate inflates the binding and sets up the
 * toolbar, whose back arrow calls onBackPressed. It then registers this activity as the click
 * listener of the twelve number views, so every tap arrives in onClick. onClick turns the view's
 * text into a dialable number and opens the dialer with it.
 */
package com.misaria.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.config.AppConfig;
import com.misaria.databinding.ActivityDthtollfreeBinding;

/**
 * Toll-free customer care numbers of the DTH operators, opened from the drawer. The numbers are
 * the texts of the layout; tapping one opens the dialer with it.
 */
public class DthTollfreeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Written to the Crashlytics log before a dial failure is recorded.
     */
    public static final String TAG = DthTollfreeActivity.class.getSimpleName();

    public ActivityDthtollfreeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDthtollfreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(AppConfig.DTH_TOLLFREE);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // There are two views per operator. A number view added to the layout stays untappable
        // until it is listed here.
        TextView[] numbers = {binding.airteldthOne, binding.airteldthTwo, binding.dishtvOne, binding.dishtvTwo,
                binding.tataskyOne, binding.tataskyTwo, binding.videoconOne, binding.videoconTwo,
                binding.sundirectOne, binding.sundirectTwo, binding.bigtvOne, binding.bigtvTwo};
        for (TextView number : numbers) {
            number.setOnClickListener(this);
        }
    }

    /** Dials the tapped number; spaces and dashes of the shown text are dropped. */
    @Override
    public void onClick(View view) {
        try {
            // Only digits and '+' survive, so "1800 123-456" becomes "1800123456" and "+91 22
            // 1234" becomes "+91221234".
            String number = ((TextView) view).getText().toString().replaceAll("[^0-9+]", "");
            // A text with no digits or '+' reduces to "", and then no dialer opens.
            if (number.length() > 0) {
                // ACTION_DIAL only prefills the dialer and needs no call permission; the user
                // still places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
            }
        } catch (Exception e) {
            // If no app handles the intent, startActivity throws ActivityNotFoundException, which
            // is logged here instead of closing the screen.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
