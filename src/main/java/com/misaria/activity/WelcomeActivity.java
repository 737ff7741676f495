/*
 * Shows a full-screen, swipeable set of four intro slides, with a row of dot indicators and one
 * button, and then sends the user on to the next screen. onCreate builds the slide list, draws the
 * dots and attaches WelcomeAdapter and WelcomePageChangeListener to the ViewPager. Each page
 * change redraws the dots and relabels the button. The button moves forward one page, or on the
 * last page calls goToNextScreen, which opens either PinActivity or SplashActivity. Exceptions in
 * each step are logged to Crashlytics and swallowed, so the screen stays open.
 */
package com.misaria.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.secure.PinActivity;
import com.misaria.splash.SplashActivity;

public class WelcomeActivity extends Activity {

    public static final String TAG = "WelcomeActivity";
    static {
        // Runs once when the class loads, before any instance exists, so compat vector drawables
        // loaded from resources work in every layout this screen inflates.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    public Context CONTEXT;
    public ViewPager view_pager;
    public LinearLayout layoutDots;
    public ImageView[] imageViews;
    public WelcomeAdapter welcomeadapter;
    public Button next;
    public SessionManager session;
    public int[] slide_array;
    /**
     * Created during field initialisation, before onCreate runs; it reads slide_array and next
     * only when a page is selected, so both must be set by then.
     */
    public ViewPager.OnPageChangeListener onPageChangeListener =new WelcomePageChangeListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to come before setContentView, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        CONTEXT = WelcomeActivity.this;
        session = new SessionManager(CONTEXT);
        try{


        view_pager = (ViewPager) findViewById(R.id.view_pager);
        layoutDots = (LinearLayout) findViewById(R.id.layoutDots);
        next = (Button) findViewById(R.id.btn_next);

        // Must be set before selectitem(0) and before the adapter is attached, because both read
        // its length. Adding a layout here adds both a page and a dot.
        slide_array = new int[]{R.layout.welcome_slide1, R.layout.welcome_slide2, R.layout.welcome_slide3, R.layout.welcome_slide4};
        selectitem(0);
        makeStatusBarTransparent();
        welcomeadapter = new WelcomeAdapter(this);
        view_pager.setAdapter(welcomeadapter);
        view_pager.addOnPageChangeListener(onPageChangeListener);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Worked case with four slides: on page 2 this gives 3, which is below 4, so the
                // pager moves to the last slide; on page 3 it gives 4, so the flow leaves this
                // screen.
                int current = getPositionOffset(+1);
                if (current < slide_array.length) {
                    view_pager.setCurrentItem(current);
                } else {
                    goToNextScreen();

                }
            }
        });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();

        }
    }
    /**
     * Rebuilds every dot on each call instead of toggling one: it clears layoutDots, adds one
     * unselected dot per slide with 10px side margins, then marks currentPage. A position outside
     * 0 to length-1 throws, is logged, and leaves every dot unselected.
     */
    public final void selectitem(int currentPage) {
        try{

        imageViews = new ImageView[slide_array.length];
        layoutDots.removeAllViews();
        for (int i = 0; i < slide_array.length; i++) {
            imageViews[i] = new ImageView(this);
            imageViews[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 10, 0);
            layoutDots.addView(imageViews[i], params);

        }
            imageViews[currentPage].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();

        }
    }

    /**
     * Derived from the pager's current item each time, so no page index is stored in the activity.
     */
    public final int getPositionOffset(int offset) {
        return view_pager.getCurrentItem() + offset;
    }

    public final void goToNextScreen() {
        try
        {
            // The first-time flag is cleared before either branch runs, so it stays false even if
            // starting the next activity throws.
            session.setFirstTimeUser(false);
            // A stored PIN shorter than three characters, including an empty one, opens
            // PinActivity with TYPE "0". A null PIN throws, is logged, and leaves the user on this
            // screen.
            if (session.getPinCode().length() < 3) {
                Intent pin = new Intent(getApplicationContext(), PinActivity.class);
                pin.putExtra(AppConfig.TYPE,"0");
                startActivity(pin);
                ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                finish();
            } else {
                startActivity(new Intent(CONTEXT, SplashActivity.class));
                ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                finish();

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();

        }
    }
    public final void makeStatusBarTransparent() {
        try{

            Window window = getWindow();
            // setStatusBarColor only takes effect while the window draws the system bar
            // backgrounds, so this flag is added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();

        }

    }
    /**
     * Inflates each page from slide_array at its position and returns the View itself as the page
     * key. isViewFromObject therefore compares by identity, and destroyItem removes that same
     * view.
     */
    public class WelcomeAdapter extends PagerAdapter {
        public LayoutInflater inflater;
        public final WelcomeActivity _context;
        public WelcomeAdapter(WelcomeActivity _context) {
            this._context = _context;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false and the view is added by hand, so the returned object is the
            // slide's root view and not the container.
            View view = inflater.inflate(_context.slide_array[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return _context.slide_array.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }
    }
    /**
     * Only onPageSelected does work; the two scroll callbacks are left empty.
     */
    public class WelcomePageChangeListener implements ViewPager.OnPageChangeListener{
        public final WelcomeActivity activity;
        public WelcomePageChangeListener(WelcomeActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onPageScrollStateChanged(int state) {

        }
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }
        @Override
        public void onPageSelected(int position) {
            activity.selectitem(position);

            // With four slides, position 3 shows the done text and positions 0 to 2 show the next
            // text.
            if (position == activity.slide_array.length - 1) {

                activity.next.setText(activity.getString(R.string.done));

            } else {
                activity.next.setText(activity.getString(R.string.next));

            }

        }

    }


}
