/*
 * When invoked, builds a Destination.ItemBuy for the captured sellable item and hands it to the
 * captured callback. Both message strings are resolved from the captured Context at invoke time,
 * not at construction.
 */
package app.loyalty.ui2;

import android.content.Context;

import app.loyalty.bo.ItemSellableBo;
import app.loyalty.ui.Destination;
import app.util3.ActivityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ro.ixnenia.bringo.ma.R;

public final class BuyExperienceConfirmAction implements Function0 {
  public final Context context;

  public final ItemSellableBo item;

  public final Function1 callback;

  public BuyExperienceConfirmAction(Function1 callback, ItemSellableBo item, Context context) {
    this.callback = callback;
    this.item = item;
    this.context = context;
  }

  @Override
  public final Object invoke() {
    Object[] args = new Object[1];
    long id = this.item.getId();
    // The item's price in points is the only format argument of the confirmation string.
    args[0] = this.item.getPriceInPoints();
    String confirmationMessage = ActivityUtils.getString(this.context, R.string.loyalty_buy_experience_confirm_message, args);
    String completedMessage = ActivityUtils.getString(this.context, R.string.loyalty_buy_experience_completed_message);
    // The literal "item" and the 1 are the same on every call; only the id and the two messages
    // vary per item.
    Destination.ItemBuy destination = new Destination.ItemBuy("item", id, 1, confirmationMessage, completedMessage);
    this.callback.invoke(destination);
    return Unit.INSTANCE;
  }
}
