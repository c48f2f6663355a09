/*
 * Turns a received product marketing notification DTO into the app's ProductMarketingNotification.
 * It picks the translation and image whose locale matches the current app language, falling back
 * to the DTO's own title, body and image URL, and builds the notification without an intent URI.
 * It then sets the intent filter from the package name. Only when a non-blank vendor code and a
 * positive product id are both present does it ask DeepLinkAnalyzer for a product link, which
 * becomes intentUri.
 */
package ro.ixnenia.bringo.products.fcm

import app.di2.BringoApplicationBase
import app.products.deeplink.DeepLinkAnalyzer
import image.ImageDtoMapper
import app.languages.LanguagesInteractor
import mapper.list.Mapper
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.loading.data.DeepLinkData
import ro.ixnenia.bringo.products.fcm.ProductMarketingNotificationDto.Content

class ProductMarketingNotificationMapper(
    private val context: BringoApplicationBase,
    private val languagesInteractor: LanguagesInteractor,
    private val productsInteractor: DeepLinkAnalyzer,
    private val imageMapper: ImageDtoMapper

) : Mapper<ProductMarketingNotificationDto, ProductMarketingNotification> {

    override suspend fun map(dto: ProductMarketingNotificationDto): ProductMarketingNotification {
        // Content may be null; both lookups below then give null and only the DTO's top-level
        // fields are used.
        val dtoContent: Content? = dto.content

        // Matches on the current locale's language code; the first match wins, so a duplicate
        // locale uses its earliest entry.
        val currentTranslation = dtoContent?.translations?.firstOrNull {
            it.locale == languagesInteractor.getCurrentLanguage().locale.language
        }

        val currentImage: ImageDto? = dtoContent?.images?.firstOrNull {
            it.currentLocale == languagesInteractor.getCurrentLanguage().locale.language
        }

        val notification = ProductMarketingNotification(
            type = dto.type,
            id = dto.id?.toLong() ?: dto.hashCode().toLong(),

            title = currentTranslation?.title ?: dto.title!!,
            body = currentTranslation?.description ?: dto.body!!,

            imageUrl = if (currentImage == null) {
                dto.imageUrl
            } else {
                // The mapped image builds its URL under the "cache/sylius_large/" path; if mapping
                // returns null, the DTO's imageUrl is used instead.
                imageMapper.toImageBo(currentImage)?.buildUrl("cache/sylius_large/") ?: dto.imageUrl
            },

            vendorCode = dto.vendorCode,
            productId = dto.productId?.toLong(),

            intentUri = null
        )

        notification.intentFilter = "${context.packageName}.products.api.intent.filter.message.marketing.product"

        // A blank vendor code counts as absent, and so does a product id of zero or below.
        val vendorCode: String? = notification.vendorCode.takeUnless { it.isNullOrBlank() }
        val productId: Long? = notification.productId.takeIf { it != null && it > 0L }
        // Example: vendorCode "v1" with productId 0 leaves target null, so intentUri stays null.
        val target : DeepLinkData.Product.ById? = if (vendorCode != null && productId != null) {
            DeepLinkData.Product.ById(vendorCode, productId)
        } else {
            null
        }
        val uri = if (target != null) {
            productsInteractor.analyzeProduct(target)
        } else {
            null
        }

        // Assigned after construction, replacing the null passed to the constructor.
        notification.intentUri = uri
        return notification

    }

}
