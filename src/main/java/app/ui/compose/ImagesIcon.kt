/*
 * Shows a remote image through Coil at whatever size the modifier gives it.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** An icon-sized image loaded from a URL. */
@Composable
fun ImagesIcon(url: String?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    // The default ContentScale.Fit scales the image to fit inside its bounds without cropping.
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}
