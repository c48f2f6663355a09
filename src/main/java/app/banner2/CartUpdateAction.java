/*
 * One-argument callback that is fed a Boolean and reports a new quantity for one option of a
 * configuration group through the three-argument change callback. The Boolean is unboxed and not
 * read further. The quantity depends only on the option's stock flag and on the limits of the
 * option and the group.
 */
package app.banner2;

import app.pricing.ProductConfigGroupBo;
import app.pricing.ProductConfigOptionBo;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class CartUpdateAction implements Function1 {
    public final Function3 onOptionChange;
    public final ProductConfigGroupBo group;
    public final ProductConfigOptionBo option;

    /**
     * The value is 1 when getInStock() is false and 0 when it is true. It is clamped to 0..cap,
     * where cap is the smaller of the option's max quantity and maxItemsRequired minus the group's
     * quantity. Example: option max 5, group max 3, group quantity 3 gives cap 0, so the result is
     * 0. If the quantity exceeds maxItemsRequired, cap goes negative and coerceIn throws
     * IllegalArgumentException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // Toggles the option; the new quantity is capped by what the group still allows.
        this.onOptionChange.invoke(this.group.getId(), this.option.getId(), Integer.valueOf(RangesKt.coerceIn(!this.option.getInStock() ? 1 : 0, 0, this.option.getMaxQuantity() > this.group.getMaxItemsRequired() - this.group.getQuantity() ? this.group.getMaxItemsRequired() - this.group.getQuantity() : this.option.getMaxQuantity())));
        return Unit.INSTANCE;
    }

    public CartUpdateAction(Function3 composableLambda3, ProductConfigGroupBo productConfigGroupBo, ProductConfigOptionBo productConfigOption) {
        this.onOptionChange = composableLambda3;
        this.group = productConfigGroupBo;
        this.option = productConfigOption;
    }
}
