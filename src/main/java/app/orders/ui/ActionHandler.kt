/*
 * Routes UI events to the order view model: Back calls navigateUp, and every other event goes to
 * submitAction.
 */
package app.orders.ui

import app.ui.lazylist.UiEvent
import app.orders.data.OrderViewModel

class ActionHandler(
    private val viewModel: OrderViewModel,
) : (UiEvent) -> Unit {
    override operator fun invoke(action: UiEvent) {
        when (action) {
            is UiEvent.Back -> viewModel.navigateUp()

            else -> viewModel.submitAction(action)
        }
    }
}
