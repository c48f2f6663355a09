/*
 * Passes the latest values of nine flows, in array order, to a typed suspend transform and emits
 * each result as a Flow<Any>. Each collect runs its own combine over the flows array.
 */
package app.flow.combine

import addresses.AddressInputField
import app.core.errors.ErrorInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import ro.ixnenia.bringo.addresses.data.AddressBo

/** Combines the latest values of nine flows through [transform]. */
public class CombineNine(
    val flows: Array<Flow<Any>>,
    val transform: suspend (
        Boolean,
        AddressBo,
        AddressInputField?,
        List<AddressBo>,
        Boolean,
        Boolean,
        List<*>,
        Boolean,
        ErrorInfo<*>?
    ) -> Any
) : Flow<Any> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any>) {
        // The first emission waits for all nine flows. Only slots 2 and 8 accept null. An array
        // shorter than nine fails at indexing, and any flows past the ninth still trigger
        // re-emission.
        combine(*flows) { params ->
            transform(
                params[0] as Boolean,
                params[1] as AddressBo,
                params[2] as AddressInputField?,
                params[3] as List<AddressBo>,
                params[4] as Boolean,
                params[5] as Boolean,
                params[6] as List<*>,
                params[7] as Boolean,
                params[8] as ErrorInfo<*>?
            )
        }.collect(collector)
    }
}
