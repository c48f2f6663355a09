/*
 * Fetches the items the customer bought with points, calling the points-spent endpoint on the
 * private API service with the current language name.
 */
package app.loyalty

import network.result.NetworkResponse
import ro.ixnenia.bringo.loyalty.data.LoyaltyApiError
import ro.ixnenia.bringo.loyalty.data.model.ItemBoughtDto

class ItemsBoughtFetcher(private val remoteDataSource: LoyaltyRemoteDataSource) {
    suspend operator fun invoke(): NetworkResponse<out List<ItemBoughtDto>, LoyaltyApiError> {
        val api = remoteDataSource.privateApiService.get()
        return api.getPointsSpent(remoteDataSource.languagesInteractor.getCurrentLanguage().getLanguageName())
    }
}
