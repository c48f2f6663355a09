/*
 * Holds a store type's priority, colors, images and translations for Moshi; priority and both
 * colors have defaults, and the two lists have none.
 */
package ro.ixnenia.bringo.stores.data.store

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.common.data.translation.TranslationDto

@JsonClass(generateAdapter = true)
data class StoreTypeDto(
    val priority: Int = 0,
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val images: List<ImageDto>?,
    val translations: List<TranslationDto>?
)
