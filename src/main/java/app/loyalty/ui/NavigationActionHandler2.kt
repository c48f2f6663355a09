/*
 * Handles one call by mode. In mode 0, it opens the points-history route when the event equals
 * Destination.BenefitsOpen, and otherwise passes the event to the benefits view model. Any other
 * mode invalidates the content rect of an optional ActionMode.
 */
package app.loyalty.ui

import app.ui.lazylist.UiEvent
import app.loyalty.BenefitsViewModel
import compose.navigation.NavigationOptions

class NavigationActionHandler2(
    val target: Any?,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                val viewModel = target as BenefitsViewModel
                val event = param as UiEvent
                if (event == Destination.BenefitsOpen) {
                    val navOpts = NavigationOptions()
                    viewModel.navigate("loyalty/pointsHistory", navOpts)
                } else {
                    viewModel.submitAction(event)
                }
            }
            else -> {
                // A null ActionMode makes this mode do nothing.
                val actionMode = target as android.view.ActionMode?
                actionMode?.invalidateContentRect()
            }
        }
    }
}
