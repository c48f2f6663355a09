/*
 * Draws a 56dp tall, rounded, bordered and clickable row that shows the selected country's flag,
 * phone prefix and a drop-down arrow. Tapping it hides the soft keyboard and then calls onClick.
 * With a null country the row keeps its size, border and click handling but has nothing inside.
 */
package app.countries.phone

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.countries.data.CountryBo

@Composable
fun CountryNameRow(
    country: CountryBo?,
    onClick: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val borderWidth = 1.dp
    val cornerRadius = 16.dp
    // Remembered on keyboardController and onClick, so the lambda is rebuilt only when one of them
    // changes. The keyboard is hidden before onClick runs, and the hide is skipped when there is
    // no controller.
    val onRowClick = remember(keyboardController, onClick) {
        { keyboardController?.hide(); onClick() }
    }
    // The border colour is onBackground with the alpha of onTertiaryContainer. clip comes before
    // clickable so the press ripple stays inside the rounded corners.
    Row(
        modifier = Modifier
            .height(56.dp)
            .border(
                borderWidth,
                MaterialTheme.colorScheme.onBackground.copy(alpha = MaterialTheme.colorScheme.onTertiaryContainer.alpha),
                RoundedCornerShape(cornerRadius)
            )
            .clip(RoundedCornerShape(cornerRadius))
            .clickable(onClick = onRowClick)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val currentCountry = country
        if (currentCountry != null) {
            // The flag is cropped to a 28dp circle with a faint outline at 0.2 alpha, and it has
            // no content description.
            Image(
                painter = painterResource(currentCountry.flagResource),
                contentDescription = null,
                modifier = Modifier
                    .width(28.dp)
                    .height(28.dp)
                    .clip(CircleShape)
                    .border(borderWidth, MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f), CircleShape),
                contentScale = ContentScale.Crop,
                alpha = 1.0f,
            )
            // The prefix is shown as stored, 8dp after the flag.
            Text(
                text = currentCountry.phonePrefix,
                modifier = Modifier.padding(start = 8.dp),
                color = MaterialTheme.colorScheme.onBackground,
            )
            // The arrow uses the same alpha as the row border.
            Icon(
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onBackground.copy(alpha = MaterialTheme.colorScheme.onTertiaryContainer.alpha),
            )
        }
    }

}
