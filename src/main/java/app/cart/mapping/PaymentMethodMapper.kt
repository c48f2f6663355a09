/*
 * Builds a PaymentMethod from a PaymentMethodDto, choosing name and description texts for the
 * language the LanguagesInteractor reports as current.
 */
package app.cart.mapping

import app.languages.LanguagesInteractor
import image.ImageBo
import mapper.list.Mapper
import ro.ixnenia.bringo.orders.data.cart.PaymentMethodDto
import localization.LocalizedText

class PaymentMethodMapper(
    private val languagesInteractor: LanguagesInteractor,
) : Mapper<PaymentMethodDto, PaymentMethod> {
    override suspend fun map(input: PaymentMethodDto): PaymentMethod {
        val languageName = languagesInteractor.getCurrentLanguage().languageName
        // Name falls back to the raw code and description to an empty string when no translation
        // is found. A meal-voucher method counts as online, so mealVoucher=true with online=false
        // gives isOnlinePayment=true and isComplementaryPaymentRequired=true.
        return PaymentMethod(
            id = input.id,
            type = input.code,
            name = LocalizedText.translatedName(languageName, null, input.translations?.values?.toList()) ?: input.code,
            isComplementaryPaymentRequired = input.mealVoucher,
            isOnlinePayment = input.online || input.code == "online_payment" || input.mealVoucher,
            description = LocalizedText.translatedDescription(languageName, null, input.translations?.values?.toList()).orEmpty(),
            logo = ImageBo(input.logoUrl, null),
        )
    }
}
