package app.permissions.ui;

import timeout.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Suspend lambda that runs the captured action once.
@au.f_2(
        c = "ro.ixnenia.core.permissions.SinglePermissionRequestKt$RunActionWithPermissionRequest$1$1",
        f = "SinglePermissionRequest.kt",
        l = {},
        m = "invokeSuspend",
        v = 1
)
public final class RunActionCoroutineSingle extends au.j_2 implements Function2 {
    public final Function0<Unit> action;

    public RunActionCoroutineSingle(
            Function0<Unit> action,
            yt.c_2<? super RunActionCoroutineSingle> completion
    ) {
        super(2, (yt.c_2) completion);
        this.action = action;
    }

    @Override
    public final yt.c_2<Unit> create(Object completion, yt.c_2<?> continuation) {
        // The copy reuses the captured action and binds the given continuation. The first argument
        // is discarded.
        return (yt.c_2<Unit>) (yt.c_2) new RunActionCoroutineSingle(
                action,
                (yt.c_2) continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create runs on every call, so each invocation works on a new instance sharing one
        // action.
        return ((RunActionCoroutineSingle) (Object) create((m0_2) scope, (yt.c_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object rating) {
        zt.a_2 isVisible = zt.a_2.COROUTINE_SUSPENDED;

        vt.t_2.b(rating);

        // The action runs inline with no suspension point, and Unit is returned immediately, never
        // the suspended marker.
        Function0<Unit> floor = action;
        floor.invoke();

        return Unit.a;
    }
}
