package com.misaria.ipaydmr.listener;

/**
 * Callback for refreshing a tab.
 */
public interface TabRefershListener {
    /**
     * Receives an int type plus the response and a message as strings.
     */
    public void onTabRefersh(int type, String response, String message);
}
