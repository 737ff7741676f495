/*
 * Callback interface reporting a delete outcome as content, status and message strings.
 */
package com.misaria.listener;

public interface DeleteListener {
    void onDelete(String content, String status, String message);
}
