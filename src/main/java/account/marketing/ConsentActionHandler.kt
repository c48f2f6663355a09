/*
 * Routes UI events to the marketing preference view model: Back navigates up, and every other
 * event goes to submitAction.
 */
package account.marketing

import app.ui.lazylist.UiEvent
import marketing.MarketingPreferenceViewModel

class ConsentActionHandler(
    @JvmField val viewModel: MarketingPreferenceViewModel
) : (UiEvent) -> Unit {

    override fun invoke(action: UiEvent) {
        when (action) {
            is UiEvent.Back -> viewModel.navigateUp()
            else -> viewModel.submitAction(action)
        }
    }
}
