package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.orders.data.order.OrderBasicStoreDto

/** Store info embedded in cart simple response (id, name, slug, priority, parent). */
@JsonClass(generateAdapter = true)
data class CartSimpleStoreDto(
    val id: Long,
    val name: String,
    val slug: String,
    /** Defaults to 0 if absent. */
    val priority: Int = 0,
    val parent: OrderBasicStoreDto? = null,
)
