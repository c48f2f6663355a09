package app.loyalty

import app.loyalty.bo.UserLoyaltyCardBo
import mapper.list.asListMapper
import ro.ixnenia.bringo.loyalty.data.model.UserLoyaltyCardDto

class FetchUserCardsMapper(
    private val owner: LoyaltyRemoteDataSource,
) {
    /**
     * Null input gives null, not an empty list; cards the mapper drops (null) are left out.
     */
    suspend operator fun invoke(
        cards: List<UserLoyaltyCardDto>?
    ): List<UserLoyaltyCardBo>? =
        if (cards == null) null else owner.loyaltyUserCardMapper.get().asListMapper().invoke(cards).filterNotNull()
}
