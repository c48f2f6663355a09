package app.scheduling;

import n8.v_2;

import work.mapping.b0_2;

public final class ScheduleWorkRunnable implements Runnable {

   public final b0_2 workSpec;
   public final DelayedWorkTracker tracker;

   public ScheduleWorkRunnable(DelayedWorkTracker tracker, b0_2 workSpec) {
      this.tracker = tracker;
      this.workSpec = workSpec;
   }

   @Override
   public final void run() {
      // Logs spec.a first, so the log line appears even if schedule throws.
      v_2 logger = v_2.e();
      String tag = DelayedWorkTracker.TAG;
      b0_2 spec = this.workSpec;
      StringBuilder message = new StringBuilder();
      message.append("Scheduling work ");
      message.append(spec.a);
      logger.a(tag, message.toString());
      this.tracker.scheduler.schedule(spec);
   }
}
