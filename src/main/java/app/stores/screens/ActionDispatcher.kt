package app.stores.screens

import app.ui.lazylist.UiEvent
import campaigns.data.CampaignsViewModel

/**
 * Dispatches [UiEvent] actions to the [CampaignsViewModel].
 *
 * Wraps the viewmodel so the events are routed to
 * [CampaignsViewModel.submitAction].
 */
internal class ActionDispatcher(
    private val viewModel: CampaignsViewModel,
) : (UiEvent) -> Unit {

    /**
     * Every event is passed to the viewmodel unchanged, with no filtering or reordering.
     */
    override fun invoke(action: UiEvent) {
        viewModel.submitAction(action)
    }
}
