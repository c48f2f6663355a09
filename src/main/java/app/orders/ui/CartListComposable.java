/*
 * Content lambda that renders ShippingSlotUiKtKt.StatusSection with the captured checkout state
 * and action callback.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.orders.data.CheckoutViewState;

public final class CartListComposable implements Function2 {
   public final CheckoutViewState state;
   public final Function1 onAction;

   public CartListComposable(CheckoutViewState state, Function1 onAction, int changed) {
      this.state = state;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      Function1 onAction = this.onAction;
      // The incoming flags are only cast to Integer, which throws on a non-Integer argument;
      // StatusSection gets updateChangedFlags(1), the same value on every pass.
      ShippingSlotUiKtKt.StatusSection(this.state, onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
