package app.loyalty

import app.paging.mapPage
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.loyalty.data.model.ItemSellableDto

class ItemsSellablePageMapper(private val remoteDataSource: LoyaltyRemoteDataSource) {

    suspend operator fun invoke(page: AppPagedResponse<ItemSellableDto>?): List<ItemSellableBo> {
        // A null page, or a mapPage result with no items, gives an empty list.
        if (page == null)
            return emptyList()

        return mapPage(page, remoteDataSource.sellableItemMapper.get())?.items ?: emptyList()
    }
}
