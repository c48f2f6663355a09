/*
 * Cancellation handler for awaitSize: when invoked, whatever the cause, it removes the given
 * pre-draw listener through the source's removePreDrawListener.
 */
package app.size

import android.view.View
import android.view.ViewTreeObserver

internal class PreDrawListenerRemover(
    private val resolver: ViewSizeSource<View>,
    private val observer: ViewTreeObserver,
    private val listener: PreDrawContinuation,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) = resolver.removePreDrawListener(observer, listener)
}
