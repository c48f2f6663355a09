package app.orders.data

import android.content.IntentFilter
import app.util3.ActivityUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Suspends for as long as the flow is collected; each broadcast passing EvreVelFilter goes to
 * onEvreVelMessage.
 */
internal suspend fun CartViewModel.collectEvreVelBroadcasts() {
    ActivityUtils.receiveBroadcasts(
        context,
        IntentFilter(context.packageName + ".orders.api.intent.filter.message.evrevel").apply { priority = 2 },
        context.packageName + ".fcm.api.permission.BROADCAST_DISPLAY_NOTIFICATION",
        EvreVelFilter()
    ).onEach { onEvreVelMessage(it) }.collect()
}
