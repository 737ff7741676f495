package com.misaria.utils;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One shared OkHttp client for the calls that post a raw JSON body (payment callbacks) instead of
 * the Volley form requests.
 */
public class OkhttpUtil {

    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    public static OkhttpUtil mInstance;
    public OkHttpClient client;

    public OkhttpUtil() {
        client = new OkHttpClient();
    }

    public static synchronized OkhttpUtil getInstance() {
        if (mInstance == null) {
            mInstance = new OkhttpUtil();
        }
        return mInstance;
    }

    /**
     * Returns a POST of the JSON text to the URL, not yet sent: the caller enqueues it.
     */
    public Call RawRequest(String url, String json) {
        RequestBody body = RequestBody.create(json, JSON);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        return client.newCall(request);
    }
}
