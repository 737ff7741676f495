/*
 * Shows a grid of AEPS-related service tiles chosen by session flags and sends each tap to
 * settlement, an AEPS flow, an eKYC check before card swipe, or a micro ATM order screen.
 * getPanelTabList builds the tiles from SessionManager flags, and while doing so getProviderCode
 * fills the CODE, ICON and ICONNAME fields that the order tile later passes on. The AEPS tile
 * either starts the AEPS SDK splash at once or first runs eKYC, depending on which provider flag
 * is set. eKYC results come back through onActivityResult, keyed by the two request codes. Setup
 * failures are logged and sent to Firebase Crashlytics instead of ending the screen.
 */
package com.misaria.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.lordafen.aepssdk.data.MenuAction;
import com.lordafen.aepssdk.data.Provider;
import com.lordafen.aepssdk.data.RetailerDetail;
import com.lordafen.aepssdk.ui.splash.SplashActivity;
import com.lordafen.aepssdk.util.config.AepsConfiguration;
import com.lordafen.aepssdk.util.config.SslPinningConfiguration;
import com.welsaro.android.sdk.ekyc.EKycActivity;
import com.welsaro.android.sdk.ekyc.EKycApp;
import com.welsaro.android.sdk.ekyc.EKycConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.adapter.ReportsAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.ipaykyc.KycTabActivity;
import com.misaria.micro.CardUPIActivity;
import com.misaria.model.GetOperatorBean;
import com.misaria.model.TabBean;
import com.misaria.settlement.act.SettlementActivity;
import com.misaria.utils.Constant;
import com.misaria.utils.EkycUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AepsServiceActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String TAG = AepsServiceActivity.class.getSimpleName();
    static {
        // Lets AppCompat load vector drawables from resources in places such as compound
        // drawables; it runs once when the class loads, before any instance exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    public static long BACK_PRESS;
    public Toolbar toolbar;
    public TextView log, ver;
    public Context CONTEXT;
    public GridView gridviewpanel;
    public ReportsAdapter adapter;
    public SessionManager session;
    /**
     * Request code for the eKYC run that comes before the card swipe screen; onActivityResult
     * branches on it.
     */
    public final int REQUEST_EKYC = 555;
    /**
     * Request code for the eKYC run that comes before the AEPS SDK with the enablefingpay
     * settings; success here builds that SDK configuration.
     */
    public final int REQUEST_EKYC_IPAY = 556;

    /**
     * CODE, ICON and ICONNAME start empty and are filled by getProviderCode, then put into the
     * order intent as they are, so empty strings are sent if no operator matched. ENABLE is the
     * isenabled value an operator must carry to be picked.
     */
    public String CODE="",ICON="",ICONNAME="",ENABLE="true";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, since it has no text input to
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_aepsservices);
        CONTEXT = AepsServiceActivity.this;
        session=new SessionManager(getApplicationContext());
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.aeps_service));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        gridviewpanel = findViewById(R.id.gridview);
        // Runs after gridviewpanel is bound, because PanelIcon sets the adapter and click listener
        // on it.
        PanelIcon();
    }


    @Override
    public void onClick(View view) {
    }

    /**
     * Binds the tile list to the grid and installs the click router; with no tiles it hides the
     * whole panelliner container instead. getPanelTabList is called again here and inside each
     * click, so each call rebuilds the list from the current session flags and reruns
     * getProviderCode.
     */
    public final void PanelIcon() {
        try {
            if (getPanelTabList().size() > 0) {
                adapter = new ReportsAdapter(CONTEXT, getPanelTabList(),"");
                gridviewpanel.setAdapter(adapter);
                gridviewpanel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                        // "1" settlement, "2" AEPS, "3" micro ATM, "4" order micro ATM
                        String enable=getPanelTabList().get(position).getEnable();

                        // Routing goes by the tile's enable code, not its position, so tiles can
                        // shift as flags change. Example: settlement off, AEPS and micro ATM on
                        // gives codes "2","3","4", so a tap at position 0 reads "2" and opens
                        // AEPS. The lookup is only right while the flags are the same as when the
                        // grid was built.
                        if (enable.equals("1")) {
                            startActivity(new Intent(CONTEXT, SettlementActivity.class));
                            ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (enable.equals("2")) {
                            // Only a KYC status of exactly "APPROVED" opens AEPS; any other value
                            // sends the user to KycTabActivity first.
                            if (session.getKycStatus().equals("APPROVED")) {
                                    // The enableipayaeps flag wins when both provider flags are
                                    // "true"; if neither is "true", the tap does nothing.
                                    if(session.enableipayaeps().equals("true")){
                                        // Menu order is cash withdrawal, optional Aadhaar Pay,
                                        // balance enquiry, mini statement, optional eKYC; with
                                        // both options off the menu has three entries.
                                        List<MenuAction> menuActions = new ArrayList<>();
                                        menuActions.add(MenuAction.CASH_WITHDRAWAL);
                                        if(session.enableaadhaarpay().equals("true")){
                                            menuActions.add(MenuAction.AADHAR_PAY);
                                        }
                                        menuActions.add(MenuAction.BALANCE_ENQUIRY);
                                        menuActions.add(MenuAction.MINI_STATEMENT);
                                        if (session.LOGIN_RESPONSE().isEnableipayaepsekyc()) {
                                            menuActions.add(MenuAction.EKYC);
                                        }
                                        // Daily and per-transaction 2FA come from the enableipay
                                        // flags of the login response; the retailer is identified
                                        // by the user API token and the stored Aadhaar number.
                                        AepsConfiguration.Builder builder = new AepsConfiguration.Builder()
                                                .doRootCheck(false)
                                                .doTestDeviceCheck(false)
                                                .doVersionCheck(false)
                                                .provider(Provider.INSTANTPAY)
                                                .enableDaily2fa(session.LOGIN_RESPONSE().isEnableipayaepsdaily2fa())
                                                .enableTxn2fa(session.LOGIN_RESPONSE().isEnableipayaepstxn2fa())
                                                .sslPinning(new SslPinningConfiguration(false, AppConfig.DOMAIN_AEPS, Collections.singletonList(AppConfig.SHA_256)))
                                                .mainMenu(menuActions)
                                                .retailerDetail(new RetailerDetail(
                                                        session.getUSER_API_TOKEN(),
                                                        session.getPrefAadhaarNumber()
                                                ));
                                        SplashActivity.Companion.start(CONTEXT, builder.build());
                                    }else if(session.enablefingpayaeps().equals("true")){
                                        // This provider needs eKYC first; the SDK is only started
                                        // from onActivityResult once eKYC reports success.
                                        ekyc_call_ipay();
                                    }
                            } else {
                                startActivity(new Intent(CONTEXT, KycTabActivity.class));
                                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                            }
                        } else if(enable.equals("3")) {
                            // Micro ATM also runs eKYC first; the card swipe screen opens only
                            // after a successful result.
                            ekyc_call();
                        }else if(enable.equals("4")) {
                            // Opens DyanmicActivity in MATM mode with the operator code, icon and
                            // name found by getProviderCode during the latest list build.
                            Intent i = new Intent(CONTEXT, DyanmicActivity.class);
                            i.putExtra(AppConfig.SELECTTYPE, AppConfig.MATM);
                            i.putExtra(AppConfig.OPCODE,CODE);
                            i.putExtra(AppConfig.OPICON,ICON);
                            i.putExtra(AppConfig.OPNAME,ICONNAME);
                            i.putExtra(AppConfig.TITLE, getResources().getString(R.string.order_microatm));
                            ((Activity) CONTEXT).startActivity(i);
                            ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                    }
                });
            } else {
                // With no enabled services the whole panel container is hidden rather than left as
                // an empty grid.
                findViewById(R.id.panelliner).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception while building or binding is logged and reported; the grid then stays
            // as it was.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Tiles come in a fixed order, settlement, AEPS, micro ATM, order micro ATM, skipping any
     * whose flag is not "true". Each carries an id, icon, label and the enable code used for
     * routing. If an exception is thrown partway, the tiles added so far are still returned.
     */
    public List<TabBean> getPanelTabList() {
        List<TabBean> TabList = new ArrayList<>();
        try {
            if(session.getEnableaepssettlement().equals("true")){
                TabList.add(new TabBean(1, R.drawable.group_1192, getResources().getString(R.string.aeps_settlement), "1"));
            }
            if(session.getEnableAeps().equals("true")){
                TabList.add(new TabBean(2, R.drawable.group_1194, getResources().getString(R.string.aeps_service), "2"));
            }
            if(session.getEnableMicroatm().equals("true")){
                TabList.add(new TabBean(3, R.drawable.micro_atm, getResources().getString(R.string.microatm), "3"));
            }

            // Uses the same micro ATM flag as the tile above, so both micro ATM tiles appear
            // together or not at all.
            if(session.getEnableMicroatm().equals("true")){
                // Side effect: fills CODE, ICON and ICONNAME from the MATMD operator before the
                // order tile is added.
                getProviderCode("MATMD");
                TabList.add(new TabBean(4, R.drawable.micro_atm, getResources().getString(R.string.order_microatm), "4"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return TabList;
    }

    @Override
    public void onBackPressed() {
        // Both the toolbar navigation icon and the system back button end up here and close this
        // screen.
        finish();
    }


    /**
     * Builds the eKYC config from the session through EkycUtil, initialises the eKYC app and sets
     * the config on its shared instance before starting EKycActivity. Differs from ekyc_call_ipay
     * only in the request code, which decides what onActivityResult does on success.
     */
    public final void ekyc_call(){
        try {
            EKycConfig config = EkycUtil.INSTANCE.config(CONTEXT, session);
            EKycApp.Companion.init(CONTEXT);
            EKycApp.getInstance().setEKycConfig(config);
            Intent aepsActivity = new Intent(CONTEXT, EKycActivity.class);
            startActivityForResult(aepsActivity,REQUEST_EKYC);

        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Same setup as ekyc_call, but with REQUEST_EKYC_IPAY so that a successful result starts the
     * AEPS SDK instead of the card swipe screen.
     */
    public final void ekyc_call_ipay(){
        try {
            EKycConfig config = EkycUtil.INSTANCE.config(CONTEXT, session);
            EKycApp.Companion.init(CONTEXT);
            EKycApp.getInstance().setEKycConfig(config);
            Intent aepsActivity = new Intent(CONTEXT, EKycActivity.class);
            startActivityForResult(aepsActivity,REQUEST_EKYC_IPAY);
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read; other result codes and unknown request codes do
        // nothing. An intent_status of "success" means eKYC passed; any other status shows the
        // intent_result message in a warning dialog.
        if (requestCode == REQUEST_EKYC) {
            if (resultCode == RESULT_OK) {
                String status = data.getStringExtra("intent_status");
                String message = data.getStringExtra("intent_result");
                if(status.equals("success")){
                    startActivity(new Intent(CONTEXT, CardUPIActivity.class));
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    // The toast is shown after the card swipe screen has been started, so it
                    // appears over the new screen.
                    Toast.makeText(CONTEXT,"Launching card swipe", Toast.LENGTH_LONG).show();
                }else {
                    // The warning dialog cannot be cancelled from outside its buttons, and both
                    // button listeners are empty, so neither button starts any further action.
                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(CONTEXT.getResources().getString(R.string.oops))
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
                            })
                            .build();

                }
            }
        }else if(requestCode == REQUEST_EKYC_IPAY){
            if (resultCode == RESULT_OK) {
                String status = data.getStringExtra("intent_status");
                String message = data.getStringExtra("intent_result");
                if(status.equals("success")){
                    // Builds the same menu as the AEPS tile, but the eKYC entry and both 2FA
                    // settings come from the enablefingpay login flags and the provider is
                    // FINGPAY.
                    List<MenuAction> menuActions = new ArrayList<>();
                    menuActions.add(MenuAction.CASH_WITHDRAWAL);
                    if(session.enableaadhaarpay().equals("true")){
                        menuActions.add(MenuAction.AADHAR_PAY);
                    }
                    menuActions.add(MenuAction.BALANCE_ENQUIRY);
                    menuActions.add(MenuAction.MINI_STATEMENT);
                    if (session.LOGIN_RESPONSE().isEnablefingpayaepsekyc()) {
                        menuActions.add(MenuAction.EKYC);
                    }
                    AepsConfiguration.Builder builder = new AepsConfiguration.Builder()
                            .doRootCheck(false)
                            .doTestDeviceCheck(false)
                            .doVersionCheck(false)
                            .provider(Provider.FINGPAY)
                            .enableDaily2fa(session.LOGIN_RESPONSE().isEnablefingpayaepsdaily2fa())
                            .enableTxn2fa(session.LOGIN_RESPONSE().isEnablefingpayaepstxn2fa())
                            .sslPinning(new SslPinningConfiguration(false, AppConfig.DOMAIN_AEPS, Collections.singletonList(AppConfig.SHA_256)))
                            .mainMenu(menuActions)
                            .retailerDetail(new RetailerDetail(
                                    session.getUSER_API_TOKEN(),
                                    session.getPrefAadhaarNumber()
                            ));
                    // The SDK starts only here for this provider, after eKYC has returned success.
                    SplashActivity.Companion.start(CONTEXT, builder.build());
                }else {
                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(CONTEXT.getResources().getString(R.string.oops))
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
                            })
                            .build();
                }
            }
        }
    }


    /**
     * Scans the shared Constant.OP list for an operator whose provider code equals CheckOP, whose
     * type is "MATM" and whose isenabled equals ENABLE. The loop does not stop at a match, so the
     * last matching entry wins. If the list is null or empty, or nothing matches, the three fields
     * keep their previous values.
     */
    public final void getProviderCode(String CheckOP){
        try {
            List<GetOperatorBean> mItems =Constant.OP;
            if(mItems!=null && mItems.size()>0){
                for(int i=0; i<Constant.OP.size(); i++){
                    if(Constant.OP.get(i).getProvidercode().equals(CheckOP) && Constant.OP.get(i).getProvidertype().equals("MATM") && Constant.OP.get(i).getIsenabled().equals(ENABLE)){
                        CODE=Constant.OP.get(i).getProvidercode();
                        ICON=Constant.OP.get(i).getProvidericon();
                        ICONNAME=Constant.OP.get(i).getProvidername();
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops the scan; any fields already set by an earlier match keep those
            // values.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
