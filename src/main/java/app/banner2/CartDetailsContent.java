/*
 * Compose content lambda that draws CheckboxOptionChoice for one configuration group and one
 * option, with the option-change callback wired in. The group, option and callback are fixed at
 * construction. Each invocation casts the first argument to the Composer and hands all of it to
 * the screen function.
 */
package app.banner2;

import androidx.compose.runtime.Composer;

import app.pricing.ProductConfigGroupBo;
import app.pricing.ProductConfigOption;

import functions.ComposableLambda3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class CartDetailsContent implements Function2 {
    public final ProductConfigGroupBo group;
    public final ProductConfigOption option;
    public final ComposableLambda3 onOptionChange;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The callee's changed mask comes from passing the constant 1 to updateChangedFlags, not
        // from the incoming int, which is only cast to Integer.
        ProductDetailScreenKt.CheckboxOptionChoice(this.group, this.option, this.onOptionChange, composer, ChangedFlagsUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public CartDetailsContent(ProductConfigGroupBo productConfigGroupBo, ProductConfigOption productConfigOption, ComposableLambda3 composableLambda3, int i) {
        this.group = productConfigGroupBo;
        this.option = productConfigOption;
        this.onOptionChange = composableLambda3;
    }
}
