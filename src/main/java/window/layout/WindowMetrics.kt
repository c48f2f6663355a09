package window.layout

import android.graphics.Rect
import window.core.BoundsWrapper

/**
 * A class that represents the metrics of the window.
 *
 * @param _bounds Bounds of the window.
 * @param density Density of the display.
 */
internal class WindowMetrics constructor(val _bounds: BoundsWrapper, val density: Float) {

    constructor(bounds: Rect, density: Float) : this(BoundsWrapper(bounds), density)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, and a null other fails this check.
        if (javaClass != other?.javaClass) return false
        other as WindowMetrics
        if (_bounds != other._bounds) return false
        return density == other.density
    }

    override fun hashCode(): Int {
        var result = _bounds.hashCode()
        // Combines the same two fields that equals compares, using the usual 31 multiplier.
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics" + "(_bounds=" + _bounds + ", density=" + density + ")"
    }
}
