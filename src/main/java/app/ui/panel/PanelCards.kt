/*
 * Draws a campaign-style card as a column: a cropped banner image, then optional name,
 * availability, html body and open button, each shown only when its argument is non-null, with a
 * primary outline marking the enabled card.
 */
package app.ui.panel

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.html.RenderHtml
import app.html.defaultLinkHandler
import app.ui.components2.PrimaryButton
import app.ui.layout.VerticalSpacer
import app.ui.shape.CornerShapes
import coil3.compose.AsyncImage

/**
 * Panel's card content (AddressSearchState, PanelKt.java): the banner ([title] is its url),
 * [subtitle], [label] (the availability date), [hint] (the campaign code, html) and an open button
 * when [onClick] is given. A card drawn [enabled] (selected) gets a primary outline.
 */
@Composable
fun PanelCardContent(
    title: String?,
    subtitle: String?,
    label: String?,
    hint: String?,
    onClick: (() -> Unit)?,
    enabled: Boolean,
    onValueChange: ((String) -> Unit)?,
) {
    // The 16dp outline shape matches the banner's clip below, so the border and the image corners
    // line up.
    val outline = if (enabled) {
        Modifier.border(2.dp, MaterialTheme.colorScheme.primary, CornerShapes.rounded(16f))
    } else {
        // A plain Modifier adds nothing when the card is not enabled.
        Modifier
    }
    // The outline comes after fillMaxWidth, so the border spans the card's full width.
    Column(Modifier.fillMaxWidth().then(outline)) {
        // Aspect ratio 1.8 fixes the height from the width, e.g. a 360dp wide card gets a 200dp
        // banner; Crop fills that box and cuts off any overflow.
        AsyncImage(
            title, null,
            Modifier.fillMaxWidth().aspectRatio(1.8f, false).clip(CornerShapes.rounded(16f)),
            contentScale = ContentScale.Crop,
        )
        if (subtitle != null) {
            Text(
                subtitle, Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp),
                fontWeight = FontWeight.W700, style = MaterialTheme.typography.bodyLarge,
            )
        }
        // A non-null label is inserted into the formatted string resource as its argument rather
        // than shown on its own.
        if (label != null) {
            Text(
                androidx.compose.ui.res.stringResource(ro.ixnenia.bringo.ma.R.string.campaigns_available_until, label),
                Modifier.padding(start = 20.dp, top = 4.dp, end = 20.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // The hint is rendered as html with the default link handler; a null onValueChange becomes
        // an empty lambda so RenderHtml always gets a callback.
        if (hint != null) {
            RenderHtml(
                Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp), hint, false, defaultLinkHandler,
                MaterialTheme.typography.bodyLarge, FontWeight.W400, onValueChange ?: {},
            )
        }
        // The open button and its 8dp gap appear only when onClick is given, so a card without it
        // ends after its text.
        if (onClick != null) {
            Spacer(Modifier.height(8.dp))
            PrimaryButton(
                Modifier.padding(horizontal = 20.dp),
                text = androidx.compose.ui.res.stringResource(ro.ixnenia.bringo.ma.R.string.campaigns_open_store),
                onClick = onClick,
            )
        }
        // The 12dp bottom space is added in every case, including when all optional parts are
        // null.
        VerticalSpacer(Modifier, 12.dp)
    }
}
