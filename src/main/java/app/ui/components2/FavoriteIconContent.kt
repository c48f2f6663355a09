/*
 * Fills its parent with a centred, tinted heart image that toggles the favourite flag on tap. It
 * keeps no state: a tap only reports the negated isFavourite, and the caller must feed back the
 * new value.
 */
package app.ui.components2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

@Composable
fun FavoriteIconContent(
    isSelected: Boolean,
    onFavouriteChange: (Boolean) -> Unit,
    isFavourite: Boolean,
    @DrawableRes iconRes: Int
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(enabled = isSelected, onClick = { onFavouriteChange(!isFavourite) }),
        contentAlignment = Alignment.Center
    ) {
        val painter = painterResource(iconRes)
        val contentDescription = stringResource(R.string.common_cd_favorite)
        // A favourite takes the theme's primary colour and a non-favourite takes onBackground.
        val color = if (isFavourite) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground
        // The tint filter replaces the drawable's colours. The 8dp padding leaves a 20dp image
        // inside the 36dp card.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.padding(8.dp),
            colorFilter = ColorFilter.tint(color),
        )
    }
}
