/*
 * Maps each emitted account user into address info for the downstream collector, or emits null
 * when the user is missing, inactive or has an empty language.
 */
package app.orders.data

import account.core.AccountUser
import app.cart.mapping.AddressUserInfoBo
import kotlinx.coroutines.flow.FlowCollector

class CartSnapshotCollector(
    private val collector: FlowCollector<AddressUserInfoBo?>,
) : FlowCollector<AccountUser?> {
    override suspend fun emit(value: AccountUser?) {
        val user = value
        val distributorCustomer = when {
            // All three checks must pass; an active user with an empty language still produces
            // null, never a partly filled object.
            user != null && user.language.isNotEmpty() && user.isActive -> AddressUserInfoBo(
                id = user.id,
                firtName = user.firstName,
                userEmail = user.email,
                language = user.language,
            )

            else -> null
        }
        collector.emit(distributorCustomer)
    }
}
