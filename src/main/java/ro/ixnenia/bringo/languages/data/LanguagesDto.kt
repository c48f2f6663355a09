/*
 * Response body listing the available locales and the default one.
 */
package ro.ixnenia.bringo.languages.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguagesDto(
    val locales: List<LocaleDto>,
    val defaultLocale: LocaleDto,
)
