package im.crisp.client.internal.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for the Crisp SDK's GifDecoder: reads a GIF and checks its signature; the status is 0
 * for a GIF, 1 for a format error, 2 when the stream can't be read.
 */
public class GifDecoder {

    public static final int STATUS_OK = 0, STATUS_FORMAT_ERROR = 1, STATUS_OPEN_ERROR = 2;

    private byte[] data;

    public int read(InputStream is, int contentLength) {
        if (is == null) {
            return STATUS_OPEN_ERROR;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(contentLength, 16));
            byte[] buffer = new byte[4096];
            for (int n; (n = is.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        } catch (IOException e) {
            return STATUS_OPEN_ERROR;
        }
        String signature = data.length >= 10 ? new String(data, 0, 6, java.nio.charset.StandardCharsets.US_ASCII) : "";
        if (!signature.equals("GIF87a") && !signature.equals("GIF89a")) {
            return STATUS_FORMAT_ERROR;
        }
        return STATUS_OK;
    }
}
