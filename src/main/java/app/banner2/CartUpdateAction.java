package app.banner2;

import app.pricing.ProductConfigGroupBo;
import app.pricing.ProductConfigOption;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Sends the option's new quantity when the value changes; the Boolean argument is not used.
 */
public final class CartUpdateAction implements Function1 {
    public final Function3 onOptionChange;
    public final ProductConfigGroupBo group;
    public final ProductConfigOption option;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // Toggles the option; the new quantity is capped by what the group still allows.
        this.onOptionChange.invoke(this.group.id, this.option.id, Integer.valueOf(RangesKt.coerceIn(!this.option.inStock ? 1 : 0, 0, this.option.maxQuantity > this.group.maxItemsRequired - this.group.quantity ? this.group.maxItemsRequired - this.group.quantity : this.option.maxQuantity)));
        return Unit.INSTANCE;
    }

    public CartUpdateAction(Function3 composableLambda3, ProductConfigGroupBo productConfigGroupBo, ProductConfigOption productConfigOption) {
        this.onOptionChange = composableLambda3;
        this.group = productConfigGroupBo;
        this.option = productConfigOption;
    }
}
