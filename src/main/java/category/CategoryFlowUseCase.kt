/*
 * Builds a stream of category lists for one store by handing the caller's parameters to
 * CategoriesListFlow and running that flow's upstream work on the IO dispatcher.
 */
package category

import app.categories2.CategoriesListFlow
import app.categories2.CategoriesRepository
import app.resource.AppDispatchers
import app.resource.Result
import categories.CategoryBo
import app.usecase.SubjectUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class CategoryFlowUseCase(
    private val categoriesRepository: CategoriesRepository,
    private val dispatchers: AppDispatchers
) : SubjectUseCase<CategoryFlowUseCase.Params, Result<List<CategoryBo>?>>() {

    data class Params(
        val storeSlug: String,
        val categorySlug: String?,
        val isDiscounted: Boolean
    )

    override fun buildFlow(params: Params): Flow<Result<List<CategoryBo>?>> {
        /**
         * The discount flag is passed as hasFilters. flowOn moves only the upstream emission to
         * dispatchers.io, so collection stays in the caller's context.
         */
        return CategoriesListFlow(
                categorySlug = params.categorySlug,
                hasFilters = params.isDiscounted,
                repository = categoriesRepository,
                storeSlug = params.storeSlug,
            ).toFlow().flowOn(dispatchers.io)
    }
}
