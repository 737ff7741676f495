/*
 * Shows beneficiary records as rows in a list with sticky headers, and each row gives the name,
 * bank, IFSC and account number. ACTIVE entries get a transfer button and other entries get a
 * validate button. Each row button carries its row position as a tag, so onClick knows which
 * record to act on: it opens the transfer screen, or, after a confirm dialog, stores the record's
 * reference and code in trans_no and bencode and sends a resend-OTP or deactivate request. The
 * adapter is its own RequestListener, so onStatus gets the reply. It hides the progress dialog,
 * opens the OTP screen with the stored values or shows the server message, and then sends a
 * keep-alive. filter rebuilds the shown list from the snapshot taken in the constructor.
 */
package com.misaria.rbldmr.adapter;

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

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.rbldmr.activity.RBLOTPActivity;
import com.misaria.rbldmr.activity.RBLTransferActivity;
import com.misaria.rbldmr.model.BeneficiaryDetail;
import com.misaria.rbldmr.rblrequestmanager.RBLDeactivateBeneficiaryRequest;
import com.misaria.rbldmr.rblrequestmanager.RBLKeepAliveRequest;
import com.misaria.rbldmr.rblrequestmanager.RBLReSendBeneficiaryRegistrationOTPRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Rows come from RBL_BENEFICIARIES_LIST and not from the String items of the base ArrayAdapter, so
 * getCount and getView are overridden to read that list.
 */
public class RBLBeneficiariesAdapter extends ArrayAdapter<String> implements View.OnClickListener, RequestListener, StickyListHeadersAdapter {

    /**
     * Label written to the Crashlytics log before each recorded exception, so reports can be
     * traced to this adapter.
     */
    public static final String TAG = RBLBeneficiariesAdapter.class.getSimpleName();
    /**
     * RBL_BENEFICIARIES_LIST is the caller's own list object and is what the rows show; arraylist
     * is a full copy that filter searches and restores from.
     */
    public List<BeneficiaryDetail> RBL_BENEFICIARIES_LIST, arraylist;
    public LayoutInflater LAYOUT_INFLATER;
    public final Context CONTEXT;
    public Snackbar snackbar;
    public Toolbar toolbar;
    /**
     * Points at this adapter, so every server request made here reports back to onStatus.
     */
    public RequestListener _requestListener;
    public BalUpdateListener balUpdateListener, balUpdateListener_eko;
    /**
     * Progress dialog shared by the resend and deactivate requests; it is made non-cancelable in
     * the constructor, so only hideDialog removes it.
     */
    public ProgressDialog pDialog;
    public SessionManager session;
    /**
     * Set by a confirmed validate or delete click and read later in onStatus to fill the OTP
     * screen extras; both stay empty until such a click.
     */
    public String trans_no = "", bencode = "";
    public Intent intent;
    public CoordinatorLayout coordinatorLayout;
    /**
     * Second copy of the starting entries, filled in the constructor next to arraylist.
     */
    public List<BeneficiaryDetail> loadlist;


    /**
     * Keeps the passed list as the shown list and copies its entries into arraylist and loadlist;
     * a null list fails at the first addAll before the adapter is usable.
     */
    public RBLBeneficiariesAdapter(final Context _context, List<BeneficiaryDetail> _beneficiarydetail, BalUpdateListener _balUpdateListner, BalUpdateListener _balUpdateListner_eko) {
        this.CONTEXT = _context;
        this.RBL_BENEFICIARIES_LIST = _beneficiarydetail;
        _requestListener = this;
        session = new SessionManager(_context);
        balUpdateListener = _balUpdateListner;
        balUpdateListener_eko = _balUpdateListner_eko;
        pDialog = new ProgressDialog(_context);
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) this.CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        arraylist = new ArrayList<BeneficiaryDetail>();
        // The copy is taken once, so entries added to the caller's list after construction are
        // dropped the next time filter rebuilds the shown list.
        arraylist.addAll(RBL_BENEFICIARIES_LIST);
        loadlist = new ArrayList<BeneficiaryDetail>();
        loadlist.addAll(RBL_BENEFICIARIES_LIST);

    }

    @Override
    public int getCount() {
        // Counts the shown list, so after filter only matching rows are laid out.
        return RBL_BENEFICIARIES_LIST.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;

        if (view == null) {
            view = LAYOUT_INFLATER.inflate(R.layout.list_rblbenef, parent, false);
            holder = new ViewHolder();
            holder.nickname = (TextView) view.findViewById(R.id.nickname);
            holder.active = (ImageView) view.findViewById(R.id.active);
            holder.bank = (TextView) view.findViewById(R.id.bank);
            holder.ifsc = (TextView) view.findViewById(R.id.ifsc);
            holder.accountnumber = (TextView) view.findViewById(R.id.accountnumber);
            holder.validates = (TextView) view.findViewById(R.id.validates);
            holder.trans = (TextView) view.findViewById(R.id.trans);
            holder.del = (TextView) view.findViewById(R.id.del);

            // One listener, the adapter itself, serves all three buttons and tells them apart by
            // view id in onClick.
            holder.validates.setOnClickListener(this);
            holder.trans.setOnClickListener(this);
            holder.del.setOnClickListener(this);


            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Any exception while binding, such as a record with a null status, is logged to
        // Crashlytics and the row is returned as far as it was bound.
        try {
            if (RBL_BENEFICIARIES_LIST.size() > 0 && RBL_BENEFICIARIES_LIST != null) {

                holder.nickname.setText(RBL_BENEFICIARIES_LIST.get(position).getName());
                // The match is exact and case-sensitive: only "ACTIVE" shows the tick and transfer
                // button, and any other status hides them and shows validate instead.
                if (RBL_BENEFICIARIES_LIST.get(position).getStatus().equals("ACTIVE")) {
                    holder.active.setVisibility(View.VISIBLE);
                    holder.trans.setVisibility(View.VISIBLE);
                    holder.validates.setVisibility(View.GONE);
                } else {
                    holder.active.setVisibility(View.GONE);
                    holder.trans.setVisibility(View.GONE);
                    holder.validates.setVisibility(View.VISIBLE);

                }
                holder.bank.setText(RBL_BENEFICIARIES_LIST.get(position).getBankName());
                holder.ifsc.setText(RBL_BENEFICIARIES_LIST.get(position).getBankIfscode());
                holder.accountnumber.setText(RBL_BENEFICIARIES_LIST.get(position).getBankAccountNumber());

                // Storing the position on each button is what lets onClick find the record;
                // without it the cast of getTag in onClick fails.
                holder.validates.setTag(position);
                holder.trans.setTag(position);
                holder.del.setTag(position);
            }


        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return view;
    }

    @Override
    public View getHeaderView(final int position, final View convertView, final ViewGroup parent) {
        View view = convertView;
        HeaderViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(CONTEXT).inflate(R.layout.list_header, parent, false);
            holder = new HeaderViewHolder();
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }
        return view;
    }

    @Override
    public long getHeaderId(final int position) {
        // Integer division groups rows in blocks of 100: positions 0 to 99 give id 0 and 100 to
        // 199 give id 1, so 250 rows form three header groups.
        return position / 100;
    }

    @Override
    public void onClick(View view) {
        try {
            final int position = (int) view.getTag();
            switch (view.getId()) {

                case R.id.trans:
                    // Passes the tapped record's code, acknowledgement number, name, account, bank
                    // and IFSC to the transfer screen, then finishes the current Activity so the
                    // list is not kept on the back stack.
                    Intent intent = new Intent(CONTEXT, RBLTransferActivity.class);
                    intent.putExtra(AppConfig.RBL_INTENT_BENCODE, RBL_BENEFICIARIES_LIST.get(position).getBeneficiaryCode());
                    intent.putExtra(AppConfig.RBL_INTENT_ORGACNO, RBL_BENEFICIARIES_LIST.get(position).getOrgAckNo());
                    intent.putExtra(AppConfig.RBL_INTENT_NAME, RBL_BENEFICIARIES_LIST.get(position).getName());
                    intent.putExtra(AppConfig.RBL_INTENT_NO, RBL_BENEFICIARIES_LIST.get(position).getBankAccountNumber());
                    intent.putExtra(AppConfig.RBL_INTENT_BANK, RBL_BENEFICIARIES_LIST.get(position).getBankName());
                    intent.putExtra(AppConfig.RBL_INTENT_IFSC, RBL_BENEFICIARIES_LIST.get(position).getBankIfscode());
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).finish();
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                    break;

                case R.id.validates:
                    // The request is only sent when the user confirms; the negative button does
                    // nothing.
                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(CONTEXT.getString(R.string.ACTIVE))
                            .setMessage(CONTEXT.getString(R.string.del))
                            .setNegativeBtnText(CONTEXT.getResources().getString(R.string.no))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(CONTEXT.getResources().getString(R.string.yes))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                            .setAnimation(Animation.POP).isCancellable(false)
                            .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                            .OnPositiveClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {
                                    // The record is read from the shown list when the user
                                    // confirms and not when the row was tapped, so a filter run in
                                    // between can change which entry the position refers to.
                                    trans_no = RBL_BENEFICIARIES_LIST.get(position).getOrgTransRefNum();
                                    bencode = RBL_BENEFICIARIES_LIST.get(position).getBeneficiaryCode();
                                    // trans_no and bencode are kept in fields because the OTP
                                    // screen opened from onStatus needs them after the reply
                                    // arrives.
                                    ReSendBeneficiaryRegistrationOTP(trans_no, bencode);

                                }
                            })
                            .OnNegativeClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {

                                }
                            })
                            .build();
                    break;
                case R.id.del:
                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(CONTEXT.getString(R.string.are))
                            .setMessage(CONTEXT.getString(R.string.del))
                            .setNegativeBtnText(CONTEXT.getResources().getString(R.string.no))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(CONTEXT.getResources().getString(R.string.yes))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                            .setAnimation(Animation.POP).isCancellable(false)
                            .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                            .OnPositiveClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {
                                    // Only the code is sent to the server; trans_no is stored but
                                    // onStatus passes "0" in its place for a deactivate reply.
                                    trans_no = RBL_BENEFICIARIES_LIST.get(position).getOrgTransRefNum();
                                    bencode = RBL_BENEFICIARIES_LIST.get(position).getBeneficiaryCode();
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
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Sends the resend-OTP request for one beneficiary; the reply arrives asynchronously at
     * onStatus. With no network it shows an alert instead, and no progress dialog is shown.
     */
    public final void ReSendBeneficiaryRegistrationOTP(String _trans, String _bencode) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait));
                // The dialog is shown before the request goes out and is dismissed at the start of
                // onStatus.
                showDialog();

                // All parameters go in a header map whose keys come from SessionManager: API
                // token, session id, transaction reference, beneficiary code, customer code and
                // response format.
                Map<String, String> headers = new HashMap<String, String>();
                headers.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                headers.put(session.PARAM_RBL_SESSION_ID(), session.getPrefRblSession());
                headers.put(session.PARAM_RBL_TRANS_REFNO(), _trans);
                headers.put(session.PARAM_RBL_BENE_CODE(), _bencode);
                headers.put(session.PARAM_RBL_REMIT_CODE(), session.getPrefRblCustomer());
                headers.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The endpoint URL is the session domain, then the service path, then the resend
                // path, joined with no separator added here.
                RBLReSendBeneficiaryRegistrationOTPRequest.getInstance(CONTEXT).
                        serverRequest(_requestListener,
                                session.getDomain() + session.RBL_WS() + session.RBL_RESEND_BEN_REG_OTP(),
                                headers);

            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(CONTEXT.getString(R.string.no_internet_connection))
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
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
     * Works like ReSendBeneficiaryRegistrationOTP but sends no transaction reference, only the
     * beneficiary code with the session values.
     */
    public final void DeactivateBeneficiary(String _bencode) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait));
                showDialog();

                Map<String, String> headers = new HashMap<String, String>();
                headers.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                headers.put(session.PARAM_RBL_SESSION_ID(), session.getPrefRblSession());
                headers.put(session.PARAM_RBL_BENE_CODE(), _bencode);
                headers.put(session.PARAM_RBL_REMIT_CODE(), session.getPrefRblCustomer());
                headers.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                RBLDeactivateBeneficiaryRequest.getInstance(CONTEXT).
                        serverRequest(_requestListener,
                                session.getDomain() + session.RBL_WS() + session.RBL_DEACTIVATE_BEN(),
                                headers);

            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(CONTEXT.getString(R.string.no_internet_connection))
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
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
     * Sends only the API token, session id and format, with no progress dialog, and its reply is
     * also routed to onStatus through _requestListener.
     */
    public final void KeepAlive() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                headers.put(session.PARAM_RBL_SESSION_ID(), session.getPrefRblSession());
                headers.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());


                RBLKeepAliveRequest.getInstance(CONTEXT).
                        serverRequest(_requestListener, session.getDomain() + session.RBL_WS() + session.RBL_KEEP(), headers);

            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(CONTEXT.getString(R.string.no_internet_connection))
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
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
     * The dialog is hidden first so it does not stay up in any branch; a null status throws and is
     * logged, and in that case the keep-alive is skipped.
     */
    @Override
    public void onStatus(String status, String message) {
        try {
            hideDialog();
            if (status.equals("RSBR0")) {
                // On status RSBR0, opens the OTP screen with the reference and code stored by the
                // validate click, replacing the current Activity.
                intent = new Intent(CONTEXT, RBLOTPActivity.class);
                intent.putExtra(session.PARAM_RBL_TRANS_REFNO(), trans_no);
                intent.putExtra(session.PARAM_RBL_BENE_CODE(), bencode);
                ((Activity) CONTEXT).startActivity(intent);
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            } else if (status.equals("DB0")) {
                // On status DB0, opens the same OTP screen with "0" as the transaction reference
                // and the stored beneficiary code.
                intent = new Intent(CONTEXT, RBLOTPActivity.class);
                intent.putExtra(session.PARAM_RBL_TRANS_REFNO(), "0");
                intent.putExtra(session.PARAM_RBL_BENE_CODE(), bencode);
                ((Activity) CONTEXT).startActivity(intent);
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            } else {
                // Any other status shows the server's message text in an alert, and both buttons
                // only close it.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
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
            // Runs after every branch, including after the current Activity has been finished.
            KeepAlive();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The isShowing check stops a second show call on a dialog that is already visible.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * The isShowing check makes the dismiss safe to call when no request put the dialog up.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }


    /**
     * Lowercases the query with the default locale and keeps each snapshot entry whose name, bank,
     * IFSC or account number contains it. For example, "00" keeps an account "1200345". An empty
     * query restores every entry.
     */
    public void filter(String charText) {
        try {
            // A null query throws here, before the list is cleared, so the shown rows stay as they
            // were.
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing changes the caller's list too, because it is the same object that was
            // passed to the constructor.
            RBL_BENEFICIARIES_LIST.clear();
            if (charText.length() == 0) {
                RBL_BENEFICIARIES_LIST.addAll(arraylist);
            } else {
                for (BeneficiaryDetail wp : arraylist) {
                    // The else-if chain adds an entry at most once even when several fields match;
                    // a null field throws mid-loop, which leaves only the entries added so far and
                    // skips the refresh.
                    if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        RBL_BENEFICIARIES_LIST.add(wp);
                    } else if (wp.getBankName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        RBL_BENEFICIARIES_LIST.add(wp);
                    } else if (wp.getBankIfscode().toLowerCase(Locale.getDefault()).contains(charText)) {
                        RBL_BENEFICIARIES_LIST.add(wp);
                    } else if (wp.getBankAccountNumber().toLowerCase(Locale.getDefault()).contains(charText)) {
                        RBL_BENEFICIARIES_LIST.add(wp);
                    }
                }
            }
            // Makes the list view read getCount and getView again, so it shows the rebuilt list.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + " FILTER");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Empty holder, kept only so recycled header views carry a tag of the expected type.
     */
    public static class HeaderViewHolder {
        private HeaderViewHolder() {
        }
    }

    /**
     * Caches the row views found at inflation so rebinding needs no findViewById calls.
     */
    public static class ViewHolder {
        public TextView nickname, bank, ifsc, accountnumber, validates, trans, del, type;
        public ImageView active;

        private ViewHolder() {
        }
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
