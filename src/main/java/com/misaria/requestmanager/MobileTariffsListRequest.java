/*
 * Fetches mobile tariff plans, which arrive as a top-level JSON array, and turns each entry into a
 * TariffsListBean of category, amount, validity and description. The list is published in the
 * static Constant.TARIFFS_MOBILE before the listener gets "SUCCESS" with "Load". serverRequest
 * gives each request a handler that carries the listener and URL, and Volley calls back into that
 * handler. Empty replies give "ELSE", and any parsing failure gives "ERROR" and leaves the
 * published list unchanged. HTTP errors are mapped to AppConfig messages.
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
import com.misaria.model.TariffsListBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MobileTariffsListRequest implements Response.Listener<String>,
		Response.ErrorListener {
	public static final String TAG = "MobileTariffsListRequest";
	public RequestQueue mRequestQueue;
	public Context mContext;
	public RequestListener requestListener;
	public String paramsval = "blank";
	public static MobileTariffsListRequest mInstance;
	public static SessionManager session;
	/**
	 * Rebuilt on each reply and assigned to Constant.TARIFFS_MOBILE only after every entry parses.
	 */
	public List<TariffsListBean> listview;

	public MobileTariffsListRequest(Context context) {
		mContext = context;
		mRequestQueue = CustomVolleyRequestQueue.getInstance(
				mContext).getRequestQueue();
	}
	public static MobileTariffsListRequest getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new MobileTariffsListRequest(context);
			session = new SessionManager(context);
		}
		return mInstance;
	}

	public void serverRequest(RequestListener _requestListener, String url,
			Map<String, String> params) {
		requestListener = _requestListener;
		// Each request gets its own handler, so its reply reaches the listener that sent it.
		MobileTariffsListRequest handler = new MobileTariffsListRequest(mContext);
		handler.requestListener = _requestListener;
		Request<String> request = new CustomStringVolleyRequest(session, url, params, handler,
				handler);
		if(AppConfig.LOG) Log.e(TAG, url.toString() + params.toString());
		paramsval = url.toString();
		handler.paramsval = paramsval;
		// 300000 ms timeout and one retry; the 1.0 backoff multiplier gives that retry a 600000 ms
		// timeout.
		request.setRetryPolicy(new DefaultRetryPolicy(300000,
				1, 1.0f));
		mRequestQueue.add(request);
	}

	@Override
	public void onResponse(String response) {
		String amount;
		String validity;
		String decription;
		String category;
		String talktime;

		try{
			listview = new ArrayList<TariffsListBean>();

			if(!response.equals("null") && !response.equals("") && !response.equals("[]")) {

				// The body must be a JSON array; an object reply throws and is reported as
				// "ERROR".
				JSONArray jObj = new JSONArray(response);

					// Each entry is parsed, validated and added to the list handed on
					for (int x = 0; x < jObj.length(); x++) {
						JSONObject payDetPack = jObj.getJSONObject(x);

						// price and category are required, while validity, detail and talktime
						// default to empty when absent.
						amount = payDetPack.getString("price");
						validity = "";
						if(payDetPack.has("validity")) {
							validity = payDetPack.getString("validity");
						}

						decription = "";
						if(payDetPack.has("detail")) {
							decription = payDetPack.getString("detail");
						}

						category = payDetPack.getString("category");
						talktime = "";

						// With talktime present, the amount gains AppConfig.RUPEE_SIGN and the
						// description becomes the sign plus talktime, replacing any detail. For
						// example, price "199" with talktime "150" gives the sign plus "199" and
						// the sign plus "150". Without talktime the amount gets no sign.
						if(payDetPack.has("talktime")) {
							talktime = payDetPack.getString("talktime");

							// Both values must parse as numbers; a non-numeric price or talktime
							// throws NumberFormatException, so the whole reply becomes "ERROR".
							float amt = Float.parseFloat(amount);
							float tkt = Float.parseFloat(talktime);
							if(decription.equals("") && (amt <= tkt)){
								amount = AppConfig.RUPEE_SIGN+amount;
								decription = AppConfig.RUPEE_SIGN+talktime;
							} else {
								amount = AppConfig.RUPEE_SIGN+amount;
								decription = AppConfig.RUPEE_SIGN+talktime;
							}
						}
						listview.add(new TariffsListBean(category, amount, validity, decription));
					}

					// Published before the callback, which only signals that the list is ready.
					Constant.TARIFFS_MOBILE = listview;

					requestListener.onStatus("SUCCESS", "Load");

			} else {
				// Constant.TARIFFS_MOBILE is not touched here, so it keeps any earlier list.
				requestListener.onStatus("ELSE","No Record Found!");
			}
		} catch (Exception ex) {
			requestListener.onStatus("ERROR", "Something wrong happening!!");
			FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
			if(AppConfig.LOG) Log.e(TAG, ex.toString());
		}
		if(AppConfig.LOG) Log.e(TAG, "Response  :: " + response);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		try {
			NetworkResponse networkResponse = error.networkResponse;
			// Timeouts and lost connections, with no HTTP response body, get the generic message.
			if (networkResponse != null && networkResponse.data != null) {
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
		// Recorded after every error, with the URL and the Volley error text.
		FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " +error.toString()));

	}
}
