/*
 * Hosts a three-page screen (beneficiaries, transactions, add beneficiary) for the RBL sender held
 * in SessionManager, with a header that shows the sender's name, gender icon and available limit.
 * On creation and on every tab refresh, tabmainfunction sends three server requests (history, bank
 * IFSC list, beneficiary list) with this activity as the RequestListener, then builds the
 * ViewPager and its custom tab views. Each response comes back through onStatus, which hides the
 * progress dialog and, for the BDL0 code, rebuilds the pager and chooses the starting page by
 * whether RBLConstant.BENEFICIARYDETAIL has entries. The activity also places itself in static
 * AppConfig fields so other screens can push limit updates and tab refreshes, and onDestroy clears
 * those fields.
 */
package com.misaria.rbldmr.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.RechargeBean;
import com.misaria.ipaydmr.listener.TabRefershListener;
import com.misaria.rbldmr.rblfragment.RBLAddBenefFragment;
import com.misaria.rbldmr.rblfragment.RBLBeneficiariesFragment;
import com.misaria.rbldmr.rblfragment.RBLBeneficiariesTransFragment;
import com.misaria.rbldmr.rblrequestmanager.RBLGetHistoryListRequest;
import com.misaria.rbldmr.rblrequestmanager.RBLQueryBeneficiaryListRequest;
import com.misaria.rbldmr.utils.RBLConstant;
import com.misaria.spdmr.sprequestdmr.BankIFSCListRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the three callback interfaces itself, so requestListener, limit_UpdateListener and
 * tabRefershListener all end up referring to this same activity.
 */
public class RBLTabsActivity extends AppCompatActivity implements RequestListener, BalUpdateListener, TabRefershListener {

    public static final String TAG = RBLTabsActivity.class.getSimpleName();

    public static long BACK_PRESS;
    public Context CONTEXT;
    public SessionManager session;
    public ProgressDialog pDialog;
    public RequestListener requestListener;
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;

    public Toolbar toolbar;
    public ImageView gender;
    public TextView sendername, limit;

    /**
     * Compared with the stored sender gender in tabmainfunction; only on a match is the woman
     * drawable set, otherwise the gender image keeps whatever the layout gives it.
     */
    public String GENDER = "FEMALE";
    public TextView back;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Bundle _savedInstanceState;
    /**
     * Page to open once the beneficiary list is back. It is seeded from AppConfig.POSITION in
     * onCreate and replaced by the position passed to onTabRefersh.
     */
    public int position0 = 0;
    public BalUpdateListener limit_UpdateListener;
    public TabRefershListener tabRefershListener;
    /**
     * Index of the third page added in setupViewPager; onStatus uses it when the beneficiary list
     * is empty.
     */
    public int position2 = 2;

    static {
        // Lets AppCompat load vector drawables referenced through resources, such as the drawables
        // used for the tab views and the gender icon.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Keeps the soft keyboard hidden when the screen opens, even though the add-beneficiary
        // page sits in the pager.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rbl_tabs);

        CONTEXT = RBLTabsActivity.this;
        this._savedInstanceState = savedInstanceState;

        requestListener = this;
        limit_UpdateListener = this;
        tabRefershListener = this;
        // Registered in static AppConfig fields so other screens can push limit updates and tab
        // refreshes here; onDestroy clears them if they still reference this activity.
        AppConfig.BALUPDATELISTENER_LIMIT_RBL = this;
        AppConfig.TAB_REFERSH_LISTENER = this;
        // Read before tabmainfunction runs, so position0 is already set when onStatus later picks
        // the page.
        position0 = AppConfig.POSITION;

        session = new SessionManager(getApplicationContext());

        // Not cancelable, so the spinner shown while the beneficiary list loads can only be closed
        // by hideDialog, not by back or an outside tap.
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        coordinatorLayout = findViewById(R.id.coordinator);
        toolbar = findViewById(R.id.toolbar);
        gender = findViewById(R.id.gender);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onBackPressed();
            }
        });
        sendername = findViewById(R.id.sendername);
        limit = findViewById(R.id.limit);

        tabmainfunction();
    }



    /**
     * Order matters here: the three requests go out first, then the pager, tabs and header are
     * built. onStatus's BDL0 branch needs viewPager and tabLayout, which are assigned only in this
     * method. Any exception stops the remaining steps, is printed, and is recorded to Crashlytics
     * under TAG.
     */
    public final void tabmainfunction() {
        try {
            Gethistory();
            getbankIFSC();
            QueryBeneficiaryList();
            // The pager is filled with fresh fragments right away. A BDL0 response later replaces
            // this adapter with another new set.
            viewPager = findViewById(R.id.viewpager);
            setupViewPager(viewPager);

            tabLayout = findViewById(R.id.tabs);
            tabLayout.setupWithViewPager(viewPager);

            setupTabIcons();
            // A null stored gender throws here. The catch then skips the sender name and limit
            // lines, so the header keeps its old text.
            if (session.getPrefRblGender().equals(GENDER)) {
                gender.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_woman));
            }
            sendername.setText(session.getPrefRblSenderName());
            // The stored limit string is parsed as a double, so "2500" is shown after the
            // AVAILLIMIT text as "2500.0". A non-numeric value throws NumberFormatException, which
            // the catch handles.
            limit.setText(CONTEXT.getResources().getString(R.string.AVAILLIMIT) + Double.valueOf(session.getPrefRblSenderLimit()).toString());


        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    @Override
    public void onUpdate(SessionManager sessionManager, RechargeBean rechargeBean, String filed1, String filed2) {
        try {
            if (sessionManager!=null){
                sendername.setText(sessionManager.getPrefRblSenderName());
                limit.setText(CONTEXT.getResources().getString(R.string.AVAILLIMIT) + Double.valueOf(sessionManager.getPrefRblSenderLimit()).toString());
            }
            else {
                sendername.setText(session.getPrefRblSenderName());
                limit.setText(CONTEXT.getResources().getString(R.string.AVAILLIMIT) + Double.valueOf(session.getPrefRblSenderLimit()).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onTabRefersh(int position, String filed2, String filed3) {
        try {
            position0 = position;
            tabmainfunction();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Must run after tabLayout.setupWithViewPager and with at least three pages in the adapter.
     * getTabAt returns null for a missing tab, and the setCustomView call then throws.
     */
    public final void setupTabIcons() {

        // Inflated with no parent and cast directly, so the root of custom_tab has to be a
        // TextView or the cast throws ClassCastException. The drawable is placed above the text as
        // the tab icon.
        View view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        ((TextView) view).setText(getApplicationContext().getResources().getString(R.string.Beneficiaries));
        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_bene, 0, 0);
        tabLayout.getTabAt(0).setCustomView(view);


        View view1 = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        ((TextView) view1).setText(getApplicationContext().getResources().getString(R.string.imps_trans));
        ((TextView) view1).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_benlist, 0, 0);
        tabLayout.getTabAt(1).setCustomView(view1);


        View view2 = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        ((TextView) view2).setText(getApplicationContext().getResources().getString(R.string.add_ben));
        ((TextView) view2).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_addben, 0, 0);
        tabLayout.getTabAt(2).setCustomView(view2);

    }

    /**
     * Each call makes a new adapter with new fragment instances. The order of addFrag sets the
     * page indexes 0, 1 and 2, which setupTabIcons and position2 rely on.
     */
    public final void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new RBLBeneficiariesFragment(), "Beneficiaries");
        adapter.addFrag(new RBLBeneficiariesTransFragment(), "Transactions");
        adapter.addFrag(new RBLAddBenefFragment(), "Add");
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFrag is the only method here that adds
     * to them, and it appends one entry to each, so the two lists stay the same length and the
     * same index gives a page and its title.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> mFragmentList = new ArrayList<>();
        public final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Reads straight from the list, so a position at or beyond getCount throws
            // IndexOutOfBoundsException.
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


    /**
     * Requests the bank IFSC list only when the network check passes. Unlike the beneficiary
     * request, it shows no progress dialog; its response still goes to onStatus through
     * requestListener.
     */
    public void getbankIFSC() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The endpoint URL is the session domain, then the service path, then the endpoint
                // path. The body carries the API token and the requested format.
                BankIFSCListRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.SPAISA_WS() + session.SPAISA_GETBANK_IFSC(), params);
            } else {
                // With no connection, a non-cancellable warning dialog is built and the request is
                // skipped. Both button handlers are empty. Each of the three loaders checks the
                // network on its own, so one setup pass offline builds up to three of these
                // dialogs.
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
                        }).build();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }


    }

    /**
     * Sends the user API token, the stored RBL session id and remitter code, and the format to the
     * beneficiary-list endpoint. Its result drives the BDL0 branch of onStatus.
     */
    public void QueryBeneficiaryList() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                // The spinner is shown only for this request. onStatus hides it for every status,
                // so whichever of the three responses arrives first dismisses it.
                showDialog();
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_RBL_SESSION_ID(), session.getPrefRblSession());
                params.put(session.PARAM_RBL_REMIT_CODE(), session.getPrefRblCustomer());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                RBLQueryBeneficiaryListRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.RBL_WS() + session.RBL_QUERY_BEN_LIST(), params);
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
                        }).build();

            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Sends the same four parameters as the beneficiary-list request, but to the history endpoint.
     * Its outcome reaches onStatus as RGH0, RGH1 or an error code.
     */
    public void Gethistory() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_RBL_SESSION_ID(), session.getPrefRblSession());
                params.put(session.PARAM_RBL_REMIT_CODE(), session.getPrefRblCustomer());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                RBLGetHistoryListRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.RBL_WS() + session.RBL_GETHISTORY(), params);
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
                        }).build();

            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Single callback for all three requests; the status code, not the request, picks the branch.
     * ERROR and any unknown code both show a warning dialog with the server's message, and RGH1
     * shows the message as a long toast.
     */
    @Override
    public void onStatus(String statuscode, String message) {
        try {
            // Runs before any branch, so even a history or IFSC response closes the spinner that
            // the beneficiary request opened.
            hideDialog();
            if (statuscode.equals("BDL0")) {
                // Rebuilds the pager with a new adapter so the fragments are recreated.
                setupViewPager(viewPager);
                viewPager.setCurrentItem(position0);
                // An empty list overrides position0 and opens the add page. For example, position0
                // = 1 with three beneficiaries stays on page 1, but position0 = 1 with zero
                // beneficiaries jumps to page 2.
                if (RBLConstant.BENEFICIARYDETAIL.size() > 0) {
                    viewPager.setCurrentItem(position0);
                } else {
                    viewPager.setCurrentItem(position2);
                }
                // Needed again because TabLayout repopulates its tabs when the pager's adapter
                // changes, which drops the custom views set earlier.
                setupTabIcons();
            } else if (statuscode.equals("RGH0")) {
                // history loaded successfully; nothing to show
            } else if (statuscode.equals("RGH1")) {
                // RGH1 only shows the server message as a long toast; the pager is left untouched.
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            } else if (statuscode.equals("ERROR")) {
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
                        }).build();
            } else {
                // Same dialog as the ERROR branch, covering any other status code, including ones
                // not listed here.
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
                        }).build();
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Checks isShowing first so that an already visible spinner is not shown a second time.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Checks isShowing first, so calls from onStatus are harmless when the spinner was never shown
     * or is already gone.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Clears the static listener fields only if they still point to this instance, so a newer
     * instance that has already registered itself keeps its registration.
     */
    @Override
    protected void onDestroy() {
        if (AppConfig.BALUPDATELISTENER_LIMIT_RBL == this)
            AppConfig.BALUPDATELISTENER_LIMIT_RBL = null;
        if (AppConfig.TAB_REFERSH_LISTENER == this)
            AppConfig.TAB_REFERSH_LISTENER = null;
        super.onDestroy();
    }



}
