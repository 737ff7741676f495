/*
 * Builds one payment form out of ten generic field slots that are configured at runtime. onCreate
 * reads the operator extras, bindFields gathers each slot's views into arrays indexed by field,
 * and applyOperator fills kind, label, mandatory and picked from the matching Constant.OP entry,
 * then shows the row for each field's kind. Taps all go through onClick: the pick and file buttons
 * fill picked via pickDialog and onActivityResult, View Bill validates and calls fetchBill (its
 * reply arrives in onStatus), and Pay validates and calls confirm, which leads to onRechargeCall.
 * That call either hands everything to TransactionPinActivity or posts it itself and receives the
 * outcome in onRecharge. The view arrays must exist before applyOperator runs and before listeners
 * are set, since both index every field from 0 to 9.
 */
package com.misaria.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.Common;
import com.misaria.config.CommonsObjects;
import com.misaria.databinding.AbcUnitBinding;
import com.misaria.databinding.ActivityDyanmicBinding;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RechargeListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.AmtContent;
import com.misaria.model.GetOperatorBean;
import com.misaria.model.RechargeBean;
import com.misaria.model.ViewBillBean;
import com.misaria.requestmanager.RechargeRequest;
import com.misaria.requestmanager.ViewBillRequest;
import com.misaria.secure.PinListener;
import com.misaria.secure.TransactionPinActivity;
import com.misaria.utils.Constant;
import com.misaria.utils.ImageUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bill payment and recharge form for every category without a screen of its own (FASTag, data
 * card, wallets, postpaid, electricity, water, gas, landline, broadband, insurance, municipal,
 * loans, fees, credit card, cable TV, micro-ATM order). The callers pass the operator as extras
 * SELECTTYPE, OPCODE, OPICON, OPNAME and TITLE. The operator's entry in Constant.OP decides the
 * number label and length, which of field1..field10 show and as what (textbox,
 * textboxmultiline, dropdown with options from Constant.ONE..TEN, or file), the amount (typed, or
 * a dropdown of amtcontent; a fixed price), the note and whether a bill can be fetched
 * (ViewBillRequest). The payment goes to RECHARGE_URL as in TransactionPinActivity.
 */
public class DyanmicActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, RechargeListener, PinListener {

    /**
     * Prefix of the Crashlytics log lines written when onClick or onRechargeCall fail.
     */
    public static final String TAG = DyanmicActivity.class.getSimpleName();
    /** Field types of the operator settings, in the order of the rows in {@link #rows}. */
    public static final String[] KINDS = {"dropdown", "file", "textbox", "textboxmultiline"};
    /** Request codes of the file picks are FILE_PICK + field index. */
    public static final int FILE_PICK = 100;

    public ActivityDyanmicBinding binding;
    /**
     * This activity, used as the Context for adapters, dialogs, network checks and request
     * singletons.
     */
    public Context CONTEXT;
    /**
     * Supplies the API token, balance, feature flags, request parameter names and URL parts.
     */
    public SessionManager session;
    /**
     * Spinner shown while a bill fetch or a direct payment is in flight; onStatus and onRecharge
     * close it through hideDialog.
     */
    public ProgressDialog pDialog;

    /**
     * Caller extras. They stay "" when the intent has no extras at all.
     */
    public String type = "", opCode = "", url_icon = "", selectoperator = "", title = "";
    /**
     * Defaults used when no operator entry matches: a number length of 1..50 and an amount of
     * 1..100000. applyOperator overwrites them from the entry.
     */
    public int mnlengthmin = 1, mnlengthmax = 50, minamt = 1, maxamt = 100000;
    /**
     * Set by applyOperator. They decide whether View Bill shows, whether the amount is a spinner,
     * and whether the amount field is preset and locked.
     */
    public boolean enablefetchbill = false, amtdropdown = false, fixedprice = false;
    /**
     * Error texts. applyOperator appends the operator's labels, so a label "Consumer Number" gives
     * "invalid Consumer Number".
     */
    public String invalidnumber = "invalid ", invalidamt = "invalid ";

    /** Per field (index 0 for field1): shown type ("" when hidden), label, mandatory flag. */
    public String[] kind = new String[10], label = new String[10];
    /**
     * Only read for fields whose kind is non-empty, and a kind is only set when an operator entry
     * matched.
     */
    public boolean[] mandatory = new boolean[10];
    /** Value sent for a dropdown or file field: the picked option's value or the file as Base64. */
    public String[] picked = new String[10];
    /**
     * rows[k][i] is the row of kind KINDS[k] for field i, so rows[2][0] is field1's textbox row.
     */
    public LinearLayout[][] rows;
    /**
     * The three input variants of each field. Only the one matching kind[i] is visible and read by
     * fieldValue.
     */
    public EditText[] drop, text, multi;
    /**
     * file shows the picked file's name; textError and multiError are the error lines under the
     * text inputs.
     */
    public TextView[] file, textError, multiError;
    /**
     * The two search icons pick an option or a file, imageSearch picks an image only, and fileIcon
     * previews the picked file.
     */
    public AppCompatImageView[] dropSearch, fileSearch, imageSearch, fileIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the soft keyboard closed when the screen first opens, even though a text field
        // takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        binding = ActivityDyanmicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CONTEXT = DyanmicActivity.this;
        // Stores this activity in AppConfig.MPIN; as a PinListener it receives PinAuth, which
        // refreshes the shown balance.
        AppConfig.MPIN = this;
        session = new SessionManager(CONTEXT);
        pDialog = new ProgressDialog(this);
        // The user cannot dismiss the spinner; only hideDialog closes it, once a reply arrives.
        pDialog.setCancelable(false);
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                type = extras.getString(AppConfig.SELECTTYPE, "");
                opCode = extras.getString(AppConfig.OPCODE, "");
                url_icon = extras.getString(AppConfig.OPICON, "");
                selectoperator = extras.getString(AppConfig.OPNAME, "");
                // Falls back to the operator name when TITLE is absent.
                title = extras.getString(AppConfig.TITLE, selectoperator);
            }
            binding.toolbar.setTitle(title);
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
            // Double.valueOf normalises the stored balance, so "250" shows as "250.0". A
            // non-numeric balance throws here, and the catch below then skips all remaining setup,
            // including bindFields.
            binding.balance.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
            ImageUtil.displayImage(binding.icon, url_icon, null);
            binding.inputOp.setText(selectoperator);
            // The bill details panel stays hidden until a fetch succeeds.
            binding.txt.setVisibility(View.GONE);
            // The customer's own mobile is asked for electricity bills when the login says so.
            binding.showCustNo.setVisibility(type.equals(AppConfig.Electricity) && session.getShowElectNo().equals("true") ? View.VISIBLE : View.GONE);

            // Order matters: applyOperator writes into the arrays that bindFields creates, and the
            // listener loop below uses them too.
            bindFields();
            applyOperator();

            binding.viewBill.setOnClickListener(this);
            binding.recharge.setOnClickListener(this);
            // All ten slots get listeners even when hidden; a hidden view receives no taps.
            for (int i = 0; i < 10; i++) {
                drop[i].setOnClickListener(this);
                dropSearch[i].setOnClickListener(this);
                fileSearch[i].setOnClickListener(this);
                imageSearch[i].setOnClickListener(this);
            }
            binding.mnlabel.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A fetched bill belongs to the number it was fetched for.
                    binding.txt.setVisibility(View.GONE);
                    // Undoes the lock a fetched bill may have put on a typed amount. Spinner
                    // amounts and fixed prices are left untouched.
                    if (!amtdropdown && !fixedprice && !binding.inputAmount.isEnabled()) {
                        binding.inputAmount.setText("");
                        binding.inputAmount.setEnabled(true);
                    }
                    binding.errormnlabel.setVisibility(View.GONE);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /** Collects the views of the ten fields into arrays indexed by field (0 for field1). */
    public final void bindFields() {
        ActivityDyanmicBinding b = binding;
        rows = new LinearLayout[][]{
                {b.showfield11Dropdown, b.showfield22Dropdown, b.showfield33Dropdown, b.showfield44Dropdown, b.showfield55Dropdown,
                        b.showfield66Dropdown, b.showfield77Dropdown, b.showfield88Dropdown, b.showfield99Dropdown, b.showfield1010Dropdown},
                {b.showfield11File, b.showfield22File, b.showfield33File, b.showfield44File, b.showfield55File,
                        b.showfield66File, b.showfield77File, b.showfield88File, b.showfield99File, b.showfield1010File},
                {b.showfield11Textbox, b.showfield22Textbox, b.showfield33Textbox, b.showfield44Textbox, b.showfield55Textbox,
                        b.showfield66Textbox, b.showfield77Textbox, b.showfield88Textbox, b.showfield99Textbox, b.showfield1010Textbox},
                {b.showfield11Textboxmultiline, b.showfield22Textboxmultiline, b.showfield33Textboxmultiline, b.showfield44Textboxmultiline,
                        b.showfield55Textboxmultiline, b.showfield66Textboxmultiline, b.showfield77Textboxmultiline, b.showfield88Textboxmultiline,
                        b.showfield99Textboxmultiline, b.showfield1010Textboxmultiline}};
        // Every array lists field1..field10 in the same order. An entry out of place would tie one
        // field's view to another field's index in fieldValue and putFields.
        drop = new EditText[]{b.showfield1Dropdown, b.showfield2Dropdown, b.showfield3Dropdown, b.showfield4Dropdown, b.showfield5Dropdown,
                b.showfield6Dropdown, b.showfield7Dropdown, b.showfield8Dropdown, b.showfield9Dropdown, b.showfield10Dropdown};
        text = new EditText[]{b.showfield1Textbox, b.showfield2Textbox, b.showfield3Textbox, b.showfield4Textbox, b.showfield5Textbox,
                b.showfield6Textbox, b.showfield7Textbox, b.showfield8Textbox, b.showfield9Textbox, b.showfield10Textbox};
        multi = new EditText[]{b.showfield1Textboxmultiline, b.showfield2Textboxmultiline, b.showfield3Textboxmultiline, b.showfield4Textboxmultiline,
                b.showfield5Textboxmultiline, b.showfield6Textboxmultiline, b.showfield7Textboxmultiline, b.showfield8Textboxmultiline,
                b.showfield9Textboxmultiline, b.showfield10Textboxmultiline};
        file = new TextView[]{b.showfield1File, b.showfield2File, b.showfield3File, b.showfield4File, b.showfield5File,
                b.showfield6File, b.showfield7File, b.showfield8File, b.showfield9File, b.showfield10File};
        textError = new TextView[]{b.errorShowfield1Textbox, b.errorShowfield2Textbox, b.errorShowfield3Textbox, b.errorShowfield4Textbox,
                b.errorShowfield5Textbox, b.errorShowfield6Textbox, b.errorShowfield7Textbox, b.errorShowfield8Textbox,
                b.errorShowfield9Textbox, b.errorShowfield10Textbox};
        multiError = new TextView[]{b.errorShowfield1Textboxmultiline, b.errorShowfield2Textboxmultiline, b.errorShowfield3Textboxmultiline,
                b.errorShowfield4Textboxmultiline, b.errorShowfield5Textboxmultiline, b.errorShowfield6Textboxmultiline,
                b.errorShowfield7Textboxmultiline, b.errorShowfield8Textboxmultiline, b.errorShowfield9Textboxmultiline,
                b.errorShowfield10Textboxmultiline};
        dropSearch = new AppCompatImageView[]{b.showfield1DropdownSearch, b.showfield2DropdownSearch, b.showfield3DropdownSearch,
                b.showfield4DropdownSearch, b.showfield5DropdownSearch, b.showfield6DropdownSearch, b.showfield7DropdownSearch,
                b.showfield8DropdownSearch, b.showfield9DropdownSearch, b.showfield10DropdownSearch};
        fileSearch = new AppCompatImageView[]{b.showfield1FileSearch, b.showfield2FileSearch, b.showfield3FileSearch, b.showfield4FileSearch,
                b.showfield5FileSearch, b.showfield6FileSearch, b.showfield7FileSearch, b.showfield8FileSearch, b.showfield9FileSearch,
                b.showfield10FileSearch};
        imageSearch = new AppCompatImageView[]{b.showfield1ImageSearch, b.showfield2ImageSearch, b.showfield3ImageSearch, b.showfield4ImageSearch,
                b.showfield5ImageSearch, b.showfield6ImageSearch, b.showfield7ImageSearch, b.showfield8ImageSearch, b.showfield9ImageSearch,
                b.showfield10ImageSearch};
        fileIcon = new AppCompatImageView[]{b.field1File, b.field2File, b.field3File, b.field4File, b.field5File,
                b.field6File, b.field7File, b.field8File, b.field9File, b.field10File};
    }

    /**
     * Applies the enabled Constant.OP entry whose code is opCode. Without one every field stays
     * hidden and the number and amount keep their default limits.
     */
    public final void applyOperator() {
        // The loop has no break, so when several enabled entries share opCode, the last one in
        // Constant.OP is used.
        GetOperatorBean op = null;
        if (Constant.OP != null) {
            for (GetOperatorBean o : Constant.OP) {
                if (o.getProvidercode().equals(opCode) && o.getIsenabled().equals("true")) {
                    op = o;
                }
            }
        }
        // Reset first, so a hidden field sends "" and validateFields skips it.
        for (int i = 0; i < 10; i++) {
            kind[i] = "";
            label[i] = "";
            picked[i] = "";
        }
        if (op != null) {
            binding.mnlabel.setHint(op.getMnlabel());
            mnlengthmin = op.getMnlengthmin();
            mnlengthmax = op.getMnlengthmax();
            // Only an exact "NUMERIC" gives the number keyboard; any other data type gives text.
            binding.mnlabel.setInputType(op.getMndatatype().equals("NUMERIC") ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
            invalidnumber = "invalid " + op.getMnlabel();

            String[] show = {op.getShowfield1(), op.getShowfield2(), op.getShowfield3(), op.getShowfield4(), op.getShowfield5(),
                    op.getShowfield6(), op.getShowfield7(), op.getShowfield8(), op.getShowfield9(), op.getShowfield10()};
            String[] types = {op.getField1type(), op.getField2type(), op.getField3type(), op.getField4type(), op.getField5type(),
                    op.getField6type(), op.getField7type(), op.getField8type(), op.getField9type(), op.getField10type()};
            String[] labels = {op.getField1label(), op.getField2label(), op.getField3label(), op.getField4label(), op.getField5label(),
                    op.getField6label(), op.getField7label(), op.getField8label(), op.getField9label(), op.getField10label()};
            String[] datatypes = {op.getField1datatype(), op.getField2datatype(), op.getField3datatype(), op.getField4datatype(),
                    op.getField5datatype(), op.getField6datatype(), op.getField7datatype(), op.getField8datatype(),
                    op.getField9datatype(), op.getField10datatype()};
            boolean[] mandatories = {op.isField1ismandatory(), op.isField2ismandatory(), op.isField3ismandatory(), op.isField4ismandatory(),
                    op.isField5ismandatory(), op.isField6ismandatory(), op.isField7ismandatory(), op.isField8ismandatory(),
                    op.isField9ismandatory(), op.isField10ismandatory()};
            for (int i = 0; i < 10; i++) {
                // A field shows only when showfieldN is exactly "true" and a type is given;
                // otherwise kind stays "" and all four of its rows hide.
                kind[i] = "true".equals(show[i]) && types[i] != null ? types[i] : "";
                label[i] = labels[i] == null ? "" : labels[i];
                mandatory[i] = mandatories[i];
                // The hint and input type go on every variant, so whichever row ends up visible
                // carries the label and the right keyboard.
                int input = "NUMERIC".equals(datatypes[i]) ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT;
                drop[i].setHint(label[i]);
                file[i].setHint(label[i]);
                text[i].setHint(label[i]);
                text[i].setInputType(input);
                multi[i].setHint(label[i]);
                // The multi-line flag is ORed onto the class, so a NUMERIC multiline field gets
                // number input that allows several lines.
                multi[i].setInputType(input | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            }

            minamt = op.getMinamt();
            maxamt = op.getMaxamt();
            binding.inputAmount.setHint(op.getAmtlabel());
            invalidamt = "invalid " + op.getAmtlabel();
            // Only an exact "dropdown" amount type switches to the spinner.
            amtdropdown = "dropdown".equals(op.getAmttype());
            if (amtdropdown) {
                // amtcontent holds a JSON array of {name,value}; Common.paymentAmt maps the
                // picked name back to its value.
                List<AmtContent> amounts = null;
                try {
                    amounts = new Gson().fromJson(op.getAmtcontent(), new TypeToken<List<AmtContent>>() {
                    }.getType());
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // A parse failure or a null list leaves AMT_CONT empty. The spinner then has no
                // items, amount() returns "", and validateAmount rejects it. AMT_CONT is shared
                // and replaced for each operator opened.
                Constant.AMT_CONT = amounts == null ? new ArrayList<AmtContent>() : amounts;
                List<String> names = new ArrayList<>();
                for (AmtContent a : Constant.AMT_CONT) {
                    names.add(a.getName());
                }
                binding.amt.setAdapter(new ArrayAdapter<>(CONTEXT, android.R.layout.simple_spinner_dropdown_item, names));
            }
            // The price is preset and locked; clearInputs and the number watcher never clear or
            // unlock it.
            fixedprice = "true".equals(op.getIsfixedprice());
            if (fixedprice) {
                binding.inputAmount.setText(op.getPrice());
                binding.inputAmount.setEnabled(false);
            }
            // A null or whitespace-only note hides the note line.
            boolean hasNote = op.getNote() != null && op.getNote().trim().length() > 0;
            binding.note.setText(hasNote ? Html.fromHtml(op.getNote()) : "");
            binding.note.setVisibility(hasNote ? View.VISIBLE : View.GONE);
            enablefetchbill = op.isEnablefetchbill();
        }
        // For each field, at most the one row whose KINDS entry equals kind[i] is visible; a kind
        // of "" hides all four.
        for (int i = 0; i < 10; i++) {
            for (int k = 0; k < KINDS.length; k++) {
                rows[k][i].setVisibility(KINDS[k].equals(kind[i]) ? View.VISIBLE : View.GONE);
            }
        }
        // Exactly one of the spinner and the typed amount is visible.
        binding.DropAmt.setVisibility(amtdropdown ? View.VISIBLE : View.GONE);
        binding.Amt.setVisibility(amtdropdown ? View.GONE : View.VISIBLE);
        binding.viewBill.setVisibility(enablefetchbill ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // View Bill checks only the number and the fields. Pay also checks the customer mobile
            // and the amount. && stops at the first failing check, so only one error shows at a
            // time.
            if (id == R.id.view_bill) {
                if (validateNumber() && validateFields()) {
                    fetchBill();
                }
            } else if (id == R.id.recharge) {
                if (validateNumber() && validateCustNo() && validateFields() && validateAmount()) {
                    confirm();
                }
            } else {
                // Other taps are matched by view identity against each slot's pick and search
                // views.
                for (int i = 0; i < 10; i++) {
                    if (view == drop[i] || view == dropSearch[i]) {
                        pickDialog(i);
                    } else if (view == fileSearch[i] || view == imageSearch[i]) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        // The image icon limits the picker to images; the file icon accepts any
                        // type. The request code is FILE_PICK + i, so field3 uses 102.
                        intent.setType(view == imageSearch[i] ? "image/*" : "*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, FILE_PICK + i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + "  onClk");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void confirm() {
        // Number and amount are captured when the dialog is built, so nothing typed later changes
        // what is paid.
        final String mn = binding.mnlabel.getText().toString().trim();
        final String amt = amount();
        new FancyAlertDialogs.Builder(this)
                .setBackgroundColor(Color.parseColor(AppConfig.WHITE))
                .setTitle(AppConfig.BILL_OF + selectoperator + " " + mn + AppConfig.BR + AppConfig.RUPEE_SIGN + amt)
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
                        // The customer mobile is sent only while its row is visible; otherwise it
                        // is "".
                        onRechargeCall(mn, amt, binding.showCustNo.getVisibility() == View.VISIBLE ? binding.mnno.getText().toString().trim() : "");
                    }
                })
                .OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                })
                .build();
    }

    /** The amount to pay: the typed one, or the value of the picked amount option. */
    public final String amount() {
        if (amtdropdown) {
            // The selected spinner name, or null when the spinner has no items, in which case the
            // amount is "".
            Object name = binding.amt.getSelectedItem();
            return name == null ? "" : Common.paymentAmt(CONTEXT, name.toString());
        }
        return binding.inputAmount.getText().toString().trim();
    }

    /** What a field sends: its text, its picked value, or "" when hidden. */
    public final String fieldValue(int i) {
        // The value is read from the variant that kind[i] made visible.
        if (kind[i].equals("textbox")) {
            return text[i].getText().toString().trim();
        } else if (kind[i].equals("textboxmultiline")) {
            return multi[i].getText().toString().trim();
        } else if (kind[i].equals("dropdown") || kind[i].equals("file")) {
            return picked[i];
        }
        return "";
    }

    public final boolean validateNumber() {
        // The length is counted after trimming the ends, so with limits 10..10, " 9876543210 "
        // passes and "987654321" fails.
        int len = binding.mnlabel.getText().toString().trim().length();
        if (len < mnlengthmin || len > mnlengthmax) {
            binding.errormnlabel.setText(invalidnumber);
            binding.errormnlabel.setVisibility(View.VISIBLE);
            binding.mnlabel.requestFocus();
            return false;
        }
        binding.errormnlabel.setVisibility(View.GONE);
        return true;
    }

    /** When asked for, the customer's mobile must have 10 digits. */
    public final boolean validateCustNo() {
        // Only the trimmed length is checked here, so any 10 characters pass.
        if (binding.showCustNo.getVisibility() == View.VISIBLE && binding.mnno.getText().toString().trim().length() != 10) {
            binding.errormnno.setText(getString(R.string.err_msg_mobilep));
            binding.errormnno.setVisibility(View.VISIBLE);
            binding.mnno.requestFocus();
            return false;
        }
        binding.errormnno.setVisibility(View.GONE);
        return true;
    }

    /**
     * Every shown mandatory field must be filled: a text field shows its error line, an unpicked
     * dropdown or file shows its label in a dialog.
     */
    public final boolean validateFields() {
        // Fields are checked from field1 to field10, and the first failure stops the check.
        for (int i = 0; i < 10; i++) {
            boolean multiline = kind[i].equals("textboxmultiline");
            if (kind[i].equals("textbox") || multiline) {
                TextView error = multiline ? multiError[i] : textError[i];
                if (mandatory[i] && fieldValue(i).length() < 1) {
                    error.setText("invalid " + label[i]);
                    error.setVisibility(View.VISIBLE);
                    (multiline ? multi[i] : text[i]).requestFocus();
                    return false;
                }
                // Clears an error left from an earlier attempt once the field passes.
                error.setVisibility(View.GONE);
            } else if (kind[i].length() > 0 && mandatory[i] && fieldValue(i).length() < 1) {
                alert(AppConfig.WARNING, getString(R.string.oops), label[i], R.drawable.ic_warning_black_24dp);
                return false;
            }
        }
        return true;
    }

    /** The amount must lie within the operator's minamt..maxamt. */
    public final boolean validateAmount() {
        try {
            // An empty or non-numeric amount throws and is reported below. With limits 10..5000,
            // "5000" passes and "5000.5" fails.
            double amt = Double.parseDouble(amount());
            if (amt >= minamt && amt <= maxamt) {
                binding.errorinputAmount.setVisibility(View.GONE);
                return true;
            }
        } catch (NumberFormatException e) {
            // falls through to the error below
        }
        binding.errorinputAmount.setText(invalidamt);
        binding.errorinputAmount.setVisibility(View.VISIBLE);
        return false;
    }

    /** Names and values of the options of field i (Constant.ONE..TEN) that belong to opCode. */
    public final List<String[]> options(int i) {
        List<String[]> list = new ArrayList<>();
        // Picks field i's option list; any index from 9 upward maps to TEN.
        List<?> source = i == 0 ? Constant.ONE : i == 1 ? Constant.TWO : i == 2 ? Constant.THREE : i == 3 ? Constant.FOUR
                : i == 4 ? Constant.FIVE : i == 5 ? Constant.SIX : i == 6 ? Constant.SEVEN : i == 7 ? Constant.EIGHT
                : i == 8 ? Constant.NINE : Constant.TEN;
        if (source == null) {
            return list;
        }
        for (int k = 0; k < source.size(); k++) {
            String[] o = option(i, k);
            // Each option list serves all operators, and an option belongs to this one when its id
            // equals opCode.
            if (o[0].equals(opCode)) {
                list.add(new String[]{o[1], o[2]});
            }
        }
        return list;
    }

    /** Id, name and value of entry k of the option list of field i. */
    public static String[] option(int i, int k) {
        // Picks the same list as options for each index, with default covering 9.
        switch (i) {
            case 0:
                return new String[]{Constant.ONE.get(k).getId(), Constant.ONE.get(k).getName(), Constant.ONE.get(k).getValue()};
            case 1:
                return new String[]{Constant.TWO.get(k).getId(), Constant.TWO.get(k).getName(), Constant.TWO.get(k).getValue()};
            case 2:
                return new String[]{Constant.THREE.get(k).getId(), Constant.THREE.get(k).getName(), Constant.THREE.get(k).getValue()};
            case 3:
                return new String[]{Constant.FOUR.get(k).getId(), Constant.FOUR.get(k).getName(), Constant.FOUR.get(k).getValue()};
            case 4:
                return new String[]{Constant.FIVE.get(k).getId(), Constant.FIVE.get(k).getName(), Constant.FIVE.get(k).getValue()};
            case 5:
                return new String[]{Constant.SIX.get(k).getId(), Constant.SIX.get(k).getName(), Constant.SIX.get(k).getValue()};
            case 6:
                return new String[]{Constant.SEVEN.get(k).getId(), Constant.SEVEN.get(k).getName(), Constant.SEVEN.get(k).getValue()};
            case 7:
                return new String[]{Constant.EIGHT.get(k).getId(), Constant.EIGHT.get(k).getName(), Constant.EIGHT.get(k).getValue()};
            case 8:
                return new String[]{Constant.NINE.get(k).getId(), Constant.NINE.get(k).getName(), Constant.NINE.get(k).getValue()};
            default:
                return new String[]{Constant.TEN.get(k).getId(), Constant.TEN.get(k).getName(), Constant.TEN.get(k).getValue()};
        }
    }

    /**
     * Searchable pick list of dropdown field i. A tapped row fills the field with its name and
     * keeps its value for the request.
     */
    public final void pickDialog(final int i) {
        // With no options for this operator, nothing opens.
        final List<String[]> all = options(i);
        if (all.isEmpty()) {
            return;
        }
        final AbcUnitBinding unit = AbcUnitBinding.inflate(getLayoutInflater());
        // shown is a mutable copy that the search filters. Row clicks index into it, so the
        // positions always match the current adapter.
        final List<String[]> shown = new ArrayList<>(all);
        unit.searchField.setHint(label[i]);
        unit.banklist.setAdapter(new ArrayAdapter<>(CONTEXT, android.R.layout.simple_list_item_1, names(shown)));
        unit.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.clear();
                for (String[] o : all) {
                    // Case-insensitive substring match on the option name, so typing "ban" keeps
                    // "Urban".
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
                // The field shows the option's name, while its value goes into picked for
                // fieldValue and into the dialog's ifscSelect view.
                drop[i].setText(shown.get(position)[0]);
                unit.ifscSelect.setText(shown.get(position)[1]);
                picked[i] = shown.get(position)[1];
            }
        });
        // Both buttons only close the dialog. The pick is already stored on row tap, and Cancel
        // does not undo it.
        new AlertDialog.Builder(CONTEXT).setView(unit.getRoot()).setPositiveButton("Select", null).setNegativeButton("Cancel", null).create().show();
    }

    /**
     * Option names in list order, for the adapters.
     */
    public static List<String> names(List<String[]> options) {
        List<String> names = new ArrayList<>();
        for (String[] o : options) {
            names.add(o[0]);
        }
        return names;
    }

    /** A picked file becomes the field's value as Base64 (NO_WRAP); its name shows in the row. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Converts the request code back to a field index. Codes outside 100..109, cancelled picks
        // and empty results are ignored.
        int i = requestCode - FILE_PICK;
        if (i < 0 || i >= 10 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            Uri uri = data.getData();
            InputStream in = getContentResolver().openInputStream(uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[8192];
                // Copies the whole file into memory, in 8 KB chunks, until read returns no more
                // bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            // NO_WRAP gives a single line with no line breaks, so the data travels as one request
            // parameter.
            picked[i] = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            file[i].setText(uri.getLastPathSegment());
            // Previews the picked content; a non-image file shows no picture.
            fileIcon[i].setImageURI(uri);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Fetches the bill of the entered number from the BILL path, with the operator code and the
     * ten fields. The reply is parsed into Constant.BILL and Constant.ADDINFO and comes to onStatus.
     */
    public final void fetchBill() {
        // Without a connection, only an alert shows and no spinner starts.
        if (!CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            alert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp);
            return;
        }
        pDialog.setMessage(AppConfig.PLEASEWAIT);
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
        params.put(session.PARAM_MOBILE_NUMBER(), binding.mnlabel.getText().toString().trim());
        params.put(session.PARAM_CODE(), opCode);
        // The ten field values go along with the number, since some billers identify the account
        // by them.
        putFields(params);
        params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
        ViewBillRequest.getInstance(CONTEXT).serverRequest(this, session.getDomain() + session.getV5() + session.getBill(), params);
    }

    /** Puts field1..field10 under the session's parameter names. */
    public final void putFields(Map<String, String> params) {
        String[] keys = {session.PARAM_FIELD1(), session.PARAM_FIELD2(), session.PARAM_FIELD3(), session.PARAM_FIELD4(), session.PARAM_FIELD5(),
                session.PARAM_FIELD6(), session.PARAM_FIELD7(), session.PARAM_FIELD8(), session.PARAM_FIELD9(), session.PARAM_FIELD10()};
        for (int i = 0; i < 10; i++) {
            params.put(keys[i], fieldValue(i));
        }
    }

    /**
     * Bill fetch reply. "true" shows the first bill and puts its amount in the amount field (kept
     * editable only when the biller takes part payments); "false" shows the biller's message.
     */
    @Override
    public void onStatus(String code, String status) {
        hideDialog();
        try {
            List<ViewBillBean> bills = Constant.BILL;
            // Success needs the "BILL" code, a status of "true" and at least one parsed bill; only
            // the first bill is shown.
            if (code.equals("BILL") && status.equals("true") && bills != null && bills.size() > 0) {
                ViewBillBean bill = bills.get(0);
                binding.billCustName.setText(bill.getCustomername());
                binding.billNumber.setText(bill.getBillnumber());
                binding.billdate.setText(bill.getBilldate());
                binding.billperiod.setText(bill.getBillperiod());
                binding.bDue.setText(bill.getDueDate());
                binding.bAmt.setText(bill.getBillAmount());
                binding.bMax.setText(bill.getMaxBillAmount());
                binding.bStatus.setText(bill.getStatusMessage());
                binding.acPay.setText(bill.getAcceptPayment());
                binding.acPartMent.setText(bill.getAcceptPartPay());
                StringBuilder info = new StringBuilder();
                for (int i = 0; Constant.ADDINFO != null && i < Constant.ADDINFO.size(); i++) {
                    info.append(Constant.ADDINFO.get(i).getName()).append(" : ").append(Constant.ADDINFO.get(i).getValue()).append("\n");
                }
                binding.addinfo.setText(info.toString().trim());
                binding.addinfo.setVisibility(info.length() > 0 ? View.VISIBLE : View.GONE);
                binding.txt.setVisibility(View.VISIBLE);
                // The bill amount fills only a typed amount. It is locked when acceptPartPay is
                // "false" in any case, and stays editable for any other value, null included.
                if (!amtdropdown && !fixedprice) {
                    binding.inputAmount.setText(bill.getBillAmount());
                    binding.inputAmount.setEnabled(!"false".equalsIgnoreCase(bill.getAcceptPartPay()));
                }
            } else if (code.equals("BILL")) {
                // A "BILL" reply that is not a success shows the first bill's status message, or a
                // generic text when no bill was parsed.
                String message = bills != null && bills.size() > 0 ? bills.get(0).getStatusMessage() : getString(R.string.something_try);
                alert(AppConfig.WARNING, getString(R.string.oops), message, R.drawable.ic_warning_black_24dp);
            } else {
                // Other reply codes show the status text itself.
                alert(AppConfig.WARNING, getString(R.string.oops), status, R.drawable.ic_warning_black_24dp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Pays through TransactionPinActivity (TYPE = the category, which sends custmn and all ten
     * fields) when the PIN is on, else posts the same values to RECHARGE_URL.
     */
    public final void onRechargeCall(String _mn, String _amt, String _custmn) {
        try {
            if (!CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                alert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp);
                return;
            }
            Map<String, String> params = new HashMap<>();
            // The fields go in first, so the PIN path can copy them as extras under their
            // parameter names, and the direct path sends them along.
            putFields(params);
            // The PIN screen is used only when the session flag is exactly "true".
            if (session.getEnablePinCode().equals("true")) {
                Intent intent = new Intent(CONTEXT, TransactionPinActivity.class);
                intent.putExtra(AppConfig.TYPE, type);
                intent.putExtra(AppConfig.MN, _mn);
                intent.putExtra(AppConfig.OP, opCode);
                intent.putExtra(AppConfig.AMT, _amt);
                intent.putExtra(AppConfig.CUSTMN, _custmn);
                for (Map.Entry<String, String> field : params.entrySet()) {
                    intent.putExtra(field.getKey(), field.getValue());
                }
                intent.putExtra(AppConfig.OPICON, url_icon);
                // A summary built from the operator name, the number label with its value, and the
                // amount, for the PIN screen to show.
                intent.putExtra(AppConfig.TEXT, "Operator : " + selectoperator + "\n" + binding.mnlabel.getHint() + " : " + _mn + "\nAmount " + AppConfig.RUPEE_SIGN + _amt);
                startActivity(intent);
                overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                // The form is cleared right after the hand-off, because the outcome is handled on
                // the PIN screen.
                clearInputs();
            } else {
                pDialog.setMessage(AppConfig.PLEASEWAIT);
                showDialog();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_MOBILE_NUMBER(), _mn);
                params.put(session.PARAM_CODE(), opCode);
                params.put(session.PARAM_AMOUNT(), _amt);
                params.put(AppConfig.CUSTMN, _custmn);
                // The request id joins the API token and the current time in milliseconds, so two
                // payments by one user differ unless they fall in the same millisecond.
                params.put(session.PARAM_REQID(), session.getUSER_API_TOKEN() + "_" + System.currentTimeMillis());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                RechargeRequest.getInstance(CONTEXT).serverRequest(this, session.getDomain() + session.getV5() + session.RECHARGE_URL(), params);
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
            if (status.equals("RECHARGE") && bean != null) {
                String st = bean.getStatus();
                // SUCCESS, PENDING and FAILED carry a new balance; any other status leaves the
                // balance as it was.
                if (st.equals("SUCCESS") || st.equals("PENDING") || st.equals("FAILED")) {
                    session.setBalance(bean.getBalance());
                    binding.balance.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
                }
                if (st.equals("SUCCESS") || st.equals("PENDING")) {
                    alert(AppConfig.SUCCESS, st, bean.getRemark(), R.drawable.ic_success);
                    clearInputs();
                } else {
                    // Statuses other than SUCCESS, PENDING and FAILED get the warning colour.
                    alert(st.equals("FAILED") ? AppConfig.FAILED : AppConfig.WARNING, st, bean.getRemark(), R.drawable.ic_failed);
                }
            } else {
                alert(AppConfig.WARNING, getString(R.string.oops), message, R.drawable.ic_warning_black_24dp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void clearInputs() {
        // Clearing the number also fires the number watcher, which hides the bill panel and
        // unlocks a bill-locked amount.
        binding.mnlabel.setText("");
        binding.mnno.setText("");
        if (!fixedprice) {
            binding.inputAmount.setText("");
            binding.inputAmount.setEnabled(true);
        }
        for (int i = 0; i < 10; i++) {
            text[i].setText("");
            multi[i].setText("");
            drop[i].setText("");
            file[i].setText("");
            picked[i] = "";
        }
        binding.txt.setVisibility(View.GONE);
    }

    @Override
    public void PinAuth(SessionManager session, String amt, String mn, Map<String, String> params) {
        try {
            binding.balance.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The given colour is used for both the dialog background and its button.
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
        // Guards against showing the spinner twice.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        // Safe to call when no spinner is showing, as onStatus and onRecharge do unconditionally.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
