package app.orders.ui;

import app.state.StateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissDialogAction implements Function0 {
    public final StateHolder state;
    public final Function1 onDismiss;

    public DismissDialogAction(Function1 onDismiss, StateHolder state) {
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // The state is set to false before onDismiss runs, so the callback already sees it false;
        // both get the same FALSE value.
        Boolean hidden = Boolean.FALSE;
        this.state.setValue(hidden);
        this.onDismiss.invoke(hidden);
        return Unit.INSTANCE;
    }
}
