/*
 * Turns each emission of a nullable id StateFlow into the shipping methods of the checkout's
 * current cart. Collecting this flow collects the source. Each value triggers a fetch through the
 * network executor while the loading state is shown, and the resulting list goes to the downstream
 * collector.
 */
package app.orders.data

import app.cart.mapping.ShippingMethodBo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class MappedFlow(
    private val source: StateFlow<Long?>,
    private val viewModel: CheckoutViewModel,
) : Flow<List<ShippingMethodBo>> {
    override suspend fun collect(collector: FlowCollector<List<ShippingMethodBo>>) {
        source.collect(MappedFlowCollector(collector, viewModel))
    }

    /**
     * A collector for flow mapping, used to observe and emit shipping method emissions.
     */
    class MappedFlowCollector(
        private val collector: FlowCollector<List<ShippingMethodBo>>,
        private val viewModel: CheckoutViewModel,
    ) : FlowCollector<Long?> {
        /**
         * Invoked when a new value is emitted.
         *
         * @param value The emitted value.
         */
        override suspend fun emit(value: Long?) {
            val idOfCart = viewModel.cart.value?.id

            // The emitted value only gates the request, which uses the cart id. For example, value
            // 7 with cart id 0 emits an empty list without a request.
            val emit: List<ShippingMethodBo> = if (value == null || idOfCart == null || idOfCart <= 0) {
                emptyList()
            } else {
                viewModel.loadingState.show()
                val datasource = viewModel.cartRepository.remoteDataSource
                val fetcher = ShippingMethodsLambda(datasource, idOfCart)
                val getter = ShippingMethodsFetcher(datasource)
                val result = datasource.networkRequestExecutor.execute(
                    fetcher,
                    getter
                )

                // Null result data from the executor is emitted as an empty list.
                val shippingMethods = result.data.orEmpty()
                viewModel.loadingState.hide()

                shippingMethods
            }

            collector.emit(emit)
        }
    }
}
