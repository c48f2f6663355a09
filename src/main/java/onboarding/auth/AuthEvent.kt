/*
 * Seven singleton events, one for each onboarding step. As data objects, each is equal only to
 * itself and prints its own name, so they can be matched with when or compared directly.
 */
package onboarding.auth

import app.ui.lazylist.UiEvent

/** The onboarding steps a screen asks OnboardingViewModel to open. */
sealed class AuthEvent : UiEvent() {
    data object LanguageSelected : AuthEvent()
    data object AuthRequested : AuthEvent()
    data object AddressRequested : AuthEvent()
    data object NotificationsPermissionRequested : AuthEvent()
    data object AnalyticsTrackingRequested : AuthEvent()
    data object ExternalMarketingRequested : AuthEvent()
    data object CookiePolicyRequested : AuthEvent()
}
