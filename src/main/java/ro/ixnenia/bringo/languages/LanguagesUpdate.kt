/*
 * Replaces the stored languages proto with entries built from a new list of language sources.
 * applySettings casts the generic builder and params to their concrete types and hands off to
 * applyParams. When keepSelected is set, applyParams first carries the old selection's locale over
 * to the new sources, then rebuilds the stored list.
 */
package ro.ixnenia.bringo.languages

import androidx.datastore.core.DataStore
import com.google.protobuf.GeneratedMessageLite
import datastore.BaseUpdater
import app.languages2.LanguagesDataSource
import java.util.Locale

class LanguagesUpdate(
    dataStore: DataStore<Any>,
) : BaseUpdater(dataStore) {

    override fun defaultInstance(): LanguagesProto = LanguagesProto.getDefaultInstance()

    override fun applySettings(builder: GeneratedMessageLite.Builder<*, *>, params: Any) =
        (builder as LanguagesProto.Builder).applyParams(params as UpdateParams)

    private fun LanguagesProto.Builder.applyParams(params: UpdateParams) {
        val (languages, keepSelected) = params

        if (keepSelected) {
            // Null when the stored list is empty or has no selected entry, and then the carry-over
            // is skipped. Only the first selected entry is used.
            val allLanguages = languagesList
                .takeIf { it.isNotEmpty() }
                ?.filter { it.selected }
                ?.takeIf { it.isNotEmpty() }

            // Carry the previously selected locale over to the new languages, if any of them supports it
            allLanguages
                ?.firstOrNull()
                ?.let { Locale(it.languageIsoCode, it.countryIsoCode) }
                ?.let { appliedLocale ->
                    when {
                        // Sources are changed only when at least one of them supports the old
                        // locale. Otherwise none of them is touched.
                        languages.any { it.isLocaleAvailable(appliedLocale) } -> {
                            languages.forEach { language ->
                                language.setUsingDefault(language.isLocaleAvailable(appliedLocale))
                            }
                        }

                        else -> Unit
                    }
                }
        }

        // This must run after the block above, which reads the old list. Clearing makes the add
        // below replace the stored entries instead of appending to them.
        clearLanguages()
        addAllLanguages(
            languages
                .map { language ->
                    LanguageBoProto.newBuilder()
                        .setLanguageIsoCode(language.displayName)
                        .setCountryIsoCode(language.languageTag)
                        .setApiLanguage(language.languageName)
                        .setSelected(
                            when {
                                // A one-source list is always stored as selected, so one source
                                // with isSelected false still yields true. Longer lists copy
                                // isSelected.
                                languages.size == 1 -> true
                                else -> language.isSelected
                            }
                        )
                        .build()
                }
        )
    }

    data class UpdateParams(
        val languages: List<LanguagesDataSource>,
        val keepSelected: Boolean,
    )
}
