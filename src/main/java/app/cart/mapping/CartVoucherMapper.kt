/*
 * Turns a CartVoucherResponseDto into CartVoucherResponseBo by matching the coupon to its
 * promotion and adjustment, then parsing creation, start and expiry dates. Without a match, type
 * stays null and description and vendor name become empty strings.
 */
package app.cart.mapping

import datetime.DateTimeConverter
import mapper.list.Mapper
import ro.ixnenia.bringo.orders.data.cart.CartVoucherResponseDto

class CartVoucherMapper : Mapper<CartVoucherResponseDto, CartVoucherResponseBo> {

    override suspend fun map(from: CartVoucherResponseDto): CartVoucherResponseBo {
        return toVoucherInfo(from)
    }

    private fun toVoucherInfo(cartVoucherResponseDto: CartVoucherResponseDto): CartVoucherResponseBo {
        val adjustments = cartVoucherResponseDto.adjustments
        val promotionCoupon = cartVoucherResponseDto.promotionCoupon
        val promotions = cartVoucherResponseDto.promotions


        val promotionName = promotions?.firstOrNull { it.id == promotionCoupon?.promotionId }?.name
        // Blank labels are dropped first, so a null promotionName matches no adjustment, leaving
        // adjustment, promotion and type null.
        val adjustment = adjustments?.filter { !it.label.isNullOrBlank() }
            ?.firstOrNull { it.label == promotionName }
        // The promotion is looked up again by the adjustment's label, so description and vendor
        // come from a promotion whose name the adjustment carries.
        val promotion = adjustment?.let { adj -> promotions?.firstOrNull { it.name == adj.label } }

        val type = adjustment?.type

        val addDateAsDate = DateTimeConverter.parseZonedDateTime(
            cartVoucherResponseDto.createdAt
        )

        // The start date uses a different key, matching the coupon code against promotion codes
        // instead of promotion ids.
        val startDate = promotions?.firstOrNull { it.code == promotionCoupon?.code }?.startsAt
        val startDateAsDate = DateTimeConverter.parseZonedDateTime(
            startDate
        )

        val endDateAsDate = DateTimeConverter.parseZonedDateTime(
            cartVoucherResponseDto.expiresAt
        )

        val description = promotion?.description ?: ""

        return CartVoucherResponseBo(
            addDate = addDateAsDate, description = description,
            expireDate = endDateAsDate, startDate = startDateAsDate,
            storeName = cartVoucherResponseDto.store?.name ?: "",
            vendorName = promotion?.vendor?.name ?: "",
            type = type,
        )
    }
}
