/*
 * Zero-argument action that sends a new AcceptAnalytics(false) to the stored callback each time it
 * runs. Nothing stops repeated calls from sending it again.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.policies.screen.PolicyAction.AcceptAnalytics;

public final class SelectionCallbackAction implements Function0 {
   public final Function1 callback;

   public SelectionCallbackAction(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      AcceptAnalytics action = new AcceptAnalytics(false);
      this.callback.invoke(action);
      return Unit.INSTANCE;
   }
}
