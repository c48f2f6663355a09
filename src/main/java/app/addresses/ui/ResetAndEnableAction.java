/*
 * On invoke, sends two actions through the same callback: first ShowMapOverlay(false), then
 * ContinueEnabled(true).
 */
package app.addresses.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAndEnableAction implements Function0 {
    public final Function1 onUpdate;

    public ResetAndEnableAction(Function1 onUpdate) {
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke() {
        AddressAction.ShowMapOverlay hideOverlay = new AddressAction.ShowMapOverlay(false);
        Function1 onUpdate = this.onUpdate;
        // The overlay action goes first, so the handler always receives the two actions in this
        // order.
        onUpdate.invoke(hideOverlay);
        onUpdate.invoke(new AddressAction.ContinueEnabled(true));
        return Unit.INSTANCE;
    }
}
