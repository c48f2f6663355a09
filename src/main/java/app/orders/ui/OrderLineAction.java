/*
 * Callback that combines data from two objects, an OrderBo and an OrderItem, into one CartAction
 * and sends it to onCreated.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.orders.mapping.OrderBo;
import app.orders.mapping.OrderItem;

/**
 * Builds CartAction.OpenStore from the line's cart and region ids and the order's slug and name.
 */
public final class OrderLineAction implements Function0 {
   public final OrderBo line;
   public final OrderItem order;
   public final Function1 onCreated;

   public OrderLineAction(OrderBo line, OrderItem order, Function1 onCreated) {
      this.line = line;
      this.order = order;
      this.onCreated = onCreated;
   }

   @Override
   public final Object invoke() {
      // Besides the four looked-up values, the action always gets an empty string, null and false
      // for its last three arguments.
      this.onCreated.invoke(new CartAction.OpenStore(this.line.getClientCartId(), this.order.getSlug(), this.line.getStoreRegionId(), this.order.getName(), "", null, false));
      return Unit.INSTANCE;
   }
}
