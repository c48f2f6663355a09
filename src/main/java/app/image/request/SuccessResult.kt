package app.image.request

import android.graphics.drawable.Drawable
import app.image.data.DataSource
import coil.memory.MemoryCache

/** The result of a successful request. */
data class SuccessResult(
    override val drawable: Drawable,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCache.Key?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : RequestResult()
