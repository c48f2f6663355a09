/*
 * Arity-two suspend lambda that completes in a single step. create wraps the same action with the
 * continuation it is given. invoke creates such an instance and immediately calls its
 * invokeSuspend with Unit, so every invoke runs action once on a fresh object and yields Unit.
 */
package app.permissions.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Suspend lambda that runs the captured action once.
@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "ro.ixnenia.core.permissions.MultiplePermissionsRequestKt$RunActionWithMultiplePermissionsRequest$6$1",
        f = "MultiplePermissionsRequest.kt",
        l = {},
        m = "invokeSuspend",
        v = 1
)
public final class RunActionCoroutineSecond extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> action;

    public RunActionCoroutineSecond(Function0<Unit> action, kotlin.coroutines.Continuation<? super RunActionCoroutineSecond> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RunActionCoroutineSecond(
                action,
                (kotlin.coroutines.Continuation) continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A non-CoroutineScope first argument throws ClassCastException here, before action is
        // reached; create does not use the scope.
        return ((RunActionCoroutineSecond) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // A failure carried in result is rethrown by throwOnFailure, which skips action.
        kotlin.ResultKt.throwOnFailure(result);

        action.invoke();

        return Unit.INSTANCE;
    }
}
