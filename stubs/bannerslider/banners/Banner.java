/*
 * Stand-in for the BannerSlider library's banner (a JitPack-only library, not served): one image
 * that the slider shows on a page.
 */
package bannerslider.banners;

import android.widget.ImageView;

public abstract class Banner {

    /**
     * Puts this banner's image into the slider's page view.
     */
    public abstract void show(ImageView view);
}
