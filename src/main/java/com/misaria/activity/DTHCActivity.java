/*
 * Sells a new DTH connection for one operator. onCreate reads the operator extras, takes the
 * amount hint and limits from the Constant.OP entry whose provider code matches, and calls
 * loadPackages. The "PK" reply fills the box spinner from Constant.PACKAGE, and picking a row
 * stores its index in pack. Proceed needs a package and valid fields, shows a confirmation, then
 * onRechargeCall either opens the PIN screen or posts directly; a direct post answers through
 * onRecharge. The activity also registers itself as AppConfig.MPIN, and its PinAuth only redraws
 * the balance.
 */
package com.misaria.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.databinding.ActivityDthconBinding;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RechargeListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.GetOperatorBean;
import com.misaria.model.RechargeBean;
import com.misaria.requestmanager.PackagesRequest;
import com.misaria.requestmanager.RechargeRequest;
import com.misaria.secure.PinListener;
import com.misaria.secure.TransactionPinActivity;
import com.misaria.utils.Constant;
import com.misaria.utils.ImageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * New DTH connection for the operator picked in OperatorsActivity or the home search (extras
 * SELECTTYPE, OPCODE, OPICON, OPNAME). The operator's packages come from USER_DTH_PACKAGE
 * through PackagesRequest; the customer's name, mobile, address and pin code go with the picked
 * package to RECHARGE_URL, through TransactionPinActivity (TYPE DTH CONNECTION) when the PIN is on.
 * The recharge carries the mobile as mn, the package id as field1 and "name|address|pincode" as
 * field2, the two fields the PIN screen sends for this type.
 */
public class DTHCActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, RechargeListener, PinListener {

    /**
     * Used as the Crashlytics log message, with "  oRC" added in onRechargeCall.
     */
    public static final String TAG = DTHCActivity.class.getSimpleName();

    public ActivityDthconBinding binding;
    public Context CONTEXT;
    public SessionManager session;
    public ProgressDialog pDialog;
    /**
     * Empty until the extras supply them; opCode is sent as the operator code in the package and
     * recharge requests.
     */
    public String opCode = "", url_icon = "", selectoperator = "";
    /**
     * Default bounds for validateAmount; a matching Constant.OP entry replaces both.
     */
    public int minamt = 1, maxamt = 100000;
    /** Position in Constant.PACKAGE of the picked package; -1 until one is picked. */
    public int pack = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The keyboard mode is set before super.onCreate, so the screen opens with the soft
        // keyboard hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        binding = ActivityDthconBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CONTEXT = DTHCActivity.this;
        // A static reference to this activity, set before any other setup.
        AppConfig.MPIN = this;
        session = new SessionManager(CONTEXT);
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // A default of "" means missing keys never give null here.
                opCode = extras.getString(AppConfig.OPCODE, "");
                url_icon = extras.getString(AppConfig.OPICON, "");
                selectoperator = extras.getString(AppConfig.OPNAME, "");
            }
            binding.toolbar.setTitle(getString(R.string.DTH_CONN_HOME));
            setSupportActionBar(binding.toolbar);
            // Safe to read only after setSupportActionBar above, which installs the toolbar as the
            // action bar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // A TextView scrolls as a marquee only when it is single-line and selected; the notice
            // is parsed as HTML.
            binding.marqueetext.setSingleLine(true);
            binding.marqueetext.setText(Html.fromHtml(session.getUSER_APP_NOTICE()));
            binding.marqueetext.setSelected(true);
            // Double.valueOf throws on a balance that isn't a number. The catch below then skips
            // the rest of setup, including loadPackages.
            binding.balance.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
            ImageUtil.displayImage(binding.icon, url_icon, null);
            binding.inputOp.setText(selectoperator);
            // The package description stays hidden until a package is picked.
            binding.showDropFieldDesc.setVisibility(View.GONE);
            binding.proceedBtn.setOnClickListener(this);
            if (Constant.OP != null) {
                // There is no break, so when several entries share the code the last one sets the
                // hint and limits.
                for (GetOperatorBean op : Constant.OP) {
                    if (op.getProvidercode().equals(opCode)) {
                        binding.inputLayoutAmount.setHint(op.getAmtlabel());
                        minamt = op.getMinamt();
                        maxamt = op.getMaxamt();
                    }
                }
            }
            // pack takes the spinner position, an index into Constant.PACKAGE, since the rows are
            // built from that list in order.
            binding.dropFieldBox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    pack = position;
                    binding.boxName.setText(Constant.PACKAGE.get(position).getName());
                    binding.showDropFieldDesc.setVisibility(View.VISIBLE);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Runs after the listener is set, so the automatic first selection when the adapter
            // arrives sets pack.
            loadPackages();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /** Asks USER_DTH_PACKAGE for the operator's packages; "PK" in onStatus fills the spinner. */
    public final void loadPackages() {
        // Offline, only an alert shows, pack stays -1, and Proceed then does nothing.
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            pDialog.setMessage(getString(R.string.please_wait));
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
            params.put(session.PARAM_CODE(), opCode);
            params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
            // Passes this directly, so the reply comes to onStatus.
            PackagesRequest.getInstance(CONTEXT).serverRequest(this, session.getDomain() + session.getV5() + session.USER_DTH_PACKAGE_URL(), params);
        } else {
            alert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp);
        }
    }

    @Override
    public void onStatus(String code, String message) {
        hideDialog();
        // Only "PK" with at least one package fills the spinner. "PK" with none hides the box and
        // shows a generic retry message; any other code shows the server's message.
        if (code.equals("PK") && Constant.PACKAGE.size() > 0) {
            List<String> names = new ArrayList<>();
            for (int i = 0; i < Constant.PACKAGE.size(); i++) {
                names.add(Constant.PACKAGE.get(i).getName());
            }
            binding.dropFieldBox.setAdapter(new ArrayAdapter<>(CONTEXT, android.R.layout.simple_spinner_dropdown_item, names));
        } else {
            binding.showDropFieldBox.setVisibility(View.GONE);
            alert(AppConfig.WARNING, getString(R.string.oops), code.equals("PK") ? getString(R.string.something_try) : message, R.drawable.ic_warning_black_24dp);
        }
    }

    @Override
    public void onClick(View view) {
        // With no package picked (pack is -1), the click is ignored without any message. The
        // checks then stop at the first failure: a 9-digit mobile fails the minimum of 10, and a
        // 5-digit pin code fails the minimum of 6, whose error uses the field's hint.
        if (view.getId() == R.id.proceed_btn && pack >= 0 && validateAmount()
                && validate(binding.textFieldName, binding.inputLayoutFieldName, 1, getString(R.string.err_msg_name))
                && validate(binding.textFieldMobile, binding.inputLayoutFieldMobile, 10, getString(R.string.err_msg_mobilep))
                && validate(binding.textFieldAdd, binding.inputLayoutFieldAdd, 1, getString(R.string.err_msg_address))
                && validate(binding.textFieldPin, binding.inputLayoutFieldPin, 6, "invalid " + binding.inputLayoutFieldPin.getHint())) {
            // Captured final for the Continue callback, so later edits to these fields don't
            // change what is sent.
            final String mn = binding.textFieldMobile.getText().toString().trim();
            final String amt = binding.inputAmount.getText().toString().trim();
            final String customer = binding.textFieldName.getText().toString().trim() + "|"
                    + binding.textFieldAdd.getText().toString().trim() + "|" + binding.textFieldPin.getText().toString().trim();
            // The confirmation shows operator, package name and amount, and reuses the icon
            // already loaded into the header.
            new FancyAlertDialogs.Builder(this)
                    .setBackgroundColor(Color.parseColor(AppConfig.WHITE))
                    .setTitle(selectoperator + " " + Constant.PACKAGE.get(pack).getName() + AppConfig.BR + AppConfig.RUPEE_SIGN + amt)
                    .setMessage(getString(R.string.recharge_confirm))
                    .setNegativeBtnText(getString(R.string.cancel))
                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                    .setPositiveBtnText(getString(R.string.Continue))
                    .setPositiveBtnBackground(Color.parseColor(AppConfig.CONTINUE))
                    .setAnimation(Animation.POP)
                    .isCancellable(false)
                    .setIcon(binding.icon.getDrawable(), Icon.Visible)
                    .OnPositiveClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {
                            // pack is read when Continue is pressed, so the package sent is the
                            // one selected at that moment.
                            onRechargeCall(mn, amt, Constant.PACKAGE.get(pack).getId(), customer);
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

    /** A text of at least min characters clears the field's error, anything shorter shows it. */
    public final boolean validate(EditText field, TextInputLayout layout, int min, String error) {
        if (field.getText().toString().trim().length() < min) {
            layout.setError(error);
            field.requestFocus();
            return false;
        }
        // Disabling the error both clears the text and removes the space the layout kept for it.
        layout.setErrorEnabled(false);
        return true;
    }

    public final boolean validateAmount() {
        try {
            // Trimmed text is parsed as a double and checked inclusively. With the defaults 1 and
            // 100000, "0.5" fails, "499" passes and "100000" passes; empty or non-numeric text
            // throws and falls to the error.
            double amt = Double.parseDouble(binding.inputAmount.getText().toString().trim());
            if (amt >= minamt && amt <= maxamt) {
                binding.inputLayoutAmount.setErrorEnabled(false);
                return true;
            }
        } catch (NumberFormatException e) {
            // falls through to the error below
        }
        binding.inputLayoutAmount.setError(getString(R.string.err_msg_amount));
        binding.inputAmount.requestFocus();
        return false;
    }

    public final void onRechargeCall(String _mn, String _amt, String _field1, String _field2) {
        try {
            // Offline, only an alert shows and neither the PIN screen nor the request starts.
            if (!CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                alert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp);
            } else if (session.getEnablePinCode().equals("true")) {
                Intent intent = new Intent(CONTEXT, TransactionPinActivity.class);
                intent.putExtra(AppConfig.TYPE, AppConfig.DTHCONNS);
                intent.putExtra(AppConfig.MN, _mn);
                intent.putExtra(AppConfig.OP, opCode);
                intent.putExtra(AppConfig.AMT, _amt);
                intent.putExtra(AppConfig.CUSTMN, "");
                intent.putExtra(session.PARAM_FIELD1(), _field1);
                intent.putExtra(session.PARAM_FIELD2(), _field2);
                intent.putExtra(AppConfig.OPICON, url_icon);
                // A plain-text summary the PIN screen can show, built from operator, mobile and
                // amount.
                intent.putExtra(AppConfig.TEXT, "Operator : " + selectoperator + "\nMobile Number : " + _mn + "\nAmount " + AppConfig.RUPEE_SIGN + _amt);
                startActivity(intent);
                // Slide animation between this screen and the PIN screen.
                overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
            } else {
                pDialog.setMessage(AppConfig.PLEASEWAIT);
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_MOBILE_NUMBER(), _mn);
                params.put(session.PARAM_CODE(), opCode);
                params.put(session.PARAM_AMOUNT(), _amt);
                params.put(session.PARAM_FIELD1(), _field1);
                params.put(session.PARAM_FIELD2(), _field2);
                // The request id is the API token, "_" and the current time in milliseconds, so
                // two requests in different milliseconds get different ids.
                params.put(session.PARAM_REQID(), session.getUSER_API_TOKEN() + "_" + System.currentTimeMillis());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The reply comes back through onRecharge, not onStatus.
                RechargeRequest.getInstance(CONTEXT).serverRequest(this, session.getDomain() + session.getV5() + session.RECHARGE_URL(), params);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + "  oRC");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /** SUCCESS and PENDING book the connection and take the new balance; FAILED refunds it. */
    @Override
    public void onRecharge(String status, String message, RechargeBean bean) {
        // Closed before the status is checked, so every reply ends the wait.
        hideDialog();
        try {
            if (status.equals("RECHARGE") && bean != null) {
                String st = bean.getStatus();
                // The session balance is updated only for these three states, and other states
                // leave it untouched.
                if (st.equals("SUCCESS") || st.equals("PENDING") || st.equals("FAILED")) {
                    session.setBalance(bean.getBalance());
                    binding.balance.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
                }
                boolean ok = st.equals("SUCCESS") || st.equals("PENDING");
                // SUCCESS and PENDING get the success color and icon. FAILED gets the failed
                // color, and any other state gets the warning color; both of those use the failed
                // icon.
                alert(ok ? AppConfig.SUCCESS : st.equals("FAILED") ? AppConfig.FAILED : AppConfig.WARNING, st, bean.getRemark(),
                        ok ? R.drawable.ic_success : R.drawable.ic_failed);
                // Only a booked connection clears the inputs; the package selection stays either
                // way.
                if (ok) {
                    binding.inputAmount.setText("");
                    binding.textFieldName.setText("");
                    binding.textFieldMobile.setText("");
                    binding.textFieldAdd.setText("");
                    binding.textFieldPin.setText("");
                }
            } else {
                // Reached for any status other than "RECHARGE", or when the bean is null, and
                // shows the message passed in.
                alert(AppConfig.WARNING, getString(R.string.oops), message, R.drawable.ic_warning_black_24dp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void PinAuth(SessionManager session, String amt, String mn, Map<String, String> params) {
        try {
            // Only the session argument is read, to redraw the balance after the PIN flow.
            binding.balance.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void alert(String color, String title, String message, int icon) {
        // Builds a one-button alert with no click handler on its button, and parses the color
        // string for background and button.
        new FancyAlertDialogs.Builder(this)
                .setBackgroundColor(Color.parseColor(color))
                .setTitle(title)
                .setMessage(message)
                .setPositiveBtnText(getString(R.string.ok))
                .setPositiveBtnBackground(Color.parseColor(color))
                .setAnimation(Animation.POP)
                .isCancellable(false)
                .setIcon(ContextCompat.getDrawable(CONTEXT, icon), Icon.Visible)
                .build();
    }

    public final void showDialog() {
        // The check avoids a second show on a dialog already open.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        // Does nothing when no dialog is showing, as for replies that follow no visible wait.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
