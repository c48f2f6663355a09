/*
 * Deletes one company by id, running the repository call on the IO dispatcher instead of the
 * caller's context.
 */
package companies

import app.companies.CompaniesRepository
import app.resource.AppDispatchers
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class CompanyDeleteUseCase(
    private val repository: CompaniesRepository,
    private val dispatchers: AppDispatchers
) : UseCase2<Long>() {

    /**
     * The id is passed straight to the repository, and that call's result is what execute returns.
     */
    override suspend fun execute(params: Long) =
        withContext(dispatchers.io) {
            repository.deleteCompany(params)
        }
}
