/*
 * Returns an IntOffset with x 0 and y equal to the negated, rounded offsetDp without reading the
 * density, so an offsetDp of 2.4 gives a y of -2.
 */
package app.store.ui

import kotlin.jvm.functions.Function1
import kotlin.math.roundToInt

class NegativeOffsetProvider(
    val offsetDp: Float,
) : Function1<androidx.compose.ui.unit.Density, androidx.compose.ui.unit.IntOffset> {

    override fun invoke(density: androidx.compose.ui.unit.Density): androidx.compose.ui.unit.IntOffset {
        // Packs x = 0 and y = -offsetDp (rounded) into one offset value.
        val packed = (0L shl 32) or ((offsetDp * -1.0f).roundToInt().toLong() and 0xFFFFFFFFL)
        return androidx.compose.ui.unit.IntOffset(packed)
    }
}
