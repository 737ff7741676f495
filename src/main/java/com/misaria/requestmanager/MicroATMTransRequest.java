/*
 * Fetches micro-ATM transaction records, builds one MicroATMModel per entry of the reply's "data"
 * array, and publishes the list in the static Constant.MICRO_ATM_MODEL before signalling "ATM".
 * Callers read the records from there, since the message is empty. A reply without SUCCESS, or an
 * empty body, publishes an empty list and signals "ATM0". getInstance builds the singleton and
 * session from the application context, and each serverRequest creates a handler that carries the
 * listener and URL and receives Volley's callbacks. HTTP errors are mapped to AppConfig messages
 * and recorded to Crashlytics.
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
import com.misaria.micro.MicroATMModel;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MicroATMTransRequest implements Response.Listener<String>,
		Response.ErrorListener {
	public static final String TAG = "MicroATMTransRequest";
	public RequestQueue mRequestQueue;
	public Context mContext;
	public RequestListener requestListener;
	public String paramsval = "blank";
	public static MicroATMTransRequest mInstance;
	public static SessionManager session;
	/**
	 * Rebuilt on every reply and then assigned to Constant.MICRO_ATM_MODEL, so both refer to the
	 * same list.
	 */
	public List<MicroATMModel> listview;

	public MicroATMTransRequest(Context context) {
		mContext = context;
		mRequestQueue = CustomVolleyRequestQueue.getInstance(
				mContext).getRequestQueue();
	}
	public static MicroATMTransRequest getInstance(Context context) {
		if (mInstance == null) {
			// Uses the application context for both the singleton and the session, whatever
			// context the caller passes.
			mInstance = new MicroATMTransRequest(context.getApplicationContext());
			session = new SessionManager(context.getApplicationContext());
		}
		return mInstance;
	}

	public void serverRequest(RequestListener _requestListener, String url,
			Map<String, String> params) {
		requestListener = _requestListener;
		// The handler, not the singleton, receives this request's callbacks, so replies reach the
		// listener that sent them.
		MicroATMTransRequest handler = new MicroATMTransRequest(mContext);
		handler.requestListener = _requestListener;
		Request<String> request = new CustomStringVolleyRequest(session, url, params, handler,
				handler);
		if(AppConfig.LOG) Log.e(TAG, url.toString() + params.toString());
		paramsval = url.toString();
		handler.paramsval = paramsval;
		// 300000 ms timeout and one retry; the 1.0 backoff multiplier doubles the timeout to
		// 600000 ms for that retry.
		request.setRetryPolicy(new DefaultRetryPolicy(300000,
				1, 1.0f));
		mRequestQueue.add(request);
	}

	@Override
	public void onResponse(String response) {
		String statusCode = "";
		String status = "";
		MicroATMModel model;

		try{
			// Created before any check, so every path except an exception publishes a fresh list
			// rather than the previous one.
			listview = new ArrayList<MicroATMModel>();

			// "null", "" and "[]" publish an empty list and are reported as ATM0.
			if(!response.equals("null") && !response.equals("") && !response.equals("[]")) {

				JSONObject jObj = new JSONObject(response);

				// A missing statuscode leaves it empty, which falls to the "ATM0" branch below.
				if(jObj.has("statuscode")){
					statusCode = jObj.getString("statuscode");
				}
				if(jObj.has("status")){
					status = jObj.getString("status");
				}

				if (statusCode.equals("SUCCESS")) {

					// Without a "data" key this stays "[]", so a SUCCESS reply yields an empty
					// list and still signals "ATM".
					String reportArra = "[]";
					if(jObj.has("data")){
						reportArra = jObj.getString("data");
					}

					JSONArray reportArray = new JSONArray(reportArra);
					for (int x = 0; x < reportArray.length(); x++) {
						JSONObject payDetPack = reportArray.getJSONObject(x);

						model = new MicroATMModel();
						// Every one of these keys is required; if any entry lacks one, getString
						// throws, the loop stops and Constant.MICRO_ATM_MODEL keeps its previous
						// list.
						model.setUsername(payDetPack.getString("username"));
						model.setFirstName(payDetPack.getString("FirstName"));
						model.setMiddleName(payDetPack.getString("MiddleName"));
						model.setLastName(payDetPack.getString("LastName"));
						model.setOutletname(payDetPack.getString("outletname"));
						model.setAmt(payDetPack.getString("amt"));
						model.setSettledamt(payDetPack.getString("settledamt"));
						model.setStatus(payDetPack.getString("status"));
						model.setPgrefno(payDetPack.getString("pgrefno"));
						model.setIpaddress(payDetPack.getString("ipaddress"));
						model.setTransactionStatus(payDetPack.getString("transactionStatus"));
						model.setMobile(payDetPack.getString("mobile"));
						model.setErrorMessage(payDetPack.getString("errorMessage"));
						model.setBankRRN(payDetPack.getString("bankRRN"));
						model.setMerchantName(payDetPack.getString("merchantName"));
						model.setTerminalID(payDetPack.getString("terminalID"));
						model.setBankName(payDetPack.getString("bankName"));
						model.setCardNumber(payDetPack.getString("cardNumber"));
						model.setIst(payDetPack.getString("ist"));
						model.setRequestedTimestamp(payDetPack.getString("requestedTimestamp"));

						listview.add(model);
					}
					// Published before the callback so the listener can read the records when it
					// runs.
					Constant.MICRO_ATM_MODEL = listview;
					requestListener.onStatus("ATM", "");
				} else {
					Constant.MICRO_ATM_MODEL = listview;
					requestListener.onStatus("ATM0", "transaction record not found!");
				}
			} else {
				Constant.MICRO_ATM_MODEL = listview;
				requestListener.onStatus("ATM0", "transaction record not found!");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			requestListener.onStatus("ERROR", "Something wrong happening!!");
			// Only the URL and the exception class name are recorded, not the body.
			FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + ex.getClass().getName()));
			if(AppConfig.LOG) Log.e(TAG, ex.toString());
		}
		if(AppConfig.LOG) Log.e(TAG, "Response  :: " + response);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		try {
			NetworkResponse networkResponse = error.networkResponse;
			// Timeouts and lost connections, with no body, get the generic error.
			if (networkResponse != null && networkResponse.data != null) {
				// 404, 500, 503 and 504 each have an AppConfig message; other codes get
				// AppConfig.ERROR.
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
		// Recorded for every error, whichever branch above ran.
		FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " +error.toString()));
	}
}
