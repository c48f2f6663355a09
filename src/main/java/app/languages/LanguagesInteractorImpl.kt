package app.languages

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.languages2.CurrentLanguageFlow
import app.languages2.LanguagesRepository
import app.languages2.ObservedLanguagesFlow
import app.languages2.SelectedLanguageFilterFlow
import app.languages2.SelectedLanguageFlow
import app.languages2.SelectedLanguageLambda
import app.languages2.SelectedLanguageMapFlow
import app.languages2.SelectedLanguagesListLambda
import app.languages4.RefreshLanguagesUseCase
import app.resource.AppDispatchers
import app.usecase.invoke
import java.util.Locale
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import flow.j_2
import flow.n0_2
import flow.p0_2
import flow.q1_2

class LanguagesInteractorImpl(
    private val refreshLanguagesUseCase: RefreshLanguagesUseCase,
    val languagesRepository: LanguagesRepository,
    private val dispatchers: AppDispatchers,
) : LanguagesInteractor {
    /**
     * Maps the selected locale back to its stored language entry.
     */
    override suspend fun getCurrentLanguage() =
        languagesRepository.getLanguageForLocale(languagesRepository.getSelectedLanguage().locale)

    override fun getLanguages(): ObservedLanguagesFlow {
        val repository = languagesRepository
        val dataSource = repository.dataSource
        val languagesFlow = q1_2(SelectedLanguagesListLambda(dataSource, null))
        val storedLanguages = j_2.l(dataSource.dao.observeLanguages())
        val transform = SelectedLanguageLambda(2, null)
        val selectedLanguage = j_2.l(SelectedLanguageMapFlow(p0_2(n0_2(transform, storedLanguages))))
        val languages = j_2.l(j_2.u(languagesFlow, SelectedLanguageFilterFlow(selectedLanguage)))
        return ObservedLanguagesFlow(languages, repository)
    }

    override suspend fun observeCurrentLanguage() =
        languagesRepository.dataSource.observeCurrentLanguage()

    override suspend fun applyLocale() = languagesRepository.getSelectedLanguage()

    override suspend fun reapplyLanguage() {
        // Only the language code is passed on, so a selected "pt-BR" locale is applied as "pt" and
        // the region is dropped.
        val localeList = LocaleListCompat.forLanguageTags(languagesRepository.getSelectedLanguage().locale.language)
        AppCompatDelegate.setApplicationLocales(localeList)
    }

    override fun observeLanguageChanges() =
        refreshLanguagesUseCase(RefreshLanguagesUseCase.Params)

    override fun reset() {
        // A new scope is created on each call, so this returns before the locale is read and the
        // work is not cancelled with any caller.
        CoroutineScope(SupervisorJob() + dispatchers.io).launch {
            // An empty application locale list yields null here, and then nothing is stored.
            val systemLocale = AppCompatDelegate.getApplicationLocales().get(0) ?: return@launch
            val language = systemLocale.language
            // Only store the app-level locale when it differs from the selected language
            if (language != languagesRepository.getSelectedLanguage().locale.language) {
                languagesRepository.dataSource.setCurrentLanguage(systemLocale)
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
        val locale = repository.getSelectedLanguage().locale
        return CurrentLanguageFlow(SelectedLanguageFlow(repository.dataSource.dao.observeLanguages()), repository, locale)
    }

    /**
     * The locale is stored before it is applied, so anything that reads the stored language after
     * AppCompat recreates activities sees the new value.
     */
    suspend fun setLanguage(locale: Locale) {
        languagesRepository.dataSource.setCurrentLanguage(locale)
        // As in reapplyLanguage, only the language code reaches AppCompat.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(locale.language))
    }
}
