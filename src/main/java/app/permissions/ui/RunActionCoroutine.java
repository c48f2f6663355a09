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

    public RunActionCoroutine(Function0<Unit> function, kotlin.coroutines.Continuation<? super RunActionCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        action = function;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object completion, kotlin.coroutines.Continuation<?> continuation) {
        // The copy keeps the same action and binds only the new continuation. The first argument
        // is ignored.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RunActionCoroutine(
                action,
                (kotlin.coroutines.Continuation) continuation
        );
    }

    @Override
    public final Object invoke(Object firestoreFeature, Object peerHolder) {
        // Each call builds a fresh instance through create and runs it at once.
        return ((RunActionCoroutine) (Object) create((CoroutineScope) firestoreFeature, (kotlin.coroutines.Continuation) peerHolder)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rating) {
        kotlin.coroutines.intrinsics.CoroutineSingletons isVisible = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(rating);

        // Runs synchronously and returns Unit, never the suspended marker, so one call completes
        // the lambda.
        Function0<Unit> floor = action;
        floor.invoke();

        return Unit.INSTANCE;
    }
}
