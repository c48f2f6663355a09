package app.categories.home

import categories.CategoryWithProducts

/**
 * Handler for the provider list that reports the selected index for the category.
 */
class ChangeActionClick(
    private val categoryItem: CategoryWithProducts,
    private val onClick: (HomeAction) -> Unit,
) : (Int, List<String>) -> Unit {
    override fun invoke(selected: Int, ids: List<String>) {
        // The ids list is ignored. Only the category slug and the item count are reported.
        onClick(HomeAction.UpdateCategoryItemCount(categoryItem.category.slug, selected))
    }
}
