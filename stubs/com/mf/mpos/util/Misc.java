package com.mf.mpos.util;

/**
 * Stands in for the MoreFun mPOS SDK's Misc: byte and text helpers.
 */
public class Misc {

    /** Bytes as upper-case hex text: {0x12, 0xAB} gives "12AB". */
    public static String hex2asc(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte x : b) {
            sb.append(String.format("%02X", x & 0xFF));
        }
        return sb.toString();
    }

    /** Drops the trailing 'F' padding: "411111******1111FFFF" gives "411111******1111". */
    public static String removef(String s) {
        int end = s.length();
        while (end > 0 && (s.charAt(end - 1) == 'F' || s.charAt(end - 1) == 'f')) {
            end--;
        }
        return s.substring(0, end);
    }
}
