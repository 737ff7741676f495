package im.crisp.client.internal.network.upload;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import im.crisp.client.internal.network.rest.ApiClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stands in for the Crisp SDK's UploadTask: puts the file to the signed URL the server gave, and
 * reports success, or failure with the HTTP status (0 when the file or the network failed).
 */
public class UploadTask extends AsyncTask<Void, Void, Integer> {

    public interface Callback {
        void onUploadSuccess();

        void onUploadFailure(int code);
    }

    private final Context context;
    private final Uri uri;
    private final URL signedUrl;
    private final String type;
    private final int size;
    private final Callback callback;

    public UploadTask(Context context, Uri uri, URL signedUrl, String type, int size, Callback callback) {
        this.context = context.getApplicationContext();
        this.uri = uri;
        this.signedUrl = signedUrl;
        this.type = type;
        this.size = size;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return 0;
            }
            ByteArrayOutputStream data = new ByteArrayOutputStream(Math.max(size, 0));
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                data.write(buffer, 0, n);
            }
            Request request = new Request.Builder().url(signedUrl)
                    .put(RequestBody.create(data.toByteArray(), MediaType.parse(type))).build();
            try (Response response = ApiClient.getHttpClient().newCall(request).execute()) {
                return response.code();
            }
        } catch (IOException | SecurityException e) {
            return 0;
        }
    }

    @Override
    protected void onPostExecute(Integer code) {
        if (code >= 200 && code < 300) {
            callback.onUploadSuccess();
        } else {
            callback.onUploadFailure(code);
        }
    }
}
