/*
 * Looks up company info by a string key and emits two results: a loading result with no data, then
 * the repository's answer.
 */
package companies

import app.companies.CompaniesRepository
import app.resource.AppDispatchers
import app.usecase.SubjectUseCase
import ro.ixnenia.bringo.companies.data.CompanyBoImpl
import kotlinx.coroutines.flow.flow
import app.resource.Result

class CompanyInfoUseCase(
    private val repository: CompaniesRepository,
    dispatchers: AppDispatchers
) : SubjectUseCase<String, Result<CompanyBoImpl?>>() {

    override fun buildFlow(params: String) =
        flow {
            // Collectors see the loading state before the lookup begins.
            emit(Result.loading(null))
            // No flowOn is applied, so this lookup runs in whatever context collects the flow.
            emit(repository.getCompanyInfo(params))
        }
}
