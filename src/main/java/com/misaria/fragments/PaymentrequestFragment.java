/*
 * Shows a form for sending a payment request. The form has a payment-mode spinner, a bank spinner,
 * amount and info fields, an optional cropped slip image, and a main/dmr toggle whose value is
 * sent as the request type. Each spinner is filled either straight from the lists held in Constant
 * or, when its AppConfig flag is on, by first fetching the list through a request manager; the
 * reply comes back to onStatus, which turns the flag off and builds the spinner. A spinner
 * selection is resolved to an id through Common. Submitting checks the mode, the mode id, the
 * amount and the info in that order, then payment() posts every field with the slip as Base64
 * JPEG. onAttach and onCreate must run first, because onCreateView and every request use the
 * activity, session, listener and progress dialog they set.
 */
package com.misaria.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.imagepicker.ImagePicker;
import com.imagepicker.constant.ImageProvider;
import com.imagepicker.listener.DismissListener;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.Common;
import com.misaria.config.CommonsObjects;
import com.misaria.crop.ImageViewExtensionKt;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.DeleteListener;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.BankListRequest;
import com.misaria.requestmanager.PaymentModeRequest;
import com.misaria.requestmanager.PaymentRequestRequest;
import com.misaria.utils.Constant;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fragment that handles clicks for the submit, slip, main and dmr buttons and acts as its own
 * RequestListener, so the replies of all three request managers arrive in onStatus and are told
 * apart only by their code string.
 */
public class PaymentrequestFragment extends Fragment implements View.OnClickListener, RequestListener {

    /*
     * Receives the callbacks of the request managers.
     */
    public RequestListener requestListener;

    /**
     * Request code for crop image activity
     */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    //Tag
    public static final String TAG = PaymentrequestFragment.class.getSimpleName();

    /**
     * Root of the inflated layout; onClick looks the main and dmr buttons up through it again when
     * it restyles them.
     */
    public View view;

    /**
     * Set to getActivity() in onCreate; used for drawables in onCreateView and onClick and for the
     * slip toast.
     */
    public Context CONTEXT;
    /**
     * Set first in onAttach, which runs before onCreate, then reassigned there; the first line of
     * onCreateView needs it non-null, and loadMode and loadBank do nothing while it is null.
     */
    public Activity mActivity = null;
    //EditText
    public EditText inputAmount, inputInfo;
    // Progress dialog
    public ProgressDialog pDialog;
    // Button
    public Button btn_payment_request,main,dmr;
    // Spinner
    public Spinner payment, bank;
    // Strings
    public String paymentmode = null, bankmode = null, ID = "", bankid = "", respoperator = "Select PaymentMode", bankrespoperator = "Select Bank";
    // Array List
    public ArrayList<String> modelist, bankmodelist;
    // View
    public TextView errorinputAmount, errorinputInfo, errorinputUserName;
    /**
     * URI of the last cropped slip returned to onActivityResult; only bitmap_slip is uploaded.
     */
    public Uri SlipUri;
    public static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Slip image to upload; null until a crop succeeds and reset to null after a successful
     * request, and payment() then sends an empty slip string.
     */
    public Bitmap bitmap_slip = null;
    /**
     * Preview of the chosen slip; hidden until a crop result arrives and hidden again after a
     * successful request.
     */
    public ImageView slipfront;
    /**
     * Balance target sent as the type parameter; only main and dmr are ever assigned, main by
     * default and by the main button, dmr by the dmr button.
     */
    public String type="main";
    public CoordinatorLayout coordinatorLayout;
    /**
     * Supplies the API token, domain, endpoint paths and parameter names for every request, plus
     * the flag that decides whether the main/dmr toggle is shown.
     */
    public SessionManager session;
    public Common common;
    public LinearLayout dmr_view;
    public Toolbar toolbar;

    /**
     * The onCreateView method is called when Fragment should create its
     * View object hierarchy, either dynamically or via XML layout inflation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Keeps the keyboard closed when the form opens; mActivity must already be set by onAttach
        // or onCreate, or this call throws.
        mActivity.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        view = inflater.inflate(R.layout.fragment_payment_request, container, false);

        coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinator);

        // EditText
        inputAmount = (EditText) view.findViewById(R.id.input_amount);

        // Error TextView
        errorinputAmount = (TextView) view.findViewById(R.id.errorinputAmount);

        // EditText
        inputInfo = (EditText) view.findViewById(R.id.input_info);

        // Error TextView
        errorinputInfo = (TextView) view.findViewById(R.id.errorinputInfo);

        // Button
        btn_payment_request = (Button) view.findViewById(R.id.btn_payment_request);

        // Spinner
        payment = (Spinner) view.findViewById(R.id.select_paymentmode);

        // Spinner
        bank = (Spinner) view.findViewById(R.id.select_bank);

        // With PAYMENT_MODE on, the modes are fetched first and onStatus calls loadMode once the
        // MODE reply arrives; otherwise the spinner is built at once from Constant.PAYMENTMODE.
        // onStatus switches the flag off, so later openings skip the fetch.
        if (AppConfig.PAYMENT_MODE) {
            getPaymentMode();
        } else {
            loadMode();
        }

        // Same choice for banks: fetch through loadBankId and build on the BANK reply, or build at
        // once from Constant.BANK.
        if (AppConfig.BANK_ID_MODE) {
            loadBankId();
        } else {
            loadBank();
        }

        dmr_view = (LinearLayout) view.findViewById(R.id.dmr_view);

        main = (Button) view.findViewById(R.id.main);
        dmr = (Button) view.findViewById(R.id.dmr);

        // The main button starts highlighted to match the initial type value main; onClick swaps
        // these two styles when the user switches.
        main.setTextColor(Color.WHITE);
        main.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));

        dmr.setTextColor(Color.BLACK);
        dmr.setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));

        // The toggle row is shown only when the session flag is the exact string true; while it is
        // hidden, type stays main and main is what gets sent.
        if(session.getPrefEnableSeparatedmrbalance().equals("true")) {
            dmr_view.setVisibility(View.VISIBLE);
        }
        else{
            dmr_view.setVisibility(View.GONE);
        }

        // Both toggle buttons go to onClick, which sets type and swaps their styles.
        view.findViewById(R.id.main).setOnClickListener(this);
        view.findViewById(R.id.dmr).setOnClickListener(this);

        // Each selection overwrites paymentmode with the displayed text, the placeholder included,
        // so validatePayment can tell whether a real mode was picked.
        payment.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    public void onItemSelected(AdapterView<?> arg0,
                                               View arg1, int arg2, long arg3) {
                        try {
                            paymentmode = payment.getSelectedItem()
                                    .toString();

                            // modelist is non-null only after loadMode has built the list; the id
                            // returned by Common.paymentMode is what validatePaymentID checks and
                            // payment() sends.
                            if (modelist != null) {
                                ID = Common.paymentMode(getActivity(),
                                        paymentmode);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }

                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });

        bank.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    public void onItemSelected(AdapterView<?> arg0,
                                               View arg1, int arg2, long arg3) {
                        try {
                            bankmode = bank.getSelectedItem()
                                    .toString();

                            // bankid becomes the id Common.bankMode returns for the chosen name,
                            // or empty when the placeholder is selected or no bank list has been
                            // built; payment() sends it even when it is empty.
                            if (bankmodelist != null && !bankmode.equals(bankrespoperator)) {
                                bankid = Common.bankMode(mActivity,
                                        bankmode);
                            } else {
                                bankid = "";
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });

        /*
         * Slip button click
         * event
         */
        view.findViewById(R.id.btn_slip).setOnClickListener(this);

        slipfront = (ImageView) view.findViewById(R.id.slip_img);

        // The preview stays hidden until onActivityResult receives a cropped image.
        slipfront.setVisibility(View.GONE);

        /*
         * Payment request button click
         * event
         */
        view.findViewById(R.id.btn_payment_request).setOnClickListener(this);

        // Calling validation method when text change in text change listener
        inputAmount.addTextChangedListener(new MyTextWatcher(inputAmount));
        // Each field gets its own watcher holding its view, so afterTextChanged can tell by id
        // which field changed.
        inputInfo.addTextChangedListener(new MyTextWatcher(inputInfo));

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Sets the keyboard mode before super.onCreate; the activity is already available here
        // because onAttach has run.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        super.onCreate(savedInstanceState);
        // The request managers get this field as their callback target, so it must be set here,
        // before onCreateView starts any request.
        requestListener = this;
        CONTEXT = getActivity();
        mActivity = getActivity();
        session = new SessionManager(mActivity);
        common = new Common(getActivity());
        pDialog = new ProgressDialog(getActivity());
        // The user cannot dismiss the progress dialog; only hideDialog, called at the start of
        // onStatus, closes it.
        pDialog.setCancelable(false);
    }

    /*
     *
     * Validating PAYMENT MODE is not empty
     */
    public final boolean validatePayment() {
        try {
            // The literal matches respoperator, the placeholder that loadMode puts first. If
            // nothing has been selected yet, paymentmode is still null, equals throws, and the
            // catch below makes the method return false without a dialog.
            if (paymentmode.equals("Select PaymentMode")) {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.select_payment))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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
                // Returning false ends the short-circuit chain in onClick, so the later checks do
                // not run and no second dialog appears.
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /*
     *
     * Validating PAYMENTID is not empty
     */
    public final boolean validatePaymentID() {
        try {
            // ID starts as the empty string and is set only by the payment spinner listener once
            // loadMode has built modelist, so this check fails until a mode has been resolved to a
            // non-empty id.
            if (ID == null || ID.equals("")) {

                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.APP_COLOR))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.select_payment_id))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.APP_COLOR))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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
        }
        return false;
    }

    /*
     *
     * Validating BANK is not empty
     */
    public final boolean validateBank() {
        try {
            if (bankmode.equals("Select Bank")) {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.APP_COLOR))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.select_banks))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.APP_COLOR))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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
        }
        return false;
    }

    /*
     *
     * Validating BANKID is not null
     */
    public final boolean validateBankID() {
        try {
            if (bankid == null) {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.APP_COLOR))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.select_bank_id))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.APP_COLOR))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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
        }
        return false;
    }

    /*
     * Validating Amount
     */
    public final boolean validateAmount() {
        try {
            // Only emptiness after trimming is checked here; any non-blank text passes and is sent
            // with its surrounding spaces removed.
            if (inputAmount.getText().toString().trim().length() < 1) {
                errorinputAmount.setText(getString(R.string.err_msg_amount));
                errorinputAmount.setVisibility(View.VISIBLE);
                // Moving focus to the field also forces the keyboard open through requestFocus.
                requestFocus(inputAmount);
                return false;
            } else {
                errorinputAmount.setVisibility(View.GONE);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            return true;
        }
    }

    /*
     * Validating INFO
     */
    public final boolean validateInfo() {
        try {
            // Same rule as for the amount: text made only of spaces counts as empty and shows the
            // info error under the field.
            if (inputInfo.getText().toString().trim().length() < 1) {
                errorinputInfo.setText(getString(R.string.err_v_msg_info));
                errorinputInfo.setVisibility(View.VISIBLE);
                requestFocus(inputInfo);
                return false;
            } else {
                errorinputInfo.setVisibility(View.GONE);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            return true;
        }

    }

    public final boolean validateSlip() {
        try {
            if (bitmap_slip == null) {
                Toast.makeText(CONTEXT, CONTEXT.getResources().getString(R.string.slip_upload), Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            return true;
        }
    }

    /**
     * Moves focus to the given field and, only if the field accepts it, switches the window to
     * always show the keyboard, reversing the always-hidden mode set in onCreate and onCreateView.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            mActivity.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /*
     * Validating text change
     */
    public class MyTextWatcher implements TextWatcher {

        /**
         * The field this watcher is attached to; afterTextChanged switches on its id.
         */
        public View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Re-checks a field while the user types. Non-blank text goes through its
                // validator, which hides the error; a field cleared to blank just hides its error,
                // so the empty-field message appears only on submit or on the slip button.
                switch (view.getId()) {
                    case R.id.input_amount:
                        if (!inputAmount.getText().toString().trim().isEmpty()) {
                            validateAmount();
                        } else {
                            errorinputAmount.setVisibility(View.GONE);
                        }
                        break;

                    case R.id.input_info:
                        if (!inputInfo.getText().toString().trim().isEmpty()) {
                            validateInfo();
                        } else {
                            errorinputInfo.setVisibility(View.GONE);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {

                case R.id.btn_payment_request:
                    try {
                        // Checks run left to right and stop at the first failure, which shows its
                        // own dialog or error. An unselected bank goes out as an empty bankid, and
                        // a missing slip as an empty slip string.
                        if (validatePayment() && validatePaymentID() && validateAmount() && validateInfo()) {
                            payment(bankid, inputAmount.getText().toString().trim(), inputInfo.getText().toString().trim(), ID, bitmap_slip);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    break;

                case R.id.btn_slip:
                    try {
                        // The slip picker opens only after the same four checks pass, so the form
                        // is filled in before an image is chosen.
                        if (validatePayment() && validatePaymentID() && validateAmount() && validateInfo()) {

                            pickSlipImage();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    break;

                case R.id.dmr:
                    try {
                        // Switching to dmr changes only the type sent with the next request and
                        // swaps the two button styles; the form fields keep their values.
                        type = "dmr";
                        main.setTextColor(Color.BLACK);
                        view.findViewById(R.id.main).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));
                        dmr.setTextColor(Color.WHITE);
                        view.findViewById(R.id.dmr).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    break;

                case R.id.main:
                    try {
                        // Restores the state set in onCreateView: type main, main button
                        // highlighted.
                        type = "main";
                        main.setTextColor(Color.WHITE);
                        view.findViewById(R.id.main).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_selector_iconcolor));
                        dmr.setTextColor(Color.BLACK);
                        view.findViewById(R.id.dmr).setBackground(ContextCompat.getDrawable(CONTEXT, R.drawable.abc_android_edittext_icon));
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Posts the API token and format to the payment-modes endpoint with the progress dialog
     * showing; the reply reaches onStatus through requestListener, where a MODE code builds the
     * spinner. Without a network connection it only shows a warning dialog, and no list is loaded.
     */
    public void getPaymentMode() {
        try {
            if (CommonsObjects.networkCheck.checkNow(mActivity)) {
                // Loading Dialog
                pDialog.setMessage(getResources().getString(R.string.please_wait_loading));
                showDialog();

                // Request post parameters
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // Request instance with url and parameters
                PaymentModeRequest.getInstance(mActivity).serverRequest(requestListener, session.getDomain() + session.getV5() + session.PAYMENTMODES_URL(), params);
            } else {
                //Dialog
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /*
     * Sends the data to the payment request url
     */
    public final void payment(final String _bankid, final String _amt,
                         final String _info, final String _id, Bitmap _bitmap_slip) {

        try {
            // Without a connection nothing is sent and a warning dialog is shown; the fields keep
            // their values, so the user can retry.
            if (CommonsObjects.networkCheck.checkNow(mActivity)) {
                //Loading Dialog
                pDialog.setMessage(getResources().getString(R.string.please_wait_loading));
                showDialog();

                // The slip is Base64 JPEG text from getStringImage, or empty when no image was
                // chosen; the slip key is sent in both cases.
                String slip;
                if (_bitmap_slip != null) {
                    slip = getStringImage(_bitmap_slip);
                } else {
                    slip = "";
                }

                //Post method sending data parameters.
                Map<String, String> params = new HashMap<String, String>();
                // All values are strings: the trimmed amount and info, the resolved payment-mode
                // id, a bank id that may be empty, and type, which is read from the field rather
                // than passed in.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_AMOUNT(), _amt);
                params.put(session.PARAM_PAYMENTMODEID(), _id);
                params.put(session.PARAM_BANKID(), _bankid);
                params.put(session.PARAM_TYPE(), type);
                params.put(session.PARAM_PAYMENTINFO(), _info);
                // This key is a literal, while every other parameter name comes from the session.
                params.put("slip", slip);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                //Post Method, sending data for getting response.
                PaymentRequestRequest.getInstance(mActivity).serverRequest(requestListener, session.getDomain() + session.getV5() + session.PAYMENTREQUEST_URL(), params);

            } else {
                //Dialog
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /*
     * Fetching bank list from bank list url
     */
    public final void loadBankId() {
        try {
            // Same request shape as getPaymentMode, sent to the bank-list endpoint; the BANK reply
            // in onStatus builds the bank spinner.
            if (CommonsObjects.networkCheck.checkNow(mActivity)) {

                pDialog.setMessage(getResources().getString(R.string.please_wait_loading));
                showDialog();

                //Post method sending parameters.
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                //Post Method, sending data for getting response.
                BankListRequest.getInstance(mActivity).serverRequest(requestListener, session.getDomain() + session.getV5() + session.BANK_URL(), params);

            } else {
                //Dialog
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Single callback for all three requests, told apart by code. PAY means the payment request
     * succeeded. MODE and BANK mean a list is ready. FAILED, ERROR and any unknown code show
     * status in a warning dialog, and ELSE shows nothing. The progress dialog is closed first for
     * every code.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            hideDialog();
            if (code.equals("PAY")) {
                // AppConfig.DELETELISTENER is a shared static hook; when one is registered it is
                // called with three nulls after each successful request.
                DeleteListener listener = AppConfig.DELETELISTENER;
                if (listener != null) {
                    listener.onDelete(null, null, null);
                }
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(getString(R.string.success))
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_success), Icon.Visible)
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
                // After the success dialog the form is reset: both fields are emptied, both
                // spinners are rebuilt from Constant with their placeholders first, and the slip
                // preview, image and bitmap are cleared, so the next request starts with no slip.
                inputAmount.setText("");
                inputInfo.setText("");
                loadMode();
                loadBank();
                slipfront.setImageDrawable(getResources().getDrawable(R.drawable.ic_transparent));
                slipfront.setVisibility(View.GONE);
                bitmap_slip = null;
            } else if (code.equals("MODE")) {
                // AppConfig holds the flag statically, so once it is off, later onCreateView calls
                // build from Constant.PAYMENTMODE directly instead of fetching again.
                AppConfig.PAYMENT_MODE = false;
                loadMode();
            } else if (code.equals("BANK")) {
                // Same for banks: later openings build from Constant.BANK without calling
                // loadBankId.
                AppConfig.BANK_ID_MODE = false;
                loadBank();
            } else if (code.equals("FAILED")) {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_failed), Icon.Visible)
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

            } else if (!code.equals("ELSE")) {
                // Reached for every code except those handled above and ELSE; ERROR and unknown
                // codes get the same warning dialog showing status.
                if (code.equals("ERROR")) {
                    new FancyAlertDialogs.Builder(getActivity())
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(getString(R.string.oops))
                            .setMessage(status)
                            .setNegativeBtnText(getResources().getString(R.string.cancel))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(getResources().getString(R.string.ok))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                            .setAnimation(Animation.POP)
                            .isCancellable(false)
                            .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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
                    new FancyAlertDialogs.Builder(getActivity())
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(getString(R.string.oops))
                            .setMessage(status)
                            .setNegativeBtnText(getResources().getString(R.string.cancel))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(getResources().getString(R.string.ok))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                            .setAnimation(Animation.POP)
                            .isCancellable(false)
                            .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Guarded so that calling it while the dialog is already showing does nothing.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Dismisses only when the dialog is showing, so onStatus can call it for every reply.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Builds the payment spinner from Constant.PAYMENTMODE with the placeholder first and each
     * mode name after it in list order; const_ always equals mode + 1, so names are appended. For
     * example, modes A and B give placeholder, A, B. With no activity, or a null or empty list,
     * nothing changes and modelist keeps its previous value.
     */
    public final void loadMode() {
        try {
            if (mActivity != null) {
                if (Constant.PAYMENTMODE != null && Constant.PAYMENTMODE.size() > 0) {
                    modelist = new ArrayList<String>();
                    // Select Type
                    modelist.add(0, respoperator);

                    int const_ = 1;
                    for (int mode = 0; mode < Constant.PAYMENTMODE
                            .size(); mode++) {

                        modelist.add(const_, Constant.PAYMENTMODE.get(mode)
                                .getPaymentmode());
                        const_ = 1 + const_;
                    }

                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                            mActivity,
                            android.R.layout.simple_list_item_1,
                            modelist);
                    dataAdapter
                            .setDropDownViewResource(android.R.layout.simple_list_item_1);
                    payment.setAdapter(dataAdapter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Same as loadMode for Constant.BANK and the bank names, behind the bankrespoperator
     * placeholder; the bank listener compares its selection against that placeholder to clear
     * bankid.
     */
    public final void loadBank() {
        try {
            if (mActivity != null) {
                if (Constant.BANK != null && Constant.BANK.size() > 0) {
                    bankmodelist = new ArrayList<String>();
                    // Select Type
                    bankmodelist.add(0, bankrespoperator);

                    int const_ = 1;
                    for (int mode_ = 0; mode_ < Constant.BANK
                            .size(); mode_++) {

                        bankmodelist.add(const_, Constant.BANK.get(mode_)
                                .getBankname());
                        const_ = 1 + const_;
                    }

                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                            mActivity,
                            android.R.layout.simple_list_item_1,
                            bankmodelist);
                    dataAdapter
                            .setDropDownViewResource(android.R.layout.simple_list_item_1);
                    bank.setAdapter(dataAdapter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Runs before onCreate, so mActivity is available as soon as the fragment is attached; a
     * context that is not an Activity leaves it unchanged.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            mActivity = (Activity) context;

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    //Picking image from Gallery or Camera
    public void pickSlipImage() {
        try {
            // Opens the picker with cropping, compress(1024) and a 1080 by 1080 result limit; the
            // outcome returns to onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE. The
            // interceptor and dismiss listener here do nothing.
            ImagePicker.with(this).crop()
                    .compress(1024)
                    .maxResultSize(1080, 1080)
                    .setImageProviderInterceptor(new Function1<ImageProvider, Unit>() {
                        @Override
                        public Unit invoke(ImageProvider imageProvider) {
                            return null;
                        }
                    })
                    .setDismissListener(new DismissListener() {
                        @Override
                        public void onDismiss() {
                        }
                    }).start(CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Only a crop result with the matching request code is kept. Any result other than OK
            // or RESULT_ERROR shows the cancel toast.
            if (resultCode == Activity.RESULT_OK) {
                Uri fileUri = data.getData();
                if (requestCode == CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    SlipUri = fileUri;
                    slipfront.setVisibility(View.VISIBLE);
                    slipfront.setImageURI(SlipUri);
                    // The upload bitmap is taken from the drawable that setImageURI has just set,
                    // before setLocalImage changes the preview. If that drawable is not a
                    // BitmapDrawable, the cast throws, the catch below records it, and bitmap_slip
                    // keeps its previous value.
                    bitmap_slip = ((BitmapDrawable) slipfront.getDrawable()).getBitmap();
                    ImageViewExtensionKt.setLocalImage(slipfront, fileUri, false);
                }
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                // Image picker error result
                Toast.makeText(getActivity(), ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
            } else {
                // Reached when the picker is cancelled or returns any other result code; the slip
                // state is left unchanged.
                Toast.makeText(getActivity(), "Task Cancelled", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Convert Bitmap to String
     *
     * @param bmp converting bitmap.
     * @return the string
     */
    public String getStringImage(Bitmap bmp) {
        // Starts empty, so a null bitmap or a failed compression returns an empty string, which
        // payment() sends unchanged.
        String encodedImage = "";
        try {
            if (bmp != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Re-encodes as JPEG at quality 80 whatever the picked format was; NO_WRAP keeps
                // the Base64 text on one line, so the form value contains no newlines.
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                byte[] imageBytes = baos.toByteArray();
                encodedImage = Base64.encodeToString(imageBytes, Base64.NO_WRAP).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Logs the tag before recording the exception, so the crash report shows which screen
            // failed.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return encodedImage;
    }
}
