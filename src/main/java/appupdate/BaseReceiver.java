package appupdate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import ro.ixnenia.bringo.network.appupdate.AppUpdateReceiver;

/**
 * Subclasses must be AppUpdateReceiver, or the cast in onReceive fails.
 */
public abstract class BaseReceiver extends BroadcastReceiver {
   /**
    * Volatile, so the unlocked check sees a true that another thread wrote under the lock.
    */
   public volatile boolean injected = false;
   public final Object lock = new Object();

   @Override
   public void onReceive(Context context, Intent intent) {
      // Dependencies are injected once, on the first received broadcast.
      if (!this.injected) {
         synchronized (this.lock) {
            if (!this.injected) {
               ((AppUpdateComponent) BroadcastReceiverComponentManager.generatedComponent(context)).inject((AppUpdateReceiver) this);
               this.injected = true;
            }
         }
      }
   }
}
