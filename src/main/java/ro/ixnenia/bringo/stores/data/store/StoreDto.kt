/*
 * StoreDto mirrors a store JSON object for a Moshi-generated adapter, and its default values fill
 * keys that are missing. schedulesTimeIntervals is kept out of JSON and is built lazily from the
 * instance.
 */
package ro.ixnenia.bringo.stores.data.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import store.ScheduleSupplier
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.common.data.translation.TranslationDto

/**
 * Properties use their Kotlin names as JSON keys, except minOrderAmount, which reads
 * "min_order_amount".
 */
@JsonClass(generateAdapter = true)
data class StoreDto(
    val id: Long,
    val name: String,
    val slug: String,
    val position: Int = 0,
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val deliveryTime: Long,
    val shippingPrice: Int,
    @Json(name = "min_order_amount") val minOrderAmount: Int,
    val enabled: Boolean,
    val images: List<ImageDto>?,
    val vendor: VendorDto,
    val schedules: List<ScheduleDto>?,
    val events: List<EventDto>?,
    val shipments: List<ShipmentDto>?,
    val type: String,
    val typePriority: Int = 0,
    val typeIcons: List<ImageDto>?,
    val typeTranslations: List<TranslationDto>?,
    val storeType: StoreTypeDto? = null,
    val keywords: String?,
    val b2b: Boolean,
    val webview: Boolean,
    val children: List<BasicStoreDto> = listOf(),
    val parent: BasicStoreDto? = null
) {

    @Json(ignore = true)
    val schedulesTimeIntervals by lazy {
        // The lazy delegate creates the ScheduleSupplier once per instance, on first read, then
        // reuses it.
        ScheduleSupplier(this)
    }
}
