/*
 * Requests one page of products sellable for points from the public API service, passing the
 * current language name plus the constructor's page and limit unchanged, so null values reach the
 * endpoint's optional query parameters.
 */
package app.loyalty

import network.result.NetworkResponse
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.loyalty.data.LoyaltyApiError
import ro.ixnenia.bringo.loyalty.data.model.ItemSellableDto

class ItemsSellableFetcher(
    private val remoteDataSource: LoyaltyRemoteDataSource,
    private val page: Int?,
    private val limit: Int?
) {
    suspend operator fun invoke(): NetworkResponse<AppPagedResponse<ItemSellableDto>, LoyaltyApiError> {
        val api = remoteDataSource.publicApiService.get()
        return api.getSalableProducts(remoteDataSource.languagesInteractor.getCurrentLanguage().getLanguageName(),page,limit)
    }
}
