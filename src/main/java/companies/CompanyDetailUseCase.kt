/*
 * Serves one company's details as a flow of results from the repository, with the upstream work
 * moved to the IO dispatcher.
 */
package companies

import app.companies.CompaniesRepository
import app.resource.AppDispatchers
import app.usecase.SubjectUseCase
import ro.ixnenia.bringo.companies.data.CompanyBoImpl
import app.resource.Result
import kotlinx.coroutines.flow.flowOn

class CompanyDetailUseCase(
    private val repository: CompaniesRepository,
    private val dispatchers: AppDispatchers
) : SubjectUseCase<CompanyDetailUseCase.Params, Result<CompanyBoImpl?>>() {

    /**
     * flowOn shifts only the repository flow to IO, so collectors still receive values in their
     * own context.
     */
    override fun buildFlow(params: Params) =
        repository.getCompany(params.companyId).flowOn(dispatchers.io)


    /**
     * Wraps the id in a single params object for SubjectUseCase.
     */
    data class Params(
        val companyId: Long
    )
}
