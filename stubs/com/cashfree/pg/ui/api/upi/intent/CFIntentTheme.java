/*
 * Stand-in for the Cashfree PG Android SDK's UPI intent theme (com.cashfree.pg:api is not served).
 * The checkout stand-in shows no screen, so the colours are accepted and not used.
 */
package com.cashfree.pg.ui.api.upi.intent;

public class CFIntentTheme {

    public static class CFIntentThemeBuilder {

        public CFIntentThemeBuilder setBackgroundColor(String color) {
            return this;
        }

        public CFIntentThemeBuilder setPrimaryTextColor(String color) {
            return this;
        }

        public CFIntentTheme build() {
            return new CFIntentTheme();
        }
    }
}
