/*
 * Holds a raw notification payload before mapping; only type is required.
 */
package app.evrevel.notification

data class EvreVelNotificationDto(
    val type: String,
    val id: String?,
    val title: String?,
    val body: String?,
    val orderId: String?,
)
