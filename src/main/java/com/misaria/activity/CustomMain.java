/*
 * Builds and runs a drawer-based main screen: a navigation drawer whose header rows open other
 * screens, a toolbar search over the operator list, and a home fragment in the content area. On
 * each creation, menu() checks two session flags and then sends the operator-list, settings and
 * offers requests, and may show the offers and time-of-day greeting dialogs. Picking a name in the
 * search box matches enabled entries in Constant.OP, copies the match into Type, CODE, ICON and
 * ICONNAME, and opens a payment screen chosen by type. Logout and QR-link requests show a
 * non-cancellable progress dialog, which onStatus hides when any status arrives; onStatus also
 * sends the user to login on status "07".
 */
package com.misaria.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.Common;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.fragments.HomeFragment;
import com.misaria.ipaykyc.KycTabActivity;
import com.misaria.language.ChangeLanguage;
import com.misaria.listener.CaseListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.ClickOperatorBean;
import com.misaria.model.GetOperatorBean;
import com.misaria.qrcodescanner.BarcodeScanningActivity;
import com.misaria.requestmanager.AllOperatorBackGroundRequest;
import com.misaria.requestmanager.AutoSettingsRequest;
import com.misaria.requestmanager.LinkQRRequest;
import com.misaria.requestmanager.LogoutRequest;
import com.misaria.requestmanager.OffersRequest;
import com.misaria.utils.Constant;
import com.misaria.utils.ImageUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for the drawer header and toolbar views, as the drawer's
 * navigation listener, and as the RequestListener handed to the operator-list, logout and QR-link
 * requests, so their statuses come back to onStatus.
 */
public class CustomMain extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener, RequestListener {
    /**
     * Used as the Crashlytics log line before each recorded exception, so crash reports show which
     * screen failed.
     */
    public static final String TAG = CustomMain.class.getSimpleName();
    /**
     * Type, CODE, ICON and ICONNAME hold the operator last picked in search; getOperatorBeen
     * overwrites them and sends them as extras. title keeps "Operator" and becomes the screen
     * title for the types that have no string resource of their own.
     */
    public String title = "Operator", Type = "Recharge", OP = "Prepaid", CODE = "", ICON = "", ICONNAME = "";
    /**
     * Set to this activity in onCreate; every (Activity) CONTEXT cast below depends on that, and
     * dialogs built with it attach to this window.
     */
    public Context CONTEXT;
    /**
     * Assigned in menu() and assigned again in onClick before closing.
     */
    public DrawerLayout drawer;
    public CaseListener caseListener;
    /**
     * REQUEST_CODE_QR_SCAN links the scanner started from the my_linkqr row to onActivityResult.
     * PERMISSION_REQUEST_CODE tags the camera request, while the notification request in menu()
     * uses 100.
     */
    public static final int REQUEST_CODE_QR_SCAN = 101, PERMISSION_REQUEST_CODE = 1;
    public AutoCompleteTextView search_box;
    /**
     * Names of enabled operators shown in the search dropdown; setSearchBox replaces the list on
     * each call.
     */
    public ArrayList<String> finalList;
    /**
     * Time in milliseconds of the last back press that reached the double-press check. Being
     * static, all instances share it for the life of the process, and it starts at 0, so the first
     * press never exits.
     */
    public static long BACK_PRESS;
    /**
     * Both are created in onCreate from the application context, so they do not hold on to this
     * activity.
     */
    public SessionManager session;
    public Common common;
    /**
     * Created in onCreate with cancelling turned off, so back cannot dismiss it; only hideDialog,
     * called from onStatus, closes it after Logout or LinkQRCode shows it.
     */
    public ProgressDialog pDialog;
    /**
     * This is null on a fresh launch and set only while onCreate builds a screen that the system
     * recreates from saved state. onRestart and onResume check it before rebuilding.
     */
    public Bundle _savedInstanceState = null;
    /**
     * Always this activity. The operator-list, logout and QR-link requests receive it; the
     * settings and offers requests are given null and report nothing back here.
     */
    public RequestListener requestListener;
    /**
     * Holds the enabled matches from the last search pick, read by getProviderCode and its two
     * siblings; it stays null until the first pick.
     */
    public List<ClickOperatorBean> OPERATOR;
    public NavigationView navigationView;
    /**
     * Drawer header view at index 0, which holds the photo, the user's names and every menu row
     * wired up in menu().
     */
    public View headerLayout;
    public ImageView photo;
    public TextView name, outletname, version, panel, ver;
    public Toolbar toolbar;
    public AppCompatImageView search_img;

    static {
        // Lets compat widgets load vector drawables from resources. It runs once when the class
        // loads, before any instance inflates a layout, and applies to the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the keyboard closed when the screen opens, even though the search box is an
        // editable field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Set before super.onCreate so the window is secure from its first frame: its content is
        // blocked from screenshots and from non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        // Stored for the length of menu() and then cleared, so onRestart and onResume see null.
        _savedInstanceState = savedInstanceState;
        CONTEXT = this;
        // Puts this activity in a static field so other code can reach it without being passed a
        // context.
        AppConfig.CONTEXTDATA = this;
        requestListener = (RequestListener) this;
        session = new SessionManager(getApplicationContext());
        common = new Common(getApplicationContext());
        // A ProgressDialog needs an activity window, so it takes CONTEXT rather than the
        // application context.
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        menu();
        // The screen is built, also after a restore, so a later resume does not build it again.
        _savedInstanceState = null;
    }

    /**
     * Only calls through; this class releases nothing of its own here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Nothing of this class is written to the bundle; after a restore, menu() rebuilds everything
     * from the session.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    /**
     * Builds the whole screen. It runs from onCreate, once for each creation of the screen, also
     * after a restore from saved state. Each run sends the settings, offers and operator
     * requests again and replaces the home fragment. If neither session flag is set, the activity
     * finishes without building anything.
     */
    public void menu() {
        try {
            // Set first so every findViewById below resolves in this layout. A second run replaces
            // the whole view tree, so earlier view references go stale.
            setContentView(R.layout.activity_nav_main);
            // Either session flag is enough to build the screen. With both false, the else branch
            // finishes the activity before any request is sent.
            if (session.getDevHit() || session.getDevParam()) {
                // A non-empty operator string kept in the session is loaded before the fresh list
                // is requested.
                if (session.getOP().length() > 0) {
                    session.StaticLoadOP(session.getOP());
                }
                // The operator list reports back to onStatus through requestListener. The settings
                // request just after it does not.
                getOperatorsList();
                userSettings();
                drawer = findViewById(R.id.drawer_layout);
                // Links the drawer's open and close state to the toolbar's navigation indicator;
                // syncState draws the indicator for the drawer's current state.
                ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                drawer.setDrawerListener(toggle);
                toggle.syncState();
                navigationView = findViewById(R.id.nav_view);
                headerLayout = navigationView.getHeaderView(0);
                photo = headerLayout.findViewById(R.id.imageView);
                // The photo loads only when the session holds a path. The URL is the domain and
                // the path joined with no separator added, so the stored path must begin with any
                // slash it needs.
                if (session.getKycProfilepicturepath().length() > 0) {
                    ImageUtil.displayImageKYC(photo, session.getDomain() + session.getKycProfilepicturepath(), null);
                }
                outletname = headerLayout.findViewById(R.id.outletname);
                outletname.setText(session.getUSER_EMAIL());
                name = headerLayout.findViewById(R.id.name);
                // Joined with one space between the two names, so an empty last name leaves a
                // trailing space.
                name.setText(session.getUSER_FIRST() + " " + session.getUSER_LAST());
                // A tap on the header photo reaches the imageView case in onClick, which opens the
                // profile screen.
                headerLayout.findViewById(R.id.imageView).setOnClickListener(this);
                headerLayout.findViewById(R.id.my_kyc).setOnClickListener(this);
                // Only the exact string "true" shows the row; any other value, including "TRUE" or
                // an empty string, hides it.
                if (session.getKycEnable().equals("true")) {
                    headerLayout.findViewById(R.id.my_kyc).setVisibility(View.VISIBLE);
                } else {
                    headerLayout.findViewById(R.id.my_kyc).setVisibility(View.GONE);
                }
                headerLayout.findViewById(R.id.my_linkqr).setOnClickListener(this);
                // Same exact "true" test; a hidden QR row cannot start the scanner.
                if (session.enableqrlinking().equals("true")) {
                    headerLayout.findViewById(R.id.my_linkqr).setVisibility(View.VISIBLE);
                } else {
                    headerLayout.findViewById(R.id.my_linkqr).setVisibility(View.GONE);
                }
                // Every header row below sends its click to onClick, which closes the drawer after
                // handling it.
                headerLayout.findViewById(R.id.my_certificate).setOnClickListener(this);
                headerLayout.findViewById(R.id.my_agreement).setOnClickListener(this);
                headerLayout.findViewById(R.id.offers).setOnClickListener(this);
                headerLayout.findViewById(R.id.my_tollfree).setOnClickListener(this);
                headerLayout.findViewById(R.id.que_rech).setOnClickListener(this);
                headerLayout.findViewById(R.id.my_accountreport).setOnClickListener(this);
                headerLayout.findViewById(R.id.my_language).setOnClickListener(this);
                headerLayout.findViewById(R.id.my_change_password).setOnClickListener(this);
                headerLayout.findViewById(R.id.my_others).setOnClickListener(this);
                headerLayout.findViewById(R.id.my_settings).setOnClickListener(this);
                headerLayout.findViewById(R.id.my_about_us).setOnClickListener(this);
                headerLayout.findViewById(R.id.my_logout).setOnClickListener(this);
                headerLayout.findViewById(R.id.my_logoutall).setOnClickListener(this);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // replace removes any fragment already in rootLayout, so each run of menu() leaves
                // one fresh HomeFragment rather than a stack of them.
                fragmentTransaction.replace(R.id.rootLayout, HomeFragment.newInstance());
                fragmentTransaction.commit();
                // Sends the offers request with no listener, so no status from it comes back to
                // onStatus.
                userOffers();
                // Shows the offer title and content the session holds at this point, which need
                // not be what the offers request just sent will return.
                if (session.getPrefEnableOffers().equals("true")) {
                    OffersDialog();
                }
                // The menu button opens the drawer from the start edge, which is left in
                // left-to-right layouts.
                findViewById(R.id.slide_menu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        drawer.openDrawer(GravityCompat.START);
                    }
                });
                // The search UI starts collapsed: the close button is hidden and the search icon
                // is shown. setSearchBox fills the dropdown from whatever Constant.OP holds now,
                // which may still be empty.
                search_box = findViewById(R.id.search_box);
                findViewById(R.id.close).setOnClickListener(this);
                findViewById(R.id.close).setVisibility(View.GONE);
                findViewById(R.id.search).setOnClickListener(this);
                findViewById(R.id.search).setVisibility(View.VISIBLE);
                setSearchBox();
                findViewById(R.id.notification).setOnClickListener(this);
                // Show the greeting once per part of the day and reset the flags of the other parts
                Calendar calendar = Calendar.getInstance();
                // HOUR_OF_DAY is 0 to 23 in the device time zone, so the four ranges cover every
                // hour: 0-11, 12-15, 16-20 and 21-23.
                int time = calendar.get(Calendar.HOUR_OF_DAY);
                if (time >= 0 && time < 12) {
                    if (session.getGoodMorningTime()) {
                        EventDialog();
                    }
                    // The false argument sits in the slot of the current part of the day, and the
                    // other three are set back to true. At 14:00, if the afternoon flag is true,
                    // the greeting shows and the flag turns false, so later reopenings that
                    // afternoon show nothing; at 17:00 the evening flag, still true, shows the
                    // greeting again.
                    session.setGoodEventTime(false, true, true, true);
                } else if (time >= 12 && time < 16) {
                    if (session.getGoodAfterTime()) {
                        EventDialog();
                    }
                    session.setGoodEventTime(true, false, true, true);
                } else if (time >= 16 && time < 21) {
                    if (session.getGoodEveningTime()) {
                        EventDialog();
                    }
                    session.setGoodEventTime(true, true, false, true);
                } else if (time >= 21 && time < 24) {
                    if (session.getGoodNightTime()) {
                        EventDialog();
                    }
                    session.setGoodEventTime(true, true, true, false);
                }
                // From API 33 (TIRAMISU) posting notifications is a runtime permission; the system
                // prompt comes up only while it is not yet granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    boolean hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
                    if (!hasPermission) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 100);
                    }
                }
            } else {
                // Closes the screen without building it, so none of the views above exist.
                finish();
            }
        } catch (Exception e) {
            // Any exception inside the build is logged and swallowed, which can leave the screen
            // partly set up, for example with the drawer wired but no search box.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the dropdown from the shared static operator list each time it runs, so it can run
     * again to pick up a list that arrived later. With a null or empty list the adapter is simply
     * empty.
     */
    public final void setSearchBox() {
        try {
            finalList = new ArrayList<String>();
            List<GetOperatorBean> OP = Constant.OP;
            if (OP != null && OP.size() > 0) {
                for (int i = 0; i < Constant.OP.size(); i++) {
                    // Only entries whose flag is exactly "true" appear; two enabled entries with
                    // the same name appear twice.
                    if (Constant.OP.get(i).getIsenabled().equals("true")) {
                        finalList.add(Constant.OP.get(i).getProvidername());
                    }
                }
            }
            // ArrayAdapter's built-in filter matches typed text, ignoring case, against the start
            // of each name or of any word in it.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(CONTEXT, android.R.layout.simple_list_item_1, finalList);
            search_box = (AutoCompleteTextView) findViewById(R.id.search_box);
            search_box.setAdapter(adapter);
            // The picked row's text is passed on as a name, so the lookup runs by provider name
            // and not by list position.
            search_box.setOnItemClickListener((parent, arg1, position, arg3) -> {
                getOperatorBeen(parent.getItemAtPosition(position).toString());
                // Closes the keyboard once a choice is made so the next screen opens without it.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(search_box.getWindowToken(), 0);
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Looks up every enabled operator whose name equals the given text and opens the screen for
     * its type. If nothing matches, it does nothing and leaves the search text in place.
     */
    public final void getOperatorBeen(String name) {
        // Reset on every call, so a name with no enabled match leaves it empty and the
        // getProviderCode methods then return "".
        OPERATOR = new ArrayList<ClickOperatorBean>();
        boolean valid = false;
        try {
            List<GetOperatorBean> OP = Constant.OP;
            if (OP != null && OP.size() > 0) {
                for (int i = 0; i < Constant.OP.size(); i++) {
                    // Exact, case-sensitive match on the provider name; "airtel" does not match
                    // "Airtel".
                    if (Constant.OP.get(i).getProvidername().equals(name)) {
                        if (Constant.OP.get(i).getIsenabled().equals("true")) {
                            ClickOperatorBean clickOperatorBean = new ClickOperatorBean();
                            clickOperatorBean.setProvidercode(Constant.OP.get(i).getProvidercode());
                            clickOperatorBean.setProvidername(Constant.OP.get(i).getProvidername());
                            clickOperatorBean.setProvidericon(Constant.OP.get(i).getProvidericon());
                            clickOperatorBean.setProvidersmscode(Constant.OP.get(i).getProvidersmscode());
                            clickOperatorBean.setIsenabled(Constant.OP.get(i).getIsenabled());
                            clickOperatorBean.setProvidertype(Constant.OP.get(i).getProvidertype());
                            OPERATOR.add(clickOperatorBean);
                            // Overwritten for each match, so with two enabled entries of the same
                            // name OPERATOR holds both and these fields come from the second.
                            Type = Constant.OP.get(i).getProvidertype();
                            CODE = Constant.OP.get(i).getProvidercode();
                            ICON = Constant.OP.get(i).getProvidericon();
                            ICONNAME = Constant.OP.get(i).getProvidername();
                            valid = true;
                        }
                    }
                }
            }
            // True only when at least one enabled entry matched; a disabled match alone changes no
            // field and launches nothing.
            if (valid) {
                // Cleared before leaving so the box is empty when the user comes back.
                search_box.setText("");
                // Type is compared against each AppConfig type in turn. Prepaid opens its own
                // screen with no extras at all, and a type that matches no branch launches
                // nothing, though the box has already been cleared.
                if (Type.equals(AppConfig.Prepaid)) {
                    Intent intent = new Intent(CONTEXT, PrepaidActivity.class);
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.DTH)) {
                    // The DTH screen gets the same five extras as the generic screen below; its
                    // title comes from the data-card string resource.
                    Intent intent = new Intent(CONTEXT, DthActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, CONTEXT.getResources().getString(R.string.TITLE_DATACARD_HOME));
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.Data_Card)) {
                    // Most types open DyanmicActivity with the same four operator extras and
                    // differ only in the TITLE extra, so adding a type usually means one more
                    // branch with its own title.
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, CONTEXT.getResources().getString(R.string.TITLE_DATACARD_HOME));
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.Broadband)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, CONTEXT.getResources().getString(R.string.TITLE_BROADBAND_HOME));
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.Postpaid)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, CONTEXT.getResources().getString(R.string.TITLE_POSTPAID_HOME));
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.Cable_TV)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, CONTEXT.getResources().getString(R.string.CableTV_HOME));
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.Landline)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, CONTEXT.getResources().getString(R.string.TITLE_LANDLINE_HOME));
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.Electricity)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, CONTEXT.getResources().getString(R.string.TITLE_ELECTRICITY_HOME));
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.Gas)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, CONTEXT.getResources().getString(R.string.piped_gas));
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.LPG_Gas)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, CONTEXT.getResources().getString(R.string.lpg_gas));
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.Water)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, CONTEXT.getResources().getString(R.string.TITLE_WATER_HOME));
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.Insurance)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, CONTEXT.getResources().getString(R.string.TITLE_INSURANCE_HOME));
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.Life_Insurance)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, CONTEXT.getResources().getString(R.string.life_insurance));
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.Health_Insurance)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, CONTEXT.getResources().getString(R.string.health_insurance));
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.DTHCONNS)) {
                    // Opens DTHCActivity with the operator extras but no TITLE extra.
                    Intent intent = new Intent(CONTEXT, DTHCActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.TRAFFIC_CHALLAN)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    // From here through Municipal_Taxes the title is the field title, which stays
                    // "Operator" because nothing in this class changes it.
                    intent.putExtra(AppConfig.TITLE, title);
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.WALLET_RECHARGE)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, title);
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.FASTAG)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, title);
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.LOAN)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, title);
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.Credit_Card)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, title);
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.Municipal_Services)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, title);
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.Municipal_Taxes)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, title);
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.Education_Fees)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    // Education and subscription fees take their titles from string resources
                    // again.
                    intent.putExtra(AppConfig.TITLE, CONTEXT.getResources().getString(R.string.edu_fees));
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                } else if (Type.equals(AppConfig.Subscription_Fees)) {
                    Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                    intent.putExtra(AppConfig.SELECTTYPE, Type);
                    intent.putExtra(AppConfig.OPCODE, CODE);
                    intent.putExtra(AppConfig.OPICON, ICON);
                    intent.putExtra(AppConfig.OPNAME, ICONNAME);
                    intent.putExtra(AppConfig.TITLE, CONTEXT.getResources().getString(R.string.sub_fees));
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns the provider code at a position in OPERATOR, or "" when OPERATOR is null or empty.
     * An out-of-range position throws IndexOutOfBoundsException inside the try, which is logged,
     * and "" is returned: with one entry, position 1 gives "".
     */
    public final String getProviderCode(int position) {
        String PROVIDER_CODE = "";
        try {
            if (OPERATOR != null && OPERATOR.size() > 0) {
                PROVIDER_CODE = OPERATOR.get(position).getProvidercode();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return PROVIDER_CODE;
    }

    /**
     * Same rule as getProviderCode but for the icon. The local ICON hides the field of the same
     * name, so the field keeps its value.
     */
    public final String getProviderCodeIcon(int position) {
        String ICON = "";
        try {
            if (OPERATOR != null && OPERATOR.size() > 0) {
                ICON = OPERATOR.get(position).getProvidericon();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return ICON;
    }

    /**
     * Same rule again for the provider name, with "" on a null or empty list or a bad position.
     */
    public final String getProviderCodeName(int position) {
        String NAME = "";
        try {
            if (OPERATOR != null && OPERATOR.size() > 0) {
                NAME = OPERATOR.get(position).getProvidername();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return NAME;
    }

    /**
     * Every item is handled the same way: the drawer closes and true is returned, so the item
     * shows as selected. False comes back only if closing throws.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        try {
            item.getItemId();
            // Fetched from the layout into a local variable rather than using the field, so it
            // works even before menu() has assigned the field.
            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
            return true;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sends the settings request only when the network check passes. It posts just the format
     * parameter and no API token, and passes null as listener, so its outcome never reaches
     * onStatus.
     */
    public final void userSettings() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is the domain, then the version path, then the settings path, joined
                // with nothing in between.
                AutoSettingsRequest.getInstance(CONTEXT).serverRequest(null, session.getDomain() + session.getV5() + session.SETTINGS_URL(), params);
            } else {
                // With no connection, a warning dialog appears whose buttons run no action, and
                // the request is not retried later.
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
     * Like userSettings but also posts the user's API token. The null listener means only the
     * offers request itself handles its reply.
     */
    public final void userOffers() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                OffersRequest.getInstance(CONTEXT).serverRequest(null, session.getDomain() + session.getV5() + session.OFFERDATA_URL(), params);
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
     * Uses the application context for both the network check and the request. Its listener is
     * this activity, so statuses from the operator list, such as "07", go to onStatus.
     */
    public void getOperatorsList() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                AllOperatorBackGroundRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + session.OPERATORS_LIST_URL(), params);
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
     * Starts a logout: true ends every session of the user through USER_LOGOUT_ALL, false ends
     * only this one through USER_LOGOUT. The reply arrives in onStatus, which hides the progress
     * dialog.
     */
    public void Logout(boolean logout) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                // The progress dialog shows only once the network check has passed, so the offline
                // path shows the warning without it.
                pDialog.setMessage(AppConfig.PLEASEWAIT);
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                if (logout) {
                    LogoutRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.USER_LOGOUT_ALL, params);
                } else {
                    LogoutRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.USER_LOGOUT, params);
                }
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
     * Sends scanned QR text to the link endpoint together with the API token, the given type and
     * the format. The progress dialog it shows stays up until onStatus runs.
     */
    public void LinkQRCode(String qrdata, String type) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                pDialog.setMessage(AppConfig.PLEASEWAIT);
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_TYPE(), type);
                // The raw scan text goes under AppConfig.QR_DATA just as scanned.
                params.put(AppConfig.QR_DATA, qrdata);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                LinkQRRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.LINK_MY_QR, params);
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
     * The scanner started from my_linkqr returns the sticker's text; a completed scan links it to
     * the main wallet.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Called first so any fragment waiting on a result still receives it.
        super.onActivityResult(requestCode, resultCode, data);
        // Links only when every check passes: this request code, RESULT_OK, an intent, and a
        // non-null text extra. A cancelled scan or a result without the extra does nothing.
        if (requestCode == REQUEST_CODE_QR_SCAN && resultCode == Activity.RESULT_OK && data != null
                && data.getStringExtra("got_qr_scan_relult") != null) {
            // The same extra is read again for the call, and the type sent is "main".
            LinkQRCode(data.getStringExtra("got_qr_scan_relult"), "main");
        }
    }

    /**
     * Every status first hides the progress dialog, so any reply ends the wait. Statuses other
     * than the three tested only do that.
     */
    @Override
    public void onStatus(String status, String message) {
        try {
            hideDialog();
            // On "07" the session token entries are overwritten with AppConfig values, the login
            // screen opens and this screen finishes.
            if (status.equals("07")) {
                session.setApiToken(AppConfig.USER_LOGOUT, AppConfig.USER_TOKEN, AppConfig.USER_TOKEN);
                startActivity(new Intent(CONTEXT, LoginActivity.class));
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                // Shown after finish(); a toast is still allowed here because it is not tied to
                // the activity's window.
                Toast.makeText(CONTEXT, "" + message, Toast.LENGTH_LONG).show();
            } else if (status.equals("0007") || status.equals("007")) {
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
            } else if (status.equals("LINK")) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(getString(R.string.success))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible)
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
     * Guarded so a second call while the dialog is up does not show it again.
     */
    public final void showDialog() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    /**
     * Guarded so a status arriving while no dialog is shown does not try to dismiss it.
     */
    public final void hideDialog() {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Each case has its own try, so a failure in one still lets the drawer close at the
            // end.
            switch (v.getId()) {
                case R.id.notification: {
                    try {
                        startActivity(new Intent(CONTEXT, NotificationsActivity.class));
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                }
                case R.id.imageView: {
                    try {
                        startActivity(new Intent(CONTEXT, MainProfileActivity.class));
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                }
                // Collapses the search: the text is cleared, the box and close button are hidden,
                // and the title and search icon come back.
                case R.id.close: {
                    try {
                        search_box.setText("");
                        findViewById(R.id.close).setVisibility(View.GONE);
                        findViewById(R.id.search_box).setVisibility(View.GONE);
                        findViewById(R.id.title).setVisibility(View.VISIBLE);
                        findViewById(R.id.search).setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                }
                // Expands the search, the reverse of the close case.
                case R.id.search: {
                    try {
                        // The operator list may have arrived since the screen opened.
                        setSearchBox();
                        search_box.setText("");
                        findViewById(R.id.close).setVisibility(View.VISIBLE);
                        findViewById(R.id.search_box).setVisibility(View.VISIBLE);
                        findViewById(R.id.title).setVisibility(View.GONE);
                        findViewById(R.id.search).setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                }
                // The offers row shows the dialog only when offers are enabled with the exact
                // string "true"; otherwise the click just closes the drawer.
                case R.id.offers: {
                    try {
                        if (session.getPrefEnableOffers().equals("true")) {
                            OffersDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                }
                case R.id.my_tollfree: {
                    try {
                        startActivity(new Intent(CONTEXT, DthTollfreeActivity.class));
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                }
                case R.id.que_rech: {
                    try {
                        startActivity(new Intent(CONTEXT, QRechargeActivity.class));
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                }
                case R.id.my_accountreport: {
                    try {
                        startActivity(new Intent(CONTEXT, BalanceReportsActivity.class));
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                }
                case R.id.my_change_password: {
                    try {
                        startActivity(new Intent(CONTEXT, ChangePasswordActivity.class));
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                }
                // Only the exact status "APPROVED" shows the approved dialog; any other value,
                // including empty, opens the KYC tabs.
                case R.id.my_kyc: {
                    try {
                        if (session.getKycStatus().equals("APPROVED")) {
                            new FancyAlertDialogs.Builder(CONTEXT)
                                    .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                                    .setTitle(session.getKycStatus())
                                    .setMessage("KYC " + session.getKycStatus())
                                    .setNegativeBtnText(getResources().getString(R.string.cancel))
                                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                    .setPositiveBtnText(getResources().getString(R.string.ok))
                                    .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                                    .setAnimation(Animation.POP).isCancellable(false)
                                    .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible)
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
                            startActivity(new Intent(CONTEXT, KycTabActivity.class));
                            ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                }
                // The language screen opens and this screen finishes, so it is no longer on the
                // back stack behind it.
                case R.id.my_language: {
                    try {
                        startActivity(new Intent(CONTEXT, ChangeLanguage.class));
                        ((Activity) CONTEXT).finish();
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                }
                case R.id.my_linkqr: {
                    try {
                        // Without camera permission, an explanation dialog is shown first.
                        if (!checkPermissionCamera()) {
                            new FancyAlertDialogs.Builder(CONTEXT)
                                    .setBackgroundColor(Color.parseColor(AppConfig.WHITE))
                                    .setTitle(getString(R.string.camera_permission))
                                    .setMessage(getString(R.string.camera_des))
                                    .setNegativeBtnText(getResources().getString(R.string.cancel))
                                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                    .setPositiveBtnText(getResources().getString(R.string.grant_permission))
                                    .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                                    .setAnimation(Animation.POP).isCancellable(false)
                                    .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.camera), Icon.Visible)
                                    .OnPositiveClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {
                                            // Checked again because the permission may have been
                                            // granted while the dialog was open.
                                            if (!checkPermissionCamera()) {
                                                requestPermissionsCamera();
                                            }
                                        }
                                    })
                                    .OnNegativeClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {
                                        }
                                    })
                                    .build();
                        }
                        // When the permission was missing, the dialog above is only shown and this
                        // check is still false, so the scanner does not open on that tap; once
                        // granted, a later tap opens it.
                        if (checkPermissionCamera()) {
                            // The scan text comes back through onActivityResult under
                            // REQUEST_CODE_QR_SCAN.
                            startActivityForResult(new Intent(CONTEXT, BarcodeScanningActivity.class), REQUEST_CODE_QR_SCAN);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                }
                case R.id.my_others: {
                    try {
                        startActivity(new Intent(CONTEXT, ReportsActivity.class));
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                }
                // Like the language row, this finishes the current screen after starting settings.
                case R.id.my_settings: {
                    try {
                        startActivity(new Intent(CONTEXT, SettingsActivity.class));
                        ((Activity) CONTEXT).finish();
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                }
                // The certificate and the agreement are the user's own pages on the portal, so the
                // user id is posted to them; accepting the agreement returns here.
                case R.id.my_certificate:
                // Both rows open CertificateViewActivity; only the path added to the domain
                // depends on which row was tapped.
                case R.id.my_agreement: {
                    try {
                        Intent intent = new Intent(CONTEXT, CertificateViewActivity.class);
                        // my_certificate gives domain plus "/certificate", my_agreement gives
                        // domain plus "/agreement".
                        intent.putExtra(AppConfig.INTENT_BID, session.getDomain() + (v.getId() == R.id.my_certificate ? "/certificate" : "/agreement"));
                        // These two rows send INTENT_NAME "true" and TYPE "No"; about-us below
                        // sends "false" and "Yes".
                        intent.putExtra(AppConfig.INTENT_NAME, "true");
                        intent.putExtra(AppConfig.TYPE, "No");
                        ((Activity) CONTEXT).startActivity(intent);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                }
                case R.id.my_about_us: {
                    try {
                        Intent intent = new Intent(CONTEXT, AboutUsActivity.class);
                        intent.putExtra(AppConfig.INTENT_BID, session.getDomain() + "/about-us");
                        intent.putExtra(AppConfig.INTENT_NAME, "false");
                        intent.putExtra(AppConfig.TYPE, "Yes");
                        ((Activity) CONTEXT).startActivity(intent);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                }
                case R.id.my_logout: {
                    try {
                        // false ends only this session.
                        Logout(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                }
                case R.id.my_logoutall: {
                    try {
                        // true ends all of the user's sessions.
                        Logout(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                }
            }
            // Every click, handled or not, ends by closing the drawer
            drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * onCreate has cleared _savedInstanceState once the screen is built, so coming back from the
     * back stack keeps the screen as it is and resends nothing.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (_savedInstanceState != null) {
            menu();
        }
    }

    /**
     * Same rule as onRestart: a resume, also after a permission prompt, does not build it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (_savedInstanceState != null) {
            menu();
        }
    }

    /**
     * Back first closes an open drawer; only when the drawer is closed does the double-press check
     * run.
     */
    @Override
    public void onBackPressed() {
        try {
            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                // Exits only if the last press was under 2000 ms ago. With BACK_PRESS at 10000 and
                // a press at 11500, 12000 > 11500 and the screen closes; a press at 12500 instead
                // shows the toast again.
                if (BACK_PRESS + 2000 > System.currentTimeMillis()) {
                    super.onBackPressed();
                } else {
                    Toast.makeText(CONTEXT, getString(R.string.exit), Toast.LENGTH_LONG).show();
                }
                // Updated after every press that reaches this branch, so each toast starts a new
                // 2-second window.
                BACK_PRESS = System.currentTimeMillis();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Builds a new dialog on each call, so reaching it from both menu() and the offers row stacks
     * two copies. The dialog's default cancel behaviour is left as is.
     */
    public final void OffersDialog() {
        try {
            final Dialog dialog = new Dialog(CONTEXT);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the layout's own shape and corners show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.offers);
            TextView textView = (TextView) dialog.findViewById(R.id.title);
            textView.setText(session.getPrefTitle());
            WebView content = (WebView) dialog.findViewById(R.id.content);
            // Initial scale 1 together with the wide viewport fits the page to the dialog width,
            // and the zoom controls let the user zoom back in.
            content.setInitialScale(1);
            content.getSettings().setUseWideViewPort(true);
            content.setScrollbarFadingEnabled(true);
            content.setVerticalScrollBarEnabled(true);
            content.setHorizontalScrollBarEnabled(true);
            content.getSettings().setBuiltInZoomControls(true);
            // The HTML comes from the session as a string with no base URL, so relative links or
            // image paths in it have nothing to resolve against.
            content.loadDataWithBaseURL(null, session.getPrefContent(), "text/html", "utf-8", null);
            dialog.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * True only when camera permission is granted right now; it is checked again before each scan.
     */
    public final boolean checkPermissionCamera() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the camera permission under PERMISSION_REQUEST_CODE. On Android, once the user has
     * chosen not to be asked again, this returns a denial without showing any prompt.
     */
    public final void requestPermissionsCamera() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Shows a greeting dialog addressed to the outlet name, with an image chosen by the same hour
     * ranges menu() uses. It can be cancelled, so back dismisses it.
     */
    public final void EventDialog() {
        try {
            final Dialog dialog = new Dialog(CONTEXT);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.event_dialog);
            dialog.setCancelable(true);
            AppCompatImageView event = dialog.findViewById(R.id.event);
            TextView event_text = dialog.findViewById(R.id.event_text);
            event_text.setText("Dear, " + session.getUSER_OUTLETNAME());
            Calendar calendar = Calendar.getInstance();
            // The hour is read again here rather than passed in from menu().
            int time = calendar.get(Calendar.HOUR_OF_DAY);
            if (time >= 0 && time < 12) {
                event.setImageResource(R.drawable.gm);
            } else if (time >= 12 && time < 16) {
                event.setImageResource(R.drawable.gf);
            } else if (time >= 16 && time < 21) {
                event.setImageResource(R.drawable.ge);
            } else if (time >= 21 && time < 24) {
                event.setImageResource(R.drawable.gn);
            }
            dialog.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
