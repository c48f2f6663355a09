package app.countries.phone

import androidx.compose.runtime.MutableState
import app.analytics.params.CampaignEvent
import app.controller.ScreenController
import app.host.HostScreen
import kotlin.Pair

/**
 * kind picks how target is cast, so kind and target must match: a mismatched pair throws
 * ClassCastException when invoked, not when constructed.
 */
class ModeSwitchFunction(private val kind: Int, private val target: Any) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            1 -> {
                val e = (target as CampaignEvent.Builder).params.term
                return Pair("term", e)
            }

            else -> {
                val b1: HostScreen = target as HostScreen
                val b: ScreenController = b1.controller
                // prepare is called on the controller before its result is read and returned.
                b.prepare()
                val n: Any? = b.result()
                return n
            }
        }
    }
}
