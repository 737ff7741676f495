/*
 * Builds the add-money screen as a vertical list of payment options drawn from session settings,
 * and sends a tap on an entry to the payment screen that matches it. getPanelTabList reads a UPI
 * enable flag, a gateway enable flag and per-provider switches from SessionManager, and turns them
 * into TabBean entries that each carry a numeric id. PanelIcon binds that list to the RecyclerView
 * and picks the target screen from the tapped entry's id. The list is rebuilt on every call to
 * getPanelTabList, so a tapped position is looked up in a fresh list; it matches what is on screen
 * only while the session settings stay the same.
 */
package com.misaria.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.adapter.DynamicUPIAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RecyclerTouchListener;
import com.misaria.model.TabBean;
import com.misaria.usingupi.activity.CashFreePgActivity;
import com.misaria.usingupi.activity.CcavenuePgActivity;
import com.misaria.usingupi.activity.PhonePePgActivity;
import com.misaria.usingupi.activity.UsingUPIActivity;
import com.misaria.usingupi.activity.UsingUPIClareActivity;
import com.misaria.usingupi.activity.UsingUPIHdfcActivity;
import com.misaria.usingupi.activity.UsingUPIPhonepeActivity;
import com.misaria.usingupi.activity.UsingUPIRazorPayActivity;
import com.misaria.usingupi.activity.WorldLinePgActivity;

import java.util.ArrayList;
import java.util.List;

public class AddMoneyActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = AddMoneyActivity.class.getSimpleName();
    public static long BACK_PRESS;
    public Toolbar toolbar;
    // Session Manager Class
    public SessionManager session;
    /**
     * Holds this activity (set in onCreate), which is why the casts to Activity in the tap handler
     * succeed.
     */
    public Context CONTEXT;
    public DynamicUPIAdapter adapter;
    public RecyclerView recyclerViewpanel;
    public TextView ver, log;

    static {
        // Turns on loading of vector drawables from resources for the compat library before any
        // instance is created.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, since the screen only shows a list
        // of taps.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setContentView(R.layout.activity_addmoney);
        CONTEXT = AddMoneyActivity.this;

        // Must be set before PanelIcon() runs. If it were null, getPanelTabList would throw at its
        // first check, which its own catch absorbs, and it would return an empty list, so no list
        // would be bound.
        session = new SessionManager(getApplicationContext());

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.title_nav_money));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the toolbar arrow through the same path as the system back key, which
                // closes the screen.
                onBackPressed();
            }
        });

        recyclerViewpanel = (RecyclerView) findViewById(R.id.recycler_view);


        PanelIcon();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of calling the superclass.
        finish();
    }

    /**
     * Builds the option list, binds it to the RecyclerView with a linear layout, and installs a
     * tap listener that maps each entry id to a screen. Nothing is bound when the list is empty,
     * and any exception is sent to Crashlytics, leaving the screen blank.
     */
    public final void PanelIcon() {

        try {
            // getPanelTabList is called here only to test for emptiness. The adapter below
            // receives a second, separately built list.
            if (getPanelTabList().size() > 0) {
                adapter = new DynamicUPIAdapter(CONTEXT, getPanelTabList(), "");
                // Allowed because the list size does not change after binding.
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(mLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);

                recyclerViewpanel.addOnItemTouchListener(new RecyclerTouchListener(CONTEXT, recyclerViewpanel, new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {


                        int service_code;
                        // The position is looked up in a newly built list, not the adapter's. For
                        // example, with only the hdfc and phonepe UPI switches on and gateways
                        // off, the list is [14, 15, 4], so tapping position 1 yields id 15.
                        service_code = getPanelTabList().get(position).getId();

                        // Ids 11 to 16 open the UPI screens, and ids 3 to 8 open the gateway and
                        // wallet screens. An id with no branch here does nothing.
                        if (service_code == 11) {
                            startActivity(new Intent(CONTEXT, UsingUPIActivity.class));
                            Activity activity = (Activity) CONTEXT;
                            // The slide animation is applied after startActivity, so it governs
                            // the transition into the newly started screen.
                            activity.overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (service_code == 12) {
                            startActivity(new Intent(CONTEXT, UsingUPIRazorPayActivity.class));
                            Activity activity = (Activity) CONTEXT;
                            activity.overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (service_code == 13) {
                            startActivity(new Intent(CONTEXT, UsingUPIClareActivity.class));
                            Activity activity = (Activity) CONTEXT;
                            activity.overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (service_code == 14) {
                            startActivity(new Intent(CONTEXT, UsingUPIHdfcActivity.class));
                            Activity activity = (Activity) CONTEXT;
                            activity.overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (service_code == 15) {
                            startActivity(new Intent(CONTEXT, UsingUPIPhonepeActivity.class));
                            Activity activity = (Activity) CONTEXT;
                            activity.overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (service_code == 16) {
                            Intent iPayment = new Intent(CONTEXT, CashFreePgActivity.class);
                            // CashFreePgActivity serves two entries. The TYPE extra "intent" marks
                            // the UPI tile (id 16), while id 8 below passes "pg".
                            iPayment.putExtra(AppConfig.TYPE, "intent");
                            ((Activity) CONTEXT).startActivity(iPayment);
                            Activity activity = (Activity) CONTEXT;
                            activity.overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (service_code == 2) {
                            Toast.makeText(CONTEXT, R.string.coming_soon, Toast.LENGTH_LONG).show();

                        } else if (service_code == 3) {
                            // Id 3 is the tile added for the razorpaypg switch, and it opens
                            // RLoadMoneyActivity.
                            startActivity(new Intent(CONTEXT, RLoadMoneyActivity.class));
                            Activity activity = (Activity) CONTEXT;
                            activity.overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);

                        } else if (service_code == 4) {
                            startActivity(new Intent(CONTEXT, MoveWalletActivity.class));
                            Activity activity = (Activity) CONTEXT;
                            activity.overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);

                        } else if (service_code == 5) {
                            startActivity(new Intent(CONTEXT, PhonePePgActivity.class));
                            Activity activity = (Activity) CONTEXT;
                            activity.overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (service_code == 6) {
                            startActivity(new Intent(CONTEXT, WorldLinePgActivity.class));
                            Activity activity = (Activity) CONTEXT;
                            activity.overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (service_code == 7) {
                            startActivity(new Intent(CONTEXT, CcavenuePgActivity.class));
                            Activity activity = (Activity) CONTEXT;
                            activity.overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (service_code == 8) {
                            Intent iPayment = new Intent(CONTEXT, CashFreePgActivity.class);
                            iPayment.putExtra(AppConfig.TYPE, "pg");
                            ((Activity) CONTEXT).startActivity(iPayment);
                            Activity activity = (Activity) CONTEXT;
                            activity.overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        }
                    }

                    @Override
                    public void onLongClick(View view, int position) {
                    }
                }));

            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);//crashlog
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Returns the option entries in a fixed order. Each provider entry needs both its group flag
     * to equal "true" (enableupinative for UPI tiles, getPrefenablepg for gateway tiles) and its
     * own upinativeapi switch. The label and description come from SETTINGS_RESPONSE, and the
     * move-to-wallet entry is appended last.
     */
    public List<TabBean> getPanelTabList() {

        List<TabBean> panel = new ArrayList<>();

        try {


            // The flag strings are compared by calling equals on them, so a null flag throws here.
            // That exception is caught below, and the entries added before it are kept.
            if (session.enableupinative().equals("true") && session.upinativeapi("hdfc")) {
                // UPI tiles use the ic_upi_cr icon with the curved_shape_upi background, while
                // gateway tiles use ic_pg with the yellow background, so the two kinds can be told
                // apart in the list.
                panel.add(new TabBean(14, R.drawable.ic_upi_cr, session.SETTINGS_RESPONSE().getHdfc(), session.SETTINGS_RESPONSE().getDesc_hdfc(), R.drawable.curved_shape_upi));
            }

            if (session.getPrefenablepg().equals("true") && session.upinativeapi("ccavenuepg")) {
                panel.add(new TabBean(7, R.drawable.ic_pg, session.SETTINGS_RESPONSE().getCcavenuepg(), session.SETTINGS_RESPONSE().getDesc_ccavenuepg(), R.drawable.curved_shape_upi_yellow));
            }

            if (session.getPrefenablepg().equals("true") && session.upinativeapi("worldlinepg")) {
                panel.add(new TabBean(6, R.drawable.ic_pg, session.SETTINGS_RESPONSE().getWorldlinepg(), session.SETTINGS_RESPONSE().getDesc_worldlinepg(), R.drawable.curved_shape_upi_yellow));
            }

            if (session.enableupinative().equals("true") && session.upinativeapi("phonepe")) {
                panel.add(new TabBean(15, R.drawable.ic_upi_cr, session.SETTINGS_RESPONSE().getPhonepe(), session.SETTINGS_RESPONSE().getDesc_phonepe(), R.drawable.curved_shape_upi));
            }

            if (session.enableupinative().equals("true") && session.upinativeapi("cashfreeintent")) {
                panel.add(new TabBean(16, R.drawable.ic_upi_cr, session.SETTINGS_RESPONSE().getCashfreeintent(), session.SETTINGS_RESPONSE().getDesc_cashfreeintent(), R.drawable.curved_shape_upi));
            }


            // Gateway entry with id 3, which the tap handler routes to RLoadMoneyActivity.
            if (session.getPrefenablepg().equals("true") && session.upinativeapi("razorpaypg")) {
                panel.add(new TabBean(3, R.drawable.ic_pg, session.SETTINGS_RESPONSE().getRazorpaypg(), session.SETTINGS_RESPONSE().getDesc_razorpaypg(), R.drawable.curved_shape_upi_yellow));
            }

            if (session.enableupinative().equals("true") && session.upinativeapi("icici")) {
                panel.add(new TabBean(11, R.drawable.ic_upi_cr, session.SETTINGS_RESPONSE().getIcici(), session.SETTINGS_RESPONSE().getDesc_icici(), R.drawable.curved_shape_upi));
            }

            if (session.enableupinative().equals("true") && session.upinativeapi("lordafen")) {
                panel.add(new TabBean(13, R.drawable.ic_upi_cr, session.SETTINGS_RESPONSE().getLordafen(), session.SETTINGS_RESPONSE().getDesc_lordafen(), R.drawable.curved_shape_upi));
            }

            if (session.enableupinative().equals("true") && session.upinativeapi("razorpay")) {
                panel.add(new TabBean(12, R.drawable.ic_upi_cr, session.SETTINGS_RESPONSE().getRazorpay(), session.SETTINGS_RESPONSE().getDesc_razorpay(), R.drawable.curved_shape_upi));
            }

            if (session.getPrefenablepg().equals("true") && session.upinativeapi("phonepepg")) {
                panel.add(new TabBean(5, R.drawable.ic_pg, session.SETTINGS_RESPONSE().getPhonepepg(), session.SETTINGS_RESPONSE().getDesc_phonepepg(), R.drawable.curved_shape_upi_yellow));
            }

            if (session.getPrefenablepg().equals("true") && session.upinativeapi("cashfreepg")) {
                panel.add(new TabBean(8, R.drawable.ic_pg, session.SETTINGS_RESPONSE().getCashfreepg(), session.SETTINGS_RESPONSE().getDesc_cashfreepg(), R.drawable.curved_shape_upi_yellow));
            }

            // Added without any setting check, so the list has at least one entry unless an
            // earlier step threw. It carries id 4, which opens MoveWalletActivity.
            panel.add(new TabBean(4, R.drawable.ic_move_wallet, "Move to Main Wallet", "", R.drawable.curved_shape_upi_green));

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);//crashlog
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // The returned list is a new ArrayList on every call. Callers share no instance, and each
        // call re-reads the session.
        return panel;
    }

}
