/*
 * When called with a composer, renders the store section from the captured discount flag, local
 * cart id, store and event callback.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.orders.mapping.OrderStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class RenderToggle implements Function2 {
   public final boolean hasDiscount;
   public final String localCartId;
   public final OrderStore store;
   public final Function1 onEvent;

   public RenderToggle(boolean hasDiscount, String localCartId, OrderStore store, Function1 onEvent, int flags) {
      this.hasDiscount = hasDiscount;
      this.localCartId = localCartId;
      this.store = store;
      this.onEvent = onEvent;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Flags come from the constant 1 by the Compose runtime helper; the caller's changed value
      // and the constructor's int argument play no part in them.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      CartScreenKt.storeSection(this.hasDiscount, this.localCartId, this.store, this.onEvent, composer, changed);
      return Unit.INSTANCE;
   }
}
