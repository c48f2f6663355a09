/*
 * Routes UiEvents from the policy screen to navigation, settings persistence and analytics
 * handling. Back navigates up, analytics consent runs handleAcceptAnalytics in the injected scope,
 * and theme saves run in the view model's own scope. Events it does not match, including
 * AcceptNotifications, go to navigator.submitAction.
 */
package app.policies.screen

import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.repository.SettingsViewModel
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import compose.navigation.NavigationOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.policies.navigation.PolicyNavigationBase

class PolicyActionHandler(
    private val navigator: SettingsViewModel,
    private val scope: CoroutineScope,
    private val navDestinations: Map<Class<out NavDestination>, NavDestination>,
    private val analytics: Analytics
) : (UiEvent) -> Unit {

    override fun invoke(action: UiEvent) {
        when {
            action is UiEvent.Back -> {
                navigator.navigateUp()
            }

            // Launched in the injected scope, so its cancellation follows that scope rather than
            // the view model's.
            action is PolicyAction.AcceptAnalytics -> scope.launch {
                handleAcceptAnalytics(analytics, action, navigator)
            }

            action is PolicyAction.SetDarkOrLightTheme -> {
                val theme = action.value
                navigator.viewModelScope.launch {
                    navigator.saveDarkOrLightTheme(theme)
                }
            }

            action is PolicyAction.OpenHyperlink -> {
                val deepLinks: String = action.hyperlink
                // transform may return null for a link it cannot map, in which case the tap is
                // ignored without navigating.
                val route = navigator.policiesInteractor.transform(deepLinks)
                if (route != null) {
                    navigator.navigate(route, NavigationOptions())
                }
            }

            action is PolicyAction.OpenStaticPage -> {
                // Throws if the map has no PolicyNavigationBase entry or holds another type there;
                // otherwise the action's slug is built into the route.
                val destination: PolicyNavigationBase =
                    navDestinations[PolicyNavigationBase::class.java] as? PolicyNavigationBase
                        ?: throw IllegalStateException("Unable to find '${PolicyNavigationBase::class.java}' destination.")
                navigator.navigate(
                    destination.node.buildRoute(action.slug),
                    NavigationOptions()
                )
            }

            else -> navigator.submitAction(action)
        }
    }
}
