/*
 * Zero-argument callback that moves the step state to COMPLETED, first calling j0.a1_2.h on the
 * list state if the step was already COMPLETED.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompleteStateAction implements Function0
{
    public final j0.a1_2 listState;

    public final n1.u1_2 step;

    public CompleteStateAction(j0.a1_2 listState, n1.u1_2 step)
    {
        this.listState = listState;
        this.step = step;
    }

    @Override
    public final Object invoke()
    {
        n1.u1_2 mutableState = this.step;
        if (((SectionKt) mutableState.getValue()) == SectionKt.COMPLETED) {
            j0.a1_2.h(this.listState);
        }
        // The set runs on every call, so a repeat call with no change in between takes the h
        // branch.
        mutableState.setValue(SectionKt.COMPLETED);
        return Unit.INSTANCE;
    }
}
