/*
 * Builds the sellable item business object from its DTO for the current language and the present
 * moment. Texts are translated with a fallback to the item's default locale. Date strings are
 * parsed into zoned times that drive availability, the remaining days and the localized display
 * dates. Nested images, badges, events and the vendor go through their own mappers, and relative
 * file paths become absolute image host URLs.
 */
package app.loyalty.bo

import app.languages.LanguagesInteractor
import image.ImageBo
import image.ImageDtoMapper
import dagger.Lazy
import localization.LocalizedText
import mapper.list.Mapper
import mapper.list.asListMapper
import ro.ixnenia.bringo.loyalty.data.model.ItemSellableDto
import java.time.format.DateTimeFormatter
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Mappers are injected as dagger Lazy, so each is created on its first get(). The badge and vendor
 * mappers are reached only when the DTO has badges or a vendor.
 */
class SellableItemModel(
    private val loyaltyVendorMapper: Lazy<LoyaltyVendorMapper>,
    private val badgeMapper: Lazy<BadgeMapper>,
    private val eventMapper: Lazy<ItemSellableMapper>,
    private val imageBoMapper: Lazy<ImageDtoMapper>,
    private val languagesInteractor: LanguagesInteractor,
) :
    Mapper<ItemSellableDto, ItemSellableBo> {
    override suspend fun map(dto: ItemSellableDto): ItemSellableBo {
        val language = languagesInteractor.getCurrentLanguage()
        val languageName = language.languageName
        val currentDate = ZonedDateTime.now()
        // Any parse failure yields null, which later means that bound is open and its display date
        // is empty.
        val startDate = runCatching { ZonedDateTime.parse(dto.startsAt) }.getOrNull()
        val endDate = runCatching { ZonedDateTime.parse(dto.endsAt) }.getOrNull()
        val dateFormat = DateTimeFormatter.ofPattern("dd MMM yyyy", language.locale)
        // Falls back to the text in the item's default language
        val name = LocalizedText.translatedName(
            languageName,
            LocalizedText.translatedName(dto.fallbackLocale, "", dto.translations),
            dto.translations
        )
        val description = LocalizedText.translatedDescription(
            languageName,
            LocalizedText.translatedDescription(dto.fallbackLocale, "", dto.translations),
            dto.translations
        )
        // Every image is mapped, so the listing image appears here too. The listing image itself
        // is the first one typed "listing_page", or null if none is.
        val allImages: MutableList<ImageBo> = arrayListOf()
        for (i in dto.images) {
            allImages.add(imageBoMapper.get().toImageBo(i))
        }
        val image: ImageBo? = dto.images.firstOrNull { it.type == "listing_page" }?.let { dto ->
            imageBoMapper.get().toImageBo(dto)
        }
        // The lowest-level badge becomes availableFrom. On equal levels minByOrNull keeps the
        // first one, and no badges gives null.
        val badge: CustomerBadgeBo? =
            dto.badges.minByOrNull { customerBadgeDto -> customerBadgeDto.level }
                ?.let { customerBadgeDto ->
                    badgeMapper.get().map(customerBadgeDto)
                }
        val events = eventMapper.get().asListMapper().invoke(dto.events)
        val vendor: LoyaltyVendorBo? = dto.vendor?.let { dto -> loyaltyVendorMapper.get().map(dto) }
        // Comparisons are strict, so an item is unavailable at exactly its start or end instant.
        // endsIn counts whole days truncated toward zero: 36 hours left gives 1, a past end gives
        // a negative count, and no end gives 0. Null or empty file paths map to null.
        return ItemSellableBo(
            id = dto.id,
            name = name ?: "",
            description = description ?: "",
            listingImage = image,
            images = allImages,
            availableFrom = badge,
            isAvailableNow = (endDate == null || endDate.isAfter(currentDate))
                    && (startDate == null || startDate.isBefore(currentDate)),
            endsIn = endDate?.let { currentDate.until(it, ChronoUnit.DAYS) } ?: 0L,
            events = events,
            vendor = vendor,
            regulationFilePath = dto.regulationFilePath?.takeIf { it.isNotEmpty() }?.run {
                "https://images.example/web/${
                    this.replace(
                        "web/",
                        ""
                    )
                }"
            },
            winnersFilePath = dto.winnersFilePath?.takeIf { it.isNotEmpty() }?.run {
                "https://images.example/web/${
                    this.replace(
                        "web/",
                        ""
                    )
                }"
            },
            startsAt = startDate?.format(dateFormat) ?: "",
            endsAt = endDate?.format(dateFormat) ?: "",
            address = dto.address,
            locationName = dto.locationName,
            latitude = dto.latitude,
            longitude = dto.longitude,
            winners = dto.winnersCount,
            enabled = dto.enabled,
            priceInPoints = dto.priceInPoints,
            maxUsagePerCustomer = dto.maxUsagePerCustomer,
            boughtNumTotal = dto.quantitySold,
            maxAvailableNum = dto.target,
            loyaltyType = dto.loyaltyType,
        )
    }
}
