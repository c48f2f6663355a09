/*
 * Converts a LoyaltyProgramDto into a LoyaltyProgramBo. It normalises the provider to a known
 * program type and sorts the configurations by minimum cart amount, highest first, turning each
 * into a configuration BO. It sorts the badges by ascending level and keeps only their ids. The
 * work is synchronous, so the result is returned directly.
 */
package app.loyalty.bo;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import mapper.list.Mapper;

import ro.ixnenia.bringo.loyalty.data.model.CustomerBadgeDto;
import ro.ixnenia.bringo.loyalty.data.model.LoyaltyProgramConfigurationDto;
import ro.ixnenia.bringo.loyalty.data.model.LoyaltyProgramDto;

/**
 * Implements the suspending Mapper contract but never suspends and never uses the continuation.
 */
public final class LoyaltyProgramMapper implements Mapper<LoyaltyProgramDto, LoyaltyProgramBo> {
   @Override
   public final Object map(LoyaltyProgramDto from, kotlin.coroutines.Continuation to) {
      long id = from.getId();
      String provider = from.getProvider();
      // Known program types pass through, anything else becomes "unknown"
      String programType;
      // A Java switch on a null String throws NullPointerException, so the provider must be
      // non-null.
      switch (provider) {
         case "birthday_present":
            programType = "birthday_present";
            break;
         case "double_points":
            programType = "double_points";
            break;
         case "birthday_add":
            programType = "birthday_add";
            break;
         default:
            programType = "unknown";
            break;
      }
      // sortedWith returns a new sorted list and leaves the dto's list untouched. The sort is
      // stable, so configurations with equal amounts keep their original order.
      Iterable configurations = CollectionsKt.sortedWith(from.getConfiguration(), new LoyaltyProgramConfigurationComparator<>());
      // The list is pre-sized to the source size when that source is a Collection, or to 10
      // otherwise.
      ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(configurations, 10));
      for (LoyaltyProgramConfigurationDto configuration : (Iterable<LoyaltyProgramConfigurationDto>) configurations) {
         list.add(new LoyaltyProgramConfigurationBo(configuration.getExtraPoints(), configuration.getMinimumCartAmount(), configuration.getIntervalAmount()));
      }

      int numberOfPoints = from.getNumberOfPoints();
      // Only the ids survive, so badgeIds comes out in ascending badge level order; for levels 3,
      // 1, 2 it holds ids in level order 1, 2, 3.
      Iterable badges = CollectionsKt.sortedWith(from.getBadges(), new CustomerBadgeComparator<>());
      ArrayList badgeIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(badges, 10));
      for (CustomerBadgeDto badge : (Iterable<CustomerBadgeDto>) badges) {
         long badgeId = badge.getId();
         badgeIds.add(Long.valueOf(badgeId));
      }

      // The finished object is returned as map's result.
      return new LoyaltyProgramBo(id, programType, numberOfPoints, list, badgeIds);
   }
}
