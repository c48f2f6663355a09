/*
 * When invoked, wraps the captured item's id in a Destination.ExperienceDetailOpen, passes it to
 * the captured callback and returns Unit.
 */
package app.loyalty.ui2;

import app.loyalty.bo.ItemSellableBo;
import app.loyalty.ui.Destination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemDetailsAction implements Function0 {
  public final ItemSellableBo item;

  public final Function1 callback;

  public ItemDetailsAction(Function1 callback, ItemSellableBo item) {
    this.callback = callback;
    this.item = item;
  }

  @Override
  public final Object invoke() {
    // Only the id is read from the item, and only at invoke time.
    Destination.ExperienceDetailOpen destination = new Destination.ExperienceDetailOpen(this.item.getId());
    this.callback.invoke(destination);
    return Unit.INSTANCE;
  }
}
