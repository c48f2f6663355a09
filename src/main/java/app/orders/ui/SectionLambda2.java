/*
 * Keeps an order view state and onSelect so OrderChangesSummaryContent can be drawn again by
 * invoking this object with a composer.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.orders.data.OrderViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionLambda2 implements Function2 {
    public final OrderViewState sectionState;
    public final Function1 onSelect;

    /**
     * flags is accepted but not stored; invoke passes the constant 1 through updateChangedFlags.
     */
    public SectionLambda2(OrderViewState sectionState, Function1 onSelect, int flags) {
        this.sectionState = sectionState;
        this.onSelect = onSelect;
    }

    /**
     * A null changed argument fails at getClass with NullPointerException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        OrderChangesSummaryDialogKt.OrderChangesSummaryContent(this.sectionState, this.onSelect, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
