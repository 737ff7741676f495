/*
 * Stand-in for the Cashfree PG Android SDK's UPI app order (com.cashfree.pg:api is not served).
 * No UPI app is offered by the checkout stand-in, so the order is accepted and not used.
 */
package com.cashfree.pg.ui.api.upi.intent;

import java.util.List;

public class CFUPIIntentCheckout {

    public enum CFUPIApps {
        BHIM, PHONEPE, YES_BANK, IDFC_BANK, AMAZON_PAY, GOOGLE_PAY, ICICI_IMOBILE, AXIS_PAY, CRED
    }

    public static class CFUPIIntentBuilder {

        public CFUPIIntentBuilder setOrder(List<CFUPIApps> order) {
            return this;
        }

        public CFUPIIntentCheckout build() {
            return new CFUPIIntentCheckout();
        }
    }
}
