/*
 * Carries a user's id, first and last name and phone number; toString labels userId as id.
 */
package app.cart.mapping

data class AddressUserInfoBo(val userId: Long,
                             val firstName: String,
                             val lastName: String,
                             val phoneNumber: String) {
    override fun toString(): String {
        return "AddressUserInfoBo(id=$userId, firstName=$firstName, lastName=$lastName, phoneNumber=$phoneNumber)"
    }
}
