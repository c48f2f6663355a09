package app.ui.panel

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components2.PrimaryButton
import coil3.compose.AsyncImage
import app.html.RenderHtml
import app.html.defaultLinkHandler
import app.ui.layout.VerticalSpacer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip

/**
 * Card content for a campaign: a row with the banner image and a details column
 * (subtitle, availability date, open-store button), followed by the campaign code text.
 */
@Composable
fun CampaignCard(
    code: String?,
    title: String?,
    subtitle: String?,
    availableUntil: String?,
    onOpenStore: (() -> Unit)?,
    onCodeChange: ((String) -> Unit)?
) {
        run {
            val modifier = Modifier
            val fillWidth = modifier.fillMaxWidth(1.0f)
            val cardPadding = 4f
            val paddedModifier = fillWidth.padding(cardPadding.dp)
            val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val horizontalAlignment = androidx.compose.ui.Alignment.Start
          Column(paddedModifier, verticalArrangement, horizontalAlignment) {
            val rowModifier = modifier.fillMaxWidth(1.0f).height(IntrinsicSize.Max)
            Row(rowModifier, androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top) {

            // The banner uses a fixed 1.8f ratio over a 170f size and a 16f shape. The weighted
            // details column gets the rest of the row.
            val imageModifier = (modifier.height(170.dp).aspectRatio(1.8f, false)).clip(androidx.compose.foundation.shape.RoundedCornerShape(16.dp))
            // The title, not the subtitle or code, is the first argument to the image call.
            AsyncImage(title, null, imageModifier, contentScale = androidx.compose.ui.layout.ContentScale.Crop)

            Column(modifier.weight(1.0f, true), verticalArrangement, horizontalAlignment) {

            val subtitleText = subtitle
            if (subtitleText != null) {
                val horizontalPadding = 20f
                val subtitleModifier = modifier.padding(start = horizontalPadding.dp, end = horizontalPadding.dp)
                val subtitleStyle = androidx.compose.material3.MaterialTheme.typography.bodyLarge
                androidx.compose.material3.Text(
                    subtitleText, subtitleModifier, fontWeight = androidx.compose.ui.text.font.FontWeight.W700,
                    style = subtitleStyle
                )
            }

            val until = availableUntil
            if (until != null) {
                // The alpha is 0.74f when background.luminance() is above 0.5 in the light theme, or
                // below 0.5 in the dark theme. Otherwise it is 0.6f. For example, light theme with
                // 0.8 gives 0.74f, and light theme with 0.3 gives 0.6f.
                val background = androidx.compose.material3.LocalContentColor.current
                // The alpha depends on the theme flag and on how light the background is
                val alpha = if (
                    if (!isSystemInDarkTheme()) background.luminance() > 0.5
                    else background.luminance() < 0.5
                ) 0.74f else 0.6f
                val horizontalPadding = 20f
                val untilModifier = modifier.alpha(alpha).padding(start = horizontalPadding.dp, top = cardPadding.dp, end = horizontalPadding.dp)
                androidx.compose.material3.Text(
                    androidx.compose.ui.res.stringResource(ro.ixnenia.bringo.ma.R.string.campaigns_available_until, until),
                    untilModifier,
                    style = androidx.compose.material3.MaterialTheme.typography.bodyMedium
                )
            }

            // This second weight-1 element sits between the date text and the button in the
            // details column.
            Spacer(modifier.weight(1.0f, true))

            val openStore = onOpenStore
            if (openStore != null) {
                // The 8f gap is added only when there is a button, so a null callback leaves no
                // empty space.
                Spacer(modifier.height(8.dp))
                PrimaryButton(
                    modifier.padding(horizontal = 20.dp),
                    text = androidx.compose.ui.res.stringResource(ro.ixnenia.bringo.ma.R.string.campaigns_open_store),
                    onClick = openStore
                )
            }
            }
            }
            // After the row, the code text and the spacer follow the row instead of the
            // details column.

            val codeText = code
            if (codeText != null) {
                val horizontalPadding = 20f
                val codeModifier = modifier.padding(start = horizontalPadding.dp, top = 8.dp, end = horizontalPadding.dp)
                // The link transform is remembered once and passed on.
                val onClick = remember { defaultLinkHandler }
                RenderHtml(
                    codeModifier, codeText, false, onClick, androidx.compose.material3.MaterialTheme.typography.bodyLarge, androidx.compose.ui.text.font.FontWeight.W400,
                    onCodeChange ?: {}
                )
            }
            // The 12f spacer is always added, even when there is no code text.
            VerticalSpacer(modifier, 12.dp)
          }
        }
}
