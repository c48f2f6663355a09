/*
 * Holds the state of ComposeScrollCaptureCallback.onScrollCaptureImageRequest across its
 * suspensions; each resume re-enters that method with this object as its continuation.
 */
package app.scrollcapture;

import app.density.Bounds;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback", f = "ComposeScrollCaptureCallback.android.kt", l = {132, 135}, m = "onScrollCaptureImageRequest")
public final class ScrollCaptureImageRequestContinuation extends ContinuationImpl {
    public Object owner;
    public Bounds viewport;
    public int top;
    public int bottom;
    public Object result;
    public final ComposeScrollCaptureCallback scroller;
    public int continuationState;

    public ScrollCaptureImageRequestContinuation(ComposeScrollCaptureCallback composeScrollCaptureCallback, ContinuationImpl continuation) {
        super(continuation);
        this.scroller = composeScrollCaptureCallback;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Keeps the value the suspension resumed with, for the re-entered method to read.
        this.result = obj;
        // Sets the sign bit while keeping the lower bits of the state, before re-entering the
        // method.
        this.continuationState |= Integer.MIN_VALUE;
        return ComposeScrollCaptureCallback.onScrollCaptureImageRequest(this.scroller, null, null, this);
    }
}
