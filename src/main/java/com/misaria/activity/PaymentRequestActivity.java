/*
 * Hosts two pager tabs under a toolbar titled for payment requests: the request form at position 0
 * and the request list at position 1. After the adapter and tabs are wired, the intent extras
 * choose the opening tab. Only the exact string "REQ" under PARAM_USERNAME keeps tab 0. Missing
 * extras, a missing key or any other value move to tab 1. Exceptions during pager setup go to
 * Crashlytics.
 */
package com.misaria.activity;

import android.content.Context;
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
import com.misaria.fragments.MyPaymentRequestsFragment;
import com.misaria.fragments.PaymentrequestFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Two tabs: raise a fund request to the upline, and the list of my own requests. The home tile
 * passes "REQ" under PARAM_USERNAME and opens on the request tab; the reports tile passes nothing
 * and opens on the list.
 */
public class PaymentRequestActivity extends AppCompatActivity {
    public static final String TAG = PaymentRequestActivity.class.getSimpleName();

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public Context CONTEXT;
    public SessionManager session;
    public Toolbar toolbar;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and the layout, so the keyboard starts hidden when the
        // form tab opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_and_list_tabs);
        CONTEXT = PaymentRequestActivity.this;
        session = new SessionManager(getApplicationContext());

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.payment_req));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        // The back arrow goes through onBackPressed, which only finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        try {
            viewPager = findViewById(R.id.viewpager);
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            // The order of these calls fixes the positions (form 0, list 1) that the
            // setCurrentItem(1) call below relies on.
            adapter.addFrag(new PaymentrequestFragment(), getResources().getString(R.string.payment_req));
            adapter.addFrag(new MyPaymentRequestsFragment(), getResources().getString(R.string.payment_reports));
            viewPager.setAdapter(adapter);
            tabLayout = findViewById(R.id.tabs);
            // Tabs are built from the adapter, so this call must follow setAdapter.
            tabLayout.setupWithViewPager(viewPager);

            Bundle extras = getIntent().getExtras();
            // "REQ".equals tolerates a missing key, whose getString returns null and so does not
            // match. Example: an extra of "abc" opens the list tab.
            if (extras == null || !"REQ".equals(extras.getString(session.PARAM_USERNAME()))) {
                // Runs after setAdapter, so position 1 already exists.
                viewPager.setCurrentItem(1);
            }
        } catch (Exception e) {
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
            // FragmentPagerAdapter asks for a page's fragment only when the fragment manager does
            // not already hold it.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Pages are added before setAdapter in onCreate; nothing here calls notifyDataSetChanged.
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
