/*
 * Adapts the view model to a (UiEvent) -> Unit callback, passing each event to submitAction.
 */
package app.store.ui

import marketing.message.MarketingMessageViewModel
import app.ui.lazylist.UiEvent

class ActionForwarder(private val viewModel: MarketingMessageViewModel) : (UiEvent) -> Unit {
    override operator fun invoke(event: UiEvent) {
        viewModel.submitAction(event)
    }
}
