/*
 * Backs the settings screen. On creation it refreshes settings through the repository, then merges
 * stored settings, local preferences, the user profile, the loading flag and errors into one
 * SettingsViewState. User actions are passed to small helper objects or functions that receive
 * this view model and use its repository.
 */
package app.repository

import account.core.AccountDataSource
import account.core.UserProfileBo
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cache2.DevToolsInteractor
import app.core.errors.ErrorManager2
import app.settings2.ThemeMode
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import text.StringTransform

class SettingsViewModel(savedStateHandle: SavedStateHandle,
                        val settingsRepository: ContentRepository,
                        val loggedUserAccountInteractorProvider: Provider<AccountDataSource>,
                        val policiesInteractor: StringTransform,
                        val devToolsInteractor: DevToolsInteractor,
                        errorManager: ErrorManager2,
                        navigationManager: NavigationManager) : BaseViewModel(
   errorManager,
   navigationManager
) {
   init {
      // The refresh runs once per view model instance and is cancelled together with
      // viewModelScope.
      viewModelScope.launch {
         settingsRepository.refreshSettings()
      }
   }

   // Without a logged-in account the profile stays empty.
   val userProfileState: Flow<UserProfileBo?> =
      loggedUserAccountInteractorProvider.get()?.getUserFlow() ?: MutableStateFlow<UserProfileBo?>(null)

   /**
    * combine emits only after each of the five flows has emitted at least once, so until then the
    * state holds DEFAULT. Eagerly starts collecting at once rather than waiting for a subscriber.
    */
   val state: StateFlow<SettingsViewState> = combine(
      settingsRepository.localDataSource.getSettingsRequest(),
      settingsRepository.localDataSource.getLocalSettingsRequest(),
      userProfileState,
      loadingState.asFlow(),
      errorManager.errorFlow()
   ) { settings, localSettings, accountUser, isLoading, error ->
      val analyticsTrackingEnabled = localSettings.analyticsTrackingEnabled ?: false

      // A missing theme preference falls back to AUTO and a missing tracking flag to false, so the
      // state never carries null for either.
      val themeMode = localSettings.darkOrLightTheme ?: ThemeMode.AUTO

      // showDarkOrLightSetting takes whether dev tools are enabled, read again on each emission;
      // an error goes through handleError before it reaches the view.
      SettingsViewState(
         analyticsTrackingEnabled,
         settings,
         themeMode,
         devToolsInteractor.isDevToolsEnabled(),
         accountUser,
         isLoading,
         error?.let { handleError(it) }
      )
   }.stateIn(
      viewModelScope,
      SharingStarted.Eagerly,
      SettingsViewState.DEFAULT
   )

   suspend fun markNotificationsPermissionTimestampPreference() =
      MarkNotificationsPermissionTimestampContinuation(this).execute()

   suspend fun enableAnalyticsTracking(enabled: Boolean, onComplete: (() -> Unit)? = null) =
      EnableAnalyticsTrackingContinuation(this, enabled, onComplete).execute()

   suspend fun skipAnalyticsPreference() = SkipAnalyticsPreferenceContinuation(this).execute()

   suspend fun skipNotificationsPreference() = SkipNotificationsPermissionContinuation(this).execute()

   suspend fun skipCookiePolicy() = skipCookiePolicyCoroutine(this)

   suspend fun saveDarkOrLightTheme(theme: ThemeMode) = DarkOrLightThemeUpdater(this, theme).update()

}
