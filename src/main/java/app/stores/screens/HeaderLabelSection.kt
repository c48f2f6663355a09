/*
 * Shows a centered single-line title and, when one is given, a centered subtitle below it in one
 * column.
 */
package app.stores.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Header label section.
 */
@Composable
fun HeaderLabelSection(title: String, subtitle: String?) {
    // The 56 dp is reserved only at the end edge, so both texts center within the remaining width
    // rather than the full width.
    Column(modifier = Modifier.padding(end = 56.dp)) {
        val typography = MaterialTheme.typography
        // A long title is cut to one line and ends with an ellipsis.
        Text(
            text = title,
            modifier = androidx.compose.foundation.layout.g_2.x(Modifier.fillMaxWidth(), 2),
            fontWeight = o3.e0_2.C,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.j,
        )

        // Null and empty subtitles skip the second Text. A whitespace-only subtitle such as " "
        // still renders.
        if (!subtitle.isNullOrEmpty()) {
            Text(
                text = subtitle,
                modifier = androidx.compose.foundation.layout.g_2.x(Modifier.fillMaxWidth(), 2),
                textAlign = TextAlign.Center,
                style = typography.i,
            )
        }
    }
}
