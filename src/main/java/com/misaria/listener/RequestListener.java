/*
 * Callback that MicroATMRequest invokes with a result code and text; MicroATMAdapter implements
 * it.
 */
package com.misaria.listener;

public interface RequestListener {
    void onStatus(String succcess, String status);
}
