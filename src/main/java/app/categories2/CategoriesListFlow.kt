/*
 * Builds a cold flow that first emits a loading result, then picks one categories request by slug
 * and filter flag, runs it through the network executor with its matching mapper, and emits that
 * single outcome.
 */
package app.categories2

import app.resource.Result
import categories.CategoryBo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CategoriesListFlow(
  private val categorySlug: String?,
  private val hasFilters: Boolean,
  private val repository: CategoriesRepository,
  private val storeSlug: String,
) {
  fun toFlow(): Flow<Result<List<CategoryBo>?>> {
    return flow {
      emit(Result.loading(null))

      val dataSource = repository.remoteDataSource
      val result: Result<List<CategoryBo>?> = when {
        // This check comes first, so the favorites history slug returns an empty list even when
        // filters are set.
        categorySlug == "discounted-history-fav" -> {
          // The favorites history slug is answered locally without a request
          Result.AddressResultSuccess(emptyList())
        }

        // With filters and a non-blank slug, the children of that discounted taxon are fetched; a
        // null or blank slug falls through to the next branch.
        hasFilters && !categorySlug.isNullOrBlank() -> {
          dataSource.networkRequestExecutor.execute(
            { ChildCategoriesLambda(dataSource, storeSlug, categorySlug)() },
            { response -> ChildCategoriesDiscountedMapper(dataSource)(response) },
          )
        }

        // With filters and a null or blank slug, the discounted request is built from the store
        // slug alone.
        hasFilters -> {
          dataSource.networkRequestExecutor.execute(
            { DiscountedCategoriesFetchLambda(dataSource, storeSlug)() },
            { response -> CategoriesDiscountedMapper(dataSource)(response) },
          )
        }

        else -> {
          // Without filters, the slug is passed on as is, even when null.
          dataSource.networkRequestExecutor.execute(
            { CategoriesFetchLambda(dataSource, storeSlug, categorySlug)() },
            { response -> CategoriesMappingLambda(dataSource)(response) },
          )
        }
      }

      emit(result)
    }
  }
}
