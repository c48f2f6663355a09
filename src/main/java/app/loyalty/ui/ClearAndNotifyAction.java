/*
 * Zero-argument callback that first clears the pending-item state to null and then passes the
 * captured ItemBuy destination to the navigation callback.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearAndNotifyAction implements Function0
{
    public final androidx.compose.runtime.MutableState pendingItem;

    public final Function1 onNavigate;

    public final Destination.ItemBuy destination;

    public ClearAndNotifyAction(androidx.compose.runtime.MutableState pendingItem, Function1 onNavigate, Destination.ItemBuy destination)
    {
        this.pendingItem = pendingItem;
        this.onNavigate = onNavigate;
        this.destination = destination;
    }

    @Override
    public final Object invoke()
    {
        // Clearing comes before navigating, so the state is already null by the time onNavigate
        // runs.
        this.pendingItem.setValue(null);
        this.onNavigate.invoke(this.destination);
        return Unit.INSTANCE;
    }
}
