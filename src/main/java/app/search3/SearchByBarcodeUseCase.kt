package app.search3

import app.resource.AppDispatchers
import app.resource.Result
import app.search2.SearchRepository
import app.usecase.UseCase
import kotlinx.coroutines.withContext
import ro.ixnenia.bringo.search.data.SearchProductByBarcodeDto

class SearchByBarcodeUseCase(
    private val searchRepository: SearchRepository,
    private val dispatchers: AppDispatchers
) : UseCase<SearchByBarcodeUseCase.Params, Result<*>>() {

    override suspend fun doWork(params: Params): Result<*> {
        // The lookup is moved to the IO dispatcher, so callers may suspend here from the main
        // thread. The result's data is the found product's id.
        return withContext(dispatchers.io) {
            val remoteDataSource = searchRepository.remoteDataSource
            remoteDataSource.networkRequestExecutor.execute(
                {
                    remoteDataSource.apiService.searchByBarcode(
                        remoteDataSource.languagesInteractor.getCurrentLanguage().languageName,
                        params.storeSlug,
                        params.barcode,
                    )
                },
                { product: SearchProductByBarcodeDto? -> product?.id }
            )
        }
    }

    data class Params(val storeSlug: String, val barcode: String)
}
