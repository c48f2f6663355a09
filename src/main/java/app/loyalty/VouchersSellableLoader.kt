/*
 * Turns a paged promotion response into a list of promotion business objects using the data
 * source's promotion mapper.
 */
package app.loyalty

import mapper.list.asListMapper
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse

internal class VouchersSellableLoader(
    private val remoteSource: LoyaltyRemoteDataSource
) {

    suspend fun load(
        data: AppPagedResponse<ro.ixnenia.bringo.loyalty.data.model.PromotionDto>?
    ): List<app.loyalty.bo.PromotionBo>? {
        if (data == null) return null

        // Only the embedded items are mapped, and paging data is dropped. A null items list yields
        // null, like a null response, while an empty one yields an empty list.
        data.getEmbedded().items?.let { dtos ->
            return remoteSource.promotionMapper.get()
                .asListMapper()
                .invoke(dtos)
                .toMutableList()
        }

        return null
    }
}
