/*
 * Broadcast receiver base that injects its dependencies through the Hilt component for the given
 * context on its first broadcast; onReceive does nothing beyond that.
 */
package account.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ro.ixnenia.bringo.account.SignOutReceiver;

public abstract class SignOutReceiverBase extends BroadcastReceiver {
   public volatile boolean injected = false;
   public final Object lock = new Object();

   @Override
   public void onReceive(Context context, Intent intent) {
      // Dependencies are injected once, on the first received broadcast.
      if (!this.injected) {
         synchronized (this.lock) {
            // This second check, made under the lock, keeps two concurrent first broadcasts from
            // both injecting; the cast requires this object to be a SignOutReceiver.
            if (!this.injected) {
               ((SignOutReceiverComponent) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context)).inject((SignOutReceiver) this);
               this.injected = true;
            }
         }
      }
   }
}
