/*
 * Sends a micro-ATM request and passes the raw reply body to the listener as the message, with
 * code "0000", leaving all parsing to the caller. Replies come back to the singleton through
 * anonymous listeners, which first restore the caller's listener into requestListener. Empty
 * replies, handler exceptions and transport failures are recorded to Crashlytics with the last
 * request URL.
 */
package com.misaria.requestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.Map;

public class MicroATMRequest implements Response.Listener<String>,
		Response.ErrorListener {
	public static final String TAG = "MicroATMRequest";
	public RequestQueue mRequestQueue;
	public Context mContext;
	public RequestListener requestListener;
	public String paramsval = "blank";
	public static MicroATMRequest mInstance;
	public static SessionManager session;

	public MicroATMRequest(Context context) {
		mContext = context;
		mRequestQueue = CustomVolleyRequestQueue.getInstance(
				mContext).getRequestQueue();
	}
	public static MicroATMRequest getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new MicroATMRequest(context);
			session = new SessionManager(context);
		}
		return mInstance;
	}

	public void serverRequest(RequestListener _requestListener, String url,
			Map<String, String> params) {
		requestListener = _requestListener;
		// Captured per call so each reply reaches the listener of the request it belongs to.
		final RequestListener listener = _requestListener;
		Request<String> request = new CustomStringVolleyRequest(session, url, params, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				requestListener = listener;
				MicroATMRequest.this.onResponse(response);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				requestListener = listener;
				MicroATMRequest.this.onErrorResponse(error);
			}
		});
		if(AppConfig.LOG) Log.e(TAG, url.toString() + params.toString());
		paramsval = url.toString();
		// 300000 ms timeout with no retry, so a timeout fails after the first attempt.
		request.setRetryPolicy(new DefaultRetryPolicy(300000,
				0, 0.0f));
		mRequestQueue.add(request);
	}

	@Override
	public void onResponse(String response) {
		try{
			if(!response.equals("null") && !response.equals("") && !response.equals("[]")) {
				// Any body other than the three empty forms is passed on unparsed, whatever it
				// contains.
				requestListener.onStatus("0000", response);
			} else {
				requestListener.onStatus("ELSE","Server not Responding!");
				FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
			}
		} catch (Exception ex) {
			// Nothing here parses, so this catches errors such as a null body or an exception
			// thrown by the listener.
			requestListener.onStatus("ERROR", "Something wrong happening!!");
			if(AppConfig.LOG) Log.e(TAG, ex.toString());
			FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
		}
		if(AppConfig.LOG) Log.e(TAG, "Response  :: " + response);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Every Volley failure gets this one message; the error itself is only logged and
		// recorded.
		requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
		if(AppConfig.LOG) Log.e(TAG, "onErrorResponse  :: " + error.toString());
		FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " +error.toString()));
	}
}
