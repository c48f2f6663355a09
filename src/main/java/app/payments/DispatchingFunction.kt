/*
 * A single function object whose behaviour is selected by kind. Kind 0 treats the payload as an
 * event callback and maps a Boolean argument to Back for true or CancelLeaveScreen for false. Any
 * other kind wraps the payload, cast to CleverTapInstanceConfig, in a TrackingResult. If the
 * payload or argument has the wrong type, a cast fails.
 */
package app.payments

import app.tracking.TrackingResult
import app.ui.lazylist.UiEvent
import com.clevertap.android.sdk.CleverTapInstanceConfig

class DispatchingFunction(
    private val payload: Any,
    private val kind: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        return when (this.kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (this.payload as (UiEvent) -> Unit).invoke(
                    when (p1 as Boolean) {
                        true -> UiEvent.Back
                        false -> PaymentEvent.CancelLeaveScreen
                    }
                )
            }

            else -> {
                return TrackingResult(result = this.payload as CleverTapInstanceConfig)
            }
        }
    }

}
