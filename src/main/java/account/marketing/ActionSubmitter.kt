package account.marketing

import marketing.MarketingPreferenceViewModel
import app.ui.lazylist.Action

/**
 * Forwards every action unchanged to the view model's submitAction.
 */
internal class ActionSubmitter(
    private val viewModel: MarketingPreferenceViewModel
) : (Action) -> Unit {

    override fun invoke(action: Action) {
        viewModel.submitAction(action)
    }
}
