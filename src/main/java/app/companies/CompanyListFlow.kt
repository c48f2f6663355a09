/*
 * Backs getCompanies by first emitting the cached list as Loading. It then fetches, updates the
 * cache and emits the fetched result.
 */
package app.companies

import app.resource.Result
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.companies.data.CompanyBoImpl

class CompanyListFlow(private val repository: CompaniesRepository) {
    suspend operator fun invoke(collector: FlowCollector<Result<List<CompanyBoImpl>?>>) {
        collector.emit(Result.Loading(repository.companies))

        val remoteDataSource = repository.remoteDataSource
        val result = remoteDataSource.networkRequestExecutor.execute(
            { CompanyListFetcher(remoteDataSource)() },
            { CompanyListMapper(remoteDataSource)(it) })
        // Only success replaces repository.companies, and a null list is stored as empty. Failures
        // keep the old cache but are still emitted.
        when (result) {
            is Result.AddressResultSuccess -> {
                repository.companies = result.data ?: listOf()
            }
            else -> {}
        }
        collector.emit(result)
    }
}
