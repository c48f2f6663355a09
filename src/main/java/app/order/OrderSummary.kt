package app.order

/**
 * The order context the activity holds for the screens: the id of the delivery address the order
 * is placed for.
 */
class OrderSummary(@JvmField val addressId: Long)
