package app.pager2

import androidx.compose.runtime.MutableIntState
import app.compose.LayoutCoordinatesInfo

/**
 * Stores the laid-out height for [SafeAreaModifier].
 */
internal class SizeChangedCallback(
    private val height: MutableIntState,
) : Function1<LayoutCoordinatesInfo, Unit> {

    override fun invoke(coordinates: LayoutCoordinatesInfo) {
        // The lower 32 bits of the packed size hold the height
        val measuredHeight = (coordinates.size and 0xFFFFFFFFL).toInt()
        // Writing this state invalidates its readers, so SafeAreaModifier re-checks its scroll
        // threshold against the new height.
        height.intValue = measuredHeight
    }
}
