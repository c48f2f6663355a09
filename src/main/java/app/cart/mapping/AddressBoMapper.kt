package app.cart.mapping

import account.core.UserProfileBo

/**
 * The contact part of a delivery address (id, names, phone) taken from the signed-in account; null
 * while nobody is signed in.
 */
class AddressBoMapper {
    fun map(account: UserProfileBo?): AddressUserInfoBo? =
        account?.let { AddressUserInfoBo(it.id, it.firstName, it.lastName, it.phoneNumber) }
}
