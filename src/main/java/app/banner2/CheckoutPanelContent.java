/*
 * Compose content lambda that draws ProductBottomSheet from a captured product, label, computed
 * pricing, item list, list state and event callback. Each invocation casts the first argument to
 * the Composer. All six inputs are forwarded as stored.
 */
package app.banner2;

import androidx.compose.runtime.Composer;

import app.pricing.ProductBo;

import app.ui.support.ListState;

import products.ComputedPricing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class CheckoutPanelContent implements Function2 {
    public final ProductBo product;
    public final String label;
    public final ComputedPricing pricing;
    public final List items;
    public final ListState listState;
    public final Function1 onEvent;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask comes from passing the constant 1 to updateChangedFlags, not from the
        // caller's int, which is only cast to Integer.
        ProductDetailScreenKt.ProductBottomSheet(this.product, this.label, this.pricing, this.items, this.listState, this.onEvent, composer, ChangedFlagsUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public CheckoutPanelContent(ProductBo productBo, String str, ComputedPricing computedPricing, List list, ListState listState, Function1 function1, int i) {
        this.product = productBo;
        this.label = str;
        this.pricing = computedPricing;
        this.items = list;
        this.listState = listState;
        this.onEvent = function1;
    }
}
