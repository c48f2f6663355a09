/*
 * Function object that forwards every UI event it receives to the view model's submitAction.
 */
package app.loyalty.ui

import app.loyalty.BenefitsViewModel
import app.ui.lazylist.UiEvent

class SurpriseSubmitHandler(
    private val viewModel: BenefitsViewModel
) : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {
        viewModel.submitAction(event)
    }
}
