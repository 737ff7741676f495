/*
 * Hosts the plan browser: onCreate reads the plan kind, operator code and name, phone number and
 * simple/R-offer choice from the launching intent, then fills the type spinner with one or three
 * choices. Each spinner selection swaps a matching plan fragment into the container. The spinner
 * list (typelist) is built by one of the load methods before the selection listener is attached,
 * and the listener reads that same list by position, so the two must stay in step. Fragment
 * arguments come from the OPCODE, OPNAME and INPUT_NUMBER fields captured in onCreate.
 */
package com.misaria.plan.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.plan.adapters.CustomSpinner;
import com.misaria.plan.fragments.MDthFragment;
import com.misaria.plan.fragments.MROffersFragment;
import com.misaria.plan.fragments.MSimpleFragment;
import com.misaria.plan.model.ItemData;
import com.misaria.plan.model.TariffsOperatorBean;
import com.misaria.plan.planutils.PlanConstant;

import java.util.ArrayList;
import java.util.List;

public class PlanActivity extends AppCompatActivity {
    public static final String TAG = "PlanActivity";
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;

    public SessionManager session;
    public ProgressDialog pDialog;
    public Context CONTEXT;
    public Snackbar snackbar;
    public RequestListener requestListener;
    public static long BACK_PRESS;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Spinner spinner_type;
    public ArrayList<ItemData> typelist;
    public ArrayList<String> categories;
    public List<TariffsOperatorBean> OPERATOR;
    /**
     * These defaults only last while the intent has no extras; when extras exist every field is
     * overwritten, and a key that is absent becomes null.
     */
    public String OPCODE="",OPNAME="",TYPE="Mobile Plans",INPUT_NUMBER="",SIMPLE_ROFFER="";
    public Bundle _savedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Set before the content view so the keyboard stays closed when the screen first appears.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan);

        CONTEXT = PlanActivity.this;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        // Routes the toolbar arrow through onBackPressed so it behaves exactly like the system
        // back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
               // The raw extras are cast to String; a value of another type throws
               // ClassCastException, which the outer catch reports, and then no spinner adapter or
               // listener is set up.
               TYPE =(String) extras.get(AppConfig.SELECTTYPE);
               OPCODE =(String) extras.get(AppConfig.OPCODE);
               OPNAME =(String) extras.get(AppConfig.OPNAME);
               INPUT_NUMBER =(String) extras.get(AppConfig.INPUT_NUMBER);
               SIMPLE_ROFFER =(String) extras.get(AppConfig.SIMPLE_ROFFER);
            }

            spinner_type =(Spinner) findViewById(R.id.Spinner_type);

            // Constants are compared first so a null TYPE or SIMPLE_ROFFER falls through instead
            // of throwing. Mobile with SIMPLE or any unrecognised value offers only the simple
            // type, ROFFER offers only R-offers, DTH only DTH, and ALL offers all three. Any other
            // TYPE sets no adapter, so the spinner stays empty and no fragment is loaded.
            if(AppConfig.TYPE_MOBILE.equals(TYPE)){
                if(AppConfig.SIMPLE.equals(SIMPLE_ROFFER)){
                    loadMplanSimple_Type();
                }else if(AppConfig.ROFFER.equals(SIMPLE_ROFFER)){
                    loadMplanROffer_Type();
                }else{
                    loadMplanSimple_Type();
                }
            }else if(AppConfig.TYPE_DTH.equals(TYPE)){
                loadMplan_TypeDTH();
            }else if(AppConfig.TYPE_ALL.equals(TYPE)){
                loadMplan_TypeAll();
            }

            // Spinner reports its initial selection once laid out, so this listener also loads the
            // first fragment without a user tap.
            spinner_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    // On selecting a spinner item
                    try{
                        // TYPE is overwritten with the label of the chosen row, so after the first
                        // selection it holds a string resource text rather than the intent value.
                        // Example: position 2 in the three-item list yields the plan_dth label and
                        // loads MDthFragment.
                        TYPE = typelist.get(pos).getText();
                        if(TYPE.equals(getResources().getString(R.string.plan_simple))){
                            // The static list on PlanConstant is replaced before the mobile
                            // fragment is created, so it starts without tariffs left by an earlier
                            // selection; the DTH branch does not reset it.
                            PlanConstant.TARIFFS_MOBILE = new ArrayList<>();
                            Bundle args = new Bundle();
                            args.putString(AppConfig.OPCODE, OPCODE);
                            args.putString(AppConfig.OPNAME, OPNAME);
                            Fragment fragment = MSimpleFragment.newInstance();
                            fragment.setArguments(args);
                            // replace keeps one plan fragment in the container at a time, and
                            // because nothing is added to the back stack, back finishes the
                            // activity instead of returning to the previous type.
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.container_mplan, fragment)
                                    .commit();
                        }else if(TYPE.equals(getResources().getString(R.string.plan_roffer))){
                            PlanConstant.TARIFFS_MOBILE = new ArrayList<>();
                            Bundle args = new Bundle();
                            args.putString(AppConfig.OPCODE, OPCODE);
                            args.putString(AppConfig.OPNAME, OPNAME);
                            // Only the R-offer fragment receives the entered number; the simple
                            // and DTH fragments get just the operator code and name.
                            args.putString(AppConfig.INPUT_NUMBER, INPUT_NUMBER);
                            Fragment fragment = MROffersFragment.newInstance();
                            fragment.setArguments(args);
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.container_mplan, fragment)
                                    .commit();
                        }else if(TYPE.equals(getResources().getString(R.string.plan_dth))){
                            Bundle args = new Bundle();
                            args.putString(AppConfig.OPCODE, OPCODE);
                            args.putString(AppConfig.OPNAME, OPNAME);
                            Fragment fragment = MDthFragment.newInstance();
                            fragment.setArguments(args);
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.container_mplan, fragment)
                                    .commit();
                        }
                    }catch (Exception e){
                        // A failure while switching is logged and reported, and the container
                        // keeps whatever fragment it already showed.
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });


        }catch (Exception e){
            // The tag is logged as a breadcrumb before the exception, so the crash report shows
            // which screen failed during setup.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    /**
     * Three entries at positions 0 to 2. The listener matches on label text, not position, so this
     * order only affects display and which type loads first (position 0, the simple plans). The
     * zeros passed to CustomSpinner mean its layout defaults for text size, color and icon size
     * are kept.
     */
    public final void loadMplan_TypeAll(){
        try{
            typelist = new ArrayList<>();
            typelist.add(0,new ItemData(getResources().getString(R.string.plan_simple), R.drawable.ic_finger_right_direction));
            typelist.add(1,new ItemData(getResources().getString(R.string.plan_roffer), R.drawable.ic_finger_right_direction));
            typelist.add(2,new ItemData(getResources().getString(R.string.plan_dth), R.drawable.ic_finger_right_direction));
            CustomSpinner adapter = new CustomSpinner(CONTEXT, R.id.custome_txt,
                    typelist, 0, 0, 0);
            spinner_type.setAdapter(adapter);
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * A single-entry list, so the spinner's automatic first selection immediately loads the simple
     * plans fragment with no choice left to the user.
     */
    public final void loadMplanSimple_Type(){
        try{
            typelist = new ArrayList<>();
            typelist.add(0,new ItemData(getResources().getString(R.string.plan_simple), R.drawable.ic_finger_right_direction));
            CustomSpinner adapter = new CustomSpinner(CONTEXT, R.id.custome_txt,
                    typelist, 0, 0, 0);
            spinner_type.setAdapter(adapter);
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * A single entry, so the R-offer fragment loads on the automatic first selection.
     */
    public final void loadMplanROffer_Type(){
        try{
            typelist = new ArrayList<>();
            typelist.add(0,new ItemData(getResources().getString(R.string.plan_roffer), R.drawable.ic_finger_right_direction));
            CustomSpinner adapter = new CustomSpinner(CONTEXT, R.id.custome_txt,
                    typelist, 0, 0, 0);
            spinner_type.setAdapter(adapter);
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * A single entry, so the DTH fragment loads on the automatic first selection.
     */
    public final void loadMplan_TypeDTH(){
        try{
            typelist = new ArrayList<>();
            typelist.add(0,new ItemData(getResources().getString(R.string.plan_dth), R.drawable.ic_finger_right_direction));
            CustomSpinner adapter = new CustomSpinner(CONTEXT, R.id.custome_txt,
                    typelist, 0, 0, 0);
            spinner_type.setAdapter(adapter);
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
