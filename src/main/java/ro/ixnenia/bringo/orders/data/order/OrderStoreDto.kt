/*
 * Holds a store attached to an order, with optional vendor, parent and child-store references.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto

/**
 * Parameters without defaults (id, external_id, name, slug, vendor, parent) must always be
 * supplied, even the nullable ones; the others fall back, e.g. cartMaxNumberOfItems to 10000 and
 * images and children to empty lists.
 */
@JsonClass(generateAdapter = true)
data class OrderStoreDto(
    val id: Long,
    val external_id: Long?,
    val name: String,
    val type: String? = null,
    val slug: String,
    val sgrCollect: Boolean = false,
    val bagsRecyclingAllowed: Boolean = false,
    val address: String? = null,
    val phone: String? = null,
    val phone_number: String? = null,
    val images: List<ImageDto>? = emptyList(),
    val image_url: String? = null,
    val b2b: Boolean? = false,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val webview: Boolean? = false,
    val vendor: OrderVendorDto?,
    val min_order_amount: Int = 0,
    val cartMaxNumberOfItems: Int = 10000,
    val cartMaxNumberOfItemsEnabled: Boolean = false,
    val parent: OrderBasicStoreDto?,
    val children: List<OrderBasicStoreDto>? = emptyList(),
)
