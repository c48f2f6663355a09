package app.ui.components2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun HtmlViewer(
    html: String,
    enabled: Boolean,
    onPageLoad: (Boolean) -> Unit,
    readOnly: Boolean,
    singleLine: Boolean = false,
    onTitleChange: (String) -> Unit
) {
    // A rounded tint of onBackground at 5% alpha frames the HTML. All parameters pass unchanged to
    // OptionRow.
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
    ) {
        OptionRow(label = html, selected = enabled, onLinkClick = onTitleChange, showProgress = singleLine, enabled = readOnly, onToggle = onPageLoad)
    }
}
