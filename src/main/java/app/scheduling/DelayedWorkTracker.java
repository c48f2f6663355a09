package app.scheduling;

import androidx.annotation.NonNull;

import java.util.HashMap;

import n8.g0_2;
import n8.v_2;

public final class DelayedWorkTracker {

   /**
    * Computed once and shared by every tracker instance.
    */
   public static final String TAG = v_2.g("DelayedWorkTracker");
   public final g0_2 clock;
   public final o8.b_2 runnableScheduler;
   /**
    * HashMap is not synchronized, so access from several threads must be guarded.
    */
   public final HashMap runnables;
   public final WorkScheduler scheduler;

   public DelayedWorkTracker(@NonNull WorkScheduler scheduler, @NonNull o8.b_2 runnableScheduler, @NonNull g0_2 clock) {
      this.scheduler = scheduler;
      this.runnableScheduler = runnableScheduler;
      this.clock = clock;
      this.runnables = new HashMap<>();
   }
}
