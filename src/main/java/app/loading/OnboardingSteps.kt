package app.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import app.navigation.NavigationLambda
import kotlinx.coroutines.delay
import locals.LocalNavController
import onboarding.auth.AuthEvent
import onboarding.data.OnboardingViewModel
import onboarding.data.OnboardingViewState
import onboarding.data.OnboardingViewState.Step
import ro.ixnenia.bringo.loading.navigation.LoadingRootSubgraph

/**
 * Runs the onboarding from the loading route while it is needed: each time the sequencer's state
 * shows a step not yet done, the event that opens that step's screen is sent to it. The step's
 * screen comes back to the loading route when it is done, and the next step follows.
 */
@Composable
fun OnboardingSteps() {
    val viewModel = hiltViewModel<OnboardingViewModel>()
    val state by viewModel.state.collectAsState()
    val callback = remember(viewModel) { NavigationLambda(viewModel, 1) }
    val shown = LocalNavController.current.currentBackStackEntryAsState().value
        ?.destination?.route == LoadingRootSubgraph.HomeDestination.route
    val next = nextOnboardingStep(state)
    LaunchedEffect(next, shown, state.step) {
        if (next == null || !shown) return@LaunchedEffect
        // The screen of the step just opened has come back: its answer may still be on its way
        // to the state, so it is given a moment before the step is opened again.
        if (next == state.step) delay(1_000)
        callback(
            when (next) {
                Step.LanguageSelector -> AuthEvent.LanguageSelected
                Step.CookiePolicyPreference -> AuthEvent.CookiePolicyRequested
                Step.Auth -> AuthEvent.AuthRequested
                Step.AddressSetup -> AuthEvent.AddressRequested
                Step.AskForNotificationsPermission -> AuthEvent.NotificationsPermissionRequested
                Step.AnalyticsTrackingPreference -> AuthEvent.AnalyticsTrackingRequested
                Step.AskForExternalMarketingPreference -> AuthEvent.ExternalMarketingRequested
            }
        )
    }
}

/** The first step that is not done, in the order the onboarding shows them; null while loading. */
private fun nextOnboardingStep(state: OnboardingViewState): Step? = when {
    !state.refreshLanguagesCompleted -> null
    !state.languageSelected -> Step.LanguageSelector
    !state.skipPresentingCookiePolicyPreference -> Step.CookiePolicyPreference
    !state.skipAskingForOnboardingAuth -> Step.Auth
    !state.addressDefined -> Step.AddressSetup
    !state.skipAskingForNotificationsPermission -> Step.AskForNotificationsPermission
    !state.skipAskingForAnalyticsTrackingPreference -> Step.AnalyticsTrackingPreference
    !state.skipAskingForExternalMarketingPreference -> Step.AskForExternalMarketingPreference
    else -> null
}
