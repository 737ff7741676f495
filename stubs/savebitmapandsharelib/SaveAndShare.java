/*
 * Stand-in for SaveBitmapAndShare (a JitPack-only library, not served): saves the bitmap as a PNG
 * file in the app's cache (a pictures folder there) and offers it to other apps through the share
 * chooser. The file is shared through the app's FileProvider, authority "<package>.fileprovider",
 * whose paths (res/xml/file_paths.xml) cover the cache.
 */
package savebitmapandsharelib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveAndShare {

    /**
     * Saves the bitmap as fileName.png and opens the share chooser with it, subject and text.
     */
    public static void save(Activity activity, Bitmap bitmap, String fileName, String subject, String text)
            throws IOException {
        File dir = new File(activity.getCacheDir(), Environment.DIRECTORY_PICTURES);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Can't create " + dir);
        }
        File file = new File(dir, fileName + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Can't write " + file);
            }
        }
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, text)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setClipData(ClipData.newRawUri(subject, uri));
        activity.startActivity(Intent.createChooser(share, subject));
    }
}
