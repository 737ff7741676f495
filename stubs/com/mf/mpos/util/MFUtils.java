package com.mf.mpos.util;

/**
 * Stands in for the MoreFun mPOS SDK's MFUtils: hex text of the first len bytes, space separated.
 */
public class MFUtils {

    public static String printHex(byte[] b, int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len && i < b.length; i++) {
            sb.append(String.format("%02X ", b[i] & 0xFF));
        }
        return sb.toString().trim();
    }
}
