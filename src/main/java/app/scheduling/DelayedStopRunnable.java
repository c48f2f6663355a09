/*
 * Runnable that, when run, asks the scheduler's launcher to stop the work for the stored token,
 * passing the fixed argument 3.
 */
package app.scheduling;

import androidx.work.impl.StartStopToken;

public final class DelayedStopRunnable implements Runnable {

   public final DelayedTokenRunner scheduler;
   public final StartStopToken token;

   public DelayedStopRunnable(DelayedTokenRunner scheduler, StartStopToken token) {
      this.scheduler = scheduler;
      this.token = token;
   }

   @Override
   public final void run() {
      this.scheduler.getLauncher().stopWork(this.token, 3);
   }
}
