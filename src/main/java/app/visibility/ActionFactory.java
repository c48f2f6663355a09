/*
 * Function0 that branches on id: id 0 builds a VisibilityStateImpl from a held StrikethroughBox,
 * and any other id sends ClearError and then MyVouchersSellableOpen through the held Function1.
 */
package app.visibility;

import app.loyalty.ui.Destination;
import app.ui.lazylist.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionFactory implements Function0 {
    public final int id;
    public final Object value;

    public ActionFactory(Object object, int n2) {
        this.id = n2;
        this.value = object;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                return new VisibilityStateImpl((StrikethroughBox)this.value);
            }
            default: {
                Function1 dispatch = (Function1)this.value;
                // The two events go out in this order, with ClearError before the destination
                // event.
                dispatch.invoke(UiEvent.ClearError.instance);
                dispatch.invoke(Destination.MyVouchersSellableOpen.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
