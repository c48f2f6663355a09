package app.viewport;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "androidx.compose.foundation.relocation.BringIntoViewRequesterImpl", f = "BringIntoViewRequester.kt", l = 102, m = "bringIntoView")
public final class BringIntoViewContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int count;
    public int index;
    public androidx.compose.ui.geometry.Rect rect;
    public Object[] parents;
    public Object result;
    public int label;
    public final BringIntoViewRequests owner;

    public BringIntoViewContinuation(BringIntoViewRequests owner, kotlin.coroutines.jvm.internal.ContinuationImpl c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        // Setting the sign bit marks this frame as resumed. bringChildIntoView then reuses it
        // instead of wrapping it again.
        label |= Integer.MIN_VALUE;
        result = $result;
        // The rect argument is null because the state saved in the fields drives the resumed call.
        return owner.bringChildIntoView(null, this);
    }
}
