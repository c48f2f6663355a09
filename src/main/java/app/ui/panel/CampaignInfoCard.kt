package app.ui.panel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImage
import components.StoreLogo
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clipToBounds

/**
 * Card content with a banner image ([title] is its url) and, when a logo ([header]) is given, a
 * row with the logo and the [body] text.
 *
 * Logo row order: StoreLogo, a spacing-wide gap, then the body text in a weight-1 slot.
 */
@Composable
fun CampaignInfoCard(
    title: String?,
    header: String?,
    body: String?
) {
    val modifier = Modifier
    val fillWidth = modifier.fillMaxWidth(1.0f)
    Column(fillWidth) {
        // The image spans the full width at a 1.9f ratio, clipped to its bounds.
        val imageModifier = (modifier.fillMaxWidth(1.0f).aspectRatio(1.9f, false)).clipToBounds()
        AsyncImage(title, null, imageModifier, contentScale = androidx.compose.ui.layout.ContentScale.Crop)

        val logo = header
        // Header is the logo source. When it is null the whole row is skipped, so body text
        // never shows without a logo.
        if (logo != null) {
            val rowFill = modifier.fillMaxWidth(1.0f)
            // The same 12f is reused for the row's first padding value and for the gap between
            // the logo and the text.
            val spacing = 12f
            val rowModifier = rowFill.padding(horizontal = spacing.dp).padding(vertical = 6.dp)
            Row(rowModifier, androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically) {
                StoreLogo(modifier.size(40.dp), logo)
                Spacer(modifier.width(spacing.dp))
                // A null body becomes an empty string, so the row still gets a text node.
                val text = body ?: ""
                val fontSize = 15.sp
                val fontWeight = androidx.compose.ui.text.font.FontWeight.W700
                Text(text, Modifier.weight(1.0f), fontSize = fontSize, fontWeight = fontWeight, maxLines = 2)
            }
        }
    }
}
