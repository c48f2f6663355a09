package app.density

import hashing.FloatHashCombiner

/**
 * Equality and hash use only density, fontScale and converter, so two instances built from equal
 * values are interchangeable as keys.
 */
class DensityWithConverter(override val density: Float, override val fontScale: Float, private val converter: androidx.compose.ui.unit.fontscaling.FontScaleConverter) : androidx.compose.ui.unit.Density {
    override fun androidx.compose.ui.unit.Dp.toSp(): androidx.compose.ui.unit.TextUnit {
        return androidx.compose.ui.unit.TextUnit(converter.convertDpToSp(value), androidx.compose.ui.unit.TextUnitType.Sp)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) {
            return false
        }

        // compareTo rather than == makes NaN equal to itself and 0.0 unequal to -0.0, matching
        // what Float.hashCode gives.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        return converter == other.converter
    }

    override fun androidx.compose.ui.unit.TextUnit.toDp(): androidx.compose.ui.unit.Dp {
        // check throws IllegalStateException for any unit other than the one its message names.
        check(type == androidx.compose.ui.unit.TextUnitType.Sp) { "Only Sp can convert to Px" }
        return androidx.compose.ui.unit.Dp(converter.convertSpToDp(value))
    }

    override fun hashCode(): Int {
        return (converter.hashCode() + FloatHashCombiner.combine(fontScale, density.hashCode() * 31, 31))
    }

    override fun toString(): String {
        return "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
    }
}
