package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Shows a dialog with a message, optional title, and optional icon.
 */
@Composable
fun showMessageSheet(
    properties: DialogProperties = DialogProperties(false, false, false),
    title: String? = null,
    showTitle: Boolean = true,
    messageText: String,
    onDismiss: () -> Unit,
    icon: (@Composable (ColumnScope.() -> Unit))? = null
) {
    // With the default properties, back press and outside taps do not dismiss. onDismiss is also
    // passed on to CardContent.
    Dialog(
        onDismissRequest = onDismiss,
        properties = properties,
        content = CardContent(showTitle, title, messageText, icon, onDismiss)
    )
}
