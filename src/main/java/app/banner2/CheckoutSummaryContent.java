/*
 * Compose content lambda that draws ProductDetailContent from a captured map, view state and event
 * callback. It stores the caller's changed mask so that mask can be reused when the lambda is
 * invoked.
 */
package app.banner2;

import androidx.compose.runtime.Composer;

import products.ProductDetailViewState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class CheckoutSummaryContent implements Function2 {
    public final Map map;
    public final ProductDetailViewState viewState;
    public final Function1 onEvent;
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored mask, with bit 0 set, goes through updateChangedFlags. For example, changed 2
        // becomes 3. The int argument passed in is unboxed but not used.
        ProductDetailScreenKt.ProductDetailContent(this.map, this.viewState, this.onEvent, composer, ChangedFlagsUpdater.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    public CheckoutSummaryContent(Map map, ProductDetailViewState productDetailViewState, Function1 function1, int i) {
        this.map = map;
        this.viewState = productDetailViewState;
        this.onEvent = function1;
        this.changed = i;
    }
}
