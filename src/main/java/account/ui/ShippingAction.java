package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShippingAction implements Function0<Unit> {

    public final Function1 onEvent;

    public ShippingAction(Function1 function1) {
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Sends the shared Shipping singleton and returns Unit.INSTANCE, whatever onEvent returned.
        this.onEvent.invoke(SettingsEvent.Shipping.INSTANCE);
        return Unit.INSTANCE;
    }
}
