/*
 * Draws one full-width clickable row with a store logo, a message and a trailing arrow, and a tap
 * anywhere on the row runs onClick.
 */
package app.orders.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.StoreLogo
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight

/** Clickable ribbon row: the store image, a message and a trailing icon. */
@Composable
fun CartRibbonContent(
    onClick: () -> Unit,
    title: String,
    message: String
) {
    // clickable comes after fillMaxWidth, so the whole row width reacts to taps. CenterVertically
    // lines up the logo, text and icon on a common middle.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // title goes to StoreLogo. The 8dp padding is applied before size, so the logo keeps 44dp
        // inside a 60dp slot.
        StoreLogo(
            Modifier
                .padding(8.dp)
                .size(44.dp),
            title
        )

        // weight(1f) gives the message all the width the logo and arrow leave, so long text wraps
        // instead of pushing the arrow out.
        Text(
            text = message,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            fontWeight = androidx.compose.ui.text.font.FontWeight.W600,
            style = MaterialTheme.typography.bodyLarge
        )

        // With a null contentDescription, accessibility services skip this arrow, and the row's
        // click carries the action.
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.padding(end = 20.dp)
        )
    }
}
