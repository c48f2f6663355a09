/*
 * Runs one of two actions chosen by kind: 0 sends InviteEvent.Close to the stored event callback,
 * and any other value disconnects the HTTPS connection held in the ref.
 */
package app.orders.ui

import javax.net.ssl.HttpsURLConnection

import kotlin.jvm.internal.Ref

class CallbackRunner(
    private val target: Any,
    private val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                val callback = target as (InviteEvent) -> Unit
                callback(InviteEvent.Close)
            }
            else -> {
                // If target is not of the class its kind expects, the cast throws
                // ClassCastException.
                val ref = target as Ref.ObjectRef<HttpsURLConnection>
                ref.element.disconnect()
            }
        }
    }
}
