/*
 * Builds a role-dependent list of report shortcuts and opens the matching report screen when a row
 * is tapped. onCreate sets up the session helper and the shared image loader. onCreateView then
 * inflates the layout and calls PanelIcon, which asks getPanelTabList for the tabs and either
 * fills a vertical RecyclerView or hides the panel when there are none. getPanelTabList picks tabs
 * from the user role and two string flags in the session, and the row click handler rebuilds that
 * list to find the tapped tab's code. Exceptions in both methods are printed and sent to
 * Crashlytics, not thrown.
 */
package com.misaria.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.misaria.activity.DMRHistoryActivity;
import com.misaria.activity.DownActivity;
import com.misaria.activity.DownlineOutActivity;
import com.misaria.activity.HistoryActivity;
import com.misaria.activity.OutActivity;
import com.misaria.activity.WalletActivity;
import com.misaria.adapter.ReportOthersAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.Common;
import com.misaria.listener.RecyclerTouchListener;
import com.misaria.model.TabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment showing the report menu. It implements View.OnClickListener, but its onClick body is
 * empty, so all navigation goes through the RecyclerView touch listener set up in PanelIcon.
 */
public class TransactonReportsFragment extends Fragment implements View.OnClickListener {

    static {
        // Runs once when the class loads and turns on a process-wide AppCompat setting, so vector
        // drawables can be used from resources such as the tab icons.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /*Defining*/
    public static final String TAG = TransactonReportsFragment.class.getSimpleName();
    /**
     * Root of the inflated layout. It is set in onCreateView before PanelIcon runs, because
     * PanelIcon's empty-list branch looks up the panel container through it.
     */
    public View view;
    /**
     * RecyclerView for the tab rows. It is configured and given its adapter only when
     * getPanelTabList returns at least one tab.
     */
    public RecyclerView gridviewpanel;
    public ReportOthersAdapter adapter;
    public TextView textView1;
    /**
     * Session helper that supplies the user role, the feature flags and the intent extra keys. It
     * is created in onCreate, so getPanelTabList and the click handler must run after that.
     */
    public SessionManager session;
    public Common common;
    /**
     * Passed unchanged to the adapter. Nothing in this class assigns it, so the adapter always
     * gets the empty string.
     */
    public String TEXT = "";

    /**
     * Creates the fragment with no argument bundle; everything it shows comes from the session at
     * view creation.
     */
    public static TransactonReportsFragment newInstance() {
        return new TransactonReportsFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden while this screen is shown. The host activity is already
        // attached at this point, so getActivity() returns it.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );

        super.onCreate(savedInstanceState);
        session = new SessionManager(getActivity());
        common = new Common(getActivity());
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The image loader is a process-wide singleton, so it is configured with defaults only if
        // no earlier screen has initialised it.
        if (!imageLoader.isInited()) {
            ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(getActivity());
            imageLoader.init(configuration);
        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set again here as well as in onCreate, so the keyboard stays hidden each time the view
        // is rebuilt, for example on return from the back stack.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        view = inflater.inflate(R.layout.fragment_transactions_reports, container, false);
        gridviewpanel = view.findViewById(R.id.recycler_view);
        // Must come after view and gridviewpanel are assigned, since PanelIcon uses both.
        PanelIcon();
        return view;
    }

    /**
     * Builds the tab list once for the adapter and again on every tap. The tapped position indexes
     * a freshly built list, which lines up with the adapter's rows only because both lists come
     * from the same session values in the same order.
     */
    public final void PanelIcon() {
        try {
            // An unknown or unmatched role yields an empty list, which takes the else branch and
            // hides the whole panel.
            if (getPanelTabList().size() > 0) {
                adapter = new ReportOthersAdapter(getActivity(), getPanelTabList(), TEXT);
                // The row count is fixed once the adapter is set, so a fixed size lets the
                // RecyclerView skip re-measuring itself when items change.
                gridviewpanel.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                gridviewpanel.setLayoutManager(layoutManager);
                gridviewpanel.setItemAnimator(new DefaultItemAnimator());
                gridviewpanel.setAdapter(adapter);

                // Row taps are handled by RecyclerTouchListener, not by the adapter. It reports
                // the adapter position of the touched row.
                gridviewpanel.addOnItemTouchListener(new RecyclerTouchListener(
                        getActivity(), gridviewpanel, new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        // Dispatches on the tab's string code, not its position. For example, a
                        // Vendor with the DMR flag "false" and the credit flag "true" gets tabs 1,
                        // 2, 5, so tapping position 2 reads "5" and opens OutActivity.
                        String tabenableMode = getPanelTabList().get(position).getEnable();
                        if (tabenableMode.equals("1")) {
                            startActivity(new Intent(getActivity(), WalletActivity.class));
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (tabenableMode.equals("2")) {
                            // Main history and DMR history both pass HISTORY_URL as the type extra
                            // and differ in the target activity and the title string.
                            Intent HistoryAct = new Intent(getActivity(), HistoryActivity.class);
                            HistoryAct.putExtra(session.PARAM_TYPE(), session.HISTORY_URL());
                            HistoryAct.putExtra(session.PARAM_TITLE(), getString(R.string.R_MAIN_HISTORY));
                            startActivity(HistoryAct);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (tabenableMode.equals("3")) {
                            Intent HistoryAct = new Intent(getActivity(), DMRHistoryActivity.class);
                            HistoryAct.putExtra(session.PARAM_TYPE(), session.HISTORY_URL());
                            HistoryAct.putExtra(session.PARAM_TITLE(), getString(R.string.R_DMR_HISTORY));
                            startActivity(HistoryAct);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (tabenableMode.equals("4")) {
                            startActivity(new Intent(getActivity(), DownActivity.class));
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (tabenableMode.equals("5")) {
                            startActivity(new Intent(getActivity(), OutActivity.class));
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (tabenableMode.equals("6")) {
                            startActivity(new Intent(getActivity(), DownlineOutActivity.class));
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        }
                    }

                    // Long presses are deliberately ignored.
                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));
            } else {
                // Hides the container that holds the list when the role has no tabs.
                view.findViewById(R.id.panelliner).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The tag is logged as a breadcrumb before the exception, so the Crashlytics report
            // shows which screen failed.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }


    }

    @Override
    public void onResume() {
        super.onResume();

    }




    /**
     * Required by the interface; this class registers no views with it, so it has no effect.
     */
    @Override
    public void onClick(View v) {
    }


    /**
     * Returns a new list on every call. The string code given to each TabBean is the value the
     * click handler compares against, so codes added here must match the branches there.
     */
    public List<TabBean> getPanelTabList() {

        List<TabBean> panelTabs = new ArrayList<>();
        try {


            // Roles are matched by exact string. If getUSER_ROLE() returns null, the
            // NullPointerException is caught below and an empty list is returned.
            if (session.getUSER_ROLE().equals("API Member")) {

                panelTabs.add(
                        new TabBean(1, R.drawable.qr_code_pay_without_bd, getResources().
                                getString(R.string.R_QR_CODE_TRANS), "1"));

                panelTabs.add(
                        new TabBean(2, R.drawable.ic_reports, getResources().
                                getString(R.string.R_MAIN_HISTORY), "2"));
                // Feature flags are stored as strings, and only the exact value "true" enables a
                // tab. Any other value leaves it out.
                if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
                    panelTabs.add(
                            new TabBean(3, R.drawable.ic_reports_dmr, getResources().
                                    getString(R.string.R_DMR_HISTORY), "3"));
                }

            } else if (session.getUSER_ROLE().equals("SDealer")) {

                panelTabs.add(
                        new TabBean(1, R.drawable.qr_code_pay_without_bd, getResources().
                                getString(R.string.R_QR_CODE_TRANS), "1"));

                panelTabs.add(
                        new TabBean(2, R.drawable.ic_reports, getResources().
                                getString(R.string.R_MAIN_HISTORY), "2"));

                if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
                    panelTabs.add(
                            new TabBean(3, R.drawable.ic_reports_dmr, getResources().
                                    getString(R.string.R_DMR_HISTORY), "3"));

                }
                panelTabs.add(
                        new TabBean(4, R.drawable.trans_downline, getResources().
                                getString(R.string.R_DOWNLINE_HISTORY), "4"));
                // The outstanding and downline-outstanding tabs depend on the same credit flag, so
                // they are always added together.
                if (session.getPrefEnablecredit().equals("true")) {
                    panelTabs.add(
                            new TabBean(5, R.drawable.ic_outstanding, getResources().
                                    getString(R.string.R_OUTSTANDINGS), "5"));

                    panelTabs.add(
                            new TabBean(6, R.drawable.revenue, getResources().
                                    getString(R.string.R_DOWNLINEOUTSTANDINGS), "6"));

                }


            } else if (session.getUSER_ROLE().equals("MDealer")) {

                panelTabs.add(
                        new TabBean(1, R.drawable.qr_code_pay_without_bd, getResources().
                                getString(R.string.R_QR_CODE_TRANS), "1"));


                panelTabs.add(
                        new TabBean(2, R.drawable.ic_reports, getResources().
                                getString(R.string.R_MAIN_HISTORY), "2"));

                if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
                    panelTabs.add(
                            new TabBean(3, R.drawable.ic_reports_dmr, getResources().
                                    getString(R.string.R_DMR_HISTORY), "3"));

                }
                panelTabs.add(
                        new TabBean(4, R.drawable.trans_downline, getResources().
                                getString(R.string.R_DOWNLINE_HISTORY), "4"));
                if (session.getPrefEnablecredit().equals("true")) {
                    panelTabs.add(
                            new TabBean(5, R.drawable.ic_outstanding, getResources().
                                    getString(R.string.R_OUTSTANDINGS), "5"));

                    panelTabs.add(
                            new TabBean(6, R.drawable.revenue, getResources().
                                    getString(R.string.R_DOWNLINEOUTSTANDINGS), "6"));

                }


            } else if (session.getUSER_ROLE().equals("Dealer")) {

                panelTabs.add(
                        new TabBean(1, R.drawable.qr_code_pay_without_bd, getResources().
                                getString(R.string.R_QR_CODE_TRANS), "1"));
                panelTabs.add(
                        new TabBean(2, R.drawable.ic_reports, getResources().
                                getString(R.string.R_MAIN_HISTORY), "2"));

                if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
                    panelTabs.add(
                            new TabBean(3, R.drawable.ic_reports_dmr, getResources().
                                    getString(R.string.R_DMR_HISTORY), "3"));

                }
                panelTabs.add(
                        new TabBean(4, R.drawable.trans_downline, getResources().
                                getString(R.string.R_DOWNLINE_HISTORY), "4"));
                if (session.getPrefEnablecredit().equals("true")) {

                    panelTabs.add(
                            new TabBean(5, R.drawable.ic_outstanding, getResources().
                                    getString(R.string.R_OUTSTANDINGS), "5"));

                    panelTabs.add(
                            new TabBean(6, R.drawable.revenue, getResources().
                                    getString(R.string.R_DOWNLINEOUTSTANDINGS), "6"));

                }
            } else if (session.getUSER_ROLE().equals("Vendor")) {
                panelTabs.add(
                        new TabBean(1, R.drawable.qr_code_pay_without_bd, getResources().
                                getString(R.string.R_QR_CODE_TRANS), "1"));
                panelTabs.add(
                        new TabBean(2, R.drawable.ic_reports, getResources().
                                getString(R.string.R_MAIN_HISTORY), "2"));
                if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
                    panelTabs.add(
                            new TabBean(3, R.drawable.ic_reports_dmr, getResources().
                                    getString(R.string.R_DMR_HISTORY), "3"));

                }

                if (session.getPrefEnablecredit().equals("true")) {
                    panelTabs.add(
                            new TabBean(5, R.drawable.ic_outstanding, getResources().
                                    getString(R.string.R_OUTSTANDINGS), "5"));

                }


            }

        } catch (Exception e) {
            // An exception part-way leaves the tabs added so far in the list, and that partial
            // list is returned.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return panelTabs;
    }

    /**
     * Adds nothing to the default attach and detach behaviour. The fields are set up in onCreate,
     * not here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


}
