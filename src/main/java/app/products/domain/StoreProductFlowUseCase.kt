package app.products.domain

import app.pricing.ProductBo
import app.resource.AppDispatchers
import app.resource.Result
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import products.ProductsRepository

/**
 * Loads one product of a store. Each call with new params starts a new load; [productFlow] emits
 * loading first, then the repository's result for the latest params.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class StoreProductFlowUseCase(
    private val productsRepository: ProductsRepository,
    private val dispatchers: AppDispatchers,
) {
    data class StoreProductParams(val storeSlug: String, val productId: Long)

    private val params = MutableSharedFlow<StoreProductParams>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val productFlow: Flow<Result<ProductBo?>> = params.flatMapLatest { params ->
        flow {
            emit(Result.loading())
            emit(productsRepository.getProductFlow(params.storeSlug, params.productId))
        }.flowOn(dispatchers.io)
    }

    operator fun invoke(params: StoreProductParams) {
        this.params.tryEmit(params)
    }
}
