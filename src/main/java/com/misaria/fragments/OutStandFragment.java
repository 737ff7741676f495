/*
 * Shows an outstanding-amount report for the session's selected user between two dates, with
 * given, received and outstanding totals above a sticky-header list. onCreateView sets both dates
 * to today and immediately requests the report. The view button and swipe-to-refresh repeat the
 * request with whatever text the two date fields hold. OutListRequest reports back to this
 * fragment through onStatus, which builds the list from static fields on Constant, shows a toast,
 * or shows a dialog. Both pickers store their last choice in fields so they reopen there.
 */
package com.misaria.fragments;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.appearance.StickyListHeadersAdapterDecorator;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.util.StickyListHeadersListViewWrapper;
import com.misaria.R;
import com.misaria.adapter.FosOutAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.OutListRequest;
import com.misaria.utils.Constant;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class OutStandFragment extends Fragment implements View.OnClickListener, RequestListener {
    public static final String TAG = OutStandFragment.class.getSimpleName();
    public SessionManager session;
    public StickyListHeadersListView listView;
    public FosOutAdapter adapterSocial;
    public AlphaInAnimationAdapter ANIMATION_ADAPTER;
    public Toolbar toolbar;
    /**
     * Day, month and year for the from (1) and to (2) pickers. Months are zero-based, as in
     * Calendar.MONTH and DatePickerDialog. onCreate and onCreateView both replace the literal
     * defaults with today.
     */
    public int DD1 = 1, MM1 =1, YYYY1 = 2018,DD2 = 1, MM2 =1, YYYY2 = 2018;
    public Calendar calendar;
    public DatePickerDialog fromDatePickerDialog,toDatePickerDialog;
    public TextView dt1,dt2,ver,totalamtgiven,totalamtreceived,totalamtoutstanding;
    public View view;
    /**
     * Dates of the last request sent, copied in loadFosOutStanding and given to FosOutAdapter. The
     * list therefore gets the dates it was requested for, even if the fields change before the
     * reply arrives.
     */
    public String DATE_ONE="",DATE_TWO="";
    /**
     * Set to this in onCreate, before onCreateView first calls loadFosOutStanding, which hands it
     * to OutListRequest.
     */
    public RequestListener requestListener;
    public SwipeRefreshLayout swipeRefreshLayout;
    static {
        // Runs once at class load to let AppCompat inflate vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        session = new SessionManager(getActivity());
        requestListener=this;
        calendar = Calendar.getInstance();
        DD1 =  calendar.get(Calendar.DAY_OF_MONTH);
        MM1 =  calendar.get(Calendar.MONTH);
        YYYY1 =  calendar.get(Calendar.YEAR);
        DD2 =   calendar.get(Calendar.DAY_OF_MONTH);
        MM2 =   calendar.get(Calendar.MONTH);
        YYYY2 =   calendar.get(Calendar.YEAR);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_outsatnding, container, false);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
        // Each time the view is recreated, both pickers are reset to today, replacing any dates
        // picked earlier.
        calendar = Calendar.getInstance();
        DD1 =  calendar.get(Calendar.DAY_OF_MONTH);
        MM1 =  calendar.get(Calendar.MONTH);
        YYYY1 =  calendar.get(Calendar.YEAR);
        DD2 =   calendar.get(Calendar.DAY_OF_MONTH);
        MM2 =   calendar.get(Calendar.MONTH);
        YYYY2 =   calendar.get(Calendar.YEAR);
        dt1 = (TextView) view.findViewById(R.id.dt1);
        dt2 = (TextView) view.findViewById(R.id.dt2);
        // Both fields start with today formatted by AppConfig.DD_MM_YYYY, the same pattern
        // onDateSet uses, so the request always sends one format.
        dt1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        dt2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(new Date(System.currentTimeMillis())));
        // Stays hidden until a reply with status OUT makes setAdapter show it.
        view.findViewById(R.id.total).setVisibility(View.GONE);
        totalamtgiven = (TextView) view.findViewById(R.id.totalamtgiven);
        totalamtreceived = (TextView) view.findViewById(R.id.totalamtreceived);
        totalamtoutstanding = (TextView) view.findViewById(R.id.totalamtoutstanding);

        view.findViewById(R.id.date1).setOnClickListener(this);
        view.findViewById(R.id.date2).setOnClickListener(this);
        view.findViewById(R.id.btn_view).setOnClickListener(this);
        // Loads today's report as soon as the view exists, using the trimmed field text and the
        // user name stored in the session.
        loadFosOutStanding(session.getPrefSelectusername(),dt1.getText().toString().trim(),dt2.getText().toString().trim());
        try {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadFosOutStanding(session.getPrefSelectusername(),dt1.getText().toString().trim(),dt2.getText().toString().trim());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return view;
    }
    @Override
    public void onClick(View view) {
        try {
            // date1 and date2 only open the pickers and update the fields. Nothing is loaded until
            // btn_view is tapped or the list is pulled to refresh.
            switch (view.getId()) {
                case R.id.btn_view:
                    loadFosOutStanding(session.getPrefSelectusername(),dt1.getText().toString().trim(),dt2.getText().toString().trim());
                    break;
                 case R.id.date1:
                    setDateOne();
                    break;
                case R.id.date2:
                    setDateTwo();
                    break;

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
    /**
     * Opens a new picker preset to the stored from date. On confirm, it writes the formatted date
     * to dt1 and stores the pick for the next opening.
     */
    public final void setDateOne() {
        try {
            fromDatePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener(){
                @Override
                public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {
                    // DatePicker months are zero-based, so 1 is added to form a month/day/year
                    // string that Date parses. A picked monthyear of 0 becomes month 1 in the
                    // string, while MM1 keeps 0 for the next dialog.
                    Date date=new Date((monthyear +1) +"/"+ dayOfmonth +"/"+ year);
                    dt1.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(date));
                    YYYY1 = year;
                    MM1 = monthyear;
                    DD1 = dayOfmonth;
                }
            }, YYYY1, MM1, DD1);
            fromDatePickerDialog.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
    /**
     * Same steps as setDateOne, but for the to date, dt2, and the DD2, MM2 and YYYY2 fields.
     */
    public final void setDateTwo() {
        try {
            toDatePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener(){
                @Override
                public void onDateSet(DatePicker view, int year, int monthyear, int dayOfmonth) {
                    Date date=new Date((monthyear +1) +"/"+ dayOfmonth +"/"+ year);
                    dt2.setText(new SimpleDateFormat(AppConfig.DD_MM_YYYY).format(date));
                    YYYY2 = year;
                    MM2 = monthyear;
                    DD2 = dayOfmonth;
                }
            }, YYYY2, MM2, DD2);

            toDatePickerDialog.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
    /**
     * Sends the report request only when the network check passes. The dt1 and dt2 parameters are
     * plain strings that shadow the TextView fields of the same names. With no connection, it
     * stops the spinner and shows a non-cancellable warning dialog whose button handlers do
     * nothing.
     */
    public final void loadFosOutStanding(String username, String dt1, String dt2) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {
                // onStatus turns the spinner off when the request reports back.
                swipeRefreshLayout.setRefreshing(true);
                // Hides the totals from an earlier reply while the new one loads.
                view.findViewById(R.id.total).setVisibility(View.GONE);
                DATE_ONE=dt1;
                DATE_TWO=dt2;

                // The keys come from SessionManager methods. The values are the session's API
                // token, the given user name, both date strings and the PARAM_JSONFILE format
                // value.
                Map<String, String> map = new HashMap<>();
                map.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                map.put(session.PARAM_USERNAME(), username);
                map.put(session.PARAM_DATE_ONE(), dt1);
                map.put(session.PARAM_DATE_TWO(), dt2);


                map.put(session.PARAM_FORMAT(),session.PARAM_JSONFILE());
                // The endpoint is getDomain(), getV5() and OUTSTANDINGSFOS_URL() concatenated
                // directly; no separator is added here.
                OutListRequest.getInstance(getActivity()).serverRequest(requestListener,
                        session.getDomain()+session.getV5()+session.OUTSTANDINGSFOS_URL(),map);

            }
            else {
                swipeRefreshLayout.setRefreshing(false);

                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
                        .setAnimation(Animation.POP)
                        .isCancellable(false).setIcon(ContextCompat.getDrawable(getActivity(),R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {  }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() { }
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
     * Stops the spinner first for every status. OUT builds the list, ERROR shows the message in a
     * toast, and any other code shows the message in a dialog titled with the outstanding-report
     * string. A null statusCode throws at equals and ends in the catch block, which sends it to
     * Crashlytics.
     */
    @Override
    public void onStatus(String statusCode, String message) {
        try {
            swipeRefreshLayout.setRefreshing(false);
            if (statusCode.equals("OUT")) {
                setAdapter();
            } else if (statusCode.equals("ERROR")) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            } else{
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
                        .setTitle(getString(R.string.fos_report_outstand))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color.colorvalue
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
                        .setAnimation(Animation.POP)
                        .isCancellable(false).setIcon(ContextCompat.getDrawable(getActivity(),R.drawable.ic_warning_black_24dp), Icon.Visible)
                        .OnPositiveClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() {  }
                        })
                        .OnNegativeClicked(new FancyAlertDialogListener() {
                            @Override
                            public void OnClick() { }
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
     * Reads the totals from Constant.OUTSTAND and the rows from Constant.DATA. Nothing in this
     * class fills these static fields, so the method runs only after a reply reports OUT. The row
     * adapter is wrapped first in a fade-in adapter, then in a sticky-header decorator, which is
     * given the list wrapper before it is set on the list.
     */
    public void setAdapter() {
        try {
            final StickyListHeadersListView stickyList = (StickyListHeadersListView) view.findViewById(R.id.activity_stickylistheaders_listview);
            view.findViewById(R.id.total).setVisibility(View.VISIBLE);
            totalamtgiven.setText(Constant.OUTSTAND.getTotalamtgiven());
            totalamtreceived.setText(Constant.OUTSTAND.getTotalamtreceived());
            totalamtoutstanding.setText(Constant.OUTSTAND.getTotalamtoutstanding());
             // DATE_ONE and DATE_TWO hold the dates of the request, not the current field text.
             adapterSocial = new FosOutAdapter(getActivity(), Constant.DATA,DATE_ONE,DATE_TWO);
            stickyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                 }
            });
            ANIMATION_ADAPTER = new AlphaInAnimationAdapter(adapterSocial);
            StickyListHeadersAdapterDecorator stickyListHeadersAdapterDecorator = new StickyListHeadersAdapterDecorator(ANIMATION_ADAPTER);
            stickyListHeadersAdapterDecorator.setListViewWrapper(new StickyListHeadersListViewWrapper(stickyList));
            // Both the fade adapter and the decorator wait 500 ms before their first animation.
            ANIMATION_ADAPTER.getViewAnimator().setInitialDelayMillis(500);
            stickyListHeadersAdapterDecorator.getViewAnimator().setInitialDelayMillis(500);
            stickyList.setAdapter(stickyListHeadersAdapterDecorator);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


}
