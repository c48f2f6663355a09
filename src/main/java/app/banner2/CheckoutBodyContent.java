/*
 * Compose content lambda that forwards its captured navigation map, store id, endpoint, padding,
 * event callback and nested content to ProductsScreen. It does this only when the composer does
 * not allow skipping. All inputs are fixed at construction.
 */
package app.banner2;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.PaddingValues;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import products.list.ProductsScreenKt;

/**
 * Draws the products screen for an endpoint and a store id, which may be null.
 */
public final class CheckoutBodyContent implements Function2 {
    public final Map navDestinations;
    public final Long storeId;
    public final ApiEndpoint endpoint;
    public final PaddingValues contentPadding;
    public final Function1 onEvent;
    public final Function2 content;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The int carries Compose changed bits. Low two bits equal to 2 mean nothing was reported
        // changed. shouldExecute combines that test with bit 0; when it returns false,
        // skipToGroupEnd skips the body and keeps what was composed before.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Passes 0 as the callee's changed mask instead of deriving one from the incoming int.
            ProductsScreenKt.ProductsScreen(this.navDestinations, this.storeId, this.endpoint, this.contentPadding, this.onEvent, this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public CheckoutBodyContent(Map navDestinations, Long l, ApiEndpoint apiEndpoint, PaddingValues contentPadding, Function1 function1, Function2 function2) {
        this.navDestinations = navDestinations;
        this.storeId = l;
        this.endpoint = apiEndpoint;
        this.contentPadding = contentPadding;
        this.onEvent = function1;
        this.content = function2;
    }
}
