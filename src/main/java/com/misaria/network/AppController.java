package com.misaria.network;

import android.app.Application;

import java.io.File;

/**
 * The application class named in the manifest. It keeps itself reachable through getInstance().
 */
public class AppController extends Application {

    public static final String TAG = AppController.class.getSimpleName();
    public static AppController mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * Deletes everything in the app's data folder (preferences, databases, files, cache) except
     * the lib folder, so the next start begins as a fresh install.
     */
    public void clearApplicationData() {
        File appDir = new File(getCacheDir().getParent());
        String[] children = appDir.list();
        if (children != null) {
            for (String child : children) {
                if (!child.equals("lib")) {
                    deleteDir(new File(appDir, child));
                }
            }
        }
    }

    public static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
        }
        return dir.delete();
    }
}
