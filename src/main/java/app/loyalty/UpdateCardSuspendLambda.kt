/*
 * Sends an edited card's barcode, barcode type and card id to the update endpoint in the current
 * language, and returns the raw response as Any?.
 */
package app.loyalty

import loyalty.domain.EditLoyaltyCardParams
import ro.ixnenia.bringo.loyalty.data.model.UserLoyaltyCardReqDto

internal class UpdateCardSuspendLambda(
    private val remoteSource: LoyaltyRemoteDataSource,
    private val request: EditLoyaltyCardParams
) {
    suspend operator fun invoke(): Any? {
        val apiService = remoteSource.privateApiService.get()
        // The path id is userLoyaltyCardId. It differs from the loyaltyCardId in the body, which
        // the add flow checks against the cached vendors.
        return apiService.updateLoyaltyCard(
            remoteSource.languagesInteractor.getCurrentLanguage().languageName,
            request.userLoyaltyCardId,
            UserLoyaltyCardReqDto(
                request.loyaltyCardParams.barcode,
                request.loyaltyCardParams.barcodeType,
                request.loyaltyCardParams.loyaltyCardId
            )
        )
    }
}
