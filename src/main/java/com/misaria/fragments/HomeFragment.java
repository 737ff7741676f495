/*
 * Builds the home screen: a scrolling notice line, two banner sliders, a grid of top-level tiles
 * and four quick-action buttons. Tile lists are rebuilt from SessionManager flags and the user
 * role each time they are needed, and a tap either starts an activity or opens a popup grid whose
 * item is looked up again by position in a freshly built list. Every network call passes this
 * fragment as its RequestListener, so all replies land in onStatus, which hides the shared
 * progress dialog and branches on the returned code. Registering in AppConfig.BALUPDATELISTENER
 * lets other code call onUpdate, which starts a token check whose SUCCESS reply then requests
 * settings.
 */
package com.misaria.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import bannerslider.banners.Banner;
import bannerslider.banners.DrawableBanner;
import bannerslider.banners.RemoteBanner;
import bannerslider.events.OnBannerClickListener;
import bannerslider.views.BannerSlider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.misaria.R;
import com.misaria.activity.AcceptPaymentsActivity;
import com.misaria.activity.AddMoneyActivity;
import com.misaria.activity.AepsServiceActivity;
import com.misaria.activity.FeedbackActivity;
import com.misaria.activity.GasIconActivity;
import com.misaria.activity.InsuranceIconActivity;
import com.misaria.activity.LoginActivity;
import com.misaria.activity.MunicipalIconActivity;
import com.misaria.activity.OperatorsActivity;
import com.misaria.activity.PanelActivity;
import com.misaria.activity.PayFeesIconActivity;
import com.misaria.activity.PaymentRequestActivity;
import com.misaria.activity.PrepaidActivity;
import com.misaria.activity.SendMoneyActivity;
import com.misaria.activity.WebViewActivity;
import com.misaria.adapter.HomeTabAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.Common;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.CaseListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.HomeTabBean;
import com.misaria.model.RechargeBean;
import com.misaria.requestmanager.AutoSettingsRequest;
import com.misaria.requestmanager.CallMeRequest;
import com.misaria.requestmanager.LastTenListRequest;
import com.misaria.requestmanager.SliderImage2Request;
import com.misaria.requestmanager.SliderImageRequest;
import com.misaria.requestmanager.VerifyTokenRequest;
import com.misaria.secure.PinActivity;
import com.misaria.upiqrcode.UPIPayActivity;
import com.misaria.utils.Constant;
import com.misaria.verificatation.VerificationPageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements three roles at once: click handling for the quick-action buttons, the single callback
 * target for every server request started here, and the balance-update hook that other code
 * reaches through AppConfig.BALUPDATELISTENER.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, RequestListener, BalUpdateListener {

    /**
     * Passed to FirebaseCrashlytics.log before most recorded exceptions, so crash reports carry
     * this class's simple name next to the stack trace.
     */
    public static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Holds this same instance, assigned in onCreate alongside the static
     * AppConfig.BALUPDATELISTENER slot.
     */
    public BalUpdateListener balUpdateListener;
    /**
     * Source of every role, feature flag, token and URL piece used below; tile lists read it at
     * call time, so their contents follow whatever the session holds at that moment.
     */
    public SessionManager session;
    public Common common;
    public TextView textView1;
    public View view;
    /**
     * Set to this in onCreate and passed to every request singleton, which is why every server
     * reply from this fragment, whatever its origin, is handled by onStatus.
     */
    public RequestListener requestListener;
    /**
     * Copied once from AppConfig.CASELISTENER in onCreate; later changes to that static slot are
     * not reflected here.
     */
    public CaseListener caseListener;
    public GridView gridviewtab, gridviewpop, gridviewmenu;
    /**
     * One non-cancelable progress dialog shared by callMe and userLoginProgress; onStatus hides it
     * on any reply, and showDialog/hideDialog guard against double show or dismiss.
     */
    public ProgressDialog pDialog;
    public ObjectAnimator alphaAnimation;
    public HomeTabAdapter adapter;
    /**
     * bannerSlider starts with a single local drawable and is refilled by setBannerSlider;
     * bannerbottom gets content only through setBannerSliderBottom.
     */
    public BannerSlider bannerSlider, bannerbottom;

    static {
        // Runs once when the class is loaded, before any instance exists, so vector drawables
        // referenced from resources can be inflated through AppCompat by every view built here.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Plain factory with no arguments; all state is set up in the lifecycle methods rather than
     * through a Bundle.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both window calls act on the host activity, so hiding the keyboard and FLAG_SECURE
        // (which blocks screenshots and recents previews) persist for that whole window, not just
        // this fragment's views.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);

        // Session, helper and progress dialog are created here rather than in onCreateView so they
        // exist before any view code or request callback touches them.
        session = new SessionManager(getActivity());
        common = new Common(getActivity());
        pDialog = new ProgressDialog(getActivity());
        // Non-cancelable so the user cannot dismiss the wait indicator with back while a request
        // is in flight; only hideDialog removes it.
        pDialog.setCancelable(false);
        requestListener = this;

        balUpdateListener = this;
        // Publishes this instance in a static slot so code elsewhere can call onUpdate; a newer
        // HomeFragment overwrites it.
        AppConfig.BALUPDATELISTENER = this;
        caseListener = AppConfig.CASELISTENER;

        ImageLoader imageLoader = ImageLoader.getInstance();
        // The image loader is a process-wide singleton; checking isInited keeps a default
        // configuration from being applied over one set up elsewhere.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
        }

    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Repeated here because view creation can happen again after the activity's window state
        // changes, keeping the keyboard hidden each time the layout is built.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_homes, container, false);
        // Objects Initialization

        textView1 = (TextView) view.findViewById(R.id.marqueetext);
        // MATCH_PARENT in both directions. The posted runnable below replaces this once the view
        // has a size.
        textView1.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // A notice of length 0 or 1 hides the bar; only two or more characters are shown, rendered
        // as HTML so markup in the notice is interpreted.
        if ((session.getUSER_APP_NOTICE().length()) > 1) {
            textView1.setText(Html.fromHtml(session.getUSER_APP_NOTICE()));
            // Single line plus selected state is what lets a TextView set up for marquee keep
            // scrolling without needing focus.
            textView1.setSingleLine(true);
            textView1.setSelected(true);
        } else {
            // GONE, not INVISIBLE, so the bar takes no space; onStatus can make it visible again
            // after a later token check.
            textView1.setVisibility(View.GONE);
        }

        // Fix the marquee to its measured size once laid out
        textView1.post(new Runnable() {
            @Override
            public void run() {
                // Uses the size from the latest layout pass; for example a bar measured at 1080 by
                // 48 pixels is pinned to exactly that, while a bar already GONE reports 0 by 0 and
                // is pinned at that size.
                textView1.setLayoutParams(new RelativeLayout.LayoutParams(textView1.getWidth(), textView1.getHeight()));
            }
        });

        bannerSlider = view.findViewById(R.id.banner_slider1);

        // A single bundled drawable is shown until a reply with code 899 makes setBannerSlider
        // replace the list with remote images.
        List<Banner> banners = new ArrayList<>();
        banners.add(new DrawableBanner(R.drawable.banner));
        bannerSlider.setBanners(banners);


        bannerSlider.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onClick(int position) {
            }
        });


        bannerbottom = view.findViewById(R.id.banner_bottom);
        // The second banner container is hidden outright here, independently of whatever
        // bannerbottom later receives.
        view.findViewById(R.id.banner2).setVisibility(View.GONE);

        gridviewtab = view.findViewById(R.id.gridviewtab);
        // Must run after gridviewtab is looked up, since PanelIcon sets its adapter and click
        // listener.
        PanelIcon();

        // The four quick actions all route to onClick, which switches on the view id.
        view.findViewById(R.id.accept_payment).setOnClickListener(this);
        view.findViewById(R.id.scantopay).setOnClickListener(this);
        view.findViewById(R.id.sendmoney).setOnClickListener(this);
        view.findViewById(R.id.addmoney).setOnClickListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fills the top-level grid from getHomeList and maps taps to either a popup grid or a direct
     * activity launch.
     */
    public final void PanelIcon() {
        try {

            // getHomeList always ends by adding tile 8, so a size of 0 only happens when it threw
            // before adding anything, and then the whole tab area is hidden.
            if (getHomeList().size() > 0) {
                adapter = new HomeTabAdapter(getActivity(), getHomeList(), "");
                gridviewtab.setAdapter(adapter);
                gridviewtab.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {

                        // The list is rebuilt on each tap and indexed by position, which matches
                        // the adapter only while the session flags and role are unchanged since
                        // the grid was filled.
                        int keywords = getHomeList().get(position).getId();

                        // Tiles 1, 2 and 7 open the standard popup, 4 and 8 the travel-style
                        // popup, and 3, 5 and 6 start activities directly; any other id does
                        // nothing.
                        if (keywords == 1) {
                            // The popup receives both the tile id and the list built for it; the
                            // id is kept so the popup can rebuild the same list on click.
                            PopDialog(keywords, getString(R.string.recharges_text), getList(keywords));
                        } else if (keywords == 2) {
                            PopDialog(keywords, getString(R.string.pay_bills), getList(keywords));
                        } else if (keywords == 3) {
                            // Every launch in this class uses
                            // getActivity().overridePendingTransition right after startActivity so
                            // the host activity plays the slide animation.
                            Intent intent = new Intent(getActivity(), AepsServiceActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (keywords == 4) {
                            PopTravelDialog(keywords, getString(R.string.travels), getList(keywords));
                        } else if (keywords == 5) {
                            Intent intent = new Intent(getActivity(), PaymentRequestActivity.class);
                            // The extra key comes from session.PARAM_USERNAME() and carries the
                            // fixed value "REQ" to the payment request screen.
                            intent.putExtra(session.PARAM_USERNAME(), "REQ");
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (keywords == 6) {
                            Intent intent = new Intent(getActivity(), PanelActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (keywords == 7) {
                            PopDialog(keywords, getString(R.string.verification_tap), getList(keywords));
                        } else if (keywords == 8) {
                            PopTravelDialog(keywords, getString(R.string.title_nav_contact_us), getList(keywords));
                        }
                    }
                });
            } else {
                // Only hides the container; no adapter or listener is attached in this case.
                view.findViewById(R.id.tab).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Failures while building the grid are logged and reported, leaving the grid in
            // whatever state it reached.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shows a borderless dialog with a titled grid of sub-tiles and routes each tap by item id to
     * an activity, most with a title and a select-type extra.
     */
    public final void PopDialog(final int keywords, String title, List<HomeTabBean> chartList) {

        try {
            // A new dialog is built per call; the local is captured by the click handler below so
            // that handler can dismiss this exact instance.
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the popup layout's own shape and padding show
            // instead of the default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.popup);
            TextView textView = (TextView) dialog.findViewById(R.id.pop_title);
            textView.setText(title);
            GridView gridView = (GridView) dialog.findViewById(R.id.gridviewpop);
            // The adapter shows chartList, but the click handler below looks items up in a freshly
            // built getList(keywords); both come from the same session state, so positions agree
            // while it is unchanged.
            gridView.setAdapter(new HomeTabAdapter(getActivity(), chartList, ""));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // Dismissed before the launch so the popup is not left over the screen when
                    // the user comes back.
                    dialog.dismiss();
                    int itemId = getList(keywords).get(position).getId();
                    // For recharge tiles the name carries the trailing newline appended in
                    // getList, so that newline travels in the TITLE extra.
                    String title = getList(keywords).get(position).getName();

                    // Ids 1xx come from the recharge list; 101 opens its own screen with no
                    // extras, while 102 to 109 share OperatorsActivity and differ only in title
                    // and select type.
                    if (itemId == 101) {
                        Intent intent = new Intent(getActivity(), PrepaidActivity.class);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 102) {
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.DTH);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 103) {
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Broadband);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 104) {
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Cable_TV);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 105) {
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.FASTAG);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 106) {
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Data_Card);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 107) {
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Metro);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 108) {
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.DTHCONNS);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 109) {
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.WALLET_RECHARGE);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 201) {
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, getActivity().getResources().getString(R.string.TITLE_POSTPAID_HOME));
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Postpaid);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 202) {
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, getActivity().getResources().getString(R.string.TITLE_LANDLINE_HOME));
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Landline);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 203) {
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, getActivity().getResources().getString(R.string.TITLE_ELECTRICITY_HOME));
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Electricity);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 204) {
                        Intent intent = new Intent(getActivity(), GasIconActivity.class);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 205) {
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, getActivity().getResources().getString(R.string.TITLE_WATER_HOME));
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Water);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 206) {
                        Intent intent = new Intent(getActivity(), InsuranceIconActivity.class);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 207) {
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Credit_Card);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 208) {
                        Intent intent = new Intent(getActivity(), MunicipalIconActivity.class);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 209) {
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, getActivity().getResources().getString(R.string.TITLE_LOAN_HOME));
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.LOAN);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 210) {
                        Intent intent = new Intent(getActivity(), PayFeesIconActivity.class);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 211) {
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Broadband);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 600) {
                        Intent intent = new Intent(getActivity(), VerificationPageActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, "600");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 602) {
                        Intent intent = new Intent(getActivity(), VerificationPageActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, "602");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 603) {
                        Intent intent = new Intent(getActivity(), VerificationPageActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, "603");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 604) {
                        Intent intent = new Intent(getActivity(), VerificationPageActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, "604");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 605) {
                        Intent intent = new Intent(getActivity(), VerificationPageActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, "605");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 606) {
                        Intent intent = new Intent(getActivity(), VerificationPageActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, "606");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 607) {
                        Intent intent = new Intent(getActivity(), VerificationPageActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, "607");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 608) {
                        Intent intent = new Intent(getActivity(), VerificationPageActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, "608");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 701) {
                        Intent intent = new Intent(getActivity(), VerificationPageActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, "701");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 702) {
                        Intent intent = new Intent(getActivity(), VerificationPageActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, "702");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 703) {
                        Intent intent = new Intent(getActivity(), VerificationPageActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, "703");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 704) {
                        Intent intent = new Intent(getActivity(), VerificationPageActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, "704");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 705) {
                        Intent intent = new Intent(getActivity(), VerificationPageActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, "705");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 706) {
                        Intent intent = new Intent(getActivity(), VerificationPageActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, "706");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 707) {
                        Intent intent = new Intent(getActivity(), VerificationPageActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, "707");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 708) {
                        Intent intent = new Intent(getActivity(), VerificationPageActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, "708");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    }
                }
            });
            // The dialog is shown only after its content and listener are in place; any exception
            // before this line skips showing it.
            dialog.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Same construction as PopDialog with the travel popup layout, used for the travel tiles (4xx)
     * and the contact tiles (8xx), several of which fire external intents instead of app screens.
     */
    public final void PopTravelDialog(final int keywords, String title, List<HomeTabBean> chartList) {

        try {
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Differs from PopDialog only by this layout; the title and grid ids inside it are the
            // same.
            dialog.setContentView(R.layout.popup_travel);
            TextView textView = (TextView) dialog.findViewById(R.id.pop_title);
            textView.setText(title);
            GridView gridView = (GridView) dialog.findViewById(R.id.gridviewpop);
            gridView.setAdapter(new HomeTabAdapter(getActivity(), chartList, ""));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    dialog.dismiss();
                    int itemId = getList(keywords).get(position).getId();
                    String title = getList(keywords).get(position).getName();

                    // Ids 401, 402 and 403 open the web view with identical extras, so all three
                    // show the same AppConfig.LINK page.
                    if (itemId == 401) {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra(AppConfig.INTENT_BID, AppConfig.LINK);
                        intent.putExtra(AppConfig.INTENT_NAME, "true");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } else if (itemId == 402) {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra(AppConfig.INTENT_BID, AppConfig.LINK);
                        intent.putExtra(AppConfig.INTENT_NAME, "true");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } else if (itemId == 403) {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra(AppConfig.INTENT_BID, AppConfig.LINK);
                        intent.putExtra(AppConfig.INTENT_NAME, "true");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } else if (itemId == 404) {
                        // Train booking goes to the operator screen with the tile name as its
                        // title.
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(AppConfig.TITLE, title);
                        intent.putExtra(AppConfig.SELECTTYPE, AppConfig.Train);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else if (itemId == 405) {
                        // Shows a long toast from the coming_soon resource and launches nothing.
                        Toast.makeText(getActivity(), getResources().getString(R.string.coming_soon), Toast.LENGTH_LONG).show();
                    } else if (itemId == 406) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.coming_soon), Toast.LENGTH_LONG).show();
                    } else if (itemId == 801) {
                        // Starts the phone dialer only when the stored support contact has at
                        // least 10 characters; for example a 9-character value shows the
                        // invalid-number toast instead.
                        String mobileNo = session.getPrefSettingsSupportcontact();
                        if (mobileNo.length() >= 10) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // ACTION_VIEW on a tel: URI opens the dialer with the number filled in
                            // but does not place the call, so no call permission is needed.
                            intent.setData(Uri.parse("tel:+91" + mobileNo));
                            // NEW_TASK lets the dialer start as its own task rather than inside
                            // this app's back stack.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getActivity().startActivity(intent);
                        } else {
                            Toast.makeText(getActivity(), "Mobile Number Not Valid!", Toast.LENGTH_SHORT).show();
                        }
                    } else if (itemId == 802) {
                        // AppConfig.WHSAPP is treated as a template whose literal TEXT is replaced
                        // by the session's number before being parsed as a URI and viewed.
                        Uri uri = Uri.parse(AppConfig.WHSAPP.replace("TEXT", session.getPrefSettingsWhatsappNo()));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Unlike most branches this uses the fragment's startActivity and applies
                        // no transition animation.
                        startActivity(intent);
                    } else if (itemId == 803) {
                        // Sends the call-back request; its reply comes back through onStatus, with
                        // code CALL shown in a success dialog.
                        callMe();
                    } else if (itemId == 804) {
                        // Mail intent addressed to the stored support email, with a subject built
                        // from the first name, last name and user name joined by single spaces.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{session.getPrefSettingsSupportemail()});
                        intent.putExtra(Intent.EXTRA_SUBJECT, session.getUSER_FIRST() + " " + session.getUSER_LAST() + " " + session.getUSER_NAME());
                        intent.putExtra(Intent.EXTRA_TEXT, "PFA");
                        intent.setType("text/html");
                        // Restricts delivery to a single mail app package, so the chooser only
                        // offers targets from that package.
                        intent.setPackage("com.google.android.gm");
                        startActivity(Intent.createChooser(intent, "Send mail"));
                    } else if (itemId == 805) {
                        // Opens the session's domain in whatever handles ACTION_VIEW for that URI,
                        // typically a browser.
                        Intent videoclient = new Intent(Intent.ACTION_VIEW, Uri.parse(session.getDomain()));
                        startActivity(videoclient);
                    } else if (itemId == 806) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // A fixed address is opened with ACTION_VIEW; it does not depend on
                        // session data.
                        intent.setData(Uri.parse("https://www.youtube.com/channel/UCexampleChannel000000000"));
                        startActivity(intent);
                    } else if (itemId == 807) {
                        // Opens feedback with no extras and no transition override.
                        startActivity(new Intent(getActivity(), FeedbackActivity.class));
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Handles the four quick-action buttons; each case has its own try so one failed launch is
     * reported without falling into the outer handler.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.accept_payment:
                    // The inner catches only record the exception; the outer catch additionally
                    // logs TAG.
                    try {
                        startActivity(new Intent(getActivity(), AcceptPaymentsActivity.class));
                        getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                case R.id.scantopay:
                    try {
                        startActivity(new Intent(getActivity(), UPIPayActivity.class));
                        getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                case R.id.sendmoney:
                    try {
                        // When the PIN setting is exactly "true" the user must pass the PIN screen
                        // first; any other value, including "TRUE", skips straight to sending
                        // money.
                        if (session.getEnablePinCode().equals("true")) {
                            Intent intent = new Intent(getActivity(), PinActivity.class);
                            // Type "1" is what the PIN screen receives for this path; other
                            // callers may pass different types.
                            intent.putExtra(AppConfig.TYPE, "1");
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);

                        } else {
                            startActivity(new Intent(getActivity(), SendMoneyActivity.class));
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                case R.id.addmoney:
                    try {
                        startActivity(new Intent(getActivity(), AddMoneyActivity.class));
                        getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Asks the server for a call back: shows the wait dialog, posts the API token and format, and
     * leaves all result handling to onStatus.
     */
    public final void callMe() {
        try {
            // Every request method checks connectivity first; offline, no request is made and a
            // warning dialog is built instead.
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {

                pDialog.setMessage(getActivity().getString(R.string.please_wait));
                // The message is set before showing so the dialog never appears with stale text
                // from a previous request.
                showDialog();

                Map<String, String> params = new HashMap<>();
                // Each request sends the same two parameters: the user's API token under the
                // session's API key name and the format value under the format key name.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The URL is the session domain followed by the V5 prefix and the endpoint path,
                // concatenated with no separator added here.
                CallMeRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.getV5() + session.CALLME_URL(), params);
            } else {
                // Warning dialog that cannot be cancelled by tapping outside; both button handlers
                // below are empty, so tapping either triggers nothing further in this class.
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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

    // last 10
    public final void loadLastTen() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {

                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // Same parameter pair and URL pattern as callMe, using the LASTTEN endpoint.
                LastTenListRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.getV5() + session.LASTTEN_URL(), params);
            } else {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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
     * Requests the top slider images; the slider itself is refilled only when onStatus receives
     * code 899.
     */
    public void getsliderimages() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {


                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // Endpoint built from USER_GETSLIDER_URL; getsliderimages2 calls the same path
                // with one character added.
                SliderImageRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.getV5() + session.USER_GETSLIDER_URL(), params);

            } else {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getActivity().getResources().getString(R.string.oops))
                        .setMessage(getActivity().getResources().getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getActivity().getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getActivity().getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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
     * Requests the bottom slider images through a separate request singleton; code 900 in onStatus
     * fills bannerbottom.
     */
    public void getsliderimages2() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {


                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The path is USER_GETSLIDER_URL with the literal "2" appended, so both slider
                // requests share one base endpoint.
                SliderImage2Request.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.getV5() + session.USER_GETSLIDER_URL() + "2", params);

            } else {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getActivity().getResources().getString(R.string.oops))
                        .setMessage(getActivity().getResources().getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getActivity().getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getActivity().getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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
     * Fetches settings; onStatus calls this after every SUCCESS reply, chaining it behind the
     * token check.
     */
    public final void userSettings() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {

                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // Uses the SETTINGS endpoint; AutoSettingsRequest reports back to the same
                // onStatus.
                AutoSettingsRequest.getInstance(getActivity()).serverRequest(requestListener, session.getDomain() + session.getV5() + session.SETTINGS_URL(), params);
            } else {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getResources().getString(R.string.oops))
                        .setMessage(getResources().getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getActivity().getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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
     * Token check with the wait dialog shown, for callers that want visible progress; otherwise
     * identical to userLogin.
     */
    public final void userLoginProgress() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {

                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();

                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // VerifyTokenRequest also takes the user name as a separate argument besides the
                // URL and parameters; the path is AppConfig.VERIFYTOKE_URL rather than a session
                // method.
                VerifyTokenRequest.getInstance(getActivity()).serverRequest(requestListener, session.getUSER_NAME(), session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);

            } else {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getActivity().getResources().getString(R.string.oops))
                        .setMessage(getActivity().getResources().getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getActivity().getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getActivity().getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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
     * Token check without the wait dialog, used by onUpdate for background refresh.
     */
    public final void userLogin() {
        try {
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // Same call as in userLoginProgress; the SUCCESS reply refreshes the notice bar
                // and then triggers userSettings.
                VerifyTokenRequest.getInstance(getActivity()).serverRequest(requestListener, session.getUSER_NAME(), session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);
            } else {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getActivity().getResources().getString(R.string.oops))
                        .setMessage(getActivity().getResources().getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getActivity().getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getActivity().getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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
     * Single callback for every request started here, so branching is on the code alone; replies
     * from different requests with the same code are handled identically.
     */
    @Override
    public void onStatus(String code, String message) {
        try {
            // Hidden first for every code, since only some requests showed the dialog and
            // hideDialog is harmless when it is not showing.
            hideDialog();
            if (code.equals("SUCCESS")) {
                // The notice may have changed during the token check, so the bar is updated from
                // the session again using the same length rule as onCreateView.
                if ((session.getUSER_APP_NOTICE().length()) > 1) {
                    textView1.setText(Html.fromHtml(session.getUSER_APP_NOTICE()));
                    // Made visible explicitly because onCreateView may have set it to GONE when
                    // the notice was empty.
                    textView1.setVisibility(View.VISIBLE);
                    textView1.setSingleLine(true);
                    textView1.setSelected(true);
                } else {
                    textView1.setVisibility(View.GONE);
                }
                // Chains the settings request after a successful token check, so a fresh session
                // leads to updated settings.
                userSettings();
            } else if (code.equals("LOGINOTP")) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                // finish runs before overridePendingTransition so the exit uses the given
                // animations instead of the default.
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            } else if (code.equals("FAILED")) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            } else if (code.equals("899")) {
                setBannerSlider();
            } else if (code.equals("900")) {
                setBannerSliderBottom();
            } else if (code.equals("CALL")) {
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(code)
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.CONTINUE))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_success), Icon.Visible)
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
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getActivity().getResources().getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getActivity().getResources().getString(R.string.oops))
                        .setMessage(message)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Rebuilds the top slider from Constant.BANNER, falling back to the logo drawable when that
     * list is empty.
     */
    public final void setBannerSlider() {
        try {
            List<Banner> banners = new ArrayList<>();
            if (Constant.BANNER.size() > 0 && Constant.BANNER != null) {
                for (int i = 0; i < Constant.BANNER.size(); i++) {
                    // Spaces are encoded before loading; for example "promo one.png" becomes
                    // "promo%20one.png", while other unsafe characters pass through unchanged.
                    String url = Constant.BANNER.get(i).getBannerurl().replaceAll(" ", "%20");
                    banners.add(new RemoteBanner(url));
                }
            } else {
                banners.add(new DrawableBanner(R.drawable.logo));
            }

            // setBanners is given the full list each time, so the slider shows exactly the new
            // set.
            bannerSlider.setBanners(banners);
            bannerSlider.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void onClick(int position) {
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Same as setBannerSlider but reads Constant.BANNER2 and fills bannerbottom.
     */
    public final void setBannerSliderBottom() {
        try {
            List<Banner> banners = new ArrayList<>();
            // An empty BANNER2 results in a single logo slide at the bottom.
            if (Constant.BANNER2.size() > 0 && Constant.BANNER2 != null) {
                for (int i = 0; i < Constant.BANNER2.size(); i++) {
                    String url = Constant.BANNER2.get(i).getBannerurl().replaceAll(" ", "%20");
                    banners.add(new RemoteBanner(url));
                }
            } else {
                banners.add(new DrawableBanner(R.drawable.logo));
            }

            bannerbottom.setBanners(banners);
            bannerbottom.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void onClick(int position) {
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Builds the top-level tiles from the user role and feature flags; positions in this list are
     * how grid taps are resolved, so the order here is the on-screen order.
     */
    public List<HomeTabBean> getHomeList() {
        List<HomeTabBean> chartList = new ArrayList<HomeTabBean>();
        try {
            // Roles compared by exact string; Vendor, Member and API Member get the full tile set,
            // any other role the reduced set in the else branch.
            if (session.getUSER_ROLE().equals("Vendor") || session.getUSER_ROLE().equals("Member") || session.getUSER_ROLE().equals("API Member")) {
                chartList.add(new HomeTabBean(1, R.drawable.group_1151, getResources().getString(R.string.recharges_text), "1"));
                chartList.add(new HomeTabBean(2, R.drawable.group_1149, getResources().getString(R.string.pay_bills), "2"));

                // The AEPS tile appears when either flag from the login response is on, so
                // enabling only micro ATM still shows it.
                if (session.LOGIN_RESPONSE().isEnableaeps() || session.LOGIN_RESPONSE().isEnablemicroatm()) {
                    chartList.add(new HomeTabBean(3, R.drawable.group_962, getResources().getString(R.string.aeps), "3"));
                }
                chartList.add(new HomeTabBean(4, R.drawable.group_963, getResources().getString(R.string.travels), "4"));

                // Enabled only by the exact string "true".
                if (session.getAllowPaymentRequest().equals("true")) {
                    chartList.add(new HomeTabBean(5, R.drawable.group_1048, getResources().getString(R.string.payment_req), "5"));
                }

                // Inside this branch the role is one of three, so only Vendor reaches the panel
                // tile; for example a Member with AEPS off and payment requests on gets tiles 1,
                // 2, 4, 5, 7 and 8.
                if (!session.getUSER_ROLE().equals("Member") && !session.getUSER_ROLE().equals("API Member")) {
                    chartList.add(new HomeTabBean(6, R.drawable.group_1158, getResources().getString(R.string.panel), "6"));
                }

                chartList.add(new HomeTabBean(7, R.drawable.ver_verification, getResources().getString(R.string.verification_tap), "7"));
            } else {
                // Roles outside the three above never get recharge, bills, travel or verification
                // tiles.
                if (session.LOGIN_RESPONSE().isEnableaeps() || session.LOGIN_RESPONSE().isEnablemicroatm()) {
                    chartList.add(new HomeTabBean(3, R.drawable.group_962, getResources().getString(R.string.aeps), "3"));
                }

                if (session.getAllowPaymentRequest().equals("true")) {
                    chartList.add(new HomeTabBean(5, R.drawable.group_1048, getResources().getString(R.string.payment_req), "5"));
                }

                // In this branch the role is never Member or API Member, so the panel tile is
                // always added; a role with both other flags off gets tiles 6 and 8.
                if (!session.getUSER_ROLE().equals("Member") && !session.getUSER_ROLE().equals("API Member")) {
                    chartList.add(new HomeTabBean(6, R.drawable.group_1158, getResources().getString(R.string.panel), "6"));
                }
            }
            // Added for every role and every flag state, which is why the list is empty only after
            // an exception.
            chartList.add(new HomeTabBean(8, R.drawable.ic_menu_contactus, getResources().getString(R.string.title_nav_contact_us), "8"));
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // A partly built list is returned if an exception interrupted it, so callers get whatever
        // tiles were added before the failure.
        return chartList;
    }

    /**
     * Builds the sub-tiles for one top-level tile id; the popup grid shows this list and its click
     * handler rebuilds it to map positions back to item ids.
     */
    public List<HomeTabBean> getList(int keywords) {
        List<HomeTabBean> chartList = new ArrayList<HomeTabBean>();
        try {

            if (keywords == 1) {

                if (session.getEnablePrepaid().equals("true")) {
                    // Recharge names get a trailing newline, which the grid displays and which
                    // also travels as the TITLE extra when a tile opens the operator screen.
                    chartList.add(new HomeTabBean(101, R.drawable.group_1162, getResources().getString(R.string.MOBILE_HOME) + "\n", "101"));
                }

                if (session.getEnableDth().equals("true")) {
                    chartList.add(new HomeTabBean(102, R.drawable.group_1163, getResources().getString(R.string.DTH_HOME) + "\n", "102"));
                }

                // FASTag is added regardless of session flags, so the recharge popup always has at
                // least this item.
                chartList.add(new HomeTabBean(105, R.drawable.group_1166, getResources().getString(R.string.FASTAG_HOME) + "\n", "105"));

                if (session.getEnableDatacard().equals("true")) {
                    chartList.add(new HomeTabBean(106, R.drawable.group_1167, getResources().getString(R.string.DATACARD_HOME) + "\n", "106"));
                }

                if (session.getEnableDthconnection().equals("true")) {
                    chartList.add(new HomeTabBean(108, R.drawable.group_1170, getResources().getString(R.string.DTH_CONN_HOME) + "\n", "108"));
                }

                if (session.getEnableWalletRecharge().equals("true")) {
                    chartList.add(new HomeTabBean(109, R.drawable.group_1172, getResources().getString(R.string.WALLET_HOME) + "\n", "109"));
                }
            } else if (keywords == 2) {

                // Bill items mix string flags from the session with boolean flags from the login
                // response; the on-screen order is not the id order, for example 207 sits before
                // 203 and 202 comes near the end.
                if (session.getEnablePostpaid().equals("true")) {
                    chartList.add(new HomeTabBean(201, R.drawable.group_1140, getResources().getString(R.string.POSTPAID_HOME), "201"));
                }

                if (session.LOGIN_RESPONSE().isEnablecreditcard()) {
                    chartList.add(new HomeTabBean(207, R.drawable.ic_ccb, getResources().getString(R.string.CC_HOME), "207"));
                }

                if (session.getEnableElectricity().equals("true")) {
                    chartList.add(new HomeTabBean(203, R.drawable.group_1142, getResources().getString(R.string.ELECTRICITY_HOME), "203"));
                }

                if (session.getEnableGas().equals("true")) {
                    chartList.add(new HomeTabBean(204, R.drawable.group_1143, getResources().getString(R.string.GAS_HOME), "204"));
                }

                if (session.getEnableWaterbill().equals("true")) {
                    chartList.add(new HomeTabBean(205, R.drawable.group_1144, getResources().getString(R.string.WATER_HOME), "205"));
                }

                if (session.getEnableInsurence().equals("true")) {
                    chartList.add(new HomeTabBean(206, R.drawable.group_1145, getResources().getString(R.string.INSURANCE_HOME), "206"));
                }

                if (session.getEnableLandline().equals("true")) {
                    chartList.add(new HomeTabBean(202, R.drawable.group_1141, getResources().getString(R.string.LANDLINE_HOME), "202"));
                }

                // Municipal, loans and fees are shown without any flag check.
                chartList.add(new HomeTabBean(208, R.drawable.ic_tax, getResources().getString(R.string.MUNICIPAL_HOME), "208"));

                chartList.add(new HomeTabBean(209, R.drawable.group_1148, getResources().getString(R.string.LOANS_HOME), "209"));

                chartList.add(new HomeTabBean(210, R.drawable.group_964, getResources().getString(R.string.payfees), "210"));

                // Broadband appears in the bill popup as id 211, routed to the same select type as
                // recharge id 103.
                if (session.LOGIN_RESPONSE().isEnablebroadband()) {
                    chartList.add(new HomeTabBean(211, R.drawable.group_1164, getResources().getString(R.string.BROADBAND_HOME) + "\n", "211"));
                }

            } else if (keywords == 4) {

                // Hotel depends on a flag, while flight (402) and bus (403) are always listed.
                if (session.getEnableHotel().equals("true")) {
                    chartList.add(new HomeTabBean(401, R.drawable.group_1176, getResources().getString(R.string.HOTEL_HOME), "401"));
                }

                chartList.add(new HomeTabBean(402, R.drawable.group_1178, getResources().getString(R.string.FLIGHT_HOME), "402"));

                chartList.add(new HomeTabBean(403, R.drawable.group_1180, getResources().getString(R.string.BUS_HOME), "403"));

            } else if (keywords == 7) {
                // Every verification tile needs the master verifications flag as well as its own;
                // with the master flag off the list is empty and the popup shows an empty grid.
                if (session.LOGIN_RESPONSE().isEnableverifications() && session.LOGIN_RESPONSE().isEnableaadhaarverify()) {
                    chartList.add(new HomeTabBean(600, R.drawable.verify_aadhar_otp, getResources().getString(R.string.aadhaar_verification), "600"));
                }

                if (session.LOGIN_RESPONSE().isEnableverifications() && session.LOGIN_RESPONSE().isEnableaadhaardemographicverify()) {
                    chartList.add(new HomeTabBean(602, R.drawable.verify_aadhar_demographic, getResources().getString(R.string.aadhaar_demographic), "602"));
                }

                // Id 603 is gated by the same demographic flag as 602, so those two tiles appear
                // or disappear together.
                if (session.LOGIN_RESPONSE().isEnableverifications() && session.LOGIN_RESPONSE().isEnableaadhaardemographicverify()) {
                    chartList.add(new HomeTabBean(603, R.drawable.aadhar_status, getResources().getString(R.string.aadhaar_pan_verification), "603"));
                }

                if (session.LOGIN_RESPONSE().isEnableverifications() && session.LOGIN_RESPONSE().isEnablevoteridverify()) {
                    chartList.add(new HomeTabBean(604, R.drawable.ver_voter, getResources().getString(R.string.voter_id), "604"));
                }

                if (session.LOGIN_RESPONSE().isEnableverifications() && session.LOGIN_RESPONSE().isEnabledlverify()) {
                    chartList.add(new HomeTabBean(605, R.drawable.driving_lic_verification, getResources().getString(R.string.driving_lic), "605"));
                }

                // Id 708 is placed between 605 and 606, so it shows in that position in the grid.
                if (session.LOGIN_RESPONSE().isEnableverifications() && session.LOGIN_RESPONSE().isEnablercverify()) {
                    chartList.add(new HomeTabBean(708, R.drawable.rc_details, getResources().getString(R.string.rc_details), "708"));
                }

                if (session.LOGIN_RESPONSE().isEnableverifications() && session.LOGIN_RESPONSE().isEnabledinverify()) {
                    chartList.add(new HomeTabBean(606, R.drawable.din_verify, getResources().getString(R.string.din_verify), "606"));
                }

                if (session.LOGIN_RESPONSE().isEnableverifications() && session.LOGIN_RESPONSE().isEnablecardbinverify()) {
                    chartList.add(new HomeTabBean(607, R.drawable.card_bin, getResources().getString(R.string.card_verify), "607"));
                }

                if (session.LOGIN_RESPONSE().isEnableverifications() && session.LOGIN_RESPONSE().isEnablecompanyverify()) {
                    chartList.add(new HomeTabBean(608, R.drawable.company_verify, getResources().getString(R.string.company_verify), "608"));
                }


                if (session.LOGIN_RESPONSE().isEnableverifications() && session.LOGIN_RESPONSE().isEnablecompanysearch()) {
                    chartList.add(new HomeTabBean(701, R.drawable.ver_company_search, getResources().getString(R.string.company_search), "701"));
                }

                if (session.LOGIN_RESPONSE().isEnableverifications() && session.LOGIN_RESPONSE().isEnablesearchifsc()) {
                    chartList.add(new HomeTabBean(702, R.drawable.ver_ifsc_lookup, getResources().getString(R.string.ifsc_lookup), "702"));
                }

                if (session.LOGIN_RESPONSE().isEnableverifications() && session.LOGIN_RESPONSE().isEnablesearchgstinbypan()) {
                    chartList.add(new HomeTabBean(703, R.drawable.ver_gst_search_pan, getResources().getString(R.string.gst_search), "703"));
                }

                if (session.LOGIN_RESPONSE().isEnableverifications() && session.LOGIN_RESPONSE().isEnableudyogaadhaarverify()) {
                    chartList.add(new HomeTabBean(704, R.drawable.ver_udyam_certificate, getResources().getString(R.string.udyam_verification), "704"));
                }

                if (session.LOGIN_RESPONSE().isEnableverifications() && session.LOGIN_RESPONSE().isEnablebankacverify()) {
                    chartList.add(new HomeTabBean(705, R.drawable.ver_bank_vpn, getResources().getString(R.string.bank_ac_vpa), "705"));
                }

                if (session.LOGIN_RESPONSE().isEnableverifications() && session.LOGIN_RESPONSE().isEnablegstinverify()) {
                    chartList.add(new HomeTabBean(706, R.drawable.ver_gst_verification, getResources().getString(R.string.gstin_ver), "706"));
                }


                if (session.LOGIN_RESPONSE().isEnableverifications() && session.LOGIN_RESPONSE().isEnablepanverify()) {
                    chartList.add(new HomeTabBean(707, R.drawable.ver_pan_verification, getResources().getString(R.string.pan_ver), "707"));
                }
            } else if (keywords == 8) {

                // The contact popup always lists the same seven items, 801 to 807, with no flag
                // checks.
                chartList.add(new HomeTabBean(801, R.drawable.group_801, getResources().getString(R.string.Call_TO), "801"));

                chartList.add(new HomeTabBean(802, R.drawable.group_1067, getResources().getString(R.string.talk2us), "802"));

                chartList.add(new HomeTabBean(803, R.drawable.group_1038, getResources().getString(R.string.Call_Me_req), "803"));

                chartList.add(new HomeTabBean(804, R.drawable.group_1188, getResources().getString(R.string.Send_To_mail), "804"));

                chartList.add(new HomeTabBean(805, R.drawable.group_1190, getResources().getString(R.string.Go_To_web), "805"));

                chartList.add(new HomeTabBean(806, R.drawable.group_1059, getResources().getString(R.string.youtube_chanel), "806"));
                chartList.add(new HomeTabBean(807, R.drawable.ic_menu_feedback, getResources().getString(R.string.title_nav_share_feedback), "807"));

            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Any id other than 1, 2, 4, 7 or 8 falls through every branch and returns an empty list.
        return chartList;
    }

    /**
     * Builds a menu list whose optional entries depend on the role and two flags; ids 15 and 16
     * are inserted before 5 so they sit after reports on screen.
     */
    public List<HomeTabBean> getMenuList() {
        List<HomeTabBean> chartList = new ArrayList<HomeTabBean>();
        try {

            chartList.add(new HomeTabBean(0, R.drawable.ic_home, getResources().getString(R.string.title_nav_home) + "\n", "0"));
            // Only the three dealer roles, compared by exact string, get the panel entry (1) and
            // the account entry (3).
            if (session.getUSER_ROLE().equals("SDealer") || session.getUSER_ROLE().equals("MDealer") || session.getUSER_ROLE().equals("Dealer")) {
                chartList.add(new HomeTabBean(1, R.drawable.ic_computer, getResources().getString(R.string.title_nav_panel) + "\n", "1"));
            }

            chartList.add(new HomeTabBean(2, R.drawable.ic_identification_documents, getResources().getString(R.string.title_nav_kyc) + "\n", "2"));
            if (session.getUSER_ROLE().equals("SDealer") || session.getUSER_ROLE().equals("MDealer") || session.getUSER_ROLE().equals("Dealer")) {
                chartList.add(new HomeTabBean(3, R.drawable.ic_insert_chart, getResources().getString(R.string.title_nav_account) + "\n", "3"));
            }
            chartList.add(new HomeTabBean(4, R.drawable.ic_event_note, getResources().getString(R.string.title_nav_reports) + "\n", "4"));

            // For example a non-dealer with both flags off gets 13 entries (0, 2, 4 and 5 to 14),
            // while a dealer with both flags on gets 17.
            if (session.getEnableQRech().equals("true")) {
                chartList.add(new HomeTabBean(15, R.drawable.clipboard, getResources().getString(R.string.title_nav_que_recharges) + "\n", "15"));
            }

            if (session.getEnableIPay().equals("true")) {
                chartList.add(new HomeTabBean(16, R.drawable.ic_money_four, getResources().getString(R.string.title_nav_dmr_history) + "\n", "16"));
            }

            // Entries 5 to 14 are added for every role, in this fixed order.
            chartList.add(new HomeTabBean(5, R.drawable.ic_menu_notifications, getResources().getString(R.string.title_nav_notification) + "\n", "5"));
            chartList.add(new HomeTabBean(6, R.drawable.ic_phone_menu, getResources().getString(R.string.title_nav_tariff_plans) + "\n", "6"));
            chartList.add(new HomeTabBean(7, R.drawable.ic_menu_password_red, getResources().getString(R.string.title_nav_change_password) + "\n", "7"));
            chartList.add(new HomeTabBean(8, R.drawable.ic_settings, getResources().getString(R.string.title_nav_settings) + "\n", "8"));
            chartList.add(new HomeTabBean(9, R.drawable.ic_menu_feedback, getResources().getString(R.string.title_nav_share_feedback) + "\n", "9"));
            chartList.add(new HomeTabBean(10, R.drawable.ic_phone_in_talk, getResources().getString(R.string.title_nav_tollfree) + "\n", "10"));
            chartList.add(new HomeTabBean(11, R.drawable.ic_translate, getResources().getString(R.string.title_nav_language) + "\n", "11"));
            chartList.add(new HomeTabBean(12, R.drawable.ic_menu_aboutus, getResources().getString(R.string.title_nav_about_us) + "\n", "12"));
            chartList.add(new HomeTabBean(13, R.drawable.ic_menu_contactus, getResources().getString(R.string.title_nav_contact_us) + "\n", "13"));
            chartList.add(new HomeTabBean(14, R.drawable.ic_logout, getResources().getString(R.string.title_nav_logout) + "\n", "14"));

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return chartList;
    }

    /**
     * Called through the static AppConfig.BALUPDATELISTENER; the shown body ignores its arguments
     * and only re-runs the token check.
     */
    @Override
    public void onUpdate(SessionManager obj, RechargeBean rechargeBean, String message, String url) {
        try {
            // Initialises the image loader here too, since this can be called at a point when
            // onCreate's setup has not happened in this process.
            ImageLoader imageLoader = ImageLoader.getInstance();
            if (!imageLoader.isInited()) {
                imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
            }
            // Skips the request when detached, because userLogin needs the activity for the
            // network check and the offline dialog.
            if (getActivity() != null) {
                userLogin();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Guarded so repeated calls do not show the same dialog again.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Guarded so calling this on every reply is harmless when nothing is showing.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
