/*
 * Maps a general marketing push payload into the notification model, picking the translation and
 * image that match the current language and falling back to the payload's own fields. Unlike the
 * favourite-products mapper, it sets only the intent filter and no deep-link URI.
 */
package ro.ixnenia.bringo.stores.fcm.marketing

import app.di2.BringoApplicationBase
import app.languages.LanguagesInteractor
import image.ImageDtoMapper
import mapper.list.Mapper

class MarketingNotificationMapper(
    private val imageMapper: ImageDtoMapper,
    private val languagesInteractor: LanguagesInteractor,
    private val context: BringoApplicationBase
) : Mapper<MarketingNotificationDto, MarketingNotification> {
    override suspend fun map(element: MarketingNotificationDto): MarketingNotification {
        val data = element.content?.translations?.find { it.locale == languagesInteractor.getCurrentLanguage().locale.language }

        val image = element.content?.images?.find { it.currentLocale == languagesInteractor.getCurrentLanguage().locale.language }

        // When the payload has no id, its hash code is used. Title and body throw on !! if no
        // translation matches and the payload lacks them.
        return MarketingNotification(
            id = element.id?.toLong() ?: element.hashCode().toLong(),
            type = element.type,
            title = data?.title ?: element.title!!,
            body = data?.description ?: element.body!!,
            imageUrl = image?.let { imageMapper.toImageBo(image)?.buildUrl("cache/sylius_large/") }
                ?: element.imageUrl
        ).apply {
            intentFilter =
                context.packageName + ".stores.api.intent.filter.message.marketing"
        }
    }
}
