package app.scheduling;

import androidx.work.impl.StartStopToken;

public final class DelayedStopRunnable implements Runnable {

   public final DelayedTokenRunner scheduler;
   public final StartStopToken workSpec;

   public DelayedStopRunnable(DelayedTokenRunner scheduler, StartStopToken workSpec) {
      this.scheduler = scheduler;
      this.workSpec = workSpec;
   }

   @Override
   public final void run() {
      // Stops the held work through the launcher, passing 3 unchanged.
      this.scheduler.getLauncher().stopWork(this.workSpec, 3);
   }
}
