/*
 * Draws a quantity row: a badge with the current count, minus and plus buttons, then a label that
 * fills the remaining width and a price. The stepper holds no state. Each button reports value
 * minus or plus one through onQuantityChanged, and the badge changes only when the caller passes
 * the new value back.
 */
package app.products.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text

/**
 * Used as the corner radius of both the count badge and each stepper button.
 */
private val StepperSpacing = 3.dp

@Composable
fun QuantityStepper(
  modifier: Modifier,
  label: String,
  price: String,
  value: Int,
  enabled: Boolean,
  incrementEnabled: Boolean,
  decrementEnabled: Boolean,
  onQuantityChanged: (Int) -> Unit,
) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Surface(
      shape = RoundedCornerShape(StepperSpacing),
      color = MaterialTheme.colorScheme.primary
    ) {
      Text(text = value.toString())
    }
    Spacer(Modifier.width(20.dp))
    // A button is active only when the whole row is enabled and its own flag allows it; with value
    // 3, for example, tapping this one sends 2.
    StepperButton(
      label = "-",
      onClick = {
        onQuantityChanged(value - 1)
      },
      enabled = enabled && decrementEnabled,
    )
    StepperButton(
      label = "+",
      onClick = {
        onQuantityChanged(value + 1)
      },
      enabled = enabled && incrementEnabled,
    )
    Text(
      modifier = Modifier.weight(1f),
      text = label,
      style = MaterialTheme.typography.bodyLarge
    )
    Text(
      text = price,
      style = MaterialTheme.typography.bodyLarge
    )
  }
}

@Composable
fun StepperButton(
  label: String,
  enabled: Boolean,
  onClick: () -> Unit
) {
  // A 30 by 46 dp touch target wraps the smaller sign surface, and a disabled button fades to 50%
  // opacity.
  Box(
    modifier = Modifier
      .width(30.dp)
      .height(46.dp)
      .clickable(enabled = enabled, onClick = onClick)
      .alpha(if (enabled) 1f else 0.5f),
    contentAlignment = Alignment.CenterStart
  ) {
    Surface(
      shape = RoundedCornerShape(StepperSpacing),
      color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f)
    ) {
      LabelTextContent(label = label)
    }
  }
}
