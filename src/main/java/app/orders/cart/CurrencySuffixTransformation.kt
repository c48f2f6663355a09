package app.orders.cart

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class CurrencySuffixTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val out = AnnotatedString(text.text + " Lei")
        // Offsets inside the appended suffix map back to the end of the original text
        return TransformedText(out, object : OffsetMapping {
            // Identity works because the suffix comes after the text: "12" becomes "12 Lei", and
            // offsets 0..2 are unchanged.
            override fun originalToTransformed(offset: Int): Int = offset

            override fun transformedToOriginal(offset: Int): Int = minOf(offset, text.length)
        })
    }
}
