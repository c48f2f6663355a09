/*
 * Sends a new loyalty card to the private API in the current language. It copies the card id,
 * barcode and barcode type into a request body and returns the API result untyped.
 */
package app.loyalty

import loyalty.domain.AddLoyaltyCardParams
import ro.ixnenia.bringo.loyalty.data.model.UserLoyaltyCardReqDto

class AddLoyaltyCardAction(
    private val repository: LoyaltyRemoteDataSource,
    private val request: AddLoyaltyCardParams,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val remoteSource = repository.privateApiService.get()
        val language = repository.languagesInteractor.getCurrentLanguage().languageName
        return remoteSource.addLoyaltyCardItems(
            languageIsoCode = language,
            body = request.loyaltyCardParams.let {
                UserLoyaltyCardReqDto(
                    loyaltyType = it.loyaltyCardId,
                    barcode = it.barcode,
                    barcodeType = it.barcodeType,
                )
            },
        )
    }
}
