/*
 * Keeps the locally stored language list in step with the remote list and answers lookups from it,
 * falling back to a language built from the current locale. loadLanguages fetches the remote list
 * and passes it through syncLanguages, which filters, patches and saves it. The read methods only
 * consult the local data source.
 */
package app.languages2

import app.logging2.Logger2
import app.locale2.LocaleListener
import app.maps.LocaleFormatConstants
import app.resource.Result
import app.resource.Result.AddressResultSuccess
import app.resource.toThrowable
import java.util.Locale

class LanguagesRepository(
        val dataSource: LanguagesLocalDataSource,
        private val remoteDataSource: RemoteDataSource,
        private val logger: Logger2
) {

    companion object {

        /**
         * The argument is not used. The result is built from the listener's locale, or from the
         * default when that is null, and its last flag is true only when the listener has a
         * locale.
         */
        fun defaultLanguage(languagesRepository: LanguagesRepository): LanguagesDataSource {
            val locale = LocaleListener.LocaleHolder.locale
                    ?: LocaleFormatConstants.DEFAULT_LOCALE

            return LanguageBoImpl(
                    locale.language,
                    locale.country,
                    LocaleFormatConstants.localeCache(locale),
                    LocaleListener.LocaleHolder.locale != null
            )
        }

        private fun currentLocale(): Locale {
            return LocaleListener.LocaleHolder.locale
                    ?: LocaleFormatConstants.DEFAULT_LOCALE
        }
    }

    /**
     * A Loading result is returned untouched and nothing is saved. Error and success results both
     * end in a save and a success result.
     */
    suspend fun syncLanguages(result: Result<List<LanguagesDataSource>>, selectDefault: Boolean): Result<List<LanguagesDataSource>> {
        if (result is Result.Loading) {
            return result
        }
        if (result is Result.ResultError) {
            // On error the stored list becomes just the default language, so readers still find
            // one usable entry.
            val languages = listOf(
                    defaultLanguage(this)
            )
            logger.logThrowable(result.toThrowable())
            dataSource.saveLanguages(languages, true)
            return AddressResultSuccess(languages)
        }
        if (result is AddressResultSuccess) {
            // Keeps only entries that support at least one supported locale. Null data stays null
            // here and is replaced further down.
            val languages = result.data?.filter { language -> LocaleFormatConstants.SUPPORTED_LOCALES.any { locale -> language.isLocaleSupported(locale) } }
            languages?.forEach { language ->
                if (language.languageTag.isBlank()) {
                    language.languageTag = LocaleFormatConstants.SUPPORTED_LOCALES.first { k -> k.language == language.locale.language }.country
                }
            }
            // For example, two unsupported entries filter to an empty list, ifEmpty turns that
            // into null, and the list becomes one default entry.
            val updatedValues = languages?.ifEmpty { null }
                    ?: mutableListOf(defaultLanguage(this))
            // Only when selectDefault is set and no entry is selected is each entry flagged by
            // whether it supports the current locale.
            if (selectDefault && updatedValues.none(LanguagesDataSource::isSelected)) {
                updatedValues.forEach { language ->
                    language.setUsingDefault(language.isLocaleSupported(currentLocale()))
                }
            }
            dataSource.saveLanguages(updatedValues, true)
            return AddressResultSuccess(updatedValues)
        }

        throw NoWhenBranchMatchedException()
    }

    suspend fun getLanguageForLocale(locale: Locale): LanguagesDataSource {
        val list = dataSource.readLanguages()
        // Uses the same fallback order as CurrentLanguageFlow: exact match, then selected, then
        // first, then default.
        return list.find { it.locale == locale }
                ?: list.find(LanguagesDataSource::isSelected)
                ?: list.firstOrNull()
                ?: defaultLanguage(this)

    }

    suspend fun getSelectedLanguage(): LanguagesDataSource {
        return dataSource.findSelectedItem() ?: defaultLanguage(this)
    }

    suspend fun updateLanguageList() {
        val languages = dataSource.readLanguages()
        // Rebuilds each stored entry with its locale passed through localeCache, keeping the name,
        // tag and selection, then saves with the other flag value.
        val updatedValues = languages.map { old ->
            LanguageBoImpl(
                    old.displayName,
                    old.languageTag,
                    LocaleFormatConstants.localeCache(old.locale),
                    old.isSelected
            )
        }
        dataSource.saveLanguages(updatedValues, false)
    }

    suspend fun loadLanguages() {
        val result = remoteDataSource.fetchLanguages()
        // Defaulting is requested only when the listener has a locale. The synced result is
        // discarded.
        syncLanguages(result, LocaleListener.LocaleHolder.locale != null)
    }
}
