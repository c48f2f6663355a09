/*
 * Content host that recomposes OrderDetailsKt.WaitingView with the captured order and click
 * callback, passing the caller's stored change bits with bit 0 set.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.orders.mapping.OrderBo;
import app.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemContentHost implements Function2 {
    public final OrderBo $ticket;
    public final Function1 $onClick;
    public final int $$changedDetails;

    public ItemContentHost(OrderBo orderBo, Function1 function1, int i) {
        this.$ticket = orderBo;
        this.$onClick = function1;
        this.$$changedDetails = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed in before the conversion; for example, stored 6 becomes 7, and stored 1
        // stays 1.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changedDetails | 1);
        OrderDetailsKt.WaitingView(this.$ticket, this.$onClick, composer, i);
        return Unit.INSTANCE;
    }
}
