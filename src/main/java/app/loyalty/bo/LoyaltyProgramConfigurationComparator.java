/*
 * Comparator that sorts LoyaltyProgramConfigurationDto by minimum cart amount, highest first.
 */
package app.loyalty.bo;

import java.util.Comparator;

import ro.ixnenia.bringo.loyalty.data.model.LoyaltyProgramConfigurationDto;

// Orders configurations descending by minimum cart amount
public final class LoyaltyProgramConfigurationComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // The arguments are swapped. For amounts 100 and 50, compareValues(50, 100) is negative, so
      // 100 comes first, and a null amount sorts last.
      return kotlin.comparisons.ComparisonsKt.compareValues(((LoyaltyProgramConfigurationDto)second).getMinimumCartAmount(), ((LoyaltyProgramConfigurationDto)first).getMinimumCartAmount());
   }
}
