/*
 * Maps a user card DTO to its business object and hands the nested card to the card mapper, which
 * is resolved lazily.
 */
package app.loyalty.bo

import mapper.list.Mapper
import ro.ixnenia.bringo.loyalty.data.model.UserLoyaltyCardDto

class UserLoyaltyCardMapper(
    private val loyaltyCardBoMapper: dagger.Lazy<LoyaltyCardDtoToLoyaltyCardBoMapper>,
) : Mapper<UserLoyaltyCardDto, UserLoyaltyCardBo?> {

    override suspend fun map(dto: UserLoyaltyCardDto): UserLoyaltyCardBo? {
        // A DTO without a loyaltyType yields null instead of a card.
        if (dto.loyaltyType == null) {
            return null
        }
        return UserLoyaltyCardBo(
            id = dto.id,
            barcode = dto.barcode,
            loyaltyCard = loyaltyCardBoMapper.get().map(dto.loyaltyType),
        )
    }
}
