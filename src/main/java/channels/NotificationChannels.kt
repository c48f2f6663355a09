package channels

import notification.NotificationChannelSpec

/**
 * The channel of product promotion notifications.
 */
object NotificationChannels {
    val PRODUCT_MARKETING = NotificationChannelSpec(
        id = "product_marketing",
        name = "Products",
    )
}
