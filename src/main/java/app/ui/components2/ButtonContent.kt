/*
 * Lays out button content in one row: an optional 24dp icon, an optional bold label, an optional
 * 30dp progress spinner and an optional arrow pushed to the trailing edge. When showSpacer is set,
 * a 54dp leading spacer (24dp + 30dp) matches the trailing 24dp gap plus the 30dp spinner, so a
 * label stays centred while the spinner shows.
 */
package app.ui.components2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight

@Composable
fun ButtonContent(@DrawableRes iconRes: Int?, showSpacer: Boolean, text: String?, showDivider: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier) {
        if (iconRes != null) {
            Icon(painterResource(iconRes), null, Modifier.size(24.dp))
            // The icon-to-label gap is added only when a label follows, so an icon-only button has
            // no trailing space.
            if (!text.isNullOrEmpty()) Spacer(Modifier.width(ButtonDefaults.IconSpacing))
        }
        // Reserves the width of the progress indicator on the leading side.
        if (showSpacer) Spacer(Modifier.width(24.dp + 30.dp))
        if (!text.isNullOrEmpty()) {
            Text(
                text,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        if (showSpacer) {
            // This gap separates the label from the spinner and is dropped when there is no label.
            if (!text.isNullOrEmpty()) Spacer(Modifier.width(24.dp))
            CircularProgressIndicator(Modifier.size(30.dp))
        }
        if (showDivider) {
            // Weight takes whatever width the row has left, which puts the arrow at the trailing
            // edge.
            Spacer(Modifier.weight(1f))
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
        }
    }
}
