/*
 * Volley string request that sends a POST with form parameters and an authorization header. The
 * header value is read from the SessionManager each time headers are built. The params map and the
 * session are both supplied by the second constructor. The priority is a public field, so a caller
 * can change it before the request is queued.
 */
package com.misaria.network;

import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;

import java.util.HashMap;
import java.util.Map;

public class CustomStringVolleyRequest extends StringRequest {

	public Map<String, String> mParams;
	public SessionManager session;
	public String AUTH = "";
	/**
	 * Defaults to HIGH; Volley's queue reads it through getPriority to order pending requests.
	 */
	public Priority priority = Priority.HIGH ;
	/**
	 * Passes the method and url straight to StringRequest and leaves session and mParams unset.
	 */
	public CustomStringVolleyRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}

	/**
	 * Always uses POST; the given map is kept by reference, not copied.
	 */
	public CustomStringVolleyRequest(SessionManager session, String url, Map<String, String> params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(Method.POST, url, listener, errorListener);
		this.session=session;
		this.mParams = params;
	}

	@Override
	public Map<String, String> getParams() {
		// Volley URL-encodes this map into the POST body, so its keys and values become form
		// fields.
		return mParams;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		String credentials = "username:password";
		Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
		Map<String, String> params = new HashMap<>();
		// The header name comes from AppConfig.AUTHORIZATION and its value from
		// session.getPrefVER(), read fresh on each call. It is the only header added.
		params.put(AppConfig.AUTHORIZATION, session.getPrefVER());
		return params;
	}

	@Override
	public Priority getPriority() {
		return priority;
	}
}
