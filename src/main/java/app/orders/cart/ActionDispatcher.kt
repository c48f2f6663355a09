/*
 * Forwards each UI event it receives, unchanged, to the checkout view model's submitAction.
 */
package app.orders.cart

import app.orders.data.CheckoutViewModel
import app.ui.lazylist.UiEvent

private class ActionDispatcher(private val viewModel: CheckoutViewModel) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        viewModel.submitAction(action)
    }
}
