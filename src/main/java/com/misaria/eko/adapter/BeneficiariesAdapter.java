/*
 * Shows a list of transfer beneficiaries (bank, name, account number, IFSC code, mobile) in a
 * sticky-header list, with a filter and per-row actions to transfer, validate or delete. Each
 * row's action views carry the row position as a tag, so a single click handler can find the
 * tapped entry. A delete runs from a confirmation dialog to del(), which sends a network request;
 * the reply comes back to onStatus(), because the adapter is its own RequestListener. onStatus()
 * hides the shared progress dialog, shows the outcome and notifies the two balance listeners. The
 * context must be an Activity, since it is cast to one to start screens.
 */
package com.misaria.eko.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.misaria.eko.activity.AddBeneMain;
import com.misaria.eko.activity.TransferActivity;
import com.misaria.eko.ekomodel.GetBeneficiariesEkoBean;
import com.misaria.eko.ekorequestmanager.DeleteRequest;
import com.misaria.eko.utils.EKOConstant;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.VerifyTokenRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Serves as the list adapter, the header provider for the sticky list, the click listener for
 * every row's action views, and the receiver of network replies.
 */
public class BeneficiariesAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter,
        View.OnClickListener, RequestListener{

    /**
     * Used as the log message sent to Crashlytics before each recorded exception.
     */
    public static final String TAG = BeneficiariesAdapter.class.getSimpleName();
    /**
     * Cast to Activity when starting screens, so it must be an Activity context.
     */
    public final Context CONTEXT;
    /**
     * The displayed list, kept as the caller's own reference rather than a copy, so filter()
     * changes the caller's list as well.
     */
    public List<GetBeneficiariesEkoBean> BENEFICIARIES_LIST;
    public LayoutInflater LAYOUT_INFLATER;
    /**
     * A second snapshot of the list taken at construction.
     */
    public List<GetBeneficiariesEkoBean> loadlist;
    /**
     * Set to this adapter in the constructor, so replies from both the delete and the token
     * request come back to onStatus().
     */
    public RequestListener _requestListener;
    public SessionManager session;
    /**
     * Either balance listener may be null; onStatus() checks each one before calling it.
     */
    public BalUpdateListener balUpdateListener;
    public BalUpdateListener balUpdateListener_eko;
    /**
     * A single non-cancelable progress dialog that del() shows and onStatus() hides.
     */
    public ProgressDialog pDialog;
    public int Size = 0;
    /**
     * The full set of entries that filter() rebuilds the displayed list from; it is a new list
     * holding the same bean objects.
     */
    public List<GetBeneficiariesEkoBean> arraylist;
    public Snackbar snackbar;
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;
    public EditText A;
    public EditText C;
    public EditText RA;
    public EditText RC;
    public EditText RE;

    /**
     * Copies the given list into arraylist and loadlist but keeps BENEFICIARIES_LIST as the passed
     * reference; the list must be non-null, or addAll throws.
     */
    public BeneficiariesAdapter(final Context mContext, List<GetBeneficiariesEkoBean> BENEF_LIST,
                                BalUpdateListener _balUpdateListener, BalUpdateListener _balUpdateListener_eko)
    {
        CONTEXT = mContext;
        BENEFICIARIES_LIST=BENEF_LIST;
        // Lets request calls in this class pass the adapter as the callback for their replies.
        _requestListener=this;
        session=new SessionManager(CONTEXT);
        balUpdateListener=_balUpdateListener;
        balUpdateListener_eko=_balUpdateListener_eko;
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        arraylist = new ArrayList<>();
        arraylist.addAll(BENEFICIARIES_LIST);
        loadlist = new ArrayList<>();
        loadlist.addAll(BENEFICIARIES_LIST);
    }

    /**
     * Counts the filtered, displayed list, not arraylist, so the row count drops as filter()
     * removes entries.
     */
    @Override
    public int getCount() {
        return BENEFICIARIES_LIST.size();
    }

    /**
     * Reuses a recycled row when there is one: the holder is read from the view's tag, so the
     * findViewById lookups and listener wiring happen only when a row is first inflated.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        /********** Holding Reference to Views **********/
        ViewHolder holder=null;

        if(convertView==null)
        {
            convertView = LAYOUT_INFLATER.inflate(R.layout.list_benef_eko, parent,false);

            holder = new ViewHolder();
            holder.bank = (TextView) convertView.findViewById(R.id.bank);
            holder.nickname = (TextView) convertView.findViewById(R.id.nickname);
            holder.accountnumber = (TextView) convertView.findViewById(R.id.accountnumber);
            holder.ifsc = (TextView) convertView.findViewById(R.id.ifsc);
            holder.mobile_number = (TextView) convertView.findViewById(R.id.mobile_number);
            holder.trans = (TextView) convertView.findViewById(R.id.trans);
            holder.validates= (TextView) convertView.findViewById(R.id.validates);
            holder.del = (TextView) convertView.findViewById(R.id.del);

            // The listeners are attached once per inflated row; which entry a click belongs to
            // comes from the tag set on each bind, not from the listener.
            holder.trans.setOnClickListener(this);
            holder.validates.setOnClickListener(this);
            holder.del.setOnClickListener(this);

            // Stores the holder so later calls with this convertView can skip inflating.
            convertView.setTag(holder);
        }
        else
            holder = (ViewHolder) convertView.getTag();

        try
        {
            if(BENEFICIARIES_LIST.size()>0 && BENEFICIARIES_LIST!=null)
            {
                // Each label is a fixed prefix plus the bean value, for example "Bank : " followed
                // by the bank name.
                holder.bank.setText("Bank : " + BENEFICIARIES_LIST.get(position).getBank());
                holder.nickname.setText("Name : " + BENEFICIARIES_LIST.get(position).getRecipient_name());
                holder.accountnumber.setText("A/C Number : " + BENEFICIARIES_LIST.get(position).getAccount());
                holder.ifsc.setText("IFSC Code : " + BENEFICIARIES_LIST.get(position).getIfsc());
                holder.mobile_number.setText("Mobile No. : " + BENEFICIARIES_LIST.get(position).getRecipient_mobile());
                // Tags are rewritten on every bind because recycled rows move to new positions;
                // onClick() reads the position back from these tags.
                holder.trans.setTag(position);
                holder.validates.setTag(position);
                holder.del.setTag(position);
            }
        }
        catch (Exception e)
        {
            // Any failure while binding is logged and recorded, and the row is still returned,
            // possibly showing text from its previous position.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return convertView;
    }

    /**
     * Caches the row's views; trans, validates and del are the clickable actions.
     */
    public static class ViewHolder
    {
        public TextView bank;
        public TextView nickname;
        public TextView accountnumber;
        public TextView ifsc;
        public TextView mobile_number;
        public TextView trans;
        public TextView validates;
        public TextView del;

        private ViewHolder() {}
    }

    /**
     * Inflates list_header once and then reuses it; the holder has no fields, so no header content
     * is bound per position and every header shows the layout as inflated.
     */
    @Override
    public View getHeaderView(final int position, final View convertView, final ViewGroup parent) {

        HeaderViewHolder holder;
        View headerView = convertView;
        if (headerView == null)
        {
            final LayoutInflater layoutInflater = LayoutInflater.from(CONTEXT);
            headerView = layoutInflater.inflate(R.layout.list_header, parent, false);
            holder = new HeaderViewHolder();
            headerView.setTag(holder);
        } else
            {
            holder = (HeaderViewHolder) headerView.getTag();
        }

        return headerView;
    }

    /**
     * Worked numbers: positions 0 to 99 give id 0, position 100 gives 1, and position 250 gives 2.
     */
    @Override
    public long getHeaderId(final int position) {
        // one header per block of 100 rows
        return  position / 100;
    }

    /**
     * Has no fields; it exists only as the tag on reused header views.
     */
    public static class HeaderViewHolder{
        private HeaderViewHolder() {}
    }

    /**
     * Called for all three action views of every row; the row position comes from the view's
     * Integer tag.
     */
    @Override
    public void onClick(View v)
    {
        try
        {
            // If the view has no Integer tag, the cast throws and the catch below records it, so
            // nothing happens.
            int _pos=(Integer) v.getTag();

            switch (v.getId())
            {
                case R.id.trans:
                    Intent intent = new Intent(CONTEXT, TransferActivity.class);
                    // Transfer details are read from EKOConstant.BENEFICIARIES_EKO at the tapped
                    // position, not from the displayed BENEFICIARIES_LIST, and passed to
                    // TransferActivity as extras, including the IMPS-scheduled flag.
                    intent.putExtra(AppConfig.INTENT_ID, EKOConstant.BENEFICIARIES_EKO.get(_pos).getRecipient_id());
                    intent.putExtra(AppConfig.INTENT_BANK,EKOConstant.BENEFICIARIES_EKO.get(_pos).getBank());
                    intent.putExtra(AppConfig.INTENT_NAME, EKOConstant.BENEFICIARIES_EKO.get(_pos).getRecipient_name());
                    intent.putExtra(AppConfig.INTENT_NO, EKOConstant.BENEFICIARIES_EKO.get(_pos).getAccount());
                    intent.putExtra(AppConfig.INTENT_IFSC, EKOConstant.BENEFICIARIES_EKO.get(_pos).getIfsc());
                    intent.putExtra(AppConfig.INTENT_IS_IMPS_SCHEDULED, EKOConstant.BENEFICIARIES_EKO.get(_pos).getIs_imps_scheduled());
                    ((Activity)CONTEXT).startActivity(intent);
                    ((Activity)CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    break;

                // Tapping validate does nothing.
                case R.id.validates:
                    break;

                case R.id.del:
                    // Asks for confirmation first; the dialog cannot be cancelled by tapping
                    // outside it, and "no" does nothing.
                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(CONTEXT.getString(R.string.are))
                            .setMessage(CONTEXT.getString(R.string.del))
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
                                    // The recipient id is looked up in the displayed list when
                                    // "yes" is tapped, using the position captured at the click.
                                    del(BENEFICIARIES_LIST.get(_pos).getRecipient_id());
                                }

                            })

                            .OnNegativeClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {

                                }
                            }).build();
                    break;

            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Rebuilds the displayed list from arraylist with the entries whose bank, account, name,
     * mobile or IFSC contains the query, ignoring case under the default locale.
     */
    public void filter(String charText)
    {
        try {
            // The query is lowercased once here, and each field is lowercased before comparing, so
            // "SBI" and "sbi" match the same entries.
            charText = charText.toLowerCase(Locale.getDefault());
            // The list is cleared before it is refilled. If charText is null, the exception
            // happens on the line above, before this clear, so the list stays as it was.
            BENEFICIARIES_LIST.clear();
            // An empty query restores every entry, for example after the search box is cleared.
            if (charText.length() == 0) {
                BENEFICIARIES_LIST.addAll(arraylist);
            } else {
                // The else-if chain adds an entry at most once even when several fields match; for
                // example, the query "12" matching both account and mobile still adds the entry
                // once. A null field throws, leaving only the entries added so far, and skips the
                // notify.
                for (GetBeneficiariesEkoBean wp : arraylist) {
                    if (wp.getBank().toLowerCase(Locale.getDefault()).contains(charText)) {
                        BENEFICIARIES_LIST.add(wp);
                    } else if (wp.getAccount().toLowerCase(Locale.getDefault()).contains(charText)) {
                        BENEFICIARIES_LIST.add(wp);
                    } else if (wp.getRecipient_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                        BENEFICIARIES_LIST.add(wp);
                    } else if (wp.getRecipient_mobile().toLowerCase(Locale.getDefault()).contains(charText)) {
                        BENEFICIARIES_LIST.add(wp);
                    } else if (wp.getIfsc().toLowerCase(Locale.getDefault()).contains(charText)) {
                        BENEFICIARIES_LIST.add(wp);
                    }
                }
            }
            // Tells the list to re-query getCount() and rebind the rows with the new contents.
            notifyDataSetChanged();
        }
        catch (Exception e)
        {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sends a delete request for one recipient id when the device is online; otherwise it shows a
     * no-internet alert whose buttons do nothing.
     */
    public final void del(String id)
    {
        try
        {
            // The network check decides between sending the request and showing the offline alert;
            // when offline, no progress dialog is shown.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT))
            {
                pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait));
                // The dialog stays up until onStatus() runs, since the reply is the only place
                // that hides it.
                showDialog();
                Map<String, String> params = new HashMap<String, String>();
                // The request carries the user's API token, the customer id stored in the session,
                // the recipient id and a format parameter.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_CUST_ID(), session.getPrefEkoCustomerId());
                params.put(session.PARAM_RECIPIENT_ID(),id);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The endpoint is the session domain, then the service path, then the delete path;
                // the reply goes to onStatus() through _requestListener.
                DeleteRequest.getInstance(CONTEXT).serverRequest(_requestListener,
                        session.getDomain() + session.EKO_WS() + session.EKO_DELETERECEIPENT(), params);
            }
            else
                {
                // Shown only when the network check fails; both buttons just close it.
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
                        }).build();
            }
        }
        catch (Exception e)
        {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Sends a token verification request using the session's API token and user name, or shows the
     * no-internet alert when offline.
     */
    public final void userLogin()
    {
        try
        {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT))
            {
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // Its reply also arrives at onStatus(), since the same listener is passed, and it
                // is handled by the same status branches as a delete reply.
                VerifyTokenRequest.getInstance(CONTEXT).serverRequest
                        (_requestListener, session.getUSER_NAME(), session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);
            }
            else
                {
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
                        }).build();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Handles every request reply; status selects the branch and bean holds the message text shown
     * to the user.
     */
    @Override
    public void onStatus(String status, String bean)
    {
        try
        {
            // Hidden first, so the spinner from del() is cleared whichever branch runs, including
            // when an exception is thrown later.
            hideDialog();

            // Comparisons are case-sensitive exact matches; any status other than SUCCESS, DEL or
            // ERROR takes the last branch.
            if(status.equals("SUCCESS"))
            {
                if(balUpdateListener != null) {
                    // Both listeners receive the session, null and the fixed values "1" and "2".
                    balUpdateListener.onUpdate(session,null,"1","2");}

                if (balUpdateListener_eko != null) {
                    balUpdateListener_eko.onUpdate(session,null,"1","2");}
            }

            else if(status.equals("DEL"))
                {
                // On a delete reply, shows bean as a success message; only the OK button leads
                // anywhere.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(CONTEXT.getString(R.string.success))
                        .setMessage(bean)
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

                                // CLEAR_TOP removes the activities above an existing AddBeneMain;
                                // the current activity is then finished, so the list is rebuilt
                                // from a fresh screen rather than updated in place.
                                Intent i = new Intent(CONTEXT, AddBeneMain.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                ((Activity)CONTEXT).startActivity(i);
                                ((Activity)CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                                ((Activity)CONTEXT).finish();
                            }

                        })

                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {

                            }
                        }).build();
            }

            else if(status.equals("ERROR"))
            {
                // Starts a token verification before showing the error message; both run because
                // the request is asynchronous.
                userLogin();

                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(bean)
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
                        }).build();

                // The error branch notifies the balance listeners in the same way as the success
                // branch.
                if(balUpdateListener != null){
                    balUpdateListener.onUpdate(session, null,"1","2");
                }

                if (balUpdateListener_eko != null){
                    balUpdateListener_eko.onUpdate(session, null,"1","2");
                }
            }

            else
                {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(bean)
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
                        }).build();

                // Unrecognised statuses also notify both listeners after the warning is shown.
                if(balUpdateListener != null){
                    balUpdateListener.onUpdate(session, null,"1","2");
                }

                if (balUpdateListener_eko != null){
                    balUpdateListener_eko.onUpdate(session, null,"1","2");
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The isShowing check keeps a second call from showing the dialog again while it is already
     * visible.
     */
    public final void showDialog()
    {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * The isShowing check makes this harmless when no request is pending, for example when a reply
     * comes in without del() having shown the dialog.
     */
    public final void hideDialog()
    {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Reports stable ids to the list view.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

}
