/*
 * Shows a fixed vertical menu of report and policy entries and opens the matching screen when an
 * entry is tapped. onCreate prepares the session helper and the shared image loader. onCreateView
 * inflates the layout and calls PanelIcon, which fills the RecyclerView from getPanelTabList.
 * getPanelTabList rebuilds the list from resources on every call, and the tap handler indexes a
 * fresh copy by the tapped position, so every build must keep the same order. Policy entries open
 * PolicyActivity with a title and a path appended to the session domain.
 */
package com.misaria.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.misaria.R;
import com.misaria.activity.AccountFillsActivity;
import com.misaria.activity.BankDetailsActivity;
import com.misaria.activity.CommActivity;
import com.misaria.activity.DMRAccountFillsActivity;
import com.misaria.activity.PolicyActivity;
import com.misaria.activity.UserPaymentRequestActivity;
import com.misaria.adapter.ReportOthersAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.Common;
import com.misaria.listener.RecyclerTouchListener;
import com.misaria.model.TabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The View.OnClickListener override is empty; item taps are handled by the RecyclerTouchListener
 * that PanelIcon attaches.
 */
public class OthersReportsFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = OthersReportsFragment.class.getSimpleName();
    static {
        // Runs once when the class is loaded, before any instance exists, and lets AppCompat
        // inflate vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    public RecyclerView recyclerViewpanel;
    /**
     * Passed unchanged to ReportOthersAdapter; nothing in this class assigns it, so it stays the
     * empty string.
     */
    public   String TEXT="";
    public Common common;
    public SessionManager session;
    public GridView gridviewpanel;
    public TextView textView1;
    public View view;
    public ReportOthersAdapter adapter;
    public static OthersReportsFragment newInstance() {
        OthersReportsFragment fragment = new OthersReportsFragment();
        return fragment ;
    }
    public OthersReportsFragment() {}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getActivity() is non-null here because onCreate runs after the fragment is attached.
        // onCreateView sets the same keyboard mode again.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        session = new SessionManager(getActivity());
        common = new Common(getActivity());

        // ImageLoader is a process-wide singleton, so only the first caller configures it, with
        // default settings; later calls keep the existing configuration.
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (imageLoader.isInited()==false)
            imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Inflates without attaching to the container (false) because the fragment manager adds
        // the returned view itself. PanelIcon then looks up recycler_view and panelliner in this
        // view.
        view = inflater.inflate(R.layout.fragment_transactions_reports, container, false);
        recyclerViewpanel = (RecyclerView) view.findViewById(R.id.recycler_view);
        PanelIcon();
        return view;
    }
    /**
     * Builds the menu only when the entry list is non-empty: a fixed-size RecyclerView with a
     * vertical LinearLayoutManager, the default item animator and a ReportOthersAdapter. Any
     * exception is printed and sent to Crashlytics with TAG as a log line, so a failure leaves the
     * screen without a working menu rather than crashing.
     */
    public final void PanelIcon() {
        try {
            // The list is empty only when the first resource lookup in getPanelTabList throws; the
            // else branch then hides the whole panel.
            if (getPanelTabList().size()>0) {
                adapter = new ReportOthersAdapter(getActivity(), getPanelTabList(), TEXT);
                recyclerViewpanel.setHasFixedSize(true);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                recyclerViewpanel.setLayoutManager(mLayoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);
                // PanelIcon runs once per onCreateView, and each call inflates a new RecyclerView,
                // so only one touch listener is attached per view.
                recyclerViewpanel.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerViewpanel, new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        // The destination depends on the getEnable string of the tapped entry, not
                        // on the position itself. Position indexes a newly built list, so position
                        // 1 is the second entry added there, the O_COMM one.
                        String id = getPanelTabList().get(position).getEnable();
                        if (id.equals("1")) {
                            Intent folder = new Intent(getActivity(), BankDetailsActivity.class);
                            startActivity(folder);
                            // overridePendingTransition is called right after starting the
                            // activity, where it applies the same enter and exit animation pair to
                            // that transition.
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (id.equals("2")) {
                            Intent folder = new Intent(getActivity(), AccountFillsActivity.class);
                            startActivity(folder);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                          } else if (id.equals("3")) {
                            Intent folder = new Intent(getActivity(), DMRAccountFillsActivity.class);
                            startActivity(folder);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);}
                        else if (id.equals("4")) {
                            Intent folder = new Intent(getActivity(), UserPaymentRequestActivity.class);
                            startActivity(folder);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (id.equals("5")) {
                            Intent folder = new Intent(getActivity(), CommActivity.class);
                            startActivity(folder);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);

                        } else if (id.equals("6")) {
                            // The policy branches differ only in the title string and the path
                            // suffix. The TYPE extra carries the full address, built from
                            // session.getDomain() plus a fixed path.
                            Intent folder = new Intent(getActivity(), PolicyActivity.class);
                            folder.putExtra(AppConfig.TITLE, getActivity().getResources().getString(R.string.title_nav_term));

                            folder.putExtra(AppConfig.TYPE, session.getDomain()+"/terms-conditions");
                            getActivity().startActivity(folder);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        }
                        else if (id.equals("7")) {
                            Intent folder = new Intent(getActivity(), PolicyActivity.class);
                            folder.putExtra(AppConfig.TITLE, getActivity().getResources().getString(R.string.title_nav_privacy_policy));
                            folder.putExtra(AppConfig.TYPE, session.getDomain()+"/privacy-policy");
                            getActivity().startActivity(folder);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        }
                        else if (id.equals("8")) {
                            Intent folder = new Intent(getActivity(), PolicyActivity.class);
                            folder.putExtra(AppConfig.TITLE, getActivity().getResources().getString(R.string.title_nav_refund_policy));
                            folder.putExtra(AppConfig.TYPE, session.getDomain()+"/refund-policy");
                            getActivity().startActivity(folder);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        }
                        else if (id.equals("9")) {
                            Intent folder = new Intent(getActivity(), PolicyActivity.class);
                            folder.putExtra(AppConfig.TITLE, getActivity().getResources().getString(R.string.title_nav_payment_terms));
                            folder.putExtra(AppConfig.TYPE, session.getDomain()+"/payment-terms");
                            getActivity().startActivity(folder);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);}
                        }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));
            }else{
                view.findViewById(R.id.panelliner).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * Rebuilds the list from string and drawable resources on every call, and getResources() needs
     * the fragment to be attached. If a lookup fails partway, the entries added before it are
     * returned and the error is logged to Crashlytics.
     */
    public List<TabBean> getPanelTabList() {
        List<TabBean> tabBeanList = new ArrayList<>();
        try {
            // In each entry, the numeric first argument and the string last argument hold the same
            // value. The three policy entries share the ic_shield icon.
            TabBean tabBean = new TabBean(1, R.drawable.other_bank, getResources().getString(R.string.O_BANK), "1");
            tabBeanList.add(tabBean);
            tabBean = new TabBean(5, R.drawable.ic_commission_new, getResources().getString(R.string.O_COMM), "5");
            tabBeanList.add(tabBean);

             tabBean = new TabBean(6, R.drawable.ic_shield, getResources().getString(R.string.title_nav_term), "6");
            tabBeanList.add(tabBean);
            tabBean = new TabBean(7, R.drawable.ic_shield, getResources().getString(R.string.title_nav_privacy_policy), "7");
            tabBeanList.add(tabBean);
            tabBean = new TabBean(8, R.drawable.ic_shield, getResources().getString(R.string.title_nav_refund_policy), "8");
            tabBeanList.add(tabBean);

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return tabBeanList;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }
    @Override
    public void onClick(View view) {
    }
}
