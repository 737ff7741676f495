/*
 * Stand-in for the Cashfree PG Android SDK's error response (com.cashfree.pg:api is not served).
 */
package com.cashfree.pg.core.api.utils;

public class CFErrorResponse {

    private final String message;

    public CFErrorResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
