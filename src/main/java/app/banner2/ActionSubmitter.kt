/*
 * Wraps the view model as a UiEvent callback that hands each event to submitAction.
 */
package app.banner2

import products.ProductsListViewModel
import app.ui.lazylist.UiEvent

class ActionSubmitter(
    private val viewModel: ProductsListViewModel
) : (UiEvent) -> Unit {

    override operator fun invoke(action: UiEvent) {
        viewModel.submitAction(action)
    }
}
