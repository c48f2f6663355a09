package app.network3;

import org.jetbrains.annotations.NotNull;

@au.f_2(
        c = "retrofit2.KotlinExtensions",
        f = "KotlinExtensions.kt",
        l = 119,
        m = "suspendAndThrow"
)
public final class SuspendAndThrowContinuation extends au.d_2 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Sets the sign bit of label before re-entering suspendAndThrow with this continuation.
        this.label |= Integer.MIN_VALUE;
        SuspendExtensionsKt.suspendAndThrow(null, this);
        // Always reports suspension, whatever the re-entry returns.
        return zt.a_2.COROUTINE_SUSPENDED;
    }

    public SuspendAndThrowContinuation(yt.c_2 $completion) {
        super($completion);
    }
}
