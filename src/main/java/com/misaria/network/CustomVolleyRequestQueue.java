package com.misaria.network;

import android.content.Context;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

/**
 * Holds the one Volley request queue that every request manager adds to. The queue is built on
 * the application context, so it outlives the screen that first asked for it.
 */
public class CustomVolleyRequestQueue {

    public static CustomVolleyRequestQueue mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;

    public CustomVolleyRequestQueue(Context context) {
        mContext = context.getApplicationContext();
        mRequestQueue = getRequestQueue();
    }

    /**
     * The context is used only on the first call. Later calls return the same instance.
     */
    public static synchronized CustomVolleyRequestQueue getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CustomVolleyRequestQueue(context);
        }
        return mInstance;
    }

    /**
     * Builds and starts the queue on first use: a 10 MB disk cache in the app's cache folder and
     * the HttpURLConnection stack.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            Cache cache = new DiskBasedCache(mContext.getCacheDir(), 10 * 1024 * 1024);
            Network network = new BasicNetwork(new HurlStack());
            mRequestQueue = new RequestQueue(cache, network);
            mRequestQueue.start();
        }
        return mRequestQueue;
    }
}
