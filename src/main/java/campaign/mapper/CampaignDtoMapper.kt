/*
 * Converts a campaign DTO from the server into the app's Campaign model, localized to the user's
 * current language. The mapper reads the current language once for matching and again for the
 * locale used to format dates. With it, the mapper picks the first linked store, the translation
 * whose locale matches that language, and the first campaign image tied to it. It then parses the
 * start and end times, resolves the store's type name and generic image, and assembles everything
 * into a single Campaign.
 */
package campaign.mapper

import datetime.DateTimeConverter
import app.di2.BringoApplicationBase
import util2.format
import image.ImageBo
import image.ImageDtoMapper
import app.languages.LanguagesInteractor
import localization.LocalizedText
import mapper.list.Mapper
import app.util3.ActivityUtils
import ro.ixnenia.bringo.campaigns.data.campaign.CampaignDto
import ro.ixnenia.bringo.ma.R

/**
 * Builds the Campaign in the app's current language, filling in store, vendor, image and
 * display-period fields.
 */
class CampaignDtoMapper(
      private val imageMapper: ImageDtoMapper
    , private val languagesInteractor: LanguagesInteractor
    , private val context: BringoApplicationBase
) : Mapper<CampaignDto, Campaign> {

    /**
     * Only the first entry in the DTO's stores list is used; any further stores are ignored.
     */
    override suspend fun map(from: CampaignDto): Campaign {
        // This language name is the key compared against translation locales, image locales and
        // store type translations.
        val currentLanguageCode = languagesInteractor.getCurrentLanguage().getLanguageName()

        // store
        val store = from.stores.firstOrNull()?.store

        // time
        val startsAt = DateTimeConverter.parseZonedDateTime(from.startsAt)
        // The parsed times fill both the raw startsAt/endsAt fields and the human-readable period
        // string below.
        val endsAt = DateTimeConverter.parseZonedDateTime(from.endsAt)

        // translation
        val translation = from.translations.firstOrNull { it.locale == currentLanguageCode }

        // storeImage
        val storeImage = store?.images
            ?.firstOrNull { it.type == "generic" }
            ?.let { imageMapper.toImageBo(it) }

        // typeName
        val typeName = LocalizedText.translatedName(language = currentLanguageCode, default = null, translations = store?.typeTranslations)

        // image
        val image = from.images
            ?.firstOrNull { it.currentLocale == currentLanguageCode || it.translations.any { tr -> tr.locale == currentLanguageCode } }
            ?.let { imageMapper.toImageBo(it) }

        // When nothing matches the language, the fields fall back: name uses the DTO name,
        // productNotes becomes empty, and no store gives empty slugs, id 0 and webview false. The
        // period joins both dates, each formatted as "dd MMMM yyyy" in the current locale, with "
        // - " between them.
        return Campaign(
              id = from.id
            , name = translation?.name ?: from.name
            , productNotes = translation?.productNotes ?: ""
            , cartNotes = translation?.cartNotes
            , slug = from.slug
            , storeSlug = store?.slug ?: ""
            , storeId = store?.id ?: 0
            , parentSlug = store?.parent?.slug
            , parentId = store?.parent?.id
            , storeName = store?.name ?: ""
            , storeImage = storeImage
            , typeName = typeName ?: ""
            , vendorName = store?.vendor?.name
            , vendorId = store?.vendor?.id
            , webview = store?.webview ?: false
            , icon = ImageBo(path = ActivityUtils.getDrawableUri(context, R.drawable.campaigns_ic_shipping).toString(), serverUrl = null)
            , image = image
            , destination = from.destination
            , startsAt = startsAt
            , endsAt = endsAt
            , period = listOf(
                  startsAt.format("dd MMMM yyyy", languagesInteractor.getCurrentLanguage().getLocale())
                , " - "
                , endsAt.format("dd MMMM yyyy", languagesInteractor.getCurrentLanguage().getLocale())
            ).joinToString("")
        )
    }

}
