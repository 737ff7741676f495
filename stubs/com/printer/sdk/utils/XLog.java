package com.printer.sdk.utils;

import android.util.Log;

/**
 * Stands in for the printer SDK's XLog: an info line in the Android log.
 */
public class XLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
