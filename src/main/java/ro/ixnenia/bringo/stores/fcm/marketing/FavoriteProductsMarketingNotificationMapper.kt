/*
 * Turns a favourite-products marketing push payload into the notification model shown to the user.
 * It prefers the translation and image whose locale matches the current app language, and falls
 * back to the payload's own title, body and image URL when none matches. It also sets the
 * broadcast intent filter and, through the stores interactor, a deep-link URI.
 */
package ro.ixnenia.bringo.stores.fcm.marketing

import app.di2.BringoApplicationBase
import app.languages.LanguagesInteractor
import app.stores.impl.StoresInteractor
import image.ImageDtoMapper
import mapper.list.Mapper
import ro.ixnenia.bringo.loading.data.DeepLinkData

class FavoriteProductsMarketingNotificationMapper(
    private val context: BringoApplicationBase,
    private val languagesInteractor: LanguagesInteractor,
    private val storesInteractor: StoresInteractor,
    private val imageMapper: ImageDtoMapper
) : Mapper<FavoriteProductsMarketingNotificationDto, FavoriteProductsMarketingNotification> {
    override suspend fun map(element: FavoriteProductsMarketingNotificationDto): FavoriteProductsMarketingNotification {
        // The current language is read again for each translation checked. When no locale matches,
        // data is null and the untranslated title and body are used instead; these must then be
        // non-null, or the !! throws.
        val data = element.content?.translations?.find { it.locale == languagesInteractor.getCurrentLanguage().locale.language }

        val image = element.content?.images?.find { it.currentLocale == languagesInteractor.getCurrentLanguage().locale.language }

        // When the payload has no id, its hash code becomes the id. The image URL falls back to
        // element.imageUrl when no image matches the locale or the image mapper returns null.
        return FavoriteProductsMarketingNotification(
            type = element.type,
            id = element.id?.toLong() ?: element.hashCode().toLong(),
            title = data?.title ?: element.title!!,
            body = data?.description ?: element.body!!,
            imageUrl = image?.let { imageMapper.toImageBo(image)?.buildUrl("cache/sylius_large/") }
                ?: element.imageUrl,
            vendorCode = element.vendorCode,
            productId = element.productId?.toLong()
        ).apply {
            intentFilter = context.packageName + ".stores.api.intent.filter.message.marketing.favoriteproducts"
            // Deep link to the vendor's favourites only when a vendor code is present
            intentUri = if (element.vendorCode?.isNotBlank() == true) {
                storesInteractor.analyzeDeepLink(
                    DeepLinkData.Vendor(
                        vendorCode = element.vendorCode!!,
                        selectTab = "favourites"
                    )
                )
            } else {
                null
            }
        }
    }
}
