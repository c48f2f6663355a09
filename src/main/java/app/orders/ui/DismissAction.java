/*
 * Dismiss handler: it sends CartAction.RefreshCartAndParticipants to $onDismiss and only
 * afterwards sets the visibility state to false, so the refresh request goes out while the state
 * still reads its earlier value.
 */
package app.orders.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAction implements Function0 {
    public final Function1 $onDismiss;
    public final MutableState $visibleState$delegate;

    public DismissAction(Function1 function1, MutableState visibleState) {
        this.$onDismiss = function1;
        this.$visibleState$delegate = visibleState;
    }

    @Override
    public final Object invoke() {
        this.$onDismiss.invoke(CartAction.RefreshCartAndParticipants.INSTANCE);
        this.$visibleState$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
