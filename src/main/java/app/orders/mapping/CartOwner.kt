package app.orders.mapping

/**
 * The customer a cart or order belongs to. CURRENT_USER stands for the signed-in user in a list of
 * participants; SELF is the owner of the user's own (not shared) orders.
 */
data class CartOwner(
    val name: String,
    val id: Long,
    val initials: String,
    val email: String?,
    val isCurrentUser: Boolean,
) {
    companion object {
        @JvmField
        val CURRENT_USER = CartOwner(name = "", id = -1L, initials = "", email = null, isCurrentUser = true)

        @JvmField
        val SELF = CartOwner(name = "", id = -1L, initials = "", email = null, isCurrentUser = true)

        /** The owner of a cart whose customer is not known. */
        @JvmStatic
        fun empty(): CartOwner = CartOwner(name = "", id = -1L, initials = "", email = null, isCurrentUser = false)
    }
}
