/*
 * Turns two booleans into an order-confirmed action that keeps them in the order received, then
 * forwards it to the result callback.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmitBooleanPair implements Function2 {
   public final Function1 onResult;

   public EmitBooleanPair(Function1 onResult) {
      this.onResult = onResult;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Both arguments must be Booleans, or the casts throw.
      boolean firstValue = ((Boolean)first).booleanValue();
      boolean secondValue = ((Boolean)second).booleanValue();
      CartAction.OrderConfirmed action = new CartAction.OrderConfirmed(firstValue, secondValue);
      this.onResult.invoke(action);
      return Unit.INSTANCE;
   }
}
