/*
 * Packages one option of a choice list as an object that is itself a composable lambda, so it can
 * be passed wherever a `@Composable () -> Unit` slot is expected. The constructor fixes every
 * input, and each invoke composes the whole card again from them. onClick reaches only the
 * top-right button.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import ro.ixnenia.bringo.ma.R

/**
 * Column(padding 20.dp) containing a full-width Row [optional title with weight 1, close button],
 * Image(ic_checkmark) when selected, then Text(text = description), then icon().
 */
class ChoiceRow(
    val selected: Boolean,
    val title: String?,
    val description: String,
    val icon: (@Composable ColumnScope.() -> Unit)?,
    val onClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        Column(
            modifier = Modifier.padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Without a title the row holds only the button, which Arrangement.End pushes to
                // the right. With a title, weight(1f) lets the title take the remaining width.
                if (title != null) {
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f).padding(top = 12.dp),
                        fontWeight = FontWeight.W800
                    )
                }
                IconButton(
                    onClick = onClick,
                    content = DismissButtonContent.content
                )
            }
            // The checkmark appears only for the selected choice and has no content description,
            // so screen readers skip it.
            if (selected) {
                val painter = painterResource(R.drawable.common_ic_checkmark)
                Image(painter, contentDescription = null)
            }
            // When there is no title, the description acts as the heading: bold W700 and centred.
            // Otherwise it is W500 and start-aligned.
            Text(
                text = description,
                fontWeight = if (title != null) FontWeight.W500 else FontWeight.W700,
                textAlign = if (title != null) TextAlign.Start else TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            // The icon is invoked with the Column as its receiver, so it is placed last and
            // centred horizontally.
            icon?.invoke(this)
        }
    }
}
