/*
 * On invoke, reads the cart from the view state and sends a continue action built from the cart's
 * store region id, its id and a false flag.
 */
package app.orders.ui;

import app.orders.data.CartViewState;
import app.orders.mapping.OrderBo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithStateAction implements Function0 {
   public final Function1 callback;
   public final CartViewState viewModel;

   public InvokeWithStateAction(Function1 callback, CartViewState viewModel) {
      this.callback = callback;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // The cart is read when the action runs, so the action reflects the view state's cart at
      // that moment, not when this object was built.
      OrderBo cart = this.viewModel.getCart();
      CartAction.Continue action = new CartAction.Continue(cart.getStoreRegionId(), cart.getId(), false);
      this.callback.invoke(action);
      return Unit.INSTANCE;
   }
}
