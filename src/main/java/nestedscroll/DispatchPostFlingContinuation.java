/*
 * Continuation for NestedScrollDispatcher.dispatchPostFling. When resumed, invokeSuspend stores
 * the result and sets the sign bit of label, the usual Kotlin marker that this is a resumed call.
 * It then calls dispatchPostFling again with this object as its continuation. Both velocity
 * arguments are passed as 0 on that call.
 */
package nestedscroll;

import org.jetbrains.annotations.NotNull;

import suspension.ContinuationImpl;
import suspension.DebugMetadata;

@DebugMetadata(c = "androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher", f = "NestedScrollModifier.kt", l = {222, 224}, m = "dispatchPostFling-RZ2iAVY")
public final class DispatchPostFlingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final NestedScrollDispatcher this$0;

    public DispatchPostFlingContinuation(NestedScrollDispatcher nestedScrollDispatcher, ContinuationImpl completion) {
        super(completion);
        this.this$0 = nestedScrollDispatcher;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispatchPostFling(0L, 0L, this);
    }
}
