package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.orders.data.order.OrderCustomerDto

// ── Cart (simple) ──────────────────────────────────
@JsonClass(generateAdapter = true) data class CartSimpleDto(val id: Long, val clientCartId: String? =
        null, val customer: OrderCustomerDto, val store: CartSimpleStoreDto, val itemsCount: Int,
        val latitude: Double?, val longitude: Double?)
