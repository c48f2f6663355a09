/*
 * Lays out a title bar row, with the title text at the start and a close button at the end that
 * calls onClose when pressed.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun TitleBar(title: String, onClose: () -> Unit) {
    // Padding of 4dp on every side comes first and then another 20dp at the start, so the title
    // begins 24dp in. The row spans the full width and centers its children vertically.
    Row(
        modifier = Modifier.padding(4.dp).padding(start = 20.dp).fillMaxWidth(1.0f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title takes the width left after the close button.
        Text(
            title,
            Modifier.weight(1.0f).padding(end = 12.dp),
            fontWeight = FontWeight.W600,
            style = MaterialTheme.typography.titleLarge,
        )
        IconButton(onClose) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}
