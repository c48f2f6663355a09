/*
 * Keeps onEvent and a changed value so observeLifecycle can be called again later with a composer.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
    public final Function1 onEvent;
    public final int changed;

    public ListLambda(int changed, Function1 onEvent) {
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The stored value with bit 1 set goes through updateChangedFlags; a stored 0 becomes 1,
        // while 3 stays 3.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CartScreenKt.observeLifecycle(this.onEvent, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
