package im.crisp.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Entry point of the chat: configure it once with the app context and the Crisp website ID
 * before the chat parts are used.
 */
public final class Crisp {

  private static Context context;
  private static String websiteId;
  private static Handler mainHandler;

  public static synchronized void configure(Context context, String websiteId) {
    Crisp.context = context.getApplicationContext();
    Crisp.websiteId = websiteId;
  }

  public static Context getContext() {
    return context;
  }

  public static String getWebsiteId() {
    return websiteId;
  }

  /**
   * Runs the task at once on the main thread, or posts it there from any other thread.
   */
  public static void runOnMainThread(Runnable task) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      task.run();
    } else {
      synchronized (Crisp.class) {
        if (mainHandler == null) {
          mainHandler = new Handler(Looper.getMainLooper());
        }
      }
      mainHandler.post(task);
    }
  }

  public static void runOnUiThread(Runnable task) {
    runOnMainThread(task);
  }
}
