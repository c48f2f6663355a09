package app.image.request

import android.graphics.Bitmap
import android.os.Build.VERSION.SDK_INT
import app.image.engine.ImageLoader
import app.image.target.RequestDelegateFactory
import app.imageload.DynamicMemoryPolicy
import app.imageload.FixedMemoryPolicy
import app.imageload.Hardware
import app.imageload.ImageLoadUtils
import app.imageload.MemoryPolicy
import app.imageload.MemoryTrimCallback
import app.imageload.RequestValidator
import app.imageload.isHardware
import app.size.Dimension
import app.size.Scale
import app.size.Size

/** A stateless class that encapsulates the shared logic for executing requests. */
internal class RequestService(
    private val engine: ImageLoader,
    private val systemCallbacks: MemoryTrimCallback
) {

    // Determine the engine's hardware bitmap support for the current API level.
    private val hardwareSupport: MemoryPolicy = if (SDK_INT >= 26 && !Hardware.enabled) {
        // Within API 26 and up, only 26 and 27 take DynamicMemoryPolicy and 28 and up take
        // FixedMemoryPolicy(true).
        if (SDK_INT <= 26 || SDK_INT == 27) {
            DynamicMemoryPolicy()
        } else {
            FixedMemoryPolicy(true)
        }
    } else {
        // Below API 26, or when Hardware.enabled is true, the policy is FixedMemoryPolicy(false).
        FixedMemoryPolicy(false)
    }

    /**
     * Create a new [Options] using [request] and [size].
     */
    fun createOptions(request: ImageRequest, size: Size): Options {
        // Compute the config.
        val requestedConfig = when {
            // Use ARGB_8888 if there are transformations and the requested config isn't one of the supported configs.
            request.transformations.isNotEmpty() && request.bitmapConfig !in ImageLoadUtils.configs ->
                Bitmap.Config.ARGB_8888
            // Use the requested config if it's not hardware, or if hardware bitmaps are allowed and supported by the engine.
            !request.bitmapConfig.isHardware || allowHardware(request, request.bitmapConfig) && hardwareSupport.canReuse(size) ->
                request.bitmapConfig
            // If hardware bitmaps aren't supported use ARGB_8888.
            else -> Bitmap.Config.ARGB_8888
        }

        // Fall back to 4 if we are offline.
        val parallelism = if (systemCallbacks.isOnline) request.parallelism else 4

        // Set the scale to FIT if either dimension is undefined. Otherwise use request.scale.
        val scale = if (size.width == Dimension.Undefined || size.height == Dimension.Undefined) {
            // An undefined width or height gives FIT regardless of request.scale.
            Scale.FIT
        } else {
            request.scale
        }

        // Prevent pixels from being premultiplied if there a transformations as there's no guarantee transformations
        // support unpremultiplied pixel data. Also, pixels cannot be premultiplied when config=ALPHA_8.
        val premultipliedAlpha = request.preserveAlpha &&
                request.transformations.isEmpty() &&
                requestedConfig != Bitmap.Config.ALPHA_8

        return Options(
            context = request.context,
            config = requestedConfig,
            size = size,
            scale = scale,
            allowInexactSize = RequestValidator.canReuseBitmap(request),
            premultipliedAlpha = premultipliedAlpha,
            colorSpace = request.colorSpace,
            networkCachePolicy = request.networkCachePolicy,
            diskCachePolicy = request.diskCachePolicy,
            memoryCachePolicy = request.memoryCachePolicy,
            placeholder = request.placeholder,
            errorPlaceholder = request.errorPlaceholder,
            parallelism = parallelism
        )
    }

    companion object {

        /** Create a new [ErrorResult] using [throwable]. */
        fun errorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
            // An error result never carries a drawable.
            return ErrorResult(
                drawable = null,
                request = request,
                throwable = throwable
            )
        }

        /** Return 'true' if [config] is not a hardware config or hardware bitmaps are allowed for [request]. */
        fun allowHardware(request: ImageRequest, config: Bitmap.Config): Boolean {
            // Non-hardware configs are always allowed, whatever the request or target.
            if (config.isHardware) {
                val target = request.target
                // A hardware config needs request.allowHardware. For view-backed targets, the view
                // must also be either detached or hardware accelerated.
                return request.allowHardware &&
                        (target !is RequestDelegateFactory || target.view().run { !isAttachedToWindow || isHardwareAccelerated })
            } else {
                return true
            }
        }
    }
}
