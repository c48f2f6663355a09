/*
 * Turns a state flow of nullable endpoints into a plain flow of endpoints by collecting it through
 * a wrapping collector that drops nulls. Because the source is a StateFlow, collection never
 * completes on its own, and an equal value set again is not re-emitted.
 */
package products

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.banner2.ApiEndpoint

class ProductListFlow(
    private val stateSource: StateFlow<ApiEndpoint?>,
) : Flow<ApiEndpoint> {

    override suspend fun collect(collector: FlowCollector<ApiEndpoint>) {
        stateSource.collect(
            NonNullProductListCollector(collector),
        )
    }

    // Forwards only non-null values.
    class NonNullProductListCollector(
        private val downstream: FlowCollector<ApiEndpoint>,
    ) : FlowCollector<ApiEndpoint?> {

        override suspend fun emit(value: ApiEndpoint?) {
            if (value != null) {
                downstream.emit(
                    value = value,
                )
            }
        }
    }
}
