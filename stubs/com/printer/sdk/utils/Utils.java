package com.printer.sdk.utils;

/**
 * Stands in for the printer SDK's Utils: hex text of the first count bytes.
 */
public class Utils {

    public static String bytesToHexString(byte[] src, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count && i < src.length; i++) {
            sb.append(String.format("%02x", src[i] & 0xFF));
        }
        return sb.toString();
    }
}
