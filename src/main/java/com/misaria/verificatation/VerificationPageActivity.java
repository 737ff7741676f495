/*
 * Lets the user run one of several lookups, chosen by a code passed in the launching intent, and
 * shows the result as label/value rows. onCreate reads the code into Type and sets up one or two
 * input fields to suit it: hints, input types, length caps and a live validator. Submitting
 * validates the fields, and SearchByText posts them with the session's API token through
 * VerificationRequest while a progress dialog is shown. The reply arrives in onStatus, which hides
 * the dialog and dispatches on the same codes to a handler that reads the stored response from
 * SessionManager and fills the RecyclerView. Code 600 takes two steps: its reply switches Type to
 * 601 and reveals the second field for the next submission, and list keeps the last rows shown so
 * the share button can send them as text.
 */
package com.misaria.verificatation;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.misaria.verificatation.model.DataVer;
import com.misaria.verificatation.request.VerificationRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import savebitmapandsharelib.SaveAndShare;

/**
 * Acts as its own click listener for the submit, share and calender views, and as the
 * RequestListener handed to VerificationRequest. Every server reply therefore comes back to
 * onStatus on this same instance, and the Type field it shares with onClick and SearchByText
 * decides what each step does.
 */
public class VerificationPageActivity extends AppCompatActivity implements View.OnClickListener,
        RequestListener {

    /**
     * Logged to Crashlytics as a breadcrumb before each recorded exception, sometimes with a short
     * suffix, so reports from this screen can be told apart.
     */
    public static final String TAG = VerificationPageActivity.class.getSimpleName();

    static {
        // Lets AppCompat inflate vector drawables referenced from resources, such as the toolbar's
        // back icon, on platform versions without native vector support. Being a static block, it
        // runs once when the class loads, before any instance is created.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Holds this activity itself, assigned in onCreate, and is used as the context for dialogs,
     * adapters, the network check and the VerificationRequest singleton.
     */
    public Context CONTEXT;
    /**
     * Set to this in onCreate and passed to every serverRequest call, so all replies reach
     * onStatus below.
     */
    public RequestListener requestListener;
    /**
     * Created from the application context in onCreate. It supplies the API token, the parameter
     * key names, the domain and version parts of each URL, and the stored responses the result
     * handlers read.
     */
    public SessionManager session;
    public Toolbar toolbar;
    /**
     * Fallback toolbar title when the activity starts without extras. onCreate replaces it from
     * the bundle, and callSaveAndShare passes it along with the captured image.
     */
    public String title = "Verification";
    /**
     * Selects the behaviour of onCreate, onClick, SearchByText and the share flow. The fallback
     * "00" matches none of the branches, so without extras no field is specialised and submit
     * sends nothing. Only onStatus changes it at runtime, from 600 to 601.
     */
    public String Type = "00";
    /**
     * input_text is used by every code. input_text2 is used only by codes whose setup makes its
     * container inputtext2 visible (603, 605, 705), and by 601 after onStatus reveals it.
     */
    public EditText input_text,input_text2;
    /**
     * Error rows under the two fields. validateText and validateText2 set their text and show or
     * hide them.
     */
    public TextView errorinputtext,errorinputtext2;
    /**
     * Container of the second field. onCreate hides it first and only some codes show it again.
     */
    public LinearLayout inputtext2;
    public CoordinatorLayout coordinatorLayout;
    /**
     * Modal progress dialog shared by all requests. showDialog opens it in SearchByText and
     * hideDialog closes it at the start of onStatus.
     */
    public ProgressDialog pDialog;
    /**
     * datasearch is the results panel that callSaveAndShare renders to an image. profilepic wraps
     * pic and is made visible only by the 601 and 605 success handlers.
     */
    public LinearLayout datasearch,profilepic;
    public AppCompatImageView pic;
    /**
     * Shows list through a DataAdapter. Each handler installs a fresh adapter and layout manager
     * on it rather than updating the existing ones.
     */
    public RecyclerView recyclerViewpanel;
    /**
     * Rows currently shown. It is null until the first reply has been handled, which is what the
     * share button checks. Each handler assigns a new ArrayList, so earlier rows are never mixed
     * in.
     */
    public List<DataVer> list;
    /**
     * Replaced on every handled reply and bound to the list assigned in the same handler.
     */
    public DataAdapter adapter;


    /**
     * Created only in the 605 setup, to seed the picker with today's date.
     */
    public Calendar calendar;
    /**
     * Holds the picker most recently built by setDateOne. A new one is created on every calender
     * tap.
     */
    public DatePickerDialog DatePickerDialog;

    /**
     * The date the picker opens on. MM1 is zero-based like Calendar.MONTH and DatePicker, so the
     * initial 1 means the second month. For 605, onCreate overwrites all three with today's date
     * and each pick overwrites them again, so reopening the picker starts at the last date chosen.
     */
    public int
            DD1 = 1,
            MM1 = 1,
            YYYY1 = 2023;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen first appears, even though input_text can take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Must run before any findViewById below, since the views come from this layout.
        setContentView(R.layout.activity_verificationpage);

        CONTEXT = VerificationPageActivity.this;
        requestListener = this;
        // The application context is used so the session object does not hold on to this activity.
        session = new SessionManager(getApplicationContext());

        pDialog = new ProgressDialog(CONTEXT);
        // The dialog can't be dismissed with back or by touching outside it. It stays up until
        // hideDialog runs in onStatus, and it blocks further taps on the screen meanwhile.
        pDialog.setCancelable(false);

        coordinatorLayout = findViewById(R.id.coordinator);
        toolbar = findViewById(R.id.toolbar);
        // Provisional title. It is replaced by the title extra or the default once the bundle is
        // read below.
        toolbar.setTitle(AppConfig.Verification);
        setSupportActionBar(toolbar);
        // The back arrow and the navigation click both lead to onBackPressed, which finishes the
        // activity.
        toolbar.setNavigationIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Any exception while reading extras or setting up views is logged and swallowed. The
        // activity stays open with whatever setup finished before the failure.
        try {
            Bundle bundle = getIntent().getExtras();
            // A bundle that lacks one of the keys yields null for that field. A null Type makes
            // the first Type.equals below throw into the catch, so callers are expected to pass
            // both extras together.
            if (bundle != null) {
                // The casts throw ClassCastException if an extra was stored as a type other than
                // String; that also ends in the catch.
                title = (String) bundle.get(AppConfig.TITLE);
                Type = (String) bundle.get(AppConfig.SELECTTYPE);
            }

            toolbar.setTitle(title);
            input_text = findViewById(R.id.input_text);
            errorinputtext = findViewById(R.id.errorinputtext);
            inputtext2 = findViewById(R.id.inputtext2);
            // Hidden by default so that codes needing a single value show one field. The branches
            // below reveal it where a second value is needed.
            inputtext2.setVisibility(View.GONE);
            input_text2 = findViewById(R.id.input_text2);
            errorinputtext2 = findViewById(R.id.errorinputtext2);

            profilepic = findViewById(R.id.profilepic);
            pic = findViewById(R.id.pic);
            datasearch = findViewById(R.id.datasearch);
            // Enables the drawing cache on the results panel so that callSaveAndShare can build it
            // before rendering the panel to a bitmap.
            datasearch.setDrawingCacheEnabled(true);
            recyclerViewpanel = findViewById(R.id.recyclerViewpanel);

            // The first field takes exactly twelve digits. The LengthFilter stops typing at 12 and
            // the watcher flags anything shorter, so only a full twelve-digit entry clears the
            // error. Codes 600, 602 and 603 share this first-field setup.
            if (Type.equals("600")) {

                input_text.setHint(getResources().getString(R.string.imps_aadhaar));
                input_text.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Restricts accepted characters to the ten digits, so letters, signs and
                // separators are rejected even if the keyboard offers them.
                input_text.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                input_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                // The watcher's minimum is the same 12 as the filter's maximum. For example,
                // typing 1234 shows the error row, and the twelfth digit hides it.
                input_text.addTextChangedListener(new MyTextWatcher(input_text, 12));

            } else if (Type.equals("602")) {

                input_text.setHint(getResources().getString(R.string.imps_aadhaar));
                input_text.setInputType(InputType.TYPE_CLASS_NUMBER);
                input_text.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                input_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                input_text.addTextChangedListener(new MyTextWatcher(input_text, 12));

            } else if (Type.equals("603")) {

                input_text.setHint(getResources().getString(R.string.imps_aadhaar));
                input_text.setInputType(InputType.TYPE_CLASS_NUMBER);
                input_text.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                input_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                input_text.addTextChangedListener(new MyTextWatcher(input_text, 12));

                // The second field for 603 allows up to ten characters with capitals requested. It
                // has no DigitsKeyListener, so letters and digits are both accepted.
                inputtext2.setVisibility(View.VISIBLE);
                input_text2.setHint(getResources().getString(R.string.imps_pan));
                // TYPE_TEXT_FLAG_CAP_CHARACTERS asks the keyboard for capitals but does not change
                // pasted or hardware-keyboard text, so the value sent can still contain lowercase
                // letters.
                input_text2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                input_text2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                // With minimum 10 and filter 10, only exactly ten characters pass, both while
                // typing and on submit, where onClick calls validateText2(10).
                input_text2.addTextChangedListener(new MyTextWatcher(input_text2,10));

            } else if (Type.equals("604")) {

                // Ten characters with capitals requested. onClick checks it with validateText(10),
                // so shorter input is refused on submit.
                input_text.setHint(getResources().getString(R.string.id_number_verify));
                input_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                input_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                input_text.addTextChangedListener(new MyTextWatcher(input_text,10));

            } else if (Type.equals("605")) {

                // No LengthFilter and a watcher minimum of 0, so any non-empty text passes.
                input_text.setHint(getResources().getString(R.string.id_number_verify));
                input_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                input_text.addTextChangedListener(new MyTextWatcher(input_text,0));

                // The second field of 605 holds a date that only the picker can fill.
                inputtext2.setVisibility(View.VISIBLE);
                input_text2.setHint(getResources().getString(R.string.hint_dbo));
                // Caps the text at ten characters, enough for the formatted date that setDateOne
                // writes.
                input_text2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                // Together these lines make the field unfocusable, disabled and unable to take
                // keystrokes. setText from the picker callback still updates it, so the picker is
                // the only way to enter the date.
                input_text2.setFocusable(false);
                input_text2.setEnabled(false);
                input_text2.setCursorVisible(false);
                input_text2.setKeyListener(null);
                // The calender view is made visible and clickable only for this code; onClick
                // checks for 605 again before opening the picker.
                findViewById(R.id.calender).setVisibility(View.VISIBLE);
                findViewById(R.id.calender).setOnClickListener(this);
                // Seeds the picker with today. Calendar.MONTH is zero-based, which is the form
                // DatePickerDialog expects.
                calendar = Calendar.getInstance();
                DD1 = calendar.get(Calendar.DATE);
                MM1 = calendar.get(Calendar.MONTH);
                YYYY1 = calendar.get(Calendar.YEAR);

            } else if (Type.equals("606")) {

                // Any non-empty text with capitals requested. No length is enforced either here or
                // in onClick's validateText(0).
                input_text.setHint(getResources().getString(R.string.id_number_verify));
                input_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                input_text.addTextChangedListener(new MyTextWatcher(input_text,0));

            } else if (Type.equals("607")) {

                // Exactly six digits: the filter caps input at 6 and both the watcher and onClick
                // require 6.
                input_text.setHint(getResources().getString(R.string.card_number_verify));
                input_text.setInputType(InputType.TYPE_CLASS_NUMBER);
                input_text.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                input_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                input_text.addTextChangedListener(new MyTextWatcher(input_text,6));

            } else if (Type.equals("608")){

                // Any non-empty text, with capitals requested.
                input_text.setHint(getResources().getString(R.string.companyverify_number));
                input_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                input_text.addTextChangedListener(new MyTextWatcher(input_text,0));

            } else if (Type.equals("701")){

                // The hint here is a literal string rather than a resource, so it is not
                // translated with the other hints. Any non-empty text passes.
                input_text.setHint("Company Name");
                input_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                input_text.addTextChangedListener(new MyTextWatcher(input_text,0));

            } else if (Type.equals("702")){

                // Exactly eleven characters, enforced by the filter (maximum) and by the watcher
                // and onClick (minimum).
                input_text.setHint(getResources().getString(R.string.ifsc_code));
                input_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                input_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                input_text.addTextChangedListener(new MyTextWatcher(input_text,11));

            } else if (Type.equals("703")){

                // Ten characters, enforced the same way as the 603 second field.
                input_text.setHint(getResources().getString(R.string.imps_pan));
                input_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                input_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                input_text.addTextChangedListener(new MyTextWatcher(input_text,10));

            } else if (Type.equals("704")){

                // Any non-empty text, with capitals requested.
                input_text.setHint(getResources().getString(R.string.id_number_verify));
                input_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                input_text.addTextChangedListener(new MyTextWatcher(input_text,0));

            } else if (Type.equals("705")){

                // The first field takes digits only, with no length cap and no watcher. Its error
                // row appears only on submit, where onClick requires it to be non-empty.
                input_text.setHint(getResources().getString(R.string.ac_no));
                input_text.setInputType(InputType.TYPE_CLASS_NUMBER);
                input_text.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

                inputtext2.setVisibility(View.VISIBLE);
                // The second field for 705 takes exactly eleven characters, checked while typing
                // and by validateText2(11) on submit.
                input_text2.setHint(getResources().getString(R.string.ifsc_code));
                input_text2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                input_text2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                input_text2.addTextChangedListener(new MyTextWatcher(input_text2,11));

            } else if (Type.equals("706")){

                // Exactly fifteen characters. onClick checks validateText(15) to match the filter.
                input_text.setHint(getResources().getString(R.string.gst_number_verify));
                input_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                input_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                input_text.addTextChangedListener(new MyTextWatcher(input_text,15));

            } else if (Type.equals("707")){

                // Same setup as 703, ten characters with capitals requested, but SearchByText
                // sends it to a different endpoint.
                input_text.setHint(getResources().getString(R.string.imps_pan));
                input_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                input_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                input_text.addTextChangedListener(new MyTextWatcher(input_text,10));

            } else if (Type.equals("708")){

                // Any non-empty text, with capitals requested.
                input_text.setHint(getResources().getString(R.string.id_number_verify));
                input_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                input_text.addTextChangedListener(new MyTextWatcher(input_text,0));

            }

            // Submit and share are wired for every code, including the "00" fallback. They sit
            // inside the try, so a failure earlier in setup leaves both buttons without listeners.
            findViewById(R.id.btn_submit).setOnClickListener(this);
            findViewById(R.id.share).setOnClickListener(this);

        } catch (Exception e) {
            // Setup failures reach only the log and Crashlytics; the user sees no message.
            e.printStackTrace();

            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Revalidates a field on every keystroke so that its error row follows the current text. It
     * switches on the id of the view it was built for, so one class serves both fields. It uses
     * the minimum length given at construction, which onCreate sets to match each code's
     * LengthFilter, with 0 meaning only non-empty is needed.
     */
    public class MyTextWatcher implements TextWatcher {

        public View view;
        /**
         * Minimum trimmed length passed to validateText or validateText2; 0 turns the length check
         * off.
         */
        public int length;

        /**
         * Only the enclosing activity creates these. Java lets the outer class call a private
         * constructor of its inner class.
         */
        private MyTextWatcher(View view, int length) {
            this.view = view;
            this.length = length;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Lint warns when resource ids are used as switch cases because they are not constants in
         * library modules; the annotation silences that warning for this method.
         */
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onTextChanged(final CharSequence charSequence, int i, int i1, int i2) {

            // The text is read through the activity's fields rather than from charSequence. Both
            // hold the same content by the time onTextChanged runs.
            switch (view.getId()) {
                case R.id.input_text:
                    try {
                        // An empty or all-space field hides the error instead of showing it, so
                        // clearing the field while typing does not flag it. A submit still reports
                        // the empty field, because onClick calls validateText directly.
                        if (!input_text.getText().toString().trim().isEmpty()) {
                            validateText(length);
                        } else {
                            errorinputtext.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        FirebaseCrashlytics.getInstance().log(TAG + "  input_pn");
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                case R.id.input_text2:
                    try {
                        // Mirrors the input_text case for the second field and its own error row.
                        if (!input_text2.getText().toString().trim().isEmpty()) {
                            validateText2(length);
                        } else {
                            errorinputtext2.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        FirebaseCrashlytics.getInstance().log(TAG + "  input_pn");
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Checks input_text against a minimum trimmed length, shows or hides errorinputtext to match,
     * and returns whether the text passed. A length of 0 asks only for non-empty text. For
     * example, with length 10, "ABCDE1234" (9 characters) fails, while " ABCDE12345 " trims to 10
     * and passes. Any exception is logged and counted as a failure.
     */
    public final boolean validateText(int length) {
        boolean valid;
        try {
            // A trimmed length below 1 catches empty and all-space text for every length,
            // including 0.
            if (input_text.getText().toString().trim().length() < 1) {
                errorinputtext.setText("please fill the required information");
                errorinputtext.setVisibility(View.VISIBLE);
                valid = false;
            } else if (length != 0) {
                if (input_text.getText().toString().trim().length() < length) {
                    errorinputtext.setText("please fill the required information");
                    errorinputtext.setVisibility(View.VISIBLE);
                    valid = false;
                } else {
                    // Passing hides any error row left over from earlier input.
                    errorinputtext.setVisibility(View.GONE);
                    valid = true;
                }
            } else {
                errorinputtext.setVisibility(View.GONE);
                valid = true;
            }

            return valid;
        } catch (Exception e) {
            e.printStackTrace();

            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            return false;
        }
    }

    /**
     * Applies the same rules as validateText to input_text2 and errorinputtext2. Keep the two
     * methods in step when changing either.
     */
    public final boolean validateText2(int length) {
        boolean valid;
        try {
            if (input_text2.getText().toString().trim().length() < 1) {
                errorinputtext2.setText("please fill the required information");
                errorinputtext2.setVisibility(View.VISIBLE);
                valid = false;
            } else if (length != 0) {
                if (input_text2.getText().toString().trim().length() < length) {
                    errorinputtext2.setText("please fill the required information");
                    errorinputtext2.setVisibility(View.VISIBLE);
                    valid = false;
                } else {
                    errorinputtext2.setVisibility(View.GONE);
                    valid = true;
                }
            } else {
                errorinputtext2.setVisibility(View.GONE);
                valid = true;
            }

            return valid;
        } catch (Exception e) {
            e.printStackTrace();

            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            return false;
        }
    }

    /**
     * Handles three views: submit sends a request for the current Type if its fields validate,
     * share sends the shown rows as text, and calender opens the date picker for 605.
     */
    @Override
    public void onClick(View v) {

        // Each branch needs both the code match and its validation to pass. Because &&
        // short-circuits, validation runs only for the matching code. For two-field codes, the
        // second field is checked only after the first passes, so its error row stays as it was
        // when the first fails.
        if (v.getId() == R.id.btn_submit) {

            // Failing validation just leaves the error row visible; no request is sent and no
            // dialog appears.
            if (Type.equals("600") && validateText(12)) {
                SearchByText(input_text.getText().toString().trim(), "");
            } else if (Type.equals("601") && validateText(12)) {
                SearchByText(input_text.getText().toString().trim(), input_text2.getText().toString().trim());
            } else if (Type.equals("602") && validateText(12)) {
                SearchByText(input_text.getText().toString().trim(), "");
            } else if (Type.equals("603") && validateText(12) && validateText2(10)) {
                SearchByText(input_text.getText().toString().trim(), input_text2.getText().toString().trim());
            } else if (Type.equals("604") && validateText(10)) {
                SearchByText(input_text.getText().toString().trim(),"");
            } else if (Type.equals("605") && validateText(0) && validateText2(0)) {
                SearchByText(input_text.getText().toString().trim(), input_text2.getText().toString().trim());
            } else if (Type.equals("606") && validateText(0)) {
                SearchByText(input_text.getText().toString().trim(),"");
            } else if (Type.equals("607") && validateText(6)) {
                SearchByText(input_text.getText().toString().trim(),"");
            } else if (Type.equals("608") && validateText(0)){
                SearchByText(input_text.getText().toString().trim(),"");

            } else if (Type.equals("701") && validateText(0)){
                SearchByText(input_text.getText().toString().trim(),"");

            } else if (Type.equals("702") && validateText(11)){
                SearchByText(input_text.getText().toString().trim(),"");

            } else if (Type.equals("703") && validateText(10)){
                SearchByText(input_text.getText().toString().trim(),"");

            } else if (Type.equals("704") && validateText(0)){
                SearchByText(input_text.getText().toString().trim(),"");

            } else if (Type.equals("705") && validateText(0) && validateText2(11)){
                SearchByText(input_text.getText().toString().trim(), input_text2.getText().toString().trim());

            } else if (Type.equals("706") && validateText(15)){
                SearchByText(input_text.getText().toString().trim(), "");

            } else if (Type.equals("707") && validateText(10)){
                SearchByText(input_text.getText().toString().trim(),"");

            } else if (Type.equals("708") && validateText(0)){
                SearchByText(input_text.getText().toString().trim(), "");

            }

            // The keyboard is hidden after every submit tap, whether or not a request was sent.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(input_text.getWindowToken(), 0);
        } else if (v.getId() == R.id.share){

            // list is null until a reply has been handled. After that it holds the last result
            // shown, whether the success rows or the two status rows of a failure.
            if (list != null){
                String data = "";
                // Each row adds its two strings joined with no separator, followed by a newline,
                // so three rows give three lines. The string concatenation rebuilds the whole text
                // on each pass.
                for (int i = 0; i < list.size(); i ++){
                    String _data = list.get(i).getValue() + list.get(i).getData() + "\n";
                    data = data + _data;
                }

                // Plain-text ACTION_SEND wrapped in a chooser, so the user picks the receiving app
                // each time instead of a default being used.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, data);
                CONTEXT.startActivity(Intent.createChooser(share, "Share via"));
            }

        }else if (v.getId() == R.id.calender) {
            // Matches the onCreate setup, where only 605 makes the calender view visible and
            // clickable.
            if (Type.equals("605")) {
                setDateOne();
            }
        }

    }


    /**
     * Opens a date picker that starts at YYYY1/MM1/DD1 and is capped at the current time. When a
     * date is chosen, it writes that date into input_text2 and stores it back as the next starting
     * point.
     */
    public final void setDateOne() {
        try {
            DatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {

                    // DatePicker months run 0 to 11, but the text built below needs 1 to 12. For
                    // example, monthyear 2 and dayOfmonth 5 give DateVal "3/5/" followed by the
                    // year.
                    int month_val = monthyear + 1;
                    String DateVal = month_val + "/" + dayOfmonth + "/" + year;

                    // The Date(String) constructor parses month/day/year text in the default time
                    // zone. The result is only reformatted below, so just the calendar date
                    // carries through.
                    Date date = new Date(DateVal);
                    // Formats with the pattern in AppConfig.YYYY_MM_DD and an English locale, so
                    // digits and month names do not follow the device language. This text is what
                    // SearchByText sends under the DOB key for 605.
                    input_text2.setText(new SimpleDateFormat(AppConfig.YYYY_MM_DD, Locale.ENGLISH).format(date));
                    YYYY1 = year;
                    // Stored zero-based, which is the form the DatePickerDialog constructor takes
                    // the next time the picker opens.
                    MM1 = monthyear;
                    DD1 = dayOfmonth;
                }
            }, YYYY1, MM1, DD1);
            // Days after the current moment cannot be picked.
            DatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            DatePickerDialog.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }
    }


    /**
     * Renders the datasearch panel to a bitmap and passes it to SaveAndShare.save, together with a
     * name made from the current time in milliseconds, an underscore and the app name, plus the
     * screen title. If the panel has not been laid out, getBitmapFromView returns null and that
     * null is passed on.
     */
    public final void callSaveAndShare() {
        try {
            // Builds the drawing cache enabled in onCreate before the panel is drawn into the
            // bitmap.
            datasearch.buildDrawingCache();
            SaveAndShare.save(this, getBitmapFromView(datasearch), System.currentTimeMillis() + "_" +
                    CONTEXT.getResources().getString(R.string.app_name), title, "Share");

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * Builds the request for the current Type and sends it through the VerificationRequest
     * singleton, or shows a no-internet dialog instead. _text is the first field's trimmed text;
     * _text2 is the second field's trimmed text or an empty string, and codes that use one field
     * ignore it. Every URL is the session domain, then session.getV5(), then an endpoint constant
     * from AppConfig, and Type is passed as the last argument.
     */
    public final void SearchByText(String _text,String _text2) {
        try {
            // The network check comes first, so the progress dialog is shown only when a request
            // is actually about to be sent.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                pDialog.setMessage(getResources().getString(R.string.please_wait));
                // The dialog opens before the request starts and stays until hideDialog runs at
                // the start of onStatus.
                showDialog();
                Map<String, String> params = new HashMap<>();
                // Every request carries the user's API token and the format parameter, under key
                // names supplied by SessionManager, before the code-specific fields are added.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                if (Type.equals("600")) {

                    // Sends only the twelve-digit number. The reply is handled in onStatus, which
                    // turns the screen into the 601 step.
                    params.put(AppConfig.AADHAARNUMBER, _text);
                    VerificationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.VERIFY_AADHAAR_SEND_OTP_URL, params, Type);
                } else if (Type.equals("601")) {

                    // The 601 step also reads otpReferenceID and hash from the stored 600 reply,
                    // so it depends on the session still holding that reply. Appending an empty
                    // string turns each value into text; a null becomes the text "null".
                    params.put(AppConfig.OTP, _text2);
                    params.put(AppConfig.OTPREFERENCEID,session.AADHAARSENDOTP_RESPONSE().getData().getOtpReferenceID()+"");
                    params.put(AppConfig.HASH,session.AADHAARSENDOTP_RESPONSE().getData().getHash()+"");
                    VerificationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.VERIFY_AADHAAR_VERIFY_OTP_URL, params, Type);
                } else if (Type.equals("602")) {

                    // Same key as 600 but a different endpoint, and no second step follows this
                    // code's reply.
                    params.put(AppConfig.AADHAARNUMBER, _text);
                    VerificationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.AADHAAR_DEMO_GRAPHIC_URL, params, Type);
                } else if (Type.equals("603")) {

                    params.put(AppConfig.AADHAARNUMBER, _text);
                    // 603 is one of the codes here that put two user values in a single request;
                    // 601, 605 and 705 are the others.
                    params.put(AppConfig.PAN, _text2);
                    VerificationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.AADHAAR_PAN_STATUS_URL, params, Type);
                } else if (Type.equals("604")) {

                    // The ID_NUMBER key is shared by 604, 605, 606 and 708. Only the endpoint,
                    // together with the extra DOB value for 605, tells these requests apart.
                    params.put(AppConfig.ID_NUMBER, _text);
                    VerificationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.VERIFY_VOTERID_URL, params, Type);
                } else if (Type.equals("605")) {

                    params.put(AppConfig.ID_NUMBER, _text);
                    // The date text written by setDateOne, in the AppConfig.YYYY_MM_DD pattern.
                    params.put(AppConfig.DOB, _text2);
                    VerificationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.VERIFY_DL_URL, params, Type);
                } else if (Type.equals("606")) {

                    params.put(AppConfig.ID_NUMBER, _text);
                    VerificationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.VERIFY_DIN_URL, params, Type);
                } else if (Type.equals("607")) {

                    // Sends the six digits checked in onClick under the BINNUMBER key.
                    params.put(AppConfig.BINNUMBER, _text);
                    VerificationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.VERIFY_CARDBIN_URL, params, Type);
                } else if (Type.equals("608")){
                    params.put(AppConfig.COMPANYIDENTITYNUMBER,_text);

                    VerificationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.VERIFY_COMPANY_URL, params, Type);
                } else if (Type.equals("701")){
                    // Sends the free text typed into the single field under the COMPANYNAME key.
                    params.put(AppConfig.COMPANYNAME,_text);

                    VerificationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.COMPANY_NAME_URL, params, Type);
                } else if (Type.equals("702")){
                    // The eleven-character value goes under the IFSC_LOOKUP key to its own
                    // endpoint.
                    params.put(AppConfig.IFSC_LOOKUP,_text);

                    VerificationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.IFSC_LOOKUP_URL, params, Type);
                } else if (Type.equals("703")){
                    // 703 and 707 both send the PAN key with a ten-character value; the endpoint
                    // decides which result comes back.
                    params.put(AppConfig.PAN,_text);

                    VerificationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.GST_BY_PAN_URL, params, Type);
                } else if (Type.equals("704")){
                    params.put(AppConfig.UDYAMNUMBER,_text);

                    VerificationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.VERIFY_UDYOG_AADHAAR_URL, params, Type);
                } else if (Type.equals("705")){
                    params.put(AppConfig.ACCOUNTNUMBER,_text);
                    // The second field's eleven-character value goes under BANKIFSC, next to the
                    // account number.
                    params.put(AppConfig.BANKIFSC,_text2);

                    VerificationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.VERIFY_BANK_AC_URL, params, Type);
                } else if (Type.equals("706")){
                    // Sends the fifteen-character value under GSTNUMBER.
                    params.put(AppConfig.GSTNUMBER,_text);

                    VerificationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.VERIFY_GSTIN_URL, params, Type);
                } else if (Type.equals("707")){
                    params.put(AppConfig.PAN,_text);

                    VerificationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.VERIFY_PAN_URL, params, Type);
                } else if (Type.equals("708")){
                    params.put(AppConfig.ID_NUMBER, _text);

                    VerificationRequest.getInstance(CONTEXT).serverRequest(requestListener,
                            session.getDomain() + session.getV5() + AppConfig.VERIFY_RC_URL, params, Type);
                }

            } else {
                // Both buttons have empty handlers, so either one just closes the dialog, and
                // isCancellable(false) means the user has to press one. The progress dialog was
                // never opened on this path, so nothing else needs closing.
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
            // Exceptions while building or sending the request are logged and swallowed.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }
    }

    /**
     * Callback for every request. It hides the progress dialog first, then dispatches on data
     * against the same codes that SearchByText passes to serverRequest. The handlers read their
     * results from SessionManager getters rather than from these arguments. Any other data value
     * is shown in a warning dialog, with data as the title and status as the message.
     */
    @Override
    public void onStatus(String data, String status) {
        try {
            // Runs before any branch, so the dialog closes even when a handler below throws. A
            // null data then throws at the first equals, and the catch logs it.
            hideDialog();
            if (data.equals("600")) {
                // OTP sent: switch to the OTP verification step
                Type = "601";
                // The second field appears with the OTP hint. onCreate left it unconfigured for
                // 600, so it has no watcher, no length filter and default input handling.
                inputtext2.setVisibility(View.VISIBLE);
                input_text2.setHint(getResources().getString(R.string.hint_otp));
            } else if (data.equals("601")) {
                // Each code below maps to one handler named for it. The handlers never change
                // Type, so a further submit repeats the same kind of request.
                Aadhaar_Verify_601();
            } else if (data.equals("602")) {
                Aadhaar_Demo_Graphic_602();
            } else if (data.equals("603")) {
                Aadhaar_Pan_Verify_603();
            } else if (data.equals("604")) {
                Voter_ID_604();
            } else if (data.equals("605")) {
                Driver_LIC_605();
            } else if (data.equals("606")) {
                DIN_606();
            } else if (data.equals("607")) {
                CardBin_607();
            } else if (data.equals("608")){
                VerifyCompany_608();

            } else if (data.equals("701")){
                Company_Name_701();

            } else if (data.equals("702")){
                IFSC_LOOKUP_702();

            } else if (data.equals("703")){
                GST_BY_PAN_703();

            } else if (data.equals("704")){
                Udyam_Verify_704();

            } else if (data.equals("705")){
                Account_Verify_705();

            } else if (data.equals("706")){
                Verify_GSTIN_706();

            } else if (data.equals("707")){
                Pan_Verify_707();

            } else if (data.equals("708")){
                RC_Details_708();

            } else {
                // Both buttons have empty handlers, so they only close the dialog, and it cannot
                // be dismissed any other way.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(data)
                        .setMessage(status)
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

            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The isShowing checks make showDialog and hideDialog safe to call in either state, so a
     * second show or hide has no effect.
     */
    public final void showDialog() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    public final void hideDialog() {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the view's current size, with its background
     * drawable or plain white behind it. A view that has not been laid out has zero width or
     * height, which makes createBitmap throw; the catch logs that and null is returned.
     */
    public final Bitmap getBitmapFromView(View view) {

        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                //has background drawable, then draw it on the canvas
                bgDrawable.draw(canvas);
            } else {
                //does not have background drawable, then draw white background on the canvas
                canvas.drawColor(Color.WHITE);
            }
            // Drawn after the background fill so the view's content sits on top of it.
            view.draw(canvas);

            return bitmap;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Handles the 601 reply. The handlers below all follow this shape: reveal sharedata, then, if
     * statuscode equals SUCCESS exactly (case-sensitive), fill list with label/value rows from the
     * response and show datasearch; otherwise show only the status code and status. Each call
     * replaces list and installs a new adapter and layout manager.
     */
    public final void Aadhaar_Verify_601(){
        try {
            // The share area is revealed before the status is checked, so the user can share
            // failure rows as well.
            findViewById(R.id.sharedata).setVisibility(View.VISIBLE);
            if (session.AADHAAROTPVERIFY_RESPONSE().getStatuscode().equals("SUCCESS")){

                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);
                // Only this handler and the 605 handler reveal the photo container, since they are
                // the only ones that set a picture.
                findViewById(R.id.profilepic).setVisibility(View.VISIBLE);

                list = new ArrayList<>();
                list.add(new DataVer("Full Name : ",session.AADHAAROTPVERIFY_RESPONSE().getData().getFullName()));
                // Appending an empty string turns the verification flag into text for the row; a
                // null becomes "null".
                list.add(new DataVer("Mobile Verified : ",session.AADHAAROTPVERIFY_RESPONSE().getData().getIsMobileVerified() + ""));
                list.add(new DataVer("Email Verified : ",session.AADHAAROTPVERIFY_RESPONSE().getData().getIsEmailVerified() + ""));
                list.add(new DataVer("Short Aadhaar Number : ",session.AADHAAROTPVERIFY_RESPONSE().getData().getShortAadhaarNumber()));
                list.add(new DataVer("Date Of Birth : ",session.AADHAAROTPVERIFY_RESPONSE().getData().getDateOfBirth()));
                list.add(new DataVer("Gender : ",session.AADHAAROTPVERIFY_RESPONSE().getData().getGender()));
                // From here the rows come from the nested address object. If getAddress() returns
                // null, the call throws and the catch logs it; list then holds the rows added so
                // far, while the panel keeps its previous adapter.
                list.add(new DataVer("Country : ",session.AADHAAROTPVERIFY_RESPONSE().getData().getAddress().getCountry()));
                list.add(new DataVer("District : ",session.AADHAAROTPVERIFY_RESPONSE().getData().getAddress().getDist()));
                list.add(new DataVer("State : ",session.AADHAAROTPVERIFY_RESPONSE().getData().getAddress().getState()));
                list.add(new DataVer("Post : ",session.AADHAAROTPVERIFY_RESPONSE().getData().getAddress().getPo()));
                list.add(new DataVer("Location : ",session.AADHAAROTPVERIFY_RESPONSE().getData().getAddress().getLoc()));
                list.add(new DataVer("Village/Town/City : ",session.AADHAAROTPVERIFY_RESPONSE().getData().getAddress().getVtc()));
                list.add(new DataVer("Sub District : ",session.AADHAAROTPVERIFY_RESPONSE().getData().getAddress().getSubdist()));
                list.add(new DataVer("Street : ",session.AADHAAROTPVERIFY_RESPONSE().getData().getAddress().getStreet()));
                list.add(new DataVer("House : ",session.AADHAAROTPVERIFY_RESPONSE().getData().getAddress().getHouse()));
                list.add(new DataVer("Landmark : ",session.AADHAAROTPVERIFY_RESPONSE().getData().getAddress().getLandmark()));
                list.add(new DataVer("Pin Code : ",session.AADHAAROTPVERIFY_RESPONSE().getData().getAddress().getPc()));
                list.add(new DataVer("Care Of : ",session.AADHAAROTPVERIFY_RESPONSE().getData().getAddress().getCareof()));

                // The photo is decoded only when the Base64 text is longer than one character.
                // Otherwise the image view keeps what it had, including when the value is null.
                if (session.AADHAAROTPVERIFY_RESPONSE().getData().getProfilePic() != null
                        && session.AADHAAROTPVERIFY_RESPONSE().getData().getProfilePic().length() > 1) {
                    // Base64.decode throws IllegalArgumentException on malformed text, which the
                    // catch logs. decodeByteArray returns null for bytes that are not a supported
                    // image, and passing that null to setImageBitmap clears pic.
                    byte[] imageAsBytes = Base64.decode(session.AADHAAROTPVERIFY_RESPONSE().getData().getProfilePic(), Base64.DEFAULT);
                    Bitmap bitmappic = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                    pic.setImageBitmap(bitmappic);
                }

                adapter = new DataAdapter(CONTEXT, list,"");
                // Tells RecyclerView that its size does not depend on the adapter's contents, so
                // it can skip some relayouts when items change.
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            } else {
                // The failure path shows datasearch but does not touch profilepic or pic. A photo
                // left from an earlier success in this session of the screen stays visible.
                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);
                list = new ArrayList<>();
                list.add(new DataVer("Status Code : ", session.AADHAAROTPVERIFY_RESPONSE().getStatuscode()));
                list.add(new DataVer("Status : ", session.AADHAAROTPVERIFY_RESPONSE().getStatus()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            }
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }
    }

    /**
     * Handles the 602 reply. Its row labels come from the response itself: each of four optional
     * values is shown under its matching label text plus " : ", so a null label appears as "null :
     * ".
     */
    public final void Aadhaar_Demo_Graphic_602() {
        try {
            findViewById(R.id.sharedata).setVisibility(View.VISIBLE);
            if (session.AADHAARDEMOGRAPHIC_RESPONSE().getStatuscode().equals("SUCCESS")){

                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);

                list = new ArrayList<>();
                list.add(new DataVer(session.AADHAARDEMOGRAPHIC_RESPONSE().getData().getOptional1Label() + " : ",session.AADHAARDEMOGRAPHIC_RESPONSE().getData().getOptional1()));
                list.add(new DataVer(session.AADHAARDEMOGRAPHIC_RESPONSE().getData().getOptional2Label() + " : ",session.AADHAARDEMOGRAPHIC_RESPONSE().getData().getOptional2()));
                list.add(new DataVer(session.AADHAARDEMOGRAPHIC_RESPONSE().getData().getOptional3Label() + " : ",session.AADHAARDEMOGRAPHIC_RESPONSE().getData().getOptional3()));
                list.add(new DataVer(session.AADHAARDEMOGRAPHIC_RESPONSE().getData().getOptional4Label() + " : ",session.AADHAARDEMOGRAPHIC_RESPONSE().getData().getOptional4()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            } else {
                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);
                list = new ArrayList<>();
                list.add(new DataVer("Status Code : ", session.AADHAARDEMOGRAPHIC_RESPONSE().getStatuscode()));
                list.add(new DataVer("Status : ", session.AADHAARDEMOGRAPHIC_RESPONSE().getStatus()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            }
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }
    }

    /**
     * Handles the 603 reply with just two rows, the linking status and its description.
     */
    public final void Aadhaar_Pan_Verify_603() {
        try {
            findViewById(R.id.sharedata).setVisibility(View.VISIBLE);
            if (session.AADHAARPANVERIFY_RESPONSE().getStatuscode().equals("SUCCESS")){

                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);

                list = new ArrayList<>();
                list.add(new DataVer("Linking Status : ",session.AADHAARPANVERIFY_RESPONSE().getData().getLinkingStatus()));
                list.add(new DataVer("Linking Description : ",session.AADHAARPANVERIFY_RESPONSE().getData().getLinkingDescription()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            } else {
                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);
                list = new ArrayList<>();
                list.add(new DataVer("Status Code : ", session.AADHAARPANVERIFY_RESPONSE().getStatuscode()));
                list.add(new DataVer("Status : ", session.AADHAARPANVERIFY_RESPONSE().getStatus()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            }
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }
    }

    /**
     * Handles the 604 reply with 29 rows, one per getter, in the order listed. Numeric or boolean
     * values such as the multiple flag are turned into text with an appended empty string.
     */
    public final void Voter_ID_604() {
        try {
            findViewById(R.id.sharedata).setVisibility(View.VISIBLE);
            if (session.VOTERIDVERIFY_RESPONSE().getStatuscode().equals("SUCCESS")){

                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);

                list = new ArrayList<>();
                list.add(new DataVer("Epic Number : ",session.VOTERIDVERIFY_RESPONSE().getData().getEpic_no()));
                list.add(new DataVer("Gender : ",session.VOTERIDVERIFY_RESPONSE().getData().getGender()));
                list.add(new DataVer("State : ",session.VOTERIDVERIFY_RESPONSE().getData().getState()));
                list.add(new DataVer("Name : ",session.VOTERIDVERIFY_RESPONSE().getData().getName()));
                list.add(new DataVer("Relation Name : ",session.VOTERIDVERIFY_RESPONSE().getData().getRelation_name()));
                list.add(new DataVer("Relation Type : ",session.VOTERIDVERIFY_RESPONSE().getData().getRelation_type()));
                list.add(new DataVer("House No. : ",session.VOTERIDVERIFY_RESPONSE().getData().getHouse_no()));
                list.add(new DataVer("D.O.B : ",session.VOTERIDVERIFY_RESPONSE().getData().getDob()));
                list.add(new DataVer("Age : ",session.VOTERIDVERIFY_RESPONSE().getData().getAge()));
                list.add(new DataVer("Area : ",session.VOTERIDVERIFY_RESPONSE().getData().getArea()));
                list.add(new DataVer("District : ",session.VOTERIDVERIFY_RESPONSE().getData().getDistrict()));
                list.add(new DataVer("Multiple : ",session.VOTERIDVERIFY_RESPONSE().getData().getMultiple() + ""));
                list.add(new DataVer("Last Update : ",session.VOTERIDVERIFY_RESPONSE().getData().getLast_update()));
                list.add(new DataVer("Assembly Constituency : ",session.VOTERIDVERIFY_RESPONSE().getData().getAssembly_constituency()));
                list.add(new DataVer("Assembly Constituency Number : ",session.VOTERIDVERIFY_RESPONSE().getData().getAssembly_constituency_number()));
                list.add(new DataVer("Polling Station : ",session.VOTERIDVERIFY_RESPONSE().getData().getPolling_station()));
                list.add(new DataVer("Part Number : ",session.VOTERIDVERIFY_RESPONSE().getData().getPart_number()));
                list.add(new DataVer("Part Name : ",session.VOTERIDVERIFY_RESPONSE().getData().getPart_name()));
                list.add(new DataVer("Latitude/Longitude : ",session.VOTERIDVERIFY_RESPONSE().getData().getPs_lat_long()));
                list.add(new DataVer("Relation Name V1 : ",session.VOTERIDVERIFY_RESPONSE().getData().getRln_name_v1()));
                list.add(new DataVer("Relation Name V2 : ",session.VOTERIDVERIFY_RESPONSE().getData().getRln_name_v2()));
                list.add(new DataVer("Relation Name V3 : ",session.VOTERIDVERIFY_RESPONSE().getData().getRln_name_v3()));
                list.add(new DataVer("Section No. : ",session.VOTERIDVERIFY_RESPONSE().getData().getSection_no()));
                list.add(new DataVer("Name V1 : ",session.VOTERIDVERIFY_RESPONSE().getData().getName_v1()));
                list.add(new DataVer("Name V2 : ",session.VOTERIDVERIFY_RESPONSE().getData().getName_v2()));
                list.add(new DataVer("Name V3 : ",session.VOTERIDVERIFY_RESPONSE().getData().getName_v3()));
                list.add(new DataVer("State Code : ",session.VOTERIDVERIFY_RESPONSE().getData().getSt_code()));
                list.add(new DataVer("Parliamentary Constituency : ",session.VOTERIDVERIFY_RESPONSE().getData().getParliamentary_constituency()));
                list.add(new DataVer("Id : ",session.VOTERIDVERIFY_RESPONSE().getData().getId()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            } else {
                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);
                list = new ArrayList<>();
                list.add(new DataVer("Status Code : ", session.VOTERIDVERIFY_RESPONSE().getStatuscode()));
                list.add(new DataVer("Status : ", session.VOTERIDVERIFY_RESPONSE().getStatus()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            }
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }
    }

    /**
     * Handles the 605 reply. Like 601, it reveals profilepic and decodes a Base64 photo into pic
     * under the same null and length check.
     */
    public final void Driver_LIC_605() {
        try {
            findViewById(R.id.sharedata).setVisibility(View.VISIBLE);
            if (session.DRIVERLICVERIFY_RESPONSE().getStatuscode().equals("SUCCESS")){

                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);
                findViewById(R.id.profilepic).setVisibility(View.VISIBLE);

                list = new ArrayList<>();
                list.add(new DataVer("License Number : ",session.DRIVERLICVERIFY_RESPONSE().getData().getLicense_number()));
                list.add(new DataVer("State : ",session.DRIVERLICVERIFY_RESPONSE().getData().getState()));
                list.add(new DataVer("Name : ",session.DRIVERLICVERIFY_RESPONSE().getData().getName()));
                list.add(new DataVer("Permanent Address : ",session.DRIVERLICVERIFY_RESPONSE().getData().getPermanent_address()));
                list.add(new DataVer("Permanent Pin Code : ",session.DRIVERLICVERIFY_RESPONSE().getData().getPermanent_zip()));
                list.add(new DataVer("Temporary Address : ",session.DRIVERLICVERIFY_RESPONSE().getData().getTemporary_address()));
                list.add(new DataVer("Temporary Pin Code : ",session.DRIVERLICVERIFY_RESPONSE().getData().getTemporary_zip()));
                list.add(new DataVer("CitizenShip : ",session.DRIVERLICVERIFY_RESPONSE().getData().getCitizenship()));
                list.add(new DataVer("Registering Authorities : ",session.DRIVERLICVERIFY_RESPONSE().getData().getOla_name()));
                list.add(new DataVer("Code Number : ",session.DRIVERLICVERIFY_RESPONSE().getData().getOla_code()));
                list.add(new DataVer("Gender : ",session.DRIVERLICVERIFY_RESPONSE().getData().getGender()));
                list.add(new DataVer("Father/Husband Name : ",session.DRIVERLICVERIFY_RESPONSE().getData().getFather_or_husband_name()));
                list.add(new DataVer("Date Of Birth : ",session.DRIVERLICVERIFY_RESPONSE().getData().getDob()));
                list.add(new DataVer("Date Of Expiry : ",session.DRIVERLICVERIFY_RESPONSE().getData().getDoe()));
                list.add(new DataVer("Transport Date Of Expiry : ",session.DRIVERLICVERIFY_RESPONSE().getData().getTransport_doe()));
                list.add(new DataVer("Date Of Issue : ",session.DRIVERLICVERIFY_RESPONSE().getData().getDoi()));
                list.add(new DataVer("Transport Date Of Issue : ",session.DRIVERLICVERIFY_RESPONSE().getData().getTransport_doi()));

                if (session.DRIVERLICVERIFY_RESPONSE().getData().getProfile_image() != null
                        && session.DRIVERLICVERIFY_RESPONSE().getData().getProfile_image().length() > 1) {
                    byte[] imageAsBytes = Base64.decode(session.DRIVERLICVERIFY_RESPONSE().getData().getProfile_image(), Base64.DEFAULT);
                    Bitmap bitmappic = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                    pic.setImageBitmap(bitmappic);
                }

                // Added after the photo step, so blood group follows the transport issue date in
                // the rows.
                list.add(new DataVer("Blood Group : ",session.DRIVERLICVERIFY_RESPONSE().getData().getBlood_group()));

                // Joins the vehicle classes into one value, each followed by a space. For example,
                // ["A", "B"] gives "A B " with a trailing space, and an empty list gives an empty
                // value.
                String _data = "";
                for (int i = 0; i < session.DRIVERLICVERIFY_RESPONSE().getData().getVehicle_classes().size(); i ++){
                    String data = session.DRIVERLICVERIFY_RESPONSE().getData().getVehicle_classes().get(i);
                    _data = _data + data + " ";
                }
                list.add(new DataVer("Vehicle Classes : ",_data));
                // The boolean flag is turned into text with an appended empty string.
                list.add(new DataVer("Less Info : ",session.DRIVERLICVERIFY_RESPONSE().getData().getLess_info() + ""));
                list.add(new DataVer("Initial Date Of Issue : ",session.DRIVERLICVERIFY_RESPONSE().getData().getInitial_doi()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            } else {
                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);
                list = new ArrayList<>();
                list.add(new DataVer("Status Code : ", session.DRIVERLICVERIFY_RESPONSE().getStatuscode()));
                list.add(new DataVer("Status : ", session.DRIVERLICVERIFY_RESPONSE().getStatus()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            }
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }
    }

    /**
     * Handles the 606 reply with nine flat rows from the response data.
     */
    public final void DIN_606(){
        try {
            findViewById(R.id.sharedata).setVisibility(View.VISIBLE);
            if (session.DINVERIFY_RESPONSE().getStatuscode().equals("SUCCESS")){

                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);

                list = new ArrayList<>();
                list.add(new DataVer("DIN Number : ",session.DINVERIFY_RESPONSE().getData().getDin_number()));
                list.add(new DataVer("Father Name : ",session.DINVERIFY_RESPONSE().getData().getFather_name()));
                list.add(new DataVer("Full Name : ",session.DINVERIFY_RESPONSE().getData().getFull_name()));
                list.add(new DataVer("Date Of Birth : ",session.DINVERIFY_RESPONSE().getData().getDob()));
                list.add(new DataVer("Nationality : ",session.DINVERIFY_RESPONSE().getData().getNationality()));
                list.add(new DataVer("Present Address : ",session.DINVERIFY_RESPONSE().getData().getPresent_address()));
                list.add(new DataVer("Permanent Address : ",session.DINVERIFY_RESPONSE().getData().getPermanent_address()));
                list.add(new DataVer("Email : ",session.DINVERIFY_RESPONSE().getData().getEmail()));
                list.add(new DataVer("Pan Number : ",session.DINVERIFY_RESPONSE().getData().getPan_number()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            } else {
                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);
                list = new ArrayList<>();
                list.add(new DataVer("Status Code : ", session.DINVERIFY_RESPONSE().getStatuscode()));
                list.add(new DataVer("Status : ", session.DINVERIFY_RESPONSE().getStatus()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            }
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }
    }

    /**
     * Handles the 607 reply with ten rows, all read through getBinDetails().
     */
    public final void CardBin_607(){
        try {
            findViewById(R.id.sharedata).setVisibility(View.VISIBLE);
            if (session.CARDBINVERIFY_RESPONSE().getStatuscode().equals("SUCCESS")){

                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);

                list = new ArrayList<>();
                list.add(new DataVer("Bin Number : ",session.CARDBINVERIFY_RESPONSE().getData().getBinDetails().getBin()));
                list.add(new DataVer("Card Network : ",session.CARDBINVERIFY_RESPONSE().getData().getBinDetails().getCardNetwork()));
                list.add(new DataVer("Card Type : ",session.CARDBINVERIFY_RESPONSE().getData().getBinDetails().getCardType()));
                list.add(new DataVer("Card Level : ",session.CARDBINVERIFY_RESPONSE().getData().getBinDetails().getCardLevel()));
                list.add(new DataVer("Country Name : ",session.CARDBINVERIFY_RESPONSE().getData().getBinDetails().getIsoCountryName()));
                list.add(new DataVer("Country Code : ",session.CARDBINVERIFY_RESPONSE().getData().getBinDetails().getIsoCountryA2()));
                list.add(new DataVer("Issuer Bank : ",session.CARDBINVERIFY_RESPONSE().getData().getBinDetails().getIssuerBank()));
                list.add(new DataVer("Issuer Website : ",session.CARDBINVERIFY_RESPONSE().getData().getBinDetails().getIssuerWebsite()));
                list.add(new DataVer("Issuer Phone : ",session.CARDBINVERIFY_RESPONSE().getData().getBinDetails().getIssuerPhone()));
                list.add(new DataVer("Card Transfer : ",session.CARDBINVERIFY_RESPONSE().getData().getBinDetails().getCardTransfer()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            } else {
                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);
                list = new ArrayList<>();
                list.add(new DataVer("Status Code : ", session.CARDBINVERIFY_RESPONSE().getStatuscode()));
                list.add(new DataVer("Status : ", session.CARDBINVERIFY_RESPONSE().getStatus()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            }
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }
    }

    /**
     * Handles the 608 reply: twenty company rows, then five rows per director placed between two
     * separator rows. With no directors the two separators sit next to each other. For example,
     * two directors give 20 + 1 + 10 + 1 = 32 rows.
     */
    public final void VerifyCompany_608(){

        try {
            findViewById(R.id.sharedata).setVisibility(View.VISIBLE);
            if (session.COMPANYVERIFY_RESPONSE().getStatuscode().equals("SUCCESS")){

                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);

                list = new ArrayList<>();
                list.add(new DataVer("CIN Number : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getCin()));
                list.add(new DataVer("Company Name : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getCompanyName()));
                list.add(new DataVer("ROC Code : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getRocCode()));
                list.add(new DataVer("Registration Number : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getRegistrationNumber()));
                list.add(new DataVer("Company Category : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getCompanyCategory()));
                list.add(new DataVer("Company Subcategory : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getCompanySubcategory()));
                list.add(new DataVer("Class of Company : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getClassOfCompany()));
                list.add(new DataVer("Authorised Capital ₹ : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getAuthorisedCapitalrs()));
                list.add(new DataVer("Paid Up Capital ₹ : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getPaidUpCapitalrs()));
                list.add(new DataVer("Without Share Capital Members : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getNumberOfMembersapplicableInCaseOfCompanyWithoutShareCapital()));
                list.add(new DataVer("Date Of Incorporation : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getDateOfIncorporation()));
                list.add(new DataVer("Registered Address : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getRegisteredAddress()));
                list.add(new DataVer("Alternate Registered Office : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getAddressOtherThanRoWhereAllOrAnyBooksOfAccountAndPapersAreMaintained()));
                list.add(new DataVer("Email Id : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getEmailId()));
                list.add(new DataVer("Whether Listed Or Not : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getWhetherListedOrNot()));
                list.add(new DataVer("Active Compliance : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getActiveCompliance()));
                list.add(new DataVer("Suspended At Stock Exchange : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getSuspendedAtStockExchange()));
                list.add(new DataVer("Date Of Last Agm : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getDateOfLastAgm()));
                list.add(new DataVer("Date Of BalanceSheet : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getDateOfBalanceSheet()));
                list.add(new DataVer("Company Status for e-filing : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getCompanyStatusforEfiling()));

                // Separator rows are ordinary DataVer entries, so they are also included in the
                // shared text.
                list.add(new DataVer("==============" ,"================="));
                for (int i = 0; i < session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getDirectors().size(); i ++){
                    list.add(new DataVer("Din Pan : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getDirectors().get(i).getDinPan()));
                    list.add(new DataVer("Name : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getDirectors().get(i).getName()));
                    list.add(new DataVer("Begin Date : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getDirectors().get(i).getBeginDate()));
                    list.add(new DataVer("End Date : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getDirectors().get(i).getEndDate()));
                    list.add(new DataVer("Surrendered Din : ",session.COMPANYVERIFY_RESPONSE().getData().getCompanyData().getDirectors().get(i).getSurrenderedDin()));
                }
                list.add(new DataVer("==============" ,"================="));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            } else {
                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);
                list = new ArrayList<>();
                list.add(new DataVer("Status Code : ", session.COMPANYVERIFY_RESPONSE().getStatuscode()));
                list.add(new DataVer("Status : ", session.COMPANYVERIFY_RESPONSE().getStatus()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            }
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }

    }

    /**
     * A name search can return several companies, and each adds an ID row and a name row. Three
     * matches give six rows, and an empty result leaves the panel blank even though the status was
     * SUCCESS.
     */
    public final void Company_Name_701(){
        try {
            findViewById(R.id.sharedata).setVisibility(View.VISIBLE);
            if (session.COMPANY_RESPONSE().getStatuscode().equals("SUCCESS")){

                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);

                list = new ArrayList<>();
                for (int i = 0; i < session.COMPANY_RESPONSE().getData().size(); i ++){
                    list.add(new DataVer("Company ID : ",session.COMPANY_RESPONSE().getData().get(i).getCompanyID()));
                    list.add(new DataVer("Company Name : ",session.COMPANY_RESPONSE().getData().get(i).getCompanyName()));
                }

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            } else {
                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);
                list = new ArrayList<>();
                list.add(new DataVer("Status Code : ", session.COMPANY_RESPONSE().getStatuscode()));
                list.add(new DataVer("Status : ", session.COMPANY_RESPONSE().getStatus()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            }
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }
    }

    /**
     * Handles the 702 reply with eight rows from getIfscDetails(). The pincode is turned into text
     * with an appended empty string.
     */
    public final void IFSC_LOOKUP_702(){
        try {
            findViewById(R.id.sharedata).setVisibility(View.VISIBLE);
            if (session.IFSCLOOKUP_RESPONSE().getStatuscode().equals("SUCCESS")){

                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);

                list = new ArrayList<>();
                list.add(new DataVer("Bank Name : ",session.IFSCLOOKUP_RESPONSE().getData().getIfscDetails().getBankName()));
                list.add(new DataVer("Branch Name : ",session.IFSCLOOKUP_RESPONSE().getData().getIfscDetails().getBranchName()));
                list.add(new DataVer("IFSC Code : ",session.IFSCLOOKUP_RESPONSE().getData().getIfscDetails().getIfsc()));
                list.add(new DataVer("Branch Address : ",session.IFSCLOOKUP_RESPONSE().getData().getIfscDetails().getBranchAddress()));
                list.add(new DataVer("Branch PinCode : ",session.IFSCLOOKUP_RESPONSE().getData().getIfscDetails().getBranchPincode() + ""));
                list.add(new DataVer("Branch Area1 : ",session.IFSCLOOKUP_RESPONSE().getData().getIfscDetails().getBranchArea1()));
                list.add(new DataVer("Branch Area2 : ",session.IFSCLOOKUP_RESPONSE().getData().getIfscDetails().getBranchArea2()));
                list.add(new DataVer("Branch State : ",session.IFSCLOOKUP_RESPONSE().getData().getIfscDetails().getBranchState()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            } else {
                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);
                list = new ArrayList<>();
                list.add(new DataVer("Status Code : ", session.IFSCLOOKUP_RESPONSE().getStatuscode()));
                list.add(new DataVer("Status : ", session.IFSCLOOKUP_RESPONSE().getStatus()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            }
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }
    }

    /**
     * Each GST entry for the PAN adds four rows, so two entries give eight. An empty result list
     * leaves the panel blank.
     */
    public final void GST_BY_PAN_703(){
        try {
            findViewById(R.id.sharedata).setVisibility(View.VISIBLE);
            if (session.GSTBYPAN_RESPONSE().getStatuscode().equals("SUCCESS")){

                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);

                list = new ArrayList<>();
                for (int i = 0; i < session.GSTBYPAN_RESPONSE().getData().getGstByPan().size(); i ++){
                    list.add(new DataVer("GSTIN : ",session.GSTBYPAN_RESPONSE().getData().getGstByPan().get(i).getGstin()));
                    list.add(new DataVer("Status : ",session.GSTBYPAN_RESPONSE().getData().getGstByPan().get(i).getStatus()));
                    list.add(new DataVer("State Code : ",session.GSTBYPAN_RESPONSE().getData().getGstByPan().get(i).getStateCode()));
                    list.add(new DataVer("State Name : ",session.GSTBYPAN_RESPONSE().getData().getGstByPan().get(i).getStateName()));
                }

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            } else {
                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);
                list = new ArrayList<>();
                list.add(new DataVer("Status Code : ", session.GSTBYPAN_RESPONSE().getStatuscode()));
                list.add(new DataVer("Status : ", session.GSTBYPAN_RESPONSE().getStatus()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            }
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }
    }

    /**
     * Handles the 704 reply: eight enterprise rows, a separator, eleven rows per unit, another
     * separator, eleven official-address rows and three closing rows. With two units that is 8 + 1
     * + 22 + 1 + 11 + 3 = 46 rows.
     */
    public final void Udyam_Verify_704(){
        try {
            findViewById(R.id.sharedata).setVisibility(View.VISIBLE);
            if (session.UDYAMVERIFY_RESPONSE().getStatuscode().equals("SUCCESS")){

                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);

                list = new ArrayList<>();
                list.add(new DataVer("Udyam Number : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getUdyamNumber()));
                list.add(new DataVer("Name Of Enterprise : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getNameOfEnterprise()));
                list.add(new DataVer("Type Of Enterprise : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getTypeOfEnterprise()));
                list.add(new DataVer("Major Activity : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getMajorActivity()));
                list.add(new DataVer("Organisation Type : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getOrganisationType()));
                list.add(new DataVer("Social Category : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getSocialCategory()));
                list.add(new DataVer("Date of Incorporation : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getDateOfIncorporation()));
                list.add(new DataVer("Date of Commencement of Production/Business : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getDateOfCommencementOfProductionOrBusiness()));

                list.add(new DataVer("==============" ,"================="));

                for (int i = 0; i < session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getUnitDetails().size(); i ++){
                    list.add(new DataVer("SL No : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getUnitDetails().get(i).getSlNo()));
                    list.add(new DataVer("Unit Name : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getUnitDetails().get(i).getUnitName()));
                    list.add(new DataVer("Flat : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getUnitDetails().get(i).getFlat()));
                    list.add(new DataVer("Building : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getUnitDetails().get(i).getBuilding()));
                    list.add(new DataVer("Village/Town : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getUnitDetails().get(i).getVillageOrTown()));
                    list.add(new DataVer("Block : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getUnitDetails().get(i).getBlock()));
                    list.add(new DataVer("Road : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getUnitDetails().get(i).getRoad()));
                    list.add(new DataVer("City : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getUnitDetails().get(i).getCity()));
                    list.add(new DataVer("PinCode : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getUnitDetails().get(i).getPincode()));
                    list.add(new DataVer("State : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getUnitDetails().get(i).getState()));
                    list.add(new DataVer("District : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getUnitDetails().get(i).getDistrict()));
                }

                list.add(new DataVer("==============" ,"================="));

                list.add(new DataVer("Flat/Door/Block No : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getOfficialAddress().getFlatOrDoorOrBlockNo()));
                list.add(new DataVer("Name of Premises/Building : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getOfficialAddress().getNameOfPremisesOrBuilding()));
                list.add(new DataVer("Village/Town : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getOfficialAddress().getVillageOrTown()));
                list.add(new DataVer("Block : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getOfficialAddress().getBlock()));
                list.add(new DataVer("Road/Street/Lane : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getOfficialAddress().getRoadOrStreetOrLane()));
                list.add(new DataVer("City : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getOfficialAddress().getCity()));
                list.add(new DataVer("State : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getOfficialAddress().getState()));
                list.add(new DataVer("District : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getOfficialAddress().getDistrict()));
                list.add(new DataVer("Pincode : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getOfficialAddress().getPincode()));
                list.add(new DataVer("Mobile : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getOfficialAddress().getMobile()));
                list.add(new DataVer("Email : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getOfficialAddress().getEmail()));

                list.add(new DataVer("Dic : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getDic()));
                list.add(new DataVer("MSME Di : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getMsmeDi()));
                list.add(new DataVer("Date of Udyam Registration : ",session.UDYAMVERIFY_RESPONSE().getData().getUdyamDetails().getDateOfUdyamRegistration()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            } else {
                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);
                list = new ArrayList<>();
                list.add(new DataVer("Status Code : ", session.UDYAMVERIFY_RESPONSE().getStatuscode()));
                list.add(new DataVer("Status : ", session.UDYAMVERIFY_RESPONSE().getStatus()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            }
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }
    }

    /**
     * Handles the 705 reply with two rows, the payee name and the account number, both read
     * through getPayee().
     */
    public final void Account_Verify_705(){
        try {
            findViewById(R.id.sharedata).setVisibility(View.VISIBLE);
            if (session.ACCOUNTVERIFY_RESPONSE().getStatuscode().equals("SUCCESS")){

                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);

                list = new ArrayList<>();
                list.add(new DataVer("Account Name : ",session.ACCOUNTVERIFY_RESPONSE().getData().getPayee().getName()));
                list.add(new DataVer("Account Number : ",session.ACCOUNTVERIFY_RESPONSE().getData().getPayee().getAccount()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            } else {
                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);
                list = new ArrayList<>();
                list.add(new DataVer("Status Code : ", session.ACCOUNTVERIFY_RESPONSE().getStatuscode()));
                list.add(new DataVer("Status : ", session.ACCOUNTVERIFY_RESPONSE().getStatus()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            }
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }
    }

    /**
     * Handles the 706 reply: twelve summary rows, one numbered row of business activities, the
     * principal address (eleven rows plus its nature), any additional addresses, and two filing
     * rows.
     */
    public final void Verify_GSTIN_706(){
        try {
            findViewById(R.id.sharedata).setVisibility(View.VISIBLE);
            if (session.GSTINVERIFY_RESPONSE().getStatuscode().equals("SUCCESS")){

                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);

                list = new ArrayList<>();
                list.add(new DataVer("GSTIN : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getGstin()));
                list.add(new DataVer("Legal Name of Business : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getLgnm()));
                list.add(new DataVer("State Jurisdiction : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getStj()));
                list.add(new DataVer("Center Jurisdiction : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getCtj()));
                list.add(new DataVer("Date of Registration : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getRgdt()));
                list.add(new DataVer("Constitution of Business : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getCtb()));
                list.add(new DataVer("TaxPayer Type : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getDty()));
                list.add(new DataVer("GSTIN Status : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getSts()));
                list.add(new DataVer("Date Of Cancellation : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getCxdt()));
                list.add(new DataVer("Trade Name : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getTradeNam()));
                list.add(new DataVer("State Jurisdiction Code : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getStjCd()));
                list.add(new DataVer("Centre Jurisdiction Code : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getCtjCd()));

                // Numbering starts at 1 and each entry ends with a space, so ["a", "b"] gives "1.
                // a 2. b ". The size check only skips the loop: an empty list leaves _data empty,
                // and the row is still added.
                String _data = "";
                if (session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getNba().size() > 0){
                    int no_ = 1;
                    for (int j = 0; j < session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getNba().size(); j ++){
                        String data = no_ + ". " + session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getNba().get(j) + " ";
                        _data = _data + data;
                        no_ ++;
                    }

                }

                list.add(new DataVer("Nature of Business Activity : ",_data));


                list.add(new DataVer("Building Name : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getPradr().getAddr().getBnm()));
                list.add(new DataVer("Street : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getPradr().getAddr().getSt()));
                list.add(new DataVer("Location : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getPradr().getAddr().getLoc()));
                list.add(new DataVer("Door Number : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getPradr().getAddr().getBno()));
                list.add(new DataVer("State Name : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getPradr().getAddr().getStcd()));
                list.add(new DataVer("Floor Number : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getPradr().getAddr().getFlno()));
                list.add(new DataVer("Latitude  : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getPradr().getAddr().getLt()));
                list.add(new DataVer("Longitude : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getPradr().getAddr().getLg()));
                list.add(new DataVer("District : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getPradr().getAddr().getDst()));
                list.add(new DataVer("City : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getPradr().getAddr().getCity()));
                list.add(new DataVer("Pin Code : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getPradr().getAddr().getPncd()));

                list.add(new DataVer("Nature of principle place of business : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getPradr().getNtr()));

                // Each additional address adds eleven rows with the same labels as the principal
                // address. A single nature row follows all of them, taken from the first entry
                // only; the size check guards that get(0).
                if (session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getAdadr().size() > 0){

                    for (int i = 0; i < session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getAdadr().size(); i ++){
                        list.add(new DataVer("Building Name : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getAdadr().get(i).getAddr().getBnm()));
                        list.add(new DataVer("Street : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getAdadr().get(i).getAddr().getSt()));
                        list.add(new DataVer("Location : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getAdadr().get(i).getAddr().getLoc()));
                        list.add(new DataVer("Door Number : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getAdadr().get(i).getAddr().getBno()));
                        list.add(new DataVer("State Name : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getAdadr().get(i).getAddr().getStcd()));
                        list.add(new DataVer("Floor Number : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getAdadr().get(i).getAddr().getFlno()));
                        list.add(new DataVer("Latitude  : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getAdadr().get(i).getAddr().getLt()));
                        list.add(new DataVer("Longitude : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getAdadr().get(i).getAddr().getLg()));
                        list.add(new DataVer("District : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getAdadr().get(i).getAddr().getDst()));
                        list.add(new DataVer("City : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getAdadr().get(i).getAddr().getCity()));
                        list.add(new DataVer("Pin Code : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getAdadr().get(i).getAddr().getPncd()));
                    }
                    list.add(new DataVer("Nature of principle place of business : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getAdadr().get(0).getNtr()));
                }

                list.add(new DataVer("Filing Frequency : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getFilingFreq()));
                list.add(new DataVer("GSTIN Last Updated : ",session.GSTINVERIFY_RESPONSE().getData().getGstDetails().getLastUpdated()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            } else {
                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);
                list = new ArrayList<>();
                list.add(new DataVer("Status Code : ", session.GSTINVERIFY_RESPONSE().getStatuscode()));
                list.add(new DataVer("Status : ", session.GSTINVERIFY_RESPONSE().getStatus()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            }
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }
    }

    /**
     * Handles the 707 reply with eight rows of name parts and status fields from the response
     * data.
     */
    public final void Pan_Verify_707() {
        try {
            findViewById(R.id.sharedata).setVisibility(View.VISIBLE);
            if (session.PANVERIFY_RESPONSE().getStatuscode().equals("SUCCESS")){

                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);

                list = new ArrayList<>();
                list.add(new DataVer("Pan Number : ",session.PANVERIFY_RESPONSE().getData().getPan()));
                list.add(new DataVer("First Name : ",session.PANVERIFY_RESPONSE().getData().getFirstname()));
                list.add(new DataVer("Middle Name : ",session.PANVERIFY_RESPONSE().getData().getMiddlename()));
                list.add(new DataVer("Last Name : ",session.PANVERIFY_RESPONSE().getData().getLastname()));
                list.add(new DataVer("Full Name : ",session.PANVERIFY_RESPONSE().getData().getFull()));
                list.add(new DataVer("Pan Status : ",session.PANVERIFY_RESPONSE().getData().getPan_status()));
                list.add(new DataVer("Pan Modified : ",session.PANVERIFY_RESPONSE().getData().getPan_modified()));
                list.add(new DataVer("Pan Description  : ",session.PANVERIFY_RESPONSE().getData().getPan_status_desc()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            } else {
                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);
                list = new ArrayList<>();
                list.add(new DataVer("Status Code : ", session.PANVERIFY_RESPONSE().getStatuscode()));
                list.add(new DataVer("Status : ", session.PANVERIFY_RESPONSE().getStatus()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            }
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }
    }

    /**
     * Handles the 708 reply with 58 rows in the order listed. The financed, less-info and
     * masked-name flags are turned into text with an appended empty string.
     */
    public final void RC_Details_708(){
        try {
            findViewById(R.id.sharedata).setVisibility(View.VISIBLE);
            if (session.RCDETAILS_RESPONSE().getStatuscode().equals("SUCCESS")){

                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);

                list = new ArrayList<>();
                list.add(new DataVer("Client ID : ",session.RCDETAILS_RESPONSE().getData().getClient_id()));
                list.add(new DataVer("Rc Number : ",session.RCDETAILS_RESPONSE().getData().getRc_number()));
                list.add(new DataVer("Registration Date : ",session.RCDETAILS_RESPONSE().getData().getRegistration_date()));
                list.add(new DataVer("Owner Name : ",session.RCDETAILS_RESPONSE().getData().getOwner_name()));
                list.add(new DataVer("Father Name : ",session.RCDETAILS_RESPONSE().getData().getFather_name()));
                list.add(new DataVer("Present Address : ",session.RCDETAILS_RESPONSE().getData().getPresent_address()));
                list.add(new DataVer("Permanent Address : ",session.RCDETAILS_RESPONSE().getData().getPermanent_address()));
                list.add(new DataVer("Mobile Number : ",session.RCDETAILS_RESPONSE().getData().getMobile_number()));
                list.add(new DataVer("Vehicle Category : ",session.RCDETAILS_RESPONSE().getData().getVehicle_category()));
                list.add(new DataVer("Vehicle Chassis Number : ",session.RCDETAILS_RESPONSE().getData().getVehicle_chasi_number()));
                list.add(new DataVer("Vehicle Engine Number : ",session.RCDETAILS_RESPONSE().getData().getVehicle_engine_number()));
                list.add(new DataVer("Maker Description : ",session.RCDETAILS_RESPONSE().getData().getMaker_description()));
                list.add(new DataVer("Maker Model : ",session.RCDETAILS_RESPONSE().getData().getMaker_model()));
                list.add(new DataVer("Body Type : ",session.RCDETAILS_RESPONSE().getData().getBody_type()));
                list.add(new DataVer("Fuel Type : ",session.RCDETAILS_RESPONSE().getData().getFuel_type()));
                list.add(new DataVer("Color : ",session.RCDETAILS_RESPONSE().getData().getColor()));
                list.add(new DataVer("Norms Type : ",session.RCDETAILS_RESPONSE().getData().getNorms_type()));
                list.add(new DataVer("Fit Up To : ",session.RCDETAILS_RESPONSE().getData().getFit_up_to()));
                list.add(new DataVer("Finance : ",session.RCDETAILS_RESPONSE().getData().getFinancer()));
                list.add(new DataVer("Financed : ",session.RCDETAILS_RESPONSE().getData().isFinanced() +""));
                list.add(new DataVer("Insurance Company : ",session.RCDETAILS_RESPONSE().getData().getInsurance_company()));
                list.add(new DataVer("Insurance Policy Number : ",session.RCDETAILS_RESPONSE().getData().getInsurance_policy_number()));
                list.add(new DataVer("Insurance Upto : ",session.RCDETAILS_RESPONSE().getData().getInsurance_upto()));
                list.add(new DataVer("Manufacturing Date : ",session.RCDETAILS_RESPONSE().getData().getManufacturing_date()));
                list.add(new DataVer("Registered At : ",session.RCDETAILS_RESPONSE().getData().getRegistered_at()));
                list.add(new DataVer("Latest By : ",session.RCDETAILS_RESPONSE().getData().getLatest_by()));
                list.add(new DataVer("Less Info : ",session.RCDETAILS_RESPONSE().getData().isLess_info() + ""));
                list.add(new DataVer("Tax Upto : ",session.RCDETAILS_RESPONSE().getData().getTax_upto()));
                list.add(new DataVer("Tax Paid Upto : ",session.RCDETAILS_RESPONSE().getData().getTax_paid_upto()));
                list.add(new DataVer("Cubic Capacity : ",session.RCDETAILS_RESPONSE().getData().getCubic_capacity()));
                list.add(new DataVer("Vehicle Gross Weight : ",session.RCDETAILS_RESPONSE().getData().getVehicle_gross_weight()));
                list.add(new DataVer("No Cylinders : ",session.RCDETAILS_RESPONSE().getData().getNo_cylinders()));
                list.add(new DataVer("Seat Capacity : ",session.RCDETAILS_RESPONSE().getData().getSeat_capacity()));
                list.add(new DataVer("Sleeper Capacity : ",session.RCDETAILS_RESPONSE().getData().getSleeper_capacity()));
                list.add(new DataVer("Standing Capacity : ",session.RCDETAILS_RESPONSE().getData().getStanding_capacity()));
                list.add(new DataVer("Wheelbase : ",session.RCDETAILS_RESPONSE().getData().getWheelbase()));
                list.add(new DataVer("Unladen Weight : ",session.RCDETAILS_RESPONSE().getData().getUnladen_weight()));
                list.add(new DataVer("Vehicle Category Description : ",session.RCDETAILS_RESPONSE().getData().getVehicle_category_description()));
                list.add(new DataVer("Pucc Number : ",session.RCDETAILS_RESPONSE().getData().getPucc_number()));
                list.add(new DataVer("Pucc Upto : ",session.RCDETAILS_RESPONSE().getData().getPucc_upto() ));
                list.add(new DataVer("Permit Number : ",session.RCDETAILS_RESPONSE().getData().getPermit_number()));
                list.add(new DataVer("Permit Issue Date : ",session.RCDETAILS_RESPONSE().getData().getPermit_issue_date()));
                list.add(new DataVer("Permit Valid From : ",session.RCDETAILS_RESPONSE().getData().getPermit_valid_from()));
                list.add(new DataVer("Permit Valid Upto : ",session.RCDETAILS_RESPONSE().getData().getPermit_valid_upto()));
                list.add(new DataVer("Permit Type : ",session.RCDETAILS_RESPONSE().getData().getPermit_type()));
                list.add(new DataVer("National Permit Number : ",session.RCDETAILS_RESPONSE().getData().getNational_permit_number()));
                list.add(new DataVer("National Permit Upto : ",session.RCDETAILS_RESPONSE().getData().getNational_permit_upto()));
                list.add(new DataVer("National Permit Issued By : ",session.RCDETAILS_RESPONSE().getData().getNational_permit_issued_by()));
                list.add(new DataVer("Non Use Status : ",session.RCDETAILS_RESPONSE().getData().getNon_use_status()));
                list.add(new DataVer("Non Use From : ",session.RCDETAILS_RESPONSE().getData().getNon_use_from()));
                list.add(new DataVer("Non Use To : ",session.RCDETAILS_RESPONSE().getData().getNon_use_to()));
                list.add(new DataVer("Blacklist Status : ",session.RCDETAILS_RESPONSE().getData().getBlacklist_status()));
                list.add(new DataVer("Noc Details : ",session.RCDETAILS_RESPONSE().getData().getNoc_details()));
                list.add(new DataVer("Owner Number : ",session.RCDETAILS_RESPONSE().getData().getOwner_number()));
                list.add(new DataVer("Rc Status : ",session.RCDETAILS_RESPONSE().getData().getRc_status()));
                list.add(new DataVer("Masked Name : ",session.RCDETAILS_RESPONSE().getData().isMasked_name()+ ""));
                list.add(new DataVer("Challan Details : ",session.RCDETAILS_RESPONSE().getData().getChallan_details()));
                list.add(new DataVer("Variant : ",session.RCDETAILS_RESPONSE().getData().getVariant()));


                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            } else {
                findViewById(R.id.datasearch).setVisibility(View.VISIBLE);
                list = new ArrayList<>();
                list.add(new DataVer("Status Code : ", session.RCDETAILS_RESPONSE().getStatuscode()));
                list.add(new DataVer("Status : ", session.RCDETAILS_RESPONSE().getStatus()));

                adapter = new DataAdapter(CONTEXT, list,"");
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager SchLayoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(SchLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
            }
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }
    }
}
