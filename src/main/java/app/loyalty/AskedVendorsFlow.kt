/*
 * Turns each stored asked-vendor proto into a list of AskedVendorBo, one per entry of
 * askedVendorsList, keeping the proto's order.
 */
package app.loyalty

import app.loyalty.bo.AskedVendorBo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.loyalty.data.ListLoyaltyVendorAskAddBoProto

class AskedVendorsFlow(private val source: Flow<ListLoyaltyVendorAskAddBoProto>) : Flow<List<AskedVendorBo>> {
    override suspend fun collect(collector: FlowCollector<List<AskedVendorBo>>) = source.collect(object : FlowCollector<ListLoyaltyVendorAskAddBoProto> {
        override suspend fun emit(value: ListLoyaltyVendorAskAddBoProto) {
            // Index is the entry's list position, e.g. the third entry gets index 2.
            val aVendors = value.askedVendorsList.mapIndexed { index, it ->
                AskedVendorBo(index = index, code = it.code, nextAskTime = it.nextAskTime)
            }
            collector.emit(aVendors)
        }
    })

}
