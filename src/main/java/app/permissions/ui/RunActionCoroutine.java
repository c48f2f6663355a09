/*
 * Suspend lambda of arity two that finishes without ever suspending. create builds a fresh
 * instance around the same action and the given continuation. invoke calls create and at once runs
 * invokeSuspend with Unit, so each invoke runs action on a new object and returns Unit.
 */
package app.permissions.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Suspend lambda that runs the captured action once.
@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "ro.ixnenia.core.permissions.MultiplePermissionsRequestKt$RunActionWithMultiplePermissionsRequest$1$1",
        f = "MultiplePermissionsRequest.kt",
        l = {},
        m = "invokeSuspend",
        v = 1
)
public final class RunActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> action;

    public RunActionCoroutine(Function0<Unit> action, kotlin.coroutines.Continuation<? super RunActionCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RunActionCoroutine(
                action,
                (kotlin.coroutines.Continuation) continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to CoroutineScope, so another type throws before action runs; create
        // then ignores that value.
        return ((RunActionCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // If result carries a failure, throwOnFailure rethrows it, and action is not called.
        kotlin.ResultKt.throwOnFailure(result);

        action.invoke();

        return Unit.INSTANCE;
    }
}
