/*
 * Carries a density and font scale and delegates conversions between pixel floats and Long values
 * to the given converter. U packs converter.a(px) together with the constant 4294967296L. g0
 * accepts a Long only when w3.q_2.b of it matches that same constant, and then applies
 * converter.b. Equality and hashing both cover all three fields.
 */
package app.density

import hashing.FloatHashCombiner

class DensityWithConverter(override val density: Float, private val fontScale: Float, private val converter: x3.a_2) : w3.d_2 {
    override fun T0(): Float {
        return fontScale
    }

    override fun U(px: Float): Long {
        return al.p1_2.e(converter.a(px), 4294967296L)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) {
            return false
        }

        // Float.compareTo treats NaN as equal to NaN and separates 0.0f from -0.0f, which a plain
        // == would not.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        return converter == other.converter
    }

    override fun g0(sp: Long): Float {
        // check throws IllegalStateException with this message when the tested part differs from
        // the constant.
        check(w3.r_2.a(w3.q_2.b(sp), 4294967296L)) { "Only Sp can convert to Px" }
        return converter.b(w3.q_2.c(sp))
    }

    override fun hashCode(): Int {
        return (converter.hashCode() + FloatHashCombiner.combine(fontScale, density.hashCode() * 31, 31))
    }

    override fun toString(): String {
        return "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
    }
}
