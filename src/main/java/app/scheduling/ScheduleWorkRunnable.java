/*
 * Runnable that logs the id of its WorkSpec at debug level and then hands the spec to the
 * tracker's scheduler.
 */
package app.scheduling;

import androidx.work.Logger;

import androidx.work.impl.model.WorkSpec;

public final class ScheduleWorkRunnable implements Runnable {

   public final WorkSpec workSpec;
   public final DelayedWorkTracker tracker;

   public ScheduleWorkRunnable(DelayedWorkTracker tracker, WorkSpec workSpec) {
      this.tracker = tracker;
      this.workSpec = workSpec;
   }

   @Override
   public final void run() {
      // Logs spec.id first, so the log line appears even if schedule throws.
      Logger logger = Logger.get();
      String tag = DelayedWorkTracker.TAG;
      WorkSpec spec = this.workSpec;
      StringBuilder message = new StringBuilder();
      message.append("Scheduling work ");
      message.append(spec.id);
      logger.debug(tag, message.toString());
      // schedule receives only this one spec.
      this.tracker.scheduler.schedule(spec);
   }
}
