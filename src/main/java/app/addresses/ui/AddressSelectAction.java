/*
 * No-argument callback that forwards one fixed event to the stored Function1. Kind 0 sends
 * ShowPreviouslyUsedAddresses and every other kind sends UiEvent.ClearError. Each call returns
 * Unit.
 */
package app.addresses.ui;

import app.ui.lazylist.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddressSelectAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public AddressSelectAction(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(AddressAction.ShowPreviouslyUsedAddresses.INSTANCE);
                return Unit.INSTANCE;
            // Any kind other than 0, negative values included, lands here.
            default:
                this.callback.invoke(UiEvent.ClearError.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
