/*
 * Zero-argument action that does nothing and returns Unit, for places that require a Function0
 * callback.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
