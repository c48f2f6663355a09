/*
 * Applies the tracked user id to the Seldevel client each time the debounced channel in
 * SeldevelTracker fires. It compares the id with b().e(). For a different user it first sends
 * device_unregistered, hands the pending queue to queue.f and clears it, and resets the session
 * and stored identity. In both cases it then stores the id as non-anonymous and launches vb.d_2
 * with it.
 */
package analytics

import app.analytics.TrackingEvent
import com.seldevel.data.remote.seldevel.request.ActivityRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SeldevelUserIdSink(
    private val seldevelTracker: SeldevelTracker,
) : FlowCollector<Long> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Long) {
        (seldevelTracker.userEvents.find { it is TrackingEvent.UserId } as? TrackingEvent.UserId)?.let { trackingEvent ->
            seldevelTracker.tracker.get().apply {
                val id = trackingEvent.id.toString()
                if (id.isEmpty()) {
                    ((c as Lazy<*>).value as dd.f_2).a("Invalid userId - empty string")
                    // let and apply are inline, so this return leaves emit itself and nothing is
                    // stored.
                    return
                }
                // Example: if b().e() returns "42" and the id prints as 42, the reset below is
                // skipped and device_updated is sent.
                val isSameUser = b().e() == id

                if (!isSameUser) {
                    a().d(
                        "seldevel:device_unregistered",
                        mapOf("reason" to "sdk_reset"),
                        false,
                        true
                    )
                    val queue = a().c
                    synchronized(queue) {
                        val pending = queue.f
                        val request: ActivityRequest? = al.p2_2.a(pending)
                        if (request != null) {
                            queue.f(request, false, null)
                        }
                        pending.clear()
                        queue.a()
                    }
                    val session = (h as Lazy<*>).value as vb.t_2
                    session.f = null
                    session.g = null
                    val storage = b()
                    // These reset writes run before the writes below, so for a new user userId
                    // ends up as id and isAnonymous as false.
                    storage.a.edit().putString("seldevel.userId", "").apply()
                    b().a.edit().putString("seldevel.userSignature", null).apply()
                    b().a.edit().putBoolean("seldevel.isAnonymous", true).apply()
                    b().a.edit().putString("seldevel.groupId", null).apply()
                    // forces the lazy value to be created
                    (k as Lazy<*>).value as vc.a_2
                    ((l as Lazy<*>).value as CoroutineScope).launch(
                        block = vb.e_2(this@apply, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                val storage = b()
                storage.a.edit().putString("seldevel.userId", id).apply()
                b().a.edit().putBoolean("seldevel.isAnonymous", false).apply()
                b().a.edit().putString("seldevel.userSignature", null).apply()
                a().b(null, true)
                if (isSameUser) {
                    a().d("seldevel:device_updated", null, true, true)
                }
                ((l as Lazy<*>).value as CoroutineScope).launch(
                    block = vb.d_2(this@apply, id, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
