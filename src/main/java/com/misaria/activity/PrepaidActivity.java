/*
 * Runs the prepaid mobile recharge screen: the user enters a number, an operator (picked by hand
 * or looked up from the number), optional per-operator extra fields, and an amount typed twice,
 * then confirms and submits. onCreate wires the views, and the click handler and MyTextWatcher
 * feed the validate methods. Those validators show inline errors or warning dialogs and gate
 * onRechargeCall. onRechargeCall either hands off to TransactionPinActivity or posts the recharge
 * itself, and the reply comes back through onRecharge. Choosing an operator, through onSelect or
 * through the auto lookup in onStatus and getOperatorServer, sets opCode first and then calls
 * refersh and setMobileOP. Those two reshape the form from the shared Constant.OP, Constant.ONE
 * and Constant.TWO lists and from the tariffs string kept in the session.
 */
package com.misaria.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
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
import com.misaria.listener.RechargeListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.ClickOperatorBean;
import com.misaria.model.RechargeBean;
import com.misaria.model.TariffsOperatorBean;
import com.misaria.plan.activity.PlanActivity;
import com.misaria.plan.planlistener.SelectListener;
import com.misaria.requestmanager.AutoLoadOperatorRequest;
import com.misaria.requestmanager.RechargeRequest;
import com.misaria.secure.PinListener;
import com.misaria.secure.TransactionPinActivity;
import com.misaria.utils.Constant;
import com.misaria.utils.ImageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements four callback interfaces on itself, so one instance is the recharge reply sink, the
 * operator and plan selection sink, the operator lookup sink and the PIN callback sink. onCreate
 * publishes the select, PIN and recharge sinks in static AppConfig fields, and onDestroy
 * unpublishes them.
 */
public class PrepaidActivity extends AppCompatActivity implements View.OnClickListener, RechargeListener, SelectListener, RequestListener, PinListener  {

    public static final String TAG = PrepaidActivity.class.getSimpleName();
    public Common common;

    public SessionManager session;
    public ProgressDialog pDialog;
    public View view;
    public Context CONTEXT;
    public Toolbar toolbar;
    public TextView marqueetext;
    public Button recharge;
    public Snackbar snackbar;
    public CoordinatorLayout coordinatorLayout;
    public TextView balance, errorprepaidNumber, errorop, errorinputAmount, input_op, errorinputConf;
    public TextView errorinputfield1,  errorinputfield2;
    public EditText inputPrepaid, inputOpName, inputAmount, inputConfAmount;
    public EditText inputfield1;
    public EditText inputfield2;
    /**
     * type filters Constant.OP in getOperatorServer, so only "Prepaid" providers can be
     * auto-selected. opCode is the provider code the form is configured for and is sent with the
     * recharge. selectoperator and url_icon are its display name and icon, shown in the header and
     * the confirmation dialog.
     */
    public String type = "Prepaid", selectoperator = "", opCode = "", url_icon = "";

    public ImageView icon_img, icon_check;
    public RechargeListener rechargeListener;
    public RequestListener requestListener;
    public SelectListener selectListener;
    public PinListener pinListener = null;
    public Spinner operator;
    /**
     * Rebuilt from the session JSON on every setMobileOP call, and read only there.
     */
    public List<TariffsOperatorBean> TARIFFS;

    /**
     * Identifies the contact picker result in onActivityResult; the picker is launched with this
     * code from the clipboard-account button.
     */
    public static final int REQUEST_CODE_PICK_CONTACTS = 1;

    public String TYPE = "MOBILE";
    /**
     * OPCODE and OPNAME come from the tariffs table, not from Constant.OP, and are what the plan
     * screens receive. SIMPLE and ROFFER only decide whether the browse-plan and offer icons are
     * shown. setMobileOP resets all of them to empty before each lookup.
     */
    public String OPCODE = "";
    public String OPNAME = "";
    public String SIMPLE = "";
    public String ROFFER = "";

    public AlertDialog.Builder builder;

    public LinearLayout field1, field2;
    /**
     * These defaults hold until an enabled Constant.OP entry matches opCode. Until then any number
     * of 1 to 10 characters and any amount from 1 to 100000 passes validation.
     */
    public int mnlengthmin = 1, mnlengthmax = 10, minamt = 1, maxamt = 100000;
    /**
     * The showfieldN and fieldNtype_* flags together pick which values onRechargeCall receives as
     * field1 and field2. refersh keeps the textbox and dropdown flags of one field from both being
     * true, but onCreate does not clear the opposite flag.
     */
    public boolean enablefetchbill = false, showfield1 = false, field1type_down = false;
    public boolean field1type_text = false, showfield2 = false, field2type_down = false, field2type_text = false, field1ismandatory = false, field2ismandatory = false;
    public LinearLayout show_drop_field_one, show_drop_field_two;
    public EditText drop_field_one, SEARCH_FIELD;
    public EditText drop_field_two;
    /**
     * Operator-supplied labels for the dropdown fields. They are reused as the search hint in the
     * picker dialog and as the warning text when a mandatory dropdown is left empty.
     */
    public String select_drop_one = "", select_drop_two = "";
    public ArrayAdapter<String> stringArrayAdapter;
    /**
     * Display names for the current opCode from Constant.ONE or Constant.TWO. While the search box
     * holds text they are narrowed to the filtered subset, so list positions index into this list,
     * not into the shared lists.
     */
    public ArrayList<String> _one;
    public ArrayList<String> _two;
    public TextView ifsc_select;
    public ListView lv;
    /**
     * Rebuilt by refersh as "invalid " plus the operator's label, for example "invalid Mobile
     * Number" when the label is "Mobile Number". They are shown under the matching input when
     * validation fails.
     */
    public String invalidnumber = "invalid ";
    public String invalidf1 = "invalid ";
    public String invalidf2 = "invalid ";
    public String invalidamt = "invalid ";
    /**
     * Hold the value, not the display name, of the row picked in each dropdown dialog, and are
     * what gets submitted. refersh resets them to empty when the operator's dropdown setup is
     * reapplied or removed.
     */
    public String dropone;
    public String droptwo;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The same hidden-keyboard mode is set again after the watchers are attached. requestFocus
        // switches it to always-visible whenever a field takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepaid);

        CONTEXT = PrepaidActivity.this;
        // Listeners
        rechargeListener = this;
        selectListener = this;
        requestListener = this;
        // Published statically so code outside this activity can reach this instance. onDestroy
        // clears each field only while it still points here, so a newer instance's registration
        // survives this one being destroyed.
        AppConfig.SELECTLISTENER = this;
        pinListener = this;
        AppConfig.MPIN=this;
        AppConfig.RECHARGELISTENER=this;



        // Session Manager
        session = new SessionManager(CONTEXT);
        common = new Common(CONTEXT);


        // Progress dialog
        pDialog = new ProgressDialog(this);
        // Not cancellable, so the wait dialog stays until hideDialog runs in onRecharge or
        // onStatus.
        pDialog.setCancelable(false);

        coordinatorLayout = findViewById(R.id.coordinatorprepaid);

        // Toolbar
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CONTEXT.getResources().getString(R.string.TITLE_MOBILE_HOME));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Marquee
        marqueetext = findViewById(R.id.marqueetext);
        marqueetext.setSingleLine(true);
        // A single line plus setSelected(true) is what lets a TextView with marquee ellipsizing
        // scroll. The notice is parsed as HTML, so tags in it are rendered rather than shown.
        marqueetext.setText(Html.fromHtml(session.getUSER_APP_NOTICE()));
        marqueetext.setSelected(true);

        // for balance home
        balance = findViewById(R.id.balance);
        // The stored balance string is parsed and re-rendered as a Double, so "150" displays as
        // the rupee sign followed by "150.0". A non-numeric stored value throws here, inside
        // onCreate.
        balance.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());


        // The operator icon row starts hidden. It is made visible only when getOperatorServer or
        // onSelect applies an operator.
        findViewById(R.id.op_icon).setVisibility(View.GONE);
        icon_img = findViewById(R.id.icon);
        ImageUtil.displayImage(icon_img, url_icon, null);
        input_op = findViewById(R.id.input_op);
        input_op.setText(selectoperator);

        // Edittext box init
        inputPrepaid = findViewById(R.id.input_prepaidnumber);
        requestFocus(inputPrepaid);
        errorprepaidNumber = findViewById(R.id.errorprepaidNumber);
        inputOpName = findViewById(R.id.input_opname);
        errorop = findViewById(R.id.errorop);
        inputAmount = findViewById(R.id.input_amount);
        errorinputAmount = findViewById(R.id.errorinputAmount);
        errorinputConf = findViewById(R.id.errorinputConf);
        inputConfAmount = findViewById(R.id.input_conf);
        icon_check = findViewById(R.id.icon_check);

        // Recharge Button
        recharge = findViewById(R.id.recharge);
        // One shared onClick dispatches on view id. The search buttons for the dropdowns are wired
        // later, inside the try block.
        findViewById(R.id.recharge).setOnClickListener(this);
        findViewById(R.id.change_op).setOnClickListener(this);
        findViewById(R.id.mdi_clipboard_account).setOnClickListener(this);
        findViewById(R.id.mdi_browseplan).setOnClickListener(this);
        findViewById(R.id.mdi_roffer).setOnClickListener(this);

        //Edittext watching


        inputPrepaid.addTextChangedListener(new PrepaidActivity.MyTextWatcher(inputPrepaid));
        inputAmount.addTextChangedListener(new PrepaidActivity.MyTextWatcher(inputAmount));
        inputConfAmount.addTextChangedListener(new PrepaidActivity.MyTextWatcher(inputConfAmount));

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Any exception while applying operator configuration is logged to Crashlytics and
        // swallowed. The form then keeps whatever state was reached before the failure.
        try {

            show_drop_field_one = findViewById(R.id.show_drop_field_one);
            drop_field_one = findViewById(R.id.drop_field_one);
            findViewById(R.id.search).setOnClickListener(this);

            field1 = findViewById(R.id.field1);
            inputfield1 = findViewById(R.id.input_field1);
            errorinputfield1 = findViewById(R.id.errorinputfield1);

            show_drop_field_two = findViewById(R.id.show_drop_field_two);
            drop_field_two = findViewById(R.id.drop_field_two);
            findViewById(R.id.search_two).setOnClickListener(this);

            field2 = findViewById(R.id.field2);
            inputfield2 = findViewById(R.id.input_field2);
            errorinputfield2 = findViewById(R.id.errorinputfield2);

            // opCode is still the empty string at this point, so this pass only configures the
            // form for an entry whose provider code is empty. The real per-operator setup happens
            // in refersh, once an operator is chosen.
            if (Constant.OP != null && Constant.OP.size() > 0) {

                for (int i = 0; i < Constant.OP.size(); i++) {

                    if (Constant.OP.get(i).getProvidercode().equals(opCode) && Constant.OP.get(i).getIsenabled().equals("true")) {

                        inputPrepaid.setHint(Constant.OP.get(i).getMnlabel());
                        // Number length bounds from the operator entry replace the 1..10 defaults.
                        // validateNumber compares them against the trimmed length.
                        mnlengthmin = Constant.OP.get(i).getMnlengthmin();
                        mnlengthmax = Constant.OP.get(i).getMnlengthmax();
                        if (Constant.OP.get(i).getMndatatype().equals("ALPHANUMERIC")) {
                            inputPrepaid.setInputType(InputType.TYPE_CLASS_TEXT);

                        } else if (Constant.OP.get(i).getMndatatype().equals("NUMERIC")) {
                            inputPrepaid.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }

                        inputAmount.setHint(Constant.OP.get(i).getAmtlabel());
                        minamt = Constant.OP.get(i).getMinamt();
                        maxamt = Constant.OP.get(i).getMaxamt();

                        // Field 1 is a plain textbox when shown with type "textbox". Its keyboard
                        // follows the datatype, and any datatype other than ALPHANUMERIC or
                        // NUMERIC falls back to text.
                        if (Constant.OP.get(i).getShowfield1().equals("true") && Constant.OP.get(i).getField1type().equals("textbox")) {
                            showfield1 = true;
                            field1type_text = true;
                            field1.setVisibility(View.VISIBLE);
                            inputfield1.setHint(Constant.OP.get(i).getField1label());
                            if (Constant.OP.get(i).getField1datatype().equals("ALPHANUMERIC")) {
                                inputfield1.setInputType(InputType.TYPE_CLASS_TEXT);

                            } else if (Constant.OP.get(i).getField1datatype().equals("NUMERIC")) {
                                inputfield1.setInputType(InputType.TYPE_CLASS_NUMBER);
                            } else {
                                inputfield1.setInputType(InputType.TYPE_CLASS_TEXT);
                            }
                            field1ismandatory = Constant.OP.get(i).isField1ismandatory();

                        } else if (Constant.OP.get(i).getShowfield1().equals("true") && Constant.OP.get(i).getField1type().equals("dropdown")) {
                            showfield1 = true;
                            field1type_down = true;
                            // Dropdown mode shows the picker row instead of the textbox. The label
                            // becomes the hint, and the option list for this opCode is rebuilt
                            // immediately.
                            show_drop_field_one.setVisibility(View.VISIBLE);
                            select_drop_one = Constant.OP.get(i).getField1label();
                            drop_field_one.setHint(select_drop_one);
                            getArrayOne();
                            field1ismandatory = Constant.OP.get(i).isField1ismandatory();
                        } else {
                            // The operator has no usable field 1, so both its textbox and its
                            // dropdown are hidden and both type flags are cleared.
                            showfield1 = false;
                            field1type_text = false;
                            field1.setVisibility(View.GONE);
                            field1type_down = false;
                            show_drop_field_one.setVisibility(View.GONE);
                        }

                        if (Constant.OP.get(i).getShowfield2().equals("true") && Constant.OP.get(i).getField2type().equals("textbox")) {
                            showfield2 = true;
                            field2type_text = true;

                            field2.setVisibility(View.VISIBLE);
                            inputfield2.setHint(Constant.OP.get(i).getField2label());
                            if (Constant.OP.get(i).getField2datatype().equals("ALPHANUMERIC")) {
                                inputfield2.setInputType(InputType.TYPE_CLASS_TEXT);

                            } else if (Constant.OP.get(i).getField2datatype().equals("NUMERIC")) {
                                inputfield2.setInputType(InputType.TYPE_CLASS_NUMBER);
                            } else {
                                inputfield2.setInputType(InputType.TYPE_CLASS_TEXT);
                            }
                            field2ismandatory = Constant.OP.get(i).isField2ismandatory();
                        } else if (Constant.OP.get(i).getShowfield2().equals("true") && Constant.OP.get(i).getField2type().equals("dropdown")) {
                            showfield2 = true;
                            field2type_down = true;
                            show_drop_field_two.setVisibility(View.VISIBLE);
                            select_drop_two = Constant.OP.get(i).getField2label();
                            drop_field_two.setHint(select_drop_two);
                            getArrayTwo();
                            field2ismandatory = Constant.OP.get(i).isField2ismandatory();
                        } else {
                            showfield2 = false;
                            field2type_down = false;
                            show_drop_field_two.setVisibility(View.GONE);
                            field2type_text = false;
                            field2.setVisibility(View.GONE);
                        }
                        // enablefetchbill is stored here and in refersh but is not read anywhere
                        // in this activity.
                        enablefetchbill = Constant.OP.get(i).isEnablefetchbill();
                        // The four error strings are rebuilt even when a field is hidden.
                        // invalidf1 and invalidf2 therefore always reflect the current operator's
                        // labels.
                        invalidnumber = "invalid " + Constant.OP.get(i).getMnlabel();
                        invalidf1 = "invalid " + Constant.OP.get(i).getField1label();
                        invalidf2 = "invalid " + Constant.OP.get(i).getField2label();
                        invalidamt = "invalid " + Constant.OP.get(i).getAmtlabel();
                        // The watchers for the extra fields are attached per matching operator
                        // entry, after the rest of the entry is applied.
                        inputfield1.addTextChangedListener(new PrepaidActivity.MyTextWatcher(inputfield1));
                        inputfield2.addTextChangedListener(new PrepaidActivity.MyTextWatcher(inputfield2));

                    }
                }
            }
        } catch (Exception e) {
            // Prints the stack trace and reports to Crashlytics, tagged with the class name only.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }


    }


    @Override
    protected void onDestroy() {
        // The identity checks leave each static slot alone if another instance has registered
        // there since this one did.
        if (AppConfig.SELECTLISTENER == this) {
            AppConfig.SELECTLISTENER = null;
        }
        if (AppConfig.MPIN == this) {
            AppConfig.MPIN = null;
        }
        if (AppConfig.RECHARGELISTENER == this) {
            AppConfig.RECHARGELISTENER = null;
        }
        super.onDestroy();
    }

    /**
     * Re-applies the per-operator form setup for the current opCode. Callers must assign opCode
     * before calling it. Unlike the onCreate pass, it clears any previous dropdown selections and,
     * when a field is hidden, also drops its mandatory flag. This keeps a requirement from a
     * former operator from blocking validation. It is called from getOperatorServer and onSelect
     * before setMobileOP.
     */
    public final void refersh() {
        try {

            // View lookups are repeated here, so the method works without depending on onCreate's
            // try block having completed.
            show_drop_field_one = findViewById(R.id.show_drop_field_one);
            drop_field_one = findViewById(R.id.drop_field_one);
            findViewById(R.id.search).setOnClickListener(this);

            field1 = findViewById(R.id.field1);
            inputfield1 = findViewById(R.id.input_field1);
            errorinputfield1 = findViewById(R.id.errorinputfield1);

            show_drop_field_two = findViewById(R.id.show_drop_field_two);
            drop_field_two = findViewById(R.id.drop_field_two);
            findViewById(R.id.search_two).setOnClickListener(this);

            field2 = findViewById(R.id.field2);
            inputfield2 = findViewById(R.id.input_field2);
            errorinputfield2 = findViewById(R.id.errorinputfield2);

            if (Constant.OP != null && Constant.OP.size() > 0) {

                for (int i = 0; i < Constant.OP.size(); i++) {

                    // Only an enabled entry whose provider code equals opCode is applied. If
                    // several entries match, each is applied in turn, and the last one's settings
                    // win.
                    if (Constant.OP.get(i).getProvidercode().equals(opCode) && Constant.OP.get(i).getIsenabled().equals("true")) {

                        inputPrepaid.setHint(Constant.OP.get(i).getMnlabel());
                        mnlengthmin = Constant.OP.get(i).getMnlengthmin();
                        mnlengthmax = Constant.OP.get(i).getMnlengthmax();
                        if (Constant.OP.get(i).getMndatatype().equals("ALPHANUMERIC")) {
                            inputPrepaid.setInputType(InputType.TYPE_CLASS_TEXT);

                        } else if (Constant.OP.get(i).getMndatatype().equals("NUMERIC")) {
                            inputPrepaid.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }

                        inputAmount.setHint(Constant.OP.get(i).getAmtlabel());
                        minamt = Constant.OP.get(i).getMinamt();
                        maxamt = Constant.OP.get(i).getMaxamt();

                        if (Constant.OP.get(i).getShowfield1().equals("true") && Constant.OP.get(i).getField1type().equals("textbox")) {
                            showfield1 = true;
                            field1type_text = true;
                            field1.setVisibility(View.VISIBLE);
                            inputfield1.setHint(Constant.OP.get(i).getField1label());
                            if (Constant.OP.get(i).getField1datatype().equals("ALPHANUMERIC")) {
                                inputfield1.setInputType(InputType.TYPE_CLASS_TEXT);

                            } else if (Constant.OP.get(i).getField1datatype().equals("NUMERIC")) {
                                inputfield1.setInputType(InputType.TYPE_CLASS_NUMBER);
                            } else {
                                inputfield1.setInputType(InputType.TYPE_CLASS_TEXT);
                            }
                            field1ismandatory = Constant.OP.get(i).isField1ismandatory();

                        } else if (Constant.OP.get(i).getShowfield1().equals("true") && Constant.OP.get(i).getField1type().equals("dropdown")) {
                            // Switching this field to dropdown hides the textbox and clears the
                            // old displayed choice and its stored value. This keeps a selection
                            // made under another operator from being submitted.
                            showfield1 = true;
                            field1type_down = true;
                            field1type_text = false;
                            field1.setVisibility(View.GONE);
                            show_drop_field_one.setVisibility(View.VISIBLE);
                            select_drop_one = Constant.OP.get(i).getField1label();
                            drop_field_one.setText("");
                            dropone = "";
                            drop_field_one.setHint(select_drop_one);
                            getArrayOne();
                            field1ismandatory = Constant.OP.get(i).isField1ismandatory();
                        } else {
                            // No field 1 for this operator: its mandatory flag and any prior
                            // dropdown choice are cleared, so validatedropOne and validateTextOne
                            // pass trivially.
                            showfield1 = false;
                            field1type_text = false;
                            field1.setVisibility(View.GONE);
                            field1type_down = false;
                            show_drop_field_one.setVisibility(View.GONE);
                            field1ismandatory = false;
                            drop_field_one.setText("");
                            dropone = "";
                        }

                        if (Constant.OP.get(i).getShowfield2().equals("true") && Constant.OP.get(i).getField2type().equals("textbox")) {
                            showfield2 = true;
                            field2type_text = true;

                            field2.setVisibility(View.VISIBLE);
                            inputfield2.setHint(Constant.OP.get(i).getField2label());
                            if (Constant.OP.get(i).getField2datatype().equals("ALPHANUMERIC")) {
                                inputfield2.setInputType(InputType.TYPE_CLASS_TEXT);

                            } else if (Constant.OP.get(i).getField2datatype().equals("NUMERIC")) {
                                inputfield2.setInputType(InputType.TYPE_CLASS_NUMBER);
                            } else {
                                inputfield2.setInputType(InputType.TYPE_CLASS_TEXT);
                            }
                            field2ismandatory = Constant.OP.get(i).isField2ismandatory();
                        } else if (Constant.OP.get(i).getShowfield2().equals("true") && Constant.OP.get(i).getField2type().equals("dropdown")) {
                            // Same reset as field 1: the textbox is hidden, the old selection
                            // cleared, and the options rebuilt for the new opCode.
                            showfield2 = true;
                            field2type_down = true;
                            field2type_text = false;
                            field2.setVisibility(View.GONE);
                            show_drop_field_two.setVisibility(View.VISIBLE);
                            select_drop_two = Constant.OP.get(i).getField2label();
                            drop_field_two.setText("");
                            droptwo = "";
                            drop_field_two.setHint(select_drop_two);
                            getArrayTwo();
                            field2ismandatory = Constant.OP.get(i).isField2ismandatory();
                        } else {
                            // Field 2 absent: it is not mandatory, and any earlier dropdown value
                            // is discarded.
                            showfield2 = false;
                            field2type_down = false;
                            show_drop_field_two.setVisibility(View.GONE);
                            field2type_text = false;
                            field2.setVisibility(View.GONE);
                            field2ismandatory = false;
                            drop_field_two.setText("");
                            droptwo = "";
                        }
                        // Labels, error strings and limits all come from the matched entry, so a
                        // later operator change fully replaces them.
                        enablefetchbill = Constant.OP.get(i).isEnablefetchbill();
                        invalidnumber = "invalid " + Constant.OP.get(i).getMnlabel();
                        invalidf1 = "invalid " + Constant.OP.get(i).getField1label();
                        invalidf2 = "invalid " + Constant.OP.get(i).getField2label();
                        invalidamt = "invalid " + Constant.OP.get(i).getAmtlabel();
                        // Each call attaches another pair of watchers to the same two fields.
                        inputfield1.addTextChangedListener(new PrepaidActivity.MyTextWatcher(inputfield1));
                        inputfield2.addTextChangedListener(new PrepaidActivity.MyTextWatcher(inputfield2));

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }


    }

    @Override
    public void onClick(View view) {
        // on click event listener
        try {

            Intent intent;

            // Each branch has its own try/catch, so a failure in one action is logged and does not
            // stop the keyboard handling or the other cases.
            switch (view.getId()) {

                // Submits only if every validator passes. Otherwise the first failing validator
                // has already shown its message, and the keyboard is hidden either way.
                case R.id.recharge:
                    try {

                        // The checks short-circuit in this order, so only the first failing one
                        // shows its message or dialog. The operator is checked before the number
                        // and fields, and the amount and its confirmation last.
                        if (validateOP() && validateNumber() && validatedropOne() && validateTextOne() && validatedropTwo() && validateTextTwo() && validateAmount() && validateConfAmount()) {


                            // The confirmation dialog title combines the operator name, the
                            // trimmed number, a line break and the amount with the rupee sign. It
                            // reuses the operator icon currently drawn in icon_img.
                            new FancyAlertDialogs.Builder(this)
                                    .setBackgroundColor(Color.parseColor(AppConfig.WHITE))
                                    .setTitle(AppConfig.RECHARGE_OF + selectoperator + " " + inputPrepaid.getText().toString().trim() + AppConfig.BR + AppConfig.RUPEE_SIGN + inputAmount.getText().toString().trim())
                                    .setMessage(getResources().getString(R.string.recharge_confirm))
                                    .setNegativeBtnText(getResources().getString(R.string.cancel))
                                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                    .setPositiveBtnText(getResources().getString(R.string.Continue))
                                    .setPositiveBtnBackground(Color.parseColor(AppConfig.CONTINUE))
                                    .setAnimation(Animation.POP)
                                    .isCancellable(false)
                                    .setIcon(icon_img.getDrawable(), Icon.Visible)
                                    .OnPositiveClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {

                                            // Picks field1 and field2 from the shown fields'
                                            // types. A dropdown contributes its stored value
                                            // (dropone or droptwo), and a textbox contributes its
                                            // trimmed text. A field that is not shown is sent as
                                            // an empty string.
                                            if (showfield1 && showfield2) {
                                                if (field1type_down && field2type_down) {

                                                    // Both fields are dropdowns, so both submitted
                                                    // values are the underlying option values rather
                                                    // than the names shown in the form.
                                                    onRechargeCall(inputPrepaid.getText().toString().trim(), inputAmount.getText().toString().trim(), opCode, dropone, droptwo);

                                                } else if (field1type_down && field2type_text) {

                                                    onRechargeCall(inputPrepaid.getText().toString().trim(), inputAmount.getText().toString().trim(), opCode, dropone, inputfield2.getText().toString().trim());

                                                } else if (field1type_text && field2type_down) {


                                                    onRechargeCall(inputPrepaid.getText().toString().trim(), inputAmount.getText().toString().trim(), opCode, inputfield1.getText().toString().trim(), droptwo);

                                                } else if (field1type_text && field2type_text) {

                                                    onRechargeCall(inputPrepaid.getText().toString().trim(), inputAmount.getText().toString().trim(), opCode, inputfield1.getText().toString().trim(), inputfield2.getText().toString().trim());

                                                }


                                            } else {
                                                // Only one extra field is shown. Its value goes in
                                                // its own slot and the other slot is sent as "".
                                                if (showfield1) {
                                                    if (field1type_text) {

                                                        onRechargeCall(inputPrepaid.getText().toString().trim(), inputAmount.getText().toString().trim(), opCode, inputfield1.getText().toString().trim(), "");

                                                    } else if (field1type_down) {


                                                        onRechargeCall(inputPrepaid.getText().toString().trim(), inputAmount.getText().toString().trim(), opCode, dropone, "");

                                                    } else {

                                                        onRechargeCall(inputPrepaid.getText().toString().trim(), inputAmount.getText().toString().trim(), opCode, "", "");

                                                    }
                                                } else if (showfield2) {
                                                    if (field2type_text) {
                                                        onRechargeCall(inputPrepaid.getText().toString().trim(), inputAmount.getText().toString().trim(), opCode, "", inputfield2.getText().toString().trim());

                                                    } else if (field2type_down) {

                                                        onRechargeCall(inputPrepaid.getText().toString().trim(), inputAmount.getText().toString().trim(), opCode, "", droptwo);
                                                    } else {

                                                        onRechargeCall(inputPrepaid.getText().toString().trim(), inputAmount.getText().toString().trim(), opCode, "", "");

                                                    }
                                                } else {

                                                    onRechargeCall(inputPrepaid.getText().toString().trim(), inputAmount.getText().toString().trim(), opCode, "", "");

                                                }
                                            }

                                        }
                                    })
                                    .OnNegativeClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {
                                            // Cancelling the confirmation wipes the number and
                                            // both amounts and hides the match tick, so the user
                                            // starts that entry over.
                                            inputPrepaid.setText("");
                                            inputAmount.setText("");
                                            inputConfAmount.setText("");
                                            icon_check.setVisibility(View.GONE);
                                        }
                                    })
                                    .build();

                        }


                        // Runs whether or not validation passed, so the keyboard is dismissed even
                        // when an error message is showing.
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(inputAmount.getWindowToken(), 0);
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


                    } catch (Exception e) {
                        try {

                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().log(TAG + "  rechclk()");
                            FirebaseCrashlytics.getInstance().recordException(e);

                        } catch (Exception e55) {
                            e55.printStackTrace();
                            FirebaseCrashlytics.getInstance().log(TAG + "  onClk");
                            FirebaseCrashlytics.getInstance().recordException(e55);
                        }
                    }

                    break;

                case R.id.change_op:

                    try {
                        // Opens the operator list in prepaid mode. The chosen operator comes back
                        // through the statically registered SelectListener, that is onSelect, not
                        // through an activity result.
                        intent = new Intent(CONTEXT, OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, CONTEXT.getResources().getString(R.string.TITLE_MOBILE_HOME));
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Prepaid);
                        ((Activity) CONTEXT).startActivity(intent);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                    } catch (Exception e) {
                        try {

                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().log(TAG + "  mdi_clipboard_account");
                            FirebaseCrashlytics.getInstance().recordException(e);

                        } catch (Exception e22) {
                            e22.printStackTrace();
                            FirebaseCrashlytics.getInstance().log(TAG + "  onClk");
                            FirebaseCrashlytics.getInstance().recordException(e22);
                        }
                    }

                    break;
                case R.id.mdi_clipboard_account:
                    try {
                        // The form is cleared as soon as the picker opens. onActivityResult then
                        // writes the picked contact's number into the number field.
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CODE_PICK_CONTACTS);
                        inputPrepaid.setText("");
                        inputAmount.setText("");
                        inputConfAmount.setText("");
                    } catch (Exception e) {
                        try {

                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().log(TAG + "  mdi_clipboard_account");
                            FirebaseCrashlytics.getInstance().recordException(e);

                        } catch (Exception e22) {
                            e22.printStackTrace();
                            FirebaseCrashlytics.getInstance().log(TAG + "  onClk");
                            FirebaseCrashlytics.getInstance().recordException(e22);
                        }

                    }
                    break;

                case R.id.mdi_browseplan:
                    try {

                        // Browsing plans needs a number within the current length bounds. The plan
                        // screen gets the tariff-table OPCODE and OPNAME, not opCode, and a plan
                        // picked there returns through onSelect with only its amount filled.
                        if (this.validateNumber()) {
                            intent = new Intent(CONTEXT, PlanActivity.class);
                            intent.putExtra(AppConfig.SELECTTYPE, AppConfig.TYPE_MOBILE);
                            intent.putExtra(AppConfig.SIMPLE_ROFFER, AppConfig.SIMPLE);
                            intent.putExtra(AppConfig.OPCODE, OPCODE);
                            intent.putExtra(AppConfig.OPNAME, OPNAME);
                            intent.putExtra(AppConfig.INPUT_NUMBER, inputPrepaid.getText().toString().trim());

                            ((Activity) CONTEXT).startActivity(intent);
                            ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }

                        InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(inputAmount.getWindowToken(), 0);
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } catch (Exception e) {
                        try {

                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().log(TAG + "  mdi_clipboard_account");
                            FirebaseCrashlytics.getInstance().recordException(e);

                        } catch (Exception e22) {
                            e22.printStackTrace();
                            FirebaseCrashlytics.getInstance().log(TAG + "  onClk");
                            FirebaseCrashlytics.getInstance().recordException(e22);
                        }
                    }

                    break;

                case R.id.mdi_roffer:
                    try {
                        // Same as browse plan, but flagged as the offers variant through the
                        // SIMPLE_ROFFER extra.
                        if (this.validateNumber()) {
                            intent = new Intent(CONTEXT, PlanActivity.class);
                            intent.putExtra(AppConfig.SELECTTYPE, AppConfig.TYPE_MOBILE);
                            intent.putExtra(AppConfig.SIMPLE_ROFFER, AppConfig.ROFFER);
                            intent.putExtra(AppConfig.OPCODE, OPCODE);
                            intent.putExtra(AppConfig.OPNAME, OPNAME);
                            intent.putExtra(AppConfig.INPUT_NUMBER, inputPrepaid.getText().toString().trim());

                            ((Activity) CONTEXT).startActivity(intent);
                            ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                    InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(inputAmount.getWindowToken(), 0);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } catch (Exception e) {
                        try {

                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().log(TAG + "  mdi_clipboard_account");
                            FirebaseCrashlytics.getInstance().recordException(e);

                        } catch (Exception e22) {
                            e22.printStackTrace();
                            FirebaseCrashlytics.getInstance().log(TAG + "  onClk");
                            FirebaseCrashlytics.getInstance().recordException(e22);
                        }
                    }

                    break;


                case R.id.search:
                    try {

                        // The picker opens only when the shared option list is non-empty. A list
                        // that is empty for the current opCode still opens an empty dialog.
                        if (Constant.ONE != null && Constant.ONE.size() > 0) {
                            createCustomDialog(CONTEXT);
                        }

                    } catch (Exception e) {

                        try {
                            e.printStackTrace();

                        } catch (Exception ee) {

                            ee.printStackTrace();
                            FirebaseCrashlytics.getInstance().log(TAG + "  onClk");
                            FirebaseCrashlytics.getInstance().recordException(ee);
                        }
                    }

                    break;

                case R.id.search_two:
                    try {
                        // Same guard for the second dropdown, using Constant.TWO.
                        if (Constant.TWO != null && Constant.TWO.size() > 0) {
                            createCustomDialogTwo(CONTEXT);
                        }

                    } catch (Exception e) {

                        try {
                            e.printStackTrace();

                        } catch (Exception ee) {

                            ee.printStackTrace();
                            FirebaseCrashlytics.getInstance().log(TAG + "  onClk");
                            FirebaseCrashlytics.getInstance().recordException(ee);
                        }
                    }

                    break;
            }
        } catch (Exception e) {

            e.printStackTrace();
            // Catches anything thrown outside the per-case handlers, such as view.getId on the
            // clicked view.
            FirebaseCrashlytics.getInstance().log(TAG + "  onClk");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


 
    /**
     * ValidateMobileNumber
     * */

    public final boolean validateNumber() {
        // Checks only the trimmed length against mnlengthmin..mnlengthmax, not the characters. For
        // example, with bounds 10..10, "98765" fails and "9876543210" passes. Every path calls
        // requestFocus on the number field, so running this validation moves focus back to it.
        try {
            if (inputPrepaid.getText().toString().trim().length() < mnlengthmin) {
                errorprepaidNumber.setText(invalidnumber);
                errorprepaidNumber.setVisibility(View.VISIBLE);
                requestFocus(inputPrepaid);
                return false;

            } else if (inputPrepaid.getText().toString().trim().length() > mnlengthmax) {
                errorprepaidNumber.setText(invalidnumber);
                errorprepaidNumber.setVisibility(View.VISIBLE);
                requestFocus(inputPrepaid);
                return false;
            } else {
                errorprepaidNumber.setVisibility(View.GONE);
                requestFocus(inputPrepaid);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + "  validateNumber");
            FirebaseCrashlytics.getInstance().recordException(e);
            return true;

        }

    }

    /**
     * Requires a non-empty amount within minamt..maxamt, compared as doubles. With minamt 10 and
     * maxamt 5000, "5" and "7500" fail while "250" and "99.5" pass. Text that is not a number
     * makes parseDouble throw, and the catch shows the same error and returns false.
     */
    public final boolean validateAmount() {
        try {
            if (inputAmount.getText().toString().trim().length() < 1) {
                errorinputAmount.setText(invalidamt);
                errorinputAmount.setVisibility(View.VISIBLE);
                requestFocus(inputAmount);
                return false;

            } else if (Double.parseDouble(inputAmount.getText().toString().trim()) < Double.parseDouble(Integer.toString(minamt))) {

                errorinputAmount.setText(invalidamt);
                errorinputAmount.setVisibility(View.VISIBLE);
                requestFocus(inputAmount);
                return false;
            } else if (Double.parseDouble(inputAmount.getText().toString().trim()) > Double.parseDouble(Integer.toString(maxamt))) {

                errorinputAmount.setText(invalidamt);
                errorinputAmount.setVisibility(View.VISIBLE);
                requestFocus(inputAmount);
                return false;
            } else {

                errorinputAmount.setVisibility(View.GONE);
                return true;
            }
        } catch (Exception e) {
            // Reached mainly on unparsable input such as "12a" or ".". The error is shown but
            // focus is not moved.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + "  validateAmount");
            FirebaseCrashlytics.getInstance().recordException(e);
            errorinputAmount.setText(invalidamt);
            errorinputAmount.setVisibility(View.VISIBLE);
            return false;

        }

    }

    /**
     * Compares the two amount boxes as trimmed strings, not as numbers, so "100" and "100.0" count
     * as a mismatch. On a match the tick icon is shown; on a mismatch it is hidden.
     */
    public final boolean validateConfAmount() {

        try {
            if (!inputAmount.getText().toString().trim().equals(inputConfAmount.getText().toString().trim())) {
                icon_check.setVisibility(View.GONE);

                // setting error message
                errorinputConf.setText(invalidamt);
                errorinputConf.setVisibility(View.VISIBLE);
                requestFocus(inputConfAmount);
                return false;
            } else {
                icon_check.setVisibility(View.VISIBLE);
                errorinputConf.setVisibility(View.GONE);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return false;

    }

    public final boolean validateOP() {
        try {
            // With no operator chosen, a warning dialog asks the user to pick one and the submit
            // chain stops here. Both dialog buttons only close it.
            if (opCode == null || opCode.equals("")) {

                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.select_op_again))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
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
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + "  validateOP");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * Fails when field 1 is mandatory and the dropdown's display box is empty. The warning
     * dialog's message is the dropdown's own label.
     */
    public final boolean validatedropOne() {
        try {

            // Checks the display text rather than dropone; the item click handler sets both
            // together.
            if (field1ismandatory && drop_field_one.getText().toString().trim().length() < 1) {

                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(select_drop_one)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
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

                return false;

            }
            return true;
        } catch (Exception ee) {

            ee.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + " VDO");
            FirebaseCrashlytics.getInstance().recordException(ee);
        }

        return false;

    }

    /**
     * Field 1 textbox rule. When it fails, the error shows under the field and focus moves there.
     */
    public final boolean validateTextOne() {
        try {

            // An optional field always passes, even when empty; a drop-down is checked by validatedropOne.
            if (field1ismandatory && field1type_text) {
                if (inputfield1.getText().toString().trim().length() < 1) {
                    errorinputfield1.setText(invalidf1);
                    errorinputfield1.setVisibility(View.VISIBLE);
                    requestFocus(inputfield1);
                    return false;

                } else {
                    errorinputfield1.setVisibility(View.GONE);
                }
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + " VTO");
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return false;

    }

    /**
     * Field 2 counterpart of validatedropOne. It checks drop_field_two's text and uses
     * select_drop_two as the dialog message.
     */
    public final boolean validatedropTwo() {

        try {
            if (field2ismandatory && drop_field_two.getText().toString().trim().length() < 1) {

                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(select_drop_two)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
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

                return false;

            }
            return true;
        } catch (Exception ee) {
            ee.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + " VDT");
            FirebaseCrashlytics.getInstance().recordException(ee);
        }

        return false;

    }

    /**
     * Field 2 counterpart of validateTextOne. It applies only when the field is mandatory and set
     * as a textbox.
     */
    public final boolean validateTextTwo() {

        try {
            if (field2ismandatory && field2type_text) {
                if (inputfield2.getText().toString().trim().length() < 1) {
                    errorinputfield2.setText(invalidf2);
                    errorinputfield2.setVisibility(View.VISIBLE);
                    requestFocus(inputfield2);
                    return false;
                } else {
                    errorinputfield2.setVisibility(View.GONE);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + " VDT");
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return false;

    }


    /**
     * If the view accepts focus, the window switches to always showing the keyboard. The hidden
     * mode is restored only by the explicit calls after the button actions.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * One watcher class serves every watched input. It dispatches on the id of the view it was
     * built with, so each instance must be attached to the same view it was given.
     */
    public class MyTextWatcher implements TextWatcher {

        public View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Validation runs while typing. An emptied field just hides its error instead of
            // reporting it, so errors for empty input appear only on submit.
            switch (view.getId()) {

                case R.id.input_prepaidnumber:
                    try {
                        if (!inputPrepaid.getText().toString().trim().isEmpty()) {
                            validateNumber();
                            // The length check uses the untrimmed text, so the operator lookup
                            // fires each time the field holds exactly 10 characters, spaces
                            // included. It fires again if the number is edited back to 10.
                            String inputtext = inputPrepaid.getText().toString().toLowerCase(Locale.getDefault());
                            if (inputtext.length() == 10) {
                                getAutoLoadOperators(inputtext);

                            }
                        } else {
                            errorprepaidNumber.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG + "  input_pn");
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }


                    break;

                case R.id.input_amount:


                    // Any edit to a non-empty amount clears the confirmation box and hides the
                    // tick, so the two must be re-matched. This is why onSelect sets the amount
                    // before the confirmation.
                    if (!inputAmount.getText().toString().trim().isEmpty()) {
                        validateAmount();
                        icon_check.setVisibility(View.GONE);
                        inputConfAmount.setText("");


                        // A lone "0" is cleared at once. The setText re-enters this watcher with
                        // empty text, which only hides the error.
                        if (inputAmount.getText().toString().trim().equals("0")) {
                            inputAmount.setText("");
                        }

                    } else {
                        errorinputAmount.setVisibility(View.GONE);
                    }
                    break;


                case R.id.input_field1:
                    try {
                        // Rechecks field 1 only while it has text. That check can only pass, so in
                        // practice it hides a stale error once the user types.
                        if (!inputfield1.getText().toString().trim().isEmpty()) {
                            validateTextOne();
                        } else {

                            errorinputfield1.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG + "  input_pn");
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    break;

                case R.id.input_field2:
                    try {
                        if (!inputfield2.getText().toString().trim().isEmpty()) {
                            validateTextTwo();
                        } else {
                            errorinputfield2.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG + "  input_pn");
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    break;

            }



        }

        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Needs a network connection. With the PIN setting on, it passes the recharge to
     * TransactionPinActivity, which collects the PIN; this method does not call the server itself.
     * Otherwise it shows the wait dialog and posts the recharge directly, and the reply arrives in
     * onRecharge. Without a connection it shows a warning dialog and nothing is sent.
     */
    public final void onRechargeCall(String _mn, String _amt, String _opcode, String _field1, String _field2) {

        try {

            if (CommonsObjects.networkCheck.checkNow(CONTEXT) == true) {

                // The flag is compared with the exact string "true". Any other stored value takes
                // the direct-request path.
                if (session.getEnablePinCode().equals("true")) {
                    // Summary text for the PIN screen, built from the tariff-table OPNAME rather
                    // than selectoperator. It can therefore show an empty operator name when no
                    // tariff entry matched.
                    String confirm = "Operator : " + OPNAME + "\nMobile Number : " + _mn + "\nAmount " + AppConfig.RUPEE_SIGN + _amt;
                    Intent intent = new Intent(CONTEXT, TransactionPinActivity.class);
                    intent.putExtra(AppConfig.TYPE, AppConfig.Prepaid);
                    intent.putExtra(AppConfig.MN, _mn);
                    intent.putExtra(AppConfig.OP, _opcode);
                    intent.putExtra(AppConfig.AMT, _amt);
                    intent.putExtra(AppConfig.CUSTMN, "");
                    intent.putExtra(session.PARAM_FIELD1(), _field1);
                    intent.putExtra(session.PARAM_FIELD2(), _field2);
                    // Fields 3 to 10 are always sent as "0", and the customer-number extra as "".
                    // Only field1 and field2 carry form values.
                    intent.putExtra(session.PARAM_FIELD3(), "0");
                    intent.putExtra(session.PARAM_FIELD4(), "0");
                    intent.putExtra(session.PARAM_FIELD5(), "0");
                    intent.putExtra(session.PARAM_FIELD6(), "0");
                    intent.putExtra(session.PARAM_FIELD7(), "0");
                    intent.putExtra(session.PARAM_FIELD8(), "0");
                    intent.putExtra(session.PARAM_FIELD9(), "0");
                    intent.putExtra(session.PARAM_FIELD10(), "0");

                    intent.putExtra(AppConfig.OPICON, url_icon);
                    intent.putExtra(AppConfig.TEXT, confirm);
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    // The number and amount are cleared right after handing off to the PIN screen.
                    // The confirmation box is not cleared here.
                    inputPrepaid.setText("");
                    inputAmount.setText("");


                } else {


                    pDialog.setMessage(AppConfig.PLEASEWAIT);
                    showDialog();

                    // Request body keys are names supplied by SessionManager. The value paired
                    // with PARAM_API is the user's API token.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                    params.put(session.PARAM_MOBILE_NUMBER(), _mn);
                    params.put(session.PARAM_CODE(), _opcode);
                    params.put(session.PARAM_AMOUNT(), _amt);
                    params.put(session.PARAM_FIELD1(), _field1);
                    params.put(session.PARAM_FIELD2(), _field2);
                    // The request id is the API token, an underscore and the current epoch
                    // milliseconds; token "T" at millisecond 123456 gives "T_123456". Two submits
                    // within the same millisecond would share an id.
                    params.put(session.PARAM_REQID(), session.getUSER_API_TOKEN() + "_" + System.currentTimeMillis());
                    params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());


                    // The endpoint is the session's domain, then the version segment, then the
                    // recharge path, concatenated with no separator added here. The reply is
                    // delivered to rechargeListener, which is this activity.
                    RechargeRequest.getInstance(CONTEXT).serverRequest(rechargeListener, session.getDomain() + session.getV5() + session.RECHARGE_URL(), params);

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
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + "  oRC");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Closes the wait dialog, then branches on the request outcome. A "RECHARGE" status with a
     * bean means the server answered, and its own status picks the dialog. Any other outcome shows
     * the message text in a warning dialog.
     */
    @Override
    public void onRecharge(String status, String message, RechargeBean rechargeBean) {
        try{
            hideDialog();


        // Checking response
        if (status.equals("RECHARGE") && rechargeBean != null) {

            // SUCCESS, PENDING and FAILED each store the balance from the reply and refresh the
            // header. Any other bean status leaves the balance untouched.
            if (rechargeBean.getStatus().equals("SUCCESS")) {
                session.setBalance(rechargeBean.getBalance());
                balance.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());

                new FancyAlertDialogs.Builder(this)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(rechargeBean.getStatus())
                        .setMessage(rechargeBean.getRemark())
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.CONTINUE))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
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
            } else if (rechargeBean.getStatus().equals("PENDING")) {
                // PENDING is presented with the success colours and a "Recharge Accepted" title,
                // not as a failure.
                session.setBalance(rechargeBean.getBalance());
                balance.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
                new FancyAlertDialogs.Builder(this)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle("Recharge Accepted")
                        .setMessage(rechargeBean.getRemark())
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.CONTINUE))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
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

            } else if (rechargeBean.getStatus().equals("FAILED")) {
                session.setBalance(rechargeBean.getBalance());
                balance.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
                new FancyAlertDialogs.Builder(this)
                        .setBackgroundColor(Color.parseColor(AppConfig.FAILED))
                        .setTitle(rechargeBean.getStatus())
                        .setMessage(rechargeBean.getRemark())
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.FAILED))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_failed), Icon.Visible)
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
                // Unrecognised bean status: its raw status becomes the title, and no balance is
                // updated.
                new FancyAlertDialogs.Builder(this)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(rechargeBean.getStatus())
                        .setMessage(rechargeBean.getRemark())
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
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

            // After any server-answered recharge, the form is cleared whatever the outcome, so a
            // repeat needs fresh input.
            inputPrepaid.setText("");
            inputAmount.setText("");
            inputConfAmount.setText("");
            icon_check.setVisibility(View.GONE);
        } else {

            // error in response

            if (status.equals("ERROR")) {
                // The "ERROR" branch and the fallback below build the same dialog, both showing
                // the raw message.
                new FancyAlertDialogs.Builder(this)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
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
            } else {
                new FancyAlertDialogs.Builder(this)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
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
        }
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Asks the server which operator serves the number, passing the number under the MN key. The
     * answer is delivered to onStatus. Offline, it only warns and sends nothing.
     */
    public final void getAutoLoadOperators(final String number) {
        try {

            if (CommonsObjects.networkCheck.checkNow(CONTEXT) == true) {
                pDialog.setMessage(AppConfig.PLEASEWAIT);
                showDialog();

                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(AppConfig.MN, number);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());


                // Uses the application context for the request singleton while still calling back
                // into this activity through requestListener.
                AutoLoadOperatorRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + session.AUTO_LOAD_OPERATORS_URL(), params);
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getResources().getString(R.string.oops))
                        .setMessage(CONTEXT.getResources().getString(R.string.no_internet_connection))
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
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
     * An "OPCODE" status carries the operator code in message. A blank message or the literal text
     * "null" is ignored without telling the user. Any other status shows a generic retry warning.
     */
    @Override
    public void onStatus(String status, String message) {
        try{
            hideDialog();
        if (status.equals("OPCODE")) {
            // Because "null" is treated as no answer, an unknown number simply leaves the current
            // operator in place.
            if (message.length() > 0 && !message.equals("null")) {
                getOperatorServer(message);
            }
        } else {
            new FancyAlertDialogs.Builder(CONTEXT)
                    .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                    .setTitle(CONTEXT.getResources().getString(R.string.oops))
                    .setMessage(CONTEXT.getResources().getString(R.string.something_try))
                    .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                    .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                    .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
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
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * The guards make repeated show or hide calls harmless, so callers need not track whether the
     * dialog is already up.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }


    /**
     * Applies the first enabled prepaid entry in Constant.OP whose provider code equals code, and
     * returns true. It returns false if nothing matches or an exception occurs, leaving the form
     * unchanged.
     */
    public final boolean getOperatorServer(String code) {

        try {

            if (Constant.OP != null && Constant.OP.size() > 0) {

                for (int i = 0; i < Constant.OP.size(); i++) {

                    // All three conditions must hold, so a code belonging to a disabled or
                    // non-prepaid provider is ignored.
                    if (Constant.OP.get(i).getProvidercode().equals(code) && Constant.OP.get(i).getProvidertype().equals(type) && Constant.OP.get(i).getIsenabled().equals("true")) {
                        ClickOperatorBean clickOperatorBean = new ClickOperatorBean();
                        clickOperatorBean.setProvidercode(Constant.OP.get(i).getProvidercode());
                        clickOperatorBean.setProvidername(Constant.OP.get(i).getProvidername());
                        clickOperatorBean.setProvidericon(Constant.OP.get(i).getProvidericon());
                        clickOperatorBean.setProvidersmscode(Constant.OP.get(i).getProvidersmscode());
                        clickOperatorBean.setIsenabled(Constant.OP.get(i).getIsenabled());
                        clickOperatorBean.setProvidertype(Constant.OP.get(i).getProvidertype());

                        // opCode must be assigned before refersh, which reconfigures the fields by
                        // matching against it. The icon and name are applied after it.
                        opCode = Constant.OP.get(i).getProvidercode();
                        refersh();
                        url_icon = Constant.OP.get(i).getProvidericon();
                        selectoperator = Constant.OP.get(i).getProvidername();
                        findViewById(R.id.op_icon).setVisibility(View.VISIBLE);
                        ImageUtil.displayImage(icon_img, url_icon, null);
                        input_op.setText(selectoperator);
                        inputOpName.setText(selectoperator);

                        // Updates the plan and offer icons for the same code, using the tariff
                        // table.
                        setMobileOP(opCode);

                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
    }

    /**
     * Handles the contact picker. It reads the first row's phone number, strips spaces and dashes,
     * and drops one leading country or trunk prefix before filling the number field. Numbers of 8
     * characters or fewer are rejected with a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // A cancelled pick gives a result other than RESULT_OK, and nothing changes.
            if (requestCode == REQUEST_CODE_PICK_CONTACTS && resultCode == RESULT_OK) {
                Uri uri = data.getData();
                // The returned URI points at the single phone row picked, so only the first record
                // is read.
                Cursor cursor = CONTEXT.getContentResolver().query(uri, null, null, null, null);
                //Move position on first record
                String phoneNumber = "null";
                // "null" marks that no row was read. A stored number that literally reads "null"
                // is also skipped.
                if (cursor.moveToFirst()) {
                    // Phone number column of the picked contact
                    int columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    phoneNumber = cursor.getString(columnIndex);
                }

                cursor.close();
                if (!phoneNumber.equals("null")) {
                    // Spaces and dashes are removed before the length and prefix checks, so "+91
                    // 98765-43210" becomes "+919876543210".
                    phoneNumber = phoneNumber.replace(" ", "");
                    phoneNumber = phoneNumber.replace("-", "");

                    // The length test counts the prefix. "+919876543210" has 13 characters and
                    // passes, while an 8-digit local number is rejected.
                    if (phoneNumber.length() > 8) {


                        String zoro = phoneNumber.substring(0, 1);
                        String env = phoneNumber.substring(0, 3);
                        String two = phoneNumber.substring(0, 4);

                        // Order matters: "+910" is tested before "+91", because every "+910"
                        // number also starts with "+91". For example, "09876543210" loses its
                        // leading 0, "+9109876543210" loses four characters, and "+919876543210"
                        // loses three, each giving "9876543210". Any other number is used as it
                        // is.
                        if (zoro.equals("0")) {
                            phoneNumber = phoneNumber.substring(1);
                            inputPrepaid.setText(phoneNumber);
                        } else if (two.equals("+910")) {
                            phoneNumber = phoneNumber.substring(4);
                            inputPrepaid.setText(phoneNumber);
                        } else if (env.equals("+91")) {
                            phoneNumber = phoneNumber.substring(3);
                            inputPrepaid.setText(phoneNumber);
                        } else {
                            inputPrepaid.setText(phoneNumber);
                        }


                    } else {
                        // The toast shows the rejected cleaned number after the error text.
                        String err = getString(R.string.err_msg_number_contact) + phoneNumber;
                        Toast.makeText(CONTEXT, err, Toast.LENGTH_LONG).show();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();

            FirebaseCrashlytics.getInstance().log(TAG + "  oAR");
            FirebaseCrashlytics.getInstance().recordException(e);

        }
    }

    /**
     * Parses the session's tariffs JSON array, whose objects carry operator, code, simple and
     * roffer. It finds the entry whose code equals opcode and sets OPCODE, OPNAME, SIMPLE and
     * ROFFER from it. The browse-plan and offer icons are then shown only when that entry's simple
     * or roffer text is non-empty.
     */
    public final void setMobileOP(String opcode) {
        try {
            TARIFFS = new ArrayList<>();

            // A stored string of length 0 or 1 is skipped without parsing, leaving TARIFFS empty.
            if (session.getTariffsMOBILE_OP().length() > 1) {
                JSONArray jsonArray = new JSONArray(session.getTariffsMOBILE_OP());

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    TariffsOperatorBean bean = new TariffsOperatorBean();


                    // getString throws if any key is missing, so one malformed object abandons the
                    // whole parse through the catch.
                    bean.setOperator(jsonObject.getString("operator"));
                    bean.setCode(jsonObject.getString("code"));
                    bean.setSimple(jsonObject.getString("simple"));
                    bean.setRoffer(jsonObject.getString("roffer"));
                    TARIFFS.add(bean);

                }
            }


            if ((TARIFFS.size() > 0) && (TARIFFS != null)) {
                OPNAME = "";
                OPCODE = "";
                SIMPLE = "";
                ROFFER = "";


                // The loop does not stop at a match, so with duplicate codes the last matching
                // entry wins.
                for (int i = 0; i < TARIFFS.size(); i++) {

                    if (TARIFFS.get(i).getCode().equals(opcode)) {
                        OPNAME = TARIFFS.get(i).getOperator();
                        OPCODE = TARIFFS.get(i).getCode();
                        SIMPLE = TARIFFS.get(i).getSimple();
                        ROFFER = TARIFFS.get(i).getRoffer();

                    }

                }

                // With no matching code, OPCODE and OPNAME stay empty and both icons are hidden.
                if (OPCODE.length() > 0 && OPNAME.length() > 0) {

                    if (SIMPLE.length() > 0) {
                        findViewById(R.id.mdi_browseplan).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.mdi_browseplan).setVisibility(View.GONE);
                    }

                    if (ROFFER.length() > 0) {
                        findViewById(R.id.mdi_roffer).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.mdi_roffer).setVisibility(View.GONE);
                    }
                } else {
                    findViewById(R.id.mdi_browseplan).setVisibility(View.GONE);
                    findViewById(R.id.mdi_roffer).setVisibility(View.GONE);
                }
            } else {
                // With no tariffs at all, only OPCODE and OPNAME are cleared. SIMPLE, ROFFER and
                // icon visibility are left as they were.
                OPCODE = "";
                OPNAME = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Serves two kinds of callback, told apart by which arguments are empty. A lone non-empty s is
     * a plan amount. Three non-empty values are an operator code, icon URL and name. Any other
     * combination is ignored.
     */
    @Override
    public void onSelect(String s, String s1, String s2) {

        try {

            if ((s.length() > 0) && s1.equals("") && s2.equals("")) {
                // The amount must be set before the confirmation, because the amount watcher
                // clears the confirmation box. Filling both makes validateConfAmount pass, and the
                // cursor is placed at the end of the confirmation.
                this.inputAmount.setText(s);
                this.inputConfAmount.setText(s);
                this.inputConfAmount.setSelection(this.inputConfAmount.length());
                requestFocus(this.inputConfAmount);
            } else if (s.length() > 0 && s1.length() > 0 && s2.length() > 0) {
                // opCode is set before refersh, as in getOperatorServer, so the fields reconfigure
                // for the new operator.
                this.opCode = s;
                refersh();
                this.url_icon = s1;
                this.selectoperator = s2;
                this.findViewById(R.id.op_icon).setVisibility(View.VISIBLE);
                ImageUtil.displayImage(this.icon_img, this.url_icon, null);
                this.input_op.setText(this.selectoperator);
                this.inputOpName.setText(s2);
                this.setMobileOP(this.opCode);
            }
        } catch (Exception sE) {
            sE.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(sE);
        }

    }
    /**
     * Rebuilds _one from scratch, keeping in list order the names of Constant.ONE entries whose id
     * equals opCode. idx always equals the list size, so each add appends.
     */
    public final void getArrayOne() {

        _one = new ArrayList<>();

        int idx = 0;

        if ((Constant.ONE != null) && (Constant.ONE.size() > 0)) {

            for (int i = 0; i < Constant.ONE.size(); i++) {
                if (Constant.ONE.get(i).getId().equals(opCode)) {
                    _one.add(idx, Constant.ONE.get(i).getName());
                    idx++;
                }
            }

        }

    }

    /**
     * Shows a searchable list of field 1 options for the current opCode. Tapping a row stores its
     * name in the form and its value in dropone. The Select and Cancel buttons just close the
     * dialog, so the selection is already stored by then.
     */
    public void createCustomDialog(Context context) {
        try {
            View viewInflated = View.inflate(context, R.layout.abc_unit, null);
            getArrayOne();
            ifsc_select = viewInflated.findViewById(R.id.ifsc_select);
            lv = viewInflated.findViewById(R.id.banklist);
            // The dialog's first adapter is backed by the _one list as it was built here. Typing
            // later swaps in new adapters over filtered lists.
            stringArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, _one);

            SEARCH_FIELD = viewInflated.findViewById(R.id.search_field);
            SEARCH_FIELD.setHint(select_drop_one);
            SEARCH_FIELD.addTextChangedListener(new TextWatcher() {

                @SuppressLint("DefaultLocale")
                @Override
                public void onTextChanged(final CharSequence charText, int start, int before, int count) {

                    // An empty search restores the full list for the current opCode.
                    if (charText.length() == 0) {
                        getArrayOne();
                        lv.setAdapter(new ArrayAdapter<String>(CONTEXT, android.R.layout.simple_list_item_1, _one));
                    } else {
                        // Each keystroke refilters from a fresh full list, so deleting characters
                        // widens the results again. The match is a case-insensitive substring:
                        // names "Alpha", "Beta" and "Alphabet" filtered by "PH" leave "Alpha" and
                        // "Alphabet".
                        getArrayOne();

                        ArrayList<String> filterList = new ArrayList<String>(_one.size());
                        for (int d = 0; d < _one.size(); d++) {

                            String temp = _one.get(d);

                            if (temp.toLowerCase().contains(charText.toString().toLowerCase())) {
                                filterList.add(temp);
                            }


                        }
                        // _one now refers to the filtered list that the new adapter shows, which
                        // keeps list positions consistent with the item click lookup.
                        _one.clear();
                        _one = filterList;

                        lv.setAdapter(new ArrayAdapter<String>(CONTEXT, android.R.layout.simple_list_item_1, _one));
                    }
                    stringArrayAdapter.notifyDataSetChanged();

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // The search field hint is the field's label, and the initial list is every option for
            // the operator.
            lv.setAdapter(stringArrayAdapter);

            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapter, View v, int position, long arg3) {

                    // The option is looked up again in the shared list, because _one holds only
                    // names. The first entry with this opCode and that exact name supplies the
                    // value, so entries with duplicate names resolve to the first one.
                    if ((Constant.ONE != null) && (Constant.ONE.size() > 0)) {

                        for (int i = 0; i < Constant.ONE.size(); i++) {
                            // The tapped row is mapped back by the current opCode and display name.
                            if (Constant.ONE.get(i).getId().equals(opCode) && Constant.ONE.get(i).getName().equals(_one.get(position))) {

                                // The display box gets the name, which validatedropOne checks.
                                // dropone gets the value that onRechargeCall submits. The dialog's
                                // own label also shows the value.
                                drop_field_one.setText(Constant.ONE.get(i).getName());

                                dropone = Constant.ONE.get(i).getValue();
                                ifsc_select.setText(Constant.ONE.get(i).getValue());

                                break;
                            }
                        }
                    }

                }
            });
            // Neither button has its own action; both just dismiss, and the last row tapped stays
            // in effect.
            builder = new AlertDialog.Builder(context)
                    .setView(viewInflated)
                    .setPositiveButton("Select", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }


    /**
     * Field 2 counterpart of getArrayOne, filling _two from Constant.TWO entries whose id equals
     * opCode.
     */
    public final void getArrayTwo() {

        _two = new ArrayList<>();

        int idxx = 0;

        if ((Constant.TWO != null) && (Constant.TWO.size() > 0)) {

            for (int i = 0; i < Constant.TWO.size(); i++) {
                if (Constant.TWO.get(i).getId().equals(opCode)) {
                    _two.add(idxx, Constant.TWO.get(i).getName());
                    idxx++;
                }


            }

        }

    }

    /**
     * Field 2 counterpart of createCustomDialog. It reuses the same layout and the shared lv,
     * ifsc_select and SEARCH_FIELD fields, backed by _two and select_drop_two.
     */
    public void createCustomDialogTwo(final Context context) {
        try {
            View viewInflated = View.inflate(context, R.layout.abc_unit, null);
            getArrayTwo();
            ifsc_select = viewInflated.findViewById(R.id.ifsc_select);
            lv = viewInflated.findViewById(R.id.banklist);
            stringArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, _two);

            SEARCH_FIELD = viewInflated.findViewById(R.id.search_field);
            SEARCH_FIELD.setHint(select_drop_two);
            SEARCH_FIELD.addTextChangedListener(new TextWatcher() {

                @SuppressLint("DefaultLocale")
                @Override
                public void onTextChanged(final CharSequence charText, int start, int before, int count) {

                    // Same filtering as the first dialog: the full list is rebuilt on each
                    // keystroke, then narrowed by a case-insensitive substring match.
                    if (charText.length() == 0) {
                        getArrayTwo();
                        lv.setAdapter(new ArrayAdapter<String>(CONTEXT, android.R.layout.simple_list_item_1, _two));
                    } else {
                        getArrayTwo();

                        ArrayList<String> filterList = new ArrayList<String>(_two.size());
                        for (int d = 0; d < _two.size(); d++) {

                            String temp = _two.get(d);

                            if (temp.toLowerCase().contains(charText.toString().toLowerCase())) {
                                filterList.add(temp);
                            }


                        }
                        _two.clear();
                        _two = filterList;

                        lv.setAdapter(new ArrayAdapter<String>(CONTEXT, android.R.layout.simple_list_item_1, _two));
                    }
                    stringArrayAdapter.notifyDataSetChanged();

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            lv.setAdapter(stringArrayAdapter);

            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapter, View v, int position, long arg3) {

                    if ((Constant.TWO != null) && (Constant.TWO.size() > 0)) {

                        for (int i = 0; i < Constant.TWO.size(); i++) {
                            // The tapped row is matched by the current opCode and name.
                            if (Constant.TWO.get(i).getId().equals(opCode) && Constant.TWO.get(i).getName().equals(_two.get(position))) {

                                drop_field_two.setText(Constant.TWO.get(i).getName());

                                // droptwo receives the option value for submission, while the form
                                // shows the name.
                                droptwo = Constant.TWO.get(i).getValue();
                                ifsc_select.setText(Constant.TWO.get(i).getValue());

                                break;
                            }
                        }
                    }

                }
            });
            // Buttons only dismiss; the tapped row was already applied.
            builder = new AlertDialog.Builder(context)
                    .setView(viewInflated)
                    .setPositiveButton("Select", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }


    }

    /**
     * Only refreshes the header balance from the given session. The amount, number and params
     * arguments are not used here.
     */
    @Override
    public void PinAuth(SessionManager session, String amt, String mn, Map<String, String> params) {
        try {
            balance.setText(AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + "  oRC");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
