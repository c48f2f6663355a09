/*
 * Compose content lambda that draws VariantsAvailableSection from a captured view state and event
 * callback. It casts its first argument to the Composer, and passes flags built from the constant
 * 1 instead of the caller's int.
 */
package app.banner2;

import androidx.compose.runtime.Composer;

import products.ProductDetailViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class CartHeaderContent implements Function2 {
    public final ProductDetailViewState viewState;
    public final Function1 onEvent;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A new view state needs a new instance, because the fields never change after
        // construction.
        ProductDetailScreenKt.VariantsAvailableSection(this.viewState, this.onEvent, composer, ChangedFlagsUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public CartHeaderContent(ProductDetailViewState productDetailViewState, Function1 function1, int i) {
        this.viewState = productDetailViewState;
        this.onEvent = function1;
    }
}
