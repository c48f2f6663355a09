/*
 * Maps loyalty card DTOs to business objects using the data source's card mapper, wrapped as a
 * list mapper. A null list gives null.
 */
package app.loyalty

import app.loyalty.bo.LoyaltyCardBo
import mapper.list.asListMapper
import ro.ixnenia.bringo.loyalty.data.model.LoyaltyCardDto

class LoyaltyCardsLoader(
    private val remoteSource: LoyaltyRemoteDataSource
) {

    suspend fun load(
        data: List<LoyaltyCardDto>?
    ): List<LoyaltyCardBo>? {
        if (data == null) return null

        return remoteSource.loyaltyCardMapper.get()
            .asListMapper()
            .invoke(data)
    }
}
