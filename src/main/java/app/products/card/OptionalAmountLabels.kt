/*
 * Adds up to two labels to a flow row: the formatted amount, when hasAmount is true and formatting
 * yields text, and the note, when it isn't null.
 */
package app.products.card

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import app.formatting.format
import app.ui.components2.LabeledText

@Composable
fun FlowRowScope.OptionalAmountLabels(
  hasAmount: Boolean,
  amount: Double,
  note: String?
) {
  if (hasAmount) amount.format()?.let { amountText ->
    LabeledText(
      text = amountText,
    )
  }
  if (note != null) {
    LabeledText(
      text = note,
      color = NoteTextColor
    )
  }
}
