/*
 * Copies the view state's active cart id into the captured mutable state on each call, overwriting
 * whatever value was there before.
 */
package app.orders.ui;

import app.orders.data.CartViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
public final class UpdateStateAction implements Function0 {
   public final MutableState flagState;
   public final CartViewState viewModel;

   public UpdateStateAction(CartViewState viewModel, MutableState flagState) {
      this.flagState = flagState;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      String activeCartId = this.viewModel.getActiveCartId();
      this.flagState.setValue(activeCartId);
      return Unit.INSTANCE;
   }
}
