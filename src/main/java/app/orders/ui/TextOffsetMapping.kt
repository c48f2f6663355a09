/*
 * Maps cursor offsets for a visual transformation. Original-to-transformed clamps into 0..length,
 * so 8 becomes 5 and -2 becomes 0 for five characters; the reverse direction returns offsets
 * unchanged.
 */
package app.orders.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

internal class TextOffsetMapping(private val text: AnnotatedString) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        return offset.coerceIn(0, text.text.length)
    }

    override fun transformedToOriginal(offset: Int): Int {
        return offset
    }
}
