package app.scheduling;

import o8.w_2;

public final class DelayedStopRunnable implements Runnable {

   public final StopScheduler scheduler;
   public final w_2 workSpec;

   public DelayedStopRunnable(StopScheduler scheduler, w_2 workSpec) {
      this.scheduler = scheduler;
      this.workSpec = workSpec;
   }

   @Override
   public final void run() {
      // Stops the held work through the launcher, passing 3 unchanged.
      this.scheduler.launcher.stopWork(this.workSpec, 3);
   }
}
