/*
 * Supplies a raw Comparator that casts both arguments to CustomerBadgeDto and compares their
 * levels, so lower levels sort first.
 */
package app.loyalty.bo;

import java.util.Comparator;

import ro.ixnenia.bringo.loyalty.data.model.CustomerBadgeDto;

// Orders badges ascending by level
public final class CustomerBadgeComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // Any argument that is not a CustomerBadgeDto throws ClassCastException, and compareValues
      // puts a null level before any non-null one.
      return kotlin.comparisons.ComparisonsKt.compareValues(((CustomerBadgeDto)first).getLevel(), ((CustomerBadgeDto)second).getLevel());
   }
}
