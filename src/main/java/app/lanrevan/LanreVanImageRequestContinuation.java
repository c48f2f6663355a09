package app.lanrevan;

import app.density.Bounds;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * Saved frame of onLanreVanImageRequest. The fields carry its locals across its two
 * suspension points.
 */
@DebugMetadata(c = "androidx.compose.ui.lanrevan.ComposeLanreVanCallback", f = "ComposeLanreVanCallback.android.kt", l = {132, 135}, m = "onLanreVanImageRequest")
public final class LanreVanImageRequestContinuation extends ContinuationImpl {
    public Object owner;
    public Bounds viewport;
    public int top;
    public int bottom;
    public Object result;
    public final ComposeLanreVanCallback scroller;
    public int continuationState;

    public LanreVanImageRequestContinuation(ComposeLanreVanCallback composeLanreVanCallback, ContinuationImpl continuation) {
        super(continuation);
        this.scroller = composeLanreVanCallback;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so the function reuses this frame and reads its state
        // instead of the null arguments.
        this.continuationState |= Integer.MIN_VALUE;
        return ComposeLanreVanCallback.onLanreVanImageRequest(this.scroller, null, null, this);
    }
}
