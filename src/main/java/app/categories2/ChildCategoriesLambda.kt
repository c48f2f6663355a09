/*
 * Requests one discounted taxon for the store and slug as a single first page of up to 5000 items.
 */
package app.categories2

import network.result.NetworkResponse
import ro.ixnenia.bringo.categories.data.CategoriesApiError
import ro.ixnenia.bringo.categories.data.category.CategoryDto
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse

class ChildCategoriesLambda(
  private val dataSource: CategoryRemoteDataSource,
  private val storeSlug: String,
  private val categorySlug: String,
) {
  suspend operator fun invoke(): NetworkResponse<AppPagedResponse<CategoryDto>, CategoriesApiError> {
    // The current language is looked up on every invocation, not fixed at construction.
    return dataSource.apiService.getDiscountedTaxon(
      languageIsoCode = dataSource.languagesInteractor.getCurrentLanguage().languageName,
      storeSlug = storeSlug,
      categorySlug = categorySlug,
      page = 1,
      limit = 5_000
    )
  }
}
