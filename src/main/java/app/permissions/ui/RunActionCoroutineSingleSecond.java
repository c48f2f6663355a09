/*
 * Two-argument suspend lambda with no suspension point. create makes a new instance that shares
 * action and takes the given continuation. invoke calls create and then invokeSuspend with Unit
 * right away, so each invoke executes action once on a new object and gives back Unit.
 */
package app.permissions.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Suspend lambda that runs the captured action once.
@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "ro.ixnenia.core.permissions.SinglePermissionRequestKt$RunActionWithPermissionRequest$3$1",
        f = "SinglePermissionRequest.kt",
        l = {},
        m = "invokeSuspend",
        v = 1
)
public final class RunActionCoroutineSingleSecond extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> action;

    public RunActionCoroutineSingleSecond(
            Function0<Unit> action,
            kotlin.coroutines.Continuation<? super RunActionCoroutineSingleSecond> completion
    ) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RunActionCoroutineSingleSecond(
                action,
                (kotlin.coroutines.Continuation) continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Passing anything but a CoroutineScope fails at this cast, before action runs; the scope
        // itself is ignored by create.
        return ((RunActionCoroutineSingleSecond) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // When result holds a failure, throwOnFailure throws it, and action does not run.
        kotlin.ResultKt.throwOnFailure(result);

        action.invoke();

        return Unit.INSTANCE;
    }
}
