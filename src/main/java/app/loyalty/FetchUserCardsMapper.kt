package app.loyalty

import app.loyalty.bo.UserLoyaltyCardBo
import mapper.list.asListMapper
import ro.ixnenia.bringo.loyalty.data.UserLoyaltyCardBoProto

class FetchUserCardsMapper(
    private val owner: LoyaltyRemoteDataSource,
) {
    /**
     * Null input gives null, not an empty list, and toList() returns a List.
     */
    suspend operator fun invoke(
        cards: List<UserLoyaltyCardBoProto>?
    ): List<UserLoyaltyCardBo>? =
        if (cards == null) null else owner.loyaltyUserCardMapper.get().asListMapper().invoke(cards).toList()
}
