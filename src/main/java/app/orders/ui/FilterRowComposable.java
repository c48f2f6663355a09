/*
 * Content lambda that forwards a captured OrderBo, invite view state and change callback to
 * ShippingSlotSheetKt.SheetContent each time it is invoked.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.orders.mapping.OrderBo;
import app.orders.data.EvreVelInviteViewState;

public final class FilterRowComposable implements Function2 {
   public final int changed;
   public final OrderBo filter;
   public final Function1 onChange;
   public final EvreVelInviteViewState model;

   public FilterRowComposable(OrderBo filter, EvreVelInviteViewState model, Function1 onChange, int changed) {
      this.filter = filter;
      this.model = model;
      this.onChange = onChange;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ((Integer)changedArg).getClass();
      OrderBo filter = this.filter;
      EvreVelInviteViewState model = this.model;
      Function1 onChange = this.onChange;
      int changed = this.changed;
      // The stored changed value goes to n1.p2_2.a with bit 0 forced on by changed | 1, so a
      // stored 4 becomes 5; the incoming changedArg is only type-checked.
      ShippingSlotSheetKt.SheetContent(filter, model, onChange, (Composer)composerArg, n1.p2_2.a(changed | 1));
      return Unit.INSTANCE;
   }
}
