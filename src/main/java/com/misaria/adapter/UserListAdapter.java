/*
 * Shows a sticky-header list of users. Each row shows the user's username, outlet, name, balance,
 * an optional second balance and a profile image. Cards in the row open a credit/debit screen, an
 * FOS report screen or a password-reset confirmation. USER_LIST is the very list object the caller
 * passed in. filter rebuilds it in place from the arraylist snapshot, and onStatus appends server
 * pages to both lists. The adapter is its own RequestListener, so replies to loadUser and onForgot
 * both arrive in onStatus, which tells them apart by code string.
 */
package com.misaria.adapter;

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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.misaria.R;
import com.misaria.activity.CreditAndDebitActivity;
import com.misaria.activity.FosReportActivity;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.HistoryListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.UserListBean;
import com.misaria.requestmanager.ForgotRequest;
import com.misaria.requestmanager.UserListRequest;
import com.misaria.utils.Constant;
import com.misaria.utils.ImageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Extends the list-animation ArrayAdapter but overrides getCount and builds every row from
 * USER_LIST. The base adapter's String items play no part in what is drawn.
 */
public class UserListAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener, RequestListener {

    /**
     * Logged to Crashlytics as a breadcrumb just before each caught exception is recorded.
     */
    public static final String TAG = UserListAdapter.class.getSimpleName();
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;
    public Toolbar toolbar;
    public int Size = 0;
    /**
     * onClick casts this to Activity to start screens. With a non-Activity context the cast
     * throws, and the exception is only recorded, so nothing opens.
     */
    public final Context CONTEXT;
    /**
     * Same reference as the constructor's DATA argument, so clearing or appending here also
     * changes the caller's list.
     */
    public List<UserListBean> USER_LIST;
    /**
     * Supplies the role and feature flags, the request parameter names and the URL parts used
     * throughout.
     */
    public SessionManager session;
    /**
     * Shared progress dialog, shown by onForgot and hidden by onStatus.
     */
    public ProgressDialog pDialog;
    public LayoutInflater LAYOUT_INFLATER;
    /**
     * Set to this, so both request singletons call back into onStatus here.
     */
    public RequestListener _requestListener;
    /**
     * Full snapshot that filter searches. It starts as a copy of DATA and grows with every page
     * onStatus accepts.
     */
    public List<UserListBean> arraylist;
    public List<UserListBean> loadlist;

    /**
     * Copies DATA into fresh lists at construction time. Rows the caller adds to DATA afterwards
     * are therefore not in arraylist, and filter drops them on its next run.
     */
    public UserListAdapter(final Context context, final List<UserListBean> DATA, final HistoryListener listener) {
        this.CONTEXT = context;
        this.USER_LIST = DATA;
        this._requestListener = this;

        session = new SessionManager(context);
        pDialog = new ProgressDialog(context);
        // Non-cancelable, so the dialog stays up until hideDialog runs from onStatus.
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        arraylist = new ArrayList<>();
        // Must be taken before any filter call, because filter empties USER_LIST and refills it
        // only from this copy.
        arraylist.addAll(USER_LIST);

        loadlist = new ArrayList<>();
        loadlist.addAll(USER_LIST);
    }

    @Override
    public int getCount() {
        // Follows the filtered USER_LIST, so after filter the list shrinks to the matches.
        return USER_LIST.size();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Inflates list_user only when there is no recycled view, finds its children once and stores
     * them in a ViewHolder tag. Recycled views reuse that holder. Both paths end in
     * processingView.
     */
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // attachToRoot is false because the ListView adds the returned view itself.
            final View view = LAYOUT_INFLATER.inflate(R.layout.list_user, parent, false);
            holder.image = view.findViewById(R.id.image);
            holder.user_name = view.findViewById(R.id.list_username);
            holder.outletname = view.findViewById(R.id.list_outletname);
            holder.name = view.findViewById(R.id.list_name);
            holder.balance = view.findViewById(R.id.list_balance);
            holder.dmrbalance = view.findViewById(R.id.list_dmrbalance);
            holder.list_add_reverse = view.findViewById(R.id.list_add_reverse);
            holder.list_fos_report = view.findViewById(R.id.list_fos_report);
            // Checked only when a view is inflated, so this visibility is fixed for the life of
            // that view, including its reuse.
            if (session.getAllowAdd().equals("false"))
                holder.list_add_reverse.setVisibility(View.GONE);
            holder.liner_forgot = view.findViewById(R.id.liner_forgot);

            // All three clickable views share this adapter's onClick. The row is identified by the
            // position tag set in processingView.
            holder.list_add_reverse.setOnClickListener(this);
            holder.list_fos_report.setOnClickListener(this);
            holder.liner_forgot.setOnClickListener(this);
            view.setTag(holder);
            return processingView(position, view, parent, holder);
        }

        holder = (ViewHolder) convertView.getTag();
        return processingView(position, convertView, parent, holder);
    }

    /**
     * Binds row position of USER_LIST into the holder's views and returns the same view. Any
     * exception is recorded and the view is returned with whatever it showed before, which for a
     * recycled view is an older row's data.
     */
    private View processingView(final int position, final View view, final ViewGroup parent, final ViewHolder holder) {
        try {
            if (USER_LIST.size() > 0 && USER_LIST != null) {

                holder.user_name.setText(USER_LIST.get(position).getUsername());
                holder.outletname.setText(USER_LIST.get(position).getOutletname());
                holder.name.setText(USER_LIST.get(position).getName());
                holder.balance.setText(USER_LIST.get(position).getBalance());
                // Case-sensitive string comparison: only the exact text "true" shows the second
                // balance.
                if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
                    holder.dmrbalance.setVisibility(View.VISIBLE);
                    holder.dmrbalance.setText(USER_LIST.get(position).getDmrbalance());
                }

                // FOS report is only available to master dealers with credit enabled
                if (session.getUSER_ROLE().equals("MDealer") ){
                        if (session.getPrefEnablecredit().equals("true")) {
                            holder.list_fos_report.setVisibility(View.VISIBLE);
                        } else {
                            holder.list_fos_report.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        holder.list_fos_report.setVisibility(View.INVISIBLE);
                    }


                // Tags are refreshed on every bind so that a recycled view's click maps to the row
                // it now shows, not the row it was inflated for.
                holder.list_add_reverse.setTag(position);
                holder.list_fos_report.setTag(position);
                holder.liner_forgot.setTag(position);

                // URL is domain + PROFILE_IMAGE_PATH + username + ICON_FORMAT_JPG; for username
                // "abc" the middle part is the path constant followed by "abc", then the extension
                // constant.
                ImageUtil.displayImage(holder.image, session.getDomain()+AppConfig.PROFILE_IMAGE_PATH+USER_LIST.get(position).getUsername()+AppConfig.ICON_FORMAT_JPG, null);


            }

        } catch (Exception e) {
            // Binding errors are swallowed after recording, so one bad row does not crash the
            // list.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated view, not on every
     * scroll.
     */
    public static class ViewHolder {
        public ImageView image;
        public TextView user_name, outletname, name, balance, dmrbalance, liner_forgot;
        public CardView list_add_reverse,list_fos_report;

        private ViewHolder() {
        }
    }

    /**
     * Inflates list_header once per header view and reuses it afterwards. No text or data is
     * bound, so every section header looks the same.
     */
    @Override
    public View getHeaderView(final int position, final View convertView, final ViewGroup parent) {
        final HeaderViewHolder holder;
        View view = convertView;

        if (view == null) {
            holder = new HeaderViewHolder();
            view = LayoutInflater.from(CONTEXT).inflate(R.layout.list_header, parent, false);

            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }

        return view;
    }

    @Override
    public long getHeaderId(final int position) {
        // Integer division puts 100 consecutive rows under each header: positions 0–99 get id 0,
        // 100–199 get id 1, and position 250 gets id 2.
        return position / 100;
    }

    public static class HeaderViewHolder {

        private HeaderViewHolder() {
        }
    }

    /**
     * Reads the row position from the clicked view's Integer tag, then branches on the view id. A
     * view without such a tag throws here, and the exception is caught and recorded below.
     */
    @Override
    public void onClick(View v) {
        try {
            int pos = (Integer) v.getTag();
            switch (v.getId()) {

                case R.id.list_add_reverse:
                    Intent intent = new Intent(CONTEXT, CreditAndDebitActivity.class);
                    // The chosen username goes to CreditAndDebitActivity as an intent extra under
                    // the session's username key.
                    intent.putExtra(session.PARAM_USERNAME(), USER_LIST.get(pos).getUsername());
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    break;
                    case R.id.list_fos_report:
                        // Role and credit flag are checked again against the current session at
                        // click time. If either fails, the click does nothing.
                        if (session.getUSER_ROLE().equals("MDealer") &&
                                session.getPrefEnablecredit().equals("true")) {
                            Intent fos = new Intent(CONTEXT, FosReportActivity.class);
                            // Here the username is handed over through setSelectUsername in the
                            // session, not as an intent extra.
                            session.setSelectUsername(USER_LIST.get(pos).getUsername());
                            ((Activity) CONTEXT).startActivity(fos);
                            ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        }
                    break;

                case R.id.liner_forgot:

                    final String user = USER_LIST.get(pos).getUsername();
                    // Reset is offered only for usernames of at least 10 characters. For example,
                    // "abcdefghij" (10 characters) gets the confirmation dialog, while "abc" gets
                    // the generic warning dialog below.
                    if (user.length() >= 10) {
                            new FancyAlertDialogs.Builder(CONTEXT)
                                    .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                                    .setTitle(CONTEXT.getString(R.string.are))
                                    .setMessage(CONTEXT.getString(R.string.forgot_send))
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
                                            // The reset request is sent only after the positive
                                            // button is tapped. The negative button just closes
                                            // the dialog.
                                            onForgot(user);
                                        }
                                    })
                                    .OnNegativeClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {
                                        }
                                    })
                                    .build();
                    } else {
                            // Both buttons of this warning dialog only close it; no request is
                            // made.
                            new FancyAlertDialogs.Builder(CONTEXT)
                                    .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                                    .setTitle(CONTEXT.getString(R.string.oops))
                                    .setMessage(CONTEXT.getString(R.string.something_try))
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

                    break;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    // Filters the user list by username, balance, name or outlet name
    public void filter(String charText) {
        try {
            // Both the query and each field are lowercased with the default locale, so matching is
            // case-insensitive. For example, "abc" matches outlet name "ABC Store".
            charText = charText.toLowerCase(Locale.getDefault());

            // Cleared before rebuilding. If an exception occurs mid-loop (for example, a null
            // field on some user), USER_LIST stays partially filled and notifyDataSetChanged is
            // skipped.
            USER_LIST.clear();
            // An empty query restores every user from the snapshot. Rows appended later by
            // onStatus are also in arraylist, so they come back too.
            if (charText.length() == 0) {
                USER_LIST.addAll(arraylist);
            } else {
                // The else-if chain adds each user at most once, even when several fields match.
                // Balance is matched as text, so "10" matches a balance of "100.50".
                for (UserListBean wp : arraylist) {
                    if (wp.getUsername().toLowerCase(Locale.getDefault()).contains(charText)) {
                        USER_LIST.add(wp);
                    } else if (wp.getBalance().toLowerCase(Locale.getDefault()).contains(charText)) {
                        USER_LIST.add(wp);
                    } else if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        USER_LIST.add(wp);
                    } else if (wp.getOutletname().toLowerCase(Locale.getDefault()).contains(charText)) {
                        USER_LIST.add(wp);
                    }

                }
            }
            // Tells the list to query getCount and getView again so the new contents appear.
            notifyDataSetChanged();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Requests the page of the user list that offset and rows name, with the session API token.
     * The reply arrives in onStatus with code "USER" or "ELSE". No progress dialog is shown for
     * this request.
     */
    public final void loadUser(String offset, String rows) {


        try {
            // Without a network connection no request is sent and SHOW_DIALOG is left unchanged. A
            // warning dialog appears whose buttons only close it.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_OFFSET(), offset);
                params.put(session.PARAM_ROW(), rows);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // URL is domain + API version + user-list path. Params carry the API token,
                // offset, row count and JSON format.
                UserListRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.getV5() + session.USERLIST_URL(), params);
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
     * Sends a password-reset request with the given username under the user-id parameter. It is
     * only reached from the confirmation dialog in onClick. The progress dialog shown here is
     * closed by onStatus when the reply arrives.
     */
    public final void onForgot(final String _reqid) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait));
                // Shown before the request is sent so that it is already up when onStatus tries to
                // hide it.
                showDialog();

                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_USERID(), _reqid);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                ForgotRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.getV5() + session.USER_PASSWORD_FORGOT_URL(), params);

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
    @Override
    public void onStatus(String code, String response) {

        try {
            hideDialog();
            if (code.equals("USER")) {
                // Rows are appended to USER_LIST only when the batch holds at least
                // USER_SIZE_COMPARE entries. They are also added to the filter snapshot.
                if (Constant.USELIST.size() >= AppConfig.USER_SIZE_COMPARE) {
                    // Constant.USELIST is a static list whose contents are copied into both lists
                    // here. It is read, not cleared.
                    USER_LIST.addAll(Constant.USELIST);
                    arraylist.addAll(Constant.USELIST);
                    // Only a batch of exactly OFFSET_COMPARE rows sets SHOW_DIALOG true; any other
                    // size sets it false. For example, with OFFSET_COMPARE of 50, a batch of 50
                    // sets it and a batch of 37 clears it.
                    if (Constant.USELIST.size() == AppConfig.OFFSET_COMPARE) {
                        AppConfig.SHOW_DIALOG = true;
                    } else {
                        AppConfig.SHOW_DIALOG = false;
                    }
                    // Runs only when rows were added; a batch below USER_SIZE_COMPARE changes
                    // neither the lists nor SHOW_DIALOG.
                    notifyDataSetChanged();
                }
            } else if (code.equals("ELSE")) {
                // Clears the static flag without touching either list.
                AppConfig.SHOW_DIALOG = false;
            } else if (code.equals("SUCCESS")) {
                // Shows the server's response text in a success-styled dialog whose buttons only
                // close it.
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
                            }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {
                            }
                        })
                        .build();
            } else if (code.equals("FAILED")) {

                // Shows the response text in a failure-styled dialog; no list or session state
                // changes.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.FAILED))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(response)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.FAILED))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_failed), Icon.Visible)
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

                // Shows the response text in a warning dialog, like the fallback branch below.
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

            } else {

                // Any code not matched above, including new codes a request class might send, ends
                // here with the response shown as a warning.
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
        } catch (Exception e) {
            // Errors while handling a reply, such as a context that can no longer show dialogs,
            // are recorded and swallowed.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final void showDialog() {
        // Guarded so that repeated calls do not show the dialog twice.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        // No-op when the dialog is not showing, as after a list reply.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }


}
