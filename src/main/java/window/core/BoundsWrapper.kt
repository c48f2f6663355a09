/*
 * Wraps a window's edges so two bounds are equal when all four edges match, whichever Rect they
 * came from.
 */
package window.core

import android.graphics.Rect

/**
 * The four pixel edges of a window, compared by value.
 */
internal class BoundsWrapper(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
) {

    /**
     * Copies the edges, so later changes to the Rect do not reach this wrapper.
     */
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoundsWrapper) return false
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom
    }

    /**
     * Uses the same four fields as equals, so equal bounds hash alike and can key a map or set.
     */
    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String = "Bounds { [$left,$top,$right,$bottom] }"
}
