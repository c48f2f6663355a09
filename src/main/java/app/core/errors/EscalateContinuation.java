/*
 * Holds the suspended state of ErrorManagerImpl.escalate between resumptions. The fields keep the
 * pending error, the last resumed result, the state label and the owning manager, and
 * invokeSuspend hands control back to escalate.
 */
package app.core.errors;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "app.core.errors.ErrorManagerImpl", f = "ErrorManagerImpl.kt", l = {13, 14}, m = "escalate", v = 1)
public final class EscalateContinuation extends ContinuationImpl {
    public ErrorInfo errorInfo;
    public Object result;
    public int label;
    public final ErrorManagerImpl this$0;

    public EscalateContinuation(ErrorManagerImpl errorManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = errorManager;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label lets escalate see that it is being resumed through this
        // object rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.escalate(null, this);
    }
}
