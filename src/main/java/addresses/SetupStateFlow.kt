/*
 * Collecting this flow collects the wrapped AddressFlow and emits one Boolean for each address
 * value it receives.
 */
package addresses

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.addresses.data.AddressBo

/**
 * If a current address exists is set up
 * Else not
 */
class SetupStateFlow(private val delegate: AddressFlow) : Flow<Boolean> {
    override suspend fun collect(stream: FlowCollector<Boolean>) {
        delegate.collect(SetupStateEmitter(stream)::emit)
    }
    
    /**
     * Completeness is not checked here: any non-null address counts as set up.
     */
    class SetupStateEmitter(private val stream: FlowCollector<Boolean>) : FlowCollector<AddressBo?> {
        override suspend fun emit(value: AddressBo?) {
            stream.emit(value != null)
        }
    }
}
