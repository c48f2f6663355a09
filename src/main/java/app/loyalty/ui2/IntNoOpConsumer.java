/*
 * Takes an Integer and ignores it. A non-Integer argument fails the cast.
 */
package app.loyalty.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntNoOpConsumer implements Function1 {
  @Override
  public final Object invoke(Object value) {
    ((Integer) value).intValue();
    return Unit.INSTANCE;
  }
}
