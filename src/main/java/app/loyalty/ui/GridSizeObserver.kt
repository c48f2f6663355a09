package app.loyalty.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

/**
 * Keeps the voucher grid's width in dp: the measured pixel width divided by [density] (pixels per
 * dp).
 */
class GridSizeObserver(
    private val density: Float,
    private val gridWidth: MutableIntState,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        gridWidth.intValue = (size.width / density).toInt()
    }
}
