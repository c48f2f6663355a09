/*
 * Reads, saves and reselects language entries kept in a settings store. readLanguages takes the
 * store's first snapshot, maps it to entries and flattens them into one list; findSelectedItem and
 * selectLanguage both build on that read. selectLanguage flags matching entries as default and
 * writes the whole list back, or saves nothing when no entry matches.
 */
package app.languages2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toCollection
import ro.ixnenia.bringo.languages.LanguagesProto
import ro.ixnenia.bringo.languages.LanguagesUpdate
import java.util.Locale

class LanguagesLocalDataSource(private val dataStoreManager: LanguagesUpdate) {

    suspend fun readLanguages(): List<LanguagesDataSource> {
        val observed = ObservedLanguagesFlow(observeLanguages())
        // take(1) lets the read finish after the first snapshot instead of following the store's
        // updates forever.
        val upstream = observed.take(1)
        val languages = upstream.flatMapConcat { it.asFlow() }
            .toCollection(mutableListOf<LanguagesDataSource>())

        return languages
    }

    fun observeLanguages(): Flow<LanguagesProto> = dataStoreManager.observeSettings()

    suspend fun findSelectedItem(): LanguagesDataSource? {
        return readLanguages().firstOrNull(LanguagesDataSource::isSelected)
    }

    suspend fun saveLanguages(list: List<LanguagesDataSource>, keepSelected: Boolean) {
        dataStoreManager.applySettings(LanguagesUpdate.UpdateParams(list, keepSelected))
    }

    suspend fun selectLanguage(locale: Locale) {

        val languages = readLanguages()

        // An exact locale match wins; otherwise fall back to a supported language.
        if (languages.any { it.isLocaleAvailable(locale) }) {
            // Every entry is updated, so entries that do not match get false; both save paths pass
            // keepSelected as false.
            languages.forEach { it.setUsingDefault(it.isLocaleAvailable(locale)) }
            saveLanguages(languages, false)
        } else if (languages.any { it.isLocaleSupported(locale) }) {
            languages.forEach { it.setUsingDefault(it.isLocaleSupported(locale)) }
            saveLanguages(languages, false)
        }
    }

}
