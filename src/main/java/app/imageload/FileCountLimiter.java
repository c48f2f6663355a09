package app.imageload;

import android.os.SystemClock;

import java.io.File;

/**
 * Shared state of DynamicMemoryPolicy's check of the process's open file descriptors: the entries
 * of /proc/self/fd are re-counted now and then, and belowLimit keeps the last answer.
 */
public final class FileCountLimiter {
   public static final File directory = new File("/proc/self/fd");
   public static final Object lock = new Object();
   // Starts at the re-count threshold, so the first check counts the entries.
   public static int checksSinceUpdate = 30;
   public static long lastUpdateTime = SystemClock.uptimeMillis();
   public static boolean belowLimit = true;

   private FileCountLimiter() {
   }
}
