package tagmanager;

import android.content.Context;
import android.util.Log;

/**
 * Log output of the tag manager runtime.
 */
public final class TagManagerLog {
   private static final String TAG = "TagManager";

   private TagManagerLog() {}

   public static void error(String message) {
      Log.e(TAG, message);
   }

   public static void warning(String message) {
      Log.w(TAG, message);
   }

   /**
    * Logs an exception that escaped a background task of the runtime.
    */
   public static void logException(String message, Throwable error, Context context) {
      Log.e(TAG, message, error);
   }
}
