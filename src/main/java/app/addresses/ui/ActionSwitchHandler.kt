package app.addresses.ui

import app.compose.ScrollDragTarget
import app.policies.screen.PolicyAction

private class ActionSwitchHandler(
    private val kind: Int,
    private val target: Any,
) : Function1<Any, Any> {

    override fun invoke(arg: Any): Any {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val clearScope = target as (AddressAction) -> Unit
                val addressValue = arg as String
                // Old geolocation results are cleared before the check for the new address value
                // is dispatched.
                clearScope(AddressAction.ClearGeolocationResults)
                clearScope(AddressAction.CheckIfGeocodingNeeded(addressValue))
                return Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val onAccept = target as (PolicyAction) -> Unit
                val enabled = arg as Boolean
                onAccept(PolicyAction.AcceptAnalytics(enabled))
                return Unit
            }

            else -> {
                val state = target as ScrollDragTarget
                val remainingUnderflow = arg as Float
                // Adds the fractional residual carried over from earlier calls, for example offset
                // 10, delta 2.3 and residual 0.4 give 12.7.
                val maxScrollOffset = (state.scrollState.intValue.toFloat() + remainingUnderflow) + state.residual
                val clampedOffset = maxScrollOffset.coerceIn(0f, state.maxState.intValue.toFloat())
                val syncedOffset = clampedOffset == maxScrollOffset
                val syncedOffsetDelta = clampedOffset - state.scrollState.intValue
                // Only whole pixels are applied: 12.7 gives a delta of 2.7, which rounds to 3, so
                // the offset becomes 13 and -0.3 is kept as the residual.
                val pixelDelta = Math.round(syncedOffsetDelta)
                val correctedOffset = state.scrollState.intValue + pixelDelta
                state.scrollState.intValue = correctedOffset
                state.residual = syncedOffsetDelta - pixelDelta
                // With offset 10, max 11 and delta 2.3, the clamp to 11 makes this return 1
                // instead of the full 2.3.
                return if (syncedOffset) remainingUnderflow else syncedOffsetDelta
            }
        }
    }
}
