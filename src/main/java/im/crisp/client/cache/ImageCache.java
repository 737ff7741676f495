package im.crisp.client.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.jakewharton.disklrucache.DiskLruCache;

import im.crisp.client.Crisp;
import im.crisp.client.R;
import im.crisp.client.internal.model.Operator;
import im.crisp.client.internal.model.content.AvatarSource;
import im.crisp.client.internal.network.rest.image.ImageLoader2;
import im.crisp.client.internal.ui.views.image.MatrixImageView;
import im.crisp.client.internal.utils.AvatarBackgroundDrawable;
import im.crisp.client.internal.utils.DrawableImageView;
import im.crisp.client.internal.utils.GifDecoder;
import im.crisp.client.internal.utils.RoundedBitmapDrawable;
import im.crisp.client.internal.utils.ThemeManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.net.ssl.HttpsURLConnection;

public final class ImageCache {
    /**
     * Static logging name
     */
    private static final String TAG = "CrispImageCache";

    /**
     * Cache path
     * */
    private static final String CACHE_PATH = "/im.crisp.client/cache/img";

    /**
     * Avatar website key
     */
    private static final String AVATAR_WEBSITE_KEY = "avatar_website";

    /**
     * Avatar operator key
     */
    private static final String AVATAR_OPERATOR_KEY_PREFIX = "avatar_operator_";

    /**
     * GIF key
     */
    private static final String GIF_KEY_PREFIX = "gif_";

    /**
     * Preview key
     */
    private static final String PREVIEW_KEY_PREFIX = "preview_";

    /**
     * Cache max size
     */
    private static final int MAX_CACHE_SIZE = 20 * 1024 * 1024;

    /**
     * DiskLruCache version
     */
    private static final int CACHE_VERSION = 1;

    /**
     * Callback of GIF drawable loading events
     */
    public interface GifCallback {
        void onLoaded(@NonNull GifDecoder gif);
        void onError();
    }

    /**
     * The class' singleton instance
     */
    private static ImageCache instance;

    /**
     * Disk-based LRU cache instance
     */
    private DiskLruCache diskCache;

    /**
     * List of pending tasks
     */
    private ConcurrentLinkedQueue<GifTask> pendingTasks;

    /**
     * Constructs the singleton instance
     */
    private ImageCache(@NonNull Context context) {
        pendingTasks = new ConcurrentLinkedQueue<>();
        File dir = context.getCacheDir();
        try {
            String path = dir.getCanonicalPath() + CACHE_PATH;
            // Each entry holds exactly one value (valueCount 1), so every read and write uses
            // stream index 0. If opening fails, diskCache stays null.
            diskCache = DiskLruCache.open(new File(path), CACHE_VERSION, 1, MAX_CACHE_SIZE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets Website avatar from cache, if available
     *
     * @return Cached bitmap, or null
     */
    @Nullable
    private Bitmap getAvatarWebsiteBitmap() {
        return readBitmap(AVATAR_WEBSITE_KEY);
    }

    /**
     * Caches Website avatar
     *
     * @param bitmap Avatar bitmap
     *
     * @return True, if the avatar was successfully cached
     */
    private boolean saveAvatarWebsite(@NonNull Bitmap bitmap) {
        return saveBitmap(bitmap, AVATAR_WEBSITE_KEY);
    }

    /**
     * Loads operator avatar from cache, if available
     *
     * @param operator Operator
     *
     * @return Cached bitmap, or null
     */
    @Nullable
    private Bitmap loadOperatorAvatar(@NonNull Operator operator) {
        return readBitmap(AVATAR_OPERATOR_KEY_PREFIX + operator.id);
    }

    /**
     * Caches operator avatar
     *
     * @param bitmap Avatar bitmap
     *
     * @return True, if the avatar was successfully cached
     */
    private boolean saveOperatorAvatar(@NonNull Bitmap bitmap, @NonNull Operator operator) {
        return saveBitmap(bitmap, AVATAR_OPERATOR_KEY_PREFIX + operator.id);
    }

    /**
     * Reads bitmap from cache
     *
     * @param key Cache key
     *
     * @return Cached bitmap, or null
     */
    @Nullable
    private Bitmap readBitmap(String key) {
        try {
            DiskLruCache.Snapshot s = diskCache.get(key);
            if (s == null) {
                return null;
            }
            try {
                return BitmapFactory.decodeStream(s.getInputStream(0));
            } finally {
                s.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads GIF from cache, if available
     *
     * @param url GIF resource URL
     *
     * @return Cached GIF, or null
     */
    @Nullable
    private GifDecoder readGif(@NonNull URL url) {
        try {
            // The key is the URL's hash, so the same URL always maps to the same entry, and two
            // URLs with equal hashes share one entry. The hash may be negative, which puts a '-'
            // in the key.
            String key = GIF_KEY_PREFIX + url.hashCode();
            DiskLruCache.Snapshot s = diskCache.get(key);
            if (s == null) {
                return null;
            }

            GifDecoder decoder = new GifDecoder();
            int status;
            try {
                InputStream is = s.getInputStream(0);
                // available() is passed to the decoder as the expected length. Only STATUS_OK returns a
                // decoder; STATUS_FORMAT_ERROR and STATUS_OPEN_ERROR are logged, and any other status
                // returns null silently.
                status = decoder.read(is, is.available());
            } finally {
                s.close();
            }
            switch (status) {
                case GifDecoder.STATUS_OK: return decoder;
                case GifDecoder.STATUS_FORMAT_ERROR:
                    Log.e(TAG, "GIF: Error decoding " + url.toString());
                    break;
                case GifDecoder.STATUS_OPEN_ERROR:
                    Log.e(TAG, "GIF: Unable to open " + url.toString());
                    break;
                default: break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gets a preview bitmap from cache, if available
     *
     * @param url Bitmap URL
     *
     * @return Cached bitmap, or null
     */
    @Nullable
    private Bitmap getPreviewBitmap(@NonNull URL url) {
        return readBitmap(PREVIEW_KEY_PREFIX + url.hashCode());
    }

    /**
     * Caches image from bitmap
     *
     * @param bitmap Bitmap to save
     * @param key Cache key
     *
     * @return True, if the bitmap was successfully cached
     */
    private boolean saveBitmap(@NonNull Bitmap bitmap, @NonNull String key) {
        try {
            DiskLruCache.Editor e = diskCache.edit(key);
            if (e == null) {
                return false;
            }

            boolean written = false;
            try {
                OutputStream os = e.newOutputStream(0);
                try {
                    //noinspection ConstantConditions
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                } finally {
                    os.close();
                }
                written = true;
            } finally {
                if (!written) {
                    e.abort();
                }
            }
            e.commit();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Shows a bitmap at a square size
     *
     * @param iv Target ImageView
     * @param size Avatar size in pixels
     * @param radius Corner radius in pixels
     * @param scaleType Avatar's ScaleType
     * @param avatar Avatar bitmap
     */
    private void showBitmap(@NonNull final AppCompatImageView iv, final int size,
                          final float radius, final ImageView.ScaleType scaleType, @NonNull Bitmap avatar) {
        showScaledBitmap(iv, size, size, radius, scaleType, avatar);
    }

    /**
     * Shows a bitmap scaled to the given size
     *
     * @param iv Target ImageView
     * @param width Bitmap width in pixels
     * @param height Bitmap height in pixels
     * @param radius Corner radius in pixels
     * @param scaleType Avatar's ScaleType
     * @param avatar Image bitmap
     */
    private void showScaledBitmap(@NonNull final AppCompatImageView iv, final int width, final int height,
                            final float radius, final ImageView.ScaleType scaleType, @NonNull Bitmap avatar) {
        // View changes must run on the UI thread, and callers reach this from background callbacks
        // as well.
        Crisp.runOnUiThread(() -> {
            iv.setBackgroundResource(android.R.color.transparent);
            switch (scaleType) {
                // The MATRIX path needs iv to be a MatrixImageView, and the CENTER_CROP path needs
                // a DrawableImageView. Any other view type fails the cast inside the UI-thread
                // task.
                case MATRIX:
                    ((MatrixImageView) iv).setBitmap(avatar);
                    break;
                case CENTER_CROP:
                    int bmpWidth = avatar.getWidth();
                    int bmpHeight = avatar.getHeight();

                    // Scale so the bitmap covers both target sides, then crop the centre. For a
                    // 200x100 target and a 400x400 bitmap: scale = max(0.5, 0.25) = 0.5, w = 400,
                    // h = 200, x = 0, y = 100. The 400x200 crop is then scaled down to 200x100.
                    float scale = Math.max((float) width / bmpWidth, (float) height / bmpHeight);
                    final Matrix matrix = new Matrix();
                    matrix.setScale(scale, scale);

                    int w = (int) Math.floor(width / scale);
                    int h = (int) Math.floor(height / scale);
                    int x = (bmpWidth - w) / 2;
                    int y = (bmpHeight - h) / 2;
                    Bitmap b = Bitmap.createBitmap(avatar, x, y, w, h, matrix, false);

                    RoundedBitmapDrawable drawable = new RoundedBitmapDrawable(b, radius);
                    ((DrawableImageView) iv).setDrawable(drawable);
                    break;
                default:
                    Bitmap scaled = Bitmap.createScaledBitmap(avatar, width, height, false);
                    iv.setImageDrawable(new RoundedBitmapDrawable(scaled, radius));
                    break;
            }
        });
    }

    /**
     * Shows the avatar placeholder
     *
     * @param target Target ImageView
     * @param size Avatar size in pixels
     */
    private void showPlaceholder(@NonNull AppCompatImageView target, final int size) {
        Context ctx = Crisp.getContext();
        // Without a context the placeholder resource cannot be decoded, so the view is left
        // unchanged.
        if (ctx == null) {
            return;
        }
        Crisp.runOnUiThread(() -> {
            target.setBackground(new AvatarBackgroundDrawable(
                    ThemeManager.instance.getThemeColor().getShade600(), size));
            Bitmap phBitmap = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.crisp_avatar_placeholder);
            Bitmap scaledPhBitmap = Bitmap.createScaledBitmap(phBitmap, size, size, false);
            target.setImageDrawable(new RoundedBitmapDrawable(scaledPhBitmap, -1));
        });
    }

    /**
     * Removes cache entry for the specified key
     *
     * @param key Cached entry key
     *
     * @return True, if the entry was successfully removed
     */
    private boolean removeCacheEntry(@NonNull final String key) {
        try {
            return diskCache.remove(key);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Removes Website avatar from cache
     *
     * @return True, if the entry was successfully removed
     */
    public boolean removeWebsiteAvatar() {
        return removeCacheEntry(AVATAR_WEBSITE_KEY);
    }

    /**
     * Removes GIF from cache
     *
     * @param url GIF resource URL
     *
     * @return True, if the entry was successfully removed
     */
    private boolean removeGif(@NonNull URL url) {
        try {
            return diskCache.remove(GIF_KEY_PREFIX + url.hashCode());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Asynchronous GIF download task
     */
    public final class GifTask extends AsyncTask<URL, Integer, URL> {
        private final GifCallback callback;

        private GifTask(@NonNull GifCallback callback) {
            this.callback = callback;
        }

        @Override
        public URL doInBackground(URL... params) {
            DiskLruCache.Editor e = null;
            boolean completed = false;
            HttpsURLConnection conn = null;
            OutputStream os = null;
            InputStream is = null;

            URL url = params[0];
            try {
                String key = GIF_KEY_PREFIX + url.hashCode();
                // edit() returns null while another edit of the same key is open, so a second
                // download of the same URL ends in onError.
                e = getInstance().diskCache.edit(key);
                if (e == null) {
                    return null;
                }
                os = e.newOutputStream(0);
                conn = (HttpsURLConnection) url.openConnection();

                conn.connect();
                // Any status other than 200 gives up without committing, and the caller sees
                // onError.
                if (conn.getResponseCode() != HttpsURLConnection.HTTP_OK) {
                    return null;
                }

                is = conn.getInputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = is.read(buffer)) != -1) {
                    // A cancelled download returns before commit(), so nothing is published.
                    // The open edit is then aborted, which discards the entry.
                    if (isCancelled()) {
                        return url;
                    }
                    os.write(buffer, 0, read);
                }
                completed = true;
                e.commit();
            } catch (IOException ex) {
                ex.printStackTrace();
                return null;
            } finally {
                try {
                    if (os != null) {
                        os.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException ignored) {}
                if (conn != null) {
                    conn.disconnect();
                }
                if (e != null && !completed) {
                    try {
                        e.abort();
                    } catch (IOException ignored) {}
                }
            }
            return url;
        }

        @Override
        public void onCancelled(URL url) {
            pendingTasks.remove(this);
            callback.onError();
            if (url != null) {
                removeGif(url);
            }
        }

        @Override
        public void onPostExecute(URL url) {
            // The task is removed before any callback runs, so cancelPending never sees finished
            // tasks.
            pendingTasks.remove(this);
            if (url == null) {
                callback.onError();
                return;
            }
            // This reads and decodes the freshly written GIF from disk on the UI thread. A decode
            // failure reports onError.
            GifDecoder decoder = getInstance().readGif(url);
            if (decoder != null) {
                callback.onLoaded(decoder);
                return;
            }
            callback.onError();
        }
    }


    /**
     * Cancels all currently pending tasks
     */
    public final void cancelPending() {
        Iterator<GifTask> it = pendingTasks.iterator();
        while(it.hasNext()) {
            GifTask task = it.next();
            // cancel() returns false for tasks that have already finished. Those stay queued until
            // their onPostExecute removes them. PreviewTask instances are never queued, so they
            // are not cancelled here.
            if (task.cancel(true)) {
                it.remove();
            }
        }
    }

    /**
     * Loads a GIF
     *
     * @param avatarSource Avatar resource
     * @param callback Callback of loading events
     */
    public final void loadGif(@NonNull AvatarSource avatarSource, @NonNull GifCallback callback) {
        URL url = avatarSource.getUrl();
        if (url == null) {
            callback.onError();
            return;
        }

        // A cache hit calls the callback synchronously on the caller's thread. A miss calls it
        // later from the task's onPostExecute.
        GifDecoder cached = readGif(url);
        if (cached != null) {
            callback.onLoaded(cached);
            return;
        }
        GifTask task = new GifTask(callback);
        pendingTasks.add(task);
        task.execute(url);
    }

    /**
     * Asynchronous preview download task
     */
    public final class PreviewTask extends AsyncTask<URL, Integer, URL> {
        private final DrawableImageView target;

        private PreviewTask(@NonNull DrawableImageView target) {
            this.target = target;
        }

        @Override
        public URL doInBackground(URL... params) {
            DiskLruCache.Editor e = null;
            boolean completed = false;
            HttpsURLConnection conn = null;
            OutputStream os = null;
            InputStream is = null;

            URL url = params[0];
            try {
                String key = PREVIEW_KEY_PREFIX + url.hashCode();
                e = getInstance().diskCache.edit(key);
                if (e == null) {
                    return null;
                }
                os = e.newOutputStream(0);
                conn = (HttpsURLConnection) url.openConnection();

                conn.connect();
                if (conn.getResponseCode() != HttpsURLConnection.HTTP_OK) {
                    return null;
                }

                is = conn.getInputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = is.read(buffer)) != -1) {
                    os.write(buffer, 0, read);
                }
                completed = true;
                e.commit();
            } catch (IOException ex) {
                ex.printStackTrace();
                return null;
            } finally {
                try {
                    if (os != null) {
                        os.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException ignored) {}
                if (conn != null) {
                    conn.disconnect();
                }
                if (e != null && !completed) {
                    try {
                        e.abort();
                    } catch (IOException ignored) {}
                }
            }
            return url;
        }

        @Override
        public void onPostExecute(URL url) {
            if (url == null) {
                return;
            }
            Bitmap bitmap = getPreviewBitmap(url);
            if (bitmap == null) {
                return;
            }
            // The width is read again here because the view may have been laid out differently
            // since showPreview was called.
            int w = target.getMeasuredWidth();
            int h;
            ImageView.ScaleType scaleType;
            float _radius;

            // A MatrixImageView gets its full measured size with no rounding. Other views get the
            // fixed default height and radius with a centre crop.
            if (target instanceof MatrixImageView) {
                h = target.getMeasuredHeight();
                _radius = 0;
                scaleType = ImageView.ScaleType.MATRIX;
            } else {
                h = RoundedBitmapDrawable.DEFAULT_HEIGHT;
                _radius = RoundedBitmapDrawable.DEFAULT_RADIUS;
                scaleType = ImageView.ScaleType.CENTER_CROP;
            }
            showScaledBitmap(target, w, h, _radius, scaleType, bitmap);
        }
    }

    /**
     * Loads a preview bitmap from cache or from the network, save it in cache, and attach it to the target
     *
     * @param target Target ImageView
     * @param previewUrl Bitmap URL
     */
    public void showPreview(final @NonNull DrawableImageView target, @NonNull URL previewUrl) {
        final int _width = target.getMeasuredWidth();
        // Nothing is loaded until the target has been measured. A view with width 0 gets no
        // preview and no download.
        if (_width > 0) {
            Bitmap cached = getPreviewBitmap(previewUrl);
            if (cached != null) {
                int _height;
                ImageView.ScaleType scaleType;
                float _radius;

                if (target instanceof MatrixImageView) {
                    _height = target.getMeasuredHeight();
                    _radius = 0;
                    scaleType = ImageView.ScaleType.MATRIX;
                } else {
                    _height = RoundedBitmapDrawable.DEFAULT_HEIGHT;
                    _radius = RoundedBitmapDrawable.DEFAULT_RADIUS;
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                }
                showScaledBitmap(target, _width, _height, _radius, scaleType, cached);
                return;
            }
            new PreviewTask(target).execute(previewUrl);
        }
    }

    /**
     * Loads an operator avatar from cache, or from the network, save it in cache, and attach it to the target
     *
     * @param target Target ImageView
     * @param size Avatar size in pixels
     * @param operator Operator
     */
    public void showOperatorAvatar(@NonNull final AppCompatImageView target, final int size, final @NonNull Operator operator) {
        boolean isBot = operator.isBot();
        // Bots show the website avatar instead of a per-operator image.
        Bitmap cached = isBot ? getAvatarWebsiteBitmap() : loadOperatorAvatar(operator);
        if (cached != null) {
            showBitmap(target, size, -1, ImageView.ScaleType.FIT_XY, cached);
            return;
        }
        // The placeholder stays visible until a downloaded avatar replaces it.
        showPlaceholder(target, size);
        if (isBot) {
            showWebsiteAvatar(target, size);
            return;
        }
        ImageLoader2.load(new ImageLoader2.ImageLoadCallback() {
            @Override
            public void onLoaded(@NonNull Bitmap bitmap) {
                showBitmap(target, size, -1, ImageView.ScaleType.FIT_XY, bitmap);
                // The bitmap is cached only after it is shown, so a failed save still leaves the
                // avatar visible.
                saveOperatorAvatar(bitmap, operator);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e(TAG, String.valueOf(e.getLocalizedMessage()));
                // If the operator avatar cannot be loaded, the website avatar is shown instead.
                showWebsiteAvatar(target, size);
            }
        }, operator.id);
    }

    /**
     * Loads the Website avatar from cache, or from the network, save it in cache, and attach it to the target
     *
     * @param target Target ImageView
     * @param size Avatar size in pixels
     */
    public void showWebsiteAvatar(@NonNull final AppCompatImageView target, final int size) {
        Bitmap websiteAvatarCached = getAvatarWebsiteBitmap();
        if (websiteAvatarCached != null) {
            showBitmap(target, size, -1, ImageView.ScaleType.FIT_XY, websiteAvatarCached);
            return;
        }
        // On error the placeholder set by the caller, if any, stays in place and nothing is
        // cached.
        ImageLoader2.load(new ImageLoader2.ImageLoadCallback() {
            @Override
            public void onLoaded(@NonNull Bitmap bitmap) {
                showBitmap(target, size, -1, ImageView.ScaleType.FIT_XY, bitmap);
                saveAvatarWebsite(bitmap);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e(TAG, String.valueOf(e.getLocalizedMessage()));
            }
        });
    }

    /**
     * Gets the class' singleton instance
     *
     * @return The class' singleton instance
     */
    public static ImageCache getInstance() {
        // The first call fixes the context the cache directory comes from. Later calls reuse that
        // instance.
        if (instance == null) {
            instance = new ImageCache(Crisp.getContext());
        }
        return instance;
    }

    /**
     * Gets the class' singleton instance
     *
     * @param context Configuration context
     *
     * @return The class' singleton instance
     */
    public static ImageCache getInstance(@NonNull Context context) {
        // The context is used only when no instance exists yet. After that it is ignored.
        if (instance == null) {
            instance = new ImageCache(context);
        }
        return instance;
    }
}
