package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The action row of a snackbar: its action label as a button that performs the action (for an
 * indefinite snackbar, the only way to close it). Nothing is drawn without an action label.
 * [maxLines] bounds the label's lines.
 */
class SnackbarLambda(
    private val snackbarData: SnackbarData,
    private val maxLines: Int,
) {
    @Composable
    operator fun invoke() {
        val actionLabel = snackbarData.visuals.actionLabel ?: return
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = { snackbarData.performAction() }) {
                Text(text = actionLabel, color = MaterialTheme.colorScheme.onPrimary, maxLines = maxLines)
            }
        }
    }
}
