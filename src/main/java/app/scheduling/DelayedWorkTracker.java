/*
 * Holds the WorkManager scheduler, runnable scheduler and clock given to its constructor, plus a
 * map created empty. ScheduleWorkRunnable reads its scheduler and logs under its TAG.
 */
package app.scheduling;

import androidx.annotation.NonNull;

import java.util.HashMap;

import androidx.work.Clock;
import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

public final class DelayedWorkTracker {

   /**
    * Tag built with WorkManager's prefix and shared with the log line of ScheduleWorkRunnable.
    */
   public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
   public final Clock clock;
   public final RunnableScheduler runnableScheduler;
   public final HashMap runnables;
   public final Scheduler scheduler;

   public DelayedWorkTracker(@NonNull Scheduler scheduler, @NonNull RunnableScheduler runnableScheduler, @NonNull Clock clock) {
      this.scheduler = scheduler;
      this.runnableScheduler = runnableScheduler;
      this.clock = clock;
      this.runnables = new HashMap<>();
   }
}
