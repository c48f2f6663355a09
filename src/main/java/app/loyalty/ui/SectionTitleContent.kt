/*
 * Draws a section tile with a 40 dp start-aligned icon, a bold one-line title and a one-line
 * subtitle stacked in a Column. The instance holds the values, and its invoke operator is the
 * composable, so it is constructed and then called inside a composition.
 */
package app.loyalty.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class SectionTitleContent(
    val iconRes: Int,
    val title: String,
    val subtitle: String,
) {
    @Composable
    operator fun invoke() {
        // heightIn comes before padding, so the 104 dp minimum includes the 16 dp padding on each
        // side.
        Column(
            modifier = Modifier
                .heightIn(min = 104.dp)
                .padding(16.dp)
        ) {
            // With a null contentDescription, accessibility services treat the icon as decorative.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.Start)
            )
            // maxLines = 1 cuts longer titles and subtitles to a single line.
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = subtitle,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
