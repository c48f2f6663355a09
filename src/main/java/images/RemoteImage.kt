package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The picture at [url] in [modifier]'s bounds (a product card's store logo). */
@Composable
fun RemoteImage(modifier: Modifier, url: String?) {
    app.image.RemoteImage(url, modifier, null, null, null)
}
