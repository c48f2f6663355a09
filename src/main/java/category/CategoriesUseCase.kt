/*
 * Defines a use case whose parameters hold a search text, store slug and discount flag.
 */
package category

import app.categories2.CategoriesRepository
import app.resource.AppDispatchers
import app.usecase.UseCase

class CategoriesUseCase(
    private val categoriesRepository: CategoriesRepository,
    dispatchers: AppDispatchers
) : UseCase<Any, Any?>() {

    data class CategoriesParams(
        val searchText: String?,
        val storeSlug: String?,
        val isDiscounted: Boolean
    )

    override suspend fun doWork(params: Any): Any? {
        /**
         * The cast throws ClassCastException when params is not a CategoriesParams.
         */
        params as CategoriesParams
        throw NullPointerException()
    }
}
