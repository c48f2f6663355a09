/*
 * Draws one selectable row showing a round icon, a fixed-width prefix, a name and, when selected,
 * a check mark. Selection adds a faint primary-colour background and the check mark. The whole row
 * is one click target that calls onClick.
 */
package countries.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun OptionRow(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    prefix: String,
    name: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The tint is added onto the caller's modifier, so any modifier passed in is kept in both
    // cases.
    val backgroundModifier = if (selected) {
        modifier.background(
            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
            shape = RectangleShape
        )
    } else {
        modifier
    }

    // Background comes before clickable and padding, so the highlight and the touch area both
    // cover the padded space, not just the content.
    Row(
        modifier = backgroundModifier
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // ContentScale.None draws the drawable at its own size, centred, and the circle clip cuts
        // off anything beyond the 32dp circle. The faint border outlines it.
        Image(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f),
                    shape = CircleShape
                ),
            contentScale = ContentScale.None
        )

        // Padding sits outside the width, so the text gets 56dp and the slot takes 72dp. End
        // alignment keeps prefixes of different lengths lined up against the name column.
        Text(
            text = prefix,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .width(56.dp),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodyLarge
        )

        // Weight 1 gives the name all remaining width, which pushes the check mark to the row's
        // end.
        Text(
            text = name, style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.weight(1f),
        )

        if (selected) {
            Icon(
                imageVector = Icons.Outlined.Check,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.secondary
            )
        }
    }
}
