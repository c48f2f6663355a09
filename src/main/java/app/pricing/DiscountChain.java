/*
 * Applies each percentage discount to a quantity in turn and returns the fraction of the price
 * that is left; an empty list leaves 1.0.
 */
package app.pricing;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DiscountChain implements Function1 {
   public final Object discounts;

   public DiscountChain(List<? extends Function1<? super Double, Double>> discounts) {
      this.discounts = discounts;
   }

   @Override
   public final Object invoke(Object value) {
      Double quantity = (Double) value;
      Iterator iterator = ((Iterable) this.discounts).iterator();

      // Multiplies the fractions left over after each percentage discount
      double remaining = 1.0D;
      while (iterator.hasNext()) {
         Function1 discount = (Function1) iterator.next();
         // A null entry counts as 0 percent. Each discount applies to what the previous one left,
         // so 20 then 10 percent gives 0.8 × 0.9 = 0.72 rather than 0.70.
         remaining *= 1.0D - (discount != null ? ((Number) discount.invoke(quantity)).doubleValue() : 0.0D) / 100.0D;
      }

      return remaining;
   }
}
