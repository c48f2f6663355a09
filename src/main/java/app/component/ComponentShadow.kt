/*
 * Shadow settings (color, radius and x/y offset) with value equality and a matching hash.
 */
package app.component

class ComponentShadow(
    val color: ComponentColor,
    val radius: Double,
    val x: Double,
    val y: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentShadow) return false

        if (color != other.color) return false
        // compareTo rather than == treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches Double.hashCode, so equal shadows share a hash.
        if (radius.compareTo(other.radius) != 0) return false
        if (x.compareTo(other.x) != 0) return false
        if (y.compareTo(other.y) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + x.hashCode()
        result = 31 * result + y.hashCode()
        return result
    }

    override fun toString(): String {
        return "ComponentShadow(color=$color, radius=$radius, x=$x, y=$y)"
    }
}
