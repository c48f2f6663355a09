/*
 * When invoked, wraps the captured item's id in a Destination.DeedDetailOpen, passes it to the
 * captured callback and returns Unit.
 */
package app.loyalty.ui2;

import app.loyalty.bo.ItemSellableBo;
import app.loyalty.ui.Destination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemInfoAction implements Function0 {
  public final ItemSellableBo item;

  public final Function1 callback;

  public ItemInfoAction(Function1 callback, ItemSellableBo item) {
    this.callback = callback;
    this.item = item;
  }

  @Override
  public final Object invoke() {
    // Only the item's id is read, and it is read on each invoke.
    Destination.DeedDetailOpen destination = new Destination.DeedDetailOpen(this.item.getId());
    this.callback.invoke(destination);
    return Unit.INSTANCE;
  }
}
