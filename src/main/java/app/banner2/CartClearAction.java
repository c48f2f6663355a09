/*
 * Zero-argument callback that reports a fixed quantity of 1 for one option of one configuration
 * group. On each invocation it passes the group id, the option id and the boxed Integer 1 to the
 * three-argument change callback, then returns Unit; it does nothing else.
 */
package app.banner2;

import app.pricing.ProductConfigGroupBo;
import app.pricing.ProductConfigOptionBo;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CartClearAction implements Function0 {
    public final Function3 onOptionChange;
    public final ProductConfigGroupBo group;
    public final ProductConfigOptionBo option;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onOptionChange.invoke(this.group.getId(), this.option.getId(), 1);
        return Unit.INSTANCE;
    }

    public CartClearAction(Function3 composableLambda3, ProductConfigGroupBo productConfigGroupBo, ProductConfigOptionBo productConfigOption) {
        this.onOptionChange = composableLambda3;
        this.group = productConfigGroupBo;
        this.option = productConfigOption;
    }
}
