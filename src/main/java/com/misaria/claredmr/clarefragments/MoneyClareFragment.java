/*
 * A money-transfer entry screen: it shows a wallet balance and a notice, asks for a customer
 * number, and looks up that customer's beneficiaries on the server. onCreateView fills the views
 * and at once requests the bank IFSC list; pressing validate runs validateNumber, stores the
 * trimmed number in the session and calls getBeneficiaries behind a blocking progress dialog. Both
 * requests are sent with this fragment as their listener, and onStatus hides the dialog and
 * branches on the result code: "BENE" opens the tabbed beneficiary activity, "DMR" rewrites the
 * balance text, and any other code shows a warning with the server message. onUpdate redraws the
 * balance whenever another screen pushes an update through the static listener slot that onCreate
 * fills and onDestroy releases.
 */
package com.misaria.claredmr.clarefragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.claredmr.clare.MoneyIconTextTabsActivity;
import com.misaria.claredmr.clareimps.BeneficiariesListRequest;
import com.misaria.claredmr.utils.ClareConstant;
import com.misaria.config.AppConfig;
import com.misaria.config.Common;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.RechargeBean;
import com.misaria.spdmr.sprequestdmr.BankIFSCListRequest;
import com.misaria.spdmr.utils.SPConstant;

import java.util.HashMap;
import java.util.Map;

public class MoneyClareFragment extends Fragment implements View.OnClickListener, RequestListener, BalUpdateListener {

    public static final String TAG = MoneyClareFragment.class.getSimpleName();
    public TextInputLayout inputLayoutCustomer;
    public EditText inputCustomer;
    public TextView marqueetext,dmr,claremsg;
    public Common common;
    /**
     * Holds this fragment so the request singletons can call back into onStatus on the same
     * instance that sent the request.
     */
    public RequestListener requestListener;
    /**
     * Blocking wait dialog shown only around the beneficiary request; hideDialog in onStatus is
     * the only code that closes it.
     */
    public ProgressDialog pDialog;
    public CoordinatorLayout coordinatorLayout;
    public Intent intent;
    public View view;
    public SessionManager session;
    public BalUpdateListener money_balUpdateListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Self-references are stored before any request can be sent, because getbankIFSC runs
        // during onCreateView and passes requestListener along.
        requestListener = this;
        money_balUpdateListener=this;
        // Placed in a static slot so other screens can push balance updates here. The slot keeps
        // this instance until it is destroyed or something else overwrites it.
        AppConfig.BALUPDATELISTENER_MONEY_CLARE=this;
        session = new SessionManager(getActivity());
        common = new Common(getActivity());
        pDialog = new ProgressDialog(getActivity());
        // Not cancelable, so the user cannot dismiss the wait dialog by hand while
        // getBeneficiaries is in flight.
        pDialog.setCancelable(false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_claremoney, container, false);
        coordinatorLayout = view.findViewById(R.id.coordinator);
        inputLayoutCustomer = (TextInputLayout) view.findViewById(R.id.input_layout_customernumber);
        inputCustomer = (EditText) view.findViewById(R.id.customer_no);
        marqueetext = (TextView) view.findViewById(R.id.marqueetext);
        // The notice from the session is HTML and is rendered as styled text; setSelected(true) on
        // the next line is what lets a marquee TextView scroll, since marquee runs only on
        // selected or focused views.
        marqueetext.setText(Html.fromHtml(session.getUSER_APP_NOTICE()));
        marqueetext.setSelected(true);
        dmr = (TextView) view.findViewById(R.id.dmr);

        // The flag is stored as a string and compared with "true"; when set, the separate DMR
        // balance is shown, otherwise the main user balance. Either value goes through
        // Double.valueOf, so a stored "150.5" appears as the wallet label, a line break, the rupee
        // sign and 150.5.
        if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
            dmr.setText(getActivity().getResources().getString(R.string.dmr_wallet) + "\n" + AppConfig.RUPEE_SIGN + Double.valueOf(session.getDMRBAL()).toString());
        } else {
            dmr.setText(getActivity().getResources().getString(R.string.dmr_wallet) + "\n" + AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
        }

        claremsg=(TextView)view.findViewById(R.id.claremsg);

        /* GET CUSTOM MESSAGE */
        if (ClareConstant.CLAREMSG.getDisplaymessage().length() > 0) {
            claremsg.setVisibility(View.VISIBLE);
            claremsg.setText(ClareConstant.CLAREMSG.getDisplaymessage());
        } else {
            claremsg.setVisibility(View.GONE);
        }

        // The IFSC bank list is requested on every view creation, before the user presses
        // anything, and no wait dialog is shown for it.
        getbankIFSC();

        view.findViewById(R.id.validate).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.validate:
                    try {
                        if (validateNumber()) {
                            session.setCustomerNumber(inputCustomer.getText().toString().trim());
                            getBeneficiaries(inputCustomer.getText().toString().trim());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
            }
        } catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Accepts input only when its trimmed length is at least 10 characters: empty input gets one
     * error string, lengths 1 to 9 get another, e.g. "12345" fails and "1234567890" passes. Only
     * the length is checked, not the characters. On failure the field is focused and the keyboard
     * forced open; on success the error line is switched off, and any exception counts as invalid.
     */
    public final boolean validateNumber() {
        try {

            if (inputCustomer.getText().toString().trim().length() < 1) {
                inputLayoutCustomer.setError(getString(R.string.err_msg_cust_number));
                requestFocus(inputCustomer);
                return false;
            } else if (inputCustomer.getText().toString().trim().length() <= 9) {
                inputLayoutCustomer.setError(getString(R.string.err_msg_cust_numberp));
                requestFocus(inputCustomer);
                return false;
            } else {
                inputLayoutCustomer.setErrorEnabled(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
        return true;
    }

    /**
     * The soft keyboard is forced visible only when the view actually accepted focus.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Posts the API token and response format to an address built as domain plus service path plus
     * IFSC endpoint. Offline, it shows a non-cancelable warning whose two button handlers are
     * empty.
     */
    public void getbankIFSC() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {
                Map<String, String> postParam = new HashMap<String, String>();
                postParam.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                postParam.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                BankIFSCListRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.SPAISA_WS() + session.SPAISA_GETBANK_IFSC(), postParam);
            } else {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  // for custom background color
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
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The wait dialog is shown before posting so it covers the whole request. The map carries the
     * token, the customer number under the transferer key and the format; the address is domain
     * plus CLARE service path plus beneficiary endpoint. Offline, no wait dialog is shown and only
     * the warning appears.
     */
    public final void getBeneficiaries(String inputtext) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {
                pDialog.setMessage(AppConfig.PLEASEWAIT);
                showDialog();
                Map<String, String> postParam = new HashMap<String, String>();
                postParam.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                postParam.put(session.PARAM_CLARE_TRANSFERER(),inputtext);
                postParam.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                BeneficiariesListRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.CLARE_WS() + session.CLARE_GETBEN_URL(), postParam);
            } else {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  // for custom background color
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
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Every callback first hides the wait dialog, which is harmless after the IFSC request because
     * hideDialog checks isShowing. Codes are matched exactly and case-sensitively; "ERROR" and any
     * unmatched code both show the server message in the same warning dialog.
     */
    @Override
    public void onStatus(String resultCode, String message) {
        try {
            hideDialog();
            if (resultCode.equals("DMR")) {
                AppConfig.BAL_LOAD=false;
                // This branch writes only the rupee sign and the DMR balance, without the wallet
                // label and line break used in onCreateView and onUpdate.
                dmr.setText(AppConfig.RUPEE_SIGN+Double.valueOf(session.getDMRBAL()).toString());
            } else if (resultCode.equals("BENE")) {
                // Opens the beneficiary tabs with a custom slide transition and empties the input,
                // so the field is blank when the user comes back.
                startActivity(new Intent(getActivity(), MoneyIconTextTabsActivity.class));
                getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                inputCustomer.setText("");
            } else if (resultCode.equals("ERROR")) {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  // for custom background color
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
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
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  // for custom background color
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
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
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Both helpers check isShowing first, so repeated shows or hides have no further effect.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // The static slot is cleared only if it still points here, so a newer instance that has
        // already overwritten it keeps its registration.
        if (AppConfig.BALUPDATELISTENER_MONEY_CLARE == this) {
            AppConfig.BALUPDATELISTENER_MONEY_CLARE = null;
        }
        super.onDestroy();
    }


    /**
     * Uses the caller's session only when both it and the bean are non-null; otherwise it falls
     * back to this fragment's own session. The wallet text is rebuilt in the same format as
     * onCreateView. It also sets up the global ImageLoader with default settings, guarded by
     * isInited so it runs at most once.
     */
    @Override
    public void onUpdate(SessionManager session, RechargeBean rechargeBean,String radio,String tabTitle) {

        try {

            if (session!=null && rechargeBean!=null) {
                if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
                    dmr.setText(getActivity().getResources().getString(R.string.dmr_wallet) + "\n" + AppConfig.RUPEE_SIGN + Double.valueOf(session.getDMRBAL()).toString());
                } else {
                    dmr.setText(getActivity().getResources().getString(R.string.dmr_wallet) + "\n" + AppConfig.RUPEE_SIGN + Double.valueOf(session.getUSER_BALANCE()).toString());
                }
            } else {
                if (this.session.getPrefEnableSeparatedmrbalance().equals("true")) {
                    dmr.setText(getActivity().getResources().getString(R.string.dmr_wallet) + "\n" + AppConfig.RUPEE_SIGN + Double.valueOf(this.session.getDMRBAL()).toString());
                } else {
                    dmr.setText(getActivity().getResources().getString(R.string.dmr_wallet) + "\n" + AppConfig.RUPEE_SIGN + Double.valueOf(this.session.getUSER_BALANCE()).toString());
                }
            }

            ImageLoader imageLoader = ImageLoader.getInstance();
            if (!imageLoader.isInited()) {
                imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
            }
        } catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

}
