package app.categories2

import account.core.UserProfileBo
import android.content.Context
import app.banner2.ApiEndpoint
import categories.CategoryBo
import categories.CategoryWithProducts
import kotlinx.coroutines.CoroutineScope

/** Starts the screen with the filter values it was opened with, if any. */
internal fun CategoryHomeScreenInitFunction(viewModel: CategoryHomeScreenViewModel): suspend CoroutineScope.() -> Unit = {
    val filterValues = viewModel.navArgs.filterValues
    if (!filterValues.isNullOrEmpty()) viewModel.searchQuery.value = filterValues
}

/** Drops the categories whose product list was reported empty; the others stay in order. */
internal fun CategoryHomeScreenLoadingFunction(categories: List<CategoryBo>?, quantities: Map<String, Int>): List<CategoryBo>? =
    categories?.filter { quantities[it.slug] != 0 }

/** Pairs the categories with the filter query their product lists are searched with. */
internal fun CategoriesSearchFunction(viewModel: CategoryHomeScreenViewModel): suspend (List<CategoryBo>?, String?) -> Pair<List<CategoryBo>?, String?> =
    { categories, filterQuery -> categories to filterQuery }

/**
 * One product list per category: searched with the filter query when there is one, else the
 * category's products, in the selected order. The private API is used only when the setting is on
 * and a user is signed in.
 */
internal fun FilteredCategoriesMappingFunction(
    viewModel: CategoryHomeScreenViewModel,
    context: Context,
): suspend (Pair<List<CategoryBo>?, String?>, String?, UserProfileBo?) -> List<CategoryWithProducts>? =
    { (categories, filterQuery), orderBy, userProfile ->
        val privateApi = viewModel.settingsInteractor.isPrivateApiEnabled() && userProfile != null
        val navArgs = viewModel.navArgs
        categories?.map { category ->
            val endpoint = if (!filterQuery.isNullOrEmpty()) {
                ApiEndpoint.SearchStoreCategory(
                    storeSlug = navArgs.storeSlug,
                    categorySlug = category.slug,
                    filterValue = filterQuery,
                    orderBy = orderBy.orEmpty(),
                    searchString = "",
                    isPrivateApi = privateApi
                )
            } else {
                ApiEndpoint.Category(
                    storeSlug = navArgs.storeSlug,
                    categorySlug = category.slug,
                    isDiscounted = navArgs.isDiscounted,
                    orderBy = orderBy.orEmpty(),
                    isPrivateApi = privateApi
                )
            }
            CategoryWithProducts(category = category, productListType = endpoint)
        }
    }
