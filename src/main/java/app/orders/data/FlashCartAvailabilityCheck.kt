/*
 * Queries one-click eligibility for a cart, sending the current language name.
 */
package app.orders.data

internal suspend fun CartRemoteDataSource.flashCartAvailabilityCheck(cartId: Long) =
    privateApiService.checkOneClickEligibility(
        languagesInteractor.getCurrentLanguage().getLanguageName(),
        cartId
    )
