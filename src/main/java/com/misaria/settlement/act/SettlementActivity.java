/*
 * Drives one screen that lists settlement accounts with a balance and sends four kinds of server
 * request, each through a singleton request class that reports back to this activity's onStatus.
 * Every request path builds a parameter map that starts with the session's API token and ends with
 * the format pair. It then calls network() to raise the shared progress dialog, and only then
 * posts to the session domain plus the v5 path plus an endpoint constant. onStatus hides that one
 * dialog first, whichever call is in flight. The adapter keeps no copy of the rows and reads
 * Constant.SETTLEMENTLIST on every call, so notifyDataSetChanged after the list reply is what
 * redraws them.
 */
package com.misaria.settlement.act;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.misaria.settlement.request.AddSettlementRequest;
import com.misaria.settlement.request.DeleteSettlementRequest;
import com.misaria.settlement.request.DoSettlementRequest;
import com.misaria.settlement.request.SettlementListRequest;
import com.misaria.utils.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * Settles the unsettled (AEPS) balance to the user's own bank accounts: lists the accounts and
 * the balance, adds an account (settlement_add), deletes one, and settles an amount to one
 * (settlement_transfer). Every change reloads the list, which also brings the new balance.
 */
public class SettlementActivity extends AppCompatActivity implements RequestListener {

    /**
     * Used only as the Crashlytics log message when onStatus catches an exception.
     */
    public static final String TAG = SettlementActivity.class.getSimpleName();
    /**
     * Set to this activity in onCreate. Dialogs and the row inflater use it because a Dialog needs
     * an activity window, which the application context does not have.
     */
    public Context CONTEXT;
    public Toolbar toolbar;
    public SessionManager session;
    /**
     * Holds the activity itself, so every request's reply lands in onStatus.
     */
    public RequestListener requestListener;
    /**
     * One non-cancelable progress dialog shared by all requests: network() shows it and onStatus
     * hides it.
     */
    public ProgressDialog pDialog;
    public TextView balance;
    public ListView listView;
    public SettlementAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, since the screen starts on a list
        // rather than a text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_settlement);
        // CONTEXT must be set before the ProgressDialog below is built from it.
        CONTEXT = SettlementActivity.this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(AppConfig.MORE_SETTLEMENT);
        setSupportActionBar(toolbar);
        // Both this back arrow and the system back key end in onBackPressed, which finishes the
        // activity.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        balance = findViewById(R.id.balance);
        listView = findViewById(R.id.listview);
        adapter = new SettlementAdapter();
        listView.setAdapter(adapter);
        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDialog();
            }
        });
        // Runs last so that balance and adapter already exist when the list reply reaches
        // onStatus.
        loadAccounts();
    }

    /**
     * Sends only the token and format pair. Offline, nothing is sent and network() shows its
     * warning instead.
     */
    public final void loadAccounts() {
        Map<String, String> params = new HashMap<>();
        params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
        params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
        if (network()) {
            SettlementListRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.GET_SETTLEMENT_ACCOUNTS_URL, params);
        }
    }

    /**
     * Shows the progress dialog when online; offline it shows the warning and returns false.
     */
    public final boolean network() {
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            pDialog.setMessage(getResources().getString(R.string.please_wait));
            // showDialog checks isShowing, so a second request started before the first reply does
            // not open a second dialog.
            showDialog();
            return true;
        }
        showAlert(AppConfig.WARNING, getString(R.string.oops), getString(R.string.no_internet_connection), R.drawable.ic_warning_black_24dp);
        return false;
    }

    /**
     * Collects an account number and IFSC in a non-cancelable dialog, so only cancel or a
     * successful submit closes it.
     */
    public final void addDialog() {
        final Dialog dialog = new Dialog(CONTEXT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.settlement_add);
        final EditText acNo = dialog.findViewById(R.id.ac_no);
        final EditText ifsc = dialog.findViewById(R.id.ifsc);
        final TextView errorAcNo = dialog.findViewById(R.id.errorac_no);
        final TextView errorIfsc = dialog.findViewById(R.id.errorifsc);
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The && short-circuits. With an empty account number, only that error is shown
                // and the IFSC field is not checked, so its error view keeps whatever state it
                // had.
                if (validate(acNo, errorAcNo, R.string.err_msg_acount_number) && validate(ifsc, errorIfsc, R.string.err_msg_ifsc)) {
                    // The dialog closes before the network check, so when offline only the warning
                    // remains and the entries must be typed again.
                    dialog.dismiss();
                    Map<String, String> params = new HashMap<>();
                    params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                    // Values are trimmed the same way validate trims them, so a field holding only
                    // spaces never reaches this point.
                    params.put(AppConfig.ACCOUNTNO, acNo.getText().toString().trim());
                    params.put(AppConfig.IFSC_LOOKUP, ifsc.getText().toString().trim());
                    params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                    if (network()) {
                        AddSettlementRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.ADD_SETTLEMENT_ACCOUNT_URL, params);
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * The id is the account id captured by the adapter row whose transfer button was tapped, and
     * it is sent unchanged as AppConfig.ID.
     */
    public final void transferDialog(final String id) {
        final Dialog dialog = new Dialog(CONTEXT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.settlement_transfer);
        final EditText amt = dialog.findViewById(R.id.amt);
        final TextView errorAmt = dialog.findViewById(R.id.erroramt);
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validate checks only that the trimmed text is not empty. No numeric form or
                // range is checked here, so "abc" would be sent as the amount.
                if (validate(amt, errorAmt, R.string.err_msg_amount)) {
                    dialog.dismiss();
                    Map<String, String> params = new HashMap<>();
                    params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                    params.put(AppConfig.ID, id);
                    params.put(session.PARAM_AMOUNT(), amt.getText().toString().trim());
                    params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                    if (network()) {
                        DoSettlementRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.DO_SETTLEMENT_URL, params);
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * The confirmation is built fresh on every tap. Only its positive listener sends the delete,
     * and the negative listener does nothing.
     */
    public final void deleteAccount(final String id) {
        new FancyAlertDialogs.Builder(CONTEXT)
                .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                .setTitle(getString(R.string.are))
                .setMessage(getString(R.string.are_yo_sure_you_want_to_delete))
                .setNegativeBtnText(getResources().getString(R.string.no))
                .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                .setPositiveBtnText(getResources().getString(R.string.yes))
                .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                .setAnimation(Animation.POP).isCancellable(false)
                .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                .OnPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                        Map<String, String> params = new HashMap<>();
                        params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                        params.put(AppConfig.ID, id);
                        params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                        if (network()) {
                            DeleteSettlementRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + AppConfig.DELETE_SETTLEMENT_ACCOUNT_URL, params);
                        }
                    }
                })
                .OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                })
                .build();
    }

    /**
     * Returns true and hides the error view when the trimmed text has at least one character.
     * Otherwise it shows the given string resource in the error view. Example: "  " trims to
     * length 0, so it fails; " 12 " trims to "12" and passes.
     */
    public final boolean validate(EditText field, TextView error, int message) {
        if (field.getText().toString().trim().length() < 1) {
            error.setText(getString(message));
            error.setVisibility(View.VISIBLE);
            return false;
        }
        error.setVisibility(View.GONE);
        return true;
    }

    /**
     * "SETTLEMENT" answers the list (Constant.SETTLEMENTLIST and the session balance are set);
     * "SUCCESS" answers an add, delete or settle, after which the list is loaded again.
     */
    @Override
    public void onStatus(String code, String message) {
        try {
            // Runs before the code is examined, so every reply, including unknown codes, clears
            // the progress dialog.
            hideDialog();
            if (code.equals("SETTLEMENT")) {
                // The balance text comes from the session, not from the message argument.
                balance.setText(session.getST_Bal_STR());
                adapter.notifyDataSetChanged();
            } else if (code.equals("SUCCESS")) {
                showAlert(AppConfig.SUCCESS, getString(R.string.success), message, R.drawable.ic_success);
                // The reload shows the progress dialog again alongside the success alert, and its
                // own reply later redraws the list and balance.
                loadAccounts();
            } else if (code.equals("FAILED")) {
                showAlert(AppConfig.FAILED, getString(R.string.oops), message, R.drawable.ic_failed);
            } else {
                // Any code other than the three named ones lands here. A null code throws on
                // equals after hideDialog has run; the catch only records it, so no alert appears.
                showAlert(AppConfig.WARNING, getString(R.string.oops), message, R.drawable.ic_warning_black_24dp);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * color is a string parsed by Color.parseColor and used for both the background and the OK
     * button. Both button listeners are empty, so the alert is purely informational.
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

    /**
     * The isShowing guards make show and dismiss run only on a real change of state, so repeated
     * calls are harmless.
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
    public void onBackPressed() {
        finish();
    }

    /**
     * Rows of Constant.SETTLEMENTLIST; each row's transfer and del act on its account id.
     */
    public class SettlementAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The size is read from the shared list on each call, so the row count follows
            // whatever the last list reply stored.
            return Constant.SETTLEMENTLIST.size();
        }

        @Override
        public Object getItem(int position) {
            return Constant.SETTLEMENTLIST.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id; the server account id is taken in getView
            // instead.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given. That is why both click listeners are set
            // again below: a reused row must act on its new id, not the one it was first built
            // for.
            View row = convertView != null ? convertView : LayoutInflater.from(CONTEXT).inflate(R.layout.settlement_list, parent, false);
            // Captured as final so each row's listeners carry this row's account id into
            // transferDialog and deleteAccount.
            final String id = Constant.SETTLEMENTLIST.get(position).getId();
            ((TextView) row.findViewById(R.id.accountname)).setText(Constant.SETTLEMENTLIST.get(position).getBank());
            ((TextView) row.findViewById(R.id.accountnumber)).setText(Constant.SETTLEMENTLIST.get(position).getAccountno());
            ((TextView) row.findViewById(R.id.ifsc)).setText(Constant.SETTLEMENTLIST.get(position).getIfsc());
            row.findViewById(R.id.transfer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    transferDialog(id);
                }
            });
            row.findViewById(R.id.del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteAccount(id);
                }
            });
            return row;
        }
    }
}
