/*
 * Stand-in for the image picker library (not served). start() opens ImagePickerActivity for the
 * caller's request code, after asking camera or gallery unless cameraOnly() was set; that screen
 * asks the system camera or gallery for an image and hands back, as the result's data, the uri of
 * an image file it wrote in the save folder (JPEG, scaled to maxResultSize, compressed under the
 * compress() size). There is no crop screen: crop() keeps the whole image. A failure comes back as
 * RESULT_ERROR with a message for getError.
 */
package com.imagepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.imagepicker.constant.ImageProvider;
import com.imagepicker.listener.DismissListener;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The builder collects the provider, size limits, compression limit and save folder, then passes
 * them as extras to ImagePickerActivity, asking camera or gallery first if no provider is set.
 * crop() here does nothing and the whole image is kept, whereas the image picker library opens a
 * crop screen when crop() is set.
 */
public class ImagePicker {

    public static final int RESULT_ERROR = 64;
    static final String EXTRA_ERROR = "imagepicker.error";
    static final String EXTRA_PROVIDER = "imagepicker.provider";
    static final String EXTRA_MAX_SIZE_KB = "imagepicker.max_size_kb";
    static final String EXTRA_MAX_WIDTH = "imagepicker.max_width";
    static final String EXTRA_MAX_HEIGHT = "imagepicker.max_height";
    static final String EXTRA_SAVE_DIR = "imagepicker.save_dir";

    public static final Companion Companion = new Companion();

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity(), fragment);
    }

    public static String getError(Intent data) {
        return Companion.getError(data);
    }

    public static final class Companion {

        private Companion() {
        }

        public Builder with(Activity activity) {
            return new Builder(activity, null);
        }

        public String getError(Intent data) {
            String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
            return error != null ? error : "Unknown error";
        }
    }

    public static class Builder {

        private final Activity activity;
        private final Fragment fragment;
        private ImageProvider provider;
        private int maxSizeKb;
        private int maxWidth;
        private int maxHeight;
        private File saveDir;
        private Function1<? super ImageProvider, Unit> imageProviderInterceptor;
        private DismissListener dismissListener;

        Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
            this.saveDir = new File(activity.getCacheDir(), "ImagePicker");
        }

        public Builder crop() {
            return this;
        }

        public Builder cameraOnly() {
            provider = ImageProvider.CAMERA;
            return this;
        }

        public Builder compress(int maxSizeKb) {
            this.maxSizeKb = maxSizeKb;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public Builder saveDir(File dir) {
            saveDir = dir;
            return this;
        }

        public Builder setImageProviderInterceptor(Function1<? super ImageProvider, Unit> interceptor) {
            imageProviderInterceptor = interceptor;
            return this;
        }

        public Builder setDismissListener(DismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public void start(final int requestCode) {
            if (provider != null) {
                start(provider, requestCode);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setTitle("Select image")
                    .setItems(new String[]{"Camera", "Gallery"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            start(which == 0 ? ImageProvider.CAMERA : ImageProvider.GALLERY, requestCode);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (dismissListener != null) {
                                dismissListener.onDismiss();
                            }
                        }
                    })
                    .show();
        }

        private void start(ImageProvider chosen, int requestCode) {
            if (imageProviderInterceptor != null) {
                imageProviderInterceptor.invoke(chosen);
            }
            Intent intent = new Intent(activity, ImagePickerActivity.class)
                    .putExtra(EXTRA_PROVIDER, chosen)
                    .putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb)
                    .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                    .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
                    .putExtra(EXTRA_SAVE_DIR, saveDir.getAbsolutePath());
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
