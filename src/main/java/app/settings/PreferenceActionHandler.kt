/*
 * Maps cookie policy UiEvents onto SettingsViewModel: Back marks the cookie policy skipped and
 * navigates up, OpenStaticPage navigates to the page for its slug, and every other event goes to
 * submitAction.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.policies.screen.PolicyAction
import app.repository.SettingsViewModel
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import compose.navigation.NavigationOptions
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.policies.navigation.PolicyNavigationBase

class PreferenceActionHandler(
    private val viewModel: SettingsViewModel,
    private val destinations: Map<Class<out NavDestination>, NavDestination>
) : (UiEvent) -> Unit {
    override fun invoke(uiAction: UiEvent) {
        when (uiAction) {
            is UiEvent.Back -> {
                // The skip runs in viewModelScope without being awaited, so navigateUp happens at
                // once and the write is not cancelled with the screen.
                viewModel.viewModelScope.launch {
                    viewModel.skipCookiePolicy()
                }
                viewModel.navigateUp()
            }
            is PolicyAction.OpenStaticPage -> {
                // Throws IllegalStateException if destinations lacks a PolicyNavigationBase under
                // that key.
                val destination =
                    destinations[PolicyNavigationBase::class.java] as? PolicyNavigationBase
                        ?: error("Unable to find '${PolicyNavigationBase::class.java}' destination.")
                viewModel.navigate(
                    destination.node.buildRoute(uiAction.slug),
                    NavigationOptions()
                )
            }
            else -> viewModel.submitAction(uiAction)
        }
    }
}
