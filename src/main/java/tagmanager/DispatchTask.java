/*
 * Runs a dispatch pass over each loaded container by handing every container a task on that
 * container's own executor.
 */
package tagmanager;

import java.util.HashMap;
import java.util.Iterator;

public final class DispatchTask implements Runnable {
   public final TagManagerService service;
   public DispatchTask(TagManagerService service) {
      this.service = service;
   }

   @Override
   public final void run() {
      HashMap containers = this.service.containers;
      // When no containers are loaded, a warning is logged and nothing is queued.
      if(containers.isEmpty()) {
         TagManagerLog.warning("TagManagerBackend dispatch called without loaded container.");
      } else {
         Iterator iterator = containers.values().iterator();

         while(iterator.hasNext()) {
            BenefitsViewModel container = (BenefitsViewModel)iterator.next();
            ActivityRetainedComponentBase task = new ActivityRetainedComponentBase(container);
            container.executor.execute(task);
         }

      }
   }
}
