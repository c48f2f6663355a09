/*
 * Fetches the customer's per-vendor points from the private API in the current language, returning
 * the unmapped network response.
 */
package app.loyalty

import network.result.NetworkResponse
import ro.ixnenia.bringo.loyalty.data.LoyaltyApiError
import ro.ixnenia.bringo.loyalty.data.model.VendorPointsDto

suspend fun LoyaltyRemoteDataSource.pointsInfoFetch(): NetworkResponse<out List<VendorPointsDto>, LoyaltyApiError> {
    return privateApiService.get().getCustomerPoints(languagesInteractor.getCurrentLanguage().languageName)
}
