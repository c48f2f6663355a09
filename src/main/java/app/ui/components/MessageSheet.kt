package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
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
    // the card's OK button.
    Dialog(
        onDismissRequest = onDismiss,
        properties = properties,
    ) {
        // A rounded card in the theme's surface colour: the icon, the title when shown, the message.
        Surface(Modifier.padding(20.dp), RoundedCornerShape(16.dp), MaterialTheme.colorScheme.surface) {
            Column(Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                icon?.invoke(this)
                if (showTitle && title != null) {
                    Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
                    Spacer(Modifier.height(8.dp))
                }
                Text(messageText, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
                TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) }
            }
        }
    }
}
