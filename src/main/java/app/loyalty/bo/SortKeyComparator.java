/*
 * Comparator ordering PointsHistoryItemBo by original date, newest first.
 */
package app.loyalty.bo;

import java.util.Comparator;

// Orders history items newest first
public final class SortKeyComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // The swapped arguments reverse the natural order, and a null date sorts last.
      return kotlin.comparisons.ComparisonsKt.compareValues(((PointsHistoryItemBo)second).getOriginalDate(), ((PointsHistoryItemBo)first).getOriginalDate());
   }
}
