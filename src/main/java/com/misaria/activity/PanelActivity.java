/*
 * Builds a role-specific grid of account-management tiles and opens the matching screen when a
 * tile is tapped. onCreate sets the toolbar title from the session role and calls PanelIcon.
 * PanelIcon asks getPanelTabList for the tiles, hands them to ReportsAdapter and maps each tap,
 * through the tile's code string, to an activity. getPanelTabList reads the role and several
 * string flags from SessionManager, so the grid reflects the session at the moment it is built. If
 * no tiles apply, the panelliner container is hidden instead.
 */
package com.misaria.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.adapter.ReportsAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.model.TabBean;

import java.util.ArrayList;
import java.util.List;

public class PanelActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = PanelActivity.class.getSimpleName();
    static {
        // Runs when the class loads and turns on AppCompat vector drawable loading from resources
        // for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    public GridView gridviewpanel;
    public ReportsAdapter adapter;
    public static long BACK_PRESS;
    public SessionManager session;
    public Toolbar toolbar;
    public Context CONTEXT;
    public TextView log, ver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_panel);
        CONTEXT = PanelActivity.this;
        session = new SessionManager(getApplicationContext());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Role strings are matched exactly and case-sensitively; any other role falls through to
        // the literal "Panel" title. Calling equals on the role means getUSER_ROLE must not return
        // null here.
        if (session.getUSER_ROLE().equals("SDealer"))
            toolbar.setTitle(getResources().getString(R.string.MORE_SDEALER));
        else if (session.getUSER_ROLE().equals("MDealer"))
            toolbar.setTitle(getResources().getString(R.string.MORE_MDEALER));
        else if (session.getUSER_ROLE().equals("Dealer"))
            toolbar.setTitle(getResources().getString(R.string.MORE_DEALER));
        else if (session.getUSER_ROLE().equals("Vendor"))
            toolbar.setTitle(getResources().getString(R.string.MORE_VENDOR));
        else
            toolbar.setTitle("Panel");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed(); // finish activity
            }
        });
        gridviewpanel = (GridView) findViewById(R.id.gridview);
        // Runs after gridviewpanel is bound, since PanelIcon sets the grid's adapter and click
        // listener.
        PanelIcon();
    }
    /**
     * getPanelTabList is rebuilt for the size check, again for the adapter and again on every tap.
     * The tap handler indexes its fresh list by position, so a tap matches the adapter's tile only
     * while the session role and flags stay unchanged.
     */
    public final void PanelIcon() {
        try {
            if (getPanelTabList().size() > 0) {
                adapter = new ReportsAdapter(CONTEXT, getPanelTabList(), "");
                gridviewpanel.setAdapter(adapter);
                gridviewpanel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // The fourth TabBean argument, read back through getEnable, picks the
                        // target rather than the position: "1" opens CreateUsersActivity, "2"
                        // CreditAndDebitActivity, "3" to "6" UserListActivity with a role extra;
                        // any other value does nothing.
                        String enable = getPanelTabList().get(position).getEnable();
                        Intent intent;
                        if (enable.equals("1")) {
                            // CONTEXT is this activity, so the cast for overridePendingTransition
                            // holds; the same animation pair is used for every target.
                            startActivity(new Intent(CONTEXT, CreateUsersActivity.class));
                            ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (enable.equals("2")) {
                            startActivity(new Intent(CONTEXT, CreditAndDebitActivity.class));
                            ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (enable.equals("3")) {
                            // UserListActivity serves four lists and is told which one by the role
                            // string stored under the session's role parameter key.
                            intent = new Intent(CONTEXT, UserListActivity.class);
                            intent.putExtra(session.PARAM_ROLE(), "MDealer");
                            startActivity(intent);
                            ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (enable.equals("4")) {
                            intent = new Intent(CONTEXT, UserListActivity.class);
                            intent.putExtra(session.PARAM_ROLE(), "Dealer");
                            startActivity(intent);
                            ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (enable.equals("5")) {
                            intent = new Intent(CONTEXT, UserListActivity.class);
                            intent.putExtra(session.PARAM_ROLE(), "Vendor");
                            startActivity(intent);
                            ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (enable.equals("6")) {
                            intent = new Intent(CONTEXT, UserListActivity.class);
                            intent.putExtra(session.PARAM_ROLE(), "Member");
                            startActivity(intent);
                            ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        }
                    }
                });
            } else {
                // With no tiles the whole panel container is hidden rather than showing an empty
                // grid; this happens for any role outside the four handled in getPanelTabList.
                findViewById(R.id.panelliner).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns a new list on each call. Flags are strings compared with "true", so any other value,
     * including "True", counts as off. Worked case: a Dealer with allowAdd "true", allowReverse
     * "false" and the create-vendor flag "true" gets ADD_USERS ("1"), CR ("2") and VENDOR_LIST
     * ("5"), and tapping position 2 opens the Vendor user list. If an exception is thrown, the
     * tiles added so far are still returned.
     */
    public List<TabBean> getPanelTabList() {
        List<TabBean> tabBeanList = new ArrayList<>();
        try {
            if (session.getUSER_ROLE().equals("SDealer")) {
                tabBeanList.add(new TabBean(0, R.drawable.ic_adduser_new, getResources().getString(R.string.ADD_USERS), "1"));
                // The credit tile appears only when allowAdd is set; allowReverse then only
                // switches its label between CR_DR and CR, while the code stays "2".
                if (session.getAllowAdd().equals("true")) {
                    if (session.getAllowReverse().equals("true"))
                        tabBeanList.add(new TabBean(1, R.drawable.ic_credit_debit_new, getResources().getString(R.string.CR_DR), "2"));
                    else
                        tabBeanList.add(new TabBean(1, R.drawable.ic_credit_debit_new, getResources().getString(R.string.CR), "2"));
                }
                // SDealer may get the MDealer, Dealer and Vendor lists, MDealer the Dealer and
                // Vendor lists, and Dealer only the Vendor list, each gated by its own create
                // flag.
                if (session.getPrefAllowCreateMDealer().equals("true"))
                    tabBeanList.add(new TabBean(3, R.drawable.team, getResources().getString(R.string.MDEALER_LIST), "3"));
                if (session.getPrefAllowCreateDealer().equals("true"))
                    tabBeanList.add(new TabBean(4, R.drawable.team, getResources().getString(R.string.DEALER_LIST), "4"));
                if (session.getPrefAllowCreateVendor().equals("true"))
                    tabBeanList.add(new TabBean(5, R.drawable.team, getResources().getString(R.string.VENDOR_LIST), "5"));
            } else if (session.getUSER_ROLE().equals("MDealer")) {
                tabBeanList.add(new TabBean(0, R.drawable.ic_adduser_new, getResources().getString(R.string.ADD_USERS), "1"));
                if (session.getAllowAdd().equals("true")) {
                    if (session.getAllowReverse().equals("true"))
                        tabBeanList.add(new TabBean(1, R.drawable.ic_credit_debit_new, getResources().getString(R.string.CR_DR), "2"));
                    else
                        tabBeanList.add(new TabBean(1, R.drawable.ic_credit_debit_new, getResources().getString(R.string.CR), "2"));
                }
                if (session.getPrefAllowCreateDealer().equals("true"))
                    tabBeanList.add(new TabBean(4, R.drawable.team, getResources().getString(R.string.DEALER_LIST), "4"));
                if (session.getPrefAllowCreateVendor().equals("true"))
                    tabBeanList.add(new TabBean(5, R.drawable.team, getResources().getString(R.string.VENDOR_LIST), "5"));
            } else if (session.getUSER_ROLE().equals("Dealer")) {
                tabBeanList.add(new TabBean(0, R.drawable.ic_adduser_new, getResources().getString(R.string.ADD_USERS), "1"));
                if (session.getAllowAdd().equals("true")) {
                    if (session.getAllowReverse().equals("true"))
                        tabBeanList.add(new TabBean(1, R.drawable.ic_credit_debit_new, getResources().getString(R.string.CR_DR), "2"));
                    else
                        tabBeanList.add(new TabBean(1, R.drawable.ic_credit_debit_new, getResources().getString(R.string.CR), "2"));
                }
                if (session.getPrefAllowCreateVendor().equals("true"))
                    tabBeanList.add(new TabBean(5, R.drawable.team, getResources().getString(R.string.VENDOR_LIST), "5"));
            } else if (session.getUSER_ROLE().equals("Vendor")) {
                // Unlike the other roles, a Vendor gets ADD_USERS only when the create-member flag
                // is set, and that same flag also adds the member list with code "6".
                if (session.getPrefAllowCreateMember().equals("true"))
                    tabBeanList.add(new TabBean(0, R.drawable.ic_adduser_new, getResources().getString(R.string.ADD_USERS), "1"));
                if (session.getAllowAdd().equals("true")) {
                    if (session.getAllowReverse().equals("true"))
                        tabBeanList.add(new TabBean(1, R.drawable.ic_credit_debit_new, getResources().getString(R.string.CR_DR), "2"));
                    else
                        tabBeanList.add(new TabBean(1, R.drawable.ic_credit_debit_new, getResources().getString(R.string.CR), "2"));
                }
                if (session.getPrefAllowCreateMember().equals("true"))
                    tabBeanList.add(new TabBean(6, R.drawable.team, getResources().getString(R.string.MEMBER_LIST), "6"));
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return tabBeanList;
    }

    @Override
    public void onBackPressed() {
        // Finishes directly; the toolbar back arrow calls this too, so both leave the screen the
        // same way.
        finish();
    }

    @Override
    public void onClick(View v) {

    }


}
