/*
 * Runs a DTH recharge screen whose behaviour is driven by shared operator data rather than by
 * fixed layout rules. onCreate reads the extras, then applyOperator and setDthOP fill the limits,
 * labels, field flags and plan keys that every validator, fieldValue and the buttons read
 * afterwards. The recharge button runs the validators in order, asks for confirmation, and then
 * onRechargeCall either hands off to the PIN screen or posts the recharge, whose reply lands in
 * onRecharge. Customer info goes from customerInfo to onStatus and fills the hidden card. Dropdown
 * picks from pickDialog set dropone and droptwo. Plan picks come back through the static
 * SELECTLISTENER slot into onSelect.
 */
package com.misaria.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.databinding.AbcUnitBinding;
import com.misaria.databinding.ActivityDthBinding;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RechargeListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.GetOperatorBean;
import com.misaria.model.RechargeBean;
import com.misaria.plan.activity.PlanActivity;
import com.misaria.plan.planlistener.SelectListener;
import com.misaria.plan.requestplan.DthCustInfoTariffsListRequest;
import com.misaria.requestmanager.RechargeRequest;
import com.misaria.secure.PinListener;
import com.misaria.secure.TransactionPinActivity;
import com.misaria.utils.Constant;
import com.misaria.utils.ImageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * DTH recharge for the operator picked in OperatorsActivity or the home search (extras SELECTTYPE,
 * OPCODE, OPICON, OPNAME, TITLE). The operator's settings in Constant.OP give the number and
 * amount limits and the two extra fields; its MPLAN_DTH_OP entry gives the plan list (PlanActivity
 * with plan_dth, the pick comes back through onSelect) and the customer info lookup. The recharge
 * is paid as in PrepaidActivity: through TransactionPinActivity when the PIN is on, else directly.
 */
public class DthActivity extends AppCompatActivity implements View.OnClickListener, RechargeListener, SelectListener, RequestListener, PinListener {

    public static final String TAG = DthActivity.class.getSimpleName();

    public ActivityDthBinding binding;
    public Context CONTEXT;
    public SessionManager session;
    public ProgressDialog pDialog;
    public RechargeListener rechargeListener;
    public RequestListener requestListener;

    /**
     * opCode is the key matched against Constant.OP, the MPLAN_DTH_OP list and the dropdown
     * options. url_icon and selectoperator are shown on screen and passed on to the PIN screen.
     */
    public String type = AppConfig.DTH, opCode = "", url_icon = "", selectoperator = "";
    /**
     * The MPLAN_DTH_OP entry whose code equals opCode: its name for the plan screen, and the
     * keys the customer info and plan templates take for MPLAN_OP.
     */
    public String OPNAME = "", CUSTINFO = "", PLAN = "";
    /**
     * Defaults that stay in force when no enabled Constant.OP entry matches opCode. With them, a
     * number of 1 to 20 characters and an amount from 1 to 100000 pass.
     */
    public int mnlengthmin = 1, mnlengthmax = 20, minamt = 1, maxamt = 100000;
    /**
     * Set only by applyOperator. The "type_down" flag means the field is a dropdown rather than a
     * text box, and a field is mandatory only when it is also shown.
     */
    public boolean showfield1 = false, field1type_down = false, field1ismandatory = false;
    public boolean showfield2 = false, field2type_down = false, field2ismandatory = false;
    /**
     * Error texts built from the operator's labels. They stay as the bare "invalid " prefix when
     * no operator matches.
     */
    public String invalidnumber = "invalid ", invalidf1 = "invalid ", invalidf2 = "invalid ", invalidamt = "invalid ";
    /**
     * Labels of the two extra fields. They serve as hints and as the alert message when a
     * mandatory dropdown is left empty.
     */
    public String select_drop_one = "", select_drop_two = "";
    /** Values of the picked dropdown options (the shown names are in drop_field_one/two). */
    public String dropone = "", droptwo = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the keyboard closed when the screen opens, so the operator details are visible
        // first.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        binding = ActivityDthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CONTEXT = DthActivity.this;
        rechargeListener = this;
        requestListener = this;
        // These static slots hold this instance from now on. Any later screen that writes the same
        // slots replaces it.
        AppConfig.SELECTLISTENER = this;
        AppConfig.MPIN = this;
        AppConfig.RECHARGELISTENER = this;
        session = new SessionManager(CONTEXT);
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);

        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                type = extras.getString(AppConfig.SELECTTYPE, type);
                opCode = extras.getString(AppConfig.OPCODE, "");
                url_icon = extras.getString(AppConfig.OPICON, "");
                selectoperator = extras.getString(AppConfig.OPNAME, "");
            }
            // The callers pass the data card title under TITLE, so the screen names itself.
            binding.toolbar.setTitle(getString(R.string.DTH_HOME));
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            binding.marqueetext.setSingleLine(true);
            binding.marqueetext.setText(Html.fromHtml(session.getUSER_APP_NOTICE()));
            binding.marqueetext.setSelected(true);
            // The stored balance is parsed as a double, so "150" is shown as the rupee sign
            // followed by "150.0". A non-numeric value throws here, and the catch then skips the
            // rest of this setup.
            binding.balance.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
            ImageUtil.displayImage(binding.icon, url_icon, null);
            binding.inputOp.setText(selectoperator);
            // The customer info card stays hidden until onStatus fills it.
            binding.cardView.setVisibility(View.GONE);

            binding.recharge.setOnClickListener(this);
            binding.mdiDthplan.setOnClickListener(this);
            binding.mdiCustomerinfo.setOnClickListener(this);
            binding.search.setOnClickListener(this);
            binding.searchTwo.setOnClickListener(this);
            binding.inputAmount.addTextChangedListener(new MyTextWatcher(binding.inputAmount));
            binding.inputConf.addTextChangedListener(new MyTextWatcher(binding.inputConf));
            binding.inputNumber.addTextChangedListener(new MyTextWatcher(binding.inputNumber));

            // applyOperator must run first, because it sets the limits and field flags that the
            // text watchers above start checking on the first keystroke.
            applyOperator();
            setDthOP();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Applies the enabled Constant.OP entry of opCode, with the same rules as PrepaidActivity: a
     * field shows when its showfield is "true" and its type is "textbox" or "dropdown".
     */
    public final void applyOperator() {
        // All four field containers are hidden first, so a missing or disabled operator leaves no
        // extra field on screen.
        binding.field1.setVisibility(View.GONE);
        binding.showDropFieldOne.setVisibility(View.GONE);
        binding.field2.setVisibility(View.GONE);
        binding.showDropFieldTwo.setVisibility(View.GONE);
        if (Constant.OP == null) {
            return;
        }
        // The loop never breaks, so if several enabled entries share opCode, the last one decides
        // every setting.
        for (GetOperatorBean op : Constant.OP) {
            if (!op.getProvidercode().equals(opCode) || !op.getIsenabled().equals("true")) {
                continue;
            }
            binding.inputNumber.setHint(op.getMnlabel());
            mnlengthmin = op.getMnlengthmin();
            mnlengthmax = op.getMnlengthmax();
            // Only the exact text "NUMERIC" gives a number keyboard. Any other data type gets
            // plain text.
            binding.inputNumber.setInputType(op.getMndatatype().equals("NUMERIC") ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
            binding.inputAmount.setHint(op.getAmtlabel());
            minamt = op.getMinamt();
            maxamt = op.getMaxamt();

            // A field counts as shown only for type "textbox" or "dropdown". With showfield1
            // "true" and type "dropdown", the dropdown container is made visible and the text
            // container stays hidden from the reset. With any other type, showfield1 is false and
            // field1 is hidden.
            showfield1 = op.getShowfield1().equals("true") && (op.getField1type().equals("textbox") || op.getField1type().equals("dropdown"));
            field1type_down = showfield1 && op.getField1type().equals("dropdown");
            // Tied to showfield1, so a hidden field is never demanded by validateFieldOne.
            field1ismandatory = showfield1 && op.isField1ismandatory();
            select_drop_one = op.getField1label();
            (field1type_down ? binding.showDropFieldOne : binding.field1).setVisibility(showfield1 ? View.VISIBLE : View.GONE);
            binding.dropFieldOne.setHint(select_drop_one);
            binding.inputField1.setHint(select_drop_one);
            binding.inputField1.setInputType(op.getField1datatype().equals("NUMERIC") ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);

            // Same rules for field 2: its dropdown or text container is the one made visible, and
            // mandatory holds only while it is shown.
            showfield2 = op.getShowfield2().equals("true") && (op.getField2type().equals("textbox") || op.getField2type().equals("dropdown"));
            field2type_down = showfield2 && op.getField2type().equals("dropdown");
            field2ismandatory = showfield2 && op.isField2ismandatory();
            select_drop_two = op.getField2label();
            (field2type_down ? binding.showDropFieldTwo : binding.field2).setVisibility(showfield2 ? View.VISIBLE : View.GONE);
            binding.dropFieldTwo.setHint(select_drop_two);
            binding.inputField2.setHint(select_drop_two);
            binding.inputField2.setInputType(op.getField2datatype().equals("NUMERIC") ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);

            // Error texts are built from the labels, e.g. a label "Customer ID" gives "invalid
            // Customer ID".
            invalidnumber = "invalid " + op.getMnlabel();
            invalidf1 = "invalid " + op.getField1label();
            invalidf2 = "invalid " + op.getField2label();
            invalidamt = "invalid " + op.getAmtlabel();
        }
    }

    /**
     * Finds opCode in the MPLAN_DTH_OP list ([{operator,code,custinfo,plan}]). The plan and the
     * customer info buttons show only when the entry has a plan or custinfo key.
     */
    public final void setDthOP() {
        try {
            // An empty or one-character stored list is skipped without parsing.
            if (session.getTariffsDTH_OP().length() > 1) {
                JSONArray array = new JSONArray(session.getTariffsDTH_OP());
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    // If more than one entry has this code, the last one wins. optString gives ""
                    // for a missing key, which then hides the matching button below.
                    if (o.getString("code").equals(opCode)) {
                        OPNAME = o.getString("operator");
                        CUSTINFO = o.optString("custinfo");
                        PLAN = o.optString("plan");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // The length check also covers a parse failure: PLAN and CUSTINFO stay "", so both buttons
        // stay hidden.
        binding.mdiDthplan.setVisibility(PLAN.length() > 1 ? View.VISIBLE : View.GONE);
        binding.mdiCustomerinfo.setVisibility(CUSTINFO.length() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.recharge) {
                // The checks run left to right and stop at the first failure, so only that field's
                // error is shown. For example, a short number stops the chain before the amount is
                // checked.
                if (validateNumber() && validateFieldOne() && validateFieldTwo() && validateAmount() && validateConfAmount()) {
                    // Number and amount are fixed here, so the confirmation dialog and the request
                    // use the same values. fieldValue is read only when Continue is tapped.
                    final String mn = binding.inputNumber.getText().toString().trim();
                    final String amt = binding.inputAmount.getText().toString().trim();
                    new FancyAlertDialogs.Builder(this)
                            .setBackgroundColor(Color.parseColor(AppConfig.WHITE))
                            .setTitle(AppConfig.RECHARGE_OF + selectoperator + " " + mn + AppConfig.BR + AppConfig.RUPEE_SIGN + amt)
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
                                    onRechargeCall(mn, amt, opCode, fieldValue(1), fieldValue(2));
                                }
                            })
                            .OnNegativeClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {
                                }
                            })
                            .build();
                }
            } else if (id == R.id.mdi_dthplan) {
                // Opens the plan list for this operator. A chosen plan comes back later through
                // onSelect.
                Intent intent = new Intent(CONTEXT, PlanActivity.class);
                intent.putExtra(AppConfig.SELECTTYPE, AppConfig.TYPE_DTH);
                intent.putExtra(AppConfig.OPCODE, opCode);
                intent.putExtra(AppConfig.OPNAME, OPNAME);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            } else if (id == R.id.mdi_customerinfo) {
                // Customer info needs a number within the operator's length limits, because the
                // number goes into the lookup URL.
                if (validateNumber()) {
                    customerInfo(binding.inputNumber.getText().toString().trim());
                }
            } else if (id == R.id.search) {
                pickDialog(1);
            } else if (id == R.id.search_two) {
                pickDialog(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + "  onClk");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /** What the recharge sends for field 1 or 2: the picked option's value, the typed text, or "". */
    public final String fieldValue(int n) {
        if (n == 1) {
            // For example, a shown dropdown returns the picked option's value rather than the name
            // on screen. A hidden field always sends "".
            return !showfield1 ? "" : field1type_down ? dropone : binding.inputField1.getText().toString().trim();
        }
        return !showfield2 ? "" : field2type_down ? droptwo : binding.inputField2.getText().toString().trim();
    }

    public final boolean validateNumber() {
        // Only the trimmed length is checked, so with the defaults any 1 to 20 characters pass,
        // including letters when the input type is text.
        int len = binding.inputNumber.getText().toString().trim().length();
        if (len < mnlengthmin || len > mnlengthmax) {
            binding.errorNumber.setText(invalidnumber);
            binding.errorNumber.setVisibility(View.VISIBLE);
            binding.inputNumber.requestFocus();
            return false;
        }
        binding.errorNumber.setVisibility(View.GONE);
        return true;
    }

    public final boolean validateFieldOne() {
        // An empty mandatory dropdown is reported with a dialog, since it has no inline error
        // view. An empty text box gets the inline error and focus instead.
        if (field1ismandatory && field1type_down && binding.dropFieldOne.getText().toString().trim().length() < 1) {
            alert(AppConfig.WARNING, getString(R.string.oops), select_drop_one, R.drawable.ic_warning_black_24dp);
            return false;
        } else if (field1ismandatory && !field1type_down && binding.inputField1.getText().toString().trim().length() < 1) {
            binding.errorinputfield1.setText(invalidf1);
            binding.errorinputfield1.setVisibility(View.VISIBLE);
            binding.inputField1.requestFocus();
            return false;
        }
        binding.errorinputfield1.setVisibility(View.GONE);
        return true;
    }

    public final boolean validateFieldTwo() {
        // Same rules as validateFieldOne, applied to field 2's flags and views.
        if (field2ismandatory && field2type_down && binding.dropFieldTwo.getText().toString().trim().length() < 1) {
            alert(AppConfig.WARNING, getString(R.string.oops), select_drop_two, R.drawable.ic_warning_black_24dp);
            return false;
        } else if (field2ismandatory && !field2type_down && binding.inputField2.getText().toString().trim().length() < 1) {
            binding.errorinputfield2.setText(invalidf2);
            binding.errorinputfield2.setVisibility(View.VISIBLE);
            binding.inputField2.requestFocus();
            return false;
        }
        binding.errorinputfield2.setVisibility(View.GONE);
        return true;
    }

    /** The amount must parse and lie within minamt..maxamt of the operator. */
    public final boolean validateAmount() {
        try {
            // An empty or non-numeric entry throws NumberFormatException and ends at the error
            // below. With limits 10 and 5000, "9.5" fails and "10" passes.
            double amt = Double.parseDouble(binding.inputAmount.getText().toString().trim());
            if (amt >= minamt && amt <= maxamt) {
                binding.errorinputAmount.setVisibility(View.GONE);
                return true;
            }
        } catch (NumberFormatException e) {
            // falls through to the error below
        }
        binding.errorinputAmount.setText(invalidamt);
        binding.errorinputAmount.setVisibility(View.VISIBLE);
        binding.inputAmount.requestFocus();
        return false;
    }

    /** Exact text match of amount and confirmation; the check icon mirrors the result. */
    public final boolean validateConfAmount() {
        // The comparison is on text, so "100" and "100.0" do not match even though the values are
        // equal.
        boolean same = binding.inputAmount.getText().toString().trim().equals(binding.inputConf.getText().toString().trim());
        binding.iconCheck.setVisibility(same ? View.VISIBLE : View.GONE);
        binding.errorinputConf.setText(invalidamt);
        binding.errorinputConf.setVisibility(same ? View.GONE : View.VISIBLE);
        return same;
    }

    /** Live checks: a new amount clears the confirmation, the confirmation is compared as typed. */
    public class MyTextWatcher implements TextWatcher {

        public View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            int id = view.getId();
            if (id == R.id.input_number) {
                // Any change to the number hides the customer info card, because the card belongs
                // to the number that was looked up.
                binding.cardView.setVisibility(View.GONE);
                // An emptied field just hides its error rather than reporting it while the user is
                // still typing.
                if (s.toString().trim().isEmpty()) {
                    binding.errorNumber.setVisibility(View.GONE);
                } else {
                    validateNumber();
                }
            } else if (id == R.id.input_amount) {
                binding.iconCheck.setVisibility(View.GONE);
                // Changing the amount empties the confirmation field, so the user must type the
                // amount again. That change runs the input_conf branch with empty text, which
                // hides its error.
                binding.inputConf.setText("");
                if (s.toString().trim().isEmpty()) {
                    binding.errorinputAmount.setVisibility(View.GONE);
                } else {
                    validateAmount();
                }
            } else if (id == R.id.input_conf) {
                if (s.toString().trim().isEmpty()) {
                    binding.errorinputConf.setVisibility(View.GONE);
                } else {
                    validateConfAmount();
                }
            }
        }

        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Names and values of the dropdown options of field 1 (Constant.ONE) or field 2
     * (Constant.TWO) that belong to opCode.
     */
    public final List<String[]> options(int n) {
        List<String[]> list = new ArrayList<>();
        // Constant.ONE and Constant.TWO hold options for all operators, so only entries whose id
        // equals opCode are kept. A null list gives an empty result.
        if (n == 1 && Constant.ONE != null) {
            for (int i = 0; i < Constant.ONE.size(); i++) {
                if (Constant.ONE.get(i).getId().equals(opCode)) {
                    list.add(new String[]{Constant.ONE.get(i).getName(), Constant.ONE.get(i).getValue()});
                }
            }
        } else if (n == 2 && Constant.TWO != null) {
            for (int i = 0; i < Constant.TWO.size(); i++) {
                if (Constant.TWO.get(i).getId().equals(opCode)) {
                    list.add(new String[]{Constant.TWO.get(i).getName(), Constant.TWO.get(i).getValue()});
                }
            }
        }
        return list;
    }

    /**
     * Searchable pick list of field 1 or 2. A tapped row fills the field with its name and keeps
     * its value for the recharge.
     */
    public final void pickDialog(final int n) {
        final List<String[]> all = options(n);
        // With no options for this operator the dialog never opens, so a mandatory dropdown cannot
        // be filled from here.
        if (all.isEmpty()) {
            return;
        }
        final AbcUnitBinding unit = AbcUnitBinding.inflate(getLayoutInflater());
        // The visible subset is kept in a separate list, so that a click position indexes the
        // filtered rows rather than the full list.
        final List<String[]> shown = new ArrayList<>(all);
        final EditText target = n == 1 ? binding.dropFieldOne : binding.dropFieldTwo;
        unit.searchField.setHint(n == 1 ? select_drop_one : select_drop_two);
        unit.banklist.setAdapter(new ArrayAdapter<>(CONTEXT, android.R.layout.simple_list_item_1, names(shown)));
        unit.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.clear();
                for (String[] o : all) {
                    // Case-insensitive substring match on the option name. An empty search shows
                    // every option.
                    if (o[0].toLowerCase().contains(s.toString().toLowerCase())) {
                        shown.add(o);
                    }
                }
                unit.banklist.setAdapter(new ArrayAdapter<>(CONTEXT, android.R.layout.simple_list_item_1, names(shown)));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        unit.banklist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The pick takes effect as soon as a row is tapped. Both buttons have null
                // listeners and only close the dialog, so Cancel does not undo a pick.
                target.setText(shown.get(position)[0]);
                unit.ifscSelect.setText(shown.get(position)[1]);
                if (n == 1) {
                    dropone = shown.get(position)[1];
                } else {
                    droptwo = shown.get(position)[1];
                }
            }
        });
        new AlertDialog.Builder(CONTEXT).setView(unit.getRoot()).setPositiveButton("Select", null).setNegativeButton("Cancel", null).create().show();
    }

    /**
     * Keeps the order of the options, so row i of the list is options.get(i).
     */
    public static List<String> names(List<String[]> options) {
        List<String> names = new ArrayList<>();
        for (String[] o : options) {
            names.add(o[0]);
        }
        return names;
    }

    /**
     * Asks the plan service for the subscriber's details: the URL_DTHINFO template with the user
     * token, the number and the operator's custinfo key. The raw reply comes back in onStatus.
     */
    public final void customerInfo(String number) {
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            pDialog.setMessage(AppConfig.PLEASEWAIT);
            showDialog();
            // replaceAll treats the placeholders as regular expressions and the token, number and
            // key as replacement strings. Spaces are encoded only after all three have been
            // substituted, so spaces inside them become %20 too.
            String url = session.getDomain() + session.getTariffsURL_DTHINFO()
                    .replaceAll(AppConfig.MPLAN_TOKEN_R, session.getUSER_API_TOKEN())
                    .replaceAll(AppConfig.MPLAN_NO_R, number)
                    .replaceAll(AppConfig.MPLAN_OP_R, CUSTINFO)
                    .replaceAll(" ", "%20");
            // Everything the lookup needs is in the URL, so an empty parameter map is sent.
            DthCustInfoTariffsListRequest.getInstance(CONTEXT).serverRequest(requestListener, url, new HashMap<String, String>());
        } else {
            alert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp);
        }
    }

    /**
     * Customer info reply: status "1" and the first of records
     * {customerName,Balance,MonthlyRecharge,planname,status,NextRechargeDate} fill the card.
     */
    @Override
    public void onStatus(String status, String message) {
        hideDialog();
        try {
            // On "SUCCESS", message holds the raw reply text to parse. On any other status, it is
            // an error text shown as it is.
            if (status.equals("SUCCESS")) {
                JSONObject root = new JSONObject(message);
                JSONArray records = root.optJSONArray("records");
                // A reply without status "1" or without records is treated as failed, and a
                // generic text is shown in place of the raw JSON.
                if (root.optString("status").equals("1") && records != null && records.length() > 0) {
                    JSONObject r = records.getJSONObject(0);
                    binding.CustomerName.setText(r.optString("customerName"));
                    binding.planbal.setText(r.optString("Balance"));
                    binding.planmonthlyrecharge.setText(r.optString("MonthlyRecharge"));
                    binding.planname.setText(r.optString("planname"));
                    binding.planstatus.setText(r.optString("status"));
                    binding.nextrechargedate.setText(r.optString("NextRechargeDate"));
                    binding.cardView.setVisibility(View.VISIBLE);
                    return;
                }
                // The generic text replaces the raw JSON, so the user never sees it.
                message = getString(R.string.something_try);
            }
            alert(AppConfig.WARNING, getString(R.string.oops), message, R.drawable.ic_warning_black_24dp);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            // JSON that cannot be parsed also falls back to the generic message.
            alert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.something_try), R.drawable.ic_warning_black_24dp);
        }
    }

    /**
     * As PrepaidActivity.onRechargeCall: hands the recharge to TransactionPinActivity (TYPE DTH)
     * when the PIN is on, else posts it to RECHARGE_URL; the reply comes to onRecharge.
     */
    public final void onRechargeCall(String _mn, String _amt, String _opcode, String _field1, String _field2) {
        try {
            if (!CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                alert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp);
            } else if (session.getEnablePinCode().equals("true")) {
                Intent intent = new Intent(CONTEXT, TransactionPinActivity.class);
                intent.putExtra(AppConfig.TYPE, AppConfig.DTH);
                intent.putExtra(AppConfig.MN, _mn);
                intent.putExtra(AppConfig.OP, _opcode);
                intent.putExtra(AppConfig.AMT, _amt);
                // No separate customer mobile number is collected for DTH, so an empty value is
                // passed.
                intent.putExtra(AppConfig.CUSTMN, "");
                intent.putExtra(session.PARAM_FIELD1(), _field1);
                intent.putExtra(session.PARAM_FIELD2(), _field2);
                intent.putExtra(AppConfig.OPICON, url_icon);
                // Summary shown on the PIN screen. It uses the number field's hint as the label
                // for the number.
                intent.putExtra(AppConfig.TEXT, "Operator : " + selectoperator + "\n" + binding.inputNumber.getHint() + " : " + _mn + "\nAmount " + AppConfig.RUPEE_SIGN + _amt);
                startActivity(intent);
                overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                // The inputs are cleared as soon as the PIN screen opens, so returning to this
                // screen shows an empty form.
                clearInputs();
            } else {
                pDialog.setMessage(AppConfig.PLEASEWAIT);
                showDialog();
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_MOBILE_NUMBER(), _mn);
                params.put(session.PARAM_CODE(), _opcode);
                params.put(session.PARAM_AMOUNT(), _amt);
                params.put(session.PARAM_FIELD1(), _field1);
                params.put(session.PARAM_FIELD2(), _field2);
                // The request id is the token, an underscore and the current milliseconds, e.g.
                // token "abc" at 1000 ms gives "abc_1000". Two requests in the same millisecond
                // would share an id.
                params.put(session.PARAM_REQID(), session.getUSER_API_TOKEN() + "_" + System.currentTimeMillis());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                RechargeRequest.getInstance(CONTEXT).serverRequest(rechargeListener, session.getDomain() + session.getV5() + session.RECHARGE_URL(), params);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + "  oRC");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /** Same outcomes as PrepaidActivity: SUCCESS, PENDING and FAILED take the new balance. */
    @Override
    public void onRecharge(String status, String message, RechargeBean bean) {
        hideDialog();
        try {
            // A reply without a bean, or with a status other than "RECHARGE", shows the given
            // message and leaves the form as it is.
            if (status.equals("RECHARGE") && bean != null) {
                String st = bean.getStatus();
                // The balance is refreshed for these three results only. Any other status shows
                // its remark and leaves the balance alone.
                if (st.equals("SUCCESS") || st.equals("PENDING") || st.equals("FAILED")) {
                    session.setBalance(bean.getBalance());
                    binding.balance.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
                }
                if (st.equals("SUCCESS")) {
                    alert(AppConfig.SUCCESS, st, bean.getRemark(), R.drawable.ic_success);
                } else if (st.equals("PENDING")) {
                    alert(AppConfig.SUCCESS, "Recharge Accepted", bean.getRemark(), R.drawable.ic_success);
                } else if (st.equals("FAILED")) {
                    alert(AppConfig.FAILED, st, bean.getRemark(), R.drawable.ic_failed);
                } else {
                    alert(AppConfig.WARNING, st, bean.getRemark(), R.drawable.ic_warning_black_24dp);
                }
                // The form is cleared for every result that carries a bean, failed ones included.
                clearInputs();
            } else {
                alert(AppConfig.WARNING, getString(R.string.oops), message, R.drawable.ic_warning_black_24dp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void clearInputs() {
        // Clearing the number and amount also runs the text watchers, which hide their errors.
        // Fields 1 and 2 and the dropdown values are kept for the next recharge.
        binding.inputNumber.setText("");
        binding.inputAmount.setText("");
        binding.inputConf.setText("");
        binding.iconCheck.setVisibility(View.GONE);
        binding.cardView.setVisibility(View.GONE);
    }

    /** A plan pick from PlanActivity: (amount, "", ""). It fills the amount and its confirmation. */
    @Override
    public void onSelect(String s, String s1, String s2) {
        // Only the shape (amount, "", "") is taken. Any other combination is ignored.
        if (s.length() > 0 && s1.equals("") && s2.equals("")) {
            // The amount is set first because its watcher empties the confirmation field, and the
            // next line then fills it again.
            binding.inputAmount.setText(s);
            binding.inputConf.setText(s);
            // Puts the cursor at the end of the confirmation text.
            binding.inputConf.setSelection(binding.inputConf.length());
        }
    }

    /** After the PIN screen's recharge: shows the balance it stored. */
    @Override
    public void PinAuth(SessionManager session, String amt, String mn, Map<String, String> params) {
        try {
            // Reads the balance from the session passed in, not from this activity's own field.
            binding.balance.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Single-button dialog whose background and button share the given colour.
     */
    public final void alert(String color, String title, String message, int icon) {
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
        // The check stops a second show call on a dialog that is already open.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
