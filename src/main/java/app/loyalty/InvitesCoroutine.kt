/*
 * Calls the private API's createReferral endpoint with the current language name and returns its
 * response, whose success value is Unit.
 */
package app.loyalty

import network.result.NetworkResponse
import ro.ixnenia.bringo.loyalty.data.LoyaltyApiError

internal object InvitesCoroutine {
    /**
     * Requests invites in the current language.
     */
    suspend fun LoyaltyRemoteDataSource.fetchInvites(): NetworkResponse<Unit, LoyaltyApiError> =
        privateApiService.get().createReferral(languagesInteractor.getCurrentLanguage().languageName)
}
