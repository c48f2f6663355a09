/*
 * Appends a fixed page-count suffix to the displayed text without changing the stored value: with
 * 3 typed and a count of 12, the field shows "3 / 12".
 */
package app.orders.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

// Shows the text followed by " / " and the page count
class PageSuffixMapper(private val pageCount: UInt) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val transformed = AnnotatedString(text.text + " / " + pageCount.toString())
        return TransformedText(transformed, TextOffsetMapping(text))
    }
}
