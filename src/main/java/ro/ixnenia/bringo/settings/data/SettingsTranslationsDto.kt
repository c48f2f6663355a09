/*
 * Wraps an optional list of Translation entries, null when absent, for Moshi JSON mapping.
 */
package ro.ixnenia.bringo.settings.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsTranslationsDto(
    val translations: List<SettingsDto.Translation>? = null
)
