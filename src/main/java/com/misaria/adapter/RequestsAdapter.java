/*
 * Shows payment requests in a sticky-header list and lets the user accept or reject each one over
 * the network. getView binds each RequestsListBean in REQUEST_LIST to a row whose accept and
 * reject views carry the row position as their tag; onClick reads that tag, asks for confirmation,
 * and then calls add (for accept) or reject. Accepting is a two-step chain: add posts a balance
 * credit after storing the row's prid, and when onStatus receives the code CRDR it calls accept
 * with that prid to set the request status. When online, add, accept and reject show the shared
 * progress dialog and pass this adapter as the RequestListener, whose onStatus hides the dialog
 * and then shows a result dialog or notifies the DeleteListener. filter rebuilds REQUEST_LIST in
 * place from the snapshot taken at construction.
 */
package com.misaria.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.DeleteListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.RequestsListBean;
import com.misaria.requestmanager.Add_ReverseBalanceRequest;
import com.misaria.requestmanager.UpdateAcceptStatusPaymentRequest;
import com.misaria.requestmanager.UpdateRejectStatusPaymentRequest;
import com.misaria.utilities.DateTimeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Although typed as an ArrayAdapter of String, the rows come from REQUEST_LIST: getCount and
 * getView read only that list, so the base adapter's own items play no part in what is drawn.
 */
public class RequestsAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener, RequestListener {

    /**
     * Used as the Crashlytics log message in every catch block, so logged exceptions can be traced
     * to this adapter.
     */
    public static final String TAG = RequestsAdapter.class.getSimpleName();
    /**
     * Used for inflating headers, reading string resources, building every dialog and obtaining
     * the singleton request objects.
     */
    public final Context CONTEXT;
    /**
     * This is the caller's list object itself, not a copy, so filter's clear and addAll change the
     * caller's list as well as what getCount reports.
     */
    public List<RequestsListBean> REQUEST_LIST;
    /**
     * Supplies the API token, every request parameter key, and the domain and path pieces that
     * make up each request URL.
     */
    public SessionManager session;

    public LayoutInflater LAYOUT_INFLATER;

    /**
     * Set to this adapter in the constructor, so replies to add, accept and reject all arrive in
     * this class's onStatus.
     */
    public RequestListener _requestListener;
    /**
     * Notified with three null arguments after an ACCEPT or REJECT reply; it may be null, which
     * onStatus checks before calling it.
     */
    public DeleteListener _deleteListener;
    public int Size = 0;
    /**
     * Holds the id of the row most recently confirmed for acceptance; onStatus reads it when a
     * CRDR reply arrives to send the matching status update. Nothing shown resets it, so it keeps
     * the last confirmed value.
     */
    public String prid = null;
    /**
     * One progress dialog shared by all three network calls; it is made non-cancellable so a back
     * press does not close it, and only hideDialog dismisses it.
     */
    public ProgressDialog pDialog;
    public CoordinatorLayout coordinatorLayout;
    /**
     * Snapshot of the rows at construction time that filter always searches and restores from;
     * rows added to the caller's list afterwards are not seen by filter.
     */
    public List<RequestsListBean> arraylist;
    public List<RequestsListBean> loadlist;
    public Snackbar snackbar;
    public Toolbar toolbar;


    /**
     * Stores the caller's list as REQUEST_LIST, points the request listener back at this adapter,
     * and copies the initial rows into arraylist and loadlist before any filtering can clear the
     * shared list.
     */
    public RequestsAdapter(Context context, List<RequestsListBean> objects, DeleteListener deleteListener) {

        this.CONTEXT = context;
        this.REQUEST_LIST = objects;
        this._requestListener = this;
        this._deleteListener = deleteListener;

        session = new SessionManager(context);

        pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The copy must be taken here, while REQUEST_LIST still holds every row, because filter
        // clears REQUEST_LIST and refills it only from arraylist.
        this.arraylist = new ArrayList<RequestsListBean>();
        this.arraylist.addAll(REQUEST_LIST);

        this.loadlist = new ArrayList<RequestsListBean>();
        this.loadlist.addAll(REQUEST_LIST);

    }

    @Override
    public int getCount() {
        return REQUEST_LIST.size();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView = convertView;
        // Inflate and wire a row only when no recycled view is offered; a recycled row already has
        // its holder in the tag and its click listeners attached.
        if (convertView == null) {

            rowView = LAYOUT_INFLATER.inflate(R.layout.list_request, parent, false);

            holder = new ViewHolder();

            holder.username = rowView.findViewById(R.id.username);
            holder.name = rowView.findViewById(R.id.name);
            holder.amt = rowView.findViewById(R.id.amt);
            holder.mode = rowView.findViewById(R.id.mode);
            holder.type = rowView.findViewById(R.id.type);
            holder.time = rowView.findViewById(R.id.time);
            holder.bank = rowView.findViewById(R.id.bank);
            holder.accountnumber = rowView.findViewById(R.id.accountnumber);
            holder.accept = rowView.findViewById(R.id.accept);
            holder.reject = rowView.findViewById(R.id.reject);


            // The same listener serves every row, so the row is identified later through the
            // position stored in the view's tag rather than through the listener.
            holder.accept.setOnClickListener(this);
            holder.reject.setOnClickListener(this);

            rowView.setTag(holder);

        } else {
            holder = (ViewHolder) rowView.getTag();
        }


        // Any failure while binding is logged to Crashlytics and the row is returned with whatever
        // text it already had, which for a recycled view can be the previous row's values.
        try {
            // Rows are filled only when the list holds at least one entry; with an empty list
            // getCount is zero, so getView is not normally asked for a row.
            if (REQUEST_LIST.size() > 0) {

                if (REQUEST_LIST != null) {

                    holder.username.setText(REQUEST_LIST.get(position).getUsername());
                    holder.name.setText(REQUEST_LIST.get(position).getName());
                    holder.mode.setText(REQUEST_LIST.get(position).getPaymentmode());
                    // The amount is shown as the currency sign constant joined directly to the raw
                    // amount string, with no number formatting.
                    holder.amt.setText(AppConfig.RUPEE_SIGN + REQUEST_LIST.get(position).getAmt());
                    holder.type.setText(REQUEST_LIST.get(position).getType());
                    holder.bank.setText(REQUEST_LIST.get(position).getBank());
                    holder.accountnumber.setText(REQUEST_LIST.get(position).getAccountnumber());

                    try {

                        // A timestamp equal to the literal text "null" is shown as that text; any
                        // other value is parsed by DateTimeHelper and shown through
                        // toLocaleDateMonth.
                        if (!REQUEST_LIST.get(position).getTimestamp().equals("null")) {
                            Date date = DateTimeHelper.parseDateFormat(REQUEST_LIST.get(position).getTimestamp());
                            holder.time.setText(DateTimeHelper.toLocaleDateMonth(date));
                        } else {
                            holder.time.setText(REQUEST_LIST.get(position).getTimestamp());
                        }

                    } catch (Exception e) {

                        holder.time.setText(REQUEST_LIST.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }


                    // Tags are set on every bind, not just on inflation, so a recycled row's
                    // buttons report the position it currently shows and not the one it was first
                    // built for.
                    holder.accept.setTag(position);
                    holder.reject.setTag(position);

                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return rowView;
    }

    @Override
    public View getHeaderView(final int position, final View convertView, final ViewGroup parent) {
        View header = convertView;
        if (header == null) {
            final LayoutInflater inflater = LayoutInflater.from(CONTEXT);
            header = inflater.inflate(R.layout.list_header, parent, false);

            header.setTag(new HeaderViewHolder());
        } else {
            HeaderViewHolder holder = (HeaderViewHolder) header.getTag();
        }

        return header;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated; the
     * private constructor means only this adapter creates holders.
     */
    public static class ViewHolder {

        public TextView username;
        public TextView name;
        public TextView amt;
        public TextView status;
        public TextView mode;
        public TextView type;
        public TextView time;
        public TextView bank;
        public TextView accountnumber;
        public TextView accept;
        public TextView reject;

        private ViewHolder() {}
    }

    /**
     * Holds no views; it only marks a header view as already inflated by this adapter.
     */
    public static class HeaderViewHolder {

        private HeaderViewHolder() {}
    }

    @Override
    public long getHeaderId(final int position) {
        // Integer division groups rows into blocks of one hundred: positions 0 to 99 give id 0,
        // 100 to 199 give id 1, and position 250 gives id 2, so a new sticky header starts at
        // every hundredth row.
        return (position / 100); // divide the list into sections of 100
    }

    /**
     * Handles taps on a row's accept and reject views, which are the only views given this
     * listener; each tap opens a non-cancellable confirmation dialog and acts only on its positive
     * button.
     */
    @Override
    public void onClick(View v) {
        try {

            // The tag was stored by getView as an Integer and is unboxed here; a missing tag
            // throws, which the surrounding catch logs.
            final int position = (int) v.getTag();
            switch (v.getId()) {

                case R.id.accept:
                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(CONTEXT.getResources().getString(R.string.are))
                            .setMessage(CONTEXT.getResources().getString(R.string.accept_my))
                            .setNegativeBtnText(CONTEXT.getResources().getString(R.string.no))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(CONTEXT.getResources().getString(R.string.yes))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                            .setAnimation(com.misaria.fancydialog.Animation.POP)
                            .isCancellable(false)
                            .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                            .OnPositiveClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {

                                    // The prid is stored before add is called because the
                                    // follow-up status update happens later in onStatus, which has
                                    // no other way to learn which row was accepted. The row is
                                    // looked up in REQUEST_LIST when the user confirms, not when
                                    // the button was tapped.
                                    RequestsAdapter.this.prid = REQUEST_LIST.get(position).getPrid();

                                    // The payment mode id is lowercased before comparing with
                                    // AppConfig.CREDIT, so the match ignores case in the bean's
                                    // value.
                                    if (AppConfig.CREDIT.equals(REQUEST_LIST.get(position).getPaymentmodeid().toLowerCase())) {

                                        // For the credit mode the amount-received parameter is
                                        // sent as "0"; the info parameter is the text Accept in
                                        // both branches.
                                        add(REQUEST_LIST.get(position).getUsername(), REQUEST_LIST.get(position).getAmt(), "0", "Accept", REQUEST_LIST.get(position).getPaymentmodeid(), REQUEST_LIST.get(position).getType());

                                    } else {

                                        // For every other payment mode the amount-received
                                        // parameter is sent as an empty string.
                                        add(REQUEST_LIST.get(position).getUsername(), REQUEST_LIST.get(position).getAmt(), "", "Accept", REQUEST_LIST.get(position).getPaymentmodeid(), REQUEST_LIST.get(position).getType());
                                    }

                                }
                            })
                            .OnNegativeClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {

                                }
                            })
                            .build();


                    break;
                case R.id.reject:


                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(CONTEXT.getResources().getString(R.string.are))
                            .setMessage(CONTEXT.getResources().getString(R.string.reject_my))
                            .setNegativeBtnText(CONTEXT.getResources().getString(R.string.no))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(CONTEXT.getResources().getString(R.string.yes))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                            .setAnimation(com.misaria.fancydialog.Animation.POP)
                            .isCancellable(false)
                            .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                            .OnPositiveClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {

                                    // Rejection is sent directly with status "2" and needs no
                                    // prior balance call, unlike acceptance, which ends with
                                    // status "1" sent from onStatus.
                                    reject(REQUEST_LIST.get(position).getPrid(), "2");

                                }
                            })
                            .OnNegativeClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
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

    /**
     * Rebuilds REQUEST_LIST from the arraylist snapshot so that it holds only rows whose amount,
     * account number, type, bank, username or name contains the query, ignoring case, then
     * refreshes the list.
     */
    public void filter(String charText) {

        try {

            // Both the query and each field are lowercased with the default locale, so the match
            // is case-insensitive: the query "sbi" matches a bank value "SBI".
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing the shared list first is safe only because arraylist keeps every row;
            // REQUEST_LIST is the caller's list and is emptied too.
            REQUEST_LIST.clear();

            // An empty query restores every row from the snapshot in its original order.
            if (charText.length() == 0) {
                REQUEST_LIST.addAll(arraylist);
            } else {
                // The else-if chain adds a row once at most, even when several fields match; a row
                // whose bank and username both contain the query still appears once, in snapshot
                // order.
                for (RequestsListBean wp : arraylist) {
                    // A null field in any bean throws here; the catch then logs it, leaving
                    // REQUEST_LIST holding only the matches found so far and skipping
                    // notifyDataSetChanged.
                    if (wp.getAmt().toLowerCase(Locale.getDefault()).contains(charText)) {
                        REQUEST_LIST.add(wp);
                    } else if (wp.getAccountnumber().toLowerCase(Locale.getDefault()).contains(charText)) {
                        REQUEST_LIST.add(wp);
                    } else if (wp.getType().toLowerCase(Locale.getDefault()).contains(charText)) {
                        REQUEST_LIST.add(wp);
                    } else if (wp.getBank().toLowerCase(Locale.getDefault()).contains(charText)) {
                        REQUEST_LIST.add(wp);
                    } else if (wp.getUsername().toLowerCase(Locale.getDefault()).contains(charText)) {
                        REQUEST_LIST.add(wp);
                    } else if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        REQUEST_LIST.add(wp);
                    }
                }
            }
            // Needed so the list view re-reads getCount and rebinds rows after REQUEST_LIST
            // changed in place.
            notifyDataSetChanged();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    /**
     * Posts a balance-credit request for the accepted row; the reply reaches onStatus, where the
     * CRDR code triggers the status update through accept.
     */
    public final void add(final String _username, final String _amt, final String _amtrecevied, final String _info, final String _id, final String _type) {


        try {       //Checking Network

            // The network check runs before anything else, so when offline no progress dialog is
            // shown and no request is queued; only a warning dialog appears.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                // The progress dialog is shown before the request is handed off and stays up until
                // onStatus calls hideDialog.
                pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait));
                showDialog();


                // Every key name comes from the session, so the map's keys match whatever names
                // the session defines; the API token is sent with each call.
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_USERID(), _username);
                params.put(session.PARAM_AMOUNT(), _amt);
                params.put(session.PARAM_AMTRCVD(), _amtrecevied);
                // The denomination parameter is always sent, but always empty.
                params.put(session.PARAM_DENOM(), "");
                params.put(session.PARAM_PAYMENTMODEID(), _id);
                params.put(session.PARAM_TYPE(), _type);
                params.put(session.PARAM_PAYMENTINFO(), _info);
                // The format parameter tells the server which response format to return, using the
                // value the session supplies.
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());


                // The URL is built by joining the session's domain, its version segment and the
                // add-balance path, with no separator added here.
                Add_ReverseBalanceRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.getV5() + session.ADDBALANCE_URL(), params);

            } else {

                // Both buttons of the offline dialog do nothing beyond closing it; the request is
                // not retried.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(CONTEXT.getString(R.string.no_internet_connection))
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(com.misaria.fancydialog.Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        })
                        .OnNegativeClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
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
     * Sends the status update that marks a payment request accepted; onStatus calls it with status
     * "1" after a CRDR reply, and its own reply returns to onStatus too.
     */
    public final void accept(final String _prid, final String _status) {


        try {       //Checking Network

            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait));
                showDialog();


                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_PRID(), _prid);
                params.put(session.PARAM_STATUS(), _status);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());


                // Uses the same status-update URL as reject; only the request class and the status
                // value passed in differ.
                UpdateAcceptStatusPaymentRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.getV5() + session.UPDATEPAYMENTREQUESTSTATUS_URL(), params);

            } else {

                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(CONTEXT.getString(R.string.no_internet_connection))
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(com.misaria.fancydialog.Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        })
                        .OnNegativeClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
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
     * Sends the status update that marks a payment request rejected; onClick calls it with status
     * "2", and the reply returns to onStatus.
     */
    public final void reject(final String _prid, final String _status) {


        try {       //Checking Network

            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait));
                showDialog();


                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_PRID(), _prid);
                params.put(session.PARAM_STATUS(), _status);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());


                // Same URL and parameter set as accept, but sent through the reject request class.
                UpdateRejectStatusPaymentRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.getV5() + session.UPDATEPAYMENTREQUESTSTATUS_URL(), params);

            } else {

                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(CONTEXT.getString(R.string.no_internet_connection))
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(com.misaria.fancydialog.Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        })
                        .OnNegativeClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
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
     * Receives the reply to every request this adapter sends and branches on the code; status is
     * the text shown in the resulting dialog. A null code throws and is only logged.
     */
    @Override
    public void onStatus(String code, String status) {

        try {

            // The progress dialog is hidden before branching so that no branch leaves it showing;
            // the CRDR branch then shows it again through accept.
            hideDialog();

            // CRDR follows a balance credit: the acceptance is completed by sending the status
            // update, and the success dialog is shown right away without waiting for that second
            // reply.
            if (code.equals("CRDR")) {

                // Balance was credited; now mark the payment request as accepted
                if (prid != null) {

                    // Uses the prid stored when the user confirmed acceptance in onClick.
                    accept(prid, "1");
                } else {

                    // "0" is sent as the prid when no row has been confirmed since the adapter was
                    // created.
                    accept("0", "1");
                }

                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(CONTEXT.getString(R.string.success))
                        .setMessage(status)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(com.misaria.fancydialog.Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_success), Icon.Visible)
                        .OnPositiveClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        })
                        .OnNegativeClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        })
                        .build();

            } else if (code.equals("ACCEPT")) {

                // An ACCEPT reply only notifies the listener and shows no dialog, since the
                // success dialog was already shown when the CRDR reply arrived.
                if (_deleteListener != null) {

                    _deleteListener.onDelete(null, null, null);
                }


            } else if (code.equals("REJECT")) {

                // A REJECT reply notifies the listener and also shows a success dialog, because
                // rejection has no earlier step that showed one.
                if (_deleteListener != null) {

                    _deleteListener.onDelete(null, null, null);
                }

                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(CONTEXT.getString(R.string.success))
                        .setMessage(status)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(com.misaria.fancydialog.Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_success), Icon.Visible)
                        .OnPositiveClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        })
                        .OnNegativeClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        })
                        .build();

            } else if (code.equals("FAILED")) {


                // For FAILED the code itself becomes the dialog title, and the colours and icon
                // switch to the failure set.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.FAILED))
                        .setTitle(code)
                        .setMessage(status)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.FAILED))
                        .setAnimation(com.misaria.fancydialog.Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_failed), Icon.Visible)
                        .OnPositiveClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        })
                        .OnNegativeClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        })
                        .build();


            } else if (code.equals("ERROR")) {

                // ERROR and any unrecognised code both produce the same warning dialog carrying
                // the server's status text.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(status)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(com.misaria.fancydialog.Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        })
                        .OnNegativeClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        })
                        .build();


            } else {

                // Any code not matched above lands here, so an unexpected reply still shows its
                // status text rather than passing silently.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(status)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(com.misaria.fancydialog.Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        })
                        .OnNegativeClicked(new com.misaria.fancydialog.FancyAlertDialogListener() {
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
     * Showing only when not already visible lets the back-to-back calls from onStatus and accept
     * reuse the one dialog.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Dismissing only when visible means onStatus can call this on every reply, even when no
     * progress dialog was shown.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
