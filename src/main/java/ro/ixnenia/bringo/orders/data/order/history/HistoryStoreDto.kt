/*
 * Moshi finds HistoryStoreDtoJsonAdapter through @JsonClass; type and vendor_name may be absent
 * and then default to null.
 */
package ro.ixnenia.bringo.orders.data.order.history

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryStoreDto(
    val id: Long,
    val name: String,
    val type: String? = null,
    val slug: String,
    val vendor_id: Int,
    val vendor_code: String,
    val vendor_name: String? = null,
)
