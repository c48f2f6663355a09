/*
 * Sealed set of home-screen events. CategoryActionHandler navigates for search, barcode and
 * category-open, and forwards filter, order and count updates to the view model.
 */
package app.categories.home

import app.ui.lazylist.UiEvent
import categories.CategoryWithProducts

sealed class HomeAction : UiEvent() {
    data object SearchByBarcode : HomeAction()
    data object OpenSearch : HomeAction()
    data class OpenCategoryWithProducts(val categoryWithProducts: CategoryWithProducts) :
        HomeAction()
    data class FiltersUpdated(val filterQuery: String?) : HomeAction()
    data class OrderUpdated(val orderBy: String?) : HomeAction()
    data class UpdateCategoryItemCount(val categorySlug: String, val count: Int) : HomeAction()

}
