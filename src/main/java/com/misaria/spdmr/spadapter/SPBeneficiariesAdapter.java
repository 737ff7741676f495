/*
 * Shows a list of beneficiary bank accounts under sticky headers, with buttons on each row to
 * validate the account, open a transfer screen, or delete it. The adapter keeps a full snapshot of
 * the starting list, and filter rebuilds the displayed list from that snapshot for each search.
 * getView tags each row's buttons with the row position, and onClick reads that tag back to find
 * the account. A validate or delete goes through a confirmation dialog and then a server request
 * with this adapter as the listener. Each reply arrives in onStatus, which closes the progress
 * dialog and picks a response by status code, drawing on shared state in SPConstant.
 */
package com.misaria.spdmr.spadapter;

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
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.VerifyTokenRequest;
import com.misaria.spdmr.sprequestdmr.DeleteRequest;
import com.misaria.spdmr.sprequestdmr.SPValidateBeneRequest;
import com.misaria.spdmr.sptransfer.SPOTCActivity;
import com.misaria.spdmr.sptransfer.SPTransferActivity;
import com.misaria.spdmr.transfermodel.GetBeneficiariesBean;
import com.misaria.spdmr.utils.SPConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The adapter is its own click listener for the row buttons and its own RequestListener for server
 * replies, so the UI and the network outcome are both handled here.
 */
public class SPBeneficiariesAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener, RequestListener {

    public static final String TAG = SPBeneficiariesAdapter.class.getSimpleName();
    /**
     * The context must be an Activity, because the transfer click and the "DEL" status cast it to
     * Activity to start screens, and that cast fails for any other context.
     */
    public final Context CONTEXT;
    /**
     * The live list that getCount and getView read. filter clears and refills it in place, so the
     * list object handed to the constructor is changed too.
     */
    public List<GetBeneficiariesBean> BENEFICIARIES_LIST;
    public LayoutInflater LAYOUT_INFLATER;
    public int Size = 0;
    /**
     * Holds this adapter, so every request sent from valid, del and userLogin reports back to this
     * class's onStatus.
     */
    public RequestListener _requestListener;
    /**
     * One shared progress dialog, shown by valid and del and dismissed only by hideDialog at the
     * start of onStatus.
     */
    public ProgressDialog pDialog;
    public SessionManager session;
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;
    public EditText A, C, RA, RC, RE;
    /**
     * Both listeners are optional, and onStatus null-checks each one before calling it.
     */
    public BalUpdateListener balUpdateListener, balUpdateListener_sp;

    /**
     * A copy of the starting list taken in the constructor and never filtered, so filter always
     * searches the full set rather than an earlier filtered result.
     */
    public List<GetBeneficiariesBean> arraylist;
    public List<GetBeneficiariesBean> loadlist;
    public Toolbar toolbar;

    /**
     * Builds the adapter around the caller's list and copies that list into the snapshots before
     * any filtering can change it.
     */
    public SPBeneficiariesAdapter(Context context, List<GetBeneficiariesBean> beneficiaries_list, final BalUpdateListener balListener, final BalUpdateListener balListener_sp) {
        this.CONTEXT = context;
        this.BENEFICIARIES_LIST = beneficiaries_list;
        // The request methods send this field as the reply target, so the adapter receives its own
        // responses.
        this._requestListener = this;
        session = new SessionManager(context);
        balUpdateListener = balListener;
        balUpdateListener_sp = balListener_sp;
        pDialog = new ProgressDialog(context);
        // Not cancelable, so the user cannot dismiss the spinner while a request is in flight. It
        // closes only when onStatus runs.
        pDialog.setCancelable(false);
        this.LAYOUT_INFLATER = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.arraylist = new ArrayList<GetBeneficiariesBean>();
        // The copy is taken here, while BENEFICIARIES_LIST still holds every entry. A later
        // filter("") restores the list from this copy.
        this.arraylist.addAll(BENEFICIARIES_LIST);
        this.loadlist = new ArrayList<GetBeneficiariesBean>();
        this.loadlist.addAll(BENEFICIARIES_LIST);
    }

    /**
     * The count follows the live list, so after filter it is the number of matches, not the
     * original total.
     */
    @Override
    public int getCount() {
        return BENEFICIARIES_LIST.size();
    }

    /**
     * Reports that item ids are stable.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Reuses a recycled row when one exists and binds the bean at position i into its text views.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        ViewHolder viewHolder;
        // The layout is inflated and the click listeners are attached only once per new row. The
        // position tags below are reset on every bind, so a recycled row's buttons point at the
        // row it now shows.
        if (view == null) {
            view = LAYOUT_INFLATER.inflate(R.layout.list_spbenef, viewgroup, false);
            viewHolder = new ViewHolder();
            viewHolder.bank = (TextView) view.findViewById(R.id.bank);
            viewHolder.nickname = (TextView) view.findViewById(R.id.nickname);
            viewHolder.accountnumber = (TextView) view.findViewById(R.id.accountnumber);
            viewHolder.ifsc = (TextView) view.findViewById(R.id.ifsc);
            viewHolder.type = (TextView) view.findViewById(R.id.type);
            viewHolder.validates = (TextView) view.findViewById(R.id.validates);
            viewHolder.trans = (TextView) view.findViewById(R.id.trans);
            viewHolder.del = (TextView) view.findViewById(R.id.del);
            viewHolder.validates.setOnClickListener(this);
            viewHolder.trans.setOnClickListener(this);
            viewHolder.del.setOnClickListener(this);
            view.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) view.getTag();

        try {
            // The row is bound only when the list has entries. Anything that fails while reading
            // the bean is logged and the row is returned unbound, rather than failing the list.
            if (BENEFICIARIES_LIST.size() > 0 && BENEFICIARIES_LIST != null) {
                // Each field is shown with a fixed label prefix. For example, a bean with bank
                // name "Axis" shows "Bank : Axis".
                viewHolder.bank.setText("Bank : " + BENEFICIARIES_LIST.get(i).getBankname());
                viewHolder.nickname.setText("Nick Name : " + BENEFICIARIES_LIST.get(i).getAcnickname());
                viewHolder.accountnumber.setText("A/C Number : " + BENEFICIARIES_LIST.get(i).getAcnumber());
                viewHolder.ifsc.setText("IFSC Code : " + BENEFICIARIES_LIST.get(i).getAcifsc());
                viewHolder.type.setText("A/C Type : " + BENEFICIARIES_LIST.get(i).getActype());
                // The position is stored as an Integer tag. onClick casts the tag back to Integer,
                // so these three tags must stay Integer values.
                viewHolder.validates.setTag(Integer.valueOf(i));
                viewHolder.trans.setTag(Integer.valueOf(i));
                viewHolder.del.setTag(Integer.valueOf(i));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Every header row inflates the same list_header layout and binds no data, so only the header
     * grouping from getHeaderId matters.
     */
    @Override
    public View getHeaderView(int position, View view, ViewGroup parent) {
        final HeaderViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(CONTEXT).inflate(R.layout.list_header, parent, false);
            holder = new HeaderViewHolder();
            view.setTag(holder);
        } else
            holder = (HeaderViewHolder) view.getTag();
        return view;
    }

    /**
     * Handles clicks from the validate, transfer and delete buttons, which are the only views
     * given this listener in getView.
     */
    @Override
    public void onClick(View view) {
        try {
            Intent intent;
            // Reads the position set in getView. A view with no Integer tag throws here, and the
            // catch block below logs the error.
            int pos = (Integer) view.getTag();
            switch (view.getId()) {
                // Asks for confirmation before validating. The anonymous listener captures pos and
                // reads BENEFICIARIES_LIST only when Yes is pressed, so it sees the list as it
                // stands at that moment.
                case R.id.validates:
                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(CONTEXT.getResources().getString(R.string.title))
                            .setMessage(CONTEXT.getResources().getString(R.string.IPAY_VALID_TEXT))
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
                                    // Sends the logged-in customer, beneficiary code and IFSC to
                                    // valid. The reply comes back through onStatus.
                                    valid(session.getPrefCustomer(), BENEFICIARIES_LIST.get(pos).getBenecode(), BENEFICIARIES_LIST.get(pos).getAcifsc());
                                }
                            })
                            .OnNegativeClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {
                                }
                            })
                            .build();
                    break;
                // Opens the transfer screen with code, nickname, account number and IFSC as
                // extras. These are read from the shared SPConstant.BENEFICIARIES_SP list at the
                // tagged position, not from BENEFICIARIES_LIST.
                case R.id.trans:
                    intent = new Intent(CONTEXT, SPTransferActivity.class);
                    intent.putExtra(AppConfig.INTENT_BENCODE, SPConstant.BENEFICIARIES_SP.get((Integer) view.getTag()).getBenecode());
                    intent.putExtra(AppConfig.INTENT_NAME, SPConstant.BENEFICIARIES_SP.get((Integer) view.getTag()).getAcnickname());
                    intent.putExtra(AppConfig.INTENT_NO, SPConstant.BENEFICIARIES_SP.get((Integer) view.getTag()).getAcnumber());
                    intent.putExtra(AppConfig.INTENT_IFSC, SPConstant.BENEFICIARIES_SP.get((Integer) view.getTag()).getAcifsc());
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    break;
                // Same confirmation flow as validate, but Yes calls del for the beneficiary at the
                // tapped position.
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
                                    del(session.getPrefCustomer(), BENEFICIARIES_LIST.get(pos).getBenecode(), BENEFICIARIES_LIST.get(pos).getAcifsc());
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

    /**
     * Rebuilds the live list from the full snapshot with a case-insensitive substring match, then
     * refreshes the view.
     */
    public void filter(String charText) {
        try {
            // Lowercases with the default locale, as each field below is, so "AXIS" and "axis"
            // match the same rows. A null argument throws here, before the list is cleared, so the
            // list stays as it was.
            charText = charText.toLowerCase(Locale.getDefault());
            BENEFICIARIES_LIST.clear();
            // An empty query restores every entry from the snapshot.
            if (charText.length() == 0)
                BENEFICIARIES_LIST.addAll(arraylist);
            else {
                // Fields are checked in order: bank name, IFSC, nickname, account number,
                // beneficiary code, type. The first match adds the bean and skips the rest, so
                // each bean is added at most once. For example, "00123" matches an account number
                // "9900123" and is added there, without checking the later fields.
                for (GetBeneficiariesBean wp : arraylist) {
                    if (wp.getBankname().toLowerCase(Locale.getDefault()).contains(charText))
                        BENEFICIARIES_LIST.add(wp);
                    else if (wp.getAcifsc().toLowerCase(Locale.getDefault()).contains(charText))
                        BENEFICIARIES_LIST.add(wp);
                    else if (wp.getAcnickname().toLowerCase(Locale.getDefault()).contains(charText))
                        BENEFICIARIES_LIST.add(wp);
                    else if (wp.getAcnumber().toLowerCase(Locale.getDefault()).contains(charText))
                        BENEFICIARIES_LIST.add(wp);
                    else if (wp.getBenecode().toLowerCase(Locale.getDefault()).contains(charText))
                        BENEFICIARIES_LIST.add(wp);
                    else if (wp.getActype().toLowerCase(Locale.getDefault()).contains(charText))
                        BENEFICIARIES_LIST.add(wp);
                }
            }
            // The view is refreshed only after the list is fully rebuilt, so getCount and getView
            // never run against a half-built list.
            notifyDataSetChanged();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Groups rows into blocks of 100 by integer division. Positions 0 to 99 give header 0 and
     * positions 100 to 199 give header 1, so a short list shows one header.
     */
    @Override
    public long getHeaderId(final int position) {
        return position / 100;
    }

    /**
     * Caches the row's text views so getView does not call findViewById on each bind. The private
     * constructor means only this adapter creates holders.
     */
    public static class ViewHolder {
        public TextView bank, nickname, accountnumber, ifsc, type, validates, trans, del;

        private ViewHolder() {
        }
    }

    /**
     * Holds no fields. It exists so getHeaderView can tag reused header views the same way rows
     * are tagged.
     */
    public static class HeaderViewHolder {
        private HeaderViewHolder() {
        }
    }

    /**
     * Sends a validation request for one beneficiary when the network check passes, and otherwise
     * shows a no-connection dialog without showing the spinner.
     */
    public final void valid(final String _number, final String _bencode, final String _ifsc) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait));
                // The spinner is shown before the request is sent, and hideDialog in onStatus
                // closes it whatever the outcome.
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                // The session value is "d" followed by the current epoch milliseconds, so two
                // requests a millisecond apart get different values.
                params.put(session.PARAM_SESSION(), "d" + System.currentTimeMillis());
                params.put(session.PARAM_NUMBER(), _number);
                params.put(session.PARAM_BENEIFSC(), _ifsc);
                params.put(session.PARAM_BENECODE(), _bencode);
                // The map keys all come from SessionManager. The format value comes from
                // session.PARAM_JSONFILE().
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is built from the domain, the web-service path and the validate path.
                // Passing _requestListener routes the reply to onStatus.
                SPValidateBeneRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.SPAISA_WS() + session.SPAISA_VALIDATE_BENE(), params);
            } else {
                // Both buttons only close the dialog. The user has to tap again once connected.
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
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Has the same parameters, spinner and offline dialog as valid, but posts to the
     * delete-beneficiary path through DeleteRequest.
     */
    public final void del(final String _number, final String _bencode, final String _ifsc) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait));
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_SESSION(), "d" + System.currentTimeMillis());
                params.put(session.PARAM_NUMBER(), _number);
                params.put(session.PARAM_BENEIFSC(), _ifsc);
                params.put(session.PARAM_BENECODE(), _bencode);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The reply lands in onStatus, where the "DEL" status opens the SPOTCActivity
                // screen.
                DeleteRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.SPAISA_WS() + session.SPAISA_DELETEBENEFICIARY(), params);
            } else {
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
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Re-checks the user's API token with the user name. It shows no spinner, and its reply also
     * goes to onStatus because _requestListener is this adapter.
     */
    public final void userLogin() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // Unlike valid and del, this URL uses the session's getV5 path and
                // AppConfig.VERIFYTOKE_URL instead of the SPAISA web-service paths.
                VerifyTokenRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getUSER_NAME(), session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);
            } else {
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
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Receives the reply from every request this adapter sends and branches on the status string.
     */
    @Override
    public void onStatus(String statuscode, final String response) {
        try {
            // Runs first so the spinner from valid or del closes on every status, including
            // unmatched ones.
            hideDialog();
            // On "SUCCESS", each balance listener that was supplied is called with the session and
            // the fixed arguments null, "1", "2".
            if (statuscode.equals("SUCCESS")) {
                if (balUpdateListener != null) {
                    balUpdateListener.onUpdate(session, null, "1", "2");
                }
                if (balUpdateListener_sp != null) {
                    balUpdateListener_sp.onUpdate(session, null, "1", "2");
                }
            } else if (statuscode.equals("DEL")) {
                Intent intent = new Intent(CONTEXT, SPOTCActivity.class);
                intent.putExtra(AppConfig.OTC_CODE, response);
                // The IFSC extra is sent as an empty string here, while the customer comes from
                // the session.
                intent.putExtra(AppConfig.IFSC, "");
                intent.putExtra(AppConfig.CUST, session.getPrefCustomer());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((Activity) CONTEXT).startActivity(intent);
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
            } else if (statuscode.equals("101")) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(CONTEXT.getString(R.string.success))
                        .setMessage("Account Name : " + SPConstant.BENEDETAILS_SP.getBeneficiaryName() + AppConfig.BR
                                + "Account No : " + SPConstant.BENEDETAILS_SP.getAccountNo() + AppConfig.BR
                                + "IFSC : " + SPConstant.BENEDETAILS_SP.getIFSC() + AppConfig.BR
                                + "Bank : " + SPConstant.BENEDETAILS_SP.getBankName() + AppConfig.BR
                                + "Branch : " + SPConstant.BENEDETAILS_SP.getBranchName() + AppConfig.BR
                                + "Address : " + SPConstant.BENEDETAILS_SP.getAddress() + AppConfig.BR
                                + "State : " + SPConstant.BENEDETAILS_SP.getState() + AppConfig.BR
                                + "City : " + SPConstant.BENEDETAILS_SP.getCity() + AppConfig.BR
                                + "Message : " + SPConstant.BENEDETAILS_SP.getMessage())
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

                            }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .build();
                // After the details dialog is built, the token is re-checked, and that reply comes
                // back into this same method.
                userLogin();
            } else if (statuscode.equals("ERROR")) {
                // On "ERROR", the token check is started before the dialog shows the server's
                // response text, and then both balance listeners are called as in the success
                // case.
                userLogin();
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
                if (balUpdateListener != null) {
                    balUpdateListener.onUpdate(session, null, "1", "2");
                }
                if (balUpdateListener_sp != null) {
                    balUpdateListener_sp.onUpdate(session, null, "1", "2");
                }
            } else  {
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
                if (balUpdateListener != null) {
                    balUpdateListener.onUpdate(session, null, "1", "2");
                }
                if (balUpdateListener_sp != null) {
                    balUpdateListener_sp.onUpdate(session, null, "1", "2");
                }
            }
        } catch (Exception e) {
            // Any failure while handling a status is logged to Crashlytics. The spinner is already
            // closed because hideDialog ran at the top of the try block.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Checking isShowing first keeps repeated calls from showing the dialog twice.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Dismisses only a showing dialog, so onStatus can call this for replies that never opened the
     * spinner, such as those from userLogin.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

}
