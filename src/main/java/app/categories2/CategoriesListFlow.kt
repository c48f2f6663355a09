package app.categories2

import account.auth.loading
import app.resource.Resource
import categories.CategoryBo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CategoriesListFlow(
  private val categorySlug: String?,
  private val hasFilters: Boolean,
  private val repository: CategoriesRepository,
  private val storeSlug: String,
) {
  /**
   * The flow emits loading first, then exactly one result. It is cold, so each collection repeats
   * the request.
   */
  fun toFlow(): Flow<Resource<List<CategoryBo>?>> {
    return flow {
      emit(Resource.loading(null))

      val dataSource = repository.remoteDataSource
      val result: Resource<List<CategoryBo>?> = when {
        categorySlug == "discounted-history-fav" -> {
          // The favorites history slug is answered locally without a request
          Resource.Success(emptyList())
        }

        // Order matters here. A filtered request with a slug must match before the plain filtered
        // case below.
        hasFilters && !categorySlug.isNullOrBlank() -> {
          dataSource.networkRequestExecutor.execute(
            lambda = ChildCategoriesLambda(dataSource, storeSlug, categorySlug),
            mapper = ChildCategoriesDiscountedMapper(dataSource),
          )
        }

        hasFilters -> {
          dataSource.networkRequestExecutor.execute(
            lambda = DiscountedCategoriesFetchLambda(dataSource, storeSlug),
            mapper = CategoriesDiscountedMapper(dataSource),
          )
        }

        else -> {
          // Without filters, the slug may be null or blank and is passed through unchanged.
          dataSource.networkRequestExecutor.execute(
            lambda = CategoriesFetchLambda(dataSource, storeSlug, categorySlug),
            mapper = CategoriesMappingLambda(dataSource),
          )
        }
      }

      emit(result)
    }
  }
}
