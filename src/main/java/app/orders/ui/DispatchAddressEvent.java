/*
 * When invoked, builds an open-store action and passes it to the callback. The action uses the
 * parent item's slug and name, the store's root id and the captured title.
 */
package app.orders.ui;

import app.orders.mapping.OrderItem;
import app.orders.mapping.OrderStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAddressEvent implements Function0 {
   public final OrderStore checkout;
   public final Function1 callback;
   public final String title;

   public DispatchAddressEvent(OrderStore checkout, String title, Function1 callback) {
      this.checkout = checkout;
      this.title = title;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      OrderStore store = this.checkout;
      OrderItem parent = store.getParent();
      // With no parent item, nothing is dispatched. When there is one, the action's two trailing
      // strings are empty and its final flag is true.
      if (parent != null) {
         String slug = parent.getSlug();
         long rootId = store.getRootId();
         String name = parent.getName();
         String title = this.title;
         CartAction.OpenStore action = new CartAction.OpenStore(title, slug, rootId, name, "", "", true);
         this.callback.invoke(action);
      }

      return Unit.INSTANCE;
   }
}
