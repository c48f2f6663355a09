/*
 * Listens for order broadcasts while the calling coroutine runs. It builds a package-scoped intent
 * filter and a required sender permission, registers them with an intent handler, and passes each
 * emitted value to the push handler.
 */
package app.orders.ui

import android.content.IntentFilter
import app.broadcast.registerForBroadcasts
import app.orders.data.CartViewModel
import app.orders.data.EvreVelIntentHandler
import app.orders.data.EvreVelPushHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class EvreVelBroadcastCollector(
    private val viewModel: CartViewModel
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
     viewModel.context.run {
       val filter = IntentFilter("$packageName.orders.api.intent.filter.message.evrevel")
       // Priority 1 ranks this receiver ahead of default-priority receivers for ordered
       // broadcasts.
       filter.priority = 1
       val permission = "$packageName.fcm.api.permission.BROADCAST_DISPLAY_NOTIFICATION"
       // collect suspends here while the flow emits, and each item goes through
       // EvreVelPushHandler.
       registerForBroadcasts(filter, permission, EvreVelIntentHandler(viewModel))
        .onEach(EvreVelPushHandler(viewModel))
        .collect()
     }
  }
}
