package app.languages

import java.util.Locale
import kotlinx.coroutines.flow.Flow

import app.languages2.LanguagesDataSource
import app.languages2.SelectedLanguageFlow

import app.resource.Result

/**
 * Suspending members resume their caller with their result. reset is the only member that neither
 * suspends nor returns a flow.
 */
interface LanguagesInteractor {
    suspend fun applyLocale(): LanguagesDataSource

    suspend fun getCurrentLanguage(): LanguagesDataSource

    fun getLanguages(): SelectedLanguageFlow

    /** The stored language list, in stored order. */
    suspend fun getAvailableLanguages(): List<LanguagesDataSource>

    suspend fun observeCurrentLanguage(): Flow<LanguagesDataSource>

    fun observeLanguageChanges(): Flow<Result<Unit>>

    suspend fun reapplyLanguage()

    fun reset()

    suspend fun updateLanguage()

    /** Loads the language list from the server again (a start-up migration step of MainActivity). */
    suspend fun refreshLanguages()

    /** Stores [locale] as the selected language and applies it to the app. */
    suspend fun setLanguage(locale: Locale)
}
