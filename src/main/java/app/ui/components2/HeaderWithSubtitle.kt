/*
 * Lays out a title in a vertically centered row and follows it with a circular badge only when a
 * subtitle has visible text.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.orders.ui.OrderContentLambda

class HeaderWithSubtitle(
    private val title: String,
    private val subtitle: String?,
) {

    @Composable
    operator fun invoke() {
        Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
            Text(title)
            // A null or blank subtitle, such as "  ", leaves only the title, with no spacer or
            // badge.
            if (subtitle != null && subtitle.isNotBlank()) {
                Spacer(modifier = Modifier.width(8.dp))
                // The circle is filled with the current content color and holds OrderContentLambda
                // built from 1 and the subtitle.
                Surface(
                    shape = CircleShape,
                    color = LocalContentColor.current,
                    content = { OrderContentLambda(1, subtitle)() }
                )
            }
        }
    }
}
