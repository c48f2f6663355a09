/*
 * Wraps an account user flow so that each collection passes every user through
 * CartSnapshotCollector, emitting address info or null.
 */
package app.orders.data

import account.core.AccountUser
import app.cart.mapping.AddressUserInfoBo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartSnapshotFlow(
    private val source: Flow<AccountUser?>,
) : Flow<AddressUserInfoBo?> {
    override suspend fun collect(collector: FlowCollector<AddressUserInfoBo?>) {
        source.collect(CartSnapshotCollector(collector))
    }
}
