/*
 * Collects a customer number, account holder name, account number and IFSC for a new beneficiary,
 * checks each field, and posts them through AddBenefRequest. The fragment hands itself to that
 * request as its RequestListener, and onStatus turns the reply code into either a move to
 * SPOTCActivity or an alert. The IFSC field can be typed or filled from a searchable dialog that
 * lists bank names from Constant.BANKIFSC and, on a tap, writes that bank's IFSC into the field.
 * AppConfig.IFSC is shared static state: onCreate resets it to the literal "IFSC", and addBenef
 * sets it to the submitted code.
 */
package com.misaria.spdmr.dmrfragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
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
import com.misaria.listener.RequestListener;
import com.misaria.model.BankListBean;
import com.misaria.spdmr.sprequestdmr.AddBenefRequest;
import com.misaria.spdmr.sptransfer.SPOTCActivity;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddBenefFragment extends Fragment implements View.OnClickListener, RequestListener {

    public static final String TAG = AddBenefFragment.class.getSimpleName();
    public CoordinatorLayout coordinatorLayout;
    /**
     * SEARCH_FIELD belongs to the bank picker dialog's layout, not to the fragment's own layout,
     * and is reassigned each time the dialog opens.
     */
    public TextInputLayout inputLayoutUsername, inputLayoutName, inputLayoutNumber, inputLayoutIfsc;
    public EditText inputUserName, inputName, inputNumber, SEARCH_FIELD, inputIfsc;
    public ProgressDialog pDialog;
    public SessionManager session;
    public View view;
    public AlertDialog.Builder builder;
    /**
     * Bank names shown in the picker. getBankArray replaces it with a new list, and a search
     * replaces it with the filtered list, so positions in the item-click handler always index the
     * list currently on screen.
     */
    public ArrayList<String> ifsclist;
    /**
     * Set to this fragment in onCreate and passed to AddBenefRequest, so the reply arrives in
     * onStatus below.
     */
    public RequestListener requestListener;
    public Common common;
    public TextView ifsc_select;
    public ListView lv;
    /**
     * Wraps the ifsclist object that exists when the dialog opens; a search gives the ListView a
     * new adapter over a new list instead.
     */
    public ArrayAdapter<String> stringArrayAdapter;

    public AddBenefFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the screen opens; requestFocus switches it to
        // visible only when a field fails validation.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        requestListener = this;
        // Resets the shared static to its key text on every create, overwriting any code left by
        // an earlier addBenef.
        AppConfig.IFSC = "IFSC";
        session = new SessionManager(getActivity());
        common = new Common(getActivity());
        pDialog = new ProgressDialog(getActivity());
        // Not cancellable, so the user cannot dismiss the wait dialog while a request is out; only
        // hideDialog, called from onStatus, closes it.
        pDialog.setCancelable(false);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_spaddbenef, container, false);

        coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinator);
        inputLayoutUsername = (TextInputLayout) view.findViewById(R.id.input_layout_username);
        inputUserName = (EditText) view.findViewById(R.id.input_username);

        inputLayoutName = (TextInputLayout) view.findViewById(R.id.input_layout_name);
        inputName = (EditText) view.findViewById(R.id.input_name);

        inputLayoutNumber = (TextInputLayout) view.findViewById(R.id.input_layout_number);
        inputNumber = (EditText) view.findViewById(R.id.input_number);

        inputLayoutIfsc = (TextInputLayout) view.findViewById(R.id.input_layout_ifsc);
        inputIfsc = (EditText) view.findViewById(R.id.input_ifsc);

        // Both clicks go to onClick, which tells them apart by view id.
        view.findViewById(R.id.btn_addbenef).setOnClickListener(this);
        view.findViewById(R.id.mdi_ifsc).setOnClickListener(this);

        // Pre-fills the customer number from the session; onClick clears the other fields after a
        // submit but leaves this one.
        inputUserName.setText(session.getPrefCustomer());

        return view;
    }

    /**
     * Rejects an empty customer number and any trimmed length from 1 to 9, so at least 10
     * characters are needed. For example "98765" has length 5, fails the second check and shows
     * err_v_msg_userid; a 10-character entry passes.
     */
    public final boolean validateUserName() {
        try {
            if (inputUserName.getText().toString().trim().length() < 1) {
                inputLayoutUsername.setError(getString(R.string.err_msg_userid));
                requestFocus(inputUserName);
                return false;
            } else {
                if (inputUserName.getText().toString().trim().length() <= 9) {
                    inputLayoutUsername.setError(getString(R.string.err_v_msg_userid));
                    requestFocus(inputUserName);
                    return false;
                }
            }
            // The error is cleared only after both length checks pass.
            inputLayoutUsername.setErrorEnabled(false);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            // Any exception counts as invalid, so the submit in onClick is blocked.
            return false;
        }
        return true;
    }

    /**
     * Passes any non-blank trimmed name; setErrorEnabled(false) removes an error left from an
     * earlier failed attempt.
     */
    public final boolean validateName() {
        try {
            if (inputName.getText().toString().trim().length() < 1) {
                inputLayoutName.setError(getString(R.string.err_msg_acount_name));
                requestFocus(inputName);
                return false;
            } else {
                inputLayoutName.setErrorEnabled(false);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Only checks that the account number is non-blank after trimming; no length or digit rule is
     * applied.
     */
    public final boolean validateNumber() {
        try {
            if (inputNumber.getText().toString().trim().length() < 1) {
                inputLayoutNumber.setError(getString(R.string.err_msg_acount_number));
                requestFocus(inputNumber);
                return false;
            } else {
                inputLayoutNumber.setErrorEnabled(false);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Only checks that the IFSC field is non-blank, whether it was typed or filled by the bank
     * picker.
     */
    public final boolean validateifsc() {
        try {
            if (inputIfsc.getText().toString().trim().length() < 1) {
                inputLayoutIfsc.setError(getString(R.string.err_msg_ifsc_code));
                requestFocus(inputIfsc);
                return false;
            } else {
                inputLayoutIfsc.setErrorEnabled(false);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Shows the keyboard only when the view really took focus, overriding the hidden mode set in
     * onCreate and onCreateView.
     */
    public final void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btn_addbenef:
                    try {
                        // The && chain stops at the first failing check, so only the first invalid
                        // field, in the order customer, name, number, IFSC, shows its error and
                        // takes focus.
                        if (validateUserName() && validateName() && validateNumber() && validateifsc()) {
                            addBenef(inputUserName.getText().toString().trim(), inputName.getText().toString().trim(), inputNumber.getText().toString().trim(), inputIfsc.getText().toString().trim());
                            // The fields are cleared as soon as addBenef returns, before any
                            // reply, and also when addBenef took its offline branch and sent
                            // nothing.
                            inputName.setText("");
                            inputNumber.setText("");
                            inputIfsc.setText("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.mdi_ifsc:
                    try {
                        // Opens the searchable bank list; a tap there writes the IFSC into
                        // inputIfsc.
                        createCustomDialog(getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final void addBenef(final String _username, final String _name, final String _number, final String _ifsc) {
        try {
            // Nothing is sent when the network check fails; the else branch only shows an alert.
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {
                // Stores the submitted code in the shared static; onStatus later uses
                // AppConfig.IFSC as an Intent extra key, so that key is whatever this line last
                // set.
                AppConfig.IFSC = _ifsc;
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();

                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                // A new value on each call: "d" followed by the current millisecond clock.
                params.put(session.PARAM_SESSION(), "d" + System.currentTimeMillis());

                params.put(session.PARAM_NUMBER(), _username);
                params.put(session.PARAM_BENACCOUNTNUMBER(), _number);
                // Nickname and beneficiary mobile are always sent empty; this form has no fields
                // for them.
                params.put(session.PARAM_BENNICK(), "");
                params.put(session.PARAM_BENIFSC(), _ifsc);
                params.put(session.PARAM_BENNAME(), _name);
                params.put(session.PARAM_BENMOBILE(), "");
                // Asks the server for the response format named by PARAM_JSONFILE.
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The endpoint URL is the session domain, web-service path and add-beneficiary
                // path joined with no separator added here.
                AddBenefRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.SPAISA_WS() + session.SPAISA_ADDBENEFICIARY(), params);

            } else {
                // Offline alert: not cancellable, so the user must tap a button, and both button
                // handlers are empty, so either one only closes the alert.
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
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    @Override
    public void onStatus(String code, String msg) {
        try {
            // Runs first for every reply code, so the wait dialog closes even if the branch below
            // throws.
            hideDialog();
            // A null code throws here and lands in the catch, leaving only the wait dialog hidden.
            if (code.equals("0")) {
                // Success: msg is passed to SPOTCActivity as the OTC code together with the
                // session customer, with an empty value under the current AppConfig.IFSC key.
                Intent intent = new Intent(getActivity(), SPOTCActivity.class);
                intent.putExtra(AppConfig.OTC_CODE, msg);
                intent.putExtra(AppConfig.CUST, session.getPrefCustomer());
                intent.putExtra(AppConfig.IFSC, "");
                startActivity(intent);
                // Finishing the host activity means Back from SPOTCActivity does not return to
                // this form.
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

            } else if (code.equals("FAILED")) {
                // The literal code "FAILED" becomes the dialog title, shown with the failure
                // colour and icon.
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.FAILED))
                        .setTitle(code)
                        .setMessage(msg)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.FAILED))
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
            } else if (code.equals("ERROR")) {
                // "ERROR" and any other code build the same warning alert with the server message.
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(msg)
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
                        .setMessage(msg)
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
     * Builds a fresh list on each call from Constant.BANKIFSC in its order; when that list is null
     * or empty the result is an empty list, so the picker shows no rows.
     */
    public final void getBankArray() {
        ifsclist = new ArrayList<>();
        List<BankListBean> list = Constant.BANKIFSC;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < Constant.BANKIFSC.size(); i++) {
                // add(i, …) with i equal to the current size appends, so index i here matches
                // index i in Constant.BANKIFSC.
                ifsclist.add(i, Constant.BANKIFSC.get(i).getBankname());
            }
        }
    }

    public void createCustomDialog(Context context) {
        try {
            // A separate dialog layout; this local view shadows the fragment's view field inside
            // this method.
            View view = View.inflate(context, R.layout.abc_dialog, null);
            // Must run before the adapter is built, since the adapter wraps the ifsclist it
            // produces.
            getBankArray();
            ifsc_select = (TextView) view.findViewById(R.id.ifsc_select);
            lv = (ListView) view.findViewById(R.id.banklist);

            stringArrayAdapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_list_item_1, ifsclist);

            SEARCH_FIELD = (EditText) view.findViewById(R.id.search_field);

            SEARCH_FIELD.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                    // An empty search restores the full list.
                    if (cs.length() == 0) {
                        getBankArray();
                        lv.setAdapter(new ArrayAdapter<String>(getActivity(),
                                android.R.layout.simple_list_item_1, ifsclist));
                    } else {
                        // Rebuild the full bank list, then keep only names matching the search text
                        getBankArray();
                        ArrayList<String> filteredList = new ArrayList<String>(ifsclist.size());
                        for (int i = 0; i < ifsclist.size(); i++) {
                            String bankname = ifsclist.get(i);
                            // Case-insensitive substring match on every keystroke, always filtered
                            // from the full list so deleting characters widens the result.
                            // Example: with "State Bank" and "City Union", typing "BAN" lowers to
                            // "ban", matches only "state bank", and leaves one row.
                            if (bankname.toLowerCase().contains(cs.toString().toLowerCase())) {
                                filteredList.add(bankname);
                            }
                        }
                        ifsclist.clear();
                        // The field must point at the filtered list because onItemClick reads
                        // ifsclist.get(pos), and pos is a row in the adapter set just below.
                        ifsclist = filteredList;

                        lv.setAdapter(new ArrayAdapter<String>(getActivity(),
                                android.R.layout.simple_list_item_1, ifsclist));

                    }
                    stringArrayAdapter.notifyDataSetChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });


            lv.setAdapter(stringArrayAdapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    // Maps the tapped name back to its bank by the first equal name in
                    // Constant.BANKIFSC; with duplicate names the first entry's IFSC wins.
                    List<BankListBean> list = Constant.BANKIFSC;
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < Constant.BANKIFSC.size(); i++) {
                            if (Constant.BANKIFSC.get(i).getBankname().equals(ifsclist.get(pos))) {
                                // Fills the form field and the dialog's label together, so the
                                // choice takes effect at once, before Done is pressed.
                                inputIfsc.setText(Constant.BANKIFSC.get(i).getIfsc());
                                ifsc_select.setText(Constant.BANKIFSC.get(i).getIfsc());
                                break;
                            }
                        }
                    }
                }
            });


            // Both button handlers are empty; AlertDialog closes on either button, and Cancel does
            // not undo an IFSC already written by a tap.
            builder = new AlertDialog.Builder(context)
                    .setView(view)
                    .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * The isShowing guard keeps a second call from showing the dialog twice.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Safe to call when nothing is showing, as onStatus does on every reply.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
