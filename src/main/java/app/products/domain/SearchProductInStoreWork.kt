/*
 * Resolves a product for a store from one of two key kinds: a product id reads the repository's
 * product flow, and a product code runs a remote search through the executor.
 */
package app.products.domain

import app.pricing.ProductBo
import app.products.domain.SearchProductInStoreUseCase.ProductKey
import products.SearchProductInStoreSuspend
import products.SearchProductResultSuspend

class SearchProductInStoreWork(private val params: ProductKey, private val store: SearchProductInStoreUseCase) {

    suspend fun doWork(): ProductBo {
        return when (params) {
            is ProductKey.ByProductId -> store.productsRepository.getProductFlow(
                storeSlug = params.storeSlug,
                productId = params.productId,
            ).value

            is ProductKey.ByProductCode -> {
                val remoteDataSource = store.productsRepository.remoteDataSource
                // The search request and its result object are both built on the same remote data
                // source, and value unwraps the executor's outcome.
                remoteDataSource.requestExecutor.execute(
                    SearchProductInStoreSuspend(remoteDataSource, params.storeSlug, params.productCode, null),
                    SearchProductResultSuspend(remoteDataSource, null),
                ).value
            }
        }
    }
}
