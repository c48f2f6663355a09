/*
 * Describes a notification channel, where id and name are required and description and importance
 * have defaults.
 */
package notification

import android.app.NotificationManager

open class NotificationChannelSpec(
    val id: String,
    val name: String,
    val description: String? = "Channel for receiving promo notifications",
    val importance: Int = NotificationManager.IMPORTANCE_DEFAULT,
)
