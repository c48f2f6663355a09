/*
 * Builds a filter for the package-prefixed evrevel action and turns it into a broadcast flow
 * guarded by a package-prefixed permission. It collects that flow through a collector built from a
 * cart-invite notification handler and IntentEmitter.
 */
package app.orders.data

import android.content.Intent
import android.content.IntentFilter
import app.util3.broadcastFlow
import kotlinx.coroutines.flow.FlowCollector
import flow.e1_2

class EvreVelCollector(private val viewModel: CartsViewModel) {


    suspend fun collect(){

        val pageContext = viewModel.context

        viewModel.apply {                  
val intentFilter = IntentFilter(pageContext.packageName + ".orders.api.intent.filter.message.evrevel")
         // For ordered broadcasts, receivers with higher priority run before lower ones.
         intentFilter.priority = 2
         val flow = pageContext.broadcastFlow(intentFilter,
             pageContext.packageName + ".fcm.api.permission.BROADCAST_DISPLAY_NOTIFICATION",
             EvreVelIntentFilter())
            flow.collect(
            e1_2.a(CartInviteNotificationHandler(viewModel), IntentEmitter))

        }

    }


    object IntentEmitter : FlowCollector<Intent> {
        override suspend fun emit(value: Intent) {

        }

    }
}
