/*
 * Shows a message string as small body text with 20dp horizontal padding. Because it extends
 * AnimatedVisibilityScope, it can only be called inside animated-visibility content.
 */
package account.marketing

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun AnimatedVisibilityScope.AnimatedMessageContent(
    message: String
) {
    Text(
        text = message,
        modifier = Modifier.padding(horizontal = 20.dp),
        style = MaterialTheme.typography.bodySmall
    )
}
