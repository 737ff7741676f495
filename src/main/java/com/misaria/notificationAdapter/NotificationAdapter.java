/*
 * Backs a sticky-header list of notification messages, binding each entry's formatted timestamp
 * and text into a recycled row that has a delete icon. Tapping delete opens a confirm dialog.
 * Confirming sends a clear request with that entry's id, and the server's reply comes back to this
 * adapter's onStatus. onStatus passes success to the DeleteListener or shows the server message in
 * a dialog. Rows are read from the caller's own list reference, so changes the caller makes to
 * that list appear on the next redraw.
 */
package com.misaria.notificationAdapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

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
import com.misaria.listener.DeleteListener;
import com.misaria.listener.RequestListener;
import com.misaria.notificationModel.NotificationsMsg;
import com.misaria.requestmanager.ClearNotificationsRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class NotificationAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener, RequestListener {
    public static final String TAG = NotificationAdapter.class.getSimpleName();
    public List<NotificationsMsg> NOTIFICATIONS_LIST,arraylist,loadlist;
    public LayoutInflater LAYOUT_INFLATER;
    public SessionManager session;
    public RequestListener requestListener;
    public DeleteListener deleteListener;
    public ProgressDialog pDialog;
    public final Context CONTEXT;
    static {
        // Sets a process-wide AppCompat flag once, when the class loads, before any dialog here
        // loads the vector warning icon from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Keeps the caller's list by reference as NOTIFICATIONS_LIST. arraylist and loadlist are
     * separate copies taken now and do not follow later changes. Passing itself as requestListener
     * routes server replies to onStatus.
     */
    public NotificationAdapter(final Context context,List<NotificationsMsg> NOTIFICATIONS,DeleteListener _deleteListener){
        CONTEXT = context;
        NOTIFICATIONS_LIST=NOTIFICATIONS;
        requestListener =this ;
        deleteListener = _deleteListener;
        session=new SessionManager(context);
        pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        arraylist = new ArrayList<NotificationsMsg>();
        arraylist.addAll(NOTIFICATIONS_LIST);
        loadlist = new ArrayList<NotificationsMsg>();
        loadlist.addAll(NOTIFICATIONS_LIST);

    }

    public int getCount(){
        // The count comes from NOTIFICATIONS_LIST rather than from any items held by the
        // ArrayAdapter superclass, so an empty list shows no rows.
        return NOTIFICATIONS_LIST.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        final ViewHolder holder;
        // A new row is inflated only when there is no view to recycle. The holder caches the three
        // child views in the tag, so later binds skip findViewById.
        if(convertView==null) {
            convertView = LAYOUT_INFLATER.inflate(R.layout.item_msg, parent, false);
            holder=new ViewHolder();
            holder.text_time = (TextView)convertView.findViewById(R.id.text_time);
            holder.text_msg = (TextView)convertView.findViewById(R.id.text_msg);
            holder.ic_delete=(ImageView)convertView.findViewById(R.id.ic_delete);
            // The listener is attached once per inflated view and stays with it through recycling.
            // The row it acts on comes from the tag reset on each bind.
            holder.ic_delete.setOnClickListener(this);
            convertView.setTag(holder);
        }else
        {
            holder=(ViewHolder)convertView.getTag();
        }

        try {
            if (NOTIFICATIONS_LIST.size()>0 && NOTIFICATIONS_LIST!=null) {
                // A parseable timestamp is shown as a date only; see convertTime. A null timestamp
                // goes to setText as null, which a TextView shows as empty text.
                if (NOTIFICATIONS_LIST.get(position).getTimestamp()!=null) {
                    holder.text_time.setText(convertTime(NOTIFICATIONS_LIST.get(position).getTimestamp()));
                }else {
                    holder.text_time.setText(NOTIFICATIONS_LIST.get(position).getTimestamp());
                }
                holder.text_msg.setText(NOTIFICATIONS_LIST.get(position).getMessage());
                // Rebinding on every call makes a recycled icon point at its current position, not
                // the position it held when first inflated.
                holder.ic_delete.setTag(position);
            }
        }catch (Exception e){
            // Any failure while binding is logged and recorded to Crashlytics, and the view is
            // returned with whatever text it held before.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public View getHeaderView(final int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(CONTEXT).inflate(R.layout.list_header, parent, false);
            holder = new HeaderViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Groups each 100 consecutive positions under one header. For example, positions 0 to 99
        // give id 0 and position 150 gives id 1. The header views carry no data, so the groups
        // differ only by their breaks.
        return position / 100;
    }

    public static class HeaderViewHolder {
        private HeaderViewHolder() {
        }
    }

    public static class ViewHolder{
        public TextView text_time,text_msg;
        public ImageView ic_delete;

        private ViewHolder() {
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The position comes from the tag set in getView; a view without that tag fails the
            // cast and lands in the catch.
            final int position = (int) v.getTag();
            switch (v.getId()) {
                case R.id.ic_delete:
                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(CONTEXT.getString(R.string.are))
                            .setMessage(CONTEXT.getString(R.string.delete_notifications))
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
                                    // Looks up the id only when the user confirms, using the
                                    // position captured at click time. If the list changed in
                                    // between, that position may name a different entry.
                                    clearNotification(NOTIFICATIONS_LIST.get(position).getId());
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
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    public final void clearNotification(String id) {
        try {
            // Without a connection, no request is sent and only a warning dialog is shown; its two
            // buttons do nothing.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            Map<String, String> params = new HashMap<>();
            // Parameter names and values both come from SessionManager: the user's API token, the
            // notification id and a format value.
            params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
            params.put(session.PARAM_ID(), id);
            params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The URL is the session's domain, its V5 segment and the clear-notifications path
                // joined directly. The reply is delivered to onStatus through requestListener.
                ClearNotificationsRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() + session.CLEARNOTIFICATIONS_URL(), params);
            }else {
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
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    @Override
    public void onStatus(String code, String msg) {
        try {
            // Only the exact string SUCCESS counts as success. Any other code shows msg in a
            // dialog whose buttons do nothing.
            if (code.equals("SUCCESS")){
                if (deleteListener!=null){
                    // Passes three empty strings. The adapter does not remove the entry from
                    // NOTIFICATIONS_LIST itself, so refreshing the list is left to the listener.
                    deleteListener.onDelete("","","");
                }
            }else {
                new FancyAlertDialogs.Builder(CONTEXT)
            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
            .setTitle(CONTEXT.getString(R.string.oops))
            .setMessage(msg)
            .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
            .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
            .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
            .setAnimation(Animation.POP)
            .isCancellable(false)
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
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }



    /**
     * Parses text in yyyy-MM-dd'T'HH:mm:ss form and rewrites it as dd-MM-yyyy, dropping the time.
     * The parse reads from the start and ignores any trailing text after the seconds. Both formats
     * use the default time zone, so the day does not shift. If parsing fails, the input is
     * returned unchanged.
     */
    public final String convertTime(String expiretime) {
        try {
            SimpleDateFormat spf=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date newDate=spf.parse(expiretime);
            spf= new SimpleDateFormat("dd-MM-yyyy");
            expiretime = spf.format(newDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return expiretime;
    }

    @Override
    public boolean hasStableIds() {
        // Tells the list view that item ids stay tied to the same data across changes.
        return true;
    }
}
