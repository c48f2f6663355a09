/*
 * Backs getCompany by emitting a loading state with no data, then one final result.
 * CompanyLookupLambda builds that result from companyId and the response of CompanyGetLambda.
 */
package app.companies

import app.resource.Result
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.companies.data.CompanyBoImpl

class CompanyGetFlow(
    private val repository: CompaniesRepository,
    private val companyId: Long
) {
    suspend operator fun invoke(collector: FlowCollector<Result<CompanyBoImpl?>>) {
        collector.emit(Result.loading(null))

        val remoteDataSource = repository.remoteDataSource
        collector.emit(
            remoteDataSource.networkRequestExecutor.execute(
                { CompanyGetLambda(remoteDataSource)() },
                { CompanyLookupLambda(companyId, remoteDataSource)(it) }
            )
        )
    }
}
