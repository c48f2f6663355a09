package app.permissions.ui;

import timeout.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Suspend lambda that runs the captured action once.
@au.f_2(
        c = "ro.ixnenia.core.permissions.MultiplePermissionsRequestKt$RunActionWithMultiplePermissionsRequest$1$1",
        f = "MultiplePermissionsRequest.kt",
        l = {},
        m = "invokeSuspend",
        v = 1
)
public final class RunActionCoroutine extends au.j_2 implements Function2 {
    public final Function0<Unit> action;

    public RunActionCoroutine(Function0<Unit> function, yt.c_2<? super RunActionCoroutine> completion) {
        super(2, (yt.c_2) completion);
        action = function;
    }

    @Override
    public final yt.c_2<Unit> create(Object completion, yt.c_2<?> continuation) {
        // The copy keeps the same action and binds only the new continuation. The first argument
        // is ignored.
        return (yt.c_2<Unit>) (yt.c_2) new RunActionCoroutine(
                action,
                (yt.c_2) continuation
        );
    }

    @Override
    public final Object invoke(Object firestoreFeature, Object peerHolder) {
        // Each call builds a fresh instance through create and runs it at once.
        return ((RunActionCoroutine) (Object) create((m0_2) firestoreFeature, (yt.c_2) peerHolder)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object rating) {
        zt.a_2 isVisible = zt.a_2.COROUTINE_SUSPENDED;

        vt.t_2.b(rating);

        // Runs synchronously and returns Unit, never the suspended marker, so one call completes
        // the lambda.
        Function0<Unit> floor = action;
        floor.invoke();

        return Unit.a;
    }
}
