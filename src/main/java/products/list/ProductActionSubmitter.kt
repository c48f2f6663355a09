/*
 * Wraps a view model as a plain function value, so each navigation action passed in is forwarded
 * to its submitAction.
 */
package products.list

import products.ProductListViewModel
import app.banner2.ProductNavigation

class ProductActionSubmitter(val viewModel: ProductListViewModel) :
    (ProductNavigation) -> Unit {
    override fun invoke(p1: ProductNavigation) {
        viewModel.submitAction(p1)
    }
}
