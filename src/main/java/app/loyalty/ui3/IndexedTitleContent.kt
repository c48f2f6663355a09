/*
 * Draws a numeric badge label: the number is centred in a box at least 16dp wide, and its text
 * shrinks to stay on one line.
 */
package app.loyalty.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.MaterialTheme

@Composable
fun IndexedTitleContent(badgeLevel: Int) {
  // The 16dp minimum keeps a one-digit value such as 7 from giving a badge narrower than that;
  // larger numbers widen the box, and the 2dp side padding keeps digits off its edges.
  Box(
    modifier = Modifier.widthIn(min = 16.dp),
    contentAlignment = Alignment.Center
  ) {
    // Single line; shrinks from the style's size down to 8sp when it does not fit
    BasicText(
      badgeLevel.toString(),
      modifier = Modifier.padding(horizontal = 2.dp),
      style = MaterialTheme.typography.labelSmall.copy(color = Color.Blue),
      maxLines = 1,
      autoSize = TextAutoSize.StepBased(
        minFontSize = 8.sp,
        maxFontSize = MaterialTheme.typography.labelSmall.fontSize,
        stepSize = 0.25.sp
      )
    )
  }
}
