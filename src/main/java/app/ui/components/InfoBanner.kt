/*
 * Draws a tappable rounded message banner whose colour pair switches between the error and
 * secondary container roles on one flag, with a decorative info icon leading the text.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A rounded banner with an info icon and a message. With [isError] it takes the error colours,
 * otherwise the secondary container colours. Tapping it calls [onClick].
 */
@Composable
fun InfoBanner(
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    text: String,
    onClick: () -> Unit = {},
) {
    // The scheme is read once so the container and content colours below always come from the same
    // theme.
    val colors = MaterialTheme.colorScheme
    // The whole surface gets the click handler, even with the default empty onClick, so the banner
    // always reacts to taps; contentColor also tints the icon and text inside.
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = if (isError) colors.errorContainer else colors.secondaryContainer,
        contentColor = if (isError) colors.onErrorContainer else colors.onSecondaryContainer,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description because the message text carries the meaning for
            // accessibility.
            Icon(Icons.Outlined.Info, contentDescription = null, modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(12.dp))
            // The text takes its colour from the surface's contentColor, so it follows the isError
            // choice.
            Text(text = text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
