package app.pos.codec;

import android.util.Log;

/**
 * Stands in for the POS codec library's HexLogger: logs bytes as hex after a prefix.
 */
public class HexLogger {

    public static StringBuilder builder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static void logHex(byte[] data, StringBuilder builder, String tag) {
        for (byte b : data) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        Log.d(tag, builder.toString());
    }
}
