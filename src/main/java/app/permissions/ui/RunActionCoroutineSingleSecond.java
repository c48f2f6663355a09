package app.permissions.ui;

import timeout.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Suspend lambda that runs the captured action once.
@au.f_2(
        c = "ro.ixnenia.core.permissions.SinglePermissionRequestKt$RunActionWithPermissionRequest$3$1",
        f = "SinglePermissionRequest.kt",
        l = {},
        m = "invokeSuspend",
        v = 1
)
public final class RunActionCoroutineSingleSecond extends au.j_2 implements Function2 {
    public final Function0<Unit> action;

    public RunActionCoroutineSingleSecond(
            Function0<Unit> action,
            yt.c_2<? super RunActionCoroutineSingleSecond> completion
    ) {
        super(2, (yt.c_2) completion);
        this.action = action;
    }

    @Override
    public final yt.c_2<Unit> create(Object completion, yt.c_2<?> continuation) {
        // The new instance carries the same action and only the new continuation. The scope
        // argument is ignored.
        return (yt.c_2<Unit>) (yt.c_2) new RunActionCoroutineSingleSecond(
                action,
                (yt.c_2) continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every call builds a fresh instance through create and runs it straight away.
        return ((RunActionCoroutineSingleSecond) (Object) create((m0_2) scope, (yt.c_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object rating) {
        zt.a_2 isVisible = zt.a_2.COROUTINE_SUSPENDED;

        vt.t_2.b(rating);

        // The action is invoked synchronously. The result is always Unit, never the suspended
        // marker, so nothing resumes later.
        Function0<Unit> floor = action;
        floor.invoke();

        return Unit.a;
    }
}
