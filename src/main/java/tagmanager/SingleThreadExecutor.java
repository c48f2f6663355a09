/*
 * Runs tasks one at a time on a single background thread fed by the given queue. It logs any
 * exception that escapes a task. Closing shuts the executor down and blocks until running and
 * queued tasks have finished.
 */
package tagmanager;

import android.content.Context;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SingleThreadExecutor extends ThreadPoolExecutor implements AutoCloseable {
   public final Context context;

   public SingleThreadExecutor(Context context, LinkedBlockingQueue queue, BackgroundThreadFactory threadFactory) {
      // Core and maximum size of 1 with zero keep-alive keep one worker thread, so tasks run in
      // the order they were submitted.
      super(1, 1, 0L, TimeUnit.MILLISECONDS, queue, threadFactory);
      this.context = context;
   }

   @Override
   public final void afterExecute(Runnable runnable, Throwable error) {
      // error is non-null only for exceptions that escape run; exceptions caught inside submit()
      // Futures arrive here as null and are not logged.
      if(error != null) {
         TagManagerLog.logException("Uncaught exception: ", error, this.context);
      }
   }

   @Override
   public final void close() {
      java.util.concurrent.ExecutorService commonPool = ForkJoinPool.commonPool();
      if(this != commonPool) {
         boolean terminated = this.isTerminated();
         if(!terminated) {
            this.shutdown();
            int interrupted = 0;

            // Waits in one-day slices until the executor terminates. The first interrupt calls
            // shutdownNow to cancel the remaining work and later interrupts are ignored. The
            // interrupt flag is set again once waiting ends.
            while(!terminated) {
               try {
                  terminated = this.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  if(interrupted == 0) {
                     this.shutdownNow();
                     interrupted = 1;
                  }
               }
            }

            if(interrupted != 0) {
               Thread current = Thread.currentThread();
               current.interrupt();
            }
         }
      }

   }
}
