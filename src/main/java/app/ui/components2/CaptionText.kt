/*
 * Draws a full-width caption on a rounded surface. The surface is tinted with the given color at
 * 10% alpha, and the text uses the full color.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun captionText(
    modifier: Modifier = Modifier,
    text: String,
    color: androidx.compose.ui.graphics.Color
) {
    // fillMaxWidth is applied before the horizontal padding, so the surface ends 20dp in from each
    // side of the full width.
    val modifier1 = modifier.fillMaxWidth(1f).padding(horizontal = 20.dp)
    return androidx.compose.material3.Surface(
        modifier = modifier1,
        shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp),
        color = color.copy(alpha = 0.1f),
        contentColor = color
    ) {
        // The caption text, inset from the rounded surface's edges.
        androidx.compose.material3.Text(text, Modifier.padding(horizontal = 16.dp, vertical = 12.dp), style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
    }
}
