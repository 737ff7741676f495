package com.misaria.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.misaria.R;

/**
 * The Class ImageUtil.
 */

public class ImageUtil {




    /**
     * The Constant DEFAULT_DISPLAY_IMAGE_OPTIONS_BUIDLER.
     */
    public static final DisplayImageOptions.Builder DEFAULT_DISPLAY_IMAGE_OPTIONS_BUIDLER = new DisplayImageOptions.Builder()
            .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
            .displayer(new FadeInBitmapDisplayer(300, true, false, false))
            .showImageForEmptyUri(R.drawable.ic_transparent)
            .showImageOnLoading(R.drawable.ic_transparent)
            .showImageOnFail(R.drawable.ic_transparent)
            .cacheOnDisk(true)
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.ARGB_8888);

    /**
     * The Constant DEFAULT_DISPLAY_IMAGE_OPTIONS.
     */
    public static final DisplayImageOptions DEFAULT_DISPLAY_IMAGE_OPTIONS = DEFAULT_DISPLAY_IMAGE_OPTIONS_BUIDLER.build();

    /**
     * The Constant ROUND_DISPLAY_IMAGE_OPTIONS.
     */
    public static final DisplayImageOptions ROUND_DISPLAY_IMAGE_OPTIONS = DEFAULT_DISPLAY_IMAGE_OPTIONS_BUIDLER
            .displayer(new RoundedBitmapDisplayer(500))
            .build();


    /**
     * Display image after removing it from the disk and memory caches.
     *
     * @param imageView  the image view
     * @param imageUri   the image uri
     * @param pListener  the image loading listener
     */
    public static void displayImageKYC(final ImageView imageView, final String imageUri, final ImageLoadingListener pListener) {        final ImageLoader cImageLoader = ImageLoader.getInstance();
        try {
            // Only this URI is removed from the disk and memory caches, so it is fetched again.
            DiskCacheUtils.removeFromCache(imageUri, cImageLoader.getDiskCache());
            MemoryCacheUtils.removeFromCache(imageUri, cImageLoader.getMemoryCache());
            cImageLoader.displayImage(imageUri, imageView, DEFAULT_DISPLAY_IMAGE_OPTIONS, pListener);
        } catch (OutOfMemoryError pE) {
            pE.printStackTrace();
            // After an out-of-memory error the memory cache is emptied to free bitmaps, but the
            // image is not retried.
            cImageLoader.clearMemoryCache();
        }
    }

    /**
     * Display image.
     *
     * @param imageView  the image view
     * @param imageUri   the image uri
     * @param pListener  the image loading listener
     */
    public static void displayImage(final ImageView imageView, final String imageUri,final ImageLoadingListener pListener) {
        final ImageLoader cImageLoader = ImageLoader.getInstance();
        try {
            // Images are decoded as ARGB_8888 at 4 bytes per pixel: a 1000x1000 image takes about
            // 4,000,000 bytes before power-of-two downsampling.
            cImageLoader.displayImage(imageUri, imageView, DEFAULT_DISPLAY_IMAGE_OPTIONS,pListener);
        } catch (OutOfMemoryError pE) {
            pE.printStackTrace();
            cImageLoader.clearMemoryCache();
        }
    }

    /**
     * Display round image.
     *
     * @param imageView  the image view
     * @param imageUri   the image uri
     * @param pListener  the image loading listener
     */
    public static void displayRoundImage(final ImageView imageView, final String imageUri, final ImageLoadingListener pListener) {
        final ImageLoader cImageLoader = ImageLoader.getInstance();
        try {
            // ROUND options come from the same builder after DEFAULT was already built, so only
            // ROUND gets the 500-pixel corner radius. Building from that builder again would also
            // give round images.
            cImageLoader.displayImage(imageUri, imageView, ROUND_DISPLAY_IMAGE_OPTIONS,pListener);
        } catch (final OutOfMemoryError pE) {
            pE.printStackTrace();
            cImageLoader.clearMemoryCache();
        }
    }

    /**
     * Load image.
     *
     * @param imageUri   the image uri
     * @param pListener  the image loading listener
     */
    public static void loadImage(final String imageUri, final ImageLoadingListener pListener) {
        final ImageLoader cImageLoader = ImageLoader.getInstance();
        try {
            cImageLoader.loadImage(imageUri, DEFAULT_DISPLAY_IMAGE_OPTIONS,pListener);
        } catch (final OutOfMemoryError pE) {
            // Unlike the display methods, this path does not clear the memory cache on failure.
            pE.printStackTrace();
        }
    }


}
