package graphics.colorspace

import androidx.compose.ui.graphics.colorspace.ColorModel
import g2.g1_2

abstract class NamedColorSpace(
    val name: String,
    val model: ColorModel,
    val id: Int
) {
    init {
        require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        // Ids outside -1..63 are rejected here, so every constructed instance has an id in that
        // range.
        require(id in -1..63) { "The id must be between -1 and 63" }
    }

    open val isRgb: Boolean
        get() = false


    /**
     * Converts the specified triplet with [fromLinear] and packs the first two
     * resulting components into a long value: the first one in the high 32 bits,
     * the second one in the low 32 bits.
     */
    open fun packXy(r: Float, g: Float, b: Float): Long {
        val xy = fromLinear(floatArrayOf(r, g, b))
        val x = xy[0]
        val y = xy[1]
        // The mask keeps y's sign-extended bits out of the high half. Without it, a negative y
        // would overwrite x's bits in the top 32 bits.
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
    }

    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    abstract fun toLinear(v: FloatArray): FloatArray

    abstract fun fromLinear(v: FloatArray): FloatArray

    /**
     * Equality uses id, name and model, the same fields hashCode mixes, so equal spaces hash
     * alike. The javaClass check means a subclass instance never equals a parent instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as NamedColorSpace

        return if (id != other.id) false
        else if (name != other.name) false
        else model == other.model
    }

    open fun transformToZ(r: Float, g: Float, b: Float): Float {
        val v = fromLinear(floatArrayOf(r, g, b))
        return v[2]
    }

    open fun transformTo(r: Float, g: Float, b: Float, a: Float, destination: NamedColorSpace): Long {
        // The input array is sized by the number of components of this color model
        val v = FloatArray(model.componentCount)
        // Three components are always written, so a model with fewer than three components throws
        // here.
        v[0] = r
        v[1] = g
        v[2] = b
        val xyz = toLinear(v)
        return g1_2.a(
            xyz[0], xyz[1], xyz[2], a, destination
        )
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + model.hashCode()
        result = result * 31 + id
        return result
    }

    final override fun toString() = "$name (id=$id, model=$model)"
}
