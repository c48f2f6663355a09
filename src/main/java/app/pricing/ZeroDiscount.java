package app.pricing;

import kotlin.jvm.functions.Function2;

/**
 * A price rule that ignores both of its arguments and always gives a 0.0 discount.
 */
public final class ZeroDiscount implements Function2 {
   @Override
   public final Object invoke(Object applies, Object quantity) {
      return 0.0D;
   }
}
