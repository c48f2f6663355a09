/*
 * Callback that does nothing when invoked and returns Unit.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyActionSecond implements Function0 {
   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
