/*
 * Hosts a three-page pager for the Eko screens (Add, Beneficiaries, Transactions) and keeps a
 * remaining-limit label up to date. onCreate sends two server requests, one for bank IFSC data and
 * one for all recipients of the session's Eko customer id, and passes this activity as the
 * listener for both. It then builds the pager, the tab icons and the limit label. When onStatus
 * gets code "0" it rebuilds the pager and opens the Beneficiaries page if the shared
 * EKOConstant.BENEFICIARIES_EKO list has entries. The activity also stores itself in the static
 * AppConfig.BALUPDATELISTENER_REMAINING slot, so onUpdate can recompute the limit.
 */
package com.misaria.eko.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.misaria.eko.ekofragment.AddBenefFragment;
import com.misaria.eko.ekofragment.BeneficiariesFragment;
import com.misaria.eko.ekofragment.TransactionsFragment;
import com.misaria.eko.ekorequestmanager.BankIFSCListRequest;
import com.misaria.eko.ekorequestmanager.GetAllRecipientRequest;
import com.misaria.eko.utils.EKOConstant;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.RechargeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own RequestListener and BalUpdateListener; the requestListener and
 * balUpdateListener fields only ever hold this.
 */
public class AddBeneMain extends AppCompatActivity implements RequestListener , BalUpdateListener
{
    public static final String TAG = "AddBeneMain";
    public Context CONTEXT;
    public SessionManager session;
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;
    public Toolbar toolbar;
    public ProgressDialog pDialog;
    public RequestListener requestListener;
    public ViewPager viewPager;
    public static long BACK_PRESS;
    public TabLayout tabLayout;
    /**
     * Page index of the Add tab. It is the default page, and the fallback when no beneficiaries
     * are loaded.
     */
    public int position = 0;
    /**
     * Page index of the Beneficiaries tab, chosen after a successful reload when at least one
     * beneficiary exists.
     */
    public int position1 = 1;
    public TextView text,ekolimit;
    public BalUpdateListener balUpdateListener;
    public Bundle _savedInstanceState;

    public TextView back;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        // Set before setContentView so the keyboard does not open on its own when the screen first
        // appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_addben_benlist_tabs_eko);
        CONTEXT = this;
        _savedInstanceState = savedInstanceState;
        requestListener = this;
        balUpdateListener = this;
        // Stores this activity in a static AppConfig slot; onDestroy clears the slot only if it
        // still holds this instance.
        AppConfig.BALUPDATELISTENER_REMAINING = this;
        session = new SessionManager(getApplicationContext());

        pDialog = new ProgressDialog(CONTEXT);
        // Not cancellable, so the loading dialog stays until hideDialog runs in onStatus or onDestroy.
        pDialog.setCancelable(false);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        text = (TextView) findViewById(R.id.text);
        // Shows the text held in AppConfig.EKO_LIMIT; the computed figure goes into ekolimit
        // instead, through setLimit.
        text.setText(AppConfig.EKO_LIMIT);
        ekolimit = (TextView) findViewById(R.id.ekolimit);

        back = (TextView)findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });


        // All these steps share one try, so an exception from any of them skips the ones after it
        // and is only logged to Crashlytics, with no message to the user.
        try {
            getbankIFSC();
            // Only this request opens the loading dialog; both requests receive the same
            // requestListener.
            getAllReceipents();
            viewPager = (ViewPager) findViewById(R.id.viewpager);
            // The pager is built here so the tabs appear before any reply, and it is built again
            // in onStatus on success.
            setupViewPager(viewPager);
            viewPager.setCurrentItem(position);
            tabLayout = (TabLayout) findViewById(R.id.tabs);
            tabLayout.setupWithViewPager(viewPager);
            // Must follow setupWithViewPager, which creates the tabs that setupTabIcons decorates.
            setupTabIcons();
            // Passes the field session, so the label reflects whatever CUST_LIMIT_EKO holds at
            // launch.
            setLimit(session);

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG );
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the progress dialog from outliving the activity window if a
        // request is still pending.
        hideDialog();
        // The identity check stops this instance from clearing the slot after a newer instance has
        // already replaced it.
        if (AppConfig.BALUPDATELISTENER_REMAINING == this) {
            AppConfig.BALUPDATELISTENER_REMAINING = null;
        }
        super.onDestroy();
    }

    public final void setupTabIcons()
    {
        // Each tab gets an inflated custom_tab TextView, with its icon in the top drawable slot so
        // it sits above the label.
        TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        view.setText(getApplicationContext().getResources().getString( R.string.add_ben ));
        view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_addben, 0, 0);
        // Indexes 0 to 2 assume setupViewPager added exactly three pages. getTabAt returns null
        // for a missing index, and the resulting exception is caught by the caller's try.
        tabLayout.getTabAt(0).setCustomView(view);

        TextView view1 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        view1.setText(getApplicationContext().getResources().getString( R.string.Beneficiaries));
        view1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_bene, 0, 0);
        tabLayout.getTabAt(1).setCustomView(view1);

        TextView viewThree = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        viewThree.setText(getApplicationContext().getResources().getString( R.string.imps_trans));
        viewThree.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_benlist,0,0);
        tabLayout.getTabAt(2).setCustomView(viewThree);
    }

    public final void setupViewPager(ViewPager viewPager)
    {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        // The order of the addFrag calls sets the page order (0 Add, 1 Beneficiaries, 2
        // Transactions), which position, position1 and setupTabIcons rely on.
        adapter.addFrag(new AddBenefFragment(), "Add" );
        adapter.addFrag(new BeneficiariesFragment(), "Beneficiaries" );
        adapter.addFrag(new TransactionsFragment(), "Transactions");

        viewPager.setAdapter(adapter);


    }

    /**
     * Keeps fragments and titles in two parallel lists that addFrag appends to together, so index
     * i of each describes page i.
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
            // These titles are not what the tabs display once setupTabIcons installs its custom
            // views with their own text.
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Requests bank IFSC data with only the API token and format parameters, and shows no loading
     * dialog. The URL is the session domain plus the service path plus the endpoint.
     */
    public void getbankIFSC()
    {

        try {
            // When offline, no request is sent and an alert is shown whose buttons have empty
            // handlers.
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {



                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN() );
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE() );

                BankIFSCListRequest.getInstance(getApplicationContext()).serverRequest
                        (
                                requestListener,
                                session.getDomain()+session.SPAISA_WS()+session.SPAISA_GETBANK_IFSC(),
                                params
                        );


            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp),Icon.Visible)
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
            FirebaseCrashlytics.getInstance().log(TAG );
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Fetches all recipients for the Eko customer id stored in the session. The listener passed is
     * this activity, whose onStatus handles the result.
     */
    public void getAllReceipents()
    {

        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait_loading));
                // The dialog is opened only on the online path, so the offline branch leaves
                // nothing for hideDialog to close.
                showDialog();



                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN() );
                params.put(session.PARAM_CUST_ID(), session.getPrefEkoCustomerId() );
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE() );

                GetAllRecipientRequest.getInstance(getApplicationContext()).serverRequest
                        (
                                requestListener,
                                session.getDomain()+session.EKO_WS()+session.EKO_GETALLRECEIPENTS(),
                                params
                        );


            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp),Icon.Visible)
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
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG );
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Every code first hides the loading dialog. "0" rebuilds the pager, and every other code,
     * "ERROR" included, shows the server message in an alert; the two alert branches are
     * identical.
     */
    @Override
    public void onStatus(String code, String message) {

        try {
            hideDialog();

            // A null code throws here and is only logged, leaving the dialog already hidden and
            // the pager unchanged.
            if (code.equals("0")) {

                setupViewPager(viewPager);
                viewPager.setCurrentItem(position);

                // Lands on Beneficiaries (index 1) when BENEFICIARIES_EKO has entries, for example
                // 3 saved recipients. With 0 entries it stays on Add (index 0).
                if (EKOConstant.BENEFICIARIES_EKO.size() > 0) {
                    viewPager.setCurrentItem(position1);

                }else
                {
                    viewPager.setCurrentItem(position);
                }
                // Setting a new adapter makes the TabLayout regenerate its tabs from it, so the
                // custom icon views have to be applied again.
                setupTabIcons();

            } else if (code.equals("ERROR")) {

                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp),Icon.Visible)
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
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp),Icon.Visible)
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
        }catch (Exception e)
        {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG );
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The isShowing guard makes repeated calls harmless.
     */
    public final void showDialog()
    {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Safe to call when nothing is showing, which lets both onStatus and onDestroy call it
     * unconditionally.
     */
    public final void hideDialog()
    {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Only the session argument is used, with the activity's own session as the fallback when it
     * is null. The recharge bean, message and remaining arguments are ignored.
     */
    @Override
    public void onUpdate(SessionManager sessionManager, RechargeBean rechargeBean, String msg, String remaining) {
        if(sessionManager!=null) {
            setLimit(sessionManager);
        }else
        {

            setLimit(session);
        }
    }

    /**
     * Sums the remaining amount of every CUST_LIMIT_EKO entry whose status is "1", stores the sum
     * in the session and shows it in ekolimit. Example: entries (status 1, "25000"), (status 0,
     * "10000") and (status 1, "5000.5") give 30000.5, stored as "30000.5".
     */
    public final void setLimit(SessionManager session)
    {
        try
        {

            // With an empty list nothing is stored or shown, so ekolimit keeps its previous text.
            if(EKOConstant.CUST_LIMIT_EKO.size()>0) {
                double total_amt =0.0;
                for (int i = 0; i < EKOConstant.CUST_LIMIT_EKO.size(); i++) {
                    if (EKOConstant.CUST_LIMIT_EKO.get(i).getStatus().equals("1")) {
                        // A remaining value that is not a number makes parseDouble throw. The
                        // session then keeps its old limit and the label is not changed.
                        total_amt = total_amt +  Double.parseDouble(EKOConstant.CUST_LIMIT_EKO.get(i).getRemaining() );
                    }

                }

                // Double.toString gives "25000.0" for a whole sum. Reading it back with
                // Double.valueOf prints the same form after the rupee sign and two spaces.
                session.setEKOLimit(Double.toString(total_amt));
                ekolimit.setText( AppConfig.RUPEE_SIGN + "  " + Double.valueOf( session.getEKOLimit() ).toString());
            }


        } catch (Exception e)
        {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG  + " setLimit");
            FirebaseCrashlytics.getInstance().recordException(e);

        }

    }


}
