/*
 * One locale entry in the languages response, identified by its code.
 */
package ro.ixnenia.bringo.languages.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocaleDto(
    val code: String,
)
