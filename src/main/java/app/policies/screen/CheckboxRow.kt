/*
 * Draws one consent row whose state the caller keeps: a checkbox, its label and an info button for
 * the related document.
 */
package app.policies.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A checkbox with its label and, at the end, a button that opens the document the label is
 * about.
 */
@Composable
fun CheckboxRow(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean,
    onLinkClick: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Only the checkbox obeys enabled; the info button stays tappable even when the box is
        // disabled.
        Checkbox(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
        // Weight 1f gives the label the width the checkbox and button leave, so long text wraps
        // instead of pushing the button off the row.
        Text(text = text, modifier = Modifier.weight(1f))
        IconButton(onClick = onLinkClick) {
            Icon(Icons.Filled.Info, contentDescription = null)
        }
    }
}
