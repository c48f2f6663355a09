package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompleteStateAction implements Function0
{
    public final j0.a1_2 listState;

    public final androidx.compose.runtime.MutableState step;

    public CompleteStateAction(j0.a1_2 listState, androidx.compose.runtime.MutableState step)
    {
        this.listState = listState;
        this.step = step;
    }

    @Override
    public final Object invoke()
    {
        androidx.compose.runtime.MutableState mutableState = this.step;
        // j0.a1_2.h runs only when step was already COMPLETED, so the first call just marks it.
        if (((SectionKt) mutableState.getValue()) == SectionKt.COMPLETED) {
            j0.a1_2.h(this.listState);
        }
        // Runs either way, so after any call step is COMPLETED.
        mutableState.setValue(SectionKt.COMPLETED);
        return Unit.INSTANCE;
    }
}
