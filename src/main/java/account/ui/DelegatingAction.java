package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {

    public final Function0 action;

    public DelegatingAction(Function0 function0) {
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The wrapped action's result is discarded, and Unit.INSTANCE is always returned instead.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
