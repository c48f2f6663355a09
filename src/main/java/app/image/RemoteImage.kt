package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import coil3.compose.AsyncImage

/**
 * Loads the image at [url] into [modifier]'s bounds; [placeholder] shows while it loads and [error]
 * when it fails or the url is null.
 */
@Composable
fun RemoteImage(
    url: String?,
    modifier: Modifier,
    placeholder: Painter?,
    error: Painter?,
    contentDescription: String?,
) {
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        fallback = error,
    )
}
