/*
 * Renders an amount: on each invocation it passes the stored double and the Composer to
 * OrderDetailsKtKt.AmountText, with flags from RecomposeScopeImplKt.updateChangedFlags(1), and
 * returns Unit.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountContent implements Function2 {
    public final double $amount;

    public AmountContent(int changed, double d) {
        this.$amount = d;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        OrderDetailsKtKt.AmountText(this.$amount, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
