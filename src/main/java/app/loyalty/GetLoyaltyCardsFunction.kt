/*
 * Fetches the user's loyalty cards from the private API, sending the current language's name with
 * the request.
 */
package app.loyalty

import network.result.NetworkResponse
import ro.ixnenia.bringo.loyalty.data.LoyaltyApiError
import ro.ixnenia.bringo.loyalty.data.model.LoyaltyCardDto

class GetLoyaltyCardsFunction(private val remoteDataSource: LoyaltyRemoteDataSource) {
    suspend operator fun invoke(): NetworkResponse<out List<LoyaltyCardDto>, LoyaltyApiError> {
        // The API service is obtained on each call rather than kept in this class.
        val service = remoteDataSource.privateApiService.get()
        val language = remoteDataSource.languagesInteractor.getCurrentLanguage().languageName
        return service.getLoyaltyCards(language)
    }
}
