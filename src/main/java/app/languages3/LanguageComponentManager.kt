/*
 * Keeps a language-specific Dagger component and rebuilds it whenever the interactor's language
 * flow emits a language different from the last one seen. The component and the selected language
 * are both set while constructing. A coroutine on the io dispatcher then watches for changes. Each
 * rebuild replaces currentComponent and pushes a new ComponentChangedSignal into componentChanges.
 * generatedComponent hands out whichever component is current at the time of the call.
 */
package app.languages3

import app.languages.LanguagesInteractorImpl
import app.languages2.LanguagesDataSource
import app.resource.AppDispatchers
import app.di2.AppComponent
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class LanguageComponentManager(private val languagesInteractor: LanguagesInteractorImpl, languageComponentProvider: AppComponent.SwitchingProvider<LanguageComponent.Builder>, dispatchers: AppDispatchers) : dagger.hilt.internal.GeneratedComponentManager<Any> {
    private val languageComponentProvider: javax.inject.Provider<LanguageComponent.Builder> = languageComponentProvider

    var currentComponent: LanguageComponent = languageComponentProvider.get().build()
        private set

    // Gets a new signal each time the component is rebuilt for another language
    val componentChanges = MutableStateFlow(ComponentChangedSignal(0))

    /**
     * runBlocking suspends nothing; it blocks the constructing thread until the repository returns
     * the selected language.
     */
    private var selectedLanguage: LanguagesDataSource = runBlocking(EmptyCoroutineContext) { languagesInteractor.languagesRepository.getSelectedLanguage() }

    init {
        CoroutineScope(SupervisorJob() + dispatchers.io).launch {
            languagesInteractor.getLanguages().collect(object : FlowCollector<LanguagesDataSource> {
                override suspend fun emit(value: LanguagesDataSource) {
                    // An emission equal to the language read at construction is skipped, so the
                    // first collected value does not rebuild the component that was just built.
                    if (selectedLanguage == value) {
                        return
                    }

                    selectedLanguage = value
                    // The builder comes from the provider again, so each rebuild gets a fresh
                    // builder rather than reusing an earlier one.
                    currentComponent = languageComponentProvider.get().build()
                    componentChanges.value = ComponentChangedSignal(0)
                }
            })
        }
    }

    /**
     * Callers that kept a component returned earlier keep the old language's graph; only new calls
     * see the rebuilt one.
     */
    override fun generatedComponent(): Any {
        return currentComponent
    }
}
