package app.orders.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls OrderTitleBar with the captured title and count. The constructor's flags argument is not
 * stored.
 */
public final class TextLambda implements Function2 {
    public final String title;
    public final int activeCount;

    public TextLambda(String title, int activeCount, int flags) {
        this.title = title;
        this.activeCount = activeCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // OrderTitleBar takes activeCount first and title second, not in the constructor's order.
        OrdersListItemsKt.OrderTitleBar(this.activeCount, this.title, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
