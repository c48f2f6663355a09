/*
 * Width and height pair of Dimension values with value equality, returned by the awaitSize
 * implementations here.
 */
package app.size

class Size(val width: Dimension, val height: Dimension) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {
        /**
         * ZERO holds undefined dimensions on both axes, not pixel zeros.
         */
        val ZERO = Size(Dimension.UndefinedDimension.UNDEFINED, Dimension.UndefinedDimension.UNDEFINED)
    }
}
