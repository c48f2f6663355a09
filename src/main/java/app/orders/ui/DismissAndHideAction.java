package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import n1.u1_2;

public final class DismissAndHideAction implements Function0 {
    public final Function1 $onDismiss;
    public final u1_2 $state$delegate;

    public DismissAndHideAction(Function1 onDismiss, u1_2 state) {
        this.$state$delegate = state;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        u1_2 mutableState = this.$state$delegate;
        Boolean bool = Boolean.FALSE;
        mutableState.setValue(bool);
        this.$onDismiss.invoke(bool);
        return Unit.INSTANCE;
    }
}
