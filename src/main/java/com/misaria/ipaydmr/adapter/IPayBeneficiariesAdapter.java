/*
 * Shows a list of money-transfer beneficiaries as rows and handles the three row actions: delete,
 * transfer and validate. Delete opens a confirmation dialog, then DeactivateBeneficiary sends a
 * removal request. The adapter is registered as its own RequestListener, so the server reply comes
 * back to onStatus. That method uses the bencode field, which was set when the user confirmed, to
 * forward to the OTP screen or to drop the record from the shared IPayConstant list. Transfer and
 * validate skip the network and open the next screen directly. filter rebuilds the displayed list
 * from a snapshot taken at construction.
 */
package com.misaria.ipaydmr.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.ipaydmr.activity.IPayOTPActivity;
import com.misaria.ipaydmr.activity.IPayTabsActivity;
import com.misaria.ipaydmr.activity.IPayTransferActivity;
import com.misaria.ipaydmr.ipayrequestmanager.IPayBeneficiaryRemoveRequest;
import com.misaria.ipaydmr.model.IPayBeneficiaryDetail;
import com.misaria.ipaydmr.utils.IPayConstant;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Binds and acts on beneficiary rows, and also receives the removal replies that its own
 * DeactivateBeneficiary triggers.
 */
public class IPayBeneficiariesAdapter extends RecyclerView.Adapter<IPayBeneficiariesAdapter.MyViewHolder> implements RequestListener {

    /**
     * Must be an Activity, because the click handlers and onStatus cast it to Activity to start
     * and finish screens; any other Context throws ClassCastException there, which the surrounding
     * catch logs.
     */
    public final Context CONTEXT;
    /**
     * Set to this adapter in the constructor, so removal requests report back to this class's
     * onStatus.
     */
    public RequestListener _requestListener;

    /**
     * IPAY_BENEFICIARIES_LIST is the caller's own list and is what the rows show; filter clears
     * and refills it in place. arraylist is a copy taken in the constructor and is the source
     * filter always searches.
     */
    public List<IPayBeneficiaryDetail> IPAY_BENEFICIARIES_LIST, arraylist, loadlist;
    public static final String TAG = "IPayBeneficiariesAdapter";
    public SessionManager session;
    public String trans_no = "";
    /**
     * Id of the beneficiary whose delete was last confirmed; it is written before the request goes
     * out and read again in onStatus. A second confirmed delete before the first reply arrives
     * overwrites it.
     */
    public String bencode = "";
    public Intent intent;
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;
    public Toolbar toolbar;
    public BalUpdateListener custom_balUpdateListener,money_balUpdateListener;
    /**
     * Shown by DeactivateBeneficiary and hidden as the first step of onStatus.
     */
    public ProgressDialog pDialog;
    public LayoutInflater LAYOUT_INFLATER;

    /**
     * The lists are copied here, so records added to the caller's list later are not seen by
     * filter; typing any text replaces the displayed contents with matches from this snapshot
     * only.
     */
    public IPayBeneficiariesAdapter(Context context, List<IPayBeneficiaryDetail> ipay_beneficiarydetail, BalUpdateListener _custom_balUpdateListener,
                                    BalUpdateListener _money_balUpdateListener) {
        CONTEXT = context;
        this.IPAY_BENEFICIARIES_LIST = ipay_beneficiarydetail;
        this._requestListener = this;
        session = new SessionManager(context);
        this.custom_balUpdateListener = _custom_balUpdateListener;
        this.money_balUpdateListener = _money_balUpdateListener;

        // Not cancelable, so the user cannot dismiss the wait with the back button while a removal
        // request is pending.
        pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);

        LAYOUT_INFLATER = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Snapshot copy that filter restores from when the search text is empty and matches
        // against otherwise.
        arraylist = new ArrayList<>();
        arraylist.addAll(IPAY_BENEFICIARIES_LIST);
        loadlist = new ArrayList<>();
        loadlist.addAll(IPAY_BENEFICIARIES_LIST);

    }


    /**
     * Inflates one list_ipaybenef row per holder using the parent's context, so the row gets the
     * RecyclerView's theme.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        View view = layoutInflater.inflate(R.layout.list_ipaybenef, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Any exception while binding, such as a null status or mode field, is logged to
        // Crashlytics, and the row is left with whatever was set before the failure.
        try {
            if(IPAY_BENEFICIARIES_LIST.size() > 0 && IPAY_BENEFICIARIES_LIST!=null) {

                holder.nickname.setText(IPAY_BENEFICIARIES_LIST.get(position).getName());

                // Status "1" shows the active icon and the transfer button and hides validate. Any
                // other value hides both and shows only the validate button, so a beneficiary can
                // be paid only once active.
                if (IPAY_BENEFICIARIES_LIST.get(position).getStatus().equals("1")) {
                    holder.active.setVisibility(View.VISIBLE);
                    holder.trans.setVisibility(View.VISIBLE);
                    holder.validates.setVisibility(View.GONE);
                } else {
                    holder.active.setVisibility(View.GONE);
                    holder.trans.setVisibility(View.GONE);
                    holder.validates.setVisibility(View.VISIBLE);
                }

                holder.bank.setText(IPAY_BENEFICIARIES_LIST.get(position).getBank());
                holder.ifsc.setText(IPAY_BENEFICIARIES_LIST.get(position).getIfsc());
                holder.accountnumber.setText(IPAY_BENEFICIARIES_LIST.get(position).getAccount());
                holder.last_success_date.setText(IPAY_BENEFICIARIES_LIST.get(position).getLast_success_date());
                holder.last_success_name.setText(IPAY_BENEFICIARIES_LIST.get(position).getLast_success_name());

                // Maps the last-used transfer mode: "1" gives IMPS, "0" gives NEFT, and any other
                // value, including an empty string, gives N/A.
                if (IPAY_BENEFICIARIES_LIST.get(position).getLast_success_imps().equals("1")) {
                    holder.last_success_imps.setText("IMPS");
                } else if (IPAY_BENEFICIARIES_LIST.get(position).getLast_success_imps().equals("0")) {
                    holder.last_success_imps.setText("NEFT");
                } else {
                    holder.last_success_imps.setText("N/A");
                }

                // Tags record the bind-time position; the click handler looks up the record
                // through getAbsoluteAdapterPosition instead of reading these tags.
                holder.validates.setTag(position);
                holder.trans.setTag(position);
                holder.del.setTag(position);
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Follows the currently filtered list, so the row count shrinks or grows each time filter
        // runs.
        return IPAY_BENEFICIARIES_LIST.size();
    }

    /**
     * Holds one row's views; a single click listener serves the delete, transfer and validate
     * buttons and tells them apart by view id.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nickname, bank, ifsc, accountnumber,
                last_success_date, last_success_name, last_success_imps, type, validates, trans, del;
        public ImageView active;

        public MyViewHolder(View view) {
            super(view);
            nickname = view.findViewById(R.id.nickname);
            active = view.findViewById(R.id.active);
            bank = view.findViewById(R.id.bank);
            ifsc = view.findViewById(R.id.ifsc);
            accountnumber = view.findViewById(R.id.accountnumber);
            last_success_date = view.findViewById(R.id.last_success_date);
            last_success_name = view.findViewById(R.id.last_success_name);
            last_success_imps = view.findViewById(R.id.last_success_imps);
            validates = view.findViewById(R.id.validates);
            trans = view.findViewById(R.id.trans);
            del = view.findViewById(R.id.del);
            // Looks the three button views up again and registers this holder as their listener;
            // these are the same views stored in del, trans and validates above.
            view.findViewById(R.id.del).setOnClickListener(this);
            view.findViewById(R.id.trans).setOnClickListener(this);
            view.findViewById(R.id.validates).setOnClickListener(this);
        }



        /**
         * Looks up the row's record at the moment of the click, or at the moment of confirmation
         * for the dialogs, so the index refers to the list as it is then, filtered or not.
         */
        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.del:
                        new FancyAlertDialogs.Builder(CONTEXT)
                                .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                                .setTitle(CONTEXT.getResources().getString(R.string.are))
                                .setMessage(CONTEXT.getResources().getString(R.string.del))
                                .setNegativeBtnText(CONTEXT.getResources().getString(R.string.no))
                                .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                .setPositiveBtnText(CONTEXT.getResources().getString(R.string.yes))
                                .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                                .setAnimation(Animation.POP)
                                .isCancellable(false)
                                .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                                .OnPositiveClicked(new FancyAlertDialogListener() {
                                    @Override
                                    public void OnClick() {
                                        // Stores the id in the adapter-wide bencode field before
                                        // the request, because onStatus has no other way to know
                                        // which beneficiary the reply is about.
                                        bencode = IPAY_BENEFICIARIES_LIST.get(getAbsoluteAdapterPosition()).getId();
                                        DeactivateBeneficiary(bencode);
                                    }
                                })
                                .OnNegativeClicked(new FancyAlertDialogListener() {
                                    @Override
                                    public void OnClick() {

                                    }
                                })
                                .build();
                        break;
                    case R.id.trans:
                        // Opens the transfer screen with this beneficiary's details. Under the
                        // BENCODE key it sends getResponse(), not getId().
                        Intent intent = new Intent(CONTEXT,IPayTransferActivity.class);
                        intent.putExtra(AppConfig.IPAY_INTENT_BENCODE,
                                IPAY_BENEFICIARIES_LIST.get(getAbsoluteAdapterPosition()).getResponse());
                        intent.putExtra(AppConfig.IPAY_INTENT_NAME,
                                IPAY_BENEFICIARIES_LIST.get(getAbsoluteAdapterPosition()).getName());
                        intent.putExtra(AppConfig.IPAY_INTENT_NO,
                                IPAY_BENEFICIARIES_LIST.get(getAbsoluteAdapterPosition()).getAccount());
                        intent.putExtra(AppConfig.IPAY_INTENT_BANK,
                                IPAY_BENEFICIARIES_LIST.get(getAbsoluteAdapterPosition()).getBank());
                        intent.putExtra(AppConfig.IPAY_INTENT_IFSC,
                                IPAY_BENEFICIARIES_LIST.get(getAbsoluteAdapterPosition()).getIfsc());
                        ((Activity)CONTEXT).startActivity(intent);
                        ((Activity)CONTEXT).finish();
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        break;

                    case R.id.validates:
                        new FancyAlertDialogs.Builder(CONTEXT)
                                .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                                .setTitle(CONTEXT.getResources().getString(R.string.title))
                                .setMessage(CONTEXT.getResources().getString(R.string.ACTIVE))
                                .setNegativeBtnText(CONTEXT.getResources().getString(R.string.no))
                                .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                .setPositiveBtnText(CONTEXT.getResources().getString(R.string.yes))
                                .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                                .setAnimation(Animation.POP)
                                .isCancellable(false)
                                .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                                .OnPositiveClicked(new FancyAlertDialogListener() {
                                    @Override
                                    public void OnClick() {
                                        // Opens the OTP screen to validate the beneficiary. It
                                        // passes an empty OTP reference and number, and the mode
                                        // flag "VAL_BEN", whereas the delete path in onStatus
                                        // passes "DEL".
                                        Intent intent = new Intent(CONTEXT,IPayOTPActivity.class);
                                        intent.putExtra(AppConfig.IPAY_INTENT_BENEFICIARY_ID,
                                                IPAY_BENEFICIARIES_LIST.get(getAbsoluteAdapterPosition()).getId());
                                        intent.putExtra(AppConfig.IPAY_INTENT_OTPREFERENCE,"");
                                        intent.putExtra(AppConfig.IPAY_INTENT_NO,"");
                                        intent.putExtra(AppConfig.IPAY_INTENT_BENEFICIARY_REMOVE,"VAL_BEN");
                                        ((Activity)CONTEXT).startActivity(intent);
                                        ((Activity)CONTEXT).finish();
                                        ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                                    }
                                })
                                .OnNegativeClicked(new FancyAlertDialogListener() {
                                    @Override
                                    public void OnClick() {

                                    }
                                })
                                .build();
                        break;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }

    }

    /**
     * Sends the removal request for one beneficiary id. It checks connectivity first, shows the
     * wait dialog, then picks the endpoint from the session's DMR type. IPAY_TYPE uses the IPAY_WS
     * path and DMR6_TYPE uses the SIX_WS path, both with the same removal suffix. If the type
     * matches neither, no request is made.
     */
    public final void DeactivateBeneficiary(String bencode) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait));
                showDialog();

                // Parameter keys come from the session: the API token, the stored remitter id, the
                // beneficiary id, and the response format.
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_IPAY_REMITTER_ID(), session.getPref_IPAY_ID());
                params.put(session.PARAM_IPAY_BENEFICIARY_ID(), bencode);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                if (session.getDMRType().equals(AppConfig.IPAY_TYPE)) {
                    IPayBeneficiaryRemoveRequest.getInstance(CONTEXT).serverRequest(_requestListener,
                            session.getDomain() + session.IPAY_WS() + session.IPAY_BENEFICIARY_REMOVE(), params);
                } else if (session.getDMRType().equals(AppConfig.DMR6_TYPE)) {
                    IPayBeneficiaryRemoveRequest.getInstance(CONTEXT).serverRequest(_requestListener,
                            session.getDomain() + session.SIX_WS() + session.IPAY_BENEFICIARY_REMOVE(), params);
                }
            } else {
                // Without a connection nothing is sent and no wait dialog is shown; both buttons
                // of this warning only close it.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(CONTEXT.getString(R.string.no_internet_connection))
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
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Handles the removal reply. The wait dialog is hidden before branching, so it closes on every
     * code, including unknown ones.
     */
    @Override
    public void onStatus(String code, String response) {
        try{
            hideDialog();
            switch (code){
                // "SEND" means the server wants an OTP. The response text is passed on as the OTP
                // reference, together with the stored bencode and the mode flag "DEL".
                case "SEND":
                    intent = new Intent(CONTEXT,IPayOTPActivity.class);
                    intent.putExtra(AppConfig.IPAY_INTENT_BENEFICIARY_ID,bencode);
                    intent.putExtra(AppConfig.IPAY_INTENT_OTPREFERENCE,response);
                    intent.putExtra(AppConfig.IPAY_INTENT_NO,"");
                    intent.putExtra(AppConfig.IPAY_INTENT_BENEFICIARY_REMOVE,"DEL");
                    ((Activity)CONTEXT).startActivity(intent);
                    ((Activity)CONTEXT).finish();
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    break;
                // "0" means removed. The first record with the stored id is dropped from the
                // shared IPayConstant list, while this adapter's own lists stay unchanged. Either
                // dialog button then opens IPayTabsActivity and finishes this screen.
                case "0":
                    if(IPayConstant.IPAY_BENEFICIARYDETAIL.size()>0){
                        // The loop breaks right after the remove, so index shifting cannot skip an
                        // element, and at most one entry is removed even if ids repeat.
                        for(int i=0;i< IPayConstant.IPAY_BENEFICIARYDETAIL.size();i++){
                            if(IPayConstant.IPAY_BENEFICIARYDETAIL.get(i).getId().equals(bencode)){
                                IPayConstant.IPAY_BENEFICIARYDETAIL.remove(i);
                                break;
                            }
                        }
                    }

                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                            .setTitle(CONTEXT.getString(R.string.success))
                            .setMessage(response)
                            .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                            .setAnimation(Animation.POP)
                            .isCancellable(false)
                            .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible)
                            .OnPositiveClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {
                                    CONTEXT.startActivity(new Intent(CONTEXT, IPayTabsActivity.class));
                                    ((Activity)CONTEXT).finish();
                                }
                            })
                            .OnNegativeClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {
                                    CONTEXT.startActivity(new Intent(CONTEXT, IPayTabsActivity.class));
                                    ((Activity)CONTEXT).finish();
                                }
                            })
                            .build();
                    break;
                // Any other code is treated as a failure, and the server's response text is shown
                // as the warning message.
                default:
                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(CONTEXT.getString(R.string.oops))
                            .setMessage(response)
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
        }catch(Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Guarded so that calling it again while the dialog is already visible does nothing.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Guarded so that a reply arriving when the dialog is not showing does not call dismiss.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }


    /**
     * Case-insensitive substring search using the default locale over name, bank, IFSC and
     * account. The else-if chain adds each record at most once, even if several fields match. For
     * example, "sbi" keeps a record whose bank contains "SBI" even when its name does not. A null
     * search string throws before the list is cleared, so the rows stay as they were.
     */
    public void filter(String charText) {
        try{
            charText = charText.toLowerCase(Locale.getDefault());
            // Clears the caller's list itself, so the caller sees the filtered contents too. If a
            // record has a null field, the exception is thrown after this clear, leaving the list
            // partly filled and the view not refreshed.
            IPAY_BENEFICIARIES_LIST.clear();
            if (charText.length() == 0) {
                IPAY_BENEFICIARIES_LIST.addAll(arraylist);
            } else {
                for (IPayBeneficiaryDetail wp : arraylist) {
                    if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        IPAY_BENEFICIARIES_LIST.add(wp);
                    } else if(wp.getBank().toLowerCase(Locale.getDefault()).contains(charText)){
                        IPAY_BENEFICIARIES_LIST.add(wp);
                    } else if(wp.getIfsc().toLowerCase(Locale.getDefault()).contains(charText)){
                        IPAY_BENEFICIARIES_LIST.add(wp);
                    } else if(wp.getAccount().toLowerCase(Locale.getDefault()).contains(charText)){
                        IPAY_BENEFICIARIES_LIST.add(wp);
                    }
                }
            }
            // Full refresh, since the row set can change arbitrarily and no per-item change events
            // are computed.
            notifyDataSetChanged();
        }catch(Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG+" FILTER");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
