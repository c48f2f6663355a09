/*
 * A two-argument suspend lambda that ignores both of its arguments and finishes with Boolean.TRUE
 * without ever suspending.
 */
package analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c="ro.ixnenia.bringo.analytics.SeldevelTracker$consentGiven$1", f="SeldevelTracker.kt", l={}, m="invokeSuspend", v=1)
public final class ConsentGivenAction
extends SuspendLambda implements Function2<Object, Object, Object> {
    // n is the arity handed to SuspendLambda; create always passes 2 to match Function2.
    public ConsentGivenAction(int n, Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new ConsentGivenAction(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((ConsentGivenAction)(Object)this.create((String)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
        // The body's return value is discarded, and this TRUE is what callers receive.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // throwOnFailure rethrows when the resume value carries a failure, so a failed resume
        // never reaches the TRUE result.
        ResultKt.throwOnFailure(object);
        return Boolean.TRUE;
    }
}
