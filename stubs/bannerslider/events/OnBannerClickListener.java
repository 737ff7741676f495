/*
 * Stand-in for the BannerSlider library's click listener (a JitPack-only library, not served).
 */
package bannerslider.events;

public interface OnBannerClickListener {

    void onClick(int position);
}
