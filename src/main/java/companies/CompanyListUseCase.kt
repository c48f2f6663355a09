/*
 * Streams the full company list from the repository as results, with the upstream work shifted to
 * the IO dispatcher.
 */
package companies

import app.companies.CompaniesRepository
import app.resource.AppDispatchers
import app.usecase.SubjectUseCase
import ro.ixnenia.bringo.companies.data.CompanyBoImpl
import app.resource.Result
import kotlinx.coroutines.flow.flowOn

class CompanyListUseCase(
    private val repository: CompaniesRepository,
    private val dispatchers: AppDispatchers
) : SubjectUseCase<CompanyListUseCase.Params, Result<List<CompanyBoImpl>?>>() {

    override fun buildFlow(params: Params) = repository.getCompanies().flowOn(dispatchers.io)

    /**
     * refresh defaults to the creation time in milliseconds, so Params built at 1000 and at 1005
     * are unequal data class instances, even though buildFlow never reads the field.
     */
    data class Params(
        val refresh: Long = System.currentTimeMillis()
    )
}
