/*
 * Shows money-transfer history records as rows in a list with sticky headers, and handles the
 * refund and share buttons on each row. Each row gets a status colour and a formatted time, and it
 * shows a refund button only when the status is CLAIMREFUND. A refund click either sends a
 * validate-refund request for the transaction or hands the record's fields to the refund screen. A
 * share click sends a plain-text summary through the system chooser. The displayed list is the
 * caller's own list object: filtering empties it and refills it from a snapshot taken at
 * construction. Server replies arrive in onStatus, which closes the progress dialog, shows the
 * outcome in a dialog and then sends a keep-alive request.
 */
package com.misaria.rbldmr.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.misaria.rbldmr.activity.RBLRefundActivity;
import com.misaria.rbldmr.model.GetHistory;
import com.misaria.rbldmr.rblrequestmanager.RBLKeepAliveRequest;
import com.misaria.rbldmr.rblrequestmanager.RBLValidateRefundTransactionAcVerifyRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Acts as its own click listener for row buttons and its own request listener for both network
 * calls, so all button clicks and server replies come back into this one object.
 */
public class RBLGetHistoryAdapter extends ArrayAdapter<String> implements
        StickyListHeadersAdapter, View.OnClickListener, RequestListener {

    /**
     * Label written to the Crashlytics log before each recorded exception, so logged failures can
     * be traced to this adapter.
     */
    public static final String TAG = RBLGetHistoryAdapter.class.getSimpleName();
    /**
     * The list the rows are drawn from; it is the same object the caller passed in, so filter's
     * clear-and-refill also changes the caller's list.
     */
    public List<GetHistory> RBL_GETHISTORY_LIST;
    /**
     * Both are copies filled in the constructor; arraylist is the full, unfiltered source that
     * filter searches, so later edits to the displayed list never shrink it.
     */
    public List<GetHistory> arraylist, loadlist;
    public LayoutInflater LAYOUT_INFLATER;
    public Intent intent;
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;
    /**
     * Set to this adapter in the constructor and passed to both request classes, so their replies
     * are handled by onStatus here.
     */
    public RequestListener _requestListener;
    public BalUpdateListener balUpdateListener, balUpdateListener_rbl;
    public Toolbar toolbar;
    public SessionManager session;
    public final Context CONTEXT;
    /**
     * Not cancelable by the user; validate-refund shows it, and onStatus hides it.
     */
    public ProgressDialog pDialog;
    public String trans_no = "";
    public String bencode = "";

    /**
     * The context is later cast to Activity for refund navigation, so it must be an Activity for
     * the refund screen to open; a failed cast is caught in onClick, and the click then does
     * nothing.
     */
    public RBLGetHistoryAdapter(Context _context, List<GetHistory> GetHistory, BalUpdateListener bUpdateListener, BalUpdateListener bUpdateListener_rbl) {
        super();

        this.CONTEXT = _context;
        this.RBL_GETHISTORY_LIST = GetHistory;
        _requestListener = this;
        session = new SessionManager(_context);
        balUpdateListener = bUpdateListener;
        balUpdateListener_rbl = bUpdateListener_rbl;
        pDialog = new ProgressDialog(_context);
        pDialog.setCancelable(false);

        LAYOUT_INFLATER = (LayoutInflater)_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.arraylist = new ArrayList<>();
        // The copies are taken after the reference is stored, so they hold the records as they
        // were at construction time.
        this.arraylist.addAll(RBL_GETHISTORY_LIST);
        this.loadlist = new ArrayList<>();
        this.loadlist.addAll(RBL_GETHISTORY_LIST);
    }

    @Override
    public int getCount() {
        // Counts the displayed (possibly filtered) list, so the row count follows filter.
        return RBL_GETHISTORY_LIST.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated only when no recycled view is offered; button listeners are
        // attached once here, and the position they act on comes from tags refreshed on every
        // bind.
        if (convertView == null) {
            convertView = LAYOUT_INFLATER.inflate(R.layout.list_rblhistory, parent, false);
            holder = new ViewHolder();
            holder.bank = (TextView) convertView.findViewById(R.id.bank);
            holder.accountnumber = (TextView) convertView.findViewById(R.id.accountnumber);
            holder.ifsc = (TextView) convertView.findViewById(R.id.ifsc);
            holder.amt = (TextView) convertView.findViewById(R.id.amt);
            holder.status = (TextView) convertView.findViewById(R.id.status);
            holder.tranid = (TextView) convertView.findViewById(R.id.tranid);
            holder.transfertype = (TextView) convertView.findViewById(R.id.transfertype);
            holder.timestamp = (TextView) convertView.findViewById(R.id.timestamp);
            holder.refund = (TextView) convertView.findViewById(R.id.refund);
            holder.share = (ImageView) convertView.findViewById(R.id.share);
            // The adapter itself handles both buttons; onClick tells them apart by view id and
            // finds the record through the position tag.
            holder.refund.setOnClickListener(this);
            holder.share.setOnClickListener(this);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // With an empty list nothing is bound, and any recycled view is returned with whatever
            // text it already held.
            if (RBL_GETHISTORY_LIST.size() > 0 && RBL_GETHISTORY_LIST != null) {
                holder.bank.setText(RBL_GETHISTORY_LIST.get(position).getBankName());
                holder.accountnumber.setText(RBL_GETHISTORY_LIST.get(position).getBankAccountNumber());
                holder.ifsc.setText(RBL_GETHISTORY_LIST.get(position).getBankIfscode());
                holder.transfertype.setText(RBL_GETHISTORY_LIST.get(position).getTransfertype());
                holder.amt.setText(AppConfig.RUPEE_SIGN + RBL_GETHISTORY_LIST.get(position).getAmount());
                holder.tranid.setText(RBL_GETHISTORY_LIST.get(position).getTranid());
                // Any exception while setting status, refund button, tags or time is caught here;
                // the time cell then falls back to the raw timestamp string and the crash is
                // recorded.
                try {
                    // SUCCESS, PENDING and FAILED each get their own fixed text colour and any
                    // other status is drawn in black; the status text itself is shown unchanged in
                    // every case.
                    if (RBL_GETHISTORY_LIST.get(position).getStatus().equals("SUCCESS")) {
                        holder.status.setTextColor(Color.parseColor("#8BC34A"));
                        holder.status.setText(RBL_GETHISTORY_LIST.get(position).getStatus());
                    } else if (RBL_GETHISTORY_LIST.get(position).getStatus().equals("PENDING")) {
                        holder.status.setTextColor(Color.parseColor("#03A9F4"));
                        holder.status.setText(RBL_GETHISTORY_LIST.get(position).getStatus());
                    } else if (RBL_GETHISTORY_LIST.get(position).getStatus().equals("FAILED")) {
                        holder.status.setTextColor(Color.parseColor("#F44336"));
                        holder.status.setText(RBL_GETHISTORY_LIST.get(position).getStatus());
                    } else {
                        holder.status.setTextColor(Color.BLACK);
                        holder.status.setText(RBL_GETHISTORY_LIST.get(position).getStatus());
                    }
                    // The refund button is shown only for CLAIMREFUND; INVISIBLE rather than GONE
                    // keeps the row layout the same size either way.
                    if (RBL_GETHISTORY_LIST.get(position).getStatus().equals("CLAIMREFUND")) {
                        holder.refund.setVisibility(View.VISIBLE);
                    } else {
                        holder.refund.setVisibility(View.INVISIBLE);
                    }
                    // Tags are rewritten on every bind because a recycled row may now stand for a
                    // different position, and onClick reads the record from this tag.
                    holder.refund.setTag(position);
                    holder.share.setTag(position);
                    // A timestamp equal to the literal text "null" is shown as is; anything else
                    // is parsed as yyyy-MM-dd'T'HH:mm:ss and redisplayed as dd-MM-yyyy hh:mm with
                    // an AM/PM marker.
                    if(!RBL_GETHISTORY_LIST.get(position).getTimestamp().equals("null")){
                        // A timestamp of any other shape throws a parse error, and a null
                        // timestamp throws at equals above; both are caught below, and the raw
                        // value is shown.
                        Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(RBL_GETHISTORY_LIST.get(position).getTimestamp());
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
                        holder.timestamp.setText(sdf.format(date));
                    }else {
                        holder.timestamp.setText(RBL_GETHISTORY_LIST.get(position).getTimestamp());
                    }
                } catch (Exception e) {
                    holder.timestamp.setText(RBL_GETHISTORY_LIST.get(position).getTimestamp());
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return convertView;
    }

    /**
     * Every header is the same list_header layout with no per-position data bound, and the holder
     * carries no fields.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = LayoutInflater.from(CONTEXT).inflate(R.layout.list_header, parent, false);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Integer division groups every 100 consecutive rows under one header: positions 0 to 99
        // give id 0, 100 to 199 give id 1, so a new header appears every 100 rows.
        return position / 100;
    }

    @Override
    public void onClick(View v) {
        try {
            // Position comes from the tag set in getView; an exception anywhere in the click,
            // including a stale index, is caught by the outer handler.
            int position = (Integer) v.getTag();
            switch (v.getId()) {
                case R.id.refund:
                    // A CLAIMREFUND record with no beneficiary code (null, empty or the literal
                    // text "null") is first checked with the server using its transaction id;
                    // every other record goes straight to the refund screen.
                    if (RBL_GETHISTORY_LIST.get(position).getStatus().equals("CLAIMREFUND")
                            && (RBL_GETHISTORY_LIST.get(position).getBeneficiaryCode() == null || RBL_GETHISTORY_LIST.get(position).getBeneficiaryCode().equals("") || RBL_GETHISTORY_LIST.get(position).getBeneficiaryCode().equals("null"))) {
                        // The reply to this request arrives in onStatus, which shows the result
                        // dialog.
                        ValidateRefundTransactionAcVerify(RBL_GETHISTORY_LIST.get(position).getTranid());
                    } else {
                        // Every field the refund screen needs is passed as an extra under an
                        // AppConfig key; this branch also passes the beneficiary code, which the
                        // check above found present.
                        Intent intent = new Intent(CONTEXT, RBLRefundActivity.class);
                        intent.putExtra(AppConfig.RBL_INTENT_TRANSID, RBL_GETHISTORY_LIST.get(position).getTranid());
                        intent.putExtra(AppConfig.RBL_INTENT_ORGACNO, RBL_GETHISTORY_LIST.get(position).getAckNo());
                        intent.putExtra(AppConfig.RBL_INTENT_BENCODE, RBL_GETHISTORY_LIST.get(position).getBeneficiaryCode());
                        intent.putExtra(AppConfig.RBL_INTENT_AMT, RBL_GETHISTORY_LIST.get(position).getAmount());
                        intent.putExtra(AppConfig.RBL_INTENT_TYPE, RBL_GETHISTORY_LIST.get(position).getTransfertype());
                        intent.putExtra(AppConfig.RBL_INTENT_NO, RBL_GETHISTORY_LIST.get(position).getBankAccountNumber());
                        intent.putExtra(AppConfig.RBL_INTENT_BANK, RBL_GETHISTORY_LIST.get(position).getBankName());
                        intent.putExtra(AppConfig.RBL_INTENT_IFSC, RBL_GETHISTORY_LIST.get(position).getBankIfscode());
                        ((Activity) CONTEXT).startActivity(intent);
                        ((Activity) CONTEXT).finish();
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    }
                    // The refund screen is started before this activity is finished, and the slide
                    // animation is applied after both calls.
                    break;
                case R.id.share:
                    try {
                        // Each line pairs an AppConfig label with a record field; the time goes
                        // through convertTime, which returns the raw string if it cannot parse it.
                        String s_msg = AppConfig.RBL_BANKNAME + RBL_GETHISTORY_LIST.get(position).getBankName() + "\n" +
                                AppConfig.RBL_ACCOUNTNO + RBL_GETHISTORY_LIST.get(position).getBankAccountNumber() + "\n" +
                                AppConfig.RBL_IFSCCODE + RBL_GETHISTORY_LIST.get(position).getBankIfscode() + "\n" +
                                AppConfig.RBL_TYPE + RBL_GETHISTORY_LIST.get(position).getTransfertype() + "\n" +
                                AppConfig.RBL_STATUS + RBL_GETHISTORY_LIST.get(position).getStatus() + "\n" +
                                AppConfig.RBL_AMOUNT + AppConfig.RUPEE_SIGN + RBL_GETHISTORY_LIST.get(position).getAmount() + "\n" +
                                AppConfig.RBL_TRANSID + RBL_GETHISTORY_LIST.get(position).getTranid() + "\n" +
                                AppConfig.RBL_TIME + convertTime(RBL_GETHISTORY_LIST.get(position).getTimestamp()) + "\n";
                        // A plain-text ACTION_SEND intent wrapped in a chooser, so the user picks
                        // which app receives the summary.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, s_msg);
                        sendIntent.setType("text/plain");
                        CONTEXT.startActivity(Intent.createChooser(sendIntent, "Share via"));
                    } catch (Exception e) {
                        // Any failure while building or starting the share shows a short centred
                        // toast and records the exception.
                        Toast toast = Toast.makeText(CONTEXT, CONTEXT.getResources().getString(R.string.something_try), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sends the API token, the stored RBL session id and the format flag to the keep-alive
     * endpoint, whose URL is the session domain, the web-service path and the endpoint name joined
     * together. Without a network it only shows a warning dialog, whose two button handlers are
     * empty.
     */
    public final void KeepAlive(){
        try {
            // The network check runs before any request is built, so offline calls never reach the
            // request class.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_RBL_SESSION_ID(), session.getPrefRblSession());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                RBLKeepAliveRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.RBL_WS() + session.RBL_KEEP(), params);
            } else {
                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(CONTEXT.getString(R.string.no_internet_connection))
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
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
     * Asks the server to validate a refund for the given original transaction reference, sending
     * the API token, session id, remitter code and format flag. The progress dialog opens only on
     * the online path; offline, a warning dialog appears instead and no request is made.
     */
    public final void ValidateRefundTransactionAcVerify(String _originaltransactionrefno) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait));
                // Shown before the request is sent and hidden at the start of onStatus, so it
                // stays up for the whole request.
                showDialog();
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_RBL_SESSION_ID(), session.getPrefRblSession());
                params.put(session.PARAM_RBL_REMIT_CODE(), session.getPrefRblCustomer());
                params.put(session.PARAM_RBL_ORIGINAL_TRANS_REFNO(), _originaltransactionrefno);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The endpoint URL is built the same way as in KeepAlive, with the validate-refund
                // path in place of the keep-alive path.
                RBLValidateRefundTransactionAcVerifyRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.RBL_WS() + session.RBL_VALIDATE_REFUND_TRANS(), params);
            } else {
                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(CONTEXT.getString(R.string.no_internet_connection))
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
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
     * Handles replies for this adapter's requests: it hides the progress dialog first, shows a
     * success dialog only for code VRTAV0 and a warning dialog with the server's message for any
     * other code, and then sends a keep-alive.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            hideDialog();
            // A null code throws here; the exception is caught below, so no result dialog and no
            // keep-alive follow.
            if (code.equals("VRTAV0")) {
                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(CONTEXT.getString(R.string.success))
                        .setMessage(status)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_success), Icon.Visible)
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
                // The tab refresh listener is a static field that may be unset, so it is checked
                // first; it is called only on the success path.
                if(AppConfig.TAB_REFERSH_LISTENER != null){
                    AppConfig.TAB_REFERSH_LISTENER.onTabRefersh(1,"","");
                }
            }else {
                new FancyAlertDialogs.Builder(CONTEXT).setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(status)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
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
            // Runs after either dialog, whatever the reply code was.
            KeepAlive();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Guards against calling show on a dialog that is already open.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Dismisses only if showing, so a reply that arrives without a prior show is harmless.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Caches a row's views so getView does not search for them on every bind; the private
     * constructor limits creation to this adapter's code.
     */
    public static class ViewHolder {
        public TextView bank, accountnumber, ifsc, amt, status, tranid, transfertype, timestamp, refund;
        public ImageView share;

        private ViewHolder() {
        }
    }

    /**
     * Empty; it only serves as the tag that marks a header view as recycled.
     */
    public static class HeaderViewHolder {
        private HeaderViewHolder() {
        }
    }

    /**
     * Rebuilds the displayed list from the full snapshot. An empty query restores every record;
     * otherwise a record is kept if its status, bank name, IFSC, account number, transaction id or
     * amount contains the query, ignoring case, and the else-if chain adds each record at most
     * once. For example, "fail" keeps records whose status is FAILED. A null field throws; that is
     * caught, and the list stays partly refilled without a refresh.
     */
    public void filter(String charText) {
        try {
            // Query and fields are both lowercased with the default locale, so the match ignores
            // case.
            charText = charText.toLowerCase(Locale.getDefault());
            // The displayed list is cleared before refilling, so the result never holds entries
            // from an earlier filter.
            RBL_GETHISTORY_LIST.clear();
            if (charText.length() == 0) {
                RBL_GETHISTORY_LIST.addAll(arraylist);
            } else {
                for (GetHistory bn : arraylist) {
                    if (bn.getStatus().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        RBL_GETHISTORY_LIST.add(bn);
                    } else if (bn.getBankName().toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                        RBL_GETHISTORY_LIST.add(bn);
                    } else if (bn.getBankIfscode().toLowerCase(Locale.getDefault())
                    .contains(charText)) {
                        RBL_GETHISTORY_LIST.add(bn);
                    } else if (bn.getBankAccountNumber().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        RBL_GETHISTORY_LIST.add(bn);
                    } else if (bn.getTranid().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        RBL_GETHISTORY_LIST.add(bn);
                    }  else if (bn.getAmount().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        RBL_GETHISTORY_LIST.add(bn);
                    }
                    
                }
            }
            // Tells the list view the data changed, so getCount and the rows follow the new
            // contents.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + " FILTER");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Uses the same input and output formats as getView and returns the input unchanged when
     * parsing fails, including when it is null or the literal text "null".
     */
    public final String convertTime(String time) {
        String displayValue = time;
        try {
            Date dateObj = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(time);
            // Neither format names a locale, so the AM/PM marker text follows the device's default
            // locale.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
            displayValue = sdf.format(dateObj);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return displayValue;
    }
}
