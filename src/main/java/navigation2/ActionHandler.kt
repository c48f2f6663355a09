/*
 * Routes each UiEvent from the account screen to AccountViewModel. Back navigates up,
 * OpenHyperlink becomes a deeplink navigation, and every other event is forwarded to submitAction.
 */
package navigation2

import account2.AccountViewModel
import app.ui.lazylist.UiEvent
import compose.navigation.NavigationOptions

internal class ActionHandler(private val viewModel: AccountViewModel) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        with(viewModel) {
            when (action) {
                is UiEvent.Back -> navigateUp()
                is NavAction.OpenHyperlink -> {
                    val deeplink = "exampleapp://${action.slug}"
                    // If no destination matches the deeplink, navigate returns false and the event
                    // is dropped.
                    navigate(android.net.Uri.parse(deeplink), null)
                }
                else -> submitAction(action)
            }
        }
    }
}
