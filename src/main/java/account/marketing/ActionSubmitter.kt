/*
 * Turns the view model into a plain UI-event callback by passing each event to submitAction.
 */
package account.marketing

import marketing.MarketingPreferenceViewModel
import app.ui.lazylist.UiEvent

internal class ActionSubmitter(
    private val viewModel: MarketingPreferenceViewModel
) : (UiEvent) -> Unit {

    override fun invoke(action: UiEvent) {
        viewModel.submitAction(action)
    }
}
