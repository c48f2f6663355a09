/*
 * Adapts pager actions to the view model, forwarding each onActions call unchanged to its event
 * handler.
 */
package app.pager2

import app.runtime.PagerViewModel
import app.tracking.Event

class ActionDispatcher(
    val viewModel: PagerViewModel
) : ActionHandler {

    override fun onActions(
        actions: ArrayList<Any>,
        interactionType: Event.Interaction.Type,
        s: String?
    ) {
        // The source's config is read anew on every call, so each dispatch carries its current
        // value.
        viewModel.eventHandler.dispatch(
            config = viewModel.source.config(), // Configuration info
            actions = actions,
            interactionType = interactionType,
            s = s
        )
    }
}
