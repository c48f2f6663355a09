package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import coil.imageLoader
import coil.request.ImageRequest

/**
 * Loads the image at [uri] into a software bitmap; null when there is no uri or the load fails.
 */
suspend fun load(context: Context, uri: Uri?): Bitmap? {
    if (uri == null) return null
    val request = ImageRequest.Builder(context)
        .data(uri)
        .allowHardware(false)
        .build()
    return (context.imageLoader.execute(request).drawable as? BitmapDrawable)?.bitmap
}
