/*
 * Immutable snapshot the category screen renders. Only navArgs is required, so the initial state
 * has no categories, no leaf category and no error, and is not loading.
 */
package app.categories2

import app.core.errors.ErrorInfo
import categories.CategoryWithProducts
import ro.ixnenia.bringo.categories.navigation.CategoriesNavigationSubgraph

data class CategoryHomeScreenViewState(
    val navArgs: CategoriesNavigationSubgraph.CategoryHomeScreenNavigationNode.NavArgs,
    val categoriesList: List<CategoryWithProducts>? = null,
    val leafCategory: CategoryWithProducts? = null,
    val categoriesNum: Int? = null,
    val filtersUrl: String? = null,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null
)
