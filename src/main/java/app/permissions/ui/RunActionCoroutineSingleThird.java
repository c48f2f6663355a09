package app.permissions.ui;

import timeout.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Suspend lambda that runs the captured action once.
@au.f_2(
        c = "ro.ixnenia.core.permissions.SinglePermissionRequestKt$RunActionWithPermissionRequest$6$1",
        f = "SinglePermissionRequest.kt",
        l = {},
        m = "invokeSuspend",
        v = 1
)
public final class RunActionCoroutineSingleThird extends au.j_2 implements Function2 {
    public final Function0<Unit> action;

    public RunActionCoroutineSingleThird(
            Function0<Unit> action,
            yt.c_2<? super RunActionCoroutineSingleThird> completion
    ) {
        super(2, (yt.c_2) completion);
        this.action = action;
    }

    @Override
    public final yt.c_2<Unit> create(Object completion, yt.c_2<?> continuation) {
        // The copy holds the same action and the supplied continuation. The first argument plays
        // no part.
        return (yt.c_2<Unit>) (yt.c_2) new RunActionCoroutineSingleThird(
                action,
                (yt.c_2) continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance is made through create for each call and run at once.
        return ((RunActionCoroutineSingleThird) (Object) create((m0_2) scope, (yt.c_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object rating) {
        zt.a_2 isVisible = zt.a_2.COROUTINE_SUSPENDED;

        vt.t_2.b(rating);

        // Runs the action inline and returns Unit. The suspended marker is never returned, so the
        // lambda finishes in one call.
        Function0<Unit> floor = action;
        floor.invoke();

        return Unit.a;
    }
}
