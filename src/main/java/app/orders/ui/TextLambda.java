package app.orders.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls OrderTitleBar with the captured text and value. The constructor's flags argument is not
 * stored.
 */
public final class TextLambda implements Function2 {
    public final String text;
    public final int value;

    public TextLambda(String text, int value, int flags) {
        this.text = text;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // OrderTitleBar takes the value first and the text second, not in the constructor's order.
        OrdersListItemsKt.OrderTitleBar(this.value, this.text, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
