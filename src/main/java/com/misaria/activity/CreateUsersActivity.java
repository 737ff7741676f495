/*
 * Lets a user add a downline account and pick the new account's role and package. onCreate fills
 * the role spinner from the session's role and allow-create flags, then calls addPackages. Its
 * reply comes back to onStatus with code "PK", which fills the package spinner from the shared
 * Constant.PACKAGE list in the same order, so spinner positions index that list. The add button
 * runs the field checks in order, and addUser posts the form with the chosen role and package id
 * to CREATE_URL. The progress dialog opened before each request is closed first thing in onStatus,
 * whatever code arrives.
 */
package com.misaria.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.CreateUserRequest;
import com.misaria.requestmanager.PackagesRequest;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds a downline user. The roles offered are those the session allows this user to create, the
 * same flags PanelActivity reads; the packages come from PackagesRequest.
 */
public class CreateUsersActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {
    /**
     * Used as the Crashlytics log message in every catch block below.
     */
    public static final String TAG = CreateUsersActivity.class.getSimpleName();
    public Context CONTEXT;
    /**
     * Set to this activity and handed to each request class, so every server reply arrives in
     * onStatus below.
     */
    public RequestListener requestListener;
    /**
     * Shown by showDialog before each request and closed by hideDialog in onStatus;
     * setCancelable(false) in onCreate means the user can't dismiss it.
     */
    public ProgressDialog pDialog;
    public SessionManager session;
    public Toolbar toolbar;
    public Spinner role, packages;
    public EditText inputUserName, inputFirst, inputNumber, inputEmail, inputAddress;
    public TextView errorinputUserName, errorinputFirst, errorinputMobile, errorinputAddress;
    /**
     * The role spinner's adapter wraps this list, so a spinner position is also an index here;
     * onClick reads the role by that index.
     */
    public List<String> roleList = new ArrayList<>();

    static {
        // Lets AppCompat load vector drawables from resources on older platform versions; it runs
        // once when the class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, until the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_createusers);
        CONTEXT = CreateUsersActivity.this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.ADD_USERS));
        setSupportActionBar(toolbar);
        // The back arrow goes through onBackPressed, which only finishes this activity.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        role = findViewById(R.id.role);
        packages = findViewById(R.id.packages);
        inputUserName = findViewById(R.id.input_username);
        inputFirst = findViewById(R.id.input_first);
        inputNumber = findViewById(R.id.input_number);
        inputEmail = findViewById(R.id.input_email);
        inputAddress = findViewById(R.id.input_address);
        errorinputUserName = findViewById(R.id.errorinputUserName);
        errorinputFirst = findViewById(R.id.errorinputFirst);
        errorinputMobile = findViewById(R.id.errorinputMobile);
        errorinputAddress = findViewById(R.id.errorinputAddress);

        // Each role below the user's own, when its allow-create flag is exactly "true".
        String myRole = session.getUSER_ROLE();
        // Each flag must equal "true" exactly. With all flags "true", an SDEALER gets MDEALER,
        // DEALER and VENDOR, and a VENDOR gets only MEMBER. Any other role gets an empty list,
        // which onClick then refuses with a warning.
        if (myRole.equals(AppConfig.ROLE_SDEALER) && session.getPrefAllowCreateMDealer().equals("true"))
            roleList.add(AppConfig.ROLE_MDEALER);
        if ((myRole.equals(AppConfig.ROLE_SDEALER) || myRole.equals(AppConfig.ROLE_MDEALER))
                && session.getPrefAllowCreateDealer().equals("true"))
            roleList.add(AppConfig.ROLE_DEALER);
        if ((myRole.equals(AppConfig.ROLE_SDEALER) || myRole.equals(AppConfig.ROLE_MDEALER) || myRole.equals(AppConfig.ROLE_DEALER))
                && session.getPrefAllowCreateVendor().equals("true"))
            roleList.add(AppConfig.ROLE_VENDOR);
        if (myRole.equals(AppConfig.ROLE_VENDOR) && session.getPrefAllowCreateMember().equals("true"))
            roleList.add(AppConfig.ROLE_MEMBER);
        // The adapter is built over roleList itself, so its rows follow the order in which the
        // roles were added above.
        ArrayAdapter<String> roleAdapter = new ArrayAdapter<>(CONTEXT, android.R.layout.simple_list_item_1, roleList);
        role.setAdapter(roleAdapter);
        // A single allowed role needs no choice.
        findViewById(R.id.hide_view_role).setVisibility(roleList.size() > 1 ? View.VISIBLE : View.GONE);

        // Only this button is registered with the activity as click listener, which is why onClick
        // checks just btn_add.
        findViewById(R.id.btn_add).setOnClickListener(this);
        // The package spinner stays empty until the "PK" reply arrives, or for good if there is no
        // connection.
        addPackages();
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.btn_add) {
                // The && chain stops at the first failing field, so only that field shows its
                // error and takes focus. Fields after it keep whatever error label they had. For
                // example, a 3-character username fails against the minimum of 10, and the name,
                // mobile and address checks never run. Email has no check and is sent as typed,
                // even when empty.
                if (validate(inputUserName, errorinputUserName, 10, R.string.err_v_msg_userid)
                        && validate(inputFirst, errorinputFirst, 1, R.string.err_msg_name)
                        && validate(inputNumber, errorinputMobile, 10, R.string.err_v_msg_mobilep)
                        && validate(inputAddress, errorinputAddress, 1, R.string.err_msg_address)) {
                    // Both lists are checked before they are indexed. An empty package list means
                    // the "PK" reply never came or held no packages.
                    if (roleList.isEmpty() || Constant.PACKAGE.isEmpty()) {
                        showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.something_try), R.drawable.ic_warning_black_24dp);
                        return;
                    }
                    // Role and package id are picked by spinner position, which works because each
                    // spinner was built from roleList and Constant.PACKAGE in their own order.
                    addUser(roleList.get(role.getSelectedItemPosition()),
                            Constant.PACKAGE.get(packages.getSelectedItemPosition()).getId(),
                            inputUserName.getText().toString().trim(), inputFirst.getText().toString().trim(),
                            inputNumber.getText().toString().trim(), inputAddress.getText().toString().trim(),
                            inputEmail.getText().toString().trim());
                }
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so a failed click leaves the form as it was.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Fails when the trimmed text is shorter than min, showing the message under the field.
     */
    public final boolean validate(EditText field, TextView error, int min, int message) {
        // The text is trimmed first, so blanks don't count. For example, "  98765 " gives length 5
        // and fails a minimum of 10.
        if (field.getText().toString().trim().length() < min) {
            error.setText(getString(message));
            error.setVisibility(View.VISIBLE);
            field.requestFocus();
            return false;
        }
        // Hides any error shown by an earlier failed attempt on this field.
        error.setVisibility(View.GONE);
        return true;
    }

    /**
     * Requests the package list; "PK" in onStatus fills the spinner from Constant.PACKAGE.
     */
    public final void addPackages() {
        try {
            // Without a connection, only the alert shows and no request is sent, so the package
            // spinner stays empty.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                Map<String, String> jsonParams = new HashMap<>();
                // Every request carries the session's API token and the JSON format value, under
                // key names the session supplies.
                jsonParams.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                jsonParams.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is the session domain, then the V5 segment, then the package-list path.
                PackagesRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() +
                        session.PACKAGES_LIST_URL(), jsonParams);
            } else {
                showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final void addUser(String _role, String _id, String _username, String _name, String _mobile, String _address,
                              String _email) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                // Email goes in even when empty, and all values are trimmed strings taken from
                // onClick.
                Map<String, String> jsonParams = new HashMap<>();
                jsonParams.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                jsonParams.put(session.PARAM_ROLE(), _role);
                jsonParams.put(session.PARAM_PACKAGEID(), _id);
                jsonParams.put(session.PARAM_USERNAME(), _username);
                jsonParams.put(session.PARAM_EMAILID(), _email);
                jsonParams.put(session.PARAM_ADDRESSADD(), _address);
                jsonParams.put(session.PARAM_MOBILE(), _mobile);
                jsonParams.put(session.PARAM_NAME(), _name);
                jsonParams.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The reply reaches onStatus as "SUCCESS", "FAILED" or another code with the
                // server's message.
                CreateUserRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() +
                        session.CREATE_URL(), jsonParams);
            } else {
                showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onStatus(String code, String status) {
        try {
            // Runs first for every code, so the dialog closes whether the reply is packages,
            // success or an error.
            hideDialog();
            // Names are collected in Constant.PACKAGE order, so a selected row's position is the
            // index onClick uses to read the package id.
            if (code.equals("PK")) {
                List<String> names = new ArrayList<>();
                for (int i = 0; i < Constant.PACKAGE.size(); i++) {
                    names.add(Constant.PACKAGE.get(i).getName());
                }
                packages.setAdapter(new ArrayAdapter<>(CONTEXT, android.R.layout.simple_list_item_1, names));
            } else if (code.equals("SUCCESS")) {
                showAlert(AppConfig.SUCCESS, getString(R.string.success), status, R.drawable.ic_success);
                inputUserName.setText("");
                inputFirst.setText("");
                inputNumber.setText("");
                inputEmail.setText("");
                inputAddress.setText("");
            } else if (code.equals("FAILED")) {
                showAlert(AppConfig.FAILED, getString(R.string.oops), status, R.drawable.ic_failed);
            } else {
                showAlert(AppConfig.WARNING, getString(R.string.oops), status, R.drawable.ic_warning_black_24dp);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Color.parseColor is used on both the background and the positive button, and throws
     * IllegalArgumentException for a string it can't parse. Both button handlers are empty, so the
     * dialog only informs.
     */
    public final void showAlert(String color, String title, String message, int icon) {
        new FancyAlertDialogs.Builder(CONTEXT)
                .setBackgroundColor(Color.parseColor(color))
                .setTitle(title)
                .setMessage(message)
                .setNegativeBtnText(getResources().getString(R.string.cancel))
                .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                .setPositiveBtnText(getResources().getString(R.string.ok))
                .setPositiveBtnBackground(Color.parseColor(color))
                .setAnimation(Animation.POP).isCancellable(false)
                .setIcon(ContextCompat.getDrawable(CONTEXT, icon), Icon.Visible)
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

    public final void showDialog() {
        // The isShowing check keeps a second request from calling show on a dialog already on
        // screen.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        // Does nothing when the dialog isn't showing, so onStatus can call it for any reply.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
