/*
 * Fetches customer badges from the public API in the current language, passing the fixed arguments
 * 1 and 500; the response may be null.
 */
package app.loyalty

internal object UserBadgesCoroutine {
    suspend fun LoyaltyRemoteDataSource.fetchUserBadges(): network.result.NetworkResponse<ro.ixnenia.bringo.common.data.paging.AppPagedResponse<ro.ixnenia.bringo.loyalty.data.model.CustomerBadgeDto>, ro.ixnenia.bringo.loyalty.data.LoyaltyApiError>? =
        publicApiService.get().getCustomerBadges(
            languagesInteractor.getCurrentLanguage().languageName,
            1,
            500
        )
}
