package app.appupdate

import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorManager2
import app.languages.LanguagesInteractor
import app.settings2.SettingsInteractor
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class AppUpdateViewModel(
    private val settingsInteractor: SettingsInteractor,
    private val languagesInteractor: LanguagesInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {

    /**
     * The server's update texts in the app's language (blank counts as none). A forced update
     * (saveAppUpdateInfo stores its force flag as systemOverload; the server's settings, which a
     * refresh may store after it, carry it as androidForceUpdate) cannot be put off, so it shows as
     * already dismissed.
     */
    val state: StateFlow<AppUpdateState> = combine(
        settingsInteractor.settings,
        loadingState.asFlow()
    ) { settings, loading ->
        val translation = settings.translations[languagesInteractor.getCurrentLanguage().languageName]
        AppUpdateState(
            isLoading = loading,
            title = translation?.appUpdateTitle?.takeIf { it.isNotBlank() },
            message = translation?.appUpdateMessage?.takeIf { it.isNotBlank() },
            dismissed = settings.systemOverload || settings.forceUpdateNeeded
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AppUpdateState.EMPTY)

    /**
     * Stores [installedVersion] as the version asked for, so no update is needed any more for
     * this install (the server asks again with its next X-ForceUpdate-Android header).
     */
    suspend fun dismissUpdate(installedVersion: Long) {
        settingsInteractor.saveAppUpdateInfo(version = installedVersion, force = false, title = null, message = null)
    }
}
