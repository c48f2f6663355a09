/*
 * Lays out a settings-style row: an optional drawable, a title over an optional subtitle, and a
 * trailing chevron whenever the row is clickable, with the title colour chosen by the error flag.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A row with an optional leading icon, a title and an optional subtitle. With [isError] the title
 * takes the error colour. With [clickable] the row reacts to taps and shows a trailing arrow.
 */
@Composable
fun InfoRow(
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    title: String,
    subtitle: String? = null,
    @DrawableRes icon: Int? = null,
    clickable: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes first and the click handler sits outside the padding, so the tap
    // area includes the 8dp vertical padding; without clickable, onClick is never wired.
    Row(
        modifier = modifier
            .then(if (clickable) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and its 12dp gap are both skipped when no drawable is given, so the text then
        // starts at the row's edge.
        if (icon != null) {
            Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(12.dp))
        }
        // Weight 1 gives the texts all the width left over, which pushes the chevron to the end of
        // the row.
        Column(Modifier.weight(1f)) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium,
                color = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onBackground,
            )
            // A null subtitle leaves only the title, so the row is one line shorter.
            if (subtitle != null) {
                Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
        // The chevron appears exactly when the row is clickable, so a tap target and its visual
        // hint stay in step.
        if (clickable) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}
