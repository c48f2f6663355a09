/*
 * Maps a nullable points DTO to LoyaltyPointsBo, returning null for a null DTO.
 */
package app.loyalty

import app.loyalty.bo.LoyaltyPointsBo
import ro.ixnenia.bringo.loyalty.data.model.LoyaltyPointsDto

fun LoyaltyPointsFetcher2(
    dto: LoyaltyPointsDto?,
    loyaltyRemoteDataSource: LoyaltyRemoteDataSource,
): LoyaltyPointsBo? {
    return dto?.let { pointsDto ->
        // Resolves the points mapper; the mapping itself follows.
        loyaltyRemoteDataSource.loyaltyPointsMapper.get()
        // available adds this year's points to the expiring ones, so 300 and 50 give 350 with
        // soonToExpire 50. total comes from pointsForBadge, not from that sum.
        val totalExpiring = pointsDto.availablePointsThatWillExpire
        LoyaltyPointsBo(
            total = pointsDto.pointsForBadge,
            available = pointsDto.availablePointsFromThisYear + totalExpiring,
            soonToExpire = totalExpiring,
            expirationDate = pointsDto.expireDate
        )
    }
}
