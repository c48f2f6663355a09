/*
 * Function2 content host: two fields are set once, a view state and an action callback. Each
 * invocation casts its first argument to Composer, throws if the second is null or not an Integer,
 * and forwards the fields with change flags from updateChangedFlags(1).
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.orders.data.OrderViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ServiceUserRatingDialogKt.ServiceUserRatingScreen with the captured view state and
 * action callback.
 */
public final class ProgressDialogContent implements Function2 {
    public final OrderViewState $state;
    public final Function1 $onAction;

    /**
     * The trailing int is not stored.
     */
    public ProgressDialogContent(OrderViewState orderViewState, Function1 function1, int i) {
        this.$state = orderViewState;
        this.$onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        ServiceUserRatingDialogKt.ServiceUserRatingScreen(this.$state, this.$onAction, composer, i);
        return Unit.INSTANCE;
    }
}
