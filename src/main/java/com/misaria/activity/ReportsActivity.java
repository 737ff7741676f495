/*
 * Builds the reports screen as two swipeable tabs under a toolbar whose back arrow closes the
 * activity. A ViewPager is fed by ViewPagerAdapter with the transaction-reports fragment first and
 * the others fragment second. The pager is then linked to a TabLayout, so each tab's label comes
 * from the adapter's getPageTitle. Any exception while wiring the pager and tabs is logged to
 * Crashlytics instead of ending the activity.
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
import com.misaria.fragments.OthersReportsFragment;
import com.misaria.fragments.TransactonReportsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawer's reports hub: one tab lists the transaction reports, the other the remaining
 * entries (bank details, commission, policies). Each tab's rows open their own screens.
 */
public class ReportsActivity extends AppCompatActivity {
    public static final String TAG = ReportsActivity.class.getSimpleName();

    static {
        // Runs once, when the class loads, so that AppCompat widgets in this screen can use vector
        // drawables from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public Toolbar toolbar;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the soft keyboard closed when the screen opens; it is set on the window before the
        // content view is inflated.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repots_and_others);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.title_nav_reports));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow goes through onBackPressed, which this class overrides to call finish.
                onBackPressed();
            }
        });
        try {
            viewPager = findViewById(R.id.viewpager);
            // The order of the addFrag calls fixes the tab positions: 0 is the transaction reports
            // and 1 is the others tab.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(TransactonReportsFragment.newInstance(), getResources().getString(R.string.title_nav_reports));
            adapter.addFrag(OthersReportsFragment.newInstance(), getResources().getString(R.string.others));
            viewPager.setAdapter(adapter);
            tabLayout = findViewById(R.id.tabs);
            // setupWithViewPager creates one tab per adapter page and takes the titles from
            // getPageTitle, so it has to run after setAdapter.
            tabLayout.setupWithViewPager(viewPager);
        } catch (Exception e) {
            // TAG is written first, so the recorded exception can be traced to this screen.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes only this activity, returning to whichever screen started it.
        finish();
    }

    /**
     * Fragments and titles grow together in addFrag, so one position indexes both.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Pages in tab order; getItem and getCount both read this list.
         */
        public final List<Fragment> mFragmentList = new ArrayList<>();
        /**
         * Titles kept parallel to mFragmentList; an entry at index i labels the page at index i.
         */
        public final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager only asks for positions below getCount, so the index always falls inside
            // the list.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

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
