/*
 * A zero-argument function that does nothing and returns Unit.INSTANCE on every call.
 */
package app.loyalty.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpSetup implements Function0 {
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
