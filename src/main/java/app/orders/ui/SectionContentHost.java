/*
 * Function2 content host: six values are fixed at construction. Each invocation casts its first
 * argument to Composer, checks that the second is a non-null Integer, and forwards the values with
 * change flags from updateChangedFlags(1).
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.orders.mapping.OrderItem;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes CartScreenKt.storeItemCard with index, dialog flag, store, then the click, edit and
 * callEmployee callbacks in that order.
 */
public final class SectionContentHost implements Function2 {
    public final int $index;
    public final boolean $isDialogShown;
    public final OrderItem $store;
    public final Function0 $onClick;
    public final Function0 $onEdit;
    public final Function0 $callEmployee;

    /**
     * Only the first six arguments are kept; the final int is not stored.
     */
    public SectionContentHost(int i, boolean z, OrderItem orderItem, Function0 function0, Function0 function02, Function0 function03, int i2) {
        this.$index = i;
        this.$isDialogShown = z;
        this.$store = orderItem;
        this.$onClick = function0;
        this.$onEdit = function02;
        this.$callEmployee = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The change value is constant, so it never reflects which captured values differ between
        // compositions.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        CartScreenKt.storeItemCard(this.$index, this.$isDialogShown, this.$store, this.$onClick, this.$onEdit, this.$callEmployee, composer, i);
        return Unit.INSTANCE;
    }
}
