/*
 * Draws a compact pill-shaped label with 8 dp rounded corners.
 */
package components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A small rounded label with [text] on a [color] background.
 */
@Composable
fun StatusBadge(text: String, color: Color) {
    // The text is always white, whatever color is passed as the background.
    Surface(shape = RoundedCornerShape(8.dp), color = color, contentColor = Color.White) {
        // With only 2 dp of vertical padding, the badge is barely taller than its labelSmall text.
        Text(text = text, modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp), style = MaterialTheme.typography.labelSmall)
    }
}
