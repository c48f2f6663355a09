/*
 * Builds Compose category tiles: an elevated card with a square image loaded by Coil from `icon`
 * and a bold, centered title of at most two lines. `CategoryCard` places the title below the
 * image. `CategoryCardSelectable` lays the title over the bottom of the image, in red with a drop
 * shadow. Both get their title from `CategoryTitle`. In both cards the click handler sits on the
 * inner container, so tapping anywhere in the card calls `onOpenCategory`.
 */
package app.ui.category

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * The image fills the card width with aspect ratio 1, so its height equals that width, and the
 * default `Crop` trims images that are not square; 4.dp spacers pad the title above and below.
 */
@Composable
fun CategoryCard(
    modifier: Modifier,
    name: String,
    icon: Any?,
    contentScale: ContentScale = ContentScale.Crop,
    onOpenCategory: () -> Unit
) {
    Card(
        modifier = modifier,
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // `Card` gets no onClick, so this `clickable` is what makes the image and the title
        // respond to taps.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .clickable(onClick = onOpenCategory)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            AsyncImage(
                model = icon,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                contentScale = contentScale
            )
            Spacer(modifier = Modifier.height(4.dp))

            CategoryTitle(name)

            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

/**
 * `color` defaults to `LocalContentColor` at the call site, so inside a `Card` it follows the
 * card's content color; `selected` only adds a text shadow.
 */
@Composable
fun CategoryTitle(
    name: String,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
    selected: Boolean = false
) = Box(
    modifier = modifier.fillMaxWidth(),
    contentAlignment = Alignment.Center
) {
    // Both texts sit in the same `Box` and are centered on top of each other, with the same style
    // and weight and so the same line height; a one-line name is vertically centered in the
    // two-line space, and longer names are cut at two lines.
    Text(

        text = name,
        color = color,
        style = MaterialTheme.typography.bodyMedium
            .copy(
                shadow = if (selected) {
                    Shadow(
                        color = Color.DarkGray,
                        offset = Offset(5f, 5f),
                        blurRadius = 5f
                    )
                } else {
                    null
                }
            ),
        fontWeight = FontWeight.W700,
        textAlign = TextAlign.Center,
        maxLines = 2
    )

    // Empty two-line text reserves a constant title height
    Text(
        text = "",
        style = MaterialTheme.typography.bodyMedium,
        fontWeight = FontWeight.W700,
        maxLines = 2,
        minLines = 2
    )
}

@Composable
fun CategoryCardSelectable(
    modifier: Modifier,
    name: String,
    icon: Any?,
    contentScale: ContentScale = ContentScale.Crop,
    onOpenCategory: () -> Unit,
) {
    Card(
        modifier = modifier,
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // The `Box` takes its size from the square image, so the bottom-centered title, raised
        // 12.dp, is drawn over the image and the card stays exactly as tall as it is wide.
        Box(
            modifier = Modifier
                .clickable(onClick = onOpenCategory)
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            AsyncImage(
                model = icon,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                contentScale = contentScale
            )

            // `selected` is always passed as true here, so this title always has the shadow.
            CategoryTitle(
                name = name,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 12.dp),
                color = Color.Red,
                selected = true
            )
        }
    }
}
