/*
 * Compose content lambda that, unless the composer lets it skip, forwards its captured map,
 * endpoint and filter callback to ProductsHorizontalList. Its fields are fixed at construction.
 */
package app.banner2;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import products.list.ProductsHorizontalListKt;

/**
 * Draws the horizontal product list for an endpoint with the given filter callback.
 */
public final class CheckoutSheetContent implements Function2 {
    public final Map navDestinations;
    public final ApiEndpoint endpoint;
    public final Function2 filter;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Execution depends on shouldExecute, which receives whether the low two changed bits
        // differ from 2 and bit 0. When it returns false, skipToGroupEnd replaces the call.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Both trailing ints are passed as 0 and are not derived from intValue.
            ProductsHorizontalListKt.ProductsHorizontalList(this.navDestinations, this.endpoint, this.filter, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public CheckoutSheetContent(Map navDestinations, ApiEndpoint apiEndpoint, Function2 function2) {
        this.navDestinations = navDestinations;
        this.endpoint = apiEndpoint;
        this.filter = function2;
    }
}
