/*
 * Content host that recomposes OrdersScreenKt.OrdersContent with two captured value holders and a
 * change callback, using fixed change flags.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.runtime.RecomposeScopeImplKt;
import state.ValueHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairContent implements Function2 {
    public final ValueHolder $ratings;
    public final ValueHolder $message;
    public final Function1 $onChange;

    /**
     * The trailing int is not stored, so callers cannot affect the flags sent onward.
     */
    public PairContent(ValueHolder ratings, ValueHolder message, Function1 function1, int i) {
        this.$ratings = ratings;
        this.$message = message;
        this.$onChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A fixed 73 goes through updateChangedFlags on every call, whatever the caller passes in.
        int i = RecomposeScopeImplKt.updateChangedFlags(73);
        OrdersScreenKt.OrdersContent(this.$ratings, this.$message, this.$onChange, composer, i);
        return Unit.INSTANCE;
    }
}
