/*
 * Stand-in for the Worldline ePayments India checkout SDK (com.weipl:checkout is not served).
 * The payment gateway can't be reached, so every checkout ends unpaid: open() answers the
 * registered listener's wlCheckoutPaymentError, posted to the main thread, with a "msg" of the form
 * "unpaid|<consumerData.txnId>|<reason>" that the app forwards to the order's return URL.
 */
package com.weipl.checkout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class WLCheckoutActivity {

    public interface PaymentResponseListener {

        void wlCheckoutPaymentResponse(JSONObject response);

        void wlCheckoutPaymentError(JSONObject error);
    }

    private static PaymentResponseListener listener;

    public static void setPaymentResponseListener(PaymentResponseListener paymentResponseListener) {
        listener = paymentResponseListener;
    }

    /**
     * Nothing is fetched ahead of a checkout here.
     */
    public static void preloadData(Context context) {
    }

    public static void open(Context context, JSONObject request) {
        final PaymentResponseListener target = listener;
        if (target == null) {
            return;
        }
        JSONObject consumerData = request.optJSONObject("consumerData");
        String txnId = consumerData == null ? "" : consumerData.optString("txnId");
        final JSONObject error = new JSONObject();
        try {
            error.put("msg", "unpaid|" + txnId + "|the payment gateway is not reachable");
        } catch (JSONException e) {
            // put only fails for a null key
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.wlCheckoutPaymentError(error);
            }
        });
    }
}
