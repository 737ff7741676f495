/*
 * Shows commission rates as an expandable list, one group per provider type and one row per
 * provider. onCreate calls commissionLoad, which checks the network, shows a progress dialog and
 * sends the API token and format to the commission URL with this activity as listener. onStatus
 * hides the dialog. On "COMM" it runs setAdapter, which flattens Constant.COMMISSION through
 * fillData into Commission groups of DataChild rows. ExampleAdapter then renders those groups, and
 * any other status shows an alert with the returned message.
 */
package com.misaria.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.CommissionRequest;
import com.misaria.utils.Constant;
import com.misaria.view.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passes itself as the RequestListener, so server results come back through onStatus.
 */
public class CommActivity extends AppCompatActivity implements RequestListener {
    public static final String TAG = "CommActivity";
    public Context CONTEXT;
    public Toolbar toolbar;
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;
    // Session Manager Class
    public SessionManager session;
    public RequestListener requestListener;
    public ProgressDialog pDialog;

    /**
     * Running offsets shared by fillData's loops; they are instance fields, so their values stay
     * set after fillData returns, and fillData resets them only at its first group and first
     * provider.
     */
    public int newsize = 0;
    public int oldsize = 0;
    public int newslab = 0;
    public int oldslab = 0;
    public ExampleAdapter adapter;
    public AnimatedExpandableListView listView;
    public TextView mName, mPlace;
    public ImageView mImage;

    static {
        // Lets AppCompat load vector drawables from resources in compat contexts; it runs once
        // when the class loads, before any instance exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm);
        // CONTEXT and requestListener both hold this activity; the dialog builders and the request
        // call use these fields.
        CONTEXT = this;
        requestListener = this;
        // session manager
        session = new SessionManager(getApplicationContext());
        coordinatorLayout = findViewById(R.id.coordinator);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.O_COMM));
        setSupportActionBar(toolbar);
        //Set Navigation Bar Icon and its click event.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides the soft keyboard before closing, so it does not stay on screen
                        // over the previous screen.
                        CommActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        finish();
                    }
                });
        // A non-cancelable dialog, so the user cannot dismiss the wait message while the request
        // is running; only hideDialog removes it.
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        try {
            // The request starts on every onCreate; any exception is only logged and recorded,
            // leaving an empty screen.
            commissionLoad(); //Service call for Commission
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Appends one Commission per entry of Constant.COMMISSION to items and returns the same list.
     * Provider rows for group i are read from that group's data list at indices [oldsize,
     * newsize), where newsize is a running total of provider counts. With counts 3 and 2, group 0
     * reads indices 0 to 2 and group 1 reads indices 3 to 4, so each group's data list must have
     * at least newsize entries. If anything throws, groups already added stay in the list and the
     * half-built group is dropped.
     */
    public final List<Commission> fillData(List<Commission> items) {
        try {
            // A null or empty Constant.COMMISSION returns items unchanged, which gives an empty
            // list view.
            if (Constant.COMMISSION != null && Constant.COMMISSION.size() > 0) {
                for (int i = 0; i < Constant.COMMISSION.size(); i++) {
                    // The first group resets the window to start at zero, so values left over from
                    // an earlier call do not shift the indices.
                    if (i == 0) {
                        oldsize = 0;
                        newsize = Constant.COMMISSION.get(i).getProviderscount();
                    } else {
                        oldsize = newsize;
                        newsize = newsize + Constant.COMMISSION.get(i).getProviderscount();
                    }
                    //create an "item" and fill it with data
                    Commission item = new Commission();
                    item.title = (Constant.COMMISSION.get(i).getProvidertype());
                    item.icon = (Constant.COMMISSION.get(i).getIcon()); //get icons
                    if (AppConfig.LOG) Log.e(TAG, "Comm  :: " + Constant.COMMISSION.get(i).getProvidertype());
                    if (AppConfig.LOG) Log.e(TAG, "size  :: " + Constant.COMMISSION.get(i).getIcon());
                    if (AppConfig.LOG) Log.e(TAG, "old  :: " + oldsize);
                    if (AppConfig.LOG) Log.e(TAG, "new  :: " + newsize);

                    // Runs once per provider in this group's window; newsize minus oldsize equals
                    // this group's provider count.
                    for (int j = oldsize; j < newsize; j++) { //items count loop if count is 3 it loops 3 times
                        DataChild sub = new DataChild();
                        sub.providername = (Constant.COMMISSION.get(i).getData().get(j).getProvidername()); //get provider name
                        // Percent rates print as "5 % "; flat rates print with the rupee sign
                        // before the amount, as " ₹ 5".
                        if (Constant.COMMISSION.get(i).getData().get(j).ispercent()) {  //if ispercent() method equal true
                            sub.ispercent = (Constant.COMMISSION.get(i).getData().get(j).getCommission() + " % ");// pass this in child
                        } else {
                            sub.ispercent = (" \u20b9 " + Constant.COMMISSION.get(i).getData().get(j).getCommission());
                        }
                        // Only slab providers get a fresh slablist; other providers keep the empty
                        // list from DataChild, which makes the adapter hide their spinner.
                        if (Constant.COMMISSION.get(i).getData().get(j).isslab()) {
                            sub.slablist = new ArrayList<String>();
                            // Slab indices follow the same running-total scheme as providers. They
                            // reset only when j is 0, which happens only in the first group.
                            // Non-slab providers do not move the window. With slab counts 2 then
                            // 3, the first provider reads slabs 0 to 1 and the second reads 2 to 4
                            // of its own slab list.
                            if (j == 0) {
                                oldslab = 0;
                                newslab = Constant.COMMISSION.get(i).getData().get(j).getSlabcount();  //number of slabs of this provider
                            } else {
                                oldslab = newslab;
                                newslab = newslab + Constant.COMMISSION.get(i).getData().get(j).getSlabcount();  //number of slabs of this provider
                            }
                            // Index 0 always holds the "slab" label, so a slab provider's list is
                            // never empty and the spinner's first item is this label.
                            sub.slablist.add(0, "slab");
                            // n starts at 1 and rises with k, so the slab lines fill positions 1,
                            // 2 and onward, right after the label.
                            for (int k = oldslab, n = 1; k < newslab; k++, n++) { // slabcount loop
                                String ispercent = "";
                                if (Constant.COMMISSION.get(i).getData().get(j).getSlab().get(k).getIspercent().booleanValue()) { //slab commission given in percent
                                    ispercent = " % ";
                                } else {  // else slab commission given in rupees
                                    ispercent = " \u20b9 ";
                                }
                                // The unit comes before the amount and follows the "=": min 100,
                                // max 500, percent, commission 2 gives "100 to 500 =  % 2".
                                String slabtext = Constant.COMMISSION.get(i).getData().get(j).getSlab().get(k).getMin() + " to " + Constant.COMMISSION.get(i).getData().get(j).getSlab().get(k).getMax() +
                                        " = " + ispercent + Constant.COMMISSION.get(i).getData().get(j).getSlab().get(k).getCommission();
                                sub.slablist.add(n, slabtext); // slab list pass index and slabtext to set all ranges
                            }
                        }
                        // The row is added whether or not it has slabs; the group is appended only
                        // after all its rows are built.
                        item.items.add(sub);
                    }
                    items.add(item);
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and recorded, then the partly filled list is returned as
            // normal.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return items;
    }

    /**
     * Function to call Commission url all details
     */
    public final void commissionLoad() {
        // Needs pDialog and session, so it can only run after onCreate sets them up.
        try {
            // Offline, no request is sent and the progress dialog is never shown; the alert's
            // buttons do nothing and no retry is offered.
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                pDialog.setMessage(this.getResources().getString(R.string.please_wait));
                showDialog();
                Map<String, String> params = new HashMap<String, String>();
                // The request parameters are the user's API token under the session's API key
                // name, plus the response format.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is domain + V5 path + commission path. The reply reaches this activity's
                // onStatus through requestListener.
                CommissionRequest.getInstance(getApplicationContext()).serverRequest(requestListener, session.getDomain() + session.getV5() + session.COMMISSION_URL(), params);
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color intead pass like #FC0300
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(this.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color intead pass like #FC0300
                        .setPositiveBtnText(this.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color intead pass like #FC0300
                        .setAnimation(com.misaria.fancydialog.Animation.POP)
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
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Interface method to take the response from server
     */
    @Override
    public void onStatus(String code, String message) {
        // Hides the progress dialog first, so it closes whatever the status is, including when the
        // status check below throws.
        try {
            hideDialog();
            // setAdapter reads Constant.COMMISSION, so that data must be in place before a "COMM"
            // status arrives.
            if (code.equals("COMM")) {
                setAdapter();  // set adapter for Commission expanded list set all providers and sub details

            } else if (code.equals("ERROR")) {
                // "ERROR" and any other status show the same warning alert with the server
                // message; neither button does anything but close it.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color intead pass like #FC0300
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(this.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color intead pass like #FC0300
                        .setPositiveBtnText(this.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color intead pass like #FC0300
                        .setAnimation(com.misaria.fancydialog.Animation.POP)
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
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color intead pass like #FC0300
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(this.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color intead pass like #FC0300
                        .setPositiveBtnText(this.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color intead pass like #FC0300
                        .setAnimation(com.misaria.fancydialog.Animation.POP)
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
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The isShowing check keeps repeated calls from showing the dialog twice.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Safe to call when nothing is showing, which onStatus does on every status.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * View holder for a group row; getGroupView stores it in the view's tag so recycled rows skip
     * findViewById.
     */
    public static class GroupHolder {
        public TextView title;
        public TextView icon;

        private GroupHolder() {
        }
    }

    /**
     * View holder for a provider row, reused the same way through the view tag.
     */
    public static class ChildHolder {
        public LinearLayout linearLayout;
        public TextView provider_text;
        public TextView ispercent_text;
        public Spinner slab_text;

        private ChildHolder() {
        }
    }

    /**
     * One provider row: name, the rate text built in fillData, and spinner entries for slabs.
     */
    public static class DataChild {
        public String ispercent;
        public String providername;
        /**
         * Starts empty; an empty list tells getRealChildView to hide the slab spinner.
         */
        public ArrayList<String> slablist = new ArrayList<String>();

        private DataChild() {
        }
    }

    /**
     * One provider-type group: title and icon text from the server, plus its provider rows.
     */
    public static class Commission {
        public String title;
        public String icon;
        public List<DataChild> items = new ArrayList<DataChild>();

        private Commission() {
        }
    }


    /**
     * Builds the list data, sets it on the adapter before binding, and then attaches the adapter.
     * Calling setData first matters: the adapter's items stay null until then, so getGroupCount
     * would throw.
     */
    public final void setAdapter() {
        try {
            List<Commission> data = fillData(new ArrayList<Commission>());
            adapter = new ExampleAdapter(this);
            adapter.setData(data);
            listView = (AnimatedExpandableListView) findViewById(R.id.expandable_lv_social_list_view);
            listView.setAdapter(adapter);

            // In order to show animations, we need to use a custom click handler for our ExpandableListView.
            listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                    // We call collapseGroupWithAnimation(int) and expandGroupWithAnimation(int) to animate group
                    // expansion/collapse.
                    if (listView.isGroupExpanded(groupPosition)) {
                        listView.collapseGroupWithAnimation(groupPosition);
                    } else {
                        listView.expandGroupWithAnimation(groupPosition);
                    }
                    // Returning true consumes the click, so the list's default expand does not run
                    // alongside the animated one.
                    return true;
                }
            });
            listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                    // Returning false leaves child clicks to the default handling; rows have no
                    // click action of their own.
                    return false;
                }
            });
            @SuppressWarnings("deprecation")
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            // The expand indicator sits in the last 50dp of the screen width. On a 1080px-wide
            // screen at density 3, 50dp is 150px, so the bounds are 930 to 1080.
            int widthPixels = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
            listView.setIndicatorBoundsRelative(width - widthPixels, width);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    /**
     * Adapter over the Commission list; groups map to provider types and children to provider
     * rows. It holds no data until setData is called.
     */
    public class ExampleAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter implements View.OnClickListener {
        public LayoutInflater inflater;
        public List<Commission> items;

        public ExampleAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public void setData(List<Commission> items) {
            this.items = items;
        }

        @Override
        public DataChild getChild(int groupPosition, int childPosition) {
            // Throws if either position is out of range; positions come from the counts this
            // adapter reports.
            return items.get(groupPosition).items.get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions, which stay stable here because the data is never changed
            // after setData.
            return childPosition;
        }

        @Override
        public View getRealChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // Looks up the row and its group, then inflates a new view or reuses the holder from a
            // recycled view.
            DataChild sub = getChild(groupPosition, childPosition);
            Commission group = getGroup(groupPosition);
            ChildHolder holder;
            if (convertView == null) {
                holder = new ChildHolder();
                convertView = inflater.inflate(R.layout.list_item_expand_child, parent, false);
                holder.linearLayout = (LinearLayout) convertView.findViewById(R.id.expandable_item_social_child_Linear);

                holder.provider_text = (TextView) convertView.findViewById(R.id.list_provider);
                holder.ispercent_text = (TextView) convertView.findViewById(R.id.list_percent);
                holder.slab_text = (Spinner) convertView.findViewById(R.id.list_slab);
                convertView.setTag(holder);
            } else {
                holder = (ChildHolder) convertView.getTag();
            }
            holder.provider_text.setText(sub.providername);
            holder.ispercent_text.setText(sub.ispercent);
            // Slab rows get a new ArrayAdapter on every bind, so a recycled spinner always shows
            // the current row's slabs.
            if (sub.slablist.size() > 0) {
                holder.slab_text.setVisibility(View.VISIBLE);
                ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(CONTEXT, android.R.layout.simple_list_item_1, sub.slablist);
                myAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
                holder.slab_text.setAdapter(myAdapter);
            } else {
                // INVISIBLE keeps the spinner's space, so rows with and without slabs keep the
                // same layout.
                holder.slab_text.setVisibility(View.INVISIBLE);
            }


            return convertView;
        }

        @Override
        public int getRealChildrenCount(int groupPosition) {
            // Child count is the size of that group's row list, which fillData sets to the group's
            // provider count.
            return items.get(groupPosition).items.size();
        }

        @Override
        public Commission getGroup(int groupPosition) {
            return items.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return items.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            Commission item = getGroup(groupPosition);
            GroupHolder holder;
            // A new group view is inflated only when there is no view to reuse; otherwise the
            // cached holder is rebound with this group's title and icon text.
            if (convertView == null) {
                holder = new GroupHolder();
                convertView = inflater.inflate(R.layout.list_item_expand, parent, false);
                holder.title = (TextView) convertView.findViewById(R.id.expandable_item_social_name);
                holder.icon = (TextView) convertView.findViewById(R.id.expandable_item_social_icon);
                convertView.setTag(holder);
            } else {
                holder = (GroupHolder) convertView.getTag();
            }
            holder.title.setText(item.title);
            holder.icon.setText(item.icon);
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            // Both id methods return positions, and the list is fixed after setData, so ids stay
            // stable.
            return true;
        }

        @Override
        public boolean isChildSelectable(int arg0, int arg1) {
            return true;
        }

        @Override
        public void onClick(View v) {

        }

    }

}
