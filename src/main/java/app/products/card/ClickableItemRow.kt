/*
 * Draws one option of a single-choice group as a radio button, a label and a price. The caller
 * holds the selection: a tap on the row or on the radio button calls onClick, and the row shows as
 * selected only when the caller passes checked as true.
 */
package app.products.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text

@Composable
fun ClickableItemRow(
  modifier: Modifier,
  checked: Boolean,
  onClick: () -> Unit,
  label: String,
  price: String,
  enabled: Boolean,
) {
  // Disabled rows ignore taps and render at 30% opacity; unlike CartItemRow, this row sets no
  // fixed height.
  Row(
    modifier = modifier
      .clickable(enabled = enabled, onClick = onClick)
      .alpha(if (enabled) 1f else 0.3f),
    verticalAlignment = Alignment.CenterVertically
  ) {
    RadioButton(
      selected = checked,
      onClick = onClick,
      modifier = Modifier.width(20.dp),
      enabled = enabled,
      colors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colorScheme.primary)
    )
    Text(
      text = label,
      modifier = Modifier
        .padding(horizontal = 20.dp)
        .weight(1f)
    )
    Text(
      text = price
    )
  }
}
