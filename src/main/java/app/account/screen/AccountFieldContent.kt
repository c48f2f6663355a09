/*
 * Renders one account field as a vertical stack: a bold title, a description, the label and value
 * on one line, then a row with an optional caption and a faded "change" link. The caption takes
 * all spare width, which pushes the link to the row's end. Tapping the link calls onAction. Every
 * text except the link uses the body-large style and the onBackground colour.
 */
package app.account.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

@Composable
fun AccountFieldContent(
    title: String,
    description: String,
    label: String,
    value: String,
    caption: String,
    onAction: () -> Unit
) {
    // Pads the whole stack by 20 dp left and right and 12 dp top and bottom.
    return Column(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = androidx.compose.ui.text.font.FontWeight.W600,
            color = MaterialTheme.colorScheme.onBackground
        )
        Text(
            text = description,
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = androidx.compose.ui.text.font.FontWeight.W400,
            color = MaterialTheme.colorScheme.onBackground
        )
        Text(
            text = "$label $value",
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = androidx.compose.ui.text.font.FontWeight.W400,
            color = MaterialTheme.colorScheme.onBackground
        )
        // Full width lets the weighted caption fill whatever space the link leaves, pushing the
        // link to the row's end.
        Row(Modifier.fillMaxWidth(1f), verticalAlignment = Alignment.Top) {
            // A blank caption, whether empty or only whitespace, is left out, so the link then
            // sits alone at the row's start.
            if (caption.isNotBlank()) {
                Text(
                    text = caption,
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.W400,
                    color = MaterialTheme.colorScheme.onBackground,
                    modifier = Modifier.weight(1f)
                )
            }
            // Bottom alignment keeps the link on the caption's last line.
            Text(
                text = stringResource(R.string.account_help_action_change),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .clickable(onClick = onAction)
            )
        }
    }
}
