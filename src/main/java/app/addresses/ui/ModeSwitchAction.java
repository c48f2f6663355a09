/*
 * Zero-argument callback whose kind picks the event sent to one stored Function1. Kind 0 sends
 * AddressAction.Toggle(true), and any other kind sends CartAction.Close. Both branches return
 * Unit.
 */
package app.addresses.ui;

import app.orders.ui.CartAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModeSwitchAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    /**
     * The argument order here is kind first, unlike the target-first constructors used by the
     * other kind-switched classes.
     */
    public ModeSwitchAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                callback.invoke(new AddressAction.Toggle(true));
                return Unit.INSTANCE;
            default:
                callback.invoke(CartAction.Close.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
