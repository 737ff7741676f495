/*
 * Runs a three-tab screen for the current remitter (beneficiaries, transactions, add beneficiary)
 * with a header that shows the remitter's name and transfer limits. onCreate sets up the KYC
 * banner from session values and calls tabmainfunction, which sends the history, remitter-limit
 * and discount requests and builds the pager and header. Each request reports back through
 * onStatus, which rebuilds the pager and header, shows a message, or stores the discount total
 * depending on the status code. The activity also registers itself in static AppConfig fields, so
 * other code can call onUpdate and onTabRefersh on it. onDestroy clears those fields only while
 * they still point to this instance.
 */
package com.misaria.ipaydmr.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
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
import com.misaria.ipaydmr.ipayfragment.IPayAddBenefFragment;
import com.misaria.ipaydmr.ipayfragment.IPayBeneficiariesFragment;
import com.misaria.ipaydmr.ipayfragment.IPayBeneficiariesTransFragment;
import com.misaria.ipaydmr.ipayrequestmanager.IPayGetHistoryListRequest;
import com.misaria.ipaydmr.ipayrequestmanager.IPayRemitterLimitRequest;
import com.misaria.ipaydmr.utils.IPayConstant;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.RechargeBean;
import com.misaria.ipaydmr.listener.TabRefershListener;
import com.misaria.requestmanager.CalculatediscountRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements four listener interfaces so that this one instance receives click events, request
 * results (onStatus), limit updates (onUpdate) and tab refresh calls (onTabRefersh).
 */
public class IPayTabsActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, BalUpdateListener, TabRefershListener {

    public SessionManager session;
    public Snackbar snackbar;
    public CoordinatorLayout coordinatorLayout;
    public ProgressDialog pDialog;
    public Context CONTEXT;
    public String GENDER = "FEMALE";
    public ImageView gender;
    public TextView sendername,totallimit,totalconsumed,totalremaining;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public Bundle _savedInstanceState;
    public static final String TAG = IPayTabsActivity.class.getSimpleName();
    /**
     * requestListener, limit_UpdateListener and tabRefershListener all hold this activity;
     * requestListener is the one handed to every server request, so each request's outcome comes
     * back to onStatus.
     */
    public RequestListener requestListener;
    public BalUpdateListener limit_UpdateListener;
    public TabRefershListener tabRefershListener;
    /**
     * Index of the tab to select when the pager is built; onCreate resets it to 0, and
     * onTabRefersh overwrites it with the caller's value.
     */
    public int position0=0;
    /**
     * Index of the add-beneficiary tab, which matches the third fragment added in setupViewPager;
     * it is selected when the beneficiary list is empty.
     */
    public int position2=2;
    /**
     * KYC banner at the top of the screen; its visibility, text and clickability depend on the two
     * KYC session values checked in onCreate.
     */
    public TextView ipaykyc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the screen opens, even though the tabs contain input
        // fields.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ipay_tabs);
        CONTEXT = IPayTabsActivity.this;
        this._savedInstanceState = savedInstanceState;
        // The three listener fields are set before any request is sent, so no request is created
        // with a null listener.
        requestListener = this;
        limit_UpdateListener = this;
        tabRefershListener = this;
        // Publishes this instance through static fields so code outside the activity can push
        // limit updates and tab refreshes to it; onDestroy removes these references.
        AppConfig.BALUPDATELISTENER_LIMIT_IPAY = IPayTabsActivity.this;
        AppConfig.TAB_REFERSH_LISTENER_IPAY = IPayTabsActivity.this;
        // A new screen always starts on the first tab, whatever a previous refresh selected.
        position0 = 0;

        session = new SessionManager(getApplicationContext());

        // The progress dialog is not cancellable; showDialog and hideDialog guard it, and onStatus
        // always hides it first.
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        coordinatorLayout = findViewById(R.id.coordinator);
        sendername = findViewById(R.id.sendername);
        totallimit = findViewById(R.id.totallimit);
        totalconsumed = findViewById(R.id.totalconsumed);
        totalremaining = findViewById(R.id.totalremaining);
        ipaykyc = findViewById(R.id.ipaykyc);

        // Banner clicks go to onClick, which opens the KYC screen only while documents are still
        // required.
        findViewById(R.id.ipaykyc).setOnClickListener(this);

        // There are three banner states. KYC status "0" with docs "REQUIRED" gives a visible
        // banner with the required text. Status "0" with docs "UPLOADED" gives a scrolling,
        // non-clickable banner. Any other combination hides the banner.
        if (session.getPref_IPAY_KYCSTATUS().equals("0") && session.getPref_IPAY_KYCDOCS().equals("REQUIRED")) {
            findViewById(R.id.ipaykyc).setVisibility(View.VISIBLE);
            ipaykyc.setText(CONTEXT.getResources().getString(R.string.IPAY_REQUIRED));
        }  else if (session.getPref_IPAY_KYCSTATUS().equals("0") && session.getPref_IPAY_KYCDOCS().equals("UPLOADED")) {
            findViewById(R.id.ipaykyc).setVisibility(View.VISIBLE);
            // In the uploaded state the banner loses its button background and click handling, and
            // becomes a one-line marquee.
            ipaykyc.setBackgroundResource(R.drawable.ic_transparent);
            ipaykyc.setClickable(false);
            ipaykyc.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            ipaykyc.setHorizontallyScrolling(true);
            ipaykyc.setSingleLine(true);
            // The name and uploaded message are written twice, so the scrolling text has more to
            // show while it loops.
            ipaykyc.setText(Html.fromHtml("  " + session.getPref_IPAY_NAME()+" "+ CONTEXT.getResources().getString(R.string.IPAY_UPLOADED) + "  "+ session.getPref_IPAY_NAME()+" "+ CONTEXT.getResources().getString(R.string.IPAY_UPLOADED)));
            // A marquee TextView only scrolls while it is selected, so this call starts the
            // animation.
            ipaykyc.setSelected(true);
            ipaykyc.setTextColor(Color.parseColor("#FF9900"));
        } else {
            findViewById(R.id.ipaykyc).setVisibility(View.GONE);
        }

        // Shared with onTabRefersh, so the first load and later refreshes go through the same
        // steps.
        tabmainfunction();

    }

    /**
     * Sends the history, remitter-limit and discount requests, then rebuilds the pager and refills
     * the header from the limit values already in the session. Each call creates a new adapter
     * with new fragment instances. Any exception stops the remaining steps and is only logged to
     * Crashlytics, so a non-numeric limit value leaves the header unfilled.
     */
    public final void tabmainfunction() {
        try {
            Gethistory();
            Remitter_limit();
            // The DMR type chooses the operator code for the discount check, always with amount
            // "1": IPAY_TYPE uses AppConfig.IPAY_VALIDATE_OP, and DMR6_TYPE uses "DMR6ACVERIFY".
            // Any other type sends no discount request.
            if(session.getDMRType().equals(AppConfig.IPAY_TYPE)){
                Calculatediscount("1", AppConfig.IPAY_VALIDATE_OP);
            }else if(session.getDMRType().equals(AppConfig.DMR6_TYPE)){
                Calculatediscount("1","DMR6ACVERIFY");
            }

            viewPager = findViewById(R.id.viewpager);
            setupViewPager(viewPager);

            viewPager.setCurrentItem(position0);

            // Selects a tab based on the shared beneficiary list. With 3 beneficiaries and
            // position0 = 1 from a refresh, tab 1 opens. With an empty list, tab 2 (add
            // beneficiary) opens whatever position0 holds.
            if (IPayConstant.IPAY_BENEFICIARYDETAIL.size() > 0) {
                viewPager.setCurrentItem(position0);
            } else {
                viewPager.setCurrentItem(position2);
            }

            tabLayout = (TabLayout) findViewById(R.id.tabs);
            // setupWithViewPager creates the tabs from the adapter's pages, so it must run before
            // setupTabIcons, which reads tabs 0 to 2 by index.
            tabLayout.setupWithViewPager(viewPager);
            setupTabIcons();
            
            // The total is remaining plus consumed: "3000" and "2000" show as "5000.0", and
            // "2000.50" is kept as a decimal.
            double limit=(Double.parseDouble(session.getPref_IPAY_REMAININGLIMIT()))+ (Double.parseDouble(session.getPref_IPAY_CONSUMEDLIMIT()));
            // Header line: the remitter's name, then the PLUS_NINEONE string resource and the
            // customer number, all inside parentheses.
            sendername.setText(session.getPref_IPAY_NAME()+" ( "+CONTEXT.getResources().getString(R.string.PLUS_NINEONE)+session.getPrefIPayCustomer()+" )");
            totallimit.setText(CONTEXT.getResources().getString(R.string.TOTAL_LIMIT)+Double.valueOf(limit).toString());
            // Parsing and printing through Double normalises the stored text, so a consumed limit
            // of "2000" is shown as "2000.0".
            totalconsumed.setText(CONTEXT.getResources().getString(R.string.TOTAL_CONS)+Double.valueOf(session.getPref_IPAY_CONSUMEDLIMIT()).toString());
            totalremaining.setText(CONTEXT.getResources().getString(R.string.TOTAL_REMAIN)+Double.valueOf(session.getPref_IPAY_REMAININGLIMIT()).toString());

        }catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Only the KYC banner is handled; any other view id falls through to the default case and does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ipaykyc:
                    try {
                        // The session values are checked again on each click, because they may
                        // have changed since onCreate. If KYC is still required, the KYC screen
                        // opens with a slide animation; otherwise the banner is hidden.
                        if (session.getPref_IPAY_KYCSTATUS().equals("0") && session.getPref_IPAY_KYCDOCS().equals("REQUIRED")) {
                            startActivity(new Intent(CONTEXT, IPayKycActivity.class));
                            ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else {
                            findViewById(R.id.ipaykyc).setVisibility(View.GONE);
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * Time in milliseconds of the last back press. It is static, so it is shared by all instances.
     * A press at t=0 only shows the snackbar; a press at t=1500 passes the check because 0+2000 >
     * 1500, and the screen closes.
     */
    public static long BACK_PRESS;

    @Override
    public void onBackPressed() {
        // A second back press within two seconds leaves the screen
        if (BACK_PRESS + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Snackbar.make(coordinatorLayout, getString(R.string.exit), Snackbar.LENGTH_LONG).show();
        }
        // Updated on every press, including the one that closes the screen, so the two-second
        // window always counts from the latest press.
        BACK_PRESS = System.currentTimeMillis();
    }

    /**
     * Refreshes only the header, using the same arithmetic as tabmainfunction. It reads the limits
     * from the SessionManager passed in, or from this activity's own session when null is passed.
     * Parse failures are logged, and the header keeps its old text.
     */
    @Override
    public void onUpdate(SessionManager sessionManager, RechargeBean rechargeBean, String filed1, String filed2) {
        try{
            if (sessionManager != null) {
                double limit=(Double.parseDouble(sessionManager.getPref_IPAY_REMAININGLIMIT()))+ (Double.parseDouble(sessionManager.getPref_IPAY_CONSUMEDLIMIT()));
                sendername.setText(sessionManager.getPref_IPAY_NAME()+" ( "+CONTEXT.getResources().getString(R.string.PLUS_NINEONE)+sessionManager.getPrefIPayCustomer()+" )");
                totallimit.setText(CONTEXT.getResources().getString(R.string.TOTAL_LIMIT)+Double.valueOf(limit).toString());
                totalconsumed.setText(CONTEXT.getResources().getString(R.string.TOTAL_CONS)+Double.valueOf(sessionManager.getPref_IPAY_CONSUMEDLIMIT()).toString());
                totalremaining.setText(CONTEXT.getResources().getString(R.string.TOTAL_REMAIN)+Double.valueOf(sessionManager.getPref_IPAY_REMAININGLIMIT()).toString());
            }else{
                double limit=(Double.parseDouble(session.getPref_IPAY_REMAININGLIMIT()))+ (Double.parseDouble(session.getPref_IPAY_CONSUMEDLIMIT()));
                sendername.setText(session.getPref_IPAY_NAME()+" ( "+CONTEXT.getResources().getString(R.string.PLUS_NINEONE)+session.getPrefIPayCustomer()+" )");
                totallimit.setText(CONTEXT.getResources().getString(R.string.TOTAL_LIMIT)+Double.valueOf(limit).toString());
                totalconsumed.setText(CONTEXT.getResources().getString(R.string.TOTAL_CONS)+Double.valueOf(session.getPref_IPAY_CONSUMEDLIMIT()).toString());
                totalremaining.setText(CONTEXT.getResources().getString(R.string.TOTAL_REMAIN)+Double.valueOf(session.getPref_IPAY_REMAININGLIMIT()).toString());
            }
        }catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Selects tab filed1 and runs tabmainfunction again, which sends all three requests again and
     * replaces the pager's fragments.
     */
    @Override
    public void onTabRefersh (int filed1, String filed2, String filed3) {
        try{
            position0 = filed1;
            tabmainfunction();
        }catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Replaces each tab's default view with an inflated custom_tab TextView carrying a label and a
     * top icon. It assumes tabs 0, 1 and 2 exist, so it must follow setupWithViewPager. The label
     * order matches the fragment order in setupViewPager.
     */
    public final void setupTabIcons() {
        TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabOne.setText(getApplicationContext().getResources().getString(R.string.Beneficiaries));
        tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_bene, 0, 0);
        tabLayout.getTabAt(0).setCustomView(tabOne);
        TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabTwo.setText(getApplicationContext().getResources().getString(R.string.imps_trans));
        tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_benlist, 0, 0);
        tabLayout.getTabAt(1).setCustomView(tabTwo);
        TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabThree.setText(getApplicationContext().getResources().getString(R.string.add_ben));
        tabThree.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_addben, 0, 0);
        tabLayout.getTabAt(2).setCustomView(tabThree);
    }

    /**
     * Adds the fragments in a fixed order: 0 beneficiaries, 1 transactions, 2 add beneficiary.
     * position0, position2 and setupTabIcons all depend on this order, so changing it means
     * updating them too.
     */
    public final void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new IPayBeneficiariesFragment(), CONTEXT.getResources().getString(R.string.Beneficiaries));
        adapter.addFrag(new IPayBeneficiariesTransFragment(), CONTEXT.getResources().getString(R.string.imps_trans));
        adapter.addFrag(new IPayAddBenefFragment(), CONTEXT.getResources().getString(R.string.add_ben));
        viewPager.setAdapter(adapter);
    }

    /**
     * Requests the remitter's transaction history using the API token, the remitter id (the stored
     * customer number) and the response format. The base path is IPAY_WS for IPAY_TYPE and SIX_WS
     * for DMR6_TYPE, followed by IPAY_GET_HISTORY. Any other type sends nothing. Without a
     * network, it shows a warning dialog instead.
     */
    public void Gethistory() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                Map<String, String> stringMap = new HashMap<>();

                stringMap.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                stringMap.put(session.PARAM_IPAY_REMITTER_ID(), session.getPrefIPayCustomer());
                stringMap.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                if(session.getDMRType().equals(AppConfig.IPAY_TYPE)){
                    IPayGetHistoryListRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.IPAY_WS() + session.IPAY_GET_HISTORY(), stringMap);
                }else if(session.getDMRType().equals(AppConfig.DMR6_TYPE)){
                    IPayGetHistoryListRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.SIX_WS() + session.IPAY_GET_HISTORY(), stringMap);
                }
            } else {
                // Offline warning: both buttons have empty handlers, so the dialog only informs
                // the user. No request is retried, and the screen stays as it was.
                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops)).setMessage(getString(R.string.no_internet_connection))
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
                        }).OnNegativeClicked(new FancyAlertDialogListener() {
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
     * Pager adapter that keeps fragments and titles in two parallel lists. addFrag appends to
     * both, so index i in one list always matches index i in the other.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> mFragmentList = new ArrayList<>();
        public final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than creating a new one. Rebuilding the pager
            // therefore needs a new adapter, as setupViewPager creates.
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

    static {
        // Runs once, when the class is loaded. It lets AppCompat views load vector drawables from
        // resources, such as the tab and warning icons used here.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Posts the operator code and amount to domain + V5 + "calculatediscount". The reply is
     * expected back with status "DIS", where onStatus stores its total in the session. Without a
     * network, it shows the same warning dialog as Gethistory.
     */
    public final void Calculatediscount(String amount,String op) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                Map<String, String> stringMap = new HashMap<>();

                stringMap.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                stringMap.put(AppConfig.OP, op);
                stringMap.put(AppConfig.AMT, amount);
                stringMap.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                CalculatediscountRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() + "calculatediscount", stringMap);

            } else {
                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops)).setMessage(getString(R.string.no_internet_connection))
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
                        }).OnNegativeClicked(new FancyAlertDialogListener() {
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
     * Requests the remitter's transfer limit, sending the stored customer number as the mobile
     * parameter and the outlet id from the saved login response. The endpoint is chosen by DMR
     * type in the same way as Gethistory, and other types send nothing.
     */
    public final void Remitter_limit() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                Map<String, String> stringMap = new HashMap<>();

                stringMap.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                stringMap.put(session.PARAM_IPAY_MOBILE(), session.getPrefIPayCustomer());
                stringMap.put(AppConfig.OUTLETID, session.LOGIN_RESPONSE().getIpayoutletid());
                stringMap.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                if(session.getDMRType().equals(AppConfig.IPAY_TYPE)){
                    IPayRemitterLimitRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.IPAY_WS() + session.GET_REMITTERRRANSFERLIMIT_URL(), stringMap);
                }else if(session.getDMRType().equals(AppConfig.DMR6_TYPE)){
                    IPayRemitterLimitRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.SIX_WS() + session.GET_REMITTERRRANSFERLIMIT_URL(), stringMap);
                }

            } else {
                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops)).setMessage(getString(R.string.no_internet_connection))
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
                        }).OnNegativeClicked(new FancyAlertDialogListener() {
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
     * Single handler for every request started here; the status code chooses the action. The
     * progress dialog is hidden first, so it closes whatever the outcome. Exceptions, including
     * JSON errors, are logged and stop the rest of that branch.
     */
    @Override
    public void onStatus(String status,String message) {
        try{
            hideDialog();
            // On "TXN" the header is recomputed from the session limits and the pager is rebuilt,
            // using the same empty-list tab rule as tabmainfunction.
            if (status.equals("TXN")) {
                double limit = (Double.parseDouble(session.getPref_IPAY_REMAININGLIMIT())) + (Double.parseDouble(session.getPref_IPAY_CONSUMEDLIMIT()));
                sendername.setText(session.getPref_IPAY_NAME() + " ( " + CONTEXT.getResources().getString(R.string.PLUS_NINEONE) + session.getPrefIPayCustomer() + " )");
                totallimit.setText(CONTEXT.getResources().getString(R.string.TOTAL_LIMIT) + Double.valueOf(limit).toString());
                totalconsumed.setText(CONTEXT.getResources().getString(R.string.TOTAL_CONS) + Double.valueOf(session.getPref_IPAY_CONSUMEDLIMIT()).toString());
                totalremaining.setText(CONTEXT.getResources().getString(R.string.TOTAL_REMAIN) + Double.valueOf(session.getPref_IPAY_REMAININGLIMIT()).toString());

                setupViewPager(viewPager);
                viewPager.setCurrentItem(position0);

                if (IPayConstant.IPAY_BENEFICIARYDETAIL.size() > 0) {
                    viewPager.setCurrentItem(position0);
                } else {
                    viewPager.setCurrentItem(position2);
                }

                setupTabIcons();
            }else if (status.equals("IPAYH0")) {
                setupViewPager(viewPager);
                viewPager.setCurrentItem(position0);
                setupTabIcons();
            } else if (status.equals("IPAYH1")) {

            } else if (status.equals("RGH1")) {
                // On "RGH1" the server message is shown as a long toast, and nothing else changes.
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            } else if (status.equals("DIS")) {
                // On "DIS" the message is parsed as JSON; getString throws if a key is missing, so
                // the total is saved only when all four keys are present.
                JSONObject jsonObject_chat = new JSONObject(message);
                // The other fields are only required to be present
                jsonObject_chat.getString("amt");
                jsonObject_chat.getString("discount");
                jsonObject_chat.getString("returnonsurcharge");
                String total = jsonObject_chat.getString("total");
                // The discount total is kept in the session for other screens to read; nothing on
                // this screen displays it.
                session.setIPay504(total);

            } else {
                // Any status not matched above shows the server message in a warning dialog whose
                // buttons do nothing more.
                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops)).setMessage(message)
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
                        }).OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                }).build();
            }
        }catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Guarded, so a second call while the dialog is visible does not show it again.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Guarded, so onStatus can call it even when no dialog was shown.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Clears the static listener fields only when they still hold this instance. A newer instance
     * that registered itself in the meantime stays registered, and the statics stop pointing at a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (AppConfig.BALUPDATELISTENER_LIMIT_IPAY == this) {
            AppConfig.BALUPDATELISTENER_LIMIT_IPAY = null;
        }
        if (AppConfig.TAB_REFERSH_LISTENER_IPAY == this) {
            AppConfig.TAB_REFERSH_LISTENER_IPAY = null;
        }
        super.onDestroy();
    }
}
