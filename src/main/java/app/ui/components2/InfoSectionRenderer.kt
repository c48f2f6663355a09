package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A row of an optional icon and a semi-bold text, padded [padding] dp on both sides.
 */
@Composable
fun InfoSectionRenderer(
    padding: Float = 0f,
    iconResId: Int? = null,
    text: String,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = 14.sp,
) {
    val companion = Modifier
    val baseModifier = companion.padding(horizontal = padding.dp)
    Row(baseModifier, Arrangement.Start, Alignment.CenterVertically) {
        // A null resource id draws no icon.
        val icon = iconResId
        if (icon != null) {
            // Only the end padding, 4, is non-zero, so the icon gets a gap on one side only. Its
            // size follows the font size.
            val iconModifier = companion.padding(end = 4.dp).size(fontSize.value.dp)
            // textColor tints the icon too.
            Icon(painterResource(icon), null, iconModifier, textColor)
        }
        val style = MaterialTheme.typography.bodyMedium
        // fontSize fills both the font size and the line height, beside textColor. The body style
        // supplies the rest.
        Text(
            text,
            Modifier,
            textColor,
            fontSize,
            fontWeight = FontWeight.W600,
            lineHeight = fontSize,
            style = style,
        )
    }
}
