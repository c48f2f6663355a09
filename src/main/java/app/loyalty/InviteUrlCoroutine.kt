/*
 * Requests a referral URL from the private API in the user's current language and returns a
 * nullable response.
 */
package app.loyalty

internal object InviteUrlCoroutine {
    suspend fun LoyaltyRemoteDataSource.fetchInviteUrl(): network.result.NetworkResponse<ro.ixnenia.bringo.loyalty.data.model.InviteUrlDto, ro.ixnenia.bringo.loyalty.data.LoyaltyApiError>? =
        privateApiService.get().createReferralUrl(
            languagesInteractor.getCurrentLanguage().languageName
        )
}
