package app.orders.mapping

import app.languages.LanguagesInteractor
import app.products.deeplink.DeepLinkAnalyzer
import app.settings2.SettingsInteractor
import image.ImageDtoMapper
import mapper.list.Mapper
import ro.ixnenia.bringo.orders.data.order.OrderItemDto
import ro.ixnenia.bringo.orders.data.order.ProductVariantDto
import translation.LocalizedText
import com.squareup.moshi.Moshi

/**
 * Builds order items for display; only mapItem maps, because the result depends on whether the
 * item belongs to a bundle.
 */
class OrderItemMapper(
    private val imageMapper: ImageDtoMapper,
    private val languagesInteractor: LanguagesInteractor,
    private val productsInteractor: DeepLinkAnalyzer,
    private val settingsInteractor: SettingsInteractor,
    private val moshi: Moshi
) : Mapper<OrderItemDto, OrderItemBoImpl> {

    suspend fun mapItem(
        from: OrderItemDto,
        isBundle: Boolean
    ): OrderItemBoImpl {
        with(from) {
            // Without variant JSON, every variant-derived field falls back to 0, empty text, null
            // or false.
            val variant = variantJson?.let {
                moshi.adapter(ProductVariantDto::class.java).fromJson(it.toString())
            }

            // The same language drives both the localized slug and the configuration labels.
            val languageId = languagesInteractor.getCurrentLanguage().getLanguageName()
            // A vendor's own quantity limit wins over the default one from the settings
            val vendorMaxQuantity = variant?.store?.vendor?.let { v ->
                (if (v.limitsQuantity) {
                    v.maxQuantity
                } else {
                    // A vendor that doesn't limit quantity, or has no maximum set, falls through
                    // to the settings default, as does a missing vendor.
                    null
                })
            } ?: settingsInteractor.getDefaultMaxQuantity()

            // Grouping and configuration eligibility come from the parent product when there is
            // one, otherwise from the product itself.
            val cartItem = OrderItemBoImpl(
                id = id,
                count = count,
                maxAvailableQuantity = vendorMaxQuantity,
                itemOrder = itemOrder,
                status = status,
                product = variant?.product?.id ?: 0L,
                parentProduct = variant?.product?.parent?.id,
                variant = variant?.code.orEmpty(),
                store = variant?.store?.id,
                storeSlug = variant?.store?.slug.orEmpty(),
                vendor = variant?.store?.vendor?.code,
                vendorName = variant?.store?.vendor?.name,
                storeName = variant?.store?.name,
                productSlug = variant?.product?.translations?.let {
                    // If no translation resolves, the untranslated slug is used, then an empty
                    // string.
                    LocalizedText.resolve(languageId, null, it)
                } ?: variant?.product?.slug ?: "",
                price = variant?.product?.price?.toInt() ?: 0,
                brand = variant?.product?.brand,
                ra18 = variant?.product?.ra18 ?: false,
                image = variant?.product?.images?.firstOrNull()?.let { imageMapper.toImageBo(it) },
                mainTaxon = variant?.product?.mainTaxon?.code ?: "",
                mainTaxonSlugId = variant?.product?.mainTaxon?.slugId ?: "",
                notes = notes,
                groupedEligible = if (variant?.product?.parent != null) variant?.product?.parent!!.groupedEligible else variant?.product?.groupedEligible ?: false,
                configurationsEligible = if (variant?.product?.parent != null) variant?.product?.parent!!.configurationsEligible else variant?.product?.configurationsEligible ?: false,
                retailRecommendation = metadata?.retailRecommendation ?: false,
                campaigns = variant?.campaigns?.map { it.campaign.id } ?: emptyList(),
                configurations = configurations.associate { it.option.id to it.quantity },
                configurationsReadable = configurations.joinToString(", ", transform = ItemConfigLabelMapper(languageId)),
                deepLink = if (isBundle) {
                    // Only bundle items get a deep link, parsed from the raw variant JSON.
                    variantJson?.let { productsInteractor.parseDeepLink(it, variant?.product?.pieceSale == true) }
                } else {
                    null
                },
                pieceSale = variant?.product?.pieceSale == true,
                customerId = customer?.id ?: 0L,
                // Out of stock when a tracked variant has nothing on hand or the product is unavailable
                outOfStock = variant != null && (variant.tracked && variant.onHand == 0 || !variant.product!!.available)
            )

            return cartItem
        }
    }

    /**
     * Always throws, since mapping needs the bundle flag.
     */
    override suspend fun map(from: OrderItemDto): OrderItemBoImpl =
        throw RuntimeException("use map(OrderItemDto, Boolean) instead")
}
