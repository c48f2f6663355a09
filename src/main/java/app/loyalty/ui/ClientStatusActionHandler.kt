/*
 * Routes UI events from the client status screen: section info raises the sheet flag, item buy is
 * stored for the caller to observe, deed detail navigates by id, and everything else goes to the
 * view model.
 */
package app.loyalty.ui

import androidx.compose.runtime.MutableState
import app.loyalty.BenefitsViewModel
import app.ui.lazylist.UiEvent
import compose.navigation.NavigationOptions

internal class ClientStatusActionHandler(
    private val viewModel: BenefitsViewModel,
    private val showSheet: MutableState<Boolean>,
    private val lastAction: MutableState<UiEvent?>,
) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        when (action) {
            is Destination.SectionInfo -> showSheet.value = true
            is Destination.ItemBuy -> lastAction.value = action
            is Destination.DeedDetailOpen -> {
                viewModel.navigate("loyalty/deeds/detail?id=" + action.id, NavigationOptions())
            }
            else -> viewModel.submitAction(action)
        }
    }
}
