/*
 * Shows a checkbox next to a label rendered from HTML, and reports clicks on the label's links to
 * onHyperlinkClick. Tapping the box or anywhere on the row asks the caller to flip the value
 * through onCheckedChange. When disabled, the row ignores clicks and is drawn at the disabled
 * content alpha.
 */
package app.account.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.html.RenderHtml
import androidx.compose.material3.MaterialTheme

@Composable
fun ConsentCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: String,
    enabled: Boolean = true,
    onHyperlinkClick: (String) -> Unit,
) {
    // The row sends !checked, so it only toggles correctly if the caller feeds the new value back
    // into checked; the alpha dims checkbox and label together.
    Row(
        // The whole row toggles the checkbox
        modifier = modifier
            .clickable(enabled = enabled) { onCheckedChange(!checked) }
            .alpha(if (enabled) 1f else ContentAlpha.disabled),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Taps on the box itself go straight to onCheckedChange. The unchecked border is the
        // secondary colour at 40% opacity.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colorScheme.primary,
                uncheckedColor = MaterialTheme.colorScheme.secondary.copy(alpha = 0.4f),
                checkmarkColor = MaterialTheme.colorScheme.onPrimary
            )
        )
        RenderHtml(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            html = label,
            onHyperlinkClick = onHyperlinkClick
        )
    }
}
