/*
 * Turns a delivery order item into an OrderItemBoImpl. The delivery item carries no store,
 * variant, category code or customer, so those fields get fixed defaults, and every item is
 * treated as sold per piece.
 */
package app.orders.mapping

import app.languages.LanguagesInteractor
import image.ImageDtoMapper
import localization.LocalizedText
import mapper.list.Mapper
import ro.ixnenia.bringo.orders.data.order.DeliveryOrderItemDto

/**
 * Maps an item of the delivery service's order (ws-delivery .../items) to the order item the
 * order details show; a replacement item is mapped the same way.
 */
class DeliveryItemMapper(
    private val imageMapper: ImageDtoMapper,
    private val languagesInteractor: LanguagesInteractor,
) : Mapper<DeliveryOrderItemDto, OrderItemBoImpl> {

    override suspend fun map(from: DeliveryOrderItemDto): OrderItemBoImpl {
        // The language is read on every call, including each recursive call for a replacement
        // item. A chain of replacements is followed until replaced_by is null.
        val language = languagesInteractor.getCurrentLanguage().languageName
        // Missing translations become an empty list. The name falls back first to the first
        // translation's name and then to an empty string.
        val names = from.product_name_translations.orEmpty()
        // quantity takes original_quantity while foundQuantity takes the delivery quantity, so the
        // two can differ once items are picked.
        return OrderItemBoImpl(
            id = from.order_item_id ?: 0L,
            quantity = from.original_quantity,
            foundQuantity = from.quantity,
            unitPrice = from.price,
            total = from.total_price,
            productId = from.product_id,
            variantCode = "",
            storeId = null,
            storeSlug = "",
            productName = LocalizedText.translatedName(language, null, names) ?: names.firstOrNull()?.name.orEmpty(),
            productWeight = from.weight?.toInt() ?: 0,
            image = from.product_image?.firstOrNull()?.let { imageMapper.map(it) },
            categoryName = LocalizedText.translatedName(language, null, from.category).orEmpty(),
            categoryCode = "",
            notes = from.notes,
            isConfigurable = false,
            isGrouped = false,
            pickingState = from.picker_state.orEmpty(),
            replacedBy = from.replaced_by?.let { map(it) },
            soldPerPiece = true,
            customerId = 0L,
            sample = from.sample,
        )
    }
}
