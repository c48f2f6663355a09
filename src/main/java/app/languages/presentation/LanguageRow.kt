/*
 * Draws one tappable, 56dp-high language row: a circular flag, the label taking the remaining
 * width, and a trailing chevron. The flag drawable is looked up by name at runtime from the flag
 * code, so a new flag only needs a drawable named after its code.
 */
package app.languages.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

@Composable
internal fun LanguageRow(onClick: () -> Unit, label: String, flagCode: String) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)
        .height(56.dp)
        .padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
        val context = LocalContext.current
        // Falls back to the unknown flag when no drawable exists for the code.
        val flagDraw = runCatching {
            val flagResId = "languages_flag_${flagCode.lowercase()}"
            context.resources.getIdentifier(flagResId, "drawable", context.packageName)
        }.getOrNull()?.takeIf { it != 0 } ?: R.drawable.languages_flag_unknown

        Image(
            painter = painterResource(id = flagDraw),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .border(1.dp, MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f), CircleShape),
            contentScale = ContentScale.None,
        )
        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge,
        )
        Image(
            painter = painterResource(
                id = R.drawable.languages_ic_baseline_navigate_next_24
            ), contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
        )
    }
}
