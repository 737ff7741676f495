/*
 * Shows a three-page tabbed screen: add a beneficiary, the beneficiary list, and the transaction
 * list. onCreate prepares the window, toolbar, session and progress dialog, then calls
 * tabmainfunction. tabmainfunction builds the pager through setupViewPager, picks the starting
 * page from the shared ClareConstant.CLARE_BENELIST, links the TabLayout, and finally calls
 * setupTabIcons. The tab code relies on index order: pages are added as 0, 1, 2 in setupViewPager,
 * and setupTabIcons addresses tabs by those same indices, so both places must change together.
 * Failures are sent to Crashlytics instead of closing the activity.
 */
package com.misaria.claredmr.clare;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.claredmr.clarefragments.BenefListFragment;
import com.misaria.claredmr.clarefragments.CreateBenefFragment;
import com.misaria.claredmr.clarefragments.TransListFragment;
import com.misaria.claredmr.utils.ClareConstant;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;

import java.util.ArrayList;
import java.util.List;

public class MoneyIconTextTabsActivity extends AppCompatActivity {
    // Logcat tag
    public static final String TAG = MoneyIconTextTabsActivity.class.getSimpleName();
    public Bundle _savedInstanceState;
    public SessionManager session;
    public ViewPager viewPager;
    public TextView name, no;
    public TabLayout tabLayout;
    /**
     * Page indices that follow the addFrag order in setupViewPager: 0 is the add-beneficiary page
     * and 2 is the transaction page.
     */
    public int position0 =0, position2 = 2;
    public Snackbar snackbar;
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;
    public ProgressDialog pDialog;
    public android.content.Context CONTEXT;
    public RequestListener requestListener;
    public static long BACK_PRESS;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tells the window to keep the soft keyboard hidden when it gains focus; this is set
        // before super.onCreate and before any content view exists.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clare_icon_text_tabs);
        CONTEXT = this;
        // Stores this activity in a static AppConfig field that code outside this class can read.
        AppConfig.CONTEXTDATA = this;
        _savedInstanceState = savedInstanceState;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        coordinatorLayout = findViewById(R.id.coordinator);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(ClareConstant.CLAREMSG.getName());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // If tab setup throws, the exception is logged and the activity stays open with whatever
        // was built so far.
        try {
            // Resets the starting index on every creation, because the field is public and could
            // have been changed.
            position0 = 0;
            tabmainfunction();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }
    /**
     * Order matters here: the adapter must be set before setCurrentItem, and the tabs must be
     * linked before setupTabIcons, because getTabAt only returns tabs after setupWithViewPager has
     * created one per page.
     */
    public final void tabmainfunction(){
        try {
            viewPager = findViewById(R.id.viewpager);
            setupViewPager(viewPager);
            viewPager.setCurrentItem(position0);
            // The starting page depends on the shared list: if it holds any beneficiaries, the
            // pager opens on index 0; if it is empty, it opens on index 2, the transaction page.
            // For example, a user with no saved beneficiaries lands on the transactions tab.
            if(ClareConstant.CLARE_BENELIST.size()>0) {
                viewPager.setCurrentItem(position0);
            }else{
                viewPager.setCurrentItem(position2);
            }
            tabLayout = findViewById(R.id.tabs);
            tabLayout.setupWithViewPager(viewPager);
            setupTabIcons();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }


    /**
     * Gives each tab a custom_tab TextView with its label, and an icon in the top drawable slot so
     * the icon sits above the text. Indices 0 to 2 must match the pages; a missing tab makes
     * getTabAt return null, and the resulting exception lands in tabmainfunction's catch.
     */
    public final void setupTabIcons() {
        TextView name1 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        name1.setText(getApplicationContext().getResources().getString(R.string.add_ben));
        name1.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.ic_addben, 0, 0);
        tabLayout.getTabAt(0).setCustomView(name1);
        TextView price = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        price.setText(getApplicationContext().getResources().getString(R.string.Beneficiaries));
        price.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.ic_bene, 0, 0);
        tabLayout.getTabAt(1).setCustomView(price);
        TextView category = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        category.setText(getApplicationContext().getResources().getString(R.string.imps_trans));
        category.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.ic_benlist, 0, 0);
        tabLayout.getTabAt(2).setCustomView(category);
    }

    /**
     * Defines the page order that every index in this class relies on. Each call creates a new
     * adapter and new fragment instances, and the page titles are the same strings later used for
     * the tab labels.
     */
    public final void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new CreateBenefFragment(), getApplicationContext().getResources().getString(R.string.add_ben));
        adapter.addFrag(new BenefListFragment(), getApplicationContext().getResources().getString(R.string.Beneficiaries));
        adapter.addFrag(new TransListFragment(), getApplicationContext().getResources().getString(R.string.imps_trans));
        viewPager.setAdapter(adapter);
    }

    /**
     * Stores pages and their titles in two parallel lists; addFrag is the only place that appends,
     * so index i in both lists always refers to the same page.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> mFragmentList = new ArrayList<>();
        public final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
