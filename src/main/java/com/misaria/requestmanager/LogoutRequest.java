/*
 * Sends a logout request and translates the reply's statuscode for the listener: SUCCESS becomes
 * "07", FAILED becomes "007", and any other value becomes "0007". The singleton itself handles
 * replies, and each request's anonymous listeners hold the caller's listener and write it back
 * into requestListener before delegating to onResponse or onErrorResponse. Every transport failure
 * gets one fixed connection message. Empty, malformed and failed replies are recorded to
 * Crashlytics with the last URL.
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

import org.json.JSONObject;

public class LogoutRequest implements Response.Listener<String>,
		Response.ErrorListener {
	public static final String TAG = "LogoutRequest";
	public RequestQueue mRequestQueue;
	public Context mContext;
	public RequestListener requestListener;
	public String paramsval = "blank";
	public static LogoutRequest mInstance;
	public static SessionManager session;

	public LogoutRequest(Context context) {
		mContext = context;
		mRequestQueue = CustomVolleyRequestQueue.getInstance(
				mContext).getRequestQueue();
	}
	public static LogoutRequest getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new LogoutRequest(context);
			session = new SessionManager(context);
		}
		return mInstance;
	}

	public void serverRequest(RequestListener _requestListener, String url,
			Map<String, String> params) {
		requestListener = _requestListener;
		// Captured per call, so a reply reaches the listener that sent it even if a later call has
		// replaced requestListener.
		final RequestListener callerListener = _requestListener;
		Request<String> request = new CustomStringVolleyRequest(session, url, params,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						// Restored before delegating, because onResponse reads the field rather
						// than a parameter.
						requestListener = callerListener;
						LogoutRequest.this.onResponse(response);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						requestListener = callerListener;
						LogoutRequest.this.onErrorResponse(error);
					}
				});
		if(AppConfig.LOG) Log.e(TAG, url.toString() + params.toString());
		paramsval = url.toString();
		// 300000 ms timeout and no retries, so a timeout goes straight to onErrorResponse.
		request.setRetryPolicy(new DefaultRetryPolicy(300000,
				0, 0.0f));
		mRequestQueue.add(request);
	}

	@Override

	public void onResponse(String response) {
		String statusCode = "";
		String status = "";

		try{
			if(!response.equals("null") && !response.equals("") && !response.equals("[]")) {
				JSONObject jObj = new JSONObject(response);
				statusCode = jObj.getString("statuscode");
				status = jObj.getString("status");

				if (statusCode.equals("SUCCESS")) {

					requestListener.onStatus("07", status);
				} else if (statusCode.equals("FAILED")) {
					requestListener.onStatus("007", status);
				} else {
					requestListener.onStatus("0007", "Server not Responding!");
				}
			} else {
				// Covers "null", "" and "[]" bodies, which are also recorded to Crashlytics.
				requestListener.onStatus("ELSE","Server not Responding!");
				FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
			}
		} catch (Exception ex) {
			// Malformed JSON or a missing statuscode or status key lands here; the exception text
			// is only logged and never sent to the listener.
			requestListener.onStatus("ERROR", "Something wrong happening!!");
			if(AppConfig.LOG) Log.e(TAG, ex.toString());
			FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
		}
		if(AppConfig.LOG) Log.e(TAG, "Response  :: " + response);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// The VolleyError is not inspected, so HTTP errors and timeouts all get the same message.
		requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
		if(AppConfig.LOG) Log.e(TAG, "onErrorResponse  :: " + error.toString());
		FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " +error.toString()));
	}
}
