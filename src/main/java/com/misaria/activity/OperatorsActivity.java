/*
 * Shows the enabled providers for one service type in a grid and sends the chosen provider on to
 * the next step. onCreate reads the title and type from the launching intent and fills OPERATOR
 * from the shared list Constant.OP through getOperatorBeen. setAdapter then binds that list to the
 * grid and attaches the tap and search handlers. A tap either hands the provider back through
 * AppConfig.SELECTLISTENER and closes the screen (Prepaid), or opens the next screen with the
 * provider's code, icon and name. The check button sends the typed number to a server lookup, and
 * onStatus narrows the list to the returned code through getOperatorServer, which routes the same
 * way. OPERATOR, CODE, ICON, ICONNAME and Type are fields that all of these paths read and
 * overwrite.
 */
package com.misaria.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.adapter.OperatorAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.model.ClickOperatorBean;
import com.misaria.requestmanager.AutoLoadOperatorRequest;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Silences warnings for the whole class, including the one for the deprecated
 * Resources.getDrawable(int) call used for the toolbar icon.
 */
@SuppressWarnings("ALL")
public class OperatorsActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    /**
     * The simple class name is written to the Crashlytics log just before each recorded exception,
     * so a report shows which screen failed.
     */
    public static final String TAG = OperatorsActivity.class.getSimpleName();

    /**
     * Set to this activity in onCreate; the routing code casts it back to Activity to call
     * startActivity and overridePendingTransition.
     */
    public Context CONTEXT;
    /**
     * Points to this activity, so AutoLoadOperatorRequest delivers its result to onStatus below.
     */
    public RequestListener requestListener;
    /**
     * Supplies the stored balance, the API token, the request parameter names and the URL parts;
     * it is built from the application context.
     */
    public SessionManager session;

    /**
     * The provider list the grid currently shows. getOperatorBeen and getOperatorServer replace it
     * with a new ArrayList rather than editing it, and the getProvider helpers index it by grid
     * position.
     */
    public List<ClickOperatorBean> OPERATOR;
    /**
     * A new adapter is built on each setAdapter call; the search watcher filters whichever adapter
     * is stored here at the moment of the edit.
     */
    public OperatorAdapter adapter;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public GridView gridview;
    /**
     * The toolbar title. It is replaced by the TITLE extra when the intent has extras, and several
     * routes pass it on as their own title extra.
     */
    public String title = "Operator";
    /**
     * Type chooses which providers are listed and which screen a tap opens; it starts as
     * "Recharge" until the SELECTTYPE extra replaces it. OP is passed unchanged to OperatorAdapter
     * as its third argument. CODE, ICON and ICONNAME hold the last provider picked. An entry is
     * listed only when its isenabled string equals ENABLE ("true").
     */
    public String Type = "Recharge", OP = "Prepaid", CODE = "", ICON = "", ICONNAME = "", ENABLE = "true";
    public Snackbar snackbar;
    public CoordinatorLayout coordinatorLayout;
    /**
     * Search row that starts hidden; search_btn shows it and search_x hides it again.
     */
    public LinearLayout SEARCH_BAR;
    /**
     * SEARCH_FIELD filters the grid as the user types. number holds the phone or account number
     * sent to the server lookup.
     */
    public EditText SEARCH_FIELD, number;
    /**
     * One progress dialog, reused for every lookup. It cannot be cancelled, and showDialog and
     * hideDialog only show or dismiss it when that changes its state.
     */
    public ProgressDialog pDialog;

    static {
        // Lets AppCompat load vector drawables from resources. It sits in a static block so it
        // takes effect before any view of this class is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Wires the views and listeners first, then reads the extras and builds the list. Everything
     * that depends on data runs inside one try, so bad extras or a balance that cannot be parsed
     * are logged to Crashlytics and the screen stays open with whatever was set up before the
     * failure.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard closed when the screen opens, even though the screen holds two
        // editable fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_operators);

        CONTEXT = OperatorsActivity.this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        // Built once here with the activity context; getAutoLoadOperators shows it and onStatus
        // hides it.
        pDialog = new ProgressDialog(CONTEXT);
        // Not cancellable, so Back cannot dismiss it while a lookup is running.
        pDialog.setCancelable(false);

        coordinatorLayout = findViewById(R.id.coordinator);
        toolbar = findViewById(R.id.toolbar);
        // Starts with the default type as the title; it is replaced by the title field once the
        // extras have been read.
        toolbar.setTitle(Type);
        setSupportActionBar(toolbar);
        // Uses the AppCompat back arrow. Tapping it calls onBackPressed, which only finishes this
        // screen.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });

        // Both search buttons are handled by onClick in this class, which tells them apart by view
        // id.
        findViewById(R.id.search_btn).setOnClickListener(this);
        findViewById(R.id.search_x).setOnClickListener(this);
        SEARCH_BAR = findViewById(R.id.search_bar);
        SEARCH_FIELD = findViewById(R.id.search_field);

        number = findViewById(R.id.number);
        // This watcher restores the full provider list when the number field is cleared after a
        // lookup has narrowed it.
        number.addTextChangedListener(new MyTextWatcher(number));
        // The check button starts the server lookup for the typed number, handled in onClick.
        findViewById(R.id.check).setOnClickListener(this);

        // The grid gets its adapter and listeners in setAdapter, which runs only after OPERATOR
        // has been built.
        gridview = findViewById(R.id.gridview);

        try {
            // Title and type are replaced only when the intent carries extras; with no extras the
            // defaults "Operator" and "Recharge" stay.
            Bundle d = getIntent().getExtras();
            if (d != null) {
                title = (String) d.get(AppConfig.TITLE);
                Type = (String) d.get(AppConfig.SELECTTYPE);
            }

            // Set after the extras are read, so the toolbar shows the title that was passed in, or
            // "Operator" when there were no extras.
            toolbar.setTitle(title);

            // Must run before setAdapter, because setAdapter reads the OPERATOR field this call
            // fills. In the other order the adapter would get the field while it is still null.
            getOperatorBeen(Type);
            setAdapter();

            // Shows a warning snackbar that stays until dismissed when the stored balance parses
            // below 300.0. For example "250" shows it, while "300" or "1200.50" does not. A
            // balance string that does not parse throws NumberFormatException, and the rest of
            // this block is skipped.
            if (Double.parseDouble(session.getUSER_BALANCE()) < Double.parseDouble("300.0")) {
                Snackbar snackbar = Snackbar.make(coordinatorLayout, getString(R.string.stock_bal), Snackbar.LENGTH_INDEFINITE);
                View snackbarView = snackbar.getView();
                // The snackbar's background is set on its view directly, since Snackbar has no
                // builder option for this.
                snackbarView.setBackgroundColor(Color.parseColor("#F8BB86"));
                snackbar.show();
            }

            // The number-lookup row (R.id.no) is shown only for the Prepaid and DTH types; every
            // other type hides it.
            if (Type.equals(AppConfig.Prepaid) || Type.equals(AppConfig.DTH)) {
                findViewById(R.id.no).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.no).setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any failure in reading extras, building the list or checking the balance is printed,
            // then logged with TAG and recorded in Crashlytics.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Builds a fresh adapter over the current OPERATOR, installs it on the grid and attaches the
     * tap and search handlers. onCreate calls it, and so do the number watcher and onStatus
     * whenever OPERATOR is rebuilt. Each call adds one more watcher to SEARCH_FIELD.
     */
    public final void setAdapter() {
        try {
            // A rebuilt OPERATOR is a new list object, so the grid shows it only after another
            // call to this method creates a new adapter.
            adapter = new OperatorAdapter(CONTEXT, OPERATOR, OP);
            adapter.notifyDataSetChanged();
            gridview.setAdapter(adapter);

            // Tap handler. The grid position indexes OPERATOR through the three getProvider
            // helpers, and each of them returns "" when the list is empty or the index fails.
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View v, int position, long id) {

                    // For example, tapping position 2 in a list of three reads OPERATOR.get(2).
                    // The three fields then hold that provider for the branch chosen below.
                    CODE = getProviderCode(position);
                    ICON = getProviderCodeIcon(position);
                    ICONNAME = getProviderCodeName(position);

                    // Prepaid does not open a screen. It reports the choice through the static
                    // listener, if one is registered, and then closes this screen.
                    if (Type.equals(AppConfig.Prepaid)) {
                        if (AppConfig.SELECTLISTENER != null) {
                            AppConfig.SELECTLISTENER.onSelect(CODE, ICON, ICONNAME);
                        }
                        // Called even when no listener is registered, so the screen closes either
                        // way.
                        finish();
                    } else if (Type.equals(AppConfig.DTH)) {
                        // DTH opens DthActivity with the type, the three provider fields and this
                        // screen's title, then replaces the transition with slide_right and
                        // abc_anim.
                        Intent intent = new Intent(CONTEXT, DthActivity.class);
                        intent.putExtra(AppConfig.SELECTTYPE, Type);
                        intent.putExtra(AppConfig.OPCODE, CODE);
                        intent.putExtra(AppConfig.OPICON, ICON);
                        intent.putExtra(AppConfig.OPNAME, ICONNAME);
                        intent.putExtra(AppConfig.TITLE, title);
                        ((Activity) CONTEXT).startActivity(intent);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (Type.equals(AppConfig.Data_Card)) {
                        // Most of the other types open DyanmicActivity with the same type and
                        // provider extras. Each adds a title taken from its own string resource,
                        // here the data card title.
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
                        // DTHCONNS opens DTHCActivity with only the type and provider extras; this
                        // branch adds no title extra.
                        Intent intent = new Intent(CONTEXT, DTHCActivity.class);
                        intent.putExtra(AppConfig.SELECTTYPE, Type);
                        intent.putExtra(AppConfig.OPCODE, CODE);
                        intent.putExtra(AppConfig.OPICON, ICON);
                        intent.putExtra(AppConfig.OPNAME, ICONNAME);
                        ((Activity) CONTEXT).startActivity(intent);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (Type.equals(AppConfig.TRAFFIC_CHALLAN)) {
                        // Traffic challan, and the wallet, FASTag, loan, credit card and municipal
                        // branches after it, pass on the title from the launching intent instead
                        // of a string resource.
                        Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                        intent.putExtra(AppConfig.SELECTTYPE, Type);
                        intent.putExtra(AppConfig.OPCODE, CODE);
                        intent.putExtra(AppConfig.OPICON, ICON);
                        intent.putExtra(AppConfig.OPNAME, ICONNAME);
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
                        // Education and subscription fees go back to using their own string
                        // resources as the title.
                        Intent intent = new Intent(CONTEXT, DyanmicActivity.class);
                        intent.putExtra(AppConfig.SELECTTYPE, Type);
                        intent.putExtra(AppConfig.OPCODE, CODE);
                        intent.putExtra(AppConfig.OPICON, ICON);
                        intent.putExtra(AppConfig.OPNAME, ICONNAME);
                        intent.putExtra(AppConfig.TITLE, CONTEXT.getResources().getString(R.string.edu_fees));
                        ((Activity) CONTEXT).startActivity(intent);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (Type.equals(AppConfig.Subscription_Fees)) {
                        // A type that matches none of these branches opens nothing; the tap only
                        // updates CODE, ICON and ICONNAME.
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
            });

            // Search watcher; only afterTextChanged does anything.
            SEARCH_FIELD.addTextChangedListener(new TextWatcher() {
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override public void afterTextChanged(Editable s) {
                    // The text is lower-cased with the default locale before it is filtered, so
                    // "AIR" becomes "air".
                    String text = SEARCH_FIELD.getText().toString().toLowerCase(Locale.getDefault());
                    // Reads the adapter field at the moment of the edit, so it filters the adapter
                    // that setAdapter created most recently.
                    adapter.filter(text);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * One handler for the three buttons, chosen by view id; any other id does nothing.
     */
    @Override public void onClick(View view) {
        switch (view.getId()) {
            // Only shows the search row. The keyboard stays under the always-hidden mode set in
            // onCreate until the user taps the field.
            case R.id.search_btn:
                SEARCH_BAR.setVisibility(View.VISIBLE);
                break;
            case R.id.check:
                try {
                    // The lookup runs only when the field holds more than two characters. For
                    // example "98" is ignored, while "987" is trimmed and sent. The keyboard is
                    // hidden in both cases.
                    if (number.getText().toString().length() > 2) {
                        getAutoLoadOperators(number.getText().toString().trim());
                    }
                    // Hides the keyboard opened by the number field and sets the always-hidden
                    // input mode again, so it does not reopen when the dialog or the next screen
                    // appears.
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(number.getWindowToken(), 0);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                } catch (Exception e) {
                    // Failures here are only printed; unlike the other catches, they are not sent
                    // to Crashlytics.
                    e.printStackTrace();
                }
                break;
            // Closing search hides the row and the keyboard, then clears the field. Clearing fires
            // the search watcher with "", so adapter.filter runs with empty text.
            case R.id.search_x:
                SEARCH_BAR.setVisibility(View.GONE);
                // A failure to hide the keyboard is ignored, so the row still closes and the field
                // is still cleared.
                try {
                    InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                } catch (Exception e) {
                }
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                SEARCH_FIELD.setText("");
                break;
        }
    }

    /**
     * A text watcher tied to one view. Only onTextChanged does anything, and only when that view
     * is the number field.
     */
    public class MyTextWatcher implements TextWatcher {

        /**
         * The view whose id decides which case in onTextChanged runs.
         */
        public View view;

        /**
         * Private, so only this activity creates it, once for the number field in onCreate.
         */
        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void afterTextChanged(Editable editable) {
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        /**
         * Runs on every change to the number field, including clears made by the user.
         */
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            switch (view.getId()) {
                case R.id.number:
                    try {
                        // When the field becomes empty, for example after a lookup has narrowed
                        // the grid to one provider, the full list for Type is rebuilt. A field
                        // that is not empty changes nothing here.
                        if (number.getText().toString().toLowerCase(Locale.getDefault()).length() == 0) {

                            // setAdapter runs only when the rebuilt list has at least one entry.
                            // With none, the grid keeps its current adapter, even though OPERATOR
                            // has already been replaced with an empty list.
                            if (getOperatorBeen(Type).size() > 0) {
                                setAdapter();
                            }
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Rebuilds OPERATOR from the shared list. It keeps entries whose provider type equals type and
     * whose isenabled value equals ENABLE, and returns the field itself. For example, given
     * entries of types Prepaid, DTH and Prepaid where the last is "false", a Prepaid call yields
     * one item.
     */
    public final List<ClickOperatorBean> getOperatorBeen(String type) {
        // The list is replaced first. After an exception the field holds only the entries copied
        // before the failure, and may hold none.
        OPERATOR = new ArrayList<>();
        try {
            // When the shared list is null or empty, OPERATOR stays an empty list and callers see
            // size 0.
            if (Constant.OP != null && Constant.OP.size() > 0) {
                for (int i = 0; i < Constant.OP.size(); i++) {
                    // The match is exact and case-sensitive. An entry whose type or isenabled
                    // value is null throws, which ends the scan early through the catch.
                    if (Constant.OP.get(i).getProvidertype().equals(type)) {
                        if (Constant.OP.get(i).getIsenabled().equals(ENABLE)) {
                            // Copies the six provider fields into a new bean instead of adding the
                            // shared entry, so setting fields on OPERATOR items does not change
                            // the shared list.
                            ClickOperatorBean n = new ClickOperatorBean();
                            n.setProvidercode(Constant.OP.get(i).getProvidercode());
                            n.setProvidername(Constant.OP.get(i).getProvidername());
                            n.setProvidericon(Constant.OP.get(i).getProvidericon());
                            n.setProvidersmscode(Constant.OP.get(i).getProvidersmscode());
                            n.setIsenabled(Constant.OP.get(i).getIsenabled());
                            n.setProvidertype(Constant.OP.get(i).getProvidertype());
                            OPERATOR.add(n);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Returns the field itself, not a copy; callers use its size to decide whether to rebind
        // the grid.
        return OPERATOR;
    }

    /**
     * Returns the provider code at a grid position, or "" when OPERATOR is null or empty. An
     * out-of-range position throws IndexOutOfBoundsException, which is logged and also gives "".
     * For example, position 5 in a list of 3 returns "".
     */
    public final String getProviderCode(int postion) {
        try {
            if (OPERATOR != null && OPERATOR.size() > 0) {
                return OPERATOR.get(postion).getProvidercode();
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            return "";
        }
    }

    /**
     * Same lookup and fallbacks as getProviderCode, but returns the provider icon value.
     */
    public final String getProviderCodeIcon(int postion) {
        try {
            if (OPERATOR != null && OPERATOR.size() > 0) {
                return OPERATOR.get(postion).getProvidericon();
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            return "";
        }
    }

    /**
     * Same lookup and fallbacks as getProviderCode, but returns the provider name, which the
     * routes send as the OPNAME extra.
     */
    public final String getProviderCodeName(int postion) {
        try {
            if (OPERATOR != null && OPERATOR.size() > 0) {
                return OPERATOR.get(postion).getProvidername();
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            return "";
        }
    }

    /**
     * Both the device Back key and the toolbar arrow end up here, and the screen simply finishes.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Sends the typed number to the auto-load operator endpoint when the network check passes; the
     * reply arrives in onStatus through requestListener. With no network it sends no request,
     * never shows the progress dialog, and shows a warning dialog whose button callbacks are
     * empty.
     */
    public final void getAutoLoadOperators(String mn) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                // The progress dialog is shown before the request and hidden at the start of
                // onStatus, whatever the status turns out to be.
                pDialog.setMessage(AppConfig.PLEASEWAIT);
                showDialog();

                // Three form fields: the token under the session's API parameter name, the number
                // under AppConfig.MN, and the session's JSON value under its format parameter
                // name.
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(AppConfig.MN, mn);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The URL is built from the session's domain, then its version segment, then the
                // endpoint path; the listener passed in is this activity.
                AutoLoadOperatorRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + session.AUTO_LOAD_OPERATORS_URL(), params);
            } else {
                // Offline path: only a warning dialog is built, and no lookup state changes.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getResources().getString(R.string.oops))
                        .setMessage(CONTEXT.getResources().getString(R.string.no_internet_connection))
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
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
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Callback for the lookup. It first hides the progress dialog. Status "OPCODE" with a usable
     * payload narrows the grid to the matching provider. Any other status shows a generic error
     * dialog.
     */
    @Override
    public void onStatus(String status, String payload) {
        try {
            hideDialog();
            // The status string is compared exactly, so any other value, including a different
            // letter case, goes to the error dialog.
            if (status.equals("OPCODE")) {
                // A payload that is "" or the text "null" is ignored silently: the grid keeps its
                // list and no dialog appears.
                if (payload.length() > 0 && !payload.equals("null")) {

                    // getOperatorServer already acts on each match, either closing the screen or
                    // opening the next one. setAdapter then shows the narrowed list, and it runs
                    // only when at least one enabled provider matched.
                    if (getOperatorServer(Type, payload).size() > 0) {
                        setAdapter();
                    }
                }
            } else {
                // Generic error dialog for any status other than "OPCODE"; its buttons do nothing
                // beyond closing it.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getResources().getString(R.string.oops))
                        .setMessage(CONTEXT.getResources().getString(R.string.something_try))
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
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
        } catch (Exception e) {
            // A null status or payload, or a failure while building the dialog, lands here and is
            // logged to Crashlytics.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Shows the dialog only when it is not already showing, so repeated lookups do not stack a
     * second show call.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Dismisses only a dialog that is showing, so onStatus can call this even when the dialog was
     * never shown.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Works like getOperatorBeen, but also requires the provider code to equal code, the payload
     * from onStatus. For each match it stores the provider in CODE, ICON and ICONNAME and routes
     * just as a grid tap would. If several enabled entries share that code and type, each one is
     * added to the list and each one is routed.
     */
    public final List<ClickOperatorBean> getOperatorServer(String type, String code) {
        // Replaced before the scan, so when nothing matches, OPERATOR is left empty and onStatus
        // skips setAdapter.
        OPERATOR = new ArrayList<>();
        try {
            if (Constant.OP != null && Constant.OP.size() > 0) {
                for (int i = 0; i < Constant.OP.size(); i++) {
                    // Both the code and the type must match exactly and case-sensitively, with the
                    // code compared first.
                    if (Constant.OP.get(i).getProvidercode().equals(code) && Constant.OP.get(i).getProvidertype().equals(type)) {
                        if (Constant.OP.get(i).getIsenabled().equals(ENABLE)) {
                            ClickOperatorBean n = new ClickOperatorBean();
                            n.setProvidercode(Constant.OP.get(i).getProvidercode());
                            n.setProvidername(Constant.OP.get(i).getProvidername());
                            n.setProvidericon(Constant.OP.get(i).getProvidericon());
                            n.setProvidersmscode(Constant.OP.get(i).getProvidersmscode());
                            n.setIsenabled(Constant.OP.get(i).getIsenabled());
                            n.setProvidertype(Constant.OP.get(i).getProvidertype());
                            OPERATOR.add(n);

                            // Set from the shared entry, so the routing below and any later tap
                            // code see this provider.
                            CODE = Constant.OP.get(i).getProvidercode();
                            ICON = Constant.OP.get(i).getProvidericon();
                            ICONNAME = Constant.OP.get(i).getProvidername();

                            // These routes mirror the tap handler in setAdapter branch for branch,
                            // so a change to one set of routes needs the same change in the other.
                            if (Type.equals(AppConfig.Prepaid)) {
                                if (AppConfig.SELECTLISTENER != null) {
                                    AppConfig.SELECTLISTENER.onSelect(CODE, ICON, ICONNAME);
                                }
                                // For Prepaid, finish() is called inside the loop. The rest of the
                                // scan and the setAdapter call in onStatus still run, because
                                // finish only schedules the close.
                                finish();
                            } else if (Type.equals(AppConfig.DTH)) {
                                // DTH passes this screen's title on, just as the tap handler does.
                                Intent intent = new Intent(CONTEXT, DthActivity.class);
                                intent.putExtra(AppConfig.SELECTTYPE, Type);
                                intent.putExtra(AppConfig.OPCODE, CODE);
                                intent.putExtra(AppConfig.OPICON, ICON);
                                intent.putExtra(AppConfig.OPNAME, ICONNAME);
                                intent.putExtra(AppConfig.TITLE, title);
                                ((Activity) CONTEXT).startActivity(intent);
                                ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                            } else if (Type.equals(AppConfig.Data_Card)) {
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
                                // As in the tap handler, DTHCONNS sends no title extra.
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
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops the scan. Matches found before it stay in OPERATOR and have
            // already been routed.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // onStatus uses the size of this list to decide whether to rebind the grid.
        return OPERATOR;
    }
}
