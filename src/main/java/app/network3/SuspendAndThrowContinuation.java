/*
 * Continuation object for retrofit2.KotlinExtensions.suspendAndThrow: when resumed it stores the
 * result, marks label and calls suspendAndThrow again with itself so that function continues from
 * this saved state.
 */
package app.network3;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "retrofit2.KotlinExtensions",
        f = "KotlinExtensions.kt",
        l = 119,
        m = "suspendAndThrow"
)
public final class SuspendAndThrowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Sets the sign bit, e.g. label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        retrofit2.KotlinExtensions.suspendAndThrow(null, this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public SuspendAndThrowContinuation(kotlin.coroutines.Continuation $completion) {
        super($completion);
    }
}
