/*
 * Shows a customer's beneficiaries, transactions and an add-beneficiary page in a three-tab pager.
 * onCreate writes the card balance and remaining limit from the session, then fires two server
 * requests, the bank IFSC list and the customer's beneficiaries, before building the pager and tab
 * headers. Both requests report to onStatus on this instance. When a reply carries code "0",
 * onStatus rebuilds the pager with new fragments and reapplies the tab headers; any other code
 * shows the server message. setupViewPager must run before setupTabIcons, because the custom tab
 * views are attached by index to tabs that the adapter creates.
 */
package com.misaria.spdmr.sptransfer;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.spdmr.dmrfragments.AddBenefFragment;
import com.misaria.spdmr.dmrfragments.BeneficiariesFragment;
import com.misaria.spdmr.dmrfragments.TransactionFragment;
import com.misaria.spdmr.sprequestdmr.BankIFSCListRequest;
import com.misaria.spdmr.sprequestdmr.SPGetBeneficiariesRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This instance is the RequestListener for both requests sent from onCreate. Replies to either one
 * go to the single onStatus below and are told apart only by status code.
 */
public class SPAddBeneAndBeneDataTabsActivity extends AppCompatActivity implements RequestListener{
    public static final String TAG = SPAddBeneAndBeneDataTabsActivity.class.getSimpleName();

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static long BACK_PRESS = 0;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public Context CONTEXT;
    public SessionManager session;
    public RequestListener requestListener;
    public ProgressDialog pDialog;
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;
    public Toolbar toolbar;
    public Bundle _savedInstanceState;
    public TextView limit,card;
    public ImageView back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The soft input mode is set before super.onCreate so the keyboard stays hidden when the
        // tabs first appear.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spaddben_benlist_tabs);
        CONTEXT = SPAddBeneAndBeneDataTabsActivity.this;
        _savedInstanceState = savedInstanceState;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        // Not cancelable: only hideDialog, called in onStatus, removes it.
        pDialog.setCancelable(false);

        coordinatorLayout = findViewById(R.id.coordinator);
        toolbar = findViewById(R.id.toolbar);

        card = findViewById(R.id.card);
        // The label is AppConfig.CARD followed by the session value re-parsed as a double, so a
        // stored "5000" shows as "5000.0". A non-numeric value throws here, outside the try below.
        card.setText(AppConfig.CARD + Double.valueOf(session.getPrefValidationBalance()).toString());
        limit = findViewById(R.id.limit);
        // Same format for the available remittance limit, with AppConfig.LIMIT as the prefix.
        limit.setText(AppConfig.LIMIT + Double.valueOf(session.getPrefValidationRemitlimitavailable()).toString());
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        try {
            // getbankIFSC shows no spinner, while getben does. When offline, each builds its own
            // warning dialog, so two can appear one after the other.
            getbankIFSC();
            // The customer number comes from the session preference, not from an intent extra.
            getben(session.getPrefCustomer());

            viewPager = findViewById(R.id.viewpager);
            // The pager is built at once without waiting for the requests above; a later reply
            // with code "0" builds it again.
            setupViewPager(viewPager);
            tabLayout = findViewById(R.id.tabs);
            // Linked this way, the tab layout follows the pager's adapter and recreates its tabs
            // when the adapter changes, which drops custom views. That is why onStatus calls
            // setupTabIcons again after setupViewPager.
            tabLayout.setupWithViewPager(viewPager);
            setupTabIcons();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }


    }

    /**
     * Replaces each tab's default title with an inflated custom view that has a label and an icon
     * drawn above it. Indices 0, 1 and 2 must match the order used in setupViewPager:
     * beneficiaries, transactions, add. getTabAt returns null if those tabs do not exist, so the
     * pager must already have its adapter.
     */
    public final void setupTabIcons() {
        TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabOne.setText(getApplicationContext().getResources().getString(R.string.Beneficiaries));
        tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_bene, 0, 0);
        tabLayout.getTabAt(0).setCustomView(tabOne);

        TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        // The second tab is labelled from the imps_trans string, which replaces the adapter title
        // "Transactions".
        tabTwo.setText(getApplicationContext().getResources().getString(R.string.imps_trans));
        tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_benlist, 0, 0);
        tabLayout.getTabAt(1).setCustomView(tabTwo);

        TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabThree.setText(getApplicationContext().getResources().getString(R.string.add_ben));
        tabThree.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_addben, 0, 0);
        tabLayout.getTabAt(2).setCustomView(tabThree);

    }

    /**
     * Each call makes a new adapter with three new fragments in a fixed order. The titles given
     * here appear only until setupTabIcons puts the custom views in place.
     */
    public final void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new BeneficiariesFragment(), "Beneficiaries");
        adapter.addFrag(new TransactionFragment(), "Transactions");
        adapter.addFrag(new AddBenefFragment(), "Add");

        viewPager.setAdapter(adapter);
    }

    /**
     * Asks for the bank list with only the API token and the response format. No customer number
     * or session value is sent, and no spinner is shown.
     */
    public void getbankIFSC() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                final Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                BankIFSCListRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain()+session.SPAISA_WS()+session.SPAISA_GETBANK_IFSC(), params);
            } else {

                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .build();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Loads the beneficiaries of the given customer number. The params follow the customer
     * validation request, including the session value of "d" plus the current milliseconds.
     */
    public void getben(String inputnumber) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                // The spinner shown here is dismissed by hideDialog at the start of onStatus.
                pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait_loading));
                showDialog();

                final Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_SESSION(), "d" + System.currentTimeMillis());
                params.put(session.PARAM_NUMBER(), inputnumber);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                SPGetBeneficiariesRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain()+session.SPAISA_WS()+session.SPAISA_GETBENEFICIARIES(), params);

            } else {

                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .build();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onStatus(String statuscode, String message) {
        try {
            // A reply to either request hides the spinner, so the first reply back ends it even if
            // the other request is still pending.
            hideDialog();
            // Code "0" leads to new fragments, and the custom tab headers, lost when the adapter
            // changes, are set again.
            if (statuscode.equals("0")) {
                setupViewPager(viewPager);
                setupTabIcons();

            } else if (statuscode.equals("ERROR")) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .build();
            } else {

                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .build();
            }


        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * The guard avoids calling show on a dialog already on screen; hideDialog mirrors it for
     * dismiss.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Keeps fragments and titles in two lists that addFrag keeps in step, so position n gives the
     * nth fragment and its title. The pager fetches fragments from this adapter by position.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> mFragmentList = new ArrayList<>();
        public final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to size minus 1 throw IndexOutOfBoundsException; the pager asks
            // only for positions below getCount.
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
            // TabLayout uses this for the default tab text before setupTabIcons puts its custom
            // views in place.
            return mFragmentTitleList.get(position);
        }
    }

}
