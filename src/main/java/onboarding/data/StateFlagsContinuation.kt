/*
 * Builds an OnboardingViewState by reading the current value once from each interactor on the view
 * model, instead of following live updates. Each first() suspends until its flow emits, so invoke
 * returns only after every source has produced a value. Step and error are left null and loading
 * is false.
 */
package onboarding.data

import kotlinx.coroutines.flow.first

class StateFlagsContinuation (
    private val viewModel: OnboardingViewModel
) {
    suspend fun invoke(): OnboardingViewState {
        // This is a synchronous read of the loading flow's current value, and it feeds
        // refreshLanguagesCompleted below.
        val isLoading = viewModel.loadingFlow.value
        val currentLanguage = viewModel.languagesInteractor.getCurrentLanguage()

        val isLanguageSelected = currentLanguage?.isSelected ?: false
        // Auth counts as skipped when the user is logged in or the stored skip flag is true. A
        // null flag counts as false.
        val isAuthSkipped = viewModel.accountInteractor.isLoggedIn() || viewModel.settingsInteractor.getSkipOnboardingAuthFlow().first() == true
        // Example: logged in with a user whose needsAttention is true gives false, so auth is
        // asked for again. Skipped auth with a null user gives true.
        val isLoginSkipped = when {
            isAuthSkipped.not() -> false
            else -> {
                val user = viewModel.accountInteractor.getUserFlow().first()
                !(user?.needsAttention ?: false)
            }
        }

        // These nullable flags are compared with true, so null means the address is not set up and
        // the prompt is not skipped.
        val isAddressDefined = viewModel.addressesInteractor.getSetupStateFlow().first() == true
        val isNotificationsSkipped = viewModel.settingsInteractor.getSkipNotificationsPermissionFlow().first() == true
        val isAnalyticsSkipped = viewModel.settingsInteractor.getSkipAnalyticsPromptFlow().first() == true
        val isCookiesSkipped = viewModel.settingsInteractor.getSkipCookiePolicyPreferenceFlow().first() == true
        // Unlike the other flags, a null notifications value defaults to true, so the marketing
        // prompt counts as skipped.
        val isMarketingSkipped = viewModel.accountInteractor.getNotifications().first() ?: true

        return OnboardingViewState(
            refreshLanguagesCompleted = isLoading,
            languageSelected =  isLanguageSelected,
            skipAskingForOnboardingAuth = isLoginSkipped,
            addressDefined = isAddressDefined,
            skipAskingForNotificationsPermission = isNotificationsSkipped,
            skipAskingForAnalyticsTrackingPreference = isAnalyticsSkipped,
            skipPresentingCookiePolicyPreference = isCookiesSkipped,
            skipAskingForExternalMarketingPreference = isMarketingSkipped,
            step = null,
            loading = false,
            error = null
        )
    }
}
