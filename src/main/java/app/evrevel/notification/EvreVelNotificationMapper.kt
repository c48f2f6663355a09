/*
 * Converts a payload DTO into an EvreVelNotification, using empty text for a missing title or body
 * and an empty store slug. The intent action is set from the app package.
 */
package app.evrevel.notification

import app.di2.BringoApplicationBase
import mapper.list.Mapper
import ro.ixnenia.bringo.orders.fcm.evrevel.EvreVelNotification
import app.settings2.SettingsInteractor

class EvreVelNotificationMapper(
    private val context: BringoApplicationBase,
    private val settingsInteractor: SettingsInteractor
) : Mapper<EvreVelNotificationDto, EvreVelNotification> {
  override suspend fun map(input: EvreVelNotificationDto): EvreVelNotification {
    // A null id falls back to the DTO's data-class hash. A non-numeric id or orderId throws
    // NumberFormatException, and a null orderId throws NullPointerException. evreVelEnabled is
    // read from settings on each call.
    return EvreVelNotification(
      type = input.type, notificationId = input.id?.toLong() ?: input.hashCode()
        .toLong(), titleValue = input.title.orEmpty(), bodyValue = input.body.orEmpty(), orderId = input
        .orderId!!
        .toLong(), storeSlug = "", evreVelEnabled = settingsInteractor.isEvreVelEnabled()
    ).apply {
      // The action is derived from the package name, e.g.
      // "<package>.orders.api.intent.filter.message.evrevel".
      intentFilter = context.packageName + ".orders.api.intent.filter.message.evrevel"
    }
  }
}
