/*
 * Compose content lambda that draws ProductCheckoutPage from a captured view state, map, computed
 * pricing, event callback and back callback. Each invocation casts the first argument to the
 * Composer. It passes flags from the constant 1 rather than from the caller's int.
 */
package app.banner2;

import androidx.compose.runtime.Composer;

import products.ComputedPricing;
import products.ProductDetailViewState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class CheckoutRootContent implements Function2 {
    public final ProductDetailViewState viewState;
    public final Map map;
    public final ComputedPricing pricing;
    public final Function1 onEvent;
    public final Function0 onBack;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // onBack is a Function0 and onEvent a Function1, so the page gets separate callbacks for
        // going back and for other events.
        ProductDetailScreenKt.ProductCheckoutPage(this.viewState, this.map, this.pricing, this.onEvent, this.onBack, composer, ChangedFlagsUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public CheckoutRootContent(ProductDetailViewState productDetailViewState, Map map, ComputedPricing computedPricing, Function1 function1, Function0 function0, int i) {
        this.viewState = productDetailViewState;
        this.map = map;
        this.pricing = computedPricing;
        this.onEvent = function1;
        this.onBack = function0;
    }
}
