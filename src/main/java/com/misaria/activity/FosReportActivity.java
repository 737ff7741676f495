/*
 * Shows a screen with one tab, the outstanding report, under a toolbar titled with the selected
 * username from the session. onCreate sets up the toolbar first. It then gives the ViewPager its
 * adapter and links the TabLayout to that pager, so the tab labels come from the adapter's page
 * titles. Any exception while building the pager goes to Crashlytics, which leaves the screen
 * showing only the toolbar.
 */
package com.misaria.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.fragments.OutStandFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * FOS report of the user picked in the user list (UserListAdapter stores the username in the
 * session, where OutStandFragment reads it): the outstanding tab and its details.
 */
public class FosReportActivity extends AppCompatActivity {
    public static final String TAG = FosReportActivity.class.getSimpleName();

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public Toolbar toolbar;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before the content view is built, so the keyboard starts hidden even if a field
        // inside the fragment takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_and_list_tabs);

        toolbar = findViewById(R.id.toolbar);
        // The title comes from the session, not from the intent, so it shows whichever username
        // the session last stored.
        toolbar.setTitle(new SessionManager(getApplicationContext()).getPrefSelectusername());
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through onBackPressed, which here only finishes this
                // activity.
                onBackPressed();
            }
        });
        try {
            viewPager = findViewById(R.id.viewpager);
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            // The only page added, so the pager has a single position, 0.
            adapter.addFrag(new OutStandFragment(), getResources().getString(R.string.fos_report_outstand));
            viewPager.setAdapter(adapter);
            tabLayout = findViewById(R.id.tabs);
            // setupWithViewPager builds the tabs from the pager's adapter, so it must run after
            // setAdapter; each label comes from getPageTitle.
            tabLayout.setupWithViewPager(viewPager);
        } catch (Exception e) {
            // The tag is logged before the exception is recorded, so the crash report shows which
            // screen failed.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Fragments and titles grow together in addFrag, so one position indexes both.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> mFragmentList = new ArrayList<>();
        public final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Valid positions run from 0 to getCount() minus 1; with one page added, that is only
            // 0.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * onCreate adds pages before setAdapter, and this method does not call
         * notifyDataSetChanged.
         */
        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
