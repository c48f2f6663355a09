/*
 * Asks the private API to buy the promotion given by voucherId with points, sending the current
 * language name; a successful response carries no value.
 */
package app.loyalty

internal object VoucherSellableBuyCoroutine {
    suspend fun LoyaltyRemoteDataSource.fetchVoucherSellableBuy(voucherId: Long): network.result.NetworkResponse<Unit, ro.ixnenia.bringo.loyalty.data.LoyaltyApiError> {
        return privateApiService.get().buyPromotionWithPoints(
            languagesInteractor.getCurrentLanguage().languageName,
            voucherId
        )
    }
}
