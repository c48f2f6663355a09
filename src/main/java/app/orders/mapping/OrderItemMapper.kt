/*
 * Builds an OrderItemBoImpl from an order item DTO. It parses the item's raw variant with Moshi
 * and copies product, store, vendor and pricing data onto the result. Missing variant data falls
 * back to zero, empty text, false or null. The current language drives both the product name and
 * the configuration labels. Callers must use mapItem, because the plain map override only throws.
 */
package app.orders.mapping

import app.languages.LanguagesInteractor
import app.products.deeplink.DeepLinkAnalyzer
import app.settings2.SettingsInteractor
import image.ImageDtoMapper
import mapper.list.Mapper
import ro.ixnenia.bringo.orders.data.order.OrderItemDto
import ro.ixnenia.bringo.orders.data.order.ProductVariantDto
import localization.LocalizedText
import com.squareup.moshi.Moshi

class OrderItemMapper(
    private val imageMapper: ImageDtoMapper,
    private val languagesInteractor: LanguagesInteractor,
    private val productsInteractor: DeepLinkAnalyzer,
    private val settingsInteractor: SettingsInteractor,
    private val moshi: Moshi
) : Mapper<OrderItemDto, OrderItemBoImpl> {

    /**
     * isBundle decides whether productsInteractor also parses the raw variant into a pricing
     * function.
     */
    suspend fun mapItem(
        from: OrderItemDto,
        isBundle: Boolean
    ): OrderItemBoImpl {
        with(from) {
            // The variant's string form is parsed as ProductVariantDto JSON. A null variant skips
            // parsing, and every field below then takes its fallback.
            val variant = from.variant?.let {
                moshi.adapter(ProductVariantDto::class.java).fromJson(it.toString())
            }

            // This is resolved once per call and shared by the name lookup and
            // ItemConfigLabelMapper.
            val languageId = languagesInteractor.getCurrentLanguage().getLanguageName()
            // A vendor's own quantity limit wins over the default one from the settings
            val vendorMaxQuantity = variant?.store?.vendor?.let { v ->
                (if (v.cartItemMaxQuantityEnabled) {
                    // For example, a vendor with the limit enabled at 5 gives a limit of 5.
                    v.cartItemMaxQuantity
                } else {
                    // A disabled vendor limit, like a missing vendor, falls through to the
                    // settings value.
                    null
                })
            } ?: settingsInteractor.getCartItemMaxQuantity()

            // Without a variant, productId becomes 0. A parent product's grouped and configurable
            // flags replace the product's own, and only parentless products use their own flags.
            // Duplicate configuration item ids keep the quantity of the last entry. For
            // outOfStock, a tracked variant with onHand 0 gives true. An untracked variant with
            // onHand 0 on an enabled product gives false, and no variant gives false.
            val cartItem = OrderItemBoImpl(
                id = id,
                quantity = quantity,
                cartItemMaxQuantity = vendorMaxQuantity,
                unitPrice = unitPrice,
                total = total,
                productId = variant?.product?.id ?: 0L,
                parentProductId = variant?.product?.parent?.id,
                variantCode = variant?.code.orEmpty(),
                storeId = variant?.store?.id,
                storeSlug = variant?.store?.slug.orEmpty(),
                vendorCode = variant?.store?.vendor?.code,
                vendorName = variant?.store?.vendor?.name,
                storeName = variant?.store?.name,
                productName = variant?.product?.translations?.let {
                    // If no translation resolves, the untranslated name is used, then an empty
                    // string.
                    LocalizedText.translatedName(languageId, null, it)
                } ?: variant?.product?.name ?: "",
                productWeight = variant?.product?.weight?.toInt() ?: 0,
                productBrand = variant?.product?.brandName,
                underAgeRestricted = variant?.product?.underAgeRestricted ?: false,
                image = variant?.product?.images?.firstOrNull()?.let { imageMapper.map(it) },
                categoryName = variant?.product?.mainTaxon?.name ?: "",
                categoryCode = variant?.product?.mainTaxon?.code ?: "",
                notes = notes,
                isGrouped = if (variant?.product?.parent != null) variant.product.parent.hasGroupedItems else variant?.product?.hasGroupedItems ?: false,
                isConfigurable = if (variant?.product?.parent != null) variant.product.parent.hasConfigurations else variant?.product?.hasConfigurations ?: false,
                campaigns = variant?.campaigns?.map { it.campaign.id } ?: emptyList(),
                configuration = configurations.associate { it.configurationItem.id to it.quantity },
                configurationReadable = configurations.joinToString(", ", transform = ItemConfigLabelMapper(languageId)),
                productComputedPricingFunc = if (isBundle) {
                    // Only cart items get a pricing function, parsed from the raw variant JSON.
                    from.variant?.let { productsInteractor.parseDeepLink(it, variant?.product?.pieceSale == true) }
                } else {
                    null
                },
                soldPerPiece = variant?.product?.pieceSale == true,
                customerId = customer?.id ?: 0L,
                // Out of stock when a tracked variant has nothing on hand or the product is unavailable
                outOfStock = variant != null && (variant.tracked && variant.onHand == 0 || !variant.product.enabled)
            )

            return cartItem
        }
    }

    /**
     * This always throws, so mapping through the generic Mapper interface fails at runtime.
     */
    override suspend fun map(from: OrderItemDto): OrderItemBoImpl =
        throw RuntimeException("use map(OrderItemDto, Boolean) instead")
}
