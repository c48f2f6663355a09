/*
 * Pre-draw listener that waits until a ViewSizeSource can report a size, then resumes a coroutine
 * continuation with it. Until computeSize returns non-null, each frame passes through untouched;
 * the first size unregisters the listener from the observer it was built with and resumes.
 */
package app.size;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Result;

public final class PreDrawContinuation implements ViewTreeObserver.OnPreDrawListener {
    public final CancellableContinuation continuation;
    /**
     * Guards the continuation so it is resumed at most once, even if onPreDraw runs again before
     * the listener is removed.
     */
    public boolean resumed;
    public final ViewTreeObserver observer;
    public final ViewSizeSource<View> view;

    public PreDrawContinuation(ViewSizeSource viewSizeSource, ViewTreeObserver viewTreeObserver, CancellableContinuation cancellableContinuation) {
        this.view = viewSizeSource;
        this.observer = viewTreeObserver;
        this.continuation = cancellableContinuation;
    }

    @Override
    public boolean onPreDraw() {
        ViewSizeSource<View> viewSizeSource = this.view;
        Size size = viewSizeSource.computeSize();
        // A null size means the view cannot report its size yet, so the listener stays registered
        // and tries again on the next frame.
        if (size == null) {
            return true;
        }
        // Removing the listener before resuming stops further callbacks for this view.
        viewSizeSource.removePreDrawListener(this.observer, this);
        if (!this.resumed) {
            this.resumed = true;
            CancellableContinuation cancellableContinuation = this.continuation;
            Result.Companion companion = Result.Companion;
            cancellableContinuation.resumeWith(size);
        }
        // Returning true lets the pending frame draw in every case.
        return true;
    }
}
