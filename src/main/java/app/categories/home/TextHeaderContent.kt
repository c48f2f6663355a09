/*
 * Draws a header column with a centred, semibold, single-line title that ends in an ellipsis when
 * it is too long. Beneath the title it can show a smaller subtitle at half opacity.
 */
package app.categories.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Header with a centred single-line title and an optional subtitle.
 */
class TextHeaderContent(
    private val text: String,
    private val subtitle: String?
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        // The 56 dp end padding leaves that space empty on the right, so both lines centre within
        // the narrower remaining width.
        Column(
            modifier = Modifier
                .padding(end = 56.dp)
        ) {
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
            // A null or empty subtitle draws nothing, which leaves only the title line. For
            // example, a subtitle of "" produces a single Text.
            subtitle?.takeIf { it.isNotEmpty() }?.let {
                // Unlike the title, the subtitle sets no maxLines or overflow, so a long subtitle
                // wraps onto several lines.
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
