/*
 * Prepares images for display: a bitmap becomes a painter, rescaled when a size is given, and the
 * content mode maps onto Coil's and Compose's scaling.
 */
package styling

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import app.component.ComponentSize
import app.component.ContentMode
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size

fun Context.toBitmapPainter(
    bitmap: Bitmap?,
    size: ComponentSize?
): BitmapPainter? {
    val imageBitmap = bitmap?.let { BitmapDrawable(resources, it).bitmap }

    return imageBitmap?.let {
        // Width and height are truncated to whole pixels, so 120.9 becomes 120; filtering is off.
        val resizedBitmap = size?.let { size ->
            Bitmap.createScaledBitmap(it, size.width.toInt(), size.height.toInt(), false)
        } ?: it

        BitmapPainter(resizedBitmap.asImageBitmap())
    }
}

/**
 * Loads at the image's original size and only sets the scale, crossfading over 100 ms.
 */
fun Context.buildImageRequest(
    url: String,
    contentMode: ContentMode
): ImageRequest = ImageRequest.Builder(this)
    .data(url)
    .crossfade(100)
    .size(Size.ORIGINAL)
    .scale(
        when (contentMode) {
            ContentMode.FILL -> Scale.FILL
            ContentMode.FIT -> Scale.FIT
        }
    )
    .build()

/**
 * FILL crops to cover the bounds; FIT shows the whole image inside them.
 */
fun ContentMode.toContentScale() = when (this) {
    ContentMode.FILL -> ContentScale.Crop
    ContentMode.FIT -> ContentScale.Fit
}
