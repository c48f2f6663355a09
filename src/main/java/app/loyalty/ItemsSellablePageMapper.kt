package app.loyalty

import app.loyalty.bo.ItemSellableBo
import app.paging.map
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.loyalty.data.model.ItemSellableDto

class ItemsSellablePageMapper(private val remoteDataSource: LoyaltyRemoteDataSource) {

    suspend operator fun invoke(page: AppPagedResponse<ItemSellableDto>?): List<ItemSellableBo> {
        // A null page, or a map result with no items, gives an empty list.
        if (page == null)
            return emptyList()

        return page.map(remoteDataSource.sellableItemMapper.get())?.items ?: emptyList()
    }
}
