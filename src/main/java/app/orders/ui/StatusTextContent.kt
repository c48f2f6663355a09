/*
 * Shows bold, centred text over the whole available area and runs onTap when any part of that area
 * is tapped. Its opacity is chosen from the luminance of the current content colour and from
 * whether the theme's colours are light.
 */
package app.orders.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.font.FontWeight

class StatusTextContent(
    private val text: String,
    private val onTap: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val baseColor = LocalContentColor.current
        // This reads the colours of the material library's theme, not material3, so it follows
        // that theme's isLight flag.
        val isOverlay = !androidx.compose.material.MaterialTheme.colors.isLight
        // Full alpha for high-contrast content, slightly faded otherwise
        val contentAlpha = if (!isOverlay) {
            // Example: with a light theme, white content (luminance 1.0) gets 1f and black content
            // (0.0) gets 0.87f. With a dark theme the test flips, so black content gets 1f.
            if (baseColor.luminance() > 0.5) 1f else 0.87f
        } else {
            if (baseColor.luminance() < 0.5) 1f else 0.87f
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .alpha(contentAlpha)
                .clickable(onClick = onTap),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = text,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
