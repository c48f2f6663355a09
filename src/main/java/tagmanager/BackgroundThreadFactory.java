/*
 * Creates each thread with the same fixed name, so tag manager background work is easy to spot in
 * thread dumps.
 */
package tagmanager;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
   @Override
   public final Thread newThread(Runnable runnable) {
      return new Thread(runnable, "google-tag-manager-background-thread");
   }
}
