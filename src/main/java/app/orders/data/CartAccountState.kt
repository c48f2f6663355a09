package app.orders.data

import account.core.UserProfileBo
import app.cart.mapping.AddressUserInfoBo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The signed-in user as the cart sees it (id, names, phone); null while nobody is signed in.
 */
class CartAccountState(userFlow: Flow<UserProfileBo?>) :
        Flow<AddressUserInfoBo?> by userFlow.map({ user ->
            user?.let { AddressUserInfoBo(it.id, it.firstName, it.lastName, it.phoneNumber) }
        })
