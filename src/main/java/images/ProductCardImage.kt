package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A product's picture on a card, loaded from [url]; [placeholder] shows until it arrives. */
@Composable
fun ProductCardImage(
    url: String?,
    placeholder: Painter?,
    modifier: Modifier,
    contentScale: ContentScale,
    contentDescription: String?,
) {
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        contentScale = contentScale,
    )
}
