/*
 * Lays out a start-aligned column with a title and, only when given, a subtitle, each filling the
 * width and held back from the end edge.
 */
package app.textaction

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.font.FontWeight
import app.ui.paragraph.TextAlign
import app.ui.support.AppTypography
import app.ui.support.StoreText

@Composable
fun ContextMenuContent(
    title: String,
    subtitle: String,
) {
    // The 56dp end padding narrows both lines by the same amount.
    Column(
        modifier = Modifier.padding(
            end = 56.dp
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // The title uses the emphasized weight and the title style, while the subtitle keeps the
        // default weight.
        StoreText(
            text = title,
            modifier = androidx.compose.foundation.layout.g_2.x(Modifier.fillMaxWidth(), 2),
            fontWeight = FontWeight.Emphasis,
            textAlign = TextAlign(3),
            style = AppTypography.current.titleStyle
        )
        // Only an empty subtitle is skipped, so a subtitle of spaces is still drawn as a second
        // line.
        if (subtitle.isNotEmpty()) {
            StoreText(
                text = subtitle,
                modifier = androidx.compose.foundation.layout.g_2.x(Modifier.fillMaxWidth(), 2),
                textAlign = TextAlign(3),
                style = AppTypography.current.subtitleStyle
            )
        }
    }
}
