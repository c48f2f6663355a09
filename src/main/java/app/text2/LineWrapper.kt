/*
 * Shows input as a row of width slots, each character followed by six blanks, with the unfilled
 * slots drawn as colored dashes. filter cuts the text to width, fills the rest from the tail of
 * rule, and maps cursor offsets with a stride of seven.
 */
package app.text2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class LineWrapper(
    private val width: Int,
    private val color:  Color
) : VisualTransformation {

  private val indent = buildString { repeat(6) { append(' ') } }
  // One dash per slot, separated by the indent.
  private val rule = buildString {
    repeat(width) {
      append(Char(0x2014))
      if (it < width - 1) append(indent)
    }
  }

  override fun filter(text: AnnotatedString): TransformedText {
    val string = text.text.let { str ->
      if (width in 1..str.length) str.substring(startIndex = 0, endIndex = width) else str
    }
    val wrappedText = buildAnnotatedString {
      string.forEachIndexed { index, c ->
        append(c)
        if (index < width - 1) append(indent)
      }
      pushStyle(SpanStyle(color = color))
      // This takes just enough of rule's tail to reach its full length of 7*width-6: with width 4
      // and text "ab", the built part is 14 chars, so the last 8 chars of rule add two dashes.
      append(rule.takeLast(n = rule.length - length))
    }
    // Every original character occupies 7 transformed characters (itself plus the indent).
    val offsetMapping = object : OffsetMapping {
      override fun transformedToOriginal(offset: Int): Int = (offset / 7).coerceIn(0, string.length)
      override fun originalToTransformed(offset: Int): Int {
        // Offsets at or past width map to the end, 7*width-6, because the last slot has no indent
        // after it.
        return if (offset >= width) 7 * width - 6 else 7 * offset
      }
    }
    return TransformedText(wrappedText, offsetMapping)
  }

  /**
   * Only rule is compared, and rule depends only on width, so color plays no part in equality.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LineWrapper) return false
    if (rule != other.rule) return false
    return true
  }

  override fun hashCode(): Int {
    return rule.hashCode()
  }
}
