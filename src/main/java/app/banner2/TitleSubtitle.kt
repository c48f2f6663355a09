/*
 * Renders a bold, centered, single-line title with an optional centered subtitle beneath it in one
 * column.
 */
package app.banner2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun TitleSubtitle(title: String, subtitle: String?) {
    // The end padding applies only on the right, so both lines center within the width left of
    // that padding rather than across the full width.
    Column(modifier = Modifier.padding(end = 56.dp)) {
        // The title is cut to one line with an ellipsis, while the subtitle below has no line
        // limit and wraps freely.
        Text(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(), text = title, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodyLarge)
        // A null or empty subtitle skips the second Text entirely, so no blank row takes up space.
        if (!subtitle.isNullOrEmpty()) {
            Text(modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .wrapContentHeight(), style = MaterialTheme.typography.titleSmall, text = subtitle, textAlign = TextAlign.Center)
        }
    }
}
