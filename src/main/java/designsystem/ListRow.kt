/*
 * Draws one list entry as a Column holding a title text and, when asked, a divider below it.
 */
package designsystem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A full-width tappable row with one line of [title], and a divider below it when asked. */
@Composable
fun ListRow(
    title: String,
    withDividerBelow: Boolean,
    onClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The click handler and padding sit on the text, with padding applied after clickable, so
        // the 16 dp band above and below the title is part of the tap target.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
        // The divider lies outside the clickable text, so tapping it does nothing.
        if (withDividerBelow) HorizontalDivider()
    }
}
