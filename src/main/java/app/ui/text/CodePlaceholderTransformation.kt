package app.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle

/**
 * Shows the typed code followed by one placeholder dot in [placeholderColor] for each of the
 * [length] characters still missing. The cursor never moves into the dots.
 */
class CodePlaceholderTransformation(
    private val length: Int,
    private val placeholderColor: Color,
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val missing = (length - text.length).coerceAtLeast(0)
        val shown = buildAnnotatedString {
            append(text)
            withStyle(SpanStyle(color = placeholderColor)) { append("•".repeat(missing)) }
        }
        return TransformedText(shown, object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = offset
            override fun transformedToOriginal(offset: Int): Int = offset.coerceAtMost(text.length)
        })
    }
}
