/*
 * Turns a variant DTO into a ProductVariantBo, reading name, description and slug for the current
 * language and turning each missing one into an empty string. Pricing comes from the first channel
 * pricing with code US_WEB; without one basePricing stays null and every computed price is 0. A
 * variant is out of stock only when it is tracked and has nothing on hand. The discount function
 * is left null for callers to assign.
 */
package app.pricing

import app.languages.LanguagesInteractor
import mapper.list.Mapper
import ro.ixnenia.bringo.products.data.product.ProductVariantDto
import localization.LocalizedText

class ProductVariantMapper(private val languagesInteractor: LanguagesInteractor) :
    Mapper<ProductVariantDto, ProductVariantBo> {

    suspend fun map(productDto: ProductVariantDto, soldPerPiece: Boolean): ProductVariantBo = ProductVariantBo(
        id = productDto.id,
        name = LocalizedText.translatedName(languagesInteractor.getCurrentLanguage().languageName, null, productDto.translations)
            .orEmpty(),
        description = LocalizedText.translatedDescription(languagesInteractor.getCurrentLanguage().languageName, null, productDto.translations)
            .orEmpty(),
        slug = LocalizedText.translatedSlug(languagesInteractor.getCurrentLanguage().languageName, productDto.translations)
            .orEmpty(),
        basePricing = productDto.channelPricings.values.firstOrNull {
            it.channelCode == "US_WEB"
        }?.let {
            // Zero original prices are replaced by the current price, so they mean no reduction;
            // null loyalty price and cashback become 0.
            PricingBo(
                price = it.price,
                originalPrice = if (it.originalPrice == 0) it.price else it.originalPrice,
                bulkPrice = it.bulkPrice,
                originalBulkPrice = if (it.originalBulkPrice == 0) it.bulkPrice else it.originalBulkPrice,
                sgrPrice = it.packagingPrice,
                loyaltyPrice = it.loyaltyPrice ?: 0,
                loyaltyCashBackPercent = it.cashback ?: 0,
                promoStartDateTime = it.promotionalPriceValidFrom,
                promoEndDateTime = it.promotionalPriceValidUntil,
                discountStartDateTime = it.priceValidFrom,
                discountEndDateTime = it.priceValidUntil
            )
        },
        outOfStock = productDto.tracked && productDto.onHand == 0,
        code = productDto.code,
        soldPerPiece = soldPerPiece,
        loyaltyPromoDiscountFunc = null
    )

    /**
     * Always throws; callers must use the overload that takes soldPerPiece.
     */
    override suspend fun map(from: ProductVariantDto): ProductVariantBo {
        throw RuntimeException("use map(ProductVariantDto, Boolean)")
    }
}
