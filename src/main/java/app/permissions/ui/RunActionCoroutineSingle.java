/*
 * Suspend lambda taking two arguments that runs through without suspending. create returns a new
 * instance holding the same action and the supplied continuation. invoke goes through create and
 * then straight into invokeSuspend with Unit, so each invoke calls action once on a new object and
 * returns Unit.
 */
package app.permissions.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Suspend lambda that runs the captured action once.
@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "ro.ixnenia.core.permissions.SinglePermissionRequestKt$RunActionWithPermissionRequest$1$1",
        f = "SinglePermissionRequest.kt",
        l = {},
        m = "invokeSuspend",
        v = 1
)
public final class RunActionCoroutineSingle extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> action;

    public RunActionCoroutineSingle(
            Function0<Unit> action,
            kotlin.coroutines.Continuation<? super RunActionCoroutineSingle> completion
    ) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RunActionCoroutineSingle(
                action,
                (kotlin.coroutines.Continuation) continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The cast to CoroutineScope throws for any other argument type before action can run;
        // create discards that argument.
        return ((RunActionCoroutineSingle) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // throwOnFailure rethrows a failure held in result, and in that case action is never
        // called.
        kotlin.ResultKt.throwOnFailure(result);

        action.invoke();

        return Unit.INSTANCE;
    }
}
