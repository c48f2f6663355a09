/*
 * Draws a labelled toggle tile on a Surface with corners rounded at 16 percent, tinted by whether
 * it is checked, and hands the click and the inner content to RippleButtonContent.
 */
package app.ui.components2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RippleButton(
    modifier: Modifier = Modifier,
    label: String,
    checked: Boolean,
    onClick: () -> Unit,
) {
    // Checked uses primary at 20% alpha and unchecked a 5% onBackground tint; both stay
    // translucent, so whatever lies behind the Surface shows through.
    val color = if (checked) {
        MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)
    } else {
        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
    }
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16),
        color = color,
    ) {
        RippleButtonContent(
            label = label,
            onClick = onClick,
            checked = checked,
        )
    }
}
