/*
 * Holds one dated event of a sellable loyalty item with its translations, decoded by a Moshi
 * adapter.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.translation.TranslationDto

@JsonClass(generateAdapter = true)
public data class ItemSellableEventDto(
  val id: Long,
  val date: String,
  val translations: List<TranslationDto>,
)
