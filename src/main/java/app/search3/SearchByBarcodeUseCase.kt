package app.search3

import app.resource.AppDispatchers
import app.resource.Result
import app.search2.BarcodeLookupContinuation
import app.search2.SearchByBarcodeContinuation
import app.search2.SearchRepository
import app.usecase.UseCase
import kotlinx.coroutines.withContext

class SearchByBarcodeUseCase(
    private val searchRepository: SearchRepository,
    private val dispatchers: AppDispatchers
) : UseCase<SearchByBarcodeUseCase.Params, Result<*>>() {

    override suspend fun execute(params: Params): Result<*> {
        // The lookup is moved to the IO dispatcher, so callers may suspend here from the main
        // thread. The result's data type is not fixed, hence Result<*>.
        return withContext(dispatchers.io) {
            val remoteDataSource = searchRepository.remoteDataSource
            remoteDataSource.requestExecutor.execute(
                BarcodeLookupContinuation(remoteDataSource, params.storeSlug, params.barcode, null),
                SearchByBarcodeContinuation(2, null)
            )
        }
    }

    data class Params(val storeSlug: String, val barcode: String)
}
