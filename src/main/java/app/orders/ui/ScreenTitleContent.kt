/*
 * Returns a composable that draws a bold title, optionally preceded by a count, in bodyLarge for
 * Quality.LowQuality.INSTANCE and titleLarge otherwise.
 */
package app.orders.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

fun screenTitleContent(
    style: Quality,
): @Composable (String, Boolean, Int) -> Unit = { title, extraSnapshotWrap, extraSize ->
    val extra = when (extraSnapshotWrap) {
        // Example: extraSize 3, flag true and title "Orders" render "3 · Orders".
        true -> "$extraSize · "
        false -> ""
    }
    val textStyle = if (style == Quality.LowQuality.INSTANCE) {
        MaterialTheme.typography.bodyLarge
    } else {
        MaterialTheme.typography.titleLarge
    }
    Text(
        text = extra + title,
        color = MaterialTheme.colorScheme.onBackground,
        fontWeight = FontWeight.Bold,
        style = textStyle,
    )
}
