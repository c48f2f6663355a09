/*
 * Turns a badge page into business objects sorted by minimumPoints in ascending order, so 50, 10,
 * 200 becomes 10, 50, 200.
 */
package app.loyalty

import app.loyalty.bo.CustomerBadgeBo
import app.paging.map
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.loyalty.data.model.CustomerBadgeDto

internal object UserBadgesPageMapper {
    suspend fun LoyaltyRemoteDataSource.mapUserBadgesPage(result: AppPagedResponse<CustomerBadgeDto>?): List<CustomerBadgeBo> {
        // A null page here, or a null mapped page or item list below, yields an empty list.
        if (result == null) return emptyList()

        return result
            .map(badgesMapper.get())
            ?.items
            ?.sortedWith { a, b -> compareValues(a.minimumPoints, b.minimumPoints) }
            ?: emptyList()
    }
}
