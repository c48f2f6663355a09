/*
 * Immutable snapshot of the onboarding screen: which prompts are already met or skipped, the
 * current step, and the loading and error state. Both continuation classes in this package build
 * it.
 */
package onboarding.data

import app.core.errors.ErrorInfo

data class OnboardingViewState(
    val refreshLanguagesCompleted: Boolean,
    val languageSelected: Boolean,
    val skipAskingForOnboardingAuth: Boolean,
    val addressDefined: Boolean,
    val skipAskingForNotificationsPermission: Boolean,
    val skipAskingForAnalyticsTrackingPreference: Boolean,
    val skipAskingForExternalMarketingPreference: Boolean,
    val skipPresentingCookiePolicyPreference: Boolean,
    val step: Step?,
    val loading: Boolean,
    val error: ErrorInfo<*>?
) {
    /**
     * Closed set of onboarding screens. Because it is sealed, a when over it can be exhaustive
     * without an else branch.
     */
    sealed interface Step {
        data object LanguageSelector: Step
        data object CookiePolicyPreference : Step
        data object Auth : Step
        data object AddressSetup: Step
        data object AskForNotificationsPermission: Step
        data object AnalyticsTrackingPreference: Step
        data object AskForExternalMarketingPreference: Step
    }
}
