/*
 * Merges two composer lambdas behind one class. The three-argument constructor replays
 * VisibilityComposables.Slots with two stored lambdas; the order constructor draws
 * ServiceUserScreenKt.ServiceUserTopBar with an OrderAppBar built from the stored OrderViewState.
 * The two constructors fill first and second in different orders, and the casts in invoke rely on
 * that.
 */
package app.visibility;

import app.orders.data.OrderViewState;
import app.orders.ui.OrderAppBar;
import app.orders.ui.ServiceUserScreenKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import n1.p2_2;

public final class WrappedContent implements Function2 {
    // Selects which of the two merged lambda bodies this instance runs.
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Sets kind 0; first and second keep the argument order.
     */
    public WrappedContent(Function2 first, Function2 second, int marker) {
        kind = 0;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets kind 1 and stores the callback in first and the order in second, the reverse of the
     * parameter order.
     */
    public WrappedContent(OrderViewState order, Function1 onTopBarAction) {
        kind = 1;
        this.first = onTopBarAction;
        this.second = order;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        // Any kind other than 0 takes the default branch; the constructors only ever set 0 or 1.
        switch (kind) {
            case 0 -> {
                Function2 first = (Function2) this.first;
                Function2 second = (Function2) this.second;
                Composer composer = (Composer) composerArg;
                // changedArg is ignored here; Slots always receives p2_2.a(1).
                VisibilityComposables.Slots(first, second, composer, p2_2.a(1));
                unit = Unit.INSTANCE;
            }
            default -> {
                Function1 onTopBarAction = (Function1) this.first;
                OrderViewState order = (OrderViewState) this.second;
                Composer composer = (Composer) composerArg;
                // This casts to Integer rather than Number, so changedArg must be an Integer.
                int intValue = (Integer) changedArg;
                // E gets bit 0 and whether the low two bits differ from 2, so changed 2 gives (0,
                // false); only a true result draws the top bar, with OrderAppBar(order) wrapped by
                // v1.j_2.c.
                if (composer.E(intValue & 1, (intValue & 3) != 2)) {
                    ServiceUserScreenKt.ServiceUserTopBar(onTopBarAction, v1.j_2.c(1009960219, new OrderAppBar(order), composer), composer, 48);
                } else {
                    composer.y();
                }
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }
}
