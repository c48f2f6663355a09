package app.pager2

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Stores the laid-out height for [SafeAreaModifier].
 */
internal class SizeChangedCallback(
    private val height: MutableIntState,
) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(coordinates: LayoutCoordinates) {
        // The lower 32 bits of the packed size hold the height
        val measuredHeight = coordinates.size.height
        // Writing this state invalidates its readers, so SafeAreaModifier re-checks its scroll
        // threshold against the new height.
        height.intValue = measuredHeight
    }
}
