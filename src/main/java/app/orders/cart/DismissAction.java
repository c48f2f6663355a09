/*
 * Zero-argument callback that sends the fixed CartAction.MealCardSettingsClose event to the
 * wrapped handler. ActionButtonContent remembers one of these as CartActionsBar's dismiss action.
 */
package app.orders.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAction implements Function0 {
    public final Function1 onDismiss;

    public DismissAction(Function1 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        this.onDismiss.invoke(app.orders.ui.CartAction.MealCardSettingsClose.INSTANCE);
        return Unit.INSTANCE;
    }
}
