package app.permissions.ui;

import timeout.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Suspend lambda that runs the captured action once.
@au.f_2(
        c = "ro.ixnenia.core.permissions.MultiplePermissionsRequestKt$RunActionWithMultiplePermissionsRequest$6$1",
        f = "MultiplePermissionsRequest.kt",
        l = {},
        m = "invokeSuspend",
        v = 1
)
public final class RunActionCoroutineSecond extends au.j_2 implements Function2 {
    public final Function0<Unit> action;

    public RunActionCoroutineSecond(Function0<Unit> function, yt.c_2<? super RunActionCoroutineSecond> completion) {
        super(2, (yt.c_2) completion);
        this.action = function;
    }

    @Override
    public final yt.c_2<Unit> create(Object completion, yt.c_2<?> continuation) {
        // The new instance shares this action and takes only the given continuation. The scope
        // argument is not used.
        return (yt.c_2<Unit>) (yt.c_2) new RunActionCoroutineSecond(
                action,
                (yt.c_2) continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every invoke goes through create, so repeated calls each get their own instance.
        return ((RunActionCoroutineSecond) (Object) create((m0_2) scope, (yt.c_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object rating) {
        zt.a_2 isVisible = zt.a_2.COROUTINE_SUSPENDED;

        vt.t_2.b(rating);

        // No suspension happens here. The action runs inline and Unit is returned right away.
        Function0<Unit> floor = action;
        floor.invoke();

        return Unit.a;
    }
}
