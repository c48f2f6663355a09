/*
 * Deletes a user's loyalty card by id through the private API, passing the current language name.
 * The raw NetworkResponse typed with LoyaltyApiError goes back to the caller.
 */
package app.loyalty

import network.result.NetworkResponse
import ro.ixnenia.bringo.loyalty.data.LoyaltyApiError

class DeleteCardSuspendLambda(
    private val remoteSource: LoyaltyRemoteDataSource,
    private val cardId: Int
) {

    suspend operator fun invoke(): NetworkResponse<Unit, LoyaltyApiError> {
        val apiService = remoteSource.privateApiService.get()
        return apiService.deleteLoyaltyCard(
            remoteSource.languagesInteractor.getCurrentLanguage().languageName,
            cardId
        )
    }
}
