/*
 * Compose content lambda that, unless the composer lets it skip, forwards the captured map,
 * endpoint, padding and top bar to ProductListRoute. Its inputs never change after construction,
 * so new values need a new instance.
 */
package app.banner2;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.PaddingValues;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import products.list.ProductListScreenKt;

/**
 * Draws the product list route for an endpoint with the given content padding and top bar.
 */
public final class CheckoutFooterContent implements Function2 {
    public final Map navDestinations;
    public final ApiEndpoint endpoint;
    public final PaddingValues contentPadding;
    public final Function2 topBar;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body is skipped only when shouldExecute returns false. It receives whether the low
        // two changed bits differ from 2, together with bit 0. On a skip, skipToGroupEnd keeps the
        // earlier result.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The trailing 0 is the callee's changed mask and is not derived from intValue.
            ProductListScreenKt.ProductListRoute(this.navDestinations, this.endpoint, this.contentPadding, this.topBar, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public CheckoutFooterContent(Map navDestinations, ApiEndpoint apiEndpoint, PaddingValues contentPadding, Function2 function2) {
        this.navDestinations = navDestinations;
        this.endpoint = apiEndpoint;
        this.contentPadding = contentPadding;
        this.topBar = function2;
    }
}
