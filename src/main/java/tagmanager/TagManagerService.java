/*
 * Serves tag manager calls over Binder. Initialize, sendEvent and dispatch each queue a task on an
 * executor created for the context. Loaded containers are kept in a map that dispatch tasks read
 * and clearContainers empties. clearContainers changes the map directly instead of queuing a task.
 */
package tagmanager;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class TagManagerService extends AppComponent {
   public final measurement.MeasurementProxy serviceSettings;
   public final ConsentWatcher loader;
   public final ExecutorService executor;
   public final Context context;
   public final HashMap containers;

   public TagManagerService(Context appContext, measurement.MeasurementProxy serviceSettings, measurement.MeasurementConfig config) {
      super("com.google.android.gms.tagmanager.internal.ITagManagerService");
      // Initial capacity 1: the map starts sized for a single loaded container.
      this.containers = new HashMap(1);
      ConsentWatcher watcher = new ConsentWatcher(appContext, serviceSettings, config);
      ExecutorService service = TextState.createExecutor(appContext);
      this.serviceSettings = serviceSettings;
      this.loader = watcher;
      this.executor = service;
      this.context = appContext;
   }

   @Override
   public final void initialize(String containerId, String version, String source, ProductCardPreview callback) throws RemoteException {
      ServiceOperation serviceOperation = new ServiceOperation(this, containerId, version, source, callback);
      this.executor.execute(serviceOperation);
   }

   @Override
   public final void sendEvent(String name, Bundle params, String source, long timestamp, boolean active) throws RemoteException {
      // The millisecond timestamp becomes a Date, so the event's clock reports the time the event
      // was sent.
      HitEvent hitEvent = new HitEvent(name, params, source, new Date(timestamp), active, this.serviceSettings);
      HitDispatch dispatch = new HitDispatch(this, hitEvent);
      this.executor.execute(dispatch);
   }

   @Override
   public final void dispatch() {
      DispatchTask task = new DispatchTask(this);
      this.executor.execute(task);
   }

   @Override
   public final void clearContainers() throws RemoteException {
      // Runs on the calling thread rather than the executor, so it can take effect before tasks
      // that were queued earlier.
      this.containers.clear();
   }
}
