/*
 * Saves company details on the IO dispatcher. A null id leads to an insert, and any other id leads
 * to an update of that company.
 */
package companies

import app.companies.CompaniesRepository
import app.companies.CompanyDetails
import app.resource.AppDispatchers
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class CompanyUpdateUseCase(
    private val repository: CompaniesRepository,
    private val dispatchers: AppDispatchers
) : UseCase2<CompanyDetails>() {

    override suspend fun execute(params: CompanyDetails) =
        withContext(dispatchers.io) {
            // A company without an id has not been saved yet
            if (params.id == null) {
                repository.addCompany(params)
            } else {
                // For example, details with id 7 call updateCompany(7, details). Whichever branch
                // runs gives execute its return value.
                repository.updateCompany(params.id!!, params)
            }
        }

}
