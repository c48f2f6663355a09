/*
 * Size provider that answers at once from the display metrics of the given Context and returns a
 * square size; two resolvers are equal when their contexts are.
 */
package app.size

import android.content.Context

internal class ContextSizeResolver(private val context: Context) : SizeProvider {

    override suspend fun awaitSize(): Size {
        val displayMetrics = context.resources.displayMetrics
        // Takes the longer screen side for both dimensions, e.g. 1080×2400 pixels gives 2400×2400.
        val pixelSize = displayMetrics.widthPixels.coerceAtLeast(displayMetrics.heightPixels)
        val pixelDimension = Dimension.PixelDimension(pixelSize)
        return Size(width = pixelDimension, height = pixelDimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextSizeResolver) return false
        return context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
