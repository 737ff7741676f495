package im.crisp.client.internal.util;

import android.os.Build;

/**
 * Stands in for the Crisp SDK's ClientInfo: names this client to the server.
 */
public final class ClientInfo {

    public static String getIdentifier() {
        return "android-" + Build.VERSION.SDK_INT;
    }
}
