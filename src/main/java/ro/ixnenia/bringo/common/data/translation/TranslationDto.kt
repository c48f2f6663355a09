/*
 * Carries text fields for one locale; only locale is required, and the four texts default to null.
 */
package ro.ixnenia.bringo.common.data.translation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslationDto(
  val locale: String,
  val name: String? = null,
  val promotedName: String? = null,
  val slug: String? = null,
  val description: String? = null,
)
