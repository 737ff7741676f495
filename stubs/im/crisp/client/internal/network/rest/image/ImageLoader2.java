package im.crisp.client.internal.network.rest.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import im.crisp.client.Crisp;
import im.crisp.client.internal.errors.ConfigurationException;
import im.crisp.client.internal.errors.EmptyResponseException;
import im.crisp.client.internal.errors.NetworkException;
import im.crisp.client.internal.network.rest.ApiClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stands in for the Crisp SDK's ImageLoader2: downloads the website's or an operator's avatar
 * and reports it on the main thread.
 */
public final class ImageLoader2 {

    private static final String AVATAR_URL = "https://image.crisp.chat/avatar/";

    public interface ImageLoadCallback {
        void onLoaded(Bitmap bitmap);

        void onError(Throwable e);
    }

    /** The website's avatar. */
    public static void load(ImageLoadCallback callback) {
        try {
            fetch(AVATAR_URL + "website/" + ApiClient.getWebsiteId(), callback);
        } catch (ConfigurationException e) {
            callback.onError(e);
        }
    }

    public static void load(ImageLoadCallback callback, String operatorId) {
        fetch(AVATAR_URL + "operator/" + operatorId, callback);
    }

    private static void fetch(String url, ImageLoadCallback callback) {
        ApiClient.getHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                Bitmap bitmap = null;
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        bitmap = BitmapFactory.decodeStream(r.body().byteStream());
                    }
                }
                final Bitmap loaded = bitmap;
                Crisp.runOnMainThread(() -> {
                    if (loaded != null) {
                        callback.onLoaded(loaded);
                    } else {
                        callback.onError(new EmptyResponseException("No avatar at " + url));
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Crisp.runOnMainThread(() -> callback.onError(new NetworkException(e)));
            }
        });
    }
}
