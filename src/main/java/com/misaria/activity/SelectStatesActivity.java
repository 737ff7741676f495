/*
 * Shows the circle list stored in the session as JSON and lets the user narrow it by typing.
 * onCreate reads the launch extras into TYPE, OPCODE and OPNAME, sets up the toolbar and a
 * progress dialog, then calls setCircle. setCircle parses the JSON into StateListBean items,
 * publishes them as Constant.STATE and calls setAdapter only when at least one item was parsed.
 * setAdapter binds the RecyclerView to an adapter over Constant.STATE and hooks the search field
 * so each edit passes the lowercased text to the adapter's filter. Parse or binding errors are
 * sent to Crashlytics and leave the list unbound.
 */
package com.misaria.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.adapter.SelectCircleAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RecyclerTouchListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.StateListBean;
import com.misaria.utils.Constant;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectStatesActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public RequestListener requestListener;
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;

    public static final String TAG = "SelectStatesActivity";
    public SessionManager session;

    public ProgressDialog pDialog;

    public RecyclerView listView;
    public List<StateListBean> STATE;

    public String TYPE = "MOBILE";
    // Search EditText
    public EditText SEARCH_FIELD;
    public SelectCircleAdapter adapterSocial;

    public String OPCODE = "";
    public String OPNAME = "";

    public Context CONTEXT;
    public static long BACK_PRESS;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard stays hidden on entry even though the screen has a search field, so the
        // list is visible first.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_states);
        CONTEXT = SelectStatesActivity.this;
        session = new SessionManager(getApplicationContext());
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        session = new SessionManager(getApplicationContext());

        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Bundle.get returns null for a missing key, so a bundle without SELECTTYPE sets
                // TYPE to null rather than keeping "MOBILE". A non-String value throws
                // ClassCastException, which the catch below swallows, leaving the later fields
                // unread.
                TYPE = (String) extras.get(AppConfig.SELECTTYPE);
                OPCODE = (String) extras.get(AppConfig.OPCODE);
                OPNAME = (String) extras.get(AppConfig.OPNAME);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        toolbar.setTitle(AppConfig.Select_Circle);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        pDialog = new ProgressDialog(SelectStatesActivity.this);
        // The dialog cannot be dismissed with the back key; code has to hide it.
        pDialog.setCancelable(false);

        // setCircle runs before SEARCH_FIELD is looked up on the next line, which is why
        // setAdapter finds the search field itself before adding its watcher.
        setCircle();
        SEARCH_FIELD = (EditText) findViewById(R.id.user_name);
    }


    /**
     * Fills STATE, shared as Constant.STATE, from the stored circle JSON, the list the plan screen
     * reads too. Binds the list only when STATE holds items. Otherwise it shows the generic error
     * toast.
     */
    public final void setCircle() {
        try {
            STATE = new ArrayList<StateListBean>();
            // Each array element must be an object with string "title" and "code" keys. A missing
            // key throws JSONException and the catch ends the method before Constant.STATE is
            // assigned, so no list is bound and no toast appears. An empty array "[]" instead
            // reaches the toast branch.
            JSONArray circles = new JSONArray(session.getTariffsMPLAN_CIRCLE());
            for (int i = 0; i < circles.length(); i++) {
                JSONObject circle = circles.getJSONObject(i);
                STATE.add(new StateListBean(circle.getString("title"), circle.getString("code")));
            }
            // Assigned before the size check, so an empty parse also replaces whatever list
            // Constant.STATE held before.
            Constant.STATE = STATE;
            if (STATE.size() > 0 && STATE != null) {
                setAdapter();


            } else {
                Toast.makeText(CONTEXT, getResources().getString(R.string.something), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void setAdapter() {
        try {
            listView = findViewById(R.id.activity_listview);

            // At this point Constant.STATE is the same list object setCircle just filled, so the
            // adapter and STATE share it.
            adapterSocial = new SelectCircleAdapter(SelectStatesActivity.this, Constant.STATE);

            listView.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(CONTEXT);
            listView.setLayoutManager(mLayoutManager);
            listView.setItemAnimator(new DefaultItemAnimator());
            listView.setAdapter(adapterSocial);
            listView.addOnItemTouchListener(new RecyclerTouchListener(CONTEXT,
                    listView, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, final int position) {
                    String code = Constant.STATE.get(position).getCode();
                    String title = Constant.STATE.get(position).getTitle();
                }
                @Override
                public void onLongClick(View view, int position) {

                }
            }));
            // search filter
            SEARCH_FIELD = (EditText) findViewById(R.id.user_name);
            SEARCH_FIELD.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the field rather than the Editable argument and lowercases it with the
                    // device locale, so typing "Delhi" filters with "delhi". Clearing the field
                    // passes an empty string.
                    String text = SEARCH_FIELD.getText().toString().toLowerCase(Locale.getDefault());
                    adapterSocial.filter(text);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
