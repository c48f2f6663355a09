package products

import account.auth.ResourceFactory
import app.resource.Result
import kotlinx.coroutines.flow.FlowCollector

// Emits a loading state first, then the fetched product
suspend inline fun FlowCollector<Result<*>>.emitProductFlow(productsRepository: ProductsRepository, productId: String, staleTime: Long)= this.run {
    // This carries null data and always arrives before the fetch result.
    emit(ResourceFactory.create(Result.Companion, null))
    emit(productsRepository.getProduct(productId, staleTime))
}
