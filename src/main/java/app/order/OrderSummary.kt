package app.order

/**
 * The order context the activity holds for the screens: the id of the delivery address the order
 * is placed for, and the address's name (its label, or its street and number).
 */
class OrderSummary(@JvmField val addressId: Long, @JvmField val name: String = "")
