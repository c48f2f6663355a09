/*
 * Works out a view's size in pixels from its layout params or measured size, minus padding when
 * subtractPadding() is true. awaitSize returns at once when computeSize succeeds. Otherwise it
 * suspends, registering a pre-draw listener and a cancellation handler that removes that listener
 * again.
 */
package app.size

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine

internal interface ViewSizeSource<out T : View> : SizeProvider {

    val view: T

    fun subtractPadding(): Boolean = true

    /**
     * Returns null when either axis has no usable size yet, which sends awaitSize into its
     * suspending path.
     */
    fun computeSize(): Size? {
        // Missing layout params are treated as MATCH_PARENT, so the measured width decides.
        val widthParam = view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        val widthPadding = if (subtractPadding()) view.paddingLeft + view.paddingRight else 0
        val widthDimension =
            calculateDimension(size = widthParam, viewSize = view.width, padding = widthPadding) ?: return null

        val heightParam = view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
        val heightPadding = if (subtractPadding()) view.paddingTop + view.paddingBottom else 0
        val heightDimension =
            calculateDimension(size = heightParam, viewSize = view.height, padding = heightPadding) ?: return null

        return Size(width = widthDimension, height = heightDimension)
    }

    override suspend fun awaitSize(): Size {
        computeSize()?.let { return it }

        // Wait for the next pre-draw pass, when the view has been measured.
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver

            val preDrawListener = PreDrawContinuation(this, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            continuation.invokeOnCancellation(PreDrawListenerRemover(this, viewTreeObserver, preDrawListener))
        }
    }

    fun removePreDrawListener(observer: ViewTreeObserver, listener: ViewTreeObserver.OnPreDrawListener) {
        // If the observer captured at registration is no longer alive, the listener is removed
        // from the view's current observer instead.
        if (observer.isAlive) observer.removeOnPreDrawListener(listener) else view.viewTreeObserver.removeOnPreDrawListener(listener)
    }

    companion object {
        // Uses the layout param size first, then the measured view size; null if neither is positive.
        fun calculateDimension(size: Int, viewSize: Int, padding: Int): Dimension? {
            return when (size) {
                ViewGroup.LayoutParams.WRAP_CONTENT -> Dimension.UndefinedDimension.UNDEFINED
                else -> {
                    // MATCH_PARENT is -1, so it turns negative here and falls through to the
                    // measured size; e.g. a param of 200 with 20 padding gives 180.
                    val paramSize = size - padding
                    if (paramSize > 0) return Dimension.PixelDimension(paramSize)
                    val requestedSize =  viewSize - padding
                    // E.g. MATCH_PARENT on a 300-pixel view with 20 padding gives 280; a view not
                    // yet measured, with width 0, gives null.
                    if (requestedSize > 0) Dimension.PixelDimension(requestedSize) else null
                }
            }
        }
    }
}
