/*
 * Draws one selectable cart line in a 46 dp row: a checkbox, a label that takes the remaining
 * width, and a price. The caller owns the checked state, and both the row tap and the checkbox
 * report the new value through onCheckedChange. Nothing changes until the caller passes that value
 * back as value.
 */
package app.products.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text

/**
 * When enabled is false, both the row and the checkbox ignore taps and the whole row fades to 30%
 * opacity.
 */
@Composable
fun CartItemRow(
  modifier: Modifier,
  value: Boolean,
  onCheckedChange: (Boolean) -> Unit,
  label: String,
  price: String,
  enabled: Boolean
) {
  Row(
    // Tapping anywhere on the row toggles the value
    modifier = modifier
      .clickable(enabled = enabled, onClick = { onCheckedChange(!value) })
      .alpha(if (enabled) 1f else 0.3f)
      .height(46.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Checkbox(
      checked = value,
      onCheckedChange = onCheckedChange,
      modifier = Modifier.size(20.dp),
      enabled = enabled,
      colors = CheckboxDefaults.colors(
        checkedColor = MaterialTheme.colorScheme.primary,
        checkmarkColor = MaterialTheme.colorScheme.onPrimary
      )
    )
    // weight(1f) gives the label all the leftover width, which pushes the price to the end of the
    // row.
    Text(
      text = label,
      modifier = Modifier
        .padding(horizontal = 20.dp)
        .weight(1f),
      style = MaterialTheme.typography.bodyLarge
    )
    Text(
      text = price,
      style = MaterialTheme.typography.bodyLarge
    )
  }
}
