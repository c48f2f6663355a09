/*
 * Continuation for a suspended RelativeScroller.scrollBy. On resume it saves the delivered value
 * in result, sets the sign bit of state and re-enters scrollBy with a 0.0f amount and this same
 * object.
 */
package app.scrollcapture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "androidx.compose.ui.scrollcapture.RelativeScroller", f = "ComposeScrollCaptureCallback.android.kt", l = 296, m = "scrollBy")
public final class RelativeScrollContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final RelativeScroller scroller;

    public RelativeScrollContinuation(RelativeScroller relativeScroller, ContinuationImpl continuation) {
        super(continuation);
        this.scroller = relativeScroller;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the other bits of state are left untouched.
        this.state |= Integer.MIN_VALUE;
        return this.scroller.scrollBy(0.0f, this);
    }
}
