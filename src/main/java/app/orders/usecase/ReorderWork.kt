/*
 * Reorders the order id, refreshes the carts only on success, and returns the reorder result
 * either way.
 */
package app.orders.usecase

import app.resource.Result

class ReorderWork(private val useCase: app.orders.usecase.ReorderUseCase, private val params: app.orders.usecase.ReorderUseCase.Params) {

    suspend fun invokeSuspend(): Any? = useCase.ordersRepository.orderReorder(params.orderId).also { res ->
      if (res is Result.AddressResultSuccess<*>)
        useCase.cartRepository.refreshCarts()
    }

}
