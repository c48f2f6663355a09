/*
 * Converts an order-history DTO into an OrderBo. Items are mapped recursively together with their
 * replacements, and delivery fees are relabelled, ranked, sorted and filtered. The finished fee
 * list and items then feed the derived itemsTotal, receiptValue and weight. Store image URLs and
 * item names use the current language from languagesInteractor. groupedItems is filled last, on
 * the constructed object.
 */
package order.history.mapping

import app.di2.BringoApplicationBase
import app.languages.LanguagesInteractor
import app.orders.mapping.CartOwner
import app.orders.mapping.DeliveryFeeBo
import app.orders.mapping.DeliveryFeeComparator
import app.orders.mapping.OrderBo
import app.orders.mapping.OrderEventMapper
import app.orders.mapping.OrderItemBoImpl
import app.orders.mapping.OrderStore
import app.util3.ActivityUtils
import datetime.DateTimeConverter
import image.ImageBo
import image.ImageDtoMapper
import localization.LocalizedText
import mapper.list.Mapper
import mapper.list.asListMapper
import ro.ixnenia.bringo.ma.R
import ro.ixnenia.bringo.orders.data.order.OrderDeliveryFeeDto
import ro.ixnenia.bringo.orders.data.order.history.HistoryOrderDto
import ro.ixnenia.bringo.orders.data.order.history.HistoryOrderItemDto

class HistoryOrderMapper(
    private val imageMapper: ImageDtoMapper,
    private val orderEventMapper: OrderEventMapper,
    private val languagesInteractor: LanguagesInteractor,
    private val context: BringoApplicationBase,
) : Mapper<HistoryOrderDto, OrderBo> {

    override suspend fun map(dto: HistoryOrderDto): OrderBo {
        // mapItem returns null for a null entry, so mapNotNull drops null entries in mongoItems;
        // every item gets the store id, or null when storeDetails is missing.
        val items = dto.mongoItems.orEmpty().mapNotNull { mapItem(it, dto.storeDetails?.id) }
        // Only the exact value click_and_collect selects orders_label_shopping; any other
        // shipmentMethod, including null, selects the delivery label.
        val shippingMethod = when (dto.shipmentMethod == "click_and_collect") {
            true -> ActivityUtils.getString(context, R.string.orders_label_shopping)
            false -> ActivityUtils.getString(context, R.string.orders_label_shopping_and_delivery)
        }
        // The shipping fee is always present and carries the label of the shipment method
        val deliveryFee = (dto.deliveryFees
            ?.filter { !it.label.isNullOrBlank() && it.amount != null }
            ?.mapTo(ArrayList<OrderDeliveryFeeDto>()) {
                // Shipping fees take the shipment-method label and rank 2. Types matching
                // delivery_fee_ followed by at least one character get rank 1. All other fees keep
                // their own label and rank.
                if ("shipping" == it.type) {
                    it.copy(label = shippingMethod, rank = 2)
                } else if (it.type?.matches(Regex("delivery_fee_.+")) == true) {
                    it.copy(rank = 1)
                } else {
                    it
                }
            } ?: ArrayList())
            .let { fees ->
                if (fees.none { it.type == "shipping" }) {
                    fees.add(
                        OrderDeliveryFeeDto(
                            type = "shipping",
                            label = shippingMethod,
                            amount = dto.shippingAmount,
                            rank = 2,
                        ),
                    )
                }
                fees
            }.sortedWith(DeliveryFeeComparator<Any>()).filter { !it.label.isNullOrBlank() && it.amount != null }
            .map { DeliveryFeeBo(label = it.label!!, amount = it.amount!!) }
        // itemsTotal and receiptValue subtract the summed fee amounts from total and finalAmount.
        // For example, total 120 with fees 15 and 5 gives itemsTotal 100. packagingTotal counts
        // only when it is positive.
        return OrderBo(
            id = dto.id ?: -1000,
            clientCartId = "",
            reference = dto.number.orEmpty(),
            chatRoomId = null,
            state = dto.state,
            checkoutState = "completed",
            checkoutCompletedAt = DateTimeConverter.parseZonedDateTime(dto.checkoutCompletedAt),
            completedAt = DateTimeConverter.parseZonedDateTime(dto.completedAt),
            store = dto.storeDetails?.let { storeDto ->
                OrderStore(
                    id = storeDto.id,
                    name = storeDto.name,
                    type = storeDto.type.orEmpty(),
                    slug = storeDto.slug,
                    address = "",
                    coordinates = null,
                    phone = "",
                    image = ImageBo("https://api.shop.example/public/v3/${languagesInteractor.getCurrentLanguage().getLanguageName()}/stores/${storeDto.id}/sylius_medium/image", null),
                    b2b = false,
                    webView = false,
                    vendorCode = storeDto.vendor_code,
                    vendorName = storeDto.vendor_name,
                    oneWeekTimetable = emptyList(),
                )
            },
            itemsTotal = dto.total - deliveryFee.sumOf { it.amount },
            shippingTotal = dto.shippingAmount,
            adjustmentsTotal = dto.packagingTotal?.takeIf { it > 0 } ?: 0,
            receiptValue = dto.finalAmount - deliveryFee.sumOf { it.amount },
            customerPaid = null,
            total = dto.total,
            currencyCode = dto.currencyCode ?: "MAD",
            items = items,
            shippingType = dto.shipmentMethod,
            shippingSlot = null,
            deliveryFees = deliveryFee,
            owner = CartOwner.SELF,
            shippingAddress = null,
            billingAddress = null,
            coordinates = null,
            // Picked weight of the items in kilograms, or the initial weight when nothing was picked
            weight = (items.fold(0.0) { weight, item ->
                weight + if (item.pickingState == "unfound") {
                    // Unfound items add no weight.
                    0
                } else {
                    // A replacement's weight is used instead of the original item's, with its
                    // foundQuantity when positive and otherwise its ordered quantity.
                    val replacedBy = item.replacedBy
                    if (replacedBy != null) {
                        (if (replacedBy.foundQuantity > 0) replacedBy.foundQuantity else replacedBy.quantity) * replacedBy.productWeight
                    } else if (item.foundQuantity > 0) {
                        // For example, foundQuantity 2 and productWeight 500 add 1000, which the
                        // final division turns into 1.0. A sum of 0 falls back to initialWeight
                        // before the same division.
                        item.foundQuantity * item.productWeight
                    } else {
                        item.quantity * item.productWeight
                    }
                }
            }.takeIf { it > 0.0 } ?: dto.initialWeight.toDouble()) / 1000,
            events = dto.mongoStatuses?.let { orderEventMapper.asListMapper()(it) } ?: emptyList(),
        ).apply {
            // groupedItems is assigned after construction because it is computed by a method of
            // the finished OrderBo.
            groupedItems = groupItemsByKey()
        }
    }

    /**
     * The function returns null for a null DTO. It calls itself for replaced_by, so a chain of
     * replacements becomes nested replacedBy items that share the same storeId.
     */
    private suspend fun mapItem(dto: HistoryOrderItemDto?, storeId: Long?): OrderItemBoImpl? = dto?.let {
        val language = languagesInteractor.getCurrentLanguage().getLanguageName()
        val productNameTranslations = dto.product_name_translations
        // Within with, this is the first product image, or null for an empty list, and an image is
        // mapped only when it exists.
        with(dto.product_image.firstOrNull()) {
            // The name uses the current-language translation, then the first translation, then an
            // empty string. foundQuantity copies quantity. productWeight prefers a positive
            // piece_weight, then a positive weight, else 0. soldPerPiece is true only with a
            // positive piece_weight.
            OrderItemBoImpl(
                id = dto.product_id,
                productId = dto.product_id,
                storeId = storeId,
                storeSlug = "",
                variantCode = "",
                productName = LocalizedText.translatedName(language, null, productNameTranslations) ?: productNameTranslations.firstOrNull()?.name.orEmpty(),
                image = this?.let { imageMapper.map(it) },
                categoryName = LocalizedText.translatedName(language, null, dto.category).orEmpty(),
                categoryCode = "",
                pickingState = dto.picker_state.orEmpty(),
                replacedBy = mapItem(dto = dto.replaced_by, storeId),
                unitPrice = dto.price,
                total = dto.total_price,
                productWeight = dto.piece_weight?.takeIf { it > 0 } ?: dto.weight?.takeIf { it > 0 } ?: 0,
                quantity = dto.quantity,
                foundQuantity = dto.quantity,
                isConfigurable = false,
                isGrouped = false,
                soldPerPiece = (dto.piece_weight ?: 0) > 0,
                customerId = 0L,
                sample = dto.sample,
            )
        }
    }
}
