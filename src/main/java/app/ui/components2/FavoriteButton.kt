/*
 * Shows a 36dp circular card holding a heart, raised by the given elevation and drawn above
 * siblings that have the default z-index. The filled or empty heart is picked from isFavourite,
 * and FavoriteIconContent draws it and handles taps.
 */
package app.ui.components2

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import ro.ixnenia.bringo.ma.R

// color is applied as the card's container color.
@Composable
fun FavoriteButton(
    modifier: Modifier,
    isFavourite: Boolean,
    isSelected: Boolean,
    onIsFavouriteChange: (Boolean) -> Unit,
    elevation: Dp,
    color: Color = MaterialTheme.colorScheme.background
) {
    // The filled heart marks a favourite and the outline heart marks a non-favourite.
    // FavoriteIconContent tints both.
    val iconRes = if (isFavourite) {
        R.drawable.common_ic_filled_heart
    } else {
        R.drawable.common_ic_empty_heart
    }
    // zIndex(1f) draws the button over overlapping siblings in the same parent, such as an image
    // under it.
    Card(
        modifier = modifier.zIndex(1f).height(36.dp).width(36.dp),
        shape = CircleShape,
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        colors = CardDefaults.cardColors(containerColor = color)
    ) {
        FavoriteIconContent(
            isSelected = isSelected,
            onFavouriteChange = onIsFavouriteChange,
            isFavourite = isFavourite,
            iconRes = iconRes
        )
    }
}
