/*
 * Repeats one OrderItemComponents.orderItem call with the stored modifier, item and
 * substituted-images choice. The composer comes from invoke and the flags from the stored word.
 */
package app.orders.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.composition.ChangedFlagsUpdater;
import app.orders.data.OrderItemInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemLambda implements Function2 {
    public final Modifier modifier;
    public final OrderItemInfo item;
    /**
     * Passed to orderItem unchanged on every repeat, so a repeat cannot switch substituted images
     * on or off.
     */
    public final boolean $showSubstitutedImages;
    public final int changed;

    public ListItemLambda(Modifier modifier, OrderItemInfo item, boolean showSubstitutedImages, int changed) {
        this.modifier = modifier;
        this.item = item;
        this.$showSubstitutedImages = showSubstitutedImages;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // ORing with 1 sets the lowest bit, so a stored 6 becomes 7 before updateChangedFlags.
        OrderItemComponents.orderItem(this.modifier, this.item, this.$showSubstitutedImages, (Composer) composerObject, ChangedFlagsUpdater.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
