/*
 * Centres a short text label, such as a stepper sign, in a 20 dp square box, using the theme's
 * labelLarge font size.
 */
package app.products.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

@Composable
fun LabelTextContent(
  label: String,
) {
  Box(
    modifier = Modifier.size(20.dp),
    contentAlignment = Alignment.Center
  ) {
    // Only the font size comes from labelLarge, not the rest of that style.
    Text(
      label,
      fontSize = MaterialTheme.typography.labelLarge.fontSize,
      textAlign = TextAlign.Center
    )
  }
}
