package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import n1.u1_2;

public final class ResetAndInvokeAction implements Function0 {
    public final Function0 $onDismiss;
    public final u1_2 $state$delegate;

    public ResetAndInvokeAction(u1_2 state, Function0 onDismiss) {
        this.$state$delegate = state;
        this.$onDismiss = onDismiss;
    }

    /**
     * The state is set to false first, so it already reads false by the time the dismiss callback
     * runs.
     */
    @Override
    public final Object invoke() {
        u1_2 mutableState = this.$state$delegate;
        Boolean bool = Boolean.FALSE;
        mutableState.setValue(bool);
        this.$onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
