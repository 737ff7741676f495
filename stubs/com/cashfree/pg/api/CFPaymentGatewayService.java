/*
 * Stand-in for the Cashfree PG Android SDK's checkout service (com.cashfree.pg:api is not served).
 * The payment gateway can't be reached, so every checkout ends unpaid: the registered callback gets
 * onPaymentFailure for the session's order, posted to the main thread as the SDK answers later.
 * The app then asks its own server for the order's status.
 */
package com.cashfree.pg.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckoutPayment;

public class CFPaymentGatewayService {

    private static final CFPaymentGatewayService INSTANCE = new CFPaymentGatewayService();

    private CFCheckoutResponseCallback callback;

    public static CFPaymentGatewayService getInstance() {
        return INSTANCE;
    }

    public void setCheckoutCallback(CFCheckoutResponseCallback callback) {
        this.callback = callback;
    }

    public void doPayment(Activity activity, CFDropCheckoutPayment payment) {
        answerUnpaid(payment.getSession());
    }

    public void doPayment(Activity activity, CFUPIIntentCheckoutPayment payment) {
        answerUnpaid(payment.getSession());
    }

    private void answerUnpaid(final CFSession session) {
        final CFCheckoutResponseCallback target = callback;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onPaymentFailure(new CFErrorResponse("Payment not made: the payment gateway is not reachable"),
                        session.getOrderId());
            }
        });
    }
}
