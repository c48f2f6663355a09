/*
 * When applies is true, turns the fraction left by DiscountChain for a quantity into a percentage
 * off, for example 0.72 gives about 28. When applies is false, it gives 0.0.
 */
package app.pricing;

import kotlin.jvm.functions.Function2;

public final class ConditionalDiscount implements Function2 {
   public final DiscountChain discountFunction;

   public ConditionalDiscount(DiscountChain discountFunction) {
      this.discountFunction = discountFunction;
   }

   @Override
   public final Object invoke(Object appliesValue, Object quantityValue) {
      boolean applies = (Boolean) appliesValue;
      Double quantity = (Double) quantityValue;
      return applies ? (1.0D - ((Number) this.discountFunction.invoke(quantity)).doubleValue()) * 100.0D : 0.0D;
   }
}
