/*
 * Centered chat room header: a semibold title from resources and, when one is given, a
 * medium-weight subtitle beneath it, both inside a full-width column.
 */
package app.chat2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

@Composable
internal fun ChatRoomHeader(
    compact: Boolean,
    subtitle: String?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = if (compact) 20.dp else 56.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val authTypography = MaterialTheme.typography
        Text(
            text = stringResource(R.string.chat_room_title),
            fontWeight = FontWeight.W600,
            style = authTypography.bodyLarge,
        )
        // A null subtitle leaves out the second Text entirely, so the column holds only the title.
        if (subtitle != null) {
            val authTypography2 = MaterialTheme.typography
            Text(
                text = subtitle,
                fontWeight = FontWeight.W500,
                style = authTypography2.bodyMedium,
            )
        }
    }
}
