/*
 * Handles the login OTP reply. A SUCCESS reply carries an apiToken, which is saved in the session
 * before the listener hears SUCCESS, and a FAILED reply is passed on with the server's status
 * text. getInstance must run first, because it creates the static SessionManager that
 * serverRequest builds every request with. Each serverRequest call makes a fresh handler that
 * holds the listener and URL, and Volley calls back into that handler. Parse failures and HTTP
 * errors both reach the listener as "ERROR" and are also recorded to Crashlytics with the request
 * URL.
 */
package com.misaria.requestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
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

/**
 * Sends one request through the shared Volley queue and reports the outcome to a RequestListener
 * as a (code, message) pair. Each request gets an instance of the class as its own success and
 * error listener.
 */
public class LoginOtpRequest implements Response.Listener<String>,
		Response.ErrorListener {
	public static final String TAG = "LoginOtpRequest";
	public RequestQueue mRequestQueue;
	public Context mContext;
	public RequestListener requestListener;
	/**
	 * URL of the last request, prefixed to Crashlytics reports; it stays "blank" until
	 * serverRequest runs.
	 */
	public String paramsval = "blank";
	/**
	 * Created together with session on the first getInstance call; the context passed to later
	 * calls is ignored.
	 */
	public static LoginOtpRequest mInstance;
	public static SessionManager session;

	public LoginOtpRequest(Context context) {
		mContext = context;
		mRequestQueue = CustomVolleyRequestQueue.getInstance(
				mContext).getRequestQueue();
	}
	public static LoginOtpRequest getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new LoginOtpRequest(context);
			session = new SessionManager(context);
		}
		return mInstance;
	}

	public void serverRequest(RequestListener _requestListener, String url,
			Map<String, String> params) {
		// One listener is held per instance, and each call gets its own handler instance, so a
		// response to a request still pending goes to the listener that sent it.
		requestListener = _requestListener;
		LoginOtpRequest handler = new LoginOtpRequest(mContext);
		handler.requestListener = _requestListener;
		Request<String> request = new CustomStringVolleyRequest(session, url, params, handler,
				handler);
		if(AppConfig.LOG) Log.e(TAG, url.toString() + params.toString());
		paramsval = url.toString();
		handler.paramsval = paramsval;
		// Timeout of 300000 ms with one retry; with backoff multiplier 1.0 Volley doubles the
		// timeout, so the retry waits up to 600000 ms.
		request.setRetryPolicy(new DefaultRetryPolicy(300000,
				1, 1.0f));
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

				// A SUCCESS reply without apiToken throws at the next step, giving the listener
				// "ERROR"; a statuscode other than SUCCESS or FAILED makes no callback at all, and
				// only the response log below runs.
				if (statusCode.equals("SUCCESS")) {

					String apiToken = jObj.getString("apiToken");
					// Saved before the listener runs so the caller can use the new token at once;
					// stored under "login" with the session's device ID.
					session.setApiToken("login", apiToken, session.getDeviceID());

					requestListener.onStatus(statusCode, status);
				} else if (statusCode.equals("FAILED")) {
					requestListener.onStatus(statusCode, status);
				}
			} else {
				requestListener.onStatus("ELSE", "Server not Responding!");
			}
		} catch (Exception ex) {
			// Records the URL plus the raw body, not the exception itself.
			FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " +response));
			requestListener.onStatus("ERROR", ex.toString());
			if (AppConfig.LOG) Log.e(TAG, ex.toString());
		}
		if (AppConfig.LOG) Log.e(TAG, "Response  :: " + response);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// With no response body (timeout, no connection) the listener gets the generic error.
		try {
			NetworkResponse networkResponse = error.networkResponse;
			if (networkResponse != null && networkResponse.data != null) {
				// Only 404, 500, 503 and 504 get their own AppConfig message; any other status
				// gets AppConfig.ERROR.
				switch (networkResponse.statusCode) {
					case 404:
						requestListener.onStatus("ERROR", AppConfig.ERROR404);
						break;
					case 500:
						requestListener.onStatus("ERROR", AppConfig.ERROR500);
						break;
					case 503:
						requestListener.onStatus("ERROR", AppConfig.ERROR503);
						break;
					case 504:
						requestListener.onStatus("ERROR", AppConfig.ERROR504);
						break;
					default:
						requestListener.onStatus("ERROR", AppConfig.ERROR);
				}
				if (AppConfig.LOG) Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
			} else {
				requestListener.onStatus("ERROR", AppConfig.ERROR);
			}
		} catch (Exception e) {
			e.printStackTrace();
			requestListener.onStatus("ERROR", AppConfig.ERROR);
		}
		// Runs after every branch, including the catch, so each failed request is reported.
		FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " +error.toString()));
	}
}
