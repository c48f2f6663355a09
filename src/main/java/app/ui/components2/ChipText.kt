/*
 * Provides two small label styles: a pill-shaped text chip and a rounded badge that can lead with
 * an icon; each paints its background first and pads inside it, with theme defaults read at the
 * call site.
 */
package app.ui.components2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * A small text on a pill-shaped background, in the onBackground colour unless [textColor] is given.
 */
@Composable
fun ChipText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = MaterialTheme.typography.labelSmall.fontSize,
    backgroundColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    textColor: Color = MaterialTheme.colorScheme.onBackground,
) {
    // Background before padding makes the coloured shape cover the padding; RoundedCornerShape(50)
    // is a percentage, so the ends become half-circles whatever the chip's height.
    Text(
        text = text,
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(50))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = textColor,
        fontSize = fontSize,
    )
}

/**
 * A badge: an optional icon ([iconRes], tinted like the text) and a text on a rounded background.
 */
@Composable
fun LabeledText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = MaterialTheme.typography.bodySmall.fontSize,
    textColor: Color = MaterialTheme.colorScheme.onPrimary,
    backgroundColor: Color = MaterialTheme.colorScheme.primary,
    cornerRadius: Dp = 4.dp,
    @DrawableRes iconRes: Int? = null,
) {
    // As with the chip, the background is drawn under the 8dp by 4dp padding; cornerRadius
    // defaults to 4dp for a squarer badge.
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(cornerRadius))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without iconRes the badge holds only the text, with no leading gap.
        if (iconRes != null) {
            // The icon is tinted with textColor so icon and text share one colour; 16dp keeps it
            // near the small text's height.
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(16.dp), tint = textColor)
            Spacer(Modifier.width(4.dp))
        }
        // Text and icon both use textColor, so changing it recolours the whole badge content.
        Text(text = text, color = textColor, fontSize = fontSize)
    }
}
