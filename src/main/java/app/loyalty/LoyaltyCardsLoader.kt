package app.loyalty

import mapper.list.asListMapper

internal class LoyaltyCardsLoader(
    private val remoteSource: LoyaltyRemoteDataSource
) {

    suspend fun load(
        data: List<UserLoyaltyCardDto>?
    ): List<UserLoyaltyCard>? {
        // A null response yields null, not an empty list.
        if (data == null) return null

        return remoteSource.loyaltyCardMapper.get()
            .asListMapper()
            .invoke(data)
    }
}
