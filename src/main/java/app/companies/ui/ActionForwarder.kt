/*
 * Forwards a UI event to one of two view models: kind 0 targets CompanyFormViewModel, and any
 * other kind targets ProductDetailViewModel.
 */
package app.companies.ui

import app.companies.CompanyFormViewModel
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import products.ProductDetailViewModel

internal class ActionForwarder(
    private val target: BaseViewModel,
    private val kind: Int,
) : Function1<UiEvent, Unit> {
    override fun invoke(action: UiEvent) {
        // A target whose type does not match its kind throws ClassCastException at the cast.
        when (kind) {
            0 -> (target as CompanyFormViewModel).submitAction(action)
            else -> (target as ProductDetailViewModel).submitAction(action)
        }
    }
}
