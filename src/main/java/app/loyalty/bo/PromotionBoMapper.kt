/*
 * Turns a PromotionDto into a PromotionBo for the current language: name and description are
 * translated, the vendor, badge and images go through injected mappers, and the start and end
 * strings are parsed into dates. The helper mappers are held as Providers and fetched with get()
 * at each point of use inside map.
 */
package app.loyalty.bo

import app.languages.LanguagesInteractor
import datetime.DateTimeConverter
import javax.inject.Provider
import image.ImageDtoMapper
import localization.LocalizedText.translatedDescription
import localization.LocalizedText.translatedName
import mapper.list.Mapper
import ro.ixnenia.bringo.loyalty.data.model.PromotionDto

class PromotionBoMapper(
    private val loyaltyVendorMapper: Provider<LoyaltyVendorMapper>,
    private val badgeMapper: Provider<BadgeMapper>,
    private val imageBoMapper: Provider<ImageDtoMapper>,
    private val languagesInteractor: LanguagesInteractor
) : Mapper<PromotionDto, PromotionBo> {
    override suspend fun map(promotion: PromotionDto): PromotionBo {
        // Read once per call, so the name and the description use the same language.
        val currentLanguage = languagesInteractor.getCurrentLanguage()
        val translations = promotion.translations
        // A null translated name or description becomes an empty string; the listing image is the
        // first image typed listing_page, else the first image, else null; availableFrom is the
        // badge with the lowest level, e.g. levels 3 and 1 give the level 1 badge; endsAt feeds
        // expirationDate and startsAt feeds createdAt.
        return PromotionBo(
            id = promotion.id,
            code = promotion.code,
            vendor = promotion.vendor?.let { loyaltyVendorMapper.get().map(it) },
            name = translatedName(currentLanguage.languageName, promotion.name, translations) ?: "",
            description = translatedDescription(
                currentLanguage.languageName,
                promotion.description,
                translations
            )
                ?: "",
            priceInPoints = promotion.priceInPoints,
            maxUsagePerCustomer = promotion.maxUsagePerCustomer,
            images = promotion.images.map { imageBoMapper.get().toImageBo(it) },
            listingImage = (promotion.images.firstOrNull { it.type == "listing_page" }
                ?: promotion.images.firstOrNull())
                ?.let { imageBoMapper.get().toImageBo(it) },
            type = promotion.loyaltyType,
            availableFrom = promotion.badges.minByOrNull { it.level }?.let { badgeMapper.get().map(it) },
            numUsedTotal = promotion.quantitySold,
            remainingNumTotal = promotion.quantityAvailableForSale,
            expirationDate = DateTimeConverter.parseZonedDateTime(promotion.endsAt),
            createdAt = DateTimeConverter.parseZonedDateTime(promotion.startsAt),
            externalVoucher = promotion.externalVoucher,
            externalUrl = promotion.externalUrl,
            priority = promotion.priority
        )
    }

}
