/*
 * Builds the language screen state by combining the interactor's language flow, the
 * available-language list re-read on each of its emissions, the loading flag and the error flow.
 * Init starts a loading observer and, when the activity utility reports that a sync is needed, a
 * coroutine that sets a default language. A change-language action sends an analytics event and
 * then runs the change in the view model scope; other actions go to the base class.
 */
package app.languages2

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.analytics.params.SettingsUpdateEvent
import app.core.errors.ErrorManager
import app.core.errors.ErrorManager2
import app.languages.LanguagesInteractor
import app.languages.presentation.LanguagesAction
import app.languages4.RefreshLanguagesUseCase
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import app.util3.ActivityUtils
import compose.navigation.NavigationGraph
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Locale

class LanguagesViewModel(
    savedStateHandle: SavedStateHandle,
    val refreshLanguagesUseCase: RefreshLanguagesUseCase,
    val languagesInteractor: LanguagesInteractor,
    val analytics: Analytics,
    val context: Context,
    val navigationGraphProvider: NavigationGraph,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {

    val refreshState: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    /**
     * The state is shared only while collected and kept for 2000 ms after the last collector
     * leaves. Until the first combined value arrives, it is the default state marked as initial.
     */
    val state: StateFlow<LanguagesViewState> = combine(
        languagesInteractor.getLanguages().map { languagesInteractor.getAvailableLanguages() },
        languagesInteractor.getLanguages(),
        loadingState.asFlow(),
        errorManager.errorFlow(),
    ) { languages, state, loading, throwable ->
        LanguagesViewState(
            items = languages,
            selectedLanguage = state,
            loading = loading,
            error = throwable?.let { handleError(it) },
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(2000), LanguagesViewState.DEFAULT.copy(isInitialState = true))

    init {
        viewModelScope.launch { LoadingObserverJob(this@LanguagesViewModel, errorManager).run() }
        viewModelScope.launch { if (ActivityUtils.needsLanguageSync(context)) launch { SetDefaultLanguageCoroutine(this@LanguagesViewModel).invoke() } }
    }

    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is LanguagesAction.ChangeLanguage -> {
                val paramsBuilder = SettingsUpdateEvent.Params.Builder()
                // The event value is the English display name of the new language, e.g.
                // Locale("fr", "BE") gives French, whatever the app locale is.
                paramsBuilder.value = action.newLanguage.locale.getDisplayLanguage(Locale.US)
                val languageEvent = SettingsUpdateEvent.Builder(SettingsUpdateEvent.Params(paramsBuilder)).build()
                analytics.sendEvent(languageEvent)
                // The change runs in its own coroutine, so processAction returns before it
                // finishes, and the analytics event is always sent first.
                viewModelScope.launch { ChangeLanguageAction(this@LanguagesViewModel, action.newLanguage).run() }
            }
            else -> super.processAction(action)
        }
    }
}
