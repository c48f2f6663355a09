/*
 * Orders QuantityDiscountBo items by quantity in ascending order, and compareValues ranks a null
 * quantity first.
 */
package app.pricing;

import java.util.Comparator;

import promotion.QuantityDiscountBo;
import kotlin.comparisons.ComparisonsKt;

public final class ValueComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((QuantityDiscountBo) a).getQuantity(), ((QuantityDiscountBo) b).getQuantity());
   }
}
