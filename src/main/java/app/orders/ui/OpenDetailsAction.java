/*
 * Callback that builds an OrderScreenIntent.OpenStore from the item's slug, name and vendor name,
 * read at call time, and passes it to onOpen; ShowItemSheetAction builds the same intent.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.orders.mapping.OrderStore;

public final class OpenDetailsAction implements Function0 {
   public final Function1 onOpen;
   public final OrderStore item;

   public OpenDetailsAction(OrderStore item, Function1 onOpen) {
      this.onOpen = onOpen;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      this.onOpen.invoke(new OrderScreenIntent.OpenStore(this.item.getSlug(), this.item.getName(), this.item.getVendorName()));
      return Unit.INSTANCE;
   }
}
