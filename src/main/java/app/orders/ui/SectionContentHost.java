package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.orders.mapping.OrderItem;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes CartScreenKt.storeItemCard with level, expanded state, item, then the edit, delete
 * and share callbacks in that order.
 */
public final class SectionContentHost implements Function2 {
    public final int $level;
    public final boolean $expanded;
    public final OrderItem $ticket_1;
    public final Function0 $onEdit;
    public final Function0 $onDelete;
    public final Function0 $onShare;

    /**
     * The trailing int is not stored.
     */
    public SectionContentHost(int i, boolean z, OrderItem orderItem, Function0 function0, Function0 function02, Function0 function03, int i2) {
        this.$level = i;
        this.$expanded = z;
        this.$ticket_1 = orderItem;
        this.$onEdit = function0;
        this.$onDelete = function02;
        this.$onShare = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Always passes 1, whatever flags the caller held.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        CartScreenKt.storeItemCard(this.$level, this.$expanded, this.$ticket_1, this.$onEdit, this.$onDelete, this.$onShare, composer, i);
        return Unit.INSTANCE;
    }
}
