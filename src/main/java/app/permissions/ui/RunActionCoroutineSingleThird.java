/*
 * Suspend lambda of two arguments that never suspends. create produces a new instance with the
 * same action and the continuation passed in. invoke builds one through create and directly runs
 * its invokeSuspend with Unit, so every invoke performs action once on a fresh object and returns
 * Unit.
 */
package app.permissions.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Suspend lambda that runs the captured action once.
@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "ro.ixnenia.core.permissions.SinglePermissionRequestKt$RunActionWithPermissionRequest$6$1",
        f = "SinglePermissionRequest.kt",
        l = {},
        m = "invokeSuspend",
        v = 1
)
public final class RunActionCoroutineSingleThird extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> action;

    public RunActionCoroutineSingleThird(
            Function0<Unit> action,
            kotlin.coroutines.Continuation<? super RunActionCoroutineSingleThird> completion
    ) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RunActionCoroutineSingleThird(
                action,
                (kotlin.coroutines.Continuation) continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The first argument must be a CoroutineScope or the cast throws before action is called;
        // create does not look at it.
        return ((RunActionCoroutineSingleThird) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // A failed result is rethrown by throwOnFailure, which prevents action from being called.
        kotlin.ResultKt.throwOnFailure(result);

        action.invoke();

        return Unit.INSTANCE;
    }
}
