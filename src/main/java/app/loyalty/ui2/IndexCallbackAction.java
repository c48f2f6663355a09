/*
 * Each time it is invoked, calls the captured callback with index + 1 and then returns Unit.
 */
package app.loyalty.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexCallbackAction implements Function0 {
  public final int index;

  public final Function1 callback;

  public IndexCallbackAction(int index, Function1 callback) {
    this.callback = callback;
    this.index = index;
  }

  @Override
  public final Object invoke() {
    // The callback receives a 1-based value, so a captured index of 0 arrives as 1.
    Integer index = this.index + 1;
    this.callback.invoke(index);
    return Unit.INSTANCE;
  }
}
