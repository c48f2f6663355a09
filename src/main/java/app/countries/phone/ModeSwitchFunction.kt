package app.countries.phone

import androidx.compose.runtime.MutableState
import app.analytics.params.CampaignEvent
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
                // Only kinds 0 and 1 are built; the screen-controller branch names classes the app does not have.
                throw IllegalStateException("Unknown kind $kind")
            }
        }
    }
}
