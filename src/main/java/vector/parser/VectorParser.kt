package vector.parser

import android.content.res.TypedArray
import org.xmlpull.v1.XmlPullParser
import vector.path.PathData
import xmlutils.XmlAttributes

/** Holds the XML parser and the mutable state used while decoding a vector. */
internal data class AndroidVectorParser(
    val xmlParser: XmlPullParser,
    var config: Int = 0,
) {
    /** A reusable [PathData] backed by a 64-entry float buffer. */
    val pathData = PathData().apply {
        // Starts with a 64-float buffer, allocated once per parser.
        values = FloatArray(64)
    }

    /**
     * Returns the float value of the attribute at [index], or [defaultValue] when the parser has no
     * attribute [name]. The array's changing configurations are merged into [config].
     */
    fun readFloatAttribute(typedArray: TypedArray, name: String, index: Int, defaultValue: Float): Float {
        val resolved = if (XmlAttributes.hasAttribute(xmlParser, name)) {
            typedArray.getFloat(index, defaultValue)
        } else {
            defaultValue
        }

        // Merged even when the attribute is absent and the default is returned.
        addChangingConfigurations(config = typedArray.changingConfigurations)
        return resolved
    }

    /** Merges [config] values into the current changing-configurations mask. */
    public fun addChangingConfigurations(config: Int) {
        // Bitwise OR only adds bits and never clears them: 0b01 or 0b10 = 0b11.
        this.config = this.config or config
    }
}
