package navigation2

import account2.AccountViewModel
import app.ui.lazylist.UiEvent
import compose.navigation.NavigationOptions

/**
 * Back and hyperlink events navigate directly. Every other event goes to the view model.
 */
internal class ActionHandler(private val viewModel: AccountViewModel) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        with(viewModel) {
            when (action) {
                is UiEvent.Back -> navigateUp()
                is NavAction.OpenHyperlink -> {
                    val deeplink = "bringoma://${action.slug}"
                    // If the deeplink cannot be resolved, the result is null and the event is
                    // dropped.
                    deeplinkResolver.resolve(deeplink)?.let { navigate(it, NavigationOptions()) }
                }
                else -> submitAction(action)
            }
        }
    }
}
