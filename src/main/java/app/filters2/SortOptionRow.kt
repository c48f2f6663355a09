/*
 * Draws one tappable sort option as a full-width, 56dp, outlined row with a leading resource icon,
 * a label filling the free width and a trailing arrow. Colors come from whatever LocalContentColor
 * the caller provides, so the same row serves both selected and unselected states.
 */
package app.filters2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal class SortOptionRow(
    private val iconRes: Int,
    private val label: String,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val titleStyle = MaterialTheme.typography.bodyLarge
        // Clickable sits before padding, so the whole row reacts to taps while only the content is
        // inset by 20dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clickable(onClick = onClick)
                .border(
                    BorderStroke(1.dp, MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)),
                    RoundedCornerShape(12.dp)
                )
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null
            )
            // weight(1f) gives the label all the width left after both icons, which pushes the
            // arrow to the end.
            Text(
                text = label,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 20.dp),
                style = titleStyle
            )
            val trailingIcon = Icons.AutoMirrored.Filled.KeyboardArrowRight
            val contentColor = LocalContentColor.current
            // Light or dark is read from the Material 2 theme colors, not from the Material 3
            // color scheme used above.
            val isDarkTheme = !androidx.compose.material.MaterialTheme.colors.isLight
            // Medium emphasis: higher alpha when the content color contrasts with the theme
            val highContrast = if (!isDarkTheme) {
                // Example: on a light theme with black content, luminance 0 is not above 0.5, so
                // the arrow gets alpha 0.6; a white content color would give 0.74.
                contentColor.luminance() > 0.5f
            } else {
                contentColor.luminance() < 0.5f
            }
            Icon(
                imageVector = trailingIcon,
                contentDescription = null,
                tint = contentColor.copy(alpha = if (highContrast) 0.74f else 0.6f)
            )
        }
    }
}
