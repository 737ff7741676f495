package com.printer.sdk.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stands in for the printer SDK's IOUtils: appends a time-stamped line to the print log in the
 * app's external files folder (the internal one when there is none).
 */
public class IOUtils {

    public static synchronized void writeStrToSD(Context context, String str) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        try (FileWriter writer = new FileWriter(new File(dir, "printlog.txt"), true)) {
            writer.write(time + " " + str + "\n");
        } catch (IOException e) {
            XLog.i("IOUtils", "writeStrToSD: " + e);
        }
    }
}
