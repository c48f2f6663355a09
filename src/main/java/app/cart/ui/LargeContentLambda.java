/*
 * Stores every argument of one QuantitySelectorKt.QuantitySelector call so it can be repeated,
 * including two changed masks and the $$default mask. invoke, given a composer and an Integer,
 * calls QuantitySelector again with the stored values in the same order. Unlike the other content
 * lambdas here, it derives its flags from the stored masks. The first mask gets bit 1 set, the
 * second is used as is, and $$default passes straight through.
 */
package app.cart.ui;

import androidx.compose.runtime.a_2;
import androidx.compose.ui.e_2;

import graphics.ShapeSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import snapshot.ChangedFlagsUpdater;

public final class LargeContentLambda implements Function2 {
    /**
     * First changed mask; it reaches ChangedFlagsUpdater only after bit 1 is forced on.
     */
    public final int $$changed;
    /**
     * Second changed mask, handed to ChangedFlagsUpdater without modification.
     */
    public final int $$changed1;
    public final int $$default;
    public final boolean $canDecrement;
    public final boolean $compact;
    public final long $controlsHeight;
    public final int $count;
    public final boolean $enabled;
    public final int $maxCount;
    public final Function1 $onCountChange;
    public final Function0 $onIncrement;
    public final ShapeSpec $shape;
    public final e_2 $modifier;
    public final long $color;
    public final boolean $outlined;

    public LargeContentLambda(final e_2 $modifier, final int $count, final int $maxCount, final Function1 $onCountChange, final Function0 $onIncrement, final long $controlsHeight, final boolean $canDecrement, final long $color, final boolean $outlined, final boolean $enabled, final boolean $compact, final ShapeSpec $shape, final int $$changed, final int $$changed1, final int $$default) {
        this.$modifier = $modifier;
        this.$count = $count;
        this.$maxCount = $maxCount;
        this.$onCountChange = $onCountChange;
        this.$onIncrement = $onIncrement;
        this.$controlsHeight = $controlsHeight;
        this.$canDecrement = $canDecrement;
        this.$color = $color;
        this.$outlined = $outlined;
        this.$enabled = $enabled;
        this.$compact = $compact;
        this.$shape = $shape;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        a_2 composer = (a_2) p1;
        ((Integer) p2).intValue();
        // ORing with 1 sets the lowest bit whatever the stored mask holds. For example, a stored 6
        // becomes 7, and a stored 7 stays 7.
        final int updateChangedFlags = ChangedFlagsUpdater.updateChangedFlags(this.$$changed | 1);
        final int updateChangedFlags2 = ChangedFlagsUpdater.updateChangedFlags(this.$$changed1);
        // The two derived flag values sit between the composer and $$default, matching
        // QuantitySelector's parameter order. $controlsHeight and $color stay longs throughout.
        QuantitySelectorKt.QuantitySelector(this.$modifier, this.$count, this.$maxCount, this.$onCountChange, this.$onIncrement, this.$controlsHeight, this.$canDecrement, this.$color, this.$outlined, this.$enabled, this.$compact, this.$shape, composer, updateChangedFlags, updateChangedFlags2, this.$$default);
        return Unit.INSTANCE;
    }
}
