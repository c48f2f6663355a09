package companies

import app.companies.CompaniesRepository
import app.resource.AppDispatchers
import app.usecase.SubjectUseCase
import kotlinx.coroutines.flow.flowOn

class CompanyDetailUseCase(
    private val repository: CompaniesRepository,
    private val dispatchers: AppDispatchers
) : SubjectUseCase<CompanyDetailUseCase.Params>() {

    /**
     * The repository flow runs on io, and flowOn leaves the collector's own context unchanged.
     */
    override fun buildFlow(params: Params) =
        repository.getCompany(params.companyId).flowOn(dispatchers.io)


    data class Params(
        val companyId: Long
    )
}
