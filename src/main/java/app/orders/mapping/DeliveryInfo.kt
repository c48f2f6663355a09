package app.orders.mapping

import image.ImageBo

/**
 * A person the delivery service assigned to an order: the dispatcher who coordinates it, the
 * picker who collects the products or the shopper who shops and delivers.
 */
data class DeliveryInfo(
    val role: ParticipantRole,
    val userId: String,
    val name: String,
    val lastName: String,
    val phone: String?,
    val image: ImageBo?,
    val latitude: Double?,
    val longitude: Double?,
    val rating: Float,
    val reviewCount: Int,
    // Number of reviews per number of stars.
    val ratingCounts: Map<Int, Int>,
    val ordersCount: Int,
    val chatEnabled: Boolean,
    val isActive: Boolean = true,
) {
    /** First and last name; blank parts are left out. */
    fun fullName(): String = listOf(name, lastName).filter { it.isNotBlank() }.joinToString(" ")

    /** In the order the order details list them: coordinated by, picked by, delivered by. */
    enum class ParticipantRole {
        DISPATCHER,
        PICKER,
        SHOPPER,
    }
}
