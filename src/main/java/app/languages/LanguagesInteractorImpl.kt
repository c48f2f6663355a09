/*
 * Connects the stored language list in languagesRepository with AppCompat's per-app locale
 * setting. Reads go through the repository or its dataSource, and the observing methods wrap
 * dataSource.observeLanguages() in ObservedLanguagesFlow before building SelectedLanguageFlow or
 * CurrentLanguageFlow. setLanguage writes the other way: it stores the choice, then passes its
 * language code to AppCompatDelegate. reset copies AppCompat's current app locale back into the
 * store on a background coroutine.
 */
package app.languages

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.languages2.CurrentLanguageFlow
import app.languages2.LanguagesDataSource
import app.languages2.LanguagesRepository
import app.languages2.ObservedLanguagesFlow
import app.languages2.SelectedLanguageFlow
import app.languages4.RefreshLanguagesUseCase
import app.resource.AppDispatchers
import app.usecase.invoke
import java.util.Locale
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class LanguagesInteractorImpl(
    private val refreshLanguagesUseCase: RefreshLanguagesUseCase,
    val languagesRepository: LanguagesRepository,
    private val dispatchers: AppDispatchers,
) : LanguagesInteractor {
    /**
     * Resolves the selected language's locale back into a full language entry through the
     * repository.
     */
    override suspend fun getCurrentLanguage() =
        languagesRepository.getLanguageForLocale(languagesRepository.getSelectedLanguage().locale)

    override fun getLanguages(): SelectedLanguageFlow {
        val repository = languagesRepository
        val dataSource = repository.dataSource
        val storedLanguages = ObservedLanguagesFlow(dataSource.observeLanguages())
        // The selection is the first element that LanguagesDataSource::isSelected accepts, or null
        // when none does or the list is empty; distinctUntilChanged then drops repeated equal
        // selections.
        val selectedLanguage = storedLanguages.map { it.firstOrNull(LanguagesDataSource::isSelected) }
        return SelectedLanguageFlow(selectedLanguage.distinctUntilChanged(), repository)
    }

    override suspend fun getAvailableLanguages() = languagesRepository.dataSource.readLanguages()

    override suspend fun observeCurrentLanguage() =
        currentLanguageFlow()

    override suspend fun applyLocale() = languagesRepository.getSelectedLanguage()

    override suspend fun reapplyLanguage() {
        // Only the language code is passed, so a selected en-GB locale becomes the tag "en" and
        // its region is dropped.
        val localeList = LocaleListCompat.forLanguageTags(languagesRepository.getSelectedLanguage().locale.language)
        AppCompatDelegate.setApplicationLocales(localeList)
    }

    override fun observeLanguageChanges() =
        refreshLanguagesUseCase(RefreshLanguagesUseCase.Params)

    override fun reset() {
        // reset returns at once, and the work runs in a fresh scope that is not cancelled with the
        // caller.
        CoroutineScope(SupervisorJob() + dispatchers.io).launch {
            // If the app-level locale list has no first entry, the coroutine ends without changing
            // the store.
            val systemLocale = AppCompatDelegate.getApplicationLocales().get(0) ?: return@launch
            val language = systemLocale.language
            // Only store the app-level locale when it differs from the selected language
            if (language != languagesRepository.getSelectedLanguage().locale.language) {
                languagesRepository.dataSource.selectLanguage(systemLocale)
            }
        }
    }

    override suspend fun updateLanguage() {
        languagesRepository.updateLanguageList()
    }

    override suspend fun refreshLanguages() {
        refreshLanguagesUseCase.executeSync(RefreshLanguagesUseCase.Params)
    }

    suspend fun currentLanguageFlow(): CurrentLanguageFlow {
        val repository = languagesRepository
        // The locale is read once, when the flow is built, and is not updated by later selections.
        val locale = repository.getSelectedLanguage().locale
        return CurrentLanguageFlow(ObservedLanguagesFlow(repository.dataSource.observeLanguages()), repository, locale)
    }

    /**
     * The choice is stored before AppCompat is told, so code reading the repository during the
     * locale change already sees it.
     */
    override suspend fun setLanguage(locale: Locale) {
        languagesRepository.dataSource.selectLanguage(locale)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(locale.language))
    }
}
