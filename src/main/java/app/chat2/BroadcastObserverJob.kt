/*
 * Listens for two broadcasts whose actions are built from the app's package name, one for chat
 * messages and one for order messages, both with the same notification permission string. Each
 * intent goes through its own parser, the two flows are merged, and each message reaches the view
 * model as it arrives. The call suspends until both flows complete or the caller is cancelled.
 */
package app.chat2

import android.content.Context
import android.content.IntentFilter
import app.chat.ChatViewModel
import app.util3.ActivityUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

internal suspend fun BroadcastObserverJob(viewModel: ChatViewModel) {
    val context: Context = viewModel.context

    merge(
        ActivityUtils.broadcastFlow(
            context = context,
            intentFilter = IntentFilter(
                context.packageName + ".chat.api.intent.filter.message.chat"
            ).apply { priority = 1 },
            broadcastPermission = context.packageName + ".fcm.api.permission.BROADCAST_DISPLAY_NOTIFICATION",
            mapper = { intent -> viewModel.parseChatBroadcast(intent) }
        ),

        ActivityUtils.broadcastFlow(
            context = context,
            intentFilter = IntentFilter(
                context.packageName + ".orders.api.intent.filter.message.order"
            ).apply {
                // IntentFilter priority affects only ordered broadcasts, where higher values
                // receive first: order messages get 2 and chat messages get 1.
                priority = 2
            },
            broadcastPermission = context.packageName + ".fcm.api.permission.BROADCAST_DISPLAY_NOTIFICATION",
            mapper = { intent -> parseOrderBroadcast(intent) }
        )
    ).onEach { message -> viewModel.onBroadcastMessage(message) }.collect()
}
