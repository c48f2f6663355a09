/*
 * No-argument action that always passes Boolean.TRUE to onResult, so a BooleanStateSetter given as
 * onResult would store true.
 */
package app.account.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowDialogAction implements Function0 {
    public final Function1 onResult;

    public ShowDialogAction(Function1 function1) {
        this.onResult = function1;
    }

    @Override
    public final Object invoke() {
        this.onResult.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
