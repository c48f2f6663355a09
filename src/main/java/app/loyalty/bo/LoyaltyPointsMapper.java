package app.loyalty.bo;

import mapper.list.Mapper;

import ro.ixnenia.bringo.loyalty.data.model.LoyaltyPointsDto;

public final class LoyaltyPointsMapper implements Mapper<LoyaltyPointsDto, LoyaltyPointsBo> {
   /**
    * Never suspends, so the second argument goes unused. Example: 120 this year plus 30 expiring
    * gives 150 available and 30 expiring.
    */
   @Override
   public final Object map(LoyaltyPointsDto from, kotlin.coroutines.Continuation to) {
      // Total available points are this year's points plus the ones about to expire
      return new LoyaltyPointsBo(from.getPointsForBadge(), from.getAvailablePointsFromThisYear() + from.getAvailablePointsThatWillExpire(), from.getAvailablePointsThatWillExpire(), from.getExpireDate());
   }
}
