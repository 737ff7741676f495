package com.pax.mposapi.comm;

import android.content.Context;

/**
 * Stands in for the PAX mPOS API's ConnectionManager: the link to the terminal. Here the
 * terminal is the in-process {@link Terminal}; the link opens on the first command and
 * close() drops it (the next command opens it again).
 */
public class ConnectionManager {

    private static ConnectionManager instance;

    private Terminal link;

    public static synchronized ConnectionManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    synchronized Terminal open() {
        if (link == null) {
            link = Terminal.getInstance();
        }
        return link;
    }

    public synchronized void close() {
        if (link != null) {
            link.powerOffCards();
            link = null;
        }
    }
}
