/*
 * Sealed UI event with one case carrying a category's slug, name, code, discount flag and banner.
 */
package app.categories.home

import app.ui.lazylist.UiEvent

sealed class CategoryAction : UiEvent() {
    data class OpenCategoryWithProducts(
        val categorySlug: String,
        val categoryName: String,
        val categoryCode: String,
        val isDiscounted: Boolean,
        val categoryBanner: String,
    ) : CategoryAction()
}
