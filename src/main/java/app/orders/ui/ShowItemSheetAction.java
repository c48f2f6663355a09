/*
 * Callback that sends onSelected an OrderScreenIntent.OpenStore built from the item's slug, name
 * and vendor name, read each time it runs; OpenDetailsAction builds the same intent.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.orders.mapping.OrderStore;

public final class ShowItemSheetAction implements Function0 {
   public final Function1 onSelected;
   public final OrderStore item;

   public ShowItemSheetAction(OrderStore item, Function1 onSelected) {
      this.onSelected = onSelected;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      this.onSelected.invoke(new OrderScreenIntent.OpenStore(this.item.getSlug(), this.item.getName(), this.item.getVendorName()));
      return Unit.INSTANCE;
   }
}
