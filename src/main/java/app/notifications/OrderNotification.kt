package app.notifications

/**
 * A notification about one order, identified by its notification [id].
 */
interface OrderNotification {
    val id: Long
}
