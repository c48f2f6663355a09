/*
 * Action that does nothing and returns Unit.INSTANCE on every invocation.
 */
package app.account.phoneverify;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
